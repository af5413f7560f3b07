/*
 * Draws a modal card with only its top corners rounded: an exit button pinned to the top-end
 * corner, a caller-supplied header, then a padded area holding the title, body text and up to two
 * buttons. The ModalUiState overload only copies that state's fields into the parameter overload,
 * which does all the layout. Placement uses two nested ConstraintLayouts: the outer one stacks the
 * header and the body area, and the inner one places the text and buttons. A button appears only
 * when its text is non-null.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Binds the modal to a [ModalUiState].
 */
@Deprecated("update to syntax", ReplaceWith("Syntax.Modal"))
@Composable
fun Modal(
    modalUiState: ModalUiState,
    modifier: Modifier = Modifier,
    headerContent: @Composable () -> Unit,
) {
    // Passes every field explicitly, so a null button text in the state hides that button rather
    // than falling back to a default.
    Modal(
        titleText = modalUiState.titleText,
        bodyText = modalUiState.bodyText,
        modifier = modifier,
        primaryButtonText = modalUiState.primaryButtonText,
        secondaryButtonText = modalUiState.secondaryButtonText,
        primaryButtonEndIcon = modalUiState.primaryButtonEndIcon,
        onPrimaryClick = modalUiState.primaryButtonOnClick,
        onSecondaryClick = modalUiState.secondaryButtonOnClick,
        onExitClick = modalUiState.onExitClick,
        headerContent = headerContent
    )
}

/**
 * Only titleText, bodyText and headerContent are required. Button texts default to null, which
 * hides the button, and all click handlers default to no-ops.
 */
@Deprecated("update to syntax", ReplaceWith("Syntax.Modal"))
@Composable
fun Modal(
    titleText: String,
    bodyText: String,
    modifier: Modifier = Modifier,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    @DrawableRes primaryButtonEndIcon: Int? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onExitClick: () -> Unit = {},
    headerContent: @Composable () -> Unit,
) {
    // The background takes a shape rounded by 16dp at topStart and topEnd only, so the bottom
    // corners stay square. Width fills the parent and height wraps the content.
    ConstraintLayout(
        modifier = modifier
            .background(
                color = SyntaxTheme.colors.background,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Each ref from createRef must be bound to one child through constrainAs before other
        // constraints can link to it.
        val exitIconRef = createRef()
        IconButton(
            onClick = onExitClick,
            modifier = Modifier
                .constrainAs(exitIconRef) {
                    // Linking top to parent top and end to parent end pins the 12dp button to the
                    // top-end corner.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .size(12.dp)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }

        val headerRef = createRef()
        Box(
            modifier = Modifier.constrainAs(headerRef) {
                // Both start and end are linked to the parent, so a header narrower than the modal
                // is centred horizontally.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        ) {
            headerContent()
        }

        // Title, body text and buttons sit below the header
        val bodyRef = createRef()
        // Linking the top to headerRef.bottom places this block below the header, whatever height
        // headerContent measures to. The padding applies on all sides.
        ConstraintLayout(
            modifier = Modifier
                .padding(Spacing.spacing600)
                .constrainAs(bodyRef) {
                    top.linkTo(headerRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            val titleRef = createRef()
            Text(
                text = titleText,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            )

            val bodyTextRef = createRef()
            Text(
                text = bodyText,
                modifier = Modifier.constrainAs(bodyTextRef) {
                    // The body text stacks under the title, and both are aligned to the start
                    // edge.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                },
            )

            // The ref is created even when no secondary button is drawn, and an unbound ref places
            // nothing.
            val secondaryButtonRef = createRef()
            if (secondaryButtonText != null) {
                TextButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.constrainAs(secondaryButtonRef) {
                        // Both buttons link their top to the body text's bottom, so they share one
                        // row, with the secondary button at the start and the primary at the end.
                        top.linkTo(bodyTextRef.bottom)
                        start.linkTo(parent.start)
                    },
                ) {
                    Text(text = secondaryButtonText)
                }
            }

            val primaryButtonRef = createRef()
            if (primaryButtonText != null) {
                Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier.constrainAs(primaryButtonRef) {
                        top.linkTo(bodyTextRef.bottom)
                        end.linkTo(parent.end)
                    },
                ) {
                    Text(text = primaryButtonText)
                    // The icon is emitted after the label inside the Button content, so it shows
                    // at the label's end.
                    if (primaryButtonEndIcon != null) {
                        Icon(
                            painter = painterResource(id = primaryButtonEndIcon),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews
 */

@PreviewLightDark
@Composable
fun ModalPreview() {
    // Supplies both button texts but no primaryButtonEndIcon, so the preview shows two buttons and
    // no end icon, rendered in light and dark themes.
    Modal(
        titleText = "Headline200 - single line",
        bodyText = "The Groups Only subscription is not supported on mobile devices. " +
                "We will update you via email when this is fixed.",
        primaryButtonText = "Primary",
        secondaryButtonText = "Secondary",
        onSecondaryClick = {},
        headerContent = { Text(text = "Header") }
    )
}
