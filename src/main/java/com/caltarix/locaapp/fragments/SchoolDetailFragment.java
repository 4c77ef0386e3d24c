/*
 * Shows a scholar's school tab: it reads the Scholar from ScholarDetailsActivity.mscholar and sets
 * the school name from a string resource chosen by the scholar's id.
 */
package com.caltarix.locaapp.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarix.locaapp.R;
import com.caltarix.locaapp.ScholarDetailsActivity;
import com.caltarix.locaapp.model.Scholar;

public class SchoolDetailFragment extends Fragment {
    private TextView mSchool;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scholar_school, null);

        // mscholar must be set before this view is created.
        Scholar mScholar = ScholarDetailsActivity.mscholar;

        mSchool = (TextView) view.findViewById(R.id.scholar_school);

        long id = mScholar.getId();


        // Ids 0 to 3 each select one school string. For any other id no branch runs, so the text
        // stays whatever the layout defines.
        if(id == 0){
            mSchool.setText(R.string.Nyeri);
        }

        if(id == 1){
            mSchool.setText(R.string.Gatamaiyu);
        }

        if(id == 2){
            mSchool.setText(R.string.Eregi);
        }
        if(id == 3){
            mSchool.setText(R.string.stgeoges);
        }

        return view;
    }
}
