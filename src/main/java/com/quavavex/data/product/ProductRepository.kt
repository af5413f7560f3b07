/*
 * Serves the products a student can buy, either straight from the server or through an in-memory
 * cache filled by a DataSourceMediator. The mediator and its cache live as long as this
 * repository, and each call's cache option picks the path its flow takes.
 */
package com.quavavex.data.product

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.product.Product
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: ProductRemoteDataSource,
) {
    /**
     * Cache key: a data class compares by value, so calls with the same user, equal purchase-type
     * sets and the same premium flag share one entry, whatever the set order.
     */
    private data class ForStudentQuery(
        val userId: String,
        val purchaseTypes: Set<String>,
        val includePremium: Boolean,
    )

    private val forStudentMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { query: ForStudentQuery ->
            remoteDataSource.forStudent(query.userId, query.purchaseTypes, query.includePremium)
        },
        localDataSource = InMemoryCache(),
    )

    /**
     * The products a student can buy. NONE asks the server on each collection and caches nothing;
     * the other options go through the cache, and FORCE_REFRESH asks the server again.
     */
    fun forStudent(
        userId: String,
        purchaseTypes: Set<String>,
        includePremium: Boolean,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<Product>>> =
        if (cacheOption == CacheOption.NONE) {
            // Runs the call anew on each collection; its result never reaches the mediator's
            // cache.
            flow { emit(remoteDataSource.forStudent(userId, purchaseTypes, includePremium)) }
        } else {
            forStudentMediator.getByKey(
                ForStudentQuery(userId, purchaseTypes, includePremium),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }
}
