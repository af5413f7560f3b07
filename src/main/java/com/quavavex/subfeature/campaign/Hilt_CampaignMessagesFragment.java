package com.quavavex.subfeature.campaign;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_CampaignMessagesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CampaignMessagesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CampaignMessagesFragment_GeneratedInjector) this.generatedComponent()).injectCampaignMessagesFragment(UnsafeCasts.<CampaignMessagesFragment>unsafeCast(this));
    }
  }
}
