/*
 * Holds the name, level and age range for adding a kid.
 */
package com.quavavex.legacycommon.model

public data class AddKidData(
  val name: String,
  val level: Int,
  val ageRange: Int
)
