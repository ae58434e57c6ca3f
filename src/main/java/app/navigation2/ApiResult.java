/*
 * Immutable pair of a payload and an error message, compared and hashed by both fields;
 * ResultHelper.failure builds failures with null data and a non-null error.
 */
package app.navigation2;

import java.util.Objects;

/**
 * 统一接口返回结构
 */
public final class ApiResult<T> {
    public final T data;
    public final String error;

    public ApiResult(T data, String error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check uses the raw type, so results with different type arguments but
        // equal fields are equal.
        if (!(o instanceof ApiResult)) {
            return false;
        }
        ApiResult other = (ApiResult) o;
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: data hashing to 2 and a null error gives 2 * 31 + 0 = 62.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResponseVO(data=" + data + ", error=" + error + ")";
    }
}
