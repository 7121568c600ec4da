package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class AdminRoutes {
    static void register(StandInServer server) {
    }
}
