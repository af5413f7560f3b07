package com.quavavex.feature.rebookingtestimonial;

public final class R {
  private R() {
  }

  public static final class id {
    public static int rebookingTestimonialBottomSheetFragment = 2131362934;

    public static int rebooking_testimonial_flow = 2131362935;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_rebooking_testimonial_flow = 2131820586;

    private navigation() {
    }
  }
}
