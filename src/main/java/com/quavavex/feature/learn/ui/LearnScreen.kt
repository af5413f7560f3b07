/*
 * Renders the learn tab from a LearnUiState as a themed full-screen box that shows either a large
 * loading indicator or a lazy list made of a title item followed by each section's caption and
 * item cards. The isIelts flag turns on the dark theme, adds a cropped background image and makes
 * the inner content background transparent so the image shows through. Two previews supply sample
 * states: one loaded with two sections and one loading in IELTS mode.
 */
package com.quavavex.feature.learn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.feature.learn.domain.LearnItem
import com.quavavex.feature.learn.domain.LearnUiState
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LearnScreen(uiState: LearnUiState, modifier: Modifier = Modifier) {
  // isIelts drives darkTheme, so SyntaxTheme.colors, used below for the section captions, follows
  // the same mode.
  SyntaxTheme(darkTheme = uiState.isIelts) {
    Box(
        modifier = modifier.fillMaxSize().background(Colors.gray100).statusBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
      // IELTS mode draws a full-size background image behind the content
      if (uiState.isIelts) {
        // This is declared before the loading or list content, so it stacks beneath them in the
        // Box. matchParentSize fits it to the Box without changing how the Box is measured.
        Image(
            painter =
                painterResource(id = com.quavavex.uicomponent.R.drawable.ssc_background_tranformation),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
      }
      if (uiState.isLoading) {
        // In IELTS mode the background is transparent so the image stays visible. Otherwise it is
        // gray100, matching the outer box.
        Box(
            modifier =
                modifier.fillMaxSize().background(if (uiState.isIelts) Colors.transparent else Colors.gray100),
            contentAlignment = Alignment.Center,
        ) {
          Loading(size = LoadingSize.Large)
        }
      } else {
        LazyColumn(
            modifier =
                modifier.fillMaxSize().background(if (uiState.isIelts) Colors.transparent else Colors.gray100),
            contentPadding = PaddingValues(horizontal = Spacing.spacing400, vertical = Spacing.spacing300),
            verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing300),
        ) {
          // The title item comes before every section, so it still shows when sections is empty.
          item(content = LearnTabTitleItem)

          // Each section adds one caption item plus one item per LearnItem. For example, the title
          // plus two sections of three items each gives 1 + 2 × (1 + 3) = 9 list items.
          for (section in uiState.sections) {
            item {
              // These spacers add spacing200 above and below the caption, on top of the spacing300
              // gap between list items.
              HeightSpacer(Spacing.spacing200)
              Text(text = section.title, color = SyntaxTheme.colors.textSecondary, style = Typography.Size000.allCaps())
              HeightSpacer(Spacing.spacing200)
            }
            // textResId is resolved to a string during composition, and the item's onClick is
            // passed through unchanged.
            items(section.learnItems) { item ->
              LearnItemCard(icon = item.iconResId, text = stringResource(item.textResId), onClick = item.onClick)
            }
          }
        }
      }
    }
  }
}

@Preview(showSystemUi = true)
@Composable
private fun LearnScreenPreview() {
  // The preview items use empty click lambdas, so tapping them does nothing.
  val section1 =
      persistentListOf(
          LearnItem.PrivateLesson {},
          LearnItem.Groups {},
          LearnItem.Courses {},
      )
  val section2 =
      persistentListOf(
          LearnItem.PracticeConversation {},
          LearnItem.Vocabulary {},
          LearnItem.TestSkills {},
      )
  LearnScreen(
      uiState =
          LearnUiState(
              isLoading = false,
              sections =
                  persistentListOf(
                      LearnUiState.Section(title = "Section 1", learnItems = section1),
                      LearnUiState.Section(title = "Section 2", learnItems = section2),
                  ),
          )
  )
}

@Preview(showSystemUi = true)
@Composable
private fun LearnScreenLoadingPreview() {
  // This preview shows the IELTS background image under the loading indicator.
  LearnScreen(uiState = LearnUiState(isIelts = true, isLoading = true))
}
