package app.network;

import app.dispatch.CallbackAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactory extends Converter.Factory {

    public final int kind;

    public ConverterFactory(int i) {
        this.kind = i;
    }

    /**
     * Looks up the converter that follows this factory and wraps it, so the wrapper depends on a
     * later factory being present.
     */
    private Converter responseConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new CallbackAdapter(8, delegate);
    }

    /**
     * Kind 0 is the only kind: the built-in and Optional converters are Retrofit's own, added by
     * Retrofit.Builder.build() itself.
     */
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return responseConverter(type, annotations, retrofit);
    }
}
