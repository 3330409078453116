/*
 * Turns each assessment row into five cells and shows them through RowAdapter with no tap
 * callback. The cells are R91_100, R81_90, R71_80, R61_70 and Below_40, in that order.
 */
package com.bravonia.rosemaryconventschoolapp.Adapter;

import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse.AssessmentList;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/** The band columns of a result table: how many marks of each row fall in each band. */
public class AssessementSubjectWiseAdapter1 extends RowAdapter {
    public AssessementSubjectWiseAdapter1(List<AssessmentList> list, Login_Response_Table userBean, String termId,
                                          String examId, String classId, String divisionId, String orgId) {
        super(bands(list), null);
    }

    static List<String[]> bands(List<AssessmentList> list) {
        List<String[]> rows = new ArrayList<>();
        for (AssessmentList a : list) {
            // Rows keep list order, so when the name column is built from the same list, row i
            // here lines up with row i there. A null value shows as an empty cell.
            rows.add(new String[]{a.R91_100, a.R81_90, a.R71_80, a.R61_70, a.Below_40});
        }
        return rows;
    }
}
