package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.Attachment;

import java.io.IOException;

/** The leave form with the picked times in rows of their own, and files sent with the leave. */
public class LeaveCreateFragment_Old extends LeaveFragment_Old {
    @BindView(R.id.rl_from_time) RelativeLayout rl_from_time;
    @BindView(R.id.rl_to_time) RelativeLayout rl_to_time;
    @BindView(R.id.tv_from_time) TextView tv_from_time;
    @BindView(R.id.tv_to_time) TextView tv_to_time;
    @BindView(R.id.llAttFiles) LinearLayout llAttFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        inflater.inflate(R.layout.fragment_leave_create, view.findViewById(R.id.llMore));
        return view;
    }

    @Override
    TextView time(boolean from) {
        return from ? tv_from_time : tv_to_time;
    }

    void selectAttachmentOption() {
        Common_Methods.pickFile(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Common_Methods.PICK_FILE || resultCode != Activity.RESULT_OK) return;
        try {
            Attachment file = Common_Methods.readAttachment(mActivity, data.getData());
            attachments.add(file);
            TextView row = new TextView(mActivity);
            row.setText(file.FileName);
            llAttFiles.addView(row);
        } catch (IOException e) {
            methods.showSnackbar(mActivity.rl_main, "The file could not be read");
        }
    }
}
