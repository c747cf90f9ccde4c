// Stands in for ActiveAndroid's ModelHelper (Sebbia fork, served by no registry): stores and reads field
// values through the TypeSerializers given to ActiveAndroid.initialize, and enums by name.
package com.activeandroid.sebbia.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.ActiveAndroid;
import com.activeandroid.sebbia.serializer.TypeSerializer;

import java.util.Map;

/**
 * Maps Java values to SQLite through one type ladder shared by put, bind, read and sqlType: byte
 * arrays as BLOB, floats and doubles as REAL, integer types and booleans as INTEGER (true is 1),
 * enums by name, and anything else as TEXT by toString. A type with a registered serializer is
 * first turned into the serializer's stored type. Both setSerializable overloads and
 * getSerializable expect isSerializable to hold for the type.
 */
public final class ModelHelper {
    private ModelHelper() {
    }

    public static boolean isSerializable(Class<?> type) {
        return ActiveAndroid.getTypeSerializer(type) != null;
    }

    public static void setSerializable(ContentValues values, Class<?> type, Object value, String column) {
        put(values, column, ActiveAndroid.getTypeSerializer(type).serialize(value));
    }

    public static void setSerializable(SQLiteStatement statement, Map<String, Integer> columns, Class<?> type, Object value, String column) {
        bind(statement, columns.get(column), ActiveAndroid.getTypeSerializer(type).serialize(value));
    }

    /** A NULL column gives null without asking the serializer. */
    public static Object getSerializable(Cursor cursor, Class<?> type, int index) {
        TypeSerializer serializer = ActiveAndroid.getTypeSerializer(type);
        Object stored = read(cursor, index, serializer.getSerializedType());
        return stored == null ? null : serializer.deserialize(stored);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnum(Cursor cursor, Class<?> type, int index) {
        return cursor.isNull(index) ? null : Enum.valueOf((Class) type, cursor.getString(index));
    }

    static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (isInteger(value.getClass())) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Enum) {
            values.put(column, ((Enum<?>) value).name());
        } else {
            values.put(column, value.toString());
        }
    }

    static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (isInteger(value.getClass())) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Enum) {
            statement.bindString(index, ((Enum<?>) value).name());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    /** The column as the given Java type; null for a NULL column. */
    static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == byte[].class) {
            return cursor.getBlob(index);
        } else if (type == Long.class || type == long.class) {
            return cursor.getLong(index);
        } else if (type == Integer.class || type == int.class) {
            return cursor.getInt(index);
        } else if (type == Short.class || type == short.class) {
            return cursor.getShort(index);
        } else if (type == Byte.class || type == byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == Boolean.class || type == boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Double.class || type == double.class) {
            return cursor.getDouble(index);
        } else if (type == Float.class || type == float.class) {
            return cursor.getFloat(index);
        } else if (type.isEnum()) {
            return getEnum(cursor, type, index);
        }
        return cursor.getString(index);
    }

    /** The SQLite column type for values of the given Java type. */
    static String sqlType(Class<?> type) {
        TypeSerializer serializer = ActiveAndroid.getTypeSerializer(type);
        if (serializer != null) {
            type = serializer.getSerializedType();
        }
        if (type == byte[].class) {
            return "BLOB";
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        } else if (isInteger(type) || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static boolean isInteger(Class<?> type) {
        return type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }
}
