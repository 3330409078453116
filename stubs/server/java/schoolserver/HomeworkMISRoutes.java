/*
 * Part of the school server stand-in: the homework and MIS dashboard endpoints.
 */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.JsonObject;

import java.util.*;

class HomeworkMISRoutes {
    /** Per MIS area: table, grouping key (null: task status), pick list naming groups, summed amount (null: count). */
    private static final Map<String, String[]> AREAS = Map.of(
            "Fees", new String[]{"fees", "Status", null, "Amount"},
            "FeesReceipt", new String[]{"feeReceipts", "Mode", null, "Amount"},
            "AdmissionForm", new String[]{"admissionForms", "Status", null, null},
            "AdmissionInquiry", new String[]{"admissionInquiries", "Status", null, null},
            "Staff", new String[]{"employees", "DepartmentId", "Department", null},
            "Student", new String[]{"students", "ClassId", "Class", null},
            "Task", new String[]{"tasks", null, null, null});

    static void register(SchoolServer s) {
        // The student user's published (not "Pending") class-division assignments that overlap FromDate..ToDate.
        s.route("homework", (q, body) -> {
            List<String[]> rows = new ArrayList<>();
            for (JsonObject st : s.find("students", q, "UserId")) {
                for (JsonObject a : s.find("assignments", Map.of("ClassId", str(st, "ClassId"), "DivisionId", str(st, "DivisionId")), "ClassId", "DivisionId")) {
                    if ("Pending".equals(str(a, "Status")) || !within(str(a, "StartDate"), null, q.get("ToDate")) || !within(str(a, "EndDate"), q.get("FromDate"), null)) continue;
                    rows.add(new String[]{s.name("Subject", str(a, "SubjectId")), str(a, "Title"), str(a, "StartDate"), str(a, "EndDate")});
                }
            }
            return ok("rows", rows);
        });
        s.route("missummary", (q, body) -> {
            String[] area = AREAS.get(q.get("Area"));
            Map<String, Long> figures = new LinkedHashMap<>();
            for (JsonObject row : s.find(area[0], q, "OrgId")) {
                String group = area[1] != null ? str(row, area[1]) : Boolean.parseBoolean(str(row, "IsClosed")) ? "Closed"
                        : Boolean.parseBoolean(str(row, "IsCompleted")) ? "Completed" : "Pending";
                figures.merge(area[2] == null ? group : s.name(area[2], group), area[3] == null ? 1 : row.get(area[3]).getAsLong(), Long::sum);
            }
            List<String[]> rows = new ArrayList<>();
            figures.forEach((label, figure) -> rows.add(new String[]{label, "" + figure}));
            return ok("rows", rows);
        });
    }
}
