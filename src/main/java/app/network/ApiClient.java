/*
 * Builds the app's shared Retrofit instance once, when the class loads, so every service created
 * from it uses the same client. The OkHttp client adds the kind-0 RequestInterceptor, which puts
 * five x- headers on each request, and uses a ListenerAction as its cookie jar.
 */
package app.network;

import app.AppGlobals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import listener.ListenerAction;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {

    public static final Retrofit retrofit;

    static {
        ListenerAction listener = new ListenerAction(8);
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        RequestInterceptor interceptor = new RequestInterceptor(0);
        okClientBuilder.addInterceptor(interceptor);
        okClientBuilder.cookieJar(listener);
        OkHttpClient okClient = new OkHttpClient(okClientBuilder);

        Gson gson = new GsonBuilder().create();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okClient);
        // The base URL is fixed when the class loads, depending on isProductEnv.
        // The system property norrenex.api.baseUrl points it at another server (runs and tests).
        builder.baseUrl(System.getProperty("norrenex.api.baseUrl", AppGlobals.isProductEnv() ? "https://api.primary.example/" : "https://api.secondary.example/"));
        // Retrofit asks converter factories in the order they are added, so this one is tried
        // first. It hands the type to the next matching converter (Gson here) and wraps that
        // converter's result in a CallbackAdapter.
        builder.addConverterFactory(new ConverterFactory(0));
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = builder.build();
    }
}
