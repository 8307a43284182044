/*
 * An action with an icon id and label whose action calls showMap on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class MapAction extends BaseAction {

    public MapAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.showMap();
    }
}
