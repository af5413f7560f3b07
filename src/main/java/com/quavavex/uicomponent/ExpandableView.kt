/*
 * Renders a card whose header row shows caller content and, optionally, a toggle button, with a
 * body that appears only while an internal expanded flag is true. The flag lives in remembered
 * state inside the card's column. The button flips the flag and then calls the caller's onClick.
 * The icon, its content description and the body visibility all read that same flag. A preview
 * composable shows three configurations side by side.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

/**
 * collapsedContent is always visible in the header, while expandedContent shows only when
 * expanded. collapsedIcon and expandedIcon are drawable resource ids, and null falls back to the
 * chevrons. onClick fires only from the toggle button, so with showExpandIcon false it never runs
 * and the card keeps its initial state.
 */
@Composable
fun ExpandableView(
    collapsedContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(CornerRounding.radius_medium),
    backgroundColor: Color = Colors.white,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    showExpandIcon: Boolean = true,
    initiallyExpanded: Boolean = true,
    onClick: () -> Unit = {},
    collapsedIcon: Int? = null,
    expandedIcon: Int? = null,
    expandedContent: @Composable (BoxScope.() -> Unit)
) {
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = border,
        elevation = elevation
    ) {
        Column {
            // remember has no key, so initiallyExpanded is read only on first composition;
            // changing that argument later does not expand or collapse an existing card.
            val state = remember {
                mutableStateOf(initiallyExpanded)
            }

            Row(
            ) {
                // weight(1f) gives the header content whatever row width remains after the icon
                // button is measured, so long text wraps instead of pushing the button out of the
                // row.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    collapsedContent()
                }
                if (showExpandIcon) {
                    // Keying remember on onClick keeps the same lambda across recompositions until
                    // the caller passes a different onClick. The flag is toggled before onClick is
                    // called, so the card has already switched state when the caller's callback
                    // runs.
                    IconButton(
                        onClick = remember(onClick) {
                            {
                                state.value = !state.value
                                onClick()
                            }
                        },
                        modifier = Modifier.align(Alignment.CenterVertically)
                    ) {
                        // When expanded, this shows expandedIcon, or ic_chevron_up if that is
                        // null; when collapsed, it shows collapsedIcon, or ic_chevron_down. The
                        // content description follows the same flag.
                        Icon(
                            painterResource(
                                if (state.value) expandedIcon
                                    ?: R.drawable.ic_chevron_up
                                else collapsedIcon ?: R.drawable.ic_chevron_down
                            ),
                            contentDescription = if (state.value) {
                                "expanded"
                            } else {
                                "collapsed"
                            }
                        )
                    }
                }
            }
            // When collapsed, the body leaves composition entirely. Any state remembered inside
            // expandedContent is dropped and rebuilt the next time the card opens.
            if (state.value) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    expandedContent()
                }
            }
        }
    }
}

/**
 * The first card starts collapsed with a border. The second starts expanded with custom background
 * and content colours. The third hides the icon, so it keeps the default expanded state and cannot
 * be collapsed.
 */
@Preview
@Composable
fun PreviewExpandableView() {
    Column {
        ExpandableView(
            collapsedContent = {
                Text(text = "This is a collapsed state of expandable view")
            },
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            border = BorderStroke(2.dp, Colors.gray700),
            initiallyExpanded = false
        ) {
            Text(text = "This is an expanded state of expandable view")
        }

        ExpandableView(
            collapsedContent = {
                Text(
                    text = "This is a collapsed state of expandable view with white",
                )
            },
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            backgroundColor = Colors.yellow200,
            contentColor = Colors.gray200,
            initiallyExpanded = true
        ) {
            Text(text = "This is an expanded state of expandable view with white")
        }

        ExpandableView(
            collapsedContent = {
                Text(text = "This is a collapsed state of expandable view with border")
            },
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            backgroundColor = Colors.gray200,
            border = BorderStroke(2.dp, Colors.gray200),
            showExpandIcon = false
        ) {
            Text(text = "This is an expanded state of expandable view with border")
        }
    }
}
