/*
 * Static converters that turn a loosely typed JSON value into a Java type. Each one first maps
 * null and JSONObject.NULL to a default, then takes the typed fast path, then falls back to
 * parsing toString(). Several public names are thin aliases that forward to one implementation, so
 * their behaviour stays identical.
 */
package com.zenberel.delivery.client.ui.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts values taken from a JSONObject with get/opt. JSONObject.NULL and null give null (or
 * zero/false for primitives); numbers may come as numbers or as strings.
 */
public class JsonUtils {

    private static boolean isNull(Object value) {
        return value == null || value == JSONObject.NULL;
    }

    public static String objToStr(Object value) {
        return isNull(value) ? null : value.toString();
    }

    public static String parseString(Object value) {
        return objToStr(value);
    }

    public static String getString(Object value) {
        return objToStr(value);
    }

    public static Integer getInteger(Object value) {
        if (isNull(value)) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // A string such as "3.9" parses to 3.9 and the cast truncates it to 3, while "-2.5" gives
        // -2. Non-numeric text throws NumberFormatException, and a value past the int range
        // saturates at Integer.MAX_VALUE or MIN_VALUE.
        return (int) Double.parseDouble(value.toString());
    }

    public static int parseInt(Object value) {
        Integer result = getInteger(value);
        return result == null ? 0 : result;
    }

    public static int getInt(Object value) {
        return parseInt(value);
    }

    public static long toLong(Object value) {
        if (isNull(value)) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Unlike getInteger, strings go through Long.parseLong, so "12.0" throws
        // NumberFormatException while the Number 12.0 gives 12.
        return Long.parseLong(value.toString());
    }

    public static long getLong(Object value) {
        return toLong(value);
    }

    public static double parseDouble(Object value) {
        if (isNull(value)) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return Double.parseDouble(value.toString());
    }

    public static boolean getBoolean(Object value) {
        if (isNull(value)) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // The number is truncated first, so 2.0 counts as true and 0.5 becomes 0 and counts as
            // false.
            return ((Number) value).intValue() != 0;
        }
        // Any other string, such as "yes", "0" or "true " with a trailing space, gives false.
        return "true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString());
    }

    public static boolean parseBoolean(Object value) {
        return getBoolean(value);
    }

    public static JSONArray getJSONArray(Object value) throws JSONException {
        if (isNull(value)) {
            return null;
        }
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        // Text that is not a valid JSON array throws JSONException.
        return new JSONArray(value.toString());
    }

    public static JSONArray asJsonArray(Object value) throws JSONException {
        JSONArray array = getJSONArray(value);
        // A null or JSONObject.NULL input yields a new empty array on each call rather than null.
        return array == null ? new JSONArray() : array;
    }

    public static JSONArray parseJsonArray(Object value) throws JSONException {
        return asJsonArray(value);
    }
}
