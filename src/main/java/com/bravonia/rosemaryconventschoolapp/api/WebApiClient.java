/*
 * Keeps one Retrofit RestAdapter proxy of WebApi, built against the base_url string resource, and
 * adds an Accept: application/json header to every request it sends. Callers go through
 * getInstance and then getWebApi_gson_With_Header.
 */
package com.bravonia.rosemaryconventschoolapp.api;

import android.content.Context;

import com.bravonia.rosemaryconventschoolapp.R;

import retrofit.RestAdapter;

/**
 * Builds the Retrofit client for the school server named by the base_url setting.
 */
public class WebApiClient {
    private static WebApiClient instance;
    private final Context context;
    private final WebApi webApi;

    private WebApiClient(Context context) {
        this.context = context;
        webApi = new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.base_url))
                .setRequestInterceptor(request -> request.addHeader("Accept", "application/json"))
                .build()
                .create(WebApi.class);
    }

    public static WebApiClient getInstance(Context context) {
        // Any activity or fragment context resolves to the same application context, so a client
        // is built on first use or when that context changes. Keeping only the application context
        // means the static field never holds an activity.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WebApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public WebApi getWebApi_gson_With_Header() {
        return webApi;
    }
}
