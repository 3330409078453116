/*
 * Loads subject-wise result assessment figures for one term, exam, class, division and
 * organisation, then shows them as one bar chart per subject plus two lists fed from the same
 * response. The caller sets the filter ids through setArguments. onCreateView then binds the
 * views, reads the logged-in user, prepares both lists and starts the request. The asynchronous
 * callback either builds the chart rows and adapters or switches to the no-data text. A request
 * failure, or an exception while starting the request, leads to that same no-data state.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.bravonia.rosemaryconventschoolapp.Adapter.AssessementSubjectWiseAdapter;
import com.bravonia.rosemaryconventschoolapp.Adapter.AssessementSubjectWiseAdapter1;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are used here without being declared in this class, so they come from
 * BaseFragment.
 */
public class ResultAssesmentSubjectWiseDashboard extends BaseFragment {
    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;
    @BindView(R.id.no_data_found_SubjectWise)
    AppCompatTextView no_data_found_SubjectWise;
    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;
    /**
     * Two adapters share the same response list. This one fills the non-scrollable list, while the
     * second also receives the user and every filter id and fills the scrollable list.
     */
    private AssessementSubjectWiseAdapter assessementSubjectWiseAdapter;
    private AssessementSubjectWiseAdapter1 assessementSubjectWiseAdapter1;

    @BindView(R.id.txtViewGraph)
    AppCompatTextView txtViewGraph;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    private Map<String, List<AssessmentDashboardResponse.AssessmentList>> stringListMap = new HashMap<>();
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private long userId;
    private Login_Response_Table userBean;
    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;
    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;
    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;
    /**
     * Every filter id starts as "0", and that value is sent to the server unchanged for any id
     * that setArguments never replaced.
     */
    String selectedTermId = "0";
    String examId = "0";
    String classId = "0";
    String divisionId = "0";
    String selectedOrgId = "0";

    /**
     * This overload only sets fields and has nothing to do with a Bundle. It must be called before
     * onCreateView, because the request is made there. Calling it later changes the fields but
     * does not fetch again.
     */
    public void setArguments(String termId, String ExamId, String ClassId,
                             String DivId, String OrgId) {
        selectedTermId = termId;
        examId = ExamId;
        classId = ClassId;
        divisionId = DivId;
        selectedOrgId = OrgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_result_assessement_subject_wise_dashboard, container, false);
        // Binding has to happen before any bound field is used, including the layout-manager and
        // request steps further down.
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // The login user's id must be numeric text. Otherwise Long.parseLong throws here and view
        // creation fails before the request is made.
        userId = Long.parseLong(
                Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Both lists get a vertical layout manager here. It must be in place before the callback
        // sets the adapters, or RecyclerView will not lay out any rows.
        rvScrollableSubjectWise.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvNonScrollableSubjectWise.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));


        getResultSummarySubjectWise();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }

    /**
     * Fills one inflated chart row for the item at index c. The values from R91_100, R81_90,
     * R71_80, R61_70 and Below_40 are parsed into bars at x positions 0 to 4. A null or
     * non-numeric value throws inside the callback, which runs after getResultSummarySubjectWise
     * has returned, so that method's try block does not catch it.
     */
    void setupBarChartData(View view, List<AssessmentDashboardResponse.AssessmentList> list, int c) {
        List<BarEntry> entries = new ArrayList<>();
        BarChart chart = view.findViewById(R.id.chart);
        AppCompatTextView txtClassName = view.findViewById(R.id.txtClassName);
        final List<String> xAxisLabel = new ArrayList<>();
        txtClassName.setText("Subject : " + list.get(c).SubjectName);
        entries.add(new BarEntry(0, Float.parseFloat(list.get(c).R91_100)));
        entries.add(new BarEntry(1, Float.parseFloat(list.get(c).R81_90)));
        entries.add(new BarEntry(2, Float.parseFloat(list.get(c).R71_80)));
        entries.add(new BarEntry(3, Float.parseFloat(list.get(c).R61_70)));
        entries.add(new BarEntry(4, Float.parseFloat(list.get(c).Below_40)));
        BarDataSet bardataset = new BarDataSet(entries, "Class");

        bardataset.setColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));

        xAxisLabel.add("91-100");
        xAxisLabel.add("81-90");
        xAxisLabel.add("71-80");
        xAxisLabel.add("61-70");
        xAxisLabel.add("<40");

        // Converts each x position into a label by index. For example, bar x 2.0 becomes index 2,
        // which reads "71-80". The label list must therefore stay in the same order as the entries
        // added above.
        final IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xAxisLabel.get((int) value);
            }


        };

        chart.getXAxis().setValueFormatter(formatter);
        chart.setData(new BarData(bardataset));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Five labels match the five bars, so each bar gets exactly one range label.
        chart.getXAxis().setLabelCount(5);
        chart.getXAxis().enableGridDashedLine(5, 5, 0);
        chart.getAxisRight().enableGridDashedLine(5, 5, 0);
        chart.getAxisLeft().enableGridDashedLine(5, 5, 0);
        chart.getDescription().setEnabled(false);
        chart.animateY(1000);
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(true);
        chart.setFitBars(true);
        // This is called after setData because getData returns the object that setData just
        // stored.
        chart.getData().setDrawValues(false);

    }


    /**
     * Shows the progress bar and asks the server for assessment rows. The term, division, exam,
     * organisation, user and class values come from the fields, and every other argument is a
     * fixed constant. The call is asynchronous, so every change to the views after this point
     * happens in success or failure.
     */
    void getResultSummarySubjectWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdSubjectWise.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedTermId, divisionId, examId, selectedOrgId, "0", "0", "API_SECRET_PLACEHOLDER", "3", userId, "0", classId, new Callback<AssessmentDashboardResponse>() {
                    @Override
                    public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                        // Any non-empty list shows the dashboard and the graph area. An empty list
                        // takes the no-data branch.
                        if (assessmentDashboardResponse.assessmentLists.size() > 0) {
                            llSubjectDashboard.setVisibility(View.VISIBLE);
                            no_data_found_SubjectWise.setVisibility(View.GONE);
                            txtViewGraph.setVisibility(View.VISIBLE);
                            llGrapgicalView.setVisibility(View.VISIBLE);
                            // Clearing old rows first means a repeated load replaces the charts
                            // instead of adding a second set below them.
                            llGrapgicalView.removeAllViews();
                            //dynamic views

                            for (int c = 0; c < assessmentDashboardResponse.assessmentLists.size(); c++) {
                                // Each row is inflated with a null parent, so layout attributes on
                                // that layout's root are dropped, and addView then gives the row
                                // LinearLayout's default parameters.
                                View view = LayoutInflater.from(llGrapgicalView.getContext()).inflate(R.layout.dyanamiclayout_for_graph, null);
                                llGrapgicalView.addView(view);
                                setupBarChartData(view, assessmentDashboardResponse.assessmentLists, c);
                            }

                            assessementSubjectWiseAdapter = new AssessementSubjectWiseAdapter(assessmentDashboardResponse.assessmentLists);
                            assessementSubjectWiseAdapter1 = new AssessementSubjectWiseAdapter1(assessmentDashboardResponse.assessmentLists, userBean, selectedTermId, examId, classId, divisionId, selectedOrgId);
                            rvNonScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter);
                            rvScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter1);

                            // The progress bar is hidden only after both adapters have been set.
                            pdSubjectWise.setVisibility(View.GONE);
                        } else {
                            txtViewGraph.setVisibility(View.GONE);
                            llGrapgicalView.setVisibility(View.GONE);
                            pdSubjectWise.setVisibility(View.GONE);
                            llSubjectDashboard.setVisibility(View.GONE);
                            no_data_found_SubjectWise.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the error first. The views then fall back to the
                        // same hidden-dashboard, no-data layout as the empty-list branch.
                        mActivity.errorType(error);
                        txtViewGraph.setVisibility(View.GONE);
                        llGrapgicalView.setVisibility(View.GONE);
                        pdSubjectWise.setVisibility(View.GONE);
                        llSubjectDashboard.setVisibility(View.GONE);
                        no_data_found_SubjectWise.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                // Without a connection nothing is requested and the progress bar is never shown.
                // The bound views keep their current state, and only the snackbar appears.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catch covers only the synchronous part: the connection check and starting the
            // request. Exceptions thrown later inside the callbacks never reach it.
            e.printStackTrace();
            txtViewGraph.setVisibility(View.GONE);
            llGrapgicalView.setVisibility(View.GONE);
            pdSubjectWise.setVisibility(View.GONE);
            llSubjectDashboard.setVisibility(View.GONE);
            no_data_found_SubjectWise.setVisibility(View.VISIBLE);
        }
    }


}
