package com.app.bttleroyale.bean;

/**
 * Answer to putting SS into a room. The game screen reads none of its members; it reloads the
 * players instead.
 */
public class PlayBean {
}
