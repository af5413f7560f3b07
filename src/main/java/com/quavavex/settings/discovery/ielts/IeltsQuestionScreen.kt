/*
 * Shows a speaking-practice screen: a Scaffold with a centered app bar and a body picked by
 * QuestionUiState. Each click handler is passed straight down to the state's content composable,
 * so the caller owns every state change. The draft text reaches only the recording view. The
 * sample helpers at the end feed a preview.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.service.ielts.Question
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.TitleAlign

/**
 * Every callback defaults to a no-op, so callers, including the preview, can pass only uiState and
 * draft.
 */
@Composable
fun IeltsQuestionScreen(
    draft: String,
    uiState: QuestionUiState,
    onBackClick: () -> Unit = {},
    onStartRecordingClick: () -> Unit = {},
    onStopRecordingClick: () -> Unit = {},
    onDiscardRecordingClick: () -> Unit = {},
    onPlayRecordingClick: () -> Unit = {},
    onRerecordClick: () -> Unit = {},
    onSaveDraftClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onDraftClick: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(id = R.string.discovery_ielts_part2),
                style = Typography.Size300.bold(),
                align = TitleAlign.Center,
                containerColor = Colors.gray200,
                onNavIconClick = onBackClick
            )
        },
        containerColor = Colors.gray200
    ) { contentPadding ->
        when (uiState) {
            // While loading, the body stays empty, and only the app bar and gray background show.
            QuestionUiState.Loading -> {}

            is QuestionUiState.Recording -> RecordingContent(
                modifier = Modifier.padding(contentPadding),
                draft = draft,
                uiState = uiState,
                onRecordClick = onStartRecordingClick,
                onCancelClick = onStopRecordingClick,
                onDraftClick = onDraftClick
            )

            is QuestionUiState.RecordingCompleted -> RecordingCompleteContent(
                modifier = Modifier.padding(contentPadding),
                uiState = uiState,
                onPlayAudio = onPlayRecordingClick,
                onRetry = onRerecordClick,
                onSaveDraft = onSaveDraftClick,
                onAiPolish = onSubmitClick,
                onDone = onNextClick
            )
        }
    }
}

/**
 * Renders the Recording state with sample data and leaves every callback at its default.
 */
@Composable
fun PreviewIeltsContent() {
    IeltsQuestionScreen(
        uiState = QuestionUiState.Recording(question = mockQuestion()),
        draft = mockDraft()
    )
}

/**
 * The id is left empty because only the title and detail are shown.
 */
fun mockQuestion(): Question {
    return Question(
        id = "",
        title = "Describe a person who likes to dress fashionably",
        detail = "Who he/she is\nWhat job he/she does\nWhat kind of dresses he/she wears\nAnd explain why he/she likes fashion"
    )
}

fun mockDraft(): String {
    return "I recently read a very interesting and touching novel called My Brillitly read a very hing novel called My Bry read avel called My Brilliant Friend by Elena Ferrante.I recently read a very interesting and touching novel called My Brilliant Friend by Elena Ferrante.  "
}
