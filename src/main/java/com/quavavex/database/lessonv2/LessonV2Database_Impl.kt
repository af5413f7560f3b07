/*
 * Defines the Room database implementation for a single table, LessonV2Entity, at schema version
 * 8. An open delegate creates the table on a fresh database, runs migration hooks, and checks the
 * on-disk schema against the expected column list. The invalidation tracker watches the same
 * table, and clearAllTables empties it. Auto migrations cover steps from version 3 up to 8. The
 * DAO is built lazily on first request and then reused.
 */
package com.quavavex.database.lessonv2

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

internal class LessonV2Database_Impl : LessonV2Database() {
  /**
   * Built on the first lessonV2Dao() call and reused after that. Kotlin's default lazy is
   * synchronized, so threads calling at the same moment still share one LessonV2Dao_Impl.
   */
  private val _lessonV2Dao: Lazy<LessonV2Dao> = lazy {
    LessonV2Dao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 8 has to match the last auto migration's target. The first hash string is the same
    // value that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8, "488ed60c17a8a41325776a180abe357b", "37232c43253b6a53a34c4ae2c565f60d") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or validation fails on every open. The table has no indices and no
        // foreign keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LessonV2Entity` (`id` TEXT NOT NULL, `classSize` INTEGER NOT NULL, `lessonPartIds` TEXT NOT NULL, `numOpenSpots` INTEGER NOT NULL, `state` TEXT, `schedulingType` TEXT NOT NULL, `studentIds` TEXT NOT NULL, `tutorId` TEXT, `scheduledStartAt` INTEGER, `scheduledEndAt` INTEGER, `lessonPlanId` TEXT, `showLessonMaterials` INTEGER NOT NULL, `lessonStars` INTEGER, `requestedLessonPlanId` TEXT, `createdAt` INTEGER, `startedAt` INTEGER, `doneAt` INTEGER, `creatorId` TEXT, `tutorCancelReason` TEXT, `showWhiteboard` INTEGER NOT NULL, `whiteboardTimelineId` TEXT, `whiteboardId` TEXT, `platform` TEXT, `minutesRequested` INTEGER, `scheduledMinutes` INTEGER, `repeatingLessonSequenceId` TEXT, `difficultyLevel` TEXT, `rescheduledFromLessonId` TEXT, `subscriptionTier` TEXT, `ieltsMockTest` INTEGER, `tutoringTier` TEXT, PRIMARY KEY(`id`))")
        // Room keeps its bookkeeping row with id 42 in this table, and the stored identity hash is
        // compared on later opens to detect a schema change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at id 42 even if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '488ed60c17a8a41325776a180abe357b')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the entity table and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `LessonV2Entity`")
      }

      // No extra setup is needed after the tables are created, so this hook is empty.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Sets up the invalidation tracker on each open, so observed queries on LessonV2Entity see
        // later writes.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS sync triggers before migrations alter tables. No FTS tables are declared
        // here, so the tracker map below has no shadow tables.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLessonV2Entity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The third argument marks a column NOT NULL, and the fourth is its primary-key position.
        // Only id has position 1, which matches PRIMARY KEY(`id`).
        _columnsLessonV2Entity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("classSize", TableInfo.Column("classSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("lessonPartIds", TableInfo.Column("lessonPartIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("numOpenSpots", TableInfo.Column("numOpenSpots", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable columns such as state pass false here, in line with the missing NOT NULL in the
        // CREATE statement.
        _columnsLessonV2Entity.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("schedulingType", TableInfo.Column("schedulingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("studentIds", TableInfo.Column("studentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("tutorId", TableInfo.Column("tutorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("scheduledStartAt", TableInfo.Column("scheduledStartAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("scheduledEndAt", TableInfo.Column("scheduledEndAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("lessonPlanId", TableInfo.Column("lessonPlanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("showLessonMaterials", TableInfo.Column("showLessonMaterials", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("lessonStars", TableInfo.Column("lessonStars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("requestedLessonPlanId", TableInfo.Column("requestedLessonPlanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("startedAt", TableInfo.Column("startedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("doneAt", TableInfo.Column("doneAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("creatorId", TableInfo.Column("creatorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("tutorCancelReason", TableInfo.Column("tutorCancelReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("showWhiteboard", TableInfo.Column("showWhiteboard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("whiteboardTimelineId", TableInfo.Column("whiteboardTimelineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("whiteboardId", TableInfo.Column("whiteboardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("platform", TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("minutesRequested", TableInfo.Column("minutesRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("scheduledMinutes", TableInfo.Column("scheduledMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("repeatingLessonSequenceId", TableInfo.Column("repeatingLessonSequenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("difficultyLevel", TableInfo.Column("difficultyLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("rescheduledFromLessonId", TableInfo.Column("rescheduledFromLessonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("subscriptionTier", TableInfo.Column("subscriptionTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("ieltsMockTest", TableInfo.Column("ieltsMockTest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonV2Entity.put("tutoringTier", TableInfo.Column("tutoringTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty because the entity declares no foreign keys or indices. A table
        // read from disk with an extra index would therefore compare unequal.
        val _foreignKeysLessonV2Entity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLessonV2Entity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLessonV2Entity: TableInfo = TableInfo("LessonV2Entity", _columnsLessonV2Entity, _foreignKeysLessonV2Entity, _indicesLessonV2Entity)
        // Reads the table's actual columns, keys and indices from the connection so they can be
        // compared with the expected definition.
        val _existingLessonV2Entity: TableInfo = read(connection, "LessonV2Entity")
        // Any difference fails the check, for example one changed nullability or an added column.
        // The message then prints both definitions to show what differs.
        if (!_infoLessonV2Entity.equals(_existingLessonV2Entity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |LessonV2Entity(com.quavavex.database.lessonv2.LessonV2Entity).
              | Expected:
              |""".trimMargin() + _infoLessonV2Entity + """
              |
              | Found:
              |""".trimMargin() + _existingLessonV2Entity)
        }
        // Reached only when the expected and found definitions are equal.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Tracks only LessonV2Entity. No views or shadow tables are registered, so writes to this one
    // table alone trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LessonV2Entity")
  }

  override fun clearAllTables() {
    // Passes false because the schema has no foreign keys, so no constraint handling is requested
    // while the table is cleared.
    super.performClear(false, "LessonV2Entity")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps the DAO to the converter classes it needs, so the database can check that each one was
    // supplied when it was built.
    _typeConvertersMap.put(LessonV2Dao::class, LessonV2Dao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // An empty set means none of the auto migrations below needs an AutoMigrationSpec instance.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // The steps run in a chain from version 3 through 8, for example 3→4→5→6→7→8 for a version-3
    // file. This list has no step that starts below version 3.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(LessonV2Database_AutoMigration_3_4_Impl())
    _autoMigrations.add(LessonV2Database_AutoMigration_4_5_Impl())
    _autoMigrations.add(LessonV2Database_AutoMigration_5_6_Impl())
    _autoMigrations.add(LessonV2Database_AutoMigration_6_7_Impl())
    _autoMigrations.add(LessonV2Database_AutoMigration_7_8_Impl())
    return _autoMigrations
  }

  /**
   * Returns the same DAO instance on every call.
   */
  override fun lessonV2Dao(): LessonV2Dao = _lessonV2Dao.value
}
