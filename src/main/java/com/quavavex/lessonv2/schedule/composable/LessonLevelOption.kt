/*
 * Shows a course difficulty level as one row: a small icon followed by its localized label.
 * GroupsLevel maps the level to a drawable and string resource pair, then lays them out left to
 * right. GroupsLevelPreview stacks one row per level in a white column for visual checking.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.common.R
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

/**
 * The caller's modifier comes first and fillMaxWidth is added after it, so the row always spans
 * the available width.
 */
@Composable
fun GroupsLevel(
    level: LessonLevelOption,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when has no else branch, so it must cover every LessonLevelOption value to compile;
        // a new level needs its own icon and string pair here.
        val (icon, text) = when (level) {
            LessonLevelOption.BEGINNER -> Pair(R.drawable.level_beginner, R.string.beginner)
            LessonLevelOption.INTERMEDIATE -> Pair(R.drawable.level_intermediate, R.string.intermediate)
            LessonLevelOption.ADVANCED -> Pair(R.drawable.level_advanced, R.string.advanced)
        }

        // The icon is drawn at a fixed 16 by 12 dp, and has no content description because the
        // text beside it carries the label.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .height(12.dp),
        )

        // Inside the Row this gives an 8 dp horizontal gap between icon and text.
        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = stringResource(text),
            color = Colors.color_base_gray_900,
            style = Typography.size200.default
        )
    }
}

/**
 * Renders all three levels, top to bottom, on a white background.
 */
@Composable
fun GroupsLevelPreview() {
    Column(
        modifier = Modifier.background(Colors.color_base_white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GroupsLevel(LessonLevelOption.BEGINNER)
        GroupsLevel(LessonLevelOption.INTERMEDIATE)
        GroupsLevel(LessonLevelOption.ADVANCED)
    }
}
