/*
 * Renders TutorRatingOptionComponent with fixed sample Options for previews. optionPreview places
 * optionPreviewContent as the content of a full-size white Surface, so both lambdas show the same
 * option and differ only in that background.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quavavex.syntax.theme.Colors

/**
 * A dummy class to generate a preview lambda.
 */
object ComposableSingletonsTutorRatingOptionComponent {
    /**
     * Both callbacks are empty lambdas, so submitting a rating or an avatar load failure does
     * nothing here.
     */
    internal val optionPreviewContent: @Composable () -> Unit = {
        TutorRatingOptionComponent(
            TutorRatingViewModel.Options(
                "Lesson with tutor",
                "Deducted minutes description",
                "avatarUrl",
                true,
                onSubmitRating = {},
                onAvatarFail = {}
            )
        )
    }

    internal val optionPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Colors.white,
            content = optionPreviewContent
        )
    }
}
