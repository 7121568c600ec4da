package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Endpoints of the stand-in server (see StandInServer): the dealer sign-in /pd/Login and the GPS
 * sign-in /gps/login, answered from data/accounts.json (dealer users and GPS accounts).
 */
class SessionRoutes {
    static void register(StandInServer server) throws IOException {
        JsonObject accounts = server.loadData("accounts.json");
        server.route("/pd/Login", req -> {
            JsonObject user = find(accounts, "users", req.get("username"), req.get("password"));
            if (user == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            String swzusername = user.get("swzusername").getAsString();
            JsonObject gps = find(accounts, "gps", swzusername, null);
            JsonObject data = new JsonObject();
            data.addProperty("userid", user.get("userid").getAsString());
            data.addProperty("username", user.get("username").getAsString());
            data.addProperty("carstorename", user.get("carstorename").getAsString());
            data.addProperty("cartype", user.get("cartype").getAsString());
            data.addProperty("isbindswz", gps != null);
            data.addProperty("swzusername", swzusername);
            data.addProperty("swzpassword", gps == null ? "" : gps.get("password").getAsString());
            data.addProperty("vehiclegroup", gps == null ? 0 : gps.get("vehiclegroup").getAsInt());
            JsonObject reply = StandInServer.reply(0, "登录成功");
            reply.add("data", data);
            return reply;
        });
        server.route("/gps/login", req -> {
            JsonObject gps = find(accounts, "gps", req.get("username"), req.get("password"));
            if (gps == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            JsonObject reply = StandInServer.reply(0, "登录成功");
            for (String key : gps.keySet()) {
                if (!key.equals("username") && !key.equals("password")) {
                    reply.add(key, gps.get(key));
                }
            }
            return reply;
        });
    }

    /** The account of the list with the user name (and password, unless null), or null. */
    private static JsonObject find(JsonObject accounts, String list, String username, String password) {
        for (JsonElement e : accounts.getAsJsonArray(list)) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("username").getAsString().equals(username)
                    && (password == null || account.get("password").getAsString().equals(password))) {
                return account;
            }
        }
        return null;
    }
}
