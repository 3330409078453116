/* Part of the school server stand-in: the circular endpoints. */
package schoolserver;

import java.util.*;
import java.util.stream.Collectors;

import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.str;

class CircularRoutes {
    static void register(SchoolServer s) {
        s.route("circulars", (q, body) -> ok("circulars", s.find("circulars", q, "OrgId", "Status").stream()
                .filter(c -> SchoolServer.within(str(c, "Date"), q.get("FromDate"), q.get("ToDate")))
                .collect(Collectors.toList())));
        // A new circular waits for approval if its organisation's configuration says so.
        s.route("savecircular", (q, c) -> {
            c.addProperty("Status", s.setting(str(c, "OrgId"), "Communication.IsCircularBasedOnApproval") ? "Pending" : "Approved");
            return ok("circulars", Collections.singletonList(s.save("circulars", c)));
        });
    }
}
