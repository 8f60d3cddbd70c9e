/*
 * Holds the address list from a decrypted response, with verifyId from BaseEncryptRes. Each
 * Address keeps an id, name, phone with calling code, country and address line.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's delivery addresses.
 */
public class AddressesListRes extends BaseEncryptRes {
    public ArrayList<Address> addresses;

    public static class Address implements Serializable {
        public String id;
        public String name;
        public String phone;
        public String callingCode;
        public String countryName;
        public String address;
    }
}
