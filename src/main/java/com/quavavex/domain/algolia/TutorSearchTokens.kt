/*
 * Fixed list of twelve search tokens, kept in the order written here. Each entry pairs a symbol
 * string written as Unicode escapes with its key and a string resource.
 */
package com.quavavex.domain.algolia

import com.quavavex.common.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The topics a student can tap to search tutors by; [SearchToken.key] is the onboarding topic it
 * stands for and the text searched.
 */
object TutorSearchTokens {
    /**
     * persistentListOf keeps this order and the list cannot be changed, so every reader shares the
     * same instance. Adding a topic means adding an entry with a key and a search_token string
     * resource.
     */
    val tokens: PersistentList<SearchToken> = persistentListOf(
        SearchToken("\u2708\uFE0F", "travel", R.string.search_token_travel),
        SearchToken("\uD83D\uDCBC", "business", R.string.search_token_business),
        SearchToken("\uD83C\uDFAC", "movies", R.string.search_token_movies),
        SearchToken("\uD83C\uDFB5", "music", R.string.search_token_music),
        SearchToken("\uD83C\uDF5C", "food", R.string.search_token_food),
        SearchToken("\u26BD", "sports", R.string.search_token_sports),
        SearchToken("\uD83D\uDCBB", "technology", R.string.search_token_technology),
        SearchToken("\uD83C\uDFA8", "culture", R.string.search_token_culture),
        SearchToken("\uD83D\uDCDD", "grammar", R.string.search_token_grammar),
        SearchToken("\uD83D\uDDE3\uFE0F", "pronunciation", R.string.search_token_pronunciation),
        SearchToken("\uD83E\uDD1D", "interview", R.string.search_token_interview),
        SearchToken("\uD83C\uDF93", "ielts", R.string.search_token_ielts),
    )
}
