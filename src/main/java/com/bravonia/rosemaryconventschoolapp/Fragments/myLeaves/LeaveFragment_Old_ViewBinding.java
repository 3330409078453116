/*
 * Binds the leave-form views under a root view to fields of LeaveFragment_Old and routes their
 * clicks to its methods. The constructor finds each required view by id, casts it to the field's
 * type and assigns it to the target. For each clickable view it also keeps the view in a field
 * here and attaches a debouncing listener that forwards to the target. unbind undoes this: it
 * nulls the target's fields, detaches the listeners and drops the kept views. It may run only once
 * per binding.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class LeaveFragment_Old_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as cleared.
   */
  private LeaveFragment_Old target;

  /**
   * Kept only for views that get a click listener, so unbind can detach it later.
   */
  private View btnReportDateView;

  private View btnLeaveTypeView;

  private View btnFromDateView;

  private View btnToDateView;

  private View btnFromTimeView;

  private View btnToTimeView;

  private View btnLeavePeriodView;

  private View tvSelReasonsView;

  @UiThread
  public LeaveFragment_Old_ViewBinding(final LeaveFragment_Old target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method; ButterKnife uses it in the
    // error raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    btnReportDateView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam passes the clicked view as a Button. The report, from and to date buttons all
        // share DateDialog, which can tell them apart by this argument.
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    btnLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler calls setClassList with no arguments, so the clicked view is not passed on.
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
        // timeDialog is shared by btnFromTime and btnToTime and gets the clicked button as its
        // argument.
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    btnToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // Bound with no listener, so no view is kept for it and unbind only nulls the field.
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
    // Unlike the others this is cast to TextView. The cast fails if the layout's view is not one.
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    tvSelReasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setReasonsList();
      }
    });
    // These three fields get no click handler here, so btnSubmit's clicks must be wired elsewhere.
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind call hits
    // the exception instead of nulling fields twice.
    LeaveFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop references to a view hierarchy that is no longer shown.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;

    // Each anonymous listener captures target, so detaching it before dropping the view stops the
    // view from keeping the fragment reachable.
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
  }
}
