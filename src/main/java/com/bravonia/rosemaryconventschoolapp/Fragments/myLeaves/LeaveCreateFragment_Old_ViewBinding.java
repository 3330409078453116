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

/**
 * Binds the views of a LeaveCreateFragment_Old layout to its fields and wires their click methods.
 * Each instance serves one target and is unbound once.
 */
public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
  private LeaveCreateFragment_Old target;

  private View view2131296722;

  private View view2131296711;

  private View view2131296707;

  private View view2131296734;

  private View view2131296708;

  private View view2131296735;

  private View view2131296710;

  private View view2131297928;

  private View view2131296731;

  private View view2131297167;

  /**
   * Sets fields and listeners on views, so it must run on the UI thread. It must also run after
   * the layout is inflated.
   */
  @UiThread
  public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    view2131296722 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. This keeps a fast double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // btnReportDate, btnFromDate and btnToDate all call DateDialog. The clicked Button is
        // passed in so the handler can tell which one fired. castParam throws if the view is not a
        // Button.
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // btnFromTime and btnToTime share timeDialog in the same way, passing the clicked Button.
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // These views have no click handler, so they are looked up and cast in one step, and no view
    // reference is kept for unbind.
    target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
    target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
    target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
    target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    view2131297928 = view;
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
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitData();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // llAttachment has a click method but no field. The view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveCreateFragment_Old target = this.target;
    // A second unbind call throws here, because target is cleared on the first call. Callers must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener is an anonymous class that holds the fragment. Clearing the listeners stops
    // these views from keeping the fragment reachable once it is gone.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
