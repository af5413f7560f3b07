/*
 * Wraps CamAiLessonChoiceItem so that the row reports the lesson's id, not the lesson itself,
 * through onSelect.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.camaichat.ui.lessons.CamAiLessonChoiceItem
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice

/** One lesson of the lesson sheet; a tap anywhere on the row selects it. */
@Composable
fun CamAiChatLessonRow(
    lesson: ChatResponseLessonPlanChoice,
    selected: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 12 dp of vertical padding lies inside the tap area
    // and a tap there still selects the lesson.
    CamAiLessonChoiceItem(
        lessonPlanChoice = lesson,
        selected = selected,
        modifier = modifier.clickable { onSelect(lesson.id) }.padding(vertical = 12.dp),
    )
}
