/*
 * Stores and reads PuffinMessageEntity rows in a Room database using hand-written SQL and
 * column-by-column mapping. Writes go through one insert adapter that turns each entity into seven
 * bound parameters. Each read path turns a statement row back into an entity the same way. The
 * lazily fetched PuffinMessageConverters handle the message parts and receipt map, and the
 * directly created Converters handle the timestamp. getById, getByIds and getMany return Flows
 * that re-run when the PuffinMessageEntity table changes, pagingSource loads one conversation in
 * pages, and firstUpdated and clearAll run once, blocking the calling thread.
 */
package com.quavavex.database.puffinmessage

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.copyFrom
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.quavavex.database.util.Converters
import com.quavavex.service.puffinmessage.PuffinMessage

import java.time.Instant

import kotlinx.coroutines.flow.Flow

import kotlin.collections.listOf
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantVisibilityModifier", "PrivatePropertyName", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST")
public class PuffinMessageDao_Impl(
  __db: RoomDatabase,
) : PuffinMessageDao {
  /**
   * Database whose connections every query and insert borrows; it also supplies the
   * PuffinMessageConverters instance.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert; it holds the INSERT text and the mapping from an
   * entity's fields to its parameters.
   */
  private val __insertAdapterOfPuffinMessageEntity: EntityInsertAdapter<PuffinMessageEntity>

  /**
   * Wrapped in Lazy so the database is asked for the converter only at the first bind or read, not
   * at construction; a missing converter therefore fails at that first use.
   */
  private val __puffinMessageConverters: Lazy<PuffinMessageConverters>

  /**
   * Created here directly rather than fetched from the database, so it needs no registration; it
   * handles only the createdAt Instant to Long mapping in both directions.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfPuffinMessageEntity = object : EntityInsertAdapter<PuffinMessageEntity>() {
      // OR REPLACE means a row that clashes on a primary key or unique constraint is deleted and
      // the new one written, so re-inserting an existing key overwrites instead of failing. The
      // placeholders are numbered 1 to 7 in the column order listed here, which bind must follow.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PuffinMessageEntity` (`id`,`conversationId`,`senderId`,`messageParts`,`receiptState`,`detectedLanguage`,`createdAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PuffinMessageEntity) {
        // id, conversationId and senderId are bound without null checks, so the entity must carry
        // text for all three.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
        statement.bindText(3, entity.senderId)
        // The message parts list is stored as one text value from fromMessageParts; a null result
        // from the converter becomes SQL NULL in column 4.
        val _tmp: List<PuffinMessage.MessagePart>? = entity.messageParts
        val _tmp_1: String? = __puffinMessageConverters().fromMessageParts(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        // The receipt map is flattened to text by fromMap in the same way, with a null result
        // stored as NULL in column 5.
        val _tmp_2: Map<String, PuffinMessage.ReceiptState>? = entity.receiptState
        val _tmp_3: String? = __puffinMessageConverters().fromMap(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_3)
        }
        val _tmp_4: String? = entity.detectedLanguage
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_4)
        }
        // createdAt becomes a Long through fromInstant; every read turns it back with toInstant
        // and throws if that gives null, so a NULL stored here makes the row unreadable.
        val _tmp_5: Long? = __converters.fromInstant(entity.createdAt)
        if (_tmp_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_5)
        }
      }
    }
    // getTypeConverter returns the instance registered with the database for this class; when none
    // was registered, error throws IllegalStateException with this message.
    this.__puffinMessageConverters = lazy { __db.getTypeConverter<PuffinMessageConverters>(PuffinMessageConverters::class) ?: error("Required value was null.") }
  }

  /**
   * Writes the given entities through the adapter on the calling thread; the flags ask for a
   * writable connection inside a transaction, so an exception partway rolls back the whole batch.
   */
  public override fun insert(vararg conversations: PuffinMessageEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPuffinMessageEntity.insert(_connection, conversations)
  }

  public override fun getById(id: String): Flow<PuffinMessageEntity?> {
    // Only the first row the statement returns is mapped; any further matching rows are not read.
    val _sql: String = "SELECT * FROM PuffinMessageEntity WHERE id = ?"
    // createFlow runs the block on collection and again whenever the PuffinMessageEntity table is
    // written, emitting the fresh result; the false flag leaves the read outside a transaction.
    return createFlow(__db, false, arrayOf("PuffinMessageEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are resolved by name on each run, and any entity column missing from
        // the SELECT * result throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfMessageParts: Int = getColumnIndexOrThrow(_stmt, "messageParts")
        val _columnIndexOfReceiptState: Int = getColumnIndexOrThrow(_stmt, "receiptState")
        val _columnIndexOfDetectedLanguage: Int = getColumnIndexOrThrow(_stmt, "detectedLanguage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: PuffinMessageEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
          val _tmpSenderId: String
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId)
          val _tmpMessageParts: List<PuffinMessage.MessagePart>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMessageParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMessageParts)
          }
          _tmpMessageParts = __puffinMessageConverters().toMessageParts(_tmp)
          val _tmpReceiptState: Map<String, PuffinMessage.ReceiptState>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfReceiptState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfReceiptState)
          }
          _tmpReceiptState = __puffinMessageConverters().toMap(_tmp_1)
          val _tmpDetectedLanguage: String?
          if (_stmt.isNull(_columnIndexOfDetectedLanguage)) {
            _tmpDetectedLanguage = null
          } else {
            _tmpDetectedLanguage = _stmt.getText(_columnIndexOfDetectedLanguage)
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // A NULL createdAt, or one toInstant maps to null, aborts the emission with
          // IllegalStateException because the entity's createdAt is non-null.
          val _tmpCreatedAt_1: Instant? = __converters.toInstant(_tmpCreatedAt)
          if (_tmpCreatedAt_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          }
          _result = PuffinMessageEntity(_tmpId,_tmpConversationId,_tmpSenderId,_tmpMessageParts,_tmpReceiptState,_tmpDetectedLanguage,_tmpCreatedAt_1)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built at call time, so the statement text stays fixed for the life of the
   * returned Flow, and each table change re-queries the same ids.
   */
  public override fun getByIds(ids: List<String>): Flow<List<PuffinMessageEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM PuffinMessageEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one placeholder per id: three ids give WHERE id IN (?,?,?). An empty list appends no
    // placeholders.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("PuffinMessageEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at 1, matching the placeholders. A duplicate id
        // still matches its row only once. With no ORDER BY, rows come back in SQLite's order, not
        // the order of ids.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfMessageParts: Int = getColumnIndexOrThrow(_stmt, "messageParts")
        val _columnIndexOfReceiptState: Int = getColumnIndexOrThrow(_stmt, "receiptState")
        val _columnIndexOfDetectedLanguage: Int = getColumnIndexOrThrow(_stmt, "detectedLanguage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PuffinMessageEntity> = mutableListOf()
        // Each matching row is mapped as in getById and collected; when nothing matches, the Flow
        // emits an empty list.
        while (_stmt.step()) {
          val _item_1: PuffinMessageEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
          val _tmpSenderId: String
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId)
          val _tmpMessageParts: List<PuffinMessage.MessagePart>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMessageParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMessageParts)
          }
          _tmpMessageParts = __puffinMessageConverters().toMessageParts(_tmp)
          val _tmpReceiptState: Map<String, PuffinMessage.ReceiptState>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfReceiptState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfReceiptState)
          }
          _tmpReceiptState = __puffinMessageConverters().toMap(_tmp_1)
          val _tmpDetectedLanguage: String?
          if (_stmt.isNull(_columnIndexOfDetectedLanguage)) {
            _tmpDetectedLanguage = null
          } else {
            _tmpDetectedLanguage = _stmt.getText(_columnIndexOfDetectedLanguage)
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt_1: Instant? = __converters.toInstant(_tmpCreatedAt)
          if (_tmpCreatedAt_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          }
          _item_1 = PuffinMessageEntity(_tmpId,_tmpConversationId,_tmpSenderId,_tmpMessageParts,_tmpReceiptState,_tmpDetectedLanguage,_tmpCreatedAt_1)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pages through one conversation's messages, ordered by id from highest to lowest as SQLite
   * compares the stored values.
   */
  public override fun pagingSource(conversationId: String): PagingSource<Int, PuffinMessageEntity> {
    val _sql: String = "SELECT * FROM PuffinMessageEntity WHERE conversationId = ? ORDER BY id DESC"
    // The raw query keeps the base SQL plus a binding block; LimitOffsetPagingSource derives each
    // page's query from it and runs that block to bind conversationId at position 1.
    val _rawStatement: RoomRawQuery = RoomRawQuery(_sql) {
      it.bindText(1, conversationId) 
    }
    // Passing the table name lets the paging source invalidate itself when PuffinMessageEntity
    // changes, so the pager reloads from a fresh source.
    return object : LimitOffsetPagingSource<PuffinMessageEntity>(_rawStatement, __db, "PuffinMessageEntity") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PuffinMessageEntity> {
        val _sql: String = limitOffsetQuery.sql
        // Reads one page on a read-only connection without a transaction. limitOffsetQuery already
        // limits the rows to this page, so a load of 20 items at offset 40 yields rows 41 to 60 of
        // the ordered list.
        return performSuspending(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          // Applies the page query's bindings, including conversationId, to the prepared statement
          // before the first step.
          limitOffsetQuery.getBindingFunction().invoke(_stmt)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
            val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
            val _columnIndexOfMessageParts: Int = getColumnIndexOrThrow(_stmt, "messageParts")
            val _columnIndexOfReceiptState: Int = getColumnIndexOrThrow(_stmt, "receiptState")
            val _columnIndexOfDetectedLanguage: Int = getColumnIndexOrThrow(_stmt, "detectedLanguage")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _result: MutableList<PuffinMessageEntity> = mutableListOf()
            while (_stmt.step()) {
              val _item: PuffinMessageEntity
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpConversationId: String
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
              val _tmpSenderId: String
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId)
              val _tmpMessageParts: List<PuffinMessage.MessagePart>?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfMessageParts)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfMessageParts)
              }
              // this@PuffinMessageDao_Impl reaches the DAO's converters from inside the anonymous
              // paging source object; the row mapping otherwise matches getById.
              _tmpMessageParts = this@PuffinMessageDao_Impl.__puffinMessageConverters().toMessageParts(_tmp)
              val _tmpReceiptState: Map<String, PuffinMessage.ReceiptState>?
              val _tmp_1: String?
              if (_stmt.isNull(_columnIndexOfReceiptState)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfReceiptState)
              }
              _tmpReceiptState = this@PuffinMessageDao_Impl.__puffinMessageConverters().toMap(_tmp_1)
              val _tmpDetectedLanguage: String?
              if (_stmt.isNull(_columnIndexOfDetectedLanguage)) {
                _tmpDetectedLanguage = null
              } else {
                _tmpDetectedLanguage = _stmt.getText(_columnIndexOfDetectedLanguage)
              }
              val _tmpCreatedAt: Long?
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null
              } else {
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
              }
              val _tmpCreatedAt_1: Instant? = this@PuffinMessageDao_Impl.__converters.toInstant(_tmpCreatedAt)
              if (_tmpCreatedAt_1 == null) {
                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
              }
              _item = PuffinMessageEntity(_tmpId,_tmpConversationId,_tmpSenderId,_tmpMessageParts,_tmpReceiptState,_tmpDetectedLanguage,_tmpCreatedAt_1)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
      }
    }
  }

  /**
   * Returns the earliest createdAt of the conversation, converted by toInstant, reading once on
   * the calling thread.
   */
  public override fun firstUpdated(conversationId: String): Instant? {
    // MIN is an aggregate with no GROUP BY, so the query yields exactly one row even for a
    // conversation with no messages, and that row then holds NULL.
    val _sql: String = "SELECT MIN(createdAt) FROM PuffinMessageEntity WHERE conversationId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, conversationId)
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

  /**
   * Deletes every message of the conversation inside a write transaction; a conversation with no
   * rows deletes nothing and does not fail.
   */
  public override fun clearAll(conversationId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PuffinMessageEntity WHERE conversationId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, conversationId)
      // One step runs the DELETE; it yields no rows, so the return value is not used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs caller-supplied SQL and maps each row with the tolerant converter below, because such a
   * query need not select every column.
   */
  public override fun getMany(query: SupportSQLiteQuery): Flow<List<PuffinMessageEntity>> {
    // The SupportSQLiteQuery is turned into a RoomRawQuery once, at call time, and that SQL and
    // binding function are reused on every re-run of the Flow.
    val _rawStatement: RoomSQLiteQuery = copyFrom(query)
    val _raw: RoomRawQuery = _rawStatement.toRoomRawQuery()
    val _sql: String = _raw.sql
    // Only PuffinMessageEntity is observed, so if the supplied SQL also reads other tables, writes
    // to those tables alone do not make the Flow emit again.
    return createFlow(__db, false, arrayOf("PuffinMessageEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _raw.getBindingFunction().invoke(_stmt)
        val _result: MutableList<PuffinMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PuffinMessageEntity
          _item = __entityStatementConverter_comQuavavexDatabasePuffinmessagePuffinMessageEntity(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Forces the lazy lookup; the first call on any path asks the database, and later calls reuse
   * the same instance.
   */
  private fun __puffinMessageConverters(): PuffinMessageConverters = __puffinMessageConverters.value

  /**
   * Unlike the fixed queries, this mapper uses getColumnIndex, which gives -1 for an absent column
   * instead of throwing. Absent nullable columns become null, while an absent id, conversationId,
   * senderId or createdAt throws. For example, SELECT id, conversationId, senderId, createdAt
   * yields null messageParts, receiptState and detectedLanguage.
   */
  private fun __entityStatementConverter_comQuavavexDatabasePuffinmessagePuffinMessageEntity(statement: SQLiteStatement): PuffinMessageEntity {
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfConversationId: Int = getColumnIndex(statement, "conversationId")
    val _columnIndexOfSenderId: Int = getColumnIndex(statement, "senderId")
    val _columnIndexOfMessageParts: Int = getColumnIndex(statement, "messageParts")
    val _columnIndexOfReceiptState: Int = getColumnIndex(statement, "receiptState")
    val _columnIndexOfDetectedLanguage: Int = getColumnIndex(statement, "detectedLanguage")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "createdAt")
    val _tmpId: String
    if (_columnIndexOfId == -1) {
      error("Missing value for a NON-NULL column 'id', found NULL value instead.")
    } else {
      _tmpId = statement.getText(_columnIndexOfId)
    }
    val _tmpConversationId: String
    if (_columnIndexOfConversationId == -1) {
      error("Missing value for a NON-NULL column 'conversationId', found NULL value instead.")
    } else {
      _tmpConversationId = statement.getText(_columnIndexOfConversationId)
    }
    val _tmpSenderId: String
    if (_columnIndexOfSenderId == -1) {
      error("Missing value for a NON-NULL column 'senderId', found NULL value instead.")
    } else {
      _tmpSenderId = statement.getText(_columnIndexOfSenderId)
    }
    val _tmpMessageParts: List<PuffinMessage.MessagePart>?
    if (_columnIndexOfMessageParts == -1) {
      _tmpMessageParts = null
    } else {
      val _tmp: String?
      if (statement.isNull(_columnIndexOfMessageParts)) {
        _tmp = null
      } else {
        _tmp = statement.getText(_columnIndexOfMessageParts)
      }
      _tmpMessageParts = __puffinMessageConverters().toMessageParts(_tmp)
    }
    val _tmpReceiptState: Map<String, PuffinMessage.ReceiptState>?
    if (_columnIndexOfReceiptState == -1) {
      _tmpReceiptState = null
    } else {
      val _tmp_1: String?
      if (statement.isNull(_columnIndexOfReceiptState)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getText(_columnIndexOfReceiptState)
      }
      _tmpReceiptState = __puffinMessageConverters().toMap(_tmp_1)
    }
    val _tmpDetectedLanguage: String?
    if (_columnIndexOfDetectedLanguage == -1) {
      _tmpDetectedLanguage = null
    } else {
      if (statement.isNull(_columnIndexOfDetectedLanguage)) {
        _tmpDetectedLanguage = null
      } else {
        _tmpDetectedLanguage = statement.getText(_columnIndexOfDetectedLanguage)
      }
    }
    // createdAt must be selected and must convert to a non-null Instant; otherwise mapping throws.
    val _tmpCreatedAt: Instant?
    if (_columnIndexOfCreatedAt == -1) {
      error("Missing value for a NON-NULL column 'createdAt', found NULL value instead.")
    } else {
      val _tmp_2: Long?
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getLong(_columnIndexOfCreatedAt)
      }
      val _tmp_3: Instant? = __converters.toInstant(_tmp_2)
      if (_tmp_3 == null) {
        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
      }
      _tmpCreatedAt = _tmp_3
    }
    return PuffinMessageEntity(_tmpId,_tmpConversationId,_tmpSenderId,_tmpMessageParts,_tmpReceiptState,_tmpDetectedLanguage,_tmpCreatedAt)
  }

  public companion object {
    /**
     * Names PuffinMessageConverters as the converter class whose instance the database must be
     * given, matching the getTypeConverter lookup in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(PuffinMessageConverters::class)
  }
}
