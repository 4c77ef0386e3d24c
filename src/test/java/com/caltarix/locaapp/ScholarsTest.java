/*
 * End-to-end tests of the scholars flow against the local API. The first goes from the members'
 * area to the list, opens the second scholar, and checks the header, the about page, the progress
 * page and, after swiping, the school page. The second starts the details screen directly. It
 * checks that the progress page ends its loading both when a result has no subjects and when the
 * fetch fails.
 */
package com.caltarix.locaapp;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.caltarix.locaapp.appconfig.AppConfig;
import com.caltarix.locaapp.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScholarsTest {

    @Test
    public void theSecondScholarsDetailsShowItsOwnAboutResultsAndSchool() throws Exception {
        Host.startApi();
        MembersActivity members = Robolectric.setupActivity(MembersActivity.class);
        members.findViewById(R.id.btn_scholars).performClick();
        ScholarsActivity scholars = Robolectric.buildActivity(ScholarsActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        ListView list = (ListView) scholars.findViewById(R.id.scholars_list);
        // Four rows means one per scholar that Constants.getScholarsData returns.
        assertEquals(4, list.getCount());

        // Position 1 is the second scholar, and the click stores it in
        // ScholarDetailsActivity.mscholar before the intent is recorded.
        shadowOf(list).performItemClick(1);
        ScholarDetailsActivity activity = Robolectric.buildActivity(ScholarDetailsActivity.class,
                shadowOf(scholars).getNextStartedActivity()).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        // The header, the tabs, then the about and progress pages (jkw.json from the stand-in)
        assertTrue(Host.await(() -> Host.texts(screen).contains("Total marks")));
        assertEquals("John Kamau Wanjiku About Progress School John Kamau Wanjiku Peter Wanjiku Kiambu "
                + "John Kamau Wanjiku Gatamaiyu High School Term 3, 2026 Form 3 Mean grade: B Class position: 7 of 40 "
                + "Form position: 25 of 160 Total marks: 260 English 61 B- Kiswahili 74 B+ Mathematics 55 C+ Chemistry 70 B",
                Host.texts(screen));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling lets the pager create and lay out the school page before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.texts(screen).endsWith(activity.getString(R.string.Gatamaiyu)));
    }

    @Test
    public void resultsWithNoSubjectsOrAFailedFetchEndTheLoading() throws Exception {
        Host.startApi();
        // No list click happens in this test, so the static scholar is set by hand before the
        // activity starts.
        ScholarDetailsActivity.mscholar = Constants.getScholarsData(RuntimeEnvironment.getApplication()).get(0);
        AppConfig.URL_SCHOLAR_RESULTS = Host.BASE + "scholar/no_subjects/";
        View screen = Robolectric.setupActivity(ScholarDetailsActivity.class).findViewById(android.R.id.content);
        // A hidden progress bar shows that the loading ended even with no subjects, and the mean
        // grade is then shown as a dash.
        assertTrue(Host.await(() -> screen.findViewById(R.id.progressbar).getVisibility() == View.GONE));
        assertTrue(Host.texts(screen).contains("Form 1 Mean grade: -"));

        // startApi was called earlier in this test, so this redirect only lasts until the next
        // call to startApi.
        AppConfig.URL_SCHOLAR_RESULTS = Host.BASE + "missing/";
        View failed = Robolectric.setupActivity(ScholarDetailsActivity.class).findViewById(android.R.id.content);
        assertTrue(Host.await(() -> failed.findViewById(R.id.progressbar).getVisibility() == View.GONE));
        // The failure path shows the results_failed toast and also hides the progress bar.
        assertEquals(failed.getContext().getString(R.string.results_failed), ShadowToast.getTextOfLatestToast());
    }
}
