/*
 * Handles in-app purchases of diamond packs and applies bought goods to the default hero. BuyLink
 * calls BuySet to fill a GameNet with the product id, name and price, then opens the platform
 * purchase dialog. BuySet also stores kind, index and count in storeSub, storeParam and
 * storeParam2, which the one-argument CashBuyApply later reads to credit the purchase.
 * BuyApplyByProductid runs that same BuySet and CashBuyApply pair on Applet.gameNet for a store
 * SKU.
 */
package com.ellator.game.solsmodel.game;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cdata.GameNet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.puzzle.GameMain;

import java.util.ArrayList;

public class GameNetConnect
{ 
	public static String AppID = "com.ellator.game.solsmodel";
	public static final short BUY_KIND_DIA				= 0;
	public static final short BUY_KIND_GAMEITEM			= 2;
	public static int bander_kind = 1;
	
	public static final String base64EncodedPublicKey =
	"YOUR_BASE64_ENCODED_PUBLIC_KEY"; 

	public static String ACTUAL_BUY_MENT = "";
	/**
	 * A product id's position is the diamond pack index used with the SkillBox.CASH_DIA arrays.
	 */
	public static final String[] PAYMENT_ID_CHIP = {
		"solsmodel.001", "solsmodel.002", "solsmodel.003", "solsmodel.004", "solsmodel.005" 
	}; 
	
	public static String ONE_KEY = "";

	/**
	 * When BuySet rejects the kind, returns false without opening the dialog; otherwise buyResult
	 * is cleared first.
	 */
	public boolean BuyLink(GameNet pData, int flag, int kind, int index, int cnt)
	{ 
		if(!BuySet(pData, flag, kind, index, cnt))
		{
			return false;
		}  
		pData.buyResult = 0;
		
		Applet.mainApp.IAP_popPurchaseDlg(pData.payCodeId, 
			pData.bp_pay_name, kind, index, pData.pay_money);
		return true;
	} 
	public float CheckPurchaseMoney(int kind, int index, int flag)
	{ 
		return 0;
	} 
	public boolean CashBuyApply(GameNet pData)
	{
		return CashBuyApply(pData, pData.storeSub, pData.storeParam, pData.storeParam2);
	} 
	/**
	 * Returns false on every path, so the result does not show whether anything was applied.
	 */
	public boolean CashBuyApply(GameNet pData, int kind, int index, int cnt)
	{ 
		switch(kind)
		{
		case BUY_KIND_DIA:
			if(index < 0 || index >= SkillBox.CASH_DIA_MAXNUM)
			{
				return false;
			}
			CharacterManager.defaultHeroData.AddDiaCnt(SkillBox.CASH_DIA_CNT[index]);
			Applet.SaveFile(3, CharacterManager.defaultHeroIndex, 0);
			break;
		case BUY_KIND_GAMEITEM:
			// Index CASH_GAMEITEM_MAXNUM is accepted as one extra entry that is paid in coins
			// rather than diamonds.
			if(index < 0 || index >= (SkillBox.CASH_GAMEITEM_MAXNUM+1))
			{
				return false;
			} 
			if(index < SkillBox.CASH_GAMEITEM_MAXNUM)
			{
				// The price row is picked by cnt, which also names the play item being bought, and
				// the column by index.
				CharacterManager.defaultHeroData.AddDiaCnt(
						-SkillBox.CASH_GAMEITEM_MONEY[cnt][index]);
			}
			else
			{
				CharacterManager.defaultHeroData.AddCoinCnt(
						-SkillBox.CASH_GAMEITEM_MONEY[cnt][index]);
			} 
			CharacterManager.defaultHeroData.AddPlayItemCnt(cnt, SkillBox.CASH_GAMITEM_CNT[index]);
			Applet.SaveFile(3, CharacterManager.defaultHeroIndex, 0);
			break;
		default:
			break;
		} 
		// The thanks voice plays for every kind, including kinds that matched no case and changed
		// nothing.
		GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, cons.VOC_THANKS, 0, 0, 0, 0);
		return false;
	} 
	public boolean BuySet(GameNet pData, int flag, int kind, int index, int cnt)
	{
		// Clears payCount on the shared Applet.gameNet, not on pData.
		Applet.gameNet.payCount = 0;
		switch(kind)
		{
		case BUY_KIND_DIA:
			// Index is not range-checked here, so a value outside PAYMENT_ID_CHIP throws
			// ArrayIndexOutOfBoundsException; the price row is chosen by Applet.language.
			pData.payCodeId = PAYMENT_ID_CHIP[index];
			pData.bp_pay_name = SkillBox.CASH_DIA_NAME[index];
			pData.pay_money = SkillBox.CASH_DIA_MONEY[Applet.language][index];
			pData.bp_pay_money = "" + pData.pay_money;
			break;
		default:
			// Only diamond packs can be bought through the store; any other kind shows message 10
			// and fails.
			pData.SetMessage(10, 0);
			return false;
		} 
		pData.storeKind = flag;
		pData.storeSub = kind;
		pData.storeParam = index;
		pData.storeParam2 = cnt;
		return true;
	} 
	public boolean BuyApplyByProductid(String sku)
	{ 
		Applet.gameNet.payCount = 0;
		for(int i = 0; i < PAYMENT_ID_CHIP.length; i++ )
		{
			if(sku.equals(PAYMENT_ID_CHIP[i]))
			{
				// BUY_KIND_DIA
				BuySet(Applet.gameNet, 1, 0, i, 0); 
				CashBuyApply(Applet.gameNet);
				// Returns true once the SKU matches, whatever CashBuyApply reports.
				return true;
			}
		} 
		return false;
	} 
	public static ArrayList<String> GetAllInappName()
	{ 
		// Returns a new list of the product ids in array order.
		ArrayList<String> out_arry = new ArrayList<String>();
		for(int i = 0; i < GameNetConnect.PAYMENT_ID_CHIP.length; i++ )
		{
			out_arry.add(GameNetConnect.PAYMENT_ID_CHIP[i]);
		}		
		return out_arry;
	} 
}
