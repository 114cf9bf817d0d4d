/*
 * A callback that receives the comic a user chose in a list.
 */
package com.dravinor.comics.util;

import com.dravinor.comics.entity.DataModel;

public interface OnModelClickListener {
    void onModelSelected(DataModel model);
}
