/*
 * Builds the network stack for ZiQiuApi. The chain runs client, then Retrofit, then API:
 * provideHttpClient makes an OkHttpClient that adds headers, logs traffic and keeps cookies in
 * memory. Dagger passes that client into provideRetrofit, which adds Gson and RxJava support, and
 * passes the Retrofit into provideRaceService. No provide method has a scope, so each injection
 * gets fresh objects.
 */
package com.velnerix.ziqiu.injector.modules;

import com.amap.api.location.AMapLocation;
import com.broil.support.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.model.MpGsonConverterFactory;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.utils.LocalStorageUtils;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * service model
 */
@Module
public class ServiceModule {

    //超时限制
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * Chooses both the log level and the default base URL; while false, the product URL and BASIC
     * logging are used.
     */
    private static boolean IS_DEV = false;
    public String API_DEV_URL = "http://api.app.example";//测试
    public String API_PRODUCT_URL = "http://api.app.example";//正式

    /**
     * 设置请求头信息
     */
    public static class HeadInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request oldRequest = chain.request();
            // Reads the last known location from the application's shared location client; a null
            // result is handled below.
            AMapLocation location = ZqApplication.locationClient.getLastKnownLocation();
            // The URL is rebuilt with its own scheme and host, so the request still goes to the
            // same address.
            HttpUrl.Builder builder = oldRequest.url()
                    .newBuilder()
                    .scheme(oldRequest.url().scheme())
                    .host(oldRequest.url().host());
            // header replaces any existing value of the same name, so these values override any
            // the API interface set.
            Request.Builder rb = oldRequest.newBuilder()
                    .method(oldRequest.method(), oldRequest.body())
                    .url(builder.build())
                    // 添加头信息
                    .header("imei", AppUtils.getImeiCode(ZqApplication.sInstance.getApplicationContext()))
                    .header("os", AppUtils.getVersionRELEASE())
                    .header("type", "android")
                    .header("x-app-authtoken", LocalStorageUtils.getPrivateToken(ZqApplication.sInstance.getApplicationContext()));
            // Requests sent before any location fix carry no latitude or longitude headers;
            // otherwise the doubles are sent in their Java string form.
            if (location != null) {
                rb.header("latitude", location.getLatitude() + "")
                        .header("longitude", location.getLongitude() + "");
            }
            Request newRequest = rb.build();
            return chain.proceed(newRequest);
        }
    }

    @Provides
    public OkHttpClient provideHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        if (IS_DEV) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            // headers carry the auth token, so they are not logged outside dev
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }
        // HeadInterceptor is added before the logging interceptor, so logging sees the request
        // after the headers are added. Connect and read each time out after 30 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeadInterceptor())
                .addInterceptor(logging)
                .cookieJar(new CookieJar() {
                    // In memory only and owned by this one client; keys are request hosts, not
                    // cookie domains.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    // Both methods are synchronized, so concurrent requests on this client never
                    // read or write the map at the same time.
                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // An old cookie is dropped when a new one has the same name, domain and
                        // path, and kept otherwise. Example: stored a=1 and b=2, response sets
                        // b=3, result is a=1 and b=3.
                        List<Cookie> merged = new ArrayList<Cookie>();
                        List<Cookie> old = cookieStore.get(url.host());
                        if (old != null) {
                            for (Cookie c : old) {
                                boolean replaced = false;
                                for (Cookie n : cookies) {
                                    if (n.name().equals(c.name()) && n.domain().equals(c.domain())
                                            && n.path().equals(c.path())) {
                                        replaced = true;
                                        break;
                                    }
                                }
                                if (!replaced) {
                                    merged.add(c);
                                }
                            }
                        }
                        merged.addAll(cookies);
                        cookieStore.put(url.host(), merged);
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        // Hosts with no stored cookies get a new empty list; a stored list is
                        // returned as is, not copied.
                        List<Cookie> cookies = cookieStore.get(url.host());
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                })
                .build();
        return httpClient;
    }

    @Provides
    public Retrofit provideRetrofit(OkHttpClient client) {
        // Dates use a pattern with milliseconds and a literal Z, nulls are written out, and only
        // fields marked @Expose are serialized or parsed.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Retrofit.Builder builder = new Retrofit.Builder();
        // A JVM system property named ziqiu.api.url, when set, overrides both built-in URLs.
        builder.baseUrl(System.getProperty("ziqiu.api.url", IS_DEV ? API_DEV_URL : API_PRODUCT_URL))
                .addConverterFactory(MpGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client);
        return builder.build();
    }
    @Provides
    public ZiQiuApi provideRaceService(Retrofit retrofit) {
        return retrofit.create(ZiQiuApi.class);
    }

}
