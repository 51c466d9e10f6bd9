/*
 * Fixed table, filled once at class load, that maps the app's event names to short names prefixed
 * with s_; Analytics checks event names against its keys.
 */
package app.analytics;

public abstract class EventNames {
    public static final EventMap eventMap;

    static {
        EventMap map = new EventMap();
        map.put("PageView", "s_read_page");
        map.put("ChapterView", "s_read_chapter");
        map.put("BookView", "s_read_book");
        map.put("Detail_Show", "s_enter_detail_book");
        map.put("AudioBook_Detail_Show", "s_enter_detail_listen");
        map.put("EnterRead", "s_enter_reader");
        map.put("Add_BookShelf", "s_add_shelf");
        map.put("VipSubSuccess", "s_vip_success");
        map.put("Main_BookCity_Show", "s_page_show");
        map.put("PUSH_SHOW_DLG", "s_push_imp");
        map.put("push_click", "s_push_clk");
        eventMap = map;
    }
}
