package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * The signed-in user's profile as the account server returns it.
 */
public class AccountRes implements Serializable {
    public String xuanniaoId;
    public String openId;
    public String username;
    public String nickname;
    public String fullName;
    public String avatarUrl;
    public String phone;
    public String email;
    public String birthday;
    public String state;
    public String signature;
    public Integer gender;
    public boolean haveAddress;
    public boolean existPassword;
    public int usernameModifyRemainTimes;

    /**
     * -1 when the user set none.
     */
    public int getGender() {
        return gender != null ? gender : -1;
    }
}
