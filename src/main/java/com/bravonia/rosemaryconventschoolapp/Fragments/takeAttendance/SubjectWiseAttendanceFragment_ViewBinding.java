/*
 * Binds the views of the attendance-selection layout into fields of SubjectWiseAttendanceFragment
 * and connects two click handlers: one for the date field and one for the next card. The
 * constructor looks up twenty views from source and stores each in a fragment field; two of those
 * lookups also attach a debouncing click listener. unbind later nulls all twenty fields and
 * removes the two listeners. It has to follow construction and can run only once, because the
 * cleared target makes a second call throw IllegalStateException.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class SubjectWiseAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is cleared by unbind, and that cleared value also blocks a second
   * unbind.
   */
  private SubjectWiseAttendanceFragment target;

  /**
   * These two views are kept only so that their listeners can be removed in unbind.
   */
  private View acetAttendanceDateView;

  private View cvNextView;

  /**
   * Every lookup here is required, so a missing id or a wrong view type for any of the twenty
   * views makes construction fail. No field is ever left silently null.
   */
  @UiThread
  public SubjectWiseAttendanceFragment_ViewBinding(final SubjectWiseAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    target.actvClassLabel = Utils.findRequiredViewAsType(source, R.id.actvClassLabel, "field 'actvClassLabel'", AppCompatTextView.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.actvAttDiv = Utils.findRequiredViewAsType(source, R.id.actvAttDiv, "field 'actvAttDiv'", AppCompatTextView.class);
    target.acsAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsPeriodNo = Utils.findRequiredViewAsType(source, R.id.acsPeriodNo, "field 'acsPeriodNo'", AppCompatSpinner.class);
    // The date field is an edit text, yet it is bound with a click handler that calls
    // onAttendanceDateClicked. The same looked-up view is cast into the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.acetAttendanceDate, "field 'acetAttendanceDate' and method 'onAttendanceDateClicked'");
    target.acetAttendanceDate = Utils.castView(view, R.id.acetAttendanceDate, "field 'acetAttendanceDate'", AppCompatEditText.class);
    acetAttendanceDateView = view;
    // The debouncing listener drops a second click that comes before its reset runs on the main
    // thread. Repeated taps on the date field call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttendanceDateClicked(v);
      }
    });
    // The next card follows the same pattern: one lookup fills cvNext and wires onNextClicked.
    view = Utils.findRequiredView(source, R.id.cvNext, "field 'cvNext' and method 'onNextClicked'");
    target.cvNext = Utils.castView(view, R.id.cvNext, "field 'cvNext'", CardView.class);
    cvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked(v);
      }
    });
    // The remaining views, from here to the end of the constructor, are bound as fields only. This
    // binding attaches no handlers to them.
    target.actvNoAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNoAuthorize'", AppCompatTextView.class);
    target.rbApplyGroup = Utils.findRequiredViewAsType(source, R.id.rbApplyGroup, "field 'rbApplyGroup'", RadioGroup.class);
    target.rbDivision = Utils.findRequiredViewAsType(source, R.id.rbDivision, "field 'rbDivision'", AppCompatRadioButton.class);
    target.rbAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'", AppCompatRadioButton.class);
    target.actvNoClassFound = Utils.findRequiredViewAsType(source, R.id.actvNoClassFound, "field 'actvNoClassFound'", AppCompatTextView.class);
    target.actvNoAttDivFound = Utils.findRequiredViewAsType(source, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'", AppCompatTextView.class);
    target.actvNoSubjectFound = Utils.findRequiredViewAsType(source, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'", AppCompatTextView.class);
    target.actvNoPeriodNumberFound = Utils.findRequiredViewAsType(source, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'", AppCompatTextView.class);
    target.actvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.actvSubjectTitle, "field 'actvSubjectTitle'", AppCompatTextView.class);
    target.actvPeriodNumberTitle = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'", AppCompatTextView.class);
    target.attNote = Utils.findRequiredViewAsType(source, R.id.attNote, "field 'attNote'", AppCompatTextView.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so the null check catches any
    // repeated call.
    SubjectWiseAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These twenty assignments mirror the twenty bindings in the constructor. A field added there
    // needs a matching null here, or the fragment keeps a view after unbinding.
    target.actvClassLabel = null;
    target.acsClass = null;
    target.actvAttDiv = null;
    target.acsAttendanceGroup = null;
    target.acsSubject = null;
    target.acsPeriodNo = null;
    target.acetAttendanceDate = null;
    target.cvNext = null;
    target.actvNoAuthorize = null;
    target.rbApplyGroup = null;
    target.rbDivision = null;
    target.rbAttendanceGroup = null;
    target.actvNoClassFound = null;
    target.actvNoAttDivFound = null;
    target.actvNoSubjectFound = null;
    target.actvNoPeriodNumberFound = null;
    target.actvSubjectTitle = null;
    target.actvPeriodNumberTitle = null;
    target.attNote = null;
    target.sp_org = null;

    // Only the two views that got listeners need them removed. This drops the anonymous listeners'
    // references to the fragment.
    acetAttendanceDateView.setOnClickListener(null);
    acetAttendanceDateView = null;
    cvNextView.setOnClickListener(null);
    cvNextView = null;
  }
}
