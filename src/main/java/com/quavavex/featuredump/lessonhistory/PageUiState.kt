/*
 * Shared contract for pages: a title resource id and a loading flag.
 */
package com.quavavex.featuredump.lessonhistory

interface PageUiState {
    val title: Int
    val isLoading: Boolean
}
