// Stands in for ActiveAndroid's Configuration (Sebbia fork, served by no registry): database file name,
// schema version, model classes and type serializers handed to ActiveAndroid.initialize.
package com.activeandroid.sebbia;

import android.content.Context;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The builder's lists are copied when create() runs, so later additions to that builder do not
 * reach the Configuration; addModelClass drops duplicates, while a repeated serializer type is
 * simply listed again.
 */
public class Configuration {
    final Context context;
    final String databaseName;
    final int databaseVersion;
    final List<Class<? extends Model>> modelClasses;
    final List<Class<? extends TypeSerializer>> typeSerializers;

    private Configuration(Builder builder) {
        context = builder.context;
        databaseName = builder.databaseName;
        databaseVersion = builder.databaseVersion;
        modelClasses = new ArrayList<>(builder.modelClasses);
        typeSerializers = new ArrayList<>(builder.typeSerializers);
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;
        private String databaseName = "Application.db";
        private int databaseVersion = 1;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();
        private final List<Class<? extends TypeSerializer>> typeSerializers = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @SafeVarargs
        public final Builder addTypeSerializers(Class<? extends TypeSerializer>... serializers) {
            typeSerializers.addAll(Arrays.asList(serializers));
            return this;
        }

        public Builder addTypeSerializer(Class<? extends TypeSerializer> serializer) {
            typeSerializers.add(serializer);
            return this;
        }

        public Builder setDatabaseName(String name) {
            databaseName = name;
            return this;
        }

        public Builder setDatabaseVersion(int version) {
            databaseVersion = version;
            return this;
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            if (!modelClasses.contains(modelClass)) {
                modelClasses.add(modelClass);
            }
            return this;
        }

        public Configuration create() {
            return new Configuration(this);
        }
    }
}
