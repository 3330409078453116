/*
 * Carries the server's assessment dashboard answer, with its BaseResponse status. The lists are
 * read by the result dashboards.
 */
package com.bravonia.rosemaryconventschoolapp.response;

import java.util.List;

/**
 * Result counts: one row per class, division, subject or teacher, with how many marks fall in
 * each band.
 */
public class AssessmentDashboardResponse extends BaseResponse {
    public List<AssessmentList> assessmentLists;

    public static class AssessmentList {
        public String ClassId;
        public String DivisionId;
        public String ClassName;
        public String DivisionName;
        public String SubjectName;
        public String EmployeeName;
        /**
         * The band counts arrive as strings, in the order the dashboards show them: 91-100, 81-90,
         * 71-80, 61-70 and below 40.
         */
        public String R91_100;
        public String R81_90;
        public String R71_80;
        public String R61_70;
        public String Below_40;
    }
}
