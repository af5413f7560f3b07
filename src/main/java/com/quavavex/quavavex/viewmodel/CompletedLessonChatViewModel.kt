/*
 * Loads the messages of a finished chat from the web service and exposes them as LiveData, and
 * passes tutor clicks to the router as JSON. loadData starts a fetch using the chat's id and start
 * time. On success, the Retrofit callback posts the message list and clears the loading flag;
 * otherwise it reports through failedCall. onCleared drops the router, so later events reach
 * nothing.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.TalonChatMessage
import com.quavavex.quavavex.navigation.routers.CompletedLessonChatRouter

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompletedLessonChatViewModel @Inject constructor(
    private var router: CompletedLessonChatRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {

    /**
     * Only the fetch callback writes this, using postValue; observers read it through the public
     * LiveData getter.
     */
    private val _talonChatMessages = MutableLiveData<List<TalonChatMessage>>()

    fun getTalonChatMessages(): LiveData<List<TalonChatMessage>> = _talonChatMessages

    fun loadData(chat: Chat) {

        getTalonChatMessages(chat.id, chat.startTime)

    }

    private fun getTalonChatMessages(chatId: String, chatStartTime: Long) {

        Webservice.fetchTalonChatMessages(chatId, chatStartTime).enqueue(object : Callback<QuavavexClient.Result<List<TalonChatMessage>>> {
            override fun onResponse(
                call: Call<QuavavexClient.Result<List<TalonChatMessage>>>,
                response: Response<QuavavexClient.Result<List<TalonChatMessage>>>
            ) {
                if(response.isSuccessful) {
                    // A successful response with a null body or a null result posts nothing and
                    // leaves the loading flag unchanged.
                    response.body()?.let{ body ->
                        body.result?.let{ talonChatMessages ->
                            _talonChatMessages.postValue(talonChatMessages)
                            _isLoading.postValue(false)
                        }
                    }
                } else {
                    // A non-success HTTP status is reported with the same label as a network
                    // failure in onFailure.
                    failedCall("talon chat messages for completedLessonChatFragment")
                }
            }

            override fun onFailure(call: Call<QuavavexClient.Result<List<TalonChatMessage>>>, t: Throwable) {
                failedCall("talon chat messages for completedLessonChatFragment")
            }

        })


    }


    override fun onCleared() {
        super.onCleared()
        // With the router null, the safe calls in onEvent make any later event a no-op.
        router = null
    }

    fun onEvent(event: CompletedLessonChatEvent) {
        val bindings = QuavavexClient.getGsonWithBindings()
        when (event) {
            is CompletedLessonChatEvent.TutorClicked -> {
                // The tutor goes to the router as JSON built with QuavavexClient's Gson bindings.
                router?.onTutorClicked?.invoke(bindings.toJson(event.tutor))
            }
        }
    }

}
