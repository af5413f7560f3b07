/*
 * Lists past lessons in a RecyclerView, with a loading view and an empty state. onViewCreated asks
 * the view model to load. While the view is at least started, it redraws the screen from each UI
 * state: loading shows only while isLoading, the empty state shows only once loading is over and
 * there are no chats, and the adapter receives the whole list. Row taps go back to the view model,
 * and a chat tap also carries the screen title.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.ChatHistoryViewModel
import com.quavavex.featuredump.viewmodel.ChatWithTutor
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The lesson history: the lessons with a recording, newest first.
 */
@AndroidEntryPoint
class ChatHistoryFragment : Hilt_ChatHistoryFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    private val viewModel: ChatHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once and used twice: as the toolbar title and as the title passed with each chat
        // tap.
        val title = getString(CommonR.string.lesson_history)
        setupCenterTitleToolbar(view, title, appBarConfig)
        val adapter = ChatHistoryAdapter(
            onChatClicked = { viewModel.onChatClicked(it, title) },
            onTutorClicked = viewModel::onTutorClicked,
        )
        view.requireViewById<RecyclerView>(R.id.history_chats).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val loading = view.requireViewById<View>(R.id.loading_container)
        val empty = view.requireViewById<View>(R.id.history_empty_state)

        // Called on every view creation, so returning to this screen with a new view loads again.
        viewModel.loadData()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.isLoading) loading.show() else loading.hide()
                    // For example, isLoading false with zero chats shows the empty state, while
                    // isLoading true hides it even when the list is empty.
                    if (!state.isLoading && state.chats.isEmpty()) empty.show() else empty.hide()
                    adapter.submit(state.chats)
                }
            }
        }
    }

    /**
     * Inner class so that binding can reach the fragment's imageUrlProvider.
     */
    private inner class ChatHistoryAdapter(
        private val onChatClicked: (ChatWithTutor) -> Unit,
        private val onTutorClicked: (ChatWithTutor) -> Unit,
    ) : RecyclerView.Adapter<ChatHistoryViewHolder>() {
        private var chats: List<ChatWithTutor> = emptyList()

        fun submit(chats: List<ChatWithTutor>) {
            this.chats = chats
            // Every state redraws every row, because there is no diffing between the old and new
            // lists.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChatHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_chat, parent, false))

        override fun getItemCount() = chats.size

        override fun onBindViewHolder(holder: ChatHistoryViewHolder, position: Int) {
            // The view holder fills the row and wires both taps, using the provider for images.
            holder.bindChat(chats[position], imageUrlProvider, onChatClicked, onTutorClicked)
        }
    }
}
