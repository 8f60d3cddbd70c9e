package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * The decrypted body of a response; verifyId echoes the request it answers.
 */
public class BaseEncryptRes implements Serializable {
    public String verifyId;
}
