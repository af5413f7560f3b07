/*
 * Turns search results into display text. Two builders produce AnnotatedStrings that color spans,
 * by default in a theme color: one finds a query case-insensitively, the other strips <em> tags
 * and colors their contents. A third function cleans HTML from long text and cuts a plain excerpt
 * around a query, with ellipses marking each cut. None calls another.
 */
package com.quavavex.uicomponent.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.quavavex.syntax.theme.Colors
import java.util.Locale

fun String.highlightMatched(matched: String?, highlightColor: Color = Colors.cream): AnnotatedString {
  // Null or blank queries give the text unstyled.
  if (matched.isNullOrBlank()) return AnnotatedString(this)

  val searchLower = this.lowercase(Locale.getDefault())
  val matchedLower = matched.lowercase(Locale.getDefault())

  return buildAnnotatedString {
    var startIndex = 0
    // Search runs on lowercased copies, but appended pieces come from the original, so output
    // keeps its casing.
    while (startIndex < this@highlightMatched.length) {
      val index = searchLower.indexOf(matchedLower, startIndex)
      if (index == -1) {
        append(this@highlightMatched.substring(startIndex))
        break
      }

      if (index > startIndex) {
        append(this@highlightMatched.substring(startIndex, index))
      }

      withStyle(SpanStyle(color = highlightColor)) {
        append(this@highlightMatched.substring(index, index + matched.length))
      }

      // Matches never overlap: in "aaa" the query "aa" colors only the first two characters.
      startIndex = index + matched.length
    }
  }
}

fun String.highlightHtmlEmTags(highlightColor: Color = Colors.cream): AnnotatedString {
  return buildAnnotatedString {
    var lastIndex = 0

    // The lazy group pairs each <em> with the nearest </em>; since . skips line breaks, a tag pair
    // spanning lines stays literal.
    val regex = "<em>(.*?)</em>".toRegex()
    val matches = regex.findAll(this@highlightHtmlEmTags)

    for (match in matches) {
      val matchStart = match.range.first
      val matchEnd = match.range.last

      append(this@highlightHtmlEmTags.substring(lastIndex, matchStart))

      val highlightedText = match.groupValues[1]
      withStyle(SpanStyle(color = highlightColor)) {
        append(highlightedText)
      }

      // range.last is inclusive, so resuming one past it drops the closing tag.
      lastIndex = matchEnd + 1
    }

    if (lastIndex < this@highlightHtmlEmTags.length) {
      append(this@highlightHtmlEmTags.substring(lastIndex))
    }
  }
}

fun String.extractSnippet(matchedWords: String, snippetLength: Int = 150): String {
  // Clean HTML tags and extra whitespace
  val cleanedText = this.replace(Regex("<[^>]*>"), "")
    .replace(Regex("\n+"), " ")
    .replace(Regex("\\s+"), " ")
    .trim()

  // An empty query returns the whole cleaned text, whatever its length.
  if (matchedWords.isEmpty()) {
    return cleanedText
  }

  if (cleanedText.length <= snippetLength) {
    return cleanedText
  }

  val matchedIndex = cleanedText.indexOf(matchedWords, ignoreCase = true)
  if (matchedIndex == -1) {
    // Without a match, the first snippetLength characters are shown, flanked by ellipses.
    return "..." + cleanedText.take(snippetLength).trim() + "..."
  }

  val matchedEndIndex = matchedIndex + matchedWords.length

  // With length 150 and a 5-character query, 72 characters lead and 73 trail the match.
  val contextLength = (snippetLength - matchedWords.length) / 2
  // The trailing context gets the remainder when the leftover length is odd
  val endContextLength = snippetLength - matchedWords.length - contextLength
  val naturalBreakThreshold = 20

  val desiredStartIndex = (matchedIndex - contextLength).coerceAtLeast(0)
  val desiredEndIndex = (matchedEndIndex + endContextLength).coerceAtMost(cleanedText.length)

  // Moves a cut to a nearby space, searching back for a start and forward for an end, only if it
  // lies fewer than 20 characters away; both moves widen the snippet.
  fun findNaturalBreak(text: String, desired: Int, isStart: Boolean): Int {
    if (desired <= 0) return 0
    if (desired >= text.length) return text.length

    val breakChar = ' '

    if (isStart) {
      val roundedBreak = text.lastIndexOf(breakChar, desired)
      return if (roundedBreak != -1 && desired - roundedBreak < naturalBreakThreshold) {
        // Start just after the space, e.g. desired 100 with a space at 90 gives 91.
        roundedBreak + 1
      } else {
        desired
      }
    } else {
      val roundedBreak = text.indexOf(breakChar, desired)
      return if (roundedBreak != -1 && roundedBreak - desired < naturalBreakThreshold) {
        roundedBreak
      } else {
        desired
      }
    }
  }

  val adjustedStartIndex = findNaturalBreak(cleanedText, desiredStartIndex, isStart = true)
  val adjustedEndIndex = findNaturalBreak(cleanedText, desiredEndIndex, isStart = false)

  val snippet = cleanedText.substring(adjustedStartIndex, adjustedEndIndex)
    .trim()

  // Ellipses appear only on sides where text was actually cut off.
  val prefix = if (adjustedStartIndex > 0) "..." else ""
  val suffix = if (adjustedEndIndex < cleanedText.length) "..." else ""

  return "$prefix$snippet$suffix"
}
