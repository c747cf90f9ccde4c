/*
 * Stores a tree of details rows, their entries, entry icons, headers and header icons in SQLite
 * through Room, and reads it back as nested objects. Each save or clear call runs one statement in
 * its own transaction. loadDetailsWithEntries reads every details row, then fills two branches:
 * entries with their icons through the link table, and headers with their single icon. Each
 * relation loader first collects parent keys from a cursor pass, then queries with an IN list
 * split to fit the bind-parameter limit, and writes the results back into the caller's map.
 */
package app.tariff.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import converters.OrderFormTypeConverter;

import ru.mibetec.base.model.order.OrderFormType;

public final class RoomSyveViaDao extends RoomSyveViaConverter {

    /**
     * Converts OrderFormType to and from the string held in the formType column; detailsInserter
     * and loadDetailsWithEntries both use it.
     */
    private final OrderFormTypeConverter orderFormTypeConverter = new OrderFormTypeConverter();

    private final RoomDatabase database;

    /**
     * Writes RoomSyveVia rows; insertAndReturnId gives back the row id of the inserted or
     * replacing row.
     */
    private final EntityInsertionAdapter<RoomSyveVia> detailsInserter;

    private final EntityInsertionAdapter<RoomSyveViaEntry> entryInserter;

    private final EntityInsertionAdapter<RoomSyveViaIcon> iconInserter;

    private final EntityInsertionAdapter<RoomSyveViaHeader> headerInserter;

    /**
     * Writes entry-to-icon link rows into RoomEntryIconCrossRef; unlike the other inserters it
     * aborts on a conflict instead of replacing.
     */
    private final EntityInsertionAdapter<RoomTariffEntryIconLink> crossRefInserter;

    /**
     * One shared DELETE statement per table, each emptying its whole table; acquire and release
     * let Room reuse one compiled statement across calls.
     */
    private final SharedSQLiteStatement deleteDetailsQuery;

    private final SharedSQLiteStatement deleteEntriesQuery;

    private final SharedSQLiteStatement deleteIconsQuery;

    private final SharedSQLiteStatement deleteHeadersQuery;

    private final SharedSQLiteStatement deleteCrossRefsQuery;

    /**
     * Creates one insertion adapter and one delete statement per table, all on the same database;
     * each adapter's bind fills parameters in the column order of its createQuery string.
     */
    public RoomSyveViaDao(RoomDatabase database) {
        this.database = database;
        iconInserter = new EntityInsertionAdapter<RoomSyveViaIcon>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a fresh
                // row id from SQLite, while a non-zero id is written as given and, with OR
                // REPLACE, replaces a row holding the same key.
                return "INSERT OR REPLACE INTO `RoomSyveViaIcon` (`iconName`,`badgeIndicated`,`iconId`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomSyveViaIcon entity) {
                // Parameter indexes are 1-based and follow the column list above; a null name is
                // bound as SQL NULL explicitly.
                if (entity.getIconName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getIconName());
                }
                // The boolean is stored as 1 or 0; the icon loaders read it back as true for any
                // non-zero value.
                statement.bindLong(2, entity.getBadgeIndicated() ? 1L : 0L);
                statement.bindLong(3, entity.getId());
            }
        };
        detailsInserter = new EntityInsertionAdapter<RoomSyveVia>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RoomSyveVia` (`formType`,`availability`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomSyveVia entity) {
                // The converter turns the form type into its stored string; a null result is
                // written as NULL.
                String tmp = orderFormTypeConverter.toDbValue(entity.getFormType());
                if (tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tmp);
                }
                if (entity.getAvailability() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAvailability());
                }
                statement.bindLong(3, entity.getId());
            }
        };
        entryInserter = new EntityInsertionAdapter<RoomSyveViaEntry>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RoomSyveViaEntry` (`title`,`detailsId`,`entryId`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomSyveViaEntry entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                // detailsId links the entry to its RoomSyveVia row and is the key loadEntries
                // queries by.
                statement.bindLong(2, entity.getDetailsId());
                statement.bindLong(3, entity.getId());
            }
        };
        headerInserter = new EntityInsertionAdapter<RoomSyveViaHeader>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RoomSyveViaHeader` (`primaryBadgeText`,`secondaryBadgeText`,`title`,`subtitle`,`primaryAmountText`,`secondaryAmountText`,`headerIconId`,`detailsId`,`headerId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomSyveViaHeader entity) {
                if (entity.getPrimaryBadgeText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPrimaryBadgeText());
                }
                if (entity.getSecondaryBadgeText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSecondaryBadgeText());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubtitle());
                }
                if (entity.getPrimaryAmountText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPrimaryAmountText());
                }
                if (entity.getSecondaryAmountText() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSecondaryAmountText());
                }
                // headerIconId is a boxed Long and may be absent; when present it is the iconId
                // that loadHeaders later resolves through loadIcons.
                if (entity.getHeaderIconId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getHeaderIconId());
                }
                // detailsId ties the header to its details row; loadHeaders keys its results by
                // this value.
                statement.bindLong(8, entity.getDetailsId());
                statement.bindLong(9, entity.getId());
            }
        };
        crossRefInserter = new EntityInsertionAdapter<RoomTariffEntryIconLink>(database) {
            @Override
            public String createQuery() {
                // No id column: a link is just the entryId and iconId pair, and OR ABORT makes a
                // conflicting insert throw instead of overwriting.
                return "INSERT OR ABORT INTO `RoomEntryIconCrossRef` (`entryId`,`iconId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomTariffEntryIconLink entity) {
                statement.bindLong(1, entity.getEntryId());
                statement.bindLong(2, entity.getIconId());
            }
        };
        deleteDetailsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomSyveVia";
            }
        };
        deleteEntriesQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomSyveViaEntry";
            }
        };
        deleteIconsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomSyveViaIcon";
            }
        };
        deleteHeadersQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomSyveViaHeader";
            }
        };
        deleteCrossRefsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomEntryIconCrossRef";
            }
        };
    }

    /**
     * Inserts or replaces one details row in its own transaction and returns the row id.
     * setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
     * finally then commits, or rolls back when that mark was skipped, and the exception propagates
     * to the caller.
     */
    @Override
    protected long saveDetails(RoomSyveVia details) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = detailsInserter.insertAndReturnId(details);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same pattern as saveDetails for one entry row; the returned row id is the value that link
     * rows carry as entryId.
     */
    @Override
    protected long saveEntry(RoomSyveViaEntry entry) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = entryInserter.insertAndReturnId(entry);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes one link row in its own transaction and returns nothing, since the link table has no
     * id column; a conflict throws out of this method after the transaction rolls back.
     */
    @Override
    public void saveEntryIcon(RoomTariffEntryIconLink entryIcon) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            crossRefInserter.insert(entryIcon);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same pattern as saveDetails for one header row, returning its row id.
     */
    @Override
    protected long saveHeader(RoomSyveViaHeader header) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = headerInserter.insertAndReturnId(header);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same pattern as saveDetails for one icon row; the returned id is what headerIconId and link
     * rows refer to as iconId.
     */
    @Override
    protected long saveIcon(RoomSyveViaIcon icon) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = iconInserter.insertAndReturnId(icon);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Empties RoomSyveVia. The statement is acquired before the transaction and released in
     * finally after endTransaction, so it returns to the shared pool even when the delete throws.
     */
    @Override
    protected void clearDetails() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteDetailsQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteDetailsQuery.release(_stmt);
        }
    }

    /**
     * Same as clearDetails for RoomSyveViaEntry; only this table's rows are deleted by this
     * statement.
     */
    @Override
    protected void clearEntries() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteEntriesQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteEntriesQuery.release(_stmt);
        }
    }

    /**
     * Same as clearDetails for RoomSyveViaIcon.
     */
    @Override
    protected void clearIcons() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteIconsQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteIconsQuery.release(_stmt);
        }
    }

    /**
     * Same as clearDetails for RoomSyveViaHeader.
     */
    @Override
    protected void clearHeaders() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteHeadersQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteHeadersQuery.release(_stmt);
        }
    }

    /**
     * Same as clearDetails for the link table RoomEntryIconCrossRef.
     */
    @Override
    protected void clearEntryIconLinks() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteCrossRefsQuery.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteCrossRefsQuery.release(_stmt);
        }
    }

    /**
     * Returns one DetailsWithEntriesAndHeader per details row, with its entries (each carrying its
     * icons) and its header (carrying its icon). The cursor is walked twice: first to collect
     * details ids into two maps, then, after loadEntries and loadHeaders fill those maps, to build
     * each result from the row plus map lookups.
     */
    @Override
    public List<DetailsWithEntriesAndHeader> loadDetailsWithEntries() {
        // No WHERE or ORDER BY, so every details row is read, in the order SQLite returns them.
        final String _sql = "SELECT * FROM RoomSyveVia";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // One transaction covers this query and every relation query run below, so all of them
        // read the database inside the same transaction.
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                // getColumnIndexOrThrow fails at once if SELECT * lacks a column, whereas the
                // relation loaders return early when a lookup gives -1.
                final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
                final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                // Both maps are keyed by details id: entries get an empty list to be filled in
                // place, headers a null slot to be replaced by loadHeaders.
                final LongSparseArray<ArrayList<RoomTariffEntryWithIcons>> _collectionEntries = new LongSparseArray<ArrayList<RoomTariffEntryWithIcons>>();
                final LongSparseArray<HeaderWithIcon> _collectionHeaders = new LongSparseArray<HeaderWithIcon>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<RoomTariffEntryWithIcons> _tmpEntriesCollection = _collectionEntries.get(_tmpKey);
                    if (_tmpEntriesCollection == null) {
                        _tmpEntriesCollection = new ArrayList<RoomTariffEntryWithIcons>();
                        _collectionEntries.put(_tmpKey, _tmpEntriesCollection);
                    }
                    // Putting null only registers the key, so loadHeaders queries a header for
                    // this details id.
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _collectionHeaders.put(_tmpKey_1, null);
                }
                // Rewinds to before the first row so the second pass re-reads every row once the
                // relations are loaded.
                _cursor.moveToPosition(-1);
                // Both loaders must run before the second pass, which only looks values up in the
                // maps.
                loadEntries(_collectionEntries);
                loadHeaders(_collectionHeaders);
                final List<DetailsWithEntriesAndHeader> _result = new ArrayList<DetailsWithEntriesAndHeader>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final RoomSyveVia _item;
                    // The item is null only when all three columns are NULL; otherwise it is built
                    // even if some of its fields are NULL.
                    final boolean _isNull = _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfId);
                    if (_isNull) {
                        _item = null;
                    } else {
                        final OrderFormType _tmpFormType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFormType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFormType);
                        }
                        // A NULL formType column still goes through the converter, as a null
                        // string.
                        _tmpFormType = orderFormTypeConverter.fromDbValue(_tmp);
                        final String _tmpAvailability;
                        if (_cursor.isNull(_cursorIndexOfAvailability)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                        }
                        _item = new RoomSyveVia(_tmpFormType, _tmpAvailability);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // The id is set after construction because the constructor takes only form
                        // type and availability.
                        _item.setId(_tmpId);
                    }
                    final ArrayList<RoomTariffEntryWithIcons> _tmpEntriesCollection_1;
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    _tmpEntriesCollection_1 = _collectionEntries.get(_tmpKey_2);
                    // Falls back to a new empty list, so an entries list in the result is never
                    // null; keys seeded in the first pass already have a list.
                    final ArrayList<RoomTariffEntryWithIcons> _tmpEntriesCollection_2 = _tmpEntriesCollection_1 != null ? _tmpEntriesCollection_1 : new ArrayList<RoomTariffEntryWithIcons>();
                    final HeaderWithIcon _tmpHeaderCollection;
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                    // May be null when no header row matched this details id, so a result can
                    // carry a null header.
                    _tmpHeaderCollection = _collectionHeaders.get(_tmpKey_3);
                    final DetailsWithEntriesAndHeader _item_1 = new DetailsWithEntriesAndHeader(_item, _tmpEntriesCollection_2, _tmpHeaderCollection);
                    _result.add(_item_1);
                }
                // Marked successful only after the whole list is built; any exception above leaves
                // endTransaction to roll back.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // Cursor and pooled query are released even when mapping throws, before the outer
                // finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills each list in _map, keyed by details id, with that row's entries and their icons. The
     * values are the caller's own lists, so results are added in place and nothing is returned.
     */
    private void loadEntries(final LongSparseArray<ArrayList<RoomTariffEntryWithIcons>> _map) {
        // No keys means no query and no change to the map.
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks to stay within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the keys into maps of at most MAX_BIND_PARAMETER_CNT and recurses on each;
            // with a limit of 999, 2,500 keys run as 999, 999 and 502. The inner maps hold the
            // same list objects as _map, so rows added by the recursive calls land in the caller's
            // lists with no copying back.
            LongSparseArray<ArrayList<RoomTariffEntryWithIcons>> _tmpInnerMap = new LongSparseArray<ArrayList<RoomTariffEntryWithIcons>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadEntries(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<RoomTariffEntryWithIcons>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; skipped when the key count is an exact multiple of the
            // limit.
            if (_tmpIndex > 0) {
                loadEntries(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds WHERE detailsId IN (...) with one placeholder per key; 3 keys give IN (?,?,?).
        _stringBuilder.append("SELECT `title`,`detailsId`,`entryId` FROM `RoomSyveViaEntry` WHERE `detailsId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQL parameters are 1-based, so the key at map index i binds to parameter i + 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // Returns with the lists left empty if the cursor has no detailsId column; the other
            // columns are read by fixed position, matching the SELECT order title, detailsId,
            // entryId.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "detailsId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTitle = 0;
            final int _cursorIndexOfDetailsId = 1;
            final int _cursorIndexOfId = 2;
            // Keyed by entryId (column 2), so the first pass gathers every entry id and their
            // icons load in one batched query.
            final LongSparseArray<ArrayList<RoomSyveViaIcon>> _collectionIcons = new LongSparseArray<ArrayList<RoomSyveViaIcon>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RoomSyveViaIcon> _tmpIconsCollection = _collectionIcons.get(_tmpKey);
                if (_tmpIconsCollection == null) {
                    _tmpIconsCollection = new ArrayList<RoomSyveViaIcon>();
                    _collectionIcons.put(_tmpKey, _tmpIconsCollection);
                }
            }
            // Rewinds so the same rows can be mapped again after icons are loaded.
            _cursor.moveToPosition(-1);
            loadIconsForEntries(_collectionIcons);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // Only rows whose detailsId is a key of _map are added; the list found is the
                // caller's, so adding to it is the result.
                final ArrayList<RoomTariffEntryWithIcons> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final RoomSyveViaEntry _tmpEntry;
                    // The entry is null only when all three columns are NULL.
                    final boolean _isNull = _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDetailsId) && _cursor.isNull(_cursorIndexOfId);
                    if (_isNull) {
                        _tmpEntry = null;
                    } else {
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpDetailsId;
                        _tmpDetailsId = _cursor.getLong(_cursorIndexOfDetailsId);
                        _tmpEntry = new RoomSyveViaEntry(_tmpTitle, _tmpDetailsId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // Set after construction since the constructor takes only title and
                        // detailsId.
                        _tmpEntry.setId(_tmpId);
                    }
                    final ArrayList<RoomSyveViaIcon> _tmpIconsCollection_1;
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    _tmpIconsCollection_1 = _collectionIcons.get(_tmpKey_2);
                    // An entry with no linked icons gets an empty list rather than null.
                    final ArrayList<RoomSyveViaIcon> _tmpIconsCollection_2 = _tmpIconsCollection_1 != null ? _tmpIconsCollection_1 : new ArrayList<RoomSyveViaIcon>();
                    final RoomTariffEntryWithIcons _item_1 = new RoomTariffEntryWithIcons(_tmpEntry, _tmpIconsCollection_2);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by entry id, with the icons linked to that entry through
     * RoomEntryIconCrossRef; like loadEntries it adds into the caller's lists and returns nothing.
     */
    private void loadIconsForEntries(final LongSparseArray<ArrayList<RoomSyveViaIcon>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks to stay within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Same chunking as loadEntries; the inner maps share the caller's lists, so no copying
            // back is needed.
            LongSparseArray<ArrayList<RoomSyveViaIcon>> _tmpInnerMap = new LongSparseArray<ArrayList<RoomSyveViaIcon>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadIconsForEntries(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<RoomSyveViaIcon>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadIconsForEntries(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joins the link table to the icons and adds the link's entryId as a fourth column, so
        // each row says which entry it belongs to. An icon linked to two entries comes back twice
        // and is added to both lists as separate objects.
        _stringBuilder.append("SELECT `RoomSyveViaIcon`.`iconName` AS `iconName`,`RoomSyveViaIcon`.`badgeIndicated` AS `badgeIndicated`,`RoomSyveViaIcon`.`iconId` AS `iconId`,_junction.`entryId` FROM `RoomEntryIconCrossRef` AS _junction INNER JOIN `RoomSyveViaIcon` ON (_junction.`iconId` = `RoomSyveViaIcon`.`iconId`) WHERE _junction.`entryId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfIconName = 0;
            final int _cursorIndexOfBadgeIndicated = 1;
            final int _cursorIndexOfId = 2;
            // Fixed positions follow the SELECT: name, badge, icon id, then the entry key at 3.
            final int _itemKeyIndex = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<RoomSyveViaIcon> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RoomSyveViaIcon _item_1;
                    final String _tmpIconName;
                    if (_cursor.isNull(_cursorIndexOfIconName)) {
                        _tmpIconName = null;
                    } else {
                        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                    }
                    final boolean _tmpBadgeIndicated;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfBadgeIndicated);
                    // Any non-zero stored value reads as true.
                    _tmpBadgeIndicated = _tmp != 0;
                    _item_1 = new RoomSyveViaIcon(_tmpIconName, _tmpBadgeIndicated);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    // Set after construction since the constructor has no id argument.
                    _item_1.setId(_tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null value in _map, keyed by details id, with a HeaderWithIcon; keys with no
     * header row keep null. Unlike the list loaders, values are replaced, not filled, so results
     * must be written into _map itself.
     */
    private void loadHeaders(final LongSparseArray<HeaderWithIcon> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks to stay within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<HeaderWithIcon> _tmpInnerMap = new LongSparseArray<HeaderWithIcon>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map is seeded with null for each key of this chunk, not with the
                // caller's values.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadHeaders(_tmpInnerMap);
                    // The recursive call replaced values in the inner map, a separate map, so
                    // putAll copies them back into _map; without it every header would stay null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<HeaderWithIcon>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadHeaders(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `primaryBadgeText`,`secondaryBadgeText`,`title`,`subtitle`,`primaryAmountText`,`secondaryAmountText`,`headerIconId`,`detailsId`,`headerId` FROM `RoomSyveViaHeader` WHERE `detailsId` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key, bound in map order below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // Returns with every value left null if the cursor lacks detailsId; the other columns
            // are read by fixed position in SELECT order.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "detailsId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPrimaryBadgeText = 0;
            final int _cursorIndexOfSecondaryBadgeText = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfSubtitle = 3;
            final int _cursorIndexOfPrimaryAmountText = 4;
            final int _cursorIndexOfSecondaryAmountText = 5;
            final int _cursorIndexOfHeaderIconId = 6;
            final int _cursorIndexOfDetailsId = 7;
            final int _cursorIndexOfId = 8;
            // Keyed by header icon id and seeded with null; a header without an icon id adds no
            // key.
            final LongSparseArray<RoomSyveViaIcon> _collectionIcon = new LongSparseArray<RoomSyveViaIcon>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfHeaderIconId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfHeaderIconId);
                    _collectionIcon.put(_tmpKey, null);
                }
            }
            _cursor.moveToPosition(-1);
            // Resolves the icons before the second pass so each header can be paired with its
            // icon.
            loadIcons(_collectionIcon);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // containsKey rather than a null check, since every value starts as null.
                if (_map.containsKey(_tmpKey_1)) {
                    final RoomSyveViaHeader _tmpKey_2;
                    // The header is null only when all nine columns are NULL.
                    final boolean _isNull = _cursor.isNull(_cursorIndexOfPrimaryBadgeText) && _cursor.isNull(_cursorIndexOfSecondaryBadgeText) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfPrimaryAmountText) && _cursor.isNull(_cursorIndexOfSecondaryAmountText) && _cursor.isNull(_cursorIndexOfHeaderIconId) && _cursor.isNull(_cursorIndexOfDetailsId) && _cursor.isNull(_cursorIndexOfId);
                    if (_isNull) {
                        _tmpKey_2 = null;
                    } else {
                        final String _tmpPrimaryBadgeText;
                        if (_cursor.isNull(_cursorIndexOfPrimaryBadgeText)) {
                            _tmpPrimaryBadgeText = null;
                        } else {
                            _tmpPrimaryBadgeText = _cursor.getString(_cursorIndexOfPrimaryBadgeText);
                        }
                        final String _tmpSecondaryBadgeText;
                        if (_cursor.isNull(_cursorIndexOfSecondaryBadgeText)) {
                            _tmpSecondaryBadgeText = null;
                        } else {
                            _tmpSecondaryBadgeText = _cursor.getString(_cursorIndexOfSecondaryBadgeText);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpPrimaryAmountText;
                        if (_cursor.isNull(_cursorIndexOfPrimaryAmountText)) {
                            _tmpPrimaryAmountText = null;
                        } else {
                            _tmpPrimaryAmountText = _cursor.getString(_cursorIndexOfPrimaryAmountText);
                        }
                        final String _tmpSecondaryAmountText;
                        if (_cursor.isNull(_cursorIndexOfSecondaryAmountText)) {
                            _tmpSecondaryAmountText = null;
                        } else {
                            _tmpSecondaryAmountText = _cursor.getString(_cursorIndexOfSecondaryAmountText);
                        }
                        final Long _tmpHeaderIconId;
                        if (_cursor.isNull(_cursorIndexOfHeaderIconId)) {
                            _tmpHeaderIconId = null;
                        } else {
                            // Kept as a boxed Long so a NULL column stays null instead of becoming
                            // 0.
                            _tmpHeaderIconId = _cursor.getLong(_cursorIndexOfHeaderIconId);
                        }
                        final long _tmpDetailsId;
                        _tmpDetailsId = _cursor.getLong(_cursorIndexOfDetailsId);
                        _tmpKey_2 = new RoomSyveViaHeader(_tmpPrimaryBadgeText, _tmpSecondaryBadgeText, _tmpTitle, _tmpSubtitle, _tmpPrimaryAmountText, _tmpSecondaryAmountText, _tmpHeaderIconId, _tmpDetailsId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpKey_2.setId(_tmpId);
                    }
                    final RoomSyveViaIcon _tmpIconCollection;
                    final long _tmpKey_3;
                    // No icon id gives a null icon; an icon id with no matching RoomSyveViaIcon
                    // row also gives null, because loadIcons leaves that slot null.
                    if (!_cursor.isNull(_cursorIndexOfHeaderIconId)) {
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfHeaderIconId);
                        _tmpIconCollection = _collectionIcon.get(_tmpKey_3);
                    } else {
                        _tmpIconCollection = null;
                    }
                    // If several header rows share a details id, each put overwrites the previous
                    // one, so the last row read is kept.
                    _map.put(_tmpKey_1, new HeaderWithIcon(_tmpKey_2, _tmpIconCollection));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null value in _map, keyed by icon id, with the icon read from RoomSyveViaIcon;
     * ids with no row stay null.
     */
    private void loadIcons(final LongSparseArray<RoomSyveViaIcon> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks to stay within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<RoomSyveViaIcon> _tmpInnerMap = new LongSparseArray<RoomSyveViaIcon>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Seeds the chunk with null placeholders, as in loadHeaders.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadIcons(_tmpInnerMap);
                    // putAll copies the found icons back into _map, since the recursive call wrote
                    // only into the inner map.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<RoomSyveViaIcon>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadIcons(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Looks icons up directly by iconId, without the link table that loadIconsForEntries goes
        // through.
        _stringBuilder.append("SELECT `iconName`,`badgeIndicated`,`iconId` FROM `RoomSyveViaIcon` WHERE `iconId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The key column is found by name; if it is missing, the method returns with every
            // value still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "iconId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfIconName = 0;
            final int _cursorIndexOfBadgeIndicated = 1;
            final int _cursorIndexOfId = 2;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // A NULL key cannot match any key of _map, so such rows are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final RoomSyveViaIcon _item_1;
                        final String _tmpIconName;
                        if (_cursor.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                        }
                        final boolean _tmpBadgeIndicated;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBadgeIndicated);
                        // Any non-zero stored value reads as true.
                        _tmpBadgeIndicated = _tmp != 0;
                        _item_1 = new RoomSyveViaIcon(_tmpIconName, _tmpBadgeIndicated);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        // Replaces the null placeholder; if the same id came back twice, the later
                        // row would be kept.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns an immutable empty list; any attempt to add to it throws.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }
}
