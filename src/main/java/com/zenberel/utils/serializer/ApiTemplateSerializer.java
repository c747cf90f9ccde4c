/*
 * Type serializer that stores ApiTemplate values in String columns: serialize writes the
 * template's JSON text, and deserialize rebuilds a template from that text.
 */
package com.zenberel.utils.serializer;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import ru.mibetec.base.model.templates.local.ApiTemplate;

@SuppressWarnings("unused")
public class ApiTemplateSerializer extends TypeSerializer {

    @Override
    public Object deserialize(Object data) {
        // Anything that is not a String, including null, reads back as null.
        if (!(data instanceof String)) return null;

        return new ApiTemplate((String) data);
    }

    @Override
    public Object serialize(Object data) {
        if (!(data instanceof ApiTemplate)) return null;

        // The stored text comes from toJsonObject, so deserialize relies on the
        // ApiTemplate(String) constructor accepting that JSON form.
        return ((ApiTemplate) data).toJsonObject().toString();
    }

    @Override
    public Class<?> getDeserializedType() {
        return ApiTemplate.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

}
