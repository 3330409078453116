package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.MainActivity;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse.Item;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse.Circular;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Add step 1: assignee, type, title, remarks, date and attachments of a new circular. */
public class AddCircularPrimaryFragment extends BaseFragment {
    @BindView(R.id.acsAssignId) AppCompatSpinner acsAssignId;
    @BindView(R.id.acsCircularTypeListId) AppCompatSpinner acsCircularTypeListId;
    @BindView(R.id.acetTitle) AppCompatEditText acetTitle;
    @BindView(R.id.acetRemarks) EditText acetRemarks;
    @BindView(R.id.actvDate) AppCompatEditText acetDate;
    @BindView(R.id.acbAddCircular) AppCompatButton acbAddCircular;
    @BindView(R.id.cvAttachment) CardView cvAttachment;
    @BindView(R.id.actvAttachment) AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment) RecyclerView rvAttachment;

    private final List<Attachment> attachments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Circular", 2);
        String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        fill(mActivity, acsAssignId, "Assignee", orgId, "0", "assignee");
        fill(mActivity, acsCircularTypeListId, "CircularType", orgId, "0", "circular type");
        return view;
    }

    /** Fills a spinner from a pick list of the server, after a first "Select <what>" entry. */
    static void fill(MainActivity activity, Spinner spinner, String list, String orgId, String parentId, String what) {
        Common_Methods.loadList(activity, list, orgId, parentId, items -> {
            Item none = new Item();
            none.Name = "Select " + what;
            items.add(0, none);
            spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items));
        });
    }

    /** The item picked on a spinner that fill() filled, or null after saying "Please select <what>". */
    static Item picked(MainActivity activity, Spinner spinner, String what) {
        if (spinner.getSelectedItemPosition() > 0) return (Item) spinner.getSelectedItem();
        Common_Methods.showSnackbar(activity.rl_main, "Please select " + what);
        return null;
    }

    static void onPick(Spinner spinner, Common_Methods.Done<Integer> onPicked) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onPicked.done(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    static void showAttachments(List<Attachment> attachments, TextView count, RecyclerView list) {
        count.setText(attachments.size() + " attachment(s)");
        list.setAdapter(new RowAdapter(CircularResponse.rows(attachments), null));
    }

    public void onRemarksClicked(View v) {
        EditText remarks = new EditText(mActivity);
        remarks.setMinLines(4);
        remarks.setText(acetRemarks.getText());
        new AlertDialog.Builder(mActivity).setTitle("Remarks").setView(remarks)
                .setPositiveButton("OK", (dialog, which) -> acetRemarks.setText(remarks.getText()))
                .setNegativeButton("Cancel", null).show();
    }

    public void onStartDateClicked(View v) {
        Common_Methods.pickDate(mActivity, acetDate, null);
    }

    public void selectAttachmentOption(View v) {
        Common_Methods.pickFile(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != Common_Methods.PICK_FILE || resultCode != Activity.RESULT_OK) return;
        try {
            attachments.add(Common_Methods.readAttachment(mActivity, data.getData()));
        } catch (IOException e) {
            methods.showSnackbar(mActivity.rl_main, "The file could not be read");
        }
        showAttachments(attachments, actvAttachment, rvAttachment);
    }

    public void onAddCircularClicked(View v) {
        String error = text(acetTitle).isEmpty() ? "Please enter title"
                : text(acetRemarks).isEmpty() ? "Please enter remarks"
                : text(acetDate).isEmpty() ? "Please select date" : null;
        if (error != null) {
            methods.showSnackbar(mActivity.rl_main, error);
            return;
        }
        Item type = picked(mActivity, acsCircularTypeListId, "circular type");
        Item assignee = type == null ? null : picked(mActivity, acsAssignId, "assignee");
        if (assignee == null) return;
        Circular circular = new Circular();
        circular.Title = text(acetTitle);
        circular.Remarks = text(acetRemarks);
        circular.Date = text(acetDate);
        circular.TypeId = type.Id;
        circular.Type = type.Name;
        circular.AssigneeId = assignee.Id;
        circular.Assignee = assignee.Name;
        circular.Attachments = attachments;
        AddCircularSecondaryFragment next = new AddCircularSecondaryFragment();
        next.circular = circular;
        mActivity.addFragment(next);
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
