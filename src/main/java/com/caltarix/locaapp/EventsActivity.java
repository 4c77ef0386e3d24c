/*
 * Loads the event list from the events URL through the shared Volley queue, turns each JSON
 * element into an Event, and shows the events in a vertical RecyclerView. The progress bar stays
 * visible until one of two callbacks ends the wait: the success path hides it in showEvents once
 * the adapter is set, and the error path hides it and shows a toast. Tapping a row opens a dialog
 * with that event's title and details.
 */
package com.caltarix.locaapp;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.caltarix.locaapp.adapter.EventListAdapter;
import com.caltarix.locaapp.appconfig.AppConfig;
import com.caltarix.locaapp.appconfig.AppController;
import com.caltarix.locaapp.model.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EventsActivity extends AppCompatActivity {

    private ProgressBar progressbar;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);

        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A RecyclerView with no layout manager lays out no rows, so this must be set before any
        // adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        JsonArrayRequest request = new JsonArrayRequest(AppConfig.URL_EVENTS,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        List<Event> events = new ArrayList<>();
                        try {
                            // Each element must carry all eight keys, and their order here must
                            // match the Event constructor's parameters.
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject j = response.getJSONObject(i);
                                events.add(new Event(j.getLong("id"), j.getString("title"),
                                        j.getString("date"), j.getString("time"),
                                        j.getString("details"), j.getString("venue"),
                                        j.getString("location"), j.getString("cover_photo")));
                            }
                        } catch (JSONException e) {
                            // A malformed element or a missing key ends the loop at once, so only
                            // the events parsed before it are kept.
                            e.printStackTrace();
                        }
                        // This runs even after a parse failure, so the progress bar is always
                        // hidden once a response arrives, and a bad response still shows a partial
                        // or empty list.
                        showEvents(events);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressbar.setVisibility(View.GONE);
                        Toast.makeText(EventsActivity.this, R.string.load_failed, Toast.LENGTH_LONG).show();
                    }
                });
        // Volley delivers both listeners on the main thread, so they can touch the views directly.
        AppController.getInstance().addToRequestQueue(request);
    }

    private void showEvents(List<Event> events) {
        // A new adapter is built for each response, so the list always shows exactly the events
        // from the latest load.
        EventListAdapter mAdapter = new EventListAdapter(this, events);
        mAdapter.setOnItemClickListener(new EventListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Event obj, int position) {
                new AlertDialog.Builder(EventsActivity.this)
                        .setTitle(obj.getmEventTitle())
                        .setMessage(obj.getmEventDetails())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        recyclerView.setAdapter(mAdapter);
        progressbar.setVisibility(View.GONE);
    }
}
