/*
 * Shows the verify-phone screen through a view binding that is created in onCreateView and cleared
 * in onDestroyView, so binding may only be read between those two calls.
 */
package com.quavavex.settings.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quavavex.settings.discovery.databinding.FragmentVerifyPhoneBinding
import com.quavavex.settings.discovery.viewmodel.VerifyPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyPhoneFragment : Hilt_VerifyPhoneFragment() {

    private var _binding: FragmentVerifyPhoneBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: VerifyPhoneViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree, because the fragment can outlive its view.
        _binding = null
    }
}
