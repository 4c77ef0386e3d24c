/*
 * Shows the main screen as a row of tabs over a swipeable pager. Tab titles come from a string
 * array, and their count sets how many pages TabAdapter serves. Two listeners keep the tabs and
 * the pager in step in both directions.
 */
package com.caltarix.locaapp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.caltarix.locaapp.util.TabAdapter;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // The titles follow TabAdapter's order
        for (String title : getResources().getStringArray(R.array.tab_titles)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // The page count is read from the tabs just added, so adding a title to the array also
        // adds a page.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // The first listener selects the matching tab when the pager is swiped, and the second
        // moves the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
