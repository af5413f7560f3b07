/*
 * Draws a round translate control whose look follows a TranslateState: an icon button on a
 * transparent circle before translation, a progress spinner while translating, and a filled circle
 * once translated. The highlighted flag swaps black and white so the control stays visible on a
 * highlighted background. A preview renders the three states stacked in a padded column.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.domain.translate.TranslateState
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.R

/**
 * Taps call onClick with the state shown at the time, so one callback can serve both clickable
 * states; size gives both the button bounds and the smaller icon size.
 */
@Composable
fun TranslationStateIcon(
    state: TranslateState,
    modifier: Modifier = Modifier,
    size: IconButtonSize = IconButtonSize.Small,
    highlighted: Boolean = false,
    onClick: (TranslateState) -> Unit = {},
) {
    when (state) {
        TranslateState.NotTranslated -> {
            IconButton(
                onClick = { onClick(state) },
                modifier = modifier
                    .size(size.size)
                    .background(color = Color.Transparent, shape = CircleShape),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_translate),
                    contentDescription = stringResource(id = com.quavavex.common.R.string.accessibility_button_translate),
                    modifier = Modifier.size(size.iconSize),
                    tint = if (highlighted) Colors.white else Colors.black
                )
            }
        }

        // There is no button here, so taps are not handled while translating; the spinner takes
        // the full button size.
        TranslateState.Translating -> {
            QuavavexProgressIndicator(
                modifier = modifier,
                size = size.size,
                color = if (highlighted) Colors.white else Colors.black,
            )
        }

        // Colours invert against the NotTranslated case: the circle gets the tint colour and the
        // icon the opposite, so highlighted gives a white circle with a black icon.
        TranslateState.Translated -> {
            IconButton(
                onClick = { onClick(state) },
                modifier = modifier
                    .background(color = if (highlighted) Colors.white else Colors.black, shape = CircleShape)
                    .size(size.size),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_translate),
                    contentDescription = stringResource(id = com.quavavex.common.R.string.accessibility_button_translate),
                    modifier = Modifier.size(size.iconSize),
                    tint = if (highlighted) Colors.black else Colors.white
                )
            }
        }
    }
}

@Composable
@Preview
fun TranslationIconPreview() {
    // The same value spaces the column edges and the gaps between icons.
    val padding = 16.dp
    Column(
        modifier = Modifier
            .background(color = Colors.white)
            .padding(padding)
    ) {
        // Each preview uses the defaults: Small size, not highlighted, and a click that does
        // nothing.
        TranslationStateIcon(TranslateState.NotTranslated)
        Spacer(modifier = Modifier.height(padding))
        TranslationStateIcon(TranslateState.Translating)
        Spacer(modifier = Modifier.height(padding))
        TranslationStateIcon(TranslateState.Translated)
    }
}
