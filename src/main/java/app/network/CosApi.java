package app.network;

import app.dispatch.RetrofitClient;
import app.dispatch2.RetrofitBuilder;

import app.json2.GsonBuilder;

import eh.e_2;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import app.network.gson.GsonConverterFactory;

/**
 * Uses a separate plain client, without the header interceptor or the listener.
 */
public abstract class CosApi {

    public static final RetrofitClient cosRetrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient client = new OkHttpClient(clientBuilder);
        e_2 cosGson = new GsonBuilder().create();
        RetrofitBuilder builder = new RetrofitBuilder(15);
        builder.client = client;
        // The same base URL is used in every environment, unlike ApiClient.
        builder.baseUrl("https://static-bucket.example/");
        GsonConverterFactory converterFactory = new GsonConverterFactory(cosGson);
        ((ArrayList) builder.converterFactories).add(converterFactory);
        cosRetrofit = builder.build();
    }
}
