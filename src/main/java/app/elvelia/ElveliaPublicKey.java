/*
 * Holds a public key's raw bytes with its security category, accepting only arrays whose length
 * equals that category's public key size.
 */
package app.elvelia;

import app.crypto.AsymmetricKey;
import app.util.ByteArrays;

public final class ElveliaPublicKey
	extends AsymmetricKey {
	public int securityCategory;
	public byte[] keyBytes;

	public ElveliaPublicKey(int securityCategory, byte[] keyBytes) {
		super(false);

		// Category 6 needs exactly 38432 bytes; an unknown category throws inside getPublicKeySize
		// before any comparison is made.
		if (keyBytes.length != ElveliaSecurityCategories.getPublicKeySize(securityCategory)) {
			throw new IllegalArgumentException("invalid key size for security category");
		}

		this.securityCategory = securityCategory;
		this.keyBytes = ByteArrays.copy(keyBytes);
	}

	public byte[] getKeyBytes() {
		return ByteArrays.copy(keyBytes);
	}

	public int getSecurityCategory() {
		return securityCategory;
	}
}
