/*
 * Part of the school server stand-in: the attendance endpoints.
 */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.*;

import java.util.Map;
import java.util.function.Function;

class AttendanceRoutes {
    /** The choices that tell one attendance from another; an absent one counts as "0". */
    private static final String[] KEYS = {"Date", "OrgId", "ClassId", "DivisionId", "GroupId", "AttTypeId",
            "SubjectId", "BatchId", "RepeatCount", "PeriodNo"};

    static void register(SchoolServer s) {
        // Only employees take attendance.
        s.route("attendanceclasses", (q, body) -> s.find("users", q, "UserId").stream().anyMatch(u -> str(u, "UserType").equals("Employee"))
                ? ok("items", find(s.data.getAsJsonObject("lookups").getAsJsonArray("Class"), q, "OrgId"))
                : fail("You are not authorised to take attendance"));
        s.route("attendance", (q, body) -> students(s, q::get));
        // Stores the ticks over those saved before for the same choices.
        s.route("saveattendance", (q, body) -> {
            JsonObject taken = taken(s, key -> str(body, key));
            if (taken != null) body.addProperty("Id", str(taken, "Id"));
            s.save("attendance", body);
            return students(s, key -> str(body, key));
        });
    }

    /** The students of a class and division, or of an attendance group, with the saved ticks. */
    private static JsonObject students(SchoolServer s, Function<String, String> choice) {
        JsonObject taken = taken(s, choice);
        String group = orZero(choice.apply("GroupId"));
        JsonArray students = new JsonArray();
        for (JsonObject student : s.find("students", Map.of("ClassId", orZero(choice.apply("ClassId")),
                "DivisionId", orZero(choice.apply("DivisionId"))), "ClassId", "DivisionId")) {
            String id = str(student, "Id");
            if (!group.equals("0") && s.find("attendanceGroupMembers", Map.of("GroupId", group, "StudentId", id), "GroupId", "StudentId").isEmpty()) continue;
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
    private static JsonObject taken(SchoolServer s, Function<String, String> choice) {
        next:
        for (JsonElement e : s.table("attendance")) {
            for (String key : KEYS) {
                if (!orZero(str(e.getAsJsonObject(), key)).equals(orZero(choice.apply(key)))) continue next;
            }
            return e.getAsJsonObject();
        }
        return null;
    }

    private static String orZero(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }
}
