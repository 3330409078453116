/*
 * Finds the parent dashboard's subject-section views, chart container and overall-result layout in
 * an inflated view and writes them into the target's fields, then clears them again on unbind. The
 * constructor must run after the layout is inflated. Each lookup fails with an exception naming
 * the field if its id is missing or its view is of another type. unbind may run only once: the
 * target reference is dropped first, so a second call throws IllegalStateException.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

/**
 * Binds the views of ResultAssesmentSubjectWiseDashboard, as ButterKnife's processor makes it.
 */
public class ResultAssesmentSubjectWiseDashboard_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private ResultAssesmentSubjectWiseDashboard target;

  @UiThread
  public ResultAssesmentSubjectWiseDashboard_ViewBinding(ResultAssesmentSubjectWiseDashboard target, View source) {
    this.target = target;

    // The chart container and the "view graph" label bound here are also filled by subclasses such
    // as ResultAssesmentDashboard.
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", AppCompatTextView.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.txtViewGraph = Utils.findRequiredViewAsType(source, R.id.txtViewGraph, "field 'txtViewGraph'", AppCompatTextView.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentSubjectWiseDashboard target = this.target;
    // A second unbind finds the reference already null and fails here, before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected once the fragment's view is gone. Any use of
    // these fields after this point sees null.
    target.llGrapgicalView = null;
    target.no_data_found_SubjectWise = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.txtViewGraph = null;
    target.no_data_found_result = null;
    target.llOverallResult = null;
    target.pdSubjectWise = null;
    target.llSubjectDashboard = null;
    target.nestedsvSubjectWise = null;
  }
}
