/*
 * Holds a private key's raw bytes with its security category, accepting only arrays whose length
 * equals that category's private key size.
 */
package app.elvelia;

import app.crypto.AsymmetricKey;
import app.util.ByteArrays;

public final class ElveliaPrivateKey
	extends AsymmetricKey {
	public int securityCategory;
	public byte[] keyBytes;

	public ElveliaPrivateKey(int securityCategory, byte[] keyBytes) {
		super(true);

		// Category 5 needs exactly 5184 bytes; an unknown category throws inside getPrivateKeySize
		// before any comparison is made.
		if (keyBytes.length != ElveliaSecurityCategories.getPrivateKeySize(securityCategory)) {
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
