/*
 * Connects an AssignmentQueueFragment to its inflated layout. The constructor looks up five views
 * by id and writes them into the fragment's fields. It also attaches a debounced click listener to
 * the search button that forwards to onSearchClicked. unbind() undoes this and may run only once
 * per binding.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class AssignmentQueueFragment_ViewBinding implements Unbinder {
  private AssignmentQueueFragment target;

  /**
   * Kept apart from target.fabSearch so unbind can still reach the button to remove its listener
   * after the fragment's fields are nulled.
   */
  private View fabSearchView;

  @UiThread
  public AssignmentQueueFragment_ViewBinding(final AssignmentQueueFragment target, View source) {
    this.target = target;

    View view;
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    // A required lookup throws if the id is missing from the layout; the description string only
    // feeds that exception's message.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged to the fragment's handler.
        target.onSearchClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.fabSearch = null;

    // Dropping the listener breaks the reference from the view back to the fragment through the
    // anonymous listener.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
