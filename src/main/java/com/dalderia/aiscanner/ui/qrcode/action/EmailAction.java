/*
 * An action with an icon id and label whose action calls sendEmail on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class EmailAction extends BaseAction {

    public EmailAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.sendEmail();
    }
}
