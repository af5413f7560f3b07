/*
 * Checks that a LessonParticipant survives the round trip through toLessonParticipantEntity, the
 * Room DAO on a fresh in-memory database, and toLessonParticipant. The participant sets enum
 * fields, an Instant, a colour string and nulls, so each of these must be stored and read back
 * unchanged. getByIds is asked for one stored and one unknown id.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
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
class LessonParticipantDaoTest {
    private lateinit var database: LessonParticipantDatabase

    /**
     * A new in-memory database is built before each test and closed after it, so tests share no
     * rows.
     */
    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LessonParticipantDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun storedParticipantsReadBackByTheirIds() = runTest {
        val dao = database.lessonParticipantDao()
        val participant = LessonParticipant(
            id = "lp1",
            lessonId = "l1",
            userId = "s1",
            role = LessonParticipant.Role.STUDENT,
            state = LessonParticipant.State.DONE,
            outcome = LessonParticipant.Outcome.UNKNOWN,
            doneAt = Instant.ofEpochMilli(5_000),
            videoStreamId = null,
            whiteboardColor = "#ff0000",
            isCaptionOn = false,
            raisedHandAt = null,
            cancellationFault = LessonParticipant.CancellationFault.TUTOR_NO_SHOW,
        )

        // The DAO stores entities, so the domain object is converted before insertion.
        dao.insert(participant.toLessonParticipantEntity())

        // lp2 was never stored, so only lp1 comes back; comparing whole data objects checks every
        // field after converting back.
        assertEquals(listOf(participant), dao.getByIds(listOf("lp1", "lp2")).first().map { it.toLessonParticipant() })
    }
}
