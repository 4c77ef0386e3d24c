/*
 * Shows a scholar's about tab: it inflates the layout and fills the names, parent and
 * place-of-birth fields from the Scholar held in ScholarDetailsActivity.mscholar.
 */
package com.caltarix.locaapp.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarix.locaapp.R;
import com.caltarix.locaapp.ScholarDetailsActivity;
import com.caltarix.locaapp.model.Scholar;

public class ScholarAboutFragment extends Fragment{

    private TextView mParents;
    private TextView mPlace;
    private TextView mNames;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scholar_about, null);

        // The scholar comes from a static field, not from fragment arguments, so mscholar must be
        // set before this view is created or getName below throws.
        Scholar mScholar = ScholarDetailsActivity.mscholar;


        mNames = (TextView) view.findViewById(R.id.scholar_official_names);
        mParents = (TextView) view.findViewById(R.id.scholar_parent);
        mPlace = (TextView) view.findViewById(R.id.scholar_place_of_birth);

        mNames.setText(mScholar.getName());
        mParents.setText(mScholar.getParent());
        mPlace.setText(mScholar.getpBirth());


        return view;
    }
}
