package com.quavavex.feature.aiassessments.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R

/**
 * Tells the student that no new quiz can be taken yet, and when one can.
 */
@Composable
fun AssessmentLimitReachedDialog(
    limitReachedMessage: String,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.ok)) }
        },
        text = { Text(text = limitReachedMessage) },
    )
}
