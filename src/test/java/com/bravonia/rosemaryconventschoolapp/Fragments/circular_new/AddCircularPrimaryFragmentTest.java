package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

public class AddCircularPrimaryFragmentTest extends ScreenTest {
    private Fragment host;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CircularDesignNewFragment list() {
        return (CircularDesignNewFragment) host.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private AddCircularPrimaryFragment stepOne(String title) {
        host = open("Create Circular");
        list().llCreateCircular.performClick();
        idle();
        AddCircularPrimaryFragment one = (AddCircularPrimaryFragment) shown();
        waitFor(() -> one.acsAssignId.getCount() == 3 && one.acsCircularTypeListId.getCount() == 4);
        one.acsAssignId.setSelection(1);
        one.acsCircularTypeListId.setSelection(2);
        one.acetTitle.setText(title);
        one.acetRemarks.setText("Remarks");
        one.acetDate.setText("01/01/2026");
        return one;
    }

    @Test
    public void aCircularAddedInThreeStepsShowsInTheDayListAndItsDetail() throws Exception {
        AddCircularPrimaryFragment one = stepOne("Annual day");
        one.acetRemarks.performClick();
        idle();
        AlertDialog remarks = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(remarks).getView()).setText("Parents invited");
        remarks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        one.acetDate.performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        File file = File.createTempFile("notice", ".txt");
        Files.write(file.toPath(), "hello".getBytes());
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
        waitFor(() -> shown() == host && list().rvCircular.getAdapter() != null && list().rvCircular.getAdapter().getItemCount() == 1);
        row(list().rvCircular, 0).performClick();
        idle();
        CircularDetail_New_Fragment d = (CircularDetail_New_Fragment) shown();
        assertEquals("Annual day|Parents invited|" + Common_Methods.DATE.format(new Date()) + "|Holiday|Student|1 attachment(s)|"
                        + file.getName() + "|Rosemary Convent School / Class V",
                String.join("|", text(d.actvTitle), text(d.actvRemarks), text(d.actvDate), text(d.actvCircularType), text(d.actvAssignee),
                        text(d.actvAttachment), text(row(d.rvAttachment, 0)), text(row(d.rvSelectedList, 0))));
    }

    @Test
    public void stepOneRefusesAnEmptyTitle() {
        stepOne("").acbAddCircular.performClick();
        idle();
        assertEquals("Please enter title", snackbar());
        assertEquals(AddCircularPrimaryFragment.class, shown().getClass());
    }

    @Test
    public void stepTwoRefusesNextWithNoScope() {
        stepOne("Trip").acbAddCircular.performClick();
        idle();
        AddCircularSecondaryFragment two = (AddCircularSecondaryFragment) shown();
        waitFor(() -> two.acsClass.getCount() == 3);
        two.acbNext.performClick();
        idle();
        assertEquals("Please add at least one to the list", snackbar());
        assertEquals(two, shown());
    }
}
