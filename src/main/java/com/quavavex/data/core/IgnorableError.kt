/*
 * One rule matching an API error by type, HTTP method, URL fragment and status.
 */
package com.quavavex.data.core

data class IgnorableError(
  val type: String?,
  val method: String,
  val urlSubstring: String,
  val statusCode: Int
)
