package com.quavavex.classroom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.persistentListOf

/**
 * Custom snackbar: a white card pinned to the bottom of a full-size box, holding the icon, the
 * message and an optional action.
 */
internal val snackbarContent: (@Composable (SnackbarData) -> Unit) =
    { snackData ->
        Box(
            Modifier.fillMaxSize(),
        ) {
            // Both paddings stack, so the bottom gap is spacing600 plus 60dp while the sides get
            // only spacing600.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600)
                    .padding(bottom = 60.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                backgroundColor = Colors.white,
                contentColor = Colors.gray900,
            ) {
                Row(
                    modifier = Modifier.padding(Spacing.spacing400),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative: the message text beside it carries the meaning for
                    // accessibility.
                    Icon(
                        painterResource(id = R.drawable.warning_sign),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    // Only start padding is set, so this gives a horizontal gap of spacing300
                    // between the icon and the message.
                    Spacer(modifier = Modifier.padding(start = Spacing.spacing300))
                    // weight(1f) gives the message the leftover width, so a long message wraps and
                    // does not push the action label off the row.
                    Text(
                        text = snackData.message,
                        modifier = Modifier.weight(1f),
                        style = Typography.Size100.regular(),
                    )
                    Spacer(modifier = Modifier.padding(top = Spacing.spacing100))
                    // Shown only when the snackbar has an action label; a tap calls performAction,
                    // which ends the snackbar with the action-performed result.
                    snackData.actionLabel?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .clickable(onClick = { snackData.performAction() }),
                            style = Typography.Size100.medium(),
                        )
                    }
                }
            }
        }
    }

/**
 * Preview using the mock UI state, an empty list and the mock timer.
 */
internal val classroomV2ScreenPreview: @Composable (() -> Unit) =
    {
        ClassroomV2Screen(
            mockClassroomUiState(),
            persistentListOf(),
            mockTimer()
        )
    }

/**
 * Same inputs as classroomV2ScreenPreview, so both previews render the same screen.
 */
internal val classroomV2ScreenPreviewAlt: @Composable (() -> Unit) =
    {
        ClassroomV2Screen(
            mockClassroomUiState(),
            persistentListOf(),
            mockTimer()
        )
    }
