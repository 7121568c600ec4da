package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * Endpoints of the stand-in server (see StandInServer): the old GPS host of JsonGetinfo and
 * ControlJson. Data: data/oldgps.json (users and passwords, client details and last positions by
 * ObjectID); each command sent to /servlet/app_send_cmd is recorded in its "commands".
 * Replies carry errcode as a string: "0" found/accepted, "1" not.
 */
class OldGpsRoutes {
    static void register(StandInServer server) throws IOException {
        JsonObject data = server.loadData("oldgps.json");
        server.route("/app/HistoryLonLatInfo", req -> client(data.getAsJsonObject("positions"), data, req));
        server.route("/app/getGroupClientInfo", req -> client(data.getAsJsonObject("clients"), data, req));
        server.route("/app/newLoginInfo", req -> {
            JsonObject user = data.getAsJsonObject("users").getAsJsonObject(req.get("username"));
            boolean ok = user != null && user.get("password").getAsString().equals(req.get("password"));
            return errcode(new JsonObject(), ok);
        });
        server.route("/servlet/app_send_cmd", req -> {
            JsonObject command = new JsonObject();
            for (String name : new String[] {"code", "car_id", "car_no", "flag"}) {
                command.addProperty(name, req.get(name));
            }
            data.getAsJsonArray("commands").add(command);
            boolean known = false;
            for (Map.Entry<String, JsonElement> client : data.getAsJsonObject("clients").entrySet()) {
                JsonObject c = client.getValue().getAsJsonObject();
                known |= c.get("car_id").getAsString().equals(req.get("car_id"))
                        && c.get("VehicleNum").getAsString().equals(req.get("car_no"));
            }
            return errcode(new JsonObject(), known);
        });
    }

    /** The entry of the vehicle (ObjectID and VehicleNum must belong together), or errcode "1". */
    private static JsonObject client(JsonObject table, JsonObject data, StandInServer.Request req) {
        String id = req.get("ObjectID");
        JsonObject client = data.getAsJsonObject("clients").getAsJsonObject(id);
        boolean ok = client != null && client.get("VehicleNum").getAsString().equals(req.get("VehicleNum"))
                && table.has(id);
        return errcode(ok ? table.getAsJsonObject(id).deepCopy() : new JsonObject(), ok);
    }

    private static JsonObject errcode(JsonObject reply, boolean ok) {
        reply.addProperty("errcode", ok ? "0" : "1");
        return reply;
    }
}
