/*
 * Connects an AddCircularSecondaryFragment to its layout. The constructor resolves spinners, card
 * views, linear layouts, labels and a recycler view into the fragment's fields. It hooks two
 * buttons, acbNext and acbView, to the fragment's onNextClicked and onViewClicked through
 * debouncing listeners. acbView is bound for its click only and has no fragment field, so this
 * object keeps it in acbViewView just to detach the listener later. unbind clears every fragment
 * field the constructor set and both listeners, and throws on a second call.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class AddCircularSecondaryFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind nulls it, and a null value here marks the bindings as already
     * cleared.
     */
    private AddCircularSecondaryFragment target;

    /**
     * These two views are kept only so unbind can remove their click listeners.
     */
    private View acbNextView;
    private View acbViewView;

    @UiThread
    public AddCircularSecondaryFragment_ViewBinding(final AddCircularSecondaryFragment target, View source) {
        this.target = target;

        target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
        target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
        target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
        // A single lookup fills acbNext and also receives the listener that forwards to
        // onNextClicked.
        View view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
        target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
        acbNextView = view;
        // The debouncing listener drops a second click that arrives while the first is still being
        // handled, so onNextClicked is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked(v);
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        // The view with id actvNoAuthorize is stored in the field actvNotAuthorise.
        target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
        target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cvDepartment, "field 'cvDepartment'", CardView.class);
        target.cvClass = Utils.findRequiredViewAsType(source, R.id.cvClass, "field 'cvClass'", CardView.class);
        target.cvDivision = Utils.findRequiredViewAsType(source, R.id.cvDivision, "field 'cvDivision'", CardView.class);
        target.cvClassDivision = Utils.findRequiredViewAsType(source, R.id.cvClassDivision, "field 'cvClassDivision'", CardView.class);
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
        target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
        target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
        target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
        // Method-only binding: the description names just onViewClicked, and the view is not
        // written to any fragment field.
        view = Utils.findRequiredView(source, R.id.acbView, "method 'onViewClicked'");
        acbViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for clearing after this.target is set to
        // null.
        AddCircularSecondaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acsOrganisation = null;
        target.acsDepartment = null;
        target.acsClass = null;
        target.acsDivision = null;
        target.rvOrganisation = null;
        target.acbNext = null;
        target.llMain = null;
        target.llNoDataFound = null;
        target.actvNotAuthorise = null;
        target.cvDepartment = null;
        target.cvClass = null;
        target.cvDivision = null;
        target.cvClassDivision = null;
        target.llAdmin = null;
        target.llWithOutAdmin = null;
        target.acsClassDivision = null;
        target.actvOrganisationLabel = null;

        // Both listeners are detached and both references set to null, so neither the views nor
        // the fragment stay reachable through this object after unbind.
        acbNextView.setOnClickListener(null);
        acbNextView = null;
        acbViewView.setOnClickListener(null);
        acbViewView = null;
    }
}
