/*
 * Robolectric tests for two Constants helpers. One checks that a phone number in international
 * form is formatted nationally, and that text which isn't a number comes back unchanged. The other
 * checks where the rating link leads. It first runs with no limits, then with only the web store
 * page able to resolve, which forces the fallback.
 */
package com.caltarix.locaapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.caltarix.locaapp.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void formatPhoneNumberFormatsNationallyAndLeavesWhatItCantParse() {
        assertEquals("0712 345678", Constants.formatPhoneNumber("+254712345678"));
        assertEquals("not a number", Constants.formatPhoneNumber("not a number"));
    }

    @Test
    public void rateUsOpensTheStoreAppElseTheWebStorePage() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // By default Robolectric records a started intent without checking whether it resolves, so
        // the first choice, the store app's link, is the one captured.
        Constants.RateUs(activity);
        assertEquals("market://details?id=com.caltarix.locaapp",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // No store app: only the web page resolves
        String web = "http://play.google.com/store/apps/details?id=com.caltarix.locaapp";
        // From here on, starting an intent that resolves to nothing throws, so the store intent
        // fails and the code must take its web fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        Constants.RateUs(activity);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
