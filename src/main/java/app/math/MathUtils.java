package app.math;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The static block assigns NONE and calls Math.log(2.0), discarding the result.
 */
public abstract class MathUtils {
    public static final int NONE;

    static {
        NONE = 0;
        Math.log(2.0);
    }

    // True when the value is finite and has no fractional part.
    public static boolean isIntegral(double value) {
        int exponent = Math.getExponent(value);

        // Math.getExponent returns 1024 only for NaN and infinities, so neither counts as
        // integral.
        if (exponent > 1023) {
            return false;
        }

        if (value != 0.0) {
            if (!(Math.getExponent(value) <= 1023)) {
                throw new IllegalArgumentException("not a normal value");
            }

            exponent = Math.getExponent(value);
            long bits = Double.doubleToRawLongBits(value);
            long fractionalBits = (bits & 0xfffffffffffffL);

            if (exponent == -1023) {
                fractionalBits <<= 1;
            } else {
                fractionalBits |= 1L << 52;
            }

            int tz = Long.numberOfTrailingZeros(fractionalBits);
            // Counts significand bits below the binary point. For example, 2.5 is 1.01b × 2^1,
            // which gives 2 places against an exponent of 1, so it returns false.
            int binaryPlaces = 52 - tz;
            if (binaryPlaces > Math.getExponent(value)) {
                return false;
            }
        }
        return true;
    }


    /**
     * One step of a generated hashCode: the hash so far plus the field's hash (0 for null), times
     * the multiplier. hashCode methods chain these over their fields in the order equals compares.
     */
    public static int combineStringHash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Inflates layoutId with parent's context, laid out for root and attached to it only if asked. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
