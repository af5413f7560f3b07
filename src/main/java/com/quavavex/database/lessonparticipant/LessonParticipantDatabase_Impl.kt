/*
 * Implements the participant database for Room: it creates, drops and validates the single table,
 * reports its table to the invalidation tracker, and hands out one lazily built DAO. On open, Room
 * runs createAllTables for a new file; otherwise it runs the migration hooks and then
 * onValidateSchema, and it rejects the file when the table found differs from the expected one.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Written in the form Room 2.8 generates for [LessonParticipantDatabase]; the identity hash is the
 * MD5 of the table's CREATE statement.
 */
internal class LessonParticipantDatabase_Impl : LessonParticipantDatabase() {
  /**
   * Built on first use and then reused, so all callers share one DAO bound to this database.
   */
  private val _lessonParticipantDao: Lazy<LessonParticipantDao> = lazy {
    // The DAO is given this database so that its queries run on the same connections and tracker.
    LessonParticipantDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation; the first hash is the one stored by
    // createAllTables, so both must change with any column change.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "cc3d726541457df7623a8f6df42af19a", "c1e7869c93f830d498f3fbd21e1dd6e9") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Instant and Boolean columns are INTEGER and enums are TEXT, and only the three non-null
        // properties are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LessonParticipantEntity` (`id` TEXT NOT NULL, `doneAt` INTEGER, `lessonId` TEXT NOT NULL, `role` TEXT, `state` TEXT, `outcome` TEXT, `userId` TEXT NOT NULL, `videoStreamId` TEXT, `whiteboardColor` TEXT, `isCaptionOn` INTEGER, `raisedHandAt` INTEGER, `cancellationFault` TEXT, PRIMARY KEY(`id`))")
        // Room keeps the schema hash in this table to detect a changed schema on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with fixed id 42 keeps exactly one hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc3d726541457df7623a8f6df42af19a')")
      }

      // Only the entity table is dropped; createAllTables then rewrites the hash row.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `LessonParticipantEntity`")
      }

      // No extra setup is needed for a new file.
      override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking, so DAO Flows re-query after writes.
      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers before a migration; this schema has no FTS table, so there is
      // nothing to drop.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after a migration.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description, reads the actual one from the open file, and
      // compares the two.
      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLessonParticipantEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, NOT NULL, primary key position (1 for the only key
        // column, 0 otherwise) and no default.
        _columnsLessonParticipantEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable INTEGER holding an Instant.
        _columnsLessonParticipantEntity.put("doneAt", TableInfo.Column("doneAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Required, as in the entity.
        _columnsLessonParticipantEntity.put("lessonId", TableInfo.Column("lessonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("role", TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("outcome", TableInfo.Column("outcome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Required, as in the entity.
        _columnsLessonParticipantEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("videoStreamId", TableInfo.Column("videoStreamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("whiteboardColor", TableInfo.Column("whiteboardColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A nullable Boolean is kept as INTEGER.
        _columnsLessonParticipantEntity.put("isCaptionOn", TableInfo.Column("isCaptionOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("raisedHandAt", TableInfo.Column("raisedHandAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonParticipantEntity.put("cancellationFault", TableInfo.Column("cancellationFault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets, so an existing table with any foreign key or index fails the check.
        val _foreignKeysLessonParticipantEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLessonParticipantEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLessonParticipantEntity: TableInfo = TableInfo("LessonParticipantEntity", _columnsLessonParticipantEntity, _foreignKeysLessonParticipantEntity, _indicesLessonParticipantEntity)
        // Reads the columns, keys and indices of the table now in the file.
        val _existingLessonParticipantEntity: TableInfo = read(connection, "LessonParticipantEntity")
        // Any difference in name, type, nullability or key position fails the open.
        if (!_infoLessonParticipantEntity.equals(_existingLessonParticipantEntity)) {
          // The message prints the expected and the found table one after the other, for
          // diagnosing the mismatch.
          return RoomOpenDelegate.ValidationResult(false, """
              |LessonParticipantEntity(com.quavavex.database.lessonparticipant.LessonParticipantEntity).
              | Expected:
              |""".trimMargin() + _infoLessonParticipantEntity + """
              |
              | Found:
              |""".trimMargin() + _existingLessonParticipantEntity)
        }
        // A matching table lets the open go ahead.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views, so only writes to LessonParticipantEntity notify observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LessonParticipantEntity")
  }

  /**
   * false: the table has no foreign keys that would need turning off before deletion.
   */
  override fun clearAllTables() {
    super.performClear(false, "LessonParticipantEntity")
  }

  /**
   * Lists the converter classes the DAO needs, so Room can check them.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LessonParticipantDao::class, LessonParticipantDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs, as version 1 has nothing to migrate from.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * An empty list leaves migrations to the builder's destructive fallback.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazy DAO.
   */
  override fun lessonParticipantDao(): LessonParticipantDao = _lessonParticipantDao.value
}
