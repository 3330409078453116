/*
 * Wires the attendance-creation fragment to its layout. The constructor finds each required view
 * under the given root and stores it in the fragment's fields. It routes clicks on seven buttons
 * to fragment methods, from the class picker through to submit. unbind reverses all of it and may
 * run only once per construction, since the stored target is cleared on the first call.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CreateAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private CreateAttendanceFragment target;

  /**
   * These View fields hold the same objects as the fragment's button fields. unbind nulls the
   * fragment fields first and still needs these to detach the click listeners.
   */
  private View btnClassView;

  private View btnDivView;

  private View btnAttTypeView;

  private View btnSubjectView;

  private View btnSubjectBatchView;

  private View btnRepeatCountView;

  private View btnSubmitView;

  @UiThread
  public CreateAttendanceFragment_ViewBinding(final CreateAttendanceFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view, so the same instance is both cast into the
    // fragment field and given its listener.
    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Looked up uncast first because this view needs both a typed field and a click handler. The
    // description string names both, so a lookup error points at either.
    view = Utils.findRequiredView(source, R.id.btnClass, "field 'btnClass' and method 'setClassList'");
    target.btnClass = Utils.castView(view, R.id.btnClass, "field 'btnClass'", Button.class);
    btnClassView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap runs setClassList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDiv, "field 'btnDiv' and method 'setDivisionList'");
    target.btnDiv = Utils.castView(view, R.id.btnDiv, "field 'btnDiv'", Button.class);
    btnDivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDivisionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    btnAttTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttTypeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'setAttSubList'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    btnSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttSubList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubjectBatch, "field 'btnSubjectBatch' and method 'setAttSubBatchList'");
    target.btnSubjectBatch = Utils.castView(view, R.id.btnSubjectBatch, "field 'btnSubjectBatch'", Button.class);
    btnSubjectBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttSubBatchList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatCount, "field 'btnRepeatCount' and method 'setAttRepeatCountList'");
    target.btnRepeatCount = Utils.castView(view, R.id.btnRepeatCount, "field 'btnRepeatCount'", Button.class);
    btnRepeatCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttRepeatCountList();
      }
    });
    // The submit button calls proceedAhead, whereas the six buttons bound above it call
    // list-setter methods.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'proceedAhead'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceedAhead();
      }
    });
    // Display-only views and the three RelativeLayout rows get fields but no listeners, so unbind
    // needs no extra reference for them.
    target.tvSelSub = Utils.findRequiredViewAsType(source, R.id.tvSelSub, "field 'tvSelSub'", TextView.class);
    target.tvSelSubVatch = Utils.findRequiredViewAsType(source, R.id.tvSelSubVatch, "field 'tvSelSubVatch'", TextView.class);
    target.tvSelRepCount = Utils.findRequiredViewAsType(source, R.id.tvSelRepCount, "field 'tvSelRepCount'", TextView.class);
    target.rlRepeatCount = Utils.findRequiredViewAsType(source, R.id.rlRepeatCount, "field 'rlRepeatCount'", RelativeLayout.class);
    target.rlSubjectBatch = Utils.findRequiredViewAsType(source, R.id.rlSubjectBatch, "field 'rlSubjectBatch'", RelativeLayout.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rlSubject, "field 'rlSubject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAttendanceFragment target = this.target;
    // A second unbind call fails loudly here instead of calling setOnClickListener on view fields
    // that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields are touched, so even a failure partway through still
    // marks these bindings as released.
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a layout that has been
    // torn down.
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnClass = null;
    target.btnDiv = null;
    target.btnAttType = null;
    target.btnSubject = null;
    target.btnSubjectBatch = null;
    target.btnRepeatCount = null;
    target.btn_submit = null;
    target.tvSelSub = null;
    target.tvSelSubVatch = null;
    target.tvSelRepCount = null;
    target.rlRepeatCount = null;
    target.rlSubjectBatch = null;
    target.rlSubject = null;

    // Each anonymous listener captured the fragment. Removing the listeners breaks the link from
    // the views back to it, and nulling the fields releases the views themselves.
    btnClassView.setOnClickListener(null);
    btnClassView = null;
    btnDivView.setOnClickListener(null);
    btnDivView = null;
    btnAttTypeView.setOnClickListener(null);
    btnAttTypeView = null;
    btnSubjectView.setOnClickListener(null);
    btnSubjectView = null;
    btnSubjectBatchView.setOnClickListener(null);
    btnSubjectBatchView = null;
    btnRepeatCountView.setOnClickListener(null);
    btnRepeatCountView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
