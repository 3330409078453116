package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CircularDesignNewFragmentTest extends ScreenTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 10/12/2026 with the menu's date filter. */
    private static void filterToTheTenth(CircularDesignNewFragment screen) {
        screen.llFilterCircular.performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2026, 11, 10);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void waitForTitles(RecyclerView list, String titles) {
        waitFor(() -> {
            StringBuilder shown = new StringBuilder();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                shown.append(text(row(list, i)).split("\n")[0]).append(";");
            }
            return shown.toString().equals(titles);
        });
    }

    @Test
    public void previousAndNextDayChangeWhatLists() {
        CircularDesignNewFragment day = (CircularDesignNewFragment) open("Create Circular").getChildFragmentManager().findFragmentById(R.id.frameLayout);
        filterToTheTenth(day);
        waitForTitles(day.rvCircular, "Sports day;");
        day.ibNext.performClick();
        waitForTitles(day.rvCircular, "Staff meeting;");
        day.ibPrevious.performClick();
        day.ibPrevious.performClick();
        waitForTitles(day.rvCircular, "");
        assertEquals("09/12/2026", text(day.tvDate));
        assertEquals(View.VISIBLE, day.llNoDataFound.getVisibility());
    }

    @Test
    public void theMonthsDatesAndMonthChangeWhatLists() {
        CircularNewFragment month = open("Circulars");
        month.fabMenu.performClick();
        idle();
        assertEquals(View.VISIBLE, month.llMenuMain.getVisibility());
        month.llBlure.performClick();
        idle();
        assertEquals(View.GONE, month.llMenuMain.getVisibility());
        filterToTheTenth(month);
        waitForTitles(month.rvCircular, "Sports day;");
        assertEquals("December 2026 | 31", month.acsMonth.getSelectedItem() + " " + text(month.actvYear) + " | " + month.rvDate.getAdapter().getItemCount());
        row(month.rvDate, 10).performClick();
        waitForTitles(month.rvCircular, "Staff meeting;");
        month.acsMonth.setSelection(10);
        waitForTitles(month.rvCircular, "");
        month.acsMonth.setSelection(11);
        waitForTitles(month.rvCircular, "Sports day;Staff meeting;");
    }
}
