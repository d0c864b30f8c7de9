package com.galrolin.wnderschool.data.RetrofitRequest;

import android.os.Handler;
import android.os.Looper;

import com.galrolin.wnderschool.views.common.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for WebServices. Every request carries the API user and password
 * as HTTP Basic auth and the API key as an X-API-KEY header. Constants.BaseUrl is read on every
 * getRetrofit call, and a new Retrofit is built whenever it has changed, so the base address can
 * be pointed elsewhere before a request. The base URL must end with "/".
 */
public class ApiClient {

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    public synchronized Retrofit getRetrofit() {
        String baseUrl = Constants.BaseUrl;
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, where the screens update their views.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The constants are read per request, like the base URL.
                        Request request = chain.request().newBuilder()
                                .header("Authorization", Credentials.basic(Constants.API_USER_NAME, Constants.API_PASSWORD))
                                .header("X-API-KEY", Constants.X_API_VALUE)
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }
}
