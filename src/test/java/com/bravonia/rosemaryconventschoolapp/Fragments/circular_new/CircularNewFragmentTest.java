package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import static com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.CreateCircularMainFragmentTest.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravonia.rosemaryconventschoolapp.ScreenTest;

import org.junit.Test;

public class CircularNewFragmentTest extends ScreenTest {
    @Test
    public void theMonthsDatesAndTheMonthChangeWhatLists() {
        CircularNewFragment month = open("Circulars");
        month.fabMenu.performClick();
        idle();
        assertEquals(View.VISIBLE, month.llBlure.getVisibility());
        month.llBlure.performClick();
        idle();
        assertEquals(View.GONE, month.llMenuMain.getVisibility());
        month.llFilterCircular.performClick();
        idle();
        pickDecember(10);
        waitFor(() -> titles(month.rvCircular).equals("Sports day;"));
        assertEquals("December 2026 31", month.acsMonth.getSelectedItem() + " " + text(month.actvYear) + " " + month.rvDate.getAdapter().getItemCount());
        row(month.rvDate, 10).performClick();
        waitFor(() -> titles(month.rvCircular).equals("Staff meeting;"));
        month.acsMonth.setSelection(10);
        waitFor(() -> titles(month.rvCircular).isEmpty());
        month.acsMonth.setSelection(11);
        waitFor(() -> titles(month.rvCircular).equals("Sports day;Staff meeting;"));
    }
}
