/*
 * Drives three activities of the mine section: phone binding, feedback submission and the about
 * page's agreement links. Each test starts its own stub server, gives the device a unique id and
 * resets the ViewModelFactory singleton. ScreenTests.waitFor pumps the main thread until
 * asynchronous server answers show up in the views.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.ScreenTests;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import utils.AppConfig;
import utils.GlobalData;

@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @Before
    public void setUp() throws Exception {
        AppConfig.baseUrl = StubServer.start(0);
        GlobalData.deviceId = "mine-" + System.nanoTime();
        // Drops the factory's shared instance so view models built in this test are new rather
        // than carried over from an earlier test.
        ViewModelFactory.resetInstance();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void phoneIsBoundWithTheSmsCode() {
        String phone = "13800000000";
        // Cleared so the final assertion can pass only if binding stored a user.
        GlobalData.personInfo = null;
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) page.findViewById(R.id.phone_again_edit)).setText(phone);
        View bind = page.findViewById(R.id.bind_button);
        // The first bind click, with no code entered, only reveals the code entry area.
        bind.performClick();
        ScreenTests.waitFor(() -> page.findViewById(R.id.code_container).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.send_code_button).performClick();
        ScreenTests.waitFor(() -> page.getString(R.string.bind_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.code_edit)).setText(StubServer.smsCode(GlobalData.deviceId, phone));
        bind.performClick();
        ScreenTests.waitFor(page::isFinishing);
        // 2 marks a bound phone in the user the bind returns.
        assertEquals(2, GlobalData.personInfo.getIsBandPhone());
    }

    @Test
    public void feedbackIsSentAndEmptyContentRefused() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText content = setting.findViewById(R.id.feedback_content);
        View submit = setting.findViewById(R.id.feedback_submit);
        content.setText("识别很准");
        submit.performClick();
        // The button disables itself while the request runs, and the test waits for it to be
        // enabled again.
        assertFalse(submit.isEnabled());
        ScreenTests.waitFor(submit::isEnabled);
        assertEquals(setting.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        // A successful send clears the input, so the next click submits empty content.
        assertEquals("", content.getText().toString());

        submit.performClick();
        ScreenTests.waitFor(submit::isEnabled);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutLinksOpenTheAgreementPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        int[] links = {R.id.user_agreement, R.id.privacy_policy};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            // Each click must queue an intent for WebBrowserActivity. That intent is then launched
            // to check which title its extras select.
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
            WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
            assertEquals(titles[i], ((CommonTitleBar) page.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        }
    }
}
