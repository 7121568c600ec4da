package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;

/**
 * Endpoints of the stand-in server (see StandInServer): the admin statistics. data/admin.json
 * holds the store codes (in the order of the app's store list), the activations and the users.
 */
class AdminRoutes {
    static void register(StandInServer server) throws IOException {
        final JsonObject admin = server.loadData("admin.json");

        // getActivateInfo (by carstoreno) and getActivateAllInfo (by starttime/endtime) both post
        // here: the reply carries the matching activations and the per-store counts.
        server.route("/pd/ActivateInfo/get", req -> {
            String store = req.get("carstoreno");
            String start = req.get("starttime");
            String end = req.get("endtime");
            JsonArray list = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonElement code : admin.getAsJsonArray("stores")) {
                JsonObject perStore = new JsonObject();
                JsonArray storeList = new JsonArray();
                int bindcount = 0;
                for (JsonElement e : admin.getAsJsonArray("activations")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!a.get("carstoreno").getAsString().equals(code.getAsString())
                            || !inRange(a.get("activatetime").getAsString(), start, end)) {
                        continue;
                    }
                    storeList.add(a);
                    if (!a.get("binddate").getAsString().isEmpty()) {
                        bindcount++;
                    }
                    if (store.isEmpty() || store.equals(code.getAsString())) {
                        list.add(a);
                    }
                }
                perStore.add("carstoreno", code);
                perStore.addProperty("bindcount", bindcount);
                perStore.addProperty("activateinfocount", storeList.size());
                perStore.add("activateInfoList", storeList);
                all.add(perStore);
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("activateInfoList", list);
            reply.add("activateAllInfoList", all);
            return reply;
        });

        // The users whose car number is the one asked for; none matches an unknown number.
        server.route("/pd/userinfo/password/get", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : admin.getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("carnum").getAsString().equals(req.get("carnum"))) {
                    list.add(e);
                }
            }
            JsonObject reply = StandInServer.reply(0, "");
            reply.add("activateInfoList", list);
            return reply;
        });
    }

    /** Whether the day of a "y-m-d ..." time lies in [start, end]; an empty bound is open. */
    private static boolean inRange(String time, String start, String end) {
        LocalDate day = date(time.split(" ")[0]);
        return (start.isEmpty() || !day.isBefore(date(start))) && (end.isEmpty() || !day.isAfter(date(end)));
    }

    /** Parses y-m-d with or without zero padding (the app sends 2025-5-1). */
    private static LocalDate date(String text) {
        String[] p = text.split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
}
