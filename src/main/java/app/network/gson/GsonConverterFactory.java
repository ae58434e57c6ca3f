/*
 * Supplies Gson-backed converters: a builds a request-body converter and b a response-body
 * converter, each using the TypeAdapter that the held Gson returns for the requested type.
 */
package app.network.gson;

import app.dispatch.Retrofit;

import com.google.gson.reflect.TypeToken;

import eh.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rh.Converter;
import rh.k_2;

import s.GsonResponseBodyConverter;

import app.json2.TypeAdapter;

/**
 * 允许Retrofit使用Gson解析和生成JSON数据。
 */
public final class GsonConverterFactory extends k_2 {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {

        this.gson = gson;
    }

    @Override
    public final Converter a(Type type) {
        // The adapter is looked up again on each call and bound to the converter that the call
        // returns.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final Converter b(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        return new GsonResponseBodyConverter(gson, adapter);
    }
}
