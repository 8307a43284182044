/*
 * Tests the VIP purchase screen against a stub server that supplies banners, notices and three
 * combos. AppConfig.storeStatus changes which combos and tips appear, so setUp sets it to 1.
 * tearDown restores it to 0 and also clears PayManager.paidInTest, which the paid test sets before
 * paying. open builds the activity and waits until the combo adapter holds items; the helpers read
 * views, collect combo ids in display order and click a row after scrolling it into place. Some
 * tests push lists straight into MineViewModel's LiveData to check how the screen sorts and
 * filters them.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import paymanager.PayManager;
import stubserver.StubServer;
import utils.AppConfig;
import utils.GlobalData;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    private VipCenterActivity activity;

    @Before
    public void setUp() throws Exception {
        AppConfig.baseUrl = StubServer.start(0);
        AppConfig.storeStatus = 1;
        GlobalData.deviceId = "vip-" + System.nanoTime();
        ViewModelFactory.resetInstance();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        PayManager.paidInTest = false;
        AppConfig.storeStatus = 0;
    }

    /**
     * Tries up to 300 rounds, each sleeping 10 ms for network threads and advancing the main
     * looper's clock 20 ms so delayed posts run too. The final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // Combos load asynchronously, so combo tests can't proceed until the adapter is filled.
        waitFor(() -> activity.comboAdapter.getItemCount() > 0);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String ids() {
        List<String> ids = new ArrayList<>();
        for (VipComboBean combo : activity.comboAdapter.getData()) ids.add(combo.getId());
        // Joins ids with commas so a whole ordering is compared in one assertion; an empty list
        // gives an empty string.
        return String.join(",", ids);
    }

    private void clickCombo(int position) {
        RecyclerView list = (RecyclerView) view(R.id.vip_combo_list);
        // Scrolling and then idling lets the RecyclerView lay out the row, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsBannersNoticesAndSortedCombos() throws Exception {
        open();
        waitFor(() -> ((ViewGroup) view(R.id.notice_view)).getChildCount() == 3);
        RecyclerView banner = (RecyclerView) ((ViewGroup) view(R.id.banner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getItemCount());
        assertEquals("vip_trial,vip_half_year,vip_year", ids());
        // The cheapest combo is selected on load.
        assertEquals("vip_trial", activity.selectedComboId);
        // storeStatus 1: the try-out tip names the half-year price.
        assertEquals(activity.getString(R.string.renew_wind_try_out, "30"), text(R.id.buy_tip_view));
        View row = ((RecyclerView) view(R.id.vip_combo_list)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("30", ((TextView) row.findViewById(R.id.member_price)).getText().toString());
        // The member price is shown bare, and the original price with a yuan sign.
        assertEquals("￥60", ((TextView) row.findViewById(R.id.combo_origin_price)).getText().toString());

        // Combos arriving in any order are shown by ascending amount.
        MineViewModel viewModel = new ViewModelProvider(activity, ViewModelFactory.getInstance(activity.getApplication())).get(MineViewModel.class);
        List<VipComboBean> reversed = new ArrayList<>(activity.comboAdapter.getData());
        Collections.reverse(reversed);
        viewModel.getVipComboList().setValue(reversed);
        assertEquals("vip_trial,vip_half_year,vip_year", ids());
        // A lone combo prices its own tip.
        viewModel.getVipComboList().setValue(new ArrayList<>(reversed.subList(0, 1)));
        assertEquals(activity.getString(R.string.renew_wind_try_out, "0.01"), text(R.id.buy_tip_view));

        // Any other storeStatus drops the cheapest combo.
        AppConfig.storeStatus = 0;
        open();
        assertEquals("vip_half_year,vip_year", ids());
        assertEquals(activity.getString(R.string.renew_wind_half, "30"), text(R.id.buy_tip_view));
        new ViewModelProvider(activity, ViewModelFactory.getInstance(activity.getApplication())).get(MineViewModel.class)
                .getVipComboList().setValue(new ArrayList<>());
        assertEquals("", ids());
    }

    @Test
    public void choosingAComboSetsTipAndWechatOption() throws Exception {
        open();
        // WeChat is offered only for combos other than the cheapest. INVISIBLE keeps the option's
        // space in the layout.
        assertEquals(View.INVISIBLE, view(R.id.wx_container).getVisibility());
        clickCombo(2);
        assertEquals("vip_year", activity.selectedComboId);
        assertEquals(activity.getString(R.string.renew_wind_year, "98"), text(R.id.buy_tip_view));
        assertEquals(View.VISIBLE, view(R.id.wx_container).getVisibility());
        view(R.id.wx_container).performClick();
        // Pay type 2 goes with the wx selector, and type 1 with zfb.
        assertEquals(2, activity.payType);
        assertTrue(view(R.id.wx_selector).isSelected());

        // Going back to the cheapest combo hides WeChat again and resets payment to type 1 on the
        // zfb selector.
        clickCombo(0);
        assertEquals(activity.getString(R.string.renew_wind_try_out, "30"), text(R.id.buy_tip_view));
        assertEquals(View.INVISIBLE, view(R.id.wx_container).getVisibility());
        assertTrue(view(R.id.zfb_selector).isSelected());
        assertFalse(view(R.id.wx_selector).isSelected());
        assertEquals(1, activity.payType);
        assertEquals(View.VISIBLE, view(R.id.buy_tip_view).getVisibility());
    }

    @Test
    public void uncheckedAgreementStopsPayment() throws Exception {
        open();
        // The agreement starts checked; this click unchecks it.
        view(R.id.vip_agreement_click).performClick();
        assertFalse(view(R.id.vip_agreement_icon).isSelected());
        view(R.id.open_button).performClick();
        assertEquals(activity.getString(R.string.agree_member), ShadowToast.getTextOfLatestToast());
        // The button stays clickable because payment never starts.
        assertTrue(view(R.id.open_button).isClickable());
    }

    @Test
    public void unpaidAnswerToastsFailure() throws Exception {
        open();
        view(R.id.open_button).performClick();
        // The button becomes unclickable as soon as payment starts.
        assertFalse(view(R.id.open_button).isClickable());
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid answer leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidAnswerReloadsTheUser() throws Exception {
        PayManager.paidInTest = true;
        // Cleared so the assertion below proves the user was loaded again after paying.
        GlobalData.personInfo = null;
        open();
        clickCombo(1);
        view(R.id.wx_container).performClick();
        view(R.id.open_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 1 means no phone is bound yet, against 2 after binding in MinePagesTest.
        assertEquals(1, GlobalData.personInfo.getIsBandPhone());
        // No phone bound yet: the user is sent on to bind one.
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
