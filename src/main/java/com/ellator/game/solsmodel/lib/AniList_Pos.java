package com.ellator.game.solsmodel.lib;

/**
 * Track of 2D positions (cons.ANILIST_KIND_POS).
 */
public class AniList_Pos extends AniList {
}
