/*
 * Holds the app's single Volley request queue for every screen. The Application instance records
 * itself when it is created. The queue is built lazily on the first request, from the application
 * context, so it outlives any single activity.
 */
package com.caltarix.locaapp.appconfig;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        // The instance is null until Application.onCreate has run.
        return mInstance;
    }

    // Requests are added from background threads too (ScholarProgressFragment's AsyncTask)
    public synchronized <T> void addToRequestQueue(Request<T> req) {
        // Because the method is synchronized, two first calls can never build two queues.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }
}
