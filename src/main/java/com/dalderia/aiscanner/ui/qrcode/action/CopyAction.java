/*
 * An action with an icon id and label whose action calls copy on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class CopyAction extends BaseAction {

    public CopyAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.copy();
    }
}
