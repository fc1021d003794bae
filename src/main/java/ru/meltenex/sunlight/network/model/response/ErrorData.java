/*
 * Holds server validation errors as a map from a key, such as a field name, to that key's list of
 * messages. Each Map method is forwarded to a private HashMap. Shortcut methods read the "detail"
 * and "non_field_errors" keys or flatten all messages into one list.
 */
package ru.meltenex.sunlight.network.model.response;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ErrorData implements Map<String, List<String>> {

    @Override
    public void clear() {
        errors.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return errors.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return errors.containsValue(value);
    }

    @NonNull
    @Override
    public Set<Entry<String, List<String>>> entrySet() {
        return errors.entrySet();
    }

    /**
     * Returns null when the "detail" key is absent, because HashMap.get returns null for missing
     * keys.
     */
    public List<String> getDetail() {
        return errors.get("detail");
    }

    /**
     * Builds a new list by appending each key's messages, so an empty map yields an empty list.
     * The key order follows HashMap iteration and is not fixed. For example,
     * {"name":["a"],"email":["b","c"]} yields a, b and c, with each key's messages kept together
     * in some key order.
     */
    @NonNull
    public List<String> getErrors() {
        List<String> errors = new ArrayList<>();
        for (Entry<String, List<String>> error : this.errors.entrySet()) {
            errors.addAll(error.getValue());
        }
        return errors;
    }

    /**
     * Returns null when the "non_field_errors" key is absent.
     */
    public List<String> getNonFieldErrors() {
        return errors.get("non_field_errors");
    }

    @Override
    public boolean isEmpty() {
        return errors.isEmpty();
    }

    @NonNull
    @Override
    public Set<String> keySet() {
        return errors.keySet();
    }

    @Override
    public void putAll(@NonNull Map<? extends String, ? extends List<String>> map) {
        errors.putAll(map);
    }

    @Override
    public int size() {
        return errors.size();
    }

    @NonNull
    @Override
    public Collection<List<String>> values() {
        return errors.values();
    }

    @Override
    public List<String> get(Object key) {
        return errors.get(key);
    }

    @Override
    public List<String> put(String key, List<String> value) {
        return errors.put(key, value);
    }

    @Override
    public List<String> remove(Object key) {
        return errors.remove(key);
    }

    /**
     * This is the only backing store, so every read and write above goes through it. It starts
     * empty.
     */
    private Map<String, List<String>> errors = new HashMap<>();
}
