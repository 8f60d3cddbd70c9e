package common;

/**
 * Loads the avatar from a new address, or from the stored one when null.
 */
public interface AvatarUrlCallback {
    void loadAvatar(String newAccUrl);
}
