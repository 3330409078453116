/* Part of the school server stand-in: the circular endpoints. */
package schoolserver;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.str;

class CircularRoutes {
    static void register(SchoolServer s) {
        // An organisation's circulars of a status (absent = any) dated from FromDate to ToDate.
        s.route("circulars", (q, body) -> ok("circulars", s.find("circulars", q, "OrgId", "Status").stream()
                .filter(c -> SchoolServer.within(str(c, "Date"), q.get("FromDate"), q.get("ToDate")))
                .collect(Collectors.toList())));
        // Stores a circular; it waits for approval when its organisation's configuration says so.
        s.route("savecircular", (q, c) -> {
            Map<String, String> key = Map.of("OrgId", str(c, "OrgId"), "ItemKey", "Communication.IsCircularBasedOnApproval");
            boolean approval = s.find("configuration", key, "OrgId", "ItemKey").stream()
                    .anyMatch(item -> str(item, "ItemValue").equalsIgnoreCase("true"));
            c.addProperty("Status", approval ? "Pending" : "Approved");
            return ok("circulars", Collections.singletonList(s.save("circulars", c)));
        });
    }
}
