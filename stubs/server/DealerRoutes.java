package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class DealerRoutes {
    static void register(StandInServer server) {
    }
}
