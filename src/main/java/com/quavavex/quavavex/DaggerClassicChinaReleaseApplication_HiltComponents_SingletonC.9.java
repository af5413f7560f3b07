package com.quavavex.quavavex;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.quavavex.feature.devsettings.WebViewTestViewModel;
import com.quavavex.feature.onboarding.viewmodel.VerifyPhoneNumberViewModel;
import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingViewModel;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryViewModel;
import com.quavavex.feature.tutorprofile.TranslatableSectionMapper;
import com.quavavex.feature.tutorprofile.TutorProfileCambioViewModel;
import com.quavavex.feature.tutorrating.TutorRatingViewModel;
import com.quavavex.feature.tutorrating.TutorReportBottomSheetViewModel;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesViewModel;
import com.quavavex.feature.webview.WebViewPaymentViewModel;
import com.quavavex.feature.webview.WebViewViewModel;
import com.quavavex.featuredump.UpdateEmailViewModel;
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel;
import com.quavavex.featuredump.viewmodel.ThankYouViewModel;
import com.quavavex.featuredump.viewmodel.TutorProfileViewModel;
import com.quavavex.featuredump.viewmodel.UpSellViewModel;
import com.quavavex.featuredump.viewmodel.UpdateLegalDocViewModel;
import com.quavavex.featuredump.viewmodel.UserSelectionViewModel;
import com.quavavex.featuredump.viewmodel.VideoViewViewModel;
import com.quavavex.settings.list.viewmodel.UserAgreementViewModel;
import com.quavavex.social.wechat.WeChatAuthViewModel;
import com.quavavex.social.wechat.WechatShareViewModel;
import com.quavavex.subfeature.tutoringtier.TierDownViewModel;
import com.quavavex.subfeature.tutoringtier.UpgradeTierViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * There is one instance per ViewModel. It holds the singleton and activity-retained parents, so
   * its bindings can use objects from those wider scopes.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    /**
     * A self reference is passed to each SwitchingProvider, so providers can reach bindings scoped
     * to this ViewModel component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    Provider<SubscriptionMenuViewModel> subscriptionMenuViewModelProvider;

    Provider<ThankYouViewModel> thankYouViewModelProvider;

    Provider<TierDownViewModel> tierDownViewModelProvider;

    Provider<TimeBasedSchedulingViewModel> timeBasedSchedulingViewModelProvider;

    Provider<TutorDiscoveryViewModel> tutorDiscoveryViewModelProvider;

    Provider<TranslatableSectionMapper.Factory> factoryProvider11;

    Provider<TutorProfileCambioViewModel> tutorProfileCambioViewModelProvider;

    Provider<TutorProfileViewModel> tutorProfileViewModelProvider;

    Provider<TutorRatingViewModel> tutorRatingViewModelProvider;

    Provider<TutorReportBottomSheetViewModel> tutorReportBottomSheetViewModelProvider;

    Provider<TutorSubstitutesViewModel> tutorSubstitutesViewModelProvider;

    Provider<UpSellViewModel> upSellViewModelProvider;

    Provider<UpdateEmailViewModel> updateEmailViewModelProvider;

    Provider<UpdateLegalDocViewModel> updateLegalDocViewModelProvider;

    Provider<UpgradeTierViewModel> upgradeTierViewModelProvider;

    Provider<UserAgreementViewModel> userAgreementViewModelProvider;

    Provider<UserSelectionViewModel> userSelectionViewModelProvider;

    Provider<VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;

    Provider<VideoViewViewModel> videoViewViewModelProvider;

    Provider<WeChatAuthViewModel> weChatAuthViewModelProvider;

    Provider<WebViewPaymentViewModel> webViewPaymentViewModelProvider;

    Provider<WebViewTestViewModel> webViewTestViewModelProvider;

    Provider<WebViewViewModel> webViewViewModelProvider;

    Provider<WechatShareViewModel> wechatShareViewModelProvider;

    private void initialize7(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Every provider field must be assigned here before the ViewModel map hands any of them out.
      // Until then the fields are null.
      this.subscriptionMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
      this.thankYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
      this.tierDownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.timeBasedSchedulingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
      this.tutorDiscoveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
      // SingleCheck keeps the first factory obtained, so every ViewModel built in this component
      // shares one instance. The other providers here are not cached. This one is assigned before
      // id 155 even though its id is higher.
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 156));
      this.tutorProfileCambioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
      this.tutorProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 157);
      this.tutorRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
      this.tutorReportBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 159);
      this.tutorSubstitutesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 160);
      this.upSellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
      this.updateEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 162);
      this.updateLegalDocViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 163);
      this.upgradeTierViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 164);
      this.userAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 165);
      this.userSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 166);
      this.verifyPhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 167);
      this.videoViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 168);
      this.weChatAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 169);
      this.webViewPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 170);
      this.webViewTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 171);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 172);
      this.wechatShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 173);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The map goes from ViewModel class to provider. LazyClassKeyMap looks up entries by class
      // name, so building it does not need every ViewModel class loaded.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This is always empty. No assisted-injected ViewModel is registered in this component, so a
      // lookup here finds nothing.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves many bindings. The int id alone selects what get() builds, so ids
     * must stay distinct within this class. It holds all three component references so a binding
     * at any scope can be reached.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * All references are stored as given and never replaced, so a provider stays tied to the
       * component that created it.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
