/*
 * Stores, reads and deletes the next-page cursor of a conversation query, keyed by the query
 * string in the `label` column. The insert adapter binds an entity to an INSERT OR REPLACE
 * statement, so inserting under an existing label overwrites the old cursor. Reads and deletes
 * prepare their own statements on the connection that performSuspending hands in, and close them
 * in finally.
 */
package com.quavavex.paging.conversations.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Written in the form Room 2.8 generates for [ConversationWithTutorRemoteKeyDao].
 */
public class ConversationWithTutorRemoteKeyDao_Impl(
  __db: RoomDatabase,
) : ConversationWithTutorRemoteKeyDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfConversationWithTutorRemoteKeyEntity: EntityInsertAdapter<ConversationWithTutorRemoteKeyEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfConversationWithTutorRemoteKeyEntity = object : EntityInsertAdapter<ConversationWithTutorRemoteKeyEntity>() {
      // OR REPLACE turns insert into an upsert on the primary key label: a second insert for the
      // same query replaces the row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ConversationWithTutorRemoteKeyEntity` (`label`,`nextKey`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationWithTutorRemoteKeyEntity) {
        // The entity's query property goes into the label column, the first placeholder.
        statement.bindText(1, entity.query)
        val _tmpNextKey: String? = entity.nextKey
        // A null nextKey is bound as SQL NULL, since bindText takes no null.
        if (_tmpNextKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextKey)
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction.
   */
  public override suspend fun insert(remoteKey: ConversationWithTutorRemoteKeyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConversationWithTutorRemoteKeyEntity.insert(_connection, remoteKey)
  }

  public override suspend fun getByQuery(query: String): ConversationWithTutorRemoteKeyEntity? {
    val _sql: String = "SELECT * FROM ConversationWithTutorRemoteKeyEntity WHERE label = ?"
    // Read-only and outside a transaction; yields null when no row has the label.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        // Columns are found by name, so SELECT * works whatever the table's column order; a
        // missing column throws.
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _result: ConversationWithTutorRemoteKeyEntity?
        if (_stmt.step()) {
          // label is the primary key, so at most one row matches and one step reads it.
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          val _tmpNextKey: String?
          if (_stmt.isNull(_columnIndexOfNextKey)) {
            _tmpNextKey = null
          } else {
            _tmpNextKey = _stmt.getText(_columnIndexOfNextKey)
          }
          _result = ConversationWithTutorRemoteKeyEntity(_tmpQuery,_tmpNextKey)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByQuery(query: String) {
    val _sql: String = "DELETE FROM ConversationWithTutorRemoteKeyEntity WHERE label = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        // One step runs the delete; an absent label deletes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The entity has only String columns, so it needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
