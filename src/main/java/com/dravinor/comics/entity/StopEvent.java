package com.dravinor.comics.entity;

/**
 * Posted on EventBus to stop the dubbing page's playback.
 */
public class StopEvent {
}
