/*
 * Shows a full-screen bottom sheet that asks the user to type a random three-digit code, which is
 * displayed as spelled-out words. Each of the three entry fields has a text watcher that copies
 * the field's text into a matching string, runs validateCode and moves focus to the first empty
 * field. Backspace in the second or third field jumps back to the field before and clears it. Once
 * the joined entries reach the code length, every listener gets the match result, and the sheet
 * then either dismisses or clears and shakes the fields.
 */
package com.quavavex.common.kids

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.quavavex.common.R
import com.quavavex.common.ui.view.BackspaceSensitiveEditText
import com.quavavex.common.utils.setFullscreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.random.Random

class ParentalGateDialogFragment : BottomSheetDialogFragment() {

    /**
     * Being a set, registering the same instance twice notifies it once; each listener is called
     * on every full-length attempt, whether it matches or not.
     */
    private val listeners = mutableSetOf<ParentalGateListener>()
    private lateinit var code: String
    /**
     * Copies of the three fields' text, kept current by the watchers so that validateCode and
     * focusNextNumEntryView can read all three without going to the views.
     */
    private lateinit var numEntryOne: String
    private lateinit var numEntryTwo: String
    private lateinit var numEntryThree: String
    private lateinit var numEntryOneView: BackspaceSensitiveEditText
    private lateinit var numEntryTwoView: BackspaceSensitiveEditText
    private lateinit var numEntryThreeView: BackspaceSensitiveEditText

    fun addListener(listener: ParentalGateListener) {
        listeners.add(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applies setFullscreen to the sheet from its show listener, once the dialog is actually
        // displayed.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            setFullscreen(bottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layout = inflater.inflate(R.layout.fragment_parental_gating, container, false)
        // generate a random numeric code and display it as spelled-out digit words
        var code = ""
        var codeAsStringToDisplay = ""
        // Example: digits 4, 0, 7 give code "407" and a display text made of the words for four,
        // zero and seven, joined by single spaces with none after the last word, later uppercased.
        for (i in 0 until CODE_LENGTH) {
            val digit = Random.Default.nextInt(10)
            code += digit
            codeAsStringToDisplay += (
                digitToString(digit) +
                    if (i < (CODE_LENGTH - 1)) {
                        " "
                    } else {
                        ""
                    }
                )
        }
        this.code = code
        val exitButton = layout.findViewById<AppCompatImageButton>(R.id.exit_button)
        exitButton.setOnClickListener {
            // Disabling the button first means that further taps while the sheet closes do nothing
            // more.
            it.isEnabled = false
            dismiss()
        }
        val numDisplay = layout.findViewById<TextView>(R.id.num_display)
        numDisplay.text = codeAsStringToDisplay.uppercase(Locale.getDefault())

        // The key listener and watchers set up here refer to numEntryTwoView and numEntryOneView,
        // which are assigned later in this method, before any user input can reach them.
        numEntryThreeView = layout.findViewById(R.id.num_three)
        numEntryThree = numEntryThreeView.text.toString()
        numEntryThreeView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                numEntryTwoView.requestFocus()
                // on backspace, move back to the previous entry and clear it
                numEntryTwoView.text?.clear()
            }
            // Returning false leaves the key event unconsumed, so the field still performs the
            // delete itself.
            false
        }
        numEntryThreeView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        numEntryThree = editable.toString()
                        validateCode()
                        // Focus goes to the first blank field in the order one, two, three, so
                        // after typing here focus moves to wherever a gap remains.
                        if (editable.isNotBlank()) {
                            focusNextNumEntryView()
                        }
                    }
                }
            },
        )

        numEntryTwoView = layout.findViewById(R.id.num_two)
        numEntryTwo = numEntryTwoView.text.toString()
        numEntryTwoView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                numEntryOneView.requestFocus()
                // on backspace, move back to the previous entry and clear it
                numEntryOneView.text?.clear()
            }
            false
        }
        numEntryTwoView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        numEntryTwo = editable.toString()
                        validateCode()
                        if (editable.isNotBlank()) {
                            focusNextNumEntryView()
                        }
                    }
                }
            },
        )

        numEntryOneView = layout.findViewById(R.id.num_one)
        numEntryOne = numEntryOneView.text.toString()
        numEntryOneView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        numEntryOne = editable.toString()
                        validateCode()
                        focusNextNumEntryView()
                    }
                }
            },
        )
        // Resizes the dialog window to make room for the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        numEntryOneView.requestFocus()

        return layout
    }

    /**
     * Focuses the first blank entry in field order; when all three hold text, focus is left where
     * it is.
     */
    private fun focusNextNumEntryView() {
        when {
            numEntryOne.isBlank() -> numEntryOneView
            numEntryTwo.isBlank() -> numEntryTwoView
            numEntryThree.isBlank() -> numEntryThreeView
            else -> null
        }?.requestFocus()
    }

    private fun validateCode() {
        // The three entries joined in field order; with one digit in each field this gives a
        // three-character string to compare with code.
        val numEntry = "$numEntryOne$numEntryTwo$numEntryThree"
        // Nothing happens until the joined length reaches CODE_LENGTH, so a partial entry never
        // notifies listeners.
        if (numEntry.length >= CODE_LENGTH) {
            listeners.forEach {
                it.onParentalGateResult(code == numEntry)
            }

            if (code == numEntry) {
                dismiss()
            } else {
                // On a mismatch every field is cleared. Each clear fires that field's watcher,
                // which validates again with a shorter entry, so no second notification is sent,
                // and focus returns to the first field. Example: code "407" entered as 4, 0, 8
                // reports false and then clears all three fields.
                val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                listOf(
                    numEntryOneView,
                    numEntryTwoView,
                    numEntryThreeView,
                ).forEach {
                    it.text?.clear()
                    it.startAnimation(shakeAnim)
                }
            }
        }
    }

    /**
     * Maps a digit to its word resource; nextInt(10) in onCreateView only yields 0 to 9, so the
     * null branch is not reached from there.
     */
    private fun digitToString(num: Int): String? {
        return when (num) {
            0 -> getString(R.string.zero)
            1 -> getString(R.string.one)
            2 -> getString(R.string.two)
            3 -> getString(R.string.three)
            4 -> getString(R.string.four)
            5 -> getString(R.string.five)
            6 -> getString(R.string.six)
            7 -> getString(R.string.seven)
            8 -> getString(R.string.eight)
            9 -> getString(R.string.nine)
            else -> null
        }
    }

    companion object {
        /**
         * Number of digits in the code, and the joined entry length that triggers validation.
         */
        private const val CODE_LENGTH = 3
    }

    /**
     * Receives true when the joined entries equal the code and false otherwise.
     */
    interface ParentalGateListener {
        fun onParentalGateResult(passed: Boolean)
    }
}
