/*
 * Lists the circulars of one day for the user's organisation, with previous/next buttons and a
 * date picker to change the day, and opens a detail screen for a tapped row. showDay writes the
 * date into tvDate and loads that single day. from and to remember the last request, so a late
 * answer for an earlier day is ignored and a return to this screen reloads the same range.
 * savedDay is a static hand-off from the final add step: the next setUp or unhide shows that day
 * once and then clears it.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;

import java.util.*;

/** The circulars of a day, today first (the Create tab); a row opens one. */
public class CircularDesignNewFragment extends BaseFragment {
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /** The dates listed; reloaded on return. */
    private String from, to;
    /** The date of the circular just saved: the list shown next shows that day. */
    static String savedDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        setUp();
        return view;
    }

    int layout() { return R.layout.fragment_circular_design_new; }

    void setUp() {
        ibPrevious.setOnClickListener(v -> moveDay(-1));
        ibNext.setOnClickListener(v -> moveDay(1));
        // A saved day takes precedence over today once, then is cleared so later openings start on
        // today.
        showDay(savedDay != null ? savedDay : methods.DATE.format(new Date()));
        savedDay = null;
    }

    private void moveDay(int days) {
        // The current day is parsed back from tvDate's text, so that text must stay in dd/MM/yyyy.
        // Calendar rolls over, e.g. the last day of a month plus one gives the first of the next
        // month.
        Calendar c = day(tvDate.getText().toString());
        c.add(Calendar.DAY_OF_MONTH, days);
        showDay(Common_Methods.DATE.format(c.getTime()));
    }

    void showDay(String day) {
        tvDate.setText(day);
        load(day, day);
    }

    /** The day of a dd/MM/yyyy date. */
    static Calendar day(String date) {
        Calendar c = Calendar.getInstance();
        // Characters 0-1, 3-4 and 6 onward hold day, month and year, and the month is made
        // zero-based for Calendar. The time of day stays the current one, which moveDay ignores.
        c.set(Integer.parseInt(date.substring(6)), Integer.parseInt(date.substring(3, 5)) - 1, Integer.parseInt(date.substring(0, 2)));
        return c;
    }

    void load(String from, String to) {
        this.from = from;
        this.to = to;
        methods.call(mActivity, (api, callback) -> api.circulars(methods.getLoginUser(mActivity).getOrgId(), null, from, to, callback), (CircularResponse answer) -> {
            // The fields hold the latest request. An answer whose range differs belongs to an
            // earlier choice and is dropped.
            if (!(from + to).equals(this.from + this.to)) return; // a later choice's answer counts
            // The adapter is replaced even when the list is empty, so an empty day clears the
            // previous rows as well as showing the notice.
            llNoDataFound.setVisibility(answer.circulars.isEmpty() ? View.VISIBLE : View.GONE);
            rvCircular.setAdapter(new RowAdapter(CircularResponse.rows(answer.circulars),
                    i -> mActivity.addFragment(new CircularDetail_New_Fragment().with(answer.circulars.get(i)))));
        });
    }

    public void onCreateCircularClicked(View v) { mActivity.addFragment(new AddCircularPrimaryFragment()); }

    public void onFilterCircularClicked(View v) {
        TextView picked = new TextView(mActivity);
        // A throwaway TextView receives the picked date, and the callback then shows that day.
        methods.pickDate(mActivity, picked, () -> showDay(picked.getText().toString()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        // Returning after a save shows the saved day. Otherwise the last range is fetched again;
        // setUp always sets that range first.
        if (savedDay != null) showDay(savedDay);
        else load(from, to);
        savedDay = null;
    }
}
