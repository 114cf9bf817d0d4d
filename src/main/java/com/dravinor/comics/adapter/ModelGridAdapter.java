package com.dravinor.comics.adapter;

/**
 * A category's grid: the same items as the list page.
 */
public class ModelGridAdapter extends ModelListAdapter {
}
