/*
 * Holds one page of a book: ids and names of book and chapter, the page text and its lines, a
 * position, a type, boolean flags and a PageInner whose four lists the constructor creates.
 */
package com.teltavik.romance.free.activity.reader.page;

import java.util.ArrayList;
import java.util.List;

import pagemodel.PageInner;

public class TxtPage {
    public String bookId;
    public String bookName;
    public String chapterId;
    public String chapterName;
    public String content;
    public String content1 = "";
    public String content2 =  "";
    public boolean nextNnLock;
    public List<String> lines;
    public int position;
    public int type;
    public boolean unLock;
    public PageInner pageInner ;
    public boolean showTitle;
    /**
     * Every list starts empty rather than null, paraStartIndex starts at -1 with isParaStart
     * false, and type starts at 1, so callers can add entries without null checks.
     */
    public TxtPage() {
        pageInner= new PageInner();
        pageInner.isParaStart = false;
        pageInner.paraStartIndex = -1;
        pageInner.lines=new ArrayList<>();
        pageInner.lineTops=new ArrayList<>();
        pageInner.ids=new ArrayList<>();
        pageInner.lineParaIndices=new ArrayList<>();
        lines = new ArrayList<String>();
        type=1;
    }
}
