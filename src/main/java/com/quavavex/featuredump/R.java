package com.quavavex.featuredump;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_exit_micro = 0x7f010035;

    public static int slide_in_left = 0x7f010036;

    public static int slide_in_right = 0x7f010037;

    public static int slide_in_up = 0x7f010038;

    public static int slide_out_down = 0x7f010039;

    public static int slide_out_left = 0x7f01003a;

    public static int slide_out_micro = 0x7f01003b;

    public static int slide_out_right = 0x7f01003c;
  }

  public static final class color {
    private color() {}

    public static int background_tint_primary_button = 0x7f060023;
  }

  public static final class font {
    private font() {}

    public static int fontawesome_brands = 0x7f090000;

    public static int fontawesome_light = 0x7f090001;

    public static int fontawesome_regular = 0x7f090002;

    public static int fontawesome_solid = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static int about_me = 0x7f0a005a;

    public static int accept_legal_docs = 0x7f0a005e;

    public static int action_button = 0x7f0a008c;

    public static int action_global_to_add_kid_flow = 0x7f0a009a;

    public static int action_to_about_us_flow = 0x7f0a00e4;

    public static int action_to_all_set = 0x7f0a00e8;

    public static int action_to_change_app_language = 0x7f0a00eb;

    public static int action_to_change_subscription = 0x7f0a00ec;

    public static int action_to_choose_avatar = 0x7f0a00ed;

    public static int action_to_choose_reservation_tutor = 0x7f0a00ef;

    public static int action_to_comfort_level = 0x7f0a00f0;

    public static int action_to_confirm_deletion = 0x7f0a00f1;

    public static int action_to_course_details_flow = 0x7f0a00f3;

    public static int action_to_delete_account_flow = 0x7f0a00f4;

    public static int action_to_desired_name = 0x7f0a00f5;

    public static int action_to_discovery_flow = 0x7f0a00f6;

    public static int action_to_edit_account = 0x7f0a00f7;

    public static int action_to_english_level = 0x7f0a00f8;

    public static int action_to_enter_referral = 0x7f0a00f9;

    public static int action_to_favorite_tutors = 0x7f0a00fc;

    public static int action_to_lesson_plan_details = 0x7f0a0106;

    public static int action_to_privacypolicy = 0x7f0a010b;

    public static int action_to_reservation_list = 0x7f0a010c;

    public static int action_to_subscription_menu_flow = 0x7f0a0110;

    public static int action_to_support = 0x7f0a0111;

    public static int action_to_sync_calendar = 0x7f0a0112;

    public static int action_to_testimonial = 0x7f0a0113;

    public static int action_to_update_payment_info = 0x7f0a0114;

    public static int action_to_update_payment_information = 0x7f0a0115;

    public static int action_to_useragreement = 0x7f0a0116;

    public static int addKidProfileFragment = 0x7f0a011e;

    public static int add_kid = 0x7f0a011f;

    public static int add_kid_flow = 0x7f0a0120;

    public static int age_error = 0x7f0a0127;

    public static int allSetFragment = 0x7f0a012b;

    public static int all_filters = 0x7f0a012d;

    public static int app_version = 0x7f0a0137;

    public static int archiving_indicator = 0x7f0a0139;

    public static int arrow_container = 0x7f0a013a;

    public static int attachment_preview_file_name = 0x7f0a013e;

    public static int attachment_preview_image = 0x7f0a013f;

    public static int attribute = 0x7f0a0140;

    public static int attribute_chip = 0x7f0a0141;

    public static int audio_toggle = 0x7f0a0142;

    public static int avatar = 0x7f0a014b;

    public static int background = 0x7f0a014d;

    public static int badge = 0x7f0a014e;

    public static int badges_divider = 0x7f0a0151;

    public static int badges_rv = 0x7f0a0152;

    public static int badges_section = 0x7f0a0153;

    public static int badges_title_tv = 0x7f0a0154;

    public static int barrier = 0x7f0a0157;

    public static int bird = 0x7f0a015f;

    public static int body = 0x7f0a0161;

    public static int body_layout = 0x7f0a0162;

    public static int body_text = 0x7f0a0163;

    public static int bottom_bar = 0x7f0a0165;

    public static int bottom_divider = 0x7f0a0166;

    public static int bottom_navigation = 0x7f0a0167;

    public static int browseCurriculumFragment = 0x7f0a016c;

    public static int browseLessonSlidesFragment = 0x7f0a016d;

    public static int browse_slides_flow = 0x7f0a016e;

    public static int button = 0x7f0a0173;

    public static int button_cancel = 0x7f0a0175;

    public static int button_chatbox_send = 0x7f0a0176;

    public static int button_container = 0x7f0a0177;

    public static int button_continue = 0x7f0a0178;

    public static int button_next = 0x7f0a0179;

    public static int button_text = 0x7f0a017a;

    public static int buttons = 0x7f0a017b;

    public static int calendarSyncFragment = 0x7f0a017d;

    public static int camera_image = 0x7f0a0180;

    public static int camera_off_button = 0x7f0a0181;

    public static int cancel_button = 0x7f0a0187;

    public static int card_container = 0x7f0a0189;

    public static int caret = 0x7f0a018a;

    public static int ccp = 0x7f0a018c;

    public static int cell_attachments = 0x7f0a018d;

    public static int cell_text = 0x7f0a018e;

    public static int certificates = 0x7f0a0194;

    public static int changeAppLanguageFragment = 0x7f0a0198;

    public static int changeSubscriptionFragment = 0x7f0a0199;

    public static int chat_text_view = 0x7f0a019b;

    public static int chats = 0x7f0a019c;

    public static int chip_group = 0x7f0a01a1;

    public static int chips_heading = 0x7f0a01a2;

    public static int chooseAvatarFragment = 0x7f0a01a3;

    public static int clear_button = 0x7f0a01ab;

    public static int clear_filters_button = 0x7f0a01ac;

    public static int comfortLevelFragment = 0x7f0a01b4;

    public static int confirmDeletionFragment = 0x7f0a01b9;

    public static int constraint_layout = 0x7f0a01bc;

    public static int content = 0x7f0a01bf;

    public static int content_container = 0x7f0a01c1;

    public static int continue_button = 0x7f0a01c4;

    public static int corrections_image = 0x7f0a01c8;

    public static int course_complete = 0x7f0a01cd;

    public static int course_completed = 0x7f0a01ce;

    public static int course_detail_flow = 0x7f0a01cf;

    public static int course_length = 0x7f0a01d0;

    public static int course_length_header = 0x7f0a01d1;

    public static int courses = 0x7f0a01d2;

    public static int courses_divider = 0x7f0a01d3;

    public static int courses_flow = 0x7f0a01d4;

    public static int courses_section = 0x7f0a01d5;

    public static int courses_title = 0x7f0a01d6;

    public static int currentFocusFragment = 0x7f0a01d8;

    public static int curriculumDetailsFragment = 0x7f0a01da;

    public static int curriculum_card_content = 0x7f0a01db;

    public static int curriculum_description = 0x7f0a01dc;

    public static int curriculum_detail_card = 0x7f0a01dd;

    public static int curriculum_icon = 0x7f0a01de;

    public static int curriculum_sections = 0x7f0a01df;

    public static int curriculum_title = 0x7f0a01e0;

    public static int curriculums = 0x7f0a01e1;

    public static int curriculums_container = 0x7f0a01e2;

    public static int cv_divider = 0x7f0a01e6;

    public static int cv_section = 0x7f0a01e7;

    public static int deleteAccountFragment = 0x7f0a01ee;

    public static int delete_account_flow = 0x7f0a01ef;

    public static int description = 0x7f0a01f2;

    public static int desiredNameFragment = 0x7f0a01f8;

    public static int dismiss_button = 0x7f0a0205;

    public static int display_name = 0x7f0a0206;

    public static int divider = 0x7f0a0207;

    public static int duration = 0x7f0a0211;

    public static int editAccountFragment = 0x7f0a021a;

    public static int editText_carrierNumber = 0x7f0a021b;

    public static int edit_button = 0x7f0a021d;

    public static int edit_complain = 0x7f0a021e;

    public static int edittext_chatbox = 0x7f0a0221;

    public static int education = 0x7f0a0222;

    public static int email_edit_text = 0x7f0a0228;

    public static int email_label = 0x7f0a022a;

    public static int end_conversation = 0x7f0a0232;

    public static int end_linear_layout = 0x7f0a0233;

    public static int englishLevelFragment = 0x7f0a0235;

    public static int enroll_in_this_course = 0x7f0a0236;

    public static int enrollment_icon = 0x7f0a0237;

    public static int enrollments = 0x7f0a0238;

    public static int enrollments_container = 0x7f0a0239;

    public static int enrollments_header_text = 0x7f0a023a;

    public static int enterReferralFragment = 0x7f0a023e;

    public static int enter_text = 0x7f0a023f;

    public static int exit_button = 0x7f0a0243;

    public static int exo_ffwd = 0x7f0a0254;

    public static int exo_play_pause = 0x7f0a0261;

    public static int exo_rew = 0x7f0a0268;

    public static int expand_image = 0x7f0a0276;

    public static int experience_level = 0x7f0a0279;

    public static int favoriteTutorsFragment = 0x7f0a027d;

    public static int favorite_text_view = 0x7f0a027e;

    public static int forgot_password = 0x7f0a0291;

    public static int fragment_container = 0x7f0a0293;

    public static int fragment_wrapper = 0x7f0a0295;

    public static int got_it_button = 0x7f0a02a3;

    public static int graph_subscription_flow = 0x7f0a02bf;

    public static int graph_video_view_flow = 0x7f0a02c1;

    public static int grid = 0x7f0a02c4;

    public static int guided_material = 0x7f0a02cb;

    public static int guideline_left = 0x7f0a02cc;

    public static int guideline_right = 0x7f0a02cd;

    public static int header = 0x7f0a02cf;

    public static int header_container = 0x7f0a02d0;

    public static int header_text = 0x7f0a02d1;

    public static int highlights_divider = 0x7f0a02d8;

    public static int highlights_section = 0x7f0a02d9;

    public static int history_body_empty_state = 0x7f0a02da;

    public static int history_chat_body = 0x7f0a02db;

    public static int history_chat_container = 0x7f0a02dc;

    public static int history_chats = 0x7f0a02dd;

    public static int history_empty_state = 0x7f0a02de;

    public static int history_text_empty_state = 0x7f0a02df;

    public static int horizontal_recyclerview = 0x7f0a02e7;

    public static int horizontal_scrollview = 0x7f0a02e8;

    public static int icon = 0x7f0a02e9;

    public static int icon_view = 0x7f0a02ec;

    public static int image = 0x7f0a02f4;

    public static int imageView = 0x7f0a02f5;

    public static int input_first_name = 0x7f0a0307;

    public static int input_first_name_edit_text = 0x7f0a0308;

    public static int intro_blurb = 0x7f0a030d;

    public static int intro_blurb_translation_divider = 0x7f0a030e;

    public static int intro_blurb_translation_view = 0x7f0a030f;

    public static int intro_section = 0x7f0a0310;

    public static int intro_title = 0x7f0a0311;

    public static int invite_incentive_text = 0x7f0a0313;

    public static int label = 0x7f0a031c;

    public static int languages = 0x7f0a031f;

    public static int layout_actions = 0x7f0a0321;

    public static int layout_chatbox = 0x7f0a0322;

    public static int layout_message_attachment_container = 0x7f0a0323;

    public static int layout_message_received = 0x7f0a0324;

    public static int layout_message_sent = 0x7f0a0325;

    public static int layout_message_text_only_container = 0x7f0a0326;

    public static int learning_team_view = 0x7f0a032a;

    public static int leave_review_button = 0x7f0a032b;

    public static int legal_doc = 0x7f0a0331;

    public static int legal_doc_title = 0x7f0a0334;

    public static int legal_docs_update_message = 0x7f0a0335;

    public static int lessonCompletionFragment = 0x7f0a0336;

    public static int lessonPlanDetailsFragment = 0x7f0a0338;

    public static int lesson_completion_flow = 0x7f0a033b;

    public static int lesson_details = 0x7f0a033c;

    public static int lesson_history_space = 0x7f0a033d;

    public static int lesson_history_title = 0x7f0a033e;

    public static int lesson_info = 0x7f0a033f;

    public static int lesson_num = 0x7f0a0340;

    public static int lesson_plan_slide_image_view = 0x7f0a0341;

    public static int lesson_plan_slide_intro_view_container = 0x7f0a0342;

    public static int lesson_plan_slide_intro_view_subtitle_text_view = 0x7f0a0343;

    public static int lesson_plan_slide_intro_view_title_text_view = 0x7f0a0344;

    public static int lesson_plan_slide_title_text_view = 0x7f0a0345;

    public static int lesson_plan_slide_view = 0x7f0a0346;

    public static int lesson_preview_subtitle = 0x7f0a0347;

    public static int lesson_preview_title = 0x7f0a0348;

    public static int lesson_slides_body_empty_state = 0x7f0a0349;

    public static int lesson_slides_container = 0x7f0a034a;

    public static int lesson_slides_subtitle = 0x7f0a034b;

    public static int lesson_slides_title = 0x7f0a034c;

    public static int lesson_status_badge = 0x7f0a034d;

    public static int lesson_time = 0x7f0a034e;

    public static int lessons = 0x7f0a034f;

    public static int level = 0x7f0a0350;

    public static int line = 0x7f0a0354;

    public static int link_webview = 0x7f0a035a;

    public static int link_webview_container = 0x7f0a035b;

    public static int list_footer = 0x7f0a035d;

    public static int list_footer_progressbar = 0x7f0a035e;

    public static int list_of_users = 0x7f0a0360;

    public static int loading = 0x7f0a0361;

    public static int loading_container = 0x7f0a0362;

    public static int loading_container_tutor_profile = 0x7f0a0363;

    public static int loading_spinner = 0x7f0a0364;

    public static int loading_translation = 0x7f0a0365;

    public static int loading_tutor_profile = 0x7f0a0366;

    public static int location = 0x7f0a0368;

    public static int log_out = 0x7f0a0369;

    public static int logo = 0x7f0a036c;

    public static int main_layout = 0x7f0a0371;

    public static int materialButton = 0x7f0a0378;

    public static int message = 0x7f0a03b0;

    public static int message_list_recycler_view = 0x7f0a03b1;

    public static int message_text_only = 0x7f0a03b2;

    public static int message_text_with_attachment = 0x7f0a03b3;

    public static int minutes = 0x7f0a03b8;

    public static int minutesFragment = 0x7f0a03b9;

    public static int name = 0x7f0a03db;

    public static int nav_host_fragment = 0x7f0a03df;

    public static int newBadge = 0x7f0a03f3;

    public static int next_button = 0x7f0a03f4;

    public static int next_lesson = 0x7f0a03f5;

    public static int next_lesson_wrapper = 0x7f0a03f6;

    public static int no_chat_comments = 0x7f0a03f9;

    public static int no_chats = 0x7f0a03fa;

    public static int no_enrollments_view = 0x7f0a03fb;

    public static int no_history = 0x7f0a03fc;

    public static int no_schedule = 0x7f0a03fd;

    public static int no_schedule_container = 0x7f0a03fe;

    public static int not_started = 0x7f0a0403;

    public static int options_button = 0x7f0a0421;

    public static int overview_container = 0x7f0a0427;

    public static int overview_expand = 0x7f0a0428;

    public static int password_edit_text = 0x7f0a0430;

    public static int password_label = 0x7f0a0431;

    public static int personality_divider = 0x7f0a043a;

    public static int personality_section = 0x7f0a043b;

    public static int positive_button = 0x7f0a0447;

    public static int preference_container = 0x7f0a044b;

    public static int preference_row = 0x7f0a044c;

    public static int preferences = 0x7f0a044d;

    public static int preferences_subtitle = 0x7f0a044e;

    public static int preferences_title = 0x7f0a044f;

    public static int prerequisites = 0x7f0a0450;

    public static int prerequisites_header = 0x7f0a0451;

    public static int preslides = 0x7f0a0452;

    public static int prev_button = 0x7f0a0454;

    public static int privacyPolicyFragment = 0x7f0a0456;

    public static int progress_badge = 0x7f0a045d;

    public static int progress_bar = 0x7f0a045e;

    public static int progress_bar_container = 0x7f0a045f;

    public static int progress_display = 0x7f0a0461;

    public static int progress_text = 0x7f0a0464;

    public static int publisherview = 0x7f0a046b;

    public static int radio_every_mistake = 0x7f0a046f;

    public static int radio_group = 0x7f0a0470;

    public static int radio_lesson_end = 0x7f0a0471;

    public static int radio_serious_mistakes = 0x7f0a0472;

    public static int read_more_view = 0x7f0a0475;

    public static int refuse_legal_docs = 0x7f0a047b;

    public static int reservationsFragment = 0x7f0a047f;

    public static int retry_button = 0x7f0a0485;

    public static int review_barrier = 0x7f0a048c;

    public static int review_editText = 0x7f0a048e;

    public static int review_text = 0x7f0a048f;

    public static int save = 0x7f0a049d;

    public static int save_button = 0x7f0a049e;

    public static int schedule_button = 0x7f0a04a5;

    public static int schedule_row = 0x7f0a04a7;

    public static int schedule_text = 0x7f0a04a8;

    public static int screen_share = 0x7f0a04aa;

    public static int screenshot = 0x7f0a04ab;

    public static int scroll_view = 0x7f0a04b0;

    public static int search = 0x7f0a04b2;

    public static int section_one = 0x7f0a04be;

    public static int section_three = 0x7f0a04bf;

    public static int section_two = 0x7f0a04c0;

    public static int sections_header_text = 0x7f0a04c1;

    public static int separator = 0x7f0a04d1;

    public static int separator_1 = 0x7f0a04d2;

    public static int separator_2 = 0x7f0a04d3;

    public static int separator_bottom = 0x7f0a04d4;

    public static int settingsFragment = 0x7f0a04d5;

    public static int settings_flow = 0x7f0a04d6;

    public static int settings_item_name = 0x7f0a04d7;

    public static int settings_item_name_container = 0x7f0a04d8;

    public static int settings_list = 0x7f0a04d9;

    public static int settings_row = 0x7f0a04da;

    public static int share_picture_button = 0x7f0a04de;

    public static int share_video_button = 0x7f0a04df;

    public static int show_chat = 0x7f0a04e7;

    public static int show_original = 0x7f0a04e8;

    public static int show_textchat = 0x7f0a04e9;

    public static int skip_button = 0x7f0a04ef;

    public static int slides = 0x7f0a04f2;

    public static int slides_empty_state = 0x7f0a04f3;

    public static int slides_text_empty_state = 0x7f0a04f4;

    public static int snackbarComposeView = 0x7f0a04f8;

    public static int snippet = 0x7f0a04fd;

    public static int snippet_container = 0x7f0a04fe;

    public static int spacer = 0x7f0a0504;

    public static int stars_layout = 0x7f0a0512;

    public static int stars_rating_bar = 0x7f0a0513;

    public static int stars_title = 0x7f0a0514;

    public static int start_lesson = 0x7f0a051a;

    public static int start_lesson_button = 0x7f0a051b;

    public static int started = 0x7f0a051e;

    public static int studentTestimonialFragment = 0x7f0a0526;

    public static int student_ledger_footer = 0x7f0a0527;

    public static int student_referral_card = 0x7f0a0529;

    public static int student_setup_flow = 0x7f0a052b;

    public static int submit_button = 0x7f0a0531;

    public static int submit_referral = 0x7f0a0532;

    public static int subscriberview = 0x7f0a0534;

    public static int subscriptionMenuFragment = 0x7f0a0535;

    public static int subscription_menu_flow = 0x7f0a0536;

    public static int subscription_menu_item_name = 0x7f0a0537;

    public static int subscription_menu_item_name_container = 0x7f0a0538;

    public static int subscription_menu_list = 0x7f0a0539;

    public static int subscription_menu_row = 0x7f0a053a;

    public static int subscription_status = 0x7f0a053b;

    public static int subtitle = 0x7f0a053c;

    public static int subtitle_age_range = 0x7f0a053d;

    public static int subtitle_avatar = 0x7f0a053e;

    public static int subtitle_profile_visibility = 0x7f0a053f;

    public static int supportFragment = 0x7f0a0540;

    public static int tab_layout = 0x7f0a0545;

    public static int tags = 0x7f0a0555;

    public static int talonchat = 0x7f0a0556;

    public static int teaching_style = 0x7f0a0557;

    public static int testimonial_divider = 0x7f0a0558;

    public static int testimonial_section = 0x7f0a0559;

    public static int testimonial_title = 0x7f0a055a;

    public static int testimonials = 0x7f0a055b;

    public static int text = 0x7f0a055c;

    public static int text_view = 0x7f0a056f;

    public static int time_ago = 0x7f0a057c;

    public static int time_slot = 0x7f0a057d;

    public static int timestamp = 0x7f0a057e;

    public static int title = 0x7f0a0580;

    public static int title_view = 0x7f0a0583;

    public static int toggle_icon = 0x7f0a0585;

    public static int toggle_text = 0x7f0a0586;

    public static int toolbar = 0x7f0a0587;

    public static int toolbar_layout = 0x7f0a0588;

    public static int toolbar_report = 0x7f0a0589;

    public static int top_divider = 0x7f0a058e;

    public static int translated = 0x7f0a059b;

    public static int translation_toggle_image = 0x7f0a059c;

    public static int translation_view = 0x7f0a059d;

    public static int tutorProfileFragment = 0x7f0a05a3;

    public static int tutor_accent_icon = 0x7f0a05a7;

    public static int tutor_accent_string = 0x7f0a05a8;

    public static int tutor_avatar = 0x7f0a05a9;

    public static int tutor_display_name = 0x7f0a05ab;

    public static int tutor_extra_info = 0x7f0a05ac;

    public static int tutor_favorite_btn = 0x7f0a05ad;

    public static int tutor_name = 0x7f0a05af;

    public static int tutor_profile = 0x7f0a05b0;

    public static int tutor_profile_flow = 0x7f0a05b2;

    public static int tutor_profile_translation_card_view = 0x7f0a05b3;

    public static int tutor_rating = 0x7f0a05b4;

    public static int tutor_rating_icon = 0x7f0a05b6;

    public static int tutor_rating_info = 0x7f0a05b7;

    public static int tutor_rating_info_tiny = 0x7f0a05b8;

    public static int tutor_rating_label = 0x7f0a05b9;

    public static int tutor_row = 0x7f0a05bb;

    public static int tutor_snippet = 0x7f0a05bc;

    public static int tutor_status = 0x7f0a05bd;

    public static int tutors_section_header_title = 0x7f0a05bf;

    public static int tv_copy = 0x7f0a05c1;

    public static int unenroll = 0x7f0a05c4;

    public static int up_next = 0x7f0a05c9;

    public static int updateLegalDocFragment = 0x7f0a05ca;

    public static int updatePaymentInformationFragment = 0x7f0a05cb;

    public static int update_legal_doc_flow = 0x7f0a05cc;

    public static int upgrade = 0x7f0a05cd;

    public static int use_usd = 0x7f0a05d0;

    public static int userAgreementFragment = 0x7f0a05d1;

    public static int username = 0x7f0a05d3;

    public static int users_image = 0x7f0a05d4;

    public static int users_list = 0x7f0a05d5;

    public static int users_name = 0x7f0a05d6;

    public static int value = 0x7f0a05d7;

    public static int video = 0x7f0a05dc;

    public static int videoViewFragment = 0x7f0a05dd;

    public static int video_container = 0x7f0a05df;

    public static int video_overlay = 0x7f0a05e1;

    public static int video_play_button = 0x7f0a05e2;

    public static int video_preview_container = 0x7f0a05e3;

    public static int video_toggle = 0x7f0a05e4;

    public static int video_wrapper = 0x7f0a05e5;

    public static int view = 0x7f0a05e6;

    public static int view_pager = 0x7f0a05e8;

    public static int warning_1 = 0x7f0a05f1;

    public static int warning_2 = 0x7f0a05f2;

    public static int warning_3 = 0x7f0a05f3;

    public static int webview_button = 0x7f0a05f9;

    public static int what_able_to_do = 0x7f0a05fb;

    public static int what_able_to_do_header = 0x7f0a05fc;

    public static int whiteboard = 0x7f0a05fe;

    public static int why_take_course = 0x7f0a05ff;

    public static int why_take_course_header = 0x7f0a0600;

    public static int work_experience = 0x7f0a0606;
  }

  public static final class layout {
    private layout() {}

    public static int activity_flock_chat = 0x7f0d001d;

    public static int activity_login = 0x7f0d001e;

    public static int activity_main = 0x7f0d001f;

    public static int activity_message_tutor = 0x7f0d0020;

    public static int activity_upgrade = 0x7f0d0021;

    public static int activity_video_chat = 0x7f0d0022;

    public static int activity_video_chat_land = 0x7f0d0023;

    public static int atlas_message_item_cell_attachment = 0x7f0d0024;

    public static int atlas_message_item_cell_attachments = 0x7f0d0025;

    public static int fragment_chat_array = 0x7f0d0043;

    public static int fragment_chat_comments = 0x7f0d0044;

    public static int fragment_chat_history = 0x7f0d0045;

    public static int fragment_classroom_loading = 0x7f0d0047;

    public static int fragment_classroom_lobby = 0x7f0d0048;

    public static int fragment_confirm_delete_account = 0x7f0d0049;

    public static int fragment_correction_styles = 0x7f0d004a;

    public static int fragment_curriculum_browse = 0x7f0d004b;

    public static int fragment_curriculum_details = 0x7f0d004c;

    public static int fragment_curriculum_sections = 0x7f0d004d;

    public static int fragment_edit_english_name = 0x7f0d004e;

    public static int fragment_edit_lesson_duration = 0x7f0d004f;

    public static int fragment_email_form = 0x7f0d0050;

    public static int fragment_enrollment_preference = 0x7f0d0051;

    public static int fragment_expand_profile_field = 0x7f0d0052;

    public static int fragment_kids_add_profile = 0x7f0d0054;

    public static int fragment_lesson_complete = 0x7f0d0055;

    public static int fragment_lesson_plan_details = 0x7f0d0056;

    public static int fragment_message_list = 0x7f0d0059;

    public static int fragment_pre_roll_video = 0x7f0d005a;

    public static int fragment_rate_tutor = 0x7f0d005b;

    public static int fragment_report = 0x7f0d005d;

    public static int fragment_review_tutor = 0x7f0d005e;

    public static int fragment_sharing = 0x7f0d005f;

    public static int fragment_social_icons = 0x7f0d0061;

    public static int fragment_subscription_menu = 0x7f0d0062;

    public static int fragment_text_entry = 0x7f0d0063;

    public static int fragment_tutor_profile = 0x7f0d0064;

    public static int fragment_tutor_schedule = 0x7f0d0066;

    public static int fragment_up_sell = 0x7f0d0067;

    public static int fragment_update_legal_doc = 0x7f0d0068;

    public static int fragment_user_selection = 0x7f0d0069;

    public static int fragment_video_view = 0x7f0d006b;

    public static int fragment_videochat = 0x7f0d006c;

    public static int fragment_videochat_land = 0x7f0d006d;

    public static int item_featured_badge = 0x7f0d0075;

    public static int preference_item = 0x7f0d00d6;

    public static int report_dialog = 0x7f0d00d7;

    public static int spinner_item = 0x7f0d00dc;

    public static int toolbar_tutor_profile = 0x7f0d00e0;

    public static int tutor_video_playback_control = 0x7f0d00e2;

    public static int view_about_us_item = 0x7f0d00e4;

    public static int view_attribute_chip = 0x7f0d00e5;

    public static int view_chat = 0x7f0d00e7;

    public static int view_chip_age_range = 0x7f0d00e8;

    public static int view_chip_tutor_review = 0x7f0d00e9;

    public static int view_completed_lessons = 0x7f0d00ea;

    public static int view_confirm_delete_users = 0x7f0d00eb;

    public static int view_courses_card_medium = 0x7f0d00ec;

    public static int view_courses_card_small = 0x7f0d00ed;

    public static int view_cv_header = 0x7f0d00ee;

    public static int view_cv_item = 0x7f0d00ef;

    public static int view_dropdown_item = 0x7f0d00f0;

    public static int view_lesson_stars = 0x7f0d00f6;

    public static int view_lessons_row = 0x7f0d00f7;

    public static int view_list_footer = 0x7f0d00f8;

    public static int view_lobby_radio_button = 0x7f0d00f9;

    public static int view_message_received = 0x7f0d00fa;

    public static int view_message_sent = 0x7f0d00fb;

    public static int view_phone_number_prompt = 0x7f0d00fc;

    public static int view_player_view = 0x7f0d00fd;

    public static int view_profile_section_item = 0x7f0d00ff;

    public static int view_settings_row = 0x7f0d0100;

    public static int view_slider_title = 0x7f0d0101;

    public static int view_student_testimonial = 0x7f0d0103;

    public static int view_student_testimonial_header = 0x7f0d0104;

    public static int view_subscription_menu_row = 0x7f0d0105;

    public static int view_textchat_row = 0x7f0d0106;

    public static int view_translation = 0x7f0d0107;

    public static int view_tutor_profile_localized_attribute = 0x7f0d0108;

    public static int view_tutor_profile_schedule = 0x7f0d0109;

    public static int view_tutor_profile_section = 0x7f0d010a;

    public static int view_tutor_rating = 0x7f0d010b;

    public static int view_tutor_rating_small = 0x7f0d010d;

    public static int view_tutor_rating_tiny = 0x7f0d010e;

    public static int view_tutor_row_large = 0x7f0d010f;

    public static int view_tutors_section_header = 0x7f0d0111;

    public static int view_user_selection_item = 0x7f0d0112;
  }

  public static final class menu {
    private menu() {}

    public static int chat_history_actions = 0x7f0f0001;

    public static int chat_toolbar_menu = 0x7f0f0002;

    public static int minutes_fragment_actions = 0x7f0f0003;

    public static int tutors_list_actions = 0x7f0f0004;

    public static int user_selection_actions = 0x7f0f0005;
  }

  public static final class navigation {
    private navigation() {}

    public static int graph_add_kid_flow = 0x7f110001;

    public static int graph_browse_slides_flow = 0x7f110006;

    public static int graph_course_detail_flow = 0x7f11000d;

    public static int graph_courses_flow = 0x7f11000e;

    public static int graph_delete_flow = 0x7f11000f;

    public static int graph_lesson_completion_flow = 0x7f110019;

    public static int graph_settings_flow = 0x7f110030;

    public static int graph_student_setup_flow = 0x7f110033;

    public static int graph_subscription_flow = 0x7f110035;

    public static int graph_subscription_menu_flow = 0x7f110036;

    public static int graph_tutor_profile_flow = 0x7f11003a;

    public static int graph_update_legal_doc_flow = 0x7f11003d;

    public static int graph_video_view_flow = 0x7f11003e;
  }

  public static final class xml {
    private xml() {}

    public static int provider_paths = 0x7f170006;
  }
}
