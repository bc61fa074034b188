// Part of the stand-in REST server (see StubServer): the history of an account's trips, by date
// range, status and vehicle, one page at a time.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HistoryRoutes {

    static void register(StubServer server) {
        // startDate/endDate (epoch millis) bound createdDate; status and vehicleNumber filter when
        // given; sort "createdDate,asc" puts the oldest first (newest first otherwise).
        server.route("GET", "/api/history", call -> {
            long accountId = call.user.get("accountId").getAsLong();
            long start = call.longParam("startDate", Long.MIN_VALUE);
            long end = call.longParam("endDate", Long.MAX_VALUE);
            String status = call.param("status");
            String vehicleNumber = call.param("vehicleNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : server.table("history")) {
                JsonObject row = element.getAsJsonObject();
                long date = row.get("createdDate").getAsLong();
                if (row.get("accountId").getAsLong() == accountId && date >= start && date <= end
                        && (status == null || status.equalsIgnoreCase(row.get("status").getAsString()))
                        && (vehicleNumber == null || row.get("vehicleNumber").getAsString().toUpperCase()
                                .contains(vehicleNumber.toUpperCase()))) {
                    rows.add(row);
                }
            }
            Comparator<JsonObject> byDate = Comparator.comparingLong(row -> row.get("createdDate").getAsLong());
            rows.sort("createdDate,asc".equals(call.param("sort")) ? byDate : byDate.reversed());
            return StubServer.Reply.ok(StubServer.page(rows, call.longParam("page", 0), call.longParam("size", 20)));
        });
    }
}
