/*
 * Converts an amount from one currency to another using exchange rates read from a JSON raw
 * resource bundled with the app. Every call parses the whole resource with Moshi into a list of
 * Currency entries, looks up both codes by exact match, and multiplies the amount by the ratio of
 * their rates. If parsing yields null, or either code is not found, the amount comes back
 * unchanged, labelled with the source currency.
 */
package com.quavavex.data.currencyexchange

import android.content.Context
import com.quavavex.service.currencyexchange.CurrencyResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import javax.inject.Inject
import okio.Buffer

class LocalCurrencyExchangeDataSourceImpl
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val moshi: Moshi,
    ) : LocalCurrencyExchangeDataSource {
        override fun readCurrencyFromFile(
            fromCurrency: String,
            amount: BigDecimal,
            toCurrency: String,
        ): CurrencyResult {
            val type = Types.newParameterizedType(List::class.java, Currency::class.java)
            val adapter = moshi.adapter<List<Currency>>(type)
            val buffer = Buffer()
            val fileStream = context.resources.openRawResource(R.raw.currency)
            // `use` closes the resource stream once the buffer has been filled. If the JSON parses
            // to null, the code takes the unconverted fallback path.
            val currencyList = fileStream.use { adapter.fromJson(buffer.readFrom(it)) }
            var convertedAmount = amount

            if (currencyList != null) {
                // Matching is exact and case-sensitive. If a code appears more than once, the
                // first entry wins.
                val fromCurrencyObject = currencyList.firstOrNull { it.currency == fromCurrency }
                if (fromCurrencyObject != null) {
                    val toCurrencyObject = currencyList.firstOrNull { it.currency == toCurrency }
                    // divide() with a DECIMAL128 context keeps 34 significant digits, so 0.92 /
                    // 1.1 gives 0.836..., not 0.84. A zero source rate throws ArithmeticException.
                    if (toCurrencyObject != null) {
                        // Both rates share a common base, so the cross rate is their ratio
                        val rate = BigDecimal.valueOf(toCurrencyObject.exchangeRate)
                            .divide(
                                BigDecimal.valueOf(fromCurrencyObject.exchangeRate),
                                MathContext(MathContext.DECIMAL128.precision, RoundingMode.HALF_EVEN),
                            )
                        // For example, 10 converted from a rate of 1.1 to a rate of 0.92 gives
                        // 8.3636... The product is not rounded, so its scale comes from the amount
                        // and the rate.
                        convertedAmount = amount.multiply(rate)
                        return CurrencyResult(convertedAmount, toCurrency)
                    }
                }
            }
            // This is reached when the list is null or either code is unknown, and returns the
            // original amount under the source code.
            return CurrencyResult(convertedAmount, fromCurrency)
        }
    }
