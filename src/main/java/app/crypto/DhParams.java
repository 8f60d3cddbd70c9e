/*
 * Diffie-Hellman parameters that extend the JDK's DHParameterSpec with a subgroup order, a
 * cofactor, a seed length and optional validation data. They convert to and from
 * DhGroupParameters.
 */
package app.crypto;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

import oy.DhGroupParameters;
import oy.DhValidationParameters;

public class DhParams extends DHParameterSpec
{
    public final BigInteger subgroupCofactor;
    public final BigInteger subgroupOrder;
    public final int seedLength;

    public DhValidationParameters validation;

    /**
     * Leaves seedLength at 0 and validation null.
     */
    public DhParams(BigInteger p, BigInteger q, BigInteger g, BigInteger j, int l)
    {
        this(p, q, g, j, 0, l);
    }

    public DhParams(BigInteger p, BigInteger q, BigInteger g, BigInteger j, int m, int l)
    {
        // l goes to the superclass as the private-value length in bits.
        super(p, g, l);

        this.subgroupOrder = q;
        this.subgroupCofactor = j;
        this.seedLength = m;
    }

    public DhParams(DhGroupParameters params)
    {
        this(params.getP(), params.getQ(), params.getG(), params.getJ(), params.getM(), params.getL());

        this.validation = params.getValidationParameters();
    }

    public DhGroupParameters toParams()
    {
        // The argument order differs from the constructor: p, g, q, then m, l, j and validation.
        return new DhGroupParameters(getP(), getG(), subgroupOrder, seedLength, getL(), subgroupCofactor, validation);
    }

    public BigInteger getSubgroupOrder()
    {
        return subgroupOrder;
    }
}
