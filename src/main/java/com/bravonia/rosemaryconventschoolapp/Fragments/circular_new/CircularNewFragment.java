package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The circulars of a month (drawer "Circulars"): month and year, the month's days (a tap lists that
 * day), and the menu of the day list behind a button.
 */
public class CircularNewFragment extends CircularDesignNewFragment {
    @BindView(R.id.acsMonth) AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear) AppCompatTextView actvYear;
    @BindView(R.id.rvDate) RecyclerView rvDate;
    @BindView(R.id.fabMenu) FloatingActionButton fabMenu;

    /** The month shown (0 = January). */
    private int month;

    @Override
    int layout() {
        return R.layout.fragment_circular_new;
    }

    @Override
    void setUp() {
        llMenuMain.setVisibility(View.GONE);
        acsMonth.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item,
                Arrays.copyOf(new DateFormatSymbols().getMonths(), 12)));
        AddCircularPrimaryFragment.onPick(acsMonth, i -> {
            if (i == month) return;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(actvYear.getText().toString()), i, 1);
            show(c, true);
        });
        show(Calendar.getInstance(), true);
    }

    @Override
    void showDay(String day) {
        show(day(day), false);
    }

    /** Shows the month of day c and lists either the whole month or day c only. */
    private void show(Calendar c, boolean wholeMonth) {
        month = c.get(Calendar.MONTH);
        acsMonth.setSelection(month);
        actvYear.setText(String.valueOf(c.get(Calendar.YEAR)));
        String day = Common_Methods.DATE.format(c.getTime());
        List<String> days = new ArrayList<>();
        List<String[]> cells = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            days.add(Common_Methods.DATE.format(c.getTime()));
            cells.add(new String[]{String.valueOf(d)});
        }
        rvDate.setAdapter(new RowAdapter(cells, i -> load(days.get(i), days.get(i))));
        if (wholeMonth) load(days.get(0), days.get(days.size() - 1));
        else load(day, day);
    }

    public void onFabMenuClicked(View v) {
        int shown = llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        llMenuMain.setVisibility(shown);
        llBlure.setVisibility(shown);
    }

    public void onBlureClicked(View v) {
        llMenuMain.setVisibility(View.GONE);
        llBlure.setVisibility(View.GONE);
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Circulars", 1);
    }
}
