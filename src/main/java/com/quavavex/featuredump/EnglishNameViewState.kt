/*
 * Holds a nullable English name and whether the user may edit it.
 */
package com.quavavex.featuredump

data class EnglishNameViewState(
    val isEditable: Boolean,
    val englishName: String?,
)
