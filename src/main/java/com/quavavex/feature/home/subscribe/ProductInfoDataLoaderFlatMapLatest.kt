package com.quavavex.feature.home.subscribe

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.service.product.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * Stores the student and params on the loader, then emits that student's products,
 * or null while the result is not a success.
 */
internal suspend fun FlowCollector<List<Product>?>.emitProductsForStudent(
    loader: ProductInfoDataLoader,
    params: ProductInfoDataLoader.Params,
    forceRefresh: Boolean,
    userId: String,
) {
    // Assigned before emitting, so the loader already holds this student and params.
    loader.userId = userId
    loader.params = params
    val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
    // Every non-success result emits null; mapLatest drops a pending mapping once a newer result
    // arrives.
    emitAll(
        loader.productRepository.forStudent(
            userId,
            params.purchaseTypes,
            params.includePremium,
            cacheOption,
        ).mapLatest { result ->
            if (result is Result.Success) result.data else null
        }
    )
}
