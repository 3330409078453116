/*
 * Tests the old leave form, reached as "Apply Leave" or "Leave". fill() picks the first leave
 * type, waits for its balance of 11, sets from and to days in December 2026, the period, the
 * second reason and the day count. submit() presses submit and waits for a snackbar together with
 * the expected balance. The server's leaves table already holds two rows, so a new leave lands at
 * index 2 and a refused one leaves the size at 2. The first test also sets a from time and
 * attaches a file through the picker.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Consumer;

public class LeaveFragment_OldTest extends ScreenTest {
    @Test
    public void aPartDayLeaveIsSavedWithItsTimesAndFileAndTheBalanceDrops() throws Exception {
        // Period index 1 with 0.5 days makes a part-day leave, which brings up the time row
        // checked below.
        LeaveCreateFragment_Old form = fill("Apply Leave", 10, 10, 1, "0.5");
        // The type witness is needed because D cannot be inferred from the lambda alone.
        this.<TimePickerDialog>dialog(form.btnFromTime, d -> d.updateTime(9, 30));
        click(form.getView().findViewById(R.id.llAttachment));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        File file = File.createTempFile("note", ".txt");
        Files.write(file.toPath(), "hi".getBytes());
        // Feeds the picker's result straight in, as a temporary file holding "hi".
        form.onActivityResult(Common_Methods.PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(View.VISIBLE, form.rl_from_time.getVisibility());
        assertEquals(file.getName(), text(form.llAttFiles));

        // Half a day takes the balance from 11 to 10.5.
        submit(form, "Available: 10.5");
        assertEquals("Leave applied", snackbar());
        JsonObject leave = server.table("leaves").get(2).getAsJsonObject();
        assertEquals("09:30", leave.get("FromTime").getAsString());
        assertEquals("aGk=", leave.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("FileData").getAsString());
    }

    @Test
    public void aToDateBeforeTheFromDateIsRefused() {
        LeaveFragment_Old form = fill("Apply Leave", 12, 10, 0, "1");
        // The refused leave keeps the balance at 11.
        submit(form, "Available: 11");
        assertEquals("To date cannot be before from date", snackbar());
        pick(form.btnLeaveType, 0);
        // Still the two rows the table started with, so nothing was saved.
        assertEquals(2, server.table("leaves").size());
    }

    @Test
    public void theLeaveEntrySubmitsTheSameForm() {
        // Two days, the 10th to the 11th, take the balance from 11 to 9.
        submit(fill("Leave", 10, 11, 0, "2"), "Available: 9");
        // Day 11 of month index 11 is stored as 11/12/2026; get(1) is the second leave found for
        // user 101.
        assertEquals("11/12/2026", server.find("leaves", Map.of("UserId", "101"), "UserId").get(1).get("ToDate").getAsString());
    }

    /** Fills the form: type, dates in December 2026, period, reason, days. */
    private <T extends LeaveFragment_Old> T fill(String title, int from, int to, int period, String days) {
        T form = open(title);
        pick(form.btnLeaveType, 0);
        // The balance loads from the server after the type is picked, so the dates are only set
        // once it shows.
        waitFor(() -> text(form.btnAvailableLeave).equals("Available: 11"));
        // DatePickerDialog months count from 0, so 11 is December.
        this.<DatePickerDialog>dialog(form.btnFromDate, d -> d.updateDate(2026, 11, from));
        this.<DatePickerDialog>dialog(form.btnToDate, d -> d.updateDate(2026, 11, to));
        pick(form.btnLeavePeriod, period);
        pick(form.tvSelReasons, 1);
        form.etNoOfLeave.setText(days);
        return form;
    }

    @SuppressWarnings("unchecked")
    private <D extends AlertDialog> void dialog(View button, Consumer<D> set) {
        button.performClick();
        D d = (D) ShadowDialog.getLatestDialog();
        set.accept(d);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void submit(LeaveFragment_Old form, String balance) {
        form.btnSubmit.performClick();
        // The save's answer and the balance refresh arrive from the server separately, so both
        // must be in before the test reads either.
        waitFor(() -> snackbar() != null && text(form.btnAvailableLeave).equals(balance));
    }
}
