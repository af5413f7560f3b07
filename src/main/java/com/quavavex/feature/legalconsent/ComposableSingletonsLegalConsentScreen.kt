package com.quavavex.feature.legalconsent

import androidx.compose.runtime.Composable

/**
 * Preview of the consent screen built from [previewKorea] with Arabic dialog text.
 */
object ComposableSingletonsLegalConsentScreen {
    /**
     * Only the dialog title and body differ from previewKorea; every other field of the data is
     * copied unchanged.
     */
    internal val previewScreenLambda: @Composable () -> Unit = {
        PreviewScreen(
            uiState = LegalConsentUiState(
                data = previewKorea.copy(
                    dialogTitle = "لقد حدّثنا شروطنا وسياسة الخصوصية",
                    dialogBody = "يرجى مراجعة الشروط المحدّثة والموافقة عليها لمواصلة استخدام Quavavex.",
                ),
            ),
        )
    }
}
