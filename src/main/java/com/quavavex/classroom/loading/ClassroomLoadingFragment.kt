/*
 * Hosts the loading screen and runs the permission step. On first creation it asks for the view
 * model's permissions and passes the answer to the view model. It asks again when the explanation
 * dialog returns OK. It shows the view model's error messages as long toasts while its view is
 * started; everything else, including leaving, goes through the view model's router.
 */
package com.quavavex.classroom.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The first screen of the classroom: asks for the camera and microphone, then hands on to the
 * lesson's lobby while showing a spinner.
 */
@AndroidEntryPoint
class ClassroomLoadingFragment : Hilt_ClassroomLoadingFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    private val viewModel: ClassroomLoadingViewModel by viewModels()

    /**
     * Registered as a property so it exists before the fragment is created, which the activity
     * result API requires; the result goes straight to the view model.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { viewModel.onPermissionsResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(PermissionExplanationDialogResult.REQUEST_KEY_PERMISSION) { _, bundle ->
            when (BundleCompat.getParcelable(bundle, PermissionExplanationDialogResult.NAME_EVENT, PermissionExplanationDialogResult::class.java)) {
                is PermissionExplanationDialogResult.OkayTapped -> requestPermissions()
                // A cancelled dialog and a result without a readable event both count as the
                // student declining.
                PermissionExplanationDialogResult.Cancelled, null -> viewModel.onPermissionExplanationCancelled()
            }
        }
        // A recreated fragment has saved state and does not ask again.
        if (savedInstanceState == null) requestPermissions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SyntaxTheme { ClassroomLoadingScreen() } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and resumes when the view starts again.
                viewModel.errors.collect { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            }
        }
    }

    private fun requestPermissions() {
        permissionsLauncher.launch(viewModel.requiredPermissions.toTypedArray())
    }
}
