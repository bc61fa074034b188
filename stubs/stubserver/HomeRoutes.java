// Part of the stand-in REST server (see StubServer): the booking form's loading points of an
// account and its vehicle submissions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeRoutes {

    static void register(StubServer server) {
        server.route("GET", "/api/loading-points", call -> {
            long accountId = call.longParam("accountId", 0);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "access_denied", "Not an account of this user");
            }
            JsonArray points = new JsonArray();
            for (JsonElement element : server.table("loadingPoints")) {
                if (element.getAsJsonObject().get("accountId").getAsLong() == accountId) {
                    points.add(element);
                }
            }
            return StubServer.Reply.ok(points);
        });
        server.route("POST", "/api/vehicle-arrivals", call -> {
            long accountId = call.longParam("accountId", 0);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "access_denied", "Not an account of this user");
            }
            JsonObject vehicle = call.json().getAsJsonObject();
            if (blank(vehicle, "licensePlate") || blank(vehicle, "driverName") || blank(vehicle, "scheduledArrival")) {
                return StubServer.Reply.error(400, "invalid_request", "License plate, driver name and arrival are required");
            }
            JsonObject destination = vehicle.getAsJsonObject("destination");
            JsonObject point = destination == null || !destination.has("id") ? null
                    : server.find("loadingPoints", destination.get("id").getAsLong());
            if (point == null || point.get("accountId").getAsLong() != accountId) {
                return StubServer.Reply.error(400, "invalid_request", "Unknown loading point");
            }
            vehicle.addProperty("id", server.nextId("vehicleArrivals"));
            vehicle.addProperty("accountId", accountId);
            vehicle.addProperty("createdBy", call.user.get("id").getAsLong());
            server.table("vehicleArrivals").add(vehicle);
            return StubServer.Reply.ok(null);
        });
    }

    private static boolean blank(JsonObject object, String name) {
        String value = StubServer.string(object, name);
        return value == null || value.trim().isEmpty();
    }
}
