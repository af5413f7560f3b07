/*
 * Renders a rounded-top panel with an image at the top, a centred title and body stacked below it,
 * and action buttons pinned to the bottom. The panel is a Column whose lower part is a
 * ConstraintLayout filling the remaining height, so the buttons sit at the panel's bottom edge.
 * The negative button is always shown, and the positive button appears directly above it only when
 * it has a non-blank label. It holds no state: each click is passed to the caller's lambda.
 */
package com.quavavex.groupsonly

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.uicomponent.ButtonSize
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.headline100TextStyle
import com.quavavex.uicomponent.primaryButtonStyle
import com.quavavex.uicomponent.secondaryButtonStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

/**
 * If positiveButtonText is null or blank, endIcon and onPositive have no effect. The image must be
 * a vector drawable because it is loaded through ImageVector.vectorResource.
 */
@Composable
fun BlockerDialogContent(
  titleText: String,
  bodyText: String,
  positiveButtonText: String? = null,
  negativeButtonText: String,
  @DrawableRes image: Int,
  @DrawableRes endIcon: Int? = null,
  onPositive: () -> Unit = { },
  onNegative: () -> Unit,
  imageContentDescription: String? = null,
) {
  // The 16dp top-corner shape here matches the image's clip, so the image and the background share
  // the same rounded outline.
  Column(
    modifier = Modifier
      .background(QuavavexTheme.colors.background, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
      .fillMaxWidth()
      .fillMaxHeight()
  ) {
    // The image is clipped to the same top corners so it does not paint past the background's
    // rounded corners.
    Image(
      imageVector = ImageVector.vectorResource(image),
      contentDescription = imageContentDescription,
      modifier =
        Modifier
          .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
          .fillMaxWidth()
          .wrapContentHeight(),
    )
    // This fills all height left under the image, so bottom-linked buttons land at the panel's
    // bottom and any spare space falls between the body text and the buttons.
    ConstraintLayout(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(horizontal = QuavavexTheme.spacing.regular150),
    ) {
      val title = createRef()

      QuavavexText(
        modifier =
          Modifier
            .padding(top = 40.dp)
            .constrainAs(title) {
              top.linkTo(parent.top)
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              // fillToConstraints stretches the text between the parent's start and end, so
              // TextAlign.Center centres each line across the full width rather than inside a
              // shrink-wrapped box.
              width = Dimension.fillToConstraints
              height = Dimension.wrapContent
            },
        text = titleText,
        style = headline100TextStyle(),
        textAlign = TextAlign.Center,
      )

      val body = createRef()

      QuavavexText(
        modifier =
          Modifier
            .padding(top = 16.dp)
            .constrainAs(body) {
              // The body hangs off the title's bottom, so a title that wraps to more lines pushes
              // the body down.
              top.linkTo(title.bottom)
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              width = Dimension.fillToConstraints
              height = Dimension.wrapContent
            },
        text = bodyText,
        style = body200TextStyle(),
        textAlign = TextAlign.Center,
      )

      val negativeButton = createRef()

      QuavavexButton(
        modifier =
          Modifier
            .constrainAs(negativeButton) {
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              // The padding comes after constrainAs, so the 32dp sits inside the constrained box
              // and lifts the visible button off the bottom edge.
              bottom.linkTo(parent.bottom)
              width = Dimension.fillToConstraints
            }
            .padding(bottom = 32.dp),
        text = negativeButtonText,
        size = ButtonSize.Large,
        style = secondaryButtonStyle(),
        onClick = onNegative,
      )
      // The positive button is only shown when it has a label
      if (!positiveButtonText.isNullOrBlank()) {
        val positiveButton = createRef()
        QuavavexButton(
          modifier =
            Modifier
              .constrainAs(positiveButton) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The positive button is anchored to the negative button's top, and its own 12dp
                // bottom padding leaves that gap between the two buttons.
                bottom.linkTo(negativeButton.top)
                width = Dimension.fillToConstraints
              }.padding(bottom = 12.dp),
          text = positiveButtonText,
          size = ButtonSize.Large,
          trailingIcon = endIcon,
          style = primaryButtonStyle(),
          onClick = onPositive,
        )
      }
    }
  }
}

@Preview
@Composable
fun BlockerDialogContentPreview() {
  // No positiveButtonText is passed, so this preview shows only the Close button and the endIcon
  // is never drawn.
  BlockerDialogContent(
    titleText = "Groups is desktop only",
    bodyText = "The Groups Only subscription is not supported on mobile devices. We will update you via email when this is fixed.",
    negativeButtonText = "Close",
    image = R.drawable.groups_only_blocked,
    endIcon = R.drawable.ic_open_new_window,
    onNegative = {},
  )
}
