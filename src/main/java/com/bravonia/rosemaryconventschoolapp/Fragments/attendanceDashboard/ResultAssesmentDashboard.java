/*
 * Shows four result sections (by class, division, subject and teacher) for the term, organisation,
 * exam and teacher picked on four spinners, plus one bar chart per class. onCreateView fills the
 * spinners from look-up lists. A pick on any filled spinner, or the refresh button, calls reload.
 * reload copies the four ids into shared fields and starts one getAssessment call per section
 * type, 1 to 4, through load. The loads counter rises on every reload, so each callback can drop
 * answers that belong to an older reload. Class and division rows open a
 * ResultAssesmentSubjectWiseDashboard, and the subject section's views and the chart container are
 * inherited from that class.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.AssessementSubjectWiseAdapter;
import com.bravonia.rosemaryconventschoolapp.Adapter.AssessementSubjectWiseAdapter1;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;

import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Result counts by class (with charts), division, subject and teacher. */
public class ResultAssesmentDashboard extends ResultAssesmentSubjectWiseDashboard {
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.spnOrgnization)
    Spinner spnOrgnization;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdClassWise)
    ProgressBar pdClassWise;
    @BindView(R.id.no_data_found_ClassWise)
    AppCompatTextView no_data_found_ClassWise;
    @BindView(R.id.llClassDashboard)
    LinearLayout llClassDashboard;
    @BindView(R.id.rvNonScrollableClassWise)
    RecyclerView rvNonScrollableClassWise;
    @BindView(R.id.rvScrollableClassWise)
    RecyclerView rvScrollableClassWise;
    @BindView(R.id.pdDivisionWise)
    ProgressBar pdDivisionWise;
    @BindView(R.id.no_data_found_DivisionWise)
    AppCompatTextView no_data_found_DivisionWise;
    @BindView(R.id.llDivisionDashboard)
    LinearLayout llDivisionDashboard;
    @BindView(R.id.rvNonScrollableDivisionWise)
    RecyclerView rvNonScrollableDivisionWise;
    @BindView(R.id.rvScrollableDivisionWise)
    RecyclerView rvScrollableDivisionWise;
    @BindView(R.id.pdTeacherWise)
    ProgressBar pdTeacherWise;
    @BindView(R.id.no_data_found_teacherWise)
    AppCompatTextView no_data_found_teacherWise;
    @BindView(R.id.llTeacherDashboard)
    LinearLayout llTeacherDashboard;
    @BindView(R.id.rvNonScrollableTeacherWise)
    RecyclerView rvNonScrollableTeacherWise;
    @BindView(R.id.rvScrollableTeacherWise)
    RecyclerView rvScrollableTeacherWise;
    // Bound, not used here.
    @BindView(R.id.llMainResultLayout)
    View llMainResultLayout;
    @BindView(R.id.llEmp)
    View llEmp;
    @BindView(R.id.llClassWise)
    View llClassWise;
    @BindView(R.id.txtClassWise)
    View txtClassWise;
    @BindView(R.id.nestedsvClassWise)
    View nestedsvClassWise;
    @BindView(R.id.llDivisionWise)
    View llDivisionWise;
    @BindView(R.id.txtDivisionWise)
    View txtDivisionWise;
    @BindView(R.id.nestedsvDivisionWise)
    View nestedsvDivisionWise;
    @BindView(R.id.llTeacherWise)
    View llTeacherWise;
    @BindView(R.id.txtTeacherWise)
    View txtTeacherWise;
    @BindView(R.id.nestedsvTeacherWise)
    View nestedsvTeacherWise;
    /**
     * The logged-in user, read in onCreateView. Its org id drives the look-ups and its user id
     * goes into every getAssessment call.
     */
    private Login_Response_Table userBean;
    /**
     * Id of the picked teacher, set by reload. It is "0" when the added "All teachers" row is
     * picked.
     */
    private String employeeId;
    /** Counts reloads: answers to older ones are dropped. */
    private int loads;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result_assesment_dashboard, container, false);
        // Binding has to come before fill and the refresh listener, which use the bound spinners,
        // and userBean has to be set before fill reads its org id.
        ButterKnife.bind(this, rootView);
        userBean = methods.getLoginUser(mActivity);
        setHeader();
        fill(spnResultTerms, "Term");
        fill(spnOrgnization, "Organisation");
        fill(spnnr, "Exam");
        fill(spnEmployee, "Employee");
        // Refresh runs the same reload, so it does nothing until all four spinners have a
        // selection.
        ivRefresh.setOnClickListener(v -> reload());
        return rootView;
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Result Dashboard", 1);
        mActivity.drawerdisable(false);
    }

    /** Loads a look-up into a spinner (teachers with "All" first); a choice reloads. */
    private void fill(Spinner spinner, String list) {
        // Every list loads with parent "0". The answer can arrive after the fragment is detached,
        // so isAdded guards all the view work.
        methods.loadList(mActivity, list, userBean.getOrgId(), "0", items -> {
            if (!isAdded()) return;
            // Only the teacher spinner gets a leading "All teachers" row with Id "0", so its first
            // selection asks for every teacher.
            if (spinner == spnEmployee) {
                LookupResponse.Item all = new LookupResponse.Item();
                all.Id = "0";
                all.Name = "All teachers";
                items.add(0, all);
            }
            spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, items));
            // The pick listener is attached only after the adapter. Until every spinner has its
            // adapter, reload finds a null id and returns.
            methods.onPick(spinner, i -> reload());
        });
    }

    /**
     * Id of the selected look-up row, or null while the spinner has no adapter or no selection.
     */
    private static String id(Spinner spinner) {
        LookupResponse.Item item = (LookupResponse.Item) spinner.getSelectedItem();
        return item == null ? null : item.Id;
    }

    /** Loads the four sections once every spinner has its list. */
    void reload() {
        selectedTermId = id(spnResultTerms);
        selectedOrgId = id(spnOrgnization);
        examId = id(spnnr);
        employeeId = id(spnEmployee);
        // A spinner whose list has not arrived yields a null id here, so no request goes out until
        // all four look-ups are in.
        if (selectedTermId == null || selectedOrgId == null || examId == null || employeeId == null) return;
        // When offline, nothing is requested and every section keeps what it already shows.
        if (methods.offline(mActivity)) return;
        // Incrementing before the four calls gives all of them the new number, so callbacks from
        // earlier reloads see a different value and stop.
        loads++;
        // Types 1 to 4 map to the class, division, subject and teacher sections. The subject
        // section's views come from the parent class.
        load(1, rvNonScrollableClassWise, rvScrollableClassWise, pdClassWise, llClassDashboard, no_data_found_ClassWise);
        load(2, rvNonScrollableDivisionWise, rvScrollableDivisionWise, pdDivisionWise, llDivisionDashboard, no_data_found_DivisionWise);
        load(3, rvNonScrollableSubjectWise, rvScrollableSubjectWise, pdSubjectWise, llSubjectDashboard, no_data_found_SubjectWise);
        load(4, rvNonScrollableTeacherWise, rvScrollableTeacherWise, pdTeacherWise, llTeacherDashboard, no_data_found_teacherWise);
    }

    /** One section: getAssessment of the type fills its name and band columns (1: also the charts). */
    private void load(int type, RecyclerView names, RecyclerView bands, ProgressBar progress, View table, View noData) {
        // The reload number this request belongs to, captured for the callback's staleness check.
        int load = loads;
        progress.setVisibility(View.VISIBLE);
        // Fresh layout managers are set on every load; the adapters arrive later, in the callback.
        names.setLayoutManager(new LinearLayoutManager(mActivity));
        bands.setLayoutManager(new LinearLayoutManager(mActivity));
        // Term, exam, organisation and teacher ids come from the fields reload just set. The type
        // goes as text, and the user id is parsed to a long here, so a non-numeric user id throws
        // NumberFormatException before any request.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedTermId, "0", examId, selectedOrgId, "0", employeeId, "API_SECRET_PLACEHOLDER", "" + type, Long.parseLong(userBean.getUserId()), "0", "0", new Callback<AssessmentDashboardResponse>() {
            @Override
            public void success(AssessmentDashboardResponse response, Response r) {
                // An answer from an older reload, or one that arrives after the fragment is
                // detached, is ignored and leaves the views as they are.
                if (load != loads || !isAdded()) return;
                // r is null only when failure re-enters this method, so the last-updated time
                // changes only on a real server answer.
                if (r != null) txtLastUpdatedDate.setText("Last updated " + DateFormat.format("dd/MM/yyyy HH:mm", new Date()));
                var list = response.assessmentLists;
                // A null list and an empty list both count as no data. In that case both columns
                // keep their previous adapters, and the no-data view shows instead of the table.
                boolean any = list != null && !list.isEmpty();
                if (any) {
                    // A class row opens the subjects of all its divisions, a division row its own.
                    names.setAdapter(new AssessementSubjectWiseAdapter(list, type > 2 ? null : i -> {
                        ResultAssesmentSubjectWiseDashboard subjects = new ResultAssesmentSubjectWiseDashboard();
                        // For example, a division row with ClassId 5 and DivisionId 2 opens class
                        // 5, division 2, while a class row with ClassId 5 opens class 5 with
                        // division "0".
                        subjects.setArguments(selectedTermId, examId, list.get(i).ClassId, type == 1 ? "0" : list.get(i).DivisionId, selectedOrgId);
                        mActivity.addFragment(subjects);
                    }));
                    // The band column gets the same list, the user and the current term, exam and
                    // organisation ids, with "0" in two further id slots.
                    bands.setAdapter(new AssessementSubjectWiseAdapter1(list, userBean, selectedTermId, examId, "0", "0", selectedOrgId));
                }
                // Only the class answer draws charts. The container is emptied first so a reload
                // does not stack charts, then one inflated graph layout is added per class row.
                if (type == 1) {
                    llGrapgicalView.removeAllViews();
                    for (int c = 0; any && c < list.size(); c++) {
                        View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                        llGrapgicalView.addView(view);
                        setupBarChartData(view, list, c);
                        ((TextView) view.findViewById(R.id.txtClassName)).setText("Class : " + list.get(c).ClassName);
                    }
                    // The chart container and the no-result view swap on the same "any" test the
                    // table uses.
                    show(any, llGrapgicalView, no_data_found_result);
                    // The "view graph" label copies the chart container's visibility, so it hides
                    // along with it when there is no data.
                    txtViewGraph.setVisibility(llGrapgicalView.getVisibility());
                }
                show(any, table, noData);
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                if (!isAdded()) return;
                mActivity.errorType(error);
                // Failure reports the error and then reuses success with a fresh response and a
                // null Response. The section takes the no-data path when that response carries no
                // list, its progress bar hides, and the update time stays as it was.
                success(new AssessmentDashboardResponse(), null);
            }
        });
    }

    /**
     * Shows either the content or its no-data view, never both at once.
     */
    private static void show(boolean any, View shown, View noData) {
        shown.setVisibility(any ? View.VISIBLE : View.GONE);
        noData.setVisibility(any ? View.GONE : View.VISIBLE);
    }
}
