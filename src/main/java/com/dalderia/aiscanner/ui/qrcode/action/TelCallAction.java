/*
 * An action with an icon id and label whose action calls telCall on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class TelCallAction extends BaseAction {

    public TelCallAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {
        actionImpl.telCall();
    }
}
