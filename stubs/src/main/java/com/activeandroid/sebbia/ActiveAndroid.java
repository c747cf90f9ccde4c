// Stands in for ActiveAndroid (Sebbia fork, served by no registry): opens the SQLite database that the
// configured Model classes are stored in, creates their tables, and runs transactions on it.
package com.activeandroid.sebbia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.activeandroid.sebbia.internal.ModelInfo;
import com.activeandroid.sebbia.serializer.TypeSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one static context, open helper and serializer map; initialize must run before getDatabase
 * or the transaction calls, which otherwise throw IllegalStateException, and before serializer
 * lookups, which otherwise give null.
 */
public final class ActiveAndroid {
    private static final String TAG = "ActiveAndroid";

    private static boolean loggingEnabled;
    private static Context context;
    private static SQLiteOpenHelper openHelper;
    private static final Map<Class<?>, TypeSerializer> serializers = new HashMap<>();

    private ActiveAndroid() {
    }

    /** A second call for the same application keeps the first configuration. */
    public static synchronized void initialize(Configuration configuration, boolean loggingEnabled) {
        setLoggingEnabled(loggingEnabled);
        // In this stub only a repeat with the same application context is skipped; a new context
        // closes the old helper and starts over, while ActiveAndroid ignores every call after the
        // first.
        if (context == configuration.context) {
            log("already initialized");
            return;
        }
        if (openHelper != null) {
            openHelper.close();
        }
        serializers.clear();
        for (Class<? extends TypeSerializer> type : configuration.typeSerializers) {
            try {
                TypeSerializer serializer = type.getDeclaredConstructor().newInstance();
                serializers.put(serializer.getDeserializedType(), serializer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type, e);
            }
        }
        context = configuration.context;
        openHelper = new OpenHelper(configuration);
        openHelper.getWritableDatabase();
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (openHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return openHelper.getWritableDatabase();
    }

    /** The serializer registered for a field type, or null. */
    public static synchronized TypeSerializer getTypeSerializer(Class<?> type) {
        return serializers.get(type);
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    static void log(String message) {
        if (loggingEnabled) {
            Log.v(TAG, message);
        }
    }

    /** Creates the table of every model class that has none yet, on creation and on each version change. */
    private static final class OpenHelper extends SQLiteOpenHelper {
        private final Configuration configuration;

        OpenHelper(Configuration configuration) {
            super(configuration.context, configuration.databaseName, null, configuration.databaseVersion);
            this.configuration = configuration;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
        }

        private void createTables(SQLiteDatabase db) {
            for (Class<? extends Model> type : configuration.modelClasses) {
                String sql = ModelInfo.createTableSql(type);
                log(sql);
                db.execSQL(sql);
            }
        }
    }
}
