package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Endpoints of the stand-in server (see StandInServer): the update download, a file of the size
 * that data/update.json gives, named like an APK.
 */
class UpdateRoutes {
    static void register(StandInServer server) throws IOException {
        final JsonObject update = server.loadData("update.json");
        server.route("/update/" + update.get("fileName").getAsString(), req -> {
            byte[] line = ("version " + update.get("version").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
            byte[] file = new byte[update.get("size").getAsInt()];
            for (int i = 0; i < file.length; i++) {
                file[i] = line[i % line.length];
            }
            return file;
        });
    }
}
