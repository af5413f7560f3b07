package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.personalization.viewmodel.PersonalizationViewModel
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import dagger.hilt.android.AndroidEntryPoint

/**
 * The end of the personalization steps: shows a spinner while it decides which offer follows.
 */
@AndroidEntryPoint
class PersonalizationFragment : Hilt_PersonalizationFragment() {

    private val viewModel: PersonalizationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model decides on creation.
        viewModel
        return ComposeView(requireContext()).apply {
            setContent { Loading(size = LoadingSize.Large) }
        }
    }
}
