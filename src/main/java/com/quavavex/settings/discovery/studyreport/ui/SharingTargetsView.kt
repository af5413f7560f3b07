/*
 * Builds a panel with rounded top corners, a close icon in its top-right corner and a row of three
 * equally wide share targets. The two chat targets pass their ShareTo value straight to
 * onShareClick. The save target first checks the external-storage write permission. It forwards
 * ShareTo.Save only once that permission is granted, either at once on click or later from the
 * permission result callback.
 */
package com.quavavex.settings.discovery.studyreport.ui

import android.Manifest
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.studyreport.ShareTo
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@Composable
fun ShareTargetsView(
    onShareClick: (ShareTo) -> Unit,
    onCloseClick: () -> Unit
) {
    // Background is applied before padding, so the colored, rounded shape covers the padded area
    // as well as the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = QuavavexTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = QuavavexTheme.spacing.small100,
                    topEnd = QuavavexTheme.spacing.small100
                )
            )
            .padding(QuavavexTheme.spacing.small100)
    ) {
        // Remembered so the same interaction source survives recomposition; the ripple is
        // unbounded so it can spread past the small icon's bounds.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val indication = rememberRipple(bounded = false)
        Image(
            modifier = Modifier
                .padding(QuavavexTheme.spacing.small100)
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onCloseClick
                ),
            painter = painterResource(R.drawable.ic_close_16dp),
            contentDescription = null
        )
        Row(
            modifier = Modifier
                .padding(
                    horizontal = QuavavexTheme.spacing.regular100,
                    vertical = QuavavexTheme.spacing.small150
                )
        ) {
            // Zero width plus weight 1 gives each of the three targets an equal share of the row's
            // inner width regardless of content. For example, 300 dp of inner width gives 100 dp
            // each.
            ShareTarget(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1f),
                ShareTo.WeChat,
                onClick = onShareClick
            )

            ShareTarget(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1f),
                ShareTo.Moment,
                onClick = onShareClick
            )

            SaveFileRequirePermission(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1f),
                onSave = onShareClick
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SaveFileRequirePermission(
    modifier: Modifier = Modifier,
    onSave: (ShareTo) -> Unit
) {
    // The result callback runs after the system dialog is answered. Saving happens there only on a
    // grant, so a denial leaves the click with no further effect.
    val permissionState = rememberPermissionState(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionResult = { granted ->
            if (granted) {
                onSave(ShareTo.Save)
            }
        }
    )
    val context = LocalContext.current
    // Read during composition because stringResource is composable and cannot be called inside the
    // click lambda below.
    val requestPermissionTips = stringResource(R.string.permision_save_file_descriptoin)
    ShareTarget(modifier, ShareTo.Save) {
        // When permission is already held, the value reported by the target is forwarded at once
        // and no dialog appears.
        if (permissionState.status.isGranted) {
            onSave(it)
        } else {
            // request permission and save file
            permissionState.launchPermissionRequest()
            // The request completes asynchronously, so this check sees the status from before the
            // click. The explanatory toast therefore shows alongside the dialog only when a
            // rationale was already due.
            if (permissionState.status.shouldShowRationale) {
                Toast.makeText(context, requestPermissionTips, Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * The preview passes no-op callbacks, so taps in it change nothing.
 */
@Preview
@Composable
fun PreviewShareTargetsView() {
    ShareTargetsView(
        onShareClick = {},
        onCloseClick = {}
    )
}
