package com.quavavex.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class CurrencyHelper @Inject constructor() {
    /**
     * [amount] of the currency with the ISO 4217 [currencyCode], written the way the user's
     * locale writes money, such as "$9.99" or "9,99 €".
     */
    fun format(amount: Double, currencyCode: String): String =
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(currencyCode)
        }.format(amount)
}
