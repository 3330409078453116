package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.task.TaskResponse;

/**
 * Assign Task: the tasks assigned to and by the signed-in user, of the status chosen in the menu,
 * which also adds a task; a tapped task opens for editing.
 */
public class AssignedTaskListFragment extends AssignedTaskListStudentFragment {
    @BindView(R.id.rvByMe) RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned) TextView actvNoRecordIAssigned;
    @BindView(R.id.llAddTask) View llAddTask;
    @BindView(R.id.fabCreateTask) View fabCreateTask;

    /** Shows the staff's parts of the shared layout in place of the student's. */
    @Override
    void setUp(View view) {
        view.findViewById(R.id.spnStatus).setVisibility(View.GONE);
        view.findViewById(R.id.fabMenu).setVisibility(View.GONE);
        view.findViewById(R.id.llByMe).setVisibility(View.VISIBLE);
        llAddTask.setVisibility(View.VISIBLE);
        fabCreateTask.setVisibility(View.VISIBLE);
    }

    @Override
    void load() {
        super.load();
        load(false, rvByMe, actvNoRecordIAssigned);
    }

    /** Opens the task form, for a new task when task is null. */
    @Override
    void open(TaskResponse.Task task) {
        CreateTaskFragment form = new CreateTaskFragment();
        form.task = task;
        mActivity.addFragment(form);
    }

    void onCreateTaskClicked(View view) {
        onFabMenuClicked(view);
    }

    void onAddTaskClicked(View view) {
        menu(false);
        open(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) load();
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Assign Task", 1);
        mActivity.drawerdisable(false);
    }
}
