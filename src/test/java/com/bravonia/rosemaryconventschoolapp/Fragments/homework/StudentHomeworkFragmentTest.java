/*
 * Tests the student homework screen, signed in as user 201, against assignments that only the
 * tests make. The @Before empties the server's list. homework() saves one assignment for a day
 * offset from today and returns the row the list should show for it. click() presses views in turn
 * and waits until the list has a new adapter whose text equals the expected rows. The tests open
 * the view menu and pick the day or week view, then check the rows, the next day's date and
 * whether the day panel shows.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.homework;

import static com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods.DATE;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;

public class StudentHomeworkFragmentTest extends ScreenTest {
    @Override
    protected String userId() {
        // Overrides ScreenTest's default user 101, so the screen loads as this user.
        return "201";
    }

    /** Only the tests' own homework, whatever the date of the run. */
    @Before
    public void withoutSeededAssignments() {
        server.data.add("assignments", new JsonArray());
    }

    /**
     * Start and end are the same day. For days 1 the date is tomorrow's, formatted by DATE, and
     * the returned text is subject, title, start and end joined by " | ", as text() reads a row.
     */
    private String homework(String title, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        String d = DATE.format(day.getTime());
        // The title is spliced into lenient JSON between single quotes, so a title containing a
        // quote would break the parse.
        server.save("assignments", new JsonParser().parse("{Title:'" + title + "',StartDate:'" + d + "',EndDate:'" + d
                + "',SubjectId:'2',ClassId:'1',DivisionId:'1'}").getAsJsonObject());
        return "Mathematics | " + title + " | " + d + " | " + d;
    }

    private View click(String rows, int... ids) {
        View screen = shown().getView();
        RecyclerView list = screen.findViewById(R.id.rvHomeWork);
        waitFor(() -> list.getAdapter() != null);
        // The old adapter is remembered so the wait below passes only after the screen has loaded
        // again, not on the list already shown.
        Object old = list.getAdapter();
        for (int id : ids) {
            screen.findViewById(id).performClick();
            waitFor(() -> true); // idles, re-enabling clicks
        }
        // The view menu must be closed once the clicks are done.
        assertEquals(View.GONE, screen.findViewById(R.id.llMenuMain).getVisibility());
        waitFor(() -> list.getAdapter() != old && text(list).equals(rows));
        return screen;
    }

    @Test
    public void dayViewListsTheDayAndNextMovesOn() {
        String today = homework("Read", 0), tomorrow = homework("Sums", 1);
        open("Homework");
        click(today, R.id.fabView, R.id.llDayView);
        // The last ten characters of tomorrow's row are its end date, which assumes DATE yields
        // ten-character dates; after Next the date header must show that day.
        assertEquals(tomorrow.substring(tomorrow.length() - 10), text(click(tomorrow, R.id.ibNext).findViewById(R.id.tvDate)));
    }

    @Test
    public void weekViewListsTheWeek() {
        Calendar today = Calendar.getInstance();
        // One day before the first day of the week would fall in last week, so on that day the
        // homework goes a day ahead instead; either way it is in this week and not today.
        int day = today.get(Calendar.DAY_OF_WEEK) == today.getFirstDayOfWeek() ? 1 : -1; // this week, not today
        String week = homework("Map", day);
        // Exactly a week earlier, so it belongs to last week and must not be listed.
        homework("Old", day - 7);
        homework("Draft", day);
        // The Pending status goes on the third saved row, Draft. The expected text holds only Map,
        // so the week view must leave out both last week's and the pending homework.
        server.table("assignments").get(2).getAsJsonObject().addProperty("Status", "Pending");
        open("Homework");
        // Besides listing the week, the week view must hide the day panel.
        assertEquals(View.GONE, click(week, R.id.fabView, R.id.llWeekView).findViewById(R.id.llMainDayView).getVisibility());
    }
}
