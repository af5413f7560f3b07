/*
 * Describes a tutor's uploaded video with its storage data, publish state, counts and metadata,
 * and serves as a playable Video. A view is recorded by enqueuing a server call, and the numeric
 * difficulty maps to a string resource.
 */
package com.quavavex.legacycommon.model

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.common.R
import java.util.Date

class TutorVideo(
    val id: String,
    val userId: String,
    val s3Data: S3Data,
    val url: String?,
    val originalUrl: String,
    val published: Boolean,
    val publishedDate: Date?,
    val uniqueCount: Int,
    val viewCount: Int,
    val description: String?,
    val difficulty: Int?,
    val platform: String?,
    val category: String?,
    val title: String?,
    val deleted: Boolean,
    val coverImageS3Data: S3Data?,
    val coverImageUrl: String?,
) : Video() {
    /**
     * Plays url, not originalUrl, and is empty when url is null.
     */
    override val uriString: String
        get() = url.orEmpty()

    fun incrementViewCount() {
        val call = QuavavexClient.get().incrementViewAndUniqueCount(id)
        // The local viewCount is a val and stays unchanged, so only the enqueued call records the
        // view.
        call.enqueue(QuavavexClient.callback<QuavavexClient.Empty>().build())
    }

    val difficultyStringId: Int?
        get() = when (difficulty) {
            // Levels 0 to 5 map to resources, and null or any other value gives null.
            0 -> R.string.any_level
            1 -> R.string.just_starting
            2 -> R.string.beginner
            3 -> R.string.conversational_language_fluency
            4 -> R.string.intermediate
            5 -> R.string.advanced
            else -> null
        }
}
