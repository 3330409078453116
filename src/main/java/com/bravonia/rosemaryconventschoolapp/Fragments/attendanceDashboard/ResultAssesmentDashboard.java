package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Result counts of a term, organisation, exam and teacher: class-wise charts and class-, division-,
 * subject- and teacher-wise tables. Extends the subject-wise screen for its chart drawing, its
 * subject-wise views and its filter fields (selectedId = term, examId, selectedOrgId).
 */
public class ResultAssesmentDashboard extends ResultAssesmentSubjectWiseDashboard implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.llMainResultLayout) LinearLayout llMainResultLayout;
    @BindView(R.id.spnResultTerms) Spinner spnResultTerms;
    @BindView(R.id.spnOrgnization) Spinner spnOrgnization;
    @BindView(R.id.spnnr_attndnce_list_grp) Spinner spnnr;
    @BindView(R.id.llEmp) LinearLayout llEmp;
    @BindView(R.id.spnEmployee) Spinner spnEmployee;
    @BindView(R.id.txtLastUpdatedDate) AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh) LinearLayout ivRefresh;
    @BindView(R.id.llClassWise) LinearLayout llClassWise;
    @BindView(R.id.txtClassWise) AppCompatTextView txtClassWise;
    @BindView(R.id.pdClassWise) ProgressBar pdClassWise;
    @BindView(R.id.no_data_found_ClassWise) AppCompatTextView no_data_found_ClassWise;
    @BindView(R.id.nestedsvClassWise) NestedScrollView nestedsvClassWise;
    @BindView(R.id.llClassDashboard) LinearLayout llClassDashboard;
    @BindView(R.id.rvNonScrollableClassWise) RecyclerView rvNonScrollableClassWise;
    @BindView(R.id.rvScrollableClassWise) RecyclerView rvScrollableClassWise;
    @BindView(R.id.llDivisionWise) LinearLayout llDivisionWise;
    @BindView(R.id.txtDivisionWise) AppCompatTextView txtDivisionWise;
    @BindView(R.id.pdDivisionWise) ProgressBar pdDivisionWise;
    @BindView(R.id.no_data_found_DivisionWise) AppCompatTextView no_data_found_DivisionWise;
    @BindView(R.id.nestedsvDivisionWise) NestedScrollView nestedsvDivisionWise;
    @BindView(R.id.llDivisionDashboard) LinearLayout llDivisionDashboard;
    @BindView(R.id.rvNonScrollableDivisionWise) RecyclerView rvNonScrollableDivisionWise;
    @BindView(R.id.rvScrollableDivisionWise) RecyclerView rvScrollableDivisionWise;
    @BindView(R.id.llTeacherWise) LinearLayout llTeacherWise;
    @BindView(R.id.txtTeacherWise) AppCompatTextView txtTeacherWise;
    @BindView(R.id.pdTeacherWise) ProgressBar pdTeacherWise;
    @BindView(R.id.no_data_found_teacherWise) AppCompatTextView no_data_found_teacherWise;
    @BindView(R.id.nestedsvTeacherWise) NestedScrollView nestedsvTeacherWise;
    @BindView(R.id.llTeacherDashboard) LinearLayout llTeacherDashboard;
    @BindView(R.id.rvNonScrollableTeacherWise) RecyclerView rvNonScrollableTeacherWise;
    @BindView(R.id.rvScrollableTeacherWise) RecyclerView rvScrollableTeacherWise;
    private Login_Response_Table userBean;
    private String employeeId;
    /** Counts reloads, so that answers to an earlier one are dropped. */
    private int loads;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result_assesment_dashboard, container, false);
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        setHeader();
        fill(spnResultTerms, "Term");
        fill(spnOrgnization, "Organisation");
        fill(spnnr, "Exam");
        fill(spnEmployee, "Employee");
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
        Common_Methods.loadList(mActivity, list, userBean.getOrgId(), "0", items -> {
            if (spinner == spnEmployee) {
                LookupResponse.Item all = new LookupResponse.Item();
                all.Id = "0";
                all.Name = "All teachers";
                items.add(0, all);
            }
            spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, items));
            spinner.setOnItemSelectedListener(this);
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        reload();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private static String id(Spinner spinner) {
        LookupResponse.Item item = (LookupResponse.Item) spinner.getSelectedItem();
        return item == null ? null : item.Id;
    }

    /** Loads the four sections once every spinner has its list. */
    void reload() {
        selectedId = id(spnResultTerms);
        selectedOrgId = id(spnOrgnization);
        examId = id(spnnr);
        employeeId = id(spnEmployee);
        if (selectedId == null || selectedOrgId == null || examId == null || employeeId == null) return;
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        loads++;
        txtLastUpdatedDate.setText("Last updated " + new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date()));
        load("1", rvNonScrollableClassWise, rvScrollableClassWise, pdClassWise, llClassDashboard, no_data_found_ClassWise);
        load("2", rvNonScrollableDivisionWise, rvScrollableDivisionWise, pdDivisionWise, llDivisionDashboard, no_data_found_DivisionWise);
        load("3", rvNonScrollableSubjectWise, rvScrollableSubjectWise, pdSubjectWise, llSubjectDashboard, no_data_found_SubjectWise);
        load("4", rvNonScrollableTeacherWise, rvScrollableTeacherWise, pdTeacherWise, llTeacherDashboard, no_data_found_teacherWise);
    }

    /** One section: getAssessment of the type fills its name and band columns (type 1 also the charts). */
    private void load(String type, RecyclerView names, RecyclerView bands, ProgressBar progress, View table, View noData) {
        int load = loads;
        progress.setVisibility(View.VISIBLE);
        names.setLayoutManager(new LinearLayoutManager(mActivity));
        bands.setLayoutManager(new LinearLayoutManager(mActivity));
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId, "0", examId, selectedOrgId, "0", employeeId, "API_SECRET_PLACEHOLDER", type, Long.parseLong(userBean.getUserId()), "0", "0", new Callback<AssessmentDashboardResponse>() {
            @Override
            public void success(AssessmentDashboardResponse response, Response r) {
                if (load != loads) return;
                List<AssessmentDashboardResponse.AssessmentList> list = response.assessmentLists;
                boolean any = list != null && !list.isEmpty();
                if (any) {
                    // A class or division row opens its subjects (a class row: all its divisions).
                    names.setAdapter(new AssessementSubjectWiseAdapter(list, type.equals("3") || type.equals("4") ? null : i -> {
                        ResultAssesmentSubjectWiseDashboard subjects = new ResultAssesmentSubjectWiseDashboard();
                        subjects.setArguments(selectedId, examId, list.get(i).ClassId, type.equals("1") ? "0" : list.get(i).DivisionId, selectedOrgId);
                        mActivity.addFragment(subjects);
                    }));
                    bands.setAdapter(new AssessementSubjectWiseAdapter1(list, userBean, selectedId, examId, "0", "0", selectedOrgId));
                }
                if (type.equals("1")) {
                    llGrapgicalView.removeAllViews();
                    for (int c = 0; any && c < list.size(); c++) {
                        View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                        llGrapgicalView.addView(view);
                        setupBarChartData(view, list, c);
                        ((TextView) view.findViewById(R.id.txtClassName)).setText("Class : " + list.get(c).ClassName);
                    }
                    show(any, llGrapgicalView, no_data_found_result);
                    txtViewGraph.setVisibility(llGrapgicalView.getVisibility());
                }
                show(any, table, noData);
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                success(new AssessmentDashboardResponse(), null);
            }
        });
    }

    private static void show(boolean any, View shown, View noData) {
        shown.setVisibility(any ? View.VISIBLE : View.GONE);
        noData.setVisibility(any ? View.GONE : View.VISIBLE);
    }
}
