/*
 * Serializes a value to JSON through the given adapter into an in-memory buffer as UTF-8, then
 * wraps those bytes as a request body labeled application/json.
 */
package app.network.gson;

import ah.MediaType;
import ah.RequestBody;

import app.json.JsonWriter;

import eh.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import nh.Buffer;

import rh.Converter;

import app.json2.TypeAdapter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The close below must run before the bytes are read, because OutputStreamWriter holds
        // encoded characters until it is flushed.
        Writer w = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(w);
        adapter.write(jsonWriter, value);
        jsonWriter.close();
        // readByteString with the full size takes every byte written and drains the buffer.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString(buffer.size()));
    }

}
