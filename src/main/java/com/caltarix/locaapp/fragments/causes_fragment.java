/*
 * Shows the causes tab by inflating a fixed layout; there are no views to bind or listeners to
 * set, and the empty constructor lets the system recreate it.
 */
package com.caltarix.locaapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.locaapp.R;

public class causes_fragment extends Fragment {

    public causes_fragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.causes_tab, container, false);

        return view;
    }
}
