// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served): a read-only view of a JSON tree.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final String key;
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node == null || node.isJsonNull() ? null : node;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        JsonElement current = node;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            current = current != null && current.isJsonObject() ? current.getAsJsonObject().get(part) : null;
        }
        String[] parts = path.split("/");
        return new DataSnapshot(parts[parts.length - 1], current);
    }

    /** The children in key order, as the database lists them. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            JsonObject object = node.getAsJsonObject();
            List<String> keys = new ArrayList<>(object.keySet());
            java.util.Collections.sort(keys);
            for (String childKey : keys) {
                children.add(new DataSnapshot(childKey, object.get(childKey)));
            }
        } else if (node != null && node.isJsonArray()) {
            for (int i = 0; i < node.getAsJsonArray().size(); i++) {
                children.add(new DataSnapshot(Integer.toString(i), node.getAsJsonArray().get(i)));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        long count = 0;
        for (DataSnapshot ignored : getChildren()) count++;
        return count;
    }

    /** The value as String, Long, Double, Boolean, Map or List; null when there is none. */
    @Nullable
    public Object getValue() {
        if (node == null) return null;
        if (node.isJsonPrimitive()) {
            JsonPrimitive primitive = node.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isString()) return primitive.getAsString();
            double number = primitive.getAsDouble();
            if (number == Math.rint(number) && !primitive.getAsString().contains(".")) return primitive.getAsLong();
            return number;
        }
        return GSON.fromJson(node, node.isJsonObject() ? Map.class : List.class);
    }

    /** The value converted to the class (its fields named as the JSON keys); null when there is none. */
    @Nullable
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : GSON.fromJson(node, valueType);
    }
}
