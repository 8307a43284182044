/*
 * Static fields shared by every caller; each stays null or 0 until something assigns it.
 */
package utils;

import com.dalderia.aiscanner.bean.PersonInfo;

/**
 * What the app knows of the current user while it runs.
 */
public class GlobalData {
    public static PersonInfo personInfo;
    public static int isVip;
    public static String deviceId;
}
