/*
 * Shows a full-screen dialog that downloads the report's share image, sending the sharing JWT as a
 * bearer header, and hands the selected share target and the loaded bitmap to the caller. Three
 * remembered states work together: the dialog's visibility, the captured bitmap, and a loading
 * flag that keeps the share targets hidden until the image arrives. Both dismiss paths hide the
 * dialog locally before calling onDismiss.
 */
package com.quavavex.settings.discovery.studyreport.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.quavavex.settings.discovery.studyreport.ShareTo
import com.quavavex.settings.discovery.studyreport.SharingUiState
import com.quavavex.settings.discovery.studyreport.StudyReportUiState
import com.quavavex.uicomponent.FullScreenDialog
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
internal fun StudyReportSharingDialog(
    uiState: StudyReportUiState.Success,
    shareUiState: SharingUiState,
    usePlatformDefaultWidth: Boolean = false,
    onDismiss: () -> Unit,
    shareTo: (ShareTo, Bitmap) -> Unit,
) {
    // Because this flag is remembered, once it is false the dialog stays hidden for as long as
    // this call site remains composed.
    val showDialog = remember { mutableStateOf(true) }
    // Stays null until the first successful load, and the share callback does nothing while it is
    // null.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Starts true, and only the success callback clears it. No error callback is set, so after a
    // failed request the share targets are not shown.
    val isLoading = remember { mutableStateOf(true) }
    if (showDialog.value) {
        // The dialog's own dismiss request follows the same order as the targets' dismiss: hide
        // first, then notify the caller.
        FullScreenDialog(
            content = {
                Column {
                    // Zero height plus weight(1f) makes this box take whatever column space is
                    // left after the share targets, so a tall image shrinks instead of pushing
                    // them off screen.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.dp)
                            .weight(1f),
                    ) {
                        // Shows LoadingIndicator while loading, and Fit scales the whole image
                        // into the padded, rounded area.
                        SubcomposeAsyncImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(QuavavexTheme.spacing.large125)
                                .align(Alignment.Center)
                                .clip(RoundedCornerShape(QuavavexTheme.corner.small150)),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.shareImageUrl)
                                .addHeader("CN-Authorization", "Bearer ${shareUiState.jwt}")
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                            loading = { LoadingIndicator() },
                            onLoading = {
                                isLoading.value = true
                            },
                            onSuccess = { result ->
                                isLoading.value = false
                                // Keep the loaded image so it can be passed to the share target
                                bitmap.value = result.result.drawable.toBitmap()
                            },
                        )
                    }
                    if (!isLoading.value) {
                        // The lambda's `it` is the chosen ShareTo, passed along with the captured
                        // bitmap.
                        ShareTargetsView(
                            onShare = {
                                bitmap.value?.let { bitmap -> shareTo(it, bitmap) }
                            },
                            onDismiss = {
                                showDialog.value = false
                                onDismiss()
                            },
                        )
                    }
                }
            },
            onDismissRequest = {
                showDialog.value = false
                onDismiss()
            },
            usePlatformDefaultWidth = usePlatformDefaultWidth,
        )
    }
}
