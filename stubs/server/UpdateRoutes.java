package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class UpdateRoutes {
    static void register(StandInServer server) {
    }
}
