/*
 * Builds the transcript tab's state by combining the loaded transcript, the video's position and
 * whether the video plays. Each new value from any of the three recomputes the whole state on the
 * default dispatcher and writes it to the flow the screen reads. Until the first combined value
 * arrives, the state stays loading. A failed load calls the error callback and leaves an empty
 * list. Tapping a segment logs the scrub and seeks the video through the callback in Params.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.data.core.Result
import com.quavavex.domain.core.SubViewModel
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The transcript tab of a past lesson: the transcript's segments, the segment at the video's
 * current position, and a seek of the video when a segment is tapped.
 */
class TranscriptPageSubViewModel @Inject constructor(
    private val transcriptDomainModelDataLoader: TranscriptDomainModelDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingManager: LoggingManager,
) : SubViewModel<TranscriptPageSubViewModel.Params, TranscriptPageUiState> {

    data class Params(
        val lessonId: String,
        val currentPosition: StateFlow<Duration>,
        val videoIsPlaying: StateFlow<Boolean>,
        val onError: () -> Unit,
        val onVideoSeek: (Duration) -> Unit,
    )

    /**
     * Kept so that a second initialize cancels the first collection instead of running two writers
     * on the same state.
     */
    private var job: Job? = null

    private val _uiState = MutableStateFlow(TranscriptPageUiState(isLoading = true))
    override val uiState: StateFlow<TranscriptPageUiState> = _uiState.asStateFlow()

    override fun initialize(viewModelScope: CoroutineScope, params: Params) {
        job?.cancel()
        // combine emits only once each flow has a value. The two state flows always have one, so
        // the first state waits for the load. Every later position tick remaps all segments.
        job = combine(
            transcriptDomainModelDataLoader.load(params.lessonId, false)
                .onEach { if (it !is Result.Success) params.onError() },
            params.currentPosition,
            params.videoIsPlaying,
        ) { result, position, isPlaying ->
            if (result is Result.Success) {
                val segments = result.data.transcriptSegments
                // The selected index is that of the last segment starting at or before the
                // position. With starts of 0 s, 4.5 s and 9 s and a position of 6000 ms, it is 1.
                // A position before the first start gives -1, which becomes null.
                TranscriptPageUiState(
                    transcriptSegments = segments.map { it.toUiState(params) }.toImmutableList(),
                    indexOfSelectedSegment = segments
                        .indexOfLast { it.startOffsetSeconds * 1000 <= position.toMillis() }
                        .takeIf { it >= 0 },
                    videoIsPlaying = isPlaying,
                )
            } else {
                // isLoading is false here, so a failed load shows an empty tab rather than a
                // spinner.
                TranscriptPageUiState(videoIsPlaying = isPlaying)
            }
        }
            .onEach { _uiState.value = it }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    private fun TranscriptSegmentDomainModel.toUiState(params: Params): TranscriptSegment {
        // Truncates to whole milliseconds. The label shows total minutes and the seconds within
        // the minute: 125.7 s gives "02:05", and 3725 s gives "62:05" because hours are not split
        // out.
        val start = Duration.ofMillis((startOffsetSeconds * 1000).toLong())
        return TranscriptSegment(
            text = text,
            avatarUrl = userAvatar,
            formattedStartTime = "%02d:%02d".format(start.toMinutes(), start.seconds % 60),
            speakerName = userName,
            onClick = {
                loggingManager.logScrubbing(LoggingTags.LESSON_TRANSCRIPT_SEGMENT, SurfaceTag.LESSON_HISTORY_DETAILS)
                params.onVideoSeek(start)
            },
        )
    }
}
