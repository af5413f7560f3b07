/*
 * One sign-in method of a user, mapped to JSON by Moshi; phoneNumber defaults to null.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationMethod(val method: String, val id: String, val userId: String, val phoneNumber: String? = null)
