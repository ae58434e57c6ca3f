/*
 * Stores one non-null boolean, number or string and converts between them on request. getAsString
 * renders any of the three, getAsNumber wraps string text, and getAsBoolean parses the text of a
 * non-boolean. equals and hashCode compare numbers by numeric value rather than by boxed type,
 * which is why whole-number types get separate handling.
 */
package app.json2;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import jsonutil.LazyNumber;

/**
 * A JSON primitive value: a boolean, a number or a string.
 */
public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte. A Double holding 2.0, or a string
     * of digits, does not count.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number obj = (Number) value;
            if (((obj instanceof BigInteger) || (obj instanceof Long) || (obj instanceof Integer) || (obj instanceof Short) || (obj instanceof Byte))) {
                return true;
            }
        }
        return false;
    }

    public final boolean getAsBoolean() {
        Serializable value = this.value;
        // A non-boolean goes through its text, and parseBoolean ignores case. So the string "TRUE"
        // gives true, while any number, such as 1, gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // A string is wrapped in LazyNumber rather than parsed here.
            return new LazyNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = jsonPrimitive.value;
        if (serializable == null) {
            return serializable2 == null;
        }
        // Two integral values compare by integer value, so Integer 7 equals Long 7.
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            if (serializable instanceof BigInteger || serializable2 instanceof BigInteger) {
                // If either side is a BigInteger, both sides are compared through their decimal
                // text. This keeps values beyond long range exact, and BigInteger 7 still equals
                // Integer 7.
                return new BigInteger(getAsString()).equals(new BigInteger(jsonPrimitive.getAsString()));
            }
            return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
        }
        // Unless both values are numbers, the stored objects compare directly, so the string "1"
        // never equals the number 1.
        if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
            return serializable.equals(serializable2);
        }
        // Mixed or floating-point numbers compare as doubles, so Integer 2 equals Double 2.0. NaN
        // is made equal to NaN, which == alone would reject.
        double doubleValue = getAsNumber().doubleValue();
        double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
        return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        // An integral value hashes from its double value, folding the high 32 bits into the low
        // ones, so Integer 2 and Double 2.0 hash alike.
        if (isIntegral(this)) {
            // Adding 0.0 turns -0.0 into 0.0, so the two zeros, which compare equal as doubles,
            // also share a hash.
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
        } else {
            if (!(serializable instanceof Number)) {
                // Strings and booleans use their own hash codes.
                return serializable.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
        }
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
