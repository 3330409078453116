package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Add step 3: the whole circular as it will be saved; saving returns to the list. */
public class AddCircularTertiaryFragment extends CircularDetail_New_Fragment {
    @BindView(R.id.llMain) LinearLayout llMain;
    @BindView(R.id.actvScope) AppCompatTextView actvScope;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        actvScope.setText("Scope (" + circular.Scope.size() + ")");
        llMain.findViewById(R.id.acbAddCircular).setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Add Circular", 2);
    }

    public void onNextClicked(View v) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        circular.OrgId = user.getOrgId();
        circular.CreatedBy = user.getUserId();
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().saveCircular(circular,
                new Callback<CircularResponse>() {
                    @Override
                    public void success(CircularResponse circularResponse, Response response) {
                        methods.showSnackbar(mActivity.rl_main, circularResponse.statusCode == 1 ? "Circular saved" : circularResponse.message);
                        // Back past the three add steps to the list.
                        for (int i = 0; circularResponse.statusCode == 1 && i < 3; i++) mActivity.onBackPressed();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }
}
