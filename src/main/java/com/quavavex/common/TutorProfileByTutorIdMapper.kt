/*
 * Reduces the list of tutor profiles to its first element: firstOrNull gives null when the list is
 * empty and drops any later entries.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.TutorProfile

/** Returns result */
internal object TutorProfileByTutorIdMapper :
    Function1<Result<List<TutorProfile>>, TutorProfile?> {
    override operator fun invoke(it: Result<List<TutorProfile>>) = it.result.firstOrNull()
}
