/*
 * Converts Java DSA parameters into the library's DsaDomainParams and derives a KeyHash string
 * from a DSA public value together with its p, q and g. The algorithms array groups the OIDs that
 * identify DSA keys and signatures.
 */
package app.crypto.dsa;

import oids.DsaOids;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;

import oid.Oid;

import params.DsaDomainParams;

import bytes.ByteArrays;
import bytes.KeyHash;

import signatureoids.SignatureOids;

public class DsaUtils {

    public static final Oid[] algorithms = {DsaOids.dsaKey, SignatureOids.dsaSignature, DsaOids.dsaSignature};

    public static DsaDomainParams toKeyParams(DSAParams params) {
        DsaDomainParams keyParams = null;
        if (params != null) {
            // A null params gives null rather than empty parameters.
            keyParams = new DsaDomainParams(params.getP(), params.getQ(), params.getG());
        }
        return keyParams;
    }

    public static String toDsaString(BigInteger y, DSAParams params) {
        // Order is y, p, q, g, each as BigInteger.toByteArray, which is two's complement and may
        // carry a leading zero byte. Null params throws.
        return new KeyHash(ByteArrays.concat(y.toByteArray(),
                params.getP().toByteArray(),
                params.getQ().toByteArray(),
                params.getG().toByteArray())).toString();
    }
}
