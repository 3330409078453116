package com.bravonia.rosemaryconventschoolapp.Fragments.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Calendar;

import static com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods.DATE;

public class StudentHomeworkFragmentTest extends ScreenTest {
    @Override
    protected String userId() {
        return "201";
    }

    private String homework(String title, int daysFromToday, boolean weekStart) {
        Calendar c = Calendar.getInstance();
        if (weekStart) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        c.add(Calendar.DATE, daysFromToday);
        String d = DATE.format(c.getTime());
        server.save("assignments", new JsonParser().parse("{Title:'" + title + "',StartDate:'" + d + "',EndDate:'" + d
                + "',SubjectId:'2',ClassId:'1',DivisionId:'1',OrgId:'1'}").getAsJsonObject());
        return "Mathematics | " + title + " | " + d + "\n" + d;
    }

    private View click(View screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(id);
    }

    private static String rows(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) all.append(text(row(list, i))).append(";");
        return all.toString();
    }

    @Test
    public void dayViewListsThatDaysHomeworkAndNextMovesOn() {
        String today = homework("Read chapter 3", 0, false), tomorrow = homework("Solve sums", 1, false);
        View screen = open("Homework").getView();
        RecyclerView list = screen.findViewById(R.id.rvHomeWork);
        click(screen, R.id.fabView);
        click(screen, R.id.llDayView);
        waitFor(() -> rows(list).equals(today + ";"));
        assertEquals(View.GONE, screen.findViewById(R.id.llMenuMain).getVisibility());

        click(screen, R.id.ibNext);
        waitFor(() -> rows(list).equals(tomorrow + ";"));
        assertEquals(tomorrow.substring(tomorrow.length() - 10), text(screen.findViewById(R.id.tvDate)));
    }

    @Test
    public void weekViewListsTheWeeksHomework() {
        Calendar c = Calendar.getInstance();
        String inWeek = homework("Draw a map", c.get(Calendar.DAY_OF_WEEK) == c.getFirstDayOfWeek() ? 1 : 0, true);
        homework("Last week", -1, true);
        View screen = open("Homework").getView();
        waitFor(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        click(screen, R.id.fabView);
        click(screen, R.id.llWeekView);
        waitFor(() -> rows(screen.findViewById(R.id.rvHomeWork)).equals(inWeek + ";"));
        assertEquals(View.GONE, screen.findViewById(R.id.llMainDayView).getVisibility());
    }
}
