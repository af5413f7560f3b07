/*
 * Checks the Moshi that MoshiModule.provideMoshi builds from a map of Instant adapters and a set
 * of adapter objects, covering the server's date forms and decimal amounts.
 */
package com.quavavex.serialization

import com.quavavex.serialization.di.MoshiModule
import com.squareup.moshi.Types
import java.math.BigDecimal
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class MoshiModuleTest {
    private val moshi = MoshiModule.provideMoshi(
        mapOf(Instant::class.java to InstantJsonAdapter()),
        setOf(DateJsonAdapter(), BigDecimalAdapter()),
    )

    @Test
    fun datesAndAmountsReadAndWriteInTheServersForms() {
        val date = moshi.adapter(Date::class.java)
        val amount = moshi.adapter(BigDecimal::class.java)

        // A Date is read from an object with a $date millisecond field but written as a bare
        // millisecond number.
        assertEquals(Date(1_700_000_000_000), date.fromJson("""{"${'$'}date": 1700000000000}"""))
        assertEquals("1700000000000", date.toJson(Date(1_700_000_000_000)))
        // This value has more digits than a double holds, so it must be parsed straight to
        // BigDecimal to stay exact.
        assertEquals(BigDecimal("19.990000000000000001"), amount.fromJson("19.990000000000000001"))
        // A quoted string is read as well, and BigDecimal equality checks scale, so "0.10" must
        // keep its scale of 2.
        assertEquals(BigDecimal("0.10"), amount.fromJson("\"0.10\""))
        assertEquals(Instant.ofEpochMilli(5), moshi.adapter(Instant::class.java).fromJson("\"5\""))
    }

    @Test
    fun aDateNotInMillisReadsAsNoDateAndTheRestStillReads() {
        // The map's values are nullable Instants, so an ISO string, which is not milliseconds,
        // yields null for its key instead of failing the whole map.
        val dates = moshi.adapter<Map<String, Instant?>>(Types.newParameterizedType(Map::class.java, String::class.java, Instant::class.java))

        assertEquals(
            mapOf("due" to null, "sent" to Instant.ofEpochMilli(5)),
            dates.fromJson("""{"due": "2024-05-01T10:00:00Z", "sent": 5}"""),
        )
    }
}
