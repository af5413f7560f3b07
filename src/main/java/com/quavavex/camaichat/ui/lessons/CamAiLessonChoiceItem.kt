/*
 * Renders one lesson-plan choice as a row, with the lesson name on the left and a radio button on
 * the right that shows the selected flag. The row keeps no selection state of its own. The radio
 * button lets touches pass through, so taps reach whatever click handling the caller adds through
 * the modifier.
 */
package com.quavavex.camaichat.ui.lessons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.style.TextOverflow
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CamAiLessonChoiceItem(
    lessonPlanChoice: ChatResponseLessonPlanChoice,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width left after the radio button is placed, so a long
        // name is cut with an ellipsis rather than pushing the button off the row.
        Text(
            modifier = Modifier.weight(1f),
            text = lessonPlanChoice.lessonName,
            style = Typography.Size200.bold(),
            color = Colors.gray900,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        RadioButton(
            selected = selected,
            // Touch events are not consumed here, so they reach the parent.
            modifier = Modifier.pointerInteropFilter { false },
        )
    }
}

/**
 * The long lessonName shows the one-line ellipsis, and selected keeps its default of false.
 */
@CardPreviews
@Composable
internal fun CamAiLessonChoiceItemPreview() {
    CamAiLessonChoiceItem(
        lessonPlanChoice = ChatResponseLessonPlanChoice(
            id = "1",
            lessonName = "Lesson 1 But I want to hankldle extra long works and stuff and even long as I say",
            description = "Lesson 1 description"
        ),
    )
}
