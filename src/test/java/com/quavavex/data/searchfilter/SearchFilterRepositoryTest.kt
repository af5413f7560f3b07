/*
 * Checks that SearchFilterRepository keeps a filter for each user id. A user who set a query reads
 * it back, and another user gets the initial query passed to getSearchFilter.
 */
package com.quavavex.data.searchfilter

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchFilterRepositoryTest {
    @Test
    fun eachUserGetsTheInitialQueryUntilTheySetOne() = runTest {
        val repository = SearchFilterRepository(backgroundScope)
        val initial = TutorQuery(availability = Availability.Online)
        val chosen = TutorQuery(queryText = "ielts")

        repository.setSearchFilter("u1", chosen)

        // The flow emits a wrapper, and the query sits in its data.
        assertEquals(chosen, repository.getSearchFilter("u1", initial).first().data)
        assertEquals(initial, repository.getSearchFilter("u2", initial).first().data)
    }
}
