package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.myLeave.LeaveBalance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The leave form: leave type with its available balance, report / from / to dates, period (with
 * times for part of a day), reason and number of days; submit validates and saves the leave.
 */
public class LeaveFragment_Old extends BaseFragment {
    @BindView(R.id.btnReportDate) Button btnReportDate;
    @BindView(R.id.btnLeaveType) Button btnLeaveType;
    @BindView(R.id.btnFromDate) Button btnFromDate;
    @BindView(R.id.btnToDate) Button btnToDate;
    @BindView(R.id.btnFromTime) Button btnFromTime;
    @BindView(R.id.btnToTime) Button btnToTime;
    @BindView(R.id.btnAvailableLeave) Button btnAvailableLeave;
    @BindView(R.id.btnLeavePeriod) Button btnLeavePeriod;
    @BindView(R.id.tvSelReasons) TextView tvSelReasons;
    @BindView(R.id.etLeaveReason) EditText etLeaveReason;
    @BindView(R.id.etNoOfLeave) EditText etNoOfLeave;
    @BindView(R.id.btnSubmit) Button btnSubmit;

    Login_Response_Table user;
    LookupResponse.Item type, period, reason;
    boolean partDay;
    /** Files sent with the leave (LeaveCreateFragment_Old attaches them). */
    final List<Attachment> attachments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This screen's binding sets no submit listener; LeaveCreateFragment_Old's replaces this one.
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> submitData());
        ButterKnife.bind(this, view);
        user = Common_Methods.getLoginUser(mActivity);
    }

    /** Picks the leave type and shows its balance. */
    void setClassList() {
        Common_Methods.pickFromServer(mActivity, "LeaveType", user.getOrgId(), "0", btnLeaveType, item -> {
            type = item;
            loadBalance();
        });
    }

    void selectLeavePeriod() {
        Common_Methods.pickFromServer(mActivity, "LeavePeriod", user.getOrgId(), "0", btnLeavePeriod, item -> {
            period = item;
            partDay = !item.Id.equals("1"); // period 1 is the full day
            for (View v : new View[]{btnFromTime, time(true), time(false)}) {
                ((View) v.getParent()).setVisibility(partDay ? View.VISIBLE : View.GONE);
            }
        });
    }

    void setReasonsList() {
        Common_Methods.pickFromServer(mActivity, "LeaveReason", user.getOrgId(), "0", tvSelReasons, item -> reason = item);
    }

    void DateDialog(Button button) {
        Common_Methods.pickDate(mActivity, button, null);
    }

    /** Where the picked from / to time shows; its row shows only for a part-day period. */
    TextView time(boolean from) {
        return from ? btnFromTime : btnToTime;
    }

    void timeDialog(Button button) {
        TextView target = time(button == btnFromTime);
        new TimePickerDialog(mActivity, (picker, hour, minute) ->
                target.setText(String.format("%02d:%02d", hour, minute)), 9, 0, true).show();
    }

    void loadBalance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().leaveBalance(type.Id, user.getUserId(),
                new Callback<LeaveBalance>() {
                    @Override
                    public void success(LeaveBalance answer, Response response) {
                        if (answer.statusCode == 1) btnAvailableLeave.setText("Available: " + answer.Balance);
                        else methods.showSnackbar(mActivity.rl_main, answer.message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /** dd/MM/yyyy as yyyyMMdd, which sorts as dates do. */
    static String sortable(String date) {
        return date.substring(6) + date.substring(3, 5) + date.substring(0, 2);
    }

    void submitData() {
        String from = btnFromDate.getText().toString(), to = btnToDate.getText().toString();
        String days = etNoOfLeave.getText().toString().trim();
        String fault = type == null ? "Please select leave type"
                : from.isEmpty() ? "Please select from date"
                : to.isEmpty() ? "Please select to date"
                : sortable(to).compareTo(sortable(from)) < 0 ? "To date cannot be before from date"
                : period == null ? "Please select leave period"
                : reason == null ? "Please select a reason"
                : !days.matches("\\d*\\.?\\d+") || Double.parseDouble(days) == 0 ? "Please enter the number of days" : null;
        if (fault != null || !ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, fault != null ? fault : "Please check your internet connection");
            return;
        }
        Map<String, Object> leave = new HashMap<>();
        leave.put("UserId", user.getUserId());
        leave.put("OrgId", user.getOrgId());
        leave.put("LeaveTypeId", type.Id);
        leave.put("ReportDate", btnReportDate.getText().toString());
        leave.put("FromDate", from);
        leave.put("ToDate", to);
        leave.put("LeavePeriodId", period.Id);
        if (partDay) {
            leave.put("FromTime", time(true).getText().toString());
            leave.put("ToTime", time(false).getText().toString());
        }
        leave.put("LeaveReasonId", reason.Id);
        leave.put("Reason", etLeaveReason.getText().toString());
        leave.put("Days", Double.parseDouble(days));
        leave.put("Attachments", attachments);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().saveLeave(leave, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse answer, Response response) {
                methods.showSnackbar(mActivity.rl_main, answer.statusCode == 1 ? "Leave applied" : answer.message);
                loadBalance();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }
}
