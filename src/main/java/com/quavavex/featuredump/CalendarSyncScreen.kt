/*
 * Renders a calendar-sync switch where turning it on requires calendar read and write permissions,
 * while turning it off goes straight to the UI state. CalendarSyncScreen owns the permission state
 * and a local flag for a rationale dialog. It passes only the checked value and a wrapped change
 * handler to CalendarModalContent, which is stateless layout. When the switch is turned on, the
 * handler forwards to uiState if both permissions are held, opens the dialog if a rationale is
 * due, or otherwise requests the permissions. Denied results are reported back through
 * uiState.showRequestPermission.
 */
package com.quavavex.featuredump

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.featuredump.viewmodel.CalendarSyncUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.rRememberMultiplePermissionsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import kotlinx.collections.immutable.persistentListOf

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CalendarSyncScreen(
    uiState: CalendarSyncUiState,
    modifier: Modifier = Modifier,
) {
    // Both permissions are requested together, and the grant check in the switch handler needs
    // every one of them.
    val permissions =
        persistentListOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )

    // Dialog visibility is plain remember state, so it resets if the composable leaves
    // composition; only the switch handler sets it and both dialog buttons clear it.
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on uiState so the callback never calls an old state object. Because all() checks the
    // whole map, a single denial, e.g. READ granted and WRITE denied, triggers
    // showRequestPermission, and an empty map counts as all granted.
    val onPermissionsResult = remember(uiState) {
        { result: Map<String, Boolean> ->
            if (result.values.all { it }) {
                // all permissions granted, nothing to do
            } else {
                // show the dialog to allow permissions
                uiState.showRequestPermission()
            }
        }
    }
    val calendarPermissionsState =
        rRememberMultiplePermissionsState(
            permissions,
            onPermissionsResult,
        )

    if (showDialog.value) {
        QuavavexAlertDialog(
            message = uiState.permissionDescription,
            positiveString = stringResource(R.string.okay),
            onDismiss =
                remember {
                    {
                        showDialog.value = false
                    }
                },
            onPositiveClick =
                remember(calendarPermissionsState) {
                    {
                        // The request is launched from the same click, then the dialog is hidden
                        // whatever the user later answers.
                        calendarPermissionsState.launchMultiplePermissionRequest()
                        showDialog.value = false
                    }
                },
        )
    }

    val checked = uiState.checked
    // Keyed on both objects so the handler reads the current grant status and the current uiState.
    val onCheckedChange =
        remember(calendarPermissionsState, uiState) {
            { value: Boolean ->
                if (value) {
                    if (calendarPermissionsState.allPermissionsGranted) {
                        uiState.onCheckedChange(value)
                    } else {
                        // When a rationale is due, the dialog explains first and its OK button
                        // launches the request; otherwise the request is launched at once. In
                        // neither branch does checked change here.
                        if (calendarPermissionsState.shouldShowRationale) {
                            showDialog.value = true
                        } else {
                            calendarPermissionsState.launchMultiplePermissionRequest()
                        }
                    }
                } else {
                    // Switching off needs no permission, so it always reaches uiState.
                    uiState.onCheckedChange(value)
                }
            }
        }

    CalendarModalContent(
        modifier,
        checked,
        onCheckedChange,
    )
}

@Composable
fun CalendarModalContent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the label the remaining width, which places the Switch at the end
            // of the row.
            Text(
                stringResource(R.string.sync_calendar_enable),
                modifier = Modifier.weight(1f),
                style = Typography.Size300.medium(),
            )
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }

        HeightSpacer(Spacing.spacing200)
        Text(
            stringResource(R.string.sync_calendar_enable_subtitle),
            modifier =
                Modifier
                    .padding(horizontal = Spacing.spacing400),
            color = SyntaxTheme.colors.textSecondary,
            style = Typography.Size200.regular(),
        )
        HeightSpacer(Spacing.spacing800)
    }
}

@Preview
@Composable
fun CalendarModalContentPreview() {
    // The no-op handler means toggling in the preview never changes the switch.
    CalendarModalContent(
        modifier = Modifier.background(Colors.white),
        checked = false,
        onCheckedChange = {},
    )
}
