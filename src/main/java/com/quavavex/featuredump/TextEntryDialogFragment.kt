/*
 * A bottom-sheet dialog for free text, used either to report a tutor or to write a testimonial, as
 * chosen by its arguments. A text watcher enables the save button only while the text is
 * non-blank. Save passes the text to every registered listener and dismisses the dialog. Cancel
 * clears the text unless it was already saved. flagToClearTextEntry makes the next onStart wipe
 * the text and the saved state so the same instance can be shown again.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextEntryDialogFragment : BottomSheetDialogFragment() {

    /**
     * A set, so adding the same listener twice still notifies it once per save.
     */
    private val listeners = mutableSetOf<TextEntryDialogListener>()

    private lateinit var editTextView: EditText

    /**
     * Read in onCreate, which runs before onCreateView, so the hint and title see the final value.
     */
    private var reportMode = false

    /**
     * Set on save; while true, cancel keeps the text. Cleared only through the clear flag in
     * onStart.
     */
    private var saved = false
    private var flaggedToClearTextEntry = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportMode = arguments?.getBoolean(ARG_REPORT_TUTOR) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_text_entry, container, false).apply {
            // Assigned below, once the save button has been set up
            lateinit var saveButton: Button

            requireViewById<EditText>(R.id.review_editText).apply {
                requestFocus()

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s.isNullOrBlank()) {
                            saveButton.isEnabled = false
                            activity?.let {
                                saveButton.setTextColor(ContextCompat.getColor(it, com.quavavex.uicomponent.R.color.inactiveButton))
                            }
                        } else {
                            saveButton.isEnabled = true
                            activity?.let {
                                saveButton.setTextColor(ContextCompat.getColor(it, com.quavavex.uicomponent.R.color.secondaryButton))
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) { }
                })

                // Report mode takes precedence over a review argument. The review hint formats the
                // string argument into the placeholder text.
                hint = if (reportMode) {
                    getString(com.quavavex.common.R.string.describe_what_happened)
                } else if (arguments?.containsKey(ARG_REVIEW_TUTOR) == true) {
                    getString(com.quavavex.common.R.string.testimonial_placeholder, requireArguments().getString(ARG_REVIEW_TUTOR))
                } else {
                    null
                }

                editTextView = this
            }

            saveButton = requireViewById<Button>(R.id.save_button).apply {
                setOnClickListener {
                    saved = true
                    // Disabled at once so a second tap before dismissal cannot notify the
                    // listeners twice.
                    isEnabled = false
                    val finalText = editTextView.text.toString()
                    // Blank text reaches no listener, but the dialog still dismisses.
                    if (finalText.isNotBlank()) {
                        listeners.forEach { it.onTextEntrySaved(finalText) }
                    }
                    dismiss()
                }
            }
            requireViewById<Button>(R.id.cancel_button).apply {
                setOnClickListener {
                    if (!saved) {
                        editTextView.text.clear()
                    }
                    dismiss()
                }
            }
            requireViewById<TextView>(R.id.title).apply {
                visibility = if (reportMode) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreateView, so editTextView is already assigned here.
        if (flaggedToClearTextEntry) {
            flaggedToClearTextEntry = false
            saved = false
            editTextView.text.clear()
        }
    }

    /**
     * Call before showing the dialog again; the clear happens on the next onStart.
     */
    fun flagToClearTextEntry() {
        flaggedToClearTextEntry = true
    }

    fun addListener(listener: TextEntryDialogListener) {
        listeners.add(listener)
    }

    interface TextEntryDialogListener {
        fun onTextEntrySaved(text: String)
    }

    companion object {
        const val ARG_REVIEW_TUTOR = "reviewTutor"
        const val ARG_REPORT_TUTOR = "reportTutor"
    }

}
