package com.quavavex.featuredump;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.quavavex.analytics.QuavavexAnalyticsSetup;
import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.common.legacy.MainActivityIntf;
import com.quavavex.legacycommon.model.AfterChatData;
import com.quavavex.legacycommon.model.AfterChatStatus;
import com.quavavex.common.pip.PipStateManager;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier;
import com.quavavex.featuredump.navigation.NavigatorBinder;
import com.quavavex.featuredump.viewmodel.MainViewModel;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.model.Session;
import com.quavavex.message.count.UnreadMessagesManager;
import com.quavavex.navigation.BottomNavManager;
import com.quavavex.navigation.BottomNavManagerFactory;
import com.quavavex.navigation.DeepLinkManager;
import com.quavavex.navigation.NavigationConfigs;
import com.quavavex.navigation.NotificationDestinationProvider;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.databinding.ActivityMainBinding;
import com.quavavex.tracking.sentry.SentryProvider;
import com.quavavex.upgrade.AppVersionCheck;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The one activity of the app: it hosts the navigation graph (added by the root navigator once the
 * start flow runs), the bottom navigation and the action bar, and hands itself to every navigator
 * while it is alive.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements MainActivityIntf {
  /** A URL to open in the in-app web view, put by notifications. */
  public static final String EXTRA_OPEN_URL = "openURL";

  /** Sent (locally) by the push handlers when a push says that the unread count has changed. */
  private static final String ACTION_UPDATE_PUFFIN_UNREAD = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD";

  @Inject
  PipStateManager pipStateManager;

  @Inject
  NavigatorBinder navigatorBinder;

  @Inject
  Set<DeepLinkManager> deepLinkManagers;

  @Inject
  UserSessionManager userSessionManager;

  @Inject
  EnvironmentVars environmentVars;

  @Inject
  public AppBarConfiguration appBarConfig;

  @Inject
  BottomNavManagerFactory bottomNavManagerFactory;

  @Inject
  NavigationConfigs navigationConfigs;

  @Inject
  QuavavexAnalyticsSetup analyticsSetup;

  @Inject
  SignupCompleteNotifier signupCompleteNotifier;

  @Inject
  UnreadMessagesManager unreadMessagesManager;

  @Inject
  AppVersionCheck appVersionCheck;

  @Inject
  Lazy<CampaignMessaging> campaignMessaging;

  @Inject
  SentryProvider sentryProvider;

  @Inject
  NotificationDestinationProvider notificationDestinationProvider;

  private ActivityMainBinding binding;

  private MainViewModel viewModel;

  @Nullable
  private NavController setUpNavController;

  @Nullable
  private BottomNavManager bottomNavManager;

  private final BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      unreadMessagesManager.refresh();
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    sentryProvider.registerFragmentLifecycle(getSupportFragmentManager());

    navigatorBinder.bind(this);
    viewModel = new ViewModelProvider(this).get(MainViewModel.class);
    observeLogin();
    observeSignup();
    LocalBroadcastManager.getInstance(this).registerReceiver(unreadReceiver, new IntentFilter(ACTION_UPDATE_PUFFIN_UNREAD));
    launch((scope, continuation) -> appVersionCheck.checkForAvailableUpdates(continuation));
    // The saved session (if any) is read before the start flow asks whether someone is signed in.
    userSessionManager.initialize();
    // A nav host restored with the activity's state is kept; otherwise the start flow adds it.
    viewModel.onStart(getNavHostFragment() != null);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    // A notification's intent (the message push) names its destination by the navigation's deep-link ids.
    NavController navController = getNavController();
    if (navController != null && intent.hasExtra(NavController.KEY_DEEP_LINK_IDS)) {
      navController.handleDeepLink(intent);
    } else {
      checkIntent();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    appVersionCheck.resumeUpdateIfNeeded();
    launch((scope, continuation) -> appVersionCheck.retryIfFailed(continuation));
  }

  @Override
  protected void onUserLeaveHint() {
    super.onUserLeaveHint();
    launch((scope, continuation) -> pipStateManager.notifyUserLeaveHint(continuation));
  }

  @Override
  protected void onDestroy() {
    navigatorBinder.unbind(this);
    LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadReceiver);
    super.onDestroy();
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    pipStateManager.updatePipMode(isInPictureInPictureMode);
  }

  @Override
  public boolean onSupportNavigateUp() {
    NavController navController = getNavController();
    return (navController != null && NavigationUI.navigateUp(navController, appBarConfig))
        || super.onSupportNavigateUp();
  }

  /**
   * The controller of the nav host, or null before the start flow has added it. The first call that
   * finds it sets up the action bar, the bottom navigation and the deep links on it.
   */
  @Nullable
  public NavController getNavController() {
    NavHostFragment host = getNavHostFragment();
    if (host == null) {
      return null;
    }
    NavController navController = host.getNavController();
    if (navController != setUpNavController) {
      setUpNavController = navController;
      setUpNavigation(navController);
    }
    return navController;
  }

  @Nullable
  public BottomNavManager getBottomNavManager() {
    return bottomNavManager;
  }

  @Nullable
  private NavHostFragment getNavHostFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
  }

  private void setUpNavigation(NavController navController) {
    for (DeepLinkManager deepLinkManager : deepLinkManagers) {
      deepLinkManager.initialize(navController);
    }
    // The screens' own toolbars become the action bar; one set before the nav host follows it too.
    if (getSupportActionBar() != null) {
      NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
    }
    bottomNavManager = bottomNavManagerFactory.create(navController, LifecycleOwnerKt.getLifecycleScope(this), binding.bottomNavigation);
  }

  /**
   * Hands the launching intent to the navigation: a link (ACTION_VIEW data) goes to the matching
   * destination, an "openURL" extra opens that page in the app. Returns whether the intent was
   * used; each intent is used once.
   */
  public boolean checkIntent() {
    Intent intent = getIntent();
    NavController navController = getNavController();
    if (intent == null || navController == null) {
      return false;
    }
    String url = intent.getStringExtra(EXTRA_OPEN_URL);
    Uri data = intent.getData();
    boolean handled = false;
    if (url != null) {
      intent.removeExtra(EXTRA_OPEN_URL);
      viewModel.openUrl(url);
      handled = true;
    } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null) {
      intent.setData(null);
      handled = navController.handleDeepLink(new Intent(Intent.ACTION_VIEW, data));
      if (!handled) {
        viewModel.onViewAction(data.toString());
        handled = true;
      }
    }
    return handled;
  }

  /**
   * Signs in with a session that a login screen created; the start flow goes on once the device is
   * registered.
   */
  public void completeLogin(Session session) {
    loginManager.login(session, true);
  }

  public void logout() {
    userSessionManager.logout();
    viewModel.onLogout();
  }

  /** After a lesson of the classroom: the after-lesson prompts for it. */
  public void endLesson(@Nullable String lessonId, @Nullable com.quavavex.legacycommon.model.AfterChatStatus afterLessonStatus) {
    viewModel.onLessonEnded(lessonId, afterLessonStatus);
  }

  /** After a video chat of the older classroom: the after-chat prompts for it. */
  public void endVideoChat(AfterChatData data, AfterChatStatus status) {
    viewModel.onVideoChatEnded(data, status);
  }

  @Override
  public void showLoadingView(boolean isLoading) {
    findViewById(R.id.loading_view).setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  /** The classroom takes the whole screen: no action bar, no bottom navigation, screen kept on. */
  public void enableClassroomFullscreen() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
    binding.bottomNavigation.setVisibility(View.GONE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  public void disableClassroomFullscreen() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.show();
    }
    binding.bottomNavigation.setVisibility(View.VISIBLE);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  private void observeLogin() {
    // A finished login (the device registered) loads the signed-in user into the session; the start
    // flow goes on (home) only where the login asks for it, sign-up goes on with its own steps.
    FlowKt.launchIn(
        FlowKt.onEach(loginManager.getLoginComplete(), (navigateToHome, continuation) -> {
          if (navigateToHome != null) {
            loginManager.ackLogin();
            userSessionManager.initialize();
            if (navigateToHome) {
              viewModel.onLogin();
            }
          }
          return Unit.INSTANCE;
        }),
        LifecycleOwnerKt.getLifecycleScope(this));
  }

  private void observeSignup() {
    // The end of sign-up's personalization steps: the user (with the name given in them) is loaded into
    // the session and the start flow goes on, as after a finished login.
    FlowKt.launchIn(
        FlowKt.onEach(signupCompleteNotifier.getSignupComplete(), (complete, continuation) -> {
          if (complete) {
            signupCompleteNotifier.ackSignupComplete();
            userSessionManager.initialize();
            viewModel.onLogin();
          }
          return Unit.INSTANCE;
        }),
        LifecycleOwnerKt.getLifecycleScope(this));
  }
}
