package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class CreateAssignmentTest extends ScreenTest {
    private CreateAssignment form() {
        return (CreateAssignment) open("Create Assignment").getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Sets the date dialog on top to day/month0/year and confirms it. */
    static void setDate(int day, int month0, int year) {
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month0, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(View button, int item) {
        Object before = ShadowDialog.getLatestDialog();
        button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createWithGoodInputReachesTheStore() throws Exception {
        CreateAssignment form = form();
        form.etAsgTitle.setText("Poem");
        pick(form.btnSubject, 1);
        pick(form.btnScope, 2);
        form.llStartDate.performClick();
        setDate(1, 1, 2027);
        form.llEndDate.performClick();
        setDate(3, 1, 2027);
        File file = File.createTempFile("notes", ".txt");
        Files.write(file.toPath(), "hi".getBytes());
        form.onActivityResult(Common_Methods.PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("Mathematics | Class VI - A | " + file.getName(), text(form.btnSubject) + " | " + text(form.btnScope) + " | " + text(form.llAttFiles));
        form.btn_submit.performClick();
        waitFor(() -> "Assignment saved".equals(snackbar()));

        assertEquals("{\"Title\":\"Poem\",\"Remark\":\"\",\"StartDate\":\"01/02/2027\",\"EndDate\":\"03/02/2027\",\"SubjectId\":\"2\","
                        + "\"ClassId\":\"2\",\"DivisionId\":\"3\",\"OrgId\":\"1\",\"CreatedBy\":\"101\",\"Attachments\":[{\"FileName\":\""
                        + file.getName() + "\",\"FileData\":\"aGk=\"}],\"Status\":\"Pending\",\"Id\":\"2\"}",
                server.table("assignments").get(1).toString());
        assertEquals("", text(form.etAsgTitle) + text(form.llAttFiles));
    }

    @Test
    public void aMissingTitleIsRefusedWithNothingSent() {
        CreateAssignment form = form();
        form.llStartDate.performClick();
        setDate(1, 1, 2027);
        form.btn_submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please enter the title", snackbar());
        assertEquals(1, server.table("assignments").size());
    }
}
