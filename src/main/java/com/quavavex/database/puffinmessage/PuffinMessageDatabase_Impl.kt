/*
 * Sets up the Room database for two tables, PuffinMessageEntity and PuffinMessageRemoteKeyEntity,
 * and hands out a DAO for each. When opening the file, Room uses the delegate from
 * createOpenDelegate: createAllTables runs on first creation, onValidateSchema compares the live
 * tables with the expected column layout, and onOpen starts invalidation tracking. The two table
 * names also appear in dropAllTables, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means changing every one of these places together. Both DAOs are built lazily
 * and receive this database instance.
 */
package com.quavavex.database.puffinmessage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName"])
internal class PuffinMessageDatabase_Impl : PuffinMessageDatabase() {
  /**
   * Built on the first call to puffinMessageDao() and reused after that; Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _puffinMessageDao: Lazy<PuffinMessageDao> = lazy {
    PuffinMessageDao_Impl(this)
  }

  private val _puffinMessageRemoteKeyDao: Lazy<PuffinMessageRemoteKeyDao> = lazy {
    PuffinMessageRemoteKeyDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1; the first hash must stay identical to the value createAllTables writes
    // into room_master_table, because Room compares the stored hash with the expected one on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "8c696d23e6388517110b72de9cbba636", "acbd2fd5e65bb3fdb116b2cc44fcd1ad") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Each column here must agree with onValidateSchema: id is the only primary key, and
        // messageParts, receiptState and detectedLanguage are the only nullable columns. IF NOT
        // EXISTS makes a repeated run leave existing data untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PuffinMessageEntity` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `messageParts` TEXT, `receiptState` TEXT, `detectedLanguage` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PuffinMessageRemoteKeyEntity` (`label` TEXT NOT NULL, `nextKey` TEXT, PRIMARY KEY(`label`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42 and overwrites any earlier hash stored
        // there.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c696d23e6388517110b72de9cbba636')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `PuffinMessageEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `PuffinMessageRemoteKeyEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hands the open connection to the tracker built by createInvalidationTracker.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time and returns at the first mismatch, so a bad
      // PuffinMessageEntity layout hides any problem in the remote-key table. Success is reported
      // only after both comparisons pass.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsPuffinMessageEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, affinity, notNull and primary-key position. For example, id is TEXT,
        // not null and key position 1, while the other columns use 0 because they are not part of
        // the key.
        _columnsPuffinMessageEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageEntity.put("conversationId", TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageEntity.put("senderId", TableInfo.Column("senderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageEntity.put("messageParts", TableInfo.Column("messageParts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageEntity.put("receiptState", TableInfo.Column("receiptState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageEntity.put("detectedLanguage", TableInfo.Column("detectedLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPuffinMessageEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPuffinMessageEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPuffinMessageEntity: TableInfo = TableInfo("PuffinMessageEntity", _columnsPuffinMessageEntity, _foreignKeysPuffinMessageEntity, _indicesPuffinMessageEntity)
        // Reads the table as it exists on disk. equals must then match column names, types,
        // nullability and key positions, and also the empty foreign-key and index sets.
        val _existingPuffinMessageEntity: TableInfo = read(connection, "PuffinMessageEntity")
        if (!_infoPuffinMessageEntity.equals(_existingPuffinMessageEntity)) {
          // The failure text prints the expected and the found TableInfo one after the other so
          // the differing column can be spotted.
          return ValidationResult(false, """
              |PuffinMessageEntity(com.quavavex.database.puffinmessage.PuffinMessageEntity).
              | Expected:
              |""".trimMargin() + _infoPuffinMessageEntity + """
              |
              | Found:
              |""".trimMargin() + _existingPuffinMessageEntity)
        }
        val _columnsPuffinMessageRemoteKeyEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // label is the sole primary key, so the table holds at most one nextKey per label.
        _columnsPuffinMessageRemoteKeyEntity.put("label", TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPuffinMessageRemoteKeyEntity.put("nextKey", TableInfo.Column("nextKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPuffinMessageRemoteKeyEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPuffinMessageRemoteKeyEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPuffinMessageRemoteKeyEntity: TableInfo = TableInfo("PuffinMessageRemoteKeyEntity", _columnsPuffinMessageRemoteKeyEntity, _foreignKeysPuffinMessageRemoteKeyEntity, _indicesPuffinMessageRemoteKeyEntity)
        val _existingPuffinMessageRemoteKeyEntity: TableInfo = read(connection, "PuffinMessageRemoteKeyEntity")
        if (!_infoPuffinMessageRemoteKeyEntity.equals(_existingPuffinMessageRemoteKeyEntity)) {
          return ValidationResult(false, """
              |PuffinMessageRemoteKeyEntity(com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyEntity).
              | Expected:
              |""".trimMargin() + _infoPuffinMessageRemoteKeyEntity + """
              |
              | Found:
              |""".trimMargin() + _existingPuffinMessageRemoteKeyEntity)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema declares no FTS shadow tables and no views; only the
    // two named tables are observed.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PuffinMessageEntity", "PuffinMessageRemoteKeyEntity")
  }

  public override fun clearAllTables() {
    // The table list must match the tracked tables. Passing false fits a schema that declares no
    // foreign keys.
    super.performClear(false, "PuffinMessageEntity", "PuffinMessageRemoteKeyEntity")
  }

  /**
   * Keyed by DAO interface. Each DAO implementation reports the converter classes it needs, and
   * Room checks these against the converters supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PuffinMessageDao::class, PuffinMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PuffinMessageRemoteKeyDao::class, PuffinMessageRemoteKeyDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty because no auto-migrations are declared, so any future version change needs an
    // explicitly supplied Migration.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Repeated calls return the same lazily created instance.
   */
  public override fun puffinMessageDao(): PuffinMessageDao = _puffinMessageDao.value

  public override fun remoteKeyDao(): PuffinMessageRemoteKeyDao = _puffinMessageRemoteKeyDao.value
}
