package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Endpoints of the stand-in server (see StandInServer): news and their pages, new cars (filtered
 * by type and highest price), advisers, inspection date, maintenance advice, binding a GPS account
 * to a user, and the last mileage of the GPS accounts' cars. Data: data/dealer.json.
 */
class DealerRoutes {
    static void register(StandInServer server) throws IOException {
        JsonObject data = server.loadData("dealer.json");
        JsonArray newCars = data.getAsJsonArray("newCars");
        JsonObject users = data.getAsJsonObject("users");
        JsonArray gpsAccounts = data.getAsJsonArray("gpsAccounts");
        JsonArray signInUsers = server.loadData("accounts.json").getAsJsonArray("users");

        server.route("/pd/News/get", req -> list("newsList", data.get("news")));
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("pages").entrySet()) {
            byte[] html = page.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
            server.route("/pd/page/" + page.getKey(), req -> html);
        }

        // An absent cartype or price is no filter; price keeps the cars costing at most that much.
        server.route("/pd/NewCarRecommd/get", req -> {
            String cartype = req.get("cartype");
            String price = req.get("price");
            JsonArray cars = new JsonArray();
            for (JsonElement e : newCars) {
                JsonObject car = e.getAsJsonObject();
                if ((cartype.isEmpty() || cartype.equals(car.get("cartype").getAsString()))
                        && (price.isEmpty() || car.get("price").getAsDouble() <= Double.parseDouble(price))) {
                    cars.add(car);
                }
            }
            return list("newCarRecommdList", cars);
        });
        server.route("/pd/NewCarRecommd/cartype/get", req -> {
            JsonArray types = new JsonArray();
            for (JsonElement car : newCars) {
                types.add(item("cartype", car.getAsJsonObject().get("cartype")));
            }
            return list("newCarRecommdCarTypeList", types);
        });
        server.route("/pd/NewCarRecommd/price/get", req -> {
            JsonArray prices = new JsonArray();
            for (JsonElement price : data.getAsJsonArray("newCarPrices")) {
                prices.add(item("price", price));
            }
            return list("newCarRecommdPriceList", prices);
        });
        server.route("/pd/Adviser/get", req -> list("adviserList", data.get("advisers")));

        server.route("/pd/userinfo/exam/get", req -> {
            JsonObject user = users.getAsJsonObject(req.get("userid"));
            if (user == null) {
                return StandInServer.reply(1, "用户不存在");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("examdate", user.get("examdate"));
            return reply;
        });

        // The next maintenance is at the next multiple of 5000 km; due are the checks whose
        // interval divides it.
        server.route("/pd/MaintainInfo/advice/get", req -> {
            JsonArray checks = data.getAsJsonObject("maintain").getAsJsonArray(req.get("cartype"));
            if (checks == null) {
                return StandInServer.reply(1, "没有该车型的保养信息");
            }
            int next = (Integer.parseInt(req.get("nowmileage")) / 5000 + 1) * 5000;
            JsonArray due = new JsonArray();
            for (JsonElement e : checks) {
                if (next % e.getAsJsonObject().get("every").getAsInt() == 0) {
                    due.add(item("checkname", e.getAsJsonObject().get("checkname")));
                }
            }
            JsonObject maintain = new JsonObject();
            maintain.addProperty("cartype", req.get("cartype"));
            maintain.addProperty("maintainmile", next);
            maintain.add("adviceCheckList", due);
            JsonArray maintainList = new JsonArray();
            maintainList.add(maintain);
            return list("maintainList", maintainList);
        });

        server.route("/pd/UserMainBind", req -> {
            JsonObject user = users.getAsJsonObject(req.get("userid"));
            JsonObject account = find(gpsAccounts, "username", req.get("username"));
            if (user == null) {
                return StandInServer.reply(1, "用户不存在");
            }
            if (account == null || !account.get("password").getAsString().equals(req.get("password"))) {
                return StandInServer.reply(1, "GPS账号或密码错误");
            }
            user.addProperty("swzusername", req.get("username"));
            // The sign-in reads the binding from its own accounts.
            find(signInUsers, "userid", req.get("userid")).addProperty("swzusername", req.get("username"));
            JsonObject reply = StandInServer.reply(0, "绑定成功");
            for (String key : new String[]{"vehiclegroup", "objectId", "cid", "carLicenseNum", "terminalNum"}) {
                if (account.has(key)) {
                    reply.add(key, account.get(key));
                }
            }
            return reply;
        });

        // H devices give the mileage as text, BD devices as a number.
        server.route("/gps/h/location/last", req -> {
            JsonObject account = find(gpsAccounts, "objectId", req.get("objectId"));
            if (account == null) {
                return StandInServer.reply(1, "设备不存在");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.addProperty("mileage", account.get("mileage").getAsString());
            return reply;
        });
        server.route("/gps/bd/location/last", req -> {
            JsonObject account = find(gpsAccounts, "username", req.get("usernum"));
            if (account == null || !account.has("cid") || !account.get("password").getAsString().equals(req.get("password"))) {
                return StandInServer.reply(1, "账号或密码错误");
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("mileage", account.get("mileage"));
            return reply;
        });
    }

    private static JsonObject list(String name, JsonElement items) {
        JsonObject reply = StandInServer.reply(0, "");
        reply.add(name, items);
        return reply;
    }

    private static JsonObject item(String key, JsonElement value) {
        JsonObject item = new JsonObject();
        item.add(key, value);
        return item;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
