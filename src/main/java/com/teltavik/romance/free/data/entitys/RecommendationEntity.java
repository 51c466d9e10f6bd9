/*
 * Plain data holder for one recommended book: its id, title, author, description, cover,
 * categories, audio flag and finished value.
 */
package com.teltavik.romance.free.data.entitys;

import java.util.List;

public class RecommendationEntity {

    public String id;
    public String name;
    public String author;
    public String description;
    public String cover;
    public List<CategoriesEntity> categories;
    public boolean with_audio;
    public int finished;
}
