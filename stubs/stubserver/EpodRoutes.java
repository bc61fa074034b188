// Part of the stand-in REST server (see StubServer): EPODs (electronic proofs of delivery) of the
// transporter's accounts, their details, checklist questions, and the transporter's answer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class EpodRoutes {

    /** The fields of a list row, and those of the details screen. */
    private static final List<String> LIST_FIELDS = Arrays.asList("id", "jobId", "vehicleId", "vehicleNumber",
            "raisedBy", "consignee", "latitude", "longitude", "address", "epodTime", "unloadingTime",
            "shipperTransporterStatus", "transporterStatus");
    private static final List<String> DETAIL_FIELDS = Arrays.asList("startDate", "endDate", "shipperComments",
            "transporterComments", "jobAnalyticsId", "startAddress", "jobId", "vehicleId", "images",
            "shortageQuantity", "shortageCount", "damagedQuantity", "damagedCount", "epodCharges", "questions");
    /** What the transporter's answer may change. */
    private static final List<String> ANSWER_FIELDS = Arrays.asList("transporterStatus", "transporterComments",
            "epodCharges", "questions");
    private static final Set<String> STATUSES = new HashSet<>(Arrays.asList("ACCEPTED", "NEGOTIATION"));

    static void register(StubServer server) {
        // The account's EPODs whose EPOD time lies in [startTime, endTime] (epoch millis).
        server.route("GET", "/api/epods", call -> {
            long accountId = call.longParam("accountId", -1);
            if (!StubServer.hasAccount(call.user, accountId)) {
                return StubServer.Reply.error(403, "access_denied", "Not an account of this user");
            }
            long start = call.longParam("startTime", Long.MIN_VALUE);
            long end = call.longParam("endTime", Long.MAX_VALUE);
            JsonArray list = new JsonArray();
            for (JsonElement element : server.table("epods")) {
                JsonObject epod = element.getAsJsonObject();
                long time = StubServer.date(epod.get("epodTime").getAsString()).getTime();
                if (epod.get("accountId").getAsLong() == accountId && time >= start && time <= end) {
                    list.add(pick(epod, LIST_FIELDS));
                }
            }
            return StubServer.Reply.ok(list);
        });
        server.route("GET", "/api/epods/(\\d+)", call -> {
            JsonObject epod = epod(server, call.pathLong(1), call.longParam("accountId", -1), call.user);
            return epod == null ? StubServer.Reply.error(404, "not_found", "EPOD not found")
                    : StubServer.Reply.ok(pick(epod, DETAIL_FIELDS));
        });
        // ids: question ids joined with ", ".
        server.route("GET", "/api/checklist-questions", call -> {
            Set<Long> ids = new HashSet<>();
            for (String id : String.valueOf(call.param("ids")).split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement question : server.table("checklistQuestions")) {
                if (ids.contains(question.getAsJsonObject().get("id").getAsLong())) {
                    list.add(question.deepCopy());
                }
            }
            return StubServer.Reply.ok(list);
        });
        // The transporter's answer: its status, comments, charges and checklist answers are kept.
        server.route("PUT", "/api/epods", call -> {
            JsonObject answer = call.json().getAsJsonObject();
            JsonObject epod = StubServer.present(answer, "id")
                    ? epod(server, answer.get("id").getAsLong(), call.longParam("accountId", -1), call.user) : null;
            if (epod == null) {
                return StubServer.Reply.error(404, "not_found", "EPOD not found");
            }
            if (!STATUSES.contains(StubServer.string(answer, "transporterStatus"))) {
                return StubServer.Reply.error(400, "bad_request", "transporterStatus must be ACCEPTED or NEGOTIATION");
            }
            for (String field : ANSWER_FIELDS) {
                if (StubServer.present(answer, field)) {
                    epod.add(field, answer.get(field).deepCopy());
                }
            }
            return StubServer.Reply.ok(null);
        });
    }

    /** The EPOD with that id if it belongs to the account and the account to the user, else null. */
    private static JsonObject epod(StubServer server, long id, long accountId, JsonObject user) {
        JsonObject epod = server.find("epods", id);
        return epod != null && epod.get("accountId").getAsLong() == accountId && StubServer.hasAccount(user, accountId)
                ? epod : null;
    }

    private static JsonObject pick(JsonObject row, List<String> fields) {
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                picked.add(field, row.get(field).deepCopy());
            }
        }
        return picked;
    }
}
