/*
 * Holds highlight data that arrives either as one attribute or as a list; toList turns both shapes
 * into a list.
 */
package com.quavavex.service.algolia

sealed class HighlightValue {
    data class Single(val attribute: HighlightAttribute) : HighlightValue()
    data class Multiple(val attributes: List<HighlightAttribute>) : HighlightValue()

    fun toList(): List<HighlightAttribute> = when (this) {
        is Single -> listOf(attribute)
        is Multiple -> attributes
    }
}
