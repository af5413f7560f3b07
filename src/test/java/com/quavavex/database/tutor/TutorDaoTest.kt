/*
 * Tests TutorDao on a fresh in-memory TutorDatabase: inserting the same id again leaves the later
 * row, getByIds leaves out ids that are not stored, and getById emits null for a missing id.
 */
package com.quavavex.database.tutor

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.legacycommon.model.TutoringTier
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorDaoTest {
    private lateinit var database: TutorDatabase
    private lateinit var dao: TutorDao

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TutorDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = database.tutorDao()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun storingATutorAgainReplacesTheStoredOne() = runTest {
        dao.insert(tutor("t1", "Ann"))
        // The second insert uses the same id, and the read returns Bea, so the row is replaced
        // rather than kept or duplicated.
        dao.insert(tutor("t1", "Bea"))

        assertEquals(tutor("t1", "Bea"), dao.getById("t1").first())
    }

    @Test
    fun getByIdsLeavesOutIdsThatAreNotStored() = runTest {
        dao.insert(tutor("t1", "Ann"), tutor("t2", "Bea"))

        // t3 is not stored, so the list holds only t2 and no error is raised for the missing id.
        assertEquals(listOf("t2"), dao.getByIds(listOf("t2", "t3")).first().map { it.id })
        assertNull(dao.getById("t3").first())
    }

    /**
     * Only id and name vary; userId is derived from the id, so tutor("t1", "Ann") gets "u-t1", and
     * the other fields, a list, an Instant and an enum among them, are fixed.
     */
    private fun tutor(id: String, name: String) = TutorEntity(
        id = id,
        userId = "u-$id",
        displayName = name,
        avatarDynamicUrl = null,
        tutorBadges = listOf("super"),
        certified = null,
        approvedTime = Instant.ofEpochMilli(1_500),
        isSuperTutor = true,
        isIeltsApproved = null,
        tutoringTier = TutoringTier.PREMIUM,
    )
}
