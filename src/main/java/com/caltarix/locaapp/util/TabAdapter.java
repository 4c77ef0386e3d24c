/*
 * Supplies the fragments for a tabbed pager: each position maps to one fixed fragment class, and
 * the tab count comes from the constructor. As a FragmentStatePagerAdapter, it is asked for a page
 * through getItem when the pager needs one, and off-screen pages may be destroyed with their state
 * saved.
 */
package com.caltarix.locaapp.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.caltarix.locaapp.fragments.Contact_Us_Tab;
import com.caltarix.locaapp.fragments.about_us_fragment_tab;
import com.caltarix.locaapp.fragments.causes_fragment;
import com.caltarix.locaapp.fragments.connect_with_us_fragment_tab;
import com.caltarix.locaapp.fragments.danate_fragment_tab;
import com.caltarix.locaapp.fragments.log_in_fragment;

public class TabAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public TabAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs=NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions outside 0 to 5 fall through the switch and return null, so the count given to
        // the constructor should not exceed six.
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new log_in_fragment();
                break;
            case 1:
                fragment = new about_us_fragment_tab();
                break;

            case 2:
                fragment = new causes_fragment();
                break;

            case 3:
                fragment = new danate_fragment_tab();
                break;
            case 4:
                fragment = new Contact_Us_Tab();
                break;
            case 5:
                fragment = new connect_with_us_fragment_tab();
                break;


        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
