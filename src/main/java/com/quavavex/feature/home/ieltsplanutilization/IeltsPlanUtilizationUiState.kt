package com.quavavex.feature.home.ieltsplanutilization

import androidx.compose.ui.graphics.Color
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * How much of an IELTS plan is used (lessons completed, scheduled and left) and the tutors the
 * student met last; no [content] for a student without an active IELTS plan.
 */
data class IeltsPlanUtilizationUiState(
    val content: PlanUtilizationContent? = null,
    override val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.IeltsPlanUtilization

    override val hideCard: Boolean
        get() = content == null

    data class PlanUtilizationContent(
        val headline: String,
        val description: String?,
        val progress: ImmutableList<Progress> = persistentListOf(),
        val recentTutors: ImmutableList<Tutor> = persistentListOf(),
    ) {
        data class Progress(
            val count: Int,
            val text: String,
            val color: Color,
            val weight: Float,
        )

        data class Tutor(
            val avatarUrl: String?,
            val displayName: String,
            val onClick: () -> Unit = {},
            val onMessageClick: () -> Unit = {},
        )
    }
}
