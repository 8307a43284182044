/*
 * Plain data holder that Gson builds from the server's user info replies; it has only getters, so
 * Gson fills the private fields directly.
 */
package com.dalderia.aiscanner.bean;

/**
 * The signed-in user: isVip 2 means member, vipEndTime is epoch ms (0 = no end), isBandPhone 2
 * means a phone is bound.
 */
public class PersonInfo {
    /**
     * Keys missing from the JSON leave the defaults: null for id, and 0 for the numbers.
     */
    private String id;
    private int isVip;
    private long vipEndTime;
    private int isBandPhone;

    public String getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public int getIsBandPhone() {
        return isBandPhone;
    }
}
