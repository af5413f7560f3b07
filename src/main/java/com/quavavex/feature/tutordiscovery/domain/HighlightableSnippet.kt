/*
 * Turns snippet text into a styled string, highlighting the match word when one is given,
 * otherwise text wrapped in HTML em tags.
 */
package com.quavavex.feature.tutordiscovery.domain

import androidx.compose.ui.text.AnnotatedString
import com.quavavex.uicomponent.utils.extractSnippet
import com.quavavex.uicomponent.utils.highlightHtmlEmTags
import com.quavavex.uicomponent.utils.highlightMatched

data class HighlightableSnippet(
  val text: String,
  val matchWord: String? = null,
) {
  fun highlight(): AnnotatedString {
    if (matchWord != null) {
      // A null highlight result falls through to em-tag highlighting.
      text.extractSnippet(matchWord).highlightMatched(matchWord)?.let { return it }
    }
    return text.highlightHtmlEmTags()
  }
}
