/*
 * Holds the details of one player auth request: request time, final URL and raw response, with
 * toString for logging.
 */
package player.auth;

public class PlayerAuthRequestInfo {
    public long requestTime;
    public String finalUrl;
    public String response;

    @Override
    public String toString() {
        return "PlayerAuthRequestInfo{" +
                "requestTime=" + requestTime +
                ", finalUrl='" + finalUrl + '\'' +
                ", response='" + response + '\'' +
                '}';
    }
}
