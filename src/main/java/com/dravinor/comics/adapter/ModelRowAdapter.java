package com.dravinor.comics.adapter;

/**
 * The home page's row: the same items as the list page.
 */
public class ModelRowAdapter extends ModelListAdapter {
}
