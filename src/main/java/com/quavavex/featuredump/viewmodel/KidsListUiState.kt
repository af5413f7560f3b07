/*
 * Holds a hidden flag and a user list, defaulting to visible and empty.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.User

data class KidsListUiState(
    val isHidden: Boolean = false,
    val users: List<User> = emptyList()
)
