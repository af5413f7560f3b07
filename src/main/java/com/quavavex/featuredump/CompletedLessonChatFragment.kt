/*
 * Shows a finished lesson: the tutor's round avatar and name, a line with the date and length, and
 * a pager with tabs. The tutor and the chat arrive as JSON arguments and are decoded once in
 * onCreate, so every later step can use them. The pager starts with only the slides tab and gains
 * the messages tab once the view model's state holds non-null messages. The view model is asked to
 * load only after collection has been launched.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.CompletedLessonChatEvent
import com.quavavex.featuredump.viewmodel.CompletedLessonChatViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.subfeature.lessonslides.LessonSlidesFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A finished lesson with a lesson plan: the tutor, the date and length, and two tabs, the slides
 * and (once loaded) the text chat. Arguments: tutorJson, chatJson.
 */
@AndroidEntryPoint
class CompletedLessonChatFragment : Hilt_CompletedLessonChatFragment() {

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    private val viewModel: CompletedLessonChatViewModel by viewModels()

    private lateinit var chat: Chat
    private lateinit var tutor: Tutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decodes with the app's Gson setup, so the JSON must match what that setup reads for Chat
        // and Tutor.
        val gson = QuavavexClient.getGsonWithBindings()
        // requireArguments throws if the fragment was created without arguments.
        chat = gson.fromJson(requireArguments().getString(EXTRA_CHAT), Chat::class.java)
        tutor = gson.fromJson(requireArguments().getString(EXTRA_TUTOR), Tutor::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lesson_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ImageView>(R.id.tutor_avatar).apply {
            // The same gray image shows while loading and on failure, and the result is cropped to
            // a circle.
            load(imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl)) {
                placeholder(CommonR.drawable.gray_default_image)
                error(CommonR.drawable.gray_default_image)
                transformations(CircleCropTransformation())
            }
            // Tapping the avatar sends the tutor to the view model as a TutorClicked event.
            setOnClickListener { viewModel.onEvent(CompletedLessonChatEvent.TutorClicked(tutor)) }
        }
        view.requireViewById<TextView>(R.id.tutor_name).text = tutor.displayName
        view.requireViewById<TextView>(R.id.lesson_info).text = lessonInfo(chat)

        val pages = PagesAdapter(this)
        val pager = view.requireViewById<ViewPager2>(R.id.view_pager).apply { adapter = pages }
        // Tab titles follow the adapter's page order: position 0 is slides, and any other position
        // is messages.
        TabLayoutMediator(view.requireViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = getString(if (position == 0) CommonR.string.slides else CommonR.string.messages)
        }.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only whether messages are non-null matters here; page 1 reads the messages
                // themselves from the current state when it is created.
                viewModel.uiState.collect { state -> pages.setMessagesLoaded(state.messages != null) }
            }
        }
        // Runs after the collector is launched, with the chat decoded from the arguments.
        viewModel.loadData(chat)
    }

    /** "<short date> • <n> MINUTES" */
    private fun lessonInfo(chat: Chat): String {
        // Date(long) reads startTime as milliseconds since the epoch; the date is shown in the
        // device's short format.
        val date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(chat.startTime))
        // duration fills the minutes string, which String.uppercase then upper-cases with root
        // locale rules, not the device's.
        val minutes = getString(CommonR.string.n_minutes, chat.duration).uppercase()
        // The date and the minutes are separated by a tab, a bullet and a tab, each with spaces
        // around it.
        return "$date \t \u2022 \t $minutes"
    }

    /** Page 0 the slides; page 1 the text chat, once its messages have loaded. */
    private inner class PagesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private var messagesLoaded = false

        fun setMessagesLoaded(loaded: Boolean) {
            // Only a change notifies the pager, so repeated states with loaded messages do not
            // rebuild the pages. A change from false to true raises the page count from 1 to 2.
            if (loaded == messagesLoaded) return
            messagesLoaded = loaded
            notifyDataSetChanged()
        }

        /**
         * With one page, the messages tab does not exist until its messages have loaded.
         */
        override fun getItemCount(): Int = if (messagesLoaded) 2 else 1

        override fun createFragment(position: Int): Fragment = when (position) {
            // The slides page gets the chat's lessonId under the key "lessonId"; any other
            // position builds the messages page from the state's current messages.
            0 -> LessonSlidesFragment().apply { arguments = bundleOf(EXTRA_LESSON_ID to chat.lessonId) }
            else -> MessagesFragment.newInstance(viewModel.uiState.value.messages, tutor)
        }
    }

    companion object {
        /**
         * EXTRA_LESSON_ID is the key for the slides page, while EXTRA_TUTOR and EXTRA_CHAT are the
         * keys this fragment reads.
         */
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_TUTOR = "tutorJson"
        const val EXTRA_CHAT = "chatJson"
    }
}
