/*
 * Runs as user 201 and seeds one open and one closed task assigned to that user. By default My
 * Tasks shows only the open one, and spinner position 2 shows the closed one. The menu's completed
 * entry shows no rows and moves the spinner back to position 1.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonParser;

import org.junit.Test;

public class AssignedTaskListStudentFragmentTest extends ScreenTest {
    @Override
    protected String userId() {
        return "201";
    }

    @Test
    public void theStatusSpinnerAndMenuFilterMyTasks() {
        for (String closed : new String[]{"false", "true"}) {
            server.save("tasks", new JsonParser().parse("{AssignedTo:201,Remark:'Closed " + closed + "',IsClosed:" + closed + "}").getAsJsonObject());
        }
        AssignedTaskListStudentFragment list = open("My Tasks");
        waitFor(() -> list.rvToMe.getAdapter() != null);
        assertEquals(1, list.rvToMe.getAdapter().getItemCount());
        list.spnStatus.setSelection(2);
        waitFor(() -> text(row(list.rvToMe, 0)).startsWith("Closed true"));
        click(list.fabMenu);
        click(list.llCompleted);
        waitFor(() -> list.actvNoRecordForToMe.getVisibility() == View.VISIBLE);
        assertEquals(1, list.spnStatus.getSelectedItemPosition());
    }
}
