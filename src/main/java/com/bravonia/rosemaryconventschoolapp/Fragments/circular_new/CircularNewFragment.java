/*
 * Lists the circulars of one month and lets the user narrow the list to a single day. setUp fills
 * the month spinner, hooks its picks and shows the current month. show is the one path for every
 * change: it sets the spinner and year, rebuilds the day strip and asks the parent's load for a
 * date range. A tap on a day comes back through showDay, which keeps the strip but loads only that
 * day. The month field remembers what show last selected, so the spinner's own callback can tell a
 * user's pick from the echo of setSelection.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.R;

import java.text.DateFormatSymbols;
import java.util.*;

/** The circulars of a month (drawer "Circulars"); a tap on one of its days lists that day. */
public class CircularNewFragment extends CircularDesignNewFragment {
    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;

    /**
     * Month index (0 for January) that show last put on the spinner; the spinner callback compares
     * against it.
     */
    private int month;

    @Override
    int layout() { return R.layout.fragment_circular_new; }

    @Override
    void setUp() {
        llMenuMain.setVisibility(View.GONE);
        // getMonths can return a 13th entry, so only the first 12 are kept and spinner positions
        // match Calendar.MONTH.
        acsMonth.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item,
                Arrays.copyOf(new DateFormatSymbols().getMonths(), 12)));
        methods.onPick(acsMonth, i -> {
            // Skipping i == month stops the loop where setSelection in show fires onPick, which
            // would call show again. A pick of position i builds the first of month i + 1 in the
            // year shown.
            if (i != month) show(day(String.format("01/%02d/%s", i + 1, actvYear.getText())), true);
        });
        show(Calendar.getInstance(), true);
    }

    @Override
    void showDay(String day) { show(day(day), false); }

    /** Shows the month of day c and lists either the whole month or day c only. */
    private void show(Calendar c, boolean wholeMonth) {
        month = c.get(Calendar.MONTH);
        acsMonth.setSelection(month);
        actvYear.setText(String.valueOf(c.get(Calendar.YEAR)));
        // DATE yields dd/MM/yyyy, so dropping the first two characters leaves "/MM/yyyy", which
        // later gets any day number put in front.
        String day = methods.DATE.format(c.getTime()), monthYear = day.substring(2);
        List<String[]> days = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(new String[]{String.format("%02d", d)});
        rvDate.setAdapter(new RowAdapter(days, i -> showDay(days.get(i)[0] + monthYear)));
        // For a 31-day month the range is "01/MM/yyyy" to "31/MM/yyyy", the last day being the
        // size of the strip; a single day loads as a one-day range.
        if (wholeMonth) load("01" + monthYear, days.size() + monthYear);
        else load(day, day);
    }

    public void onFabMenuClicked(View v) {
        // The menu and its dimming backdrop always share one visibility, so one value toggles
        // both.
        int shown = llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        llMenuMain.setVisibility(shown);
        llBlure.setVisibility(shown);
    }

    public void onBlureClicked(View v) {
        llMenuMain.setVisibility(View.GONE);
        llBlure.setVisibility(View.GONE);
    }

    @Override
    public void onCreateCircularClicked(View v) {
        // Closes the menu and backdrop first, so they are not left open behind what the parent
        // opens.
        onBlureClicked(v);
        super.onCreateCircularClicked(v);
    }

    @Override
    public void onFilterCircularClicked(View v) {
        onBlureClicked(v);
        super.onFilterCircularClicked(v);
    }

    @Override
    public void setHeader() { mActivity.setTitle("Circulars", 1); }
}
