/*
 * Loads the slide images of one lesson module. The title and slide ids come from saved-state
 * arguments. Reading initialize fetches the modules for those ids through a Retrofit callback
 * wrapped as a suspend call. It then publishes the image URLs in slide-id order and clears
 * isLoading.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.LessonModule
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The slides of one lesson module, as images in the module's order.
 */
class BrowseSlidesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    data class UiState(
        val title: String = "",
        val isLoading: Boolean = true,
        val urls: List<String> = emptyList(),
    )

    /**
     * A missing ids argument gives an empty list, which skips the network call and ends loading
     * with no slides.
     */
    private val slideIds: List<String> = savedStateHandle.get<Array<String>>(ARG_SLIDE_IDS)?.toList().orEmpty()

    /**
     * isLoading starts true and stays true until initialize is read and its fetch ends.
     */
    private val _uiState = MutableStateFlow(UiState(title = savedStateHandle.get<String>(ARG_TITLE).orEmpty()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The first read loads the slides; later reads return the same job.
     */
    val initialize by lazy {
        viewModelScope.launch {
            // URLs follow the order of slideIds, not the map's order; for example, ids [a, b, c]
            // with b absent give the URLs of a and c.
            val modules = fetchLessonModules(slideIds)
            // Slides missing from the answer, or without an image, are left out.
            val urls = slideIds.mapNotNull { id -> modules[id]?.data?.imgUrl }
            _uiState.update { it.copy(isLoading = false, urls = urls) }
        }
    }

    private suspend fun fetchLessonModules(ids: List<String>): Map<String, LessonModule> {
        if (ids.isEmpty()) return emptyMap()
        return suspendCancellableCoroutine { continuation ->
            Webservice.fetchLessonModules(ids).enqueue(object : Callback<QuavavexClient.Result<Map<String, LessonModule>>> {
                override fun onResponse(
                    call: Call<QuavavexClient.Result<Map<String, LessonModule>>>,
                    response: Response<QuavavexClient.Result<Map<String, LessonModule>>>,
                ) {
                    if (!continuation.isActive) return
                    // A null body, which Retrofit returns for unsuccessful responses, or a null
                    // result both become an empty map.
                    continuation.resume(response.body()?.result.orEmpty())
                }

                override fun onFailure(call: Call<QuavavexClient.Result<Map<String, LessonModule>>>, t: Throwable) {
                    Timber.i(t, "couldn't fetch lesson modules")
                    // A network failure also resumes with an empty map, so the screen shows no
                    // slides instead of staying in the loading state.
                    if (continuation.isActive) continuation.resume(emptyMap())
                }
            })
        }
    }

    private companion object {
        const val ARG_TITLE = "moduleTitle"
        const val ARG_SLIDE_IDS = "moduleSlideIds"
    }
}
