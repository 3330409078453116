/*
 * Looks up the result dashboard's views by id in an inflated layout and stores each one in a field
 * of a ResultAssesmentDashboard, then sets those same fields back to null on unbind. The
 * constructor has to run with the root view that holds every listed id. After that, unbind may be
 * called only once. The private target reference is what links the two steps: it stays set between
 * construction and the first unbind, and once it is cleared, any later unbind call fails.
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
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

/**
 * Implementing Unbinder lets the owner keep this object as a single handle and release all of its
 * view fields with one unbind call.
 */
public class ResultAssesmentDashboard_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind. Its null state is the only marker
   * that the bindings have already been cleared.
   */
  private ResultAssesmentDashboard target;

  @UiThread
  public ResultAssesmentDashboard_ViewBinding(ResultAssesmentDashboard target, View source) {
    // The target is stored before any lookup, so unbind knows which object to clear once the
    // constructor has finished.
    this.target = target;

    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.spnOrgnization = Utils.findRequiredViewAsType(source, R.id.spnOrgnization, "field 'spnOrgnization'", Spinner.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is looked up as a LinearLayout. The view with this id in the layout must therefore
    // be a LinearLayout or a subclass of it, otherwise the lookup throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdClassWise = Utils.findRequiredViewAsType(source, R.id.pdClassWise, "field 'pdClassWise'", ProgressBar.class);
    // The field name spnnr does not match its id, spnnr_attndnce_list_grp. Renaming either the id
    // in the layout or the field means changing this line as well.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableClassWise, "field 'rvScrollableClassWise'", RecyclerView.class);
    target.rvNonScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableClassWise, "field 'rvNonScrollableClassWise'", RecyclerView.class);
    target.llClassDashboard = Utils.findRequiredViewAsType(source, R.id.llClassDashboard, "field 'llClassDashboard'", LinearLayout.class);
    target.no_data_found_ClassWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_ClassWise, "field 'no_data_found_ClassWise'", AppCompatTextView.class);
    target.nestedsvClassWise = Utils.findRequiredViewAsType(source, R.id.nestedsvClassWise, "field 'nestedsvClassWise'", NestedScrollView.class);
    target.rvScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableDivisionWise, "field 'rvScrollableDivisionWise'", RecyclerView.class);
    target.rvNonScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableDivisionWise, "field 'rvNonScrollableDivisionWise'", RecyclerView.class);
    target.llDivisionDashboard = Utils.findRequiredViewAsType(source, R.id.llDivisionDashboard, "field 'llDivisionDashboard'", LinearLayout.class);
    target.no_data_found_DivisionWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_DivisionWise, "field 'no_data_found_DivisionWise'", AppCompatTextView.class);
    target.nestedsvDivisionWise = Utils.findRequiredViewAsType(source, R.id.nestedsvDivisionWise, "field 'nestedsvDivisionWise'", NestedScrollView.class);
    target.pdDivisionWise = Utils.findRequiredViewAsType(source, R.id.pdDivisionWise, "field 'pdDivisionWise'", ProgressBar.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", AppCompatTextView.class);
    target.txtClassWise = Utils.findRequiredViewAsType(source, R.id.txtClassWise, "field 'txtClassWise'", AppCompatTextView.class);
    target.txtDivisionWise = Utils.findRequiredViewAsType(source, R.id.txtDivisionWise, "field 'txtDivisionWise'", AppCompatTextView.class);
    target.txtTeacherWise = Utils.findRequiredViewAsType(source, R.id.txtTeacherWise, "field 'txtTeacherWise'", AppCompatTextView.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.rvScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableTeacherWise, "field 'rvScrollableTeacherWise'", RecyclerView.class);
    target.rvNonScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableTeacherWise, "field 'rvNonScrollableTeacherWise'", RecyclerView.class);
    target.llTeacherDashboard = Utils.findRequiredViewAsType(source, R.id.llTeacherDashboard, "field 'llTeacherDashboard'", LinearLayout.class);
    target.no_data_found_teacherWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_teacherWise, "field 'no_data_found_teacherWise'", AppCompatTextView.class);
    target.nestedsvTeacherWise = Utils.findRequiredViewAsType(source, R.id.nestedsvTeacherWise, "field 'nestedsvTeacherWise'", NestedScrollView.class);
    target.pdTeacherWise = Utils.findRequiredViewAsType(source, R.id.pdTeacherWise, "field 'pdTeacherWise'", ProgressBar.class);
    // llClassWise, llDivisionWise and llTeacherWise are required like every other view here, so
    // the layout must contain all three ids.
    target.llClassWise = Utils.findRequiredViewAsType(source, R.id.llClassWise, "field 'llClassWise'", LinearLayout.class);
    target.llDivisionWise = Utils.findRequiredViewAsType(source, R.id.llDivisionWise, "field 'llDivisionWise'", LinearLayout.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.llEmp = Utils.findRequiredViewAsType(source, R.id.llEmp, "field 'llEmp'", LinearLayout.class);
    target.txtViewGraph = Utils.findRequiredViewAsType(source, R.id.txtViewGraph, "field 'txtViewGraph'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local first. That way the null check and the clearing below both
    // use the same reference, even though the field itself is nulled before the views are
    // released.
    ResultAssesmentDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes any second call fail at the check above,
    // even if a clearing step below throws.
    this.target = null;

    // Each field the constructor assigns is set back to null here, so the target stops holding
    // views from a discarded layout. Any view field added to the constructor needs a matching line
    // in this list.
    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.spnOrgnization = null;
    target.no_data_found_result = null;
    target.llGrapgicalView = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdClassWise = null;
    target.spnnr = null;
    target.rvScrollableClassWise = null;
    target.rvNonScrollableClassWise = null;
    target.llClassDashboard = null;
    target.no_data_found_ClassWise = null;
    target.nestedsvClassWise = null;
    target.rvScrollableDivisionWise = null;
    target.rvNonScrollableDivisionWise = null;
    target.llDivisionDashboard = null;
    target.no_data_found_DivisionWise = null;
    target.nestedsvDivisionWise = null;
    target.pdDivisionWise = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.txtClassWise = null;
    target.txtDivisionWise = null;
    target.txtTeacherWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
    target.rvScrollableTeacherWise = null;
    target.rvNonScrollableTeacherWise = null;
    target.llTeacherDashboard = null;
    target.no_data_found_teacherWise = null;
    target.nestedsvTeacherWise = null;
    target.pdTeacherWise = null;
    target.llClassWise = null;
    target.llDivisionWise = null;
    target.llTeacherWise = null;
    target.spnEmployee = null;
    target.llEmp = null;
    target.txtViewGraph = null;
  }
}
