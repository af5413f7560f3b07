/*
 * Bundles one category of AlgoliaTutorFilter entries with its name, key, select type and order;
 * the colors and drawable icon are optional and default to null.
 */
package com.quavavex.data.searchfilter

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

data class AlgoliaTutorFilterCategory(
    val displayName: String,
    val key: String,
    val selectType: SelectType,
    val order: Int,
    val filters: ImmutableList<AlgoliaTutorFilter>,
    val buttonColor: Color? = null,
    val textColor: Color? = null,
    @DrawableRes val iconRes: Int? = null,
)
