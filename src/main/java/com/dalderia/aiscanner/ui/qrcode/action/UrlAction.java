/*
 * An action with an icon id and label whose action calls openUrl on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class UrlAction extends BaseAction {

    public UrlAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.openUrl();
    }
}
