/*
 * Checks the Circulars month screen. The floating menu opens with a blur layer that closes it, the
 * filter's date picker chooses a day and sets the month and year, a day row lists that day's
 * circulars, and the month spinner lists the whole month or nothing. Titles are read with
 * CreateCircularMainFragmentTest.titles.
 */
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
        click(month.fabMenu);
        assertEquals(View.VISIBLE, month.llMenuMain.getVisibility());
        assertEquals(View.VISIBLE, month.llBlure.getVisibility());
        click(month.llBlure);
        assertEquals(View.GONE, month.llMenuMain.getVisibility());
        click(month.llFilterCircular);
        pickDate(2026, 11, 10);
        waitFor(() -> titles(month.rvCircular).equals("Sports day;"));
        assertEquals("December 2026", month.acsMonth.getSelectedItem() + " " + text(month.actvYear));
        row(month.rvDate, 10).performClick();
        waitFor(() -> titles(month.rvCircular).equals("Staff meeting;"));
        // Position 10 is November, which has no circulars; 11 is December again and lists both.
        month.acsMonth.setSelection(10);
        waitFor(() -> titles(month.rvCircular).isEmpty());
        month.acsMonth.setSelection(11);
        waitFor(() -> titles(month.rvCircular).equals("Sports day;Staff meeting;"));
    }
}
