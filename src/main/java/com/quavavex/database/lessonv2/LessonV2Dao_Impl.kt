/*
 * Stores and reads lesson rows in the LessonV2Entity table of a Room database, mapping each of the
 * 31 columns to and from a LessonV2Entity. Writes go through one insert adapter. Its bind step
 * turns lists, instants and enums into text or integers, using the two converter objects and the
 * local enum-name helpers. Reads reverse that mapping column by column. The three queries return
 * Flows built with createFlow, so each one runs its SQL again and emits a new result whenever the
 * LessonV2Entity table changes. The fixed queries need every column and fail if one is absent,
 * while the raw-query path fills absent columns with defaults.
 */
package com.quavavex.database.lessonv2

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
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.lessonv2.LessonV2.SubscriptionTier

import java.time.Instant

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements LessonV2Dao over one RoomDatabase, with all SQL running on connections that Room
 * passes to the lambdas. Three things must stay in step with LessonV2Entity: the column order in
 * the INSERT text, the bind indices, and the positional constructor arguments used by every
 * reader. Changing a field means updating all three.
 */
@Suppress("ktlint", "warnings")
public class LessonV2Dao_Impl(
  __db: RoomDatabase,
) : LessonV2Dao {
  /**
   * Database that every insert and flow in this class runs against; it is assigned once in init
   * and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Handles the list columns (lessonPartIds, studentIds) and all five Instant columns in both
   * directions. fromList/toList and fromInstant/toInstant must round-trip, or stored rows will not
   * read back equal to what was written.
   */
  private val __converters: Converters = Converters()

  /**
   * Handles the LessonV2 nested enums State, SchedulingType, TutorCancelReason and
   * DifficultyLevel. Its results may be null. Only a null SchedulingType result is rejected on
   * read, because that entity field is non-null.
   */
  private val __lessonV2Converters: LessonV2Converters = LessonV2Converters()

  /**
   * Built once in init and reused by every insert call; it pairs the INSERT text with the
   * per-entity bind logic.
   */
  private val __insertAdapterOfLessonV2Entity: EntityInsertAdapter<LessonV2Entity>

  /**
   * Both fields are set here because the constructor parameter has the same name as the field, so
   * the assignment must use this.__db.
   */
  init {
    this.__db = __db
    // The adapter binds each entity through bind before executing the INSERT for it, so
    // createQuery and bind must agree on all 31 positions.
    this.__insertAdapterOfLessonV2Entity = object : EntityInsertAdapter<LessonV2Entity>() {
      // INSERT OR REPLACE means a row that clashes with an existing primary key or unique
      // constraint is removed and replaced by the new row instead of raising an error. Inserting a
      // lesson whose key already exists therefore overwrites every column. Placeholder 1 is id and
      // placeholder 31 is tutoringTier, in the order bind uses.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LessonV2Entity` (`id`,`classSize`,`lessonPartIds`,`numOpenSpots`,`state`,`schedulingType`,`studentIds`,`tutorId`,`scheduledStartAt`,`scheduledEndAt`,`lessonPlanId`,`showLessonMaterials`,`lessonStars`,`requestedLessonPlanId`,`createdAt`,`startedAt`,`doneAt`,`creatorId`,`tutorCancelReason`,`showWhiteboard`,`whiteboardTimelineId`,`whiteboardId`,`platform`,`minutesRequested`,`scheduledMinutes`,`repeatingLessonSequenceId`,`difficultyLevel`,`rescheduledFromLessonId`,`subscriptionTier`,`ieltsMockTest`,`tutoringTier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity to the 1-based placeholders. Non-null scalars bind directly, and nullable
      // values bind SQL NULL when absent. Any field whose converter returns null also binds NULL,
      // whether or not the entity field itself is nullable. This applies to lessonPartIds,
      // schedulingType and studentIds too, and those three reject NULL when read back.
      protected override fun bind(statement: SQLiteStatement, entity: LessonV2Entity) {
        statement.bindText(1, entity.id)
        // The Int is widened to Long because SQLiteStatement binds only 64-bit integers; readers
        // narrow it back with toInt.
        statement.bindLong(2, entity.classSize.toLong())
        // The whole list becomes one text value in whatever format Converters.fromList produces;
        // toList must parse that same format on read.
        val _tmp: String? = __converters.fromList(entity.lessonPartIds)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindLong(4, entity.numOpenSpots.toLong())
        val _tmp_1: LessonV2.State? = entity.state
        // State is nullable on the entity, and fromState receives a null as is and decides what to
        // store.
        val _tmp_2: String? = __lessonV2Converters.fromState(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        // schedulingType is non-null on the entity, yet the converter's nullable result is still
        // checked before binding.
        val _tmp_3: LessonV2.SchedulingType = entity.schedulingType
        val _tmp_4: String? = __lessonV2Converters.fromSchedulingType(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_4)
        }
        val _tmp_5: String? = __converters.fromList(entity.studentIds)
        if (_tmp_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_5)
        }
        // Plain nullable strings bind as text or NULL with no conversion; the same pattern repeats
        // for every optional id column below.
        val _tmp_6: String? = entity.tutorId
        if (_tmp_6 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_6)
        }
        val _tmp_7: Instant? = entity.scheduledStartAt
        // Instants are stored as integers through fromInstant. The same conversion serves all five
        // timestamp columns (positions 9, 10, 15, 16 and 17), so they share one scale and can be
        // compared with each other directly in SQL.
        val _tmp_8: Long? = __converters.fromInstant(_tmp_7)
        if (_tmp_8 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_8)
        }
        val _tmp_9: Instant? = entity.scheduledEndAt
        val _tmp_10: Long? = __converters.fromInstant(_tmp_9)
        if (_tmp_10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_10)
        }
        val _tmp_11: String? = entity.lessonPlanId
        if (_tmp_11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_11)
        }
        // Booleans are stored as 1 for true and 0 for false; readers treat any nonzero value as
        // true.
        val _tmp_12: Int = if (entity.showLessonMaterials) 1 else 0
        statement.bindLong(12, _tmp_12.toLong())
        // lessonStars keeps NULL distinct from 0, so a missing value and a stored 0 read back
        // differently.
        val _tmp_13: Int? = entity.lessonStars
        if (_tmp_13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_13.toLong())
        }
        val _tmp_14: String? = entity.requestedLessonPlanId
        if (_tmp_14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_14)
        }
        val _tmp_15: Instant? = entity.createdAt
        val _tmp_16: Long? = __converters.fromInstant(_tmp_15)
        if (_tmp_16 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_16)
        }
        val _tmp_17: Instant? = entity.startedAt
        val _tmp_18: Long? = __converters.fromInstant(_tmp_17)
        if (_tmp_18 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_18)
        }
        val _tmp_19: Instant? = entity.doneAt
        val _tmp_20: Long? = __converters.fromInstant(_tmp_19)
        if (_tmp_20 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_20)
        }
        val _tmp_21: String? = entity.creatorId
        if (_tmp_21 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_21)
        }
        val _tmp_22: LessonV2.TutorCancelReason? = entity.tutorCancelReason
        val _tmp_23: String? = __lessonV2Converters.fromTutorCancelReason(_tmp_22)
        if (_tmp_23 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_23)
        }
        // showWhiteboard follows the same 1/0 rule as showLessonMaterials and is never bound as
        // NULL.
        val _tmp_24: Int = if (entity.showWhiteboard) 1 else 0
        statement.bindLong(20, _tmp_24.toLong())
        val _tmp_25: String? = entity.whiteboardTimelineId
        if (_tmp_25 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_25)
        }
        val _tmp_26: String? = entity.whiteboardId
        if (_tmp_26 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_26)
        }
        val _tmp_27: String? = entity.platform
        if (_tmp_27 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_27)
        }
        // minutesRequested is already a Long and is bound without widening, unlike the Int
        // columns.
        val _tmp_28: Long? = entity.minutesRequested
        if (_tmp_28 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_28)
        }
        val _tmp_29: Int? = entity.scheduledMinutes
        if (_tmp_29 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_29.toLong())
        }
        val _tmp_30: String? = entity.repeatingLessonSequenceId
        if (_tmp_30 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_30)
        }
        val _tmp_31: LessonV2.DifficultyLevel? = entity.difficultyLevel
        // This pairs with toTutorDifficultyLevel on read; both names must be kept together if the
        // converter is renamed.
        val _tmp_32: String? = __lessonV2Converters.fromTutorDifficultyLevel(_tmp_31)
        if (_tmp_32 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_32)
        }
        val _tmp_33: String? = entity.rescheduledFromLessonId
        if (_tmp_33 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_33)
        }
        val _tmp_34: LessonV2.SubscriptionTier? = entity.subscriptionTier
        if (_tmp_34 == null) {
          statement.bindNull(29)
        } else {
          // SubscriptionTier is written by its explicit constant name through the local helper,
          // not through LessonV2Converters; a null tier stays NULL.
          statement.bindText(29, __SubscriptionTier_enumToString(_tmp_34))
        }
        val _tmp_35: Boolean? = entity.ieltsMockTest
        // ieltsMockTest has three states. A null value binds NULL, true binds 1 and false binds 0,
        // so a null value survives a write and read.
        val _tmp_36: Int? = if (_tmp_35 == null) null else if (_tmp_35) 1 else 0
        if (_tmp_36 == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmp_36.toLong())
        }
        // TutoringTier, like SubscriptionTier, is written by explicit constant name, and a null
        // tier binds NULL.
        val _tmp_37: TutoringTier? = entity.tutoringTier
        if (_tmp_37 == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, __TutoringTier_enumToString(_tmp_37))
        }
      }
    }
  }

  /**
   * Inserts every given entity inside one writable transaction and blocks the caller until it
   * finishes. The arguments false and true to performBlocking mean not read-only and in a
   * transaction. An empty vararg writes nothing. If any bind or insert throws, the exception
   * reaches the caller and nothing is committed. Because of INSERT OR REPLACE, two entities with
   * the same key in one call leave only the later one stored.
   */
  public override fun insert(vararg lessons: LessonV2Entity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfLessonV2Entity.insert(_connection, lessons)
  }

  /**
   * Emits the lesson with the given id, or null when no row matches. The flow queries again and
   * emits again whenever LessonV2Entity is invalidated, for example after insert.
   */
  public override fun getById(id: String): Flow<LessonV2Entity?> {
    val _sql: String = "SELECT * FROM LessonV2Entity WHERE id = ?"
    // The false argument runs the query body without a wrapping transaction. The table name array
    // lists what the flow watches for changes.
    return createFlow(__db, false, arrayOf("LessonV2Entity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // A new statement is prepared on each run of the query, and the finally block closes it on
      // both success and failure.
      try {
        var _argIndex: Int = 1
        // The single placeholder in the WHERE clause takes the id as text.
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name rather than assumed from table order.
        // getColumnIndexOrThrow fails the emission if a column is missing from SELECT *, which
        // means the table schema and this code disagree.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfClassSize: Int = getColumnIndexOrThrow(_stmt, "classSize")
        val _columnIndexOfLessonPartIds: Int = getColumnIndexOrThrow(_stmt, "lessonPartIds")
        val _columnIndexOfNumOpenSpots: Int = getColumnIndexOrThrow(_stmt, "numOpenSpots")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSchedulingType: Int = getColumnIndexOrThrow(_stmt, "schedulingType")
        val _columnIndexOfStudentIds: Int = getColumnIndexOrThrow(_stmt, "studentIds")
        val _columnIndexOfTutorId: Int = getColumnIndexOrThrow(_stmt, "tutorId")
        val _columnIndexOfScheduledStartAt: Int = getColumnIndexOrThrow(_stmt, "scheduledStartAt")
        val _columnIndexOfScheduledEndAt: Int = getColumnIndexOrThrow(_stmt, "scheduledEndAt")
        val _columnIndexOfLessonPlanId: Int = getColumnIndexOrThrow(_stmt, "lessonPlanId")
        val _columnIndexOfShowLessonMaterials: Int = getColumnIndexOrThrow(_stmt, "showLessonMaterials")
        val _columnIndexOfLessonStars: Int = getColumnIndexOrThrow(_stmt, "lessonStars")
        val _columnIndexOfRequestedLessonPlanId: Int = getColumnIndexOrThrow(_stmt, "requestedLessonPlanId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfDoneAt: Int = getColumnIndexOrThrow(_stmt, "doneAt")
        val _columnIndexOfCreatorId: Int = getColumnIndexOrThrow(_stmt, "creatorId")
        val _columnIndexOfTutorCancelReason: Int = getColumnIndexOrThrow(_stmt, "tutorCancelReason")
        val _columnIndexOfShowWhiteboard: Int = getColumnIndexOrThrow(_stmt, "showWhiteboard")
        val _columnIndexOfWhiteboardTimelineId: Int = getColumnIndexOrThrow(_stmt, "whiteboardTimelineId")
        val _columnIndexOfWhiteboardId: Int = getColumnIndexOrThrow(_stmt, "whiteboardId")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfMinutesRequested: Int = getColumnIndexOrThrow(_stmt, "minutesRequested")
        val _columnIndexOfScheduledMinutes: Int = getColumnIndexOrThrow(_stmt, "scheduledMinutes")
        val _columnIndexOfRepeatingLessonSequenceId: Int = getColumnIndexOrThrow(_stmt,
            "repeatingLessonSequenceId")
        val _columnIndexOfDifficultyLevel: Int = getColumnIndexOrThrow(_stmt, "difficultyLevel")
        val _columnIndexOfRescheduledFromLessonId: Int = getColumnIndexOrThrow(_stmt,
            "rescheduledFromLessonId")
        val _columnIndexOfSubscriptionTier: Int = getColumnIndexOrThrow(_stmt, "subscriptionTier")
        val _columnIndexOfIeltsMockTest: Int = getColumnIndexOrThrow(_stmt, "ieltsMockTest")
        val _columnIndexOfTutoringTier: Int = getColumnIndexOrThrow(_stmt, "tutoringTier")
        val _result: LessonV2Entity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpClassSize: Int
          // In SQLite, getLong yields 0 for a NULL column, so a NULL classSize reads as 0. toInt
          // keeps only the low 32 bits, so stored values must fit in Int.
          _tmpClassSize = _stmt.getLong(_columnIndexOfClassSize).toInt()
          val _tmpLessonPartIds: List<String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLessonPartIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLessonPartIds)
          }
          // toList is called even for NULL text. If it returns null, error() throws
          // IllegalStateException, because lessonPartIds is non-null on the entity. The whole
          // emission fails, not just this field.
          val _tmp_1: List<String>? = __converters.toList(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpLessonPartIds = _tmp_1
          }
          val _tmpNumOpenSpots: Int
          _tmpNumOpenSpots = _stmt.getLong(_columnIndexOfNumOpenSpots).toInt()
          val _tmpState: LessonV2.State?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState)
          }
          // A null State from the converter is passed through unchanged.
          _tmpState = __lessonV2Converters.toState(_tmp_2)
          val _tmpSchedulingType: LessonV2.SchedulingType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSchedulingType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSchedulingType)
          }
          // SchedulingType must not be null. A NULL column, or text the converter maps to null,
          // aborts the read with IllegalStateException.
          val _tmp_5: LessonV2.SchedulingType? = __lessonV2Converters.toSchedulingType(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'com.quavavex.service.lessonv2.LessonV2.SchedulingType', but it was NULL.")
          } else {
            _tmpSchedulingType = _tmp_5
          }
          val _tmpStudentIds: List<String>
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfStudentIds)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfStudentIds)
          }
          val _tmp_7: List<String>? = __converters.toList(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpStudentIds = _tmp_7
          }
          val _tmpTutorId: String?
          if (_stmt.isNull(_columnIndexOfTutorId)) {
            _tmpTutorId = null
          } else {
            _tmpTutorId = _stmt.getText(_columnIndexOfTutorId)
          }
          val _tmpScheduledStartAt: Instant?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfScheduledStartAt)
          }
          // Each timestamp goes from integer to Instant through toInstant, the inverse of the
          // fromInstant call in bind. A NULL column is passed in as null.
          _tmpScheduledStartAt = __converters.toInstant(_tmp_8)
          val _tmpScheduledEndAt: Instant?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfScheduledEndAt)
          }
          _tmpScheduledEndAt = __converters.toInstant(_tmp_9)
          val _tmpLessonPlanId: String?
          if (_stmt.isNull(_columnIndexOfLessonPlanId)) {
            _tmpLessonPlanId = null
          } else {
            _tmpLessonPlanId = _stmt.getText(_columnIndexOfLessonPlanId)
          }
          val _tmpShowLessonMaterials: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfShowLessonMaterials).toInt()
          // Any nonzero integer counts as true. A stored 2 reads as true, and a NULL reads as
          // false because getLong yields 0.
          _tmpShowLessonMaterials = _tmp_10 != 0
          val _tmpLessonStars: Int?
          if (_stmt.isNull(_columnIndexOfLessonStars)) {
            _tmpLessonStars = null
          } else {
            _tmpLessonStars = _stmt.getLong(_columnIndexOfLessonStars).toInt()
          }
          val _tmpRequestedLessonPlanId: String?
          if (_stmt.isNull(_columnIndexOfRequestedLessonPlanId)) {
            _tmpRequestedLessonPlanId = null
          } else {
            _tmpRequestedLessonPlanId = _stmt.getText(_columnIndexOfRequestedLessonPlanId)
          }
          val _tmpCreatedAt: Instant?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __converters.toInstant(_tmp_11)
          val _tmpStartedAt: Instant?
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = __converters.toInstant(_tmp_12)
          val _tmpDoneAt: Instant?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfDoneAt)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfDoneAt)
          }
          _tmpDoneAt = __converters.toInstant(_tmp_13)
          val _tmpCreatorId: String?
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId)
          }
          val _tmpTutorCancelReason: LessonV2.TutorCancelReason?
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfTutorCancelReason)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfTutorCancelReason)
          }
          _tmpTutorCancelReason = __lessonV2Converters.toTutorCancelReason(_tmp_14)
          val _tmpShowWhiteboard: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfShowWhiteboard).toInt()
          _tmpShowWhiteboard = _tmp_15 != 0
          val _tmpWhiteboardTimelineId: String?
          if (_stmt.isNull(_columnIndexOfWhiteboardTimelineId)) {
            _tmpWhiteboardTimelineId = null
          } else {
            _tmpWhiteboardTimelineId = _stmt.getText(_columnIndexOfWhiteboardTimelineId)
          }
          val _tmpWhiteboardId: String?
          if (_stmt.isNull(_columnIndexOfWhiteboardId)) {
            _tmpWhiteboardId = null
          } else {
            _tmpWhiteboardId = _stmt.getText(_columnIndexOfWhiteboardId)
          }
          val _tmpPlatform: String?
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmpPlatform = null
          } else {
            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          }
          val _tmpMinutesRequested: Long?
          if (_stmt.isNull(_columnIndexOfMinutesRequested)) {
            _tmpMinutesRequested = null
          } else {
            _tmpMinutesRequested = _stmt.getLong(_columnIndexOfMinutesRequested)
          }
          val _tmpScheduledMinutes: Int?
          if (_stmt.isNull(_columnIndexOfScheduledMinutes)) {
            _tmpScheduledMinutes = null
          } else {
            _tmpScheduledMinutes = _stmt.getLong(_columnIndexOfScheduledMinutes).toInt()
          }
          val _tmpRepeatingLessonSequenceId: String?
          if (_stmt.isNull(_columnIndexOfRepeatingLessonSequenceId)) {
            _tmpRepeatingLessonSequenceId = null
          } else {
            _tmpRepeatingLessonSequenceId = _stmt.getText(_columnIndexOfRepeatingLessonSequenceId)
          }
          val _tmpDifficultyLevel: LessonV2.DifficultyLevel?
          val _tmp_16: String?
          if (_stmt.isNull(_columnIndexOfDifficultyLevel)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfDifficultyLevel)
          }
          _tmpDifficultyLevel = __lessonV2Converters.toTutorDifficultyLevel(_tmp_16)
          val _tmpRescheduledFromLessonId: String?
          if (_stmt.isNull(_columnIndexOfRescheduledFromLessonId)) {
            _tmpRescheduledFromLessonId = null
          } else {
            _tmpRescheduledFromLessonId = _stmt.getText(_columnIndexOfRescheduledFromLessonId)
          }
          val _tmpSubscriptionTier: LessonV2.SubscriptionTier?
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionTier)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfSubscriptionTier)
          }
          // Non-null text is mapped by exact name; any value other than the four known names
          // throws IllegalArgumentException and fails the emission. NULL skips the lookup and
          // stays null.
          _tmpSubscriptionTier = _tmp_17?.let { __SubscriptionTier_stringToEnum(it) }
          val _tmpIeltsMockTest: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(_columnIndexOfIeltsMockTest)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfIeltsMockTest).toInt()
          }
          // NULL stays null; otherwise nonzero is true. A stored 0 gives false and a stored 1
          // gives true.
          _tmpIeltsMockTest = _tmp_18?.let { it != 0 }
          val _tmpTutoringTier: TutoringTier?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfTutoringTier)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfTutoringTier)
          }
          _tmpTutoringTier = _tmp_19?.let { __TutoringTier_stringToEnum(it) }
          // Arguments are positional and must follow the LessonV2Entity constructor's parameter
          // order.
          _result = LessonV2Entity(_tmpId,_tmpClassSize,_tmpLessonPartIds,_tmpNumOpenSpots,_tmpState,_tmpSchedulingType,_tmpStudentIds,_tmpTutorId,_tmpScheduledStartAt,_tmpScheduledEndAt,_tmpLessonPlanId,_tmpShowLessonMaterials,_tmpLessonStars,_tmpRequestedLessonPlanId,_tmpCreatedAt,_tmpStartedAt,_tmpDoneAt,_tmpCreatorId,_tmpTutorCancelReason,_tmpShowWhiteboard,_tmpWhiteboardTimelineId,_tmpWhiteboardId,_tmpPlatform,_tmpMinutesRequested,_tmpScheduledMinutes,_tmpRepeatingLessonSequenceId,_tmpDifficultyLevel,_tmpRescheduledFromLessonId,_tmpSubscriptionTier,_tmpIeltsMockTest,_tmpTutoringTier)
        } else {
          _result = null
        }
        // This is the last expression of the try block, so it is the value the flow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every stored lesson whose id is in ids. With no ORDER BY, rows come back in whatever
   * order SQLite returns, not the order of ids. Ids with no row are skipped, and a repeated id
   * still matches its row only once.
   */
  public override fun getByIds(ids: List<String>): Flow<List<LessonV2Entity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM LessonV2Entity WHERE id IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one ? per id, separated by commas. For three ids the SQL becomes
    // SELECT * FROM LessonV2Entity WHERE id IN (?,?,?). For an empty list it becomes IN (), which
    // SQLite accepts and matches nothing, so the flow emits an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text is fixed when getByIds is called, but ids are bound again on every run. The
    // list must keep the same size for the flow's lifetime so the bound values line up with the
    // placeholders.
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("LessonV2Entity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound from index 1 in list order, so the nth id fills the nth placeholder.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfClassSize: Int = getColumnIndexOrThrow(_stmt, "classSize")
        val _columnIndexOfLessonPartIds: Int = getColumnIndexOrThrow(_stmt, "lessonPartIds")
        val _columnIndexOfNumOpenSpots: Int = getColumnIndexOrThrow(_stmt, "numOpenSpots")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSchedulingType: Int = getColumnIndexOrThrow(_stmt, "schedulingType")
        val _columnIndexOfStudentIds: Int = getColumnIndexOrThrow(_stmt, "studentIds")
        val _columnIndexOfTutorId: Int = getColumnIndexOrThrow(_stmt, "tutorId")
        val _columnIndexOfScheduledStartAt: Int = getColumnIndexOrThrow(_stmt, "scheduledStartAt")
        val _columnIndexOfScheduledEndAt: Int = getColumnIndexOrThrow(_stmt, "scheduledEndAt")
        val _columnIndexOfLessonPlanId: Int = getColumnIndexOrThrow(_stmt, "lessonPlanId")
        val _columnIndexOfShowLessonMaterials: Int = getColumnIndexOrThrow(_stmt, "showLessonMaterials")
        val _columnIndexOfLessonStars: Int = getColumnIndexOrThrow(_stmt, "lessonStars")
        val _columnIndexOfRequestedLessonPlanId: Int = getColumnIndexOrThrow(_stmt, "requestedLessonPlanId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfDoneAt: Int = getColumnIndexOrThrow(_stmt, "doneAt")
        val _columnIndexOfCreatorId: Int = getColumnIndexOrThrow(_stmt, "creatorId")
        val _columnIndexOfTutorCancelReason: Int = getColumnIndexOrThrow(_stmt, "tutorCancelReason")
        val _columnIndexOfShowWhiteboard: Int = getColumnIndexOrThrow(_stmt, "showWhiteboard")
        val _columnIndexOfWhiteboardTimelineId: Int = getColumnIndexOrThrow(_stmt, "whiteboardTimelineId")
        val _columnIndexOfWhiteboardId: Int = getColumnIndexOrThrow(_stmt, "whiteboardId")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfMinutesRequested: Int = getColumnIndexOrThrow(_stmt, "minutesRequested")
        val _columnIndexOfScheduledMinutes: Int = getColumnIndexOrThrow(_stmt, "scheduledMinutes")
        val _columnIndexOfRepeatingLessonSequenceId: Int = getColumnIndexOrThrow(_stmt,
            "repeatingLessonSequenceId")
        val _columnIndexOfDifficultyLevel: Int = getColumnIndexOrThrow(_stmt, "difficultyLevel")
        val _columnIndexOfRescheduledFromLessonId: Int = getColumnIndexOrThrow(_stmt,
            "rescheduledFromLessonId")
        val _columnIndexOfSubscriptionTier: Int = getColumnIndexOrThrow(_stmt, "subscriptionTier")
        val _columnIndexOfIeltsMockTest: Int = getColumnIndexOrThrow(_stmt, "ieltsMockTest")
        val _columnIndexOfTutoringTier: Int = getColumnIndexOrThrow(_stmt, "tutoringTier")
        val _result: MutableList<LessonV2Entity> = mutableListOf()
        // Unlike getById, every row is read and appended. Per-row decoding is the same, including
        // the errors for null lists or a null scheduling type.
        while (_stmt.step()) {
          val _item_1: LessonV2Entity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpClassSize: Int
          _tmpClassSize = _stmt.getLong(_columnIndexOfClassSize).toInt()
          val _tmpLessonPartIds: List<String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLessonPartIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLessonPartIds)
          }
          val _tmp_1: List<String>? = __converters.toList(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpLessonPartIds = _tmp_1
          }
          val _tmpNumOpenSpots: Int
          _tmpNumOpenSpots = _stmt.getLong(_columnIndexOfNumOpenSpots).toInt()
          val _tmpState: LessonV2.State?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState)
          }
          _tmpState = __lessonV2Converters.toState(_tmp_2)
          val _tmpSchedulingType: LessonV2.SchedulingType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfSchedulingType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSchedulingType)
          }
          val _tmp_5: LessonV2.SchedulingType? = __lessonV2Converters.toSchedulingType(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'com.quavavex.service.lessonv2.LessonV2.SchedulingType', but it was NULL.")
          } else {
            _tmpSchedulingType = _tmp_5
          }
          val _tmpStudentIds: List<String>
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfStudentIds)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfStudentIds)
          }
          val _tmp_7: List<String>? = __converters.toList(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpStudentIds = _tmp_7
          }
          val _tmpTutorId: String?
          if (_stmt.isNull(_columnIndexOfTutorId)) {
            _tmpTutorId = null
          } else {
            _tmpTutorId = _stmt.getText(_columnIndexOfTutorId)
          }
          val _tmpScheduledStartAt: Instant?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfScheduledStartAt)
          }
          _tmpScheduledStartAt = __converters.toInstant(_tmp_8)
          val _tmpScheduledEndAt: Instant?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfScheduledEndAt)
          }
          _tmpScheduledEndAt = __converters.toInstant(_tmp_9)
          val _tmpLessonPlanId: String?
          if (_stmt.isNull(_columnIndexOfLessonPlanId)) {
            _tmpLessonPlanId = null
          } else {
            _tmpLessonPlanId = _stmt.getText(_columnIndexOfLessonPlanId)
          }
          val _tmpShowLessonMaterials: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfShowLessonMaterials).toInt()
          _tmpShowLessonMaterials = _tmp_10 != 0
          val _tmpLessonStars: Int?
          if (_stmt.isNull(_columnIndexOfLessonStars)) {
            _tmpLessonStars = null
          } else {
            _tmpLessonStars = _stmt.getLong(_columnIndexOfLessonStars).toInt()
          }
          val _tmpRequestedLessonPlanId: String?
          if (_stmt.isNull(_columnIndexOfRequestedLessonPlanId)) {
            _tmpRequestedLessonPlanId = null
          } else {
            _tmpRequestedLessonPlanId = _stmt.getText(_columnIndexOfRequestedLessonPlanId)
          }
          val _tmpCreatedAt: Instant?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __converters.toInstant(_tmp_11)
          val _tmpStartedAt: Instant?
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = __converters.toInstant(_tmp_12)
          val _tmpDoneAt: Instant?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfDoneAt)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfDoneAt)
          }
          _tmpDoneAt = __converters.toInstant(_tmp_13)
          val _tmpCreatorId: String?
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId)
          }
          val _tmpTutorCancelReason: LessonV2.TutorCancelReason?
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfTutorCancelReason)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfTutorCancelReason)
          }
          _tmpTutorCancelReason = __lessonV2Converters.toTutorCancelReason(_tmp_14)
          val _tmpShowWhiteboard: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfShowWhiteboard).toInt()
          _tmpShowWhiteboard = _tmp_15 != 0
          val _tmpWhiteboardTimelineId: String?
          if (_stmt.isNull(_columnIndexOfWhiteboardTimelineId)) {
            _tmpWhiteboardTimelineId = null
          } else {
            _tmpWhiteboardTimelineId = _stmt.getText(_columnIndexOfWhiteboardTimelineId)
          }
          val _tmpWhiteboardId: String?
          if (_stmt.isNull(_columnIndexOfWhiteboardId)) {
            _tmpWhiteboardId = null
          } else {
            _tmpWhiteboardId = _stmt.getText(_columnIndexOfWhiteboardId)
          }
          val _tmpPlatform: String?
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmpPlatform = null
          } else {
            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          }
          val _tmpMinutesRequested: Long?
          if (_stmt.isNull(_columnIndexOfMinutesRequested)) {
            _tmpMinutesRequested = null
          } else {
            _tmpMinutesRequested = _stmt.getLong(_columnIndexOfMinutesRequested)
          }
          val _tmpScheduledMinutes: Int?
          if (_stmt.isNull(_columnIndexOfScheduledMinutes)) {
            _tmpScheduledMinutes = null
          } else {
            _tmpScheduledMinutes = _stmt.getLong(_columnIndexOfScheduledMinutes).toInt()
          }
          val _tmpRepeatingLessonSequenceId: String?
          if (_stmt.isNull(_columnIndexOfRepeatingLessonSequenceId)) {
            _tmpRepeatingLessonSequenceId = null
          } else {
            _tmpRepeatingLessonSequenceId = _stmt.getText(_columnIndexOfRepeatingLessonSequenceId)
          }
          val _tmpDifficultyLevel: LessonV2.DifficultyLevel?
          val _tmp_16: String?
          if (_stmt.isNull(_columnIndexOfDifficultyLevel)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfDifficultyLevel)
          }
          _tmpDifficultyLevel = __lessonV2Converters.toTutorDifficultyLevel(_tmp_16)
          val _tmpRescheduledFromLessonId: String?
          if (_stmt.isNull(_columnIndexOfRescheduledFromLessonId)) {
            _tmpRescheduledFromLessonId = null
          } else {
            _tmpRescheduledFromLessonId = _stmt.getText(_columnIndexOfRescheduledFromLessonId)
          }
          val _tmpSubscriptionTier: LessonV2.SubscriptionTier?
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionTier)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfSubscriptionTier)
          }
          _tmpSubscriptionTier = _tmp_17?.let { __SubscriptionTier_stringToEnum(it) }
          val _tmpIeltsMockTest: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(_columnIndexOfIeltsMockTest)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfIeltsMockTest).toInt()
          }
          _tmpIeltsMockTest = _tmp_18?.let { it != 0 }
          val _tmpTutoringTier: TutoringTier?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfTutoringTier)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfTutoringTier)
          }
          _tmpTutoringTier = _tmp_19?.let { __TutoringTier_stringToEnum(it) }
          _item_1 = LessonV2Entity(_tmpId,_tmpClassSize,_tmpLessonPartIds,_tmpNumOpenSpots,_tmpState,_tmpSchedulingType,_tmpStudentIds,_tmpTutorId,_tmpScheduledStartAt,_tmpScheduledEndAt,_tmpLessonPlanId,_tmpShowLessonMaterials,_tmpLessonStars,_tmpRequestedLessonPlanId,_tmpCreatedAt,_tmpStartedAt,_tmpDoneAt,_tmpCreatorId,_tmpTutorCancelReason,_tmpShowWhiteboard,_tmpWhiteboardTimelineId,_tmpWhiteboardId,_tmpPlatform,_tmpMinutesRequested,_tmpScheduledMinutes,_tmpRepeatingLessonSequenceId,_tmpDifficultyLevel,_tmpRescheduledFromLessonId,_tmpSubscriptionTier,_tmpIeltsMockTest,_tmpTutoringTier)
          _result.add(_item_1)
        }
        // A new list is built on each run and emitted as the result.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-built query and decodes each row leniently through the statement converter
   * below. The flow watches only LessonV2Entity, so changes to other tables the query reads do not
   * make it run again.
   */
  public override fun getMany(query: SupportSQLiteQuery): Flow<List<LessonV2Entity>> {
    // Converts the caller's query into SQL text plus a binding function usable with
    // SQLiteStatement.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return createFlow(__db, false, arrayOf("LessonV2Entity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The binding function applies the caller's arguments to the newly prepared statement each
        // time the query runs.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<LessonV2Entity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LessonV2Entity
          // Column lookups for a raw query happen by name inside the converter, so the result may
          // contain any subset of columns in any order.
          _item = __entityStatementConverter_comQuavavexDatabaseLessonv2LessonV2Entity(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the enum as its constant name. The when has no else branch, so adding a
   * SubscriptionTier constant fails compilation here until it is mapped.
   * __SubscriptionTier_stringToEnum has an else branch, so it would instead throw at run time for
   * the new name until it is updated.
   */
  private fun __SubscriptionTier_enumToString(_value: SubscriptionTier): String {
    val _tmp: String = when (_value) {
      SubscriptionTier.SUBSCRIBED -> "SUBSCRIBED"
      SubscriptionTier.TRIAL -> "TRIAL"
      SubscriptionTier.PRIVATE -> "PRIVATE"
      SubscriptionTier.IELTS -> "IELTS"
    }
    return _tmp
  }

  /**
   * The same exhaustive mapping for TutoringTier: a new constant must be added here and in
   * __TutoringTier_stringToEnum.
   */
  private fun __TutoringTier_enumToString(_value: TutoringTier): String {
    val _tmp: String = when (_value) {
      TutoringTier.STANDARD -> "STANDARD"
      TutoringTier.PREMIUM -> "PREMIUM"
    }
    return _tmp
  }

  /**
   * Matches the stored name exactly and is case-sensitive. For example, TRIAL gives
   * SubscriptionTier.TRIAL, but trial throws IllegalArgumentException. Callers invoke it only for
   * non-null text.
   */
  private fun __SubscriptionTier_stringToEnum(_value: String): SubscriptionTier {
    val _tmp: SubscriptionTier = when (_value) {
      "SUBSCRIBED" -> SubscriptionTier.SUBSCRIBED
      "IELTS" -> SubscriptionTier.IELTS
      "TRIAL" -> SubscriptionTier.TRIAL
      "PRIVATE" -> SubscriptionTier.PRIVATE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _tmp
  }

  /**
   * Exact, case-sensitive match; STANDARD and PREMIUM are the only accepted names, and anything
   * else throws IllegalArgumentException.
   */
  private fun __TutoringTier_stringToEnum(_value: String): TutoringTier {
    val _tmp: TutoringTier = when (_value) {
      "STANDARD" -> TutoringTier.STANDARD
      "PREMIUM" -> TutoringTier.PREMIUM
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _tmp
  }

  // Columns missing from a raw query's result fall back to defaults; required columns throw.
  private fun __entityStatementConverter_comQuavavexDatabaseLessonv2LessonV2Entity(statement: SQLiteStatement): LessonV2Entity {
    // getColumnIndex returns -1 for a column absent from the result instead of throwing, and each
    // field below checks for -1 before reading.
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfClassSize: Int = getColumnIndex(statement, "classSize")
    val _columnIndexOfLessonPartIds: Int = getColumnIndex(statement, "lessonPartIds")
    val _columnIndexOfNumOpenSpots: Int = getColumnIndex(statement, "numOpenSpots")
    val _columnIndexOfState: Int = getColumnIndex(statement, "state")
    val _columnIndexOfSchedulingType: Int = getColumnIndex(statement, "schedulingType")
    val _columnIndexOfStudentIds: Int = getColumnIndex(statement, "studentIds")
    val _columnIndexOfTutorId: Int = getColumnIndex(statement, "tutorId")
    val _columnIndexOfScheduledStartAt: Int = getColumnIndex(statement, "scheduledStartAt")
    val _columnIndexOfScheduledEndAt: Int = getColumnIndex(statement, "scheduledEndAt")
    val _columnIndexOfLessonPlanId: Int = getColumnIndex(statement, "lessonPlanId")
    val _columnIndexOfShowLessonMaterials: Int = getColumnIndex(statement, "showLessonMaterials")
    val _columnIndexOfLessonStars: Int = getColumnIndex(statement, "lessonStars")
    val _columnIndexOfRequestedLessonPlanId: Int = getColumnIndex(statement, "requestedLessonPlanId")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "createdAt")
    val _columnIndexOfStartedAt: Int = getColumnIndex(statement, "startedAt")
    val _columnIndexOfDoneAt: Int = getColumnIndex(statement, "doneAt")
    val _columnIndexOfCreatorId: Int = getColumnIndex(statement, "creatorId")
    val _columnIndexOfTutorCancelReason: Int = getColumnIndex(statement, "tutorCancelReason")
    val _columnIndexOfShowWhiteboard: Int = getColumnIndex(statement, "showWhiteboard")
    val _columnIndexOfWhiteboardTimelineId: Int = getColumnIndex(statement, "whiteboardTimelineId")
    val _columnIndexOfWhiteboardId: Int = getColumnIndex(statement, "whiteboardId")
    val _columnIndexOfPlatform: Int = getColumnIndex(statement, "platform")
    val _columnIndexOfMinutesRequested: Int = getColumnIndex(statement, "minutesRequested")
    val _columnIndexOfScheduledMinutes: Int = getColumnIndex(statement, "scheduledMinutes")
    val _columnIndexOfRepeatingLessonSequenceId: Int = getColumnIndex(statement,
        "repeatingLessonSequenceId")
    val _columnIndexOfDifficultyLevel: Int = getColumnIndex(statement, "difficultyLevel")
    val _columnIndexOfRescheduledFromLessonId: Int = getColumnIndex(statement,
        "rescheduledFromLessonId")
    val _columnIndexOfSubscriptionTier: Int = getColumnIndex(statement, "subscriptionTier")
    val _columnIndexOfIeltsMockTest: Int = getColumnIndex(statement, "ieltsMockTest")
    val _columnIndexOfTutoringTier: Int = getColumnIndex(statement, "tutoringTier")
    val _result: LessonV2Entity
    // id has no fallback, so a raw query that does not select id fails on every row.
    if (_columnIndexOfId == -1) {
      error("Missing value for a NON-NULL column 'id', found NULL value instead.")
    } else {
      val _tmpId: String
      _tmpId = statement.getText(_columnIndexOfId)
      val _tmpClassSize: Int
      // Absent classSize and numOpenSpots become 0, absent booleans become false and absent
      // nullable fields become null. For example, a query selecting only id, lessonPartIds,
      // schedulingType and studentIds yields entities with classSize 0, numOpenSpots 0, both show
      // flags false and every other field null.
      if (_columnIndexOfClassSize == -1) {
        _tmpClassSize = 0
      } else {
        _tmpClassSize = statement.getLong(_columnIndexOfClassSize).toInt()
      }
      val _tmpLessonPartIds: List<String>
      // lessonPartIds, schedulingType and studentIds have no fallback. A missing column and a
      // value that converts to null both end in IllegalStateException.
      if (_columnIndexOfLessonPartIds == -1) {
        error("Missing value for a NON-NULL column 'lessonPartIds', found NULL value instead.")
      } else {
        val _tmp: String?
        if (statement.isNull(_columnIndexOfLessonPartIds)) {
          _tmp = null
        } else {
          _tmp = statement.getText(_columnIndexOfLessonPartIds)
        }
        val _tmp_1: List<String>? = __converters.toList(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpLessonPartIds = _tmp_1
        }
      }
      val _tmpNumOpenSpots: Int
      if (_columnIndexOfNumOpenSpots == -1) {
        _tmpNumOpenSpots = 0
      } else {
        _tmpNumOpenSpots = statement.getLong(_columnIndexOfNumOpenSpots).toInt()
      }
      val _tmpState: LessonV2.State?
      if (_columnIndexOfState == -1) {
        _tmpState = null
      } else {
        val _tmp_2: String?
        if (statement.isNull(_columnIndexOfState)) {
          _tmp_2 = null
        } else {
          _tmp_2 = statement.getText(_columnIndexOfState)
        }
        _tmpState = __lessonV2Converters.toState(_tmp_2)
      }
      val _tmpSchedulingType: LessonV2.SchedulingType
      if (_columnIndexOfSchedulingType == -1) {
        error("Missing value for a NON-NULL column 'schedulingType', found NULL value instead.")
      } else {
        val _tmp_4: String?
        if (statement.isNull(_columnIndexOfSchedulingType)) {
          _tmp_4 = null
        } else {
          _tmp_4 = statement.getText(_columnIndexOfSchedulingType)
        }
        val _tmp_5: LessonV2.SchedulingType? = __lessonV2Converters.toSchedulingType(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'com.quavavex.service.lessonv2.LessonV2.SchedulingType', but it was NULL.")
        } else {
          _tmpSchedulingType = _tmp_5
        }
      }
      val _tmpStudentIds: List<String>
      if (_columnIndexOfStudentIds == -1) {
        error("Missing value for a NON-NULL column 'studentIds', found NULL value instead.")
      } else {
        val _tmp_6: String?
        if (statement.isNull(_columnIndexOfStudentIds)) {
          _tmp_6 = null
        } else {
          _tmp_6 = statement.getText(_columnIndexOfStudentIds)
        }
        val _tmp_7: List<String>? = __converters.toList(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpStudentIds = _tmp_7
        }
      }
      val _tmpTutorId: String?
      if (_columnIndexOfTutorId == -1) {
        _tmpTutorId = null
      } else {
        // A column that is present still gets its own NULL check, so a missing column and a NULL
        // value both give null.
        if (statement.isNull(_columnIndexOfTutorId)) {
          _tmpTutorId = null
        } else {
          _tmpTutorId = statement.getText(_columnIndexOfTutorId)
        }
      }
      val _tmpScheduledStartAt: Instant?
      if (_columnIndexOfScheduledStartAt == -1) {
        _tmpScheduledStartAt = null
      } else {
        val _tmp_8: Long?
        if (statement.isNull(_columnIndexOfScheduledStartAt)) {
          _tmp_8 = null
        } else {
          _tmp_8 = statement.getLong(_columnIndexOfScheduledStartAt)
        }
        _tmpScheduledStartAt = __converters.toInstant(_tmp_8)
      }
      val _tmpScheduledEndAt: Instant?
      if (_columnIndexOfScheduledEndAt == -1) {
        _tmpScheduledEndAt = null
      } else {
        val _tmp_9: Long?
        if (statement.isNull(_columnIndexOfScheduledEndAt)) {
          _tmp_9 = null
        } else {
          _tmp_9 = statement.getLong(_columnIndexOfScheduledEndAt)
        }
        _tmpScheduledEndAt = __converters.toInstant(_tmp_9)
      }
      val _tmpLessonPlanId: String?
      if (_columnIndexOfLessonPlanId == -1) {
        _tmpLessonPlanId = null
      } else {
        if (statement.isNull(_columnIndexOfLessonPlanId)) {
          _tmpLessonPlanId = null
        } else {
          _tmpLessonPlanId = statement.getText(_columnIndexOfLessonPlanId)
        }
      }
      val _tmpShowLessonMaterials: Boolean
      // A missing showLessonMaterials column becomes false; a present one follows the
      // nonzero-is-true rule, with NULL reading as false.
      if (_columnIndexOfShowLessonMaterials == -1) {
        _tmpShowLessonMaterials = false
      } else {
        val _tmp_10: Int
        _tmp_10 = statement.getLong(_columnIndexOfShowLessonMaterials).toInt()
        _tmpShowLessonMaterials = _tmp_10 != 0
      }
      val _tmpLessonStars: Int?
      if (_columnIndexOfLessonStars == -1) {
        _tmpLessonStars = null
      } else {
        if (statement.isNull(_columnIndexOfLessonStars)) {
          _tmpLessonStars = null
        } else {
          _tmpLessonStars = statement.getLong(_columnIndexOfLessonStars).toInt()
        }
      }
      val _tmpRequestedLessonPlanId: String?
      if (_columnIndexOfRequestedLessonPlanId == -1) {
        _tmpRequestedLessonPlanId = null
      } else {
        if (statement.isNull(_columnIndexOfRequestedLessonPlanId)) {
          _tmpRequestedLessonPlanId = null
        } else {
          _tmpRequestedLessonPlanId = statement.getText(_columnIndexOfRequestedLessonPlanId)
        }
      }
      val _tmpCreatedAt: Instant?
      if (_columnIndexOfCreatedAt == -1) {
        _tmpCreatedAt = null
      } else {
        val _tmp_11: Long?
        if (statement.isNull(_columnIndexOfCreatedAt)) {
          _tmp_11 = null
        } else {
          _tmp_11 = statement.getLong(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = __converters.toInstant(_tmp_11)
      }
      val _tmpStartedAt: Instant?
      if (_columnIndexOfStartedAt == -1) {
        _tmpStartedAt = null
      } else {
        val _tmp_12: Long?
        if (statement.isNull(_columnIndexOfStartedAt)) {
          _tmp_12 = null
        } else {
          _tmp_12 = statement.getLong(_columnIndexOfStartedAt)
        }
        _tmpStartedAt = __converters.toInstant(_tmp_12)
      }
      val _tmpDoneAt: Instant?
      if (_columnIndexOfDoneAt == -1) {
        _tmpDoneAt = null
      } else {
        val _tmp_13: Long?
        if (statement.isNull(_columnIndexOfDoneAt)) {
          _tmp_13 = null
        } else {
          _tmp_13 = statement.getLong(_columnIndexOfDoneAt)
        }
        _tmpDoneAt = __converters.toInstant(_tmp_13)
      }
      val _tmpCreatorId: String?
      if (_columnIndexOfCreatorId == -1) {
        _tmpCreatorId = null
      } else {
        if (statement.isNull(_columnIndexOfCreatorId)) {
          _tmpCreatorId = null
        } else {
          _tmpCreatorId = statement.getText(_columnIndexOfCreatorId)
        }
      }
      val _tmpTutorCancelReason: LessonV2.TutorCancelReason?
      if (_columnIndexOfTutorCancelReason == -1) {
        _tmpTutorCancelReason = null
      } else {
        val _tmp_14: String?
        if (statement.isNull(_columnIndexOfTutorCancelReason)) {
          _tmp_14 = null
        } else {
          _tmp_14 = statement.getText(_columnIndexOfTutorCancelReason)
        }
        _tmpTutorCancelReason = __lessonV2Converters.toTutorCancelReason(_tmp_14)
      }
      val _tmpShowWhiteboard: Boolean
      if (_columnIndexOfShowWhiteboard == -1) {
        _tmpShowWhiteboard = false
      } else {
        val _tmp_15: Int
        _tmp_15 = statement.getLong(_columnIndexOfShowWhiteboard).toInt()
        _tmpShowWhiteboard = _tmp_15 != 0
      }
      val _tmpWhiteboardTimelineId: String?
      if (_columnIndexOfWhiteboardTimelineId == -1) {
        _tmpWhiteboardTimelineId = null
      } else {
        if (statement.isNull(_columnIndexOfWhiteboardTimelineId)) {
          _tmpWhiteboardTimelineId = null
        } else {
          _tmpWhiteboardTimelineId = statement.getText(_columnIndexOfWhiteboardTimelineId)
        }
      }
      val _tmpWhiteboardId: String?
      if (_columnIndexOfWhiteboardId == -1) {
        _tmpWhiteboardId = null
      } else {
        if (statement.isNull(_columnIndexOfWhiteboardId)) {
          _tmpWhiteboardId = null
        } else {
          _tmpWhiteboardId = statement.getText(_columnIndexOfWhiteboardId)
        }
      }
      val _tmpPlatform: String?
      if (_columnIndexOfPlatform == -1) {
        _tmpPlatform = null
      } else {
        if (statement.isNull(_columnIndexOfPlatform)) {
          _tmpPlatform = null
        } else {
          _tmpPlatform = statement.getText(_columnIndexOfPlatform)
        }
      }
      val _tmpMinutesRequested: Long?
      if (_columnIndexOfMinutesRequested == -1) {
        _tmpMinutesRequested = null
      } else {
        if (statement.isNull(_columnIndexOfMinutesRequested)) {
          _tmpMinutesRequested = null
        } else {
          _tmpMinutesRequested = statement.getLong(_columnIndexOfMinutesRequested)
        }
      }
      val _tmpScheduledMinutes: Int?
      if (_columnIndexOfScheduledMinutes == -1) {
        _tmpScheduledMinutes = null
      } else {
        if (statement.isNull(_columnIndexOfScheduledMinutes)) {
          _tmpScheduledMinutes = null
        } else {
          _tmpScheduledMinutes = statement.getLong(_columnIndexOfScheduledMinutes).toInt()
        }
      }
      val _tmpRepeatingLessonSequenceId: String?
      if (_columnIndexOfRepeatingLessonSequenceId == -1) {
        _tmpRepeatingLessonSequenceId = null
      } else {
        if (statement.isNull(_columnIndexOfRepeatingLessonSequenceId)) {
          _tmpRepeatingLessonSequenceId = null
        } else {
          _tmpRepeatingLessonSequenceId =
              statement.getText(_columnIndexOfRepeatingLessonSequenceId)
        }
      }
      val _tmpDifficultyLevel: LessonV2.DifficultyLevel?
      if (_columnIndexOfDifficultyLevel == -1) {
        _tmpDifficultyLevel = null
      } else {
        val _tmp_16: String?
        if (statement.isNull(_columnIndexOfDifficultyLevel)) {
          _tmp_16 = null
        } else {
          _tmp_16 = statement.getText(_columnIndexOfDifficultyLevel)
        }
        _tmpDifficultyLevel = __lessonV2Converters.toTutorDifficultyLevel(_tmp_16)
      }
      val _tmpRescheduledFromLessonId: String?
      if (_columnIndexOfRescheduledFromLessonId == -1) {
        _tmpRescheduledFromLessonId = null
      } else {
        if (statement.isNull(_columnIndexOfRescheduledFromLessonId)) {
          _tmpRescheduledFromLessonId = null
        } else {
          _tmpRescheduledFromLessonId = statement.getText(_columnIndexOfRescheduledFromLessonId)
        }
      }
      val _tmpSubscriptionTier: LessonV2.SubscriptionTier?
      if (_columnIndexOfSubscriptionTier == -1) {
        _tmpSubscriptionTier = null
      } else {
        val _tmp_17: String?
        if (statement.isNull(_columnIndexOfSubscriptionTier)) {
          _tmp_17 = null
        } else {
          _tmp_17 = statement.getText(_columnIndexOfSubscriptionTier)
        }
        // An unknown tier name still throws here, so a raw query can fail on stored data even
        // though missing columns are tolerated.
        _tmpSubscriptionTier = _tmp_17?.let { __SubscriptionTier_stringToEnum(it) }
      }
      val _tmpIeltsMockTest: Boolean?
      if (_columnIndexOfIeltsMockTest == -1) {
        _tmpIeltsMockTest = null
      } else {
        val _tmp_18: Int?
        if (statement.isNull(_columnIndexOfIeltsMockTest)) {
          _tmp_18 = null
        } else {
          _tmp_18 = statement.getLong(_columnIndexOfIeltsMockTest).toInt()
        }
        // As in the fixed queries, NULL stays null and any nonzero value becomes true.
        _tmpIeltsMockTest = _tmp_18?.let { it != 0 }
      }
      val _tmpTutoringTier: TutoringTier?
      if (_columnIndexOfTutoringTier == -1) {
        _tmpTutoringTier = null
      } else {
        val _tmp_19: String?
        if (statement.isNull(_columnIndexOfTutoringTier)) {
          _tmp_19 = null
        } else {
          _tmp_19 = statement.getText(_columnIndexOfTutoringTier)
        }
        _tmpTutoringTier = _tmp_19?.let { __TutoringTier_stringToEnum(it) }
      }
      // Same positional order as in getById and getByIds; all three constructor calls must change
      // together.
      _result = LessonV2Entity(_tmpId,_tmpClassSize,_tmpLessonPartIds,_tmpNumOpenSpots,_tmpState,_tmpSchedulingType,_tmpStudentIds,_tmpTutorId,_tmpScheduledStartAt,_tmpScheduledEndAt,_tmpLessonPlanId,_tmpShowLessonMaterials,_tmpLessonStars,_tmpRequestedLessonPlanId,_tmpCreatedAt,_tmpStartedAt,_tmpDoneAt,_tmpCreatorId,_tmpTutorCancelReason,_tmpShowWhiteboard,_tmpWhiteboardTimelineId,_tmpWhiteboardId,_tmpPlatform,_tmpMinutesRequested,_tmpScheduledMinutes,_tmpRepeatingLessonSequenceId,_tmpDifficultyLevel,_tmpRescheduledFromLessonId,_tmpSubscriptionTier,_tmpIeltsMockTest,_tmpTutoringTier)
    }
    return _result
  }

  public companion object {
    /**
     * Returns an empty list, so Room supplies no converter instances to this DAO; it builds its
     * own Converters and LessonV2Converters as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
