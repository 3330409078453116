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

    /** Once the list has loaded, clicks id (a menu item: through the menu) and waits for its one row. */
    private static void click(View screen, int id, String row) {
        RecyclerView list = screen.findViewById(R.id.rvHomeWork);
        waitFor(() -> list.getAdapter() != null);
        Object old = list.getAdapter();
        if (id != R.id.ibNext) {
            screen.findViewById(R.id.fabView).performClick();
            waitFor(() -> screen.findViewById(R.id.llMenuMain).isShown());
        }
        screen.findViewById(id).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.llMenuMain).getVisibility());
        waitFor(() -> list.getAdapter() != old && list.getAdapter().getItemCount() == 1 && text(row(list, 0)).equals(row));
    }

    @Test
    public void dayViewListsThatDaysHomeworkAndNextMovesOn() {
        Calendar day = Calendar.getInstance();
        String today = homework("Read", day);
        day.add(Calendar.DATE, 1);
        String tomorrow = homework("Sums", day);
        View screen = open("Homework").getView();
        click(screen, R.id.llDayView, today);
        click(screen, R.id.ibNext, tomorrow);
        assertEquals(DATE.format(day.getTime()), text(screen.findViewById(R.id.tvDate)));
    }

    @Test
    public void weekViewListsTheWeeksHomework() {
        Calendar day = Calendar.getInstance();
        boolean firstDay = day.get(Calendar.DAY_OF_WEEK) == day.getFirstDayOfWeek();
        day.set(Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
        day.add(Calendar.DATE, -1);
        homework("Old", day);
        day.add(Calendar.DATE, firstDay ? 7 : 1);
        View screen = open("Homework").getView();
        click(screen, R.id.llWeekView, homework("Map", day));
        assertEquals(View.GONE, screen.findViewById(R.id.llMainDayView).getVisibility());
    }
}
