/*
 * An action with an icon id and label whose action calls addAddressBook on the given ActionImpl.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

public class AddressBookAction extends BaseAction {

    public AddressBookAction(int id, String name) {
        this.imageId = id;
        this.actionName = name;
    }

    @Override
    public void action(ActionImpl actionImpl) {

        actionImpl.addAddressBook();
    }

}
