/*
 * Stores and reads Experiment rows in a Room-managed SQLite table with code, segment and priority
 * columns. The constructor prepares reusable statements on the shared RoomDatabase, including the
 * insert-or-replace adapter that saveExperiments uses. getExperiments runs a plain select and maps
 * each cursor row back to an Experiment. In both directions an SQL NULL stays a Java null in every
 * column. Both data methods assert they are not called inside a suspending transaction.
 */
package ru.mibetec.client.model.experiments.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import experiment.Experiment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExperimentDaoImpl implements ExperimentsStorage {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Experiment> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public ExperimentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Experiment>(database) {

            @Override
            public String createQuery() {
                // On a key collision, INSERT OR REPLACE overwrites the existing row instead of
                // failing; placeholders 1 to 3 follow the column order bound in bind below.
                return "INSERT OR REPLACE INTO `Experiment` (`code`,`segment`,`priority`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Experiment experiment) {
                // Each field is checked before binding, because bindString and bindLong take
                // values, not null; an absent field is written as SQL NULL.
                if (experiment.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, experiment.getCode());
                }
                if (experiment.getSegment() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // The Integer is unboxed and bound as a long, since statements bind integers
                    // only as long; a segment of 3 is stored as 3L.
                    supportSQLiteStatement.bindLong(2, experiment.getSegment().intValue());
                }
                if (experiment.getPriority() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, experiment.getPriority().intValue());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM Experiment";
            }
        };
    }

    @Override
    public List<Experiment> getExperiments() {
        // The argument count is 0 because the query has no placeholders; acquire takes a pooled
        // query object, which the finally block releases.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Experiment", 0);
        // Room throws here if the caller is inside a suspending transaction, where this blocking
        // read is not allowed.
        this.database.assertNotSuspendingTransaction();
        // The cursor is not copied (false) and the query cannot be cancelled (null signal).
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indices are looked up by name once, before the loop. getColumnIndexOrThrow fails
            // loudly if a column is missing, instead of reading the wrong data.
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int segmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "segment");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            ArrayList<Experiment> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Without the isNull checks, getInt would turn a NULL segment or priority into 0.
                String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                Integer segment = cursor.isNull(segmentIndex) ? null : Integer.valueOf(cursor.getInt(segmentIndex));
                Integer priority = cursor.isNull(priorityIndex) ? null : Integer.valueOf(cursor.getInt(priorityIndex));
                arrayList.add(new Experiment(code, segment, priority));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void saveExperiments(List<Experiment> list) {
        this.database.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls every row back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * No type converters are needed, since every column maps to a String or an Integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
