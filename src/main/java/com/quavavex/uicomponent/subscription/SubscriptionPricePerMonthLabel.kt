package com.quavavex.uicomponent.subscription

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * A plan's price per month; [value] is the price already formatted, such as "$9.99".
 */
@Composable
fun SubscriptionPricePerMonthLabel(
    value: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.price_per_month, value),
        modifier = modifier,
        style = Typography.Size400.bold(),
        color = Colors.black,
    )
}
