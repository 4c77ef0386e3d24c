/*
 * Drives the log-in tab against the local API. Each test starts MainActivity, which resets the
 * URLs, then fills in the fields, clicks the button, and checks the toasts and started activities.
 */
package com.caltarix.locaapp;

import android.view.View;
import android.widget.EditText;

import com.caltarix.locaapp.appconfig.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.shownToastCount;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private View tab;
    private ShadowActivity shadow;

    @Before
    public void setUp() throws Exception {
        Host.startApi();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadow = shadowOf(activity);
        // Tab 0 is the log-in page, and its view is kept so the helper below can reach the fields.
        tab = Host.showTab(activity, 0).getView();
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsSent() throws Exception {
        logIn("member@org.example", "");
        assertEquals("Please enter your email and password", getTextOfLatestToast());
        // an answer from the stand-in would show a second message
        Host.await(() -> shownToastCount() > 1);
        assertEquals(1, shownToastCount());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheRightOneOpensTheMembersArea() throws Exception {
        logIn("member@org.example", "wrong");
        assertTrue(Host.await(() -> "Incorrect email or password".equals(getTextOfLatestToast())));
        // getNextStartedActivity also removes the intent, so the next check sees only what the
        // second log-in starts.
        assertNull(shadow.getNextStartedActivity());

        logIn("member@org.example", "secret123");
        // peek is used so the intent is still there when the next line consumes it.
        assertTrue(Host.await(() -> shadow.peekNextStartedActivity() != null));
        assertEquals(MembersActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRequestShowsAMessage() throws Exception {
        // This URL change lasts only for this test, since setUp calls startApi and restores the
        // real login URL before the next one.
        AppConfig.URL_LOGIN = Host.BASE + "missing.php";
        logIn("member@org.example", "secret123");
        assertTrue(Host.await(() -> "Could not reach the server, please try again".equals(getTextOfLatestToast())));
    }

    private void logIn(String email, String password) {
        ((EditText) tab.findViewById(R.id.email)).setText(email);
        ((EditText) tab.findViewById(R.id.password)).setText(password);
        tab.findViewById(R.id.btn_login).performClick();
    }
}
