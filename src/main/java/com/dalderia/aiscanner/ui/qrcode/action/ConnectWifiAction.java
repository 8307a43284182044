/*
 * An action with an icon id and label whose action calls connectWifi on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class ConnectWifiAction extends BaseAction {

    public ConnectWifiAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.connectWifi();
    }
}
