package com.quavavex.paging.conversations.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
internal class ConversationWithTutorDatabase_Impl : ConversationWithTutorDatabase() {
    private val _conversationWithTutorDao: Lazy<ConversationWithTutorDao> =
        lazy {
            ConversationWithTutorDao_Impl(this)
        }

    private val _remoteKeyDao: Lazy<ConversationWithTutorRemoteKeyDao> =
        lazy {
            ConversationWithTutorRemoteKeyDao_Impl(this)
        }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(
                2,
                "9a7e007996dea23dd0ff467e36862033",
                "1ed35f9f3485dbd1606943246c9a4e5d",
            ) {
                public override fun createAllTables(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ConversationWithTutorEntity` (`conversationId` TEXT NOT NULL, `participantIds` TEXT, `lastMessageId` TEXT, `lastMessagePart` TEXT, `lastUpdate` INTEGER, `unread` TEXT, `tutorId` TEXT NOT NULL, `tutorDisplayName` TEXT NOT NULL, `tutorAvatarUrl` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))",
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ConversationWithTutorRemoteKeyEntity` (`label` TEXT NOT NULL, `nextKey` TEXT, PRIMARY KEY(`label`))",
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                    )
                    connection.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a7e007996dea23dd0ff467e36862033')",
                    )
                }

                public override fun dropAllTables(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `ConversationWithTutorEntity`")
                    connection.execSQL(
                        "DROP TABLE IF EXISTS `ConversationWithTutorRemoteKeyEntity`",
                    )
                }

                public override fun onCreate(connection: SQLiteConnection) {
                }

                public override fun onOpen(connection: SQLiteConnection) {
                    internalInitInvalidationTracker(connection)
                }

                public override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                public override fun onPostMigrate(connection: SQLiteConnection) {
                }

                public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                    val _columnsConversationWithTutorEntity: MutableMap<String, TableInfo.Column> =
                        mutableMapOf()
                    _columnsConversationWithTutorEntity.put(
                        "conversationId",
                        TableInfo.Column(
                            "conversationId",
                            "TEXT",
                            true,
                            1,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "participantIds",
                        TableInfo.Column(
                            "participantIds",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "lastMessageId",
                        TableInfo.Column(
                            "lastMessageId",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "lastMessagePart",
                        TableInfo.Column(
                            "lastMessagePart",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "lastUpdate",
                        TableInfo.Column(
                            "lastUpdate",
                            "INTEGER",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "unread",
                        TableInfo.Column(
                            "unread",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "tutorId",
                        TableInfo.Column("tutorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "tutorDisplayName",
                        TableInfo.Column(
                            "tutorDisplayName",
                            "TEXT",
                            true,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "tutorAvatarUrl",
                        TableInfo.Column(
                            "tutorAvatarUrl",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    _columnsConversationWithTutorEntity.put(
                        "createdAt",
                        TableInfo.Column(
                            "createdAt",
                            "INTEGER",
                            true,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    val _foreignKeysConversationWithTutorEntity:
                        MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf()
                    val _indicesConversationWithTutorEntity: MutableSet<TableInfo.Index> =
                        mutableSetOf()
                    val _infoConversationWithTutorEntity: TableInfo =
                        TableInfo(
                            "ConversationWithTutorEntity",
                            _columnsConversationWithTutorEntity,
                            _foreignKeysConversationWithTutorEntity,
                            _indicesConversationWithTutorEntity,
                        )
                    val _existingConversationWithTutorEntity: TableInfo =
                        read(connection, "ConversationWithTutorEntity")
                    if (!_infoConversationWithTutorEntity.equals(_existingConversationWithTutorEntity)) {
                        return ValidationResult(
                            false,
                            "ConversationWithTutorEntity(com.quavavex.paging.conversations.db.ConversationWithTutorEntity).\n" +
                                " Expected:\n" +
                                _infoConversationWithTutorEntity +
                                "\n" +
                                " Found:\n" +
                                _existingConversationWithTutorEntity,
                        )
                    }
                    val _columnsConversationWithTutorRemoteKeyEntity:
                        MutableMap<String, TableInfo.Column> =
                        mutableMapOf()
                    _columnsConversationWithTutorRemoteKeyEntity.put(
                        "label",
                        TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    _columnsConversationWithTutorRemoteKeyEntity.put(
                        "nextKey",
                        TableInfo.Column("nextKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    )
                    val _foreignKeysConversationWithTutorRemoteKeyEntity:
                        MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf()
                    val _indicesConversationWithTutorRemoteKeyEntity: MutableSet<TableInfo.Index> =
                        mutableSetOf()
                    val _infoConversationWithTutorRemoteKeyEntity: TableInfo =
                        TableInfo(
                            "ConversationWithTutorRemoteKeyEntity",
                            _columnsConversationWithTutorRemoteKeyEntity,
                            _foreignKeysConversationWithTutorRemoteKeyEntity,
                            _indicesConversationWithTutorRemoteKeyEntity,
                        )
                    val _existingConversationWithTutorRemoteKeyEntity: TableInfo =
                        read(connection, "ConversationWithTutorRemoteKeyEntity")
                    if (!_infoConversationWithTutorRemoteKeyEntity.equals(
                            _existingConversationWithTutorRemoteKeyEntity,
                        )
                    ) {
                        return ValidationResult(
                            false,
                            "ConversationWithTutorRemoteKeyEntity(com.quavavex.paging.conversations.db.ConversationWithTutorRemoteKeyEntity).\n" +
                                " Expected:\n" +
                                _infoConversationWithTutorRemoteKeyEntity +
                                "\n" +
                                " Found:\n" +
                                _existingConversationWithTutorRemoteKeyEntity,
                        )
                    }
                    return ValidationResult(true, null)
                }
            }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "ConversationWithTutorEntity",
            "ConversationWithTutorRemoteKeyEntity",
        )
    }

    public override fun clearAllTables() {
        super.performClear(
            false,
            "ConversationWithTutorEntity",
            "ConversationWithTutorRemoteKeyEntity",
        )
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ConversationWithTutorDao::class, ConversationWithTutorDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(
            ConversationWithTutorRemoteKeyDao::class,
            ConversationWithTutorRemoteKeyDao_Impl.getRequiredConverters(),
        )
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        _autoMigrations.add(ConversationWithTutorDatabase_AutoMigration_1_2_Impl())
        return _autoMigrations
    }

    public override fun conversationWithTutorDao(): ConversationWithTutorDao = _conversationWithTutorDao.value

    public override fun remoteKeyDao(): ConversationWithTutorRemoteKeyDao = _remoteKeyDao.value
}
