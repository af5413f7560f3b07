package com.quavavex.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The logo of the card brand that the payment service names ("visa", "mastercard", "amex",
 * "discover", in any case); a plain card for any other brand or none.
 */
@Composable
fun CreditCardIcon(paymentMethod: String?) {
    val icon = when (paymentMethod?.lowercase()) {
        "visa" -> R.drawable.visa
        "mastercard" -> R.drawable.mastercard
        "amex", "american_express", "american express" -> R.drawable.american_express
        "discover" -> R.drawable.discover
        else -> R.drawable.default_credit_card
    }
    Image(
        painter = painterResource(id = icon),
        contentDescription = paymentMethod,
    )
}
