/*
 * Maps view and attribute-style names to int ids, mostly as compile-time constants that callers
 * inline. Four ids are blank finals set in the static block at the end, and two come from
 * View.generateViewId when the class initializes, so those six are read from this class at run
 * time. Touching any of those six triggers initialization, which runs both generateViewId calls in
 * declaration order; code that reads only the inlined constants never initializes the class.
 */
package ads2;

public abstract class ViewIds {
  /**
   * gone, invisible and visible share their names with View visibility states but are plain id
   * values here, not the View.GONE, View.INVISIBLE or View.VISIBLE flags.
   */
  public static final int gone = 2131362443;
  public static final int invisible = 2131362506;
  /**
   * progress_circular (2131362822) and progress_horizontal (2131362823) are adjacent, following
   * the same name-ordered numbering as the long block below.
   */
  public static final int progress_circular = 2131362822;
  public static final int progress_horizontal = 2131362823;
  /**
   * These four are out of name order in the file but not in value: NO_DEBUG is 2131361811, then
   * SHOW_ALL 2131361815, SHOW_PATH 2131361816 and SHOW_PROGRESS 2131361817, with 2131361812 to
   * 2131361814 unused here.
   */
  public static final int SHOW_PROGRESS = 2131361817;
  public static final int SHOW_PATH = 2131361816;
  public static final int SHOW_ALL = 2131361815;
  public static final int NO_DEBUG = 2131361811;

  /**
   * Blank final set in the static block; unlike its constant neighbours it is not inlined, so each
   * read loads the field and forces class initialization first.
   */
  public static final int learn_more_btn;
  /**
   * Gets 2131361920 in the static block, which places it between add (2131361900) and alertTitle
   * (2131361923) in value order.
   */
  public static final int advertisement_text;
  public static final int sponsored_text;
  /**
   * reverseSawtooth (2131362884) and linear (2131362568) are written out of place, but their
   * values slot into the sorted run below, between rectangles and right and between line3 and
   * listMode.
   */
  public static final int reverseSawtooth = 2131362884;
  public static final int linear = 2131362568;

  /**
   * The collapsed id is learn_more_btn plus one (2131362550 and 2131362551), but that pairing
   * holds only for these two literals; nothing here derives one from the other.
   */
  public static final int learn_more_btn_collapsed;
  /**
   * From here the ids are sorted by name with rising values and frequent gaps, for example
   * action_mode_close_button at 2131361888 followed by action_text at 2131361890, so no id can be
   * computed from its position.
   */
  public static final int accelerate = 2131361833;
  public static final int action0 = 2131361869;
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
  public static final int add = 2131361900;
  public static final int alertTitle = 2131361923;
  public static final int aligned = 2131361924;
  public static final int animateToEnd = 2131361931;
  public static final int animateToStart = 2131361932;
  public static final int asConfigured = 2131361968;
  public static final int async = 2131361969;
  public static final int autoComplete = 2131361981;
  public static final int autoCompleteToEnd = 2131361982;
  public static final int autoCompleteToStart = 2131361983;
  public static final int baseline = 2131361998;
  public static final int blocking = 2131362007;
  public static final int bottom = 2131362072;
  public static final int bottom_line = 2131362075;
  public static final int bounce = 2131362077;
  public static final int buttonPanel = 2131362100;
  public static final int cancel_action = 2131362109;
  public static final int center = 2131362124;
  public static final int chain = 2131362129;
  public static final int checkbox = 2131362165;
  public static final int chronometer = 2131362174;
  /**
   * content (2131362218) and contentPanel (2131362225) are seven apart, so neighbouring names do
   * not imply neighbouring ids.
   */
  public static final int content = 2131362218;
  public static final int contentPanel = 2131362225;
  public static final int cos = 2131362235;
  public static final int custom = 2131362255;
  public static final int customPanel = 2131362256;
  public static final int decelerate = 2131362267;
  public static final int decelerateAndComplete = 2131362268;
  public static final int decor_content_parent = 2131362269;
  public static final int default_activity_button = 2131362270;
  public static final int deltaRelative = 2131362272;
  public static final int dragDown = 2131362310;
  public static final int dragEnd = 2131362311;
  public static final int dragLeft = 2131362312;
  public static final int dragRight = 2131362313;
  public static final int dragStart = 2131362314;
  public static final int dragUp = 2131362315;
  public static final int easeIn = 2131362318;
  public static final int easeInOut = 2131362319;
  public static final int easeOut = 2131362320;
  public static final int edit_query = 2131362325;
  public static final int end = 2131362337;
  public static final int end_padder = 2131362339;
  public static final int expand_activities_button = 2131362400;
  public static final int expanded_menu = 2131362401;
  public static final int flip = 2131362421;
  public static final int forever = 2131362426;
  public static final int group_divider = 2131362451;
  public static final int home = 2131362469;
  public static final int honorRequest = 2131362473;
  public static final int icon = 2131362477;
  public static final int icon_group = 2131362478;
  public static final int ignore = 2131362482;
  public static final int ignoreRequest = 2131362483;
  public static final int image = 2131362484;
  public static final int info = 2131362502;
  public static final int italic = 2131362509;
  public static final int item_touch_helper_previous_elevation = 2131362510;
  public static final int jumpToEnd = 2131362526;
  public static final int jumpToStart = 2131362527;
  public static final int layout = 2131362536;
  public static final int left = 2131362553;
  /**
   * line1 and line3 are consecutive values (2131362566, 2131362567) even though no line2 appears
   * in this class.
   */
  public static final int line1 = 2131362566;
  public static final int line3 = 2131362567;
  public static final int listMode = 2131362571;
  public static final int list_item = 2131362573;
  public static final int media_actions = 2131362634;
  public static final int message = 2131362636;
  public static final int middle = 2131362637;
  public static final int motion_base = 2131362660;
  public static final int multiply = 2131362690;
  public static final int none = 2131362719;
  public static final int normal = 2131362720;
  public static final int notification_background = 2131362727;
  public static final int notification_main_column = 2131362729;
  public static final int notification_main_column_container = 2131362730;
  /**
   * Its value falls in name order between notification_main_column_container (2131362730) and
   * packed (2131362782).
   */
  public static final int outstream_video_ad_layout = 2131362778;
  public static final int packed = 2131362782;
  public static final int parent = 2131362787;
  public static final int parentPanel = 2131362788;
  public static final int parentRelative = 2131362789;
  public static final int path = 2131362792;
  public static final int pathRelative = 2131362793;
  public static final int percent = 2131362796;
  public static final int position = 2131362811;
  public static final int postLayout = 2131362815;
  public static final int radio = 2131362826;
  public static final int rectangles = 2131362856;
  public static final int right = 2131362889;
  public static final int right_icon = 2131362892;
  public static final int right_side = 2131362893;
  public static final int sawtooth = 2131362920;
  public static final int screen = 2131362924;
  public static final int scrollIndicatorDown = 2131362926;
  public static final int scrollIndicatorUp = 2131362927;
  public static final int scrollView = 2131362928;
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
  public static final int shortcut = 2131362976;
  public static final int sin = 2131362985;
  public static final int spacer = 2131363009;
  public static final int spline = 2131363021;
  public static final int split_action_bar = 2131363022;
  public static final int spread = 2131363024;
  public static final int spread_inside = 2131363025;
  public static final int square = 2131363027;
  public static final int src_atop = 2131363028;
  public static final int src_in = 2131363029;
  public static final int src_over = 2131363030;
  public static final int standard = 2131363035;
  public static final int start = 2131363041;
  public static final int startHorizontal = 2131363042;
  public static final int startVertical = 2131363044;
  public static final int staticLayout = 2131363048;
  public static final int staticPostLayout = 2131363049;
  public static final int status_bar_latest_event_content = 2131363050;
  public static final int stop = 2131363052;
  public static final int submenuarrow = 2131363058;
  public static final int submit_area = 2131363060;
  public static final int tabMode = 2131363077;
  public static final int tag_transition_group = 2131363097;
  public static final int tag_unhandled_key_event_manager = 2131363098;
  public static final int tag_unhandled_key_listeners = 2131363099;
  public static final int text = 2131363129;
  public static final int text2 = 2131363130;
  public static final int textSpacerNoButtons = 2131363132;
  public static final int textSpacerNoTitle = 2131363133;
  public static final int time = 2131363169;
  public static final int title = 2131363185;
  public static final int titleDividerNoCustom = 2131363186;
  public static final int title_template = 2131363192;
  public static final int top = 2131363198;
  public static final int topPanel = 2131363199;
  public static final int triangle = 2131363217;
  public static final int uniform = 2131363239;
  public static final int up = 2131363242;
  public static final int visible = 2131363276;
  public static final int wrap = 2131363298;
  /**
   * wrap_content at 2131363299 is the largest literal id in the class; the two generated ids below
   * are produced at run time, and View.generateViewId is made so that its values do not collide
   * with ids generated at build time.
   */
  public static final int wrap_content = 2131363299;

  /**
   * Ids the ad SDK gives views it builds in code (no layout resource): the player's video view and
   * the interscroller's "tap to learn more" row.
   */
  public static final int videoView = android.view.View.generateViewId();
  /**
   * Initialized right after videoView because static initializers run in textual order, so it
   * receives a separate generateViewId result distinct from videoView. The value can differ
   * between process runs, so it must not be stored or compared across runs, and since it is not a
   * compile-time constant it cannot be a switch case label.
   */
  public static final int tapToLearnMoreLayout = android.view.View.generateViewId();

  // Assigned here so these ids are not compile-time constants
  static {
    // Runs after the generateViewId initializers above because static code executes top to bottom;
    // the four ids set here keep the name-ordered numbering of the constants, e.g. sponsored_text
    // at 2131363023 sits between split_action_bar (2131363022) and spread (2131363024).
    advertisement_text = 2131361920;
    learn_more_btn = 2131362550;
    learn_more_btn_collapsed = 2131362551;
    sponsored_text = 2131363023;
  }
}
