package app.network;

import app.AppGlobals;
import app.dispatch.RetrofitClient;
import app.dispatch2.RetrofitBuilder;

import app.json2.GsonBuilder;

import eh.e_2;

import java.util.ArrayList;

import listener.ListenerAction;

import okhttp3.OkHttpClient;

import app.network.gson.GsonConverterFactory;

public abstract class ApiClient {

    public static final RetrofitClient retrofit;

    static {
        ListenerAction listener = new ListenerAction(8);
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        // Kind 0 adds the client headers to every call made through this client.
        RequestInterceptor interceptor = new RequestInterceptor(0);
        okClientBuilder.c.add(interceptor);
        okClientBuilder.j = listener;
        OkHttpClient okClient = new OkHttpClient(okClientBuilder);

        e_2 gson = new GsonBuilder().create();
        RetrofitBuilder builder = new RetrofitBuilder(15);
        ArrayList list = (ArrayList) builder.converterFactories;
        builder.client = okClient;
        // The base URL is fixed when the class loads, depending on isProductEnv.
        builder.baseUrl(AppGlobals.isProductEnv() ? "https://api.primary.example/" : "https://api.secondary.example/");
        // Must stay ahead of the Gson factory. It wraps the converter that Gson supplies for the
        // same type.
        list.add(new ConverterFactory(0));
        list.add(new GsonConverterFactory(gson));
        retrofit = builder.build();
    }
}
