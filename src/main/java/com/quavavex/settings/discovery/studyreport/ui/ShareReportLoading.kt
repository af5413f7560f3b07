package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.quavavex.uicomponent.QuavavexLoading

/**
 * Coil loading slot that shows QuavavexLoading while the image is still being fetched.
 */
internal val shareReportLoading: @Composable
SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    QuavavexLoading()
}
