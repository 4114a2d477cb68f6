package com.ellator.game.solsmodel;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ellator.game.solsmodel.canvas.Canvas_Menu;
import com.ellator.game.solsmodel.canvas.Canvas_Mode;
import com.ellator.game.solsmodel.canvas.Canvas_PlayGame;
import com.ellator.game.solsmodel.canvas.Canvas_Popup;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.GameScript;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.CameraView;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.ClbNet;
import com.ellator.game.solsmodel.lib.ClbPng;
import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbStack;
import com.ellator.game.solsmodel.lib.ClbThreadSystem;
import com.ellator.game.solsmodel.lib.ClbUserEventSystem;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.ScriptEngine;
import com.ellator.game.solsmodel.lib.myImage;

import java.io.Serializable;

public class Applet extends SurfaceView implements SurfaceHolder.Callback,
		Serializable {
	public static Activity context;
	public static SurfaceHolder surHolder;

	public static ClbStack canvasStack;
	public static ClbCanvas canvas_popup;
	public static ClbCanvas canvas_menu;
	public static ClbCanvas canvas_mode;
	public static ClbCanvas canvas_play;

	public static ScriptEngine script;
	public static GameScript gameScript = new GameScript();

	public static SkillBox skillBox = new SkillBox();

	public static PixelOp gPixelOp;
	public static PixelOp gPixelOp_2;
	public static PixelOp gPixelOp_3;
	public static PixelOp gPixelOp_4;
	public static PixelOp screenFadePixel;
	public static ScreenEffect[] screenEffect;
	public static EffectList[] effectList;

	public static int storeCanvasStack;
	public static int game_sx;
	public static int game_sy;
	public static int game_ex;
	public static int game_ey;
	public static int game_width;
	public static int game_height;

	public static int tick;
	public static int move_tick;
	public static int refreshTime;
	public static int keyInput;

	public static int m_BackImage_kind;
	public static int m_BackImage_Param;

	public static CameraView curCameraView;
	public static CameraView commonCameraView;

	public static int screenShake_Virt;
	public static int bSpeechVsPrepare;
	public static byte[] testValue;
	public static byte[] chiper = new byte[20];

	public static int aniTemp_count;
	public static int aniTemp_del_end;
	public static int aniTemp_del_start;
	public static AniContainer[] aniObjTemp = new AniContainer[5];

	public static int imgTemp_count;
	public static int imgTemp_del_start;
	public static int imgTemp_del_end;
	public static myImage[] imgTemp = new myImage[20];

	public static int moveValue;

	// Draws the image scaled, slid or rotated by move_tick while the given move
	// is in progress; otherwise draws it plainly.
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y,
			int srcX, int srcY, int srcW, int srcH, int anchor, int trans,
			PixelOp pixelOp, int effect_am, int id, int moveID, int kind) {
		// Only one move is animated at a time: move_tick must be negative, moveValue must equal
		// effect_am and id must equal moveID. In every other case the image is drawn plainly,
		// including when move_tick is zero or positive.
		if (move_tick < 0 && moveValue == effect_am && id == moveID) {
			switch (kind) {
			case 0:
				// The scale is a percentage that grows 2 per tick of -move_tick. For example,
				// move_tick -10 gives 120 on both axes, shrinking back to 100 as move_tick climbs
				// to 0.
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-move_tick << 1) + 100, (-move_tick << 1) + 100,
						srcH, anchor, trans, 0, pixelOp);
				break;
			case 1:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-move_tick << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 2:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(-move_tick << 1) + 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 3:
				// Because move_tick is negative here, kinds 3 to 5 scale below 100. For example,
				// move_tick -10 gives 80.
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(move_tick << 1) + 100, (move_tick << 1) + 100,
						srcH, anchor, trans, 0, pixelOp);
				break;
			case 4:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(move_tick << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 5:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(move_tick << 1) + 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 6:
				// Kinds 6 to 9 offset by 2 pixels per tick. For example, move_tick -10 shifts kind
				// 6 left by 20 and kind 7 right by 20.
				Graph.DrawImage(img, x + (move_tick << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 7:
				Graph.DrawImage(img, x + (-move_tick << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 8:
				Graph.DrawImage(img, x, y + (move_tick << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 9:
				Graph.DrawImage(img, x, y + (-move_tick << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 10:
				// The rotation angle also moves 2 units per tick, and kind 12 turns the opposite
				// way to kind 10.
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, -move_tick << 1, trans, 0, pixelOp);
				break;
			case 12:
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, move_tick << 1, trans, 0, pixelOp);
				break;
			// Kind 11 and any unlisted kind draw nothing while the move is active, so the image
			// disappears for those frames instead of falling back to a plain draw.
			default:
				break;
			}
		} else {
			Graph.DrawImage(img, x, y, srcX, srcY, srcW, srcH, anchor, trans,
					pixelOp);
		}
	}

	// Same as DrawImageScaleByMoveTick, but driven by the given value.
	public static void DrawImageScaleByValue(myImage img, int x, int y,
			int srcX, int srcY, int srcW, int srcH, int anchor, int trans,
			PixelOp pixelOp, int effect_am, int id, int moveID, int value,
			int kind) {
		// Unlike the move_tick variant, moveValue is not checked here. A negative value with a
		// matching id is enough to animate.
		if (value < 0 && id == moveID) {
			switch (kind) {
			case 0:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-value << 1) + 100, (-value << 1) + 100, srcH, anchor,
						trans, 0, pixelOp);
				break;
			case 1:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-value << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 2:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(-value << 1) + 100, srcH, anchor, trans, 0, pixelOp);
				break;
			case 3:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(value << 1) + 100, (value << 1) + 100, srcH, anchor,
						trans, 0, pixelOp);
				break;
			case 4:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(value << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 5:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(value << 1) + 100, srcH, anchor, trans, 0, pixelOp);
				break;
			case 6:
				Graph.DrawImage(img, x + (value << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 7:
				Graph.DrawImage(img, x + (-value << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 8:
				Graph.DrawImage(img, x, y + (value << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 9:
				Graph.DrawImage(img, x, y + (-value << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 10:
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, -value << 1, trans, 0, pixelOp);
				break;
			case 12:
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, value << 1, trans, 0, pixelOp);
				break;
			default:
				break;
			}
		} else {
			Graph.DrawImage(img, x, y, srcX, srcY, srcW, srcH, anchor, trans,
					pixelOp);
		}
	}

	/**
	 * This runs before initGameMain, which reads Graph.lcd_w. context and surHolder must already
	 * be set because Graph.initialize receives them.
	 */
	public static boolean initClassLoad() {
		canvasStack = new ClbStack(10);
		script = new ScriptEngine();
		curCameraView = new CameraView();
		commonCameraView = new CameraView();
		ClbUtil.init();

		ClbMath.initialize();
		Graph.initialize(context, surHolder);
		KeyAniManager.initialize();
		ClbUserEventSystem.init();
		ClbNet.init();
		ClbSound.init();
		TouchScreen.initialize();
		ResourceManager.init_viewRes(10);
		ClbPng.make_crc_table();
		ClbThreadSystem.init(2);

		gPixelOp = new PixelOp();
		gPixelOp_2 = new PixelOp();
		gPixelOp_3 = new PixelOp();
		gPixelOp_4 = new PixelOp();
		screenFadePixel = new PixelOp();
		// All 9 screen effects and 11 effect lists are allocated up front, so later code can index
		// them without null checks.
		screenEffect = new ScreenEffect[9];
		for (int i = 0; i < 9; i++) {
			screenEffect[i] = new ScreenEffect();
		}
		effectList = new EffectList[11];
		for (int i = 0; i < 11; i++) {
			effectList[i] = new EffectList();
		}
		// The script engine and game data are initialised after the core subsystems above have
		// been set up.
		script.Initialize();
		CharacterManager.init();
		CharacterManager.init();
		skillBox.init();
		gameScript.init();
		// The sound table is sized for 71 entries.
		Sound.init(71);
		return true;
	}

	public static boolean initGameMain() {
		// The game area equals the full screen, so game_sx and game_sy always come out as 0, and
		// game_ex and game_ey equal the screen width and height.
		game_width = Graph.lcd_w;
		game_height = Graph.lcd_h;
		game_sx = (Graph.lcd_w - game_width) / 2;
		game_sy = (Graph.lcd_h - game_height) / 2;
		game_ex = game_width + game_sx;
		game_ey = game_height + game_sy;

		// -1 marks that no canvas stack position has been stored.
		storeCanvasStack = -1;
		tick = 0;
		move_tick = 0;
		refreshTime = 20;
		keyInput = 0;
		// -1 means that no background image is selected.
		m_BackImage_kind = -1;
		m_BackImage_Param = -1;
		screenShake_Virt = 0;
		bSpeechVsPrepare = 0;
		aniTemp_count = 0;
		aniTemp_del_end = 0;
		aniTemp_del_start = 0;
		// These loop bounds of 5 and 20 must match the sizes of aniObjTemp and imgTemp. Clearing
		// the slots lets a restart begin with empty temporary caches.
		for (int i = 0; i < 5; i++)
			aniObjTemp[i] = null;
		imgTemp_del_start = 0;
		imgTemp_del_end = 0;
		imgTemp_count = 0;
		for (int i = 0; i < 20; i++)
			imgTemp[i] = null;

		// The buffer holds 60 copies of TEST_VALUE back to back. Character j of copy i goes to
		// index length*i + j. For example, with length 4, copy 2 starts at index 8.
		testValue = new byte[cons.TEST_VALUE.length() * 60];
		for (int j = 0; j < cons.TEST_VALUE.length(); j++) {
			for (int i = 0; i < 60; i++) {
				testValue[cons.TEST_VALUE.length() * i + j] = (byte) cons.TEST_VALUE
						.charAt(j);
			}
		}
		// This step must follow the fill loop, because it reads from testValue into the 20-byte
		// chiper array.
		ClbUtil.PackCipherArrayMemset(testValue, chiper, 0, 0, chiper.length);

		// The canvases are created last so that their constructors see the reset globals and the
		// game area values computed above.
		canvas_popup = new Canvas_Popup();
		canvas_menu = new Canvas_Menu();
		canvas_mode = new Canvas_Mode();
		canvas_play = new Canvas_PlayGame();
		return true;
	}
}
