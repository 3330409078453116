package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApi;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.behaviour.BehaviourResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The behaviour records of a date range, this month at first; the menu adds one or picks another range. */
public class CreateBehaviorListFragment extends BaseFragment {
    // Bound by CreateBehaviorListFragment_ViewBinding.
    View llNoDataFound, llBlure, llMenuMain, llAddBehaviour, llSearch, fabMenu, llDatePicker, ivFilter;
    RecyclerView rvBehaviourList;
    TextView txtFromDateToDate, txtTagName;
    private String fromDate, toDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_behaviour_list, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, 1);
        fromDate = Common_Methods.DATE.format(c.getTime());
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        toDate = Common_Methods.DATE.format(c.getTime());
        txtTagName.setText("This month");
        fabMenu.setOnClickListener(v -> menu(llMenuMain.getVisibility() != View.VISIBLE));
        llBlure.setOnClickListener(v -> menu(false));
        llSearch.setOnClickListener(this::pickRange);
        llDatePicker.setOnClickListener(this::pickRange);
        getBehaviourList();
        return view;
    }

    private void menu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Picks a from date, then a to date, and reloads. */
    private void pickRange(View v) {
        menu(false);
        TextView picked = new TextView(mActivity);
        Common_Methods.pickDate(mActivity, picked, () -> {
            String from = picked.getText().toString();
            Common_Methods.pickDate(mActivity, picked, () -> {
                fromDate = from;
                toDate = picked.getText().toString();
                txtTagName.setText("Date range");
                getBehaviourList();
            });
        });
    }

    public void onCreateBehaviourClicked(View v) {
        menu(false);
        mActivity.addFragment(new CreateBehaviourAddFragment());
    }

    void getBehaviourList() {
        txtFromDateToDate.setText(fromDate + " - " + toDate);
        WebApi api = api(this, null);
        if (api != null) api.behaviourList(Common_Methods.getLoginUser(mActivity).getOrgId(), fromDate, toDate, answer(this, r -> {
            List<String[]> rows = new ArrayList<>();
            for (BehaviourResponse.Behaviour b : r.behaviours) rows.add(new String[]{b.StudentName, b.TypeName, b.Date, b.Title});
            rvBehaviourList.setAdapter(new RowAdapter(rows, null));
            llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    /** The server, unless a fault (or being offline) is to be said instead. */
    static WebApi api(BaseFragment f, String fault) {
        if (fault == null && !ConnectionUtil.isInternetAvailable(f.mActivity)) fault = "Please check your internet connection";
        if (fault == null) return WebApiClient.getInstance(f.mActivity).getWebApi_gson_With_Header();
        f.methods.showSnackbar(f.mActivity.rl_main, fault);
        return null;
    }

    /** Hands the answer on; a failure is said by the activity. */
    static <T> Callback<T> answer(BaseFragment f, Common_Methods.Done<T> then) {
        return new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                then.done(t);
            }

            @Override
            public void failure(RetrofitError error) {
                f.mActivity.errorType(error);
            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) getBehaviourList();
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Behaviour", 1);
        mActivity.drawerdisable(false);
    }
}
