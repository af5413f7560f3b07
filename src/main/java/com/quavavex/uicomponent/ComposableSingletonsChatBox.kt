/*
 * Holds two shared composable lambdas with no receiver, both built from Material rather than
 * Material3 components. One shows the send_a_message string as text, and the other draws a white
 * ic_send icon. Each is created once and reused.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Colors

internal object `ComposableSingletons$ChatBoxKt` {
    /**
     * No style or color is passed, so the text takes the Material defaults.
     */
    internal val `lambda$_1225554524`: @Composable
    () -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = com.quavavex.common.R.string.send_a_message))
}

    /**
     * The send string is the content description, so accessibility services announce the icon with
     * that text.
     */
    internal val `lambda$1685198085`: @Composable
    () -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_send),
            contentDescription = androidx.compose.ui.res.stringResource(id = com.quavavex.common.R.string.send),
            tint = Colors.white,
        )
}
}
