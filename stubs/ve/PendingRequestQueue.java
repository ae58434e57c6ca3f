// Stands in for a library internal that TheRouter (cn.therouter:router) keeps hidden: the queue of
// navigations that wait until the route map is ready (NavigatorKt.disposableQueue, private, reached
// from Kotlin only through a synthetic accessor). queue is that very list, looked up once.
package ve;

import com.therouter.router.NavigatorKt;

import java.lang.reflect.Field;
import java.util.LinkedList;

public final class PendingRequestQueue {

    public static final LinkedList queue = lookUp();

    private static LinkedList lookUp() {
        try {
            Field field = NavigatorKt.class.getDeclaredField("disposableQueue");
            field.setAccessible(true);
            return (LinkedList) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
