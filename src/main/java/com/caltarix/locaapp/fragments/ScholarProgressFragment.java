/*
 * Loads and shows one scholar's report: summary values such as term, mean grade and class
 * position, plus a list of marks per subject. onCreateView sets up the RecyclerView with a
 * SubjectsListAdapter over subjectItems, picks the result file from the scholar's id and starts
 * loadResults. That task's doInBackground only queues a Volley request; parsing and every view
 * update happen in the request's listeners, which store the parsed strings in fields and fill
 * subjectItems. The progress bar shows while loading and is hidden on success, on a parse failure
 * or on a network error.
 */
package com.caltarix.locaapp.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caltarix.locaapp.R;
import com.caltarix.locaapp.ScholarDetailsActivity;
import com.caltarix.locaapp.adapter.SubjectsListAdapter;
import com.caltarix.locaapp.appconfig.AppConfig;
import com.caltarix.locaapp.appconfig.AppController;
import com.caltarix.locaapp.model.Scholar;
import com.caltarix.locaapp.model.Subjects;
import com.caltarix.locaapp.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScholarProgressFragment extends Fragment {

    private ProgressBar progressbar;
    private RecyclerView recyclerView;
    private List<Subjects> subjectItems;
    private SubjectsListAdapter mAdapter;
    private View view;

    private String urlEnd;
    private boolean taskRunning = false;
    private JSONArray mJsonArray;

    private TextView sNameTextView;
    private TextView sSchoolTextView;
    private TextView sTermTextView;
    private TextView sFormTextView;
    private TextView sMeanGradeTextView;
    private TextView sClassPTextView;
    private TextView sFormPTextView;
    private TextView sTMarksTextView;


    /**
     * Parsed summary values: the response listener stores them here and then copies each into its
     * matching TextView.
     */
    private String sName;
    private String sSchool;
    private String sTerm;
    private String sForm;
    private String sMeanGrade;
    private String sClassP;
    private String sFormP;
    private String sTMarks;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the layout's root are not applied. The view
        // is kept in a field because the error paths use its context for their toasts.
        view = inflater.inflate(R.layout.fragment_scholar_progress, null);

        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));
        // subjectItems is created before the adapter and handed to it; loadResults later clears
        // and refills this same reference.
        subjectItems = new ArrayList<>();
        mAdapter = new SubjectsListAdapter(getActivity(), subjectItems);
        recyclerView.setAdapter(mAdapter);

        // init views
        sNameTextView = (TextView) view.findViewById(R.id.scholar_name);
        sSchoolTextView = (TextView) view.findViewById(R.id.scholar_school);
        sTermTextView = (TextView) view.findViewById(R.id.report_term);
        sFormTextView = (TextView) view.findViewById(R.id.scholar_form);
        sMeanGradeTextView = (TextView) view.findViewById(R.id.scholar_mgrade);
        sClassPTextView = (TextView) view.findViewById(R.id.scholar_cp);
        sFormPTextView = (TextView) view.findViewById(R.id.scholar_fp);
        sTMarksTextView = (TextView) view.findViewById(R.id.scholar_tmarks);

        // ScholarDetailsActivity must set mscholar before this fragment is created.
        Scholar mScholar = ScholarDetailsActivity.mscholar;


        // each scholar's results are served from their own json file
        long id = mScholar.getId();
        // Only ids 0 to 3 map to a result file; urlEnd is the file name appended to
        // URL_SCHOLAR_RESULTS.
        if (id == 0) {
            urlEnd = "gnn.json";
        }

        if (id == 1) {
            urlEnd = "jkw.json";
        }

        if (id == 2) {
            urlEnd = "zcw.json";
        }

        if (id == 3) {
            urlEnd = "skw.json";
        }

        // doInBackground ignores the argument; the task only resets the UI in onPreExecute and
        // queues the request.
        new loadResults().execute("");

        return view;
    }

    private class loadResults extends AsyncTask<String, String, String> {

        private String status = "";

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground: it drops old subjects and replaces
            // the list with the progress bar.
            taskRunning = true;
            subjectItems.clear();
            progressbar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Only builds and queues the request, then returns null at once, so onPostExecute runs
            // before any response arrives; the listeners below do the real work.
            StringRequest stringRequest = new StringRequest(AppConfig.URL_SCHOLAR_RESULTS + urlEnd,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            // parse response json
                            try {
                                // A missing or mistyped top-level key throws here and jumps to the
                                // outer catch. No summary or subject is then shown, and the list
                                // stays hidden.
                                JSONObject j = new JSONObject(response);
                                sName = j.getString("NAME");
                                sSchool = j.getString("SCHOOL");
                                sTerm = j.getString("TERM");
                                sForm = j.getString("FORM");
                                sMeanGrade = j.getString("MEAN");
                                sClassP = j.getString("CLASSPOSITION");
                                sFormP = j.getString("FORMPOSITION");
                                sTMarks = j.getString("TOTALMARKS");

                                mJsonArray = j.getJSONArray("SUBJECTS");

                                for (int i = 0; i < mJsonArray.length(); i++) {
                                    // Each subject is parsed in its own try, so a bad entry is
                                    // skipped and the rest are still listed.
                                    try {
                                        JSONObject json = mJsonArray.getJSONObject(i);

                                        String subject = json.getString("subject");
                                        // getInt needs a value that converts to int, and the
                                        // result is turned back into text for display; for
                                        // example, 78 becomes "78".
                                        String marks = String.valueOf(json.getInt("marks"));
                                        String grade = json.getString("grade");

                                        Subjects subjectItem = new Subjects(subject, marks, grade);
                                        subjectItems.add(subjectItem);


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The adapter is refreshed once, after all subjects are added, and
                                // then the list replaces the progress bar.
                                mAdapter.notifyDataSetChanged();
                                progressbar.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                sNameTextView.setText(sName);
                                sSchoolTextView.setText(sSchool);
                                sTermTextView.setText(sTerm);
                                sFormTextView.setText(sForm);
                                sMeanGradeTextView.setText(sMeanGrade);
                                sClassPTextView.setText(sClassP);
                                sFormPTextView.setText(sFormP);
                                sTMarksTextView.setText(sTMarks);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                                Toast.makeText(view.getContext(), R.string.results_failed, Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or server error hides the progress bar and shows the same
                            // failure message as a parse error; the list stays hidden.
                            progressbar.setVisibility(View.GONE);
                            Toast.makeText(view.getContext(), R.string.results_failed, Toast.LENGTH_LONG).show();
                        }
                    });
            AppController.getInstance().addToRequestQueue(stringRequest);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            super.onPostExecute(s);
        }

    }
}
