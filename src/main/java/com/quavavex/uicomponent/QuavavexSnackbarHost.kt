/*
 * Shows messages posted to a Compose SnackbarHostState as a full-width rounded card with a title,
 * the posted message and an optional icon. The host composable hands each visible snackbar to the
 * content composable. Only the message comes from the snackbar data; the title, colors and icon
 * come from the host's own parameters. A message appears only when showSnackbar is called on the
 * same state from a coroutine, as the interactive preview does.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import kotlinx.coroutines.launch

@Composable
fun QuavavexSnackbarHost(
    title: String,
    contentColor: Color,
    backgroundColor: Color,
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    iconRes: Int? = null
) {
    // SnackbarHost runs this lambda only while hostState holds a current snackbar. Action labels
    // on the snackbar data are ignored, so no action button is ever drawn.
    SnackbarHost(
        modifier = modifier,
        hostState = hostState
    ) { snackbarData ->
        QuavavexToastContent(
            title = title,
            message = snackbarData.message,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            iconRes = iconRes
        )
    }
}

@Composable
fun QuavavexToastContent(
    title: String,
    message: String,
    contentColor: Color,
    backgroundColor: Color,
    iconRes: Int?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills whatever width is
    // left after the caller's padding, such as the spacing400 inset in the preview.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = backgroundColor,
        contentColor = contentColor
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null iconRes, both the icon and its trailing spacer are skipped, so the text
            // starts right at the row padding.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(20.dp)
                )
                // Padding on an empty Spacer gives it a width of spacing300, which becomes the gap
                // between the icon and the text.
                Spacer(modifier = Modifier.padding(start = Spacing.spacing300))
            }
            Column {
                // The title is held to one line, but the message below has no line limit, so long
                // text wraps and makes the card taller.
                QuavavexText(
                    text = title,
                    style = body150TextStyle(),
                    color = contentColor,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing100))
                QuavavexText(
                    text = message,
                    style = body200TextStyle(),
                    color = contentColor
                )
            }
        }
    }
}

@Preview
@Composable
fun QuavavexToastContentPreview() {
    QuavavexToastContent(
        title = "Lesson booked",
        message = "You successfully booked a group lesson for February 24th at 12:00",
        contentColor = Colors.white,
        backgroundColor = Colors.success900,
        iconRes = R.drawable.ic_check_circle
    )
}

@Preview
@Composable
fun QuavavexToastPreview() {
    val hostState = remember { SnackbarHostState() }
    // showSnackbar is a suspend function that returns only once the snackbar is dismissed or times
    // out, so it needs a coroutine scope; launching from it keeps onClick from blocking.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        QuavavexButton(
            text = "BOOK LESSON",
            onClick = {
                coroutineScope.launch {
                    hostState.showSnackbar("You successfully booked a group lesson for February 24th at 12:00")
                }
            }
        )
        // Declared after the button inside the Box, so it draws above the button and sits at the
        // bottom center.
        QuavavexSnackbarHost(
            title = "Lesson booked",
            hostState = hostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(Spacing.spacing400),
            contentColor = Colors.white,
            backgroundColor = Colors.success900,
            iconRes = R.drawable.ic_check_circle
        )
    }
}
