/*
 * Tests LessonV2Dao on a fresh in-memory LessonV2Database. A lesson stored through
 * toLessonV2Entity must read back equal through toLessonV2, and getMany must run a raw SQLite
 * query with its bound arguments. The lesson helper builds lessons that differ only in id and
 * state.
 */
package com.quavavex.database.lessonv2

import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LessonV2DaoTest {
    private lateinit var database: LessonV2Database
    private lateinit var dao: LessonV2Dao

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LessonV2Database::class.java)
            .allowMainThreadQueries()
            .build()
        dao = database.lessonV2Dao()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun aStoredLessonReadsBackWithItsStates() = runTest {
        val lesson = lesson("l1", LessonV2.State.CONFIRMED)

        dao.insert(lesson.toLessonV2Entity())

        // getById can emit null, hence the safe call; equality of the whole object checks that
        // enum fields, Instants, lists and nulls all survive the entity mapping.
        assertEquals(lesson, dao.getById("l1").first()?.toLessonV2())
    }

    @Test
    fun getManyRunsTheGivenQueryWithItsArguments() = runTest {
        // insert takes several entities in one call, so both lessons are stored before the query.
        dao.insert(lesson("l1", LessonV2.State.CONFIRMED).toLessonV2Entity(), lesson("l2", LessonV2.State.DONE).toLessonV2Entity())

        // The query binds "done" against the state column and finds only l2, so DONE is stored as
        // that text and the CONFIRMED lesson does not match.
        val done = dao.getMany(SimpleSQLiteQuery("SELECT * FROM LessonV2Entity WHERE state = ?", arrayOf("done"))).first()

        assertEquals(listOf("l2"), done.map { it.id })
    }

    /**
     * Several enum fields are set to non-null values here, so their conversions are exercised as
     * well as the null cases.
     */
    private fun lesson(id: String, state: LessonV2.State) = LessonV2(
        id = id,
        classSize = 1,
        lessonPartIds = listOf("p1"),
        numOpenSpots = 0,
        state = state,
        schedulingType = LessonV2.SchedulingType.RESERVED,
        studentIds = listOf("s1"),
        tutorId = "t1",
        scheduledStartAt = Instant.ofEpochMilli(60_000),
        scheduledEndAt = Instant.ofEpochMilli(120_000),
        lessonPlanId = null,
        showLessonMaterials = true,
        lessonStars = null,
        requestedLessonPlanId = null,
        createdAt = null,
        startedAt = null,
        doneAt = null,
        creatorId = null,
        tutorCancelReason = LessonV2.TutorCancelReason.TECHNICAL_ISSUES,
        showWhiteboard = false,
        whiteboardTimelineId = null,
        whiteboardId = null,
        platform = null,
        minutesRequested = 30,
        scheduledMinutes = 30,
        repeatingLessonSequenceId = null,
        difficultyLevel = LessonV2.DifficultyLevel.BEGINNER,
        rescheduledFromLessonId = null,
        subscriptionTier = LessonV2.SubscriptionTier.TRIAL,
        ieltsMockTest = null,
        tutoringTier = TutoringTier.STANDARD,
    )
}
