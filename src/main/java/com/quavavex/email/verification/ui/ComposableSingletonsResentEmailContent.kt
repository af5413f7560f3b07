/*
 * Renders the resend-email message: a string resource with styled annotations, led by an inline
 * error icon. The two composable lambdas live as vals on a singleton object.
 * resendEmailContentLambda, run in a BoxScope, reserves a placeholder under the "leading_icon" key
 * and fills it with leadingIconLambda. It then converts the resource's spans into an
 * AnnotatedString using the link style.
 */
package com.quavavex.email.verification.ui

import android.text.Annotation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.getSpannedString
import com.quavavex.uicomponent.textLink200TextStyle
import com.quavavex.uicomponent.toAnnotatedStringResource

import kotlinx.collections.immutable.persistentMapOf

object ComposableSingletonsResentEmailContent {
    /**
     * Receives the alternate text given to appendInlineContent ("icon") and uses it as the content
     * description. fillMaxSize stretches the icon over the whole 3em by 24sp placeholder.
     */
    internal val leadingIconLambda: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_error_outline_24dp),
            contentDescription = it,
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified,
        )
    }

    /**
     * The "leading_icon" key in inlineContent must match the id passed to appendInlineContent
     * below, or no icon is drawn in front of the text.
     */
    internal val resendEmailContentLambda: @Composable BoxScope.() -> Unit = {
        val inlineContent = persistentMapOf(
            "leading_icon" to InlineTextContent(
                Placeholder(
                    width = 3.em,
                    height = 24.sp,
                    PlaceholderVerticalAlign.TextCenter,
                ),
                leadingIconLambda,
            ),
        )

        val linkStyle = textLink200TextStyle().typography.toSpanStyle()
        val confirmationSpannedText = getSpannedString(R.string.email_verification_resend)
        // Annotations keyed "style" in the resource are rendered with the link style.
        val annotationStyle = remember(linkStyle) {
            { annotation: Annotation ->
                if (annotation.key == "style") linkStyle else null
            }
        }
        val confirmationText = confirmationSpannedText.toAnnotatedStringResource(annotationStyle)
        QuavavexText(
            text = buildAnnotatedString {
                // The icon is appended first so it leads the message. Its 3em width scales with
                // the body text size, while the 24sp height stays fixed.
                appendInlineContent("leading_icon", "icon")
                // confirmationText already carries link styling for annotations keyed "style".
                // Annotations with any other key map to null and get no extra span. Appending
                // keeps those spans intact.
                append(confirmationText)
            },
            style = body200TextStyle(),
            modifier = Modifier.padding(
                horizontal = Spacing.spacing300,
                vertical = Spacing.spacing400,
            ),
            inlineContent = inlineContent,
        )
    }
}
