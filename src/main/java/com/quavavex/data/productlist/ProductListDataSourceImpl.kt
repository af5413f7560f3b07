/*
 * Fetches the product list from the subscription API and maps the outcome to a Result: a thrown
 * call, an error response and a success each take their own branch.
 */
package com.quavavex.data.productlist

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.subscription.SubscriptionApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class ProductListDataSourceImpl @Inject constructor(
    private val service: SubscriptionApiService,
    private val errorHandler: ErrorResponseHandler,
) : ProductListDataSource() {

    /**
     * A failed call is logged and reported as a network error; a success without a list throws.
     */
    override suspend fun getProductList(): Result<List<String>> {
        val response = try {
            service.getProductList()
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working; any other exception,
            // not only an I/O one, is logged and replaced by a new IOException with no cause.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
        } else {
            // The request comes from the raw response so the log shows the method and URL that
            // were sent.
            val request = response.raw().request
            Result.ApiError<List<String>>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }
}
