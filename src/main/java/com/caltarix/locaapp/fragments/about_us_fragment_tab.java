/*
 * Shows the static about tab by inflating its layout into the container without attaching it;
 * nothing is looked up or wired. The empty public constructor lets the system recreate the
 * fragment.
 */
package com.caltarix.locaapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.locaapp.R;

public class about_us_fragment_tab extends Fragment {

    public about_us_fragment_tab(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.about_tab_fragment,
                container, false);
        return rootView;


    }
}
