/*
 * Collects one leave application and sends it as a map through saveLeave. Leave type, period and
 * reason are each picked from a server list; picking a type loads its remaining balance, and
 * picking a period shows or hides the time rows. time tells which views hold the from and to
 * times, so LeaveCreateFragment_Old can swap in its own rows. submitData checks the fields in a
 * fixed order, shows the first fault and sends only when none is left. After any answer it reloads
 * the balance.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.*;
import com.bravonia.rosemaryconventschoolapp.response.myLeave.LeaveBalance;

import java.util.*;

/** The leave form: type and its balance, dates, period (times for part of a day), reason, days. */
public class LeaveFragment_Old extends BaseFragment {
    @BindView(R.id.btnReportDate)
    Button btnReportDate;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btnFromTime)
    Button btnFromTime;
    @BindView(R.id.btnToTime)
    Button btnToTime;
    @BindView(R.id.btnAvailableLeave)
    Button btnAvailableLeave;
    @BindView(R.id.btnLeavePeriod)
    Button btnLeavePeriod;
    @BindView(R.id.tvSelReasons)
    TextView tvSelReasons;
    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;
    @BindView(R.id.etNoOfLeave)
    EditText etNoOfLeave;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Logged-in user, read once in onViewCreated and used for the organisation and user ids.
     */
    Login_Response_Table user;
    /**
     * Each stays null until picked; submitData rejects a null type, period or reason.
     */
    LookupResponse.Item type, period, reason;
    /**
     * True for any period other than id "1"; only then are the times sent.
     */
    boolean partDay;
    /** Sent with the leave; LeaveCreateFragment_Old attaches them. */
    final List<Attachment> attachments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Its binding sets no submit listener (LeaveCreateFragment_Old's replaces this).
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> submitData());
        ButterKnife.bind(this, view);
        user = methods.getLoginUser(mActivity);
        // The subclass gets its own title from this shared setup.
        mActivity.setTitle(this instanceof LeaveCreateFragment_Old ? "Apply Leave" : "Leave", 1);
        mActivity.drawerdisable(false);
    }

    void setClassList() {
        methods.pickFromServer(mActivity, "LeaveType", user.getOrgId(), "0", btnLeaveType, item -> {
            type = item;
            // Each new type reloads the balance shown for it.
            loadBalance();
        });
    }

    void selectLeavePeriod() {
        methods.pickFromServer(mActivity, "LeavePeriod", user.getOrgId(), "0", btnLeavePeriod, item -> {
            period = item;
            partDay = !item.Id.equals("1"); // 1: full day
            // In this class time(true) is btnFromTime itself, so the same row is set twice; the
            // subclass's time rows are different views.
            for (View v : new View[]{btnFromTime, time(true), time(false)})
                ((View) v.getParent()).setVisibility(partDay ? View.VISIBLE : View.GONE);
        });
    }

    void setReasonsList() {
        methods.pickFromServer(mActivity, "LeaveReason", user.getOrgId(), "0", tvSelReasons, item -> reason = item);
    }

    void DateDialog(Button button) {
        methods.pickDate(mActivity, button, null);
    }

    /** Shows the picked time; its parent row shows for a part-day period only. */
    TextView time(boolean from) {
        return from ? btnFromTime : btnToTime;
    }

    void timeDialog(Button button) {
        TextView target = time(button == btnFromTime);
        // The dialog starts at 9:00 in 24-hour mode and writes the time as HH:mm.
        new TimePickerDialog(mActivity, (picker, hour, minute) ->
                target.setText(String.format("%02d:%02d", hour, minute)), 9, 0, true).show();
    }

    void loadBalance() {
        // typeId is kept so the answer can be compared with whatever type is chosen when it
        // arrives.
        String typeId = type.Id;
        methods.call(mActivity, (api, callback) -> api.leaveBalance(typeId, user.getUserId(), callback), (LeaveBalance answer) -> {
            if (!typeId.equals(type.Id)) return; // a type no longer chosen
            if (answer.statusCode == 1) btnAvailableLeave.setText("Available: " + answer.Balance);
            else methods.showSnackbar(mActivity.rl_main, answer.message);
        });
    }

    void submitData() {
        String from = btnFromDate.getText().toString(), to = btnToDate.getText().toString();
        String days = etNoOfLeave.getText().toString().trim();
        // The first failing check gives the message; dates are compared through methods.sortable,
        // so a to date earlier than the from date is rejected.
        String fault = type == null ? "Please select leave type"
                : from.isEmpty() ? "Please select from date"
                : to.isEmpty() ? "Please select to date"
                : methods.sortable(to).compareTo(methods.sortable(from)) < 0 ? "To date cannot be before from date"
                : period == null ? "Please select leave period"
                : reason == null ? "Please select a reason"
                : !days.matches("\\d*\\.?\\d+") || Double.parseDouble(days) == 0 ? "Please enter the number of days" : null;
        if (fault != null) {
            methods.showSnackbar(mActivity.rl_main, fault);
            return;
        }
        Map<String, Object> leave = new HashMap<>();
        leave.put("UserId", user.getUserId());
        leave.put("LeaveTypeId", type.Id);
        leave.put("ReportDate", btnReportDate.getText().toString());
        leave.put("FromDate", from);
        leave.put("ToDate", to);
        leave.put("LeavePeriodId", period.Id);
        // Full-day leave sends no times at all.
        if (partDay) {
            leave.put("FromTime", time(true).getText().toString());
            leave.put("ToTime", time(false).getText().toString());
        }
        leave.put("LeaveReasonId", reason.Id);
        leave.put("Reason", etLeaveReason.getText().toString());
        // The count is known to parse here, since the pattern check passed.
        leave.put("Days", Double.parseDouble(days));
        leave.put("Attachments", attachments);
        methods.call(mActivity, (api, callback) -> api.saveLeave(leave, callback), (BaseResponse answer) -> {
            methods.showSnackbar(mActivity.rl_main, answer.statusCode == 1 ? "Leave applied" : answer.message);
            // The balance is reloaded on success and on failure alike.
            loadBalance();
        });
    }
}
