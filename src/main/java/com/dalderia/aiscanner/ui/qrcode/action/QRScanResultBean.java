/*
 * Immutable result of one scan, built once from all four parts and read through getters.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

/**
 * A parsed scan: the text shown, its type (a QRResultParser type) with its name, and the action data.
 */
public class QRScanResultBean {
    private final String info;
    /**
     * typeName is stored as given and is not checked against qrType here.
     */
    private final int qrType;
    private final String typeName;
    /**
     * The reference is kept as given, so later changes to the ActionBean's public fields change
     * what the actions see.
     */
    private final ActionBean actionBean;

    public QRScanResultBean(String info, int qrType, String typeName, ActionBean actionBean) {
        this.info = info;
        this.qrType = qrType;
        this.typeName = typeName;
        this.actionBean = actionBean;
    }

    public String getInfo() {
        return info;
    }

    public int getQrType() {
        return qrType;
    }

    public String getTypeName() {
        return typeName;
    }

    public ActionBean getActionBean() {
        return actionBean;
    }

    /**
     * The copy action puts the text shown on the clipboard.
     */
    public String copyInfo() {
        return info;
    }
}
