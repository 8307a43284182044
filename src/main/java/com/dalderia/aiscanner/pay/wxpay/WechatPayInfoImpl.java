/*
 * Carries the seven string fields of a WeChat payment (app id, partner id, prepay id, package
 * value, nonce, timestamp and signature) and lets them travel between components as a Parcelable.
 * The only constructor reads from a Parcel, so instances are built by unparcelling and may then be
 * changed through the setters. The getters expose the values behind the PayInfo type.
 */
package com.dalderia.aiscanner.pay.wxpay;

import android.os.Parcel;
import android.os.Parcelable;

import payment.PayInfo;

public class WechatPayInfoImpl implements PayInfo, Parcelable {
    private String sign;
    private String timeStamp;
    private String partnerId;
    private String packageValue;
    private String appId;
    private String nonceStr;
    private String prepayId;
    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<WechatPayInfoImpl> CREATOR = new Creator<WechatPayInfoImpl>() {
        @Override
        public WechatPayInfoImpl createFromParcel(Parcel in) {
            return new WechatPayInfoImpl(in);
        }

        @Override
        public WechatPayInfoImpl[] newArray(int size) {
            return new WechatPayInfoImpl[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side alone
     * would shift every value into the wrong field.
     */
    public WechatPayInfoImpl(Parcel in) {
        sign = in.readString();
        timeStamp = in.readString();
        partnerId = in.readString();
        packageValue = in.readString();
        appId = in.readString();
        nonceStr = in.readString();
        prepayId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sign);
        out.writeString(timeStamp);
        out.writeString(partnerId);
        out.writeString(packageValue);
        out.writeString(appId);
        out.writeString(nonceStr);
        out.writeString(prepayId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Accessor names use the spellings appid, partnerid and timestamp, while the fields are appId,
     * partnerId and timeStamp.
     */
    public String getAppid() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timeStamp;
    }

    /**
     * Setters let an unparcelled instance be edited after creation, and nothing checks or trims
     * the values.
     */
    public void setAppid(String appid) {
        this.appId = appid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerId = partnerid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timeStamp = timestamp;
    }

    @Override
    public String toString() {
        return "WechatPayInfoImpl{" +
                "sign='" + sign + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", appId='" + appId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", prepayId='" + prepayId + '\'' +
                '}';
    }
}
