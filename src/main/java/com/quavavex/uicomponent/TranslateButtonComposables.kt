/*
 * Keeps one reusable RowScope composable lambda, held in an object field under a fixed key with
 * tracking off, that draws the translate drawable as an Icon. As a RowScope extension it fits
 * row-based content slots such as a Material Button's.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object `ComposableSingletons$TranslateButtonKt` {
    // Button content: the translate icon at the standard button icon size
    internal var `lambda$-1535999989`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -1535999989,
        tracked = false,
        block = @Composable fun RowScope.() {

            val modifier = Modifier.size(
                ButtonDefaults.IconSize
            )

            // A null contentDescription lets accessibility services treat the icon as decorative,
            // so any spoken label must come from the surrounding button.
            Icon(
                painter = painterResource(id = R.drawable.ic_translate),
                contentDescription = null,
                modifier = modifier
            )

        }
    ) as @Composable RowScope.() -> Unit
}
