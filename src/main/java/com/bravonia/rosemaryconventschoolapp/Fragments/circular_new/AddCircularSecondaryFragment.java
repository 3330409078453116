/*
 * Second add step: builds the scope list of the circular passed in from step 1. When the assignee
 * is "Employee", each scope row is an organisation plus a department. Otherwise it is an
 * organisation plus a class and, if "One division" is chosen, a division. The user's organisations
 * load first. With more than one, each organisation pick refills the department or class list;
 * with only one, that list loads at once. Each Add click appends one Scope row to the shared
 * circular, and Next needs at least one row before it opens step 3 with the same circular.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse.Item;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;

import static com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.AddCircularPrimaryFragment.*;

/** Add step 2: who the circular is for: organisation and department, or class (and division). */
public class AddCircularSecondaryFragment extends BaseFragment {
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment)
    CardView cvDepartment;
    @BindView(R.id.cvClass)
    CardView cvClass;
    @BindView(R.id.cvDivision)
    CardView cvDivision;
    @BindView(R.id.cvClassDivision)
    CardView cvClassDivision;
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    /**
     * Set by step 1 before this fragment is added. onCreateView reads it at once, so it must not
     * be null.
     */
    CircularResponse.Circular circular;
    /**
     * True only when the assignee name is exactly "Employee"; it selects departments over classes.
     */
    private boolean employees;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        employees = "Employee".equals(circular.Assignee);
        cvDepartment.setVisibility(employees ? View.VISIBLE : View.GONE);
        cvClass.setVisibility(employees ? View.GONE : View.VISIBLE);
        // The whole-class/one-division choice is shown exactly when the class card is.
        cvClassDivision.setVisibility(cvClass.getVisibility());
        acsClassDivision.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, new String[]{"Whole class", "One division"}));
        // Position 1, "One division", shows the division spinner. The Add click asks for a
        // division only while that spinner is visible.
        methods.onPick(acsClassDivision, i -> cvDivision.setVisibility(i == 1 ? View.VISIBLE : View.GONE));
        methods.onPick(acsClass, i -> {
            // Division lists are fetched per class under the selected organisation. Position 0 is
            // the "Select class" row and loads nothing.
            if (i > 0) fill(mActivity, acsDivision, "Division", org().Id, ((Item) acsClass.getSelectedItem()).Id, "division");
        });
        // Organisations are looked up with org "0" and the user id as parent. An empty result
        // hides the form and shows the no-data view.
        methods.loadList(mActivity, "Organisation", "0", methods.getLoginUser(mActivity).getUserId(), orgs -> {
            llMain.setVisibility(orgs.isEmpty() ? View.GONE : View.VISIBLE);
            llNoDataFound.setVisibility(orgs.isEmpty() ? View.VISIBLE : View.GONE);
            if (orgs.isEmpty()) return;
            acsOrganisation.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, orgs));
            // With one organisation, the label names it and the spinner row stays hidden. The
            // spinner still holds that organisation, so org() works either way.
            actvOrganisationLabel.setText(orgs.get(0).Name);
            llAdmin.setVisibility(orgs.size() > 1 ? View.VISIBLE : View.GONE);
            llWithOutAdmin.setVisibility(orgs.size() > 1 ? View.GONE : View.VISIBLE);
            if (orgs.size() > 1) methods.onPick(acsOrganisation, i -> fillScopeLists());
            else fillScopeLists();
        });
        return view;
    }

    /**
     * Null until the organisation list has arrived.
     */
    private Item org() { return (Item) acsOrganisation.getSelectedItem(); }

    private void fillScopeLists() {
        if (employees) fill(mActivity, acsDepartment, "Department", org().Id, "0", "department");
        else fill(mActivity, acsClass, "Class", org().Id, "0", "class");
    }

    public void onViewClicked(View v) {
        // Picks a department or a class depending on the assignee. division stays null unless it
        // is needed.
        Item part = employees ? picked(mActivity, acsDepartment, "department") : picked(mActivity, acsClass, "class"), division = null;
        // Stops at the first missing choice. The division is required only while its spinner is
        // visible, and the assignment inside the condition is what fills division.
        if (part == null || cvDivision.getVisibility() == View.VISIBLE && (division = picked(mActivity, acsDivision, "division")) == null) return;
        CircularResponse.Scope scope = new CircularResponse.Scope();
        scope.OrgId = org().Id;
        // For example, organisation "X", class "5" and division "A" give the name "X / 5 A".
        scope.Name = org().Name + " / " + part.Name + (division == null ? "" : " " + division.Name);
        if (employees) scope.DepartmentId = part.Id;
        else scope.ClassId = part.Id;
        if (division != null) scope.DivisionId = division.Id;
        // Every click appends, so repeating the same choices adds a second, identical row.
        circular.Scope.add(scope);
        // The list is redrawn from the whole scope list after each add.
        rvOrganisation.setAdapter(new RowAdapter(CircularResponse.rows(circular.Scope), null));
    }

    public void onNextClicked(View v) {
        if (circular.Scope.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please add at least one to the list");
            return;
        }
        // Step 3 receives the same circular through with().
        mActivity.addFragment(new AddCircularTertiaryFragment().with(circular));
    }
}
