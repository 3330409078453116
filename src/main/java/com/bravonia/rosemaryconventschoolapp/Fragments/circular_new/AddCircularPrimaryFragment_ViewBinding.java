/*
 * Connects an AddCircularPrimaryFragment to its layout. The constructor looks up each required
 * view in the given root and stores it in the fragment's fields. It also attaches click listeners
 * that pass clicks to four fragment handlers: remarks, start date, add circular and attachment.
 * Those four clickable views are kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the fragment's view fields and the listeners, and throws if it is
 * called a second time.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class AddCircularPrimaryFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this object fills. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private AddCircularPrimaryFragment target;

    /**
     * Held only so unbind can remove the click listener. The fragment's acetRemarks field is
     * cleared separately.
     */
    private View acetRemarksView;
    private View actvDateView;
    private View acbAddCircularView;
    private View cvAttachmentView;

    /**
     * If an id is missing from source or the view has the wrong type, each lookup throws an
     * exception naming the field. A layout mismatch therefore fails here, at bind time, rather
     * than as a null later.
     */
    @UiThread
    public AddCircularPrimaryFragment_ViewBinding(final AddCircularPrimaryFragment target, View source) {
        this.target = target;

        target.acsAssignId = Utils.findRequiredViewAsType(source, R.id.acsAssignId, "field 'acsAssignId'", AppCompatSpinner.class);
        target.acsCircularTypeListId = Utils.findRequiredViewAsType(source, R.id.acsCircularTypeListId, "field 'acsCircularTypeListId'", AppCompatSpinner.class);
        target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
        // One lookup serves both the field and the click handler. The description names both, so a
        // failure message says which binding needed the view.
        View view = Utils.findRequiredView(source, R.id.acetRemarks, "field 'acetRemarks' and method 'onRemarksClicked'");
        target.acetRemarks = Utils.castView(view, R.id.acetRemarks, "field 'acetRemarks'", EditText.class);
        acetRemarksView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a quick double tap does not run onRemarksClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemarksClicked(v);
            }
        });
        // The view with id actvDate goes into the field acetDate, and its clicks call
        // onStartDateClicked.
        view = Utils.findRequiredView(source, R.id.actvDate, "field 'acetDate' and method 'onStartDateClicked'");
        target.acetDate = Utils.castView(view, R.id.actvDate, "field 'acetDate'", AppCompatEditText.class);
        actvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.acbAddCircular, "field 'acbAddCircular' and method 'onAddCircularClicked'");
        target.acbAddCircular = Utils.castView(view, R.id.acbAddCircular, "field 'acbAddCircular'", AppCompatButton.class);
        acbAddCircularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCircularClicked(v);
            }
        });
        // The attachment card is both stored and made clickable; tapping it calls
        // selectAttachmentOption.
        view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
        target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        cvAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAttachmentOption(v);
            }
        });
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddCircularPrimaryFragment target = this.target;
        // target is copied into a local before the field is nulled, so the lines below can still
        // clear the fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acsAssignId = null;
        target.acsCircularTypeListId = null;
        target.acetTitle = null;
        target.acetRemarks = null;
        target.acetDate = null;
        target.acbAddCircular = null;
        target.cvAttachment = null;
        target.actvAttachment = null;
        target.rvAttachment = null;

        // Removing the listeners drops the references the anonymous listener classes hold to the
        // fragment through these views.
        acetRemarksView.setOnClickListener(null);
        acetRemarksView = null;
        actvDateView.setOnClickListener(null);
        actvDateView = null;
        acbAddCircularView.setOnClickListener(null);
        acbAddCircularView = null;
        cvAttachmentView.setOnClickListener(null);
        cvAttachmentView = null;
    }
}
