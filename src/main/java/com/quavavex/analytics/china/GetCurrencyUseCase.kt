/*
 * Converts an amount between two currencies as a Flow. Same-currency requests are answered
 * locally; all others go to the exchange repository, with its null emissions dropped.
 */
package com.quavavex.analytics.china

import com.quavavex.data.currencyexchange.CurrencyExchangeRepository
import com.quavavex.service.currencyexchange.CurrencyResult
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class GetCurrencyUseCase @Inject constructor(private val repository: CurrencyExchangeRepository) {

    fun execute(
        fromCurrency: String,
        toCurrency: String,
        amount: BigDecimal,
    ): Flow<CurrencyResult> {
        // The codes are compared as exact strings. For example, 10 from "CNY" to "CNY" emits one
        // CurrencyResult(10, "CNY") and completes.
        if (fromCurrency == toCurrency) {
            return flow { emit(CurrencyResult(amount, toCurrency)) }
        }
        // filterNotNull means a repository that only emits nulls produces a flow that emits
        // nothing.
        return repository.getCurrency(
            fromCurrency,
            amount,
            toCurrency
        ).filterNotNull()
    }
}
