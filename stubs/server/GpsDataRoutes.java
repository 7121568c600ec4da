package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class GpsDataRoutes {
    static void register(StandInServer server) {
    }
}
