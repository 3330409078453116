/*
 * Collects the date, class, division and attendance type, and for a subject-wise type also
 * subject, batch and repeat count. It then opens SubWiseAttenScndryFragment with display labels
 * and the request values. Every picker goes through pick, which fetches a named list from the
 * server filtered by the parent item's Id and stores the chosen Item in a field. A dependent
 * choice is cleared when its parent changes, and proceedAhead checks the fields in order before
 * handing them on. The date starts at today and moves a day at a time with the previous and next
 * buttons.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Attendance;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance.SubWiseAttenScndryFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse.Item;

import java.util.Calendar;

/** The attendance form; a subject-wise type also needs subject, batch and repeat count. */
public class CreateAttendanceFragment extends BaseFragment {
    @BindView(R.id.ibPrevious)
    View ibPrevious;
    @BindView(R.id.ibNext)
    View ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.btnClass)
    Button btnClass;
    @BindView(R.id.btnDiv)
    Button btnDiv;
    @BindView(R.id.btnAttType)
    Button btnAttType;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnSubjectBatch)
    Button btnSubjectBatch;
    @BindView(R.id.btnRepeatCount)
    Button btnRepeatCount;
    @BindView(R.id.btn_submit)
    View btn_submit;
    @BindView(R.id.tvSelSub)
    View tvSelSub;
    @BindView(R.id.tvSelSubVatch)
    View tvSelSubVatch;
    @BindView(R.id.tvSelRepCount)
    View tvSelRepCount;
    @BindView(R.id.rlRepeatCount)
    View rlRepeatCount;
    @BindView(R.id.rlSubjectBatch)
    View rlSubjectBatch;
    @BindView(R.id.rlSubject)
    View rlSubject;

    /**
     * Kept across presses, so each press shifts the shown date one day from the last one, across
     * month and year ends too.
     */
    private final Calendar day = Calendar.getInstance();
    /**
     * Null until picked; proceedAhead reads null as not chosen.
     */
    private Item cls, div, type, sub, batch, repeat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_attendance, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        ibPrevious.setOnClickListener(v -> moveDay(-1));
        ibNext.setOnClickListener(v -> moveDay(1));
        // Adding zero days just writes today's date into tvDate on first show.
        moveDay(0);
        return view;
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Create Attendance", 1);
        mActivity.drawerdisable(false);
    }

    private void moveDay(int days) {
        day.add(Calendar.DATE, days);
        tvDate.setText(Common_Methods.DATE.format(day.getTime()));
    }

    private String orgId() {
        return Common_Methods.getLoginUser(mActivity).getOrgId();
    }

    /** Picks from a list under parent, which (if parentKind is named) must be chosen first. */
    private void pick(String list, Item parent, String parentKind, Button target, Common_Methods.Done<Item> onPicked) {
        // A dependent list with no parent chosen shows a prompt instead of loading. Lists with no
        // parent pass "0" as the parent id.
        if (parentKind != null && parent == null) methods.showSnackbar(mActivity.rl_main, "Please select " + parentKind + " first");
        else Common_Methods.pickFromServer(mActivity, list, orgId(), parent == null ? "0" : parent.Id, target, onPicked);
    }

    public void setClassList() {
        pick("Class", null, null, btnClass, item -> {
            cls = item;
            // A division belongs to a class, so a new class drops the old division and resets its
            // button text.
            div = null;
            btnDiv.setText("Select division");
        });
    }

    public void setDivisionList() {
        pick("Division", cls, "class", btnDiv, item -> div = item);
    }

    public void setAttTypeList() {
        pick("AttendanceType", null, null, btnAttType, item -> {
            type = item;
            // The subject, batch and repeat count rows show only for a subject-wise type, and hide
            // again when another type is picked.
            int shown = subjectWise() ? View.VISIBLE : View.GONE;
            rlSubject.setVisibility(shown);
            rlSubjectBatch.setVisibility(shown);
            rlRepeatCount.setVisibility(shown);
        });
    }

    public void setAttSubList() {
        pick("Subject", null, null, btnSubject, item -> {
            sub = item;
            // Batches depend on the subject, so a new subject clears the batch and its button.
            batch = null;
            btnSubjectBatch.setText("");
        });
    }

    public void setAttSubBatchList() {
        pick("SubjectBatch", sub, "subject", btnSubjectBatch, item -> batch = item);
    }

    public void setAttRepeatCountList() {
        pick("RepeatCount", null, null, btnRepeatCount, item -> repeat = item);
    }

    private boolean subjectWise() {
        // Decided by the type's Name starting with "Subject", matched case-sensitively.
        return type != null && type.Name.startsWith("Subject");
    }

    public void proceedAhead() {
        boolean bySubject = subjectWise();
        // Checks run in order and stop at the first missing choice. For a type that isn't
        // subject-wise the chain ends after the type, so subject, batch and repeat count aren't
        // required even if set earlier.
        String missing = cls == null ? "class" : div == null ? "division" : type == null ? "attendance type"
                : !bySubject ? null : sub == null ? "subject" : batch == null ? "subject batch"
                : repeat == null ? "repeat count" : null;
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, "Please select " + missing);
            return;
        }
        // Types that aren't subject-wise send "0" for SubjectId, BatchId and RepeatCount, with
        // empty label lines. The Items appear in the labels through their string form.
        mActivity.addFragment(SubWiseAttenScndryFragment.of(new String[]{cls + " - " + div, type.Name,
                        bySubject ? sub + ", " + batch : "", bySubject ? "Repeat count " + repeat : ""},
                "OrgId", orgId(), "Date", tvDate.getText().toString(), "ClassId", cls.Id, "DivisionId", div.Id,
                "AttTypeId", type.Id, "SubjectId", bySubject ? sub.Id : "0", "BatchId", bySubject ? batch.Id : "0",
                "RepeatCount", bySubject ? repeat.Id : "0"));
    }
}
