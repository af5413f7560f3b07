package com.quavavex.paging.conversations.db

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quavavex.database.util.Converters
import java.time.Instant
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
class ConversationWithTutorDao_Impl(
    `db`: RoomDatabase,
) : ConversationWithTutorDao {
    private val __db: RoomDatabase

    private val __converters: Converters = Converters()

    private val __insertAdapterOfConversationWithTutorEntity: EntityInsertAdapter<ConversationWithTutorEntity>

    init {
        this.__db = `db`
        this.__insertAdapterOfConversationWithTutorEntity =
            object : EntityInsertAdapter<ConversationWithTutorEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ConversationWithTutorEntity` (`conversationId`,`participantIds`,`lastMessageId`,`lastMessagePart`,`lastUpdate`,`unread`,`tutorId`,`tutorDisplayName`,`tutorAvatarUrl`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ConversationWithTutorEntity,
                ) {
                    statement.bindText(1, entity.conversationId)
                    val _tmp = entity.participantIds
                    val _tmp_1 = __converters.fromList(_tmp)
                    if (_tmp_1 == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmp_1)
                    }
                    val _tmpLastMessageId = entity.lastMessageId
                    if (_tmpLastMessageId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpLastMessageId)
                    }
                    val _tmpLastMessagePart = entity.lastMessagePart
                    if (_tmpLastMessagePart == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpLastMessagePart)
                    }
                    val _tmpLastUpdate = entity.lastUpdate
                    val _tmp_2 = __converters.fromInstant(_tmpLastUpdate)
                    if (_tmp_2 == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, _tmp_2)
                    }
                    val _tmpUnread = entity.unread
                    val _tmp_3 = __converters.fromMap(_tmpUnread)
                    if (_tmp_3 == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmp_3)
                    }
                    statement.bindText(7, entity.tutorId)
                    statement.bindText(8, entity.tutorDisplayName)
                    val _tmpTutorAvatarUrl = entity.tutorAvatarUrl
                    if (_tmpTutorAvatarUrl == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpTutorAvatarUrl)
                    }
                    val _tmp_4 = __converters.fromInstant(entity.createdAt)
                    if (_tmp_4 == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, _tmp_4)
                    }
                }
            }
    }

    public override suspend fun insert(vararg conversations: ConversationWithTutorEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfConversationWithTutorEntity.insert(_connection, conversations)
        }
    }

    public override fun pagingSource(
        userId: String,
    ): PagingSource<Int, ConversationWithTutorEntity> {
        val _sql: String =
            "SELECT * FROM ConversationWithTutorEntity WHERE participantIds LIKE '%' || ? || '%' ORDER BY lastUpdate DESC"
        val _rawStatement: RoomRawQuery =
            RoomRawQuery(_sql) {
                it.bindText(1, userId)
            }
        return object :
            LimitOffsetPagingSource<ConversationWithTutorEntity>(
                _rawStatement,
                __db,
                "ConversationWithTutorEntity",
            ) {
            protected override suspend fun convertRows(
                limitOffsetQuery: RoomRawQuery,
                itemCount: Int,
            ): List<ConversationWithTutorEntity> =
                performSuspending(__db, true, false) { _connection ->
                    val _stmt: SQLiteStatement =
                        _connection.prepare(limitOffsetQuery.sql)
                    limitOffsetQuery.getBindingFunction().invoke(_stmt)
                    try {
                        val _columnIndexOfConversationId: Int =
                            getColumnIndexOrThrow(_stmt, "conversationId")
                        val _columnIndexOfParticipantIds: Int =
                            getColumnIndexOrThrow(_stmt, "participantIds")
                        val _columnIndexOfLastMessageId: Int =
                            getColumnIndexOrThrow(_stmt, "lastMessageId")
                        val _columnIndexOfLastMessagePart: Int =
                            getColumnIndexOrThrow(_stmt, "lastMessagePart")
                        val _columnIndexOfLastUpdate: Int =
                            getColumnIndexOrThrow(_stmt, "lastUpdate")
                        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
                        val _columnIndexOfTutorId: Int = getColumnIndexOrThrow(_stmt, "tutorId")
                        val _columnIndexOfTutorDisplayName: Int =
                            getColumnIndexOrThrow(_stmt, "tutorDisplayName")
                        val _columnIndexOfTutorAvatarUrl: Int =
                            getColumnIndexOrThrow(_stmt, "tutorAvatarUrl")
                        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                        val _result: MutableList<ConversationWithTutorEntity> = mutableListOf()
                        while (_stmt.step()) {
                            val _item: ConversationWithTutorEntity
                            val _tmpConversationId: String
                            _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
                            val _tmpParticipantIds: List<String>?
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfParticipantIds)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfParticipantIds)
                            }
                            _tmpParticipantIds = __converters.toList(_tmp)
                            val _tmpLastMessageId: String?
                            if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                                _tmpLastMessageId = null
                            } else {
                                _tmpLastMessageId = _stmt.getText(_columnIndexOfLastMessageId)
                            }
                            val _tmpLastMessagePart: String?
                            if (_stmt.isNull(_columnIndexOfLastMessagePart)) {
                                _tmpLastMessagePart = null
                            } else {
                                _tmpLastMessagePart = _stmt.getText(_columnIndexOfLastMessagePart)
                            }
                            val _tmpLastUpdate: Instant?
                            val _tmp_1: Long?
                            if (_stmt.isNull(_columnIndexOfLastUpdate)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfLastUpdate)
                            }
                            _tmpLastUpdate = __converters.toInstant(_tmp_1)
                            val _tmpUnread: Map<String, Int>?
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfUnread)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfUnread)
                            }
                            _tmpUnread = __converters.toMap(_tmp_2)
                            val _tmpTutorId: String
                            _tmpTutorId = _stmt.getText(_columnIndexOfTutorId)
                            val _tmpTutorDisplayName: String
                            _tmpTutorDisplayName = _stmt.getText(_columnIndexOfTutorDisplayName)
                            val _tmpTutorAvatarUrl: String?
                            if (_stmt.isNull(_columnIndexOfTutorAvatarUrl)) {
                                _tmpTutorAvatarUrl = null
                            } else {
                                _tmpTutorAvatarUrl = _stmt.getText(_columnIndexOfTutorAvatarUrl)
                            }
                            val _tmpCreatedAt: Instant
                            val _tmp_3: Long?
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt)
                            }
                            val _tmp_4: Instant? = __converters.toInstant(_tmp_3)
                            if (_tmp_4 == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                _tmpCreatedAt = _tmp_4
                            }
                            _item =
                                ConversationWithTutorEntity(
                                    _tmpConversationId,
                                    _tmpParticipantIds,
                                    _tmpLastMessageId,
                                    _tmpLastMessagePart,
                                    _tmpLastUpdate,
                                    _tmpUnread,
                                    _tmpTutorId,
                                    _tmpTutorDisplayName,
                                    _tmpTutorAvatarUrl,
                                    _tmpCreatedAt,
                                )
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
        }
    }

    public override fun firstUpdated(userId: String): Instant? {
        val _sql: String =
            "SELECT MIN(createdAt) FROM ConversationWithTutorEntity WHERE participantIds LIKE '%' || ? || '%'"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                val _result: Instant?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = __converters.toInstant(_tmp)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun clearAll(userId: String) {
        val _sql: String =
            "DELETE FROM ConversationWithTutorEntity WHERE participantIds LIKE '%' || ? || '%'"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
