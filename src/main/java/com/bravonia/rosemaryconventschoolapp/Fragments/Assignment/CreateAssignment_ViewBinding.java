/*
 * Connects a CreateAssignment screen to its layout. The constructor assigns twelve views to the
 * target's fields. Seven of them also get debounced click listeners that call target methods with
 * no arguments: the date pickers, attachment chooser, submit, delete, subject and scope selectors.
 * Each clickable view is also kept in a private field, so unbind() can detach its listener after
 * the target's fields are nulled. unbind() may run only once per binding.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  private CreateAssignment target;

  /**
   * These seven view references exist only for unbind; the target's matching fields are nulled
   * before the listeners are removed.
   */
  private View llEndDateView;

  private View llStartDateView;

  private View llAttachmentView;

  private View btnSubmitView;

  private View btnDeleteView;

  private View btnSubjectView;

  private View btnScopeView;

  @UiThread
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    View view;
    // Display-only and input views get a required typed lookup with no listener; a missing id or
    // wrong type throws with the quoted field name.
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // The description names both the field and the bound method, so a missing id reports which
    // handler could not be wired.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables them, which blocks double taps on one or several of these controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startDateDialog();
      }
    });
    // Tapping the attachment row triggers selectAttachmentOption; llAttFiles below is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // The submit button's handler is createHomeWork, and the delete button below calls
    // deleteClassWork.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    btnSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", Button.class);
    btnScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectScope();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind() hits the exception above rather
    // than acting on a detached screen.
    this.target = null;

    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Listeners are removed through the saved views, because the target's fields were already set
    // to null above.
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSubjectView.setOnClickListener(null);
    btnSubjectView = null;
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
