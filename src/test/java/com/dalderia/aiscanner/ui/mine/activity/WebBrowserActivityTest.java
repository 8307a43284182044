/*
 * Checks that WebBrowserActivity picks its title and page from the integer extra agreement. The
 * values 1, 2 and 3 map to three agreement pages, while a missing extra leaves the title empty and
 * loads no URL. The loaded URL is read from Robolectric's WebView shadow, which records it without
 * fetching anything.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.titlebar.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    private WebBrowserActivity open(Intent intent) {
        return Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
    }

    private String title(WebBrowserActivity activity) {
        return ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getCenterTextView().getText().toString();
    }

    @Test
    public void eachAgreementLoadsItsPageWithItsTitle() {
        String[][] pages = {{"用户协议", "agreement.html"}, {"隐私政策", "terms.html"}, {"会员协议", "Vip_policy.html"}};
        for (int i = 0; i < pages.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                    .putExtra("agreement", i + 1);
            WebBrowserActivity activity = open(intent);
            assertEquals(pages[i][0], title(activity));
            String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
            // Only the file name after the last slash is compared, so the test doesn't fix the
            // base path.
            assertEquals(pages[i][1], url.substring(url.lastIndexOf('/') + 1));
        }
    }

    @Test
    public void noAgreementLoadsNothing() {
        WebBrowserActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class));
        assertEquals("", title(activity));
        // Null means loadUrl was never called.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
