/*
 * Shows a tutor's sessions as a schedule card and sends taps on sessions to a view model. The view
 * is inflated with a centered toolbar. When the view is created, the fragment sends an Initialized
 * event that carries the language code resource, then observes viewState. Each unhandled state
 * hides the loading animation and either shows the empty-schedule container or builds one card
 * with a row per session. Reservable rows forward clicks as SessionClicked events, and
 * formatTimeWindow renders each row's time range.
 */
package com.quavavex.featuredump

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import com.airbnb.lottie.LottieAnimationView
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.featuredump.viewmodel.TutorScheduleEvent
import com.quavavex.featuredump.viewmodel.TutorScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TutorScheduleFragment : Hilt_TutorScheduleFragment() {

    override val surfaceTag = SurfaceTag.SCHEDULE_TUTOR
    @Inject
    lateinit var appBarConfig: AppBarConfiguration
    private val viewModel: TutorScheduleViewModel by viewModels()
    private lateinit var cardContainer: LinearLayout
    private lateinit var loadingView: LottieAnimationView
    private val args: TutorScheduleFragmentArgs by navArgs()
    private lateinit var noScheduleContainerView: RelativeLayout
    /**
     * Lazy, so args is read on first use rather than at construction, and the logging metadata is
     * tagged with the tutor id.
     */
    override val loggingMetadata: LoggingMetadata by lazy {
        LoggingMetadata().tutorId(args.tutorId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_tutor_schedule, container, false).also {
            setupCenterTitleToolbar(
                it,
                getString(R.string.schedule),
                appBarConfig
            )
            cardContainer = it.findViewById(R.id.card_container)
            loadingView = it.findViewById(R.id.loading)
            noScheduleContainerView = it.findViewById(R.id.no_schedule_container)
            // Stays hidden until a state with no sessions arrives.
            noScheduleContainerView.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before observing, and the resulting state carries the sessions that drive the
        // rendering below.
        viewModel.onEvent(TutorScheduleEvent.Initialized(getString(R.string.language_code)))
        viewModel.viewState.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Reached only when contentIfNotHandled is non-null, and the loading animation is
                // removed for both empty and non-empty results.
                loadingView.visibility = View.GONE
                if (it.sessions.isEmpty()) {
                    noScheduleContainerView.show()
                } else {
                    noScheduleContainerView.hide()
                    setUpTutorSessionsView(it.sessions)
                }
            }
        }
    }

    private fun setUpTutorSessionsView(sessions: List<Tutor.Session>) {
        val inflater = LayoutInflater.from(context)
        val card = inflater.inflate(R.layout.view_tutor_profile_section, cardContainer, false)
        card.findViewById<TextView>(R.id.header_text).setText(R.string.schedule)
        val bodyLayout = card.findViewById<ViewGroup>(R.id.body_layout)

        sessions.forEach { session ->
            attachSessionView(session, bodyLayout)
        }
        // Each call appends one more card to cardContainer, and earlier cards stay.
        cardContainer.addView(card)
    }

    private fun attachSessionView(session: Tutor.Session, parent: ViewGroup) {
        // Skipped silently when the fragment is detached.
        val context = context ?: return
        // Uses the attached context, which the early return above ensures is non-null.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_tutor_profile_schedule, parent, false)
        (view.findViewById<View>(R.id.time_slot) as TextView).text =
            formatTimeWindow(session.startTime.time, session.endTime.time)
        // Non-reservable sessions keep their time text but lose the schedule text and get no click
        // listener.
        if (!session.isReservable) {
            view.findViewById<View>(R.id.schedule_text).visibility = View.GONE
        } else {
            val scheduleRow = view.findViewById<View>(R.id.schedule_row)
            scheduleRow.tag = session
            scheduleRow.setOnClickListener {
                // Ignores taps once the fragment is no longer attached to an activity.
                activity ?: return@setOnClickListener
                viewModel.onEvent(TutorScheduleEvent.SessionClicked(session))
            }
        }
        parent.addView(view)
    }

    companion object {
        /**
         * Formats the start as a short date and time and the end as a short time only, both in the
         * default locale, joined by " - ", so a window shows its date once, before the start time.
         */
        fun formatTimeWindow(startTime: Long, endTime: Long): String {
            val usFormat = DateFormat.getDateTimeInstance(
                DateFormat.SHORT,
                DateFormat.SHORT,
                Locale.getDefault()
            )
            val start = usFormat.format(Date(startTime))
            val end = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                .format(Date(endTime))
            return "$start - $end"
        }
    }

}
