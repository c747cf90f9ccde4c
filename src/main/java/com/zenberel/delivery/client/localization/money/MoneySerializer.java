/*
 * Converts Money values to and from byte arrays with Java object serialization, so the persistence
 * library can store Money fields as byte[] data. getSerializedType and getDeserializedType declare
 * that pairing, serialize writes the object into an in-memory stream, and deserialize reads it
 * back.
 */
package com.zenberel.delivery.client.localization.money;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import money.Money;

public class MoneySerializer extends TypeSerializer {

    /**
     * Any failure is caught: data that is not a byte[], a corrupt stream, or a stored object that
     * is not Money. Its stack trace is printed and null is returned.
     */
    @Override
    public Object deserialize(Object data) {
        ObjectInputStream in;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream((byte[]) data));
            Money m = (Money) in.readObject();
            in.close();
            return m;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Closing the ObjectOutputStream before toByteArray flushes its buffered bytes into bout. An
     * IOException, including one for a value that is not serializable, gives null instead of a
     * thrown error.
     */
    @Override
    public Object serialize(Object data) {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutput out;
        try {
            out = new ObjectOutputStream(bout);
            out.writeObject(data);
            out.close();
            return bout.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Class<Money> getDeserializedType() {
        return Money.class;
    }

    @Override
    public Class<byte[]> getSerializedType() {
        return byte[].class;
    }

}
