/*
 * Builds the subject-wise attendance form as a chain of dependent pick lists. The organisation
 * list loads first; picking an organisation loads its subjects, period numbers and the classes the
 * user may take; picking a class or a radio button loads that class's divisions or attendance
 * groups. Each answer arrives asynchronously through Common_Methods, so the two request counters
 * drop answers that a newer pick has overtaken. onNextClicked checks that all four lists have a
 * selection, then passes the choices, keyed by name, to the student-marking screen.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse.Item;

import java.util.*;

/** The subject-wise attendance form; onNextClicked opens the students to mark. */
public class SubjectWiseAttendanceFragment extends BaseFragment {
    @BindView(R.id.actvClassLabel)
    View actvClassLabel;
    @BindView(R.id.acsClass)
    Spinner acsClass;
    @BindView(R.id.actvAttDiv)
    TextView actvAttDiv;
    @BindView(R.id.acsAttendanceGroup)
    Spinner acsAttendanceGroup;
    @BindView(R.id.acsSubject)
    Spinner acsSubject;
    @BindView(R.id.acsPeriodNo)
    Spinner acsPeriodNo;
    @BindView(R.id.acetAttendanceDate)
    TextView acetAttendanceDate;
    @BindView(R.id.cvNext)
    View cvNext;
    @BindView(R.id.actvNoAuthorize)
    TextView actvNoAuthorize;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbDivision)
    RadioButton rbDivision;
    @BindView(R.id.rbAttendanceGroup)
    View rbAttendanceGroup;
    @BindView(R.id.actvNoClassFound)
    View actvNoClassFound;
    @BindView(R.id.actvNoAttDivFound)
    View actvNoAttDivFound;
    @BindView(R.id.actvNoSubjectFound)
    View actvNoSubjectFound;
    @BindView(R.id.actvNoPeriodNumberFound)
    View actvNoPeriodNumberFound;
    @BindView(R.id.actvSubjectTitle)
    View actvSubjectTitle;
    @BindView(R.id.actvPeriodNumberTitle)
    View actvPeriodNumberTitle;
    @BindView(R.id.attNote)
    View attNote;
    @BindView(R.id.sp_org)
    Spinner sp_org;
    /** Count the class and the group list requests: only the latest one's answer shows. */
    private int classRequests, groupRequests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        // The date starts at today in the shared dd/MM/yyyy format, and onAttendanceDateClicked
        // lets the user change it.
        acetAttendanceDate.setText(Common_Methods.DATE.format(new Date()));
        // The listeners are set before the organisation list loads, so the first organisation the
        // spinner selects once it gets its adapter already runs loadOrgLists.
        Common_Methods.onPick(sp_org, i -> loadOrgLists());
        Common_Methods.onPick(acsClass, i -> loadGroups());
        // The label takes the checked button's text, which onNextClicked puts into its warning.
        // The group list reloads because Division and AttendanceGroup are different server lists.
        rbApplyGroup.setOnCheckedChangeListener((group, id) -> {
            actvAttDiv.setText(((RadioButton) group.findViewById(id)).getText());
            loadGroups();
        });
        // The organisation list is requested with the signed-in user's org id as its parent.
        Common_Methods.loadList(mActivity, "Organisation", Common_Methods.getLoginUser(mActivity).getOrgId(), "0",
                items -> show(sp_org, actvNoClassFound, items));
        return view;
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Subject-wise Attendance", 1);
        mActivity.drawerdisable(false);
    }

    /**
     * Casts the selection to Item; the result is null when the spinner is empty or has no adapter.
     */
    private static Item selected(Spinner spinner) {
        return (Item) spinner.getSelectedItem();
    }

    /** Fills a spinner; an empty list shows its no-data text (no organisation: no class). */
    private void show(Spinner spinner, View noData, List<Item> items) {
        spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, items));
        noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void load(String list, String parentId, Spinner spinner, View noData) {
        // Every list is requested under the currently selected organisation, so this runs only
        // once sp_org has a selection.
        Common_Methods.loadList(mActivity, list, selected(sp_org).Id, parentId, items -> show(spinner, noData, items));
    }

    /** The organisation's subjects, period nos and the classes the user may take. */
    private void loadOrgLists() {
        load("Subject", "0", acsSubject, actvNoSubjectFound);
        load("PeriodNo", "0", acsPeriodNo, actvNoPeriodNumberFound);
        // Example: picking organisation A and then B before A's answer arrives makes requests 1
        // and 2. A's answer carries 1, fails the check below and is dropped.
        int request = ++classRequests;
        Common_Methods.call(mActivity, (api, callback) -> api.attendanceClasses(Common_Methods.getLoginUser(mActivity).getUserId(),
                selected(sp_org).Id, callback), (LookupResponse answer) -> {
            if (request != classRequests) return;
            // Only statusCode 1 allows the user; any other value keeps Next hidden and shows the
            // server's message instead.
            boolean allowed = answer.statusCode == 1;
            actvNoAuthorize.setText(answer.message);
            actvNoAuthorize.setVisibility(allowed ? View.GONE : View.VISIBLE);
            cvNext.setVisibility(allowed ? View.VISIBLE : View.GONE);
            // Refused or none: no class, so no division or group either.
            show(acsClass, actvNoClassFound, allowed ? answer.items : new ArrayList<>());
            // A non-empty class list selects its first class, which reloads the groups through
            // onPick. An empty one selects nothing, and onPick ignores that, so the groups are
            // cleared here.
            if (acsClass.getCount() == 0) loadGroups();
        });
    }

    /** The class's divisions or attendance groups, as the radio buttons say; the old list goes at once. */
    private void loadGroups() {
        int request = ++groupRequests;
        Item cls = selected(acsClass);
        // Clearing at once stops onNextClicked from pairing the new class with a group of the old
        // one while the answer is pending; only the latest request's answer is then shown.
        acsAttendanceGroup.setAdapter(null);
        if (cls == null) show(acsAttendanceGroup, actvNoAttDivFound, new ArrayList<>());
        else Common_Methods.loadList(mActivity, rbDivision.isChecked() ? "Division" : "AttendanceGroup", selected(sp_org).Id,
                cls.Id, items -> {
                    if (request == groupRequests) show(acsAttendanceGroup, actvNoAttDivFound, items);
                });
    }

    public void onAttendanceDateClicked(View view) {
        Common_Methods.pickDate(mActivity, acetAttendanceDate, null);
    }

    public void onNextClicked(View view) {
        Item cls = selected(acsClass), group = selected(acsAttendanceGroup), subject = selected(acsSubject),
                period = selected(acsPeriodNo);
        // A list that is empty or still loading has no selected item, which stops the step here.
        if (cls == null || group == null || subject == null || period == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select class, " + actvAttDiv.getText() + ", subject and period no");
            return;
        }
        // The names come from each Item's text, as the spinners show it. The group's id goes under
        // DivisionId or GroupId, as the radio buttons say, and the period's Id is sent as
        // PeriodNo.
        mActivity.addFragment(SubWiseAttenScndryFragment.of(new String[]{cls + " - " + group, "Subject-wise",
                        subject.Name, "Period " + period}, "OrgId", selected(sp_org).Id,
                "Date", acetAttendanceDate.getText().toString(), "ClassId", cls.Id,
                rbDivision.isChecked() ? "DivisionId" : "GroupId", group.Id, "SubjectId", subject.Id, "PeriodNo", period.Id));
    }
}
