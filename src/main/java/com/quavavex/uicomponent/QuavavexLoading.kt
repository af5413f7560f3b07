/*
 * Centres the design system's large Loading indicator inside whatever bounds the caller's modifier
 * gives, kept as a deprecated alias with a preview.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize

/**
 * ReplaceWith lets the IDE rewrite calls to use Loading.
 */
@Deprecated(message = "Use Loading instead", ReplaceWith("com.quavavex.syntax.components.Loading"))
@Composable
fun QuavavexLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Loading(size = LoadingSize.Large)
    }
}

@Preview
@Composable
fun PreviewQuavavexLoading() {
    QuavavexLoading()
}
