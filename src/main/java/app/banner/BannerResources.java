/*
 * Integer resource IDs kept as constants. bvp_layout is assigned in the static initializer, so it
 * is not a compile-time constant, and classes that use it read it at run time instead of inlining
 * it.
 */
package app.banner;

public abstract class BannerResources {
    public static final int bvp_layout;
    public static final int custom_dialog = 2131558493;
    public static final int notification_action = 2131558694;
    public static final int notification_action_tombstone = 2131558695;
    public static final int notification_template_custom_big = 2131558705;
    public static final int notification_template_icon_group = 2131558706;
    public static final int notification_template_part_chronometer = 2131558710;
    public static final int notification_template_part_time = 2131558711;

    static {
        bvp_layout = 2131558482;
    }
}
