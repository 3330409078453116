package com.bravonia.rosemaryconventschoolapp.Fragments.misdashboard;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonArray;

import org.junit.Test;

public class MISMainDashboardTest extends ScreenTest {
    private static String rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.rvSummary);
        String all = "";
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) all += text(row(list, i)) + ";";
        return all;
    }

    @Test
    public void eachTabShowsTheFiguresTheServerComputes() {
        View screen = open("MIS Dashboard").getView();
        int[] tabs = {R.id.btnFees, R.id.btnFeesReceipt, R.id.btnAdmissionForm, R.id.btnAdmissionInquiry, R.id.btnStaff, R.id.btnStudent, R.id.btnTask};
        String[] figures = {"Paid | 5000;Due | 7500;", "Cash | 3000;Online | 2000;", "Submitted | 2;Approved | 1;",
                "Open | 1;Converted | 1;", "Teaching | 1;Administration | 1;", "Class V | 3;Class VI | 1;", "Pending | 1;"};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            String want = figures[i];
            waitFor(() -> rows(screen).equals(want));
        }
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), ((TextView) screen.findViewById(R.id.btnTask)).getCurrentTextColor());
    }

    @Test
    public void aTabWithNoDataShowsNoData() {
        server.data.add("admissionInquiries", new JsonArray());
        View screen = open("MIS Dashboard").getView();
        waitFor(() -> rows(screen).startsWith("Paid"));
        screen.findViewById(R.id.btnAdmissionInquiry).performClick();
        waitFor(() -> screen.findViewById(R.id.tvNoData).isShown());
    }
}
