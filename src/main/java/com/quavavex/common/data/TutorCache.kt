/*
 * Process-wide cache of Tutor objects keyed by userId instead of the default document id.
 */
package com.quavavex.common.data

import com.quavavex.common.model.Tutor

object TutorCache : DocumentCache<Tutor>() {
    override fun getKey(value: Tutor): String {
        return value.userId
    }
}
