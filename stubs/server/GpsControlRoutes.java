package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class GpsControlRoutes {
    static void register(StandInServer server) {
    }
}
