package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class OldGpsRoutes {
    static void register(StandInServer server) {
    }
}
