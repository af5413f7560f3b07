/*
 * Provides a toast content lambda that takes padding values and draws nothing.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object ToastComposables {
    val toastContent: @Composable (PaddingValues) -> Unit = { paddingValues ->

    }
}
