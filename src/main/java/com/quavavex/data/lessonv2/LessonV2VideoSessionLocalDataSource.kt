/*
 * Keeps each lesson's video session id in LocalStorage under a prefixed key and exposes it as a
 * flow. Reads are driven by the writes counter: every successful put saves the value and then
 * bumps the counter, which makes each open flow read storage again.
 */
package com.quavavex.data.lessonv2

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.storage.LocalStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/** A lesson's video session id, keyed by lesson id and kept in app storage. */
class LessonV2VideoSessionLocalDataSource @Inject constructor(
    private val localStorage: LocalStorage,
) : LocalDataSource<String, String> {

    /** Bumped on every write, so open flows read the storage again. */
    private val writes = MutableStateFlow(0)

    /**
     * The StateFlow's initial 0 triggers an immediate read on collection. distinctUntilChanged
     * hides bumps caused by writes to other keys, and with no stored value and no default nothing
     * is emitted.
     */
    override fun getByKey(key: String, defaultValue: String?): Flow<Result<String>> =
        writes
            .mapNotNull { localStorage.getString(storageKey(key), null) ?: defaultValue }
            .distinctUntilChanged()
            .mapNotNull { Result.Success(it) }

    /**
     * The save comes before the bump so flows that re-read storage see the new value; non-success
     * results are ignored.
     */
    override suspend fun put(key: String, value: Result<String>) {
        if (value is Result.Success) {
            localStorage.saveString(storageKey(key), value.data)
            writes.update { it + 1 }
        }
    }

    /**
     * For example, lesson id abc maps to the key lesson_v2_video_session_id_abc.
     */
    private fun storageKey(lessonId: String) = "$KEY_PREFIX$lessonId"

    private companion object {
        const val KEY_PREFIX = "lesson_v2_video_session_id_"
    }
}
