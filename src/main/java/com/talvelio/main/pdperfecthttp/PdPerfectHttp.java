package com.talvelio.main.pdperfecthttp;

import com.talvelio.main.application.ServerConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the dealer server (PdService, AdminService); replies are parsed by Gson and
 * come as RxJava Observables.
 */
public class PdPerfectHttp {

    public static <T> T createService(Class<T> service) {
        return createService(ServerConfig.PD_URL, service);
    }

    public static <T> T createService(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
