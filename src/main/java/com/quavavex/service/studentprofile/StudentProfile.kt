package com.quavavex.service.studentprofile

import com.quavavex.service.core.ObjectId
import com.squareup.moshi.JsonClass

/**
 * A student's learning profile. The server sends it as a StudentProfileJson; StudentProfileAdapter
 * turns one into the other.
 */
data class StudentProfile(
    val id: String,
    val userId: String,
    val proficiencyLevel: String?,
)

@JsonClass(generateAdapter = true)
data class StudentProfileJson(
    val _id: ObjectId,
    val userId: String,
    val proficiencyLevel: String?,
)
