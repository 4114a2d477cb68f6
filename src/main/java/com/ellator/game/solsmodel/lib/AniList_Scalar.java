package com.ellator.game.solsmodel.lib;

/**
 * Track of single values (cons.ANILIST_KIND_SCALAR).
 */
public class AniList_Scalar extends AniList {
}
