/*
 * Shows the organisation's assignments from assignmentQueue as three-cell rows: title, start and
 * end dates, and subject. A from and to date picked through pickRange can narrow the list.
 * onCreateView binds the views and loads at once; a date pick stores the range, shows it in the
 * filter card and loads again. Each load increments requests so that a slower, earlier answer is
 * dropped. The answer's list is kept so a tapped position opens the matching assignment in
 * CreateAssignment. Subclasses reuse the view, the date filter, requests and showRows, and
 * override loadQueue and onRowClicked.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import static com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods.*;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.assignment.AssignmentResponse;
import com.bravonia.rosemaryconventschoolapp.response.assignment.AssignmentResponse.Assignment;

import java.util.ArrayList;
import java.util.List;

/** The queue tab: assignments waiting for approval, of a date range if picked; a row opens CreateAssignment. */
public class AssignmentQueueFragment extends BaseFragment {
    @BindView(R.id.rv_circular)
    protected RecyclerView rv_circular;
    @BindView(R.id.cvFilter)
    protected CardView cvFilter;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.txtFromDateToDate)
    protected AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    protected AppCompatTextView txtTagName;
    @BindView(R.id.fabSearch)
    protected FloatingActionButton fabSearch;
    /** The date filter; "" = none. */
    protected String fromDate = "", toDate = "";
    /**
     * Replaced with each answer shown; rows are built from it in the same order, so a row position
     * indexes it.
     */
    private List<Assignment> assignments;
    /** Counts the requests, so that only the latest one's answer shows. */
    protected int requests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_queue, container, false);
        ButterKnife.bind(this, view);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));
        loadQueue();
        return view;
    }

    /** Picks a from and then a to date, shows them and reloads. */
    public void onSearchClicked(View v) {
        // range[0] is the from date and range[1] the to date. Until the first pick both stay
        // empty.
        pickRange(mActivity, range -> {
            fromDate = range[0];
            toDate = range[1];
            txtTagName.setText("Date:");
            txtFromDateToDate.setText(fromDate + " - " + toDate);
            cvFilter.setVisibility(View.VISIBLE);
            loadQueue();
        });
    }

    protected void loadQueue() {
        // Taken before the call so the callback can compare. With loads 1 and 2 in flight, answer
        // 1 arriving last sees requests at 2 and is ignored.
        final int request = ++requests;
        methods.call(mActivity, (api, callback) -> api.assignmentQueue(getLoginUser(mActivity).getOrgId(), fromDate, toDate, callback), (AssignmentResponse response) -> {
            if (request != requests) return;
            assignments = response.assignments;
            List<String[]> rows = new ArrayList<>();
            for (Assignment a : assignments) rows.add(new String[]{a.Title, a.StartDate + " - " + a.EndDate, a.SubjectName});
            showRows(rows);
        });
    }

    protected void showRows(List<String[]> rows) {
        // A new adapter on every load replaces the old rows whole; tvNoData shows only for an
        // empty answer.
        rv_circular.setAdapter(new RowAdapter(rows, this::onRowClicked));
        tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void onRowClicked(int position) {
        // position comes from the adapter built over assignments, so it indexes the list kept from
        // the latest shown answer.
        mActivity.addFragment(CreateAssignment.edit(assignments.get(position)));
    }
}
