/*
 * Holds the player's currency, item, score and stage counters. Nearly every one is stored in
 * packed form through ClbUtil.PackValueCipher with Applet.testValue, so callers go through the
 * Get, Set and Add methods rather than the raw fields. Most Add methods unpack, add, clamp at zero
 * and repack; the dia, coin and score adders also start countdown ticks that Update steps once per
 * call. SaveData and LoadData stream the packed fields through ClbRms in one fixed order, and the
 * _Resource and _UserScore pairs split that order into two halves. StageInit clears the per-stage
 * counters, and UpdateScore raises newScoreTick at most once until the next StageInit.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class GameCharInfo_Hero extends GameCharInfo {

	/**
	 * Packed dia count, read through GetDiaCnt; SaveData writes this packed value as it is.
	 */
	private int diaCnt;
	private int coinCnt;
	private int gameItemUseCnt;
	
	//게임 시작 시 주어지는 아이템 수.
	private short [] playItemCnt = new short[5];
	
	/**
	 * Kept unpacked, unlike the fields around it, and saved and loaded as a single byte;
	 * Initialize sets it to 1.
	 */
	public byte sceneChar;
	
	/**
	 * Packed byte, read through GetLeftRight.
	 */
	private byte leftright;
	
	/**
	 * The per-stage values from here to click_stage are packed too; StageInit resets them and copy
	 * copies them, but SaveData and LoadData do not touch them.
	 */
	private int coin_stage;
	
	private int score_card;
	private int score_time;
	private int score_click;
	
	private int time_stage;
	private short click_stage;
	
	/**
	 * Set to 15 by AddDiaCnt; when Update brings it down to 0 it sets resourceUpdate_tick.
	 */
	public int dia_chagne_tick;
	public int coin_change_tick;
	/**
	 * Set to 5 when either resource tick ends, then counted down by Update.
	 */
	public int resourceUpdate_tick;
	/**
	 * Set to 15 by UpdateScore and counted down by Update.
	 */
	public int scoreChangeTick;
	/**
	 * Stays 0 until UpdateScore sees a higher total; then it is 1 and Update counts it up on each
	 * call until StageInit zeroes it.
	 */
	public int newScoreTick;
	
	private int charCardOpen;
	
	/**
	 * Resets the saved fields and per-stage counters to starting values; scoreChangeTick and
	 * newScoreTick are left as they are.
	 */
	public void Initialize(){
		
		
		// Goes through the setter so the zero is stored in packed form rather than as a raw 0.
		SetDiaCnt(0);   //다이아 초기 개수.
		SetCoinCnt(0);//코인 초기 개수.
		
		
		SetGameItemUseCnt(0);
		
		// Fills the whole item array in packed form before slot 1 gets its starting 10; slot reads
		// must go through GetPlayItemCnt.
		ClbUtil.PackCipherShortArrayMemset(Applet.testValue, playItemCnt, 5, 0, playItemCnt.length);
		//플레이어시작 아이템
		SetPlayItemCnt(1, (short) 10);
		
		SetLeftRight((byte)0);
		
		// Starts at 3; GetCharCardOpen caps what is read back, not what is stored.
		SetCharCardOpen(3);
		
		SetCoinStage(0);
		
		SetScoreCard(0);
		SetScoreTime(0);
		SetScoreClick(0);
		
		SetTimeStage(0);
		SetClickStage((short) 0);
		
		
		sceneChar = 1;
		
		dia_chagne_tick = 0;
		coin_change_tick = 0;
		
		resourceUpdate_tick = 0;
	}
	
	/**
	 * Writes the packed values as they sit in the fields, in the order dia, coin, item use count,
	 * item array, sceneChar, leftright, charCardOpen. LoadData must read in exactly this order.
	 * Both parameters are unused and 1 is returned.
	 */
	public int SaveData(int gameScreenMode, int saveMode){
		
		
			
			ClbRms.writeInt(diaCnt);
			ClbRms.writeInt(coinCnt);
			
			ClbRms.writeInt(gameItemUseCnt);
			ClbRms.writeShortArray(playItemCnt, 0, playItemCnt.length);
			
			ClbRms.writeByte(sceneChar);
			
			ClbRms.writeByte(leftright);
			
			ClbRms.writeInt(charCardOpen);
			
			return 1;
	}
	
	/**
	 * First half of the SaveData layout; pair it with LoadData_Resource.
	 */
	public int SaveData_Resource(){
		
		ClbRms.writeInt(diaCnt);
		ClbRms.writeInt(coinCnt);
		
		
		return 1;
	}
	
	/**
	 * Second half of the SaveData layout, starting at the item use count; pair it with
	 * LoadData_UserScore.
	 */
	public int SaveData_UserScore(){
		

		ClbRms.writeInt(gameItemUseCnt);
		ClbRms.writeShortArray(playItemCnt, 0, playItemCnt.length);
		
		ClbRms.writeByte(sceneChar);
		
		ClbRms.writeByte(leftright);
		
		ClbRms.writeInt(charCardOpen);
		
		return 1;
	}
	
	/**
	 * Writes nothing, so LoadData_HeroInfo must read nothing.
	 */
	public int SaveData_HeroInfo(){
		
		return 1;
	}
	
	/**
	 * Reads straight into the fields with no repacking, mirroring SaveData's order, so a layout
	 * change on one side must be made on the other.
	 */
	public int LoadData(int gameScreenMode, int saveMode){
		
		
		
		
		diaCnt = ClbRms.readInt();
		coinCnt = ClbRms.readInt();
		
		gameItemUseCnt = ClbRms.readInt();
		ClbRms.readShortArray(playItemCnt, 0, playItemCnt.length);
		
		sceneChar = (byte) ClbRms.readByte();
		
		leftright = (byte) ClbRms.readByte();
		
		charCardOpen = ClbRms.readInt();
		
		return 1;
	}
	
	public int LoadData_Resource(){
		
		diaCnt = ClbRms.readInt();
		coinCnt = ClbRms.readInt();
		
		return 1;
	}
	
	public int LoadData_UserScore(){
		
		gameItemUseCnt = ClbRms.readInt();
		ClbRms.readShortArray(playItemCnt, 0, playItemCnt.length);
		
		sceneChar = (byte) ClbRms.readByte();
		
		leftright = (byte) ClbRms.readByte();
		
		charCardOpen = ClbRms.readInt();
		
		return 1;
	}

	
	public int LoadData_HeroInfo(){
		
		return 1;
	}
	
	/**
	 * Casts src to GameCharInfo_Hero, so any other GameCharInfo subclass throws
	 * ClassCastException. Packed values are copied as they are, with no unpack step, and the tick
	 * fields are not copied.
	 */
	public void copy(GameCharInfo src){
		
		GameCharInfo_Hero heroSrc = (GameCharInfo_Hero) src;
		
		diaCnt = heroSrc.diaCnt;
		coinCnt = heroSrc.coinCnt;
		
		gameItemUseCnt = heroSrc.gameItemUseCnt;
		
		// Copies playItemCnt.length entries into this object's own array instead of sharing the
		// source array.
		ClbUtil.memcpy(heroSrc.playItemCnt, 0, playItemCnt, 0, playItemCnt.length);
		
			
		
		
		sceneChar = heroSrc.sceneChar;
		
		leftright = heroSrc.leftright;
		
		charCardOpen = heroSrc.charCardOpen;
		
		coin_stage = heroSrc.coin_stage;
		
		score_card = heroSrc.score_card;
		score_time = heroSrc.score_time;
		score_click = heroSrc.score_click;
		
		time_stage = heroSrc.time_stage;
		click_stage = heroSrc.click_stage;
	}
	
	
	/**
	 * The stage counters cleared here are those of CharacterManager.defaultHeroData; only
	 * newScoreTick and scoreChangeTick are cleared on this instance.
	 */
	public void StageInit(){
		

		 CharacterManager.defaultHeroData.SetCoinStage(0);
		 
		 CharacterManager.defaultHeroData.SetScoreCard(0);
		 CharacterManager.defaultHeroData.SetScoreTime(0);
		 CharacterManager.defaultHeroData.SetScoreClick(0);
		 
		 CharacterManager.defaultHeroData.SetTimeStage(0);
		 CharacterManager.defaultHeroData.SetClickStage((short) 0);
		 
		 // Zeroing this lets UpdateScore flag a higher total again in the next stage.
		 newScoreTick = 0;
		 
		 scoreChangeTick = 0;
	}
	
	
	// kind: 0 - 다이아, 1 - 코인
	public boolean CheckHasDiaCoin(int kind, int value){
		
		// True when the balance is at least value, so a value of 0 or below always passes for kind
		// 0 or 1; any other kind returns false.
		if(kind == 0){
			if(GetDiaCnt() >= value){
				return true;
			}
		}else if(kind == 1){
			if(GetCoinCnt() >= value){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * A positive value is spent only if the balance covers it; a negative value is added back
	 * (its magnitude is passed to AddDiaCnt or AddCoinCnt). A value of 0 or an unknown kind
	 * returns false.
	 */
	public boolean ApplyUseDiaCoin(int kind, int value){
		
		if(kind == 0){
			// With 30 dia, a value of 50 fails here and falls through to false with the balance
			// unchanged, while a value of 20 leaves 10.
			if(( value > 0) && (GetDiaCnt() >= value)){
				
				AddDiaCnt(-value);
				return true;
			}else if(value < 0){
				
				// AddDiaCnt still plays its effect and starts its 15-call tick on a refund, for
				// example value -5 adding 5.
				AddDiaCnt(-value);
				return true;
			}
		}else if(kind == 1){
			if(( value > 0) && (GetCoinCnt() >= value)){
				AddCoinCnt(-value);
				return true;
			}else if(value < 0){
				AddCoinCnt(-value);
				return true;
			}
		}
		
		return false;
	}
	
	
	public int GetScoreTotal(){
		
		int result = 0;
		
		result = GetScoreCard() + GetScoreTime() + GetScoreClick();
		
		return result;
	}
	
	/**
	 * Runs after each score adder and restarts the 15-call score tick. When a stored score above 0
	 * exists and newScoreTick is still 0, it compares the total with calendarManager in calendar
	 * play, or with themaManager otherwise. Example: stored 500; a total of 500 does nothing, 501
	 * sets newScoreTick to 1 and plays effect 15, and later gains do nothing more until StageInit.
	 */
	public void UpdateScore(){
		
		scoreChangeTick = 15;
		
		
		if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR){
			
			if((Applet.calendarManager.GetScore() > 0)&&(newScoreTick == 0)){
				
				if(this.GetScoreTotal() > Applet.calendarManager.GetScore()){
					newScoreTick = 1;
					Sound.SetEf(15);
				}
			}
		}else{
			
			if((Applet.themaManager.GetStageScore() > 0)&&(newScoreTick == 0)){
				
				if(this.GetScoreTotal() > Applet.themaManager.GetStageScore()){
					newScoreTick = 1;
					
					Sound.SetEf(15);
				}
			}
		}
		
	}
	
	/**
	 * Unpacks the stored field, so callers never see the raw value.
	 */
	public int GetDiaCnt(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, diaCnt);
	}
	
	public void SetDiaCnt(int diaCnt){
		
		this.diaCnt = ClbUtil.PackValueCipher(Applet.testValue, diaCnt);
	}
	
	/**
	 * A negative addcnt spends, and the total is clamped at 0, so 10 plus -25 stores 0. Even a
	 * clamped or zero change sets the tick and plays effect 11.
	 */
	public void AddDiaCnt(int addcnt){
		
		int diaTotal = GetDiaCnt() + addcnt;
		
		if(diaTotal < 0){
			diaTotal = 0;
		}
		
		SetDiaCnt(diaTotal);
		
		dia_chagne_tick = 15;
		
		Sound.SetEf(11);
	}
	
	public int GetCoinCnt(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, coinCnt);
	}
	
	public void SetCoinCnt(int coinCnt){
		this.coinCnt = ClbUtil.PackValueCipher(Applet.testValue, coinCnt);
	}
	
	/**
	 * Same clamp as AddDiaCnt, but plays effect 13 with a second argument of 2.
	 */
	public void AddCoinCnt(int addcnt){
		
		int coinTotal = GetCoinCnt() + addcnt;
		
		if(coinTotal < 0){
			coinTotal = 0;
		}
		
		SetCoinCnt(coinTotal);
		
		coin_change_tick = 15;
		
		Sound.SetEf(13, 2);
	}
	
	
	public int GetCoinStage(){
		
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, coin_stage);
		
	}
	
	public void SetCoinStage(int value){
		
		this.coin_stage = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	/**
	 * Clamped at 0 like the resource adders, but with no tick or sound.
	 */
	public void AddCoinStage(int addcnt){
		
		int total = GetCoinStage() + addcnt;
		
		if(total < 0){
			total = 0;
		}
		
		SetCoinStage(total);
	}
	
	
	public int GetTimeStage(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, time_stage);
	}
	
	public void SetTimeStage(int value){
		this.time_stage = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public void AddTimeStage(int addcnt){
		
		int total = GetTimeStage() + addcnt;
		
		if(total < 0){
			total = 0;
		}
		
		SetTimeStage(total);
	}
	
	
	public int GetScoreCard(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, score_card);
	}
	
	public void SetScoreCard(int value){
		this.score_card = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	/**
	 * After the clamped store, UpdateScore runs so the higher-total check sees the new sum.
	 */
	public void AddScoreCard(int addcnt){
		
		int total = GetScoreCard() + addcnt;
		
		if(total < 0){
			total = 0;
		}
		
		SetScoreCard(total);
		
		UpdateScore();
	}
	
	public int GetScoreTime(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, score_time);
	}
	
	public void SetScoreTime(int value){
		this.score_time = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public void AddScoreTime(int addcnt){
		
		int total = GetScoreTime() + addcnt;
		
		if(total < 0){
			total = 0;
		}
		
		SetScoreTime(total);
		
		UpdateScore();
	}
	
	public int GetScoreClick(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, score_click);
	}
	
	public void SetScoreClick(int value){
		this.score_click = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public void AddScoreClick(int addcnt){
		
		int total = GetScoreClick() + addcnt;
		
		if(total < 0){
			total = 0;
		}
		
		SetScoreClick(total);
		
		UpdateScore();
	}
	
	
	public short GetClickStage(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, click_stage);
	}
	
	public void SetClickStage(short value){
		this.click_stage = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	/**
	 * The sum is cast to short before the clamp, so 32767 plus 1 wraps to -32768 and is then
	 * stored as 0.
	 */
	public void AddClickStage(short addcnt){
		
		short total = (short) (GetClickStage() + addcnt);
		
		if(total < 0){
			total = 0;
		}
		
		SetClickStage(total);
	}
	
	
	
	
	public int GetGameItemUseCnt(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, gameItemUseCnt);
	}
	
	public void SetGameItemUseCnt(int gameItemUseCnt){
		this.gameItemUseCnt = ClbUtil.PackValueCipher(Applet.testValue, gameItemUseCnt);
	}
	
	/**
	 * Unlike most adders this total is not clamped, and each call also passes 4 to
	 * Applet.works.UpdateResult.
	 */
	public void AddGameItemUseCnt(int addcnt){
		int gameItemUseTotal = GetGameItemUseCnt() + addcnt;
		SetGameItemUseCnt(gameItemUseTotal);
		
		Applet.works.UpdateResult(4);
	}
	
	public short GetPlayItemCnt(int idx){
		
		return ClbUtil.GetUnpackCipherByShortArrayIndex(Applet.testValue, this.playItemCnt, idx);
	}
	
	public void SetPlayItemCnt(int idx, short value){
		
		ClbUtil.SetPackCipherByShortArrayIndex(Applet.testValue, playItemCnt, idx, value);
	}
	
	/**
	 * item_cnt is cut to short before the add and the sum is cast to short again, with no clamp,
	 * so a negative count can be stored.
	 */
	public void AddPlayItemCnt(int idx, int item_cnt){
		
		short total = (short) (GetPlayItemCnt(idx) + (short)item_cnt);
		SetPlayItemCnt(idx, total);
		
	}
	
	public byte GetLeftRight(){
		
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, leftright);
	}
	
	public void SetLeftRight(byte leftright){
		this.leftright = ClbUtil.PackValueCipher(Applet.testValue, leftright);
	}
	
	/**
	 * The cap applies only on read: a stored 250 reads as 197, 150 reads as 150, and SaveData
	 * writes the uncapped value.
	 */
	public int GetCharCardOpen(){
		
		int data = ClbUtil.GetUnpackValueCipher(Applet.testValue, charCardOpen);
		
		// 최대 197로 제한
		int real = (data < 197) ? data : 197;
				
		return real;
	}
	
	public void SetCharCardOpen(int s_charCardOpen){
		charCardOpen = ClbUtil.PackValueCipher(Applet.testValue, s_charCardOpen);
	}
	
	
	/**
	 * Steps every tick once per call. After AddDiaCnt, the 15th call takes dia_chagne_tick to 0
	 * and sets resourceUpdate_tick to 5, and the last step of that same call brings it to 4. Once
	 * nonzero, newScoreTick counts up instead, with no limit.
	 */
	public void Update(){
		
		if(scoreChangeTick > 0){
			scoreChangeTick--;
		}
		
		
		if(newScoreTick > 0){
			newScoreTick++;
		}
		
		if(dia_chagne_tick > 0){
			dia_chagne_tick--;
			if(dia_chagne_tick == 0){
				resourceUpdate_tick = 5;
			}
		}
		
		if(coin_change_tick > 0){
			coin_change_tick--;
			if(coin_change_tick == 0){
				resourceUpdate_tick = 5;
			}
		}
		
		if(resourceUpdate_tick > 0){
			resourceUpdate_tick--;
		}
		
	}
}
