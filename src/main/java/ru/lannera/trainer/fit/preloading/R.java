package ru.lannera.trainer.fit.preloading;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int disabled_continue = 0x7f06009f;

    public static int shadow = 0x7f060361;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int preloading_image_size = 0x7f070603;

    public static int preloading_image_size_round = 0x7f070604;

    public static int preloading_indicator_size = 0x7f070605;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bottom_image_preloading = 0x7f08008b;

    public static int shadow_drawable = 0x7f080243;
  }

  public static final class id {
    private id() {
    }

    public static int downloading_label_view = 0x7f0a013f;

    public static int get_ready_view = 0x7f0a01bc;

    public static int progress_bar = 0x7f0a0320;
  }

  public static final class integer {
    private integer() {
    }

    public static int hide_state_duration_preloading = 0x7f0b000f;

    public static int showing_state_duration_preloading = 0x7f0b004a;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_preloading = 0x7f0d0026;
  }

  public static final class string {
    private string() {
    }

    public static int button_restart = 0x7f13006c;

    public static int error_was_occur = 0x7f1300d1;

    public static int label_downloading_workout = 0x7f130183;

    public static int label_get_ready_text = 0x7f13018d;
  }

  public static final class style {
    private style() {
    }

    public static int PreloadingStyleCorners = 0x7f140197;
  }
}
