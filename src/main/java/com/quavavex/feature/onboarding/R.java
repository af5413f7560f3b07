package com.quavavex.feature.onboarding;

public final class R {
  private R() {}

  public static final class drawable {
    public static int cambio_logo_dark = 0x7f0800cf;

    public static int cambio_logo_white_big = 0x7f0800d1;

    public static int quavavex_logo_big = 0x7f0800d5;

    public static int ic_email_signup = 0x7f0802e3;

    public static int kids_logo_dark = 0x7f080412;

    public static int landing_screen_background = 0x7f080413;

    public static int logo_with_name_light = 0x7f080421;

    public static int pt_upsell = 0x7f08048e;

    public static int setup_email = 0x7f0804a2;

    public static int sign_up_background = 0x7f0804a4;

    public static int social_icon_facebook = 0x7f0804a5;

    public static int social_icon_google = 0x7f0804a6;

    public static int which_icon_left = 0x7f0804c2;

    private drawable() {}
  }

  public static final class id {
    public static int fragment_container_social_login_buttons = 0x7f0a0e00;

    public static int action_forgot_password = 0x7f0a0094;

    public static int action_legacy_sign_up = 0x7f0a00cd;

    public static int action_login = 0x7f0a00ce;

    public static int action_login_or_sign_up_with_email = 0x7f0a00cf;

    public static int action_phone_number_sign_up = 0x7f0a00d7;

    public static int action_sign_up_v2 = 0x7f0a00df;

    public static int action_sign_up_with_email = 0x7f0a00e0;

    public static int action_verify_phone_number = 0x7f0a0118;

    public static int emailSignUpFragment = 0x7f0a0225;

    public static int email_button = 0x7f0a0227;

    public static int email_edit_text = 0x7f0a0228;

    public static int email_error_message = 0x7f0a0229;

    public static int email_label = 0x7f0a022a;

    public static int email_opt_in_message = 0x7f0a022b;

    public static int email_opt_in_message_checkbox = 0x7f0a022c;

    public static int forgotPasswordFragment = 0x7f0a0290;

    public static int forgot_password = 0x7f0a0291;

    public static int fragment_body = 0x7f0a0292;

    public static int fragment_container = 0x7f0a0293;

    public static int general_error_label = 0x7f0a029a;

    public static int landingPageFragment = 0x7f0a031e;

    public static int legacySignUpFragment = 0x7f0a032f;

    public static int legal_doc_sign_up_message = 0x7f0a0332;

    public static int legal_doc_sign_up_message_checkbox = 0x7f0a0333;

    public static int loading = 0x7f0a0361;

    public static int loading_container = 0x7f0a0362;

    public static int loginFragment = 0x7f0a036a;

    public static int loginOrSignUpWithEmailFragment = 0x7f0a036b;

    public static int onboarding_flow = 0x7f0a040e;

    public static int or_text = 0x7f0a0422;

    public static int password_edit_text = 0x7f0a0430;

    public static int password_label = 0x7f0a0431;

    public static int phoneNumberSignUpFragment = 0x7f0a043e;

    public static int pw_error_message = 0x7f0a046d;

    public static int signUpV2Fragment = 0x7f0a04ea;

    public static int sign_up_img = 0x7f0a04eb;

    public static int social_fragment_container = 0x7f0a0500;

    public static int social_login = 0x7f0a0501;

    public static int submit_button = 0x7f0a0531;

    public static int text_input_layout_email = 0x7f0a056b;

    public static int text_input_layout_password = 0x7f0a056c;

    public static int toolbar_layout = 0x7f0a0588;

    public static int verifyPhoneNumberFragment = 0x7f0a05d8;

    private id() {}
  }

  public static final class layout {
    public static int social_buttons_fragment_container = 0x7f0d0e00;

    public static int fragment_login_or_sign_up_with_email = 0x7f0d0057;

    public static int fragment_sign_up = 0x7f0d0060;

    private layout() {}
  }

  public static final class navigation {
    public static int graph_onboarding_flow = 0x7f11001e;

    private navigation() {}
  }
}
