/*
 * Loads the purchasable products for the display user, restarting the load whenever that user id
 * changes or refresh is called. Both inputs are combined, and transformLatest cancels any load
 * still running for the previous pair before emitting for the new one.
 */
package com.quavavex.feature.home.subscribe

import com.quavavex.data.product.ProductRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.product.Product
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * The products that the display user can buy; null while they can't be loaded. [refresh] loads
 * them again from the server.
 */
class ProductInfoDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    internal val productRepository: ProductRepository,
) : DataLoader<ProductInfoDataLoader.Params, List<Product>?> {
    internal var userId: String? = null
    internal var params: Params? = null
    /**
     * Counts refresh calls. Once it is above zero, every later load passes true as the force flag,
     * even when forceRefresh was false and even for a new user id.
     */
    private val refreshes = MutableStateFlow(0)

    data class Params(
        val purchaseTypes: Set<String>,
        val includePremium: Boolean,
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Params, forceRefresh: Boolean): Flow<List<Product>?> =
        combine(userSessionManager.displayUserIdFlow(), refreshes) { userId, count -> userId to count }
            .transformLatest { (userId, count) ->
                emitProductsForStudent(this@ProductInfoDataLoader, params, forceRefresh || count > 0, userId)
            }

    override fun refresh() {
        refreshes.value++
    }
}
