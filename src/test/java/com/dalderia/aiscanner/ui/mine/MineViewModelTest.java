/*
 * Exercises MineViewModel against a stub HTTP server that is started once for the class and whose
 * address goes into AppConfig.baseUrl before any ApiService is built. Each test records a
 * LiveData's emissions into a list, triggers a load or payment call, then pumps the main looper
 * through await until the expected number of values arrives, because answers are posted from an io
 * thread. A fresh random device id per test makes the server see a new user each time. The last
 * test points a view model at a closed port to drive the failure path.
 */
package com.dalderia.aiscanner.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.pay.wxpay.WechatPayInfoImpl;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import api.ApiService;
import stubserver.StubServer;
import utils.AppConfig;
import utils.GlobalData;
import utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class MineViewModelTest {
    private Application app;
    private MineViewModel viewModel;
    /**
     * Passed to every submitVipPayment call; the failure test checks that its clickable flag is
     * set again after a failed request.
     */
    private AppCompatTextView button;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the server pick a free port. The failure test shows that ApiService takes
        // the URL when it is constructed, so the URL must be set before setUp builds one.
        AppConfig.baseUrl = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new random id per test means the stub server sees an unknown device, which
        // newDeviceGetsAPlainUser depends on.
        GlobalData.deviceId = UUID.randomUUID().toString();
        viewModel = new MineViewModel(app, new ApiService(app));
        button = new AppCompatTextView(app);
        button.setEnabled(false);
    }

    /**
     * Observes with no lifecycle owner, so every value lands in the list, including one already
     * held when observation starts. The observer is never removed; setUp builds a new view model
     * for each test instead.
     */
    private static <T> List<T> record(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values;
    }

    /** Runs the main looper, where the io thread delivers the answers, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 15 seconds of wall time. Each round sleeps 10 ms so the io thread can
        // post, then runs every task queued on the main looper.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void newDeviceGetsAPlainUser() throws Exception {
        List<PersonInfo> users = record(viewModel.getUserInfo());
        viewModel.loadUserInfo();
        await(() -> users.size() == 1);
        assertNotNull(users.get(0).getId());
        // A fresh user must not carry 2 in either the VIP flag or the phone flag; MinePagesTest
        // expects 2 in the phone flag after binding.
        assertNotEquals(2, users.get(0).getIsVip());
        assertNotEquals(2, users.get(0).getIsBandPhone());
    }

    @Test
    public void orderAnswersEachPayTypeAndRefusesUnknownCombo() throws Exception {
        List<List<VipComboBean>> combos = record(viewModel.getVipComboList());
        List<String> payInfo = record(viewModel.getPayResult());
        viewModel.loadVipCombos();
        await(() -> combos.size() == 1);
        // Takes the second combo, so the stub must offer at least two.
        String comboId = combos.get(0).get(1).getId();

        // Pay type 1 answers with a query-style string holding out_trade_no. Pay type 2 answers
        // with JSON that parses as WechatPayInfoImpl.
        viewModel.submitVipPayment(comboId, button, 1);
        await(() -> payInfo.size() == 1);
        assertTrue(payInfo.get(0).contains("out_trade_no="));
        viewModel.submitVipPayment(comboId, button, 2);
        await(() -> payInfo.size() == 2);
        assertNotNull(JsonUtils.fromJson(payInfo.get(1), WechatPayInfoImpl.class).getPrepayId());

        // An unknown combo id produces only a toast; the pay result list staying at two shows that
        // no value was posted.
        viewModel.submitVipPayment("no_such_combo", button, 1);
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("套餐不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(2, payInfo.size());
    }

    @Test
    public void marqueeTextsComeFromTheServer() throws Exception {
        List<List<String>> texts = record(viewModel.getTextList());
        viewModel.loadTextList();
        await(() -> texts.size() == 1);
        assertFalse(texts.get(0).isEmpty());
    }

    @Test
    public void serviceDialogShowsCopiesAndClosesTheContact() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.loadServiceContact(activity);
        // serviceDialog is assigned by the view model once the contact arrives, so null means the
        // request is still pending.
        await(() -> viewModel.serviceDialog != null);
        String contact = ((TextView) viewModel.serviceDialog.findViewById(R.id.qq_tv)).getText().toString();
        assertFalse(contact.isEmpty());

        // Copy must put exactly the contact text shown in the dialog onto the clipboard.
        viewModel.serviceDialog.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(contact, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        viewModel.serviceDialog.findViewById(R.id.close_button).performClick();
        assertFalse(viewModel.serviceDialog.isShowing());
    }

    @Test
    public void failedRequestReenablesThePayButton() throws Exception {
        int closedPort;
        // Binds a loopback socket on a free port and closes it at once, leaving a port with no
        // listener, so connections are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The base URL is swapped only around construction and restored at once, so later tests
        // still reach the stub server.
        String baseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = "http://127.0.0.1:" + closedPort + "/";
        viewModel = new MineViewModel(app, new ApiService(app));
        AppConfig.baseUrl = baseUrl;
        List<String> payInfo = record(viewModel.getPayResult());
        // Cleared here so await can watch for the view model making it clickable again on failure.
        button.setClickable(false);
        viewModel.submitVipPayment("vip_year", button, 1);
        await(button::isClickable);
        assertEquals("网络繁忙，请您稍后再试！", ShadowToast.getTextOfLatestToast());
        // On failure no pay info reaches the LiveData.
        assertTrue(payInfo.isEmpty());
    }
}
