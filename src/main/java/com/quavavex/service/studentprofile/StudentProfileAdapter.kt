/*
 * Converts between the wire form StudentProfileJson and StudentProfile, so Moshi can read and
 * write profiles through the JSON class.
 */
package com.quavavex.service.studentprofile

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.core.ObjectId
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

class StudentProfileAdapter @Inject constructor() : AnnotatedJsonAdapter {
    /**
     * The profile id is taken from the id property of the ObjectId in _id.
     */
    @FromJson
    fun fromJson(json: StudentProfileJson): StudentProfile =
        StudentProfile(id = json._id.id, userId = json.userId, proficiencyLevel = json.proficiencyLevel)

    /**
     * Wraps the plain id back in an ObjectId, the reverse of fromJson.
     */
    @ToJson
    fun toJson(profile: StudentProfile): StudentProfileJson =
        StudentProfileJson(_id = ObjectId(profile.id), userId = profile.userId, proficiencyLevel = profile.proficiencyLevel)
}
