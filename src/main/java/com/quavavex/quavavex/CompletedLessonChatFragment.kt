/*
 * Shows a finished lesson: a header with the tutor's circle-cropped avatar, name, date and
 * duration, above a pager with a slides tab and a messages tab. The chat and tutor arrive as JSON
 * in the fragment arguments and are parsed in onCreate, before onCreateView reads them.
 * onCreateView builds the pager, subscribes to the view model's message list and only then asks
 * the view model to load data for the chat. Each emitted list replaces the messages fragment and
 * bumps a version counter, which the adapter uses in item ids and positions so the pager drops the
 * old page and builds a new one.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation
import com.quavavex.quavavex.courses.LessonSlidesFragment
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.view.PagerSlidingTabStrip
import com.quavavex.quavavex.viewmodel.CompletedLessonChatEvent
import com.quavavex.quavavex.viewmodel.CompletedLessonChatViewModel
import java.text.DateFormat
import java.util.Locale

class CompletedLessonChatFragment : BaseFragment() {
    private lateinit var mViewPager: ViewPager
    private lateinit var rootView: View
    private var messagesFragment: MessagesFragment? = null
    /**
     * Page 1's item id is 1 plus this value, so FragmentPagerAdapter, which finds cached fragments
     * by item id, builds a new page instead of reusing the old one. For example, after two
     * emissions page 1 has id 3.
     */
    private var messagesVersion = 0L
    private lateinit var chat: Chat
    private lateinit var tutor: Tutor
    private lateinit var mSlidingTabLayout: PagerSlidingTabStrip
    lateinit var viewModel: CompletedLessonChatViewModel

    /**
     * The view model is created here, scoped to this fragment, so it exists before onCreateView
     * observes it. The cast fails if the host activity is not MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as MainActivity).mainActivityComponent.completedLessonChatViewModelFactory.let {
            viewModel =
                ViewModelProvider(
                    this,
                    it
                ).get(CompletedLessonChatViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = QuavavexClient.getGsonWithBindings()
        // Both arguments must hold JSON for a Chat and a Tutor. Every later use of chat and tutor
        // relies on these lateinit fields being set here.
        chat = gson.fromJson(arguments?.getString("chatJson"), Chat::class.java)
        tutor = gson.fromJson(arguments?.getString("tutorJson"), Tutor::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_lesson_complete, container, false)

        mViewPager = rootView.findViewById<View>(R.id.view_pager) as ViewPager
        mViewPager.adapter = ViewPagerAdapter(childFragmentManager)

        mSlidingTabLayout = rootView.findViewById<View>(R.id.sliding_tabs) as PagerSlidingTabStrip
        mSlidingTabLayout.setViewPager(mViewPager)


        val tutorPicImg = rootView.findViewById<ImageView>(R.id.tutor_avatar)
        // The same gray drawable is used while loading and when loading fails.
        if (context != null) {
            val avatarUrl: String? = tutor.avatarUrl
            val imageLoader = Coil.loader()
            val request = LoadRequestBuilder(tutorPicImg.context, imageLoader.defaults)
                .data(avatarUrl)
            request.target(tutorPicImg)
            request.placeholder(R.drawable.gray_default_image)
            request.error(R.drawable.gray_default_image)
            request.transformations(CircleCropTransformation())
            imageLoader.load(request.build())
        }
        tutorPicImg.setOnClickListener { viewModel.onEvent(CompletedLessonChatEvent.TutorClicked(tutor)) }

        val tutorNameTextView = rootView.findViewById<TextView>(R.id.tutor_name)
        tutorNameTextView.text = tutor.displayName

        val lessonInfo = rootView.findViewById<TextView>(R.id.lesson_info)
        val dateFormat = DateFormat.getDateInstance(
            DateFormat.SHORT,
            Locale.getDefault()
        )
        // Builds the short locale date, a bullet set off by tabs, and the uppercased minutes
        // string for the chat duration.
        lessonInfo.text = java.lang.String.format(
            "%s \t \u2022 \t %s", dateFormat.format(chat.startTimeDt), getString(
                R.string.n_minutes,
                chat.duration
            ).uppercase()
        )

        // The new fragment and version are set before the notify calls, because getItemId and
        // getItemPosition read them. The tab strip is also notified so it shows the second tab
        // when the count goes from 1 to 2.
        viewModel.talonChatMessages.observe(viewLifecycleOwner) {
            messagesVersion++
            messagesFragment = MessagesFragment.newInstance(
                it,
                "talonchat",
                false,
                chat,
                chat.id,
                tutor
            )
            mSlidingTabLayout.notifyDataSetChanged()
            mViewPager.adapter?.notifyDataSetChanged()
        }
        // Runs after the observer is registered, so the observer receives what this load produces.
        viewModel.loadData(chat)

        return rootView
    }


    /**
     * rootView is always set by the time this runs, because onCreateView precedes onStart.
     */
    override fun onStart() {
        // close keyboard if it's open
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)

        super.onStart()
    }


    /**
     * Only the slides page exists until the first message list arrives. After that there are two
     * pages.
     */
    private inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private var position: Int = -1
        override fun getCount(): Int {
            return if (messagesFragment == null)
                1
            else 2
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> LessonSlidesFragment().apply {
                    arguments = Bundle().apply { putString(EXTRA_LESSON_ID, chat.lessonId) }
                }
                else -> {
                    // This fallback builds a messages page with no messages if the field is null.
                    // While the field is null, getCount returns 1, so this branch is not reached
                    // through the pager.
                    messagesFragment ?: MessagesFragment.newInstance(
                        null,
                        "talonchat",
                        false,
                        chat,
                        chat.id,
                        tutor
                    )
                 }
            }
        }

        override fun getItemId(position: Int): Long {
            return if (position == 0) 0L else 1L + messagesVersion
        }

        override fun getItemPosition(`object`: Any): Int {
            // A MessagesFragment that is no longer the current one gets POSITION_NONE, so the
            // pager destroys it and instantiates position 1 again under the new item id. Every
            // other page, including the slides page, stays in place.
            return if (`object` is MessagesFragment && `object` !== messagesFragment)
                PagerAdapter.POSITION_NONE
            else PagerAdapter.POSITION_UNCHANGED
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) getString(R.string.slides)
            else getString(R.string.messages)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            when (position) {
                0 -> if (this.position != position) {
                    this.position = position
                }
                1 -> if (this.position != position) {
                    this.position = position
                }
            }
        }
    }

    companion object {
        /**
         * The argument key under which the lesson id is passed to LessonSlidesFragment.
         */
        const val EXTRA_LESSON_ID = "lessonId"
    }

}
