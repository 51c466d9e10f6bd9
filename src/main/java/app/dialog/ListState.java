package app.dialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Plain mutable fields. Until they are set they hold Java defaults: 0, null or false.
 */
public final class ListState {
    public int count;
    public ArrayList all;
    public ArrayList fav;
    public ArrayList his;
    public LineCommand cur;
    public Function2 cb;
    public LineCommand req;
    public boolean hm;
    public boolean ld;
    public int pg;
}
