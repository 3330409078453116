/*
 * Part of the school server stand-in: the assignment endpoints.
 */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AssignmentRoutes {
    static void register(SchoolServer s) {
        // The pending assignments of an org starting within FromDate..ToDate, each with its subject and class-division names.
        s.route("assignmentqueue", (q, body) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.find("assignments", q, "OrgId")) {
                if (str(a, "Status").equals("Pending") && within(str(a, "StartDate"), q.get("FromDate"), q.get("ToDate"))) {
                    JsonObject row = new JsonParser().parse(a.toString()).getAsJsonObject();
                    row.addProperty("SubjectName", s.name("Subject", str(a, "SubjectId")));
                    row.addProperty("ScopeName", s.name("ClassDivision", str(a, "DivisionId")));
                    rows.add(row);
                }
            }
            return ok("assignments", rows);
        });
        // Creates (pending approval if the org's configuration asks for it) or updates an assignment.
        s.route("saveassignment", (q, a) -> {
            a.remove("SubjectName");
            a.remove("ScopeName");
            if (str(a, "Id").isEmpty()) {
                boolean approval = false;
                for (JsonObject c : s.find("configuration", Collections.singletonMap("OrgId", str(a, "OrgId")), "OrgId")) {
                    approval |= str(c, "ItemKey").equals("Communication.IsAssignmentBasedOnApproval") && str(c, "ItemValue").equals("true");
                }
                a.addProperty("Status", approval ? "Pending" : "Approved");
            }
            s.save("assignments", a);
            return ok(null, null);
        });
        s.route("deleteassignment", (q, a) -> s.delete("assignments", str(a, "Id")) ? ok(null, null) : fail("No such assignment"));
    }
}
