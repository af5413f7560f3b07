/*
 * Holds two shared composable lambdas with no receiver. One draws nothing, and the other draws a
 * black icon from the ic_add_person drawable. Each is created once as an object field.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Colors

internal object `ComposableSingletons$QuavavexSearchBoxKt` {
    /**
     * The body is empty, so a slot given this lambda renders nothing.
     */
    internal val `lambda$_1589751224`: @Composable
    () -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
}

    /**
     * The content description is null, so accessibility services treat the icon as decorative.
     */
    internal val `lambda$_645108882`: @Composable
    () -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_add_person),
            contentDescription = null,
            tint = Colors.black,
        )
}
}
