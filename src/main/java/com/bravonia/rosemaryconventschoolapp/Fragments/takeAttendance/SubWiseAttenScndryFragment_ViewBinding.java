/*
 * Binds the views of a subject-wise attendance layout into fields of SubWiseAttenScndryFragment
 * and routes clicks on four views to the fragment's handler methods. The constructor does every
 * lookup and listener hookup in one pass, and unbind reverses both. The two calls must happen in
 * that order. unbind may run only once: it clears the stored target, so a second call throws
 * IllegalStateException. Besides the target, the binding keeps only the four clickable views, so
 * that their listeners can be detached later.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Its null value is what marks the binding as already
   * cleared.
   */
  private SubWiseAttenScndryFragment target;

  /**
   * Each of these four clickable views is kept only so unbind can remove its listener. Only the
   * lookup in the constructor sets them.
   */
  private View accbSelectAllView;

  private View accbPresentAllView;

  private View cvCreateView;

  private View actvPresentView;

  /**
   * Each required lookup fails with a ButterKnife exception if the id is missing from source or
   * the view has the wrong type. The quoted description names the field or method in that error,
   * so a layout mismatch shows up as soon as the fragment binds, not later as a null field.
   */
  @UiThread
  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target,
      View source) {
    this.target = target;

    View view;
    target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
    target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    accbSelectAllView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been reset on the main thread. A fast double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final constructor parameter, not this.target, so it keeps a
        // reference to the fragment until unbind detaches it.
        target.onSelectAllCheckboxClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
    target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    accbPresentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPresentAllCheckboxClicked(v);
      }
    });
    target.actvNoStudentFound = Utils.findRequiredViewAsType(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    cvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateClicked(v);
      }
    });
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
    target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
    // This view gets a click handler but no field. The saved View reference exists only so unbind
    // can clear the listener.
    view = Utils.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
    actvPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPresentAllTextViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any cleanup. A repeated call
    // then fails at the null check instead of clearing things twice.
    SubWiseAttenScndryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these thirteen fields matches the thirteen assignments in the constructor, so the
    // fragment holds no views after unbinding.
    target.llStudentList = null;
    target.rvStudentList = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.actvNoStudentFound = null;
    target.cvCreate = null;
    target.actvStatus = null;
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.actvSubject = null;
    target.actvPeriodNumber = null;
    target.actvCount = null;

    // Detaching the listeners breaks the link from each view back to the fragment that the
    // anonymous classes hold.
    accbSelectAllView.setOnClickListener(null);
    accbSelectAllView = null;
    accbPresentAllView.setOnClickListener(null);
    accbPresentAllView = null;
    cvCreateView.setOnClickListener(null);
    cvCreateView = null;
    actvPresentView.setOnClickListener(null);
    actvPresentView = null;
  }
}
