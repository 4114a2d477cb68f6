package com.ellator.game.solsmodel.solitaire;

import static com.ellator.game.solsmodel.Start.frames;
import static com.ellator.game.solsmodel.Start.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.Start;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.game.puzzle.GameTutorial;
import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * mdpi makes 1 dp one pixel, so the screen is 720x1280 px and the card coordinates asserted below
 * are pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class SolitaireTest {
	/** Starts the program and opens the play screen; without tutorial the play tutorial counts as done. */
	static void play(boolean tutorial) throws Exception {
		new Start().launch();
		Applet.CancelTimer(0);
		Applet.SetCDataIndex(31, (byte) (tutorial ? 0 : 1));
		Applet.bPlaying = false;
		Applet.changeNextScreenDirect(50, 0, 1, 0);
		frames(60);
	}

	/** The tutorial's known deck, dealt again through the replay path. */
	static void fixedDeal() {
		SharedData.currentGame.shuffle(true);
		GameMain.DoReplay();
		frames(40);
	}

	static void tap(int x, int y) {
		Applet.TouchClick(Applet.canvas_play, x, y);
		// A click and a release at the same point make one tap; the 20 frames after it run before
		// the caller's asserts.
		Applet.TouchRelease(Applet.canvas_play, x, y);
		frames(20);
	}

	static int score() {
		return CharacterManager.defaultHeroData.GetScoreCard();
	}

	// Stage start deals 1..7 cards to the tableau (top face-up), 5 to each waste pile, 9 stay in
	// the stock; a tap moves a card where it may go, a card with no place stays; undo takes it back.
	@Test
	public void dealMovesAndUndo() throws Exception {
		play(false);
		assertEquals(GameMain.GAME_STATE_RUN, GameMain.gameState);
		// Stack i holds i + 1 cards with the top face-up; only on stack 0 is the bottom card up,
		// being also its top.
		for (int i = 0; i < 7; i++) {
			assertEquals(i + 1, SharedData.stacks[i].size());
			assertTrue(SharedData.stacks[i].getTopCard().isUp());
			assertEquals(i == 0, SharedData.stacks[i].getCards().get(0).isUp());
		}
		// Stacks 11..13 hold 5 each and stack 14 holds the 9 left: 28 + 15 + 9 = 52 cards.
		for (int i = 11; i < 14; i++) assertEquals(5, SharedData.stacks[i].size());
		assertEquals(9, SharedData.stacks[14].size());

		fixedDeal();
		Card ace = SharedData.stacks[0].getTopCard(), two = SharedData.stacks[1].getTopCard();
		// The 2 has no place yet, so it stays put and the click stage does not count it.
		tap((int) two.getX(), (int) two.getY());
		assertEquals(1, two.getStackId());
		assertEquals(0, CharacterManager.defaultHeroData.GetClickStage());

		// The ace goes to foundation stack 7, scoring 10 and recording one move.
		tap((int) ace.getX(), (int) ace.getY());
		assertEquals(7, ace.getStackId());
		assertEquals(10, score());
		assertEquals(1, CharacterManager.defaultHeroData.GetClickStage());
		assertEquals(1, SharedData.recordList.entries.size());

		// key(10, n) uses play item n: 0 undoes here, 1 hints, 4 is magic.
		key(10, 0);
		frames(20);
		assertEquals(0, ace.getStackId());
		assertEquals(0, score());
		assertEquals(540f, ace.getY(), 0);
	}

	// The hint item shows the move hintTest finds and leaves the card where it was.
	@Test
	public void hintShowsAMove() throws Exception {
		play(false);
		fixedDeal();
		// Two hints, so using one leaves 1.
		CharacterManager.defaultHeroData.SetPlayItemCnt(1, (short) 2);
		Card ace = SharedData.stacks[0].getTopCard();
		key(10, 1);
		// storeValue holds 7, the foundation the ace went to in dealMovesAndUndo, while the ace
		// itself stays on stack 0.
		assertEquals(7, ace.storeValue);
		assertEquals(CustomImageView.STATE_MOVE_HINT, ace.view.state);
		assertEquals(1, CharacterManager.defaultHeroData.GetPlayItemCnt(1));
		frames(40);
		assertEquals(0, ace.getStackId());
		assertEquals(60f, ace.getX(), 0);
	}

	// Magic sends a card a foundation needs there, and spends one magic item.
	@Test
	public void magicFetchesACardAndSpendsOne() throws Exception {
		play(false);
		fixedDeal();
		CharacterManager.defaultHeroData.SetPlayItemCnt(4, (short) 5);
		key(10, 4);
		frames(60);
		int done = 0;
		// Stacks 7..10 are the foundations; magic puts exactly one card there.
		for (int i = 7; i < 11; i++) done += SharedData.stacks[i].size();
		assertEquals(1, done);
		assertEquals(4, CharacterManager.defaultHeroData.GetPlayItemCnt(4));
	}

	// A board that can finish shows the auto-complete button; it plays the last card, the cards
	// clear and GameMain goes on to the result screen.
	@Test
	public void autoCompleteWinsToResult() throws Exception {
		play(false);
		// Card 51 alone goes on stack 0 and the rest go on stacks picked by colour, so one move is
		// left to play.
		for (Stack s : SharedData.stacks) s.getCards().clear();
		for (Card c : SharedData.cards) {
			c.flipUp();
			SharedData.stacks[c.getId() == 51 ? 0 : 6 + c.getColor()].addCard(c);
		}
		// The cards were placed directly rather than moved, so the spacing and the after-move
		// check are run by hand.
		for (Stack s : SharedData.stacks) s.updateSpacing(false);
		SharedData.handlerTestAfterMove.sendNow();
		frames(1);
		assertTrue(SharedData.autoComplete.buttonIsShown());

		key(24, 0);
		// Up to 2000 single frames to reach the result screen.
		for (int i = 0; i < 2000 && GameMain.gameState != GameMain.GAME_STATE_RESULT; i++) frames(1);
		assertTrue(SharedData.gameLogic.hasWon());
		assertEquals(GameMain.GAME_STATE_RESULT, GameMain.gameState);
		assertEquals(CustomImageView.STATE_CLEAR_END, SharedData.cards[51].view.state);
		assertFalse(SharedData.gameLogic.CheckLoadPlaying());
	}

	// The first stage deals the tutorial's fixed deck; each scripted tap is a legal move.
	@Test
	public void tutorialPlaysItsScript() throws Exception {
		play(true);
		GameTutorial t = Applet.gameTutorial;
		assertEquals(GameTutorial.TUTORIAL_GAME_PLAY, t.tutorial);
		Rect r = new Rect();
		// Up to 300 rounds of 8 frames; playControl names the stack the script wants tapped, and a
		// negative value means a key press instead.
		for (int i = 0; i < 300 && t.tutorial > 0; i++) {
			frames(8);
			if (t.playControl >= 0) {
				SharedData.currentGame.GetClickableCardRectByStack(t.playControl, r);
				tap(r.centerX(), r.centerY());
			} else {
				Applet.keyInput = 1 << 16;
				Applet.CanvasInput(Applet.canvas_play);
			}
		}
		assertEquals(0, t.tutorial);
		int done = 0;
		for (int i = 7; i < 11; i++) done += SharedData.stacks[i].size();
		// 44 of 52 cards on the foundations and 3 in the stock: the script ends with 5 cards
		// elsewhere.
		assertEquals(44, done);
		assertEquals(3, SharedData.stacks[14].size());
	}
}
