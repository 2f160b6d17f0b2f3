package com.app.bttleroyale.bean;

/**
 * Role the user plays in the battle royale game. The screen keeps the answer as it comes and reads
 * none of its members.
 */
public class GameRoleInfoBean {
}
