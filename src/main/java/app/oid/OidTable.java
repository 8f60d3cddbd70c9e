package app.oid;

import app.asn1.ObjectIdentifier;

public interface OidTable {

    public static final ObjectIdentifier rootArc = new ObjectIdentifier("1.2.643.7");
    /**
     * Must stay below rootArc: a static initializer cannot read a field declared later in the same
     * type. Every other constant here hangs off baseArc.
     */
    public static final ObjectIdentifier baseArc = rootArc.branch("1");

    public static final ObjectIdentifier arc122 = baseArc.branch("1.2.2");
    public static final ObjectIdentifier arc123 = baseArc.branch("1.2.3");

    public static final ObjectIdentifier arc141 = baseArc.branch("1.4.1");
    public static final ObjectIdentifier arc142 = baseArc.branch("1.4.2");

    public static final ObjectIdentifier arc111 = baseArc.branch("1.1.1");
    public static final ObjectIdentifier arc112 = baseArc.branch("1.1.2");

    public static final ObjectIdentifier arc132 = baseArc.branch("1.3.2");
    public static final ObjectIdentifier arc133 = baseArc.branch("1.3.3");

    /**
     * arc16 is an intermediate node, so arc161 and arc162 take two branch steps from baseArc:
     * first "1.6", then "1" or "2".
     */
    public static final ObjectIdentifier arc16 = baseArc.branch("1.6");
    public static final ObjectIdentifier arc161 = arc16.branch("1");
    public static final ObjectIdentifier arc162 = arc16.branch("2");

    /**
     * arc2111 and arc2121 to arc2123 are built the same way from arc211 and arc212, one level
     * below baseArc.
     */
    public static final ObjectIdentifier arc211 = baseArc.branch("2.1.1");
    public static final ObjectIdentifier arc2111 = arc211.branch("1");

    public static final ObjectIdentifier arc212 = baseArc.branch("2.1.2");
    public static final ObjectIdentifier arc2121 = arc212.branch("1");
    public static final ObjectIdentifier arc2122 = arc212.branch("2");
    public static final ObjectIdentifier arc2123 = arc212.branch("3");

    public static final ObjectIdentifier arc2511 = baseArc.branch("2.5.1.1");
}
