/*
 * Connects CreateCircularMainFragment to its layout: the constructor looks up the two buttons and
 * llTopLayout in the inflated source view and stores them in the fragment's fields. A missing id
 * or a view of the wrong type throws, with a message naming the field. unbind nulls those fields.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CreateCircularMainFragment_ViewBinding implements Unbinder {
  private CreateCircularMainFragment target;

  @UiThread
  public CreateCircularMainFragment_ViewBinding(CreateCircularMainFragment target, View source) {
    this.target = target;

    target.btnCreateCircular = Utils.findRequiredViewAsType(source, R.id.btnCreateCircular, "field 'btnCreateCircular'", AppCompatTextView.class);
    target.btnCircularQueue = Utils.findRequiredViewAsType(source, R.id.btnCircularQueue, "field 'btnCircularQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCircularMainFragment target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateCircular = null;
    target.btnCircularQueue = null;
    target.llTopLayout = null;
  }
}
