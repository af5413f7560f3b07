/*
 * Lets a user pick a start time and a length for a lesson, then either hands the choice to the
 * view model or books it through the web service. The start and end of the reservable window come
 * from navigation arguments as epoch milliseconds, and they limit both the duration list and the
 * pickers. The chosen date and time are kept in five calendar fields, which the date picker and
 * then the time picker overwrite in turn; startTimeMillis rebuilds the instant from those fields
 * whenever it is read. When a tutor is given, the next button shows a confirmation dialog whose
 * positive button runs makeReservation, which reports the result and pops the back stack on
 * success.
 */
package com.quavavex.featuredump

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.CreateReservationData
import com.quavavex.legacycommon.model.Reservation
import com.quavavex.legacycommon.model.ReservationError
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.legacycommon.utils.showNetworkErrorToast
import com.quavavex.featuredump.viewmodel.MakeReservationEvent
import com.quavavex.featuredump.viewmodel.MakeReservationViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as its own date and time picker listener, so both pickers report back into the same
 * calendar fields.
 */
@AndroidEntryPoint
class MakeReservationFragment : Hilt_MakeReservationFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Built only through create, which filters the duration list before the adapter exists.
     */
    class DurationsArrayAdapter private constructor(
        context: Context, durations: List<String>
    ) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, durations) {
        companion object {
            /**
             * Exposed so the spinner listener can turn a selected position back into minutes.
             */
            val RESERVATION_DURATIONS = MakeReservationViewModel.RESERVATION_DURATIONS

            fun create(
                context: Context, reservableStart: Long, reservableEnd: Long
            ): DurationsArrayAdapter {
                val items: MutableList<String> = ArrayList()
                // The window length is converted to whole minutes by integer division. For
                // example, a 90-minute window is 5,400,000 ms, which becomes 90, so every duration
                // up to 90 is offered; 89.9 minutes would become 89.
                val maximumNumberOfMillis = reservableEnd - reservableStart
                val maximumNumberOfMinutes = maximumNumberOfMillis / 1000 / 60
                for (duration in RESERVATION_DURATIONS) {
                    if (duration <= maximumNumberOfMinutes) {
                        val durationItem = String.format(
                            context.getString(R.string.n_minutes), duration
                        )
                        items.add(durationItem)
                    }
                }
                val result = DurationsArrayAdapter(context, items)
                result.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                return result
            }
        }
    }

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private val viewModel: MakeReservationViewModel by viewModels()
    private var tutor: Tutor? = null
    /**
     * Epoch milliseconds read lazily from the navigation arguments, so the first access must come
     * after arguments are attached.
     */
    private val reservableStart: Long by lazy {
        MakeReservationFragmentArgs.fromBundle(requireArguments()).reservableStart
    }
    private val reservableEnd: Long by lazy {
        MakeReservationFragmentArgs.fromBundle(requireArguments()).reservableEnd
    }

    // The user's current choice of number of minutes for the reservation.
    private var duration = -1

    // The user's current choice of year, month, day, hour, and minute,
    // for the reservation start.
    private var year = -1
    private var monthOfYear = -1
    private var dayOfMonth = -1
    private var hourOfDay = -1
    private var minute = -1
    private lateinit var startTimeTextView: TextView
    private lateinit var loadingContainerView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_make_reservation, null)
        setupCenterTitleToolbar(view, getString(R.string.make_a_reservation), appBarConfig)
        tutor =
            Tutor.fromJson(MakeReservationFragmentArgs.fromBundle(requireArguments()).tutorJson)
        val popDestination =
            MakeReservationFragmentArgs.fromBundle(requireArguments()).popDestination

        // Set up the spinner for durations
        val durationSpinner = view.findViewById<Spinner>(R.id.duration_spinner)
        val durationsSpinnerArrayAdapter =
            DurationsArrayAdapter.create(requireContext(), reservableStart, reservableEnd)
        durationSpinner.adapter = durationsSpinnerArrayAdapter
        loadingContainerView = view.findViewById(R.id.loading)
        loadingContainerView.hide()

        // Without a tutor, default to the start of the current hour plus 25 hours;
        // otherwise default to the first reservable time.
        if (year == -1) { //== -1 indicates the first run
            val calendar = Calendar.getInstance()
            when {
                tutor == null -> {
                    // Integer division truncates to a whole hour of epoch time before 25 hours are
                    // added. For example, 10:37 becomes 10:00, which then becomes 11:00 on the
                    // next day.
                    calendar.timeInMillis =
                        (calendar.timeInMillis / 3600000 * 3600000 + 25 * 3600000)
                }
                else -> {
                    calendar.timeInMillis = reservableStart
                }
            }
            // Calendar.MONTH is zero-based, which matches what the date picker and the
            // GregorianCalendar constructor in startTimeMillis expect.
            year = calendar.get(Calendar.YEAR)
            monthOfYear = calendar[Calendar.MONTH]
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            hourOfDay = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            formatTime(this.startTimeMillis)
        }
        startTimeTextView = view.findViewById(R.id.start_time_textview)
        startTimeTextView.text = formatTime(this.startTimeMillis)

        // The user clicks the day to start the lesson.
        // A date picker ensues, upon the completion of which, a time picker ensues.
        val startTimeSpinner = view.findViewById<View>(R.id.start_time_spinner)
        // The picker opens on the current choice and cannot go earlier than the day of
        // reservableStart.
        startTimeSpinner.setOnClickListener {
            val min = calendarFromMillis(reservableStart)
            val dpd = DatePickerDialog.newInstance(
                this, year, monthOfYear, dayOfMonth
            )
            dpd.minDate = min
            dpd.show(childFragmentManager, "DatePickerDialog")
        }
        durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
            ) {
                // The selected position is used as an index into the full duration list, not into
                // the filtered adapter items.
                duration = DurationsArrayAdapter.RESERVATION_DURATIONS[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // no-op
            }
        }
        // Preselect the second element, if there are at least 2 elements.
        durationSpinner.setSelection(if (durationsSpinnerArrayAdapter.count > 1) 1 else 0)

        // The user finalizes their reservation choices
        // Show a confirmation dialog, then to make the reservation
        val nextButton = view.findViewById<Button>(R.id.next_button)
        nextButton.setOnClickListener {
            // Without a tutor, the chosen start, duration and pop destination go to the view
            // model. With a tutor, a confirmation dialog is shown, but only when the view model
            // has a display user; otherwise the click does nothing.
            if (tutor == null) {
                viewModel.onEvent(
                    MakeReservationEvent.TimeDurationChosen(
                        startTimeMillis, duration, popDestination
                    )
                )
            } else {
                val currentTutor = tutor
                if (currentTutor != null) {
                    val displayUser = viewModel.displayUser
                    if (displayUser != null) {
                        // The positive button first sends MakingReservation to the view model and
                        // then books with the source tag "profile-android".
                        confirm(
                            this@MakeReservationFragment,
                            displayUser,
                            currentTutor,
                            duration,
                            startTimeMillis,
                            "profile-android",
                            popDestination
                        ) {
                            viewModel.onEvent(MakeReservationEvent.MakingReservation)
                        }
                    }
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the true value changes the screen, by swapping the content for the loading view.
        // The content comes back only in makeReservation's error callback.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading: Boolean ->
            if (isLoading) {
                val contentView = view.findViewById<View>(R.id.content_container)
                contentView.hide()
                loadingContainerView.show()
            }
        }
    }

    // From DatePickerDialog.OnDateSetListener.
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.year = year
        this.monthOfYear = monthOfYear
        this.dayOfMonth = dayOfMonth
        // The new date is combined with the previously chosen hour and minute and then clamped
        // into the window so that the lesson ends by reservableEnd. For example, with a window
        // from 9:00 to 12:00 and 60 minutes, 8:00 becomes 9:00 and 11:30 becomes 11:00.
        val startCalendar = GregorianCalendar(year, monthOfYear, dayOfMonth, hourOfDay, minute)
        startCalendar.timeInMillis = Math.min(
            reservableEnd - duration * 60 * 1000,
            Math.max(reservableStart, startCalendar.timeInMillis)
        )
        hourOfDay = startCalendar[Calendar.HOUR_OF_DAY]
        minute = startCalendar[Calendar.MINUTE]
        startTimeTextView.text = formatTime(this.startTimeMillis)
        // The time picker always follows the date picker, so choosing a date also means choosing a
        // time.
        showTimePickerDialog()
    }

    // From TimePickerDialog.OnTimeSetListener.
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        startTimeTextView.text = formatTime(this.startTimeMillis)
    }

    // Converts the milliseconds since epoch into a Calendar.
    private fun calendarFromMillis(timeInMillis: Long): Calendar {
        val reservableStartCalendar = Calendar.getInstance()
        reservableStartCalendar.timeInMillis = timeInMillis
        return reservableStartCalendar
    }

    // Called when the User selected day in the date picker.
    private fun showTimePickerDialog() {
        // This is midnight of the chosen day in the default time zone.
        val nextButtonCalendar = GregorianCalendar(year, monthOfYear, dayOfMonth)
        val startCalendar = calendarFromMillis(reservableStart)
        val nextButtonTimeInMillis = nextButtonCalendar.timeInMillis
        val startTimeInMillis = startCalendar.timeInMillis
        // The earliest offered time is the later of midnight and reservableStart. The latest
        // moment is the earlier of midnight plus 24 hours and reservableEnd, minus the duration,
        // so the lesson fits.
        val minTimeInMillis = Math.max(nextButtonTimeInMillis, startTimeInMillis)
        val endCalendar = calendarFromMillis(nextButtonTimeInMillis + 24 * 3600 * 1000)
        val reservableEndCalendar = calendarFromMillis(reservableEnd)
        val endTimeInMillis = endCalendar.timeInMillis
        val endTimeInMillis2 = reservableEndCalendar.timeInMillis
        val maxTimeInMillis = Math.min(endTimeInMillis, endTimeInMillis2)
        val lastSelectableTimeInMillis = maxTimeInMillis - duration * 60 * 1000

        // Selectable start times in quarter-hour steps within the reservable window.
        val quarterHourInMillis = (15 * 60 * 1000).toLong()
        val selectableTimes: MutableList<Timepoint> = ArrayList()
        val timeCalendar = Calendar.getInstance()
        var timeInMillis = minTimeInMillis
        // Steps start at the earliest offered time, not on clock quarters. For example, a window
        // from 9:10 to 11:00 with 30 minutes gives 9:10, 9:25, 9:40, 9:55, 10:10 and 10:25, and
        // 10:40 is past the 10:30 limit. If the limit comes before the start, the list is empty.
        while (timeInMillis <= lastSelectableTimeInMillis) {
            timeCalendar.timeInMillis = timeInMillis
            selectableTimes.add(
                Timepoint(
                    timeCalendar[Calendar.HOUR_OF_DAY], timeCalendar[Calendar.MINUTE]
                )
            )
            timeInMillis += quarterHourInMillis
        }
        // The false argument asks for 12-hour mode, and the picker opens on the hour and minute
        // already set by onDateSet.
        val tpd = TimePickerDialog.newInstance(
            this@MakeReservationFragment,
            hourOfDay,
            minute,
            false
        )
        tpd.setSelectableTimes(selectableTimes.toTypedArray())
        tpd.show(childFragmentManager, "TimePickerDialog")
    }

    /**
     * The instant is rendered in the device time zone using the locale's short date-time style.
     */
    private fun formatTime(timeInMillis: Long): String {
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault()
        )
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(dateTime as TemporalAccessor?)
    }

    /**
     * The start time is rebuilt on every read from the five fields in the default time zone, with
     * seconds and milliseconds left at zero.
     */
    private val startTimeMillis: Long
        get() = GregorianCalendar(year, monthOfYear, dayOfMonth, hourOfDay, minute).timeInMillis

    companion object {
        const val ARG_RESERVATION_START_TIME = "reservationStartTime"

        /**
         * Lives in the companion so any fragment can use it. It needs the fragment to be attached,
         * because activity!! throws otherwise.
         */
        fun confirm(
            fragment: Fragment, user: User, tutor: Tutor, duration: Int, timeInMillis: Long, source: String, popDestination: Int, onPositiveClick: Function0<Unit>
        ) {
            val startDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault()
            )
            val shortDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
            val dateString = shortDateFormatter.format(startDate as TemporalAccessor?)
            val shortTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            val timeString = shortTimeFormatter.format(startDate as TemporalAccessor?)
            val message = StringBuilder()
            message.append(fragment.getString(R.string.confirm_reservation_message))
            // Two newlines separate the general message from the date and time details.
            for (i in 0..1) {
                message.append('\n')
            }
            message.append(
                fragment.getString(R.string.confirm_reservation_details, dateString, timeString)
            )
            AlertDialog.Builder(fragment.activity!!).setTitle(
                fragment.getString(R.string.confirm_reservation_title, tutor.displayName)
            ).setMessage(message)
                .setPositiveButton(fragment.getString(R.string.book_lesson)) { dialog, _ ->
                    dialog.dismiss()
                    // The caller's callback runs before the request is sent, so any state it sets
                    // is already in place when the web service is called.
                    onPositiveClick()
                    makeReservation(
                        fragment,
                        user,
                        tutor,
                        duration,
                        timeInMillis,
                        source,
                        popDestination
                    )
                }
                .setNegativeButton(fragment.getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }.create().show()
        }

        // Make a reservation for duration minutes at unixTimeStartMillis.
        private fun makeReservation(
            fragment: Fragment, senderUser: User, receiverTutor: Tutor, duration: Int, unixTimeStartMillis: Long, reservationSource: String, popDestination: Int
        ) {
            // The subject is taken from a string resource, so it follows the app's resources
            // rather than the tutor.
            val createData = CreateReservationData(
                senderUserId = senderUser.userId,
                receiverUserId = receiverTutor.userId,
                subject = fragment.getString(R.string.language_code),
                unixTimeStart = unixTimeStartMillis,
                duration = duration,
                reservationSource = reservationSource
            )
            // Results are delivered on the main thread because each branch touches views, dialogs
            // or navigation.
            Webservice.Reservations.create(createData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reservationResult ->
                    if (reservationResult.result.failed) {
                        handleReservationFailure(
                            reservationResult.result, fragment, popDestination
                        )
                        return@subscribe
                    }
                    Timber.i(
                        "Reserved a session. If you're in dev, remove it!"
                    )
                    // With no attached activity, neither the toast nor the navigation happens.
                    // When they do, popBackStack with false keeps popDestination itself on the
                    // stack.
                    fragment.activity?.let {
                        Toast.makeText(it, R.string.reservation_made, Toast.LENGTH_LONG).show()
                        NavHostFragment.findNavController(fragment).popBackStack(
                            popDestination, false
                        )
                    }
                }) { error: Throwable ->
                    Timber.i(
                        error, "Failed to reserve session."
                    )
                    fragment.activity?.let {
                        it.showNetworkErrorToast()
                    }
                    // The views are looked up through the fragment, so if it has no view the
                    // loading state simply stays as it is.
                    fragment.view?.findViewById<View>(R.id.loading)?.hide()
                    fragment.view?.findViewById<View>(R.id.content_container)?.show()
                }
        }

        private fun handleReservationFailure(
            reservationResult: Reservation, fragment: Fragment, destinationId: Int
        ) {
            // Without an activity or an error object, the failure is not shown at all.
            val activity = fragment.activity ?: return
            val reservationError = reservationResult.error ?: return
            val builder = AlertDialog.Builder(activity).setPositiveButton(R.string.okay) { _, _ -> NavHostFragment.findNavController(fragment).popBackStack(destinationId, false) }

            // The server's message takes priority over the generic text, but the errorType check
            // below can still replace either one.
            if (reservationError.message != null) {
                builder.setMessage(reservationError.message)
            } else {
                builder.setMessage(R.string.reservation_error_generic)
            }

            when (reservationError.errorType) {
                ReservationError.STUDENT_CONFLICT.failReason -> builder.setMessage(R.string.reservation_error_student_conflict)
                // This resets the positive button to the same pop-back action that the builder
                // already has.
                ReservationError.NO_MINUTES.failReason -> builder.setMessage(R.string.reservation_error_no_minutes).setPositiveButton(R.string.okay) { _, _ ->
                    NavHostFragment.findNavController(fragment).popBackStack(destinationId, false)
                }
            }
            // Pressing OK pops back to destinationId, which is kept on the stack.
            builder.show()
        }
    }
}
