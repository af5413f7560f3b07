package com.quavavex.feature.tutordiscovery.ui.v4

import androidx.compose.ui.text.AnnotatedString
import com.quavavex.service.algolia.Highlightable
import com.quavavex.uicomponent.utils.highlightMatched

/**
 * The item's localized text, highlighted as a whole when the search matched it.
 */
fun Highlightable.highlight(): AnnotatedString {
    val text = localizedText.orEmpty()
    return if (highlighted == true) text.highlightMatched(text) else AnnotatedString(text)
}
