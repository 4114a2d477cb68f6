/*
 * Models one on-screen story character: its kind, its loaded standing image data, its screen
 * position, a pixel effect, an emoticon timer and a small animation queue. Script commands come in
 * two ways. CommandApply is called again and again with the same byte array until it returns 0.
 * SetScriptCommand applies the instant part of a command and queues the timed part in scriptCmd
 * for UpdateScriptCommand. Run is the per-tick step that advances the queue, the pixel ramp and
 * the emoticon timer, and the Draw methods paint the StandingChara. Most image changes go through
 * the Change methods, which do nothing until Load_StandChara or ChangeMotion has loaded data.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.StandingChara;

public class GameChar
{
	/**
	 * Narrowed to short by SetCharacterKind; kinds below 1 also set gameCha_kind to 0, copy the
	 * kind into cha_kind_same and make the constructor create hero info.
	 */
	public short cha_kind;
	/**
	 * Only assigned for kinds below 1; for other kinds it keeps its previous value.
	 */
	public short cha_kind_same;
	public byte gameCha_kind;

	/**
	 * m_sex and m_style are both set from CharacterManager.GetCharacterSex, and m_skin from
	 * GetCharacterSkin.
	 */
	public byte m_sex;
	public byte m_skin;
	public byte m_style;
	/**
	 * Null means nothing is loaded, which makes every Draw method return early and every Change
	 * setter do nothing.
	 */
	public StandingChara charData;
	/**
	 * Resource id of charData narrowed to short; it is reset to 0 when the data is freed.
	 */
	public short char_res_id;

	public int draw_x;
	public int draw_y;
	/**
	 * Direction 0 anchors the character at x=180, 2 at Graph.lcd_w-180 and 1 at Graph.lcd_cw; the
	 * slides only move directions 0 and 2.
	 */
	public byte draw_dir;
	/**
	 * -1 hides the character because the Draw methods return early, and 0 shows it.
	 */
	public byte draw_state;

	/**
	 * These three values are passed to Paint_StandCharacter. The default color -16777216L equals
	 * the int 0xff000000 widened to long, the same top byte the effect commands OR into their
	 * colors.
	 */
	public byte pixel_kind;
	public int pixel_value;
	public long pixel_color;
	/**
	 * Remaining steps of a pixel_value ramp, with -1 meaning no ramp. Run adds pixelIncVal while
	 * this is 0 or more, so a count of 3 gives four steps.
	 */
	public byte pixelIncCnt;
	public int pixelIncVal;

	/**
	 * Run counts positive values down by one per tick.
	 */
	public short imot_time;
	public byte imot_kind;
	public byte imot_motion;

	public short cloth_strip;
	public short cloth_strip_param;
	/**
	 * Counts Run calls since the last init or Free.
	 */
	public int tick;

	public GameCharInfo charInfo;

	/**
	 * Number of live rows in scriptCmd, from 0 to 2.
	 */
	public int scriptCmdCnt;
	/**
	 * Each row holds {command, param0, param1, step}; step is incremented before each update, so
	 * it reads 1 on the first tick.
	 */
	public int[][] scriptCmd = new int[2][4];
	/**
	 * SetCharacterKind sets draw_state to 0, but init runs after it and resets it to -1, so a new
	 * character starts hidden until a show command runs.
	 */
	public GameChar(int kind)
	{
		SetCharacterKind(kind);
		init();

		if (kind < 1)
		{
			charInfo = new GameCharInfo_Hero();
		}
	}
	/**
	 * Releases the image data and resets position, effects, emoticon and queue; cha_kind, sex,
	 * skin and charInfo are left unchanged.
	 */
	public void init()
	{
		tick = 0;

		draw_x = 0;
		draw_y = 0;
		draw_dir = -1;
		draw_state = -1;

		pixel_kind = 0;
		pixel_value = 0;
		pixel_color = -16777216L;
		pixelIncCnt = -1;
		pixelIncVal = 0;

		imot_time = 0;
		imot_kind = -1;
		imot_motion = -1;

		cloth_strip = 0;
		cloth_strip_param = 0;

		if (charData != null)
		{
			Free_StandChara();
		}

		scriptCmdCnt = 0;
	}

	/**
	 * Same reset as init. Because it sets draw_state to -1, anything freed stays hidden until
	 * shown again.
	 */
	public void Free()
	{
		tick = 0;

		draw_x = draw_y = 0;
		draw_dir = -1;
		draw_state = -1;

		pixel_kind = 0;
		pixel_value = 0;
		pixel_color = -16777216L;
		pixelIncCnt = -1;
		pixelIncVal = 0;

		imot_time = 0;
		imot_kind = -1;
		imot_motion = -1;

		cloth_strip = 0;
		cloth_strip_param = 0;

		if (charData != null)
		{
			Free_StandChara();
		}

		scriptCmdCnt = 0;
	}
	// free character image data
	public boolean Free_StandChara()
	{
		// Returns false when nothing is loaded; otherwise it releases the data through
		// cons.SAFE_DELETE_STANDINGCHARA and clears both the reference and char_res_id.
		if (charData == null)
		{
			return false;
		}

		cons.SAFE_DELETE_STANDINGCHARA(charData);
		charData = null;
		char_res_id = 0;

		return true;
	}

	// set character kind
	public void SetCharacterKind(int kind)
	{
		cha_kind = (short) kind;

		if (kind < 1)
		{
			gameCha_kind = 0;
			cha_kind_same = (short) kind;
		}

		// Marks the character visible, although the constructor's following init call sets it back
		// to -1.
		draw_state = 0;

		m_style = m_sex = (byte) CharacterManager.GetCharacterSex(cha_kind);
		m_skin = (byte) CharacterManager.GetCharacterSkin(cha_kind);
	}

	// load new character image data
	public int Load_StandChara(int char_resId)
	{
		// Returns 0 without reloading when the same resource is loaded and its wrapList is
		// present. Otherwise the old data is freed first, so a failed load returns -1 and leaves
		// charData null.
		if (charData != null)
		{
			if ((charData.id == char_resId) && charData.wrapList != null)
			{
				return 0;
			}

			// Only the image data is freed; position, effects and the script queue are kept.
			Free_StandChara();
		}

		StandingChara newData = ClbLoader.CreateStandingCharacter(char_resId);
		if (newData == null)
		{
			return -1;
		}

		charData = newData;
		char_res_id = (short) char_resId;

		return 1;
	}

	public void InitSpeechLine()
	{
		// A positive timer is cut off at once, while a negative one steps one toward zero per
		// call; for example, -3 needs three calls to reach 0.
		if (imot_time > 0)
		{
			imot_time = 0;
		}
		else if (imot_time < 0)
		{
			imot_time++;
		}
	}

	/**
	 * The queued animations run first, then the pixel ramp and the emoticon countdown. This does
	 * not advance charData.tick; UpdateStandCharacter does that separately.
	 */
	public void Run()
	{
		tick++;

		if (scriptCmdCnt > 0)
		{
			UpdateScriptCommand();
		}

		if (pixelIncCnt >= 0)
		{
			pixelIncCnt--;
			pixel_value += pixelIncVal;
		}

		if (imot_time > 0)
		{
			imot_time--;
		}
	}

	/**
	 * Advances the animation time that the Draw methods pass to Paint_StandCharacter; charData
	 * must be loaded, and ChangeMotion resets this time to 0.
	 */
	public void UpdateStandCharacter()
	{
		charData.tick++;
	}
	/**
	 * Paints at draw_x/draw_y using the stored pixel effect and 100 for both scales. The emoticon
	 * anchor adds the image's move and offset values, so it follows slides and shakes.
	 */
	public void Draw()
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, draw_x, draw_y, 0, 100,
			100, 0, 0, pixel_kind, pixel_value, pixel_color);

		DrawImoticon(draw_x + charData.move_x + charData.offset_x, draw_y
			+ charData.move_y + charData.offset_y, 100, 100);
	}

	/**
	 * Same as Draw, but x_pos and y_pos are added to draw_x and draw_y; for example, draw_x 180
	 * with x_pos 20 paints at 200.
	 */
	public void Draw_xy(int x_pos, int y_pos)
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, x_pos + draw_x, y_pos
			+ draw_y, 0, 100, 100, 0, 0, pixel_kind, pixel_value, pixel_color);

		DrawImoticon(x_pos + draw_x + charData.move_x + charData.offset_x,
			y_pos + draw_y + charData.move_y + charData.offset_y, 100, 100);
	}

	/**
	 * The pixel arguments replace the stored pixel_kind, pixel_value and pixel_color for this call
	 * only; the fields themselves are not changed.
	 */
	public void Draw_xy(int x_pos, int y_pos, int pixel_kind, int pixel_value, long color)
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, x_pos + draw_x, y_pos
			+ draw_y, 0, 100, 100, 0, 0, pixel_kind, pixel_value, color);

		DrawImoticon(x_pos + draw_x + charData.move_x + charData.offset_x,
			y_pos + draw_y + charData.move_y + charData.offset_y, 100, 100);
	}

	/**
	 * Ignores draw_x and draw_y and paints at the given point with the stored pixel effect.
	 */
	public void Draw_direct(int x_pos, int y_pos)
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, x_pos, y_pos, 0, 100, 100,
			0, 0, pixel_kind, pixel_value, pixel_color);

		DrawImoticon(x_pos + charData.move_x + charData.offset_x, y_pos
			+ charData.move_y + charData.offset_y, 100, 100);
	}

	/**
	 * Like Draw_direct, but the caller's scales go to both the image and the emoticon.
	 */
	public void Draw_direct_scale(int x_pos, int y_pos, int Xscale, int Yscale)
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, x_pos, y_pos, 0, Xscale,
			Yscale, 0, 0, pixel_kind, pixel_value, pixel_color);

		DrawImoticon(x_pos + charData.move_x + charData.offset_x, y_pos
			+ charData.move_y + charData.offset_y, Xscale, Yscale);
	}

	/**
	 * Draw_direct with per-call pixel arguments in place of the fields.
	 */
	public void Draw_direct(int x_pos, int y_pos, int pixel_kind, int pixel_value, long color)
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, x_pos, y_pos, 0, 100, 100,
			0, 0, pixel_kind, pixel_value, color);

		DrawImoticon(x_pos + charData.move_x + charData.offset_x, y_pos
			+ charData.move_y + charData.offset_y, 100, 100);
	}

	/**
	 * Combines the caller's scales with per-call pixel arguments.
	 */
	public void Draw_direct_scale(int x_pos, int y_pos, int Xscale, int Yscale, int pixel_kind,
		int pixel_value, long color)
	{
		if (draw_state < 0)
		{
			return;
		}
		if (charData == null)
		{
			return;
		}

		charData.Paint_StandCharacter(charData.tick, x_pos, y_pos, 0, Xscale,
			Yscale, 0, 0, pixel_kind, pixel_value, color);

		DrawImoticon(x_pos + charData.move_x + charData.offset_x, y_pos
			+ charData.move_y + charData.offset_y, Xscale, Yscale);
	}

	/**
	 * Each Draw method calls this with an anchor that already includes move and offset, and with
	 * the same scales as the image.
	 */
	public void DrawImoticon(int x_pos, int y_pos, int Xscale, int Yscale)
	{
	}

	// return value 0 ; command did to the end
	public int CommandApply(byte[] command)
	{
		// command[14] is this command's step counter, kept in the caller's array between calls and
		// incremented first, so a stored 0 reads 1 on the first call. A return of 1 means call
		// again with the same array, and every case that ends in break returns 0.
		command[14]++;

		switch (command[0])
		{
		case 3: // show

			draw_state = 0;

			// Setup runs while the counter is at most 1: direction 0 starts at x=-140, direction 2
			// at lcd_w+140 and direction 1 at lcd_cw.
			if (command[14] <= 1)
			{
				draw_dir = command[3];
				if (draw_dir == 0)
				{
					draw_x = (short) (-140);
				}
				else if (draw_dir == 2)
				{
					draw_x = Graph.lcd_w - 180 + 320;
				}
				else if (draw_dir == 1)
				{
					draw_x = (short) Graph.lcd_cw;
				}
			}
			else
			{
				// Later calls slide 80 toward the anchor and clamp there. From -140 the calls give
				// -60, 20, 100 and 180, reaching 180 on the call whose counter is 5, which also
				// finishes the command.
				if (draw_dir == 0)
				{
					draw_x += 80;
					if (draw_x > 180)
					{
						draw_x = 180;
					}
				}
				else if (draw_dir == 2)
				{
					draw_x -= 80;
					if (draw_x < Graph.lcd_w - 180)
					{
						draw_x = (short) (Graph.lcd_w - 180);
					}
				}
			}

			if (command[14] < 5)
			{
				return 1;
			}

			break;
		case 4: // hide

			// Slides 80 outward per call for directions 0 and 2, clamped at -300 or lcd_w+300,
			// while direction 1 stays put. On the call whose counter reaches 4 the character is
			// hidden and 0 is returned.
			if (draw_dir == 0)
			{
				draw_x -= 80;
				if (draw_x < -300)
				{
					draw_x = -300;
				}
			}
			else if (draw_dir == 2)
			{
				draw_x += 80;
				if (draw_x > Graph.lcd_w + 300)
				{
					draw_x = (short) (Graph.lcd_w + 300);
				}
			}

			if (command[14] < 4)
			{
				return 1;
			}

			draw_state = -1;

			break;
		case 5: // fade in

			draw_state = 0;

			// Setup only runs when the counter reads 0 after the increment, so the array must hold
			// -1 on entry for the start position and black pixel_color to be set.
			if (command[14] == 0)
			{
				draw_dir = command[3];
				if (draw_dir == 0)
				{
					draw_x = (short) (180);
				}
				else if (draw_dir == 2)
				{
					draw_x = (short) (Graph.lcd_w - 180);
				}
				else if (draw_dir == 1)
				{
					draw_x = (short) Graph.lcd_cw;
				}

				pixel_kind = 1;
				pixel_value = 0;
				pixel_color = -16777216L;
			}

			// Each call adds 32, and the command finishes when the counter reaches 8 and clears
			// pixel_kind.
			pixel_value += 32;

			if (command[14] < 8)
			{
				return 1;
			}

			pixel_kind = 0;
			break;

		case 6: // fade out

			// As with fade in, setup needs the counter to read 0 after the increment; it starts
			// pixel_value at Graph.ALPHA_MAX.
			if (command[14] == 0)
			{
				pixel_kind = 1;
				pixel_value = Graph.ALPHA_MAX;
				pixel_color = -16777216L;
			}

			pixel_value -= 32;

			if (command[14] < 8)
			{
				return 1;
			}

			// When done, the character is hidden, the pixel effect is reset and it is parked off
			// screen: at -300 for direction 0, otherwise at lcd_w+300.
			draw_state = -1;
			pixel_kind = 0;
			pixel_value = 0;
			pixel_color = -16777216L;

			if (draw_dir == 0)
			{
				draw_x = -300;
			}
			else
			{
				draw_x = (short) (Graph.lcd_w + 300);
			}

			break;

		case 7: // show at direction

			// Places the character at its anchor at once with no slide and finishes in one call.
			draw_state = 0;
			draw_dir = command[3];
			if (draw_dir == 0)
			{
				draw_x = (short) (180);
			}
			else if (draw_dir == 2)
			{
				draw_x = (short) (Graph.lcd_w - 180);
			}
			else if (draw_dir == 1)
			{
				draw_x = (short) Graph.lcd_cw;
			}

			break;
		case 8: // hide at direction

			// Hides at once. Direction 1 parks on the left like direction 0, and any other
			// direction value leaves draw_x unchanged.
			draw_state = -1;
			if (draw_dir == 0)
			{
				draw_x = -300;
			}
			else if (draw_dir == 2)
			{
				draw_x = (short) (Graph.lcd_w + 300);
			}
			else if (draw_dir == 1)
			{
				draw_x = -300;
			}

			break;

		case 9: // free

			Free();

			break;

		// Each Change method shown returns 0, so these cases finish in one call. command[3] is the
		// id; case 15 reads a signed int and cases 16 to 18 a signed short, both starting at
		// offset 3.
		case 10: // change motion
			return ChangeMotion(command[3], cha_kind, 0);
		case 11: // change face

			return ChangeFace(command[3]);

		case 12: // change cloth

			return ChangeCloth(command[3]);

		case 13: // change effect

			return ChangeEffect(command[3]);

		case 14: // change flip

			if (charData != null)
			{
				charData.flip = command[3];
			}
			break;

		case 15: // change accesory

			return ChangeAccesory(ClbUtil.readInt_Sign(command, 3));

		case 16: // change layer base

			return ChangeLayerBase(ClbUtil.readShort_Sign(command, 3));

		case 17: // change layer between

			return ChangeLayerBetween(ClbUtil.readShort_Sign(command, 3));

		case 18: // change layer after face

			return ChangeLayerAfterFace(ClbUtil.readShort_Sign(command, 3));

		case 19: // shake x

			if (charData != null)
			{
				// Runs while the counter is below command[4]. Multiplication binds before the
				// shift, so the offset is twice command[3] with alternating sign: 3 gives +6 on
				// even counters and -6 on odd ones. The last call restores offset 0, and without
				// image data the case finishes at once.
				if (command[14] < command[4])
				{
					charData.offset_x = command[3] * ((command[14] % 2 == 0) ? 1
						: -1) << 1;
					return 1;
				}
				else
				{
					charData.offset_x = 0;
				}
			}
			break;

		case 20: // shake y

			if (charData != null)
			{
				// Same pattern as the x shake, applied to the y offset.
				if (command[14] < command[4])
				{
					charData.offset_y = command[3] * ((command[14] % 2 == 0) ? 1
						: -1) << 1;
					return 1;
				}
				else
				{
					charData.offset_y = 0;
				}
			}

			break;

		case 21: // move x

			if (charData != null)
			{
				// Adds command[3] to move_x on each call while the counter is at most command[4].
				// Unlike the shake, the move is kept after the command ends; for example, 5 with
				// command[4] of 4 and a stored counter of 0 adds 20.
				if (command[14] <= command[4])
				{
					charData.move_x += command[3];
					return 1;
				}
			}

			break;

		case 22: // move y

			if (charData != null)
			{
				if (command[14] <= command[4])
				{
					charData.move_y += command[3];
					return 1;
				}
			}

			break;

		case 23: // flash once

			// Setup needs the counter to read 0 after the increment; it takes the kind from
			// command[3] and the color from the int at offset 4, with the top byte forced to 0xff.
			if (command[14] == 0)
			{
				pixel_kind = command[3];
				pixel_value = 0;
				pixel_color = ClbUtil.readInt_Sign(command, 4)
					| 0xff000000;
			}

			if (command[14] < 8)
			{
				// A triangle ramp that peaks at counter 4: counters 1 to 7 give 40, 80, 120, 160,
				// 120, 80 and 40, and at 8 the effect is cleared.
				pixel_value = (4 - cons.ABS(command[14] - 4)) * 40;
				return 1;
			}
			else
			{
				pixel_kind = 0;
				pixel_value = 0;
				pixel_color = -16777216L;
			}

			break;

		case 24: // pixel effect continue

			// When command[6] is 0, the short at offset 4 becomes a fixed pixel_value. Otherwise
			// that short becomes the per-tick step and command[6] the count that Run applies,
			// starting from the current pixel_value. Both forms take the color from the int at
			// offset 7 and finish in one call.
			if (command[6] == 0)
			{
				pixel_kind = command[3];
				pixel_value = ClbUtil.readShort_Sign(command, 4);
				pixel_color = ClbUtil.readInt_Sign(command, 7)
					| 0xff000000;
			}
			else
			{
				pixel_kind = command[3];
				pixelIncVal = ClbUtil.readShort_Sign(command, 4);
				pixelIncCnt = command[6];
				pixel_color = ClbUtil.readInt_Sign(command, 7)
					| 0xff000000;
			}

			break;

		case 25: // imoticon

			imot_kind = command[3];
			// A time of zero becomes 300 ticks of Run's countdown.
			imot_time = ClbUtil.readShort_Sign(command, 4);
			imot_motion = command[6];

			if (imot_time == 0)
			{
				imot_time = 300;
			}

			break;
		case 26: // cloth strip
			// The values are only stored when image data is loaded.
			ChangeClothStrip(ClbUtil.readShort_Sign(command, 3),
				ClbUtil.readShort_Sign(command, 5));
			break;

		default:
			break;
		}

		return 0;
	}
	public void UpdateScriptCommand()
	{
		// Runs once per Run call. A finished entry is removed by DeleteScriptCmd, which moves the
		// last entry into slot i, and i-- makes the loop revisit that slot so the moved entry is
		// still updated this tick. Shake and move entries read charData without a check, so image
		// data must stay loaded while they are queued.
		int i = 0;
		for (; i < scriptCmdCnt; i++)
		{
			scriptCmd[i][3]++;

			switch (scriptCmd[i][0])
			{
			case 3: // show

				// Slides 80 per tick from the start set by SetScriptCommand. From -220 for
				// direction 0 the ticks give -140, -60, 20, 100 and 180, and the entry is removed
				// on step 5.
				if (draw_dir == 0)
				{
					draw_x += 80;
					if (draw_x > 180)
					{
						draw_x = 180;
					}
				}
				else if (draw_dir == 2)
				{
					draw_x -= 80;
					if (draw_x < Graph.lcd_w - 180)
					{
						draw_x = (short) (Graph.lcd_w - 180);
					}
				}

				if (scriptCmd[i][3] < 5)
				{
					continue;
				}

				DeleteScriptCmd(i);
				i--;

				break;
			case 4: // hide

				// Four ticks of 80 outward, clamped, after which the character is hidden and the
				// entry removed.
				if (draw_dir == 0)
				{
					draw_x -= 80;
					if (draw_x < -300)
					{
						draw_x = -300;
					}
				}
				else if (draw_dir == 2)
				{
					draw_x += 80;
					if (draw_x > Graph.lcd_w + 300)
					{
						draw_x = (short) (Graph.lcd_w + 300);
					}
				}

				if (scriptCmd[i][3] < 4)
				{
					continue;
				}

				draw_state = -1;
				DeleteScriptCmd(i);
				i--;

				break;

			case 6: // fade out

				// Subtracts 64 per tick, twice CommandApply's step. On step 4, after the fourth
				// subtraction, the effect is reset and the character is hidden and parked off
				// screen.
				pixel_value -= 64;

				if (scriptCmd[i][3] < 4)
				{
					continue;
				}

				draw_state = -1;

				pixel_kind = 0;
				pixel_value = 0;
				pixel_color = -16777216L;

				if (draw_dir == 0)
				{
					draw_x = -300;
				}
				else
				{
					draw_x = (short) (Graph.lcd_w + 300);
				}

				DeleteScriptCmd(i);
				i--;

				break;

			case 5: // fade in

				// Adds 64 per tick from the 0 set by SetScriptCommand, reaching 256 on step 4,
				// when pixel_kind is cleared.
				pixel_value += 64;

				if (scriptCmd[i][3] < 4)
				{
					continue;
				}

				pixel_kind = 0;

				DeleteScriptCmd(i);
				i--;

				break;

			case 19: // shake x

				// While step is below param1, the offset alternates between +param0 on even steps
				// and -param0 on odd ones, without the doubling CommandApply uses. It then returns
				// to 0 and the entry is removed.
				if (scriptCmd[i][3] < scriptCmd[i][2])
				{
					charData.offset_x = scriptCmd[i][3] % 2 == 0 ? scriptCmd[i][1]
						: -scriptCmd[i][1];
					continue;
				}
				else
				{
					charData.offset_x = 0;
				}

				DeleteScriptCmd(i);
				i--;

				break;
			case 20: // shake y

				if (scriptCmd[i][3] < scriptCmd[i][2])
				{
					charData.offset_y = scriptCmd[i][3] % 2 == 0 ? scriptCmd[i][1]
						: -scriptCmd[i][1];
					continue;
				}
				else
				{
					charData.offset_y = 0;
				}

				DeleteScriptCmd(i);
				i--;

				break;

			case 21: // move x

				// Adds param0 per tick for param1 ticks; the entry is removed on the next tick and
				// the accumulated move is kept.
				if (scriptCmd[i][3] <= scriptCmd[i][2])
				{
					charData.move_x += scriptCmd[i][1];
					continue;
				}

				DeleteScriptCmd(i);
				i--;

				break;

			case 22: // move y

				if (scriptCmd[i][3] <= scriptCmd[i][2])
				{
					charData.move_y += scriptCmd[i][1];
					continue;
				}

				DeleteScriptCmd(i);
				i--;

				break;

			case 23: // flash once

				// A shorter flash: steps 1 to 3 give 80, 160 and 80, and step 4 clears the effect.
				if (scriptCmd[i][3] < 4)
				{
					pixel_value = (2 - cons.ABS(scriptCmd[i][3] - 2)) * 80;
					continue;
				}

				pixel_kind = 0;
				pixel_value = 0;
				pixel_color = -16777216L;

				DeleteScriptCmd(i);
				i--;

				break;
			}
		}
	}
	// returns 1 for commands that run over the following ticks
	public int SetScriptCommand(int cmd, int param0, int param1, int param2)
	{
		// Commands that are queued return 1 even when AddScriptCmd drops them because two entries
		// are already waiting. Their immediate changes, such as the off-screen start of a show,
		// still apply.
		switch (cmd)
		{
		case 3: // show

			draw_state = 0;

			// Show starts 400 past the anchor, at -220 for direction 0 or lcd_w+220 for direction
			// 2, so five 80-pixel ticks land on it. Direction 1 is placed at once, and the queued
			// slide leaves it there.
			draw_dir = (byte) param0;
			if (draw_dir == 0)
			{
				draw_x = (short) (180 - 400);
			}
			else if (draw_dir == 2)
			{
				draw_x = (short) (Graph.lcd_w - 180 + 400);
			}
			else if (draw_dir == 1)
			{
				draw_x = (short) Graph.lcd_cw;
			}

			AddScriptCmd(cmd, param0, 0);

			return 1;

		case 4: // hide

			AddScriptCmd(cmd, param0, 0);

			return 1;
		case 5: // fade in

			// Places the character at its anchor and starts pixel_value at 0 before queuing the
			// fade.
			draw_state = 0;

			draw_dir = (byte) param0;
			if (draw_dir == 0)
			{
				draw_x = (short) (180);
			}
			else if (draw_dir == 2)
			{
				draw_x = (short) (Graph.lcd_w - 180);
			}
			else if (draw_dir == 1)
			{
				draw_x = (short) Graph.lcd_cw;
			}

			pixel_kind = 1;
			pixel_value = 0;
			pixel_color = -16777216L;

			AddScriptCmd(cmd, param0, 0);

			return 1;
		case 6: // fade out

			pixel_kind = 1;
			pixel_value = Graph.ALPHA_MAX;
			pixel_color = -16777216L;

			AddScriptCmd(cmd, param0, 0);

			return 1;
		case 9: // free

			Free();

			break;

		case 7: // show at direction

			draw_state = 0;
			draw_dir = (byte) param0;
			if (draw_dir == 0)
			{
				draw_x = (short) (180);
			}
			else if (draw_dir == 2)
			{
				draw_x = (short) (Graph.lcd_w - 180);
			}
			else if (draw_dir == 1)
			{
				draw_x = (short) Graph.lcd_cw;
			}

			break;

		case 8: // hide at direction

			// Uses the current draw_dir rather than param0.
			draw_state = -1;
			if (draw_dir == 0)
			{
				draw_x = -300;
			}
			else if (draw_dir == 2)
			{
				draw_x = (short) (Graph.lcd_w + 300);
			}
			else if (draw_dir == 1)
			{
				draw_x = -300;
			}

			break;

		case 10: // change motion

			// The Change methods' return values are ignored here, and these cases return 0.
			ChangeMotion(param0, cha_kind, 0);

			break;

		case 11: // change face

			ChangeFace(param0);

			break;

		case 12: // change cloth

			ChangeCloth(param0);

			break;

		case 13: // change effect

			ChangeEffect(param0);

			break;

		case 14: // change flip

			if (charData != null)
			{
				charData.flip = (byte) param0;
			}

			break;

		case 15: // change accesory

			ChangeAccesory(param0);

			break;

		case 16: // change layer base

			ChangeLayerBase(param0);

			break;

		case 17: // change layer between

			ChangeLayerBetween(param0);

			break;

		case 18: // change layer after face

			ChangeLayerAfterFace(param0);

			break;

		case 19: // shake x
		case 20: // shake y
		case 21: // move x
		case 22: // move y

			// Without image data nothing is queued, but 1 is still returned. param0 is the
			// amplitude or the step per tick, and param1 the tick count.
			if (charData != null)
			{
				AddScriptCmd(cmd, param0, param1);
			}

			return 1;

		case 23: // flash once

			pixel_kind = (byte) param0;
			pixel_value = 0;
			// param1 is also queued, but the queued flash only uses the step counter.
			pixel_color = param1 | 0xff000000;

			AddScriptCmd(cmd, param0, param1);

			return 1;

		case 24: // pixel effect continue

			// Sets a fixed effect; unlike CommandApply case 24, there is no ramp form here.
			pixel_kind = (byte) param0;
			pixel_value = param1;
			pixel_color = param2 | 0xff000000;

			break;
		}

		return 0;
	}

	public void AddScriptCmd(int cmd, int param0, int param1)
	{
		// queue is full
		if (scriptCmdCnt >= 2)
		{
			return;
		}

		// The step starts at 0, so the first UpdateScriptCommand pass sees 1.
		scriptCmd[scriptCmdCnt][0] = cmd;
		scriptCmd[scriptCmdCnt][1] = param0;
		scriptCmd[scriptCmdCnt][2] = param1;
		scriptCmd[scriptCmdCnt][3] = 0;

		scriptCmdCnt++;
	}
	// removes an entry by moving the last entry into its slot
	public void DeleteScriptCmd(int index)
	{
		// Queue order is not kept, and an index at or beyond scriptCmdCnt changes nothing.
		if (index == scriptCmdCnt - 1)
		{
			scriptCmdCnt--;
		}
		else if (index < scriptCmdCnt - 1)
		{
			scriptCmd[index][0] = scriptCmd[scriptCmdCnt - 1][0];
			scriptCmd[index][1] = scriptCmd[scriptCmdCnt - 1][1];
			scriptCmd[index][2] = scriptCmd[scriptCmdCnt - 1][2];
			scriptCmd[index][3] = scriptCmd[scriptCmdCnt - 1][3];
			scriptCmdCnt--;
		}
	}

	/**** character data modification ****/

	// change cloth strip
	public int ChangeClothStrip(int resId, int param)
	{
		// Returns 0 in every case. The values live on this object rather than in charData, and
		// init or Free clear them.
		if (charData == null)
		{
			return 0;
		}

		cloth_strip = (short) resId;
		cloth_strip_param = (short) param;
		return 0;
	}
	// change motion
	public int ChangeMotion(int worldMotion, int charKind, int param)
	{
		// A negative resource number keeps the current image data; otherwise Load_StandChara only
		// reloads when the resource differs from the loaded one.
		int resId = CharacterManager.CheckMotionChangeResource(worldMotion,
			charKind, param);
		if (resId >= 0)
		{
			// character resources are numbered from 20000
			resId = 20000 + resId;
			Load_StandChara(resId);
		}

		if (charData == null)
		{
			return 0;
		}

		// The world motion number is mapped to this kind's own numbering, and resetting
		// charData.tick restarts the animation.
		int localMotion = CharacterManager.Motion_WorldToLocal(charKind, worldMotion);
		charData.curMotion = (byte) localMotion;
		charData.tick = 0;

		return 0;
	}
	// change face
	public int ChangeFace(int id)
	{
		// Each setter narrows the id to the field's type, does nothing without image data and
		// returns 0 in every case.
		if (charData == null)
		{
			return 0;
		}

		charData.curFace = (byte) id;
		return 0;
	}

	// change cloth
	public int ChangeCloth(int id)
	{
		if (charData == null)
		{
			return 0;
		}

		charData.curCloth = (byte) id;
		return 0;
	}

	// change accesory
	public int ChangeAccesory(int id)
	{
		if (charData == null)
		{
			return 0;
		}

		charData.curAccesory = (byte) id;
		return 0;
	}

	// change effect
	public int ChangeEffect(int id)
	{
		if (charData == null)
		{
			return 0;
		}

		charData.curEffect = (byte) id;
		return 0;
	}

	// change layer base
	public int ChangeLayerBase(int id)
	{
		if (charData == null)
		{
			return 0;
		}

		charData.curBase = (short) id;
		return 0;
	}

	// change layer between
	public int ChangeLayerBetween(int id)
	{
		if (charData == null)
		{
			return 0;
		}

		charData.curBetween = (short) id;
		return 0;
	}

	// change layer after face
	public int ChangeLayerAfterFace(int id)
	{
		if (charData == null)
		{
			return 0;
		}

		charData.curAfterFace = (short) id;
		return 0;
	}

	// change flip
	public int ChangeFlip(int flip)
	{
		// Does the same as case 14 of both command methods, but through a method.
		if (charData == null)
		{
			return 0;
		}

		charData.flip = (byte) flip;
		return 0;
	}

	/**** current data output ****/

	public int GetCurMotion()
	{
		// Each getter returns 0 when nothing is loaded, which a caller cannot tell apart from a
		// real value of 0.
		if (charData == null)
		{
			return 0;
		}

		return charData.curMotion;
	}

	public int GetCurFace()
	{
		if (charData == null)
		{
			return 0;
		}

		return charData.curFace;
	}

	public int GetCurCloth()
	{
		if (charData == null)
		{
			return 0;
		}

		return charData.curCloth;
	}

	public int GetCurAccesory()
	{
		if (charData == null)
		{
			return 0;
		}

		return charData.curAccesory;
	}

	public int GetCurEffect()
	{
		if (charData == null)
		{
			return 0;
		}

		return charData.curEffect;
	}

	public int GetCurFlip()
	{
		if (charData == null)
		{
			return 0;
		}

		return charData.flip;
	}
}
