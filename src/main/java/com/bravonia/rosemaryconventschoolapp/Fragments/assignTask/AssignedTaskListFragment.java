package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.task.TaskResponse;

/** Assign Task: My Tasks plus the tasks I assigned; the menu adds a task, a tap edits one. */
public class AssignedTaskListFragment extends AssignedTaskListStudentFragment {
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    View actvNoRecordIAssigned;
    @BindView(R.id.llAddTask)
    View llAddTask;
    @BindView(R.id.fabCreateTask)
    View fabCreateTask;

    /** Swaps the student's parts of the layout for the staff's. */
    @Override
    void setUp(View view) {
        // Each view's visibility is flipped, so views hidden in the layout appear and shown ones
        // hide. super.setUp is not called, so no spinner adapter is set here.
        for (int id : new int[]{R.id.spnStatus, R.id.fabMenu, R.id.llByMe, R.id.llAddTask, R.id.fabCreateTask}) {
            View part = view.findViewById(id);
            part.setVisibility(part.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    void load() {
        super.load();
        // Runs after the tasks-to-me load, with the same status, and fills the by-me list.
        load(false, rvByMe, actvNoRecordIAssigned);
    }

    @Override
    void open(TaskResponse.Task task) {
        CreateTaskFragment form = new CreateTaskFragment();
        // Set before the form's view is created, since onCreateView reads it.
        form.task = task;
        mActivity.addFragment(form);
    }

    void onCreateTaskClicked(View view) {
        onFabMenuClicked(view);
    }

    void onAddTaskClicked(View view) {
        menu(false);
        // An empty Task has no Id, so the form opens as Create Task with no completed/closed
        // boxes.
        open(new TaskResponse.Task());
    }

    /** Shown again after the form: its header back, and the lists reloaded. */
    @Override
    public void setHeader() {
        mActivity.setTitle("Assign Task", 1);
        mActivity.drawerdisable(false);
        load();
    }
}
