/*
 * Checks how SearchFilterStateHolder.update turns a State into the query it holds: queryText
 * follows the keyword while the search is active and becomes null once it is not.
 */
package com.quavavex.data.searchfilter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchFilterStateHolderTest {
    @Test
    fun anActiveSearchSearchesForTheKeyword() {
        val holder = SearchFilterStateHolder()

        holder.update(State(isSearchActive = true, keyword = "grammar"))

        assertEquals("grammar", holder.state.value.queryText)
    }

    @Test
    fun anInactiveSearchClearsTheText() {
        val holder = SearchFilterStateHolder()
        holder.update(State(isSearchActive = true, keyword = "grammar"))

        // The keyword is still "grammar", so clearing the text depends on isSearchActive alone.
        holder.update(State(isSearchActive = false, keyword = "grammar"))

        assertNull(holder.state.value.queryText)
    }
}
