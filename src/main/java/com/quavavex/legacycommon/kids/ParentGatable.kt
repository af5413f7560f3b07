package com.quavavex.legacycommon.kids

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environment.EnvironmentEntryPoint
import com.quavavex.environment.Platform
import dagger.hilt.android.EntryPointAccessors

/**
 * Classes who implement the [ParentGatable] interface gain the
 * ability to check if they should by gated by a question only parents
 * should know.
 *
 * If the gate is not needed, [onGatePassed] is invoked right away.
 */

public interface ParentGatable {

  public fun showParentalGateIfNecessary(
    context: Context,
    fragmentManager: FragmentManager,
    onGatePassed: () -> Unit
  ) {
    // Gets the Environment through the Hilt entry point on the application, so callers need no
    // injection of their own.
    val environment = EntryPointAccessors.fromApplication(context, EnvironmentEntryPoint::class.java).environment
    showParentalGateIfNecessary(fragmentManager, environment, onGatePassed)
  }

  public fun showParentalGateIfNecessary(
    fragmentManager: FragmentManager,
    environment: Environment,
    onGatePassed: () -> Unit
  ) {
    // Debug builds pass first, even on the Kids platform. Platforms other than Kids pass without a
    // gate.
    when {
      // Skip asking the parental gate in debug environment
      environment.buildType == BuildType.DEBUG -> onGatePassed.invoke()
      // Ask the parental gate for kids app
      environment.platform == Platform.Kids -> {
        val dialogFragment = ParentalGateDialogFragment()
        dialogFragment.addListener(
          object : ParentalGateDialogFragment.ParentalGateListener {
            // A failed answer invokes nothing. onGatePassed runs only on a passed result.
            override fun onParentalGateResult(passed: Boolean) {
              if (passed) {
                onGatePassed.invoke()
              }
            }
          },
        )
        // Showing after state is saved would throw. In that case no dialog appears and
        // onGatePassed is never called.
        if (!fragmentManager.isStateSaved) {
          dialogFragment.show(fragmentManager, null)
        }
      }
      else -> onGatePassed.invoke()
    }
  }
}
