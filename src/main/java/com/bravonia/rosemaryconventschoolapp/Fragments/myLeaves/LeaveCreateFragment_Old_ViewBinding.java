/*
 * Binds the views of a leave-request layout to fields of LeaveCreateFragment_Old and sends their
 * clicks to its handler methods, using ButterKnife's Utils and Unbinder. The constructor looks up
 * each view by id under source, casts it to the declared widget type and stores it on the target.
 * For each clickable view it also keeps a private reference and attaches a
 * DebouncingOnClickListener. unbind reverses this by clearing the target's fields and detaching
 * every listener, and it may run only once per binding.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; that null is how a second unbind call is
   * detected and rejected.
   */
  private LeaveCreateFragment_Old target;

  /**
   * Each private View field keeps the clickable view so unbind can still remove its listener after
   * the matching target field has been nulled.
   */
  private View btnReportDateView;

  private View btnLeaveTypeView;

  private View btnFromDateView;

  private View btnToDateView;

  private View btnFromTimeView;

  private View btnToTimeView;

  private View btnLeavePeriodView;

  private View tvSelReasonsView;

  private View btnSubmitView;

  private View llAttachmentView;

  /**
   * Must run on the UI thread with the inflated root view; every lookup is required, so a missing
   * id makes the constructor throw instead of leaving a field null.
   */
  @UiThread
  public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, and it appears in the
    // exception message if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    btnReportDateView = view;
    // The debouncing listener passes a click to doClick only when no other debounced click is
    // still being handled, so rapid repeat taps do not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Report, from and to date buttons all call the same DateDialog, passing the clicked view
        // cast to Button so the handler can tell which button to update.
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    btnLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Leave type and leave period handlers take no argument, so each has its own button.
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    btnFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    btnToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    btnFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // From time and to time buttons both call timeDialog; the Button argument identifies which
        // one was tapped.
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // Views with no click handler are found and cast in one step and need no private reference,
    // since no listener has to be removed later.
    target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
    target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
    target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
    target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    btnToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    btnLeavePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    tvSelReasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitData();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // llAttachment is bound only for its click handler, so the target gets no field for it and
    // this private reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveCreateFragment_Old target = this.target;
    // A second unbind, or one after the target was cleared, fails here rather than hitting null
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call reaches the guard above even if a step below
    // throws.
    this.target = null;

    // Every view field the constructor set on the fragment is nulled, so the fragment no longer
    // refers to this view hierarchy.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.rl_to_time = null;
    target.rl_from_time = null;
    target.tv_from_time = null;
    target.tv_to_time = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
    target.llAttFiles = null;

    // Listeners are removed through the kept references because each anonymous listener holds the
    // fragment; setting the reference to null afterwards releases the view as well.
    btnReportDateView.setOnClickListener(null);
    btnReportDateView = null;
    btnLeaveTypeView.setOnClickListener(null);
    btnLeaveTypeView = null;
    btnFromDateView.setOnClickListener(null);
    btnFromDateView = null;
    btnToDateView.setOnClickListener(null);
    btnToDateView = null;
    btnFromTimeView.setOnClickListener(null);
    btnFromTimeView = null;
    btnToTimeView.setOnClickListener(null);
    btnToTimeView = null;
    btnLeavePeriodView.setOnClickListener(null);
    btnLeavePeriodView = null;
    tvSelReasonsView.setOnClickListener(null);
    tvSelReasonsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    // The attachment view is cleared last, matching its order in the constructor.
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
  }
}
