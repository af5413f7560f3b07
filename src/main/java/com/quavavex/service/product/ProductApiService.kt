/*
 * Product service contract. It supplies Product and "products" as the model class and endpoint
 * name that GettableApiService asks for. forStudent is the one product-specific call.
 */
package com.quavavex.service.product

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface ProductApiService : GettableApiService<Product> {

    override val modelClass: Class<Product>
        get() = Product::class.java

    override val endpointName: String
        get() = "products"

    /**
     * The products the student may buy, of the given purchase types.
     */
    suspend fun forStudent(
        viewAs: String,
        studentId: String,
        purchaseTypes: Set<String>,
        includePremium: Boolean,
    ): Response<QuavavexResponse<List<Product>>>
}
