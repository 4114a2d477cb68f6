/*
 * Describes one reward, which is diamonds, coins, a specific play item or a number of random play
 * items, and grants it to the default hero. Apply first checks the reward with CheckAvailable,
 * then credits it, optionally saves the hero file, plays a sound and optionally posts a notice.
 * ToString and Draw turn the same fields into display text.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;

public class M_Compensation {
    public static final byte COMPENSATION_DIA = 0;
    public static final byte COMPENSATION_COIN = 1;
    public static final byte COMPENSATION_ITEM = 2;
    public static final byte COMPENSATION_RAND_ITEM = 3;
    /**
     * COMPENSATION_MAXNUMBER is the count of the four kinds above.
     */
    public static final byte COMPENSATION_MAXNUMBER = 4;

    // 보상 데이터
    public byte kind;
    /**
     * param is used only by the item kind, as the play item index.
     */
    public byte param;
    public int value;

    public void Set( int _kind, int _param, int data ) {
        kind = (byte) _kind;
        param = (byte) _param;
        value = data;
    }

    /**
     * The shorter overloads default to posting the notice and saving the file.
     */
    public void Apply() {
        Apply( true );
    }

    public void Apply( boolean bAddNoticeStr ) {
        Apply( bAddNoticeStr, true );
    }

    public void Apply( boolean bAddNoticeStr, boolean bSave ) {
        // An invalid reward is ignored completely: nothing is granted, saved, played or posted.
        if( !CheckAvailable( kind, param, value ) ) return;

        if( kind == COMPENSATION_DIA ) {
            CharacterManager.defaultHeroData.AddDiaCnt( value );
            if( bSave )
                Applet.SaveFile( 3,
                        CharacterManager.defaultHeroIndex, 0 );
        }
        else if( kind == COMPENSATION_COIN ) {
            CharacterManager.defaultHeroData.AddCoinCnt( value );
            if( bSave )
                Applet.SaveFile( 3,
                        CharacterManager.defaultHeroIndex, 0 );
        }
        else if( kind == COMPENSATION_ITEM ) {
            CharacterManager.defaultHeroData.AddPlayItemCnt( param,
                    value );
            if( bSave )
                Applet.SaveFile( 3,
                        CharacterManager.defaultHeroIndex, 0 );
        }
        else if( kind == COMPENSATION_RAND_ITEM ) {
            // Each unit rolls one of the five items separately, so a value of 3 gives three rolls
            // that may repeat.
            for( int i = 0; i < value; i++ ) {
                int randItem = ClbUtil.Rand( 5 );
                CharacterManager.defaultHeroData.AddPlayItemCnt( randItem, 1 );
            }
            if( bSave )
                Applet.SaveFile( 3,
                        CharacterManager.defaultHeroIndex, 0 );
        }

        // The sound and notice run even when bSave is false.
        Sound.SetEf( 11 );
        if( bAddNoticeStr )
            Applet.AddNoticeString( ToString( 1 ), 4 );
    }

    public String ToString( int isKill ) {
        return ToString( kind, param, value, isKill );
    }

    /**
     * An isKill of 1 appends an extra word to the text, and an unknown kind falls back to a
     * generic word.
     */
    public static String ToString( int _kind, int _param, int value, int isKill ) {
        String ret = null;

        if( _kind == COMPENSATION_DIA )
            ret = Applet.ConvertNumberDotString( value ) + " "
                    + LanguageGlobal.STR_SRC_WORD[2];
        else if( _kind == COMPENSATION_COIN )
            ret = Applet.ConvertNumberDotString( value ) + " "
                    + LanguageGlobal.STR_SRC_WORD[3];
        else if( _kind == COMPENSATION_ITEM )
            ret = SkillBox.playItem_name[_param] + " " + value
                    + LanguageGlobal.STR_SRC_WORD[8];
        else if( _kind == COMPENSATION_RAND_ITEM )
            ret = String.format( LanguageGlobal.STR_SRC_ETC_2[33], value );
        else
            ret = LanguageGlobal.STR_SRC_WORD[6];

        if( isKill == 1 )
            ret += " " + LanguageGlobal.STR_SRC_WORD[7];

        return ret;
    }

    public void Draw( int x, int y, int w, int h, int color ) {
        String drawString = ToString( 0 );

        Graph.SetColor( color );
        ClbTextData.DrawString_Simple( drawString, x, y, w, h );
    }

    /**
     * Valid ranges are diamonds 1..1000, coins 1..10000, items 1..100 with param 0..4, and random
     * items 1..1000; any other kind is rejected.
     */
    public static boolean CheckAvailable( int _kind, int _param, int value ) {
        if( _kind == COMPENSATION_DIA ) {
            if( value <= 0 || value > 1000 ) return false;
        }
        else if( _kind == COMPENSATION_COIN ) {
            if( value <= 0 || value > 10000 ) return false;
        }
        else if( _kind == COMPENSATION_ITEM ) {
            if( value <= 0 || value > 100 || _param < 0
                    || _param >= 5 ) return false;
        }
        else if( _kind == COMPENSATION_RAND_ITEM ) {
            if( value > 1000 || value < 1 ) return false;
        }
        else {
            return false;
        }

        return true;
    }

}
