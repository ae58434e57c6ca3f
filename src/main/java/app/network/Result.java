/*
 * ifSuccess runs the callback with an ApiSuccess's data and ignores all other results.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public abstract class Result<T> {
    public final void ifSuccess(Function1 function1) {
        if (this instanceof ApiSuccess) {
            function1.invoke(((ApiSuccess) this).data);
        }
    }
}
