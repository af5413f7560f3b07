/*
 * Maps any favorite tutor to an empty tutor map and ignores its input entirely.
 */
package com.quavavex.subfeature.learningteam

import com.quavavex.service.tutor.FavoriteTutor
import com.quavavex.service.tutor.Tutor

internal object EmptyTutorsMap : (FavoriteTutor) -> Map<String, Tutor> {
    override fun invoke(it: FavoriteTutor): Map<String, Tutor> {
        return emptyMap()
    }
}
