package com.quavavex.settings.discovery.ielts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsPromotionViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsPromotionFragment : Hilt_IeltsPromotionFragment() {

    private val viewModel: IeltsPromotionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                Column {
                    AppBar(
                        title = stringResource(R.string.ielts_you_finished),
                        onNavIconClick = { findNavController().navigateUp() },
                    )
                    if (uiState.isLoading) {
                        QuavavexLoading(Modifier.fillMaxSize())
                    } else {
                        Column(
                            modifier = Modifier.padding(Spacing.spacing400),
                            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                        ) {
                            uiState.tutor?.let { tutor ->
                                Text(
                                    text = stringResource(R.string.ielts_recommend_title),
                                    style = Typography.Size400.bold(),
                                    color = Colors.gray900,
                                )
                                Text(text = tutor.displayName, style = Typography.Size300.regular(), color = Colors.gray900)
                                Button(
                                    text = stringResource(R.string.ielts_recommend_tutor_schedule),
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = { viewModel.onTutorClick(tutor) },
                                )
                            }
                            Button(
                                text = stringResource(R.string.ielts_finish_question),
                                modifier = Modifier.fillMaxWidth(),
                                color = ButtonColor.Tertiary,
                                onClick = { findNavController().popBackStack(R.id.graph_ielts_flow, true) },
                            )
                        }
                    }
                }
            }
        }
}
