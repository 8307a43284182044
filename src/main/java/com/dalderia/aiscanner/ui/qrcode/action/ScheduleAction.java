/*
 * An action with an icon id and label whose action calls addSchedule on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class ScheduleAction extends BaseAction {

    public ScheduleAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.addSchedule();
    }
}
