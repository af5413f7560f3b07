/*
 * Shows the reservation form and mirrors MakeReservationViewModel's state into it: the start-time
 * text, a spinner of lesson lengths, the next button, and a loading view shown in place of the
 * content. Input goes one way into the view model. A date dialog and then a time dialog produce a
 * start time, spinner positions are turned back into minutes, and the button calls onNextClicked.
 * Each state emission redraws the whole form, hands a booked start time back to the caller, and
 * shows a pending message once before asking the view model to clear it.
 */
package com.quavavex.lessonv2.schedule

import android.app.DatePickerDialog
import android.app.TimePickerDialog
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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Choosing the start and length of a reservation: a date and then a time inside the reservable
 * window, and one of the lesson lengths the view model offers for that start.
 */
@AndroidEntryPoint
class MakeReservationFragment : Hilt_MakeReservationFragment() {

    /**
     * Passed to the toolbar helper together with the inflated view and the title.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Supplies the request key and the bundle key under which the booked start time is returned to
     * the caller.
     */
    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    /**
     * Scoped to the fragment, so it outlives view recreation and keeps the chosen start and
     * length.
     */
    private val viewModel: MakeReservationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_make_reservation, container, false)
        setupCenterTitleToolbar(view, getString(com.quavavex.common.R.string.make_a_reservation), appBarConfig)
        val durationSpinner = view.requireViewById<Spinner>(R.id.duration_spinner)
        val startTimeTextView = view.requireViewById<TextView>(R.id.start_time_textview)
        val contentView = view.requireViewById<View>(R.id.content_container)
        val loadingView = view.requireViewById<View>(R.id.loading)
        val nextButton = view.requireViewById<Button>(R.id.next_button)

        // Tapping the start-time row opens the date dialog, and the time dialog follows only after
        // a date is picked.
        view.requireViewById<View>(R.id.start_time_spinner).setOnClickListener { showDatePicker() }
        nextButton.setOnClickListener { viewModel.onNextClicked() }
        durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selected: View?, position: Int, id: Long) {
                // Maps the spinner position back to minutes through the current state's list,
                // whose order matches the adapter's labels; a position outside the list is
                // ignored. Reselecting the current value yields an equal state, which StateFlow
                // does not re-emit, so the setSelection call below does not loop.
                viewModel.uiState.value.durations.getOrNull(position)?.let(viewModel::onDurationSelected)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts from the latest
            // state on return, so an uncleared message or booked start time is delivered again at
            // that point.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    startTimeTextView.text = formatTime(state.startTimeInMillis)
                    val labels = state.durations.map { getString(com.quavavex.common.R.string.n_minutes, it) }
                    // A new adapter is built on every emission, so the spinner always shows
                    // exactly the durations in the state; for example, [30, 60] becomes two
                    // labels.
                    durationSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, labels).also {
                        it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    }
                    // indexOf finds the selected minutes in the same list that built the labels,
                    // and the view model only ever selects a value from that list.
                    state.selectedDuration?.let { durationSpinner.setSelection(state.durations.indexOf(it)) }
                    // Next needs a chosen length and no load or booking request in flight.
                    nextButton.isEnabled = state.selectedDuration != null && !state.isLoading
                    loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    contentView.visibility = if (state.isLoading) View.GONE else View.VISIBLE
                    // Once a booking succeeds, the state carries its start time, which is handed
                    // back to the caller under the injected keys.
                    state.reservedStartTimeInMillis?.let {
                        setFragmentResult(
                            scheduleLessonV2ResultKeys.requestKey,
                            bundleOf(scheduleLessonV2ResultKeys.startTimeInMillis to it),
                        )
                    }
                    state.message?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                        // Clearing the message right after showing it stops the toast from
                        // repeating on the next emission.
                        viewModel.onMessageShown()
                    }
                }
            }
        }
        return view
    }

    private fun showDatePicker() {
        // Seeds both dialogs with the current start time; the same Calendar is changed first by
        // the date callback and then by the time callback.
        val chosen = Calendar.getInstance().apply { timeInMillis = viewModel.uiState.value.startTimeInMillis }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                chosen.set(year, month, dayOfMonth)
                showTimePicker(chosen)
            },
            chosen[Calendar.YEAR],
            chosen[Calendar.MONTH],
            chosen[Calendar.DAY_OF_MONTH],
        ).apply {
            // These bounds limit only the day, so a time picked outside the window on the first or
            // last day is clamped by the view model.
            datePicker.minDate = viewModel.reservableStart
            datePicker.maxDate = viewModel.reservableEnd
        }.show()
    }

    /**
     * is24HourView is false, so the dialog uses a 12-hour clock with AM/PM.
     */
    private fun showTimePicker(chosen: Calendar) {
        TimePickerDialog(
            requireContext(),
            { _, hourOfDay, minute ->
                chosen[Calendar.HOUR_OF_DAY] = hourOfDay
                chosen[Calendar.MINUTE] = minute
                // Passes the combined date and time; for example, with the window ending at 18:00,
                // choosing 20:30 on that day becomes 18:00 after clamping.
                viewModel.onStartTimeChosen(chosen.timeInMillis)
            },
            chosen[Calendar.HOUR_OF_DAY],
            chosen[Calendar.MINUTE],
            false,
        ).show()
    }

    /**
     * Renders the epoch millis in the device's zone with the locale's short date-and-time style.
     */
    private fun formatTime(timeInMillis: Long): String =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
            .format(Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()))
}
