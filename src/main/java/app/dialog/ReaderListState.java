package app.dialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Settings of a PermissionDialog, filled field by field by its caller. All start at Java defaults.
 */
public final class ReaderListState {
    /** Style of the dialog; -1 takes the default dialog style. */
    public int themeId;
    /** Ids of views to wire (items, clickIds) and their texts; the privacy dialog passes them empty. */
    public ArrayList<Integer> items;
    public ArrayList<Integer> clickIds;
    public ArrayList<String> texts;
    /** Run with (content view, dialog) when the dialog is cancelled. */
    public Function2 onCancel;
    /** Run with (content view, dialog) once the content is inflated, to wire it. */
    public Function2 callback;
    /** Run with (content view, dialog) when the dialog is dismissed. */
    public Function2 onDismiss;
    public boolean cancelable;
    public boolean outsideCancelable;
    /** The window background is made transparent, so only the layout's own background shows. */
    public boolean transparent;
    /** Layout resource of the dialog content. */
    public int page;
}
