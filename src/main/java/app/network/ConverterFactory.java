package app.network;

/* Library internals (Retrofit), left out of the build: the served library holds them; the app never uses these imports (kinds 1 and 2).
import adapter.ApiHolder;
*/

import app.dispatch.CallbackAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
/* Library internals (Retrofit), left out of the build: the served library holds them; the app never uses these imports (kinds 1 and 2).
import retrofit2.Utils;
*/
import retrofit2.http.Streaming;

/* Library internals (Retrofit), left out of the build: the served library holds them; the app never uses these imports (kinds 1 and 2).
import rh.a_2;
*/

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

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        switch (this.kind) {
            case 0:
                return responseConverter(type, annotations, retrofit);
            /* Library internals (Retrofit, BuiltInConverters and OptionalConverterFactory), left out of the build: the served library holds them; the app never uses these kinds (1 and 2).
            case 1:
                if (type == ResponseBody.class) {
                    // The converter chosen depends on whether @Streaming is present.
                    return Utils.isAnnotationPresent(annotations, Streaming.class) ? a_2.e : a_2.c;
                } else if (type == Void.class) {
                    return a_2.g;
                } else {
                    // Unit is handled only while Utils.b is set.
                    if (Utils.b && type == Unit.class) {
                        return a_2.f;
                    }
                }
                // Returning null lets later factories try this type.
                return null;
            default:
                // Handles Optional<T> by delegating to the first converter for T, searched from
                // the start because the skip factory is null.
                if (Utils.getRawType(type) != Optional.class) {
                    return null;
                } else {
                    // A raw Optional with no type argument fails this cast with
                    // ClassCastException.
                    return new ApiHolder(4, retrofit.nextResponseBodyConverter(null, Utils.getParameterUpperBound(0, (ParameterizedType) type), annotations));

                }
            */
            default:
                return null;
        }
    }


    /* Library internals (Retrofit, BuiltInConverters), left out of the build: the served library holds them; the app never uses this method (kind 1).
    @Override
    public Converter a(Type type) {
        switch (this.kind) {
            case 1:
                // Only RequestBody types get a converter here. Other types return null.
                return RequestBody.class.isAssignableFrom(Utils.getRawType(type)) ? a_2.d : null;
            default:
                return super.a(type);
        }
    }
    */
}
