/*
 * Exposes a currency conversion as a cold Flow that emits exactly one value per collection,
 * calling the remote source again on each collection.
 */
package com.quavavex.data.currencyexchange

import com.quavavex.data.core.Result
import com.quavavex.service.currencyexchange.CurrencyResult
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CurrencyExchangeRepository @Inject constructor(
    private val dataSource: CurrencyExchangeDataSource,
    private val localDataSource: LocalCurrencyExchangeDataSource,
) {

    fun getCurrency(
        fromCurrency: String,
        amount: BigDecimal,
        toCurrency: String
    ): Flow<CurrencyResult?> = flow {
        // Any non-Success Result, network or API error alike, falls back to the local source; a
        // Success with null data emits null without that fallback.
        val result = when (val result = dataSource.getCurrency(
            fromCurrency = fromCurrency,
            amount = amount,
            toCurrency = toCurrency,
        )
        ) {
            is Result.Success -> result.data
            else -> localDataSource.readCurrencyFromFile(
                fromCurrency = fromCurrency,
                amount = amount,
                toCurrency = toCurrency
            )
        }

        emit(result)
    }
}
