/*
 * Builds a register that maps the collection name "lessons_v2" to a local Lesson model. It then
 * parses a watch response array whose documents are read into the model registered for their
 * collection. isPing tells a ping object apart from a response array.
 */
package com.quavavex.ws.watch

import com.quavavex.ws.watch.watchable.WatchModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WatchableRegisterTest {
    private class Lesson(val id: String? = null, val startedAt: Instant? = null)

    /**
     * Only lessons_v2 is registered, so a document from any other collection is left unparsed.
     */
    private val register = WatchableRegister(listOf(WatchModel("lessons_v2", Lesson::class.java)))

    @Test
    fun documentsAreReadIntoTheModelOfTheirCollection() {
        /**
         * ${'$'} writes a literal dollar sign inside the raw string, giving the "$date" wrapper
         * with epoch milliseconds.
         */
        val json = """
            [
              {"result": {"collection": "lessons_v2", "document": {"id": "l1", "startedAt": {"${'$'}date": 1700000000000}}}},
              {"result": {"collection": "chats", "document": {"id": "c1"}}}
            ]
        """.trimIndent()

        val responses = register.getWatchResponsesFromJson(json)

        val lesson = responses[0].result?.document as Lesson
        assertEquals("l1", lesson.id)
        /**
         * The "$date" wrapper becomes an Instant from its epoch milliseconds.
         */
        assertEquals(Instant.ofEpochMilli(1_700_000_000_000), lesson.startedAt)
        assertEquals("chats", responses[1].result?.collection)
        /**
         * The collection name is still read for an unregistered collection, but its document is
         * null.
         */
        assertNull(responses[1].result?.document)
    }

    @Test
    fun anObjectIsAPingAndAnArrayIsNot() {
        assertTrue(register.isPing("""{"type": "ping"}"""))
        // An array is never a ping, even though the objects inside it are watch results.
        assertFalse(register.isPing("""[{"result": null}]"""))
    }
}
