/*
 * Remote source of products keyed by string id; beyond RemoteDataSource's generic lookups it adds
 * a per-student query filtered by purchase types and a premium flag.
 */
package com.quavavex.data.product

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.product.Product

abstract class ProductRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Product, ApiRequestData>(errorHandler) {
    abstract suspend fun forStudent(userId: String, purchaseTypes: Set<String>, includePremium: Boolean): Result<List<Product>>
}
