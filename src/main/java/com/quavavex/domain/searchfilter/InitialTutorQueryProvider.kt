/*
 * Builds the starting tutor search query from the display user, a student tier and the platform.
 * provide feeds the session's display-user flow through TutorQueryMapFlow. That flow's collector
 * calls back into this provider's query builders and reads its environment, which is why
 * environment is public. Each builder returns a new TutorQuery: online availability, IELTS
 * availability, or all availability with a tutoring-tier filter.
 */
package com.quavavex.domain.searchfilter

import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.algolia.AlgoliaFacets
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.model.User
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Provides the initial tutor query for the current display user.
 */
class InitialTutorQueryProvider @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val resourceManager: ResourceManager,
    val environment: Environment
) {
    /**
     * distinctUntilChanged suppresses a query equal to the one just emitted, for example when the
     * user changes but maps to the same query.
     */
    fun provide(studentTier: StudentTier): Flow<TutorQuery?> {
        return userSessionManager.displayUserFlow
            .provideInitialFilters(studentTier)
            .distinctUntilChanged()
    }

    fun initialQuery(): TutorQuery {
        return TutorQuery(availability = Availability.Online)
    }

    fun ieltsFilterQuery(): TutorQuery {
        return TutorQuery(
            availability = Availability.Ielts()
        )
    }

    fun proTierQuery(): TutorQuery {
        return TutorQuery(
            selectedFilters = setOfNotNull(tutorTierFilter()).toImmutableSet(),
            availability = Availability.All
        )
    }

    private fun tutorTierFilter(): AlgoliaTutorFilter? {
        val category = AlgoliaFacets.categoryConfigs.firstOrNull { it.categoryKey == "tutoringTier" }
        // A missing tutoringTier category yields null, so proTierQuery gets an empty filter set.
        // An empty facets list makes first() throw.
        val firstFacet = category?.facets?.first() ?: return null
        // The label comes from the first facet's display resource, and its key becomes the filter
        // value.
        return AlgoliaTutorFilter(
            resourceManager.getString(firstFacet.displayRes),
            "tutoringTier",
            firstFacet.key,
        )
    }

    private fun Flow<User?>.provideInitialFilters(studentTier: StudentTier): Flow<TutorQuery?> {
        return TutorQueryMapFlow(this, this@InitialTutorQueryProvider, studentTier)
    }
}
