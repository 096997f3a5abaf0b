/*
 * Lazily created singleton holding one OkHttpClient with 15-second connect, read and write
 * timeouts and an interceptor that adds the login token. getHttpInterface builds a Retrofit on
 * that client with the RxJava call adapter and the Gson converter for any base URL. Every service
 * interface therefore shares one connection pool and the same token handling.
 */
package com.evnetia.basedemo.net;

import com.evnetia.basedemo.BaseApplication;
import com.evnetia.basedemo.utils.StringUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit + RxJava 客户端，每个请求带上登录 token（header "token"）
 */
public class RxRetrofitClient {
    private static RxRetrofitClient client;
    private final OkHttpClient okHttpClient;

    public static RxRetrofitClient getInstance() {
        if (client == null) {
            client = new RxRetrofitClient();
        }
        return client;
    }

    private RxRetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The token is read on each request, so a login or logout applies to the next
                    // call; with no application instance or an empty token the header is left off.
                    String token = BaseApplication.getInstance() == null ? null : BaseApplication.getInstance().getToken();
                    if (!StringUtil.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public <T> T getHttpInterface(String baseUrl, Class<T> cls) {
        // Each call builds a new Retrofit; Retrofit rejects a baseUrl that does not end with a
        // slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(cls);
    }
}
