package com.quavavex.service.student

import com.squareup.moshi.JsonClass

/**
 * The student side of a user.
 */
@JsonClass(generateAdapter = true)
data class Student(
    val userId: String,
)
