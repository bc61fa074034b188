// Part of the stand-in REST server (see StubServer): an account's freight settlements (invoices) by
// billing date, and one settlement with its bill annexures and their charges.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class FreightRoutes {

    static void register(StubServer server) {
        // The settlements of accountId billed between startDate and endDate (epoch millis), newest
        // first, at most size of them; only for an account of the caller.
        server.route("GET", "/api/freight-settlements", call -> {
            long accountId = call.longParam("accountId", 0);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "access_denied", "Not an account of this user");
            }
            long start = call.longParam("startDate", Long.MIN_VALUE);
            long end = call.longParam("endDate", Long.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : server.table("freightSettlements")) {
                JsonObject row = element.getAsJsonObject();
                long billed = billingDate(row);
                if (row.get("accountId").getAsLong() == accountId && billed >= start && billed <= end) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong(FreightRoutes::billingDate).reversed());
            return StubServer.Reply.ok(StubServer.page(rows, 0, call.longParam("size", 20)));
        });
        // One settlement, if it belongs to an account of the user userId.
        server.route("GET", "/api/freight-settlements/(\\d+)", call -> {
            JsonObject row = server.find("freightSettlements", call.pathLong(1));
            JsonObject user = server.find("users", call.longParam("userId", 0));
            if (row == null || user == null || !StubServer.hasAccount(user, row.get("accountId").getAsLong())) {
                return StubServer.Reply.error(404, "not_found", "Freight settlement not found");
            }
            return StubServer.Reply.ok(row);
        });
    }

    private static long billingDate(JsonObject row) {
        return StubServer.date(row.get("billingDate").getAsString()).getTime();
    }
}
