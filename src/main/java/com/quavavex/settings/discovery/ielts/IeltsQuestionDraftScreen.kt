/*
 * Renders the IELTS Part 2 draft screen: a read-only question header and a prompt editor, plus,
 * only in the Review state, an editable AI draft, a save button and two bottom sheets. All content
 * comes in through DraftUiState and Question, and every user action goes out through the
 * callbacks. The only state kept here is whether the overwrite confirmation sheet is open. Saving
 * clears focus first, then either opens that sheet when the Review state asks for it or hands the
 * current temp draft straight to onSaveDraft.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.service.ielts.Question
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.MultiLineTextField

/**
 * Stateless apart from the overwrite flag, so the caller must update uiState in response to the
 * callbacks for anything on screen to change.
 */
@Composable
fun IeltsQuestionDraftScreen(
    uiState: DraftUiState,
    question: Question,
    modifier: Modifier = Modifier,
    onFocusChange: (Boolean) -> Unit = {},
    onReachLimitConfirm: () -> Unit = {},
    onPromptChange: (String) -> Unit = {},
    onDraftChange: (String) -> Unit = {},
    onReachLimitDismiss: () -> Unit = {},
    onPromptAction: () -> Unit = {},
    onBack: () -> Unit = {},
    onSaveDraft: (String) -> Unit = {},
) {
    // Set to true only by the save button and back to false only by the sheet's onDismiss; the
    // sheet's onSave leaves it unchanged.
    var showOverwriteBottomSheet by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    Scaffold(
        containerColor = Colors.white,
        topBar = {
            AppBar(
                title = stringResource(id = R.string.discovery_ielts_part2),
                containerColor = Colors.white,
                onNavIconClick = onBack,
            )
        }
    ) { contentPadding ->
        Box(modifier = modifier.padding(contentPadding)) {
            // The column scrolls, and the Review save button is drawn over its bottom edge rather
            // than below it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Display only: enabled is false, so the header shows the question text without
                // being interactive.
                QuestionDetailHeadView(
                    title = question.title,
                    description = question.detail,
                    modifier = Modifier
                        .padding(Spacing.spacing_20),
                    backgroundColor = Colors.gray100,
                    enabled = false,
                    size = ContentSize.Medium,
                    stroke = BorderStroke(2.dp, Colors.gray200),
                )

                EditPromptView(
                    uiState = uiState,
                    modifier = Modifier,
                    onPromptChange = onPromptChange,
                    onFocusChange = onFocusChange,
                    onGenerateClick = onPromptAction
                )

                // ai draft
                if (uiState is DraftUiState.Review) {
                    // The field is read-only while isLoadingAnswer is true, so the user cannot
                    // edit a draft that is still being produced.
                    AiDraftView(
                        value = uiState.tempDraft,
                        enabled = !uiState.isLoadingAnswer,
                        onValueChange = onDraftChange
                    )
                }
            }

            // The save button and both sheets exist only in Review. In other states the overwrite
            // flag keeps its value but nothing is drawn.
            if (uiState is DraftUiState.Review) {
                Box(
                    modifier = Modifier
                        .background(Colors.white)
                        .padding(Spacing.spacing_20)
                        .align(Alignment.BottomCenter)
                ) {
                    Button(
                        stringResource(id = R.string.ielts_draft_save_and_use),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(focusManager, uiState, onSaveDraft) {
                            {
                                // Focus is cleared before either branch, so editing ends and the
                                // keyboard closes before a sheet opens or the draft is saved.
                                focusManager.clearFocus()
                                // For example, with showOverwriteSheet true, the first tap only
                                // opens the sheet, and the draft is saved only when the sheet's
                                // onSave fires.
                                if (uiState.showOverwriteSheet) {
                                    showOverwriteBottomSheet = true
                                } else {
                                    onSaveDraft(uiState.tempDraft)
                                }
                            }
                        },
                        enabled = uiState.enableSaveButton
                    )
                }

                if (showOverwriteBottomSheet) {
                    // onDismiss needs no keys because it only writes local state. onSave is keyed
                    // on uiState so it saves the latest tempDraft.
                    DraftBottomSheet(
                        onDismiss = remember { { showOverwriteBottomSheet = false } },
                        onSave = remember(onSaveDraft, uiState) { { onSaveDraft(uiState.tempDraft) } }
                    )
                }

                // Shown purely from uiState.reachLimit. The caller must clear that flag in
                // onReachLimitDismiss for the sheet to go away.
                if (uiState.reachLimit) {
                    ReachLimitBottomSheet(
                        onDismiss = remember(onReachLimitDismiss) { { onReachLimitDismiss() } },
                        onViewPrice = onReachLimitConfirm
                    )
                }
            }
        }
    }
}

/**
 * A heading above a multi-line field. enabled defaults to false, so the field is read-only unless
 * the caller passes true.
 */
@Composable
fun AiDraftView(
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onValueChange: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacing_20))
        Text(
            text = stringResource(id = R.string.ielts_draft_ai),
            style = Typography.Size300.bold(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing_20)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing_8))
        // The 120.dp bottom padding leaves room so the end of the text can scroll clear of the
        // save button laid over the column.
        MultiLineTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing_20)
                .padding(bottom = 120.dp),
        )
    }
}

/**
 * Previews render one state each with mock data: empty, review with a mock draft, and prompt
 * editing.
 */
@PreviewContent
@Composable
fun PreviewIeltsContentDraftEmpty() {
    IeltsQuestionDraftScreen(uiState = DraftUiState.DraftEmpty(), question = mockQuestion())
}

@PreviewContent
@Composable
fun PreviewIeltsContentDraft() {
    IeltsQuestionDraftScreen(
        uiState = DraftUiState.Review(tempDraft = mockDraft()),
        question = mockQuestion()
    )
}

@PreviewContent
@Composable
fun PreviewIeltsContentDraftEdit() {
    IeltsQuestionDraftScreen(uiState = DraftUiState.EditPrompt(), question = mockQuestion())
}
