package app.html;

import org.jsoup.internal.Normalizer;

public class TextNormalizer {
	public static final TextNormalizer NONE = new TextNormalizer(false, false);
	public static final TextNormalizer ALL  = new TextNormalizer(true, true);

	public final boolean unescapeInput;
	public final boolean escapeOutput;

	public TextNormalizer(boolean unescapeInput, boolean escapeOutput) {
		this.unescapeInput  = unescapeInput;
		this.escapeOutput = escapeOutput;
	}

	/*
	 * Normalization methods
	 */

	/** Trims the input and normalizes it unless escapeOutput is set. */
	public String normalizeInput(String pInput) {
		// A null input throws here.
		String input = pInput.trim();

		// NONE leaves both flags off, so input and output are always normalized; ALL only trims
		// them.
		return escapeOutput ? input : Normalizer.normalize(input);
	}

	/** Normalizes the given nodes unless escapeOutput is set. */
	public org.jsoup.nodes.Attributes normalizeDocument(org.jsoup.nodes.Attributes pDoc) {
		// Changes the document in place and returns that same object.
		if (!escapeOutput) { pDoc.normalize(); }

		return pDoc;
	}

	/** Trims the output and normalizes it unless unescapeInput is set. */
	public String normalizeOutput(String pOutput) {
		String output = pOutput.trim();

		return unescapeInput ? output : Normalizer.normalize(output);
	}
}
