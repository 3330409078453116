package com.bravonia.rosemaryconventschoolapp.Fragments.homework;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.homework.HomeworkResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The signed-in student's homework for a day (previous / next), the current week or the current
 * month, chosen from the fabView menu. It opens on today's day view.
 */
public class StudentHomeworkFragment extends BaseFragment {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llDayView)
    LinearLayout llDayView;
    @BindView(R.id.llWeekView)
    LinearLayout llWeekView;
    @BindView(R.id.llMonthView)
    LinearLayout llMonthView;
    @BindView(R.id.llMainDayView)
    LinearLayout llMainDayView;

    /** The day the day view shows. */
    private final Calendar day = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_homework, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Homework", 1);
        mActivity.drawerdisable(false);
        rvHomeWork.setLayoutManager(new LinearLayoutManager(mActivity));
        ibPrevious.setOnClickListener(v -> moveDay(-1));
        ibNext.setOnClickListener(v -> moveDay(1));
        onDayViewClick(null);
        return view;
    }

    public void onCreateTaskClicked(View view) {
        llMenuMain.setVisibility(llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onDayViewClick(View view) {
        day.setTimeInMillis(System.currentTimeMillis());
        moveDay(0);
    }

    private void moveDay(int days) {
        day.add(Calendar.DATE, days);
        tvDate.setText(Common_Methods.DATE.format(day.getTime()));
        show(day, day, true);
    }

    public void onWeekViewClick(View view) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, 6);
        show(from, to, false);
    }

    public void onMonthViewClick(View view) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) from.clone();
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        show(from, to, false);
    }

    /** Closes the menu, shows the day strip for the day view only, and lists the homework from..to. */
    private void show(Calendar from, Calendar to, boolean dayView) {
        llMenuMain.setVisibility(View.GONE);
        llMainDayView.setVisibility(dayView ? View.VISIBLE : View.GONE);
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().homework(
                Common_Methods.getLoginUser(mActivity).getUserId(), Common_Methods.DATE.format(from.getTime()),
                Common_Methods.DATE.format(to.getTime()), new Callback<HomeworkResponse>() {
                    @Override
                    public void success(HomeworkResponse homeworkResponse, Response response) {
                        List<String[]> rows = new ArrayList<>();
                        for (HomeworkResponse.Homework h : homeworkResponse.homeworkList) {
                            rows.add(new String[]{h.SubjectName, h.Title, h.StartDate + "\n" + h.EndDate});
                        }
                        rvHomeWork.setAdapter(new RowAdapter(rows, null));
                        tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }
}
