/*
 * An end-to-end test of the events screen. It reaches the screen from the members' area, loads
 * three events from the local API, checks the text of the rows, and opens one event's dialog.
 */
package com.caltarix.locaapp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventsTest {

    @Test
    public void listsTheEventsAndMoreShowsThatEvent() throws Exception {
        Host.startApi();
        MembersActivity members = Robolectric.setupActivity(MembersActivity.class);
        members.findViewById(R.id.btn_events).performClick();
        RecyclerView list = (RecyclerView) Robolectric.buildActivity(EventsActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get().findViewById(R.id.recyclerView);
        // The rows appear only after the response is delivered on the main looper, which await
        // keeps running.
        assertTrue(Host.await(() -> list.getChildCount() == 3));

        View row = list.getChildAt(1);
        assertEquals("Scholars' prize giving 20 March 2027 2:00 PM The best scholars of the year receive their prizes. "
                + "Gatamaiyu High School Kiambu", Host.texts(row));
        assertTrue(Host.texts(list.getChildAt(2)).startsWith("Charity walk"));
        ImageView cover = (ImageView) row.findViewById(R.id.event_cover_photo);
        // The cover is set some time after the row is bound, so it is polled rather than checked
        // at once.
        assertTrue(Host.await(() -> cover.getDrawable() != null));

        row.findViewById(R.id.btn__event_more).performClick();
        // The dialog shows the title, then the details, then its OK button.
        assertEquals("Scholars' prize giving The best scholars of the year receive their prizes. OK",
                Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
