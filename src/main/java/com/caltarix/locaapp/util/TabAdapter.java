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

/**
 * The state adapter destroys off-screen fragments and keeps only their saved state. getItem must
 * therefore build a new instance on every call.
 */
public class TabAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    /**
     * The tab count is taken as given and reported by getCount without checks.
     */
    public TabAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs=NumOfTabs;
    }

    /**
     * Positions 0 to 5 map to fixed tabs in this order, and any other position returns null.
     * mNumOfTabs must stay at most 6 and match the tab layout's order.
     */
    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        switch (position) {
            case 0:
                log_in_fragment tab1 = new log_in_fragment();
                fragment = tab1;
                break;
            case 1:
                about_us_fragment_tab tab2 = new about_us_fragment_tab();
                fragment = tab2;
                break;

            case 2:
                causes_fragment tab3 = new causes_fragment();
                fragment = tab3;
                break;

            case 3:
                danate_fragment_tab tab4 = new danate_fragment_tab();
                fragment = tab4;
                break;
            case 4:
                Contact_Us_Tab tab5 = new Contact_Us_Tab();
                fragment = tab5;
                break;
            case 5:
                connect_with_us_fragment_tab tab6 = new connect_with_us_fragment_tab();
                fragment = tab6;
                break;


        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
