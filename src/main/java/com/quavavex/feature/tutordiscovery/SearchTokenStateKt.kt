/*
 * Maps a domain search token to its UI state, resolving its resource id to English and display
 * text, with the emoji prefixed to the latter.
 */
package com.quavavex.feature.tutordiscovery

import android.content.Context
import com.quavavex.domain.algolia.SearchToken
import com.quavavex.domain.algolia.toDisplayString
import com.quavavex.domain.algolia.toEnglishString

fun SearchToken.toSearchTokenState(context: Context) =
  SearchTokenState(
    emoji = emoji,
    key = key,
    englishString = tokenResId.toEnglishString(context),
    displayString = "$emoji ${tokenResId.toDisplayString(context)}",
  )
