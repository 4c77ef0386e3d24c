/*
 * The log-in tab. It checks that both fields are filled, then POSTs the email and password as form
 * parameters to the login URL. It reads the JSON reply: a false "error" flag opens the members'
 * area. Otherwise the server's "error_msg" is shown as a toast. A reply that can't be parsed, and
 * a failed request, both show the same generic failure message.
 */
package com.caltarix.locaapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caltarix.locaapp.MembersActivity;
import com.caltarix.locaapp.R;
import com.caltarix.locaapp.appconfig.AppConfig;
import com.caltarix.locaapp.appconfig.AppController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class log_in_fragment extends Fragment implements View.OnClickListener {

    private EditText mEmail;
    private EditText mPassword;

    public log_in_fragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.log_in_fragment, container, false);

        mEmail = (EditText) rootView.findViewById(R.id.email);
        mPassword = (EditText) rootView.findViewById(R.id.password);
        rootView.findViewById(R.id.btn_login).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Only the email is trimmed. A password made of spaces is sent exactly as typed.
        final String email = mEmail.getText().toString().trim();
        final String password = mPassword.getText().toString();

        // Returning here means no request is queued for an empty field.
        if (email.isEmpty() || password.isEmpty()) {
            showMessage(getString(R.string.login_empty));
            return;
        }

        StringRequest request = new StringRequest(Request.Method.POST, AppConfig.URL_LOGIN,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject j = new JSONObject(response);
                            // A reply without an "error" key throws JSONException and ends in the
                            // generic failure message below.
                            if (!j.getBoolean("error")) {
                                // The members' area is started on top, and this tab stays in the
                                // back stack.
                                startActivity(new Intent(getActivity(), MembersActivity.class));
                            } else {
                                showMessage(j.getString("error_msg"));
                            }
                        } catch (JSONException e) {
                            showMessage(getString(R.string.login_failed));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showMessage(getString(R.string.login_failed));
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    private void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
