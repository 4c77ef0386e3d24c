/*
 * Shows the connect tab, with buttons for social pages, for sharing the app and for the website.
 * onCreateView finds the six buttons and sends all their clicks to this fragment's onClick, which
 * switches on the view id and starts a matching view or send intent. Facebook and Twitter use
 * their installed apps when present, and Instagram tries its app package; each falls back to its
 * web page when the app is missing.
 */
package com.caltarix.locaapp.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.caltarix.locaapp.R;

public class connect_with_us_fragment_tab extends Fragment implements View.OnClickListener {

    private Button mFacebook_button;
    private Button mTwitter_button;
    private Button mInstagram_button;
    private Button mYoutube_button;
    private Button mShare_button;
    private Button mWesite_button;

    public connect_with_us_fragment_tab() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.connect_tab_fragment, container, false);

        // Initializing social buttons
        mFacebook_button = (Button) rootView.findViewById(R.id.btn_facebook);
        mTwitter_button = (Button) rootView.findViewById(R.id.btn_twitter);
        mInstagram_button = (Button) rootView.findViewById(R.id.btn_instgram);
        mYoutube_button = (Button) rootView.findViewById(R.id.btn_youtube);
        mShare_button = (Button) rootView.findViewById(R.id.btn_share);
        mWesite_button = (Button) rootView.findViewById(R.id.btn_website);

        // Click Listener
        mFacebook_button.setOnClickListener(this);
        mTwitter_button.setOnClickListener(this);
        mInstagram_button.setOnClickListener(this);
        mYoutube_button.setOnClickListener(this);
        mShare_button.setOnClickListener(this);
        mWesite_button.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onClick(View view) {

        Intent Facebook_intent;
        Intent mInstagramIntent;

        switch (view.getId()) {

            // Facebook
            case R.id.btn_facebook:
                try{
                    // getPackageInfo throws NameNotFoundException when the Facebook app is not
                    // installed, and the catch then picks the web page instead of the app's own
                    // page link.
                    getActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    Facebook_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                } catch (PackageManager.NameNotFoundException e) {
                    Facebook_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleorg"));
                }

                getActivity().startActivity(Facebook_intent);

                break;

            // Twitter
            case R.id.btn_twitter:
                Intent mTwitterIntent;
// Same example with Facebook Intent
                try{
                    // Same check for the Twitter app: if it is installed the app's profile link is
                    // used, otherwise the web profile.
                    getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                    mTwitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=exampleorg"));
                } catch (PackageManager.NameNotFoundException e) {
                    mTwitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleorg"));
                }
                getActivity().startActivity(mTwitterIntent);

                break;

            // Instragram
            case R.id.btn_instgram:
                Uri uri = Uri.parse("http://instagram.com/_u/exampleorg");

                mInstagramIntent = new Intent(Intent.ACTION_VIEW, uri);

                // Unlike the cases above, nothing is checked first. The intent is limited to the
                // Instagram package, and if that package is absent startActivity throws
                // ActivityNotFoundException, which opens the web profile instead.
                mInstagramIntent.setPackage("com.instagram.android");

                try{
                    getActivity().startActivity(mInstagramIntent);
                } catch (ActivityNotFoundException e){
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/exampleorg")));
                }
                break;

            // YouTube video
            case R.id.btn_youtube:
                // No fallback here: the channel link goes to whatever app handles it, and
                // startActivity throws if no app does.
                Intent YouTubeIntent = new Intent(Intent.ACTION_VIEW);
                YouTubeIntent.setData(Uri.parse("https://www.youtube.com/channel/CHANNEL_ID"));
                getActivity().startActivity(YouTubeIntent);
                break;

            // Share
            case R.id.btn_share:
                // labelRes is a resource id, so getString needs the app label to be defined as a
                // string resource; it supplies the app's name as the share subject.
                int applicationNameId = getActivity().getApplicationInfo().labelRes;
                final String appPackageName = getActivity().getPackageName();
                final Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(applicationNameId));
                String text = "Check out this cool 'Example APP': ";
                // The store link is built from the running package name, so it always follows the
                // app's own id.
                String link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                i.putExtra(Intent.EXTRA_TEXT, text + " " + link);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(i, "Share Example APP With:"));
                break;

            // Website
            case R.id.btn_website:
                Intent mWesiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.org.example"));
                getActivity().startActivity(mWesiteIntent);
                break;
        }

    }

}
