/*
 * Hosts a two-tab assignment screen. Two header buttons swap a child container between
 * EmpAssignmentFragment (create) and AssignmentQueueFragment (queue). The tab row is shown only
 * when a server configuration flag and a locally stored permission row both allow it.
 * onViewCreated binds views, loads the logged-in user, shows the create tab, reads the permission
 * row and then requests the configuration list, whose callback sets the row's visibility. isCreate
 * and isQueue record the chosen tab so onHiddenChanged can rebuild the same child when the screen
 * is shown again.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.Utils.ConnectionUtil;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.appPermission.AppPermission_Table;
import com.bravonia.rosemaryconventschoolapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.rosemaryconventschoolapp.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMainFragment extends BaseFragment {
    @BindView(R.id.btnCreateAssignment)
    AppCompatTextView btnCreateAssignment;
    @BindView(R.id.btnAssignmentQueue)
    AppCompatTextView btnAssignmentQueue;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;


    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    /**
     * Must be set before getConfigrationList runs, because the request reads its org group, org
     * and user ids.
     */
    private Login_Response_Table userBean;
    private long userId = 0;
    /**
     * Null when no permission row matches this user and task; the callback treats null as no
     * access.
     */
    private AppPermission_Table permissionBeanForAssignmentQueue;
    /**
     * Starts false, so the tab row stays hidden unless the server returns the approval key with a
     * value that parses as true.
     */
    private boolean listingconfigrationAssignmentQueue =false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Defaults match the child shown first in onViewCreated, so re-showing before any click
     * restores the create tab.
     */
    boolean isCreate = true;
    boolean isQueue = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_assignment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        //**** Default loading fragment
        fm = getChildFragmentManager();
        // The child fragment manager places the swapped fragments inside this fragment's
        // frameLayout rather than the activity's container.
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
        fragmentTransaction.commit();
        // Long.parseLong sits outside any try here, so a non-numeric user id throws from
        // onViewCreated.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Permission entry for the assignment queue task
        permissionBeanForAssignmentQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30678L))
                .querySingle();

        // Runs asynchronously; llTopLayout keeps its layout-defined visibility until the callback
        // arrives.
        getConfigrationList();


        // Selecting the create tab restyles both buttons as a pair, so the chosen one is white
        // with primary text and the other is outlined with white text.
        btnCreateAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = true;
                isQueue = false;
                btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateAssignment.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnAssignmentQueue.setTextColor(getResources().getColor(R.color.white));
                // A FragmentTransaction can be committed only once, so each switch starts a new
                // one and replaces the child with a fresh instance.
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                fragmentTransaction.commit();
            }
        });

        // Mirror of the create handler with the styles swapped and the queue fragment loaded.
        btnAssignmentQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = false;
                isQueue = true;
                btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnAssignmentQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateAssignment.setTextColor(getResources().getColor(R.color.white));
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new AssignmentQueueFragment());
                fragmentTransaction.commit();
            }
        });

    }


    /**
     * Fetches server configuration to decide whether the tab row is shown. Without a connection it
     * shows a snackbar and leaves visibility unchanged. Any exception thrown while building the
     * request, such as a non-numeric org id, is caught and only printed.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()),
                                "API_KEY_PLACEHOLDER", userBean.getUserId(),
                                new Callback<ConfigrationList>() {
                                    @Override
                                    public void success(ConfigrationList configrationList, Response response) {


                                        // The list is scanned only when statusCode is 1, and the
                                        // first entry whose key matches, ignoring case, sets the
                                        // flag before the loop stops.
                                        if (configrationList.statusCode == 1) {
                                            if (configrationList.myTimeTableList.size() > 0) {
                                                for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                                    if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentBasedOnApproval")) {
                                                        // Boolean.parseBoolean yields true only for "true"
                                                        // in any case. "TRUE" gives true, while "1", "yes"
                                                        // or null give false.
                                                        listingconfigrationAssignmentQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                                        break;
                                                    }
                                                }

                                            }
                                        }
                                        // The row is visible only when all three hold: the flag is
                                        // true, a permission row exists and its update value is 1.
                                        // For example, flag true with update 0 hides it. This
                                        // check also runs when statusCode is not 1, using the
                                        // flag's current value.
                                        if (listingconfigrationAssignmentQueue) {
                                            if (permissionBeanForAssignmentQueue != null) {
                                                if (permissionBeanForAssignmentQueue.getUpdate() == 1) {
                                                    llTopLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    llTopLayout.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTopLayout.setVisibility(View.GONE);
                                            }

                                        } else {
                                            llTopLayout.setVisibility(View.GONE);
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the error goes to the activity and the tab
                                        // row's visibility is left as it was.
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, the child for the last selected tab is rebuilt
        // as a new instance, so its contents reload.
        if (!hidden) {
            Log.e("###","Here");
            if (isCreate) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                fragmentTransaction.commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new AssignmentQueueFragment());
                fragmentTransaction.commit();
            }

        }
    }

    /**
     * The string is the screen title; the meaning of the 2 is defined by the activity's setTitle.
     */
    public void setHeader() {
        mActivity.setTitle("Create Assignment", 2);
    }

}
