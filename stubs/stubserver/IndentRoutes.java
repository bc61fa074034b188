// Part of the stand-in REST server (see StubServer): indents (list by user and loading date, update,
// reject, accept and change of vehicle size), vehicle sizes, the drivers and vehicles of an account,
// and the vehicles assigned to an indent. Seed: "indents", "vehicleSizes", "drivers", "fleetVehicles".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class IndentRoutes {

    /** Indent dates as the app sends and reads them. */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    static void register(StubServer server) {
        server.route("GET", "/api/indents", call -> {
            StubServer.Reply refused = checkUser(call);
            if (refused != null) {
                return refused;
            }
            long start = call.longParam("startDate", Long.MIN_VALUE);
            long end = call.longParam("endDate", Long.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : server.table("indents")) {
                JsonObject indent = element.getAsJsonObject();
                long loading = loadingMillis(indent);
                if (StubServer.hasAccount(call.user, transporterId(indent)) && loading >= start && loading <= end) {
                    rows.add(indent);
                }
            }
            return StubServer.Reply.ok(StubServer.page(rows, 0, rows.size()));
        });
        // The whole indent comes back with its new status, approved count, container and bill numbers;
        // dryRun checks them without saving.
        server.route("PUT", "/api/indents", call -> {
            StubServer.Reply refused = checkUser(call);
            if (refused != null) {
                return refused;
            }
            JsonObject body = call.json().getAsJsonObject();
            JsonObject indent = userIndent(server, call, body);
            if (indent == null) {
                return StubServer.Reply.error(404, "not_found", "No such indent");
            }
            JsonObject updated = indent.deepCopy();
            if (StubServer.present(body, "status")) {
                updated.add("status", body.get("status"));
            }
            if (StubServer.present(body, "approvedCount")) {
                StubServer.Reply wrong = checkApprovedCount(indent, body.get("approvedCount").getAsLong());
                if (wrong != null) {
                    return wrong;
                }
                updated.add("approvedCount", body.get("approvedCount"));
            }
            if (StubServer.present(body, "containerNumbers")) {
                long nextId = nextContainerId(server);
                JsonArray containers = new JsonArray();
                for (JsonElement element : body.getAsJsonArray("containerNumbers")) {
                    JsonObject container = element.getAsJsonObject().deepCopy();
                    if (!StubServer.present(container, "id")) {
                        container.addProperty("id", nextId++);
                    }
                    container.add("jobId", indent.get("jobId"));
                    container.add("createdBy", call.user.get("id"));
                    containers.add(container);
                }
                updated.add("containerNumbers", containers);
            }
            if (StubServer.present(body, "billNumbers")) {
                updated.add("billNumbers", body.get("billNumbers"));
            }
            if (!Boolean.parseBoolean(call.param("dryRun"))) {
                for (Map.Entry<String, JsonElement> entry : updated.entrySet()) {
                    indent.add(entry.getKey(), entry.getValue());
                }
            }
            return StubServer.Reply.ok(updated);
        });
        // Only an indent that is still "Indented" may be rejected.
        server.route("PUT", "/api/indents/status", call -> {
            StubServer.Reply refused = checkUser(call);
            if (refused != null) {
                return refused;
            }
            JsonObject body = call.json().getAsJsonObject();
            JsonObject indent = userIndent(server, call, body);
            if (indent == null) {
                return StubServer.Reply.error(404, "not_found", "No such indent");
            }
            if (!"Indented".equalsIgnoreCase(StubServer.string(indent, "status"))) {
                return StubServer.Reply.error(400, "bad_status", "The indent is " + StubServer.string(indent, "status"));
            }
            indent.add("status", body.get("status"));
            indent.add("reason", body.get("reason"));
            return StubServer.Reply.ok(indent);
        });
        // ACCEPTED with an approved count, or CHANGED with a new vehicle size.
        server.route("PUT", "/api/transporters/(\\d+)/indents", call -> {
            long transporterId = call.pathLong(1);
            if (!StubServer.hasAccount(call.user, transporterId)) {
                return StubServer.Reply.error(403, "forbidden", "Not an account of this user");
            }
            JsonObject body = call.json().getAsJsonObject();
            JsonObject indent = server.find("indents", body.get("id").getAsLong());
            if (indent == null || transporterId(indent) != transporterId) {
                return StubServer.Reply.error(404, "not_found", "No such indent");
            }
            String status = StubServer.string(body, "status");
            if ("ACCEPTED".equals(status)) {
                if (!StubServer.present(body, "approvedCount")) {
                    return StubServer.Reply.error(400, "bad_request", "Approved count is required");
                }
                StubServer.Reply wrong = checkApprovedCount(indent, body.get("approvedCount").getAsLong());
                if (wrong != null) {
                    return wrong;
                }
                indent.add("approvedCount", body.get("approvedCount"));
            } else if ("CHANGED".equals(status)) {
                JsonObject changed = StubServer.present(body, "changedVehicleSize")
                        ? body.getAsJsonObject("changedVehicleSize") : null;
                JsonObject size = changed == null || !StubServer.present(changed, "id")
                        ? null : server.find("vehicleSizes", changed.get("id").getAsLong());
                if (size == null) {
                    return StubServer.Reply.error(400, "bad_request", "Unknown vehicle size");
                }
                indent.add("vehicleSize", size.deepCopy());
                indent.add("changedVehicleSize", size.deepCopy());
                indent.add("reason", body.get("reason"));
            } else {
                return StubServer.Reply.error(400, "bad_request", "Unknown status " + status);
            }
            indent.addProperty("status", status);
            return StubServer.Reply.ok(indent);
        });
        server.route("GET", "/api/transporters/(\\d+)/vehicle-sizes", call -> {
            if (!StubServer.hasAccount(call.user, call.pathLong(1))) {
                return StubServer.Reply.error(403, "forbidden", "Not an account of this user");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : server.table("vehicleSizes")) {
                rows.add(element.getAsJsonObject());
            }
            return StubServer.Reply.ok(StubServer.page(rows, 0, call.longParam("size", rows.size())));
        });
        server.route("GET", "/api/accounts/(\\d+)/drivers", call ->
                accountRows(server, call, "drivers"));
        // The phone number is kept as "<country code>-<number>": "+919876543210" becomes "91-9876543210".
        server.route("POST", "/api/accounts/(\\d+)/drivers", call -> {
            long accountId = call.pathLong(1);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "forbidden", "Not an account of this user");
            }
            JsonObject body = call.json().getAsJsonObject();
            if (StubServer.string(body, "firstName") == null || StubServer.string(body, "firstName").isEmpty()) {
                return StubServer.Reply.error(400, "bad_request", "First name is required");
            }
            String phone = StubServer.string(body, "phoneNumber");
            if (phone != null && phone.startsWith("+91")) {
                phone = "91-" + phone.substring(3);
            }
            JsonObject driver = new JsonObject();
            driver.addProperty("id", server.nextId("drivers"));
            driver.add("firstName", body.get("firstName"));
            driver.add("lastName", body.get("lastName"));
            driver.addProperty("phoneNumber", phone);
            driver.addProperty("accountId", accountId);
            server.table("drivers").add(driver);
            return StubServer.Reply.ok(driver);
        });
        server.route("GET", "/api/accounts/(\\d+)/vehicles", call ->
                accountRows(server, call, "fleetVehicles"));
        server.route("POST", "/api/vehicles", call -> {
            long accountId = call.longParam("ownerId", -1);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "forbidden", "Not an account of this user");
            }
            String plate = StubServer.string(call.json().getAsJsonObject(), "licensePlate");
            if (plate == null || plate.isEmpty()) {
                return StubServer.Reply.error(400, "bad_request", "Licence plate is required");
            }
            if (byPlate(server, plate, null) != null) {
                return StubServer.Reply.error(400, "duplicate", "Vehicle " + plate + " already exists");
            }
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", server.nextId("fleetVehicles"));
            vehicle.addProperty("licensePlate", plate);
            vehicle.addProperty("name", plate);
            vehicle.addProperty("accountId", accountId);
            server.table("fleetVehicles").add(vehicle);
            return StubServer.Reply.ok(vehicle);
        });
        // anyAccount looks in every account; available refuses a vehicle assigned to an indent.
        server.route("GET", "/api/accounts/(\\d+)/vehicles/lookup", call -> {
            long accountId = call.pathLong(1);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "forbidden", "Not an account of this user");
            }
            JsonObject vehicle = byPlate(server, call.param("licensePlate"),
                    Boolean.parseBoolean(call.param("anyAccount")) ? null : accountId);
            if (vehicle == null) {
                return StubServer.Reply.error(404, "not_found", "No vehicle " + call.param("licensePlate"));
            }
            JsonObject assigned = assignedIndent(server, vehicle.get("id").getAsLong());
            if (Boolean.parseBoolean(call.param("available")) && assigned != null) {
                return StubServer.Reply.error(400, "assigned", "Vehicle " + StubServer.string(vehicle, "licensePlate")
                        + " is assigned to indent " + assigned.get("id").getAsLong());
            }
            return StubServer.Reply.ok(vehicleOf(vehicle));
        });
        server.route("GET", "/api/transporters/(\\d+)/indents/(\\d+)/vehicles", call -> {
            JsonObject indent = transporterIndent(server, call);
            if (indent == null) {
                return StubServer.Reply.error(404, "not_found", "No such indent");
            }
            return StubServer.Reply.ok(indent.getAsJsonArray("vehicles"));
        });
        // At most the approved count of vehicles; the vehicle and the driver must be the account's.
        server.route("POST", "/api/transporters/(\\d+)/indents/(\\d+)/vehicles", call -> {
            JsonObject indent = transporterIndent(server, call);
            if (indent == null) {
                return StubServer.Reply.error(404, "not_found", "No such indent");
            }
            long transporterId = call.pathLong(1);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject vehicle = accountRow(server, "fleetVehicles", body.get("vehicle"), transporterId);
            JsonObject driver = accountRow(server, "drivers", body.get("driver"), transporterId);
            if (vehicle == null || driver == null) {
                return StubServer.Reply.error(400, "bad_request", vehicle == null ? "Unknown vehicle" : "Unknown driver");
            }
            JsonArray vehicles = indent.getAsJsonArray("vehicles");
            long approved = StubServer.present(indent, "approvedCount") ? indent.get("approvedCount").getAsLong() : 0;
            if (vehicles.size() >= approved) {
                return StubServer.Reply.error(400, "full", "All approved vehicles are assigned");
            }
            if (assignedIndent(server, vehicle.get("id").getAsLong()) != null) {
                return StubServer.Reply.error(400, "assigned", "The vehicle is already assigned");
            }
            String phone = StubServer.string(driver, "phoneNumber");
            JsonObject driverOf = new JsonObject();
            driverOf.add("id", driver.get("id"));
            driverOf.add("firstName", driver.get("firstName"));
            driverOf.add("lastName", driver.get("lastName"));
            driverOf.addProperty("phoneNumber", phone == null ? null : phone.substring(phone.indexOf('-') + 1));
            long nextId = 1;
            for (JsonElement element : server.table("indents")) {
                for (JsonElement assigned : element.getAsJsonObject().getAsJsonArray("vehicles")) {
                    nextId = Math.max(nextId, assigned.getAsJsonObject().get("id").getAsLong() + 1);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId);
            row.add("name", vehicle.get("name"));
            row.add("vehicle", vehicleOf(vehicle));
            row.add("driver", driverOf);
            row.add("deviceType", body.get("deviceType"));
            row.add("deviceId", body.get("deviceId"));
            row.add("simOperator", body.get("simOperator"));
            vehicles.add(row);
            return StubServer.Reply.ok(row);
        });
        server.route("DELETE", "/api/transporters/(\\d+)/indents/(\\d+)/vehicles/(\\d+)", call -> {
            JsonObject indent = transporterIndent(server, call);
            JsonObject row = indent == null ? null : assignment(indent, call.pathLong(3));
            if (row == null) {
                return StubServer.Reply.error(404, "not_found", "The vehicle is not assigned to this indent");
            }
            indent.getAsJsonArray("vehicles").remove(row);
            return StubServer.Reply.ok(null);
        });
    }

    /** A refusal unless the userId parameter is the caller. */
    private static StubServer.Reply checkUser(StubServer.Call call) {
        if (call.longParam("userId", -1) != call.user.get("id").getAsLong()) {
            return StubServer.Reply.error(403, "forbidden", "Not this user's indents");
        }
        return null;
    }

    private static StubServer.Reply checkApprovedCount(JsonObject indent, long approved) {
        long requested = StubServer.present(indent, "requestedCount") ? indent.get("requestedCount").getAsLong() : 0;
        if (approved < 1 || approved > requested) {
            return StubServer.Reply.error(400, "bad_request", "Approved count must be 1 to " + requested);
        }
        return null;
    }

    private static long transporterId(JsonObject indent) {
        return indent.getAsJsonObject("transporter").get("id").getAsLong();
    }

    private static long loadingMillis(JsonObject indent) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT).parse(indent.get("loadingDate").getAsString()).getTime();
    }

    /** The indent of the body's id, if it is for one of the caller's accounts. */
    private static JsonObject userIndent(StubServer server, StubServer.Call call, JsonObject body) {
        JsonObject indent = StubServer.present(body, "id") ? server.find("indents", body.get("id").getAsLong()) : null;
        return indent != null && StubServer.hasAccount(call.user, transporterId(indent)) ? indent : null;
    }

    /** The indent of path group 2, if it is for the transporter of path group 1, one of the caller's accounts. */
    private static JsonObject transporterIndent(StubServer server, StubServer.Call call) {
        long transporterId = call.pathLong(1);
        JsonObject indent = server.find("indents", call.pathLong(2));
        return StubServer.hasAccount(call.user, transporterId) && indent != null && transporterId(indent) == transporterId
                ? indent : null;
    }

    /** The rows of the table that belong to the account of path group 1. */
    private static StubServer.Reply accountRows(StubServer server, StubServer.Call call, String table) {
        long accountId = call.pathLong(1);
        if (!StubServer.hasAccount(call.user, accountId)) {
            return StubServer.Reply.error(403, "forbidden", "Not an account of this user");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.table(table)) {
            if (element.getAsJsonObject().get("accountId").getAsLong() == accountId) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.remove("accountId");
                rows.add(row);
            }
        }
        return StubServer.Reply.ok(rows);
    }

    /** The row of the table whose id the reference ({"id": n}) gives, if it is the account's. */
    private static JsonObject accountRow(StubServer server, String table, JsonElement reference, long accountId) {
        if (reference == null || !reference.isJsonObject() || !StubServer.present(reference.getAsJsonObject(), "id")) {
            return null;
        }
        JsonObject row = server.find(table, reference.getAsJsonObject().get("id").getAsLong());
        return row != null && row.get("accountId").getAsLong() == accountId ? row : null;
    }

    /** The vehicle with the plate (any case), in the account or, for null, in any. */
    private static JsonObject byPlate(StubServer server, String plate, Long accountId) {
        for (JsonElement element : server.table("fleetVehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            if (vehicle.get("licensePlate").getAsString().equalsIgnoreCase(String.valueOf(plate))
                    && (accountId == null || vehicle.get("accountId").getAsLong() == accountId)) {
                return vehicle;
            }
        }
        return null;
    }

    /** The indent's assigned-vehicle row of that vehicle, or null. */
    private static JsonObject assignment(JsonObject indent, long vehicleId) {
        for (JsonElement element : indent.getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject().getAsJsonObject("vehicle");
            if (vehicle != null && vehicle.get("id").getAsLong() == vehicleId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The indent the vehicle is assigned to, or null. */
    private static JsonObject assignedIndent(StubServer server, long vehicleId) {
        for (JsonElement element : server.table("indents")) {
            if (assignment(element.getAsJsonObject(), vehicleId) != null) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject vehicleOf(JsonObject vehicle) {
        JsonObject copy = vehicle.deepCopy();
        copy.remove("accountId");
        return copy;
    }

    private static long nextContainerId(StubServer server) {
        long next = 1;
        for (JsonElement element : server.table("indents")) {
            JsonElement containers = element.getAsJsonObject().get("containerNumbers");
            if (containers != null && containers.isJsonArray()) {
                for (JsonElement container : containers.getAsJsonArray()) {
                    next = Math.max(next, container.getAsJsonObject().get("id").getAsLong() + 1);
                }
            }
        }
        return next;
    }
}
