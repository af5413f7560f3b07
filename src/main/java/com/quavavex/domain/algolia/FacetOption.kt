/*
 * Models facet choices as a sealed hierarchy: Toggle stands alone, while Multiple groups the
 * token, language and text variants, so a when over FacetOption can list every case without an
 * else branch.
 */
package com.quavavex.domain.algolia

sealed interface FacetOption {
    val key: String
    val displayRes: Int
    /**
     * Nullable; Toggle and Token default it to 0, while the other variants must pass it
     * explicitly.
     */
    val order: Int?

    data class Toggle(
        override val key: String,
        override val displayRes: Int,
        override val order: Int? = 0
    ) : FacetOption

    sealed interface Multiple : FacetOption {

        /**
         * The only variant here that carries an emoji.
         */
        data class Token(
            override val key: String,
            override val displayRes: Int,
            val emoji: String,
            override val order: Int? = 0
        ) : Multiple

        data class AlsoSpeakLanguage(
            override val key: String,
            override val displayRes: Int,
            override val order: Int?,
            val language: String
        ) : Multiple

        data class Text(
            override val key: String,
            override val displayRes: Int,
            override val order: Int?
        ) : Multiple

        data class Language(
            override val key: String,
            override val displayRes: Int,
            override val order: Int?
        ): Multiple

    }
}
