/*
 * Runs the circular screen, where a child frame shows either the circular-compose page or the
 * circular queue, switched by two buttons inside llTopLayout. onViewCreated binds the views and
 * puts the compose page in the frame. It then loads the current user's permission row from the
 * local DBFlow table and asks the server for configuration entries. The server reply decides
 * whether llTopLayout, and so the queue button, is shown at all. isCreate records which button is
 * selected, and onHiddenChanged reads it to rebuild that page when the fragment is shown again.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.Circular.CircularQueueFragment;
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

public class CreateCircularMainFragment extends BaseFragment {

    @BindView(R.id.btnCreateCircular)
    AppCompatTextView btnCreateCircular;
    @BindView(R.id.btnCircularQueue)
    AppCompatTextView btnCircularQueue;

    /**
     * Child fragment manager, set in onViewCreated; every swap of the frame goes through it.
     */
    FragmentManager fm;
    /**
     * Holds the latest transaction only; each swap begins a new one, since a committed transaction
     * cannot be committed a second time.
     */
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;

    /**
     * Logged-in user, read in onViewCreated; its org group id, org id and user id are sent with
     * the configuration request.
     */
    private Login_Response_Table userBean;
   /**
    * Numeric form of the login user id, used only as the key of the permission query.
    */
   private long userId = 0;

   /**
    * Null when the local table has no row for this user and task; the success callback treats null
    * as no permission and hides llTopLayout.
    */
   private AppPermission_Table permissionBeanForCircularQueue;
    /**
     * Starts false and becomes true only when the server sends the approval key with a value that
     * Boolean.parseBoolean reads as true, e.g. "TRUE"; "1" or "yes" gives false.
     */
    private boolean listingconfigrationCircularQueue=false;

    /**
     * isCreate starts true to match the compose page that onViewCreated shows first; the two click
     * listeners keep it in step with what the frame holds.
     */
    boolean isCreate = true,isQueue=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_circular_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        userBean=Common_Methods.getLoginUser(mActivity);
        // Children go through getChildFragmentManager, so they live inside this fragment's
        // frameLayout and follow this fragment's lifecycle.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
        fragmentTransaction.commit();

        // Long.parseLong needs a purely numeric id string; any other string throws here, before
        // the query runs.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // permission of the current user for the circular queue task
        permissionBeanForCircularQueue = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30585L))
                .querySingle();

        // Called after the view binding and the permission query, because the reply callback sets
        // llTopLayout visibility and reads permissionBeanForCircularQueue.
        getConfigrationList();

        btnCreateCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isCreate = true;
                isQueue=false;
                // The selected button gets the white rectangle and primary-colour text, the other
                // gets the transparent outline and white text; the queue listener swaps these
                // roles.
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.white));

                fragmentTransaction = fm.beginTransaction();
                // replace removes whatever page is in frameLayout and adds a fresh compose page,
                // so nothing held by the old instance carries over, even when the compose page was
                // already showing.
                fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                fragmentTransaction.commit();
            }
        });

        btnCircularQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isCreate = false;
                isQueue=true;
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.white));
                fragmentTransaction = fm.beginTransaction();
                // A new CircularQueueFragment is made on every tap, so the queue page starts from
                // a new instance each time, even if it was already showing.
                fragmentTransaction.replace(R.id.frameLayout, new CircularQueueFragment());
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Fetches configuration entries for the user's organisation and sets llTopLayout visibility
     * from the reply. With no connection it shows a snackbar and sends nothing, leaving
     * llTopLayout as the layout inflated it. The catch covers only errors raised while building
     * the call, such as a NumberFormatException from the id parsing; the callbacks run later,
     * outside it.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .configurationlist(
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_KEY",
                                userBean.getUserId(),
                                new Callback<ConfigrationList>() {
                                    @Override
                                    public void success(ConfigrationList configurationlist, Response response) {

                                        // The list is scanned only for status 1 with at least one
                                        // entry; otherwise the flag keeps its earlier value, false
                                        // on the first call, and the visibility rule below still
                                        // runs.
                                        if (configurationlist.statusCode==1 && configurationlist.myTimeTableList.size()>0){

                                            for (int i = 0;  i < configurationlist.myTimeTableList.size();  i++) {
                                                // equalsIgnoreCase matches the key in any letter
                                                // case; the first matching entry wins and the break
                                                // stops the scan.
                                                if (configurationlist.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsCircularBasedOnApproval")){
                                                    listingconfigrationCircularQueue = Boolean.parseBoolean(configurationlist.myTimeTableList.get(i).ItemValue);
                                                    break;
                                                }
                                            }
                                        }


                                        // llTopLayout is shown only when all three hold: approval
                                        // flag true, a permission row exists, and its update value
                                        // is 1. For example, flag true with update 0 hides it, and
                                        // flag false hides it whatever the permission.
                                        if (listingconfigrationCircularQueue){
                                            if (permissionBeanForCircularQueue != null) {
                                                if (permissionBeanForCircularQueue.getUpdate()==1){
                                                    llTopLayout.setVisibility(View.VISIBLE);

                                                }else {
                                                    llTopLayout.setVisibility(View.GONE);

                                                }
                                            }else {
                                                llTopLayout.setVisibility(View.GONE);

                                            }
                                        }else {
                                            llTopLayout.setVisibility(View.GONE);

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // On failure, visibility is left as it was and the error
                                        // goes to the host activity's errorType handler.
                                        mActivity.errorType(error);

                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs when a parent hides or shows this fragment with a transaction, not on first display. On
     * each reshow the page chosen by isCreate is replaced with a new instance.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
                if (isCreate) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                    fragmentTransaction.commit();

                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new CircularQueueFragment());
                    fragmentTransaction.commit();

                }
        }
    }

    /**
     * Puts "Create Circular" into the host activity's title; nothing in this class calls it.
     */
    public void setHeader(){
        mActivity.setTitle("Create Circular", 2);
    }
}
