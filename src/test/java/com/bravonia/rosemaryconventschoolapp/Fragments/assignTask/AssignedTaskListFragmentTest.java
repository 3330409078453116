/*
 * Exercises the Assign Task list and its CreateTaskFragment form. It saves a task for two employee
 * ids, refuses a due date before the start, looks up a name by id, and moves a completed task
 * between views. The helpers open the form from the add button or from a row, and wait until the
 * organisation spinner has an adapter, because that comes from a server answer.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;

import org.junit.Test;

public class AssignedTaskListFragmentTest extends ScreenTest {
    AssignedTaskListFragment list;

    static void date(View field, int day) {
        click(field);
        // Month 11 is December, counting from zero, which matches the 01/12/2026 in the expected
        // rows.
        pickDate(2026, 11, day);
    }

    CreateTaskFragment form(View row) {
        click(row);
        CreateTaskFragment form = (CreateTaskFragment) shown();
        waitFor(() -> form.sp_org.getAdapter() != null);
        return form;
    }

    CreateTaskFragment newTask() {
        list = open("Assign Task");
        click(list.fabCreateTask);
        return form(list.llAddTask);
    }

    static void save(CreateTaskFragment form) {
        click(form.getView().findViewById(R.id.cvSave));
    }

    @Test
    public void aTaskForTwoIdsShowsInTheAssigneesToMeAndTheAuthorsByMe() {
        CreateTaskFragment form = newTask();
        date(form.acetStartDate, 1);
        date(form.acetDueDate, 5);
        click(form.acrbEmployee);
        click(form.cbIdMultiple);
        form.acetCodeNoMultiple.setText("E101, E102");
        form.acetRemark.setText("Forms");
        save(form);
        // All three conditions are waited on together, so the checks below run only once the form
        // has closed back to the list and both lists hold their reloaded rows.
        waitFor(() -> shown() == list && list.rvToMe.getAdapter().getItemCount() == 1 && list.rvByMe.getAdapter().getItemCount() == 3);
        // A row reads the remark and the assignee's name, then the start and due dates on a second
        // line.
        assertEquals("Forms | Anita Rao\n01/12/2026 - 05/12/2026", text(row(list.rvToMe, 0)));
        assertEquals("Forms | Vikram Shah\n01/12/2026 - 05/12/2026", text(row(list.rvByMe, 2)));
    }

    @Test
    public void aDueDateBeforeTheStartIsRefused() {
        CreateTaskFragment form = newTask();
        date(form.acetStartDate, 10);
        date(form.acetDueDate, 5);
        save(form);
        assertEquals("The due date cannot be before the start date", snackbar());
        // The id search is a round trip made after the refused save. Once its answer starting with
        // No shows, the single seeded task shows that the save sent nothing.
        click(form.acibSearchId);
        waitFor(() -> snackbar().startsWith("No"));
        assertEquals(1, server.data.getAsJsonArray("tasks").size());
    }

    @Test
    public void theIdSearchFillsTheNameOrSaysTheIdIsUnknown() {
        CreateTaskFragment form = newTask();
        form.acetIdNo.setText("S002");
        click(form.acibSearchId);
        waitFor(() -> text(form.acetName).equals("Priya Nair"));
        form.acetIdNo.setText("S009");
        click(form.acibSearchId);
        waitFor(() -> "No student found with id no S009".equals(snackbar()));
    }

    @Test
    public void aTaskMarkedCompletedMovesFromPendingToCompleted() {
        list = open("Assign Task");
        waitFor(() -> list.rvByMe.getChildCount() > 0);
        CreateTaskFragment form = form(list.rvByMe.getChildAt(0));
        click(form.accbIsCompleted);
        save(form);
        // A completed task leaves the pending view of tasks by me, which then shows its no-record
        // text.
        waitFor(() -> shown() == list && list.actvNoRecordIAssigned.getVisibility() == View.VISIBLE);
        click(list.fabCreateTask);
        click(list.llCompleted);
        // The completed view lists the task again.
        waitFor(() -> list.rvByMe.getAdapter().getItemCount() == 1);
        // The stored task itself must now record IsCompleted as true.
        assertEquals("true", server.find("tasks", java.util.Map.of(), "Id").get(0).get("IsCompleted").toString());
    }
}
