package com.ellator.game.solsmodel.solitaire;

import com.ellator.game.solsmodel.solitaire.helper.AutoComplete;
import com.ellator.game.solsmodel.solitaire.helper.AutoMove;
import com.ellator.game.solsmodel.solitaire.helper.Hint;
import com.ellator.game.solsmodel.solitaire.helper.Scores;
import com.ellator.game.solsmodel.solitaire.helper.TestAfterMove;

import java.util.ArrayList;
import java.util.List;

/**
 * The board and its helpers, shared by the game screens. GameManager.Initialize fills it.
 * Stacks 0-6 are the tableau, 7-10 the foundations, 11-13 the waste piles and 14 the stock.
 */
public class SharedData {
	public static Stack[] stacks = new Stack[15];
	public static Card[] cards = new Card[52];
	/** Draw order of the card ids; later entries are drawn on top. */
	public static List<Integer> cardOrder = new ArrayList<Integer>();

	public static Game currentGame;
	public static GameLogic gameLogic;
	public static GameManager gameManager;
	public static MovingCards movingCards;
	public static Animate animate;
	public static AutoComplete autoComplete;
	public static AutoMove autoMove;
	public static Hint hint;
	public static RecordList recordList;
	public static Scores scores;
	public static TestAfterMove handlerTestAfterMove;
	public static Prefs prefs;

	/** Once per game frame, before the cards update. */
	public static void Update() {
		gameLogic.Update();
	}
}
