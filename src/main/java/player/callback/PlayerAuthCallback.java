/*
 * Declares a final implementation of PlayerAuthRequest.Callback that adds no members of its own.
 */
package player.callback;

import request.PlayerAuthRequest;

public final class PlayerAuthCallback implements PlayerAuthRequest.Callback {
}
