package com.teltavik.romance.free.audio;

import java.io.Serializable;

/**
 * The audiobook that PlayerBookActivity plays, passed to it as a Serializable extra: title, book
 * id, a description (both callers, book detail and the player's recommendations, pass ""),
 * author and cover path.
 */
public class AudioBookInfo implements Serializable {
    public String name;
    public String id;
    public String desc;
    public String author;
    public String cover;

    public AudioBookInfo(String name, String id, String desc, String author, String cover) {
        this.name = name;
        this.id = id;
        this.desc = desc;
        this.author = author;
        this.cover = cover;
    }
}
