package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import static com.bravonia.rosemaryconventschoolapp.Fragments.Assignment.CreateAssignmentTest.setDate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonParser;

import org.junit.Test;

public class AssignmentQueueFragmentTest extends ScreenTest {
    private AssignmentQueueFragment queue() {
        View tabs = open("Create Assignment").getView().findViewById(R.id.llTopLayout);
        waitFor(() -> tabs.getVisibility() == View.VISIBLE);
        tabs.findViewById(R.id.btnAssignmentQueue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shownQueue();
    }

    private AssignmentQueueFragment shownQueue() {
        return (AssignmentQueueFragment) shown().getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static int rows(AssignmentQueueFragment queue) {
        return queue.rv_circular.getAdapter() == null ? -1 : queue.rv_circular.getAdapter().getItemCount();
    }

    @Test
    public void listsThePendingAndTheDateFilterNarrowsThem() {
        for (String status : new String[]{"Pending", "Approved"}) {
            server.table("assignments").add(new JsonParser().parse("{Id:'" + status.length() + "',Title:" + status
                    + ",StartDate:'10/01/2027',EndDate:'12/01/2027',SubjectId:'2',DivisionId:'1',OrgId:'1',Status:" + status + "}"));
        }
        AssignmentQueueFragment queue = queue();
        waitFor(() -> rows(queue) == 2);
        assertEquals("Essay on monsoon | 01/12/2026 - 05/12/2026 | English", text(row(queue.rv_circular, 0)));

        queue.fabSearch.performClick();
        setDate(1, 0, 2027);
        setDate(31, 0, 2027);
        waitFor(() -> rows(queue) == 1);
        assertEquals("Pending | 10/01/2027 - 12/01/2027 | Mathematics", text(row(queue.rv_circular, 0)));
        assertEquals(View.VISIBLE, queue.cvFilter.getVisibility());
        assertEquals("Date: | 01/01/2027 - 31/01/2027", text(queue.cvFilter));
    }

    @Test
    public void deleteFromTheQueueRemovesIt() {
        AssignmentQueueFragment queue = queue();
        waitFor(() -> rows(queue) == 1);
        row(queue.rv_circular, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateAssignment form = (CreateAssignment) shown();
        assertEquals("Essay on monsoon | English", text(form.etAsgTitle) + " | " + text(form.btnSubject));

        form.btn_delete.performClick();
        waitFor(() -> !(shown() instanceof CreateAssignment) && rows(shownQueue()) == 0);
        assertEquals(0, server.table("assignments").size());
        assertEquals(View.VISIBLE, shownQueue().tvNoData.getVisibility());
    }
}
