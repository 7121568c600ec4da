package com.talvelio.main.swzgps.activity;

/**
 * The reserved phone number that the remote control's SMS check uses.
 */
public class userUtils {
    private static String phonenumber;

    public static String getPhonenumber() {
        return phonenumber;
    }

    public static void setPhonenumber(String phonenumber) {
        userUtils.phonenumber = phonenumber;
    }
}
