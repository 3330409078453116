/*
 * Connects a CircularQueueDetailFragment to its layout. It looks up the same ten ids as
 * CircularDetail_New_Fragment_ViewBinding and stores each view in the matching fragment field. No
 * click listeners are set. unbind, permitted once after the constructor, nulls those ten fields.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CircularQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and checked there to reject a second call.
   */
  private CircularQueueDetailFragment target;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root containing every id
   * below.
   */
  @UiThread
  public CircularQueueDetailFragment_ViewBinding(CircularQueueDetailFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws during construction, leaving the fields
    // after it unset.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    // cvScope is cast to CardView, so the layout must use that class for this id.
    target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularQueueDetailFragment target = this.target;
    // The first unbind clears the target, and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the views once the layout is discarded.
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.cvScope = null;
  }
}
