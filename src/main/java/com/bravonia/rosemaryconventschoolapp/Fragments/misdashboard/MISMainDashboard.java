/*
 * Shows one summary list for the organisation at a time, chosen through a row of tab buttons.
 * onCreateView collects the buttons, gives each the same click handler and padding, and starts on
 * the fees tab. choose restyles every tab so only the chosen one looks selected, derives the area
 * name from the button's resource id and requests that area's rows. chosenTab records the latest
 * choice, so answers for earlier tabs are ignored.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;

import butterknife.*;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.*;
import com.bravonia.rosemaryconventschoolapp.response.misdashboard.RowsResponse;

public class MISMainDashboard extends BaseFragment {
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    @BindView(R.id.btnFeesReceipt)
    AppCompatTextView btnFeesReceipt;
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;
    /**
     * Order here fixes only the order of the styling pass; which tab shows first is set by
     * choose(btnFees).
     */
    private AppCompatTextView[] tabs;
    private View chosenTab;
    private RecyclerView rvSummary;
    private View tvNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_main_dashboard, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("MIS Dashboard", 1);
        mActivity.drawerdisable(false);
        // These two views are looked up directly instead of bound, and must exist in this layout.
        rvSummary = view.findViewById(R.id.rvSummary);
        rvSummary.setLayoutManager(new LinearLayoutManager(mActivity));
        tvNoData = view.findViewById(R.id.tvNoData);
        tabs = new AppCompatTextView[]{btnFees, btnFeesReceipt, btnAdmissionForm, btnAdmissionInquiry, btnStaff, btnStudent, btnTask};
        for (View tab : tabs) {
            tab.setOnClickListener(this::choose);
            // The padding is in pixels, set again here because changing the background can replace
            // it.
            tab.setPadding(24, 16, 24, 16);
        }
        choose(btnFees);
        return view;
    }

    /** Styles the chosen tab as the tab hosts do; lists its area, its id's name after "btn". */
    private void choose(View chosen) {
        chosenTab = chosen;
        for (AppCompatTextView tab : tabs) {
            tab.setBackgroundResource(tab == chosen ? R.drawable.rectangle_white : R.drawable.round_outline_transpernet);
            tab.setTextColor(getResources().getColor(tab == chosen ? R.color.colorPrimary : R.color.white));
        }
        // The area comes from the id name minus its first three characters: "btnFees" gives
        // "Fees", so any new tab needs an id that starts with "btn".
        String area = getResources().getResourceEntryName(chosen.getId()).substring(3);
        methods.call(mActivity, (api, callback) -> api.misSummary(Common_Methods.getLoginUser(mActivity).getOrgId(), area, callback), (RowsResponse rowsResponse) -> {
            // Comparing with chosenTab drops answers that arrive after the user has moved to
            // another tab.
            if (chosen != chosenTab) return; // an answer for a tab chosen before
            rvSummary.setAdapter(new RowAdapter(rowsResponse.rows, null));
            tvNoData.setVisibility(rowsResponse.rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
