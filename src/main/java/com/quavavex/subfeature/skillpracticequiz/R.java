package com.quavavex.subfeature.skillpracticequiz;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int confetti = 2131230958;
        public static int ic_arrow = 2131231373;
        public static int ic_correct = 2131231444;
        public static int ic_incorrect = 2131231513;
    }

    public static final class id {
        private id() {
        }

        public static int graph_quiz_completion_flow = 2131362491;
        public static int skillPracticeQuizCompletionFragment = 2131363053;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int graph_skill_practice_quiz_completion_flow = 2131820594;
    }
}
