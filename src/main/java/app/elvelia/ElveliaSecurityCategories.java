/*
 * Maps the two supported category codes, 5 and 6, to private and public key sizes in bytes and to
 * parameter set names; every lookup throws IllegalArgumentException for any other code.
 */
package app.elvelia;

public class ElveliaSecurityCategories {
	public static final int CATEGORY_I   = 5;
	public static final int CATEGORY_III = 6;

	/**
	 * Used by the private key constructor to check key length; for example CATEGORY_III gives
	 * 12352.
	 */
	public static int getPrivateKeySize(int pSecurityCategory) {
		switch (pSecurityCategory) {
			case CATEGORY_I:
				return 5184;
			case CATEGORY_III:
				return 12352;
			default:
				throw new IllegalArgumentException("unknown security category: " + pSecurityCategory);
		}
	}

	public static int getPublicKeySize(int pSecurityCategory) {
		switch (pSecurityCategory) {
			case CATEGORY_I:
				return 14880;
			case CATEGORY_III:
				return 38432;
			default:
				throw new IllegalArgumentException("unknown security category: " + pSecurityCategory);
		}
	}

	public static String getParameterSetName(int pSecurityCategory) {
		switch (pSecurityCategory) {
			case CATEGORY_I:
				return "elveLia-p-I";
			case CATEGORY_III:
				return "elveLia-p-III";
			default:
				throw new IllegalArgumentException("unknown security category: " + pSecurityCategory);
		}
	}
}
