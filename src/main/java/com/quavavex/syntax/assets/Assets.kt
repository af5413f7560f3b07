/*
 * Gives composables drawable art by role, so callers ask for Assets.Icon.close() rather than a
 * resource id.
 */
package com.quavavex.syntax.assets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.quavavex.syntax.R

/**
 * The design system's art by role.
 */
object Assets {
    object Icon {
        @Composable
        fun close(): Painter = painterResource(R.drawable.ic_modal_close)
    }
}
