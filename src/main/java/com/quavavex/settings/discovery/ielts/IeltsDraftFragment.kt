package com.quavavex.settings.discovery.ielts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsDraftViewModel
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IeltsDraftFragment : Hilt_IeltsDraftFragment() {

    private val viewModel: IeltsDraftViewModel by viewModels()
    private val questionViewModel: IeltsQuestionViewModel by hiltNavGraphViewModels(R.id.graph_ielts_flow)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val questionState by questionViewModel.uiState.collectAsStateWithLifecycle()
                val question = questionState.question
                Column {
                    AppBar(
                        title = stringResource(R.string.ielts_prompt_title),
                        onNavIconClick = { findNavController().navigateUp() },
                    )
                    Column(
                        modifier = Modifier.padding(Spacing.spacing400),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    ) {
                        question?.let { Text(text = it.title, style = Typography.Size300.bold(), color = Colors.gray900) }
                        OutlinedTextField(
                            value = uiState.prompt,
                            onValueChange = viewModel::onPromptChange,
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text(stringResource(R.string.ielts_prompt_hint)) },
                            minLines = 4,
                        )
                        if (uiState.failed) {
                            Text(
                                text = stringResource(com.quavavex.common.R.string.sorry_something_went_wrong),
                                style = Typography.Size200.regular(),
                                color = Colors.destructive700,
                            )
                        }
                        Button(
                            text = stringResource(if (uiState.isLoading) R.string.ielts_new_draft_processing else R.string.ielts_new_draft),
                            modifier = Modifier.fillMaxWidth(),
                            enabled = question != null && uiState.prompt.isNotBlank(),
                            loading = uiState.isLoading,
                            onClick = { question?.let { viewModel.onGenerateClick(it.id) } },
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.drafted.collect {
                    // The server keeps the draft as the question's answer: the question shows it.
                    questionViewModel.loadQuestion()
                    findNavController().navigateUp()
                }
            }
        }
    }
}
