package com.talvelio.main.perfecthttp;

import com.talvelio.main.application.ServerConfig;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;

/**
 * Retrofit client of the GPS server (NewSwzService).
 */
public class NewSwzPerfectHttp {

    public static <T> T createService(Class<T> service) {
        return PdPerfectHttp.createService(ServerConfig.NEW_SWZ_URL, service);
    }
}
