/*
 * Loads the logged-in user's tasks with one of three statuses and shows them as two-cell rows: the
 * remark, then the name and dates. The status index can be changed from spnStatus or from the
 * floating menu. Both go through filter, which stores the index, closes the menu and reloads.
 * setHeader also reloads, so the list refreshes each time the screen is shown. The staff subclass
 * overrides setUp, load and open to add a second list and editing.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.task.TaskResponse;

import java.util.ArrayList;
import java.util.List;

/** My Tasks: the tasks assigned to me, of the status chosen in spnStatus or the menu. */
public class AssignedTaskListStudentFragment extends BaseFragment {
    /**
     * status indexes this array; the menu handlers use 0, 1 and 2 in this order.
     */
    static final String[] STATUS = {"Pending", "Completed", "Closed"};
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    View actvNoRecordForToMe;
    @BindView(R.id.llMenuMain)
    View llMenuMain;
    @BindView(R.id.llPending)
    View llPending;
    @BindView(R.id.llCompleted)
    View llCompleted;
    @BindView(R.id.llClosed)
    View llClosed;
    @BindView(R.id.fabMenu)
    View fabMenu;
    @BindView(R.id.llBlure)
    View llBlure;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    /**
     * Starts at 0, that is "Pending".
     */
    int status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        ButterKnife.bind(this, view);
        setUp(view);
        setHeader();
        return view;
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("My Tasks", 1);
        mActivity.drawerdisable(false);
        load();
    }

    void setUp(View view) {
        spnStatus.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, STATUS));
        methods.onPick(spnStatus, position -> {
            // A position equal to the current status is skipped, so a selection that filter
            // already applied causes no second load.
            if (position != status) filter(position);
        });
    }

    void load() {
        load(true, rvToMe, actvNoRecordForToMe);
    }

    void load(boolean toMe, RecyclerView list, View noRecord) {
        String me = Common_Methods.getLoginUser(mActivity).getUserId();
        // Captured so that an answer for a status changed meanwhile is dropped. Load "Pending",
        // switch to "Closed", and the late "Pending" answer is ignored.
        int chosen = status;
        // For tasks to me the user id goes first and "0" second; for tasks by me the two swap
        // places.
        methods.call(mActivity, (api, callback) -> api.tasks(toMe ? me : "0", toMe ? "0" : me, STATUS[chosen], callback), (TaskResponse answer) -> {
            if (chosen != status) return; // a status no longer chosen
            List<String[]> rows = new ArrayList<>();
            for (TaskResponse.Task t : answer.tasks) rows.add(new String[]{t.Remark, t.Name + "\n" + t.StartDate + " - " + t.DueDate});
            list.setLayoutManager(new LinearLayoutManager(mActivity));
            // The tap maps the row position into this answer's own task list, which the rows
            // mirror one for one.
            list.setAdapter(new RowAdapter(rows, i -> open(answer.tasks.get(i))));
            noRecord.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** A tapped task: students only see theirs. */
    void open(TaskResponse.Task task) {
    }

    void filter(int chosen) {
        // Stored before setSelection, so the spinner's resulting pick sees the same position and
        // is skipped.
        status = chosen;
        menu(false);
        if (spnStatus != null) spnStatus.setSelection(chosen);
        load();
    }

    void menu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void onFabMenuClicked(View view) {
        // A toggle: opens the menu when it is hidden and closes it otherwise.
        menu(llMenuMain.getVisibility() != View.VISIBLE);
    }

    void onBlureClicked(View view) {
        menu(false);
    }

    void onPendingClicked(View view) {
        filter(0);
    }

    void onCompletedClicked(View view) {
        filter(1);
    }

    void onClosedClicked(View view) {
        filter(2);
    }
}
