/*
 * Renders a gray, fixed-ratio slide that introduces a student's first lesson. It shows an avatar
 * with badge, a title, a subtitle and a message that both include the student's name, and a logo
 * in the bottom-left corner. The Box layers two children: the text column fills it, and the logo
 * is aligned separately on top. The intro type only picks which message string appears. The two
 * previews render one slide for each type.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.classroom.classroom.LessonSlideState
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R as UiComponentR

@Composable
fun SlideFirstLessonIntro(
    avatarUrl: String?,
    studentName: String,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 4f / 3f,
    type: LessonSlideState.ProIntroType = LessonSlideState.ProIntroType.NoTargetsYet,
) {
    // Background comes before padding, so the gray also fills the padded edge. fillMaxWidth then
    // aspectRatio sets the height from the width: 400dp wide at the default 4/3 gives 300dp tall.
    Box(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .padding(Spacing.spacing400),
        contentAlignment = Alignment.TopStart,
    ) {
        // spacedBy inserts spacing300 between every pair of children, spacers included.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            horizontalAlignment = Alignment.Start,
        ) {
            AvatarWithProBadge(avatarUrl, studentName)
            Text(
                text = stringResource(R.string.slide_learning_targets_title),
                style = Typography.Size300.gtSuper(),
            )
            Text(
                text = stringResource(R.string.slide_first_lesson_subtitle, studentName),
                color = Colors.black,
                style = Typography.Size100.regular(),
            )
            // A zero-height spacer still counts as a child for spacedBy, so the gap between
            // subtitle and message becomes two spacing300 gaps.
            HeightSpacer(0.dp)
            // As an expression this when must cover every ProIntroType, so a new type won't
            // compile until it gets a message here.
            val messageRes = when (type) {
                LessonSlideState.ProIntroType.AllCompleted -> R.string.slide_first_lesson_all_completed
                LessonSlideState.ProIntroType.NoTargetsYet -> R.string.slide_first_lesson_no_targets
            }
            // Both message strings take studentName as their format argument.
            Text(
                text = stringResource(messageRes, studentName),
                color = Colors.gray700,
                style = Typography.Size100.regular(),
            )
            HeightSpacer(Spacing.spacing600)
        }
        // The logo sits directly in the Box and aligns to bottom-start inside its padding.
        // Declared after the column, it draws over it. A null contentDescription keeps it out of
        // accessibility services.
        Image(
            imageVector = ImageVector.vectorResource(id = UiComponentR.drawable.ic_logo_pro),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .height(14.dp),
        )
    }
}

/**
 * Each preview passes a null avatar and a fixed name, one per intro type.
 */
@Preview
@Composable
private fun SlideFirstLessonIntroPreview() {
    SlideFirstLessonIntro(
        avatarUrl = null,
        studentName = "Maria",
        type = LessonSlideState.ProIntroType.NoTargetsYet,
    )
}

@Preview
@Composable
private fun SlideFirstLessonIntroAllCompletedPreview() {
    SlideFirstLessonIntro(
        avatarUrl = null,
        studentName = "Maria",
        type = LessonSlideState.ProIntroType.AllCompleted,
    )
}
