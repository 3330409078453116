/*
 * First of three add steps for a circular. It collects title, remarks, date, type, assignee and
 * attachments into one Circular object and hands that same object to AddCircularSecondaryFragment.
 * Its static helpers are shared by the other steps: fill loads a server list into a spinner behind
 * a "Select …" row, picked returns a real choice from such a spinner or shows a snackbar, and
 * showAttachments draws an attachment list with its count. Attachments come in through the file
 * picker's result. The Next button checks the text fields first, then the type, then the assignee.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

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

import java.util.List;

/** Add step 1: assignee, type, title, remarks, date and attachments of a new circular. */
public class AddCircularPrimaryFragment extends BaseFragment {
    @BindView(R.id.acsAssignId)
    AppCompatSpinner acsAssignId;
    @BindView(R.id.acsCircularTypeListId)
    AppCompatSpinner acsCircularTypeListId;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemarks)
    EditText acetRemarks;
    @BindView(R.id.actvDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acbAddCircular)
    AppCompatButton acbAddCircular;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    /**
     * The circular built over the three steps. Attachments added here stay with it while this
     * fragment lives, and the later steps receive this same instance.
     */
    private final CircularResponse.Circular circular = new CircularResponse.Circular();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Circular", 2);
        String orgId = methods.getLoginUser(mActivity).getOrgId();
        // Both lists are requested for the user's organisation with parent "0".
        fill(mActivity, acsAssignId, "Assignee", orgId, "0", "assignee");
        fill(mActivity, acsCircularTypeListId, "CircularType", orgId, "0", "circular type");
        return view;
    }

    /** Fills a spinner from a pick list of the server, after a first "Select <what>". */
    static void fill(MainActivity activity, Spinner spinner, String list, String orgId, String parentId, String what) {
        // The tag records which request the spinner is waiting for, e.g. "7/3" for org 7 and
        // parent 3. A later fill on the same spinner replaces the tag, so an older answer that
        // arrives late is dropped.
        String request = orgId + "/" + parentId;
        spinner.setTag(request);
        // Clearing the adapter at once means no old choice can be picked while the new list loads,
        // and picked sees position -1 in the meantime.
        spinner.setAdapter(null);
        Common_Methods.loadList(activity, list, orgId, parentId, items -> {
            if (!request.equals(spinner.getTag())) return; // the list of an earlier choice
            Item none = new Item();
            none.Name = "Select " + what;
            // The "Select" row sits at position 0 with no Id; picked relies on this to reject it.
            items.add(0, none);
            spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items));
        });
    }

    /** The item picked on a spinner that fill() filled, or null after saying so. */
    static Item picked(MainActivity activity, Spinner spinner, String what) {
        // Position 0 is the "Select" row and -1 means no adapter yet, so only positions above 0
        // count as a choice.
        if (spinner.getSelectedItemPosition() > 0) return (Item) spinner.getSelectedItem();
        Common_Methods.showSnackbar(activity.rl_main, "Please select " + what);
        return null;
    }

    static void showAttachments(List<Attachment> attachments, TextView count, RecyclerView list) {
        // For example, three attachments read "3 attachment(s)". The rows get no click handler.
        count.setText(attachments.size() + " attachment(s)");
        list.setAdapter(new RowAdapter(CircularResponse.rows(attachments), null));
    }

    /**
     * Remarks are edited in a dialog seeded with the current text. Cancel leaves the field
     * unchanged.
     */
    public void onRemarksClicked(View v) {
        EditText remarks = new EditText(mActivity);
        remarks.setText(acetRemarks.getText());
        new AlertDialog.Builder(mActivity).setTitle("Remarks").setView(remarks).setNegativeButton("Cancel", null)
                .setPositiveButton("OK", (dialog, which) -> acetRemarks.setText(remarks.getText())).show();
    }

    /**
     * The picked date is written into the date field, which onAddCircularClicked then requires to
     * be non-empty.
     */
    public void onStartDateClicked(View v) { methods.pickDate(mActivity, acetDate, null); }

    public void selectAttachmentOption(View v) { methods.pickFile(this); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the file-pick request counts. A cancel, or any other
        // request code, adds nothing.
        if (requestCode != Common_Methods.PICK_FILE || resultCode != Activity.RESULT_OK) return;
        // The picked file joins the circular's attachment list, and the count and rows are then
        // redrawn from that list.
        methods.attach(mActivity, data.getData(), circular.Attachments, null);
        showAttachments(circular.Attachments, actvAttachment, rvAttachment);
    }

    public void onAddCircularClicked(View v) {
        circular.Title = acetTitle.getText().toString().trim();
        circular.Remarks = acetRemarks.getText().toString().trim();
        circular.Date = acetDate.getText().toString();
        // The checks run in order (title, then remarks, then date), so only the first missing
        // field is reported.
        String error = circular.Title.isEmpty() ? "Please enter title" : circular.Remarks.isEmpty() ? "Please enter remarks"
                : circular.Date.isEmpty() ? "Please select date" : null;
        if (error != null) {
            methods.showSnackbar(mActivity.rl_main, error);
            return;
        }
        Item type = picked(mActivity, acsCircularTypeListId, "circular type");
        // The assignee is checked only when a type was picked, so at most one snackbar shows. A
        // null assignee therefore also covers a null type.
        Item assignee = type == null ? null : picked(mActivity, acsAssignId, "assignee");
        if (assignee == null) return;
        circular.TypeId = type.Id;
        circular.Type = type.Name;
        circular.AssigneeId = assignee.Id;
        circular.Assignee = assignee.Name;
        // Scope is emptied so that coming back to this step and pressing Next again starts step 2
        // with no earlier scope rows.
        circular.Scope.clear();
        AddCircularSecondaryFragment next = new AddCircularSecondaryFragment();
        // The next step gets this object itself, not a copy, and appends its scope rows to it.
        next.circular = circular;
        mActivity.addFragment(next);
    }
}
