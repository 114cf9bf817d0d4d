/*
 * Returns a fixed-size list of eight picture names, built anew on each call.
 */
package com.dravinor.comics.entity;

import java.util.Arrays;
import java.util.List;

/**
 * The drawing page's pictures.
 */
public class IconModel {
    public static List<String> getPictures() {
        return Arrays.asList("小猫", "小狗", "兔子", "熊猫", "狐狸", "小鸟", "金鱼", "蝴蝶");
    }
}
