/*
 * Part of the school server stand-in: the attendance endpoints.
 */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.*;

import java.util.Map;

class AttendanceRoutes {
    /** The choices that tell one attendance from another; an absent one counts as "0". */
    private static final String[] KEYS = {"Date", "OrgId", "ClassId", "DivisionId", "GroupId", "AttTypeId",
            "SubjectId", "BatchId", "RepeatCount", "PeriodNo"};

    static void register(SchoolServer s) {
        // Only employees take attendance.
        s.route("attendanceclasses", (q, body) -> s.find("users", q, "UserId").stream().anyMatch(u -> str(u, "UserType").equals("Employee"))
                ? ok("items", find(s.data.getAsJsonObject("lookups").getAsJsonArray("Class"), q, "OrgId"))
                : fail("You are not authorised to take attendance"));
        s.route("attendance", (q, body) -> students(s, q));
        // Stores the body's ticks for the query's choices, over any saved before.
        s.route("saveattendance", (q, body) -> {
            JsonObject row = taken(s, q);
            if (row == null) {
                row = new JsonObject();
                for (String key : KEYS) row.addProperty(key, orZero(q.get(key)));
            }
            row.add("Students", body.get("Students"));
            s.save("attendance", row);
            return students(s, q);
        });
    }

    /** The students of a class and division, or of an attendance group, with the saved ticks. */
    private static JsonObject students(SchoolServer s, Map<String, String> q) {
        JsonObject taken = taken(s, q);
        JsonArray students = new JsonArray();
        for (JsonObject student : s.find("students", q, "ClassId", "DivisionId")) {
            String id = str(student, "Id");
            if (!orZero(q.get("GroupId")).equals("0") && s.find("attendanceGroupMembers", Map.of("GroupId", q.get("GroupId"), "StudentId", id), "GroupId", "StudentId").isEmpty()) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"Id", "IdNo", "Name"}) row.add(key, student.get(key));
            row.addProperty("Present", false);
            for (JsonElement tick : taken == null ? new JsonArray() : taken.getAsJsonArray("Students")) {
                if (str(tick.getAsJsonObject(), "Id").equals(id)) row.add("Present", tick.getAsJsonObject().get("Present"));
            }
            students.add(row);
        }
        JsonObject answer = ok("students", students);
        answer.addProperty("Taken", taken != null);
        return answer;
    }

    /** The attendance saved for the same choices, or null. */
    private static JsonObject taken(SchoolServer s, Map<String, String> q) {
        next:
        for (JsonElement e : s.table("attendance")) {
            for (String key : KEYS) {
                if (!orZero(str(e.getAsJsonObject(), key)).equals(orZero(q.get(key)))) continue next;
            }
            return e.getAsJsonObject();
        }
        return null;
    }

    private static String orZero(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }
}
