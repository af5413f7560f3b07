/*
 * Shows caller content in a Compose dialog, inside a white, flat, rounded card whose content is
 * laid out as a padded column anchored top-start. Dismiss requests from the dialog go to
 * onDismissRequest.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

/**
 * The default onDismissRequest does nothing, and the dialog stays on screen while this is
 * composed, so callers must hide it themselves.
 */
@Composable
fun AgeConfirmationDialogScaffold(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        // The caller's modifier is applied to the card first, then fillMaxWidth is chained after
        // it.
        Card(
            modifier =
                modifier
                    .fillMaxWidth(),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            backgroundColor = Colors.white,
            elevation = 0.dp,
        ) {
            // A fresh Modifier is used here, so the 24dp padding applies inside the card and the
            // caller's modifier never reaches the column.
            Column(
                modifier =
                    Modifier
                        .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content,
            )
        }
    }
}
