// Stands in for ActiveAndroid's ModelFiller (Sebbia fork, served by no registry): the base of the
// generated X$$ActiveAndroidModelFiller classes, which move one class's @Column fields to and from
// SQLite; superModelFiller handles the fields of the model's superclass.
package com.activeandroid.sebbia.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.Model;

import java.util.Map;

public abstract class ModelFiller {
    protected ModelFiller superModelFiller;

    public abstract void loadFromCursor(Model model, Cursor cursor);

    public abstract void fillContentValues(Model model, ContentValues values);

    public abstract void bindStatement(Model model, SQLiteStatement statement, Map<String, Integer> columns);
}
