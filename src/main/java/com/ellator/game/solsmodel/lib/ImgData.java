package com.ellator.game.solsmodel.lib;

import android.graphics.Bitmap;

/**
 * Bitmap frames of an image: imgs[p] is palette p, each width x height. The sub-images are
 * cellCnt equal columns of that bitmap; cellCnt 0 or 1 means sub-image 0 is the whole bitmap.
 */
public class ImgData extends myImage {
	public int width;
	public int height;
	public int imgCnt;
	public Bitmap imgs[];
	/**
	 * Sub-image width is width / cellCnt: a 256-wide bitmap with cellCnt 4 gives 64.
	 */
	public int cellCnt;
}
