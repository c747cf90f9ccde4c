// Stands in for ActiveAndroid's TypeSerializer (Sebbia fork, served by no registry): converts a field type
// to a value SQLite can store (String, Long, Integer, Double, byte[] ...) and back.
package com.activeandroid.sebbia.serializer;

public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
