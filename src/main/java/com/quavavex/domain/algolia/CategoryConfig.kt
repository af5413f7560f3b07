/*
 * Holds one category's settings: key, display and icon Ints, sort order, selection type, facet
 * options and optional colors.
 */
package com.quavavex.domain.algolia

import androidx.compose.ui.graphics.Color

data class CategoryConfig(
    val categoryKey: String,
    val display: Int,
    val iconRes: Int,
    val order: Int,
    val choice: CategorySelectType,
    val facets: List<FacetOption>,
    val buttonColor: Color? = null,
    val textColor: Color? = null
)
