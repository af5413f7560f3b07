/*
 * Abstract source of the product list as a Result of strings.
 */
package com.quavavex.data.productlist

import com.quavavex.data.core.Result

abstract class ProductListDataSource {
    abstract suspend fun getProductList(): Result<List<String>>
}
