package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.personalization.viewmodel.PersonalizationLoadingViewModel
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import dagger.hilt.android.AndroidEntryPoint

/**
 * The start of the personalization steps: shows a spinner while it looks whether the student has
 * an email yet.
 */
@AndroidEntryPoint
class PersonalizationLoadingFragment : Hilt_PersonalizationLoadingFragment() {

    private val viewModel: PersonalizationLoadingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model routes on creation.
        viewModel
        return ComposeView(requireContext()).apply {
            setContent { Loading(size = LoadingSize.Large) }
        }
    }
}
