/*
 * Lists behaviour records between fromDate and toDate as rows of student, type, date and title,
 * starting with the whole current month. The floating button opens a menu with a dimming backdrop;
 * both search and the date picker pick a new range and reload. getBehaviourList writes the range
 * into txtFromDateToDate before the request, and the answer is shown only if that text still
 * matches, so only the latest range's rows appear. The static send is shared with
 * CreateBehaviourAddFragment: it either shows a validation message or runs the request.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.*;
import com.bravonia.rosemaryconventschoolapp.response.behaviour.BehaviourResponse;

import java.util.*;

/** Behaviour records of a date range, this month at first. */
public class CreateBehaviorListFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    View llNoDataFound;
    @BindView(R.id.llBlure)
    View llBlure;
    @BindView(R.id.llMenuMain)
    View llMenuMain;
    @BindView(R.id.llAddBehaviour)
    View llAddBehaviour;
    @BindView(R.id.llSearch)
    View llSearch;
    @BindView(R.id.fabMenu)
    View fabMenu;
    @BindView(R.id.llDatePicker)
    View llDatePicker;
    @BindView(R.id.ivFilter)
    View ivFilter;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.txtFromDateToDate)
    TextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    TextView txtTagName;
    /**
     * Both dates are dd/MM/yyyy strings, sent to the server unchanged.
     */
    String fromDate, toDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_behaviour_list, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        Calendar c = Calendar.getInstance();
        // Moving to the last day of the month gives toDate; fromDate reuses its "/MM/yyyy" tail
        // with day "01".
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        toDate = Common_Methods.DATE.format(c.getTime());
        fromDate = "01" + toDate.substring(2);
        fabMenu.setOnClickListener(v -> menu(llMenuMain.getVisibility() != View.VISIBLE));
        llBlure.setOnClickListener(v -> menu(false));
        llSearch.setOnClickListener(this::pickRange);
        llDatePicker.setOnClickListener(this::pickRange);
        getBehaviourList();
        return view;
    }

    void menu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void pickRange(View v) {
        menu(false);
        Common_Methods.pickRange(mActivity, range -> {
            fromDate = range[0];
            toDate = range[1];
            txtTagName.setText("From - to: ");
            getBehaviourList();
        });
    }

    public void onCreateBehaviourClicked(View v) {
        menu(false);
        mActivity.addFragment(new CreateBehaviourAddFragment());
    }

    void getBehaviourList() {
        String range = fromDate + " - " + toDate;
        txtFromDateToDate.setText(range);
        methods.call(mActivity, (api, callback) -> api.behaviourList(Common_Methods.getLoginUser(mActivity).getOrgId(), fromDate, toDate, callback), (BehaviourResponse r) -> {
            // The text in txtFromDateToDate acts as the marker of the latest request; an answer
            // for a range picked earlier is dropped.
            if (!range.contentEquals(txtFromDateToDate.getText())) return; // a range no longer chosen
            List<String[]> rows = new ArrayList<>();
            for (BehaviourResponse.Behaviour b : r.behaviours) rows.add(new String[]{b.StudentName, b.TypeName, b.Date, b.Title});
            rvBehaviourList.setAdapter(new RowAdapter(rows, null));
            // The empty view shows when the server returns no behaviours for the range.
            llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Sends a request, or says the fault. */
    static <T> void send(BaseFragment f, String fault, Common_Methods.Request<T> request, Common_Methods.Done<T> then) {
        // A non-null fault means validation failed: it is shown and no request is sent; with null
        // the request runs and then gets its answer.
        if (fault != null) f.methods.showSnackbar(f.mActivity.rl_main, fault);
        else Common_Methods.call(f.mActivity, request, then);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when this fragment is shown again, for example after an added record returns
        // here, so new records appear.
        if (!hidden) getBehaviourList();
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Behaviour", 1);
        mActivity.drawerdisable(false);
    }
}
