/*
 * Final add step: reuses the circular detail screen to show the assembled circular, with its scope
 * count and an add button, and then saves it. Saving fills in the organisation and creator from
 * the logged-in user. On success it pops back past the three add steps and leaves the circular's
 * date in CircularDesignNewFragment.savedDay, so the list opens on that day.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.*;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;

/** Add step 3: the circular as it will be saved; saving returns to the list. */
public class AddCircularTertiaryFragment extends CircularDetail_New_Fragment {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the detail layout, binds it and fills every field. llMain and
        // actvScope can therefore be used only after super returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        actvScope.setText("Scope (" + circular.Scope.size() + ")");
        // The add button lives inside the shared detail layout and is shown only on this step.
        llMain.findViewById(R.id.acbAddCircular).setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void setHeader() { mActivity.setTitle("Add Circular", 2); }

    public void onNextClicked(View v) {
        circular.OrgId = methods.getLoginUser(mActivity).getOrgId();
        circular.CreatedBy = methods.getLoginUser(mActivity).getUserId();
        methods.call(mActivity, (api, callback) -> api.saveCircular(circular, callback), (CircularResponse answer) -> {
            methods.showSnackbar(mActivity.rl_main, answer.statusCode == 1 ? "Circular saved" : answer.message);
            // On failure the server's message shows and the user stays on this step.
            if (answer.statusCode != 1 || !isAdded()) return;
            // Back past the three add steps to the list, which then shows the circular's day.
            CircularDesignNewFragment.savedDay = circular.Date;
            FragmentManager fm = mActivity.getSupportFragmentManager();
            // With one back-stack entry per add step, e.g. five entries in all, index 2 is step
            // 1's entry. Popping it inclusively removes all three steps and leaves the two entries
            // below.
            fm.popBackStack(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 3).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
    }
}
