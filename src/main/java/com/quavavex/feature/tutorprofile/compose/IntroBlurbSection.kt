/*
 * Shows a tutor's intro section from UiState. When showIeltsProfile is true, only the IELTS top
 * section is drawn. Otherwise the blurb text is drawn, with a translation card after it if one
 * exists.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.ieltsTutorSection.IeltsTutorProfileTopSection
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * The intro blurb has two different UI, one for IELTS and another for the rest of the course.
 */
@Composable
fun IntroBlurbSection(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // Comparing with true means a null flag is treated as false and shows the plain blurb.
    if (uiState.showIeltsProfile == true) {
        uiState.ieltsProfile?.ieltsExperience?.let {
            IeltsTutorProfileTopSection(
                ieltsExperience = it,
                modifier = modifier,
            )
        }
        // This returns even when there is no IELTS experience, so the IELTS branch then draws
        // nothing instead of falling back to the blurb.
        return
    }
    Text(
        text = uiState.introBlurb?.text ?: "",
        modifier = modifier,
        color = Colors.gray900,
        style = Typography.Size200.regular(),
    )

    // The card ignores the caller's modifier and always fills the width. It appears below the text
    // only when the blurb carries translation state.
    val translationCardUiState = uiState.introBlurb?.translationCardUiState
    if (translationCardUiState != null) {
        TutorProfileTranslationCard(
            uiState = translationCardUiState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
