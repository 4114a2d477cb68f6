/*
 * Stores per-theme progress: a general data block plus star counts, scores, play times, click
 * counts and character bonus flags. Each value is held in the packed form produced by ClbUtil with
 * Applet.testValue, so it must be read and written only through the Get and Set methods, never
 * through the raw arrays. LoadData and SaveData move all six arrays in one fixed order to a record
 * named after the theme index. When the record cannot be opened, LoadData fills the arrays with
 * defaults instead.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class ThemaProc {
    //===============================================================
    // 기타 자료들을 저장한다.
    //===============================================================
    public static final int DATA_SIZE = 100;
    
    /**
     * The record name is this prefix followed by the theme index; for example, theme 2 uses
     * "TMA2".
     */
    private static final String FILE_NAME = "TMA";
    private static final int FILE_SIZE = 35000;
    
    public byte[] data = new byte[ DATA_SIZE ];
    private int themaIndex;
    private int curStage;
    
    /**
     * Per-stage arrays have 2500 slots each, and charBonus has 500.
     */
    private byte[] star_cnt = new byte[2500];
    private int[] score = new int[2500];
    private int[] playTime = new int[2500];
    private short[] playClick = new short[2500];
    
    private byte[] charBonus = new byte[500];
    
    /**
     * The theme index is set here because LoadData and SaveData build the record name from it.
     */
    public ThemaProc( int _thema ) {
    	SetThemaIndex( _thema );
    }
    
    public boolean LoadData()    {
        boolean ret = true;
        
        String tmpFilename = FILE_NAME + this.GetThemaIndex();
        // The record is opened with false here and with true in SaveData.
        if (ClbRms.open(tmpFilename, false, FILE_SIZE))
        {
            // This read order must stay identical to the write order in SaveData.
            ClbRms.readByteArray(data, 0, data.length); 
            ClbRms.readByteArray(star_cnt, 0, star_cnt.length); 
            ClbRms.readIntArray(score, 0, score.length); 
            ClbRms.readIntArray(playTime, 0, playTime.length); 
            ClbRms.readShortArray(playClick, 0, playClick.length); 
            ClbRms.readByteArray(charBonus, 0, charBonus.length); 
        }
        else
        {
            // The defaults are 0 for data, star_cnt and score, 99*60*1000 (5,940,000) for
            // playTime, 10000 for playClick and 100 for charBonus.
            ClbUtil.PackCipherArrayMemset( Applet.testValue, this.data, 0, 0, this.data.length);
            ClbUtil.PackCipherArrayMemset( Applet.testValue, this.star_cnt, 0, 0, this.star_cnt.length);
            ClbUtil.PackCipherIntArrayMemset( Applet.testValue, this.score, 0, 0, this.score.length);
            ClbUtil.PackCipherIntArrayMemset( Applet.testValue, this.playTime, 99*60*1000, 0, this.playTime.length);
            ClbUtil.PackCipherShortArrayMemset( Applet.testValue, this.playClick, 10000, 0, this.playClick.length);
            ClbUtil.PackCipherArrayMemset( Applet.testValue, this.charBonus, 100, 0, this.charBonus.length);
            
            this.SetCurStage( 0 );
            
            // Returning false tells the caller that defaults were used rather than saved progress.
            ret = false;
        }
        
        // close is called on both paths, including when open failed.
        ClbRms.close();
        
        return ret;
    }    
    
    public boolean SaveData()
    {
        boolean ret = true;
        
        String tmpFilename = FILE_NAME + this.GetThemaIndex();
        if (ClbRms.open(tmpFilename, true, FILE_SIZE))
        {
            ClbRms.writeByteArray(data, 0, data.length);
            ClbRms.writeByteArray(star_cnt, 0, star_cnt.length);
            ClbRms.writeIntArray(score, 0, score.length);
            ClbRms.writeIntArray(playTime, 0, playTime.length);
            ClbRms.writeShortArray(playClick, 0, playClick.length);
            ClbRms.writeByteArray(charBonus, 0, charBonus.length);
        }
        else
        {
            ret = false;
        }
        
        ClbRms.close();
        
        return ret;
    }
    
    /**
     * Sums the star counts of stages 0 up to ThemaStageMax for this theme; for stages with 3, 2
     * and 0 stars it returns 5.
     */
    public int GetStarCntTotal(){
        int totalStar = 0;
        final int thema = GetThemaIndex();
        final int totalStage = ThemaManager.ThemaStageMax[ thema ];
        
        for( int stage_i = 0; stage_i < totalStage; stage_i++ )
        {
            totalStar += GetStarCnt( stage_i );
        }
        
        return totalStar;
    }
    
    /**
     * Counts the stages whose star count equals starType; with stars 3, 2 and 0 and a starType of
     * 3, it returns 1.
     */
    public int GetStarCntTotal( final int starType ) {
        int totalStarThema = 0;
        final int thema = GetThemaIndex();
        final int totalStage = ThemaManager.ThemaStageMax[ thema ];
        
        for( int stage_i = 0; stage_i < totalStage; stage_i++ )
        {
            if( GetStarCnt( stage_i ) == starType )
                totalStarThema += 1;
        }
            
        return totalStarThema;
    }
    
    public int GetThemaIndex(){
        return ClbUtil.GetUnpackValueCipher( Applet.testValue, themaIndex );
    }
    
    public void SetThemaIndex( final int _themaIndex ) {
        themaIndex = ClbUtil.PackValueCipher( Applet.testValue, _themaIndex );
    }
    
    public int GetData( final int index ) {
        return ClbUtil.GetUnpackCipherByArrayIndex4( Applet.testValue, data, index );
    }
    
    public void SetData( final int index, final int value ) {
        ClbUtil.SetPackCipherByArrayIndex4( Applet.testValue, data, index, value );
    }
    
    /**
     * Unpacks the value, adds to it and packs the result again, so the stored form stays
     * consistent.
     */
    public void AddData( final int index, final int value ) {
        final int dVal = GetData( index );
        SetData( index, dVal + value );
    }
    
    public int GetCurStage() {
        return ClbUtil.GetUnpackValueCipher( Applet.testValue, curStage );
    }
    
    public void SetCurStage( final int _curStage ) {
        curStage = ClbUtil.PackValueCipher( Applet.testValue, _curStage );
    }
    
    public byte GetStarCnt( final int index ) {
        return ClbUtil.GetUnpackCipherByArrayIndex( Applet.testValue, star_cnt, index );
    }
    
    public void SetStarCnt( final int index, final byte value ) {
        ClbUtil.SetPackCipherByArrayIndex( Applet.testValue, star_cnt, index, value );
    }
    
    /**
     * The sum is narrowed to byte before it is stored, so a result above 127 wraps.
     */
    public void AddStarCnt( final int index, final byte value ) {
        final byte dVal = GetStarCnt( index );
        SetStarCnt( index, (byte)(dVal + value) );
    }
    
    public int GetScore( final int index ) {
        return ClbUtil.GetUnpackCipherByIntArrayIndex( Applet.testValue, score, index );
    }
    
    public void SetScore( final int index, final int value ) {
        ClbUtil.SetPackCipherByIntArrayIndex( Applet.testValue, score, index, value );
    }
    
    public void AddScore( final int index, final int value ) {
        final int dVal = GetScore( index );
        SetScore( index, dVal + value );
    }
    
    public int GetPlayTime( final int index ) {
        return ClbUtil.GetUnpackCipherByIntArrayIndex( Applet.testValue, playTime, index );
    }
    
    public void SetPlayTime( final int index, final int value ) {
        ClbUtil.SetPackCipherByIntArrayIndex( Applet.testValue, playTime, index, value );
    }
    
    public void AddPlayTime( final int index, final int value ) {
        final int dVal = GetPlayTime( index );
        SetPlayTime( index, dVal + value );
    }
    
    public short GetPlayClick( final int index ) {
        return ClbUtil.GetUnpackCipherByShortArrayIndex( Applet.testValue, playClick, index );
    }
    
    public void SetPlayClick( final int index, final short value ) {
        ClbUtil.SetPackCipherByShortArrayIndex( Applet.testValue, playClick, index, value );
    }
    
    /**
     * The sum is narrowed to short before it is stored, so a result above 32767 wraps.
     */
    public void AddPlayClick( final int index, final short value ) {
        final short dVal = GetPlayClick( index );
        SetPlayClick( index, (short)(dVal + value) );
    }
    
    public byte GetCheckCharBonus( final int index ) {
        return ClbUtil.GetUnpackCipherByArrayIndex( Applet.testValue, charBonus, index );
    }
    
    public void SetCheckCharBonus( final int index, final byte value ) {
        ClbUtil.SetPackCipherByArrayIndex( Applet.testValue, charBonus, index, value );
    }

}
