package com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.google.gson.*;

import org.junit.Test;

import java.util.Date;

/** Reached from "Subject-wise Attendance": Class V, English and period 1 come first in its lists. */
public class SubWiseAttenScndryFragmentTest extends ScreenTest {
    private View list;
    private RecyclerView students;

    /** Waits for the form's lists to hold first, then opens the student list and waits for its rows. */
    private void next(View form, String first, int rows) {
        Spinner groups = form.findViewById(R.id.acsAttendanceGroup);
        waitFor(() -> groups.getSelectedItem() != null && groups.getSelectedItem().toString().equals(first)
                && ((Spinner) form.findViewById(R.id.acsPeriodNo)).getCount() > 0 && ((Spinner) form.findViewById(R.id.acsSubject)).getCount() > 0);
        form.findViewById(R.id.cvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = shown().getView();
        students = list.findViewById(R.id.rvStudentList);
        waitFor(() -> students.getAdapter().getItemCount() == rows);
    }

    @Test
    public void presentAllAndOneUntickGiveTheCountAndTheSavedRecord() {
        next(open("Subject-wise Attendance").getView(), "A", 2);
        list.findViewById(R.id.accbPresentAll).performClick();
        assertEquals("2 / 2", text(list.findViewById(R.id.actvCount)));
        row(students, 0).performClick();
        assertEquals("1 / 2", text(list.findViewById(R.id.actvCount)));
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.cvCreate).performClick();
        waitFor(() -> "Attendance saved".equals(snackbar()));
        JsonObject saved = server.table("attendance").get(0).getAsJsonObject();
        assertEquals("1 1 1 1", saved.get("ClassId").getAsString() + " " + saved.get("DivisionId").getAsString() + " "
                + saved.get("SubjectId").getAsString() + " " + saved.get("PeriodNo").getAsString());
        assertEquals("false true", present(saved.getAsJsonArray("Students")));
        assertEquals("Attendance was taken before", text(list.findViewById(R.id.actvStatus)));
    }

    @Test
    public void aSecondOpenShowsTakenBeforeWithTheSavedTicks() {
        JsonObject saved = new JsonParser().parse("{OrgId:'1',ClassId:'1',GroupId:'1',SubjectId:'1',PeriodNo:'1',"
                + "Students:[{Id:'1',Present:false},{Id:'3',Present:true}]}").getAsJsonObject();
        saved.addProperty("Date", Common_Methods.DATE.format(new Date()));
        server.save("attendance", saved);
        View form = open("Subject-wise Attendance").getView();
        waitFor(() -> ((Spinner) form.findViewById(R.id.acsAttendanceGroup)).getCount() > 0);
        form.findViewById(R.id.rbAttendanceGroup).performClick();
        next(form, "Choir", 2);
        assertEquals("Attendance was taken before", text(list.findViewById(R.id.actvStatus)));
        assertEquals("1 / 2", text(list.findViewById(R.id.actvCount)));
        assertEquals("S003  Kabir Das", text(row(students, 1)));
        assertEquals(true, ((android.widget.CheckBox) row(students, 1)).isChecked());
    }

    private static String present(JsonArray ticks) {
        String all = "";
        for (JsonElement tick : ticks) all += (all.isEmpty() ? "" : " ") + tick.getAsJsonObject().get("Present").getAsBoolean();
        return all;
    }
}
