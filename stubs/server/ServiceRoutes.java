package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;

/**
 * Endpoints of the stand-in server (see StandInServer): repair orders and their rating, gifts
 * exchanged for points, gift records (cancel, redemption at the store) and customer feedback.
 * Data: data/service.json (points by userid, repairs, gifts, records, feedbacks).
 */
class ServiceRoutes {
    static void register(StandInServer server) throws IOException {
        JsonObject data = server.loadData("service.json");
        JsonObject points = data.getAsJsonObject("points");
        JsonArray repairs = data.getAsJsonArray("repairs");
        JsonArray gifts = data.getAsJsonArray("gifts");
        JsonArray records = data.getAsJsonArray("records");

        // type "none": orders not rated yet (each one can be rated once); any other type: rated ones.
        server.route("/pd/Repair/get", req -> {
            String userid = req.get("userid");
            if (!points.has(userid)) {
                return StandInServer.reply(1, "用户不存在");
            }
            boolean rated = !"none".equals(req.get("type"));
            JsonArray list = new JsonArray();
            for (JsonElement e : repairs) {
                JsonObject repair = e.getAsJsonObject();
                if (userid.equals(str(repair, "userid")) && repair.has("totality") == rated) {
                    list.add(repair);
                }
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.addProperty("type", req.get("type"));
            reply.add("repairList", list);
            return reply;
        });

        server.route("/pd/RepairEvaluate", req -> {
            JsonObject repair = find(repairs, "repairorder", req.get("repairorder"));
            if (repair == null) {
                return StandInServer.reply(1, "维修单不存在");
            }
            if (repair.has("totality")) {
                return StandInServer.reply(1, "该维修单已评价");
            }
            for (String key : new String[]{"serviceattitute", "servicequality", "serviceefficiency", "evaluate", "totality"}) {
                repair.addProperty(key, req.get(key));
            }
            return StandInServer.reply(0, "评价成功");
        });

        // Each gift carries the user's current points; an empty gifttype lists every gift.
        server.route("/pd/GiftInfo/get", req -> {
            String userid = req.get("userid");
            if (!points.has(userid)) {
                return StandInServer.reply(1, "用户不存在");
            }
            String gifttype = req.get("gifttype");
            JsonArray list = new JsonArray();
            for (JsonElement e : gifts) {
                JsonObject gift = e.getAsJsonObject();
                if (gifttype.isEmpty() || gifttype.equals(str(gift, "gifttype"))) {
                    JsonObject item = gift.deepCopy();
                    item.add("point", points.get(userid));
                    list.add(item);
                }
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("giftInfoList", list);
            return reply;
        });

        // Exchange a gift (id) for points: takes the points and creates a record.
        server.route("/pd/GiftRecord/Exchange", req -> {
            String userid = req.get("userid");
            JsonObject gift = find(gifts, "id", req.get("id"));
            if (!points.has(userid) || gift == null) {
                return StandInServer.reply(1, "礼品不存在");
            }
            int left = points.get(userid).getAsInt() - gift.get("pointrequired").getAsInt();
            if (left < 0) {
                return StandInServer.reply(101, "积分不足");
            }
            points.addProperty(userid, left);
            int id = 1;
            for (JsonElement e : records) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.add("giftid", gift.get("id"));
            record.addProperty("exchangedate", LocalDate.now().toString());
            record.addProperty("isexchange", false);
            record.addProperty("userid", userid);
            record.addProperty("orderid", String.format("GR%04d", id));
            record.addProperty("isdelete", false);
            record.addProperty("exchangeuser", "");
            records.add(record);
            return StandInServer.reply(0, "兑换成功");
        });

        // The user's records that are not cancelled, with their gift's details and current points.
        server.route("/pd/GiftRecord/get", req -> {
            String userid = req.get("userid");
            if (!points.has(userid)) {
                return StandInServer.reply(1, "用户不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : records) {
                JsonObject record = e.getAsJsonObject();
                if (userid.equals(str(record, "userid")) && !record.get("isdelete").getAsBoolean()) {
                    JsonObject item = find(gifts, "id", str(record, "giftid")).deepCopy();
                    for (String key : record.keySet()) {
                        item.add(key, record.get(key));
                    }
                    item.add("point", points.get(userid));
                    list.add(item);
                }
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("giftRecordList", list);
            return reply;
        });

        // Cancels a record not yet redeemed and gives its points back.
        server.route("/pd/GiftRecord/cancel", req -> {
            JsonObject record = find(records, "id", req.get("id"));
            if (record == null || record.get("isdelete").getAsBoolean() || !req.get("userid").equals(str(record, "userid"))) {
                return StandInServer.reply(1, "记录不存在");
            }
            if (record.get("isexchange").getAsBoolean()) {
                return StandInServer.reply(1, "礼品已兑换，不能取消");
            }
            record.addProperty("isdelete", true);
            String userid = str(record, "userid");
            int pointrequired = find(gifts, "id", str(record, "giftid")).get("pointrequired").getAsInt();
            points.addProperty(userid, points.get(userid).getAsInt() + pointrequired);
            return StandInServer.reply(0, "取消成功");
        });

        // The store redeems a record by id: success once, a failure after that.
        server.route("/pd/GiftRecord/Exchange/manager", req -> {
            JsonObject record = find(records, "id", req.get("id"));
            if (record == null || record.get("isdelete").getAsBoolean()) {
                return StandInServer.reply(1, "兑换记录不存在");
            }
            if (record.get("isexchange").getAsBoolean()) {
                return StandInServer.reply(1, "该礼品已兑换过");
            }
            record.addProperty("isexchange", true);
            record.addProperty("exchangeuser", req.get("username"));
            return StandInServer.reply(0, "兑换成功");
        });

        server.route("/pd/CusFeedBack", req -> {
            if (req.get("content").isEmpty() || !points.has(req.get("userid"))) {
                return StandInServer.reply(1, "提交失败");
            }
            JsonObject feedback = new JsonObject();
            for (String key : new String[]{"title", "quetiontype", "content", "feedbacktype", "userid"}) {
                feedback.addProperty(key, req.get(key));
            }
            data.getAsJsonArray("feedbacks").add(feedback);
            return StandInServer.reply(0, "提交成功");
        });
    }

    private static String str(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /** The element of the array whose key equals the value (as text), or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
