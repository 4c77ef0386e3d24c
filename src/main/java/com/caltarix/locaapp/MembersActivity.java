/*
 * Two buttons lead from the members' area to the events list and the scholars list. One click
 * handler serves both buttons and picks the screen to open from the clicked view's id.
 */
package com.caltarix.locaapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The members' area, opened after a successful log in.
 */
public class MembersActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);

        findViewById(R.id.btn_events).setOnClickListener(this);
        findViewById(R.id.btn_scholars).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other view registered here would match neither case and do nothing.
        switch (view.getId()) {
            case R.id.btn_events:
                startActivity(new Intent(this, EventsActivity.class));
                break;
            case R.id.btn_scholars:
                startActivity(new Intent(this, ScholarsActivity.class));
                break;
        }
    }
}
