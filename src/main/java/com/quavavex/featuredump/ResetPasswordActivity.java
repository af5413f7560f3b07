/*
 * Runs the password reset screen from a link. The activity reads the email and code query
 * parameters of its intent's data URI and passes them to ResetPasswordFragment as arguments. The
 * fragment checks that both password fields match, then sends email, code and both passwords to
 * QuavavexClient.resetPassword asynchronously. On success the activity's login saves the returned
 * user and opens MainActivity. Any other outcome shows a server error dialog.
 */
package com.quavavex.featuredump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.quavavex.legacycommon.BaseFragment;
import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // A query parameter that is missing gives null, which the fragment then shows and sends
        // unchanged.
        String email = getIntent().getData().getQueryParameter(ResetPasswordFragment.EXTRA_EMAIL);
        String code = getIntent().getData().getQueryParameter(ResetPasswordFragment.EXTRA_CODE);

        Bundle params = new Bundle();
        params.putString(ResetPasswordFragment.EXTRA_EMAIL, email);
        params.putString(ResetPasswordFragment.EXTRA_CODE, code);

        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(params);

        // Runs on every onCreate, including recreation, so any existing fragment is replaced by a
        // new one built from the current intent.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent, but the fragment on screen keeps its old email
        // and code, because only onCreate reads them.
        setIntent(intent);
    }

    /**
     * Called by the fragment after a successful reset. If saving the user as the AUTH user fails,
     * it throws a RuntimeException that names the user id, and MainActivity is not started.
     */
    protected void login(User loggedInUser) {
        if (!loggedInUser.saveAs(User.UserType.AUTH)) {
            String error = String.format("Unable to Persist user %s to local storage",
                    loggedInUser.getUserId());
            throw new RuntimeException(error);
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Holds the reset form. Its arguments must carry the email and code entries under the keys
     * below.
     */
    public static class ResetPasswordFragment extends BaseFragment {
        static final String EXTRA_EMAIL = "email";
        static final String EXTRA_CODE = "code";

        EditText password;
        EditText confirmPassword;

        String email;
        String code;


        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            final View rootView = inflater.inflate(R.layout.fragment_login_reset_password, container, false);

            super.onCreateView(inflater, container, savedInstanceState);

            email = getArguments().getString(EXTRA_EMAIL);
            code = getArguments().getString(EXTRA_CODE);

            TextView emailTextView = (TextView) rootView.findViewById(R.id.username);
            emailTextView.setText(email);

            password = (EditText) rootView.findViewById(R.id.password);

            confirmPassword = (EditText) rootView.findViewById(R.id.password_confirm);

            Button submitBtn = (Button) rootView.findViewById(R.id.login);

            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured at click time so the response callback can cast it to
                    // ResetPasswordActivity. If the fragment is detached at that moment, the click
                    // does nothing.
                    final Activity activity = getActivity();

                    if (activity == null) {
                        return;
                    }

                    String password = ResetPasswordFragment.this.password.getText().toString();
                    String confrimPassword = ResetPasswordFragment.this.confirmPassword.getText().toString();

                    // Exact string comparison: "abc" against "abc " shows the mismatch dialog and
                    // sends no request, while two empty fields count as a match.
                    if (!password.equals(confrimPassword)) {
                        new AlertDialog.Builder(getActivity())
                                .setMessage(com.quavavex.common.R.string.mismatch_passwords)
                                .setPositiveButton(com.quavavex.common.R.string.okay, null)
                                .create()
                                .show();
                        return;
                    }

                    LottieAnimationView loading = (LottieAnimationView) rootView.findViewById(R.id.loading);
                    loading.setVisibility(View.VISIBLE);
                    loading.playAnimation();
                    // The animation loops until a response or failure hides the view.
                    loading.setRepeatCount(LottieDrawable.INFINITE);
                    QuavavexClient.get()
                            .resetPassword(new QuavavexClient.ResetPasswordData(email, code, password, confrimPassword))
                            .enqueue(new Callback<User>() {
                                @Override
                                public void onResponse(Call<User> call, Response<User> response) {

                                    // Only 2xx responses go on to login. Any other status is
                                    // routed into onFailure with a null throwable, so both paths
                                    // share the hiding step and the error dialog.
                                    if (response.isSuccessful()) {
                                        rootView.findViewById(R.id.loading).setVisibility(View.GONE);
                                        ((ResetPasswordActivity)activity).login(response.body());
                                    } else {
                                        onFailure(call, null);
                                    }

                                }

                                @Override
                                public void onFailure(Call<User> call, Throwable t) {
                                    rootView.findViewById(R.id.loading).setVisibility(View.GONE);

                                    // Looked up again because the fragment may have been detached
                                    // while the request ran. In that case no dialog is shown.
                                    FragmentActivity activity = getActivity();

                                    if (activity != null) {
                                        new AlertDialog.Builder(activity)
                                                .setMessage(com.quavavex.common.R.string.server_error)
                                                .setPositiveButton(com.quavavex.common.R.string.okay, null)
                                                .create()
                                                .show();
                                    }
                                }

                            });
                }
            });

            return rootView;
        }

        @Override
        public void onStart() {
            // Hides the activity's logo while the form is started. onStop shows it again.
            getActivity().findViewById(R.id.logo).setVisibility(View.GONE);

            if (password.requestFocus()) {
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(password, InputMethodManager.SHOW_IMPLICIT);
            }

            super.onStart();
        }

        @Override
        public void onStop() {
            getActivity().findViewById(R.id.logo).setVisibility(View.VISIBLE);

            // Hiding the keyboard needs the window token of the focused view, so nothing is done
            // when no view has focus.
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

            super.onStop();
        }
    }
}
