/*
 * Holds named int constants in the same style. Twelve literal-initialized fields are inlined into
 * readers at compile time, and one blank final is set by the static block at class initialization.
 */
package unnamed;

public final class DrawableResIds {
  /**
   * Its value 2131230812 sits well below the run 2131232026 through 2131232037, which the other
   * fields fill one per line, so it is not part of that sequence.
   */
  public static final int abc_vector_test;
  public static final int notification_action_background = 2131232026;
  public static final int notification_bg = 2131232027;
  public static final int notification_bg_low = 2131232028;
  public static final int notification_bg_low_normal = 2131232029;
  public static final int notification_bg_low_pressed = 2131232030;
  public static final int notification_bg_normal = 2131232031;
  public static final int notification_bg_normal_pressed = 2131232032;
  public static final int notification_icon_background = 2131232033;
  public static final int notification_template_icon_bg = 2131232034;
  public static final int notification_template_icon_low_bg = 2131232035;
  public static final int notification_tile_bg = 2131232036;
  public static final int notify_panel_notification_icon_bg = 2131232037;

  // Assigned at class initialization, so this is not a compile-time constant.
  static {
    // The sole assignment of this blank final; omitting it or assigning it twice fails
    // compilation.
    abc_vector_test = 2131230812;
  }
}
