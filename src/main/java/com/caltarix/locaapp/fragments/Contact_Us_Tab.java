/*
 * A tab page that only inflates its static contact layout.
 */
package com.caltarix.locaapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.locaapp.R;

public class Contact_Us_Tab extends Fragment {

    public Contact_Us_Tab(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        // Passing false leaves attaching the view to the ViewPager.
        View rootView = inflater.inflate(R.layout.contact_tab_fragment,
                container, false);
        return rootView;
    }
}
