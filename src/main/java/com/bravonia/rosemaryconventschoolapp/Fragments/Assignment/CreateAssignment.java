/*
 * Fills an Assignment from the form and sends it through saveAssignment, or through
 * deleteAssignment. With a record passed in via edit, the fields are filled from it, the title
 * becomes Edit Assignment and delete is offered; otherwise the form starts empty. Subject and
 * class/division come from server lists whose callbacks write ids straight into record, and picked
 * files go into record.Attachments. createHomeWork validates, copies the texts into record and
 * sends it. After a successful answer an edited form closes and a new one resets for the next
 * entry.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import static com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;
import com.bravonia.rosemaryconventschoolapp.response.assignment.AssignmentResponse.Assignment;

/** The assignment form: a new one, or one from edit(...) to update or delete. */
public class CreateAssignment extends BaseFragment {
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.etAsgTitle)
    EditText etAsgTitle;
    @BindView(R.id.etAsgRemark)
    EditText etAsgRemark;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llStartDate)
    LinearLayout llStartDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnScope)
    Button btnScope;
    /** What the form fills in; a stored one (with an Id) when editing. */
    private Assignment record = new Assignment();

    /**
     * The record is set before the view exists, so onCreateView sees its Id and fills the form.
     */
    static CreateAssignment edit(Assignment record) {
        CreateAssignment form = new CreateAssignment();
        form.record = record;
        return form;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_assignment, container, false);
        ButterKnife.bind(this, view);
        // A non-null Id marks a stored record; only then are the fields filled and delete shown.
        if (record.Id != null) {
            mActivity.setTitle("Edit Assignment", 2);
            etAsgTitle.setText(record.Title);
            etAsgRemark.setText(record.Remark);
            tvStartDate.setText(record.StartDate);
            tvEndDate.setText(record.EndDate);
            btnSubject.setText(record.SubjectName);
            btnScope.setText(record.ScopeName);
            for (Attachment file : record.Attachments) showFile(llAttFiles, file);
            btn_delete.setVisibility(View.VISIBLE);
        }
        return view;
    }

    void startDateDialog() {
        pickDate(mActivity, tvStartDate, null);
    }

    void DateDialog() {
        pickDate(mActivity, tvEndDate, null);
    }

    void selectSubject() {
        // Only the picked item's Id goes into record; btnSubject is passed to pickFromServer as
        // the view for the choice.
        pickFromServer(mActivity, "Subject", getLoginUser(mActivity).getOrgId(), "0", btnSubject, item -> record.SubjectId = item.Id);
    }

    /** Items: a division (Id) of a class (ParentId). */
    void selectScope() {
        pickFromServer(mActivity, "ClassDivision", getLoginUser(mActivity).getOrgId(), "0", btnScope, item -> {
            // One pick sets both ids, so the class and the division always come from the same
            // item.
            record.ClassId = item.ParentId;
            record.DivisionId = item.Id;
        });
    }

    void selectAttachmentOption() {
        pickFile(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful PICK_FILE result is handled; other request codes and cancelled picks
        // are ignored.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK) {
            attach(mActivity, data.getData(), record.Attachments, llAttFiles);
        }
    }

    void createHomeWork() {
        String title = etAsgTitle.getText().toString().trim();
        String start = tvStartDate.getText().toString(), end = tvEndDate.getText().toString();
        // The checks run in order and only the first failure is shown: an empty title with no
        // start date reports just "Enter the title". The dates are compared as strings after
        // sortable, so the end must not sort before the start; equal dates pass.
        String fault = title.isEmpty() ? "Enter the title"
                : start.isEmpty() ? "Pick the start date"
                : end.isEmpty() ? "Pick the end date"
                : sortable(end).compareTo(sortable(start)) < 0 ? "The end date is before the start date"
                : record.SubjectId == null ? "Pick the subject"
                : record.DivisionId == null ? "Pick the class and division" : null;
        if (fault != null) {
            methods.showSnackbar(mActivity.rl_main, fault);
            return;
        }
        record.Title = title;
        record.Remark = etAsgRemark.getText().toString().trim();
        record.StartDate = start;
        record.EndDate = end;
        // OrgId and CreatedBy are set only for a new record, so an edit keeps the values it was
        // loaded with.
        if (record.Id == null) {
            record.OrgId = getLoginUser(mActivity).getOrgId();
            record.CreatedBy = getLoginUser(mActivity).getUserId();
        }
        send(false);
    }

    void deleteClassWork() {
        send(true);
    }

    /** When done, an edited record's screen closes (the queue reloads); a new form empties. */
    private void send(boolean delete) {
        methods.call(mActivity, (api, callback) -> {
            if (delete) api.deleteAssignment(record, callback);
            else api.saveAssignment(record, callback);
        }, (BaseResponse response) -> {
            // statusCode 1 means success. Any other code shows the server's message and leaves the
            // form untouched for another try.
            boolean ok = response.statusCode == 1;
            methods.showSnackbar(mActivity.rl_main, ok ? "Assignment " + (delete ? "deleted" : "saved") : response.message);
            if (ok && record.Id != null) {
                if (isAdded() && !isHidden()) mActivity.onBackPressed(); // not if the user already left
            } else if (ok) {
                // A fresh Assignment drops the old ids and attachments, so the next save starts a
                // new record rather than reusing the last picks.
                record = new Assignment();
                for (TextView t : new TextView[]{etAsgTitle, etAsgRemark, tvStartDate, tvEndDate, btnSubject, btnScope}) t.setText("");
                llAttFiles.removeAllViews();
            }
        });
    }
}
