package com.talvelio.main.application;

/**
 * The addresses of the back ends. Each is a setting: it defaults to the stand-in server on this
 * machine (stubs/server) and can be pointed elsewhere, by a test for instance, before a request.
 */
public class ServerConfig {
    /** Dealer and admin server (PdService, AdminService). */
    public static String PD_URL = "http://127.0.0.1:8099/pd/";
    /** GPS server (NewSwzService). */
    public static String NEW_SWZ_URL = "http://127.0.0.1:8099/gps/";
    /** GPS control and data server (SwzService). */
    public static String SWZ_URL = "http://127.0.0.1:8099/swz/";
    /** The old GPS host of JsonGetinfo and ControlJson. */
    public static String OLD_GPS_HOST = "http://127.0.0.1:8099";
}
