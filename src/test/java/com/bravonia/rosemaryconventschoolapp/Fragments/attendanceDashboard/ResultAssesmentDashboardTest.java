/*
 * Checks the Result Dashboard, where each of four sections (class, division, subject and teacher)
 * shows a name column beside a band-count column built from the test server's marks. Tests cover
 * the counts for the default term and exam, reloading on a term change, the no-data texts for an
 * empty answer, and opening a class's subject view.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonArray;

import org.junit.Test;

public class ResultAssesmentDashboardTest extends ScreenTest {
    /**
     * The order matches table(section): 0 is class, 1 division, 2 subject and 3 teacher.
     */
    private static final int[] NAMES = {R.id.rvNonScrollableClassWise, R.id.rvNonScrollableDivisionWise,
            R.id.rvNonScrollableSubjectWise, R.id.rvNonScrollableTeacherWise};
    private View screen;

    /** A section's rows: the name column and the band column beside it. */
    private String table(int section) {
        RecyclerView names = screen.findViewById(NAMES[section]);
        // The band column is the second child of the name column's parent, so the two lists must
        // stay siblings in the layout.
        RecyclerView bands = (RecyclerView) ((ViewGroup) names.getParent()).getChildAt(1);
        StringBuilder all = new StringBuilder();
        // The adapter check makes a section that has not loaded return an empty string, which
        // openForTerm1Exam1 waits past.
        for (int i = 0; names.getAdapter() != null && i < names.getAdapter().getItemCount(); i++) {
            all.append(text(row(names, i))).append(": ").append(text(row(bands, i))).append("; ");
        }
        return all.toString();
    }

    private void openForTerm1Exam1() {
        screen = open("Result Dashboard").getView();
        for (int s = 0; s < 4; s++) {
            // The copy exists because the lambda needs an effectively final value.
            int section = s;
            waitFor(() -> !table(section).isEmpty());
        }
    }

    @Test
    public void showsTheCountsOfEachSectionForATermAndExam() {
        openForTerm1Exam1();

        // Bands read 91-100, 81-90, 71-80, 61-70, then below 40. Class V has one mark in each
        // band, and Class VI has a single mark in the top band.
        assertEquals("Class V: 1 | 1 | 1 | 1 | 1; Class VI: 1 | 0 | 0 | 0 | 0; ", table(0));
        assertEquals("Class V A: 1 | 1 | 1 | 0 | 0; Class V B: 0 | 0 | 0 | 1 | 1; Class VI A: 1 | 0 | 0 | 0 | 0; ", table(1));
        assertEquals("English: 2 | 1 | 0 | 0 | 1; Mathematics: 0 | 0 | 1 | 1 | 0; ", table(2));
        assertEquals("Anita Rao: 2 | 1 | 0 | 0 | 1; Vikram Shah: 0 | 0 | 1 | 1 | 0; ", table(3));
        LinearLayout charts = screen.findViewById(R.id.llGrapgicalView);
        // There is one chart for each class row, and the second chart is Class VI.
        assertEquals(2, charts.getChildCount());
        assertEquals("Class : Class VI", text(charts.getChildAt(1).findViewById(R.id.txtClassName)));
    }

    @Test
    public void changingTheTermReloads() {
        openForTerm1Exam1();
        ((Spinner) screen.findViewById(R.id.spnResultTerms)).setSelection(1);
        waitFor(() -> table(0).equals("Class V: 1 | 0 | 0 | 0 | 0; ") && table(3).equals("Anita Rao: 1 | 0 | 0 | 0 | 0; "));
    }

    @Test
    public void anEmptyAnswerShowsTheNoDataTexts() {
        // Replacing marks with an empty array makes every section's answer empty.
        server.data.add("marks", new JsonArray());
        screen = open("Result Dashboard").getView();
        for (int id : new int[]{R.id.no_data_found_result, R.id.no_data_found_ClassWise, R.id.no_data_found_DivisionWise,
                R.id.no_data_found_SubjectWise, R.id.no_data_found_teacherWise}) {
            waitFor(() -> screen.findViewById(id).getVisibility() == View.VISIBLE);
        }
        assertEquals(View.GONE, screen.findViewById(R.id.llClassDashboard).getVisibility());
    }

    @Test
    public void aClassRowOpensItsSubjects() {
        openForTerm1Exam1();
        RecyclerView classes = screen.findViewById(R.id.rvNonScrollableClassWise);
        // A view holder exists only once it is laid out, so the wait comes before the click on
        // position 1, Class VI.
        waitFor(() -> classes.findViewHolderForAdapterPosition(1) != null);
        click(classes.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ResultAssesmentSubjectWiseDashboard.class, shown().getClass());
        RecyclerView names = shown().getView().findViewById(R.id.rvNonScrollableSubjectWise);
        waitFor(() -> names.getAdapter() != null);

        // Class VI, term 1, exam 1: English only.
        assertEquals(1, names.getAdapter().getItemCount());
        assertEquals("English", text(row(names, 0)));
    }
}
