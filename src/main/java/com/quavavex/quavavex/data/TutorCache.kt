/*
 * Stores Tutor values in a DocumentCache, keyed by each tutor's userId.
 */
package com.quavavex.quavavex.data

import com.quavavex.quavavex.model.Tutor

object TutorCache : DocumentCache<Tutor>() {
    override fun getKey(value: Tutor): String {
        return value.userId
    }
}
