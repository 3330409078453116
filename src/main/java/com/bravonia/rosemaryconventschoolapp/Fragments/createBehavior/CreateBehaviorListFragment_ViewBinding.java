/*
 * Wires CreateBehaviorListFragment to its layout. The constructor fills the fragment's view fields
 * from the source view and routes taps on the add area to onCreateBehaviourClicked; unbind
 * reverses both and can run only once.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

/**
 * Binds eleven views and one click handler. llAddBehaviourView keeps the clickable view so unbind
 * can detach its listener after the fragment field is cleared.
 */
public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment target;

  private View llAddBehaviourView;

  @UiThread
  public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target,
      View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // findRequiredView and then castView are used instead of findRequiredViewAsType because the
    // untyped view is also needed for the listener. The description names both the field and the
    // method, so an error for a missing id points at both.
    View view = Utils.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
    target.llAddBehaviour = Utils.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'", LinearLayout.class);
    llAddBehaviourView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // posted reset runs, so a quick double tap calls onCreateBehaviourClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateBehaviourClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment target = this.target;
    // Clearing target before the fields makes a second call throw instead of silently clearing
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvBehaviourList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddBehaviour = null;
    target.llSearch = null;
    target.fabMenu = null;
    target.llDatePicker = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;

    // The anonymous listener captured the final target, so clearing it drops the view's reference
    // to the fragment.
    llAddBehaviourView.setOnClickListener(null);
    llAddBehaviourView = null;
  }
}
