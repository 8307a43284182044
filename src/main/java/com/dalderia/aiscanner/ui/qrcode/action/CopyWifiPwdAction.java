/*
 * An action with an icon id and label whose action calls copyWifiPwd on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class CopyWifiPwdAction extends BaseAction {

    public CopyWifiPwdAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {
        actionImpl.copyWifiPwd();
    }
}
