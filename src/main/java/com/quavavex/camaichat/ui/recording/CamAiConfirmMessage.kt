/*
 * Shows a full-width row with a cancel image button at the start and a confirm image button at the
 * end, each sending taps to a callback from the caller. Only the confirm tap goes through
 * loggedOnClick with the send-message logging tag. Each button has its own remembered interaction
 * source, so press feedback is tracked separately for each. Neither image has a content
 * description.
 */
package com.quavavex.camaichat.ui.recording

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.feature.camaichat.R
import com.quavavex.syntax.util.DevicePreviews

@Composable
internal fun CamAiConfirmMessage(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same interaction source across recompositions, so a press that is still
    // in progress is not lost when the row recomposes.
    val cancelInteractionSource = remember { MutableInteractionSource() }
    val confirmInteractionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // clickable comes before padding, so the 16dp padding lies inside the tap target and the
        // indication area, not outside them.
        Image(
            modifier =
                Modifier.clickable(interactionSource = cancelInteractionSource, indication = LocalIndication.current, onClick = onCancelClick)
                    .padding(16.dp),
            imageVector = ImageVector.vectorResource(R.drawable.button_cancel),
            contentDescription = null,
        )
        // loggedOnClick receives the send-message tag and a lambda that calls onConfirmClick, and
        // what it returns becomes this button's onClick handler.
        Image(
            modifier =
                Modifier.clickable(
                    interactionSource = confirmInteractionSource,
                    indication = LocalIndication.current,
                    onClick =
                        loggedOnClick(tag = LoggingTags.QUAVAVEX_AI_SEND_MESSAGE, onClick = { onConfirmClick() }),
                )
                    .padding(16.dp),
            imageVector = ImageVector.vectorResource(R.drawable.button_confirm),
            contentDescription = null,
        )
    }
}

/**
 * The no-op callbacks let the preview render both buttons without any caller logic.
 */
@DevicePreviews
@Composable
internal fun CamAiConfirmMessagePreview() {
    CamAiConfirmMessage(onConfirmClick = {}, onCancelClick = {})
}
