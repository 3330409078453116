/*
 * Drives the Create Circular screen, whose host fragment shows a tab bar and a child list in
 * frameLayout. Tests cover hiding the bar without the approval flag or without its AppPermission
 * row, the pending queue and its detail, stepping a day back and forward, and the refusals of the
 * three add steps. The full flow ends in the new circular's detail view.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class CreateCircularMainFragmentTest extends ScreenTest {
    private Fragment host;

    static String titles(RecyclerView list) {
        String s = "";
        // Each row's text is cut at its first newline, which for a Circular's toString leaves the
        // title. Each title ends with ';', and an unfilled list gives an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) s += text(row(list, i)).split("\n")[0] + ";";
        return s;
    }

    private int tabBar() {
        host = open("Create Circular");
        View bar = host.getView().findViewById(R.id.llTopLayout);
        // The wait treats INVISIBLE as undecided and ends once the answers make the bar VISIBLE or
        // GONE.
        waitFor(() -> bar.getVisibility() != View.INVISIBLE);
        return bar.getVisibility();
    }

    private CircularDesignNewFragment list() {
        // The child is looked up on each call, so whatever fragment sits in frameLayout at that
        // moment is used.
        return (CircularDesignNewFragment) host.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void theTabBarHidesWithoutTheApprovalFlag() {
        // Every configuration item is set to false, so whichever item holds the approval flag is
        // off.
        for (JsonElement e : server.data.getAsJsonArray("configuration")) e.getAsJsonObject().addProperty("ItemValue", "false");
        assertEquals(View.GONE, tabBar());
    }

    @Test
    public void theTabBarHidesWithoutTheQueuePermission() {
        activity.openOrCreateDatabase("dbflow.db", 0, null).execSQL("DELETE FROM AppPermission_Table WHERE TaskId = ?", new Object[]{30585});
        assertEquals(View.GONE, tabBar());
    }

    @Test
    public void theQueueListsThePendingCircularsAndOpensOne() {
        assertEquals(View.VISIBLE, tabBar());
        click(host.getView().findViewById(R.id.btnCircularQueue));
        RecyclerView queue = host.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.rv_circular);
        waitFor(() -> titles(queue).equals("Staff meeting;"));
        click(row(queue, 0));
        // A scope row reads the organisation name, a slash, then the department, class or division
        // name.
        assertEquals("Rosemary Convent School / Teaching", text(row(((CircularQueueDetailFragment) shown()).rvSelectedList, 0)));
    }

    @Test
    public void previousAndNextDayChangeWhatLists() {
        tabBar();
        click(list().llFilterCircular);
        pickDate(2026, 11, 10);
        waitFor(() -> titles(list().rvCircular).equals("Sports day;"));
        list().ibNext.performClick();
        waitFor(() -> titles(list().rvCircular).equals("Staff meeting;"));
        list().ibPrevious.performClick();
        waitFor(() -> titles(list().rvCircular).equals("Sports day;"));
        list().ibPrevious.performClick();
        // Stepping back twice from 10 December reaches 09/12/2026, a day with no circulars.
        waitFor(() -> list().llNoDataFound.isShown() && text(list().tvDate).equals("09/12/2026"));
    }

    private AddCircularPrimaryFragment stepOne(String title) {
        tabBar();
        click(list().llCreateCircular);
        AddCircularPrimaryFragment one = (AddCircularPrimaryFragment) shown();
        // Both spinners must be filled from their server lists, with 3 and 4 items, before the
        // selections below are made.
        waitFor(() -> one.acsAssignId.getCount() == 3 && one.acsCircularTypeListId.getCount() == 4);
        one.acsAssignId.setSelection(1);
        one.acsCircularTypeListId.setSelection(2);
        one.acetTitle.setText(title);
        one.acetRemarks.setText("Remarks");
        // A date is set so that the first step can pass its checks; the full flow picks a date
        // afterwards.
        one.acetDate.setText("01/01/2026");
        return one;
    }

    @Test
    public void stepOneRefusesAnEmptyTitle() {
        click(stepOne("").acbAddCircular);
        assertEquals("Please enter title", snackbar());
    }

    @Test
    public void stepTwoRefusesNextWithNoScope() {
        click(stepOne("Trip").acbAddCircular);
        click(((AddCircularSecondaryFragment) shown()).acbNext);
        assertEquals("Please add at least one to the list", snackbar());
    }

    @Test
    public void aCircularAddedInThreeStepsShowsInTheDayListAndDetail() throws Exception {
        AddCircularPrimaryFragment one = stepOne("Annual day");
        // Clicking remarks opens a text dialog, and its text replaces the field once it is
        // confirmed.
        click(one.acetRemarks);
        ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText("Parents invited");
        confirm();
        click(one.acetDate);
        pickDate(2026, 11, 24);
        File file = File.createTempFile("notice", ".txt");
        // The result handler is called directly with a temporary file's Uri, in place of the
        // system file picker.
        one.onActivityResult(Common_Methods.PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        click(one.acbAddCircular);
        AddCircularSecondaryFragment two = (AddCircularSecondaryFragment) shown();
        waitFor(() -> two.acsClass.getCount() == 3);
        two.acsClass.setSelection(1);
        // acbView adds the selected class to the scope list, which step two needs before Next is
        // accepted.
        click(two.getView().findViewById(R.id.acbView));
        click(two.acbNext);
        click(shown().getView().findViewById(R.id.acbAddCircular));
        waitFor(() -> shown() == host && titles(list().rvCircular).equals("Annual day;"));
        click(row(list().rvCircular, 0));
        CircularDetail_New_Fragment d = (CircularDetail_New_Fragment) shown();
        // The detail must show every choice from the three steps: title, remarks, picked date,
        // type, assignee, the attached file's name and the class scope.
        assertEquals("Annual day|Parents invited|24/12/2026|Holiday|Student|" + file.getName() + "|Rosemary Convent School / Class V",
                String.join("|", text(d.actvTitle), text(d.actvRemarks), text(d.actvDate), text(d.actvCircularType), text(d.actvAssignee),
                        text(row(d.rvAttachment, 0)), text(row(d.rvSelectedList, 0))));
    }
}
