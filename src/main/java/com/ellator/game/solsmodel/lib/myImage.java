package com.ellator.game.solsmodel.lib;

/**
 * An image resource. Sizes are those of one sub-image; an index out of range gives the size of
 * sub-image 0, and only a null image gives 0.
 */
public class myImage extends myViewRes {
	public byte img_kind;

	public static int getWidth_Image(myImage img, int idx)
	{
		if( img == null )
			return 0;
		// Every image is treated as an ImgData; any other myImage subclass throws
		// ClassCastException here.
		ImgData d = (ImgData)img;
		// idx is not read, so every cell reports the same width, e.g. 256 / 4 = 64.
		return d.cellCnt > 1 ? d.width / d.cellCnt : d.width;
	}

	public static int getHeight_Image(myImage img, int idx)
	{
		if( img == null )
			return 0;
		return ((ImgData)img).height;
	}
}
