/*
 * Shows a referral code entry screen with a centered toolbar title and a submit button. Each tap
 * reads the text field and passes its contents to submitReferralCode. That method sends the code
 * with the current user's id through QuavavexClient and reports the outcome with a centered toast.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavex.quavavex.model.User;
import com.quavavex.quavavex.utils.FragmentExtensionsKt;

public class EnterReferralFragment extends BaseFragment {
    /**
     * Root view of the inflated layout, kept so the click listener can look up the text field when
     * it is tapped.
     */
    private View  enterReferralFragment;
    private String referralCode;
    private View    submitButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        enterReferralFragment = layoutInflater.inflate(R.layout.fragment_enter_referral,
                viewGroup,
                false);
        // update toolbar layout
        String toolbarTitle = getString(R.string.referral_code);
        FragmentExtensionsKt.setupCenterTitleToolbar(this, enterReferralFragment,
                toolbarTitle);

        submitButton = enterReferralFragment.findViewById(R.id.submit_referral_code);
        // The field is read on every tap, so the latest text is sent exactly as typed, with no
        // trimming.
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditText promoCodeEdit =
                        (EditText) enterReferralFragment.findViewById(R.id.referral_code);
                referralCode = promoCodeEdit.getText().toString();
                submitReferralCode(referralCode);
            }
        });

        return enterReferralFragment;
    }

    // Promo code
    void submitReferralCode(String referralCode) {
        final Activity activity = getActivity();
        // A detached fragment has no activity; returning here skips the request, because both
        // outcome toasts need the activity as context.
        if (activity == null) {
            return;
        }
        User user = User.get();
        // The request runs asynchronously through enqueue. The failure branch is set up with this
        // activity and centered gravity, and success shows a long centered confirmation toast.
        QuavavexClient.get().addPromoCode(user.getUserId(), referralCode).enqueue(
                QuavavexClient.callback()
                        .failure().toast(activity, Gravity.CENTER)
                        .success(new QuavavexClient.OnSuccess<QuavavexClient.Empty>() {
                            public void receive(QuavavexClient.Empty value) {
                                Toast toast = Toast.makeText(activity,
                                        R.string.referral_code_accepted,
                                        Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }})
                        .build()
        );
    }
}
