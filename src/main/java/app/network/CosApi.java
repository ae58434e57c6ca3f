package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Uses a separate plain client, without the header interceptor or the listener.
 */
public abstract class CosApi {

    public static final Retrofit cosRetrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Gson cosGson = new GsonBuilder().create();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // The same base URL is used in every environment, unlike ApiClient.
        // The system property norrenex.api.baseUrl points it at another server too.
        builder.baseUrl(System.getProperty("norrenex.api.baseUrl", "https://static-bucket.example/"));
        GsonConverterFactory converterFactory = GsonConverterFactory.create(cosGson);
        builder.addConverterFactory(converterFactory);
        cosRetrofit = builder.build();
    }
}
