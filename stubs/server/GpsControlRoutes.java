package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Endpoints of the remote control and the alarms (see StandInServer). No car is commanded: a
 * command is recorded in "commands" and marks its button "发送成功" in the command list. Alarms
 * are kept as days before today, so every day's list is computed from today's date.
 */
class GpsControlRoutes {
    static void register(StandInServer server) throws IOException {
        JsonObject data = server.loadData("gpscontrol.json");
        // H (control_func) and BD (bd_control_func) lists share this path; the terminal picks one.
        server.route("/gps/client/control/func", req -> {
            JsonArray funcs = data.getAsJsonObject("funcs").getAsJsonArray(req.get("terminalNum"));
            if (funcs == null) {
                return StandInServer.reply(1, "设备不存在");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("funcList", funcs);
            return reply;
        });
        server.route("/swz/h/client/control", req -> command(data, account(data, "terminalNum", req.get("terminalNum")), req));
        server.route("/gps/bd/client/control", req -> {
            JsonObject account = account(data, "usernum", req.get("usernum"));
            if (account != null && !account.get("password").getAsString().equals(req.get("password"))) {
                return StandInServer.reply(1, "密码错误");
            }
            return command(data, account, req);
        });
        server.route("/gps/h/client/info", req -> {
            JsonObject account = account(data, "objectId", req.get("objectId"));
            if (account == null) {
                return StandInServer.reply(1, "用户不存在");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.addProperty("contact_num", account.get("phone").getAsString());
            return reply;
        });
        server.route("/gps/bd/info/get", req -> {
            JsonObject account = account(data, "usernum", req.get("usernum"));
            if (account == null || !account.get("password").getAsString().equals(req.get("password"))) {
                return StandInServer.reply(1, "用户名或密码错误");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.addProperty("clink", account.get("phone").getAsString());
            return reply;
        });
        server.route("/gps/h/alarm/daily", req -> alarms(data, req.get("objectId"), req.get("date"), "alarm_list", "alarm_type", "lon", "alarm_time"));
        server.route("/gps/bd/alarm/daily", req -> alarms(data, req.get("cid"), req.get("date"), "alarmList", "atype", "lng", "createtime"));
    }

    private static JsonObject account(JsonObject data, String field, String value) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.has(field) && account.get(field).getAsString().equals(value)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject command(JsonObject data, JsonObject account, StandInServer.Request req) {
        if (account == null) {
            return StandInServer.reply(1, "设备不存在");
        }
        String terminal = account.get("terminalNum").getAsString();
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonObject("funcs").getAsJsonArray(terminal)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(req.get("code"))) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            return StandInServer.reply(1, "不支持的指令");
        }
        found.addProperty("status", "发送成功");
        JsonObject record = new JsonObject();
        record.addProperty("terminalNum", terminal);
        record.addProperty("code", req.get("code"));
        record.addProperty("lat", req.get("lat"));
        record.addProperty("lon", req.get("lon"));
        record.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data.getAsJsonArray("commands").add(record);
        return StandInServer.reply(0, "操作成功");
    }

    /** The alarms of one day ("yyyy-MM-dd HH:mm"); the reply's field names differ for H and BD. */
    private static JsonObject alarms(JsonObject data, String id, String date, String listName,
                                     String typeName, String lonName, String timeName) {
        JsonArray kept = data.getAsJsonObject("alarms").getAsJsonArray(id);
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        boolean numbers = lonName.equals("lon");
        JsonArray list = new JsonArray();
        for (int i = 0; kept != null && i < kept.size(); i++) {
            JsonObject alarm = kept.get(i).getAsJsonObject();
            if (!LocalDate.now().minusDays(alarm.get("daysAgo").getAsInt()).equals(day)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add(typeName, alarm.get("type"));
            if (numbers) {
                item.addProperty("lat", alarm.get("lat").getAsDouble());
                item.addProperty(lonName, alarm.get("lon").getAsDouble());
            } else {
                item.addProperty("lat", alarm.get("lat").getAsString());
                item.addProperty(lonName, alarm.get("lon").getAsString());
            }
            item.addProperty(timeName, day + " " + alarm.get("time").getAsString());
            list.add(item);
        }
        if (list.size() == 0) {
            return StandInServer.reply(1, "当天无告警记录");
        }
        JsonObject reply = StandInServer.reply(0, "");
        reply.add(listName, list);
        return reply;
    }
}
