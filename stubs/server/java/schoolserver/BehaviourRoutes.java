/* Part of the school server stand-in: the behaviour endpoints. */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BehaviourRoutes {
    static void register(SchoolServer s) {
        s.route("behaviourlist", (q, body) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : s.find("behaviours", q, "OrgId")) if (within(str(b, "Date"), q.get("FromDate"), q.get("ToDate"))) rows.add(b);
            return ok("behaviours", rows);
        });
        s.route("behaviourstudent", (q, body) -> {
            JsonObject st = student(s, q);
            if (st == null) return fail("No student found with id no " + q.get("IdNo"));
            JsonObject found = new JsonObject();
            found.addProperty("StudentName", str(st, "Name"));
            found.addProperty("ClassName", s.name("Class", str(st, "ClassId")) + " - " + s.name("Division", str(st, "DivisionId")));
            return ok("student", found);
        });
        // A record per student of the comma-separated IdNos; none if one is unknown.
        s.route("behavioursave", (q, body) -> {
            List<JsonObject> students = new ArrayList<>();
            for (String idNo : str(body, "IdNos").split(",")) {
                JsonObject st = student(s, Map.of("IdNo", idNo.trim(), "OrgId", str(body, "OrgId")));
                if (st == null) return fail("No student found with id no " + idNo);
                students.add(st);
            }
            body.remove("IdNos");
            body.addProperty("TypeName", s.name("BehaviourType", str(body, "BehaviourTypeId")));
            for (JsonObject st : students) {
                JsonObject row = new JsonParser().parse(body.toString()).getAsJsonObject();
                row.addProperty("StudentId", str(st, "Id"));
                row.addProperty("StudentName", str(st, "Name"));
                s.save("behaviours", row);
            }
            return ok(null, null);
        });
    }

    static JsonObject student(SchoolServer s, Map<String, String> q) {
        List<JsonObject> found = s.find("students", q, "IdNo", "OrgId");
        return q.get("IdNo").isEmpty() || found.isEmpty() ? null : found.get(0);
    }
}
