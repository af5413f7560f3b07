/*
 * Stores and reads tutor records in the TutorEntity SQLite table through Room. Writes go through
 * one insert adapter that turns each TutorEntity field into a bound SQL parameter. The two reads
 * return Flows that rerun their query whenever Room reports that TutorEntity changed. Both
 * directions share the same conversions: lists and Instant go through one Converters instance,
 * Booleans become 0/1 integers, and a TutoringTier is stored as its constant name in text. The
 * field order in the insert, the column names looked up on read and the TutorEntity constructor
 * order must stay in step, or values land in the wrong fields.
 */
package com.quavavex.database.tutor

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.quavavex.database.util.Converters
import com.quavavex.legacycommon.model.TutoringTier
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Data access object for TutorEntity that runs on the database it is given and builds its insert
 * adapter once, in init.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
class TutorDao_Impl(
  __db: RoomDatabase,
) : TutorDao {
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by bind and both reads, so a value written by fromList or
   * fromInstant is read back by the matching toList or toInstant.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfTutorEntity: EntityInsertAdapter<TutorEntity>

  init {
    this.__db = __db
    // Built once and reused by every insert call.
    this.__insertAdapterOfTutorEntity = object : EntityInsertAdapter<TutorEntity>() {
      // OR REPLACE means a row whose id already exists is deleted and written again with the new
      // values, so inserting the same tutor twice leaves one row holding the latest fields.
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `TutorEntity` (`id`,`userId`,`displayName`,`avatarDynamicUrl`,`tutorBadges`,`certified`,`approvedTime`,`isSuperTutor`,`isIeltsApproved`,`tutoringTier`,`userlink`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 11 in the column order of the INSERT text, since SQLite parameter
      // indexes start at 1. A nullable field that is null binds SQL NULL instead of a value.
      protected override fun bind(statement: SQLiteStatement, entity: TutorEntity) {
        // id, userId and displayName are non-null and map to NOT NULL columns, so they bind with
        // no null branch.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.displayName)
        val _tmpAvatarDynamicUrl: String? = entity.avatarDynamicUrl
        if (_tmpAvatarDynamicUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAvatarDynamicUrl)
        }
        val _tmpTutorBadges: List<String>? = entity.tutorBadges
        // The column holds whatever text fromList returns, and a null return makes the column
        // NULL.
        val _tmp: String? = __converters.fromList(_tmpTutorBadges)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpCertified: List<String>? = entity.certified
        val _tmp_1: String? = __converters.fromList(_tmpCertified)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpApprovedTime: Instant? = entity.approvedTime
        // approvedTime is stored as the Long from fromInstant in an INTEGER column.
        val _tmp_2: Long? = __converters.fromInstant(_tmpApprovedTime)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2)
        }
        val _tmpIsSuperTutor: Boolean? = entity.isSuperTutor
        // Three-way mapping: true binds 1, false binds 0 and null binds NULL, so a missing flag
        // stays distinct from false.
        val _tmp_3: Int?
        if (_tmpIsSuperTutor == null) {
          _tmp_3 = null
        } else {
          _tmp_3 = if (_tmpIsSuperTutor) 1 else 0
        }
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_3.toLong())
        }
        val _tmpIsIeltsApproved: Boolean? = entity.isIeltsApproved
        val _tmp_4: Int?
        if (_tmpIsIeltsApproved == null) {
          _tmp_4 = null
        } else {
          _tmp_4 = if (_tmpIsIeltsApproved) 1 else 0
        }
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_4.toLong())
        }
        val _tmpTutoringTier: TutoringTier? = entity.tutoringTier
        if (_tmpTutoringTier == null) {
          statement.bindNull(10)
        } else {
          // Stores the constant's name, for example PREMIUM as "PREMIUM", which
          // __TutoringTier_stringToEnum reverses on read.
          statement.bindText(10, __TutoringTier_enumToString(_tmpTutoringTier))
        }
        val _tmpUserlink: String? = entity.userlink
        if (_tmpUserlink == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUserlink)
        }
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside one transaction, so all entities passed in
   * the same call are written together.
   */
  public override fun insert(vararg tutors: TutorEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTutorEntity.insert(_connection, tutors)
    }
  }

  /**
   * Emits the tutor with this id, or null when there is none, and emits again each time a write
   * invalidates TutorEntity.
   */
  public override fun getById(id: String): Flow<TutorEntity?> {
    // id is the table's primary key, so this matches at most one row.
    val _sql: String = "SELECT * FROM TutorEntity WHERE id = ?"
    // The lambda runs again on every emission and prepares and closes its own statement each time.
    return createFlow(__db, false, arrayOf("TutorEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are found by name rather than by position, and a missing column throws here
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfAvatarDynamicUrl: Int = getColumnIndexOrThrow(_stmt, "avatarDynamicUrl")
        val _columnIndexOfTutorBadges: Int = getColumnIndexOrThrow(_stmt, "tutorBadges")
        val _columnIndexOfCertified: Int = getColumnIndexOrThrow(_stmt, "certified")
        val _columnIndexOfApprovedTime: Int = getColumnIndexOrThrow(_stmt, "approvedTime")
        val _columnIndexOfIsSuperTutor: Int = getColumnIndexOrThrow(_stmt, "isSuperTutor")
        val _columnIndexOfIsIeltsApproved: Int = getColumnIndexOrThrow(_stmt, "isIeltsApproved")
        val _columnIndexOfTutoringTier: Int = getColumnIndexOrThrow(_stmt, "tutoringTier")
        val _columnIndexOfUserlink: Int = getColumnIndexOrThrow(_stmt, "userlink")
        val _result: TutorEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // Read without isNull because the schema declares these columns NOT NULL.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpAvatarDynamicUrl: String?
          if (_stmt.isNull(_columnIndexOfAvatarDynamicUrl)) {
            _tmpAvatarDynamicUrl = null
          } else {
            _tmpAvatarDynamicUrl = _stmt.getText(_columnIndexOfAvatarDynamicUrl)
          }
          val _tmpTutorBadges: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTutorBadges)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTutorBadges)
          }
          _tmpTutorBadges = __converters.toList(_tmp)
          val _tmpCertified: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCertified)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCertified)
          }
          _tmpCertified = __converters.toList(_tmp_1)
          val _tmpApprovedTime: Instant?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfApprovedTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfApprovedTime)
          }
          _tmpApprovedTime = __converters.toInstant(_tmp_2)
          val _tmpIsSuperTutor: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsSuperTutor)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsSuperTutor).toInt()
          }
          // Any nonzero stored value reads as true: 1 or 2 gives true, 0 gives false and NULL
          // gives null.
          _tmpIsSuperTutor = _tmp_3?.let { it != 0 }
          val _tmpIsIeltsApproved: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsIeltsApproved)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsIeltsApproved).toInt()
          }
          _tmpIsIeltsApproved = _tmp_4?.let { it != 0 }
          val _tmpTutoringTier: TutoringTier?
          if (_stmt.isNull(_columnIndexOfTutoringTier)) {
            _tmpTutoringTier = null
          } else {
            // Text other than STANDARD or PREMIUM makes the conversion throw, so the query fails
            // instead of emitting.
            _tmpTutoringTier = __TutoringTier_stringToEnum(_stmt.getText(_columnIndexOfTutoringTier))
          }
          val _tmpUserlink: String?
          if (_stmt.isNull(_columnIndexOfUserlink)) {
            _tmpUserlink = null
          } else {
            _tmpUserlink = _stmt.getText(_columnIndexOfUserlink)
          }
          _result = TutorEntity(_tmpId,_tmpUserId,_tmpDisplayName,_tmpAvatarDynamicUrl,_tmpTutorBadges,_tmpCertified,_tmpApprovedTime,_tmpIsSuperTutor,_tmpIsIeltsApproved,_tmpTutoringTier,_tmpUserlink)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every stored tutor whose id is in ids and reruns whenever TutorEntity changes. Rows come
   * back in the order SQLite returns them, not the order of ids, and an id listed twice still
   * yields its row once.
   */
  public override fun getByIds(ids: List<String>): Flow<List<TutorEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM TutorEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder per id, so three ids build "IN (?,?,?)". The SQL is built once, outside the
    // Flow, and reused on each rerun.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("TutorEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // ids bind in list order to indexes 1 to n, matching the placeholder count built above.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfAvatarDynamicUrl: Int = getColumnIndexOrThrow(_stmt, "avatarDynamicUrl")
        val _columnIndexOfTutorBadges: Int = getColumnIndexOrThrow(_stmt, "tutorBadges")
        val _columnIndexOfCertified: Int = getColumnIndexOrThrow(_stmt, "certified")
        val _columnIndexOfApprovedTime: Int = getColumnIndexOrThrow(_stmt, "approvedTime")
        val _columnIndexOfIsSuperTutor: Int = getColumnIndexOrThrow(_stmt, "isSuperTutor")
        val _columnIndexOfIsIeltsApproved: Int = getColumnIndexOrThrow(_stmt, "isIeltsApproved")
        val _columnIndexOfTutoringTier: Int = getColumnIndexOrThrow(_stmt, "tutoringTier")
        val _columnIndexOfUserlink: Int = getColumnIndexOrThrow(_stmt, "userlink")
        val _result: MutableList<TutorEntity> = mutableListOf()
        // Each row becomes one TutorEntity, using the same field decoding as getById.
        while (_stmt.step()) {
          val _item_1: TutorEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpAvatarDynamicUrl: String?
          if (_stmt.isNull(_columnIndexOfAvatarDynamicUrl)) {
            _tmpAvatarDynamicUrl = null
          } else {
            _tmpAvatarDynamicUrl = _stmt.getText(_columnIndexOfAvatarDynamicUrl)
          }
          val _tmpTutorBadges: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTutorBadges)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTutorBadges)
          }
          _tmpTutorBadges = __converters.toList(_tmp)
          val _tmpCertified: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCertified)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCertified)
          }
          _tmpCertified = __converters.toList(_tmp_1)
          val _tmpApprovedTime: Instant?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfApprovedTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfApprovedTime)
          }
          _tmpApprovedTime = __converters.toInstant(_tmp_2)
          val _tmpIsSuperTutor: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsSuperTutor)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsSuperTutor).toInt()
          }
          _tmpIsSuperTutor = _tmp_3?.let { it != 0 }
          val _tmpIsIeltsApproved: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsIeltsApproved)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsIeltsApproved).toInt()
          }
          _tmpIsIeltsApproved = _tmp_4?.let { it != 0 }
          val _tmpTutoringTier: TutoringTier?
          if (_stmt.isNull(_columnIndexOfTutoringTier)) {
            _tmpTutoringTier = null
          } else {
            _tmpTutoringTier = __TutoringTier_stringToEnum(_stmt.getText(_columnIndexOfTutoringTier))
          }
          val _tmpUserlink: String?
          if (_stmt.isNull(_columnIndexOfUserlink)) {
            _tmpUserlink = null
          } else {
            _tmpUserlink = _stmt.getText(_columnIndexOfUserlink)
          }
          _item_1 = TutorEntity(_tmpId,_tmpUserId,_tmpDisplayName,_tmpAvatarDynamicUrl,_tmpTutorBadges,_tmpCertified,_tmpApprovedTime,_tmpIsSuperTutor,_tmpIsIeltsApproved,_tmpTutoringTier,_tmpUserlink)
          _result.add(_item_1)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when lists every constant without an else, so adding a TutoringTier constant stops this
   * from compiling until a branch is added.
   */
  private fun __TutoringTier_enumToString(_value: TutoringTier): String = when (_value) {
    TutoringTier.STANDARD -> "STANDARD"
    TutoringTier.PREMIUM -> "PREMIUM"
  }

  /**
   * Matches names exactly, including case, as written by __TutoringTier_enumToString. Any other
   * text throws IllegalArgumentException.
   */
  private fun __TutoringTier_stringToEnum(_value: String): TutoringTier = when (_value) {
    "STANDARD" -> TutoringTier.STANDARD
    "PREMIUM" -> TutoringTier.PREMIUM
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The list is empty: the database needs no outside converter for this DAO, because the
     * Converters used here is created inside the class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
