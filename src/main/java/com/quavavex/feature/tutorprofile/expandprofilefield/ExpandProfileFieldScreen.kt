/*
 * Renders a full-screen view of one expanded tutor profile section, either a plain titled field or
 * a single student testimonial. ExpandProfileFieldScreen supplies the shared scaffold and top bar,
 * with the back action taken from the state. It then picks a private content composable based on
 * the concrete state type. Both content composables resolve their body the same way: when a
 * translation text state is present, its display text is shown, otherwise the untranslated text
 * is. The translation call-to-action appears only when the state opts in and also carries a
 * translation text state, and its callbacks come straight from that state.
 */
package com.quavavex.feature.tutorprofile.expandprofilefield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.domain.tutor.TestimonialListable
import com.quavavex.feature.tutorprofile.compose.TranslationCTA
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.service.studenttestimonial.StudentTestimonial
import com.quavavex.service.user.User
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ExpandProfileFieldScreen(state: ExpandedFieldUiState, modifier: Modifier = Modifier) {
  // The same gray100 is used for the modifier background, the scaffold background and the app bar
  // container, so the bar blends into the content area.
  Scaffold(
    modifier = modifier.background(Colors.gray100),
    topBar = {
      AppBar(
        align = TitleAlign.Center,
        containerColor = Colors.gray100,
        onNavIconClick = state.onBackClick,
      )
    },
    backgroundColor = Colors.gray100,
  ) { paddingValues ->
    when (state) {
      is ExpandedFieldUiState.FieldUiState -> {
        // Scaffold padding is applied before each content composable adds its own padding, so the
        // content starts below the top bar.
        ExpandedFieldContent(state, Modifier.padding(paddingValues))
      }
      is ExpandedFieldUiState.TestimonialUiState -> {
        ExpandedTestimonialContent(state, Modifier.padding(paddingValues))
      }
    }
  }
}

/**
 * Lays out a header row of avatar, student name, optional origin and relative time, then the
 * testimonial body and the optional translation control, padded on all sides.
 */
@Composable
private fun ExpandedTestimonialContent(
  state: ExpandedFieldUiState.TestimonialUiState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.padding(Spacing.spacing400),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Show user info
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      Avatar(size = AvatarSize.Medium, url = state.testimonialListable.avatarUrl.orEmpty())
      Column(
        modifier = Modifier.padding(start = Spacing.spacing200),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
          Text(
            text = state.testimonialListable.student.displayName,
            color = Colors.gray900,
            maxLines = 1,
            style = Typography.Size100.semiBold(),
          )
          // The origin text is emitted only when from is non-null, and nothing separates it from
          // the name except the row layout.
          state.testimonialListable.from?.let { from ->
            Text(text = from, color = Colors.gray800, maxLines = 1, style = Typography.Size100.regular())
          }
        }
        HeightSpacer(Spacing.spacing200)
        // A null timeAgo still emits this text line, with empty content.
        Text(
          text = state.testimonialListable.timeAgo.orEmpty(),
          color = Colors.gray800,
          maxLines = 1,
          style = Typography.Size100.regular(),
        )
      }
    }
    HeightSpacer(Spacing.spacing400)

    // Show body
    val body = state.translationTextState?.displayText()
      ?: state.testimonialListable.testimonial.testimonialText
    // The translation state's displayText takes precedence whenever that state exists. Only a null
    // translation state falls back to the stored testimonial text.
    Text(
      text = body,
      color = Colors.gray900,
      style = Typography.Size200.regular(),
    )
    // The flag is compared to true, so a null flag hides the control. The control also needs a
    // non-null translationTextState, because its state and callbacks come from it.
    if (state.showTranslationOption == true) {
      state.translationTextState?.let {
        HeightSpacer(Spacing.spacing300)
        TranslationCTA(
          translationState = it.translationState,
          onTranslate = it.onTranslationButtonClick,
          onShowOriginal = it.onShowOriginalClick,
        )
      }
    }
  }
}

/**
 * Shows a title, an optional tag line, then the body and optional translation control. Only
 * horizontal padding is applied here, unlike the testimonial layout, which pads all sides.
 */
@Composable
private fun ExpandedFieldContent(
  state: ExpandedFieldUiState.FieldUiState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.padding(horizontal = Spacing.spacing400),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Title
    Text(text = state.title, color = Colors.black, style = Typography.Heading400.bold())
    // This spacer is emitted even when there are no tags, so in that case the gap below the title
    // is spacing100 plus spacing400.
    HeightSpacer(Spacing.spacing100)
    if (state.tags.isNotEmpty()) {
      // Tags are joined with a bullet separator, so Tag 1, Tag 2 and Tag 3 become "Tag 1 • Tag 2 •
      // Tag 3".
      Text(
        text = state.tags.joinToString(" • "),
        color = Colors.gray800,
        style = Typography.Size200.semiBold(),
      )
    }

    HeightSpacer(Spacing.spacing400)
    // This uses the same precedence as the testimonial body: translated display text when a
    // translation state exists, otherwise the raw body.
    val body = state.translationTextState?.displayText() ?: state.body
    Text(text = body, color = Colors.gray900, style = Typography.Size200.paragraph())
    // This uses the same gating as the testimonial content, requiring an explicit true flag and a
    // non-null translation state.
    if (state.showTranslationOption == true) {
      state.translationTextState?.let {
        HeightSpacer(Spacing.spacing300)
        TranslationCTA(
          translationState = it.translationState,
          onTranslate = it.onTranslationButtonClick,
          onShowOriginal = it.onShowOriginalClick,
        )
      }
    }
  }
}

@PreviewWithBackground
@Composable
private fun ExpandProfileFieldScreenPreview() {
  // The field preview passes no translation state, so only the title, tags and body render.
  ExpandProfileFieldScreen(
    state = ExpandedFieldUiState.FieldUiState(
      title = SampleStrings.HEADER_LONG,
      tags = persistentListOf("Tag 1", "Tag 2", "Tag 3"),
      body = SampleStrings.PARAGRAPH,
      onBackClick = {},
    ),
  )
}

@PreviewWithBackground
@Composable
private fun ExpandProfileFieldScreenTestimonialPreview() {
  // The testimonial preview enables the translation option and supplies a translation state, so
  // the body comes from displayText and the translation control appears.
  ExpandProfileFieldScreen(
    state = ExpandedFieldUiState.TestimonialUiState(
      testimonialListable = TestimonialListable(
        testimonial = StudentTestimonial(
          id = "id",
          studentId = "studentId",
          tutorId = "tutorId",
          testimonialText = "testimonialText",
        ),
        student = User(
          userId = "id",
          displayName = "username",
          avatarDynamicUrl = "avatarUrl",
          emailVerified = true,
          isSelfVerifiedForGroups = true,
          from = "timezone",
        ),
      ),
      onBackClick = {},
      showTranslationOption = true,
      translationTextState = TranslationTextState(
        originalText = SampleStrings.PARAGRAPH,
        onTranslationButtonClick = {},
        onShowOriginalClick = {},
      ),
    ),
  )
}
