/*
 * Part of the school server stand-in: the assignment endpoints.
 */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class AssignmentRoutes {
    static void register(SchoolServer s) {
        // Pending ones starting within the dates, with subject and class-division names.
        s.route("assignmentqueue", (q, body) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.find("assignments", q, "OrgId")) {
                if (str(a, "Status").equals("Pending") && within(str(a, "StartDate"), q.get("FromDate"), q.get("ToDate"))) {
                    JsonObject row = GSON.fromJson(a, JsonObject.class);
                    row.addProperty("SubjectName", s.name("Subject", str(a, "SubjectId")));
                    row.addProperty("ScopeName", s.name("ClassDivision", str(a, "DivisionId")));
                    rows.add(row);
                }
            }
            return ok("assignments", rows);
        });
        // A new one waits for approval if its org's configuration asks for that.
        s.route("saveassignment", (q, a) -> {
            a.remove("SubjectName");
            a.remove("ScopeName");
            if (str(a, "Id").isEmpty()) {
                a.addProperty("Status", s.setting(str(a, "OrgId"), "Communication.IsAssignmentBasedOnApproval") ? "Pending" : "Approved");
            }
            s.save("assignments", a);
            return ok(null, null);
        });
        s.route("deleteassignment", (q, a) -> s.delete("assignments", str(a, "Id")) ? ok(null, null) : fail("No such assignment"));
    }
}
