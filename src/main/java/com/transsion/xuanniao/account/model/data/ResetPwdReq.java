package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * A password reset: the account (e-mail or phone), the proof (ticket and code) and the new
 * password, RSA-encrypted.
 */
public class ResetPwdReq implements Serializable {
    public String email;
    public String phone;
    public String ticket;
    public String verificationCode;
    public String password;
    public String clientId;
}
