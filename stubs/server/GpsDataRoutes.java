package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * Endpoints of the stand-in server (see StandInServer): driving statistics, live OBD data, alarm
 * mode and overspeed limit of the GPS devices, and the push token sent at logout. H devices are
 * found by objectId or terminal number, BD accounts by usernum and password (data/gpsdata.json).
 * OBD values are computed from the clock, so each poll gives new ones.
 */
class GpsDataRoutes {
    static void register(StandInServer server) throws IOException {
        JsonObject data = server.loadData("gpsdata.json");
        JsonObject h = data.getAsJsonObject("h");
        JsonObject bd = data.getAsJsonObject("bd");

        server.route("/swz/h/driving/get", req -> {
            JsonObject car = hByObjectId(h, req.get("objectId"));
            if (car == null) {
                return StandInServer.reply(1, "没有该车辆");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("dirvingList", car.get("driving"));
            return reply;
        });
        server.route("/gps/bd/mileage/get", req -> {
            JsonObject account = bdAccount(bd, req);
            JsonObject reply = StandInServer.reply(account == null ? 1 : 0, account == null ? "用户名或密码错误" : "");
            reply.add("items", account == null ? new JsonArray() : account.get("mileage"));
            return reply;
        });

        server.route("/swz/h/obd/get", req -> {
            JsonObject car = hByObjectId(h, req.get("objectId"));
            if (car == null) {
                return StandInServer.reply(1, "没有该车辆");
            }
            long t = System.currentTimeMillis() / 1000;
            int speed = speed(t);
            JsonObject reply = new JsonObject();
            reply.addProperty("vol", 12 + t % 10 / 10.0);
            reply.addProperty("rpm", 800 + speed * 30);
            reply.addProperty("speed", speed);
            reply.addProperty("throttle", 10 + speed / 4.0);
            reply.addProperty("avgOil", 7.8);
            reply.addProperty("speedUp", (int) (t / 600 % 5));
            reply.addProperty("speedDown", (int) (t / 900 % 5));
            reply.addProperty("temp", (int) (85 + t % 6));
            reply.addProperty("mil", t % 100000 / 100.0);
            reply.addProperty("totalMil", 12000 + t % 100000 / 100.0);
            reply.addProperty("engineLoad", 20 + speed / 3.0);
            reply.addProperty("instantOil", 2 + speed / 10.0);
            reply.addProperty("errorNum", 0);
            return reply;
        });
        server.route("/gps/bd/obd", req -> {
            JsonObject account = bdAccount(bd, req);
            if (account == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            long t = System.currentTimeMillis() / 1000;
            int speed = speed(t);
            JsonObject reply = StandInServer.reply(0, "");
            reply.addProperty("c1", 12 + t % 10 / 10.0);
            reply.addProperty("c2", 800 + speed * 30);
            reply.addProperty("c3", speed);
            reply.addProperty("c4", 10 + speed / 4.0);
            reply.addProperty("c5", 20 + speed / 3.0);
            reply.addProperty("c6", String.valueOf(85 + t % 6));
            reply.addProperty("c7", 2 + speed / 10.0);
            reply.addProperty("c8", 7.8);
            reply.addProperty("c9", t % 100000 / 100.0);
            reply.addProperty("c10", 12000 + t % 100000 / 100.0);
            reply.addProperty("c13", "0");
            reply.addProperty("c14", String.valueOf(t / 600 % 5));
            reply.addProperty("c15", String.valueOf(t / 900 % 5));
            return reply;
        });

        server.route("/gps/h/alarm/mode/get", req -> {
            JsonObject car = hByTerminal(h, req.get("terminalNum"));
            if (car == null) {
                return StandInServer.reply(1, "没有该终端");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("mode", car.get("mode"));
            return reply;
        });
        server.route("/gps/h/alarm/mode/post", req -> {
            JsonObject car = hByTerminal(h, req.get("terminalNum"));
            if (car == null) {
                return StandInServer.reply(1, "没有该终端");
            }
            if (!isMode(req.get("mode"))) {
                return StandInServer.reply(1, "报警模式错误");
            }
            car.addProperty("mode", req.get("mode"));
            return StandInServer.reply(0, "设置成功");
        });
        server.route("/gps/h/overspeed/get", req -> {
            JsonObject car = hByTerminal(h, req.get("terminalNum"));
            if (car == null) {
                return StandInServer.reply(1, "没有该终端");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("speedMin", car.get("speedMin"));
            reply.add("speedMax", car.get("speedMax"));
            return reply;
        });
        server.route("/gps/h/overspeed/post", req -> {
            JsonObject car = hByTerminal(h, req.get("terminalNum"));
            if (car == null) {
                return StandInServer.reply(1, "没有该终端");
            }
            car.addProperty("speedMin", Integer.parseInt(req.get("min")));
            car.addProperty("speedMax", Integer.parseInt(req.get("max")));
            return StandInServer.reply(0, "设置成功");
        });

        server.route("/gps/bd/alarm/mode/get", req -> {
            JsonObject account = bdAccount(bd, req);
            if (account == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("mode", account.get("mode"));
            return reply;
        });
        server.route("/gps/bd/alarm/mode/put", req -> {
            JsonObject account = bdAccount(bd, req);
            if (account == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            if (!isMode(req.get("mode"))) {
                return StandInServer.reply(1, "报警模式错误");
            }
            account.addProperty("mode", req.get("mode"));
            return StandInServer.reply(0, "设置成功");
        });
        server.route("/gps/bd/overspeed/get", req -> {
            JsonObject account = bdAccount(bd, req);
            if (account == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("returnmsg", account.get("speed"));
            return reply;
        });
        server.route("/gps/bd/overspeed/post", req -> {
            JsonObject account = bdAccount(bd, req);
            if (account == null) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            account.addProperty("speed", String.valueOf(Integer.parseInt(req.get("speed"))));
            return StandInServer.reply(0, "设置成功");
        });

        // Keeps each terminal's push token; logout drops it.
        server.route("/gps/login/log/post", req -> {
            JsonObject tokens = data.getAsJsonObject("tokens");
            if (Boolean.parseBoolean(req.get("logout"))) {
                tokens.remove(req.get("terminalNum"));
            } else {
                tokens.addProperty(req.get("terminalNum"), req.get("token"));
            }
            return StandInServer.reply(0, "");
        });
    }

    /** A speed in km/h that moves between 40 and 99 as the seconds pass. */
    private static int speed(long t) {
        return (int) (40 + t * 7 % 60);
    }

    private static boolean isMode(String mode) {
        return mode.equals("SMART") || mode.equals("SAFE") || mode.equals("CLOSE");
    }

    private static JsonObject hByObjectId(JsonObject h, String objectId) {
        return h.has(objectId) ? h.getAsJsonObject(objectId) : null;
    }

    private static JsonObject hByTerminal(JsonObject h, String terminalNum) {
        for (Map.Entry<String, JsonElement> car : h.entrySet()) {
            if (car.getValue().getAsJsonObject().get("terminalNum").getAsString().equals(terminalNum)) {
                return car.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** The BD account of the request's usernum, or null when absent or the password is wrong. */
    private static JsonObject bdAccount(JsonObject bd, StandInServer.Request req) {
        if (!bd.has(req.get("usernum"))) {
            return null;
        }
        JsonObject account = bd.getAsJsonObject(req.get("usernum"));
        return account.get("password").getAsString().equals(req.get("password")) ? account : null;
    }
}
