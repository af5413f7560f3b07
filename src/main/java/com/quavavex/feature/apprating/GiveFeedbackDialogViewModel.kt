/*
 * Collects the feedback options for the user's language into a state flow from creation onward. On
 * send, it finds the option whose text matches the picked label and passes that option's id and
 * the details to the send use case. The options arrive asynchronously, so a send before the first
 * successful load finds an empty list and sends nothing.
 */
package com.quavavex.feature.apprating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.feature.apprating.usecase.GetFeedbackOptionsUseCase
import com.quavavex.feature.apprating.usecase.SendUserFeedbackUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.userfeedbackoption.UserFeedbackOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The feedback dialog: the server's feedback options, sending the one picked with the user's
 * details, and the way to a support ticket.
 */
@HiltViewModel
class GiveFeedbackDialogViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    getFeedbackOptionsUseCase: GetFeedbackOptionsUseCase,
    private val sendFeedbackUseCase: SendUserFeedbackUseCase,
    private val router: AppRatingRouter,
) : ViewModel() {

    /**
     * Starts empty. Only success results replace it, so any other result keeps the last good list.
     */
    private val _options = MutableStateFlow<ImmutableList<UserFeedbackOption>>(persistentListOf())
    val options: StateFlow<ImmutableList<UserFeedbackOption>> = _options.asStateFlow()

    init {
        // Runs until the view model is cleared. Each later success, such as one after a language
        // change, replaces the list.
        getFeedbackOptionsUseCase()
            .onEach { result ->
                if (result is Result.Success) _options.value = result.data.toImmutableList()
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * Sends the option with this text; an option that isn't listed sends nothing.
     */
    fun onSendClick(optionText: String?, details: String) {
        // Matching is by display text, so when two options share a text the first one's id is
        // sent.
        val option = _options.value.firstOrNull { it.text == optionText } ?: return
        sendFeedbackUseCase(option.id, details)
    }

    fun onContactUsClick() {
        router.goToSubmitTicket()
    }
}
