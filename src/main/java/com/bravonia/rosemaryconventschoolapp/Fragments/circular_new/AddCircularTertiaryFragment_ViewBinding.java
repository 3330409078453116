/*
 * Connects an AddCircularTertiaryFragment to its inflated layout. The constructor looks up eleven
 * views in source by id and stores each in a field of the fragment, then sends clicks on the
 * acbAddCircular view to the fragment's onNextClicked. unbind reverses this: it nulls those fields
 * and detaches the click listener so the layout stops pointing back at the fragment. The
 * constructor must run first, on the UI thread, and unbind may succeed only once per binding.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private AddCircularTertiaryFragment target;

  /**
   * The button has no field on the fragment, so this reference is kept only so that unbind can
   * remove its click listener.
   */
  private View acbAddCircularView;

  @UiThread
  public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with the id or if the view is not of the given
    // class. The quoted text names the field in that error message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "method 'onNextClicked'");
    acbAddCircularView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fragment fields, so a failure partway through still leaves
    // this binding marked as cleared.
    this.target = null;

    target.llMain = null;
    target.rvSelectedList = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvAttachment = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
    target.actvScope = null;

    // The anonymous listener captured the fragment. Without this step the button would keep the
    // fragment reachable after its fields are nulled.
    acbAddCircularView.setOnClickListener(null);
    acbAddCircularView = null;
  }
}
