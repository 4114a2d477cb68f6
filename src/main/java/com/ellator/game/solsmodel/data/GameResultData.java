/*
 * Holds one game result: mode, stage, score, star count, and coin and experience increments. Each
 * field is kept in packed form through ClbUtil.PackValueCipher with Applet.testValue and read back
 * through its matching getter, and SaveData streams the packed fields to ClbRms.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class GameResultData {
	
	
	/**
	 * Packed values; set them only through the setters so the getters unpack them correctly.
	 */
	private byte gameMode;
	private short stage;
	private int score;
	
	private byte starCnt;

	private short coinInc;
	private short experienceInc;

	
	
	/**
	 * Writes byte, short, int, byte, short, short in that order, packed as stored, so any reader
	 * must follow the same sequence and widths. Always returns 1.
	 */
	public int SaveData(){
		
		ClbRms.writeByte(gameMode);
		
		ClbRms.writeShort(stage);
		ClbRms.writeInt(score);
		
		ClbRms.writeByte(starCnt);
		
		ClbRms.writeShort(coinInc);
		ClbRms.writeShort(experienceInc);
		
		return 1;
	}
	
	public byte GetGameMode(){
		
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, gameMode);
	}
	
	public void SetGameMode(byte value){
		gameMode = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public short GetStage(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, stage);
	}
	public void SetStage(short value){
		stage = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public int GetScore(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, score);
	}
	public void SetScore(int value){
		score = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public byte GetStarCnt(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, starCnt);
	}
	public void SetStarCnt(byte value){
		starCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public short GetCoinInc(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, coinInc);
	}
	public void SetCoinInc(short value){
		coinInc = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public short GetExperienceInc(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, experienceInc);
	}
	public void SetExperienceInc(short value){
		experienceInc = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
}
