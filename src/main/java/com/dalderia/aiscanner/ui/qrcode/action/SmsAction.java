/*
 * An action with an icon id and label whose action calls sendSms on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class SmsAction extends BaseAction {

    public SmsAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.sendSms();
    }
}
