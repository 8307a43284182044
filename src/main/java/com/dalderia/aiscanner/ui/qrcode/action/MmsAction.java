/*
 * An action with an icon id and label whose action calls sendMms on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class MmsAction extends BaseAction {

    public MmsAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.sendMms();
    }
}
