/*
 * Shows one scholar's photo and name in a header, above three tabbed pages. The scholar comes from
 * the static mscholar field, which is read as soon as the activity is created. The pager's adapter
 * builds a new page for each position, and the tab row takes its titles from getPageTitle.
 */
package com.caltarix.locaapp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarix.locaapp.fragments.ScholarAboutFragment;
import com.caltarix.locaapp.fragments.ScholarProgressFragment;
import com.caltarix.locaapp.fragments.SchoolDetailFragment;
import com.caltarix.locaapp.model.Scholar;

public class ScholarDetailsActivity extends AppCompatActivity {

    /**
     * The scholar to show, set by the scholars list before it starts this activity. The three
     * tabs' fragments read it.
     */
    public static Scholar mscholar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholar_details);

        ((ImageView) findViewById(R.id.scholar_photo)).setImageResource(mscholar.getPhoto());
        ((TextView) findViewById(R.id.scholar_header_name)).setText(mscholar.getName());

        // The title array sets the page count, so its length and the positions handled in getItem
        // must agree.
        final String[] titles = getResources().getStringArray(R.array.scholar_tab_titles);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 are fixed, and every other position falls to the school page.
                // With a fourth title, position 3 would show a second school page.
                switch (position) {
                    case 0:
                        return new ScholarAboutFragment();
                    case 1:
                        return new ScholarProgressFragment();
                    default:
                        return new SchoolDetailFragment();
                }
            }

            @Override
            public int getCount() {
                // The array is final so that the anonymous adapter can capture it.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
