// Stands in for ActiveAndroid's Model (Sebbia fork, served by no registry): a row of the model's table,
// written by save() and removed by delete(); the Id column is the row's primary key.
package com.activeandroid.sebbia;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.sebbia.internal.ModelInfo;

public abstract class Model {
    private Long id;

    public Model() {
    }

    public final Long getId() {
        return id;
    }

    /** Inserts the row, or replaces the row with this model's Id (inserting it again if it was deleted). */
    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values = new ContentValues();
        ModelInfo.filler(getClass()).fillContentValues(this, values);
        String table = ModelInfo.tableName(getClass());
        if (id == null) {
            id = db.insert(table, null, values);
        } else {
            values.put(ModelInfo.ID, id);
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        return id;
    }

    public final void delete() {
        if (id != null) {
            ActiveAndroid.getDatabase().delete(ModelInfo.tableName(getClass()), ModelInfo.ID + "=?", new String[]{id.toString()});
            id = null;
        }
    }

    /** Fills this model from the cursor's current row. */
    public final void loadFromCursor(Cursor cursor) {
        int index = cursor.getColumnIndex(ModelInfo.ID);
        id = index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
        ModelInfo.filler(getClass()).loadFromCursor(this, cursor);
    }
}
