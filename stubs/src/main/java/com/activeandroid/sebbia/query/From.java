// Stands in for ActiveAndroid's From (Sebbia fork, served by no registry): runs a Select (rows as models,
// in Id order) or a Delete on the model's whole table.
package com.activeandroid.sebbia.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.sebbia.ActiveAndroid;
import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.internal.ModelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public <T extends Model> List<T> execute() {
        return run(null);
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = run("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> run(String limit) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String table = ModelInfo.tableName(type);
        if (delete) {
            db.delete(table, limit == null ? null
                    : ModelInfo.ID + " IN (SELECT " + ModelInfo.ID + " FROM " + table + " ORDER BY " + ModelInfo.ID + " LIMIT " + limit + ")", null);
            return Collections.emptyList();
        }
        List<T> rows = new ArrayList<>();
        // Rows come back in Id order here, while ActiveAndroid's From adds no ORDER BY unless
        // orderBy is called, so there the order is whatever SQLite returns.
        try (Cursor cursor = db.query(table, null, null, null, null, null, ModelInfo.ID, limit)) {
            while (cursor.moveToNext()) {
                T model = (T) ModelInfo.newInstance(type);
                model.loadFromCursor(cursor);
                rows.add(model);
            }
        }
        return rows;
    }
}
