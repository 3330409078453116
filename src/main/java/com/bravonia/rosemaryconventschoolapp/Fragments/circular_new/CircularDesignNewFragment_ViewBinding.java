/*
 * Connects a CircularDesignNewFragment to its layout. The constructor fills fourteen of the
 * fragment's fields from source by id. Two of those views, llFilterCircular and llCreateCircular,
 * also get debounced click listeners that call onFilterCircularClicked and
 * onCreateCircularClicked. unbind, which may run only once and only after the constructor, nulls
 * all fourteen fields and detaches both listeners. After that the layout no longer refers to the
 * fragment, and the fragment no longer refers to its views.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CircularDesignNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how unbind rejects a repeated call.
   */
  private CircularDesignNewFragment target;

  /**
   * This is the same View that goes into target.llFilterCircular. It is held here as well so that
   * unbind can reach it for listener removal while clearing the fragment's fields.
   */
  private View llFilterCircularView;

  /**
   * Kept for the same reason as llFilterCircularView, for the create row.
   */
  private View llCreateCircularView;

  @UiThread
  public CircularDesignNewFragment_ViewBinding(final CircularDesignNewFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    // Neither floating button gets a listener here. Filter and create clicks are taken only
    // through llFilterCircular and llCreateCircular.
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    // The lookup is split into findRequiredView and castView so that the same untyped View can
    // fill the typed field and receive the listener. The description names both uses for the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    // Debounced clicks: a second click arriving while a debounced click is being handled is
    // dropped, so filter and create cannot both fire from one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterCircularClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    llCreateCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateCircularClicked(v);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    // ivFilter is typed AppCompatImageView, so a layout that uses a plain ImageView for this id
    // makes the cast fail at bind time.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    // ibPrevious and ibNext are only stored. This binding attaches no listener to them.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDesignNewFragment target = this.target;
    // unbind succeeds at most once per binding. A second call throws here before anything else
    // changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.ivFilter = null;
    target.llBlure = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;

    // Listeners are removed after the fields are cleared, using the references kept in this class,
    // because each anonymous listener still holds the fragment.
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
    llCreateCircularView.setOnClickListener(null);
    llCreateCircularView = null;
  }
}
