/*
 * Robolectric tests of adding a behaviour record. fill() goes from the drawer's Behaviour list to
 * the add form, looks a student up by ID and picks a date, leaving the title empty. It stores both
 * screens in fields that each test reads afterwards, so it must run first. The tests then press
 * the add button and check the list row, the snackbar, the looked-up name and class, or what the
 * server's behaviours table received, including a file attached through the form's picker.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

public class CreateBehaviourAddFragmentTest extends ScreenTest {
    /**
     * Set by fill(); the list is the screen the form returns to after a save.
     */
    CreateBehaviorListFragment list;
    CreateBehaviourAddFragment form;

    /** Opens the form from the list, finds student S001 and picks today; the title is left empty. */
    void fill() {
        list = open("Behaviour");
        // Waits for the empty-list placeholder, which shows the list has loaded with no records,
        // before pressing add.
        waitFor(() -> list.llNoDataFound.getVisibility() == View.VISIBLE);
        click(list.llAddBehaviour);
        form = (CreateBehaviourAddFragment) shown();
        form.acetIdNo.setText("S001");
        click(form.acibSearchIdNo);
        // The student lookup and the type list come from the server on other threads, so the test
        // waits until both the name and the type spinner are filled.
        waitFor(() -> form.acetName.length() > 0 && form.acsType.getCount() > 0);
        click(form.acetDate);
        // OK is pressed without moving the picker, so the date is today's, which the first test's
        // expected row rebuilds with new Date().
        confirm();
    }

    @Test
    public void aRecordAddedShowsInTheListForItsDate() {
        fill();
        form.acetTitle.setText("Helped a classmate");
        click(form.getView().findViewById(R.id.acbAddBehaviour));
        // Waits for the form to hand back to the list and for the saved record to appear in it.
        waitFor(() -> list.isVisible() && list.rvBehaviourList.getAdapter().getItemCount() > 0);
        // text() joins the row's texts with " | ", so the expected string lists name, type, date
        // and title in the row's view order.
        assertEquals("Rahul Mehta | Appreciation | " + Common_Methods.DATE.format(new Date()) + " | Helped a classmate",
                text(row(list.rvBehaviourList, 0)));
        assertEquals(View.GONE, list.llNoDataFound.getVisibility());
    }

    @Test
    public void aMissingTitleIsRefusedWithNothingSent() {
        fill();
        click(form.getView().findViewById(R.id.acbAddBehaviour));
        assertEquals("Please enter the title", snackbar());
        // Looking up an ID with no student clears the name; the test waits for that answer before
        // checking that the behaviours table is still empty.
        form.acetIdNo.setText("S009");
        click(form.acibSearchIdNo);
        waitFor(() -> form.acetName.length() == 0);
        assertEquals(0, server.table("behaviours").size());
    }

    @Test
    public void theIdSearchFillsNameAndClass() {
        fill();
        assertEquals("Rahul Mehta", text(form.acetName));
        assertEquals("Class V - A", text(form.acetClass));
    }

    @Test
    public void aDocumentIsAnAttachmentRowSavedWithTheRecord() throws Exception {
        fill();
        form.acetTitle.setText("Late");
        click(form.nsvAttachment);
        click(form.getView().findViewById(R.id.llDocument));
        // Choosing Document must start a GET_CONTENT picker for a result; the result is then fed
        // straight to onActivityResult with a temporary file holding "hi".
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        File file = File.createTempFile("note", ".txt");
        Files.write(file.toPath(), "hi".getBytes());
        form.onActivityResult(Common_Methods.PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getName(), text(row(form.rvAttachment, 0)));
        click(form.getView().findViewById(R.id.acbAddBehaviour));
        waitFor(() -> server.table("behaviours").size() > 0);
        // The saved record carries its attachments as a JSON array; the first entry holds the
        // chosen file.
        JsonObject saved = server.table("behaviours").get(0).getAsJsonObject().getAsJsonArray("Attachments").get(0).getAsJsonObject();
        // Name and data are joined with a space so one assertion checks both fields of the saved
        // attachment.
        assertEquals(file.getName() + " aGk=", saved.get("FileName").getAsString() + " " + saved.get("FileData").getAsString());
    }
}
