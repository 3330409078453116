/*
 * Tests the MIS dashboard. Its tab buttons are the children of btnFees's parent, clicked in child
 * order, and each must fill rvSummary with the label and figure pairs read from the server's data.
 * A tab whose data is empty must show the no-data view.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.misdashboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonArray;

import org.junit.Test;

public class MISMainDashboardTest extends ScreenTest {
    @Test
    public void eachTabShowsItsFigures() {
        View screen = open("MIS Dashboard").getView();
        // Taking the parent keeps the tabs indexed by position, so figures must stay in the same
        // order as the tab buttons.
        ViewGroup tabs = (ViewGroup) screen.findViewById(R.id.btnFees).getParent();
        String[] figures = {"Paid | 5000 | Due | 7500", "Cash | 3000 | Online | 2000", "Submitted | 2 | Approved | 1",
                "Open | 1 | Converted | 1", "Teaching | 1 | Administration | 1", "Class V | 3 | Class VI | 1", "Pending | 1"};
        for (int i = 0; i < figures.length; i++) {
            tabs.getChildAt(i).performClick();
            // Copied to a final local so the lambda can read it.
            String want = figures[i];
            waitFor(() -> text(screen.findViewById(R.id.rvSummary)).equals(want));
        }
        // The last tab clicked, index 6, must be shown in the primary colour.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), ((TextView) tabs.getChildAt(6)).getCurrentTextColor());
    }

    @Test
    public void aTabWithNoDataShowsNoData() {
        server.data.add("admissionInquiries", new JsonArray());
        View screen = open("MIS Dashboard").getView();
        // Waits for the first tab's figures, so the no-data view checked next comes from switching
        // tabs.
        waitFor(() -> text(screen.findViewById(R.id.rvSummary)).startsWith("Paid"));
        screen.findViewById(R.id.btnAdmissionInquiry).performClick();
        waitFor(() -> screen.findViewById(R.id.tvNoData).isShown());
    }
}
