package com.caltarix.locaapp;

import android.os.Looper;

import com.caltarix.locaapp.appconfig.AppConfig;

import java.io.File;
import java.net.Socket;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the web API's stand-in (stubs/ApiStub.java) once, points AppConfig at it, and idles
 * the main looper while requests run on real threads.
 */
public class Api {

    static final String BASE = "http://127.0.0.1:8089/app_api/";
    private static Process stub;

    public static synchronized void start() throws Exception {
        if (stub == null) {
            stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/ApiStub.java", "8089")
                    .redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        }
        AppConfig.URL_LOGIN = BASE + "login.php";
        AppConfig.URL_EVENTS = BASE + "events/events.json";
        AppConfig.URL_SCHOLAR_RESULTS = BASE + "scholar/";
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", 8089)) {
                return;
            } catch (Exception e) {
                if (i == 200) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** Idles the main looper until the condition holds, for up to ten seconds. */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
