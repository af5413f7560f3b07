/*
 * Defines how Room creates, drops, validates and watches the single TutorEntity table of the tutor
 * database. The DAO it hands out observes the invalidation tracker built here, so writes through
 * insert make the Flows from getById and getByIds run again. The CREATE TABLE text, the column
 * list checked in onValidateSchema and the DAO's SQL must all describe the same columns.
 */
package com.quavavex.database.tutor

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
 * Room database implementation for TutorDatabase, holding one TutorEntity table and one lazily
 * created DAO.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal class TutorDatabase_Impl : TutorDatabase() {
  /**
   * Created on the first tutorDao call and then reused, so every caller shares one DAO for this
   * database instance.
   */
  private val _tutorDao: Lazy<TutorDao> = lazy {
    TutorDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 6 is the schema version. The strings identify this schema and are compared with the identity
    // stored in room_master_table when the database opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "28a7c94465c0bfb24cef0d083993b419", "fa29adb792c89c41fdb8e9ca9636503d") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the primary key, and userId and displayName are NOT NULL, which matches the DAO
        // binding and reading those three without null checks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TutorEntity` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatarDynamicUrl` TEXT, `tutorBadges` TEXT, `certified` TEXT, `approvedTime` INTEGER, `isSuperTutor` INTEGER, `isIeltsApproved` INTEGER, `tutoringTier` TEXT, `userlink` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records this schema's identity string so a later open can tell whether the stored schema
        // matches.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28a7c94465c0bfb24cef0d083993b419')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Used when the database is rebuilt, for example by the destructive fallback set on the
        // builder.
        connection.execSQL("DROP TABLE IF EXISTS `TutorEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on every open, which the DAO's Flows need in order to rerun after
        // writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description and compares it with the one read from the
      // connection. Any difference in columns, types, nullability or key position returns a failed
      // result whose message shows both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTutorEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, type, notNull, primary key position (1 for id, 0 for every other
        // column) and default value.
        _columnsTutorEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("avatarDynamicUrl", TableInfo.Column("avatarDynamicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("tutorBadges", TableInfo.Column("tutorBadges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("certified", TableInfo.Column("certified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("approvedTime", TableInfo.Column("approvedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("isSuperTutor", TableInfo.Column("isSuperTutor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("isIeltsApproved", TableInfo.Column("isIeltsApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("tutoringTier", TableInfo.Column("tutoringTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorEntity.put("userlink", TableInfo.Column("userlink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTutorEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No foreign keys or indices are expected, so an index added to the live table would make
        // validation fail.
        val _indicesTutorEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTutorEntity: TableInfo = TableInfo("TutorEntity", _columnsTutorEntity, _foreignKeysTutorEntity, _indicesTutorEntity)
        val _existingTutorEntity: TableInfo = read(connection, "TutorEntity")
        if (!_infoTutorEntity.equals(_existingTutorEntity)) {
          return ValidationResult(false, ("""
              |TutorEntity(com.quavavex.database.tutor.TutorEntity).
              | Expected:
              |""".trimMargin() + _infoTutorEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTutorEntity))
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // Only TutorEntity is tracked, and there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TutorEntity")
  }

  public override fun clearAllTables() {
    // Empties TutorEntity through Room's clear routine.
    super.performClear(false, "TutorEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(TutorDao::class, TutorDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so a version change relies on migrations supplied to the builder or
   * on its fallback.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, creating it on the first call.
   */
  public override fun tutorDao(): TutorDao = _tutorDao.value
}
