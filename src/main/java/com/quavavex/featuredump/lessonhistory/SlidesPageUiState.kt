/*
 * Page state for slides, holding only a loading flag that defaults to false.
 */
package com.quavavex.featuredump.lessonhistory

data class SlidesPageUiState(override val isLoading: Boolean = false) : PageUiState {
    override val title: Int
        get() = TODO()
}
