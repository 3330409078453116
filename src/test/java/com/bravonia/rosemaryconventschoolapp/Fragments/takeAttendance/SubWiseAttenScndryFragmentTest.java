/*
 * Tests taking subject-wise attendance. next() waits until the form's group, subject and period
 * spinners are loaded, presses Next and keeps the students screen and its list in fields. save()
 * marks everyone present, unticks the first student and saves. One test checks the record in the
 * server's attendance table. The other saves for the Choir group, goes back to the same form and
 * checks that reopening shows the earlier save with its ticks.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.bravonia.rosemaryconventschoolapp.*;

import org.junit.Test;

/** From "Subject-wise Attendance": Class V, English, period 1 come first. */
public class SubWiseAttenScndryFragmentTest extends ScreenTest {
    /**
     * Set by next(), read by count() and save().
     */
    private View list;
    private RecyclerView students;

    /** Once the lists are in (group chosen), opens the students. */
    private void next(View form, String group) {
        Spinner groups = form.findViewById(R.id.acsAttendanceGroup), subjects = form.findViewById(R.id.acsSubject);
        // The spinners are filled from the server, so the test waits for the expected group to be
        // selected and for subjects and periods to be present.
        waitFor(() -> String.valueOf(groups.getSelectedItem()).equals(group) && subjects.getCount() > 0
                && ((Spinner) form.findViewById(R.id.acsPeriodNo)).getCount() > 0);
        click(form.findViewById(R.id.cvNext));
        list = shown().getView();
        students = list.findViewById(R.id.rvStudentList);
        // The chosen class or group has two students.
        waitFor(() -> students.getAdapter().getItemCount() == 2);
    }

    private String count() {
        return text(list.findViewById(R.id.actvCount));
    }

    /** Presents all, unticks the first and saves. */
    private void save() {
        list.findViewById(R.id.accbPresentAll).performClick();
        // The count reads present over total: both ticked gives "2 / 2", and unticking one gives
        // "1 / 2".
        assertEquals("2 / 2", count());
        row(students, 0).performClick();
        assertEquals("1 / 2", count());
        // Runs posted work from the row click before the save click, so that click is not ignored.
        idle();
        list.findViewById(R.id.cvCreate).performClick();
        waitFor(() -> "Attendance saved".equals(snackbar()));
    }

    @Test
    public void presentAllAndOneUntickGiveTheCountAndTheSavedRecord() {
        next(open("Subject-wise Attendance").getView(), "A");
        save();
        // Double quotes become single ones so the fragments below can be written without escapes.
        String saved = server.table("attendance").toString().replace('"', '\'');
        // The first student, unticked, must be saved absent and the second present.
        for (String part : new String[]{"'DivisionId':'1'", "'PeriodNo':'1'", "Mehta','Present':false", "Nair','Present':true"}) {
            assertTrue(part, saved.contains(part));
        }
    }

    @Test
    public void aSecondOpenShowsTakenBeforeWithTheSavedTicks() {
        View form = open("Subject-wise Attendance").getView();
        // Switches the form to attendance groups, whose selection next() expects to be Choir.
        form.findViewById(R.id.rbAttendanceGroup).performClick();
        next(form, "Choir");
        save();
        activity.onBackPressed();
        // Back must return to the very same form fragment, not a new one.
        assertSame(form, shown().getView());
        next(form, "Choir");
        assertEquals("Attendance was taken before", text(list.findViewById(R.id.actvStatus)));
        assertEquals("1 / 2", count());
        // The second row keeps the tick saved for it, and the count still reads 1 / 2.
        assertEquals("S003  Kabir Das", text(row(students, 1)));
        assertTrue(((CheckBox) row(students, 1)).isChecked());
    }
}
