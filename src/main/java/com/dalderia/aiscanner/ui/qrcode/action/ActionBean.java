/*
 * Plain holder of public fields that the scan-result actions read; nothing here sets defaults, so
 * any field left unset is null.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

import java.util.List;

/**
 * The parts of a scanned code the actions use. startTime and endTime hold year, month (1-based),
 * day, hour and minute as numeric strings.
 */
public class ActionBean {
    public String uname;
    public String phone;
    public String email;
    public List<String> startTime;
    public List<String> endTime;
    public String extract;
    public String wifiPwd;
    public String address;
}
