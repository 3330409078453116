/* Part of the school server stand-in: the leave endpoints. */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class LeaveRoutes {
    static void register(SchoolServer s) {
        // The type's allowance less the days of the user's saved leaves of that type.
        s.route("leavebalance", (q, body) -> {
            for (JsonElement type : s.data.getAsJsonObject("lookups").getAsJsonArray("LeaveType")) {
                if (!SchoolServer.str(type.getAsJsonObject(), "Id").equals(q.get("LeaveTypeId"))) continue;
                double left = type.getAsJsonObject().get("Allowance").getAsDouble();
                for (JsonObject leave : s.find("leaves", q, "LeaveTypeId", "UserId")) left -= leave.get("Days").getAsDouble();
                return SchoolServer.ok("Balance", BigDecimal.valueOf(left).stripTrailingZeros().toPlainString());
            }
            return SchoolServer.fail("No such leave type");
        });
        s.route("saveleave", (q, body) -> SchoolServer.ok("Id", SchoolServer.str(s.save("leaves", body), "Id")));
    }
}
