/*
 * Test helper. It runs the API script as a separate Java process on a fixed port, then points
 * AppConfig's static URLs at it. await runs the main looper while it polls, so callbacks posted
 * from Volley and other threads get delivered. showTab and texts let tests select a page of
 * MainActivity and compare what it shows as one string.
 */
package com.caltarix.locaapp;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarix.locaapp.appconfig.AppConfig;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests and the start: the web API's stand-in, the main looper that Volley,
 * AsyncTask and Glide post to from real threads, and MainActivity's tabs.
 */
public class Host {

    static final int PORT = 8089;
    static final String BASE = "http://127.0.0.1:" + PORT + "/app_api/";
    private static Process stub;

    /** Starts stubs/ApiStub.java once and points AppConfig's URLs at it. */
    public static synchronized void startApi() throws Exception {
        // Only the first call starts the process, which is then shared by every later test in the
        // same JVM.
        if (stub == null) {
            stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ApiStub.java", String.valueOf(PORT))
                    .redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
            // The hook destroys the child process when the test JVM exits, so the port is freed
            // for the next run.
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        }
        // These assignments run on every call, so a URL that one test changed is put back for the
        // next test that calls startApi.
        AppConfig.URL_LOGIN = BASE + "login.php";
        AppConfig.URL_EVENTS = BASE + "events/events.json";
        AppConfig.URL_SCHOLAR_RESULTS = BASE + "scholar/";
        // It retries up to 201 connects about 100 ms apart, roughly 20 seconds, and rethrows the
        // last failure. A successful connect proves the server is listening before any request is
        // sent.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", PORT)) {
                return;
            } catch (Exception e) {
                if (i == 200) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** Idles the main looper until the condition holds, for up to ten seconds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle runs everything already posted to the main looper. Without it, responses that
            // worker threads deliver there would never arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Selects a tab of MainActivity and returns the fragment that its page shows. */
    public static Fragment showTab(MainActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // FragmentPagerAdapter sets the user-visible hint only on the current page, which
            // tells it apart from the neighbours that the pager also created.
            if (fragment != null && fragment.getUserVisibleHint()) return fragment;
        }
        return null;
    }

    /** The texts that a view and its children show, in order. */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        List<String> texts = new ArrayList<>();
        // A view that is neither a TextView nor a group yields an empty string. Empty texts are
        // skipped, so the children "A", "" and "B" join to "A B".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) texts.add(text);
        }
        return String.join(" ", texts);
    }
}
