/*
 * Room database class holding the single Attribution table at schema version 2. attributionDao
 * creates one AttributionDao_Impl bound to this database on first use and returns that same
 * instance afterwards. createOpenHelper supplies a RoomOpenHelper delegate that creates or drops
 * the table, forwards lifecycle events to registered callbacks, and checks on open that the table
 * on disk matches the expected columns. A mismatch yields a failed ValidationResult holding both
 * descriptions. clearAllTables deletes all rows, then checkpoints the log and vacuums the file.
 */
package ru.mibetec.model.attribution.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AttributionDatabase_Impl extends AttributionDatabase {
	/**
	 * volatile so a thread that sees a non-null value also sees a fully built DAO without taking
	 * the lock.
	 */
	private volatile AttributionDao cachedAttributionDao;

	@Override
	public AttributionDao attributionDao() {
		// Fast path returns without locking once the DAO exists; the second check inside the lock
		// stops two racing threads from each creating one.
		if (cachedAttributionDao != null) {
			return cachedAttributionDao;
		} else {
			synchronized(this) {
				if(cachedAttributionDao == null) {
					cachedAttributionDao = new AttributionDao_Impl(this);
				}
				return cachedAttributionDao;
			}
		}
	}

	@Override
	public void clearAllTables() {
		// Refuses to run on the main thread, since the delete, checkpoint and vacuum all touch
		// disk.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			// Rows are deleted inside a transaction that commits only if execSQL succeeds.
			_db.execSQL("DELETE FROM `Attribution`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// Runs in finally so the write-ahead log is checkpointed even when the delete failed;
			// the returned cursor is closed at once.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
			// is still open, for example when this was called from within one.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Only the Attribution table is tracked; with no shadow tables or views, both maps are
		// empty.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Attribution");
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The 2 given to the Delegate is the schema version; the two hash strings passed after the
		// delegate are what RoomOpenHelper checks against the identity stored in
		// room_master_table.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// attributionSource is the primary key, giving one row per source; campaign is the
				// only nullable column.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Attribution` (`attributionSource` TEXT NOT NULL, `mediaSource` TEXT NOT NULL, `campaign` TEXT, `installTime` INTEGER NOT NULL, PRIMARY KEY(`attributionSource`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The fixed id 42 keeps a single row; the hash must equal the identity string
				// passed to RoomOpenHelper below for the stored schema to be accepted.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '688c408f6b5ea2a2b063de4092d2e328')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `Attribution`");
				// Callbacks learn of the destructive migration only after the table has been
				// dropped.
				if (AttributionDatabase_Impl.this.mCallbacks != null) {
					final int _size = AttributionDatabase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						AttributionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (AttributionDatabase_Impl.this.mCallbacks != null) {
					final int _size = AttributionDatabase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						AttributionDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase is set before the invalidation tracker is initialized and before
				// callbacks run, so both work against the open database.
				AttributionDatabase_Impl.this.mDatabase = _db;
				AttributionDatabase_Impl.this.internalInitInvalidationTracker(_db);
				if (AttributionDatabase_Impl.this.mCallbacks != null) {
					final int _size = AttributionDatabase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						AttributionDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Removes FTS sync triggers before migration steps run.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				final HashMap<String, TableInfo.Column> _columnsAttribution = new HashMap<String, TableInfo.Column>(4);
				// Arguments are name, SQL type, not-null flag and primary-key position (1 for
				// attributionSource as the sole key column, 0 for the rest), then the default
				// value and a further flag.
				_columnsAttribution.put("attributionSource", new TableInfo.Column("attributionSource", "TEXT", true, 1, null, 1));
				_columnsAttribution.put("mediaSource", new TableInfo.Column("mediaSource", "TEXT", true, 0, null, 1));
				_columnsAttribution.put("campaign", new TableInfo.Column("campaign", "TEXT", false, 0, null, 1));
				_columnsAttribution.put("installTime", new TableInfo.Column("installTime", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysAttribution = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAttribution = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAttribution = new TableInfo("Attribution", _columnsAttribution, _foreignKeysAttribution, _indicesAttribution);
				// Reads the table's actual structure from the opened file; equals compares
				// columns, foreign keys and indices.
				final TableInfo _existingAttribution = TableInfo.read(_db, "Attribution");
				if (! _infoAttribution.equals(_existingAttribution)) {
					// Returns an invalid result with the expected and found descriptions so the
					// mismatch can be reported.
					return new RoomOpenHelper.ValidationResult(false, "Attribution(ru.mibetec.model.attribution.local.Attribution).\n"
							+ " Expected:\n" + _infoAttribution + "\n"
							+ " Found:\n" + _existingAttribution);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "688c408f6b5ea2a2b063de4092d2e328", "ac7086fb0777c24d911e32ea28d2e816");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
				.name(config.name)
				.callback(_openCallback)
				.build();
		// The helper factory from the configuration builds the SQLite helper that opens the named
		// file with the callback set up above.
		final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public List<Migration> getAutoMigrations(
			Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No automatic migrations are defined, so the list is empty.
		return Arrays.asList();
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// Empty because no automatic migration needs a spec.
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// Registers the DAO with the empty converter list it reports.
		_typeConvertersMap.put(AttributionDao.class, AttributionDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}
}
