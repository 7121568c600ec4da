package com.talvelio.main.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's Application. Holds the session: what the dealer sign-in gives is kept in the
 * SharedPreferences file "login" (under the keys below), what the GPS sign-in gives in the two
 * account objects.
 */
public class MapKeyApplication extends Application {
    public static final String LOGIN = "login";
    public static final String AUTOLOGIN = "autologin";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String USERID = "userid";
    public static final String PDUSERNAME = "pdusername";
    public static final String CARSTORENAME = "carstorename";
    public static final String CARTYPE = "cartype";
    public static final String ISBINDSWZ = "isbindswz";
    public static final String SWZUSERNAME = "swzusername";
    public static final String SWZPASSWORD = "swzpassword";
    public static final String VEHICLEGROUP = "vehiclegroup";

    public LocationService locationService;
    private LoginHSingle loginHSingle = new LoginHSingle();
    private LoginBdSingle loginBdSingle = new LoginBdSingle();

    @Override
    public void onCreate() {
        super.onCreate();
        locationService = new LocationService(getApplicationContext());
    }

    public SharedPreferences getLoginPreferences() {
        return getSharedPreferences(LOGIN, Context.MODE_PRIVATE);
    }

    public LoginHSingle getLoginHSingle() {
        return loginHSingle;
    }

    public void setLoginHSingle(LoginHSingle loginHSingle) {
        this.loginHSingle = loginHSingle;
    }

    public LoginBdSingle getLoginBdSingle() {
        return loginBdSingle;
    }

    public void setLoginBdSingle(LoginBdSingle loginBdSingle) {
        this.loginBdSingle = loginBdSingle;
    }

    /**
     * Keeps the vehicle of the signed-in GPS account: groups 0 and 1 are H devices, whose id is the
     * objectId; 2 and 3 are BD devices, whose id is the cid.
     */
    public void setGpsVehicle(int vehiclegroup, String id, String carLicenseNum, String terminalNum) {
        if (vehiclegroup >= 2) {
            loginBdSingle = new LoginBdSingle();
            loginBdSingle.setCid(id);
            loginBdSingle.setCarLicenseNum(carLicenseNum);
            loginBdSingle.setTerminalNum(terminalNum);
        } else {
            loginHSingle = new LoginHSingle();
            loginHSingle.setObjectId(id);
            loginHSingle.setCarLicenseNum(carLicenseNum);
            loginHSingle.setTerminalNum(terminalNum);
        }
    }

    public String getLoginUserId() {
        return getLoginPreferences().getString(USERID, "");
    }

    public String getPDUsername() {
        return getLoginPreferences().getString(PDUSERNAME, "");
    }

    public String getCarStoreName() {
        return getLoginPreferences().getString(CARSTORENAME, "");
    }

    public String getCarType() {
        return getLoginPreferences().getString(CARTYPE, "");
    }

    public boolean getIsbindswz() {
        return getLoginPreferences().getBoolean(ISBINDSWZ, false);
    }

    public String getSwzUsername() {
        return getLoginPreferences().getString(SWZUSERNAME, "");
    }

    public String getSwzPassword() {
        return getLoginPreferences().getString(SWZPASSWORD, "");
    }

    /** 0 and 1: H device; 2 and 3: BD device. */
    public int getSwzVehiclegroup() {
        return getLoginPreferences().getInt(VEHICLEGROUP, 0);
    }

    /** The old version's names for the GPS account. */
    public String getUsername() {
        return getSwzUsername();
    }

    public String getClientID() {
        return loginHSingle.getObjectId();
    }

    public String getCarNum() {
        return loginHSingle.getCarLicenseNum();
    }
}
