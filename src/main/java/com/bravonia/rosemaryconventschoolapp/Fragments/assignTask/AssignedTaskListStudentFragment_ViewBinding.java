/*
 * Wires the views of the student's assigned-task list fragment to its fields and click handlers
 * through Butter Knife, and later tears that wiring down. The constructor looks up each view in
 * the inflated layout by resource id, stores it on the fragment and attaches debounced listeners
 * that call the fragment's handler methods. The private fields keep the clickable views so that
 * unbind can detach their listeners after the fragment's own fields are cleared. Unbind must run
 * once, after the constructor.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bound; set to null in unbind, which is how a second unbind call is
     * detected.
     */
    private AssignedTaskListStudentFragment target;

    /**
     * Clickable views are held here as well as on the fragment, because unbind nulls the fragment
     * fields before it removes the listeners.
     */
    private View llBlureView;

    private View llCompletedView;

    private View llPendingView;

    private View llClosedView;

    private View fabMenuView;

    @UiThread
    public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has the wrong type; the quoted text names the
        // field in that error.
        target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
        target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        // The untyped view is fetched first so the same reference can be cast for the fragment
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
        target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
        llPendingView = view;
        // The debouncing listener drops a repeated click that arrives before the first one has
        // been handled, so the handler does not run twice for a double tap.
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
        view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
        target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
        fabMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabMenuClicked(v);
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
        // The status spinner gets no listener here, so its selection handling, if any, lives in
        // the fragment.
        target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignedTaskListStudentFragment target = this.target;
        // A second unbind call fails here rather than touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvToMe = null;
        target.actvNoRecordForToMe = null;
        target.llMenuMain = null;
        target.llPending = null;
        target.llCompleted = null;
        target.llClosed = null;
        target.fabMenu = null;
        target.llBlure = null;
        target.spnStatus = null;

        // Each anonymous listener holds a reference to the fragment, so removing it stops the view
        // from keeping the fragment reachable.
        llPendingView.setOnClickListener(null);
        llPendingView = null;
        llCompletedView.setOnClickListener(null);
        llCompletedView = null;
        llClosedView.setOnClickListener(null);
        llClosedView = null;
        fabMenuView.setOnClickListener(null);
        fabMenuView = null;
        llBlureView.setOnClickListener(null);
        llBlureView = null;
    }
}
