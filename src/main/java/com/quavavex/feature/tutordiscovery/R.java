package com.quavavex.feature.tutordiscovery;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_right = 2130772023;
        public static int slide_out_right = 2130772028;

        private anim() {
        }
    }

    public static final class id {
        public static int go_to_plain_search = 2131362463;
        public static int plainSearchFragment = 2131362883;
        public static int tutorDiscoveryFragment = 2131363233;
        public static int tutor_discovery_flow = 2131363242;

        private id() {
        }
    }

    public static final class navigation {
        public static int graph_tutor_discovery_flow = 2131820600;

        private navigation() {
        }
    }
}
