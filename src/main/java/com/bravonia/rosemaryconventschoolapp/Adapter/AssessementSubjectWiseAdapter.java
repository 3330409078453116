/*
 * Builds the one text column of a result table from assessment rows and hands it to RowAdapter.
 * RowAdapter draws each row and passes a tap on as the row's position. The optional callback gets
 * the index of the tapped row in list.
 */
package com.bravonia.rosemaryconventschoolapp.Adapter;

import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse.AssessmentList;

import java.util.ArrayList;
import java.util.List;

/** The name column of a result table: the class, division, subject or teacher of each row. */
public class AssessementSubjectWiseAdapter extends RowAdapter {
    public AssessementSubjectWiseAdapter(List<AssessmentList> list) {
        this(list, null);
    }

    public AssessementSubjectWiseAdapter(List<AssessmentList> list, Common_Methods.Done<Integer> onClick) {
        super(names(list), onClick);
    }

    static List<String[]> names(List<AssessmentList> list) {
        List<String[]> rows = new ArrayList<>();
        for (AssessmentList a : list) {
            StringBuilder name = new StringBuilder();
            for (String part : new String[]{a.ClassName, a.DivisionName, a.SubjectName, a.EmployeeName}) {
                // Null parts are skipped, and a space goes only between parts that are present. A
                // row with only ClassName "5" and SubjectName "Maths" reads "5 Maths".
                if (part != null) name.append(name.length() > 0 ? " " : "").append(part);
            }
            rows.add(new String[]{name.toString()});
        }
        return rows;
    }
}
