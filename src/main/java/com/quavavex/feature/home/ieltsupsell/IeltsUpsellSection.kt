/*
 * Draws a dashboard upsell card: a cropped background image behind a padded column holding an
 * optional discount tag, a headline, a description, a branded start button and a secondary later
 * button. Every text and callback comes from IeltsUpsellSectionUiState, and the section keeps no
 * state of its own. Whether discountTagText is null decides two things at once: whether the
 * confetti tag is drawn, and whether the description gets a terms link appended. Both buttons pass
 * their callbacks through loggedOnClick with different tags, so start and dismiss clicks are
 * logged separately.
 */
package com.quavavex.feature.home.ieltsupsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R as CommonR
import com.quavavex.feature.home.LoggingTags
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.WordConfettiItem
import com.quavavex.syntax.components.WordConfettiSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
internal fun IeltsUpsellSection(
  uiState: IeltsUpsellSectionUiState,
  modifier: Modifier = Modifier,
) {
  // matchParentSize children don't count toward the Box's size, so the column sets the height and
  // the image is stretched to match it. IntrinsicSize.Max makes that height depend on the column's
  // content.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(IntrinsicSize.Max),
    contentAlignment = Alignment.TopStart,
  ) {
    // The image has no content description, so it reads as decoration. Crop fills the whole card
    // without distortion and trims whatever overflows.
    Image(
      painter = painterResource(R.drawable.ielts_dashboard_upsell_background_new),
      contentDescription = null,
      modifier = Modifier.matchParentSize(),
      contentScale = ContentScale.Crop,
    )
    Column(
      modifier = Modifier.padding(
        horizontal = Spacing.spacing400,
        vertical = Spacing.spacing700,
      ),
    ) {
      // The tag's bottom padding sits inside this branch, so when there is no tag the headline
      // starts right at the column's top padding.
      if (uiState.discountTagText != null) {
        Column(
          modifier = Modifier
            .padding(bottom = Spacing.spacing600)
            .fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          WordConfettiItem(
            word = uiState.discountTagText,
            size = WordConfettiSize.Size400,
            rotation = -6f,
            color = Colors.yellow700,
          )
        }
      }
      Column(modifier = Modifier.fillMaxWidth()) {
        Text(
          text = uiState.headline,
          color = Colors.white,
          textAlign = TextAlign.Center,
          style = Typography.Heading500.medium(),
        )

        HeightSpacer(Spacing.spacing300)

        IeltsUpsellDescription(uiState)

        HeightSpacer(Spacing.spacing600)

        // Start now calls onLearnMoreClick. The IELTS_DASHBOARD_UPSELL_CLICK tag is what tells
        // this click apart from the dismiss button's.
        Button(
          text = stringResource(CommonR.string.cta_start_now),
          modifier = Modifier.fillMaxWidth(),
          color = ButtonColor.Branded,
          size = ButtonSize.Medium,
          onClick = loggedOnClick(tag = LoggingTags.IELTS_DASHBOARD_UPSELL_CLICK) {
            uiState.onLearnMoreClick()
          },
        )

        HeightSpacer(Spacing.spacing300)

        // Only this button is wrapped in the dark theme, so the Secondary colour takes its
        // dark-theme styling and the other children keep the surrounding theme.
        SyntaxTheme(darkTheme = true) {
          Button(
            text = stringResource(CommonR.string.maybe_later_button),
            color = ButtonColor.Secondary,
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            onClick = loggedOnClick(tag = LoggingTags.IELTS_DASHBOARD_UPSELL_DISMISS) {
              uiState.onDismiss()
            },
          )
        }
      }
    }
  }
}

/**
 * The terms link is shown only when a discount tag exists; otherwise the description is plain text
 * in the regular style.
 */
@Composable
internal fun IeltsUpsellDescription(uiState: IeltsUpsellSectionUiState) {
  if (uiState.discountTagText == null) {
    Text(
      text = uiState.description,
      color = Colors.white,
      textAlign = TextAlign.Center,
      style = Typography.Size200.regular(),
    )
  } else {
    Text(
      text = buildAnnotatedString {
        // The trailing space keeps the link text from touching the description. For example, "Save
        // now" becomes "Save now " followed by the link text.
        append(uiState.description + " ")
        // Because a linkInteractionListener is supplied, a tap calls onTermsAndConditionsClick
        // instead of Compose opening termsAndConditionsUrl itself. The link keeps the paragraph
        // style, underlined.
        withLink(
          LinkAnnotation.Url(
            url = uiState.termsAndConditionsUrl,
            styles = TextLinkStyles(
              Typography.Size200.paragraph()
                .copy(textDecoration = TextDecoration.Underline)
                .toSpanStyle(),
            ),
            linkInteractionListener = {
              uiState.onTermsAndConditionsClick()
            },
          ),
        ) {
          append(stringResource(CommonR.string.promo_terms_link_text))
        }
      },
      color = Colors.white,
      textAlign = TextAlign.Center,
      style = Typography.Size200.paragraph(),
    )
  }
}

/**
 * Preview with a discount tag, showing the confetti word and the terms link after the description.
 */
@Preview
@Composable
private fun IeltsUpsellSectionPreview() {
  IeltsUpsellSection(
    uiState =
      IeltsUpsellSectionUiState(
        headline = "Ace the test with our new IELTS Speaking Intensive",
        discountTagText = "30% off",
        description = "Go all in with top tutors chosen for their IELTS expertise. Get 24 one-hour private lessons, feedback tailored to you, and activities to lock in learning. All in time for your test.",
      ),
  )
}

/**
 * Preview with no discountTagText, showing no tag and a plain description, so both branches of the
 * section can be seen.
 */
@Preview
@Composable
private fun IeltsUpsellSectionWithoutDiscountTagPreview() {
  IeltsUpsellSection(
    uiState =
      IeltsUpsellSectionUiState(
        headline = "Ace the test with our new IELTS Speaking Intensive",
        description = "Go all in with top tutors chosen for their IELTS expertise. Get 24 one-hour private lessons, feedback tailored to you, and activities to lock in learning. All in time for your test.",
      ),
  )
}
