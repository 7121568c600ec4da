package server;

/**
 * Endpoints of the stand-in server (see StandInServer).
 */
class ServiceRoutes {
    static void register(StandInServer server) {
    }
}
