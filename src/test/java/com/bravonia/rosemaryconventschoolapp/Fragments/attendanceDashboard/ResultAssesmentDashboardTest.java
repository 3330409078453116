package com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonArray;

import org.junit.Test;

public class ResultAssesmentDashboardTest extends ScreenTest {
    private View screen;

    private String table(int names, int bands) {
        RecyclerView n = screen.findViewById(names), b = screen.findViewById(bands);
        StringBuilder all = new StringBuilder();
        for (int i = 0; n.getAdapter() != null && i < n.getAdapter().getItemCount(); i++) {
            all.append(text(row(n, i))).append(": ").append(text(row(b, i))).append("; ");
        }
        return all.toString();
    }

    private String classes() {
        return table(R.id.rvNonScrollableClassWise, R.id.rvScrollableClassWise);
    }

    private void openForTerm1Exam1() {
        screen = open("Result Dashboard").getView();
        int[] progress = {R.id.pdClassWise, R.id.pdDivisionWise, R.id.pdSubjectWise, R.id.pdTeacherWise};
        waitFor(() -> !classes().isEmpty() && java.util.Arrays.stream(progress).allMatch(id -> screen.findViewById(id).getVisibility() == View.GONE));
    }

    @Test
    public void showsTheCountsOfEachSectionForATermAndExam() {
        openForTerm1Exam1();

        assertEquals("Class V: 1 | 1 | 1 | 1 | 1; Class VI: 1 | 0 | 0 | 0 | 0; ", classes());
        assertEquals("Class V A: 1 | 1 | 1 | 0 | 0; Class V B: 0 | 0 | 0 | 1 | 1; Class VI A: 1 | 0 | 0 | 0 | 0; ",
                table(R.id.rvNonScrollableDivisionWise, R.id.rvScrollableDivisionWise));
        assertEquals("English: 2 | 1 | 0 | 0 | 1; Mathematics: 0 | 0 | 1 | 1 | 0; ",
                table(R.id.rvNonScrollableSubjectWise, R.id.rvScrollableSubjectWise));
        assertEquals("Anita Rao: 2 | 1 | 0 | 0 | 1; Vikram Shah: 0 | 0 | 1 | 1 | 0; ",
                table(R.id.rvNonScrollableTeacherWise, R.id.rvScrollableTeacherWise));
        LinearLayout charts = screen.findViewById(R.id.llGrapgicalView);
        assertEquals(2, charts.getChildCount());
        assertEquals("Class : Class VI", text(charts.getChildAt(1).findViewById(R.id.txtClassName)));
    }

    @Test
    public void changingTheTermReloads() {
        openForTerm1Exam1();
        ((Spinner) screen.findViewById(R.id.spnResultTerms)).setSelection(1);
        waitFor(() -> classes().equals("Class V: 1 | 0 | 0 | 0 | 0; ")
                && table(R.id.rvNonScrollableTeacherWise, R.id.rvScrollableTeacherWise).equals("Anita Rao: 1 | 0 | 0 | 0 | 0; "));
    }

    @Test
    public void anEmptyAnswerShowsTheNoDataTexts() {
        server.data.add("marks", new JsonArray());
        screen = open("Result Dashboard").getView();
        int[] noData = {R.id.no_data_found_result, R.id.no_data_found_ClassWise, R.id.no_data_found_DivisionWise,
                R.id.no_data_found_SubjectWise, R.id.no_data_found_teacherWise};
        for (int id : noData) waitFor(() -> screen.findViewById(id).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.findViewById(R.id.llClassDashboard).getVisibility());
    }

    @Test
    public void aClassRowOpensItsSubjects() {
        openForTerm1Exam1();
        RecyclerView classes = screen.findViewById(R.id.rvNonScrollableClassWise);
        waitFor(() -> classes.findViewHolderForAdapterPosition(1) != null);
        classes.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResultAssesmentSubjectWiseDashboard.class, shown().getClass());
        View subjects = shown().getView();
        RecyclerView names = subjects.findViewById(R.id.rvNonScrollableSubjectWise);
        waitFor(() -> names.getAdapter() != null);

        // Class VI, term 1, unit test: English 91 only (its Mathematics mark is of the final exam).
        assertEquals(1, names.getAdapter().getItemCount());
        assertEquals("English", text(row(names, 0)));
    }
}
