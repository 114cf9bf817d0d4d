package com.dravinor.comics.entity;

import java.io.Serializable;

/**
 * A comic. Serializable so that it travels in an Intent.
 */
public class DataModel implements Serializable {
    public final String title;
    public final String category;

    public DataModel(String title, String category) {
        this.title = title;
        this.category = category;
    }
}
