/*
 * Drives sign-in and sign-up inside one activity that swaps fragments in a single container. Email
 * login creates a session directly. Facebook, Google and WeChat logins first create the user on
 * the Quavavex server and then create a session. Every route hands its Session to completeLogin,
 * which saves it, fetches the current user and requests a device; onDevice then opens
 * MainActivity. Sign-up runs WelcomeFragment, which fetches a flow of choice steps, then one
 * ChoiceFragment per step that stores answers in signupProfile, and ends at CreateAccountFragment,
 * which sends those answers with the new user. The fragments reach back into the activity for
 * shared state: the Google client, the static WeChat handle, the flow, the profile and the
 * isRunning flag.
 */
package com.quavavex.quavavex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.util.Linkify;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quavavex.legacycommon.QuavavexClient.Client;
import com.quavavex.legacycommon.QuavavexClient.Empty;
import com.quavavex.legacycommon.QuavavexClient.Error;
import com.quavavex.legacycommon.QuavavexClient.FBLoginData;
import com.quavavex.legacycommon.QuavavexClient.ForgotPasswordData;
import com.quavavex.legacycommon.QuavavexClient.GoogleLoginData;
import com.quavavex.legacycommon.QuavavexClient.LoginData;
import com.quavavex.legacycommon.QuavavexClient.OnDone;
import com.quavavex.legacycommon.QuavavexClient.OnFailure;
import com.quavavex.legacycommon.QuavavexClient.OnSuccess;
import com.quavavex.legacycommon.QuavavexClient.WeChatAuthResponse;
import com.quavavex.legacycommon.QuavavexClient.WeChatCredentials;
import com.quavavex.legacycommon.QuavavexClient.WeChatLoginData;
import com.quavavex.quavavex.model.Device;
import com.quavavex.quavavex.model.Session;
import com.quavavex.quavavex.model.SignupFlow;
import com.quavavex.quavavex.model.SignupFlow.Step;
import com.quavavex.quavavex.model.User;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quavavex.legacycommon.QuavavexClient.callback;

/**
 * Extends BaseActivity, from which it inherits requestDeviceId (called at the end of
 * completeLogin) and the onDevice hook it overrides.
 */
public class LoginActivity extends BaseActivity {
  /**
   * Login method names passed to completeLogin and logged by trackLogin as the registration
   * method; email login, account creation and a deferred session resumed in onStart all use
   * LOGIN_EMAIL.
   */
  protected static final String LOGIN_EMAIL = "Email";
  protected static final String LOGIN_FACEBOOK = "Facebook";
  protected static final String LOGIN_GOOGLE = "Google";
  protected static final String LOGIN_WECHAT = "WeChat";

  /**
   * True between onStart and onStop. Network callbacks check it, so a login that finishes while
   * the activity is stopped is parked in pendingSession instead of navigating; volatile gives
   * every thread an up-to-date value.
   */
  private volatile boolean isRunning = false;
  /**
   * Session and its still-open progress dialog, parked by CreateAccountFragment when the session
   * arrives while stopped; onStart consumes both and clears pendingSession, so the login is
   * completed once.
   */
  private Session pendingSession;
  private ProgressDialog pendingDialog;

  /**
   * Null when Google Play services are unavailable; LoginButtonsFragment then hides the Google
   * button.
   */
  GoogleSignInClient mGoogleSignInClient;
  CallbackManager callbackManager;
  View view;
  /**
   * Account from the last Google sign-in, read once in onCreate; when non-null, the Google button
   * tries silentSignIn instead of the interactive sign-in intent.
   */
  GoogleSignInAccount googleAccount;
  /**
   * Sign-up steps fetched by WelcomeFragment; null means there is no usable flow, and
   * createSignupFragment then goes straight to CreateAccountFragment.
   */
  private SignupFlow signupFlow;
  /**
   * Answers collected by ChoiceFragment, keyed by step id. A value is a String[] for multiple
   * choice, or a String or null for single choice; the whole map is sent with the new User.
   */
  Map<String, Object> signupProfile = new HashMap<>();
  /**
   * Static, so the static nested LoginButtonsFragment can use it directly; it is assigned in
   * onCreate before the fragment that reads it is added.
   */
  public static IWXAPI api;
  /**
   * Request code shared by the sign-in intent launch and both onActivityResult handlers.
   */
  static final int RC_SIGN_IN = 12312;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_login);

    // Must exist before setupFacebookLogin registers with it and before onActivityResult forwards
    // results to it.
    callbackManager = CallbackManager.Factory.create();

    // Registers the app with the WeChat SDK, so isWXAppInstalled and sendReq can be used from the
    // login buttons.
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    api.registerApp("YOUR_WECHAT_APP_ID");

    // On recreation the FragmentManager restores the previous fragment itself, so the buttons
    // fragment is added only on first launch; adding it again would stack a second copy in the
    // container.
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
      getSupportFragmentManager().
          beginTransaction().replace(R.id.fragment_container, new LoginButtonsFragment()).commit();
    }
    setupFacebookLogin();
    // The Google client and last account are set up only when Play services report SUCCESS;
    // otherwise both fields stay null.
    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS) {
      // requestIdToken makes the returned account carry an ID token, which authorizeGoogleLogin
      // sends to the server.
      GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
          .requestIdToken("YOUR_GOOGLE_CLIENT_ID")
          .requestEmail()
          .build();
      mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
      googleAccount = GoogleSignIn.getLastSignedInAccount(this);
    }
    // setStatusBarColor exists only from Lollipop on, so it is guarded by the API level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.primaryDark));

      // handle wechat redirect
      String code = getIntent().getStringExtra("code");
      // A non-null code extra means the activity was started with a WeChat authorization result,
      // which setupWechatLogin exchanges. Because this check sits inside the API-level block, it
      // runs only on Lollipop and later.
      if (code != null) {
        setupWechatLogin(code);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Resumes a login parked by CreateAccountFragment while the activity was stopped;
    // completeLogin's callback dismisses the dialog stored with it.
    isRunning = true;
    if (pendingSession != null) {
      // Cleared before completeLogin, so a later onStart does not replay the same session.
      Session session = pendingSession;
      pendingSession = null;
      completeLogin(session, LOGIN_EMAIL, pendingDialog);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();

    isRunning = false;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  static final int QUAVAVEX_PERMISSIONS_REQUEST_READ_PHONE_STATE = 48933;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Handles sign-in intents the activity started itself; a sign-in launched from
    // LoginButtonsFragment is handled in that fragment's onActivityResult.
    if (requestCode == RC_SIGN_IN) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      handleGoogleSignInResult(task);
    }
    // Every result, Google or not, is also offered to the Facebook CallbackManager, which fires
    // the callback registered in setupFacebookLogin for its own requests.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * getResult throws ApiException when sign-in failed or was cancelled; the status code is logged
   * and the login buttons are shown again.
   */
  private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
    try {
      GoogleSignInAccount account = completedTask.getResult(ApiException.class);
      authorizeGoogleLogin(account);
    } catch (ApiException e) {
      Log.e("TutorApp", "signInResult:failed code=" + e.getStatusCode());
      updateLoginUI(false);
    }
  }

  /**
   * true shows the loading view and hides the buttons, false does the reverse. Both views are
   * looked up in the activity on each call, so they must exist in the current layout. A null
   * argument fails on unboxing.
   */
  private void updateLoginUI(Boolean login) {
    View loading = findViewById(R.id.loading);
    View buttons = findViewById(R.id.buttons);
    if (login) {
      loading.setVisibility(View.VISIBLE);
      buttons.setVisibility(View.GONE);
    } else {
      loading.setVisibility(View.GONE);
      buttons.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Makes two server calls in sequence with the same ID token: createUserGoogle, then, only if it
   * succeeds, createSessionGoogle, whose Session goes to completeLogin. The shared dialog is
   * dismissed when either call fails; on success it stays open for completeLogin to close.
   */
  private void authorizeGoogleLogin(GoogleSignInAccount account) {
    final ProgressDialog dialog =
        ProgressDialog.show(this, null, getString(R.string.loading));

    final Client quavavex = QuavavexClient.get();
    final GoogleLoginData data = new GoogleLoginData(account.getIdToken());

    // If user creation fails, the Google client is signed out so the next tap starts fresh, and
    // the buttons are restored.
    Callback<User> callback = QuavavexClient.callback()
        .failure(new QuavavexClient.OnFailure() {
          @Override
          public boolean receive(int status, Error error) {
            mGoogleSignInClient.signOut();
            updateLoginUI(false);
            return false;
          }
        })
        .failure().dismiss(dialog).failure().alert(this)
        .success(new OnSuccess<User>() {
          @Override
          public void receive(User response) {
            Callback<Session> callback = callback()
                .always(new OnDone() {
                  @Override
                  public void run() {
                    updateLoginUI(false);
                  }
                })
                .failure().dismiss(dialog).failure().alert(LoginActivity.this)
                .success(new OnSuccess<Session>() {
                  @Override
                  public void receive(Session response) {
                    completeLogin(response, LOGIN_GOOGLE, dialog);
                  }
                })
                .build();
            quavavex.createSessionGoogle(data).enqueue(callback);
          }
        })
        .build();

    quavavex.createUserGoogle(data).enqueue(callback);
  }

  /**
   * Registers one callback with the CallbackManager. It fires when onActivityResult forwards the
   * result of the Facebook button's logInWithReadPermissions.
   */
  private void setupFacebookLogin() {
    LoginManager.getInstance().registerCallback(callbackManager,
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            // The buttons stay hidden while the two server calls run; a cancel, an error or a
            // failed call brings them back.
            updateLoginUI(true);
            // Reads the token from the current AccessToken rather than from loginResult; the same
            // data goes to both createUserFb and createSessionFb.
            final FBLoginData data =
                new FBLoginData(AccessToken.getCurrentAccessToken().getToken());
            final ProgressDialog dialog = ProgressDialog.show(LoginActivity.this,
                null, getString(R.string.loading));

            final Client quavavex = QuavavexClient.get();

            Callback<User> callback = QuavavexClient.callback()
                .failure(new QuavavexClient.OnFailure() {
                  @Override
                  public boolean receive(int statusCode, Error error) {
                    // If user creation fails, the app logs out of Facebook so the next attempt
                    // prompts again.
                    LoginManager.getInstance().logOut();
                    updateLoginUI(false);
                    return false;
                  }
                })
                .failure().dismiss(dialog).failure().alert(LoginActivity.this)
                .success(new OnSuccess<User>() {
                  @Override
                  public void receive(User response) {
                    Callback<Session> callback = callback()
                        .always(new OnDone() {
                          @Override
                          public void run() {
                            updateLoginUI(false);
                          }
                        })
                        .failure().dismiss(dialog).failure().alert(LoginActivity.this)
                        .success(new OnSuccess<Session>() {
                          @Override
                          public void receive(Session response) {
                            completeLogin(response, LOGIN_FACEBOOK, dialog);
                          }
                        })
                        .build();
                    quavavex.createSessionFb(data).enqueue(callback);
                  }
                })
                .build();

            quavavex.createUserFb(data).enqueue(callback);
          }

          @Override
          public void onCancel() {
            updateLoginUI(false);
          }

          @Override
          public void onError(FacebookException exception) {
            updateLoginUI(false);
          }
        });
  }

  /**
   * Chains three calls: authenticateWechat exchanges the redirect code for an open id and token,
   * createUserWeChat registers those credentials, and createSessionWeChat opens a session. A
   * failure at any step dismisses the dialog and shows an alert; this path does not toggle the
   * buttons.
   */
  private void setupWechatLogin(String code) {
    final WeChatLoginData data = new WeChatLoginData(code, "YOUR_WECHAT_APP_ID");
    final ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));

    final Client quavavex = QuavavexClient.get();

    Callback<WeChatAuthResponse> callback = QuavavexClient.callback()
        .failure().dismiss(dialog).failure().alert(this)
        .success(new OnSuccess<WeChatAuthResponse>() {
          @Override
          public void receive(WeChatAuthResponse response) {
            // Credentials are built once and reused for both the user request and the session
            // request.
            final WeChatCredentials credentials =
                new WeChatCredentials(response.getOpenId(), response.getToken());
            Callback<User> callback = callback()
                .failure().dismiss(dialog).failure().alert(LoginActivity.this)
                .success(new OnSuccess<User>() {
                  @Override
                  public void receive(User response) {
                    Callback<Session> callback = callback()
                        .failure().dismiss(dialog).failure().alert(LoginActivity.this)
                        .success(new OnSuccess<Session>() {
                          @Override
                          public void receive(Session response) {
                            completeLogin(response, LOGIN_WECHAT, dialog);
                          }
                        })
                        .build();
                    quavavex.createSessionWeChat(credentials).enqueue(callback);
                  }
                })
                .build();
            quavavex.createUserWeChat(credentials).enqueue(callback);
          }
        })
        .build();

    quavavex.authenticateWechat(data).enqueue(callback);
  }

  /**
   * Common finish for every login path. The session is saved first, then the current user is
   * fetched with getSelf. On failure Session.remove() is called. On success the user is saved, the
   * login event is logged, the session is marked logged in and a device is requested. The dialog
   * is dismissed however the fetch ends.
   */
  protected void completeLogin(final Session session, final String loginMethod, final ProgressDialog dialog) {
    session.save();

    Callback<User> callback = QuavavexClient.callback()
        .always().dismiss(dialog).failure().alert(this)
        .failure(new OnFailure() {
          @Override
          public boolean receive(int statusCode, Error error) {
            Session.remove();

            return false;
          }
        })
        .success(new OnSuccess<User>() {
          @Override
          public void receive(User user) {
            user.save();
            trackLogin(user, loginMethod);

            session.login();

            requestDeviceId();
          }
        }).build();

    // getSelf is issued only after session.save(); the failure handler above reverses that save.
    QuavavexClient.get().getSelf().enqueue(callback);
  }

  /**
   * Reached through BaseActivity's device hook. finish removes the login screen from the back
   * stack, so Back from MainActivity does not return here.
   */
  @Override
  public void onDevice(Device device) {
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);

    finish();
  }

  /**
   * Logs a Facebook app event of type completed registration, with the login method constant as
   * its registration-method parameter.
   */
  private void trackLogin(User user, String loginMethod) {
    AppEventsLogger logger = AppEventsLogger.newLogger(this);
    Bundle params = new Bundle();
    params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, loginMethod);
    logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
  }

  public SignupFlow getSignupFlow() {
    return signupFlow;
  }

  /**
   * Returns the field itself, so callers see and change the live map; CreateAccountFragment passes
   * it into User.
   */
  public Map<String, Object> getSignupProfile() {
    return signupProfile;
  }

  public void setSignupFlow(SignupFlow signupFlow) {
    this.signupFlow = signupFlow;
  }

  /**
   * Shows an alert with only an OK button for a string resource; the null listener means OK just
   * closes the dialog.
   */
  private static void showAlertWithResource(Context context, int id) {
    new AlertDialog.Builder(context)
        .setMessage(id)
        .setPositiveButton(android.R.string.ok, null)
        .create()
        .show();
  }

  /**
   * Checks only that the text contains '@' and has at least three characters. 'a@b' and 'ab@'
   * pass, 'a@' fails on length, and 'abc' fails for lack of '@'. A null email throws.
   */
  private static boolean validateEmailAddress(String email) {
    return email.indexOf("@") == -1 ? false : email.length() >= 3 ? true : false;
  }

  /**
   * Rejects any space and the empty string: 'a' passes, 'a b' fails.
   */
  private static boolean validateUsername(String username) {
    return username.indexOf(" ") != -1 ? false : username.length() >= 1 ? true : false;
  }

  /**
   * Needs at least six characters and no space: 'secret' passes, while 'short' (five characters)
   * and 'my pass' fail.
   */
  private static boolean validatePassword(String password) {
    return password.indexOf(" ") != -1 ? false : password.length() >= 6 ? true : false;
  }

  /**
   * Maps a step index to its fragment. No flow, or an index past the end, gives
   * CreateAccountFragment, so with two steps index 2 ends the flow. A choice step gets a
   * ChoiceFragment carrying the index and the step as Gson JSON under STEP_INDEX and STEP; any
   * other type returns null.
   */
  public BaseFragment createSignupFragment(int stepIndex) {
    if (signupFlow == null || signupFlow.steps == null || stepIndex >= signupFlow.steps.length) {
      return new CreateAccountFragment();
    }

    SignupFlow.Step step = signupFlow.steps[stepIndex];
    switch (step.type) {
      case "multiple":
      case "single":
        Bundle bundle = new Bundle();
        bundle.putInt(STEP_INDEX, stepIndex);
        bundle.putString(STEP, new Gson().toJson(step));
        ChoiceFragment fragment = new ChoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
      default:
        return null;
    }
  }

  /**
   * A later answer for the same step id replaces the earlier one, so answering a step again after
   * going back keeps only the latest answer.
   */
  private void updateSignupProfile(String name, Object profile) {
    signupProfile.put(name, profile);
  }

  /**
   * Start screen: wires the Facebook, Google, WeChat, email and create-account buttons and builds
   * the legal-document message.
   */
  public static class LoginButtonsFragment extends BaseFragment {
    /**
     * Set in onAttach, which runs before onCreateView, so the listeners below can use it.
     */
    private LoginActivity loginActivity;

    @Override
    public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View fragmentView = inflater.inflate(
          R.layout.fragment_login_buttons, container, false);
      super.onCreateView(inflater, container, savedInstanceState);

      LinearLayout facebookButton = (LinearLayout) fragmentView.findViewById(R.id.login_with_facebook);
      LinearLayout googleButton = (LinearLayout) fragmentView.findViewById(R.id.login_with_google);
      facebookButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Facebook opens its own login UI; the outcome returns through
          // LoginActivity.onActivityResult to the callback from setupFacebookLogin.
          LoginManager.getInstance()
              .logInWithReadPermissions(
                  getActivity(),
                  Arrays.asList(
                      "public_profile",
                      "email",
                      "user_likes",
                      "user_friends"));
        }
      });
      if (loginActivity.mGoogleSignInClient != null) {
        googleButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // With a remembered account, silentSignIn skips the account picker; its task goes to
            // the same handler as an intent result.
            if (loginActivity.googleAccount != null) {
              loginActivity.mGoogleSignInClient.silentSignIn()
                  .addOnCompleteListener(
                      loginActivity,
                      new OnCompleteListener<GoogleSignInAccount>() {
                        @Override
                        public void onComplete(Task<GoogleSignInAccount> task) {
                          loginActivity.handleGoogleSignInResult(task);
                        }
                      });
            } else {
              Intent signInIntent = loginActivity.mGoogleSignInClient.getSignInIntent();
              // Uses the fragment's startActivityForResult, so the result is delivered to this
              // fragment's onActivityResult.
              startActivityForResult(signInIntent, RC_SIGN_IN);
            }
          }
        });
      } else {
        googleButton.setVisibility(View.GONE);
      }
      // Hide Facebook Connect for China users
      TelephonyManager tm = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);
      String networkCountry = tm.getNetworkCountryIso();
      String simCountry = tm.getSimCountryIso();
      // Either the network or the SIM country code being CN, in any letter case, is enough to hide
      // the button.
      if (networkCountry.equalsIgnoreCase("CN") || simCountry.equalsIgnoreCase("CN"))
        facebookButton.setVisibility(View.GONE);
      LinearLayout weChatButton = (LinearLayout) fragmentView.findViewById(R.id.login_with_wechat);
      // The WeChat button is offered only when the WeChat app is installed; its authorization
      // result comes back later as the code extra that onCreate reads.
      if (!api.isWXAppInstalled()) {
        weChatButton.setVisibility(View.GONE);
      } else {
        weChatButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Asks WeChat for an authorization code with the user-info scope.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            api.sendReq(req);
          }
        });
      }
      Button button;

      // Email login and account creation are pushed onto the back stack, so Back returns to these
      // buttons.
      button = (Button) fragmentView.findViewById(R.id.login_with_email);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          loginActivity.getSupportFragmentManager().beginTransaction()
              .replace(R.id.fragment_container, new LoginWithEmailFragment()).addToBackStack(null)
              .commit();
        }
      });

      button = (Button) fragmentView.findViewById(R.id.create_account);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          loginActivity.getSupportFragmentManager().beginTransaction()
              .replace(R.id.fragment_container, new WelcomeFragment()).addToBackStack(null)
              .commit();
        }
      });

      // The layout text is a format string whose two placeholders receive the translated document
      // names; each name is then made into a link once its URL is fetched.
      String user_agreement = getString(R.string.user_agreement);
      String privacy_policy = getString(R.string.privacy_policy);
      TextView legalDocSignUpMessage = (TextView) fragmentView.findViewById(R.id.legal_doc_sign_up_message);
      String formattedLegalDocSignUpMessage = String.format(
          legalDocSignUpMessage.getText()
          .toString(),
          user_agreement,
          privacy_policy);
      legalDocSignUpMessage.setText(formattedLegalDocSignUpMessage);
      setLegalDocLinks(legalDocSignUpMessage, "user_agreement", user_agreement);
      setLegalDocLinks(legalDocSignUpMessage, "privacy_policy", privacy_policy);
      return fragmentView;
    }

    /**
     * Fetches the templates for one document type and links the translated name to the base URL
     * plus the path of the first template in the returned list.
     */
    public void setLegalDocLinks(TextView legalDocSignupMessageText, String legalDocType, String legalDocTranslation) {
      final Callback<List<QuavavexClient.LegalDocumentTemplate>> callback = QuavavexClient.callback()
        .success(new OnSuccess<List<QuavavexClient.LegalDocumentTemplate>>() {
          @Override
          public void receive(List<QuavavexClient.LegalDocumentTemplate> legalDocTemplates) {
            final String baseUrl = "https://www.tutoring.example";
            String legalDocTemplateUrlEn = baseUrl + legalDocTemplates.get(0).getUrl();
            addLink(legalDocSignupMessageText, legalDocTranslation, legalDocTemplateUrlEn);
          }
        })
        .build();
      QuavavexClient.get().getLegalDocumentTemplate(legalDocType).enqueue(callback);
    }

    /**
     * targetText is compiled as a regular expression, so characters such as '.' or '(' in a
     * translated name act as regex syntax. The transform filter ignores the match and returns url,
     * so every match links to the same address.
     */
    public static void addLink(TextView textView, String targetText, final String url) {
      Linkify.TransformFilter mTransform = new Linkify.TransformFilter() {
        @Override
        public String transformUrl(Matcher matcher, String s) {
          return url;
        }
      };

      Pattern pattern = Pattern.compile(targetText);

      Linkify.addLinks(textView, pattern, null, null, mTransform);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // Takes the result of the sign-in intent this fragment launched and routes it to the
      // activity's common Google handler.
      if (requestCode == RC_SIGN_IN) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        loginActivity.handleGoogleSignInResult(task);
      }
    }

    @Override
    public void onAttach(Activity activity) {
      // The cast requires the host to be LoginActivity; any other host throws ClassCastException.
      loginActivity = (LoginActivity) activity;
      super.onAttach(activity);
    }

    @Override
    public void onStart() {
      // The activity's logo is visible only while this fragment is started; the other fragments in
      // the container appear without it.
      getActivity().findViewById(R.id.logo).setVisibility(View.VISIBLE);
      super.onStart();
    }

    @Override
    public void onStop() {
      getActivity().findViewById(R.id.logo).setVisibility(View.GONE);
      super.onStop();
    }
  }

  /**
   * Sends a password-reset request for the entered email and returns to the previous screen on
   * success.
   */
  public static class ForgotPasswordFragment extends BaseFragment {
    EditText email;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View fragmentView = inflater.inflate(
          R.layout.fragment_login_forgot_password, container, false);
      super.onCreateView(inflater, container, savedInstanceState);

      email = (EditText) fragmentView.findViewById(R.id.email);

      Button resetPasswordButton = (Button) fragmentView.findViewById(R.id.reset_password);
      resetPasswordButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          final LoginActivity loginActivity = (LoginActivity) getActivity();
          if (loginActivity == null) {
            return;
          }

          String email = ForgotPasswordFragment.this.email.getText().toString();
          // Validation runs before any dialog or request, so bad input only shows an alert.
          if (!validateEmailAddress(email)) {
            showAlertWithResource(loginActivity, R.string.invalid_email);
            return;
          }

          final ProgressDialog dialog = ProgressDialog.show(loginActivity,
              null, getString(R.string.loading));

          Callback<Empty> callback = QuavavexClient.callback()
              .always().dismiss(dialog).failure().alert(loginActivity)
              .success(new OnSuccess<Empty>() {
                @Override
                public void receive(Empty response) {
                  // Navigation is skipped while the activity is stopped, since fragment
                  // transactions after its state is saved throw IllegalStateException.
                  if (!loginActivity.isRunning) {
                    return;
                  }

                  if (loginActivity.getCurrentFocus() != null) {
                    InputMethodManager imm =
                        (InputMethodManager) loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(loginActivity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
                  }

                  String s = loginActivity.getString(R.string.password_reset_sent);
                  // The message resource takes the email text as its single argument.
                  s = String.format(s.toString(), ForgotPasswordFragment.this.email.getText());
                  Toast toast = Toast.makeText(getContext(), s, Toast.LENGTH_LONG);
                  toast.setGravity(Gravity.CENTER, 0, 0);
                  toast.show();

                  // Popping returns to the email login form that pushed this fragment.
                  loginActivity.getSupportFragmentManager().popBackStack();
                }
              })
              .build();
          QuavavexClient.get().forgotPassword(new ForgotPasswordData(email))
              .enqueue(callback);
        }
      });

      return fragmentView;
    }

    @Override
    public void onStart() {
      // The keyboard is shown only if the field actually took focus.
      boolean focused = email.requestFocus();

      if (focused) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(email, InputMethodManager.SHOW_IMPLICIT);
      }

      super.onStart();
    }

    @Override
    public void onStop() {
      // Hides the keyboard for whichever view holds focus when the fragment stops.
      if (getActivity().getCurrentFocus() != null) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_IMPLICIT_ONLY);
      }

      super.onStop();
    }
  }

  /**
   * Email and password login: creates a session directly and passes it to completeLogin; also
   * links to ForgotPasswordFragment.
   */
  public static class LoginWithEmailFragment extends BaseFragment {
    EditText username;

    @Override
    public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View fragmentView = inflater.inflate(
          R.layout.fragment_login_form, container, false);
      super.onCreateView(inflater, container, savedInstanceState);

      username = (EditText) fragmentView.findViewById(R.id.username);

      Button loginButton = (Button) fragmentView.findViewById(R.id.login);

      loginButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          final LoginActivity loginActivity = (LoginActivity) LoginWithEmailFragment.this.getActivity();
          if (loginActivity == null) {
            return;
          }

          final ProgressDialog dialog = ProgressDialog.show(loginActivity,
              null, getString(R.string.loading));

          String username = LoginWithEmailFragment.this.username.getText().toString();
          String password = ((EditText) fragmentView.findViewById(R.id.password)).getText().toString();
          // Status 400, 401 or 403 shows the specific login-failed message; any other failure
          // shows the generic alert. The dialog is closed when this call ends, whatever the
          // result.
          Callback<Session> callback = QuavavexClient.callback()
              .always().dismiss(dialog)
              .failure(400, 401, 403).alert(loginActivity, R.string.login_failed)
              .failure().alert(loginActivity)
              .success(new OnSuccess<Session>() {
                @Override
                public void receive(Session response) {
                  loginActivity.completeLogin(response, LOGIN_EMAIL, dialog);
                }
              })
              .build();
          QuavavexClient.get().createSession(new LoginData(username, password))
              .enqueue(callback);
        }
      });

      Button forgotPasswordButton = (Button) fragmentView.findViewById(R.id.forgot_password);

      forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          getActivity().getSupportFragmentManager().beginTransaction()
              .replace(R.id.fragment_container, new ForgotPasswordFragment())
              .addToBackStack(null)
              .commit();
        }
      });

      return fragmentView;
    }

    @Override
    public void onStart() {
      boolean focused = username.requestFocus();

      if (focused) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(username, InputMethodManager.SHOW_IMPLICIT);
      }

      super.onStart();
    }

    @Override
    public void onStop() {
      if (getActivity().getCurrentFocus() != null) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_IMPLICIT_ONLY);
      }

      super.onStop();
    }
  }

  /**
   * Intro screen whose Next button fetches the sign-up flow for the device language and moves to
   * its first step, or to CreateAccountFragment when the fetch fails.
   */
  public static class WelcomeFragment extends BaseFragment {
    LoginActivity activity;
    ProgressDialog flowLoadingDialog;
    /**
     * Starts true and is false only between onResume and onPause; a response that arrives while
     * paused dismisses the dialog but does not navigate.
     */
    Boolean paused = true;

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);

      this.activity = (LoginActivity) activity;
    }

    public void onPause() {
      super.onPause();

      paused = true;
    }

    public void onResume() {
      super.onResume();

      paused = false;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      View fragmentView = inflater.inflate(
          R.layout.fragment_login_signup_welcome, container, false);

      View button = fragmentView.findViewById(R.id.next_button);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // This can happen if user taps the 'Next' button quickly twice.
          if (flowLoadingDialog != null) {
            return;
          }

          final LoginActivity loginActivity = activity;

          flowLoadingDialog = ProgressDialog.show(activity, null,
              activity.getString(R.string.loading));
          flowLoadingDialog.show();

          // Sends both the device's language and the app's language_code resource to
          // getSignupFlow.
          Locale locale = Locale.getDefault();
          Callback<SignupFlow> callback = new Callback<SignupFlow>() {
            @Override
            public void onResponse(Call<SignupFlow> call, Response<SignupFlow> response) {
              // Only status 200 counts as success; any other code goes to onFailure with a null
              // throwable, so both paths share one fallback.
              switch (response.code()) {
                case 200:
                  break;
                default:
                  onFailure(call, null);
                  return;
              }

              // Cleared before the paused check, so the next tap on Next can retry.
              flowLoadingDialog.dismiss();
              flowLoadingDialog = null;

              if (paused) { // Fragment has been paused
                return;
              }

              SignupFlow flow = response.body();
              // Keeps the flow only if every step is a choice type. For steps [single, multiple]
              // the loop continues past both and the flow is kept. For [single, text] the second
              // step sets flow to null and the break ends the loop, so sign-up skips to
              // CreateAccountFragment.
              for (SignupFlow.Step step : flow.steps) {
                switch (step.type) {
                  case "multiple":
                  case "single":
                    continue;
                  default:
                    flow = null;
                }
                break;
              }
              loginActivity.setSignupFlow(flow);

              // createSignupFragment(0) yields either the first ChoiceFragment or, with a null
              // flow, CreateAccountFragment.
              loginActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, loginActivity.createSignupFragment(0))
                .addToBackStack(null)
                .commit();
            }

            @Override
            public void onFailure(Call<SignupFlow> call, Throwable t) {
              flowLoadingDialog.dismiss();
              flowLoadingDialog = null;

              if (paused) { // Fragment has been paused
                return;
              }

              // On any failure, sign-up skips the choice steps and goes straight to the account
              // form.
              activity.getSupportFragmentManager().beginTransaction()
                  .replace(R.id.fragment_container, new CreateAccountFragment())
                  .addToBackStack(null)
                  .commit();
            }
          };

          QuavavexClient.get()
            .getSignupFlow(locale.getLanguage(), getString(R.string.language_code))
            .enqueue(callback);
        }
      });

      return fragmentView;
    }
  }

  /**
   * Bundle keys shared by createSignupFragment and ChoiceFragment.onCreate.
   */
  public static final String STEP_INDEX = "STEP_INDEX";
  public static final String STEP = "STEP";

  /**
   * One question of the sign-up flow, shown as a single- or multiple-choice list; Next stores the
   * chosen ids and moves to the fragment for the following step.
   */
  public static class ChoiceFragment extends BaseFragment {
    int stepIndex;
    private LoginActivity activity;
    boolean multipleChoice;
    private Step step;

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);

      this.activity = (LoginActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Reads back the index and the Gson-serialized step written by createSignupFragment; the
      // step type sets the list's choice mode.
      stepIndex = getArguments().getInt(STEP_INDEX);
      if (getArguments().getString(STEP) != null) {
        step = new Gson().fromJson(getArguments().getString(STEP), Step.class);
      }
      multipleChoice = step.type.equals("multiple");
    }

    @Override
    public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View fragmentView = inflater.inflate(
          R.layout.fragment_login_signup_choice, container, false);
      super.onCreateView(inflater, container, savedInstanceState);

      TextView header = (TextView) fragmentView.findViewById(R.id.header);
      header.setText(step.question);

      final ListView list = (ListView) fragmentView.findViewById(R.id.list);
      ArrayList<String> items = new ArrayList<>();

      // Rows show each item's message in order, so row position i maps to step.items[i].
      for (Step.Item item : step.items) {
        items.add(item.message);
      }

      list.setAdapter(new ArrayAdapter(
          getActivity(),
          multipleChoice ?
              android.R.layout.simple_list_item_multiple_choice :
              android.R.layout.simple_list_item_single_choice,
          android.R.id.text1,
          items));

      list.setChoiceMode(multipleChoice ?
          ListView.CHOICE_MODE_MULTIPLE :
          ListView.CHOICE_MODE_SINGLE);

      View button = fragmentView.findViewById(R.id.next_button);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Object ids;

          if (multipleChoice) {
            // getCheckedItemPositions can keep entries for positions that were later unchecked, so
            // only true values count. With items a, b and c, where a was checked then unchecked
            // and c is checked, the array holds {0:false, 2:true} and ids becomes [c's id].
            SparseBooleanArray checkedItems = list.getCheckedItemPositions();
            ArrayList<String> checkedIds = new ArrayList<>();
            for (int i = 0; i < checkedItems.size(); i++) {
              if (checkedItems.get(checkedItems.keyAt(i)) == true) {
                checkedIds.add(step.items[checkedItems.keyAt(i)].id);
              }
            }
            ids = checkedIds.toArray(new String[checkedIds.size()]);
          } else {
            int checkedItemPosition = list.getCheckedItemPosition();
            // With nothing selected, the answer stored is null.
            ids = checkedItemPosition == ListView.INVALID_POSITION ?
                null :
                step.items[checkedItemPosition].id;
          }

          // The answer is stored under the step's id, replacing any earlier answer for that step.
          activity.updateSignupProfile(step.id, ids);

          // stepIndex + 1 past the last step yields CreateAccountFragment, which ends the choices.
          activity.getSupportFragmentManager().beginTransaction()
              .replace(R.id.fragment_container, activity.createSignupFragment(stepIndex + 1))
              .addToBackStack(null)
              .commit();
        }
      });

      return fragmentView;
    }
  }

  /**
   * Final sign-up form: builds a User from the fields, gender, phone input and collected signup
   * profile, creates it, then logs in with the same username and password.
   */
  public static class CreateAccountFragment extends BaseFragment {
    EditText email;
    @Override
    public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      final View fragmentView = inflater.inflate(
          R.layout.fragment_login_create_form, container, false);
      super.onCreateView(inflater, container, savedInstanceState);
      Spinner gender_spinner = (Spinner) fragmentView.findViewById(R.id.gender_spinner);

      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.gender_array, android.R.layout.simple_spinner_item);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      gender_spinner.setAdapter(adapter);
      gender_spinner.setSelection(0);


      final IntlPhoneInput phoneInputView = (IntlPhoneInput) fragmentView.findViewById(R.id.phone_number);

      email = (EditText) fragmentView.findViewById(R.id.email);

      Button createAccountButton = (Button) fragmentView.findViewById(R.id.create_account);

      createAccountButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          final LoginActivity loginActivity = (LoginActivity) getActivity();
          if (loginActivity == null) {
            return;
          }
          String referralCode = ((EditText) loginActivity.findViewById(R.id.referral_code))
              .getText().toString();
          final String username = ((EditText) fragmentView.findViewById(R.id.username))
              .getText().toString();
          final String password = ((EditText) loginActivity.findViewById(R.id.password))
              .getText().toString();
          final String phoneNumber = phoneInputView.getNumber();
          final String phoneCountry = phoneInputView.getSelectedCountry().getIso();
          // The spinner position indexes the parallel gender_array_values array, so its entries
          // must line up one to one with gender_array.
          final String gender = getResources().getStringArray(R.array.gender_array_values)[gender_spinner.getSelectedItemPosition()];
          final ProgressDialog dialog = ProgressDialog.show(loginActivity,
              null, getString(R.string.loading));

          // The username fills the first two constructor positions; the locale language and
          // language_code resource match those that WelcomeFragment sent.
          User user  = new User(username, username,
              CreateAccountFragment.this.email.getText().toString(),
              password, Locale.getDefault().getLanguage(),
              getString(R.string.language_code),
              ((LoginActivity) getActivity()).getSignupProfile(),
              referralCode, gender, phoneNumber, phoneCountry);

          final Client quavavex = QuavavexClient.get();
          Callback<User> callback = QuavavexClient.callback()
              .failure().dismiss(dialog).failure().alert(loginActivity)
              .success(new OnSuccess<User>() {
                @Override
                public void receive(User response) {
                  // Session creation runs only after the user is created, using the credentials
                  // just entered.
                  Callback<Session> callback = callback()
                      .failure().dismiss(dialog).failure().alert(loginActivity)
                      .success(new OnSuccess<Session>() {
                        @Override
                        public void receive(Session response) {
                          // Only finish the login while the activity is running.
                          if (!loginActivity.isRunning) {
                            // The session and its open dialog are parked for
                            // LoginActivity.onStart, which completes the login when the activity
                            // starts again.
                            loginActivity.pendingSession = response;
                            loginActivity.pendingDialog = dialog;
                            return;
                          }

                          loginActivity.completeLogin(response, LOGIN_EMAIL, dialog);
                        }
                      })
                      .build();
                  quavavex.createSession(new LoginData(username, password))
                      .enqueue(callback);
                }
              })
              .build();
          // A failure at either step dismisses the dialog and shows an alert, leaving the form in
          // place for another try.
          quavavex.createUser(user).enqueue(callback);
        }
      });

      return fragmentView;
    }

    @Override
    public void onStart() {
      // Puts the cursor in the email field and shows the keyboard when the field takes focus.
      boolean focused = email.requestFocus();

      if (focused) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(email, InputMethodManager.SHOW_IMPLICIT);
      }

      super.onStart();
    }

    @Override
    public void onStop() {
      if (getActivity().getCurrentFocus() != null) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_IMPLICIT_ONLY);
      }

      super.onStop();
    }
  }
}
