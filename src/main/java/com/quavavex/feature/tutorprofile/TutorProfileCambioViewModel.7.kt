package com.quavavex.feature.tutorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.feature.tutorprofile.data.TranslationState
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.utils.LocaleProvider
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class TutorProfileCambioViewModel(
    private val canReserveUseCase: CanReserveUseCase,
    private val tutorProfileCambioRouter: TutorProfileCambioRouter,
    private val localeProvider: LocaleProvider,
    private val googleTranslationRepository: GoogleTranslationRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())

    private fun handleTimeSlotClicked(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long
    ) {
        viewModelScope.launch {
            // The check is a suspend call, hence the coroutine. Without reservation rights the
            // user is sent to buy minutes instead.
            if (canReserveUseCase()) {
                tutorProfileCambioRouter.goToLessonRequestBottomSheet(tutorId, startAtInMillis, endAtInMillis)
            } else {
                tutorProfileCambioRouter.onBuyMinutesClicked()
            }
        }
    }

    private fun handleTimeSlotClickedV3(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long,
    ) {
        // Opens the request sheet directly, with no reservation check.
        tutorProfileCambioRouter.goToLessonRequestBottomSheet(tutorId, startAtInMillis, endAtInMillis)
    }

    /**
     * Only the state flips back; translatedText is kept so a later switch to the translation needs
     * no request.
     */
    private fun changeTextToOriginal(state: TranslationTextState, callback: (TranslationTextState) -> Unit) {
        callback.invoke(state.copy(translationState = TranslationState.NOT_TRANSLATED))
    }

    private fun <T>  changeTextToOriginal(pairs: List<Pair<T, TranslationTextState>>, index: Int, callback: (List<Pair<T, TranslationTextState>>) -> Unit) {
        val updatedList = pairs.toMutableList()
        // Only the entry at index is replaced; other pairs keep their keys and states.
        updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translationState = TranslationState.NOT_TRANSLATED))
        callback.invoke(updatedList)
    }

    private fun changeTextToTranslation(state: TranslationTextState, callback: (TranslationTextState) -> Unit) {
        if(state.translatedText == null) {
            viewModelScope.launch {
                // The target language comes from the device locale, not the tutor's language.
                val result = googleTranslationRepository.translate(state.originalText, localeProvider.getLanguage())
                if (result is Result.Success) {
                    callback.invoke(state.copy(translatedText = result.data.translatedText, translationState = TranslationState.TRANSLATED))
                } else {
                    Timber.e("Translation failed")
                }
            }
        } else {
            callback.invoke(state.copy(translationState = TranslationState.TRANSLATED))
        }
    }

    private fun <T> changeTextToTranslation(pairs: List<Pair<T, TranslationTextState>>, index: Int, callback: (List<Pair<T, TranslationTextState>>) -> Unit) {
        val updatedList = pairs.toMutableList()
        if(updatedList[index].second.translatedText == null) {
            viewModelScope.launch {
                val result = googleTranslationRepository.translate(updatedList[index].second.originalText, localeProvider.getLanguage())
                if (result is Result.Success) {
                    updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translatedText = result.data.translatedText, translationState = TranslationState.TRANSLATED))
                    callback.invoke(updatedList.toPersistentList())
                } else {
                    // On failure the callback is never invoked, so the caller's state is left as
                    // it was.
                    Timber.e("Translation failed")
                }
            }
        } else {
            updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translationState = TranslationState.TRANSLATED))
            callback.invoke(updatedList.toPersistentList())
        }
    }

    private fun testimonialTranslation(index: Int) {
        // The list is copied before the request, and the update below writes this copy back as the
        // whole testimonials list. The index must be in range or this throws.
        val updatedList = _uiState.value.testimonials.toMutableList()
        // A translation is fetched only once per entry; after that, toggling reuses the stored
        // translatedText without another request.
        if(updatedList[index].second.translatedText == null) {
            viewModelScope.launch {
                val result = googleTranslationRepository.translate(updatedList[index].second.originalText, localeProvider.getLanguage())
                if (result is Result.Success) {
                    updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translatedText = result.data.translatedText, translationState = TranslationState.TRANSLATED))
                    _uiState.update { it.copy(testimonials = updatedList.toPersistentList()) }
                } else {
                    // On failure nothing is written, so the entry keeps its current state and no
                    // translated text is cached.
                    Timber.e("Translation failed")
                }
            }
        } else {
            updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translationState = TranslationState.TRANSLATED))
            _uiState.update { it.copy(testimonials = updatedList.toPersistentList()) }
        }
    }
}
