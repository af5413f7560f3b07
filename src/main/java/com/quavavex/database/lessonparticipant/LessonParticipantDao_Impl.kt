/*
 * Stores and reads LessonParticipantEntity rows through Room. The insert method writes entities
 * and replaces any conflicting row, and three read methods return Flows that run their query again
 * whenever the LessonParticipantEntity table is invalidated. Writing and reading use the same
 * twelve columns and the same conversions: Instants go through Converters as Long values, role,
 * state and outcome go through LessonParticipantConverters as text, the caption flag is stored as
 * 0 or 1, and the cancellation fault is stored as its enum constant name. getById and getByIds
 * look up columns strictly by name, while getMany runs a caller's raw query and leaves nullable
 * fields null when a column is absent. Each read closes its statement in a finally block once the
 * rows have been mapped.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.quavavex.database.util.Converters
import com.quavavex.service.lessonparticipant.LessonParticipant
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class LessonParticipantDao_Impl(
  __db: RoomDatabase
) : LessonParticipantDao {
  /**
   * Database that every insert and query in this class runs against. It is assigned once in init
   * from the constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Turns Instant values into Long values for the doneAt and raisedHandAt columns, and back again.
   * bind and the read paths must use this same instance's pair of methods so that a stored value
   * reads back as the same Instant.
   */
  private val __converters: Converters = Converters()

  /**
   * Converts the role, state and outcome fields to text and back. A null from either direction is
   * stored or returned as SQL NULL instead of failing.
   */
  private val __lessonParticipantConverters: LessonParticipantConverters = LessonParticipantConverters()

  /**
   * Insert adapter built once in init and reused by every insert call. Its createQuery column list
   * and its bind indexes must stay in step.
   */
  private val __insertAdapterOfLessonParticipantEntity: EntityInsertAdapter<LessonParticipantEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfLessonParticipantEntity = object : EntityInsertAdapter<LessonParticipantEntity>() {
      // INSERT OR REPLACE deletes a row that conflicts on a unique constraint and writes the new
      // one, so writing the same entity twice does not throw. The twelve placeholders follow the
      // column list, which is why bind uses indexes 1 to 12 in exactly this order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LessonParticipantEntity` (`id`,`doneAt`,`lessonId`,`role`,`state`,`outcome`,`userId`,`videoStreamId`,`whiteboardColor`,`isCaptionOn`,`raisedHandAt`,`cancellationFault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity's fields to the 1-based placeholders. Each nullable value is checked
      // first and bound with bindNull, because the typed bind methods take non-null arguments.
      protected override fun bind(statement: SQLiteStatement, entity: LessonParticipantEntity) {
        // id, lessonId and userId are non-null in the entity, so they are bound directly with no
        // null branch.
        statement.bindText(1, entity.id)
        // fromInstant may return null, for example for an unset doneAt, and that null is stored as
        // SQL NULL in column 2.
        val _tmp: Long? = __converters.fromInstant(entity.doneAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        statement.bindText(3, entity.lessonId)
        // A role that the converter maps to null is stored as NULL, and toRole receives that null
        // again when the row is read.
        val _tmp_1: String? = __lessonParticipantConverters.fromRole(entity.role)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = __lessonParticipantConverters.fromState(entity.state)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        val _tmp_3: String? = __lessonParticipantConverters.fromOutcome(entity.outcome)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        statement.bindText(7, entity.userId)
        val _tmp_4: String? = entity.videoStreamId
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmp_5: String? = entity.whiteboardColor
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmp_6: Boolean? = entity.isCaptionOn
        // SQLite has no boolean column type, so true becomes 1, false becomes 0 and null stays
        // NULL. The read paths reverse this with a test for non-zero.
        val _tmp_7: Int? = if (_tmp_6 == null) null else if (_tmp_6) 1 else 0
        if (_tmp_7 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_7.toLong())
        }
        val _tmp_8: Long? = __converters.fromInstant(entity.raisedHandAt)
        if (_tmp_8 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_8)
        }
        // The fault is stored as its constant name, for example TUTOR_NO_SHOW becomes the text
        // "TUTOR_NO_SHOW", so renaming a constant makes rows that were already stored unreadable.
        val _tmp_9: LessonParticipant.CancellationFault? = entity.cancellationFault
        if (_tmp_9 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, __cancellationFaultToString(_tmp_9))
        }
      }
    }
  }

  /**
   * Runs on the calling thread and blocks it. The false marks the connection as writable and the
   * true wraps the write in a transaction, so all entities passed in one call are committed
   * together. An empty vararg writes nothing.
   */
  public override fun insert(vararg lessonParticipants: LessonParticipantEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLessonParticipantEntity.insert(_connection, lessonParticipants)
  }

  /**
   * Emits the row whose id matches, or null when there is none. It emits again after every change
   * to the LessonParticipantEntity table, even when the change did not touch this row.
   */
  public override fun getById(id: String): Flow<LessonParticipantEntity?> {
    val _sql: String = "SELECT * FROM LessonParticipantEntity WHERE id = ?"
    // The array names the tables this Flow observes. A write to any other table does not make it
    // query again.
    return createFlow(__db, false, arrayOf("LessonParticipantEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than pasted into the SQL, so quotes in an id
        // cannot change the statement.
        _stmt.bindText(_argIndex, id)
        // getColumnIndexOrThrow fails at once if the result has no column with this name, so
        // renaming an entity column without changing these lookups breaks every emission.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDoneAt: Int = getColumnIndexOrThrow(_stmt, "doneAt")
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lessonId")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOutcome: Int = getColumnIndexOrThrow(_stmt, "outcome")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVideoStreamId: Int = getColumnIndexOrThrow(_stmt, "videoStreamId")
        val _columnIndexOfWhiteboardColor: Int = getColumnIndexOrThrow(_stmt, "whiteboardColor")
        val _columnIndexOfIsCaptionOn: Int = getColumnIndexOrThrow(_stmt, "isCaptionOn")
        val _columnIndexOfRaisedHandAt: Int = getColumnIndexOrThrow(_stmt, "raisedHandAt")
        val _columnIndexOfCancellationFault: Int = getColumnIndexOrThrow(_stmt, "cancellationFault")
        val _result: LessonParticipantEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDoneAt: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDoneAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDoneAt)
          }
          _tmpDoneAt = __converters.toInstant(_tmp)
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpRole: LessonParticipant.Role?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRole)
          }
          _tmpRole = __lessonParticipantConverters.toRole(_tmp_1)
          val _tmpState: LessonParticipant.State?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState)
          }
          _tmpState = __lessonParticipantConverters.toState(_tmp_2)
          val _tmpOutcome: LessonParticipant.Outcome?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfOutcome)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfOutcome)
          }
          _tmpOutcome = __lessonParticipantConverters.toOutcome(_tmp_3)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpVideoStreamId: String?
          if (_stmt.isNull(_columnIndexOfVideoStreamId)) {
            _tmpVideoStreamId = null
          } else {
            _tmpVideoStreamId = _stmt.getText(_columnIndexOfVideoStreamId)
          }
          val _tmpWhiteboardColor: String?
          if (_stmt.isNull(_columnIndexOfWhiteboardColor)) {
            _tmpWhiteboardColor = null
          } else {
            _tmpWhiteboardColor = _stmt.getText(_columnIndexOfWhiteboardColor)
          }
          val _tmpIsCaptionOn: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsCaptionOn)) {
            _tmp_4 = null
          } else {
            // The stored integer is narrowed to Int and then tested for non-zero: 1 gives true, 0
            // gives false, any other non-zero value also gives true, and NULL gives null.
            _tmp_4 = _stmt.getLong(_columnIndexOfIsCaptionOn).toInt()
          }
          _tmpIsCaptionOn = _tmp_4?.let { it != 0 }
          val _tmpRaisedHandAt: Instant?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfRaisedHandAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfRaisedHandAt)
          }
          _tmpRaisedHandAt = __converters.toInstant(_tmp_5)
          val _tmpCancellationFault: LessonParticipant.CancellationFault?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCancellationFault)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCancellationFault)
          }
          if (_tmp_6 == null) {
            _tmpCancellationFault = null
          } else {
            // Text that matches no constant throws IllegalArgumentException inside the query
            // block, and the exception reaches whoever collects the Flow.
            _tmpCancellationFault = __stringToCancellationFault(_tmp_6)
          }
          // Arguments are positional and must follow the constructor order of
          // LessonParticipantEntity, not the order of the columns in the result.
          _result = LessonParticipantEntity(_tmpId,_tmpDoneAt,_tmpLessonId,_tmpRole,_tmpState,_tmpOutcome,_tmpUserId,_tmpVideoStreamId,_tmpWhiteboardColor,_tmpIsCaptionOn,_tmpRaisedHandAt,_tmpCancellationFault)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a conversion or column lookup
        // throws part way through the row.
        _stmt.close()
      }
    }
  }

  /**
   * Emits every row whose id is in ids. The result has no ORDER BY, so its order need not match
   * ids, and repeated ids still match each row only once.
   */
  public override fun getByIds(ids: List<String>): Flow<List<LessonParticipantEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM LessonParticipantEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // The number of placeholders is fixed when the method is called: three ids give "IN (?,?,?)".
    // The SQL string is built once and reused by every run of the Flow.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("LessonParticipantEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Each id is bound in list order to indexes 1 to n, matching the placeholders appended
        // above.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDoneAt: Int = getColumnIndexOrThrow(_stmt, "doneAt")
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lessonId")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOutcome: Int = getColumnIndexOrThrow(_stmt, "outcome")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVideoStreamId: Int = getColumnIndexOrThrow(_stmt, "videoStreamId")
        val _columnIndexOfWhiteboardColor: Int = getColumnIndexOrThrow(_stmt, "whiteboardColor")
        val _columnIndexOfIsCaptionOn: Int = getColumnIndexOrThrow(_stmt, "isCaptionOn")
        val _columnIndexOfRaisedHandAt: Int = getColumnIndexOrThrow(_stmt, "raisedHandAt")
        val _columnIndexOfCancellationFault: Int = getColumnIndexOrThrow(_stmt, "cancellationFault")
        val _result: MutableList<LessonParticipantEntity> = mutableListOf()
        // Every matching row is mapped and collected, so the list emitted is empty rather than
        // null when nothing matches.
        while (_stmt.step()) {
          val _item_1: LessonParticipantEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDoneAt: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDoneAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDoneAt)
          }
          _tmpDoneAt = __converters.toInstant(_tmp)
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpRole: LessonParticipant.Role?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRole)
          }
          _tmpRole = __lessonParticipantConverters.toRole(_tmp_1)
          val _tmpState: LessonParticipant.State?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState)
          }
          _tmpState = __lessonParticipantConverters.toState(_tmp_2)
          val _tmpOutcome: LessonParticipant.Outcome?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfOutcome)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfOutcome)
          }
          _tmpOutcome = __lessonParticipantConverters.toOutcome(_tmp_3)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpVideoStreamId: String?
          if (_stmt.isNull(_columnIndexOfVideoStreamId)) {
            _tmpVideoStreamId = null
          } else {
            _tmpVideoStreamId = _stmt.getText(_columnIndexOfVideoStreamId)
          }
          val _tmpWhiteboardColor: String?
          if (_stmt.isNull(_columnIndexOfWhiteboardColor)) {
            _tmpWhiteboardColor = null
          } else {
            _tmpWhiteboardColor = _stmt.getText(_columnIndexOfWhiteboardColor)
          }
          val _tmpIsCaptionOn: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsCaptionOn)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsCaptionOn).toInt()
          }
          _tmpIsCaptionOn = _tmp_4?.let { it != 0 }
          val _tmpRaisedHandAt: Instant?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfRaisedHandAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfRaisedHandAt)
          }
          _tmpRaisedHandAt = __converters.toInstant(_tmp_5)
          val _tmpCancellationFault: LessonParticipant.CancellationFault?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCancellationFault)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCancellationFault)
          }
          if (_tmp_6 == null) {
            _tmpCancellationFault = null
          } else {
            _tmpCancellationFault = __stringToCancellationFault(_tmp_6)
          }
          _item_1 = LessonParticipantEntity(_tmpId,_tmpDoneAt,_tmpLessonId,_tmpRole,_tmpState,_tmpOutcome,_tmpUserId,_tmpVideoStreamId,_tmpWhiteboardColor,_tmpIsCaptionOn,_tmpRaisedHandAt,_tmpCancellationFault)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a SQL query supplied by the caller and maps each row with __entityFromStatement. The Flow
   * only observes LessonParticipantEntity, so changes to other tables that the query joins do not
   * make it emit again.
   */
  public override fun getMany(query: SupportSQLiteQuery): Flow<List<LessonParticipantEntity>> {
    // The caller's query is copied into a RoomRawQuery once, when the method is called. Each run
    // of the Flow prepares its SQL and binds its arguments again.
    val _statement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return createFlow(__db, false, arrayOf("LessonParticipantEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_statement.sql)
      try {
        // Applies the copied query's argument bindings to the freshly prepared statement before
        // any step is taken.
        _statement.getBindingFunction()(_stmt)
        val _result: MutableList<LessonParticipantEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LessonParticipantEntity
          // The lenient mapper is used here because a raw query may select only some of the
          // columns.
          _item = __entityFromStatement(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each CancellationFault constant to the text stored in the cancellationFault column.
   * Adding a constant requires a branch here and a matching branch in __stringToCancellationFault.
   */
  private fun __cancellationFaultToString(_value: LessonParticipant.CancellationFault): String =
      when (_value) {
    LessonParticipant.CancellationFault.TUTOR_MISSED_CALL -> "TUTOR_MISSED_CALL"
    LessonParticipant.CancellationFault.TUTOR_NO_SHOW -> "TUTOR_NO_SHOW"
    LessonParticipant.CancellationFault.TUTOR_LATE_CANCEL -> "TUTOR_LATE_CANCEL"
    LessonParticipant.CancellationFault.STUDENT_NO_SHOW -> "STUDENT_NO_SHOW"
    LessonParticipant.CancellationFault.STUDENT_LATE_CANCEL -> "STUDENT_LATE_CANCEL"
    LessonParticipant.CancellationFault.GROUP_AUTO_CANCEL -> "GROUP_AUTO_CANCEL"
  }

  /**
   * Reverses __cancellationFaultToString. The match is exact and case-sensitive, so
   * "tutor_no_show" reaches the else branch and throws.
   */
  private fun __stringToCancellationFault(_value: String): LessonParticipant.CancellationFault =
      when (_value) {
    "TUTOR_MISSED_CALL" -> LessonParticipant.CancellationFault.TUTOR_MISSED_CALL
    "TUTOR_NO_SHOW" -> LessonParticipant.CancellationFault.TUTOR_NO_SHOW
    "TUTOR_LATE_CANCEL" -> LessonParticipant.CancellationFault.TUTOR_LATE_CANCEL
    "STUDENT_NO_SHOW" -> LessonParticipant.CancellationFault.STUDENT_NO_SHOW
    "STUDENT_LATE_CANCEL" -> LessonParticipant.CancellationFault.STUDENT_LATE_CANCEL
    "GROUP_AUTO_CANCEL" -> LessonParticipant.CancellationFault.GROUP_AUTO_CANCEL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * getColumnIndex returns -1 for a column that is absent from the result. Missing nullable
   * columns leave their field null, while a missing id, lessonId or userId throws
   * IllegalStateException. For example, "SELECT id, lessonId, userId FROM LessonParticipantEntity"
   * yields entities in which every other field is null.
   */
  private fun __entityFromStatement(_stmt: SQLiteStatement): LessonParticipantEntity {
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfDoneAt: Int = getColumnIndex(_stmt, "doneAt")
    val _columnIndexOfLessonId: Int = getColumnIndex(_stmt, "lessonId")
    val _columnIndexOfRole: Int = getColumnIndex(_stmt, "role")
    val _columnIndexOfState: Int = getColumnIndex(_stmt, "state")
    val _columnIndexOfOutcome: Int = getColumnIndex(_stmt, "outcome")
    val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "userId")
    val _columnIndexOfVideoStreamId: Int = getColumnIndex(_stmt, "videoStreamId")
    val _columnIndexOfWhiteboardColor: Int = getColumnIndex(_stmt, "whiteboardColor")
    val _columnIndexOfIsCaptionOn: Int = getColumnIndex(_stmt, "isCaptionOn")
    val _columnIndexOfRaisedHandAt: Int = getColumnIndex(_stmt, "raisedHandAt")
    val _columnIndexOfCancellationFault: Int = getColumnIndex(_stmt, "cancellationFault")
    val _tmpId: String
    // id is non-null in the entity, so a result without this column cannot be mapped and fails
    // through error().
    if (_columnIndexOfId == -1) {
      error("Missing value for a NON-NULL column 'id', found NULL value instead.")
    } else {
      _tmpId = _stmt.getText(_columnIndexOfId)
    }
    val _tmpDoneAt: Instant?
    if (_columnIndexOfDoneAt == -1) {
      _tmpDoneAt = null
    } else {
      val _tmp: Long?
      if (_stmt.isNull(_columnIndexOfDoneAt)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_columnIndexOfDoneAt)
      }
      _tmpDoneAt = __converters.toInstant(_tmp)
    }
    val _tmpLessonId: String
    if (_columnIndexOfLessonId == -1) {
      error("Missing value for a NON-NULL column 'lessonId', found NULL value instead.")
    } else {
      _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
    }
    val _tmpRole: LessonParticipant.Role?
    if (_columnIndexOfRole == -1) {
      _tmpRole = null
    } else {
      val _tmp_1: String?
      if (_stmt.isNull(_columnIndexOfRole)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfRole)
      }
      _tmpRole = __lessonParticipantConverters.toRole(_tmp_1)
    }
    val _tmpState: LessonParticipant.State?
    if (_columnIndexOfState == -1) {
      _tmpState = null
    } else {
      val _tmp_2: String?
      if (_stmt.isNull(_columnIndexOfState)) {
        _tmp_2 = null
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfState)
      }
      _tmpState = __lessonParticipantConverters.toState(_tmp_2)
    }
    val _tmpOutcome: LessonParticipant.Outcome?
    if (_columnIndexOfOutcome == -1) {
      _tmpOutcome = null
    } else {
      val _tmp_3: String?
      if (_stmt.isNull(_columnIndexOfOutcome)) {
        _tmp_3 = null
      } else {
        _tmp_3 = _stmt.getText(_columnIndexOfOutcome)
      }
      _tmpOutcome = __lessonParticipantConverters.toOutcome(_tmp_3)
    }
    val _tmpUserId: String
    if (_columnIndexOfUserId == -1) {
      error("Missing value for a NON-NULL column 'userId', found NULL value instead.")
    } else {
      _tmpUserId = _stmt.getText(_columnIndexOfUserId)
    }
    val _tmpVideoStreamId: String?
    if (_columnIndexOfVideoStreamId == -1) {
      _tmpVideoStreamId = null
    } else {
      if (_stmt.isNull(_columnIndexOfVideoStreamId)) {
        _tmpVideoStreamId = null
      } else {
        _tmpVideoStreamId = _stmt.getText(_columnIndexOfVideoStreamId)
      }
    }
    val _tmpWhiteboardColor: String?
    if (_columnIndexOfWhiteboardColor == -1) {
      _tmpWhiteboardColor = null
    } else {
      if (_stmt.isNull(_columnIndexOfWhiteboardColor)) {
        _tmpWhiteboardColor = null
      } else {
        _tmpWhiteboardColor = _stmt.getText(_columnIndexOfWhiteboardColor)
      }
    }
    val _tmpIsCaptionOn: Boolean?
    if (_columnIndexOfIsCaptionOn == -1) {
      // When the column is absent the caption flag is null, which callers cannot tell apart from a
      // stored NULL.
      _tmpIsCaptionOn = null
    } else {
      val _tmp_4: Int?
      if (_stmt.isNull(_columnIndexOfIsCaptionOn)) {
        _tmp_4 = null
      } else {
        _tmp_4 = _stmt.getLong(_columnIndexOfIsCaptionOn).toInt()
      }
      _tmpIsCaptionOn = _tmp_4?.let { it != 0 }
    }
    val _tmpRaisedHandAt: Instant?
    if (_columnIndexOfRaisedHandAt == -1) {
      _tmpRaisedHandAt = null
    } else {
      val _tmp_5: Long?
      if (_stmt.isNull(_columnIndexOfRaisedHandAt)) {
        _tmp_5 = null
      } else {
        _tmp_5 = _stmt.getLong(_columnIndexOfRaisedHandAt)
      }
      _tmpRaisedHandAt = __converters.toInstant(_tmp_5)
    }
    val _tmpCancellationFault: LessonParticipant.CancellationFault?
    if (_columnIndexOfCancellationFault == -1) {
      _tmpCancellationFault = null
    } else {
      val _tmp_6: String?
      if (_stmt.isNull(_columnIndexOfCancellationFault)) {
        _tmp_6 = null
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfCancellationFault)
      }
      if (_tmp_6 == null) {
        _tmpCancellationFault = null
      } else {
        _tmpCancellationFault = __stringToCancellationFault(_tmp_6)
      }
    }
    // Uses the same positional constructor order as the strict readers, so all three read paths
    // build entities in the same way.
    return LessonParticipantEntity(_tmpId,_tmpDoneAt,_tmpLessonId,_tmpRole,_tmpState,_tmpOutcome,_tmpUserId,_tmpVideoStreamId,_tmpWhiteboardColor,_tmpIsCaptionOn,_tmpRaisedHandAt,_tmpCancellationFault)
  }

  /**
   * getRequiredConverters returns an empty list, so this class asks for no converter types from
   * outside. Both converter classes are constructed directly in the fields above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
