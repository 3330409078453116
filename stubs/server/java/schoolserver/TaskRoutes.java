/*
 * Part of the school server stand-in: the task endpoints.
 */
package schoolserver;

import static schoolserver.SchoolServer.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TaskRoutes {
    static void register(SchoolServer s) {
        // Tasks to (AssignedTo) or by (AssignedBy) a user of one status, each with its assignee's id no.
        s.route("tasks", (q, body) -> {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject row : s.find("tasks", q, "AssignedTo", "AssignedBy")) {
                String status = bool(row, "IsClosed") ? "Closed" : bool(row, "IsCompleted") ? "Completed" : "Pending";
                JsonObject task = copy(row);
                for (JsonObject p : people(s, str(row, "AssigneeType"), str(row, "OrgId"), "UserId", str(row, "AssignedTo"))) {
                    task.addProperty("IdNo", str(p, "IdNo"));
                }
                if (status.equals(q.get("Status"))) tasks.add(task);
            }
            return SchoolServer.ok("tasks", tasks);
        });
        s.route("taskassignee", (q, body) -> SchoolServer.ok("items", people(s, q.get("Type"), q.get("OrgId"), "IdNo", q.get("IdNo"))));
        // Saves a task; several comma-separated id nos make one task each (all or none).
        s.route("savetask", (q, task) -> {
            String type = str(task, "AssigneeType");
            List<JsonObject> assignees = new ArrayList<>();
            for (String idNo : str(task, "IdNo").split(",")) {
                List<JsonObject> found = people(s, type, str(task, "OrgId"), "IdNo", idNo.trim());
                if (found.isEmpty()) return SchoolServer.fail("No " + type.toLowerCase() + " found with id no " + idNo.trim());
                assignees.add(found.get(0));
            }
            for (JsonObject p : assignees) {
                JsonObject row = copy(task);
                row.addProperty("AssignedTo", str(p, "UserId"));
                row.addProperty("Name", str(p, "Name"));
                row.addProperty("IdNo", str(p, "IdNo"));
                s.save("tasks", row);
                task.remove("Id"); // the further assignees get new tasks
            }
            return SchoolServer.ok(null, null);
        });
    }

    /** The students (type "Student") or employees of an org whose key holds a value (none for an empty one). */
    private static List<JsonObject> people(SchoolServer s, String type, String org, String key, String value) {
        Map<String, String> q = new HashMap<>();
        q.put(key, value);
        q.put("OrgId", org);
        return value.isEmpty() ? new ArrayList<>() : s.find("Student".equals(type) ? "students" : "employees", q, key, "OrgId");
    }

    private static boolean bool(JsonObject row, String key) {
        return Boolean.parseBoolean(str(row, key));
    }

    private static JsonObject copy(JsonObject row) {
        return new JsonParser().parse(row.toString()).getAsJsonObject();
    }
}
