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
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.task.TaskResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The task form: dates, a student or employee (one found by id no, or several ids), organisation
 * and remark. Given a task it edits it, and then can also mark it completed or closed.
 */
public class CreateTaskFragment extends BaseFragment {
    @BindView(R.id.acetStartDate) TextView acetStartDate;
    @BindView(R.id.acetDueDate) TextView acetDueDate;
    @BindView(R.id.actvNoYearFound) TextView actvNoYearFound;
    @BindView(R.id.rgStdEmp) RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent) RadioButton acrbStudent;
    @BindView(R.id.acrbEmployee) RadioButton acrbEmployee;
    @BindView(R.id.acetIdNo) TextView acetIdNo;
    @BindView(R.id.acetName) TextView acetName;
    @BindView(R.id.acetRemark) TextView acetRemark;
    @BindView(R.id.acibSearchId) View acibSearchId;
    @BindView(R.id.llCompClose) View llCompClose;
    @BindView(R.id.accbIsClosed) CheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted) CheckBox accbIsCompleted;
    @BindView(R.id.cbIdMultiple) CheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId) View llMultipleId;
    @BindView(R.id.acetIdNoMultiple) TextView acetIdNoMultiple;
    @BindView(R.id.llIdSingle) View llSingleId;
    @BindView(R.id.acetCodeNoMultiple) TextView acetCodeNoMultiple;
    @BindView(R.id.llMultipleIdTeacher) View llMultipleIdTeacher;
    @BindView(R.id.sp_org) Spinner sp_org;
    /** The task to edit, or null for a new one. */
    TaskResponse.Task task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(task == null ? "Create Task" : "Edit Task", 2);
        mActivity.drawerdisable(true);
        if (task != null) {
            acetStartDate.setText(task.StartDate);
            acetDueDate.setText(task.DueDate);
            acrbEmployee.setChecked("Employee".equals(task.AssigneeType));
            acetIdNo.setText(task.IdNo);
            acetName.setText(task.Name);
            acetRemark.setText(task.Remark);
            accbIsCompleted.setChecked(task.IsCompleted);
            accbIsClosed.setChecked(task.IsClosed);
            llCompClose.setVisibility(View.VISIBLE);
            cbIdMultiple.setVisibility(View.GONE); // a saved task has one assignee
        }
        rgStdEmp.setOnCheckedChangeListener((group, id) -> showIdFields());
        cbIdMultiple.setOnCheckedChangeListener((box, checked) -> showIdFields());
        Common_Methods.loadList(mActivity, "Organisation", Common_Methods.getLoginUser(mActivity).getOrgId(), "0", orgs -> {
            actvNoYearFound.setVisibility(orgs.isEmpty() ? View.VISIBLE : View.GONE);
            sp_org.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, orgs));
            for (int i = 0; task != null && i < orgs.size(); i++) {
                if (orgs.get(i).Id.equals(task.OrgId)) sp_org.setSelection(i);
            }
        });
        return view;
    }

    private void showIdFields() {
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

    /** Whether there is no connection (then it says so). */
    static boolean offline(BaseFragment f) {
        if (ConnectionUtil.isInternetAvailable(f.mActivity)) return false;
        f.methods.showSnackbar(f.mActivity.rl_main, "Please check your internet connection");
        return true;
    }

    private String type() {
        return acrbStudent.isChecked() ? "Student" : "Employee";
    }

    private String orgId() {
        LookupResponse.Item org = (LookupResponse.Item) sp_org.getSelectedItem();
        return org == null ? "0" : org.Id;
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    void onSearchClicked(View view) {
        String idNo = text(acetIdNo);
        if (offline(this)) return;
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().findAssignee(type(), orgId(), idNo, new Callback<LookupResponse>() {
            @Override
            public void success(LookupResponse found, Response response) {
                boolean none = found.items.isEmpty();
                acetName.setText(none ? "" : found.items.get(0).Name);
                if (none) methods.showSnackbar(mActivity.rl_main, "No " + type().toLowerCase() + " found with id no " + idNo);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /** dd/MM/yyyy as yyyyMMdd, which sorts by date. */
    private static String sortable(String date) {
        return date.substring(6) + date.substring(3, 5) + date.substring(0, 2);
    }

    void onSaveClicked(View view) {
        String start = text(acetStartDate), due = text(acetDueDate), remark = text(acetRemark);
        boolean several = cbIdMultiple.isChecked();
        String ids = text(!several ? acetIdNo : acrbStudent.isChecked() ? acetIdNoMultiple : acetCodeNoMultiple);
        String fault = start.isEmpty() ? "Please select the start date"
                : due.isEmpty() ? "Please select the due date"
                : sortable(due).compareTo(sortable(start)) < 0 ? "The due date cannot be before the start date"
                : ids.isEmpty() || !several && text(acetName).isEmpty() ? "Please find the " + type().toLowerCase() + " by id no"
                : remark.isEmpty() ? "Please enter a remark" : null;
        if (fault != null) {
            methods.showSnackbar(mActivity.rl_main, fault);
            return;
        }
        if (offline(this)) return;
        TaskResponse.Task t = task != null ? task : new TaskResponse.Task();
        if (task == null) t.AssignedBy = Common_Methods.getLoginUser(mActivity).getUserId();
        t.StartDate = start;
        t.DueDate = due;
        t.AssigneeType = type();
        t.OrgId = orgId();
        t.IdNo = ids;
        t.Remark = remark;
        t.IsCompleted = accbIsCompleted.isChecked();
        t.IsClosed = accbIsClosed.isChecked();
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().saveTask(t, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse answer, Response response) {
                methods.showSnackbar(mActivity.rl_main, answer.statusCode == 1 ? "Task saved" : answer.message);
                if (answer.statusCode == 1) mActivity.onBackPressed();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }
}
