/*
 * Implements ProductApiService by passing forStudent straight to ProductApi. genericApi and
 * responseBodyConverter are held only as properties the interface requires; nothing in this class
 * reads them.
 */
package com.quavavex.service.product

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class ProductApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    private val productApi: ProductApi,
    override val responseBodyConverter: ResponseBodyConverter,
) : ProductApiService {

    override suspend fun forStudent(
        viewAs: String,
        studentId: String,
        purchaseTypes: Set<String>,
        includePremium: Boolean,
    ) = productApi.forStudent(viewAs, studentId, purchaseTypes, includePremium)
}
