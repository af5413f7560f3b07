/*
 * Builds the content of a feedback bottom sheet. It shows a title, a single-choice list of the
 * given options, a details text area that appears once an option is picked, Cancel and Send
 * buttons, and a contact-support card. The chosen index and the typed details are local remembered
 * state. Send reports the chosen option's text together with the details. The preview function at
 * the end shows this content inside a visible modal sheet, using sample options and no-op
 * callbacks.
 */
package com.quavavex.feature.apprating.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.RadioButtonListItem
import com.quavavex.syntax.components.RadioButtonList
import com.quavavex.syntax.components.TextArea
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Send is enabled only after a choice is made. onSendClick then receives the chosen option string,
 * or null if the stored index no longer fits the current options, plus the details text, which may
 * be empty.
 */
@Composable
fun GiveFeedbackBottomSheetContent(
    options: ImmutableList<String>,
    onSendClick: (String?, String) -> Unit,
    modifier: Modifier = Modifier,
    onCancelClick: () -> Unit = {},
    onContactUsClick: () -> Unit = {},
) {
    // -1 means no option has been selected yet
    var selectedIndex by remember { mutableStateOf(-1) }
    // Details text is kept in state, so typed text is held across recompositions.
    var details by remember { mutableStateOf("") }

    // Rebuilt on every recomposition with one item per option in the same order, so a clicked
    // index maps straight back into options.
    val radioItems = options.map { RadioButtonListItem(it) }.toImmutableList()

    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
        ) {
            Text(
                text = stringResource(R.string.give_feedback),
                style = Typography.Heading500.bold(),
                color = Colors.gray800,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Divider()

        RadioButtonList(
            items = radioItems,
            selectedIndices = listOf(selectedIndex),
            onItemClicked = { index, _ -> selectedIndex = index },
        )

        // The click handler only ever stores the clicked index. Once the area appears after the
        // first pick, it stays visible for the life of this composition.
        if (selectedIndex != -1) {
            TextArea(
                value = details,
                onValueChange = { details = it },
                placeholder = stringResource(R.string.provide_more_details),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
        ) {
            Column {
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.cancel),
                    color = ButtonColor.Secondary,
                    onClick = onCancelClick
                )
                Button(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.send),
                    color = ButtonColor.Primary,
                    enabled = selectedIndex != -1,
                    onClick = remember(options, onSendClick) {
                        fun() {
                            // For example, with four options and index 3, this sends "Something
                            // else". An index outside the list, such as -1, yields null.
                            onSendClick(options.getOrNull(selectedIndex), details)
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Box(modifier = Modifier.background(color = Colors.gray100)) {
            Row(
                modifier = Modifier.padding(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the two texts whatever width the Contact us button leaves in
                // the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.need_immediate_support),
                        style = Typography.Size200.bold()
                    )
                    Text(
                        text = stringResource(R.string.contact_us_card_desc),
                        style = Typography.Size100.regular(),
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
                Button(
                    modifier = Modifier.padding(start = 24.dp),
                    text = stringResource(R.string.contact_us),
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Medium,
                    onClick = onContactUsClick
                )
            }
        }
    }
}

/**
 * Shows the sheet already visible, with no-op dismiss and send callbacks and the default Cancel
 * and Contact us handlers.
 */
@Composable
fun GiveFeedbackBottomSheetPreview() {
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = remember { {} }
    ) {
        // Only the required arguments are passed, so the modifier and the other callbacks use
        // their defaults.
        GiveFeedbackBottomSheetContent(options = optionsOnPlayStore, onSendClick = remember { { _, _ -> } })
    }
}

/**
 * Sample options for the preview.
 */
private val optionsOnPlayStore = persistentListOf(
    "Problems with a lesson",
    "Problems with the app",
    "Billing",
    "Something else",
)
