/*
 * Checks the Result Summary subject view, with one bar chart of five band bars per subject and
 * name and count rows per subject, all from the stored marks. It also checks that an answer
 * arriving after the screen was left is handled, and that an empty or failing answer shows the
 * no-data text.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonArray;

import org.junit.Test;

public class ResultAssesmentSubjectWiseDashboardTest extends ScreenTest {
    @Test
    public void drawsAChartAndARowPerSubjectFromTheStoredMarks() {
        View screen = open("Result Summary").getView();
        LinearLayout charts = screen.findViewById(R.id.llGrapgicalView);
        waitFor(() -> charts.getChildCount() > 0);

        assertEquals(2, charts.getChildCount());
        assertEquals("Subject : English", text(charts.getChildAt(0).findViewById(R.id.txtClassName)));
        BarChart chart = charts.getChildAt(0).findViewById(R.id.chart);
        StringBuilder bars = new StringBuilder();
        // Each bar height is read as an int and appended, giving one digit per band in the order
        // of the labels.
        for (BarEntry e : chart.getData().getDataSetByIndex(0).getValues()) bars.append((int) e.getY());
        // English marks of every term and exam: 95, 91, 98 | 84 | - | - | 35
        assertEquals("31001", bars.toString());
        StringBuilder labels = new StringBuilder();
        for (int x = 0; x < 5; x++) labels.append(chart.getXAxis().getLabel(x)).append(' ');
        // The axis labels follow the same five-band order as the counts.
        assertEquals("91-100 81-90 71-80 61-70 <40 ", labels.toString());
        assertEquals("English", text(row(screen.findViewById(R.id.rvNonScrollableSubjectWise), 0)));
        assertEquals("Mathematics", text(row(screen.findViewById(R.id.rvNonScrollableSubjectWise), 1)));
        assertEquals("0 | 0 | 1 | 1 | 0", text(row(screen.findViewById(R.id.rvScrollableSubjectWise), 1)));
    }

    @Test
    public void anAnswerAfterTheScreenWasLeftIsTakenQuietly() {
        activity.openScreen("Result Summary");
        activity.openScreen("Homework");
        ResultAssesmentSubjectWiseDashboard left = (ResultAssesmentSubjectWiseDashboard) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ResultAssesmentSubjectWiseDashboard).findFirst().get();
        waitFor(() -> left.pdSubjectWise.getVisibility() == View.GONE);
    }

    @Test
    public void anEmptyAnswerShowsNoData() {
        server.data.add("marks", new JsonArray());
        View screen = open("Result Summary").getView();
        waitFor(() -> screen.findViewById(R.id.no_data_found_SubjectWise).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.findViewById(R.id.llSubjectDashboard).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llGrapgicalView).getVisibility());
    }

    @Test
    public void aFailedAnswerShowsNoDataAndSaysWhy() {
        // A string stands where an array of marks is expected, and the test then expects the
        // screen to report Server error 500.
        server.data.addProperty("marks", "unreadable");
        View screen = open("Result Summary").getView();
        waitFor(() -> screen.findViewById(R.id.no_data_found_SubjectWise).getVisibility() == View.VISIBLE);

        assertEquals("Server error 500", snackbar());
        // A failed answer leaves the count list without any rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvScrollableSubjectWise)).getChildCount());
    }
}
