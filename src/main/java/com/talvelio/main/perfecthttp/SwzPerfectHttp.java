package com.talvelio.main.perfecthttp;

import com.talvelio.main.application.ServerConfig;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;

/**
 * Retrofit client of the GPS control and data server (SwzService).
 */
public class SwzPerfectHttp {

    public static <T> T createService(Class<T> service) {
        return PdPerfectHttp.createService(ServerConfig.SWZ_URL, service);
    }
}
