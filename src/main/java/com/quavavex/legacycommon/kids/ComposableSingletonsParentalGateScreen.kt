/*
 * Holds a shared composable lambda that draws the exit icon as a gray close button, sized by the
 * theme spacing and labeled "Close" for accessibility services.
 */
package com.quavavex.legacycommon.kids

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quavavex.legacycommon.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

internal val closeIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_exit),
        contentDescription = "Close",
        modifier = Modifier.size(Spacing.spacing600),
        tint = Colors.parentalGateGray,
    )
}
