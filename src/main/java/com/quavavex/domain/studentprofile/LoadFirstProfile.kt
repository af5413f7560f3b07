package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.service.studentprofile.StudentProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The first of the display user's student profiles; an error when the user has none.
 */
fun StudentProfileDataLoader.loadFirstProfile(forceRefresh: Boolean): Flow<Result<StudentProfile>> =
    load(Unit, forceRefresh).map { result ->
        result.flatMapSuccess { profiles ->
            profiles.firstOrNull()?.wrapInSuccess() ?: logAndGetIllegalStateError("Expected a StudentProfile")
        }
    }
