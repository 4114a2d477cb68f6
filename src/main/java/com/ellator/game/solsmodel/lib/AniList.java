package com.ellator.game.solsmodel.lib;

/**
 * Base type of one animated track of a key object.
 */
public class AniList {
}
