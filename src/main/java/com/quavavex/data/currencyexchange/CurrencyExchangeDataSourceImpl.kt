/*
 * Fetches a conversion from the exchange service on the IO dispatcher and maps the outcome to a
 * Result. Any thrown exception, and any successful response whose body result is not a
 * CurrencyResult, becomes a NetworkError. Every other status becomes an ApiError carrying the
 * parsed error body. Client errors other than 401 are logged before the ApiError is returned,
 * either as an ignorable warning or as an error listing status, detail, data, type and URL.
 */
package com.quavavex.data.currencyexchange

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.currencyexchange.CurrencyExchangeService
import com.quavavex.service.currencyexchange.CurrencyResult
import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

class CurrencyExchangeDataSourceImpl @Inject constructor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val apiService: CurrencyExchangeService,
    private val dispatcherProvider: DispatcherProvider,
) : CurrencyExchangeDataSource {

    override suspend fun getCurrency(
        fromCurrency: String,
        amount: BigDecimal,
        toCurrency: String
    ): Result<CurrencyResult?> = withContext(dispatcherProvider.io()) {
        val response = try {
            apiService.getCurrency(fromCurrency, amount, toCurrency)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // network failure; any other exception is logged and replaced by a bare IOException.
            if (e is CancellationException) throw e
            Timber.w(e)
            return@withContext Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            // A null body or a result that is not a CurrencyResult is returned as a
            // NetworkError Result.
            Result.Success(
                response.body()?.result as? CurrencyResult
                    ?: return@withContext Result.NetworkError(IOException("Incorrect data type from server is unexpected"))
            )
        } else {
            val result: Result.ApiError<CurrencyResult?> = Result.ApiError(
                response.code(),
                errorResponseHandler.parse(response.errorBody())
            )

            val request = response.raw().request
            val errorType = result.error?.type
            val method = request.method
            val path = request.url.toString()
            // Only 4xx codes other than 401 are checked against IgnorableErrors, using the error
            // type, HTTP method and full URL; for example a matching 404 returns early with a
            // warning and skips the error log below.
            if (result.code in 400..499) {
                if (result.code != 401 && IgnorableErrors.shouldIgnore(
                        errorType,
                        method,
                        path,
                        result.code
                    )
                ) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} ${result.code} $method $path")
                    return@withContext result
                }
            }

            // Reached by non-ignorable 4xx codes other than 401; a 401 or 5xx response returns its
            // ApiError without logging.
            if (result.code in 400..499 && result.code != 401) {
                val stringBuilder = StringBuilder()
                stringBuilder.append("API Error: ${result.code}")
                result.error?.let {
                    stringBuilder.append(" status: ${it.status}")
                    if (it.detail != null) stringBuilder.append(" detail: ${it.detail}")
                    if (it.data != null) stringBuilder.append(" data: ${it.data}")
                    if (it.type != null) stringBuilder.append(" type: ${it.type}")
                }

                val url = request.url.toString()
                if (url != null) stringBuilder.append(" url: $url")
                Timber.e(stringBuilder.toString())
            }

            result
        }
    }
}
