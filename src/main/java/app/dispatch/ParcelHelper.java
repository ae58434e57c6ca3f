package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Small steps shared by the app's Parcelable creators and toString/string builders: reading one
 * list item from a parcel and joining strings.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Reads one item with creator from parcel, adds it to list and returns index + step, the
     * index of the next item to read.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static int readItem(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        return addFromParcel(creator, parcel, list, index, step);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The script that hands payload to the page's JS function: prefix, payload, suffix. */
    public static String buildJsCall(String prefix, String payload, String suffix) {
        return concat(prefix, payload, suffix);
    }

    /** A transaction tag for a share request: prefix followed by the time in milliseconds. */
    public static String buildTransaction(long millis, String prefix) {
        return prefix + millis;
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
