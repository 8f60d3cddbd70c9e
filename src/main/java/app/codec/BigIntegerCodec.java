/*
 * Renders a BigInteger as a string by handing its two's-complement big-endian bytes to
 * KeyFingerprint and returning that object's toString.
 */
package app.codec;

import app.asn1.ObjectIdentifier;
import app.asn1.certs.CertificateAlgorithmIds;
import app.asn1.keys.KeyAlgorithmIds;
import app.util.KeyFingerprint;

import java.math.BigInteger;

public class BigIntegerCodec {
	public static final ObjectIdentifier[] parameterSets = {
		KeyAlgorithmIds.ENCRYPTION,
		CertificateAlgorithmIds.ENCRYPTION,
		KeyAlgorithmIds.PADDED_ENCRYPTION,
		KeyAlgorithmIds.SIGNATURE,
	};

	public static String encodePadded(BigInteger n) {
		// toByteArray may add a leading zero sign byte, so 255 gives two bytes, 00 FF.
		KeyFingerprint value = new KeyFingerprint(n.toByteArray(), 32);

		return value.toString();
	}

	public static String encode(BigInteger n) {
		KeyFingerprint value = new KeyFingerprint(n.toByteArray());

		return value.toString();
	}
}
