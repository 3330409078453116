/*
 * Extends the leave form with its own time rows and an attachment list. onCreateView adds an extra
 * layout into the parent's llMore container; the parent binds views later in onViewCreated, so the
 * fields here are bound too. time hands the parent these text views, so times and the part-day
 * rows work through them, and picked files join the parent's attachments.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.R;

/** The leave form with time rows of its own and attachments. */
public class LeaveCreateFragment_Old extends LeaveFragment_Old {
    @BindView(R.id.rl_from_time)
    RelativeLayout rl_from_time;
    @BindView(R.id.rl_to_time)
    RelativeLayout rl_to_time;
    @BindView(R.id.tv_from_time)
    TextView tv_from_time;
    @BindView(R.id.tv_to_time)
    TextView tv_to_time;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated into llMore before onCreateView returns, so ButterKnife.bind in the parent's
        // onViewCreated finds these views.
        inflater.inflate(R.layout.fragment_leave_create, view.findViewById(R.id.llMore));
        return view;
    }

    @Override
    TextView time(boolean from) {
        // The parent shows and hides the parents of these views for part-day periods and sends
        // their text as the times.
        return from ? tv_from_time : tv_to_time;
    }

    void selectAttachmentOption() {
        methods.pickFile(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful file pick is handled; everything else is ignored.
        if (requestCode != methods.PICK_FILE || resultCode != Activity.RESULT_OK) return;
        // The picked uri is handed to methods.attach with the parent's attachment list and the
        // container that lists the files.
        methods.attach(mActivity, data.getData(), attachments, llAttFiles);
    }
}
