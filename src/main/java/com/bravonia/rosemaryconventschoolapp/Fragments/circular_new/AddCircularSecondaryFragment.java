package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse.Item;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse.Circular;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse.Scope;

import static com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.AddCircularPrimaryFragment.fill;
import static com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.AddCircularPrimaryFragment.onPick;
import static com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.AddCircularPrimaryFragment.picked;

/**
 * Add step 2: who the circular is for. Each "add" puts the organisation with the chosen department
 * (employees) or class, and maybe division (students), on the list; at least one is needed.
 */
public class AddCircularSecondaryFragment extends BaseFragment {
    @BindView(R.id.acsOrganisation) AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment) AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass) AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision) AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation) RecyclerView rvOrganisation;
    @BindView(R.id.acbNext) AppCompatButton acbNext;
    @BindView(R.id.llMain) LinearLayout llMain;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.actvNoAuthorize) AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment) CardView cvDepartment;
    @BindView(R.id.cvClass) CardView cvClass;
    @BindView(R.id.cvDivision) CardView cvDivision;
    @BindView(R.id.cvClassDivision) CardView cvClassDivision;
    @BindView(R.id.llAdmin) LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin) LinearLayout llWithOutAdmin;
    @BindView(R.id.acsClassDivision) AppCompatSpinner acsClassDivision;
    @BindView(R.id.actvOrganisationLabel) AppCompatTextView actvOrganisationLabel;

    Circular circular;
    private boolean employees;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        employees = "Employee".equals(circular.Assignee);
        if (employees) {
            cvDepartment.setVisibility(View.VISIBLE);
        } else {
            cvClassDivision.setVisibility(View.VISIBLE);
            cvClass.setVisibility(View.VISIBLE);
            acsClassDivision.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item,
                    new String[]{"Whole class", "One division"}));
            onPick(acsClassDivision, i -> cvDivision.setVisibility(i == 1 ? View.VISIBLE : View.GONE));
            onPick(acsClass, i -> {
                if (i > 0) fill(mActivity, acsDivision, "Division", org().Id, ((Item) acsClass.getSelectedItem()).Id, "division");
            });
        }
        // The organisations this user may send to: a spinner when several, else a label.
        Common_Methods.loadList(mActivity, "Organisation", "0", Common_Methods.getLoginUser(mActivity).getUserId(), orgs -> {
            if (orgs.isEmpty()) {
                llMain.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                return;
            }
            acsOrganisation.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, orgs));
            actvOrganisationLabel.setText(orgs.get(0).Name);
            if (orgs.size() == 1) {
                fillScopeLists();
                return;
            }
            llAdmin.setVisibility(View.VISIBLE);
            llWithOutAdmin.setVisibility(View.GONE);
            onPick(acsOrganisation, i -> fillScopeLists());
        });
        return view;
    }

    private Item org() {
        return (Item) acsOrganisation.getSelectedItem();
    }

    private void fillScopeLists() {
        if (employees) fill(mActivity, acsDepartment, "Department", org().Id, "0", "department");
        else fill(mActivity, acsClass, "Class", org().Id, "0", "class");
    }

    public void onViewClicked(View v) {
        Item part = picked(mActivity, employees ? acsDepartment : acsClass, employees ? "department" : "class"), division = null;
        if (part == null || cvDivision.getVisibility() == View.VISIBLE
                && (division = picked(mActivity, acsDivision, "division")) == null) return;
        Scope scope = new Scope();
        scope.OrgId = org().Id;
        scope.Name = org().Name + " / " + part.Name;
        if (employees) scope.DepartmentId = part.Id;
        else scope.ClassId = part.Id;
        if (division != null) {
            scope.DivisionId = division.Id;
            scope.Name += " " + division.Name;
        }
        circular.Scope.add(scope);
        rvOrganisation.setAdapter(new RowAdapter(CircularResponse.rows(circular.Scope), null));
    }

    public void onNextClicked(View v) {
        if (circular.Scope.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please add at least one to the list");
            return;
        }
        mActivity.addFragment(new AddCircularTertiaryFragment().with(circular));
    }
}
