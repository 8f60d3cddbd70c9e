package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A successful sign-in: the tokens, the account, and the third-party accounts merged into it.
 */
public class LoginRes extends BaseEncryptRes {
    public String token;
    public String refreshToken;
    public AccountRes account;
    public ArrayList<AuthorizeThird> loginedThird;

    public ArrayList<AuthorizeThird> getLoginedThird() {
        return loginedThird;
    }

    public static class AuthorizeThird implements Serializable {
        public int thirdType;
        public String displayName;
    }
}
