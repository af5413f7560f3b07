/*
 * Shows a past chat in a RecyclerView that is built in code. newInstance serializes the messages
 * and the optional tutor to JSON with the shared Gson. onViewCreated parses them back with the
 * same Gson and has the view model turn the messages into display items. It then attaches an
 * adapter: link taps open an ACTION_VIEW intent, and its translate callback returns the original
 * text whenever translation does not succeed.
 */
package com.quavavex.featuredump

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.quavavex.data.core.Result
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.viewmodel.MessagesViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.legacycommon.model.Tutor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The text chat of a past lesson, read only. Messages can be translated one by one into the
 * user's language; links open in the browser.
 */
@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {

    @Inject
    lateinit var serverEnvironment: ServerEnvironment

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    @Inject
    lateinit var googleTranslationRepository: GoogleTranslationRepository

    private val viewModel: MessagesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // A view id lets the framework save and restore the list's view state, such as its
            // scroll position.
            id = R.id.message_list_recycler_view
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = QuavavexClient.getGsonWithBindings()
        val args = requireArguments()
        // With no tutor key, tutor is null, and the items are built with a null tutor user id.
        val tutor = args.getString(ARG_TUTOR)?.let { gson.fromJson(it, Tutor::class.java) }
        // The TypeToken keeps the List element type, which erasure would otherwise drop. A missing
        // key gives an empty list.
        val messages: List<TalonChatMessage> = args.getString(ARG_MESSAGES)
            ?.let { gson.fromJson<List<TalonChatMessage>>(it, object : TypeToken<List<TalonChatMessage>>() {}.type) }
            .orEmpty()

        // Any translation result other than Success, such as a failure, gives back the input text,
        // so the message stays untranslated rather than empty.
        val adapter = ConversationArrayAdapter(
            messagePartContainers = viewModel.toItems(messages, tutor?.userId),
            user = viewModel.user,
            tutor = tutor,
            onClickListener = {},
            onUrlClick = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            imageUrlProvider = imageUrlProvider,
            serverUrl = serverEnvironment.serverUrl,
            translate = { text, language ->
                when (val result = googleTranslationRepository.translate(text, language)) {
                    is Result.Success -> result.data.translatedText
                    else -> text
                }
            },
        )
        // The translation language is set before the adapter is attached to the list.
        adapter.setTranslationLanguage(viewModel.translationLanguage)
        (view as RecyclerView).adapter = adapter
    }

    companion object {
        private const val ARG_MESSAGES = "messagesJson"
        private const val ARG_TUTOR = "tutorJson"

        /**
         * A null message list is stored as an empty JSON array, so the messages key is always
         * present. The tutor key is written only when a tutor is given.
         */
        fun newInstance(messages: List<TalonChatMessage>?, tutor: Tutor?): MessagesFragment {
            val gson = QuavavexClient.getGsonWithBindings()
            return MessagesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGES, gson.toJson(messages.orEmpty()))
                    tutor?.let { putString(ARG_TUTOR, gson.toJson(it)) }
                }
            }
        }
    }
}
