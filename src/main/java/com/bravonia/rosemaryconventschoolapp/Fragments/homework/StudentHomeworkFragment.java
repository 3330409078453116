/*
 * Shows the logged-in user's homework for one day, the current week or the current month. The day
 * view keeps its date in day and moves it with the previous and next buttons; the week and month
 * views build their own start date. All three go through show, which turns a start date and a day
 * count into a from and to range for the request. Each request takes a number from requests, and
 * only the answer whose number is still the latest is drawn, so a slow earlier answer cannot
 * replace a newer one.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.homework;

import static com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods.*;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.TextView;

import butterknife.*;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.misdashboard.RowsResponse;

import java.util.Calendar;

public class StudentHomeworkFragment extends BaseFragment {
    @BindView(R.id.ibPrevious)
    View ibPrevious;
    @BindView(R.id.ibNext)
    View ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    View tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fabView)
    View fabView;
    @BindView(R.id.llMenuMain)
    View llMenuMain;
    @BindView(R.id.llDayView)
    View llDayView;
    @BindView(R.id.llWeekView)
    View llWeekView;
    @BindView(R.id.llMonthView)
    View llMonthView;
    @BindView(R.id.llMainDayView)
    View llMainDayView;
    /**
     * Date of the day view; only moveDay and onDayViewClick change it, and show clones it rather
     * than changing it.
     */
    private final Calendar day = Calendar.getInstance();
    /** Counts the requests, so that only the latest one's answer shows. */
    private int requests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_homework, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Homework", 1);
        mActivity.drawerdisable(false);
        rvHomeWork.setLayoutManager(new LinearLayoutManager(mActivity));
        ibPrevious.setOnClickListener(v -> moveDay(-1));
        ibNext.setOnClickListener(v -> moveDay(1));
        // The screen opens in the day view on today.
        onDayViewClick(null);
        return view;
    }

    public void onCreateTaskClicked(View view) {
        llMenuMain.setVisibility(llMenuMain.isShown() ? View.GONE : View.VISIBLE);
    }

    public void onDayViewClick(View view) {
        day.setTimeInMillis(System.currentTimeMillis());
        // A move of 0 days only redisplays the date and reloads it.
        moveDay(0);
    }

    private void moveDay(int days) {
        day.add(Calendar.DATE, days);
        tvDate.setText(DATE.format(day.getTime()));
        show(day, 0);
    }

    public void onWeekViewClick(View view) {
        Calendar from = Calendar.getInstance();
        // Setting DAY_OF_WEEK to the locale's first day moves within the current week, so the
        // range covers that day and the six after it.
        from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        show(from, 6);
    }

    public void onMonthViewClick(View view) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DATE, 1);
        // A count of one less than the month's length makes to the last day, for example day 1
        // plus 29 days gives day 30 in a 30-day month.
        show(from, from.getActualMaximum(Calendar.DATE) - 1);
    }

    /** Lists homework of from .. from + days; the day strip shows for one day only. */
    private void show(Calendar from, int days) {
        // The clone keeps adding days from changing from, which in the day view is the shared day
        // field.
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, days);
        llMenuMain.setVisibility(View.GONE);
        // The previous and next strip is shown only for a single day.
        llMainDayView.setVisibility(days == 0 ? View.VISIBLE : View.GONE);
        final int request = ++requests;
        methods.call(mActivity, (api, callback) -> api.homework(getLoginUser(mActivity).getUserId(),
                DATE.format(from.getTime()), DATE.format(to.getTime()), callback), (RowsResponse rowsResponse) -> {
            // An answer is drawn only if no newer request was started after this one.
            if (request != requests) return;
            rvHomeWork.setAdapter(new RowAdapter(rowsResponse.rows, null));
            tvNoData.setVisibility(rowsResponse.rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
