/*
 * Runs the solitaire play screen through the GameInterface callbacks, with all game state held in
 * the static SharedData. Touch callbacks go straight to SharedData.gameManager and return its
 * result. Update reads the click, release and drag flags on gameManager and turns each into a
 * motion call on the cards, then advances shared state and every card. Paint draws the pile
 * placeholders and then the cards in SharedData.cardOrder, and PaintUi draws the score gauge with
 * its stars, the time and move bars and the score readout. Many callbacks here are empty or return
 * a fixed value.
 */
package com.ellator.game.solsmodel.solitaire;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.GameInterface;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;

public class Game_Solitaire implements GameInterface {
	
	/**
	 * Placeholder image drawn under the piles in PaintGame. Its fifth drawing argument is 2 under
	 * stacks 0-6, 0 under stacks 7-10 and 1 under stack 14.
	 */
	myImage imgPlace;
	/**
	 * Score gauge, score digits and the digits shared by the time and move readouts. LoadResource
	 * loads all of these together with imgPlace, and FreeResource releases them.
	 */
	myImage imgScoreGage, imgNumberScore, imgNumberMoveTime;
	
	public Game_Solitaire(){
	}
	
	@Override
	public boolean CheckResultState() {
		return false;
	}

	@Override
	public boolean Initialize(int flag) {
		return true;
	}

	@Override
	public boolean LoadResource(int flag) {
		// imgPlace stands as the loaded flag for all four images, so repeat calls load nothing.
		// FreeResource nulls every field, so the next call loads them again.
		if(imgPlace == null){
			imgPlace = ClbLoader.CreateImage(801, 255, 0);
			imgScoreGage = ClbLoader.CreateImage(33);
			imgNumberScore = ClbLoader.CreateImage(4006);
			imgNumberMoveTime = ClbLoader.CreateImage(804);
		}
		return true;
	}

	@Override
	public boolean FreeResource(int flag) {
		// Each field is nulled after release so that LoadResource's null test sees the images as
		// gone and reloads them.
		cons.SAFE_DELETE_IMAGE(imgPlace);
		imgPlace = null;
		cons.SAFE_DELETE_IMAGE(imgScoreGage);
		imgScoreGage = null;
		cons.SAFE_DELETE_IMAGE(imgNumberScore);
		imgNumberScore = null;
		cons.SAFE_DELETE_IMAGE(imgNumberMoveTime);
		imgNumberMoveTime = null;
		return true;
	}

	@Override
	public boolean InitSetting(int flag) {
		return true;
	}

	@Override
	public void GameStart() {
	}

	@Override
	public void TouchSetting(int cnt1, int cnt2) {
		// The AUTO button is registered only while auto-complete offers it. Its id 24 matches the
		// key read in InputProcess and the label drawn in DrawEffect. button_count is
		// post-incremented, so the button takes the next free slot.
		if(SharedData.autoComplete.buttonIsShown()) {
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(24, Graph.lcd_cw, Graph.lcd_h - 200, 180, 80, 1, 1, 0, 0);
		}
	}

	@Override
	public int CheckButton(int id1, int id2) {
		return 0;
	}

	@Override
	public boolean TouchClick(int x, int y) {
		return SharedData.gameManager.TouchClick(x, y);
	}

	@Override
	public boolean TouchDrag(int x, int y) {
		return SharedData.gameManager.TouchDrag(x, y);
	}

	@Override
	public boolean TouchRelease(int x, int y) {
		return SharedData.gameManager.TouchRelease(x, y);
	}

	@Override
	public boolean InputProcess(int tick) {
		// Key 24 is the AUTO button. The key state is reset after auto-complete starts so the same
		// press does not start it again on the next frame, and true reports the input as consumed.
		if (Applet.KeyPressCheck(24))	
		{
			Applet.ChangeMoveTick(-5, 24);
			SharedData.autoComplete.start();
			Applet.KeyPressReset();
			return true;
		}
		return false;
	}

	@Override
	public boolean SaveFile(int idx1, int idx2, int idx3) {
		boolean res = true;
		// Only slot 6 touches storage. It opens cons.saveFileName[6] in save mode (true) or load
		// mode (false) with 20, closes it right away, and returns open's result. Every other index
		// returns true.
		if (idx1 == 6) {
			res = ClbRms.open(cons.saveFileName[6], true, 20);
			ClbRms.close();
		}
		return res;
	}

	@Override
	public boolean LoadFile(int idx1, int idx2, int idx3) {
		boolean res = true;
		if (idx1 == 6) {
			res = ClbRms.open(cons.saveFileName[6], false, 20);
			ClbRms.close();
		}
		return res;
	}

	@Override
	public boolean DeleteFile(int idx1, int idx2, int idx3) {
		return false;
	}

	@Override
	public void Update() {
		// Each flag is cleared before it is checked further, so a touch that is ignored here is
		// not replayed on a later frame. Within one frame the order is press, release, then drag.
		if (SharedData.gameManager.bTouchClick) {
			SharedData.gameManager.bTouchClick = false;
			CustomImageView customImageView = SharedData.gameManager.GetTouchView(SharedData.gameManager.touchClick_x, SharedData.gameManager.touchClick_y);
			if (customImageView != null) {
				// A press starts a motion only when a view lies under the point and the game is
				// neither stopped nor won.
				if (!SharedData.gameLogic.stopConditions() && !SharedData.gameLogic.hasWon()) {
					SharedData.gameManager.motionActionDown(customImageView, SharedData.gameManager.touchClick_x, SharedData.gameManager.touchClick_y);
				}
			}
		}

		if (SharedData.gameManager.bTouchRelease) {
			SharedData.gameManager.bTouchRelease = false;
			// Release and drag do anything only while cards are being carried, meaning movingCards
			// has cards.
			if (SharedData.movingCards.hasCards() && !SharedData.gameLogic.stopConditions() && !SharedData.gameLogic.hasWon()) {
				SharedData.gameManager.motionActionUp(SharedData.gameManager.touchRelease_x, SharedData.gameManager.touchRelease_y);
			}
		}

		if (SharedData.gameManager.bTouchDrag) {
			SharedData.gameManager.bTouchDrag = false;
			if (SharedData.movingCards.hasCards() && !SharedData.gameLogic.stopConditions() && !SharedData.gameLogic.hasWon()) {
				SharedData.gameManager.motionActionMove(SharedData.gameManager.touchDrag_x, SharedData.gameManager.touchDrag_y);
			}
		}
		// Shared state advances after touch input is applied, then each card runs its own Update.
		SharedData.Update();
		UpdateGame();
	}

	@Override
	public void UpdateProcState() {
	}

	@Override
	public void ChangeProcState(int state1) {
	}

	@Override
	public int GetProcState() {
		return 0;
	}

	@Override
	public void SetStepState(int idx1, int idx2, int idx3) {
	}

	@Override
	public int GetStepState() {
		return 0;
	}

	@Override
	public void Paint() {
		PaintGame();
	}

	@Override
	public void DrawEffect() {
		if (SharedData.autoComplete.buttonIsShown()) Applet.DrawBtnCommString(Graph.lcd_cw, Graph.lcd_h - 200, 0, "AUTO", 24, 0, 0);
	}

	@Override
	public void PaintUi() {
		// The panel is shifted up by GameMain.startUiMove, which slides it as that value changes.
		PaintUi(Graph.lcd_cw, -GameMain.startUiMove);
	}

	@Override
	public void DrawTutorial(int idx1, int idx2, int idx3) {
	}

	@Override
	public void SetChipCount_Game(long param1) {
	}

	@Override
	public void AddChipCount_Game(long param1) {
	}

	@Override
	public long GetChipCount_Game() {
		return 0;
	}

	@Override
	public void SetCurChip_Game(long param1) {
	}

	@Override
	public void AddCurChip_Game(long param1) {
	}

	@Override
	public long GetCurChip_Game() {
		return 0;
	}

	@Override
	public void ApplyAddChipCount() {
	}

	@Override
	public int GetMissionGageCnt_Game() {
		return 0;
	}

	@Override
	public void SetMissionGageCnt_Game(short param1) {
	}

	@Override
	public void AddMissionGageCnt_Game(int param1) {
	}

	@Override
	public int GetMissionGageMaxCnt_Game() {
		return 0;
	}

	@Override
	public void ApplyBettingUp() {
	}

	public void UpdateGame () {
		for (Card card : SharedData.cards) {
			card.Update();
		}
	}
	public void PaintGame () {
		// The placeholders are hidden once auto-complete is complete. Stacks 11-13 get no
		// placeholder at all.
		if (!SharedData.autoComplete.bComplete) {
			for (int i = 0; i < 7; i++) {
				int setX = (int)SharedData.stacks[i].getX();
				int setY = (int)SharedData.stacks[i].getY();
				Graph.DrawImage(imgPlace, setX, setY, 0, 2, 0, 1, 1, 0, null);
			}
			for (int i = 7; i < 11; i++) {
				int setX = (int)SharedData.stacks[i].getX();
				int setY = (int)SharedData.stacks[i].getY();
				Graph.DrawImage(imgPlace, setX, setY, 0, 0, 0, 1, 1, 0, null);
			}
			int setX = (int)SharedData.stacks[14].getX();
			int setY = (int)SharedData.stacks[14].getY();
			Graph.DrawImage(imgPlace, setX, setY, 0, 1, 0, 1, 1, 0, null);
		}
		// Cards are drawn in cardOrder, so later entries paint over earlier ones. An exception is
		// logged and skips the rest of the cards for this frame.
		try {
			int count = SharedData.cardOrder.size();
			for (int i = 0; i < count; i++) {
				int cardIndex = SharedData.cardOrder.get(i);
				DrawCard(SharedData.cards[cardIndex]);
			}
		} catch (Exception e) {
			cons.DebugLog(e.toString());
		}
	}
	
	/**
	 * Collects the card's view size, rotation, on-screen position, zero-based suit and value, face
	 * state, flip frame and pixel op, and passes them to the full DrawCard. A null card draws
	 * nothing.
	 */
	public void DrawCard(Card card) {
		if (card == null) {
			return;
		}
		int setX, setY;
		int setW, setH;
		int setTick;
		int suit, value;
		int isUp;
		int flip;
		PixelOp op;
		setW = card.view.scale_x;
		setH = card.view.scale_y;
		setTick = card.view.rotate;
		
		// In STATE_CLEAR_END the card is drawn only while step is 0, and its size comes from tick instead
		// of the view scale. tick 0 gives 55 wide and 100 high. tick 5 gives 5 wide and 1600 high,
		// whitened by tick*50.
		if (card.view.state == CustomImageView.STATE_CLEAR_END) {
			if (card.view.step != 0) {
				return;
			}
			setW = (5 - card.view.tick) * 10 + 5;
			setH = card.view.tick * 300 + 100;
			op = card.view.pixelop;
			PixelOp.set(op, cons.PIXELOP_ADD, card.view.tick * 50, 0xFFFFFFFF);
		}
		// The position is the view position plus offsetX/offsetY and notOffX/notOffY, cut to int.
		setX = (int)(card.view.getX() + card.view.offsetX + card.view.notOffX);
		setY = (int)(card.view.getY() + card.view.offsetY + card.view.notOffY);
		
		// getColor and getValue are taken as one-based and become the sheet row and column. Value
		// 1 with color 2 gives column 0 and row 1, that is, source (0, 138).
		suit = card.getColor()-1;
		value = card.getValue()-1;
		isUp = card.isUp()?1:0;
		flip = card.flipAnim;
		// This is the same view pixelop set in the STATE_CLEAR_END branch, so that whitening stays
		// in effect for this draw.
		op = card.view.pixelop;
		
		DrawCard(card, setX, setY, suit, value, isUp, flip, setW, setH, setTick, op);
	}
	
	/**
	 * Source cells are 98x138. The face comes from column value*98 and row suit*138. The back is
	 * always the cell at (98, 552).
	 * flip values 1..10 play a flip animation, and any other value draws the card flat.
	 */
	public void DrawCard(Card inst, int setX, int setY, int suit, int value, int isUp, int flip, int setW, int setH, int setTick, PixelOp op) {
		// card sheet: 98x138 cells, face at (value, suit), back at (1, 4)
		if(isUp != 0){
			if (flip <= 0 || flip > 10) {
				Graph.DrawImageRotateZoomPart(Applet.cardChar.imgCard, setX, setY, 98, 138, value * 98, suit * 138, 0, 0, 0, setW, setH, 1, 1, setTick, 0, 0, op);
			}
			else {
				// Face up, flip 6..10 draws the back at ((flip-5)*18+10)% of setW: 28% at 6 and
				// 100% at 10. Flip 1..5 draws the face at ((5-flip)*18+10)%: 82% at 1 and 10% at
				// 5.
				if (flip > 5) {
					Graph.DrawImageRotateZoomPart(Applet.cardChar.imgCard, setX, setY, 98, 138, 98, 138 * 4, 0, 0, 0, ((flip - 5) * 18 + 10) * setW / 100, setH, 1, 1, setTick, 0, 0, op);
				}
				else {
					Graph.DrawImageRotateZoomPart(Applet.cardChar.imgCard, setX, setY, 98, 138, value * 98, suit * 138, 0, 0, 0, setW * ((5 - flip) * 18 + 10) / 100, setH, 1, 1, setTick, 0, 0, op);
				}
			}
		}else{
			if (flip <= 0 || flip > 10) {
				Graph.DrawImageRotateZoomPart(Applet.cardChar.imgCard, setX, setY, 98, 138, 98, 138 * 4, 0, 0, 0, setW, setH, 1, 1, setTick, 0, 0, op);
			}
			else {
				// Face down uses the same widths with face and back swapped.
				if (flip > 5) {
					Graph.DrawImageRotateZoomPart(Applet.cardChar.imgCard, setX, setY, 98, 138, value * 98, suit * 138, 0, 0, 0, ((flip - 5) * 18 + 10) * setW / 100, setH, 1, 1, setTick, 0, 0, op);
				}
				else {
					Graph.DrawImageRotateZoomPart(Applet.cardChar.imgCard, setX, setY, 98, 138, 98, 138 * 4, 0, 0, 0, setW * ((5 - flip) * 18 + 10) / 100, setH, 1, 1, setTick, 0, 0, op);
				}
			}
		}
	}
	
	public void PaintUi (int drawX, int drawY) {
		// The stage count comes from the calendar manager in calendar mode, otherwise from the
		// theme manager. It keys every threshold read below.
		int stageNo = Applet.playMode == cons.PLAYMODE_KIND_CALENDAR ? Applet.calendarManager.GetStageClearCntAll() : Applet.themaManager.GetCurStageCntAll();
		int y, x, width;
		int curX;
		int setX, setY;
		int totalScoreGage;
		int gageMaxDegree = 120;
		int moveY;
		int setScale;
		int scale = 100;
		int showTime;
		int []score = new int[3];
		int []gageDegreeArr = new int[3];
		int stageScore;
		
		Graph.DrawImage(Applet.imgBoardUi, drawX - Graph.lcd_cw, drawY, 0, 0, 0, 0, 0, 0, null);

		// curX and y are the gauge centre. totalScoreGage, the level-4 star score, is the divisor
		// for every gauge value, which falls in 0..148.
		curX = drawX - 304;
		y = drawY + 49;
		totalScoreGage = (int)cons.GetCharCardStarScore(stageNo, 4);

		// 스코어 계기반 Object
		stageScore = Applet.playMode == cons.PLAYMODE_KIND_CALENDAR ? Applet.calendarManager.GetScore() : Applet.themaManager.GetStageScore();
		if (stageScore > 0) {
			// The stored stage score is drawn dimmed (alpha 25). With a total of 1000 and a score
			// of 500, the value is 148 - 74 = 74, and it is clamped to 0 once the score passes the
			// total.
			x = 148 - stageScore * 148 / totalScoreGage;
			width = x < 0 ? 0 : x;
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 25, 0xFF000000);
			Graph.DrawImageRotate(imgScoreGage, curX, y, 0, 0, 0, 1, 1, width, 0, 0, Applet.gPixelOp);
		}
		
		//스코어 게이지
		x = CharacterManager.defaultHeroData.GetScoreTotal();
		width = 148 - x * 148 / totalScoreGage;
		stageScore = width < 0 ? 0 : width;
		if (x > 0)
		{
			// kind is reset so a leftover alpha op from the stored-score draw does not tint the
			// current score when scoreChangeTick is 0. A positive tick adds white at tick*5.
			Applet.gPixelOp.kind = 0;
			if (CharacterManager.defaultHeroData.scoreChangeTick > 0)
			{
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, CharacterManager.defaultHeroData.scoreChangeTick * 5, 0xFFFFFFFF);
			}
			Graph.DrawImageRotate(imgScoreGage, curX, y, 0, 0, 0, 1, 1, stageScore, 0, 0, Applet.gPixelOp);
		}

		// 큰별 공간 설정
		score[0] = 400; 
		score[1] = (int)cons.GetCharCardStarScore(stageNo, 2); 
		score[2] = (int)cons.GetCharCardStarScore(stageNo, 3); 

		//큰별 설정
		for (int i = 0; i < 3; i++) {
			gageDegreeArr[i] = score[i] * 148 / totalScoreGage;
			// Maps a threshold to 120 minus its gauge value, wrapped into 0..359 for the Cos/Sin
			// tables. With a total of 1000, a score of 400 gives 59, so 61. The table values are
			// scaled by the radius 118 and passed through cons.UNFIX to give the offset from the
			// centre.
			gageDegreeArr[i] = (gageMaxDegree - gageDegreeArr[i] + 360) % 360;

			// 계기판 중심에서 큰별까지 좌표변환
			setX = cons.UNFIX(ClbMath.Cos[gageDegreeArr[i]] * 118);
			setY = cons.UNFIX(ClbMath.Sin[gageDegreeArr[i]] * 118);

			moveY = 0;
			setScale = 100;
			// A starAnitick of 1..9 pops the star: tick 1 gives scale 190 raised 9, and tick 9
			// gives scale 110 raised 1. The star is drawn lit (0) once the current score reaches
			// its threshold.
			if (GameMain.starAnitick[i] > 0 && GameMain.starAnitick[i] < 10) {
				setScale = 100 + (10 - GameMain.starAnitick[i]) * 10;
				moveY = GameMain.starAnitick[i] - 10;
			}
			Applet.DrawIconStars(curX + setX, y + setY + moveY, 1, 1, setScale, -24, 1, x >= score[i] ? 0 : 1, Applet.imgStarIcon);
		}

		// moveTimer time object
		y = cons.GetStageCondition(stageNo, 0);
		stageScore = Applet.playMode == cons.PLAYMODE_KIND_CALENDAR ? Applet.calendarManager.GetTime() : Applet.themaManager.GetStageTime();
		// upper bound of the displayed time
		showTime = 5940000;
		if (stageScore > 0 && stageScore < 5940000) {
			if (stageScore > y) {
				stageScore = y;
			}
			x = stageScore * 140 / y;
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 50, 0xFF000000);
			Graph.DrawImagePart(Applet.imgBoardUi, drawX - 360, drawY + 68, x, 33, 140 - x, 0, 6, 0, 0, 0, 1, 0, Applet.gPixelOp);
		}
		
		// showTime takes the current time before clamping, so the digits can show more than the
		// bar does. A time above 5940000 leaves showTime at 5940000.
		x = CharacterManager.defaultHeroData.GetTimeStage();
		stageScore = GameMain.gage_final_time;
		if (x <= 5940000) {
			showTime = x;
		}
		if (x > y) {
			x = y;
		}
		if (stageScore > y) {
			stageScore = y;
		}
		// gage_final_time is clamped and scaled like the others, drawn with magenta added, and
		// then the current time is drawn plain over it.
		stageScore = stageScore * 140 / y;
		if (stageScore > 0) {
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, 160, 0xFFFF00FF);
			Graph.DrawImagePart(Applet.imgBoardUi, drawX - 360, drawY + 68, stageScore, 33, 140 - stageScore, 0, 6, 0, 0, 0, 1, 0, Applet.gPixelOp);
		}
		
		x = x * 140 / y;
		Graph.DrawImagePart(Applet.imgBoardUi, drawX - 360, drawY + 68, x, 33, 140 - x, 0, 6, 0, 0, 0, 1, 0, null);
		
		// The label frame depends on language: 10 for 2, 8 for 0, and 13 shifted 15 right for any
		// other.
		if (Applet.language == 2) {
			Graph.DrawImage(Applet.imgBoardUi, drawX - 360 + 8, drawY + 68, 10, 0, 0, 0, 1, 0, null);
		}
		else if (Applet.language == 0) {
			Graph.DrawImage(Applet.imgBoardUi, drawX - 360 + 8, drawY + 68, 8, 0, 0, 0, 1, 0, null);
		}
		else {
			Graph.DrawImage(Applet.imgBoardUi, drawX - 360 + 15, drawY + 68, 13, 0, 0, 0, 1, 0, null);
		}
		
		// Format 48 sets bits 4 and 5, so two GetCurrentDayTime fields are drawn, centred, with
		// frame 10 of imgNumberMoveTime between them.
		DrawDateByTick(showTime, drawX - 262, drawY + 68, 1, 1, 48, -3, 10, imgNumberMoveTime);
		
		// move count board object
		y = cons.GetStageCondition(stageNo, 1);
		stageScore = Applet.playMode == cons.PLAYMODE_KIND_CALENDAR ? Applet.calendarManager.GetClick() : Applet.themaManager.GetStageClick();
		if(stageScore > 0 && stageScore < 1000){
			if(stageScore > y){
				stageScore = y;
			}
			x = stageScore * 130 / y;
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 50, 0xFF000000);
			Graph.DrawImagePart(Applet.imgBoardUi, drawX - 360, drawY + 112, x, 33, 130 - x, 0, 7, 0, 0, 0, 1, 0, Applet.gPixelOp);
		}
		
		x = CharacterManager.defaultHeroData.GetClickStage();
		stageScore = GameMain.gage_final_click;
		if(x > y){
			x = y;
		}
		if(stageScore > y){
			stageScore = y;
		}
		stageScore = stageScore * 130 / y;
		if(stageScore > 0){
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, 160, 0xFFFF0000);
			Graph.DrawImagePart(Applet.imgBoardUi, drawX - 360, drawY + 112, stageScore, 33, 130 - stageScore, 0, 7, 0, 0, 0, 1, 0, Applet.gPixelOp);
		}
		
		x = x * 130 / y;
		Graph.DrawImagePart(Applet.imgBoardUi, drawX - 360, drawY + 112, x, 33, 130 - x, 0, 7, 0, 0, 0, 1, 0, null);
		
		if(Applet.language == 0){
			Graph.DrawImage(Applet.imgBoardUi, drawX - 360 + 8, drawY + 112, 9, 0, 0, 0, 1, 0, null);
		}
		else{
			Graph.DrawImage(Applet.imgBoardUi, drawX - 360 + 15, drawY + 112, 14, 0, 0, 0, 1, 0, null);
		}
		
		// The number shows the unclamped move count, while the bar is clamped to the limit.
		short clickStage = CharacterManager.defaultHeroData.GetClickStage();
		Graph.DrawNum(imgNumberMoveTime, drawX - 276, drawY + 112, 0, clickStage, 0, 1, -3, false);
		
		// score object
		Applet.gPixelOp.kind = 0;
		if (CharacterManager.defaultHeroData.scoreChangeTick > 0) {
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, CharacterManager.defaultHeroData.scoreChangeTick * 5, 0xFFFFFFFF);
		}
		Applet.DrawNumberDotSplit(CharacterManager.defaultHeroData.GetScoreTotal(), drawX - 300, drawY + 21, 1, 1, 0xFFFFFF, -1, imgNumberScore, 13, 100, 100, Applet.gPixelOp);
		
		// The NEW badge rises (10-t)*4 px for newScoreTick t below 10, so 36 at t 1. For 11..19 a
		// growing, fading copy is added: t 11 gives scale 110 and alpha 225, and t 19 gives scale
		// 190 and alpha 25.
		if(CharacterManager.defaultHeroData.newScoreTick > 0){
			scale = 100;
			x = 0;
			if(CharacterManager.defaultHeroData.newScoreTick < 10){
				x = (10 - CharacterManager.defaultHeroData.newScoreTick) * 4;
			}
			Graph.DrawImage(Applet.imgIconBookmark, drawX - 215, drawY - 8 - x, 0, 0, 0, 1, 0, 0, null);
			if(CharacterManager.defaultHeroData.newScoreTick > 10 && CharacterManager.defaultHeroData.newScoreTick < 20){
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (20 - CharacterManager.defaultHeroData.newScoreTick) * 25, 0xFF000000);
				scale += (CharacterManager.defaultHeroData.newScoreTick - 10) * 10;
				Graph.DrawImageScale(Applet.imgIconBookmark, drawX - 215, drawY - 8 - x, 0, 0, 0, scale, scale, 1, 0, 0, 0, Applet.gPixelOp);
			}
			Applet.DrawOutlineString(drawX - 216, drawY + 15 - x, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "NEW", 2, 1);
		}
		
		// sceneChar picks the board frame: 3 gives 12, 2 gives 11, 1 gives 3, and any other value
		// gives 4.
		switch(CharacterManager.defaultHeroData.sceneChar){
		case 3:
			x = 12;
			break;
		case 2:
			x = 11;
			break;
		case 1:
			x = 3;
			break;
		default:
			x = 4;
			break;
		}
		Applet.DrawImageScaleByMoveTick(Applet.imgBoardUi, drawX + 320, drawY + 110, x, 0, 0, 1, 1, 0, null, 22, 0, 0, 50, 0);
		Applet.DrawImageScaleByMoveTick(Applet.imgBoardUi, drawX + 320, drawY + 40, 2, 0, 0, 1, 1, 0, null, 17, 0, 0, 50, 0);
	}
	
	/**
	 * Each set bit of format, from low to high, adds one GetCurrentDayTime field, up to 8. Fields
	 * are joined by frame coolTime of imgNum, whose width is w. Align 1 centres and 2
	 * right-aligns. A format of 0 draws nothing.
	 */
	public static void DrawDateByTick(int tick, int x, int y, int align, int scale, int format, int fontDis, int coolTime, myImage imgNum){
		if(imgNum == null){
			return;
		}
		
		int w = myImage.getWidth_Image(imgNum, coolTime);
		int[] setTick = new int[8];
		int[] totalW = new int[8];
		int totalWidth = 0;
		int len = 0;
		
		for(int ii = 0; ii < 8; ii++){
			if((format & (1 << ii)) != 0){
				setTick[len] = ClbUtil.GetCurrentDayTime(ii, tick);
				totalW[len] = Graph.GetNumberWidth(imgNum, setTick[len], fontDis, false);
				totalWidth += totalW[len++];
			}
		}
		
		// Two fields 40 wide, with w 10 and fontDis -3, give 80 + 10 - 3 = 87, so centring moves x
		// left by 43.
		totalWidth += (len - 1) * w + fontDis;
		if(align == 1){
			x -= totalWidth >> 1;
		}
		else if(align == 2){
			x -= totalWidth;
		}
		
		// Each field advances x by its own width. The separator is drawn at x+fontDis, then x
		// moves by w+fontDis.
		for(int ii = 0; ii < len; ii++){
			Graph.DrawNum(imgNum, x, y, 0, setTick[ii], 0, scale, fontDis, false);
			x += totalW[ii];
			if(ii < len-1){
				Graph.DrawImage(imgNum, x + fontDis, y, coolTime, 0, 0, 0, scale, 0, null);
				x += w + fontDis;
			}
		}
	}
}
