/*
 * Builds the filter category list once on the default dispatcher and holds it in a StateFlow. The
 * StateFlow starts eagerly in the injected scope, so collectors see an empty list until that
 * single emission arrives. Display names are resolved through the resource manager at build time,
 * in the language current at that moment.
 */
package com.quavavex.domain.algolia

import android.content.Context
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The filter categories of the tutor search filter dialog, in their order, each with its options,
 * from the app's facet configs.
 */
class GetFiltersUseCase @Inject constructor(
    coroutineScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    searchClientProvider: SearchClientProvider,
    private val resourceManager: ResourceManager,
    context: Context,
) {
    /**
     * Eagerly starts the one-shot flow at construction. The StateFlow then keeps the built list
     * while the scope lives, and categories() is not called again.
     */
    val filters: StateFlow<ImmutableList<AlgoliaTutorFilterCategory>> = flow { emit(categories()) }
        .flowOn(dispatcherProvider.default())
        .stateIn(coroutineScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * Sorts categories, then each category's options, by order, counting a null option order as 0.
     * sortedBy is stable, so equal orders keep config order. Example: the tutorExam options with
     * orders 0, 1 and 2 become the filters businessEnglish, ielts and speaking, each tagged with
     * the key tutorExam.
     */
    private fun categories(): ImmutableList<AlgoliaTutorFilterCategory> =
        AlgoliaFacets.categoryConfigs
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
}
