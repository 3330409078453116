/*
 * Gives every screen the hosting MainActivity, taken in onAttach, and a Common_Methods instance.
 * common_methods is the same object as methods under a second name.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bravonia.rosemaryconventschoolapp.MainActivity;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

/**
 * Base of every screen: the hosting MainActivity and the shared helpers.
 */
public class BaseFragment extends Fragment {
    public MainActivity mActivity;
    public Common_Methods methods = new Common_Methods();
    public Common_Methods common_methods = methods;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires every host to be a MainActivity; mActivity stays null until this runs.
        mActivity = (MainActivity) context;
    }

    /** Called by MainActivity when this screen is shown again after a sub-screen is closed. */
    public void setHeader() {
    }
}
