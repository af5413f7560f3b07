/*
 * Tests PuffinMessageDao's conversation-scoped queries on a fresh in-memory database built with
 * PuffinMessageConverters. firstUpdated gives the earliest createdAt in one conversation or null
 * when it has none, clearAll deletes only one conversation's messages, and pagingSource lists one
 * conversation's messages with ids descending. The DAO calls in the first two tests run directly
 * on the test thread, which allowMainThreadQueries permits.
 */
package com.quavavex.database.puffinmessage

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import java.time.Instant
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PuffinMessageDaoTest {
    private lateinit var database: PuffinMessageDatabase
    private lateinit var dao: PuffinMessageDao

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PuffinMessageDatabase::class.java)
            .addTypeConverter(PuffinMessageConverters(Moshi.Builder().build()))
            .allowMainThreadQueries()
            .build()
        dao = database.puffinMessageDao()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun firstUpdatedIsTheOldestStoredMessageOfThatConversation() {
        // c1 holds 3000 and 2000, so the answer is 2000; m3 is older at 1000 but belongs to c2 and
        // is left out.
        dao.insert(message("m1", "c1", 3_000), message("m2", "c1", 2_000), message("m3", "c2", 1_000))

        assertEquals(Instant.ofEpochMilli(2_000), dao.firstUpdated("c1"))
        // A conversation with no stored messages gives null, not an error.
        assertNull(dao.firstUpdated("c3"))
    }

    @Test
    fun clearAllDeletesOnlyThatConversationsMessages() {
        dao.insert(message("m1", "c1", 1_000), message("m2", "c2", 1_000))

        dao.clearAll("c1")

        assertNull(dao.firstUpdated("c1"))
        // c2's message is still stored after c1 is cleared.
        assertEquals(Instant.ofEpochMilli(1_000), dao.firstUpdated("c2"))
    }

    @Test
    fun pagingSourceListsTheConversationsMessagesNewestIdFirst() = runTest {
        // All three share one createdAt, so the expected order can come only from the ids: m3
        // before m1, with m2 from c2 left out.
        dao.insert(message("m1", "c1", 1_000), message("m3", "c1", 1_000), message("m2", "c2", 1_000))

        // A refresh load with no key, a load size of 10 and no placeholders asks for the first
        // page; 10 exceeds the two matching rows, so both arrive in one page.
        val page = dao.pagingSource("c1").load(PagingSource.LoadParams.Refresh(null, 10, false))

        assertEquals(listOf("m3", "m1"), (page as PagingSource.LoadResult.Page).data.map { it.id })
    }

    private fun message(id: String, conversationId: String, createdAtMillis: Long) = PuffinMessageEntity(
        id = id,
        conversationId = conversationId,
        senderId = "s",
        messageParts = null,
        receiptState = null,
        detectedLanguage = null,
        createdAt = Instant.ofEpochMilli(createdAtMillis),
    )
}
