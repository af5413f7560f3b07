/*
 * Composes modal content inside a ConstraintLayout scope: a title, a body under it, and up to two
 * full-width buttons stacked below, each shown only when its text is not blank. After composition
 * a SideEffect snapshots the scope's constraints into a RawConstraintSet. The first snapshot fills
 * both start and end, and every later one is sent on the channel. contentTracker is the state
 * shared with ModalConstraintMeasurePolicy, which reads it while measuring.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ModalConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val titleText: String,
    private val bodyText: String,
    private val secondaryButtonText: String?,
    private val onSecondaryClick: () -> Unit,
    private val primaryButtonText: String?,
    private val primaryButtonEndIcon: Int?,
    private val onPrimaryClick: () -> Unit
) : (@Composable() () -> Unit) {
    @Composable
    override fun invoke() {
        // Writing this state on every composition invalidates measurement, since the measure
        // policy reads it.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Runs before the createRef calls below so they start from a scope cleared of the previous
        // composition's refs and constraints.
        scope.reset()

        // MARK: Set up composables and constraints for each component
        //title
        val refTitle = scope.createRef()
        QuavavexText(
            titleText,
            headline200TextStyle(),
            modifier = with(scope) {
                // The title is pinned to the parent's top and stretched between its edges, and its
                // height follows the text.
                Modifier.constrainAs(refTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            },
            textAlign = TextAlign.Start
        )

        //body
        val refBody = scope.createRef()
        QuavavexText(
            bodyText,
            body300TextStyle(),
            modifier = with(scope) {
                Modifier.constrainAs(refBody) {
                    // The body sits 8dp below the title, whatever height the title wraps to.
                    top.linkTo(refTitle.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            },
            textAlign = TextAlign.Start
        )

        //Secondary Button
        val refSecondaryButton = scope.createRef()
        // Null, empty or whitespace-only text skips the button; its ref is still created but is
        // linked to only when this same check passes.
        if (!secondaryButtonText.isNullOrBlank()) {
            QuavavexButton(
                text = secondaryButtonText,
                buttonStyle = secondaryButtonStyle(),
                buttonSize = ButtonSize.Large,
                onClick = onSecondaryClick,
                modifier = with(scope) {
                    Modifier.constrainAs(refSecondaryButton) {
                        top.linkTo(refBody.bottom, margin = 24.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                    }
                },
            )
        }

        //Primary Button
        val refPrimaryButton = scope.createRef()
        if (!primaryButtonText.isNullOrBlank()) {
            QuavavexButton(
                text = primaryButtonText,
                modifier = with(scope) {
                    Modifier.constrainAs(refPrimaryButton) {
                        // Example: with both buttons, the primary sits 12dp below the secondary,
                        // which is 24dp below the body; with no secondary text, the primary takes
                        // the 24dp gap directly under the body.
                        if (secondaryButtonText.isNullOrBlank()) {
                            top.linkTo(refBody.bottom, margin = 24.dp)
                        } else {
                            top.linkTo(refSecondaryButton.bottom, margin = 12.dp)
                        }
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                    }
                },
                buttonStyle = primaryButtonStyle(),
                buttonSize = ButtonSize.Large,
                endIcon = primaryButtonEndIcon,
                onClick = onPrimaryClick,
            )
        }

        // Runs after the composition is applied, so the snapshot includes every constrainAs block
        // above.
        SideEffect {
            val cSet = RawConstraintSet(scope.containerObject.clone())
            // If either state is null, both get the same set, so start and end begin equal;
            // trySend does not suspend inside the side effect.
            if (start.value == null || end.value == null) {
                start.value = cSet
                end.value = start.value
            } else {
                // start and end are already set, so the new constraint set goes to the channel
                channel.trySend(cSet)
            }
        }
    }
}
