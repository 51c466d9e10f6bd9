package app.dialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Holds the same fields as ListState plus the rd flag. All start at Java defaults.
 */
public final class ReaderListState {
    public int count;
    public ArrayList all;
    public ArrayList fav;
    public ArrayList his;
    public LineCommand cur;
    public Function2 cb;
    public LineCommand req;
    public boolean hm;
    public boolean ld;
    public boolean rd;
    public int pg;
}
