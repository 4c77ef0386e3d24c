/*
 * Checks the public tabs. The about, causes and contact pages must show their text, and each
 * donate and connect button must start an intent with the expected data. The last test installs a
 * package and limits which intents resolve, to see the app-versus-web choices.
 */
package com.caltarix.locaapp;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicTabsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly started activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void aboutCausesAndContactShowTheirText() {
        assertEquals("About us " + activity.getString(R.string.about_text), Host.texts(Host.showTab(activity, 1).getView()));
        assertEquals("Our causes " + activity.getString(R.string.causes_text), Host.texts(Host.showTab(activity, 2).getView()));
        assertEquals("+254 700 000 000 info@org.example P.O. Box 0000, Nairobi, Kenya",
                Host.texts(Host.showTab(activity, 4).getView()));
    }

    @Test
    public void donateAndConnectButtonsOpenTheirPages() {
        // Tab 3 is the donate page and tab 5 is the connect page. The click helper returns the
        // intent that each button started.
        assertEquals("https://secure.changa.co.ke/myweb/share/0000", click(3, R.id.mchanga_link).getDataString());
        assertEquals("https://www.facebook.com/exampleorg", click(5, R.id.btn_facebook).getDataString());
        assertEquals("https://twitter.com/exampleorg", click(5, R.id.btn_twitter).getDataString());
        Intent instagram = click(5, R.id.btn_instgram);
        // The package and the data are joined so that one assertion checks both: the intent is
        // aimed at that package and carries the page's URI.
        assertEquals("com.instagram.android http://instagram.com/_u/exampleorg", instagram.getPackage() + " " + instagram.getData());
        assertEquals("https://www.youtube.com/channel/CHANNEL_ID", click(5, R.id.btn_youtube).getDataString());
        assertEquals("http://www.org.example", click(5, R.id.btn_website).getDataString());

        // The share button starts a chooser, and the send intent it wraps travels as its
        // EXTRA_INTENT.
        Intent send = click(5, R.id.btn_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("LOCA", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.caltarix.locaapp"));
    }

    @Test
    public void connectOpensTheFacebookAppWhereInstalledAndInstagramsPageWithoutItsApp() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // With this package installed, the Facebook button is expected to pick the app's page URI
        // instead of the web link.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        // Only these two resolve: starting the Instagram app's intent fails
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String page : new String[] {"fb://page/000000000000000", "http://instagram.com/exampleorg"}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        }
        // Only the two URIs registered above resolve, so the first assertion proves the app URI
        // was chosen. The second proves that the Instagram button fell back to its web page after
        // starting the app's intent failed.
        assertEquals("fb://page/000000000000000", click(5, R.id.btn_facebook).getDataString());
        assertEquals("http://instagram.com/exampleorg", click(5, R.id.btn_instgram).getDataString());
    }

    private Intent click(int tab, int button) {
        // The helper returns null when the click starts nothing, and getNextStartedActivity also
        // clears the intent it returns.
        Host.showTab(activity, tab).getView().findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
