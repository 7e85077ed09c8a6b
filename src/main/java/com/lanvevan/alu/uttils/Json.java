/*
 * Wraps Gson so callers parse a JSON string into a given class with optional custom deserializers.
 * Each parse call builds a fresh Gson from a new GsonBuilder, registers every supplied
 * TypeDeserializer by its Type and sets a fixed date pattern. Syntax errors are then rethrown as
 * unchecked RuntimeExceptions. The two parse methods differ only in that parseAppLevelNew writes a
 * trace first.
 */
package com.lanvevan.alu.uttils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

@Keep
public class Json {
    /**
     * Any exception from building the Gson is wrapped in a RuntimeException.
     */
    private static Gson getGson(@Nullable TypeDeserializer... deserializers) {
        try {
            return getGsonBuilder(deserializers).create();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static GsonBuilder getGsonBuilder(@Nullable TypeDeserializer... deserializers) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // A null varargs array, as when null is passed explicitly, registers nothing; a null entry
        // inside it would throw on getType().
        if (deserializers != null) {
            for (TypeDeserializer deserializer : deserializers) {
                gsonBuilder.registerTypeAdapter(deserializer.getType(), deserializer.getDeserializer());
            }
        }

        // Date fields must match this month, day, year, hour:minute pattern.
        gsonBuilder.setDateFormat("MMM dd yyyy HH:mm");

        return gsonBuilder;
    }

    public static <T> T parseAppLevel(String json, @NonNull Class<T> clazz
            , @Nullable TypeDeserializer... deserializers) {
        Gson gson = Json.getGson(deserializers);
        try {
            // Gson returns null for null or empty input instead of throwing.
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T parseAppLevelNew(String json, @NonNull Class<T> clazz
            , @Nullable TypeDeserializer... deserializers) {
        Tracer.trace("MULTI TV::::", "parse()");
        Gson gson = Json.getGson(deserializers);
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pairs a target Type with the deserializer Gson uses for it; being abstract, it is only
     * usable through a subclass.
     */
    @Keep
    public static abstract class TypeDeserializer {
        private final Type type;
        private final JsonDeserializer<?> deserializer;

        public TypeDeserializer(Type type, JsonDeserializer<?> deserializer) {
            this.type = type;
            this.deserializer = deserializer;
        }

        public JsonDeserializer<?> getDeserializer() {
            return deserializer;
        }

        public Type getType() {
            return type;
        }
    }
}
