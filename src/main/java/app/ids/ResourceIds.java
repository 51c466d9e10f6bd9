/*
 * Holds named int constants and nothing else; the values rise in declaration order with gaps, so
 * no two names share a value.
 */
package app.ids;

/**
 * Being abstract, the class cannot be instantiated directly; its constants are read statically.
 */
public abstract class ResourceIds {
    /**
     * Each field is a static final int set from a literal, so it is a constant expression. javac
     * copies the value into every class that uses it, and a change here reaches those classes only
     * when they are recompiled.
     */
    public static final int FixedBehind = 2131361806;
    public static final int FixedFront = 2131361807;
    /**
     * Neighbouring values are not contiguous: MatchLayout is 2131361810 and Scale is 2131361819,
     * so one id cannot be derived from another by adding an offset.
     */
    public static final int MatchLayout = 2131361810;
    public static final int Scale = 2131361819;
    public static final int Translate = 2131361825;
    /**
     * As constant expressions these values can serve as switch case labels; duplicate labels would
     * not compile, and the distinct values here avoid that.
     */
    public static final int action_bar = 2131361873;
    public static final int action_bar_activity_content = 2131361874;
    public static final int action_bar_container = 2131361875;
    public static final int action_bar_root = 2131361876;
    public static final int action_bar_spinner = 2131361877;
    public static final int action_bar_subtitle = 2131361878;
    public static final int action_bar_title = 2131361879;
    public static final int action_container = 2131361880;
    public static final int action_context_bar = 2131361881;
    public static final int action_divider = 2131361882;
    public static final int action_image = 2131361883;
    public static final int action_menu_divider = 2131361884;
    public static final int action_menu_presenter = 2131361885;
    public static final int action_mode_bar = 2131361886;
    public static final int action_mode_bar_stub = 2131361887;
    public static final int action_mode_close_button = 2131361888;
    public static final int action_text = 2131361890;
    public static final int actions = 2131361891;
    public static final int activity_chooser_view_content = 2131361892;
    /**
     * Declarations run in ASCII name order, with capitalised names first and underscores sorting
     * after capitals, and the values rise in step, as add 2131361900 before alertTitle 2131361923
     * shows.
     */
    public static final int add = 2131361900;
    public static final int alertTitle = 2131361923;
    public static final int async = 2131361969;
    public static final int auto = 2131361980;
    public static final int blocking = 2131362007;
    public static final int bottom = 2131362072;
    public static final int buttonPanel = 2131362100;
    public static final int center = 2131362124;
    public static final int checkbox = 2131362165;
    public static final int chronometer = 2131362174;
    public static final int container = 2131362217;
    public static final int content = 2131362218;
    public static final int contentPanel = 2131362225;
    public static final int coordinator = 2131362233;
    public static final int custom = 2131362255;
    public static final int customPanel = 2131362256;
    public static final int decor_content_parent = 2131362269;
    public static final int default_activity_button = 2131362270;
    public static final int design_bottom_sheet = 2131362280;
    public static final int design_menu_item_action_area = 2131362281;
    public static final int design_menu_item_action_area_stub = 2131362282;
    public static final int design_menu_item_text = 2131362283;
    public static final int design_navigation_view = 2131362284;
    public static final int edit_query = 2131362325;
    public static final int end = 2131362337;
    public static final int expand_activities_button = 2131362400;
    public static final int expanded_menu = 2131362401;
    public static final int fill = 2131362406;
    public static final int filled = 2131362409;
    public static final int fixed = 2131362416;
    public static final int forever = 2131362426;
    public static final int ghost_view = 2131362439;
    public static final int group_divider = 2131362451;
    public static final int home = 2131362469;
    public static final int icon = 2131362477;
    public static final int icon_group = 2131362478;
    public static final int image = 2131362484;
    public static final int info = 2131362502;
    public static final int italic = 2131362509;
    public static final int item_touch_helper_previous_elevation = 2131362510;
    public static final int labeled = 2131362529;
    public static final int left = 2131362553;
    public static final int line1 = 2131362566;
    /**
     * line1 and line3 hold consecutive values, 2131362566 and 2131362567, so adjacency in value
     * says nothing about the digits in the names.
     */
    public static final int line3 = 2131362567;
    public static final int listMode = 2131362571;
    public static final int list_item = 2131362573;
    public static final int masked = 2131362610;
    public static final int message = 2131362636;
    public static final int mini = 2131362647;
    public static final int mtrl_child_content_container = 2131362674;
    public static final int mtrl_internal_children_alpha_tag = 2131362675;
    public static final int multiply = 2131362690;
    public static final int navigation_header_container = 2131362708;
    public static final int none = 2131362719;
    public static final int normal = 2131362720;
    public static final int notification_background = 2131362727;
    public static final int notification_main_column = 2131362729;
    public static final int notification_main_column_container = 2131362730;
    public static final int outline = 2131362777;
    public static final int parallax = 2131362786;
    public static final int parentPanel = 2131362788;
    public static final int parent_matrix = 2131362790;
    public static final int pin = 2131362799;
    public static final int progress_circular = 2131362822;
    public static final int progress_horizontal = 2131362823;
    public static final int radio = 2131362826;
    /**
     * right, right_icon and right_side are separate constants, 2131362889, 2131362892 and
     * 2131362893; shared prefixes do not mean shared values.
     */
    public static final int right = 2131362889;
    public static final int right_icon = 2131362892;
    public static final int right_side = 2131362893;
    public static final int save_non_transition_alpha = 2131362918;
    public static final int screen = 2131362924;
    public static final int scrollIndicatorDown = 2131362926;
    public static final int scrollIndicatorUp = 2131362927;
    public static final int scrollView = 2131362928;
    public static final int scrollable = 2131362930;
    public static final int search_badge = 2131362932;
    public static final int search_bar = 2131362933;
    public static final int search_button = 2131362934;
    public static final int search_close_btn = 2131362935;
    public static final int search_edit_frame = 2131362936;
    public static final int search_go_btn = 2131362938;
    public static final int search_mag_icon = 2131362940;
    public static final int search_plate = 2131362941;
    public static final int search_src_text = 2131362942;
    public static final int search_voice_btn = 2131362944;
    public static final int select_dialog_listview = 2131362951;
    public static final int selected = 2131362954;
    public static final int shortcut = 2131362976;
    public static final int snackbar_action = 2131362995;
    public static final int snackbar_text = 2131362996;
    public static final int spacer = 2131363009;
    public static final int split_action_bar = 2131363022;
    public static final int src_atop = 2131363028;
    public static final int src_in = 2131363029;
    public static final int src_over = 2131363030;
    public static final int srl_tag = 2131363034;
    public static final int start = 2131363041;
    public static final int stretch = 2131363054;
    public static final int submenuarrow = 2131363058;
    public static final int submit_area = 2131363060;
    public static final int tabMode = 2131363077;
    public static final int tag_transition_group = 2131363097;
    public static final int tag_unhandled_key_event_manager = 2131363098;
    public static final int tag_unhandled_key_listeners = 2131363099;
    public static final int text = 2131363129;
    /**
     * text and text2 also differ by one, 2131363129 and 2131363130, while textSpacerNoButtons at
     * 2131363132 skips a value.
     */
    public static final int text2 = 2131363130;
    public static final int textSpacerNoButtons = 2131363132;
    public static final int textSpacerNoTitle = 2131363133;
    public static final int textinput_counter = 2131363162;
    public static final int textinput_error = 2131363163;
    public static final int textinput_helper_text = 2131363164;
    public static final int time = 2131363169;
    public static final int title = 2131363185;
    public static final int titleDividerNoCustom = 2131363186;
    public static final int title_template = 2131363192;
    public static final int top = 2131363198;
    public static final int topPanel = 2131363199;
    public static final int touch_outside = 2131363205;
    public static final int transition_current_scene = 2131363209;
    public static final int transition_layout_save = 2131363211;
    public static final int transition_position = 2131363213;
    public static final int transition_scene_layoutid_cache = 2131363214;
    public static final int transition_transform = 2131363215;
    public static final int uniform = 2131363239;
    public static final int unlabeled = 2131363241;
    public static final int up = 2131363242;
    public static final int view_offset_helper = 2131363263;
    public static final int visible = 2131363276;
    /**
     * wrap_content is the largest value here, 2131363299, and FixedBehind the smallest,
     * 2131361806. Every value is positive and well below Integer.MAX_VALUE, 2147483647, so none
     * equals 0 or -1.
     */
    public static final int wrap_content = 2131363299;
}
