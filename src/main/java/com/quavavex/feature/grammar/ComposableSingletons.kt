package com.quavavex.feature.grammar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quavavex.common.R as common_R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

/**
 * Shared composable list items of the grammar practice screen.
 */
public object ComposableSingletons {

  // Divider followed by the "all levels" section header.
  internal val AllLevelsHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))
    Text(text = stringResource(common_R.string.all_levels), color = Colors.gray800, style = Typography.Size000.allCaps())
    HeightSpacer(height = Spacing.spacing200)
  }

  // Divider followed by the centered "use AI" message.
  internal val UseAiMessageItem: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))
    Text(text = stringResource(common_R.string.grammar_use_ai), modifier = Modifier.fillMaxWidth(), color = Colors.gray700, textAlign = TextAlign.Center, style = Typography.Size100.regular())
  }
}
