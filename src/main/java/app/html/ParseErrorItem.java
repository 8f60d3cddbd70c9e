/*
 * Pairs a position with a message and prints them as "position: message".
 */
package app.html;

public class ParseErrorItem {
	public int position;
	public String message;

	public ParseErrorItem(int pPosition, String pMessage) {
		this.position = pPosition;
		this.message = pMessage;
	}

	public ParseErrorItem(int pPosition, String pMessageFormat, Object... pMessageParams) {
		// Position 12 with format "bad %s" and argument "tag" prints as "12: bad tag".
		this.message  = String.format(pMessageFormat, pMessageParams);
		this.position = pPosition;
	}

	@Override
	public String toString() {
		return position + ": " + message;
	}
}
