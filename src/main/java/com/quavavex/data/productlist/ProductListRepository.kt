package com.quavavex.data.productlist

import com.quavavex.data.core.Result
import javax.inject.Inject

class ProductListRepository @Inject constructor(
    private val dataSource: ProductListDataSource,
) {
    /**
     * The names of the product lists the server offers.
     */
    suspend fun getProductList(): Result<List<String>> = dataSource.getProductList()
}
