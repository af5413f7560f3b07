/*
 * Identifies a user by a required id, with an optional userlink that defaults to null.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorUser(
  val id: String,
  val userlink: String? = null,
)
