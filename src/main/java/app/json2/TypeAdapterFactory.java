/*
 * Supplies an adapter for a requested type, given the JsonCache that asks.
 */
package app.json2;

import com.google.gson.reflect.TypeToken;

import jsoncore.JsonCache;

public interface TypeAdapterFactory {
    TypeAdapter create(JsonCache jsonCache, TypeToken typeToken);
}
