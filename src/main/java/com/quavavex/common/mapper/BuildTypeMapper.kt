/*
 * Converts a build-type name string into the matching BuildType enum value.
 */
package com.quavavex.common.mapper

import com.quavavex.environment.BuildType
import javax.inject.Inject

class BuildTypeMapper @Inject constructor() : Mapper<String, BuildType> {
    override fun map(input: String): BuildType {
        // Matching is exact and case-sensitive, so any other text, such as "Debug", throws
        // IllegalArgumentException.
        return when (input) {
            "debug" -> BuildType.DEBUG
            "release" -> BuildType.RELEASE
            "production" -> BuildType.PRODUCTION
            else -> throw IllegalArgumentException("Failed to map buildType=$input")
        }
    }
}
