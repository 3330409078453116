/*
 * Checks the Create Attendance form, opened fresh for each test. The date starts at today and
 * steps back a day, the picks feed a summary header on the student list, proceeding without a
 * class is refused, and the division list follows the chosen class.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Attendance;

import static org.junit.Assert.assertEquals;

import android.app.*;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.*;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

import org.junit.*;

import java.util.Calendar;

public class CreateAttendanceFragmentTest extends ScreenTest {
    private View screen;

    @Before
    public void openForm() {
        screen = open("Create Attendance").getView();
    }

    /** Picks the item at index of a button's list; hands back the names offered. */
    private String pick(int button, int index) {
        return pick(screen.findViewById(button), index);
    }

    private void click(int id) {
        click(screen.findViewById(id));
    }

    @Test
    public void proceedWithGoodChoicesOpensTheStudentListWithTheHeader() {
        Calendar today = Calendar.getInstance();
        assertEquals(Common_Methods.DATE.format(today.getTime()), text(screen.findViewById(R.id.tvDate)));
        click(R.id.ibPrevious);
        // The expected date is derived with the same Common_Methods.DATE format, so the check
        // holds on any day, including across a month boundary.
        today.add(Calendar.DATE, -1);
        String day = Common_Methods.DATE.format(today.getTime());
        assertEquals(day, text(screen.findViewById(R.id.tvDate)));
        pick(R.id.btnClass, 0);
        pick(R.id.btnDiv, 0);
        pick(R.id.btnAttType, 1);
        pick(R.id.btnSubject, 1);
        pick(R.id.btnSubjectBatch, 0);
        pick(R.id.btnRepeatCount, 1);
        click(R.id.btn_submit);
        View list = shown().getView();
        waitFor(() -> text(list).contains("Priya"));
        // The header joins the picks with ' | ': class and division, the date, the attendance
        // type, the subject with its batch, and the repeat count. Index 1 of btnRepeatCount shows
        // Repeat count 2.
        assertEquals("Class V - A | " + day + " | Subject-wise | Mathematics, Batch M1 | Repeat count 2",
                text((View) list.findViewById(R.id.actvClass).getParent()));
    }

    @Test
    public void proceedWithoutAClassIsRefused() {
        click(R.id.btn_submit);
        assertEquals("Please select class", snackbar());
        assertEquals(CreateAttendanceFragment.class, shown().getClass());
    }

    @Test
    public void divisionsFollowTheClass() {
        click(R.id.btnDiv);
        assertEquals("Please select class first", snackbar());
        pick(R.id.btnClass, 0);
        // The returned names are joined with ';'. The first class offers divisions A and B, and
        // the second offers only A.
        assertEquals("A;B;", pick(R.id.btnDiv, 0));
        pick(R.id.btnClass, 1);
        assertEquals("A;", pick(R.id.btnDiv, 0));
    }
}
