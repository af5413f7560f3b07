/*
 * Holds a shared composable lambda that draws the localized messages title as full-width, centered
 * text in gray 800 at size-300 type. Placing it in an object lets callers reuse one lambda
 * instance instead of creating one on each composition.
 */
package com.quavavex.feature.conversations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.common.R
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

object ComposableSingletons {
  // Centered "messages" title
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
      text = stringResource(id = R.string.messages),
      modifier = Modifier.fillMaxWidth(),
      color = Colors.color_base_gray_800,
      textAlign = TextAlign.Center,
      style = Typography.size300.default
    )
  }
}
