/*
 * Lists the scholars' names and opens the details screen for the one that is tapped. The scholar
 * is passed through ScholarDetailsActivity's static field rather than through the intent.
 */
package com.caltarix.locaapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltarix.locaapp.model.Scholar;
import com.caltarix.locaapp.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class ScholarsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholars);

        final List<Scholar> scholars = Constants.getScholarsData(this);
        // The names are built in the same order as scholars, so a row's position is also the
        // scholar's index.
        List<String> names = new ArrayList<>();
        for (Scholar scholar : scholars) {
            names.add(scholar.getName());
        }

        ListView list = (ListView) findViewById(R.id.scholars_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field has to be set before startActivity, because the details screen reads
                // it in onCreate.
                ScholarDetailsActivity.mscholar = scholars.get(position);
                startActivity(new Intent(ScholarsActivity.this, ScholarDetailsActivity.class));
            }
        });
    }
}
