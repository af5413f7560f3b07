/*
 * Renders a prompt editor with a title, a multi-line text field and an action area picked by the
 * DraftUiState subtype. The field keeps a local copy of the prompt and passes every edit and focus
 * change to the caller through callbacks. Both generate actions clear focus before calling
 * onGenerateClick, so the field reports losing focus first. A preview stacks the three state
 * variants.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.settings.discovery.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.MultiLineTextField

/**
 * UI shell to the Edit Prompt Screen
 *
 * Used to render Edit Prompt by DraftUiState
 */
@Composable
fun EditPromptView(
    uiState: DraftUiState,
    modifier: Modifier = Modifier,
    onGenerateClick: () -> Unit = {},
    onPromptChange: (String) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
) {

    // Local text state is seeded from uiState.prompt only on first composition, because remember
    // has no key; later uiState.prompt values do not replace what the user typed. Each edit
    // updates this copy and is then passed on through onPromptChange.
    var prompt by remember { mutableStateOf(uiState.prompt) }

    val focusRequester = remember { FocusRequester() }
    // Used by the buttons and the cancel label to drop focus from the text field, which makes
    // onFocusChanged report false to onFocusChange.
    val focusManager = LocalFocusManager.current
    // Only the outer Column takes the caller's modifier; each child builds its own from a fresh
    // Modifier.
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.ielts_prompt_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing_20, vertical = 0.dp),
            style = Typography.Size300.bold(),
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The field is disabled while an answer is loading, whatever the state subtype.
        MultiLineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing_20, vertical = 0.dp)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Fires on every focus change, including the loss caused by clearFocus in the
                    // action handlers.
                    onFocusChange(it.isFocused)
                },
            value = prompt,
            onValueChange = {
                prompt = it
                onPromptChange(it)
            },
            placeholder = stringResource(R.string.ielts_prompt_hint),
            enabled = !uiState.isLoadingAnswer,
        )


        // DraftEmpty takes its label, enabled flag and loading flag from the state. EditPrompt
        // computes enabled locally instead. Review draws no actions.
        when (uiState) {
            is DraftUiState.DraftEmpty -> Button(
                text = stringResource(uiState.generateButtonStringRes),
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.spacing_20,
                        vertical = Spacing.spacing_8,
                    )
                    .fillMaxWidth(),
                enabled = uiState.enableGenerateButton,
                loading = uiState.isLoadingAnswer,
                onClick = {
                    focusManager.clearFocus()
                    onGenerateClick()
                },
            )
            is DraftUiState.EditPrompt -> {
                // For example, with prompt "   " and no load running, isNotBlank is false, so
                // Regenerate stays disabled until a non-space character is typed.
                Row(
                    modifier = Modifier.padding(Spacing.spacing_8),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.ielts_draft_cancel),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                horizontal = Spacing.spacing_20,
                                vertical = 0.dp,
                            ).clickable {
                                // Cancel only removes focus; it neither restores the prompt nor
                                // calls any callback.
                                focusManager.clearFocus()
                            },
                        color = Colors.gray700,
                    )
                    Button(
                        text = stringResource(R.string.ielts_draft_regenerate),
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacing_12, vertical = 0.dp)
                            .fillMaxWidth(),
                        enabled = !uiState.isLoadingAnswer && prompt.isNotBlank(),
                        onClick = {
                            focusManager.clearFocus()
                            onGenerateClick()
                        },
                    )
                }
            }

            is DraftUiState.Review -> {
            }
        }
    }
}

/**
 * Shows the three variants one above another with their default constructor values, each separated
 * by 20dp spacers.
 */
@EntirePreview
@Composable
fun PreviewEditPromptView() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(20.dp))
        EditPromptView(uiState = DraftUiState.DraftEmpty())
        Spacer(modifier = Modifier.height(20.dp))
        EditPromptView(uiState = DraftUiState.EditPrompt())
        Spacer(modifier = Modifier.height(20.dp))
        EditPromptView(uiState = DraftUiState.Review())
        Spacer(modifier = Modifier.height(20.dp))
    }
}
