/*
 * Holds three composable lambdas as fixed values of one object, so each is built once and the same
 * instance is returned on every read. Two draw nothing, and the third draws a black-tinted
 * drawable icon.
 */
package com.quavavex.syntax.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quavavex.syntax.R

@Suppress("FunctionNaming", "ktlint:standard:function-naming")
internal object `ComposableSingletons$SearchFieldKt` {
    internal val `lambda$-369197077`: @Composable () -> Unit =
        @Composable {
        }
    internal val `lambda$1827165080`: @Composable () -> Unit =
        @Composable {
        }
    internal val `lambda$-770174753`: @Composable () -> Unit =
        @Composable {
            // A null content description leaves the icon without a spoken label, and the black
            // tint replaces the drawable's own colors.
            Icon(painter = painterResource(R.drawable.ic_multiple_users), null, tint = Color.Black)
        }
}
