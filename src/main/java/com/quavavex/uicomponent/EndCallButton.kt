/*
 * Renders a round end-call button that needs two clicks before it fires its callback. A remembered
 * isConfirming flag drives the whole control: it picks the button's size, whether the "Confirm"
 * label shows, and whether a click calls onEndClick. A preview shows the button with a callback
 * that only prints.
 */
package com.quavavex.uicomponent

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.TypeSystem

@Composable
fun EndCallButton(
    modifier: Modifier = Modifier,
    onEndClick: () -> Unit,
) {
    // First click asks for confirmation, second click ends the call.
    var isConfirming by remember { mutableStateOf(false) }

    // When idle, the button is a fixed 48 by 48 circle; when confirming, its width wraps the icon
    // plus the label at 48 high, so CircleShape draws as a pill.
    val targetModifier =
        when {
            isConfirming -> modifier.wrapContentWidth().height(48.dp)
            else -> modifier.size(48.dp)
        }

    // Every click flips the flag. A confirming click calls onEndClick first and then resets the
    // button to idle, so it needs two more clicks to fire again.
    Button(
        onClick = {
            if (isConfirming) {
                onEndClick()
            }
            isConfirming = !isConfirming
        },
        modifier = targetModifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
        ),
        shape = CircleShape,
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = Colors.destructive700,
                contentColor = Colors.white,
            ),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        // The same icon is drawn in both states; the content transition runs on each change of
        // isConfirming.
        AnimatedContent(
            targetState = isConfirming,
        ) {
            Icon(
                painter = painterResource(com.quavavex.common.R.drawable.phone_xmark),
                tint = Colors.destructiveForeground,
                contentDescription = "End Call",
            )
        }

        // The label is shown only while confirming, and its appearance is what widens the button.
        AnimatedVisibility(isConfirming) {
            Text(
                textAlign = TextAlign.Center,
                text = "Confirm",
                style = TypeSystem.textBodySmallBold,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
    }
}

@Preview
@Composable
fun EndCallButtonPreview() {
    // Padding keeps the widened pill from touching the preview's edges.
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        EndCallButton(
            onEndClick = {
                println("End call confirmed...")
            },
        )
    }
}
