/* Part of the school server stand-in: the behaviour endpoints. */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.JsonObject;

import java.util.*;

class BehaviourRoutes {
    static void register(SchoolServer s) {
        s.route("behaviourlist", (q, body) -> ok("behaviours", s.find("behaviours", q, "OrgId").stream().filter(b -> within(str(b, "Date"), q.get("FromDate"), q.get("ToDate"))).toList()));
        s.route("behaviourstudent", (q, body) -> {
            JsonObject st = student(s, q.get("IdNo"), q.get("OrgId"));
            return st == null ? fail("No student with id no " + q.get("IdNo")) : ok("student", Map.of("StudentName", str(st, "Name"),
                    "ClassName", s.name("Class", str(st, "ClassId")) + " - " + s.name("Division", str(st, "DivisionId"))));
        });
        // One record for the students of IdNos (comma-separated).
        s.route("behavioursave", (q, body) -> {
            List<String> names = new ArrayList<>();
            for (String idNo : str(body, "IdNos").split(",")) {
                JsonObject st = student(s, idNo.trim(), str(body, "OrgId"));
                if (st == null) return fail("No student with id no " + idNo);
                names.add(str(st, "Name"));
            }
            body.addProperty("StudentName", String.join(", ", names));
            body.addProperty("TypeName", s.name("BehaviourType", str(body, "BehaviourTypeId")));
            return ok("behaviour", s.save("behaviours", body));
        });
    }

    static JsonObject student(SchoolServer s, String idNo, String orgId) {
        List<JsonObject> found = TaskRoutes.people(s, "Student", orgId, "IdNo", idNo);
        return found.isEmpty() ? null : found.get(0);
    }
}
