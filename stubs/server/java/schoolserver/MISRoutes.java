/*
 * Part of the school server stand-in: the MIS dashboard endpoints.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class MISRoutes {
    /** Per area: its table, the key that groups the rows (none: task status), the pick list naming a group, the summed amount (none: a count). */
    private static final Map<String, String[]> AREAS = Map.of(
            "Fees", new String[]{"fees", "Status", null, "Amount"},
            "FeesReceipt", new String[]{"feeReceipts", "Mode", null, "Amount"},
            "AdmissionForm", new String[]{"admissionForms", "Status", null, null},
            "AdmissionInquiry", new String[]{"admissionInquiries", "Status", null, null},
            "Staff", new String[]{"employees", "DepartmentId", "Department", null},
            "Student", new String[]{"students", "ClassId", "Class", null},
            "Task", new String[]{"tasks", null, null, null});

    static void register(SchoolServer s) {
        s.route("missummary", (q, body) -> {
            String[] area = AREAS.get(q.get("Area"));
            Map<String, Long> figures = new LinkedHashMap<>();
            for (JsonObject row : s.find(area[0], q, "OrgId")) {
                String group = area[1] != null ? SchoolServer.str(row, area[1])
                        : Boolean.parseBoolean(SchoolServer.str(row, "IsClosed")) ? "Closed"
                        : Boolean.parseBoolean(SchoolServer.str(row, "IsCompleted")) ? "Completed" : "Pending";
                figures.merge(area[2] == null ? group : s.name(area[2], group), area[3] == null ? 1 : row.get(area[3]).getAsLong(), Long::sum);
            }
            JsonArray summary = new JsonArray();
            figures.forEach((label, figure) -> {
                JsonObject row = new JsonObject();
                row.addProperty("Label", label);
                row.addProperty("Figure", figure);
                summary.add(row);
            });
            return SchoolServer.ok("summary", summary);
        });
    }
}
