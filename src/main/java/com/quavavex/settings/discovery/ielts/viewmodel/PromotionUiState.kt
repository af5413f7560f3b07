package com.quavavex.settings.discovery.ielts.viewmodel

import com.quavavex.service.tutor.AlgoliaTutor

/**
 * The screen after a practice: the question practised ([title]) and a tutor to prepare the speaking test with.
 */
data class PromotionUiState(
    val title: String = "",
    val isLoading: Boolean = true,
    val tutor: AlgoliaTutor? = null,
)
