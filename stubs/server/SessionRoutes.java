package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class SessionRoutes {
    static void register(StandInServer server) {
    }
}
