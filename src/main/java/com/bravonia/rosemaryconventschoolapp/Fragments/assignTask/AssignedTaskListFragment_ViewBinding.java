/*
 * Connects an AssignedTaskListFragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy and stores it in the fragment's fields. For the six
 * clickable views it also attaches debouncing click listeners that forward taps to the fragment's
 * matching handler methods, and keeps each of those views in this object's own fields. unbind
 * undoes all of this exactly once: it nulls the fragment's view fields, detaches every listener
 * and throws if called again.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private AssignedTaskListFragment target;

  /**
   * Held apart from the fragment's field so unbind can still reach this view to remove its
   * listener after the fragment's field has been nulled.
   */
  private View llPendingView;

  private View llCompletedView;

  private View llClosedView;

  private View llAddTaskView;

  private View fabCreateTaskView;

  private View llBlureView;

  @UiThread
  public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
    this.target = target;

    // Reused holder that carries each clickable view through lookup, cast, storage and listener
    // attachment.
    View view;
    // findRequiredViewAsType fails with the quoted description if source lacks this id or the view
    // is not a RecyclerView.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // Looked up untyped first so one View instance serves the typed fragment field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    llPendingView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a rapid double tap reaches onPendingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    llCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    llClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    llAddTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTaskClicked(v);
      }
    });
    // Unlike the other click targets, this view is cast to FloatingActionButton rather than
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    fabCreateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fragment's fields can still be cleared after this.target is set
    // to null.
    AssignedTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;

    // Removing each listener drops the anonymous listener, and with it its captured reference to
    // the fragment, from a view that may outlive the binding.
    llPendingView.setOnClickListener(null);
    llPendingView = null;
    llCompletedView.setOnClickListener(null);
    llCompletedView = null;
    llClosedView.setOnClickListener(null);
    llClosedView = null;
    llAddTaskView.setOnClickListener(null);
    llAddTaskView = null;
    fabCreateTaskView.setOnClickListener(null);
    fabCreateTaskView = null;
    llBlureView.setOnClickListener(null);
    llBlureView = null;
  }
}
