/* Part of the school server stand-in: the leave endpoints. */
package schoolserver;

import static schoolserver.SchoolServer.*;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

class LeaveRoutes {
    static void register(SchoolServer s) {
        // The type's allowance less the days of the user's saved leaves of that type.
        s.route("leavebalance", (q, body) -> {
            for (JsonObject type : find(s.data.getAsJsonObject("lookups").getAsJsonArray("LeaveType"), q)) {
                if (!str(type, "Id").equals(q.get("LeaveTypeId"))) continue;
                double left = type.get("Allowance").getAsDouble();
                for (JsonObject leave : s.find("leaves", q, "LeaveTypeId", "UserId")) left -= leave.get("Days").getAsDouble();
                return ok("Balance", BigDecimal.valueOf(left).stripTrailingZeros().toPlainString());
            }
            return fail("No such leave type");
        });
        s.route("saveleave", (q, body) -> ok("Id", str(s.save("leaves", body), "Id")));
    }
}
