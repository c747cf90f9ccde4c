/*
 * Room-backed store for survey answers, kept as integer (questionId, selectedAnswer) rows in the
 * SurveyAnswerRecord table. The constructor prepares an insert adapter and a shared delete
 * statement on the same database. setAnswers writes through the adapter, clear empties the table,
 * and getAnswers reads every row back. Each operation first asserts it is not inside a suspending
 * transaction. It then runs in its own transaction, which commits only if setTransactionSuccessful
 * is reached.
 */
package app.survey.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SurveyAnswerDaoImpl extends SurveyAnswerStore {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SurveyAnswerRecord> insertAdapter;

    private final SharedSQLiteStatement deleteQuery;

    public SurveyAnswerDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<SurveyAnswerRecord>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key replace it instead of
                // raising a constraint error.
                return "INSERT OR REPLACE INTO `SurveyAnswerRecord` (`questionId`,`selectedAnswer`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SurveyAnswerRecord value) {
                // Placeholders are 1-based and follow the column order in createQuery: 1 is
                // questionId, 2 is selectedAnswer.
                statement.bindLong(1, value.getQuestionId());
                statement.bindLong(2, value.getSelectedAnswer());
            }
        };
        this.deleteQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SurveyAnswerRecord";
            }
        };
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from a shared pool and is released in finally, even if the delete
        // throws, so it can be reused.
        final SupportSQLiteStatement _stmt = deleteQuery.acquire();
        this.database.beginTransaction();
        try {
            // Removes every row. Running it on an empty table is harmless.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteQuery.release(_stmt);
        }
    }

    @Override
    public List<SurveyAnswerRecord> getAnswers() {
        final String _sql = "SELECT * FROM SurveyAnswerRecord";
        // Zero bind arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
            try {
                // Both column lookups throw before any row is read if the result lacks either
                // column.
                final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                final int _cursorIndexOfSelectedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnswer");
                // Sized to the row count up front. An empty table yields an empty list, never
                // null.
                final List<SurveyAnswerRecord> _result = new ArrayList<SurveyAnswerRecord>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final SurveyAnswerRecord _item;
                    final int _tmpQuestionId;
                    _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                    final int _tmpSelectedAnswer;
                    _tmpSelectedAnswer = _cursor.getInt(_cursorIndexOfSelectedAnswer);
                    _item = new SurveyAnswerRecord(_tmpQuestionId,_tmpSelectedAnswer);
                    _result.add(_item);
                }
                // Marked successful only after all rows are copied. If reading throws,
                // endTransaction rolls the transaction back.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released whether or not reading succeeded.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void setAnswers(List<SurveyAnswerRecord> answers) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All records go in within one transaction, so a failure partway through leaves none
            // of them committed.
            insertAdapter.insert(answers);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public static List<Class<?>> emptyTypeList() {
        // Returns the shared immutable empty list, which callers cannot add to.
        return Collections.emptyList();
    }
}
