/*
 * Renders a course picker by turning each course's title into a SelectList option and turning a
 * picked index back into that course's value. A preview shows it with a small fixed list.
 */
package com.quavavex.classroom.lobby

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.components.SelectList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LessonPrefCourseDropdown(
  titleText: String,
  courses: ImmutableList<CoursePrefItem>,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  selectedValue: String = "",
  onSelect: (String) -> Unit = {},
) {
  // Falls back to the first course when no course matches the selected value
  val selectedIndex = courses.indexOfFirst { it.value == selectedValue }.coerceAtLeast(0)

  // Option indices line up with the courses list, so an index of 1 in the callback reports
  // courses[1].value.
  SelectList(
    placeholderText = titleText,
    modifier = modifier,
    title = titleText,
    options = courses.map { it.title }.toImmutableList(),
    onItemSelected = { onSelect(courses[it].value) },
    selectedIndices = persistentListOf(selectedIndex),
    enabled = enabled,
    false,
  ) {}
}

@Composable
fun LessonDropdownPreview() {
  Box(Modifier.fillMaxWidth()) {
    // No onSelect is passed here, so the default no-op callback ignores any choice made in the
    // preview.
    LessonPrefCourseDropdown(
      titleText = "Today's lesson",
      selectedValue = "two",
      courses = persistentListOf(
        CoursePrefItem("one", "1"),
        CoursePrefItem("two", "2"),
        CoursePrefItem("three", "3"),
        CoursePrefItem("one", ""),
      ),
    )
  }
}
