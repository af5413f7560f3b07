/*
 * Caches tutor profiles under the string form of (tutorId, platform), so DocumentCache's Pair
 * lookups can find them.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.model.TutorProfile

object TutorProfileCache : DocumentCache<TutorProfile>() {
    override fun getKey(value: TutorProfile): String {
        return Pair(value.tutorId, value.platform).toString()
    }
}
