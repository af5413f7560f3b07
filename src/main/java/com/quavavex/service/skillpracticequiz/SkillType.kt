/*
 * Skill kinds as read and written in JSON, each constant under its lowercase wire name.
 */
package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.Json

enum class SkillType {
    @Json(name = "grammar") GRAMMAR,
    @Json(name = "pronunciation") PRONUNCIATION,
    @Json(name = "vocab") VOCAB,
    @Json(name = "unknown") UNKNOWN,
}
