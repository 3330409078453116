/*
 * Connects a homework fragment to its inflated layout and removes that connection later. The
 * constructor looks up each view by id in the given source view and stores it in a field of the
 * fragment. For four of those views it also attaches click listeners that call the fragment's
 * handler methods. unbind reverses all of this: it clears the fragment's view fields, detaches the
 * listeners, and may run only once per binding.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  private StudentHomeworkFragment target;

  /**
   * These hold the four views that have click listeners attached, so unbind can remove those
   * listeners later.
   */
  private View fabViewView;

  private View llDayViewView;

  private View llWeekViewView;

  private View llMonthViewView;

  @UiThread
  public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target,
      View source) {
    // Keeping the target here lets unbind reach the fragment's fields, and lets it detect a second
    // call once this is set to null.
    this.target = target;

    View view;
    // The quoted description ends up in the exception raised when the id is missing from source or
    // the view has a different type, so a layout mismatch fails right here.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabView, "field 'fabView' and method 'onCreateTaskClicked'");
    target.fabView = Utils.castView(view, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    fabViewView = view;
    // A debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls onCreateTaskClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTaskClicked(v);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDayView, "field 'llDayView' and method 'onDayViewClick'");
    target.llDayView = Utils.castView(view, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
    llDayViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDayViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeekView, "field 'llWeekView' and method 'onWeekViewClick'");
    target.llWeekView = Utils.castView(view, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
    llWeekViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthView, "field 'llMonthView' and method 'onMonthViewClick'");
    target.llMonthView = Utils.castView(view, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
    llMonthViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthViewClick(v);
      }
    });
    // This view is bound as a field only and gets no click handler.
    target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // The target is nulled before any field is cleared, so a second unbind call fails here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fabView = null;
    target.llMenuMain = null;
    target.llDayView = null;
    target.llWeekView = null;
    target.llMonthView = null;
    target.llMainDayView = null;

    // Each anonymous listener holds the fragment, so detaching them stops the views from keeping
    // the fragment reachable.
    fabViewView.setOnClickListener(null);
    fabViewView = null;
    llDayViewView.setOnClickListener(null);
    llDayViewView = null;
    llWeekViewView.setOnClickListener(null);
    llWeekViewView = null;
    llMonthViewView.setOnClickListener(null);
    llMonthViewView = null;
  }
}
