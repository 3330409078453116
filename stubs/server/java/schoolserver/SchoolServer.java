/*
 * Stand-in for the school's web server, which is not to be had here. It serves the endpoints of
 * the app's WebApi on localhost from an in-memory store seeded from school-data.json; every
 * answer is worked out from the store and the request's values.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchoolServer {
    /** One endpoint: the request's query values and JSON body (or null) in, the answer out. */
    public interface Route {
        JsonObject answer(Map<String, String> query, JsonObject body);
    }

    static final Gson GSON = new Gson();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static SchoolServer running;

    /** The store: table name to rows, and "lookups", list name to items. */
    public JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();

    /** Starts the server on the port (once per JVM) and seeds it afresh from the data file. */
    public static synchronized SchoolServer start(int port) throws IOException {
        if (running == null) running = new SchoolServer(port);
        try (InputStreamReader in = new InputStreamReader(
                SchoolServer.class.getResourceAsStream("/school-data.json"), StandardCharsets.UTF_8)) {
            running.data = new JsonParser().parse(in).getAsJsonObject();
        }
        return running;
    }

    private SchoolServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        route("configurationlist", (q, body) -> ok("myTimeTableList", find("configuration", q, "OrgId")));
        route("lookup", (q, body) -> ok("items", find(data.getAsJsonObject("lookups").getAsJsonArray(q.get("List")), q, "OrgId", "ParentId")));
        route("assessment", this::assessment);
        // Each module's endpoints.
        LeaveRoutes.register(this);
        AttendanceRoutes.register(this);
        AssignmentRoutes.register(this);
        HomeworkMISRoutes.register(this);
        TaskRoutes.register(this);
        BehaviourRoutes.register(this);
        CircularRoutes.register(this);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String in = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Route route = routes.get(exchange.getRequestURI().getPath().substring("/api/".length()));
        int status = 200;
        String answer;
        try {
            synchronized (this) {
                answer = route == null ? "{}" : route.answer(query, in.isEmpty() ? null : new JsonParser().parse(in).getAsJsonObject()).toString();
            }
            if (route == null) status = 404;
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(String.valueOf(e)).toString();
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public List<JsonObject> find(String table, Map<String, String> query, String... keys) {
        return find(table(table), query, keys);
    }

    /** The rows whose keys hold the query's values; an absent, empty or "0" value, or a key that a row lacks, matches any. */
    static List<JsonObject> find(JsonArray rows, Map<String, String> query, String... keys) {
        List<JsonObject> found = new ArrayList<>();
        next:
        for (JsonElement e : rows == null ? new JsonArray() : rows) {
            JsonObject row = e.getAsJsonObject();
            for (String key : keys) {
                String want = query.get(key);
                if (want != null && !want.isEmpty() && !want.equals("0") && row.has(key) && !want.equalsIgnoreCase(str(row, key))) continue next;
            }
            found.add(row);
        }
        return found;
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Stores a row: in place of the row with its Id, or as a new row with the next Id. */
    public JsonObject save(String table, JsonObject row) {
        JsonArray rows = table(table);
        String id = str(row, "Id");
        long max = 0;
        for (int i = 0; i < rows.size(); i++) {
            String rowId = str(rows.get(i).getAsJsonObject(), "Id");
            if (!id.isEmpty() && !id.equals("0") && rowId.equals(id)) {
                rows.set(i, row);
                return row;
            }
            max = Math.max(max, Long.parseLong(rowId));
        }
        row.addProperty("Id", String.valueOf(max + 1));
        rows.add(row);
        return row;
    }

    public boolean delete(String table, String id) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (str(rows.get(i).getAsJsonObject(), "Id").equals(id)) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Whether an organisation's configuration sets the key to true. */
    public boolean setting(String orgId, String key) {
        return find("configuration", Map.of("OrgId", orgId, "ItemKey", key), "OrgId", "ItemKey").stream()
                .anyMatch(c -> str(c, "ItemValue").equalsIgnoreCase("true"));
    }

    /** The name of an item of a pick list, by its Id. */
    public String name(String list, String id) {
        for (JsonElement e : data.getAsJsonObject("lookups").getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "Id").equals(id)) return str(e.getAsJsonObject(), "Name");
        }
        return null;
    }

    /** Whether a dd/MM/yyyy date lies from from to to, both inclusive; an empty end is open. */
    public static boolean within(String date, String from, String to) {
        LocalDate d = LocalDate.parse(date, DATE);
        return (from == null || from.isEmpty() || !d.isBefore(LocalDate.parse(from, DATE)))
                && (to == null || to.isEmpty() || !d.isAfter(LocalDate.parse(to, DATE)));
    }

    public static JsonObject ok(String key, Object value) {
        JsonObject answer = fail("ok");
        answer.addProperty("statusCode", 1);
        if (key != null) answer.add(key, GSON.toJsonTree(value));
        return answer;
    }

    public static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 0);
        answer.addProperty("message", message);
        return answer;
    }

    /** Counts the stored marks that match the filters in each band, per class (1), division (2), subject (3) or teacher (4). */
    private JsonObject assessment(Map<String, String> q, JsonObject body) {
        int type = Integer.parseInt(q.get("Type"));
        String[] groupBy = {null, "ClassId", "DivisionId", "SubjectId", "EmployeeId"};
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject mark : find("marks", q, "TermId", "ExamId", "OrgId", "ClassId", "DivisionId", "SubjectId", "EmployeeId", "GroupId")) {
            JsonObject row = rows.computeIfAbsent(str(mark, groupBy[type]), k -> {
                JsonObject r = new JsonObject();
                r.addProperty("ClassId", str(mark, "ClassId"));
                r.addProperty("DivisionId", str(mark, "DivisionId"));
                if (type <= 2) r.addProperty("ClassName", name("Class", str(mark, "ClassId")));
                if (type == 2) r.addProperty("DivisionName", name("Division", str(mark, "DivisionId")));
                if (type == 3) r.addProperty("SubjectName", name("Subject", str(mark, "SubjectId")));
                if (type == 4) r.addProperty("EmployeeName", name("Employee", str(mark, "EmployeeId")));
                for (String band : new String[]{"R91_100", "R81_90", "R71_80", "R61_70", "Below_40"}) r.addProperty(band, 0);
                return r;
            });
            double m = mark.get("Mark").getAsDouble();
            String band = m > 90 ? "R91_100" : m > 80 ? "R81_90" : m > 70 ? "R71_80" : m > 60 ? "R61_70" : m < 40 ? "Below_40" : null;
            if (band != null) row.addProperty(band, row.get(band).getAsInt() + 1);
        }
        return ok("assessmentLists", rows.values());
    }

    /** Adds an endpoint, named by its path after /api/. */
    public void route(String name, Route route) {
        routes.put(name, route);
    }
}
