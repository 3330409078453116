package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.bravonia.rosemaryconventschoolapp.MainActivity;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse.Circular;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The circulars of one day (the host's Create tab): today first, the arrows go a day back or on,
 * the menu creates a circular or picks a day; a row opens the circular.
 */
public class CircularDesignNewFragment extends BaseFragment {
    @BindView(R.id.rvCircular) RecyclerView rvCircular;
    @BindView(R.id.fabCreateCircular) FloatingActionButton fabCreateCircular;
    @BindView(R.id.fabFilterCircular) FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular) LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular) LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain) LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.actvFilterCircular) AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular) AppCompatTextView actvCreateCircular;
    @BindView(R.id.ivFilter) AppCompatImageView ivFilter;
    @BindView(R.id.llBlure) LinearLayout llBlure;
    @BindView(R.id.ibPrevious) ImageView ibPrevious;
    @BindView(R.id.ibNext) ImageView ibNext;
    @BindView(R.id.tvDate) TextView tvDate;

    /** The dates (dd/MM/yyyy) listed now, reloaded when this screen shows again. */
    private String from, to;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        setUp();
        return view;
    }

    int layout() {
        return R.layout.fragment_circular_design_new;
    }

    void setUp() {
        ibPrevious.setOnClickListener(v -> moveDay(-1));
        ibNext.setOnClickListener(v -> moveDay(1));
        showDay(Common_Methods.DATE.format(Calendar.getInstance().getTime()));
    }

    private void moveDay(int days) {
        Calendar c = day(tvDate.getText().toString());
        c.add(Calendar.DAY_OF_MONTH, days);
        showDay(Common_Methods.DATE.format(c.getTime()));
    }

    /** Lists the circulars of a day. */
    void showDay(String day) {
        tvDate.setText(day);
        load(day, day);
    }

    static Calendar day(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(Common_Methods.DATE.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        return c;
    }

    void load(String from, String to) {
        this.from = from;
        this.to = to;
        circulars(mActivity, null, from, to, circulars -> {
            if (!(from + to).equals(this.from + this.to)) return; // a later choice's answer counts
            llNoDataFound.setVisibility(circulars.isEmpty() ? View.VISIBLE : View.GONE);
            rvCircular.setAdapter(new RowAdapter(CircularResponse.rows(circulars),
                    i -> mActivity.addFragment(new CircularDetail_New_Fragment().with(circulars.get(i)))));
        });
    }

    /** Asks for the organisation's circulars of a status (null = any) dated from..to; offline or failing, says so. */
    public static void circulars(MainActivity activity, String status, String from, String to,
                                 Common_Methods.Done<List<Circular>> onLoaded) {
        if (!ConnectionUtil.isInternetAvailable(activity)) {
            Common_Methods.showSnackbar(activity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(activity).getWebApi_gson_With_Header().circulars(
                Common_Methods.getLoginUser(activity).getOrgId(), status, from, to, new Callback<CircularResponse>() {
                    @Override
                    public void success(CircularResponse circularResponse, Response response) {
                        onLoaded.done(circularResponse.circulars);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        activity.errorType(error);
                    }
                });
    }

    public void onCreateCircularClicked(View v) {
        mActivity.addFragment(new AddCircularPrimaryFragment());
    }

    public void onFilterCircularClicked(View v) {
        TextView picked = new TextView(mActivity);
        Common_Methods.pickDate(mActivity, picked, () -> showDay(picked.getText().toString()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) load(from, to);
    }
}
