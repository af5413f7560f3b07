/*
 * Draws a message's translation control from its TranslationState. It shows a translate icon
 * before translation, a progress indicator of the same icon size while translating, and an undo
 * icon once translated. Only the two icon states are clickable. Each click hands back the state it
 * was drawn from, so one callback can tell a request to translate from a request to revert.
 */
package com.quavavex.feature.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.QuavavexProgressIndicator

@Composable
fun TranslationStateIcon(
    state: MessageUiModel.TranslationState,
    modifier: Modifier = Modifier,
    color: Color = Colors.black,
    onClick: (MessageUiModel.TranslationState) -> Unit = { },
) {
    // The when covers every subtype of the sealed interface, so a new state will not compile until
    // a branch is added here.
    when (state) {
        is MessageUiModel.TranslationState.NotTranslated -> Icon(
            modifier = modifier
                .size(ButtonDefaults.IconSize)
                .clickable {
                    // The state captured at composition is passed, so the caller sees the state
                    // the user actually tapped.
                    onClick(state)
                },
            painter = painterResource(id = R.drawable.ic_g_translate),
            tint = color,
            contentDescription = stringResource(com.quavavex.common.R.string.accessibility_button_translate),
        )

        is MessageUiModel.TranslationState.Translating ->
            QuavavexProgressIndicator(
                modifier = modifier,
                size = ButtonDefaults.IconSize,
                color = color,
            )

        is MessageUiModel.TranslationState.Translated -> Icon(
            modifier = modifier
                .size(ButtonDefaults.IconSize)
                .clickable {
                    onClick(state)
                },
            painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_undo),
            tint = color,
            contentDescription = stringResource(com.quavavex.common.R.string.accessibility_button_translate),
        )
    }
}

/**
 * Stacks all three states top to bottom with 16 dp gaps, using the default black tint and the
 * no-op click.
 */
@Preview(showBackground = true)
@Composable
fun TranslationIconPreview() {
    Column(
        verticalArrangement =
        Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TranslationStateIcon(state = MessageUiModel.TranslationState.NotTranslated)
        Spacer(
            Modifier
                .height(16.dp)
        )
        TranslationStateIcon(state = MessageUiModel.TranslationState.Translating)
        Spacer(
            Modifier
                .height(16.dp)
        )
        TranslationStateIcon(state = MessageUiModel.TranslationState.Translated("translated text", "en"))
    }
}
