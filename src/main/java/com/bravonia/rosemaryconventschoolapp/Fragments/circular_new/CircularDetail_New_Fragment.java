/*
 * Shows one circular read-only: title, remarks, date, type and assignee, its attachments through
 * AddCircularPrimaryFragment.showAttachments, and its scope rows, with a notice when the scope
 * list is empty. The circular must be given through with() before the fragment's view is created.
 * AddCircularTertiaryFragment reuses this screen and its setHeader hook for the add flow.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse.Circular;

/** One circular: its fields, attachments and scope list. */
public class CircularDetail_New_Fragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.cvScope)
    CardView cvScope;

    /**
     * Set by with() as a reference, so whatever the add flow has put into the object by now is
     * what shows.
     */
    Circular circular;

    /**
     * Returns this so a caller can create, fill and add the fragment in one expression.
     */
    public CircularDetail_New_Fragment with(Circular circular) {
        this.circular = circular;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail_new, container, false);
        ButterKnife.bind(this, view);
        // setHeader can be overridden, and the add step sets its own title this way.
        setHeader();
        actvTitle.setText(circular.Title);
        actvRemarks.setText(circular.Remarks);
        actvDate.setText(circular.Date);
        actvCircularType.setText(circular.Type);
        actvAssignee.setText(circular.Assignee);
        AddCircularPrimaryFragment.showAttachments(circular.Attachments, actvAttachment, rvAttachment);
        // Scope rows get no click handler. When the scope list is empty, the notice shows below
        // instead.
        rvSelectedList.setAdapter(new RowAdapter(CircularResponse.rows(circular.Scope), null));
        actvNoCircularAdded.setVisibility(circular.Scope.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void setHeader() { mActivity.setTitle("Circular", 2); }
}
