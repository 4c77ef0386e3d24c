/*
 * Shows the donate tab, whose single image button opens the external donation page in whatever app
 * handles the link.
 */
package com.caltarix.locaapp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.caltarix.locaapp.R;

public class danate_fragment_tab extends Fragment implements View.OnClickListener{

    private ImageButton mMoreDonationOptions;

    public danate_fragment_tab(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.donate_tab_fragment,
                container, false);

        // Initializing donation link button
        mMoreDonationOptions = (ImageButton) rootView.findViewById(R.id.mchanga_link);

        // Click Listener
        mMoreDonationOptions.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view){
       Intent mMchangaPageIntent;

        // Only the donation button is registered with this listener, so the switch has a single
        // case.
        switch(view.getId()){
            case R.id.mchanga_link:

               // A plain view intent with only its data set, so the system picks the handler;
               // startActivity throws ActivityNotFoundException if no app can open the link.
               mMchangaPageIntent = new Intent(Intent.ACTION_VIEW);
                mMchangaPageIntent.setData(Uri.parse("https://secure.changa.co.ke/myweb/share/0000"));
                getActivity().startActivity(mMchangaPageIntent);
                break;

        }

    }
}
