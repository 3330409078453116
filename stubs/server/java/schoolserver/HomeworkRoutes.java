/*
 * Part of the school server stand-in: the homework endpoints.
 */
package schoolserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeworkRoutes {
    static void register(SchoolServer s) {
        // The assignments of the student user's class and division whose dates overlap FromDate..ToDate.
        s.route("homework", (q, body) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject student : s.find("students", q, "UserId")) {
                Map<String, String> of = new HashMap<>();
                for (String key : new String[]{"OrgId", "ClassId", "DivisionId"}) of.put(key, SchoolServer.str(student, key));
                for (JsonObject a : s.find("assignments", of, "OrgId", "ClassId", "DivisionId")) {
                    if (!SchoolServer.within(SchoolServer.str(a, "StartDate"), null, q.get("ToDate"))
                            || !SchoolServer.within(SchoolServer.str(a, "EndDate"), q.get("FromDate"), null)) continue;
                    JsonObject homework = new JsonObject();
                    for (String key : new String[]{"Title", "StartDate", "EndDate"}) homework.add(key, a.get(key));
                    homework.addProperty("SubjectName", s.name("Subject", SchoolServer.str(a, "SubjectId")));
                    list.add(homework);
                }
            }
            return SchoolServer.ok("homeworkList", list);
        });
    }
}
