/*
 * Adding a kind of action means adding a method here, which every implementation must then
 * provide.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

/**
 * What the result actions can ask for; ActionProxy carries them out.
 */
public interface ActionImpl {
    void addAddressBook();

    void addSchedule();

    void connectWifi();

    void openUrl();

    void sendEmail();

    void sendMms();

    void sendSms();

    void showMap();

    void telCall();

    void copy();

    void copyWifiPwd();
}
