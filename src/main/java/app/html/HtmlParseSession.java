/*
 * Wraps a jsoup TreeBuilder together with the settings it supplies and an error list, and passes
 * itself to the builder on each parse. parseHtml builds a fresh HtmlTreeBuilder for every call,
 * while parseFragment reuses the session's own builder, so fragments share its settings and error
 * list.
 */
package app.html;

import java.io.StringReader;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.ParseErrorList;

public class HtmlParseSession {

	public org.jsoup.parser.TreeBuilder parser;
	public ParseErrorList    errors;
	public TextNormalizer    settings;

	public HtmlParseSession(org.jsoup.parser.TreeBuilder pParser) {
		parser    = pParser;
		settings = pParser.defaultSettings();
		// noTracking gives a list that records no errors, so getParseErrors returns it empty
		// unless the field is replaced.
		errors = ParseErrorList.noTracking();
	}

	/** Parses an HTML string into a Document with the given base URI. */
	public static Document parseHtml(String pHtml, String baseUri) {
		org.jsoup.parser.TreeBuilder parser = new org.jsoup.parser.HtmlTreeBuilder();
		return parser.parse(new StringReader(pHtml), baseUri, new HtmlParseSession(parser));
	}

	public ParseErrorList getParseErrors() {
		return errors;
	}

    public List<Node> parseFragment(String html, Element context, String baseUri) {
        return parser.parseFragment(html, context, baseUri, this);
    }

	/** Returns the settings taken from the parser. */
	public TextNormalizer getSettings() {
		return this.settings;
	}
}
