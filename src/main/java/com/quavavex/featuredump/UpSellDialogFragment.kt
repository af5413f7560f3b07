/*
 * Inflates the up-sell layout and wires its two buttons. Continue closes the dialog and then tells
 * UpSellViewModel that the user chose to buy minutes, while dismiss only closes it.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quavavex.featuredump.viewmodel.UpSellViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Offers more minutes to a student who has run out; "not now" just closes the dialog.
 */
@AndroidEntryPoint
class UpSellDialogFragment : Hilt_UpSellDialogFragment() {

    private val viewModel: UpSellViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_up_sell, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() runs before onBuyMinutesClicked, so the dialog is already closing when the
        // view model acts.
        view.requireViewById<View>(R.id.button_continue).setOnClickListener {
            dismiss()
            viewModel.onBuyMinutesClicked()
        }
        view.requireViewById<View>(R.id.dismiss_button).setOnClickListener { dismiss() }
    }
}
