/*
 * Keeps five card sets, each with a character mark and a pattern for 16 cards, per-set usage
 * counts of marks and patterns, a card back per set and the index of the selected set, and renders
 * the selected set into one sheet image. Every stored value goes through ClbUtil pack/unpack
 * helpers keyed by Applet.testValue, so the raw arrays do not hold plain values and code must read
 * and write them only through the Get/Set/Add accessors. Init must run first because it allocates
 * the arrays; LoadResource and LoadCardCharImageAll must run before DrawCardChar, which
 * ChangeCardChar and DrawCardChar_LoadFree reach. Copy_Send, Copy_Receive and the array overloads
 * of Reset and Calc work on caller-owned plain arrays at least as long as one set's arrays.
 */
package com.ellator.game.solsmodel.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.ImgData;
import com.ellator.game.solsmodel.lib.myImage;

public class CardChar 
{
	
	/**
	 * Puts every set into its default state: card back 0, marks 1 on cards 1, 5, 9 and 13, marks 2
	 * on cards 2, 6, 10 and 14, mark 0 and pattern 0 elsewhere. Reset_CardMarkPattern then
	 * rebuilds the counts. For example, if GetCharCardOpen returns at least 2, each set ends with
	 * mark counts 8, 4 and 4 for marks 0, 1 and 2 and a count of 16 for pattern 0.
	 */
	public void Initialize()
	{
		for( int i = 0; i < 5; i++ ){
			SetSelectCardBack(i, (byte)0);
			ClbUtil.PackCipherShortArrayMemset( Applet.testValue, cardCharMark[i], 0, 0, cardCharMark[i].length);
			ClbUtil.PackCipherArrayMemset( Applet.testValue, cardPatternMark[i], 0, 0, cardPatternMark[i].length);
			ClbUtil.PackCipherArrayMemset( Applet.testValue, cardMarkCnt[i], 0, 0, cardMarkCnt[i].length);
			ClbUtil.PackCipherArrayMemset( Applet.testValue, cardPatternCnt[i], 0, 0, cardPatternCnt[i].length);
			this.SetCardCharMark(i, 1, (short)1);
			this.SetCardCharMark(i, 5, (short)1);
			this.SetCardCharMark(i, 9, (short)1);
			this.SetCardCharMark(i, 13,(short)1);
			this.SetCardCharMark(i, 2, (short)2);
			this.SetCardCharMark(i, 6, (short)2);
			this.SetCardCharMark(i, 10,(short)2);
			this.SetCardCharMark(i, 14,(short)2);
			Reset_CardMarkPattern( i );
		}
		this.SetCurSelectCard( (byte)0 );
	}
	
	
	/**
	 * Allocates storage for 5 sets: 16 card slots for marks and patterns, 198 mark counters and 7
	 * pattern counters. The 198 matches imgCharCard and the clamp in GetCardCharMark. Calling it
	 * again drops all existing data.
	 */
	public void Init()
	{
		selectCardBack = new byte[5];
		cardCharMark = new short[5][];
		cardPatternMark = new byte[5][];
		cardMarkCnt = new byte[5][];
		cardPatternCnt = new byte[5][];
		for( int i = 0; i < 5; i++ ){
			cardCharMark[i] = new short[16];
			cardPatternMark[i] = new byte[16];
			cardMarkCnt[i] = new byte[198];
			cardPatternCnt[i] = new byte[7];
		}
	}
	
	
	/**
	 * Writes the sets in a fixed order that LoadData reads back in the same order, so the two must
	 * change together. Each of the five passes writes the whole selectCardBack array, then that
	 * set's marks (16 shorts), patterns (16), mark counts (198) and pattern counts (7). The
	 * selected-set byte comes last. Values are written in their packed form. Always returns 1.
	 */
	public int SaveData()
	{
		for( int i = 0; i < 5; i++ ){
			ClbRms.writeByteArray( selectCardBack, 0, selectCardBack.length);
			ClbRms.writeShortArray( cardCharMark[i], 0, cardCharMark[i].length);
			ClbRms.writeByteArray( cardPatternMark[i], 0, cardPatternMark[i].length);
			ClbRms.writeByteArray( cardMarkCnt[i], 0, cardMarkCnt[i].length);
			ClbRms.writeByteArray( cardPatternCnt[i], 0, cardPatternCnt[i].length);
		}
		ClbRms.writeByte( curSelectCard );
		return 1;
	}
	
	
	public int LoadData()
	{
		for( int i = 0; i < 5; i++ ){
			ClbRms.readByteArray( selectCardBack, 0, selectCardBack.length);
			ClbRms.readShortArray( cardCharMark[i], 0, cardCharMark[i].length);
			ClbRms.readByteArray( cardPatternMark[i], 0, cardPatternMark[i].length);
			ClbRms.readByteArray( cardMarkCnt[i], 0, cardMarkCnt[i].length);
			ClbRms.readByteArray( cardPatternCnt[i], 0, cardPatternCnt[i].length);
		}
		// The packed byte is read back raw; GetCurSelectCard unpacks it and falls back to set 0
		// when the result is outside 0..4.
		curSelectCard = (byte)ClbRms.readByte();
		return 1;
	}
	
	
	public void LoadResource()
	{
		// Only the null check on imgCard guards the reload, so a second call loads nothing while
		// imgCard exists. FreeResource nulls it so a later call loads again.
		if( imgCard == null ){
			// The flag is raised only while imgCard is created and is cleared before the other
			// images are loaded. DrawCardChar later draws onto imgCard's bitmap.
			ClbLoader.bImmutableImage = true;
			this.imgCard = ClbLoader.CreateImage( 800 );
			ClbLoader.bImmutableImage = false;
			this.imgCardPattern = ClbLoader.CreateImage( 600, 0xff, 0 );
			this.imgBigCardPattern = ClbLoader.CreateImage( 400, 0xff, 0 );
			this.imgCardBack = ClbLoader.CreateImage( 816, 0xff, 0 );
			this.imgCardMark = ClbLoader.CreateImage( 808, 0xffff, 0 );
			this.imgCardShape = ClbLoader.CreateImage( 818, 0xff, 0 );		
			ClbUtil.SystemGC();
		}
	}
	
	
	public void FreeResource()
	{
		// Each field is nulled after deletion so LoadResource's null check and later draws do not
		// see a deleted image.
		cons.SAFE_DELETE_IMAGE(this.imgCard);
		this.imgCard = null;
		cons.SAFE_DELETE_IMAGE(this.imgCardPattern);
		this.imgCardPattern = null;
		cons.SAFE_DELETE_IMAGE(this.imgBigCardPattern);
		this.imgBigCardPattern = null;
		cons.SAFE_DELETE_IMAGE(this.imgCardBack);
		this.imgCardBack = null;
		cons.SAFE_DELETE_IMAGE(this.imgCardMark);
		this.imgCardMark = null;
		cons.SAFE_DELETE_IMAGE(this.imgCardShape);
		this.imgCardShape = null;
		ClbUtil.SystemGC();
	}
	
	
	public boolean ChangeCardChar()
	{
		// Saves first and then redraws the sheet. Unlike DrawCardChar_LoadFree, it does not load
		// the character card images, so they must already be loaded. Always returns true even if
		// drawing fails.
		Applet.SaveFile( 14, 0, 0 );
		
		DrawCardChar();
		
		return true;
	}
	
	
	/**
	 * Loads the character card images for every opened card.
	 * @return false if the images are already loaded
	 */
	public boolean LoadCardCharImageAll()
	{
		// Only slot 0 is checked, so a call while any earlier load is still in place returns false
		// and loads nothing.
		if( imgCharCard[0] != null )
			return false;
		// The loop bound is inclusive. For example, a count of 5 loads resource ids 601 to 606
		// into slots 0 to 5.
		int i, maxCnt = CharacterManager.defaultHeroData.GetCharCardOpen();
			
		for( i = 0; i <= maxCnt; i++ )
			this.imgCharCard[ i ] = ClbLoader.CreateImage( 601 + i );
		
		ClbUtil.SystemGC();
		
		return true;
	}
	
	
	/**
	 * Frees the character card images for every opened card.
	 * @return
	 */
	public boolean FreeCardCharImageAll()
	{
		// Frees slots 0..count using the count read now, so it reaches the same slots as
		// LoadCardCharImageAll only if GetCharCardOpen returns the same value at both calls.
		int i, maxCnt = CharacterManager.defaultHeroData.GetCharCardOpen();
		for( i = 0; i <= maxCnt; i++ ){
			cons.SAFE_DELETE_IMAGE( imgCharCard[i] );
			imgCharCard[i] = null;
		}

		ClbUtil.SystemGC();
		
		return true;
	}
	
	
	/**
	 * Loads consecutive big character card images starting at the given mark.
	 * @param mark first card mark
	 * @param szAll number of images to load (at most 2)
	 * @return number of loaded images
	 */
	public int LoadBigCharCard_Continue( int mark, int szAll )
	{
		// There are only two big-image slots, so the count is clamped to 2. For example, mark 3
		// with szAll 5 loads ids 404 and 405 and returns 2. A zero or negative szAll loads nothing
		// and is returned unchanged.
		if( szAll > 2 )
			szAll = 2;
		// Frees the old images before the slots are overwritten.
		FreeBigCharCard();

		for( int i = 0; i < szAll; i++ )
			this.imgBigCharCard[i] = ClbLoader.CreateImage( 401 + mark + i );

		return szAll;
	}
	

	/**
	 * Loads big character card images picked from random card positions.
	 * @param szAll number of images to load (at most 2)
	 * @return number of loaded images
	 */
	public int LoadBigCharCard_Random( int szAll )
	{
		// Picks distinct card positions in the selected set, not distinct marks. If two chosen
		// positions carry the same mark, the same image id is loaded into both slots. Returns 0
		// without freeing anything when szAll is not positive.
		int i;
		int[] array = new int[2];
		
		if( szAll <= 0 )
			return 0;
		
		if( szAll > 2 )
			szAll = 2;
		
		FreeBigCharCard();

		// Unused entries are set to -1, which never equals a card position. The duplicate scan
		// also only looks at entries already filled (j < i).
		ClbUtil.memset( array, -1, 0, 2 );
		i = 0;
		// A repeated position skips the increment and draws again, so the loop ends only after
		// szAll distinct positions have been found.
		while( i < szAll ){
			int r = ClbUtil.Rand( 16 );
			boolean b = false;
			for( int j = 0; j < i; j++ ){
				if( array[j] == r ){ // position already picked
					b = true;
					break;
				}
			}
			if( b == true )
				continue;
			
			// GetCardCharMark clamps the mark to 0..197, so the id passed to CreateImage stays
			// within 401..598.
			short mark = GetCardCharMark( GetCurSelectCard(), r );

			this.imgBigCharCard[i] = ClbLoader.CreateImage( 401 + mark );
			array[i] = r;
			
			i++;
		}
		
		return szAll;
	}
	

	
	/**
	 * Frees the big character card images.
	 * @return 
	 */
	public boolean FreeBigCharCard()
	{
		for( int i = 0; i < 2; i++ ){
			cons.SAFE_DELETE_IMAGE( imgBigCharCard[i] );
			imgBigCharCard[i] = null;
		}
		return true;
	}
	
	
	/**
	 * Copies the given arrays into the currently selected card, skipping out-of-range values.
	 * @return false if an array is null or too short
	 */
	public boolean Copy_Receive( short[] cardCharMark, byte[] cardPatternMark, byte[] cardMarkCnt, byte[] cardPatternCnt )
	{
		// Entries outside the accepted range are skipped, not rejected: marks must be
		// 0..GetCharCardOpen, patterns 0..6, counts 0..15. A skipped entry leaves the card's
		// previous value in place, so the result can mix old and new data. For example, with 4
		// opened cards an incoming mark 7 at position 3 keeps card 3's old mark. The counts are
		// stored as given and are not recomputed from the marks.
		byte curSelectCard = GetCurSelectCard();
		int maxCnt = CharacterManager.defaultHeroData.GetCharCardOpen();
		
		if( cardCharMark == null || cardPatternMark == null || cardMarkCnt == null || cardPatternCnt == null )
			return false;
		
		if( cardCharMark.length < this.cardCharMark[curSelectCard].length 
			|| cardPatternMark.length < this.cardPatternMark[curSelectCard].length  
			|| cardMarkCnt.length < this.cardMarkCnt[curSelectCard].length 
			|| cardPatternCnt.length < this.cardPatternCnt[curSelectCard].length  )
			return false;
			
		for( int i = 0; i < this.cardCharMark[curSelectCard].length; i++ ){
			if( cardCharMark[i] < 0 || cardCharMark[i] > maxCnt )
				continue;
			
			SetCardCharMark( curSelectCard, i, cardCharMark[i] );
		}
		 
		for( int i = 0; i < this.cardPatternMark[curSelectCard].length; i++ ){
			if( cardPatternMark[i] < 0 || cardPatternMark[i] >= 7 )
				continue;
			SetCardPatternMark( curSelectCard, i, cardPatternMark[i] );
		}
		
		for( int i = 0; i < this.cardMarkCnt[curSelectCard].length; i++ ){
			if( cardMarkCnt[i] < 0 || cardMarkCnt[i] >= 16 )
				continue;
			SetCardMarkCnt( curSelectCard, i, cardMarkCnt[i] );
		}
		
		for( int i = 0; i < this.cardPatternCnt[curSelectCard].length; i++ ){
			if( cardPatternCnt[i] < 0 || cardPatternCnt[i] >= 16 )
				continue;
			SetCardPatternCnt( curSelectCard, i, cardPatternCnt[i] );
		}
		
		return true;
	}
	
	
	/**
	 * Copies the currently selected card into the given arrays, skipping out-of-range values.
	 * @return false if an array is null or too short
	 */
	public boolean Copy_Send( short[] cardCharMark, byte[] cardPatternMark, byte[] cardMarkCnt, byte[] cardPatternCnt )
	{
		// Mirrors Copy_Receive in the other direction. A stored value outside the same ranges
		// leaves the caller's element untouched. The mark getter already clamps below 0, so only
		// the upper bound can skip a mark; the pattern getter clamps to 0..15, so patterns 7..15
		// are skipped here.
		byte curSelectCard = GetCurSelectCard();
		int maxCnt = CharacterManager.defaultHeroData.GetCharCardOpen();
		
		if( cardCharMark == null || cardPatternMark == null || cardMarkCnt == null || cardPatternCnt == null )
			return false;
		if( cardCharMark.length < this.cardCharMark[curSelectCard].length 
			|| cardPatternMark.length < this.cardPatternMark[curSelectCard].length  
			|| cardMarkCnt.length < this.cardMarkCnt[curSelectCard].length 
			|| cardPatternCnt.length < this.cardPatternCnt[curSelectCard].length  )
			return false;
			
		for( int i = 0; i < this.cardCharMark[curSelectCard].length; i++ ){
			if( GetCardCharMark( curSelectCard, i ) < 0 || GetCardCharMark( curSelectCard, i ) > maxCnt )
				continue;
			
			cardCharMark[i] = GetCardCharMark( curSelectCard, i );
		}
		 
		for( int i = 0; i < this.cardPatternMark[curSelectCard].length; i++ ){
			if( GetCardPatternMark( curSelectCard, i ) < 0 || GetCardPatternMark( curSelectCard, i ) >= 7 )
				continue;
			cardPatternMark[i] = GetCardPatternMark( curSelectCard, i );
		}
		
		for( int i = 0; i < this.cardMarkCnt[curSelectCard].length; i++ ){
			if( GetCardMarkCnt( curSelectCard, i ) < 0 || GetCardMarkCnt( curSelectCard, i ) >= 16 )
				continue;
			cardMarkCnt[i] = GetCardMarkCnt( curSelectCard, i );
		}
		
		for( int i = 0; i < this.cardPatternCnt[curSelectCard].length; i++ ){
			if( GetCardPatternCnt( curSelectCard, i ) < 0 || GetCardPatternCnt( curSelectCard, i ) >= 16 )
				continue;
			cardPatternCnt[i] = GetCardPatternCnt( curSelectCard, i );
		}
		
		return true;
	}
	
	
	/**
	 * Resets the marks and patterns of the given card to the defaults.
	 */
	public void Reset_CardMarkPattern( int curSelectCard )
	{
		// An index outside 0..4 returns silently. The card back and the selected set are not
		// changed; only marks, patterns and counts are reset, and the counts are then rebuilt by
		// Calc_CardMarkPattern.
		if( curSelectCard < 0 || curSelectCard >= 5 )
			return;
		
		ClbUtil.PackCipherShortArrayMemset( Applet.testValue, this.cardCharMark[curSelectCard], 0, 0, this.cardCharMark[curSelectCard].length);
		ClbUtil.PackCipherArrayMemset( Applet.testValue, this.cardPatternMark[curSelectCard], 0, 0, this.cardPatternMark[curSelectCard].length);
		ClbUtil.PackCipherArrayMemset( Applet.testValue, this.cardMarkCnt[curSelectCard], 0, 0, this.cardMarkCnt[curSelectCard].length);
		ClbUtil.PackCipherArrayMemset( Applet.testValue, this.cardPatternCnt[curSelectCard], 0, 0, this.cardPatternCnt[curSelectCard].length);
		
		this.SetCardCharMark( curSelectCard, 1, (short)1 );
		this.SetCardCharMark( curSelectCard, 5, (short)1 );
		this.SetCardCharMark( curSelectCard, 9, (short)1 );
		this.SetCardCharMark( curSelectCard, 13,(short)1 );
		
		this.SetCardCharMark( curSelectCard, 2, (short)2 );
		this.SetCardCharMark( curSelectCard, 6, (short)2 );
		this.SetCardCharMark( curSelectCard, 10,(short)2 );
		this.SetCardCharMark( curSelectCard, 14,(short)2 );
		
		Calc_CardMarkPattern( curSelectCard );
	}
	
	
	/**
	 * Resets the given arrays to the default marks and patterns.
	 * @return false if an array is null or too short
	 */
	public boolean Reset_CardMarkPattern( short[] cardCharMark, byte[] cardPatternMark, byte[] cardMarkCnt, byte[] cardPatternCnt )
	{
		// Uses the selected set only to learn the minimum array lengths. It fills the caller's
		// arrays with plain, unpacked defaults and zeroes their whole length, including any
		// elements beyond what one set uses.
		byte curSelectCard = GetCurSelectCard();
		
		if( cardCharMark == null || cardPatternMark == null || cardMarkCnt == null || cardPatternCnt == null )
			return false;
		
		if( cardCharMark.length < this.cardCharMark[curSelectCard].length 
			|| cardPatternMark.length < this.cardPatternMark[curSelectCard].length  
			|| cardMarkCnt.length < this.cardMarkCnt[curSelectCard].length 
			|| cardPatternCnt.length < this.cardPatternCnt[curSelectCard].length  )
			return false;
		
		ClbUtil.memset( cardCharMark, 0, 0, cardCharMark.length );
		ClbUtil.memset( cardPatternMark, 0, 0, cardPatternMark.length );
		ClbUtil.memset( cardMarkCnt, 0, 0, cardMarkCnt.length );
		ClbUtil.memset( cardPatternCnt, 0, 0, cardPatternCnt.length );
		
		cardCharMark[1] = 1;
		cardCharMark[5] = 1;
		cardCharMark[9] = 1;
		cardCharMark[13] = 1;
		cardCharMark[2] = 2;
		cardCharMark[6] = 2;
		cardCharMark[10] = 2;
		cardCharMark[14] = 2;
		
		// The null and length checks already passed, so this call recounts the caller's arrays and
		// returns true.
		return Calc_CardMarkPattern( cardCharMark, cardPatternMark, cardMarkCnt, cardPatternCnt );
	}
	
	
	/**
	 * Recounts how often each mark and pattern is used on the given card.
	 * @param curSelectCard
	 * @return
	 */
	public boolean Calc_CardMarkPattern( int curSelectCard )
	{
		// Rebuilds both count arrays from scratch, so it can be called repeatedly without counts
		// piling up. Marks above GetCharCardOpen are not counted, and because the pattern getter
		// clamps to 0..15, the >= 7 test drops patterns 7..15. Each counter can reach at most 16,
		// which fits in a byte.
		int i, maxCnt = CharacterManager.defaultHeroData.GetCharCardOpen();
		short mark;
		byte pattern;
		
		if( curSelectCard < 0 || curSelectCard >= 5 )
			return false;
		
		ClbUtil.PackCipherArrayMemset( Applet.testValue, this.cardMarkCnt[curSelectCard], 0, 0, this.cardMarkCnt[curSelectCard].length);
		ClbUtil.PackCipherArrayMemset( Applet.testValue, this.cardPatternCnt[curSelectCard], 0, 0, this.cardPatternCnt[curSelectCard].length);
			
		for( i = 0; i < 16; i++ ){
			mark = GetCardCharMark( curSelectCard, i );
			if( mark < 0 || mark > maxCnt )
				continue;
			AddCardMarkCnt( curSelectCard, mark, (byte)1 );
		}
		
		for( i = 0; i < 16; i++ ){
			pattern = GetCardPatternMark( curSelectCard, i );	
			if( pattern < 0 || pattern >= 7 )
				continue;
			AddCardPatternCnt( curSelectCard, pattern, (byte)1 );	
		}
			
		return true;
	}
	
	
	/**
	 * Recounts how often each mark and pattern is used in the given arrays.
	 * @return false if an array is null or too short
	 */
	public boolean Calc_CardMarkPattern( short[] cardCharMark, byte[] cardPatternMark, byte[] cardMarkCnt, byte[] cardPatternCnt )
	{
		byte curSelectCard = GetCurSelectCard();
		// Works on the plain caller arrays with no packing; each mark is used directly as an index
		// into cardMarkCnt. For example, marks {0, 1, 2, 0} on the first four cards with 0 on the
		// rest give cardMarkCnt[0] = 14, [1] = 1, [2] = 1.
		int i, maxCnt = CharacterManager.defaultHeroData.GetCharCardOpen();
		short mark;
		byte pattern;
		
		if( cardCharMark == null || cardPatternMark == null || cardMarkCnt == null || cardPatternCnt == null )
			return false;
		
		if( cardCharMark.length < this.cardCharMark[curSelectCard].length 
			|| cardPatternMark.length < this.cardPatternMark[curSelectCard].length  
			|| cardMarkCnt.length < this.cardMarkCnt[curSelectCard].length 
			|| cardPatternCnt.length < this.cardPatternCnt[curSelectCard].length  )
			return false;
		
		ClbUtil.memset( cardMarkCnt, 0, 0, cardMarkCnt.length );
		ClbUtil.memset( cardPatternCnt, 0, 0, cardPatternCnt.length );
		
		for( i = 0; i < 16; i++ ){
			mark = cardCharMark[i];
			if( mark < 0 || mark > maxCnt )
				continue;
			cardMarkCnt[mark]++;
		}
		
		for( i = 0; i < 16; i++ ){
			pattern = cardPatternMark[i];	
			if( pattern < 0 || pattern >= 7 )
				continue;
			cardPatternCnt[pattern]++;	
		}
			
		return true;
	}
	
	
	/**
	 * Loads the character card images, draws the card sheet and frees the images again.
	 * @return 
	 */
	public boolean DrawCardChar_LoadFree(  )
	{
		// If slot 0 was already loaded, the load is skipped but the free still runs, so images
		// loaded elsewhere are released here as well.
		LoadCardCharImageAll();

		DrawCardChar();

		FreeCardCharImageAll();

		return true;
	}
	
	
	/**
	 * Draws all cards of the selected set and its card back into the card image.
	 * @return false if the card image has no bitmap
	 */
	private boolean DrawCardChar(  )
	{
		Bitmap image = null;
		byte pattern;
		int mark;
		byte curSelectCard;
		
		// Requires LoadResource to have run, since imgCard is cast to ImgData and its first bitmap
		// becomes the drawing target. A missing bitmap is the only case that returns false.
		image = ((ImgData)imgCard).imgs[0];
		if( image == null )
			return false;
		
		try{
			Graph.gg = new Canvas( image );
			
			curSelectCard = GetCurSelectCard();
			// Card i sits in row i >> 2 and column i & 3. Each card is drawn in layers: pattern,
			// then character or shape, then the per-position mark.
			for( int i = 0; i < 16; i++ ){
				pattern = GetCardPatternMark( curSelectCard, i );
				mark = GetCardCharMark( curSelectCard, i );

				// Invalid values fall back to pattern 0 and mark i % 3, so the draw calls always
				// get an index they can use.
				if( pattern < 0 || pattern >= 7 ) pattern = 0;
				if( mark < 0 || mark >= 198 ) mark = i % 3;
				
				
				// Cards 3, 7, 11 and 15 are drawn along y = 0 at x = row * 138. For example, card
				// 11 lands at (276, 0).
				if( (i & 3) == 3 ){	// last card of each row goes to the left column
					int x = (i >> 2) * 138;
					Graph.DrawImage( imgCardPattern, 0, x, 0, pattern, 0,0,0,0, null );
					// For these four cards, marks 0..2 use shape frame i >> 2 instead of a
					// character image, so their character slots need not be loaded.
					if( mark < 3 ) // default marks use the card shape image
						Graph.DrawImage( imgCardShape, 0, x, 0, i >> 2, 0,0,0,0, null );
					else
						Graph.DrawImage( imgCharCard[mark], 0, x, 0, 0, 0,0,0,0, null );
					
					// The mark image has one frame per card position, selected by i.
					Graph.DrawImage( imgCardMark, 0, x, 0, i, 0,0,0,0, null );
				}else{
					// Every other card is drawn at x = 980 + column * 98, y = row * 138. For
					// example, card 6 lands at (1176, 138). These cards always draw
					// imgCharCard[mark], so that slot must be loaded even for marks 0..2.
					int x = ((i & 3) * 98) + 980;
					int y = (i >> 2) * 138;
					Graph.DrawImage( imgCardPattern, x, y, 0, pattern, 0,0,0,0, null );
					Graph.DrawImage( imgCharCard[mark], x, y, 0, 0, 0,0,0,0, null );
					Graph.DrawImage( imgCardMark, x, y, 0, i, 0,0,0,0, null );
				}
			}
			// card back
			pattern = GetSelectCardBack( curSelectCard );
			// The selected set's card back is drawn last at (98, 552), using a frame in 0..6 from
			// GetSelectCardBack.
			Graph.DrawImage( imgCardBack, 98, 552, 0, pattern, 0,0,0,0, null );
			// Drawing errors are caught and ignored, so the method still returns true after a
			// failed draw.
			Graph.EndDrawImgBuffer();
		}catch(Exception e){
			e.toString();
		}
		
		return true;
	}


	public short GetCardCharMark( int cardIndex, int i )
	{
		// Clamps to 0..197, which keeps the result a valid index into imgCharCard and cardMarkCnt.
		short value = ClbUtil.GetUnpackCipherByShortArrayIndex( Applet.testValue, this.cardCharMark[cardIndex], i );
		if( value < 0 )
			value = 0;
		else if( value >= 198 )
			value = 197;
		
		return value;
	}


	public void SetCardCharMark( int cardIndex, int i, short value )
	{
		ClbUtil.SetPackCipherByShortArrayIndex( Applet.testValue, this.cardCharMark[cardIndex], i, value);
	}
	
	
	public void AddCardCharMark( int cardIndex, int i, short value )
	{
		// Starts from the clamped value, so adding to an out-of-range stored mark starts from 0 or
		// 197. The sum is cast to short.
		SetCardCharMark( cardIndex, i, (short)(this.GetCardCharMark(cardIndex, i) + value) );
	}


	public byte GetCardPatternMark( int cardIndex, int i )
	{
		// Clamps to 0..15 even though only patterns 0..6 are valid elsewhere, which is why callers
		// check >= 7 themselves.
		byte value = ClbUtil.GetUnpackCipherByArrayIndex( Applet.testValue, this.cardPatternMark[cardIndex], i );
		
		if( value < 0 )
			value = 0;
		else if( value >= 16 )
			value = 15;
		
		return value;
	}
	
	
	public void SetCardPatternMark( int cardIndex, int i, byte mark )
	{
		ClbUtil.SetPackCipherByArrayIndex( Applet.testValue, this.cardPatternMark[cardIndex], i, mark );
	}
	
	
	public void AddCardPatternMark( int cardIndex, int i, byte value )
	{
		SetCardPatternMark( cardIndex, i, (byte)(this.GetCardPatternMark(cardIndex, i) + value) );
	}
	
	
	public byte GetCardMarkCnt( int cardIndex, int i )
	{
		// Unlike the mark and pattern getters, the count getters return the unpacked value without
		// clamping.
		return ClbUtil.GetUnpackCipherByArrayIndex( Applet.testValue, this.cardMarkCnt[cardIndex], i );
	}
	
	
	public void SetCardMarkCnt( int cardIndex, int i, byte mark )
	{
		ClbUtil.SetPackCipherByArrayIndex( Applet.testValue, this.cardMarkCnt[cardIndex], i, mark );
	}
	
	
	public void AddCardMarkCnt( int cardIndex, int i, byte value )
	{
		// The sum is cast to byte, so a count above 127 wraps negative.
		SetCardMarkCnt( cardIndex, i, (byte)(this.GetCardMarkCnt(cardIndex, i) + value) );
	}
	
	
	public byte GetCardPatternCnt( int cardIndex, int i )
	{
		return ClbUtil.GetUnpackCipherByArrayIndex( Applet.testValue, this.cardPatternCnt[cardIndex], i );
	}
	
	
	public void SetCardPatternCnt( int cardIndex, int i, byte mark )
	{
		ClbUtil.SetPackCipherByArrayIndex( Applet.testValue, this.cardPatternCnt[cardIndex], i, mark );
	}
	
	
	public void AddCardPatternCnt( int cardIndex, int i, byte value )
	{
		SetCardPatternCnt( cardIndex, i, (byte)(this.GetCardPatternCnt(cardIndex, i) + value) );
	}
	
	
	// currently selected card set
	public byte GetCurSelectCard( ){
		// Any unpacked value outside 0..4 is treated as set 0, so indexing the per-set arrays with
		// the result stays in bounds.
		byte value = ClbUtil.GetUnpackValueCipher( Applet.testValue, this.curSelectCard );
		if( value < 0 || value >= 5 )
			value = 0;
		return value;
	}
	
	
	public void SetCurSelectCard( byte curSelectCard ){
		this.curSelectCard = ClbUtil.PackValueCipher( Applet.testValue, curSelectCard );
	}
	
	
	// card back of a card set
	public byte GetSelectCardBack( int i ){
		// Values outside 0..6 fall back to card back 0.
		byte value = ClbUtil.GetUnpackCipherByArrayIndex( Applet.testValue, this.selectCardBack, i );
		if( value < 0 || value >= 7 )
			value = 0;
		return value;
	}
	
	
	public void SetSelectCardBack( int i, byte value ){
		ClbUtil.SetPackCipherByArrayIndex( Applet.testValue, this.selectCardBack, i, value );
	}
	
	
	
	// character mark of each of the 16 cards, per card set
	private  short[][] cardCharMark;
	

	// pattern of each of the 16 cards, per card set
	private  byte[][] cardPatternMark;


	// usage count of each character mark, per card set
	private  byte[][] cardMarkCnt;
	

	// usage count of each pattern, per card set
	private byte[][] cardPatternCnt;
	
	
	// selected card set
	private byte curSelectCard;
	
	
	// card back per card set
	private byte[] selectCardBack;

	public int applyCharCard = 0;

	/**
	 * Indexed by character mark 0..197. LoadCardCharImageAll fills only slots 0..GetCharCardOpen,
	 * and DrawCardChar reads slots by mark.
	 */
	public myImage[] imgCharCard = new myImage[198];	// character card images
	
	/**
	 * Drawing target for the whole card sheet, written by DrawCardChar through a Canvas on its
	 * first bitmap.
	 */
	public myImage imgCard;				// rendered card sheet
	
	public myImage imgCardPattern;		// card pattern images
	
	public myImage imgBigCardPattern;	// big card pattern images
	
	/**
	 * Filled by the big-card loaders, at most two at a time, and emptied by FreeBigCharCard.
	 */
	public myImage[] imgBigCharCard = new myImage[2];	// big character card images
	
	public myImage imgCardBack;			// card back images
	
	public myImage imgCardMark;			// card mark images

	/**
	 * Used by DrawCardChar for cards 3, 7, 11 and 15 when their mark is 0..2, one frame per row.
	 */
	public myImage imgCardShape;		// default card shape images
}
