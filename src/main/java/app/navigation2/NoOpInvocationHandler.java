/*
 * Dynamic proxy handler that ignores the method and its arguments and returns Kotlin's Unit for
 * every call.
 */
package app.navigation2;

import kotlin.Unit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NoOpInvocationHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return Unit.INSTANCE;
    }
}
