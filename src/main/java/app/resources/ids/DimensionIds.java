/*
 * Integer ids of dimension resources kept as static final fields of an abstract class. Each value
 * is an id, not a size: it has to be looked up through the app's Resources to get a length. Most
 * fields take a literal value and are compile-time constants; the two large icon limits are
 * assigned in the static block.
 */
package app.resources.ids;

public abstract class DimensionIds {
    public static final int compat_button_inset_horizontal_material = 2131165299;
    public static final int compat_button_inset_vertical_material = 2131165300;
    public static final int compat_button_padding_horizontal_material = 2131165301;
    public static final int compat_button_padding_vertical_material = 2131165302;
    public static final int compat_control_corner_material = 2131165303;
    /**
     * Blank final, so unlike the literal fields its value is loaded from this class at runtime and
     * not copied into callers when they are compiled.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131166036;
    public static final int notification_action_text_size = 2131166037;
    public static final int notification_big_circle_margin = 2131166038;
    public static final int notification_content_margin_start = 2131166039;
    public static final int notification_large_icon_height = 2131166040;
    public static final int notification_large_icon_width = 2131166041;
    public static final int notification_main_column_padding_top = 2131166042;
    public static final int notification_media_narrow_margin = 2131166043;
    public static final int notification_right_icon_size = 2131166044;
    public static final int notification_right_side_padding_top = 2131166045;
    public static final int notification_small_icon_background_padding = 2131166046;
    public static final int notification_small_icon_size_as_large = 2131166047;
    public static final int notification_subtext_size = 2131166048;
    public static final int notification_top_pad = 2131166049;
    public static final int notification_top_pad_large_text = 2131166050;

    static {
        compat_notification_large_icon_max_height = 2131165304;
        compat_notification_large_icon_max_width = 2131165305;
    }
}
