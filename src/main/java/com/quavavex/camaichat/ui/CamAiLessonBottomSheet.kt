/*
 * Shows a modal bottom sheet where the user picks one lesson from the chat state's lesson plan
 * choices and confirms it with a Continue button. The selection lives only in local state until
 * Continue copies it into a pending value. The shared close lambda reports that pending value
 * through onUpdate and then calls onDismiss, so a close that does not come from Continue reports
 * no lesson. The list opens scrolled to the current lesson, and its height is capped so the sheet
 * leaves a fixed margin above it.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import java.util.UUID
import kotlinx.collections.immutable.toPersistentList

@Composable
fun CamAiLessonBottomSheet(
    chatUiState: CamAiChatUiState,
    onUpdate: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val sheetHeight = 150.dp

    // A null currentLessonId starts the selection as "", which keeps Continue disabled until a row
    // is tapped.
    var selectedLessonId by remember { mutableStateOf(chatUiState.currentLessonId ?: "") }
    // Remembered with no keys, yet it reads selectedLessonId when it is called, so each row sees
    // the latest selection.
    val isSelected: (String) -> Boolean = remember {
        { lessonId -> lessonId == selectedLessonId }
    }
    val onSelect: (String) -> Unit = remember {
        { selectedLessonId = it }
    }

    // Gives -1 when currentLessonId is null or matches no choice, and then the list starts at the
    // top.
    val currentLessonIndex = chatUiState.lessonPlanChoices.indexOfFirst { it.id == chatUiState.currentLessonId }
    val lazyListState = if (currentLessonIndex == -1) {
        rememberLazyListState()
    } else {
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = currentLessonIndex)
        // Scrolls again whenever the index of the current lesson changes, because the initial
        // index applies only when the state is first created.
        LaunchedEffect(currentLessonIndex) {
            listState.scrollToItem(currentLessonIndex)
        }
        listState
    }

    var pendingLessonId by remember { mutableStateOf<String?>(null) }
    // Applies the confirmed lesson (if any) before dismissing the sheet
    val animateOut = remember(onUpdate, onDismiss) {
        {
            pendingLessonId?.let(onUpdate)
            onDismiss()
        }
    }

    QuavavexModalBottomSheetCompat(true, animateOut) {
        BoxWithConstraints {
            ConstraintLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    // Reserve vertical space above the sheet for the margin
                    .requiredHeightIn(max = maxHeight - sheetHeight)
                    .padding(32.dp)
            ) {
                val (lessonList, continueButton) = createRefs()

                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(lessonList) {
                            top.linkTo(parent.top)
                            bottom.linkTo(continueButton.top)
                            // Lets the list wrap its rows but shrink between these links, so a
                            // long list still leaves the button visible.
                            height = Dimension.preferredWrapContent
                        }
                ) {
                    items(
                        items = chatUiState.lessonPlanChoices,
                        key = { lesson -> lesson.id },
                        contentType = { "Lesson" }
                    ) { lesson ->
                        CamAiChatLessonRow(
                            lesson = lesson,
                            selected = isSelected(lesson.id),
                            onSelect = onSelect,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                QuavavexButton(
                    text = "Continue",
                    enabled = selectedLessonId != "",
                    onClick = {
                        pendingLessonId = selectedLessonId
                        animateOut()
                    },
                    modifier = Modifier.constrainAs(continueButton) {
                        top.linkTo(lessonList.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun CamAiLessonBottomSheetPreview() {
    // Builds 56 lessons with random ids, so the "1" below matches no row and the list opens at the
    // top.
    val lessons = (0..55).map {
        ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice(
            UUID.randomUUID().toString(),
            "Lesson $it",
            "Description $it"
        )
    }.toPersistentList()

    val state = CamAiChatUiState(
        currentLessonId = "1",
        lessonPlanChoices = lessons,
    )

    CamAiLessonBottomSheet(
        chatUiState = state,
        onUpdate = { },
        onDismiss = { }
    )
}
