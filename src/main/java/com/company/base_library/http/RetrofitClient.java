package com.company.base_library.http;

import com.company.base_library.application.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services: JSON through Gson, calls as RxJava 3 observables, the given
 * interceptors in order, and a 10 MB HTTP cache in the app's cache folder.
 * <p>
 * The Java system property {@value #SERVER_PROPERTY} (for example {@code http://127.0.0.1:8080})
 * replaces scheme, host and port of every base URL given to create(); the path is kept. Without
 * it the base URL is used as given.
 */
public class RetrofitClient {

    public static final String SERVER_PROPERTY = "house_print.server";

    private static final int TIMEOUT_SECONDS = 20;
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static volatile RetrofitClient instance;

    private static Cache cache;

    private static synchronized Cache sharedCache() {
        if (cache == null) {
            cache = new Cache(new File(BaseApplication.get().getCacheDir(), "http_cache"), CACHE_SIZE);
        }
        return cache;
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service, String baseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (BaseApplication.get() != null) {
            builder.cache(sharedCache());
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(serverBaseUrl(baseUrl))
                .build()
                .create(service);
    }

    /** The URL on the server the property names (scheme, host and port replaced), or as given. */
    public static String serverBaseUrl(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
