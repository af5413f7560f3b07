/*
 * Fills the modal's width and centers a 48dp progress indicator, with 48dp of padding above and
 * below setting the body's height.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body of a modal that is still loading: a centered spinner.
 */
@Composable
fun DefaultLoadingModal(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth().padding(vertical = 48.dp),
        contentAlignment = Alignment.Center,
    ) {
        QuavavexProgressIndicator(size = 48.dp)
    }
}
