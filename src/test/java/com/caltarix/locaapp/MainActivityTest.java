/*
 * Checks that MainActivity shows six titled tabs in order, that each tab's page is the expected
 * fragment class, and that moving the pager also moves the tab selection.
 */
package com.caltarix.locaapp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheSixTabsInOrderAndEachTabsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        String[] titles = {"Log in", "About us", "Causes", "Donate", "Contact us", "Connect"};
        String[] pages = {"log_in_fragment", "about_us_fragment_tab", "causes_fragment",
                "danate_fragment_tab", "Contact_Us_Tab", "connect_with_us_fragment_tab"};

        assertEquals(6, tabs.getTabCount());
        // showTab selects the tab, and the page is found by its visible hint, so each class check
        // is for the page that the tab actually shows.
        for (int i = 5; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertEquals(pages[i], Host.showTab(activity, i).getClass().getSimpleName());
        }

        // swiping the pager selects its tab
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        // The pager's page-change listener updates the selected tab at once, with no looper idling
        // needed.
        assertEquals(3, tabs.getSelectedTabPosition());
    }
}
