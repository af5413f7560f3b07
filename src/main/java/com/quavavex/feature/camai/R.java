package com.quavavex.feature.camai;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int ic_grammar = 2131231494;

        private drawable() {
        }
    }

    public static final class id {

        public static int graph_cam_ai_flow = 2131362475;
        public static int interstitialFragment = 2131362570;
        public static int studentSkillPracticeSettingsFragment = 2131363109;

        private id() {
        }
    }

    public static final class navigation {

        public static int graph_cam_ai_flow = 2131820552;

        private navigation() {
        }
    }
}
