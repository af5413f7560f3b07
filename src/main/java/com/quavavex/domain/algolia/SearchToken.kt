/*
 * Pairs a token key with its emoji and an Int resource id.
 */
package com.quavavex.domain.algolia

data class SearchToken

    (val emoji: String, val key: String, val tokenResId: Int)
