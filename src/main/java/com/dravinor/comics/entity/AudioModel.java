/*
 * Holds a dubbing clip's title and the url of its audio, both fixed at construction. Two factory
 * methods return fixed lists: getAudio returns five clips and getAudio2 returns four others.
 */
package com.dravinor.comics.entity;

import java.util.Arrays;
import java.util.List;

/**
 * A dubbing clip.
 */
public class AudioModel {
    public final String title;
    public final String url;

    public AudioModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * The banner's clips.
     */
    public static List<AudioModel> getAudio() {
        // Arrays.asList gives a fixed-size list, so callers can't add or remove clips; each call
        // builds new objects.
        return Arrays.asList(
                new AudioModel("热血开场", "https://example.com/clips/1.mp3"),
                new AudioModel("雨夜独白", "https://example.com/clips/2.mp3"),
                new AudioModel("校园日常", "https://example.com/clips/3.mp3"),
                new AudioModel("决战前夜", "https://example.com/clips/4.mp3"),
                new AudioModel("告白时刻", "https://example.com/clips/5.mp3"));
    }

    /**
     * The row's clips.
     */
    public static List<AudioModel> getAudio2() {
        return Arrays.asList(
                new AudioModel("侦探登场", "https://example.com/clips/6.mp3"),
                new AudioModel("仙门拜师", "https://example.com/clips/7.mp3"),
                new AudioModel("赛场呐喊", "https://example.com/clips/8.mp3"),
                new AudioModel("启程远航", "https://example.com/clips/9.mp3"));
    }
}
