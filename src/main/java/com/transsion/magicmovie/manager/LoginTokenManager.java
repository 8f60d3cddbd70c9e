package com.transsion.magicmovie.manager;

/** The token a signed-in session holds, with which the backend signs the user in again. */
public final class LoginTokenManager {
    private static final LoginTokenManager INSTANCE = new LoginTokenManager();

    private LoginTokenManager() {
    }

    public static LoginTokenManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return UserManager.getToken();
    }
}
