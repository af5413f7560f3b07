/*
 * Shows a fullscreen bottom sheet that picks a random three-digit code, displays it as uppercased
 * spelled-out digits, and asks the user to type it into three digit fields. Each field's text
 * watcher copies its text into a cached string, runs validateCode and moves focus to the first
 * empty field. Once the cached strings together reach the code length, every registered listener
 * gets the pass or fail result. A match dismisses the sheet; a mismatch clears and shakes all
 * three fields.
 */
package com.quavavex.featuredump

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
import com.quavavex.legacycommon.utils.setFullscreen
import com.quavavex.featuredump.view.BackspaceSensitiveEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.random.Random

class ParentalGateDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                setFullscreen(it as BottomSheetDialog)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_parental_gating, container, false)

        // Builds the stored digits and the spoken form together, e.g. draws 4, 0, 7 give code
        // "407" and the text of R.string.four, R.string.zero and R.string.seven joined by single
        // spaces, with no trailing space after the last word.
        var codeLocal = ""
        var displayString = ""
        for (i in 0 until CODE_LENGTH) {
            val randomNumber = Random.nextInt(10)
            codeLocal += randomNumber
            displayString += "${digitToString(randomNumber)}${if (i < CODE_LENGTH - 1) " " else ""}"
        }
        // Must be set before any watcher can run validateCode, which compares against this value.
        this.code = codeLocal

        val exitButton: AppCompatImageButton = view.findViewById(R.id.exit_button)
        exitButton.setOnClickListener {
            // Disabling first means a repeated tap while the sheet is closing does nothing.
            exitButton.isEnabled = false
            dismiss()
        }

        val numDisplay: TextView = view.findViewById(R.id.num_display)
        numDisplay.text = displayString.uppercase(Locale.getDefault())

        numEntryThreeView = view.findViewById<BackspaceSensitiveEditText>(R.id.num_three).apply {
            // Seeds the cached string before the watcher exists, so focusNextNumEntryView and
            // validateCode never read an uninitialized lateinit.
            this@ParentalGateDialogFragment.numEntryThree = this.text.toString()
            // Backspace moves focus back to the previous entry and clears it
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // numEntryTwoView is assigned further down, but this lambda only runs on a key
                    // press, after onCreateView has assigned it.
                    numEntryTwoView.requestFocus()
                    numEntryTwoView.text?.clear()
                }
                // Returning false leaves the delete key for the field's own handling as well.
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    this@ParentalGateDialogFragment.numEntryThree = s.toString()
                    validateCode()
                    // Advancing only on non-blank text keeps a cleared field from pushing focus
                    // elsewhere.
                    if (!s.isBlank()) {
                        focusNextNumEntryView()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
        }

        numEntryTwoView = view.findViewById<BackspaceSensitiveEditText>(R.id.num_two).apply {
            this@ParentalGateDialogFragment.numEntryTwo = this.text.toString()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    numEntryOneView.requestFocus()
                    numEntryOneView.text?.clear()
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    this@ParentalGateDialogFragment.numEntryTwo = s.toString()
                    validateCode()
                    if (!s.isBlank()) {
                        focusNextNumEntryView()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
        }

        numEntryOneView = view.findViewById<BackspaceSensitiveEditText>(R.id.num_one).apply {
            this@ParentalGateDialogFragment.numEntryOne = this.text.toString()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    this@ParentalGateDialogFragment.numEntryOne = s.toString()
                    validateCode()
                    // Runs even when the field was cleared; with numEntryOne blank, focus simply
                    // returns to this field.
                    focusNextNumEntryView()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Lets the sheet resize when the soft keyboard opens, so the fields stay in view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        numEntryOneView.requestFocus()

        return view
    }

    interface ParentalGateListener {
        fun onParentalGateResult(passed: Boolean)
    }

    private lateinit var numEntryOne: String
    private lateinit var numEntryOneView: BackspaceSensitiveEditText

    private lateinit var numEntryTwo: String
    private lateinit var numEntryTwoView: BackspaceSensitiveEditText

    private lateinit var numEntryThree: String
    private lateinit var numEntryThreeView: BackspaceSensitiveEditText

    private lateinit var code: String
    private val listeners: MutableSet<ParentalGateListener> = mutableSetOf()

    /**
     * Focuses the first blank field in the order one, two, three; if all three hold text, focus is
     * left unchanged.
     */
    private fun focusNextNumEntryView() {
        val viewToFocus = when {
            numEntryOne.isBlank() -> numEntryOneView
            numEntryTwo.isBlank() -> numEntryTwoView
            numEntryThree.isBlank() -> numEntryThreeView
            else -> return
        }
        viewToFocus.requestFocus()
    }

    private fun validateCode() {
        // Only the combined length is checked, e.g. "4" + "" + "7" has length 2, so nothing is
        // reported yet.
        val code = this.numEntryOne + this.numEntryTwo + this.numEntryThree
        if (code.length < CODE_LENGTH) return
        // Listeners hear the result before the sheet dismisses or the fields are cleared.
        listeners.forEach {
            it.onParentalGateResult(this.code == code)
        }
        if (this.code == code) {
            dismiss()
        } else {
            val animationShake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            // Each clear fires that field's watcher again, but the combined length then drops
            // below CODE_LENGTH, so no second result is sent. The first field's watcher then moves
            // focus back to itself.
            listOf(numEntryOneView, numEntryTwoView, numEntryThreeView).forEach {
                it.text?.clear()
                it.startAnimation(animationShake)
            }
        }
    }

    /**
     * Returns null for anything outside 0 to 9; Random.nextInt(10) in onCreateView only yields 0
     * to 9.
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

    /**
     * Because listeners is a set, adding an equal listener twice still notifies it only once per
     * result.
     */
    fun addListener(listener: ParentalGateListener) {
        listeners.add(listener)
    }

    companion object {
        /**
         * Sets both how many digits are drawn and how many typed characters trigger validation.
         */
        private const val CODE_LENGTH = 3
    }
}
