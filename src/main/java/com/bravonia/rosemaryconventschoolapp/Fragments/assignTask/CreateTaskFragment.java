/*
 * Edits a TaskResponse.Task, either new or passed in by the list before the view is made.
 * onCreateView copies the task into the fields and loads the Organisation list into sp_org,
 * selecting the task's org. A single assignee must be looked up by id no with onSearchClicked,
 * which records the found id in foundIdNo. Several ids are typed into the student or employee
 * multiple field and are not looked up. onSaveClicked validates, copies the fields back into task,
 * saves it and goes back to the list on success.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.task.TaskResponse;

/** The task form: new, or editing the task given (then also completed / closed). */
public class CreateTaskFragment extends BaseFragment {
    @BindView(R.id.acetStartDate)
    TextView acetStartDate;
    @BindView(R.id.acetDueDate)
    TextView acetDueDate;
    @BindView(R.id.actvNoYearFound)
    View actvNoYearFound;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent)
    RadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    RadioButton acrbEmployee;
    @BindView(R.id.acetIdNo)
    TextView acetIdNo;
    @BindView(R.id.acetName)
    TextView acetName;
    @BindView(R.id.acetRemark)
    TextView acetRemark;
    @BindView(R.id.acibSearchId)
    View acibSearchId;
    @BindView(R.id.llCompClose)
    View llCompClose;
    @BindView(R.id.accbIsClosed)
    CheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted)
    CheckBox accbIsCompleted;
    @BindView(R.id.cbIdMultiple)
    CheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    View llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    TextView acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    View llSingleId;
    @BindView(R.id.acetCodeNoMultiple)
    TextView acetCodeNoMultiple;
    @BindView(R.id.llMultipleIdTeacher)
    View llMultipleIdTeacher;
    @BindView(R.id.sp_org)
    Spinner sp_org;
    /** A new task, or the one to edit. */
    TaskResponse.Task task = new TaskResponse.Task();
    /** The id no whose assignee acetName shows, if found. */
    String foundIdNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);
        // A null Id means a new task; the completed/closed checkboxes show only when editing.
        mActivity.setTitle(task.Id == null ? "Create Task" : "Edit Task", 2);
        mActivity.drawerdisable(true);
        llCompClose.setVisibility(task.Id == null ? View.GONE : View.VISIBLE);
        acetStartDate.setText(task.StartDate);
        acetDueDate.setText(task.DueDate);
        acrbEmployee.setChecked("Employee".equals(task.AssigneeType));
        acetIdNo.setText(task.IdNo);
        acetName.setText(task.Name);
        // An edited task's stored id counts as already found, so it saves without a new search.
        foundIdNo = task.IdNo;
        acetRemark.setText(task.Remark);
        accbIsCompleted.setChecked(task.IsCompleted);
        accbIsClosed.setChecked(task.IsClosed);
        rgStdEmp.setOnCheckedChangeListener((group, id) -> showIdFields());
        cbIdMultiple.setOnCheckedChangeListener((box, checked) -> showIdFields());
        Common_Methods.loadList(mActivity, "Organisation", Common_Methods.getLoginUser(mActivity).getOrgId(), "0", orgs -> {
            actvNoYearFound.setVisibility(orgs.isEmpty() ? View.VISIBLE : View.GONE);
            sp_org.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, orgs));
            // Selects the org whose Id matches task.OrgId. For a new task nothing matches, and the
            // spinner keeps its first entry.
            for (int i = 0; i < orgs.size(); i++) if (orgs.get(i).Id.equals(task.OrgId)) sp_org.setSelection(i);
        });
        return view;
    }

    void showIdFields() {
        // One id shows llSingleId only. Several ids show the student or the teacher multiple
        // field, following the radio choice.
        boolean several = cbIdMultiple.isChecked(), student = acrbStudent.isChecked();
        llSingleId.setVisibility(several ? View.GONE : View.VISIBLE);
        llMultipleId.setVisibility(several && student ? View.VISIBLE : View.GONE);
        llMultipleIdTeacher.setVisibility(several && !student ? View.VISIBLE : View.GONE);
    }

    void onStartDateClicked(View view) {
        Common_Methods.pickDate(mActivity, acetStartDate, null);
    }

    void onDueDateClicked(View view) {
        Common_Methods.pickDate(mActivity, acetDueDate, null);
    }

    String type() {
        return acrbStudent.isChecked() ? "Student" : "Employee";
    }

    String orgId() {
        LookupResponse.Item org = (LookupResponse.Item) sp_org.getSelectedItem();
        // With no selection, such as before the list has loaded, the org id is "0".
        return org == null ? "0" : org.Id;
    }

    static String text(TextView view) {
        return view.getText().toString().trim();
    }

    void onSearchClicked(View view) {
        String idNo = text(acetIdNo);
        // idNo is read at tap time, so foundIdNo records exactly what was searched.
        methods.call(mActivity, (api, callback) -> api.findAssignee(type(), orgId(), idNo, callback), (LookupResponse found) -> {
            boolean none = found.items.isEmpty();
            acetName.setText(none ? "" : found.items.get(0).Name);
            // With no match foundIdNo is cleared, so a single-id save fails until a search
            // succeeds.
            foundIdNo = none ? null : idNo;
            if (none) methods.showSnackbar(mActivity.rl_main, "No " + type().toLowerCase() + " found with id no " + idNo);
        });
    }

    void onSaveClicked(View view) {
        String start = text(acetStartDate), due = text(acetDueDate), remark = text(acetRemark);
        boolean several = cbIdMultiple.isChecked();
        // One id comes from acetIdNo. Several come from acetIdNoMultiple for students or
        // acetCodeNoMultiple for employees.
        String ids = text(!several ? acetIdNo : acrbStudent.isChecked() ? acetIdNoMultiple : acetCodeNoMultiple);
        // The first failing check wins. A single id must equal the last found one: searching "A12"
        // and then typing "A13" gives "Please find the assignee by id no". Several ids only need
        // to be non-empty.
        String fault = start.isEmpty() || due.isEmpty() ? "Please select the start and due dates"
                : Common_Methods.sortable(due).compareTo(Common_Methods.sortable(start)) < 0 ? "The due date cannot be before the start date"
                : ids.isEmpty() || !several && !ids.equals(foundIdNo) ? "Please find the assignee by id no"
                : remark.isEmpty() ? "Please enter a remark" : null;
        if (fault != null) {
            methods.showSnackbar(mActivity.rl_main, fault);
            return;
        }
        // Set only when absent, so an edited task keeps who assigned it.
        if (task.AssignedBy == null) task.AssignedBy = Common_Methods.getLoginUser(mActivity).getUserId();
        task.StartDate = start;
        task.DueDate = due;
        task.AssigneeType = type();
        task.OrgId = orgId();
        task.IdNo = ids;
        task.Remark = remark;
        task.IsCompleted = accbIsCompleted.isChecked();
        task.IsClosed = accbIsClosed.isChecked();
        methods.call(mActivity, (api, callback) -> api.saveTask(task, callback), (BaseResponse answer) -> {
            methods.showSnackbar(mActivity.rl_main, answer.statusCode == 1 ? "Task saved" : answer.message);
            // On success the form closes, and the list's setHeader reloads it when shown again.
            if (answer.statusCode == 1) mActivity.onBackPressed();
        });
    }
}
