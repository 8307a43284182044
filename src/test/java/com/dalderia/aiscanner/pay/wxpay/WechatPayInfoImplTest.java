/*
 * Checks that a WeChat order parsed from JSON by JsonUtils keeps every field after it is written
 * to an Android Parcel and read back through CREATOR. Robolectric supplies a working Parcel on the
 * JVM, so the round trip runs without a device.
 */
package com.dalderia.aiscanner.pay.wxpay;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class WechatPayInfoImplTest {

    @Test
    public void orderJsonSurvivesAParcel() {
        // The VIP centre reads a WeChat order this way from the server's JSON.
        WechatPayInfoImpl info = JsonUtils.fromJson("{\"sign\":\"S\",\"timeStamp\":\"T\",\"partnerId\":\"P\","
                + "\"packageValue\":\"Sign=WXPay\",\"appId\":\"A\",\"nonceStr\":\"N\",\"prepayId\":\"W\"}", WechatPayInfoImpl.class);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The write leaves the position at the end of the data, so it is rewound to 0 before
        // reading. Without this, createFromParcel would start reading after the written fields.
        parcel.setDataPosition(0);
        WechatPayInfoImpl copy = WechatPayInfoImpl.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(info.toString(), copy.toString());
        // Each field has its own distinct letter and the getters are joined in a fixed order. If
        // two fields were swapped between writeToParcel and the CREATOR, their letters would show
        // up out of place here.
        assertEquals("A|N|Sign=WXPay|P|W|S|T", String.join("|", copy.getAppid(), copy.getNonceStr(),
                copy.getPackageValue(), copy.getPartnerid(), copy.getPrepayId(), copy.getSign(), copy.getTimestamp()));
    }
}
