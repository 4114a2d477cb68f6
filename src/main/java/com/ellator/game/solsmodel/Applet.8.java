package com.ellator.game.solsmodel;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

import java.io.Serializable;

/**
 * Every Draw method here reads its anchored top-left back from cons.wrapInt_x / cons.wrapInt_y
 * right after Graph.MoveAnchor. So the MoveAnchor call must come before those reads, and no other
 * MoveAnchor may run in between.
 */
public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable {
    public static myImage imgBtnComm;
    public static myImage imgIconPlusShop, imgIconShopMiddle, imgIconShopSm, imgIconStar;
    public static myImage imgItem;
    public static myImage imgNumber_LevelYellow, imgNumber_Micro, imgNumber_chip_middle;
    public static myImage imgPopupWarn, imgShellRect, imgShellTop, imgTextRoundRect;
    public static myImage imgWoodCommonListBar, imgWoodCommonPopup;

    /**
     * Draws a horizontal balloon pLen wide: two 30 px end caps, with 10 px middle tiles filling
     * the gap between them. The height comes from the image's frame 0.
     */
    public static void DrawSpeechBalloon(int pX, int pY, int pLen, int pAnchor, int pFrame, int pDir, myImage pImage, PixelOp op) {
        int side = 30;
        int h = myImage.getHeight_Image(pImage, 0);
        int len = pLen;
        Graph.MoveAnchor(pX, pY, len, h, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int w1 = 30;
        int h1 = 190;
        int w2 = 10;
        int h2 = 12;
        int i;
        // For example, with pX = 0 and pLen = 100, right2 is 70, so middle tiles start at x = 30,
        // 40, 50 and 60. The last one, at 60, is exactly 10 wide. If pLen is 60 or less, no middle
        // tiles are drawn.
        int x = pX + side;
        int right = pX + len;
        int right2 = right - side;
        int y = pY;
        Graph.DrawImagePart(pImage, pX, y, w1, h1, 0, h2, 0, 0, 0, 0, 0, 0, op);
        Graph.DrawImagePart(pImage, right2, y, w1, h1, 40, h2, 0, 0, 0, 0, 0, 0, op);
        while (x < right2) {
            i = x + w2;
            if (i < right2) {
                y = pY;
                Graph.DrawImagePart(pImage, x, y, w2, h1, side, h2, 0, 0, 0, 0, 0, 0, op);
            } else {
                y = pY;
                // The final tile is clipped to the space left before the right cap, so the middle
                // never overlaps it.
                Graph.DrawImagePart(pImage, x, y, right2 - x, h1, side, h2, 0, 0, 0, 0, 0, 0, op);
            }
            x = i;
        }
        // balloon tail: left of center for direction 0, right of center for direction 2
        if (pDir == 0) {
            // The + binds tighter than >>, so this is (pX + right) / 2, the balloon's center. The
            // tail sits 60 px from the center and h2 above the top edge.
            Graph.DrawImagePart(pImage, (pX + right >> 1) - 60, pY - h2, 50, 202, 130, 0, 0, 0, 0, 0, 0, 0, op);
        } else if (pDir == 2) {
            Graph.DrawImagePart(pImage, (pX + right >> 1) + 60, pY - h2, 50, 202, 80, 0, 0, 0, 0, 0, 0, 0, op);
        }
    }

    public static void DrawCompensationIcon(int cx, int cy, int style, int offForDefault, int count) {
        DrawCompensationIcon(cx, cy, style, offForDefault, count, 30, 25, 2, 1, -1, imgNumber_LevelYellow);
    }

    public static void DrawCompensationIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber) {
        DrawCompensationIcon(cx, cy, style, offForDefault, count, cntOffX, cntOffY, cntLen, cntIndexMax, cntSpace, imgNumber, null);
    }

    /**
     * Style 0 and style 1 pick frame 0 or frame 1 of imgIconPlusShop. Style 2 uses offForDefault
     * as the frame of imgItem. Any other style draws no icon but can still draw the count.
     */
    public static void DrawCompensationIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber, PixelOp op) {
        myImage pImage = null;
        int offIcon = 0;
        if (style == 0) {
            pImage = imgIconPlusShop;
            offIcon = 0;
        } else if (style == 1) {
            pImage = imgIconPlusShop;
            offIcon = 1;
        } else if (style == 2) {
            pImage = imgItem;
            offIcon = offForDefault;
        }
        if (pImage != null) {
            Graph.DrawImage(pImage, cx, cy, 0, offIcon, 0, 1, 1, 0, op);
        }
        // A negative count hides the number, while 0 is still drawn.
        if (count >= 0) {
            Graph.DrawNum_Ex(imgNumber, cx + cntOffX, cy + cntOffY, 0, count, cntLen, cntIndexMax, 100, 100, cntSpace, true, 0, op);
        }
    }

    public static void DrawCompensationMiddleIcon(int cx, int cy, int style, int offForDefault, int count) {
        DrawCompensationMiddleIcon(cx, cy, style, offForDefault, count, 30, 8, 2, 1, -1, imgNumber_chip_middle);
    }

    public static void DrawCompensationMiddleIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber) {
        DrawCompensationMiddleIcon(cx, cy, style, offForDefault, count, cntOffX, cntOffY, cntLen, cntIndexMax, cntSpace, imgNumber, null);
    }

    /**
     * Only styles 0 and 1 draw an icon here. Every other style draws just the count, and only when
     * count is 0 or more.
     */
    public static void DrawCompensationMiddleIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber, PixelOp op) {
        myImage pImage = null;
        int offIcon = 0;
        if (style == 0) {
            pImage = imgIconShopMiddle;
            offIcon = 0;
        } else if (style == 1) {
            pImage = imgIconShopMiddle;
            offIcon = 1;
        }
        if (pImage != null) {
            Graph.DrawImage(pImage, cx, cy, 0, offIcon, 0, 1, 1, 0, op);
        }
        if (count >= 0) {
            Graph.DrawNum_Ex(imgNumber, cx + cntOffX, cy + cntOffY, 0, count, cntLen, cntIndexMax, 100, 100, cntSpace, true, 0, op);
        }
    }

    /**
     * pStyle is used directly as the frame of imgIconShopSm. Any style other than 0 or 1 draws
     * nothing at all, not even the count.
     */
    public static void DrawShopIconSm(int pX, int pY, int cntOffX, int cntOffY, int pStyle, int pCount) {
        switch (pStyle) {
            case 0:
            case 1:
                Graph.DrawImage(imgIconShopSm, pX, pY, 0, pStyle, 0, 1, 1, 0, null);
                if (0 <= pCount) {
                    Graph.DrawNum(imgNumber_Micro, pX + cntOffX, pY + cntOffY, 0, pCount, 0, 1, -1, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Star slot i draws i + 1 stars, so the three slots show 1, 2 and 3 stars at 100% scale with a
     * 12 px overlap.
     */
    public static void DrawGageStar3(int cy, int cx1, int cx2, int cx3) {
        for (int i = 0; i < 3; i++) {
            int cx = i == 0 ? cx1 : i == 1 ? cx2 : cx3;
            DrawIconStars(cx, cy, 1, 1, 100, -12, i + 1, 0, imgIconStar);
        }
    }

    public static void DrawLargyListBar(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int frame, myImage pImage, PixelOp op) {
        int w = myImage.getWidth_Image(pImage, 0);
        int h = myImage.getHeight_Image(pImage, 0);
        // If pLen or pHeight is 0 or less, the image's own size is used for it, which gives 100%
        // scale on that axis.
        if (pLen <= 0) {
            pLen = w;
        }
        if (pHeight <= 0) {
            pHeight = h;
        }
        // Converts the size into a percent scale using integer division. For example, a 200 px
        // wide image stretched to pLen 300 gives 150. A pLen of 299 also gives 149 rather than
        // 149.5.
        w = (pLen * 100) / w;
        h = (pHeight * 100) / h;
        Graph.MoveAnchor(pX, pY, pLen, pHeight, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        // Any nonzero frame maps to frame 1.
        Graph.DrawImageScale(pImage, pX, pY, 0, frame == 0 ? 0 : 1, 0, w, h, 0, 0, 0, 0, op);
    }

    public static void DrawPopupWarn(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int pType1, int lang, int pType2, String s) {
        // buttons are placed relative to the unanchored x
        int btnX = pX;
        // The caller's pLen is always overridden: the popup is 682 px wide.
        pLen = 682;
        int imgTopH = 100;
        int imgBottomH = 120;
        Graph.MoveAnchor(pX, pY, pLen, pHeight, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int right = pX + pLen;
        int bottom = pY + pHeight;
        // The top piece (100 px) is drawn above pY and the bottom piece (120 px) below pY +
        // pHeight. So pHeight only sizes the tiled middle, and the whole popup is 220 px taller
        // than pHeight.
        Graph.DrawImagePart(imgPopupWarn, pX, pY - imgTopH, pLen, imgTopH, 0, 0, 0, 0, 0, 0, 0, 0, null);
        Graph.DrawImagePart(imgPopupWarn, pX, bottom, pLen, imgBottomH, 0, 132, 0, 0, 0, 0, 0, 0, null);
        int imgCenterY = 100;
        int y = pY;
        // The middle is tiled in 20 px rows taken from source y 100, with the last row clipped at
        // bottom. If pHeight is 0 or less, there is no middle.
        while (y < bottom) {
            int i = y + 20;
            if (i < bottom) {
                Graph.DrawImagePart(imgPopupWarn, pX, y, pLen, 20, 0, imgCenterY, 0, 0, 0, 0, 0, 0, null);
            } else {
                Graph.DrawImagePart(imgPopupWarn, pX, y, pLen, bottom - y, 0, imgCenterY, 0, 0, 0, 0, 0, 0, null);
            }
            y = i;
        }
        // An explicit string takes priority over the lang text index. If s is null and lang is
        // negative, no title is drawn.
        if (s != null) {
            DrawOutlineString(right + pX >> 1, (pY - imgTopH) + 55, 1, 1, -1, -16777216, s, 2, 4);
        } else if (lang >= 0) {
            DrawCommonText(lang, pX + 30, pY - 48, 0, 1);
        }
        // Types 0 to 2 get one centered button. Type 10 gets two buttons 300 px apart. Any other
        // type gets no button.
        if (pType1 == 0 || pType1 == 1 || pType1 == 2) {
            DrawBtnCommString(btnX, bottom + 65, 0, LanguageGlobal.STR_SRC_WORD[28], 17, 0, 0);
        } else if (pType1 == 10) {
            pY = bottom + 65;
            DrawBtnCommString(btnX - 150, pY, 0, LanguageGlobal.STR_SRC_WORD[28], 16, 0, 0);
            DrawBtnCommString(btnX + 150, pY, 3, LanguageGlobal.STR_SRC_WORD[29], 17, 0, 0);
        }
    }

    public static void DrawWoodCommonPopup(int pX, int pY, int pLen, int pAnchor, int pFrame) {
        DrawWoodCommonPopup(pX, pY, pLen, pAnchor, pFrame, 0);
    }

    /**
     * The width always comes from the image. pLen here is the total height. imgY is passed through
     * to every piece.
     */
    public static void DrawWoodCommonPopup(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY) {
        int w = myImage.getWidth_Image(imgWoodCommonPopup, 0);
        int topH = 180;
        int bottomH = 164;
        int brick2H = 30;
        Graph.MoveAnchor(pX, pY, w, pLen, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int bottom = pY + pLen;
        Graph.DrawImagePart(imgWoodCommonPopup, pX, pY, w, topH, 0, 0, 0, imgY, 0, 0, 0, 0, null);
        Graph.DrawImagePart(imgWoodCommonPopup, pX, bottom, w, bottomH, 0, 210, 0, imgY, 0, 0, 2, 0, null);
        int midTop = pY + topH;
        // The middle bricks fill the band from pY + 180 down to bottom - 164. That band is empty
        // when pLen is 344 or less.
        int midBottom = bottom - bottomH;
        pY = midTop;
        while (pY < midBottom) {
            int i = pY + brick2H;
            if (i < midBottom) {
                Graph.DrawImagePart(imgWoodCommonPopup, pX, pY, w, brick2H, 0, 180, 0, imgY, 0, 0, 0, 0, null);
            } else {
                Graph.DrawImagePart(imgWoodCommonPopup, pX, pY, w, midBottom - pY, 0, 180, 0, imgY, 0, 0, 0, 0, null);
            }
            pY = i;
        }
    }

    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame) {
        DrawWoodCommonListBar(pX, pY, pLen, pAnchor, pFrame, 0, imgWoodCommonListBar, null);
    }

    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY) {
        DrawWoodCommonListBar(pX, pY, pLen, pAnchor, pFrame, imgY, imgWoodCommonListBar, null);
    }

    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame, myImage pImage) {
        DrawWoodCommonListBar(pX, pY, pLen, pAnchor, pFrame, 0, pImage, null);
    }

    /**
     * This is the same layout as DrawWoodCommonPopup, with a 30 px top, a 26 px bottom and 30 px
     * bricks taken from source y 30. The middle is empty when pLen is 56 or less.
     */
    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY, myImage pImage, PixelOp op) {
        int w = myImage.getWidth_Image(pImage, 0);
        int topH = 30;
        int bottomH = 26;
        int brick2H = 30;
        Graph.MoveAnchor(pX, pY, w, pLen, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int bottom = pY + pLen;
        Graph.DrawImagePart(pImage, pX, pY, w, topH, 0, 0, 0, imgY, 0, 0, 0, 0, op);
        Graph.DrawImagePart(pImage, pX, bottom, w, bottomH, 0, 60, 0, imgY, 0, 0, 2, 0, op);
        int midTop = pY + topH;
        int midBottom = bottom - bottomH;
        pY = midTop;
        while (pY < midBottom) {
            int i = pY + brick2H;
            if (i < midBottom) {
                Graph.DrawImagePart(pImage, pX, pY, w, brick2H, 0, 30, 0, imgY, 0, 0, 0, 0, op);
            } else {
                Graph.DrawImagePart(pImage, pX, pY, w, midBottom - pY, 0, 30, 0, imgY, 0, 0, 0, 0, op);
            }
            pY = i;
        }
    }

    public static void DrawTitleWindow(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int type1, int type2, int bgColor, myImage pImage, String pString) {
        DrawTitleWindow(pX, pY, pLen, pHeight, pAnchor, pFrame, type1, type2, bgColor, pImage, pString, null);
    }

    /**
     * The frame corners stick out 15 px beyond the pLen by pHeight rectangle, and the background
     * fill is 10 px larger than it.
     */
    public static void DrawTitleWindow(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int type1, int type2, int bgColor, myImage pImage, String pString, PixelOp op) {
        Graph.MoveAnchor(pX, pY, pLen, pHeight, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int right = pX + pLen;
        int bottom = pY + pHeight;
        int centerX = (pLen / 2) + pX;
        int centerY = (pHeight / 2) + pY;
        int i;
        int w = pLen;
        // A bgColor of 0 selects the default fill color. A positive bgColor is treated as RGB and
        // forced opaque. A negative bgColor skips the fill.
        if (bgColor == 0) {
            Graph.SetColor(-14604204);
            Graph.FillRect(centerX, centerY, w + 10, pHeight + 10, 1, 1);
        } else if (bgColor > 0) {
            Graph.SetColor(-16777216 | bgColor);
            Graph.FillRect(centerX, centerY, w + 10, pHeight + 10, 1, 1);
        }
        int right2;
        // If type1 is negative, the top shell bar and its title are skipped. The top bar draws
        // pImage in preference to pString.
        if (type1 >= 0) {
            Graph.DrawImagePart(imgShellTop, pX, pY + 3, 30, 73, 0, 0, 0, 0, 0, 0, 0, 0, op);
            right2 = right - 25;
            Graph.DrawImagePart(imgShellTop, right2, pY + 3, 30, 73, 50, 0, 0, 0, 0, 0, 0, 0, op);
            int i2 = pX + 30;
            while (i2 < right2) {
                i = i2 + 20;
                if (i < right2) {
                    Graph.DrawImagePart(imgShellTop, i2, pY + 3, 20, 73, 30, 0, 0, 0, 0, 0, 0, 0, op);
                } else {
                    Graph.DrawImagePart(imgShellTop, i2, pY + 3, right2 - i2, 73, 30, 0, 0, 0, 0, 0, 0, 0, op);
                }
                i2 = i;
            }
            if (pImage != null) {
                Graph.DrawImage(pImage, (right + pX) >> 1, pY + 38, 0, 0, 0, 1, 1, 0, null);
            } else if (pString != null) {
                DrawOutlineString(right + pX >> 1, pY + 32, 1, 1, -1, -16777216, pString, 2, 4);
            }
        }
        // If type2 is negative, the bottom bar is skipped. Only type2 0 adds the centered confirm
        // button.
        if (type2 >= 0) {
            int right3;
            Graph.DrawImagePart(imgShellTop, pX, bottom - 80, 30, 80, 0, 0, 0, 1, 0, 0, 0, 0, op);
            right3 = right - 25;
            Graph.DrawImagePart(imgShellTop, right3, bottom - 80, 30, 80, 50, 0, 0, 1, 0, 0, 0, 0, op);
            int i3 = pX + 30;
            while (i3 < right3) {
                i = i3 + 20;
                if (i < right3) {
                    Graph.DrawImagePart(imgShellTop, i3, bottom - 80, 20, 80, 30, 0, 0, 1, 0, 0, 0, 0, op);
                } else {
                    Graph.DrawImagePart(imgShellTop, i3, bottom - 80, right3 - i3, 80, 30, 0, 0, 1, 0, 0, 0, 0, op);
                }
                i3 = i;
            }
            if (type2 == 0) {
                Graph.DrawImage(imgBtnComm, (right + pX) >> 1, bottom - 40, 0, 0, 0, 1, 1, 0, op);
                DrawOutlineString((right + pX) >> 1, bottom - 38, 1, 1, -1, -16777216, LanguageGlobal.STR_SRC_WORD[28], 2, 5);
            }
        }
        // The four 50x50 corners are offset 15 px outward. The edge strips run between the
        // corners, from pX + 35 to right - 35 and from pY + 35 to bottom - 35, with the last tile
        // clipped.
        Graph.DrawImagePart(imgShellRect, pX - 15, pY - 15, 50, 50, 0, 0, 0, 0, 0, 0, 0, 0, op);
        right2 = right - 35;
        Graph.DrawImagePart(imgShellRect, right2, pY - 15, 50, 50, 70, 0, 0, 0, 0, 0, 0, 0, op);
        Graph.DrawImagePart(imgShellRect, pX - 15, bottom - 35, 50, 50, 0, 70, 0, 0, 0, 0, 0, 0, op);
        Graph.DrawImagePart(imgShellRect, right2, bottom - 35, 50, 50, 70, 70, 0, 0, 0, 0, 0, 0, op);
        int i4 = pX + 35;
        while (i4 < right2) {
            i = i4 + 20;
            if (i < right2) {
                Graph.DrawImagePart(imgShellRect, i4, pY - 15, 20, 50, 50, 0, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, i4, bottom - 35, 20, 50, 50, 70, 0, 0, 0, 0, 0, 0, op);
            } else {
                Graph.DrawImagePart(imgShellRect, i4, pY - 15, right2 - i4, 50, 50, 0, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, i4, bottom - 35, right2 - i4, 50, 50, 70, 0, 0, 0, 0, 0, 0, op);
            }
            i4 = i;
        }
        int i5 = pY + 35;
        while (i5 < bottom - 35) {
            i = i5 + 20;
            if (i < bottom - 35) {
                Graph.DrawImagePart(imgShellRect, pX - 15, i5, 50, 20, 0, 50, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, right2, i5, 50, 20, 70, 50, 0, 0, 0, 0, 0, 0, op);
            } else {
                Graph.DrawImagePart(imgShellRect, pX - 15, i5, 50, bottom - 35 - i5, 0, 50, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, right2, i5, 50, bottom - 35 - i5, 70, 50, 0, 0, 0, 0, 0, 0, op);
            }
            i5 = i;
        }
    }

    public static void DrawRoundTextRectHorz(int pX, int pY, int pLen, int pAnchor, int pFrame, PixelOp op) {
        DrawRoundTextRectHorz(pX, pY, pLen, pAnchor, pFrame, 0, op);
    }

    /**
     * The height is fixed at 48 px: 30 px caps with 20 px middle tiles. The method returns after
     * drawing the clipped final tile.
     */
    public static void DrawRoundTextRectHorz(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY, PixelOp op) {
        Graph.MoveAnchor(pX, pY, pLen, 48, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        Graph.DrawImagePart(imgTextRoundRect, pX, pY, 30, 48, 0, 0, 0, imgY, 0, 0, 0, 0, op);
        Graph.DrawImagePart(imgTextRoundRect, (pX + pLen) - 30, pY, 30, 48, 50, 0, 0, imgY, 0, 0, 0, 0, op);
        int right = (pX + pLen) - 30;
        pX += 30;
        while (pX < right) {
            int i = pX + 20;
            if (i < right) {
                Graph.DrawImagePart(imgTextRoundRect, pX, pY, 20, 48, 30, 0, 0, imgY, 0, 0, 0, 0, op);
                pX = i;
            } else {
                Graph.DrawImagePart(imgTextRoundRect, pX, pY, right - pX, 48, 30, 0, 0, imgY, 0, 0, 0, 0, op);
                return;
            }
        }
    }

    /**
     * Draws pLen copies of the image, each scaled by pPercentage and spaced by the scaled width
     * plus pDis. A negative pDis makes them overlap.
     */
    public static void DrawIconStars(int pX, int pY, int pAnchor, int pFrame, int pPercentage, int pDis, int pLen, int frame, myImage pImage) {
        int w = myImage.getWidth_Image(pImage, 0);
        int h = myImage.getHeight_Image(pImage, 0);
        w = (w * pPercentage) / 100;
        int offX = w + pDis;
        // The anchored span is one scaled width plus (pLen - 1) steps. For example, a 40 px image
        // at 100% with pDis -12 gives offX 28, so 3 stars span 40 + 56 = 96 px.
        Graph.MoveAnchor(pX, pY, w + (offX * (pLen - 1)), h, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        for (int i = 0; i < pLen; i++) {
            Graph.DrawImageScale(pImage, pX + (offX * i), pY, 0, frame, 0, pPercentage, pPercentage, 0, 0, 0, 0, null);
        }
    }
}
