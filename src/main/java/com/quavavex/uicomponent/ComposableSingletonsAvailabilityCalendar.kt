/*
 * Holds two shared composable lambdas for a row slot, each drawing one black semibold label at
 * Size300 from the common string resources. Each is created once as an object field, and every
 * caller reuses that same instance.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.syntax.theme.Colors

internal object `ComposableSingletons$AvailabilityCalendarKt` {
    /**
     * Shows the cancel string. The fully qualified Text and stringResource here resolve to the
     * same functions imported above.
     */
    internal val `lambda$1557649899`: @Composable
    RowScope.() -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(id = com.quavavex.common.R.string.cancel),
            color = Colors.black,
            style = (com.quavavex.syntax.theme.Typography.Size300).semiBold(),
        )
}

    /**
     * Shows the okay string, with the same color and style as the cancel lambda.
     */
    internal val `lambda$_1119876947`: @Composable
    RowScope.() -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        Text(
            text = stringResource(id = com.quavavex.common.R.string.okay),
            color = Colors.black,
            style = (com.quavavex.syntax.theme.Typography.Size300).semiBold(),
        )
}
}
