// Part of the ActiveAndroid stand-in (Sebbia fork, served by no registry): a model class's table name,
// its CREATE TABLE statement from the @Column fields, and its chain of fillers (the generated
// X$$ActiveAndroidModelFiller where one is checked in, else one that reads the @Column fields by reflection).
package com.activeandroid.sebbia.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelInfo {
    public static final String ID = "Id";

    private static final Map<Class<?>, ModelFiller> fillers = new ConcurrentHashMap<>();

    private ModelInfo() {
    }

    public static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    public static String createTableSql(Class<? extends Model> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Class<?> level = type; level != Model.class; level = level.getSuperclass()) {
            for (Field field : columns(level)) {
                // Each column gets only its name and SQL type; ActiveAndroid's table definition
                // also writes the @Column constraints, such as NOT NULL, UNIQUE and a REFERENCES
                // clause for a Model field, and this stub leaves them out.
                sql.append(", ").append(columnName(field)).append(' ').append(ModelHelper.sqlType(field.getType()));
            }
        }
        return sql.append(')').toString();
    }

    public static <T extends Model> T newInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " needs a constructor without arguments", e);
        }
    }

    /** The filler of the class's own fields, whose superModelFiller chain covers its superclasses. */
    public static ModelFiller filler(Class<?> type) {
        ModelFiller filler = fillers.get(type);
        if (filler == null) {
            try {
                filler = (ModelFiller) Class.forName(type.getName() + "$$ActiveAndroidModelFiller", true, type.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                filler = new FieldFiller(columns(type));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Class<?> parent = type.getSuperclass();
            filler.superModelFiller = parent == Model.class ? null : filler(parent);
            fillers.put(type, filler);
        }
        return filler;
    }

    private static List<Field> columns(Class<?> level) {
        List<Field> columns = new ArrayList<>();
        for (Field field : level.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    private static String columnName(Field field) {
        String name = field.getAnnotation(Column.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    /** Moves one class's @Column fields by reflection, for model classes without a generated filler. */
    private static final class FieldFiller extends ModelFiller {
        private final List<Field> fields;

        FieldFiller(List<Field> fields) {
            this.fields = fields;
        }

        @Override
        public void loadFromCursor(Model model, Cursor cursor) {
            if (superModelFiller != null) {
                superModelFiller.loadFromCursor(model, cursor);
            }
            for (Field field : fields) {
                int index = cursor.getColumnIndex(columnName(field));
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value = ModelHelper.isSerializable(type) ? ModelHelper.getSerializable(cursor, type, index)
                        : ModelHelper.read(cursor, index, type);
                if (value != null || !type.isPrimitive()) {
                    set(field, model, value);
                }
            }
        }

        @Override
        public void fillContentValues(Model model, ContentValues values) {
            if (superModelFiller != null) {
                superModelFiller.fillContentValues(model, values);
            }
            for (Field field : fields) {
                Object value = get(field, model);
                if (value != null && ModelHelper.isSerializable(field.getType())) {
                    ModelHelper.setSerializable(values, field.getType(), value, columnName(field));
                } else {
                    ModelHelper.put(values, columnName(field), value);
                }
            }
        }

        @Override
        public void bindStatement(Model model, SQLiteStatement statement, Map<String, Integer> columns) {
            if (superModelFiller != null) {
                superModelFiller.bindStatement(model, statement, columns);
            }
            for (Field field : fields) {
                Object value = get(field, model);
                if (value != null && ModelHelper.isSerializable(field.getType())) {
                    ModelHelper.setSerializable(statement, columns, field.getType(), value, columnName(field));
                } else {
                    ModelHelper.bind(statement, columns.get(columnName(field)), value);
                }
            }
        }

        private static Object get(Field field, Model model) {
            try {
                return field.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Model model, Object value) {
            try {
                field.set(model, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
