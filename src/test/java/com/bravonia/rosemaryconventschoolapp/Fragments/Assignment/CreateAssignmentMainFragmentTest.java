/*
 * Drives the Create Assignment screen against the test server. It checks that the tab bar depends
 * on the approval configuration flag and the Update permission, that a form saves, that an empty
 * title is refused, that the pending queue lists and filters by date, and that delete works,
 * including after the screen is left. Server answers arrive asynchronously, so the helpers open a
 * screen or the queue and then wait on what the answer changes.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CreateAssignmentMainFragmentTest extends ScreenTest {
    /** The server is held till the bar is set opposite to what its answer must make it. */
    private void tabBar(int expected) {
        View bar;
        synchronized (server) {
            bar = open("Create Assignment").getView().findViewById(R.id.llTopLayout);
            // VISIBLE is 0 and GONE is 8, so this sum gives the opposite of expected: 8 when
            // VISIBLE is expected and 0 when GONE is. The wait can then pass only after the answer
            // has set the bar.
            bar.setVisibility(View.VISIBLE + View.GONE - expected);
        }
        waitFor(() -> bar.getVisibility() == expected);
    }

    @Test
    public void tabBarNeedsApprovalOnAndUpdate1() {
        tabBar(View.VISIBLE);
        // The first configuration entry is edited in place, so the next time the screen opens it
        // reads false.
        JsonObject flag = (JsonObject) server.data.getAsJsonArray("configuration").get(0);
        flag.addProperty("ItemValue", "false");
        tabBar(View.GONE);
        flag.addProperty("ItemValue", "true");
        // Removing every permission row takes away the Update 1 grant, so the bar stays hidden
        // even with the flag back on.
        activity.openOrCreateDatabase("dbflow.db", 0, null).execSQL("DELETE FROM AppPermission_Table");
        tabBar(View.GONE);
    }

    private static void date(int day, int month0) {
        // idle lets the date dialog that the click opened appear before it is answered. month0
        // counts from zero, so date(1, 1) is 1 February 2027, written 01/02/2027.
        idle();
        pickDate(2027, month0, day);
    }

    /**
     * An unchecked cast to whatever type the caller assigns it to; a wrong type fails at that
     * assignment.
     */
    private <T> T tab() {
        return (T) shown().getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void createSaves() {
        open("Create Assignment");
        CreateAssignment form = tab();
        form.etAsgTitle.setText("Poem");
        for (View pickList : new View[]{form.btnSubject, form.btnScope}) {
            Object before = ShadowDialog.getLatestDialog();
            pickList.performClick();
            // The earlier pick list's dialog is still the latest one, so the wait compares against
            // it until a new dialog appears.
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            // Item 1 is the second entry in each list. These picks give the saved SubjectId 2 and
            // ClassId 1 with DivisionId 2.
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        }
        form.llStartDate.performClick();
        date(1, 1);
        form.llEndDate.performClick();
        date(3, 1);
        form.btn_submit.performClick();
        waitFor(() -> "Assignment saved".equals(snackbar()));
        // Double quotes are swapped for single ones so the expected text stays readable. The new
        // record is the second in the table, after the seeded one.
        assertEquals("{'Title':'Poem','Remark':'','StartDate':'01/02/2027','EndDate':'03/02/2027','SubjectId':'2','ClassId':'1','DivisionId':'2',"
                + "'OrgId':'1','CreatedBy':'101','Attachments':[],'Status':'Pending','Id':'2'}", server.table("assignments").get(1).toString().replace('"', '\''));
    }

    @Test
    public void missingTitleSendsNothing() {
        open("Create Assignment");
        ((CreateAssignment) tab()).btn_submit.performClick();
        idle();
        assertEquals("Enter the title", snackbar());
        // Waiting for the queue's round trip gives any request from the refused submit time to
        // reach the server before the count is read.
        queue(1); // a later round trip
        assertEquals(1, server.table("assignments").size());
    }

    private int rows() {
        RecyclerView list = shown().getView().findViewById(R.id.rv_circular);
        // -1 means the list is not shown or not yet given an adapter, so a wait for 0 rows cannot
        // pass before the list exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private AssignmentQueueFragment queue(int rows) {
        open("Create Assignment").getView().findViewById(R.id.btnAssignmentQueue).performClick();
        waitFor(() -> rows() == rows);
        return tab();
    }

    @Test
    public void queueListsPendingAndDatesFilter() {
        // Adds a January 2027 pending assignment beside the seeded December 2026 one, so the date
        // filter has a row to keep and a row to drop.
        server.table("assignments").add(new JsonParser().parse("{Title:Maths,StartDate:'10/01/2027',EndDate:'12/01/2027',SubjectId:2,OrgId:1,Status:Pending}"));
        AssignmentQueueFragment queue = queue(2);
        assertEquals("Essay on monsoon | 01/12/2026 - 05/12/2026 | English", text(row(queue.rv_circular, 0)));
        queue.fabSearch.performClick();
        // The two picks set the filter's start and end, 1 to 31 January; month 0 is January.
        date(1, 0);
        date(31, 0);
        waitFor(() -> rows() == 1);
        assertEquals("Maths | 10/01/2027 - 12/01/2027 | Mathematics", text(row(queue.rv_circular, 0)));
        assertEquals("Date: | 01/01/2027 - 31/01/2027", text(queue.cvFilter));
    }

    @Test
    public void deleteFromQueue() {
        click(row(queue(1).rv_circular, 0));
        ((CreateAssignment) shown()).btn_delete.performClick();
        waitFor(() -> rows() == 0);
        assertEquals(0, server.table("assignments").size());
    }

    @Test
    public void deleteAfterLeavingKeepsApp() {
        click(row(queue(1).rv_circular, 0));
        // Under the lock, the delete cannot be answered until the activity has gone back. The
        // answer therefore reaches a screen that was left, yet it must still show its snackbar
        // without finishing the activity.
        synchronized (server) {
            ((CreateAssignment) shown()).btn_delete.performClick();
            activity.onBackPressed();
            idle();
        }
        waitFor(() -> "Assignment deleted".equals(snackbar()));
        assertEquals(false, activity.isFinishing());
    }
}
