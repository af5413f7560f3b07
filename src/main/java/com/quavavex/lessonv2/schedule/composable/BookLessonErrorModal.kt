/*
 * Shows the error modal for a lesson booking, driven by a BookLessonErrorModalUiState. The state
 * supplies the headline, body and primary button, and the secondary button is always a localized
 * Back. Only the BuyExtraMinutes variant adds body content.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.ComposeScreenLocalSurface
import com.quavavex.common.R
import com.quavavex.lessonv2.schedule.reservation.BookLessonErrorModalUiState
import com.quavavex.uicomponent.QuavavexModalWithButtonGroup

@Composable
fun BookLessonErrorModal(
    uiState: BookLessonErrorModalUiState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Runs the modal inside the BOOK_LESSON_ERROR_MODAL analytics surface.
    ComposeScreenLocalSurface(SurfaceTag.BOOK_LESSON_ERROR_MODAL) {
        // Each button reports its click to the state before calling onBackClick, so both buttons
        // end in the same caller callback. The primary button's loading state is fixed off.
        QuavavexModalWithButtonGroup(
            headline = uiState.headline,
            body = uiState.body,
            primaryButtonText = uiState.primaryButtonText,
            primaryButtonEnabled = uiState.primaryButtonEnabled,
            onPrimaryClick = {
                uiState.onPrimaryButtonClicked()
                onBackClick()
            },
            secondaryButtonText = stringResource(R.string.back),
            onSecondaryClick = {
                uiState.onSecondaryButtonClicked()
                onBackClick()
            },
            modifier = modifier,
            primaryLoading = false,
        ) {
            when (uiState) {
                is BookLessonErrorModalUiState.BuyExtraMinutes -> {
                    // The minutes, price and expiration date come straight from the
                    // BuyExtraMinutes state.
                    BuyExtraMinutesModalContent(
                        extraMinutes = uiState.minutes,
                        extraMinutesPrice = uiState.price,
                        expirationDate = uiState.expirationDate,
                    )
                }

                else -> {
                    // No content
                }
            }
        }
    }
}
