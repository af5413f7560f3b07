/*
 * Loads pages of tutor videos, newest first, and pairs each video with its tutor. Initial and
 * forward loads both go through fetch. fetch blocks its caller on the video request and then on
 * the tutor lookup. Backward loads return nothing, so the list only grows forward. Each page is
 * keyed by the ID of the last loaded video.
 */
package com.quavavex.featuredump

import androidx.paging.ItemKeyedDataSource
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.TutorRepository
import com.quavavex.legacycommon.data.TutorRepositoryImpl
import com.quavavex.common.model.TutorVideo
import com.quavavex.common.model.TutorVideoWithTutor
import com.quavavex.environment.Platform
import timber.log.Timber

class TutorVideosDataSource() : BaseItemKeyedDataSource<String, TutorVideoWithTutor>() {

    private val tutorRepository: TutorRepository = TutorRepositoryImpl

    override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<TutorVideoWithTutor>
    ) {
        fetch(limit = params.requestedLoadSize, callback = callback)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<TutorVideoWithTutor>) {
        // Ignored
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<TutorVideoWithTutor>) {
        fetch(params.key, params.requestedLoadSize, callback = callback)
    }

    /**
     * This ID becomes params.key in loadAfter and is sent as `after` for the next page.
     */
    override fun getKey(item: TutorVideoWithTutor): String = item.tutorVideo.id

    private fun fetch(
            key: String? = null,
            limit: Int,
            callback: LoadCallback<TutorVideoWithTutor>
    ) {
        // onLoad is signalled before any network work starts.
        onLoad()
        try {
            val fetchedTutorVideos: List<TutorVideo> = Webservice.TutorVideos
                    .fetch(
                            kids = Platform.Kids.toString(),
                            limit = limit,
                            sort = REVERSE_SORT,
                            after = key
                    )
                    .blockingGet()

            /** Hydrate the tutor videos by downloading their associated tutors.*/
            val tutorIds = fetchedTutorVideos.map { it.userId }.distinct()
            // Tutor IDs are deduplicated first. For example, five videos from two tutors produce a
            // request for only two tutors.
            val tutorsById = tutorRepository.get(tutorIds, false).blockingGet()
            val tutorVideosWithTutor = fetchedTutorVideos.map {
                // getValue throws NoSuchElementException when a tutor is absent from the map.
                // Because that is a RuntimeException, it lands in the catch, and the whole page
                // goes through the same retry path as a network failure.
                TutorVideoWithTutor(it, tutorsById.getValue(it.userId))
            }

            callback.onResult(tutorVideosWithTutor)
            // The page is delivered to the paging callback first. onValuesLoaded then receives the
            // page together with the requested limit.
            onValuesLoaded(tutorVideosWithTutor, limit)
        } catch (ex: RuntimeException) {
            Timber.d("unable to fetch tutor videos")
            // The retry lambda captures the same key, limit and callback, so a retry requests
            // exactly this page again.
            onLoadError { fetch(key, limit, callback) }
        }
    }

    companion object {

        // used to pass a negative value into the API to get most recent videos
        private const val REVERSE_SORT = -1
    }
}
