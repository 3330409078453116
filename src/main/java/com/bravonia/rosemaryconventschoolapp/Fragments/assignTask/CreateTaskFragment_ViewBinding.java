/*
 * Binds the create-task form's views to its fragment and routes clicks on the date fields, the
 * search button, the save control and the two date wrappers to the fragment's handlers. The
 * constructor resolves every view by resource id, assigns typed views to fragment fields and
 * attaches debounced click listeners. The six clickable views are also kept in private fields,
 * because unbind first nulls the fragment fields and then clears each listener. Construction must
 * come before unbind, and unbind may run only once.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind, which makes any later unbind throw.
     */
    private CreateTaskFragment target;

    private View acetStartDateView;

    private View acetDueDateView;

    private View acibSearchIdView;

    private View cvSaveView;

    /**
     * The start-date and due-date wrappers have no fragment field, so these references are the
     * only way unbind can reach them to remove their listeners.
     */
    private View tilStartDateView;

    private View tilDueDateView;

    @UiThread
    public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
        this.target = target;

        View view;
        // Both this field and tilStartDate call onStartDateClicked, so that handler gets either
        // view as v and must not assume which one. The due date field and tilDueDate share
        // onDueDateClicked in the same way.
        view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
        target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
        acetStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
        target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
        acetDueDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDueDateClicked(v);
            }
        });
        // Views looked up by id and type only, with no listener; a missing id or wrong class makes
        // the lookup throw.
        target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
        target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
        target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
        target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
        target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
        target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
        target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
        target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
        acibSearchIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClicked(v);
            }
        });
        target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
        target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
        target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
        target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
        target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
        target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
        // The field is named llSingleId but is bound to the layout id llIdSingle, so renaming
        // either side must keep this pairing in step.
        target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
        target.acetCodeNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetCodeNoMultiple, "field 'acetCodeNoMultiple'", AppCompatEditText.class);
        target.llMultipleIdTeacher = Utils.findRequiredViewAsType(source, R.id.llMultipleIdTeacher, "field 'llMultipleIdTeacher'", LinearLayout.class);
        target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
        // The save control is bound only for its click; the description string names just the
        // method, because no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
        cvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked(v);
            }
        });
        // Registered after the edit text's own listener, so onStartDateClicked has two separate
        // click sources, each with its own debouncing listener.
        view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
        tilStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked(v);
            }
        });
        // onDueDateClicked also has two click sources, this one and acetDueDate, bound the same
        // way as the start-date pair.
        view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
        tilDueDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDueDateClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTaskFragment target = this.target;
        // Reading target into a local and then nulling the field makes the check-and-clear one
        // step, so a repeated call fails at this line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first so the fragment no longer holds views from a destroyed
        // layout.
        target.acetStartDate = null;
        target.acetDueDate = null;
        target.actvNoYearFound = null;
        target.rgStdEmp = null;
        target.acrbStudent = null;
        target.acrbEmployee = null;
        target.acetIdNo = null;
        target.acetName = null;
        target.acetRemark = null;
        target.acibSearchId = null;
        target.llCompClose = null;
        target.accbIsClosed = null;
        target.accbIsCompleted = null;
        target.cbIdMultiple = null;
        target.llMultipleId = null;
        target.acetIdNoMultiple = null;
        target.llSingleId = null;
        target.acetCodeNoMultiple = null;
        target.llMultipleIdTeacher = null;
        target.sp_org = null;

        // All six stored views are cleared, including the two date wrappers and the save control,
        // which have no fragment field and so can be reached only here.
        acetStartDateView.setOnClickListener(null);
        acetStartDateView = null;
        acetDueDateView.setOnClickListener(null);
        acetDueDateView = null;
        acibSearchIdView.setOnClickListener(null);
        acibSearchIdView = null;
        cvSaveView.setOnClickListener(null);
        cvSaveView = null;
        tilStartDateView.setOnClickListener(null);
        tilStartDateView = null;
        tilDueDateView.setOnClickListener(null);
        tilDueDateView = null;
    }
}
