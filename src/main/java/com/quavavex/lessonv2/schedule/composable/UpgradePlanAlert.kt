/*
 * Shows a danger-styled alert with the group lesson warning and an upgrade plan button whose
 * clicks are passed to the caller.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Alert
import com.quavavex.syntax.components.Purpose

@Composable
fun UpgradePlanAlert(modifier: Modifier = Modifier, onButtonClick: () -> Unit = {}) {
    Alert(
        description = stringResource(R.string.schedule_group_lesson_warning),
        modifier = modifier,
        primaryButtonText = stringResource(R.string.upgrade_plan),
        onPrimaryClick = onButtonClick,
        purpose = Purpose.DANGER,
    )
}

/**
 * Renders the alert with its defaults, so its button does nothing.
 */
@Composable
fun UpgradePlanAlertPreview() {
    UpgradePlanAlert()
}
