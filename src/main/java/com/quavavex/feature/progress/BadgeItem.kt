/*
 * Lays out a badge card with ConstraintLayout: a coloured image column on the left quarter of the
 * width, and a stacked title, description, state slot and progress row on the right. The image
 * column has no height of its own. It is stretched from the title's top to the progress row's
 * bottom, so it grows with the text stack. The progress row is either a 10dp
 * LinearProgressIndicator or an empty Spacer, and both use the same reference. That keeps the
 * image column's bottom anchor valid whether or not progress is shown.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/**
 * A null progress is drawn as 0. badgeState is any composable placed under the description, and by
 * default it is a green "Locked" chip.
 */
@Composable
fun BadgeItem(
    backgroundColor: Color,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    imageModel: Any? = null,
    showProgress: Boolean = true,
    badgeState: @Composable () -> Unit = {
        Text(
            text = "Locked",
            modifier = Modifier
                .background(Colors.green200, shape = RoundedCornerShape(CornerRounding.radius_tiny))
                .padding(vertical = Spacing.spacing50, horizontal = Spacing.spacing100),
            style = Typography.Size50.medium(),
            color = Colors.green900
        )
    },
    progress: Float? = 0F,
    badgeIconScale: ContentScale = ContentScale.Fit
) {
    // The card fills the available width and wraps its content height, capped at 250dp. Clipping
    // to the rounded shape also rounds the corners of the image column's coloured background.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .heightIn(max = 250.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(CornerRounding.radius_small))
            .background(Colors.white)
    ) {
        // progressBar is bound in both branches of the showProgress check below, so the background
        // link to progressBar.bottom always has a target.
        val (background, titleText, descriptionText, badge, progressBar) = createRefs()
        // Image column takes the first quarter of the width
        val customLeftBarrier = createGuidelineFromStart(0.25f)

        Box(
            modifier = Modifier
                .constrainAs(background) {
                    start.linkTo(parent.start)
                    top.linkTo(titleText.top)
                    // Tying the top to the title and the bottom to the progress row makes the
                    // column match the full height of the right-hand stack.
                    bottom.linkTo(progressBar.bottom)
                    end.linkTo(customLeftBarrier)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // The null content description marks the image as decorative for accessibility. The
            // lock drawable is the placeholder shown while imageModel loads.
            AsyncImage(
                model = imageModel,
                null,
                Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(Spacing.spacing400),
                contentScale = badgeIconScale,
                placeholder = painterResource(id = R.drawable.ic_lock)
            )

        }

        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleText) {
                    // The title is the only element anchored to the parent's top, so it starts the
                    // vertical chain that the description, badge and progress row follow.
                    top.linkTo(parent.top)
                    start.linkTo(customLeftBarrier)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = Spacing.spacing300)
                .padding(top = Spacing.spacing300)
                .fillMaxWidth(),
            style = Typography.Size300.bold(),
        )

        Text(
            text = description,
            modifier = Modifier
                .padding(horizontal = Spacing.spacing300)
                .padding(top = Spacing.spacing100)
                .constrainAs(descriptionText) {
                    top.linkTo(titleText.bottom)
                    start.linkTo(customLeftBarrier)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
            style = Typography.Size100.regular(),
            color = Colors.gray870
        )

        Box(
            modifier = Modifier
                .constrainAs(badge) {
                    // The large top padding separates the state slot from the description. The
                    // bottom padding leaves a gap above the progress row.
                    top.linkTo(descriptionText.bottom)
                    start.linkTo(customLeftBarrier)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = Spacing.spacing600, bottom = Spacing.spacing300)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            badgeState()
        }
        if (showProgress) {
            LinearProgressIndicator(
                progress = progress ?: 0F,
                modifier = Modifier
                    .constrainAs(progressBar) {
                        top.linkTo(badge.bottom)
                        // The progress row is the only element linked to the parent's bottom,
                        // which closes the vertical chain.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(customLeftBarrier)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        // The 10dp height is set both as the constraint dimension and by the
                        // height modifier that follows.
                        height = Dimension.value(10.dp)
                    }
                    .fillMaxWidth()
                    .height(10.dp),
                color = Colors.yellow700,
                backgroundColor = Colors.gray300
            )
        } else {
            // The Spacer gets no height, so it takes up no visible space but still gives
            // progressBar a position at the bottom of the stack.
            Spacer(
                modifier = Modifier
                    .constrainAs(progressBar) {
                        top.linkTo(badge.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(customLeftBarrier)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }
}

/**
 * Shows a grey-chip variant at 40% progress with no image model, so only the placeholder appears
 * in the left column.
 */
@Preview
@Composable
fun PreviewBadgeItem() {
    BadgeItem(
        backgroundColor = Colors.gray100,
        title = "Conversation champion 10",
        description = "10 one-on-one conversations with tutors",
        showProgress = true,
        badgeState = {
            Text(
                text = "Locked",
                modifier = Modifier
                    .background(Colors.gray200, shape = RoundedCornerShape(CornerRounding.radius_tiny))
                    .padding(vertical = Spacing.spacing50, horizontal = Spacing.spacing100),
                style = Typography.Size50.medium(),
                color = Colors.gray630
            )
        },
        progress = 0.4F
    )
}
