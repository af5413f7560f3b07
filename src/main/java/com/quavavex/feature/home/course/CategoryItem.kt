/*
 * Pairs a nullable category value with the text shown for it.
 */
package com.quavavex.feature.home.course

data class CategoryItem(val category: String?, val display: String)
