/*
 * Renders a dialog telling the user they cannot join group lessons because of age. It shows a bold
 * title, an explanation with a tappable support link, and a full-width Done button. The caller
 * supplies all the text and both callbacks.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan

import kotlinx.collections.immutable.persistentListOf

/**
 * Both callbacks default to no-ops, so the dialog can be shown without handlers, as the preview
 * does.
 */
@Composable
fun AgeIneligibleForGroupsDialog(
    title: String,
    explanation: String,
    supportUrl: String,
    modifier: Modifier = Modifier,
    onDoneClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    // Dismissing the dialog some other way also calls onDoneClick, so the caller cannot tell a
    // dismissal from a Done tap.
    AgeConfirmationDialogScaffold(
        modifier = modifier,
        onDismissRequest = onDoneClick,
    ) {
        Text(
            text = title,
            style = Typography.Heading500.bold(),
        )

        Spacer(Modifier.size(8.dp))

        // The single clickable span carries supportUrl as its text, with link styling, and calls
        // onLinkClick when tapped.
        QuavavexClickableText(
            text = explanation,
            style = Typography.Size300.regular(),
            spans =
                persistentListOf(
                    ClickableTextSpan(
                        text = supportUrl,
                        style = Typography.Size300.link().toSpanStyle(),
                        onClick = onLinkClick,
                    ),
                ),
        )

        Spacer(Modifier.size(24.dp))

        Button(
            text = stringResource(R.string.done),
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Large,
            onClick = onDoneClick,
        )
    }
}

@CombineMultiplePreviews
@Composable
fun IneligibleDueToAgeDialogPreview() {
    // This is sample text only: the support URL appears after a newline at the end of the
    // explanation and again as supportUrl.
    AgeIneligibleForGroupsDialog(
        title = "Lingo Groups is for adults only",
        explanation = "Because you do not meet Lingo Group’s maturity requirements, you are not able" +
            " to access group lessons. If you need additional help please reach out to" +
            "\n" +
            "https://support.example/hc/",
        supportUrl = "https://support.example/hc/",
    )
}
