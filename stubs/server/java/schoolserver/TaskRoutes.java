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
        // Tasks to or by a user of one status, with the assignee's id no.
        s.route("tasks", (q, body) -> {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject row : s.find("tasks", q, "AssignedTo", "AssignedBy")) {
                String status = "true".equals(str(row, "IsClosed")) ? "Closed" : "true".equals(str(row, "IsCompleted")) ? "Completed" : "Pending";
                JsonObject task = copy(row);
                for (JsonObject p : people(s, str(row, "AssigneeType"), str(row, "OrgId"), "UserId", str(row, "AssignedTo"))) {
                    task.addProperty("IdNo", str(p, "IdNo"));
                }
                if (status.equals(q.get("Status"))) tasks.add(task);
            }
            return SchoolServer.ok("tasks", tasks);
        });
        s.route("taskassignee", (q, body) -> SchoolServer.ok("items", people(s, q.get("Type"), q.get("OrgId"), "IdNo", q.get("IdNo"))));
        // Several comma-separated id nos make a task each (all or none).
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
                task.remove("Id");
            }
            return SchoolServer.ok(null, null);
        });
    }

    /** The students or employees of org whose key is value (none for ""). */
    static List<JsonObject> people(SchoolServer s, String type, String org, String key, String value) {
        Map<String, String> q = new HashMap<>();
        q.put(key, value);
        q.put("OrgId", org);
        return value.isEmpty() ? new ArrayList<>() : s.find("Student".equals(type) ? "students" : "employees", q, key, "OrgId");
    }

    private static JsonObject copy(JsonObject row) {
        return new JsonParser().parse(row.toString()).getAsJsonObject();
    }
}
