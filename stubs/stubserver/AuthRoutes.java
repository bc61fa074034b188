// Part of the stand-in REST server (see StubServer): login, password reset, logout and the current
// user.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

class AuthRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.openRoute("POST", "/oauth/token", call -> {
            Map<String, String> form = call.form();
            JsonObject user = byLogin(server, form.get("username"));
            if (user == null || !user.get("password").getAsString().equals(form.get("password"))
                    || !user.get("userType").getAsString().equals(form.get("login_type"))) {
                return StubServer.Reply.error(400, "invalid_grant", "Bad credentials");
            }
            String token = UUID.randomUUID().toString();
            server.tokens.put(token, user.get("id").getAsLong());
            JsonObject login = new JsonObject();
            login.addProperty("access_token", token);
            return StubServer.Reply.ok(login);
        });
        server.openRoute("POST", "/api/account/forgot-password", call -> {
            JsonObject user = byLogin(server, call.form().get("email"));
            if (user == null) {
                return StubServer.Reply.error(404, "not_found", "User not found");
            }
            JsonObject reset = new JsonObject();
            reset.addProperty("token", UUID.randomUUID().toString());
            reset.addProperty("otp", String.format("%06d", RANDOM.nextInt(1000000)));
            reset.addProperty("userId", user.get("id").getAsLong());
            server.table("passwordResets").add(reset);
            JsonObject reply = new JsonObject();
            reply.addProperty("data", reset.get("token").getAsString());
            return StubServer.Reply.ok(reply);
        });
        server.openRoute("POST", "/api/account/reset-password", call -> {
            JsonObject request = call.json().getAsJsonObject();
            for (JsonElement element : server.table("passwordResets")) {
                JsonObject reset = element.getAsJsonObject();
                if (reset.get("token").getAsString().equals(StubServer.string(request, "token"))
                        && reset.get("otp").getAsString().equals(StubServer.string(request, "otp"))) {
                    server.table("passwordResets").remove(element);
                    server.find("users", reset.get("userId").getAsLong())
                            .addProperty("password", StubServer.string(request, "newPassword"));
                    return StubServer.Reply.ok(new JsonObject());
                }
            }
            return StubServer.Reply.error(400, "invalid_otp", "Invalid or expired code");
        });
        server.route("POST", "/api/logout", call -> {
            server.tokens.remove(call.token);
            return StubServer.Reply.ok(null);
        });
        server.route("GET", "/api/account", call -> {
            JsonObject user = call.user.deepCopy();
            user.remove("password");
            return StubServer.Reply.ok(user);
        });
    }

    /** The user whose email or username this is. */
    static JsonObject byLogin(StubServer server, String login) {
        for (JsonElement element : server.table("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(login))
                    || user.get("username").getAsString().equalsIgnoreCase(String.valueOf(login))) {
                return user;
            }
        }
        return null;
    }
}
