package com.bravonia.rosemaryconventschoolapp.Fragments.homework;

import static com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods.DATE;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Calendar;

public class StudentHomeworkFragmentTest extends ScreenTest {
    @Override
    protected String userId() {
        return "201";
    }

    private String homework(String title, Calendar day) {
        String d = DATE.format(day.getTime());
        server.save("assignments", new JsonParser().parse("{Title:'" + title + "',StartDate:'" + d + "',EndDate:'" + d
                + "',SubjectId:'2',ClassId:'1',DivisionId:'1'}").getAsJsonObject());
        return "Mathematics | " + title + " | " + d + " | " + d;
    }

    /** Clicks ids once the list has loaded; waits for its new rows. */
    private View click(String rows, int... ids) {
        View screen = shown().getView();
        RecyclerView list = screen.findViewById(R.id.rvHomeWork);
        waitFor(() -> list.getAdapter() != null);
        Object old = list.getAdapter();
        for (int id : ids) {
            screen.findViewById(id).performClick();
            waitFor(() -> true); // idles: re-enables clicks
        }
        assertEquals(View.GONE, screen.findViewById(R.id.llMenuMain).getVisibility());
        waitFor(() -> list.getAdapter() != old && text(list).equals(rows));
        return screen;
    }

    @Test
    public void dayViewListsTheDayAndNextMovesOn() {
        Calendar day = Calendar.getInstance();
        String today = homework("Read", day);
        day.add(Calendar.DATE, 1);
        String tomorrow = homework("Sums", day);
        open("Homework");
        click(today, R.id.fabView, R.id.llDayView);
        assertEquals(DATE.format(day.getTime()), text(click(tomorrow, R.id.ibNext).findViewById(R.id.tvDate)));
    }

    @Test
    public void weekViewListsTheWeek() {
        Calendar day = Calendar.getInstance();
        boolean firstDay = day.get(Calendar.DAY_OF_WEEK) == day.getFirstDayOfWeek();
        day.set(Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
        day.add(Calendar.DATE, -1);
        homework("Old", day);
        day.add(Calendar.DATE, firstDay ? 7 : 1);
        String week = homework("Map", day);
        open("Homework");
        assertEquals(View.GONE, click(week, R.id.fabView, R.id.llWeekView).findViewById(R.id.llMainDayView).getVisibility());
    }
}
