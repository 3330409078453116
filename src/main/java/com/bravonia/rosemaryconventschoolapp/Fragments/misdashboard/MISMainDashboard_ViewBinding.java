/*
 * Binds seven text views from a dashboard layout onto fields of a MISMainDashboard, then clears
 * them again. The constructor looks up each view by id under the given root view and assigns it to
 * the target; unbind nulls the same fields and drops the target reference, so each binding can be
 * unbound only once.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class MISMainDashboard_ViewBinding implements Unbinder {
    private MISMainDashboard target;

    @UiThread
    public MISMainDashboard_ViewBinding(MISMainDashboard target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an
        // AppCompatTextView, and the quoted field name goes into that error message.
        target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
        target.btnFeesReceipt = Utils.findRequiredViewAsType(source, R.id.btnFeesReceipt, "field 'btnFeesReceipt'", AppCompatTextView.class);
        target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
        target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
        target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
        target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
        target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MISMainDashboard target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released while the target object itself lives on.
        target.btnFees = null;
        target.btnFeesReceipt = null;
        target.btnAdmissionForm = null;
        target.btnAdmissionInquiry = null;
        target.btnStaff = null;
        target.btnStudent = null;
        target.btnTask = null;
    }
}
