/*
 * Bundles one card's drawable icon, title, description, click callback and which of two button
 * variants it shows.
 */
package com.quavavex.feature.pronunciation

import androidx.annotation.DrawableRes

data class PracticeCardUiState(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val onClick: () -> Unit,
    val buttonType: ButtonType,
) {
    enum class ButtonType {
        PRACTICE,
        SEE_MORE,
    }
}
