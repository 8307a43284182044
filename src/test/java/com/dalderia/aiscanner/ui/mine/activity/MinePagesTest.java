package com.dalderia.aiscanner.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @Test
    public void aboutLinksOpenTheAgreementPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        int[] links = {R.id.user_agreement, R.id.privacy_policy};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
            WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
            assertEquals(titles[i], ((CommonTitleBar) page.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        }
    }
}
