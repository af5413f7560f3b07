/*
 * Renders a grammar rule's detail page: a back-navigating app bar titled with the rule, then a
 * body that shows a spinner while loading or a scrolling list of the rule's title, description and
 * example cards with a practice button pinned over the bottom. The composables hold no state of
 * their own. Everything comes from GrammarRuleDetailUiState, including the practice click handler,
 * and each example card bolds the character ranges its emphasized spans name.
 */
package com.quavavex.feature.grammar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.service.grammarrules.EmphasizedSpan
import com.quavavex.service.grammarrules.GrammarExample
import com.quavavex.subfeature.skillpracticequiz.LoggingTags
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign

import kotlinx.collections.immutable.persistentListOf

@Composable
fun GrammarRuleDetailScreen(
  uiState: GrammarRuleDetailUiState,
  modifier: Modifier = Modifier,
  onBackClick: () -> Unit = {}
) {
  // The title falls back to an empty string while the rule is null, so the bar still draws during
  // loading. The caller's modifier goes to the content, with the scaffold padding applied first so
  // the content starts below the bar.
  Scaffold(
    topBar = {
      AppBar(
        title = uiState.rule?.title.orEmpty(),
        align = TitleAlign.Center,
        type = AppBarNavType.Back,
        onNavIconClick = onBackClick
      )
    }
  ) { padding ->
    GrammarRuleDetailContent(
      uiState = uiState,
      modifier = modifier
        .padding(padding)
        .fillMaxSize()
        .background(Colors.gray100)
        .navigationBarsPadding()
    )
  }
}

@Composable
fun GrammarRuleDetailContent(
  uiState: GrammarRuleDetailUiState,
  modifier: Modifier = Modifier
) {
  // The isLoading check comes first, so a rule that is already present stays hidden until loading
  // ends.
  when {
    uiState.isLoading -> {
      Box(
        modifier = modifier.fillMaxSize()
      ) {
        CircularProgressIndicator(
          modifier = Modifier
            .size(48.dp)
            .align(Alignment.Center),
          color = Colors.gray900,
          strokeWidth = 2.dp
        )
      }
    }

    else -> {
      // When loading has finished but the rule is null, the content area draws nothing and only
      // the app bar remains.
      uiState.rule?.let { rule ->
        Box(
          modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100)
        ) {
          LazyColumn(
            // Leaves room for the practice button pinned at the bottom.
            modifier = Modifier
              .fillMaxSize()
              .padding(bottom = 120.dp)
          ) {
            // Title, description and divider form a single lazy item, so the header scrolls away
            // together with the examples.
            item {
              HeightSpacer(height = Spacing.spacing200)

              Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                modifier = Modifier
                  .padding(Spacing.spacing400)
              ) {
                Text(
                  text = rule.title,
                  style = Typography.Heading700.medium()
                )

                Text(
                  text = rule.description,
                  style = Typography.Size200.regular()
                )

                Divider(
                  modifier = Modifier.padding(vertical = Spacing.spacing300)
                )
              }
            }

            // Adds one card per example in list order. An empty example list leaves only the
            // header.
            items(rule.examples) { example ->
              GrammarRuleExample(
                example = example
              )
            }
          }

          // The Box draws this Column after the list, so the button sits on top of it at the
          // bottom edge. The list's bottom padding keeps its last card from hiding behind the
          // button.
          Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
          ) {
            Divider()

            // The click goes through loggedOnClick with the practice tag and the rule id under
            // "grammar_rule_id". The wrapped lambda then hands the same id to the state's
            // onPracticeRuleClick.
            Button(
              modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing400),
              text = stringResource(R.string.practice_rule),
              size = ButtonSize.Large,
              onClick = loggedOnClick(
                LoggingTags.GRAMMAR_PRACTICE_RULE,
                LoggingMetadata().putOrRemove("grammar_rule_id", rule.id)
              ) { uiState.onPracticeRuleClick(rule.id) }
            )
          }
        }
      }
    }
  }
}

@Composable
fun GrammarRuleExample(
  example: GrammarExample,
  modifier: Modifier = Modifier
) {
  Card(
    modifier = modifier
      .fillMaxWidth(),
    backgroundColor = Colors.gray200,
    elevation = 0.dp
  ) {
    Column(
      modifier = Modifier.padding(Spacing.spacing400),
      verticalArrangement = Arrangement.Top
    ) {
      // A small all-caps "example" label on a rounded lilac chip sits above each sentence.
      Text(
        text = stringResource(R.string.example),
        style = Typography.Size000.allCaps(),
        modifier = Modifier
          .background(
            color = Colors.lilac,
            shape = RoundedCornerShape(CornerRounding.radius_small)
          )
          .padding(Spacing.spacing100)
      )

      HeightSpacer(Spacing.spacing100)

      // Span offsets index into example.text, with start inclusive and end exclusive. For "She's a
      // teacher. He's an artist. ", the span (8, 15) covers indices 8 to 14, so only "teacher"
      // turns bold. Overlapping spans just apply bold twice.
      Text(text = buildAnnotatedString {
        append(example.text)
        for (span in example.emphasizedSpans) {
          addStyle(
            style = SpanStyle(
              fontWeight = FontWeight.Bold
            ),
            start = span.start,
            end = span.end
          )
        }
      })
    }
  }
}

/**
 * Feeds the screen a state holding one rule with two examples: the first bolds a single span and
 * the second has none.
 */
@Composable
fun GrammarRuleScreenPreview() {
  GrammarRuleDetailScreen(
    uiState = GrammarRuleDetailUiState(
      rule = GrammarRule(
        "",
        "Articles: a, an, the",
        "Articles are words used before nouns to specify whether the noun is definite or indefinite.",
        persistentListOf(
          GrammarExample("She's a teacher. He's an artist. ", listOf(EmphasizedSpan(8, 15))),
          GrammarExample("They go to the mall on Main Street.", emptyList())
        )
      )
    )
  )
}
