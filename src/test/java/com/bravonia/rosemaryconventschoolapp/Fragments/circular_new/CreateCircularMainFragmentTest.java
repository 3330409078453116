package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.google.gson.JsonElement;

import org.junit.*;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Date;

public class CreateCircularMainFragmentTest extends ScreenTest {
    @Rule
    public TestName test = new TestName();
    private Fragment host;

    @Override
    protected String userId() {
        return test.getMethodName().startsWith("aStudent") ? "201" : "101";
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a day of December 2026 in the open date dialog. */
    static void pickDecember(int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2026, 11, day);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The rows' first lines, each ended by ";". */
    static String titles(RecyclerView list) {
        String titles = "";
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) titles += text(row(list, i)).split("\n")[0] + ";";
        return titles;
    }

    private int tabBar() {
        host = open("Create Circular");
        View bar = host.getView().findViewById(R.id.llTopLayout);
        waitFor(() -> bar.getVisibility() != View.INVISIBLE);
        return bar.getVisibility();
    }

    private CircularDesignNewFragment list() {
        return (CircularDesignNewFragment) host.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void theTabBarHidesWithoutTheApprovalFlag() {
        for (JsonElement e : server.data.getAsJsonArray("configuration")) e.getAsJsonObject().addProperty("ItemValue", "false");
        assertEquals(View.GONE, tabBar());
    }

    @Test
    public void aStudentWithoutThePermissionSeesNoTabBar() {
        assertEquals(View.GONE, tabBar());
    }

    @Test
    public void theQueueTabListsTheCircularsWaitingForApprovalAndOpensOne() {
        assertEquals(View.VISIBLE, tabBar());
        host.getView().findViewById(R.id.btnCircularQueue).performClick();
        idle();
        RecyclerView queue = host.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.rv_circular);
        waitFor(() -> titles(queue).equals("Staff meeting;"));
        row(queue, 0).performClick();
        idle();
        assertEquals("Rosemary Convent School / Teaching", text(row(((CircularQueueDetailFragment) shown()).rvSelectedList, 0)));
    }

    @Test
    public void previousAndNextDayChangeWhatLists() {
        tabBar();
        list().llFilterCircular.performClick();
        idle();
        pickDecember(10);
        waitFor(() -> titles(list().rvCircular).equals("Sports day;"));
        list().ibNext.performClick();
        waitFor(() -> titles(list().rvCircular).equals("Staff meeting;"));
        list().ibPrevious.performClick();
        list().ibPrevious.performClick();
        waitFor(() -> list().llNoDataFound.getVisibility() == View.VISIBLE && titles(list().rvCircular).isEmpty());
        assertEquals("09/12/2026", text(list().tvDate));
    }

    /** Opens add step 1 and fills it in. */
    private AddCircularPrimaryFragment stepOne(String title) {
        tabBar();
        list().llCreateCircular.performClick();
        idle();
        AddCircularPrimaryFragment one = (AddCircularPrimaryFragment) shown();
        waitFor(() -> one.acsAssignId.getCount() == 3 && one.acsCircularTypeListId.getCount() == 4);
        one.acsAssignId.setSelection(1);
        one.acsCircularTypeListId.setSelection(2);
        one.acetTitle.setText(title);
        one.acetRemarks.setText("Remarks");
        one.acetDate.setText("01/01/2026");
        one.acbAddCircular.performClick();
        idle();
        return one;
    }

    @Test
    public void stepOneRefusesAnEmptyTitle() {
        AddCircularPrimaryFragment one = stepOne("");
        assertEquals("Please enter title", snackbar());
        assertEquals(one, shown());
    }

    @Test
    public void stepTwoRefusesNextWithNoScope() {
        stepOne("Trip");
        AddCircularSecondaryFragment two = (AddCircularSecondaryFragment) shown();
        two.acbNext.performClick();
        idle();
        assertEquals("Please add at least one to the list", snackbar());
        assertEquals(two, shown());
    }

    @Test
    public void aCircularAddedInThreeStepsShowsInTheDayListAndItsDetail() throws Exception {
        AddCircularPrimaryFragment one = stepOne("");
        one.acetTitle.setText("Annual day");
        one.acetRemarks.performClick();
        idle();
        AlertDialog remarks = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(remarks).getView()).setText("Parents invited");
        remarks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        one.acetDate.performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        File file = File.createTempFile("notice", ".txt");
        one.onActivityResult(Common_Methods.PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        one.acbAddCircular.performClick();
        idle();
        AddCircularSecondaryFragment two = (AddCircularSecondaryFragment) shown();
        waitFor(() -> two.acsClass.getCount() == 3);
        two.acsClass.setSelection(1);
        two.getView().findViewById(R.id.acbView).performClick();
        idle();
        two.acbNext.performClick();
        idle();
        shown().getView().findViewById(R.id.acbAddCircular).performClick();
        waitFor(() -> shown() == host && titles(list().rvCircular).equals("Annual day;"));
        row(list().rvCircular, 0).performClick();
        idle();
        CircularDetail_New_Fragment d = (CircularDetail_New_Fragment) shown();
        assertEquals("Parents invited|" + Common_Methods.DATE.format(new Date()) + "|Holiday|Student|" + file.getName() + "|Rosemary Convent School / Class V",
                String.join("|", text(d.actvRemarks), text(d.actvDate), text(d.actvCircularType), text(d.actvAssignee), text(row(d.rvAttachment, 0)), text(row(d.rvSelectedList, 0))));
    }
}
