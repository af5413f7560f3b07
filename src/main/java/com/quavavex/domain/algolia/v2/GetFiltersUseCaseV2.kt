/*
 * Rebuilds the filter categories each time the student tier flow emits. The tutoring tier category
 * is kept only when the tier is not Legacy and the platform is not Kids. The result is a StateFlow
 * that starts from an empty list and runs its upstream only while something collects it.
 */
package com.quavavex.domain.algolia.v2

import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.domain.algolia.AlgoliaFacets
import com.quavavex.domain.core.load
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The filter categories of tutor search, in their order. The tutor tier filter is offered only to
 * students of the tiered product in the adults' app.
 */
class GetFiltersUseCaseV2 @Inject constructor(
    coroutineScope: CoroutineScope,
    private val resourceManager: ResourceManager,
    studentTierDataLoader: StudentTierDataLoader,
    private val environment: Environment,
) {
    /**
     * load(false) asks for the tier without forcing a refresh. WhileSubscribed with no timeout
     * stops the tier flow as soon as the last collector leaves and restarts it for the next one,
     * keeping the last list meanwhile.
     */
    val filters: StateFlow<ImmutableList<AlgoliaTutorFilterCategory>> = studentTierDataLoader.load(false)
        .map { studentTier -> categories(showTiers = studentTier != StudentTier.Legacy && environment.platform != Platform.Kids) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), persistentListOf())

    /**
     * Filters before sorting. With showTiers true, all three configs pass. Example: a Legacy
     * student gets only tutorExam and uniqueTutor, which keep their order values 1 and 2 rather
     * than being renumbered.
     */
    private fun categories(showTiers: Boolean): ImmutableList<AlgoliaTutorFilterCategory> =
        AlgoliaFacets.categoryConfigs
            .filter { showTiers || it.categoryKey != TUTORING_TIER }
            .sortedBy { it.order }
            .map { config ->
                AlgoliaTutorFilterCategory(
                    displayName = resourceManager.getString(config.display),
                    key = config.categoryKey,
                    selectType = config.choice,
                    order = config.order,
                    filters = config.facets
                        .sortedBy { it.order ?: 0 }
                        .map { AlgoliaTutorFilter(resourceManager.getString(it.displayRes), config.categoryKey, it.key) }
                        .toImmutableList(),
                    buttonColor = config.buttonColor,
                    textColor = config.textColor,
                    iconRes = config.iconRes,
                )
            }
            .toImmutableList()

    private companion object {
        // Must equal the tier config's categoryKey in AlgoliaFacets; otherwise the filter never
        // removes that category.
        const val TUTORING_TIER = "tutoringTier"
    }
}
