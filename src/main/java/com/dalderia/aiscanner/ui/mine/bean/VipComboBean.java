/*
 * Holds one VIP plan: its current price, old price, name, id, tag and text, plus payType and
 * wxpayFlag integers. It implements Parcelable so that a plan can be passed in a Bundle or Intent.
 * Fields are written and read back in one fixed order.
 */
package com.dalderia.aiscanner.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipComboBean implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray only allocates
     * an array of null slots.
     */
    public static final Creator<VipComboBean> CREATOR = new Creator<VipComboBean>() {
        @Override
        public VipComboBean createFromParcel(Parcel parcel) {
            return new VipComboBean(parcel);
        }

        @Override
        public VipComboBean[] newArray(int size) {
            return new VipComboBean[size];
        }
    };
    /**
     * The adapter formats this value to decide the shown price and whether the old price is
     * hidden.
     */
    private double amount;
    private int payType;
    private int wxpayFlag;
    private double oldAmount;
    private String name;
    private String id;
    private String text;
    private String tagName;

    /**
     * The fields are read in the exact order writeToParcel writes them: two numbers, two ints, one
     * number, then four strings. If the two lists get out of step, every later value shifts into
     * the wrong field.
     */
    public VipComboBean(Parcel parcel) {
        amount = parcel.readDouble();
        payType = parcel.readInt();
        wxpayFlag = parcel.readInt();
        oldAmount = parcel.readDouble();
        name = parcel.readString();
        id = parcel.readString();
        text = parcel.readString();
        tagName = parcel.readString();
    }

    /**
     * The no-argument constructor leaves numbers at zero and strings at null until the setters
     * fill them.
     */
    public VipComboBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(amount);
        parcel.writeInt(payType);
        parcel.writeInt(wxpayFlag);
        parcel.writeDouble(oldAmount);
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeString(text);
        parcel.writeString(tagName);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getWxpayFlag() {
        return wxpayFlag;
    }

    public void setWxpayFlag(int wxpayFlag) {
        this.wxpayFlag = wxpayFlag;
    }

    public double getOldAmount() {
        return oldAmount;
    }

    public void setOldAmount(double oldAmount) {
        this.oldAmount = oldAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
