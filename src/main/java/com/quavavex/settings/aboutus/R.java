package com.quavavex.settings.aboutus;

public final class R {
    private R() {}

    public static final class id {
        public static int aboutUsFragment = 2131361881;
        public static int about_us_flow = 2131361883;
        public static int action_to_privacypolicy = 2131362059;
        public static int action_to_useragreement = 2131362070;
        public static int privacyPolicyFragment = 2131362902;
        public static int userAgreementFragment = 2131363281;

        private id() {}
    }

    public static final class navigation {
        public static int graph_about_us_flow = 2131820544;

        private navigation() {}
    }
}
