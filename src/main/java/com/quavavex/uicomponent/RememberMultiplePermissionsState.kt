/*
 * Supplies a multiple-permissions state that composables can read and launch requests from,
 * switching between Accompanist's remembered state and a fixed placeholder depending on whether
 * the code runs under inspection.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.collections.immutable.ImmutableList

// In inspection mode (previews) a static state is returned instead of the real permissions state.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rRememberMultiplePermissionsState(
    permissions: ImmutableList<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {}
): MultiplePermissionsState {
    return if (LocalInspectionMode.current) {
        // The placeholder reports nothing granted, no permissions and no rationale, and launching
        // a request does nothing, so onPermissionsResult is never invoked in previews.
        object : MultiplePermissionsState {
            override val allPermissionsGranted: Boolean = false
            override val permissions: List<PermissionState> = emptyList()
            override val revokedPermissions: List<PermissionState> = emptyList()
            override val shouldShowRationale: Boolean = false
            override fun launchMultiplePermissionRequest() {}
        }
    } else {
        // The permission list and result callback pass straight to Accompanist, which reports
        // results as a map from permission name to granted flag.
        rememberMultiplePermissionsState(
            permissions = permissions,
            onPermissionsResult = onPermissionsResult,
        )
    }
}
