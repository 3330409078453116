/*
 * Connects a CreateAssignmentMainFragment to its layout by looking up the two tab buttons and the
 * tab-row container by id and assigning them to the fragment's fields. It adds no listeners,
 * because the fragment wires its own click handlers. unbind() nulls the three fields and throws if
 * called a second time.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CreateAssignmentMainFragment_ViewBinding implements Unbinder {
  private CreateAssignmentMainFragment target;

  @UiThread
  public CreateAssignmentMainFragment_ViewBinding(CreateAssignmentMainFragment target,
      View source) {
    this.target = target;

    target.btnCreateAssignment = Utils.findRequiredViewAsType(source, R.id.btnCreateAssignment, "field 'btnCreateAssignment'", AppCompatTextView.class);
    target.btnAssignmentQueue = Utils.findRequiredViewAsType(source, R.id.btnAssignmentQueue, "field 'btnAssignmentQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignmentMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAssignment = null;
    target.btnAssignmentQueue = null;
    target.llTopLayout = null;
  }
}
