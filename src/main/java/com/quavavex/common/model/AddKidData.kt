/*
 * Plain value bundling a kid's name with an integer level and age range.
 */
package com.quavavex.common.model

data class AddKidData(
    val name: String,
    val level: Int,
    val ageRange: Int,
)
