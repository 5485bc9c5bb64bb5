package com.tendcloud.tenddata;

/** Stand-in for TalkingData's account (not served): takes the user's id and sends nothing. */
public class TDGAAccount {

    public static void setAccount(String accountId) {
    }
}
