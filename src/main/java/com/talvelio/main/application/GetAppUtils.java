package com.talvelio.main.application;

/**
 * Reads the signed-in vehicle from the session, from the H or the BD account by vehicle group.
 */
public class GetAppUtils {

    private static boolean isBd(MapKeyApplication app) {
        return app.getSwzVehiclegroup() >= 2;
    }

    public static String getCarnum(MapKeyApplication app) {
        return isBd(app) ? app.getLoginBdSingle().getCarLicenseNum() : app.getLoginHSingle().getCarLicenseNum();
    }

    public static String getTermanalNum(MapKeyApplication app) {
        return isBd(app) ? app.getLoginBdSingle().getTerminalNum() : app.getLoginHSingle().getTerminalNum();
    }
}
