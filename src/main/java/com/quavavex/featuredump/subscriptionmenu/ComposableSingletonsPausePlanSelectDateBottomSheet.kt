/*
 * Holds three composable lambdas that are created once and handed out by getter functions. One is
 * a date-range icon; the other two are RowScope text contents showing the okay and cancel string
 * resources in semi-bold black. Each getter returns the same stored instance on every call, so all
 * callers share one lambda object.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * Shared composable lambdas used by PausePlanSelectDateBottomSheet.
 */
object `ComposableSingletons$PausePlanSelectDateBottomSheetKt` {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    private val iconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = null,
        )
    }
    /**
     * stringResource reads R.string.okay at composition time, so the text follows the current
     * locale.
     */
    private val okayLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.okay),
            style = Typography.Size200.semiBold(),
            color = Colors.black,
        )
    }
    private val cancelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            style = Typography.Size200.semiBold(),
            color = Colors.black,
        )
    }

    fun `getLambda$103471158$featuredump`(): @Composable () -> Unit {
        return iconLambda
    }

    fun `getLambda$1877263777$featuredump`(): @Composable RowScope.() -> Unit {
        return okayLambda
    }

    fun `getLambda$1896804899$featuredump`(): @Composable RowScope.() -> Unit {
        return cancelLambda
    }
}
