/*
 * Lets Gson read a boolean from a number: any nonzero integer gives true, and zero gives false.
 */
package com.tellavan.dating.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return json.getAsInt() != 0;
        } catch (Exception e) {
            // Anything getAsInt cannot read, such as a JSON object, becomes null instead of a
            // parse error.
            return null;
        }
    }
}
