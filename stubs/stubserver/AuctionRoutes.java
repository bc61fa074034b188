// Part of the stand-in REST server (see StubServer): spot auctions and their bids. Seed tables
// "spotAuctions" (auctions with the transporters invited to them) and "auctionBids" (one row per
// transporter that bid on an auction: its current bid and its bid history). A transporter is the
// id of a user. Auction dates are strings in "dd-MM-yyyy/HH:mm:ss".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class AuctionRoutes {

    static void register(StubServer server) {
        // The transporter's auctions: status, pricing unit (bidType) and a createdDate range narrow
        // them; then sorted by createdDate ("createdDate,desc" newest first) and paged (page, size).
        server.route("GET", "/api/spot-auctions", call -> {
            long transporterId = call.longParam("transporterId", -1);
            String status = call.param("status");
            String pricingUnit = call.param("pricingUnit");
            Date start = call.param("startDate") == null ? null : StubServer.date(call.param("startDate"));
            Date end = call.param("endDate") == null ? null : StubServer.date(call.param("endDate"));
            List<JsonObject> auctions = new ArrayList<>();
            for (JsonElement element : server.table("spotAuctions")) {
                JsonObject auction = element.getAsJsonObject();
                Date created = StubServer.date(auction.get("createdDate").getAsString());
                if (invited(auction, transporterId)
                        && (status == null || statusKey(auction.get("status").getAsString()).equals(statusKey(status)))
                        && (pricingUnit == null || auction.get("bidType").getAsString().equalsIgnoreCase(pricingUnit))
                        && (start == null || !created.before(start))
                        && (end == null || !created.after(end))) {
                    auctions.add(auction);
                }
            }
            if (call.param("sort") != null) {
                Comparator<JsonObject> order = Comparator.comparing(a -> StubServer.date(a.get("createdDate").getAsString()));
                auctions.sort(call.param("sort").endsWith(",desc") ? order.reversed() : order);
            }
            return StubServer.Reply.ok(StubServer.page(auctions, call.longParam("page", 0), call.longParam("size", 20)));
        });
        // The transporter's bid on the auction (none before its first bid), with its rank among
        // every transporter's current bid (the lowest ranks first) and its bid history.
        server.route("GET", "/api/spot-auctions/(\\d+)/bids", call -> {
            long auctionId = call.pathLong(1);
            if (server.find("spotAuctions", auctionId) == null) {
                return StubServer.Reply.error(404, "not_found", "No such auction: " + auctionId);
            }
            List<JsonObject> bids = new ArrayList<>();
            JsonObject bid = bidOf(server, auctionId, call.longParam("transporterId", -1));
            if (bid != null) {
                JsonObject shown = bid.deepCopy();
                shown.addProperty("rank", rank(server, bid));
                bids.add(shown);
            }
            return StubServer.Reply.ok(StubServer.page(bids, call.longParam("page", 0), call.longParam("size", 20)));
        });
        // A first bid creates the transporter's bid; a later one names it by id.
        server.route("POST", "/api/spot-auctions/bids", call -> {
            JsonObject request = call.json().getAsJsonObject();
            long transporterId = call.longParam("transporterId", -1);
            JsonObject auction = biddable(server, request, transporterId);
            if (bidOf(server, auction.get("id").getAsLong(), transporterId) != null) {
                return StubServer.Reply.error(400, "bid_exists", "A bid on this auction exists already");
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("id", server.nextId("auctionBids"));
            bid.addProperty("auctionId", auction.get("id").getAsLong());
            bid.addProperty("transporterId", transporterId);
            bid.add("bidHistory", new JsonArray());
            String refused = record(server, auction, bid, request);
            if (refused != null) {
                return StubServer.Reply.error(400, "bid_refused", refused);
            }
            server.table("auctionBids").add(bid);
            return StubServer.Reply.ok(null);
        });
        server.route("PUT", "/api/spot-auctions/bids", call -> {
            JsonObject request = call.json().getAsJsonObject();
            long transporterId = call.longParam("transporterId", -1);
            JsonObject auction = biddable(server, request, transporterId);
            JsonObject bid = StubServer.present(request, "id")
                    ? server.find("auctionBids", request.get("id").getAsLong()) : null;
            if (bid == null || bid.get("transporterId").getAsLong() != transporterId
                    || bid.get("auctionId").getAsLong() != auction.get("id").getAsLong()) {
                return StubServer.Reply.error(404, "not_found", "No such bid of this transporter");
            }
            String refused = record(server, auction, bid, request);
            if (refused != null) {
                return StubServer.Reply.error(400, "bid_refused", refused);
            }
            return StubServer.Reply.ok(bid);
        });
    }

    /** The auction the bid is for, if the transporter may bid on it; otherwise the call fails. */
    private static JsonObject biddable(StubServer server, JsonObject request, long transporterId) {
        JsonObject auction = StubServer.present(request, "auctionId")
                ? server.find("spotAuctions", request.get("auctionId").getAsLong()) : null;
        if (auction == null || !invited(auction, transporterId)) {
            throw new IllegalArgumentException("No such auction for this transporter");
        }
        return auction;
    }

    /**
     * Adds the requested amount to the bid: its current bid and a history entry. Returns why it is
     * refused instead (closed auction, no amount, allowed bids used up), changing nothing.
     */
    private static String record(StubServer server, JsonObject auction, JsonObject bid, JsonObject request) {
        JsonArray history = bid.getAsJsonArray("bidHistory");
        long allowed = auction.get("allowedBids").getAsLong();
        if (statusKey(auction.get("status").getAsString()).equals("CLOSED")) {
            return "The auction is closed";
        }
        if (!StubServer.present(request, "currentBid")) {
            return "Enter a bid amount";
        }
        if (history.size() >= allowed) {
            return "You have already used the no. of bids allowed";
        }
        double amount = request.get("currentBid").getAsDouble();
        String now = new SimpleDateFormat(StubServer.DATE_PATTERN).format(new Date());
        long entryId = 1;
        for (JsonElement other : server.table("auctionBids")) {
            for (JsonElement entry : other.getAsJsonObject().getAsJsonArray("bidHistory")) {
                entryId = Math.max(entryId, entry.getAsJsonObject().get("id").getAsLong() + 1);
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", entryId);
        entry.addProperty("bidId", bid.get("id").getAsLong());
        entry.addProperty("auctionId", auction.get("id").getAsLong());
        entry.addProperty("transporterId", bid.get("transporterId").getAsLong());
        // The app keeps a history entry's amount as a whole number.
        entry.addProperty("currentBid", Math.round(amount));
        entry.addProperty("bidsLeft", allowed - history.size() - 1);
        entry.addProperty("createdDate", now);
        entry.add("lastModifiedBy", request.get("userId"));
        entry.addProperty("lastModifiedDate", now);
        history.add(entry);
        bid.addProperty("currentBid", amount);
        bid.addProperty("lastModifiedDate", now);
        return null;
    }

    /** 1 + the number of transporters whose current bid on the same auction is lower. */
    private static long rank(StubServer server, JsonObject bid) {
        long rank = 1;
        for (JsonElement element : server.table("auctionBids")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("auctionId").getAsLong() == bid.get("auctionId").getAsLong()
                    && other.get("currentBid").getAsDouble() < bid.get("currentBid").getAsDouble()) {
                rank++;
            }
        }
        return rank;
    }

    private static JsonObject bidOf(StubServer server, long auctionId, long transporterId) {
        for (JsonElement element : server.table("auctionBids")) {
            JsonObject bid = element.getAsJsonObject();
            if (bid.get("auctionId").getAsLong() == auctionId && bid.get("transporterId").getAsLong() == transporterId) {
                return bid;
            }
        }
        return null;
    }

    private static boolean invited(JsonObject auction, long transporterId) {
        for (JsonElement transporter : auction.getAsJsonArray("transporters")) {
            if (transporter.getAsJsonObject().get("id").getAsLong() == transporterId) {
                return true;
            }
        }
        return false;
    }

    /** Statuses compare without case and spaces: the filter's "ONGOING" is the auction's "On Going". */
    private static String statusKey(String status) {
        return status.replace(" ", "").toUpperCase();
    }
}
