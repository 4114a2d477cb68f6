/*
 * Reads the game's localized text from per-language text files into static String arrays and hands
 * the same arrays to static fields of popup, message box, works view, theme, calendar, skill box,
 * gift box and network classes. InitSetting picks the folder "speech" plus the language number
 * when Applet.language is 1 to 14, or plain "speech" otherwise. It then loads each file and copies
 * fixed entries into those other classes. The byte constants are line indexes into these arrays.
 * Several groups reuse the same numbers, so a key only names a text once it is paired with its
 * array. InitSetting must run before any code reads the arrays or the fields it fills.
 * TutorialSetting loads one tutorial file on its own, using the same folder rule.
 */
package com.ellator.game.solsmodel.game;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.canvas.data.View_MessageBox;
import com.ellator.game.solsmodel.canvas.data.View_Works;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;

/**
 * Holds only static members, so every caller shares one set of loaded text, and a new InitSetting
 * call replaces it for all of them.
 */
public class LanguageGlobal
{
	/**
	 * Value 8 is also used by STR_WORD_UNIT, STR_ETC_SCORE and STR_ETC_SCORE's group, so it
	 * reaches this message only when used with the array it was meant for.
	 */
	public static final byte    STR_MESSAGE_NOTHING                                    = 8;                                 //메시지가 없음을 알리는 텍스트키

	/**
	 * These indexes count lines from 0 in the word file. InitSetting reads index 1 directly as the
	 * first gift category label, and index 2 as the diamond word in the cash item names.
	 */
	public static final byte    STR_WORD_GAME_MONEY_SIGN                               = 0;                                 //게임머니일때 사용하는 기호
	public static final byte    STR_WORD_CASH_MONEY_SIGN                               = 1;                                 //라이브머니 사용하는 기호키

	//-----=====[ 게임 자원관련 텍스트 키 ]=====-----
	public static final byte    STR_WORD_RES_DIA                                       = 2;                                //게임자원 다이아의 텍스트키
	public static final byte    STR_WORD_RES_COIN                                      = 3;                                //게임자원 코인의 텍스트키
	public static final byte    STR_WORD_RES_TICKET                                    = 4;                                //게임자원 티켓의 텍스트키
	public static final byte    STR_WORD_RES_PACKAGE                                   = 5;                                //게임자원 패키지의 텍스트키
	public static final byte    STR_WORD_NOTING                                        = 6;                                //"없음" 단어의 키

	//-----=====[ 화폐 관련 텍스트 키 ]=====-----
	public static final byte    STR_WORD_GAIN                                          = 7;                                //"획득"의 텍스트 키
	/**
	 * The numbers do not follow declaration order here: the unit suffix is 8 and this word is 9.
	 */
	public static final byte    STR_WORD_TH                                            = 9;                                //1의 자리, 5초 같은 단위보다 큰 단위의 접미사 앞에 붙이는 단어 키
	public static final byte    STR_WORD_UNIT                                          = 8;                                //(푼, 상, 겹 같은) 단위의 접미사 키

	//-----=====[ 기본 단어 텍스트 키 ]=====-----
	public static final byte    STR_WORD_CHARGING                                      = 10;                               //충전 코드
	/**
	 * InitSetting reads index 10, the charging word, right after the diamond word to build each
	 * cash item description.
	 */
	public static final byte    STR_WORD_DISCOUNT                                      = 11;                               //할인

	public static final byte    STR_WORD_OPEN                                          = 12;                               //열림
	/**
	 * Time units from year to second take consecutive indexes 13 to 18, so one unit can be reached
	 * from another by adding or subtracting.
	 */
	public static final byte    STR_WORD_TIME_YEAR                                     = 13;                               //년 단위 키값
	public static final byte    STR_WORD_TIME_MONTH                                    = 14;                               //월 단위 키값
	public static final byte    STR_WORD_TIME_DAY                                      = 15;                               //일 단위 키값
	public static final byte    STR_WORD_TIME_HOUR                                     = 16;                               //시간 단위 키값
	public static final byte    STR_WORD_TIME_MINITE                                   = 17;                               //분 키값
	public static final byte    STR_WORD_TIME_SECOND                                   = 18;                               //초 키값

	/**
	 * A single key is used for both the success and the failure notice; these constants do not
	 * tell the two cases apart.
	 */
	public static final byte    STR_WORD_RESULT                                        = 19;                                //결과 성공, 실패 알림용 텍스트키

	//-----=====[ 상단바 텍스트 관련 ]=====-----
	public static final byte    STR_TITLE_NAME_NOTICE                                  = 20;
	/**
	 * The title bar keys run 20 to 24 without gaps.
	 */
	public static final byte    STR_TITLE_NAME_WARNING                                 = 21;
	public static final byte    STR_TITLE_NAME_SLOT_TABLE                              = 22;
	public static final byte    STR_TITLE_NAME_RANK                                    = 23;
	public static final byte    STR_TITLE_NAME_FINISH                                  = 24;


	//-----=====[ 게임 진행 관련 텍스트 키 ]=====-----
	public static final byte    STR_WORD_PLAY                                          = 25;								// 도전
	public static final byte    STR_WORD_NEXT_PLAY                                     = 26;								// 다음 게임
	public static final byte    STR_WORD_CONTINUE                                      = 27;								// 이어하기
	public static final byte    STR_WORD_OK                                            = 28;								// 확인
	/**
	 * Values in this group are out of declaration order: level is 33, skip is 32 and new is 34.
	 * Check the number, not the position, when adding a key.
	 */
	public static final byte    STR_WORD_LEVEL                                         = 33;                               // 레벨
	public static final byte    STR_WORD_CANCEL                                        = 29;                               // 취소
	public static final byte    STR_WORD_EXIT                                          = 30;						    // 나가기
	public static final byte    STR_WORD_MENU                                          = 31;                               // 메뉴
	public static final byte    STR_WORD_NEW                                           = 34;                               // New
	public static final byte    STR_WORD_SKIP                                          = 32;								// 스킵


	//-----=====[ 동영상 광고관련 텍스트 키 ]=====-----
	public static final byte    STR_VIDEO_REWARD                                       = 10;                               // 보상 문구
	/**
	 * Both reward keys repeat the numbers 10 and 11 that STR_WORD_CHARGING and STR_WORD_DISCOUNT
	 * use. They must be used with a different array to reach reward text.
	 */
	public static final byte    STR_VIDEO_AND_REWARD                                   = 11;                               // 보상 문구

	//-----=====[ 기타 텍스트 관련 텍스트 키 ]=====-----
	public static final byte    STR_ETC_ENTER_BONUS                                    = 3;                                // 보너스 획득 멘트
	/**
	 * The entry bonus pair takes indexes 3 and 4. The gift notice at 2 is declared after them.
	 */
	public static final byte    STR_ETC_RECEIVE_ENTER_BONUS                            = 4;                                // 보너스 획득 멘트

	public static final byte    STR_ETC_REWARD_GIFT_SEND                               = 2;                                // 보상 선물 받았다는 멘트
	public static final byte    STR_ETC_CHALLENGE                                      = 5;
	public static final byte    STR_ETC_SCORE                                          = 8;
	public static final byte    STR_ETC_SUCCESS                                        = 6;
	public static final byte    STR_ETC_FAIL                                           = 7;
	/**
	 * A jump from 8 to 14 follows the score key; no constant in this group uses indexes 9 to 13.
	 */
	public static final byte    STR_ETC_ACHIEVEMENT                                    = 14;
	public static final byte    STR_ETC_COUPON                                         = 15;
	public static final byte    STR_ETC_VERSION                                        = 16;                               //"버전" 텍스트키
	public static final byte    STR_ETC_VIEW_ARCHIEVEMENT                              = 17;                               //"도전과제열람" 텍스트키
	public static final byte    STR_ETC_VIEW_RANKING                                   = 18;                               //"랭킹열람" 텍스트키
	public static final byte    STR_ETC_MISSION_CHALLENGE_FAIL                         = 19;

	public static final byte STR_ETC_ENTER_GIFT                        = 20;
	public static final byte STR_ETC_FRIEND_INVITE                     = 21;
	public static final byte STR_ETC_DO_GIFT                           = 22;
	public static final byte STR_ETC_SEND_BULLET                       = 23;
	/**
	 * Full charging is 24 and the heart purchase is 25, the reverse of their declaration order.
	 */
	public static final byte STR_ETC_CONTINUE_HEART_BUY                = 25;
	public static final byte STR_ETC_FULL_CHARGING                     = 24;
	public static final byte STR_ETC_TURN_ADD                          = 26;
	/**
	 * Left mode takes 32, which puts it between the inquiry block (27 to 31) and the lucky set
	 * keys (33 and 34).
	 */
	public static final byte STR_ETC_LEFT_MODE                         = 32;

	public static final byte STR_ETC_INQUIRY                           = 27; //문의하기
	public static final byte STR_ETC_NOTICE                            = 28; //게임 공지 사항
	public static final byte STR_ETC_SEND                              = 29; //보내기
	public static final byte STR_ETC_RECIEVE                           = 30; //받기

	public static final byte STR_ETC_ALL_SELECT                        = 31; //모두받기
	public static final byte STR_ETC_ITEM_RANDOM                       = 33; //럭키아이템 세트
	public static final byte STR_ETC_BOOST_RANDOM                      = 34; //럭키부스터 세트

	public static final byte STR_ETC_SELECT_THEMA                      = 35; // 테마 선택
	public static final byte STR_ETC_GIFT_NOT_RECEIVE				   = 36;
	public static final byte STR_ETC_NOT_CLEAR_GALLERY				   = 37;

	/**
	 * The stage-screen button labels take consecutive indexes 38 to 45, and the card hint follows
	 * at 46.
	 */
	public static final byte STR_ETC_TXT_STAGE = 38;
	public static final byte STR_ETC_TXT_CONTINUE = 39;
	public static final byte STR_ETC_TXT_REPLAY = 40;
	public static final byte STR_ETC_TXT_GOMENU = 41;
	public static final byte STR_ETC_TXT_APPLY = 42;
	public static final byte STR_ETC_TXT_UNDO = 43;
	public static final byte STR_ETC_TXT_RESET = 44;
	public static final byte STR_ETC_TXT_EDIT = 45;

	public static final byte STR_ETC_CARD_CLICK_MOVE = 46;
	//-----=====[ 애들 불러오는 라벨 ]=====-----
	public static final byte STR_GIFT_COUNT_OPEN = 2;
	/**
	 * The gift keys run 1 to 5 in the order charging, open, money, thanks and nothing, not in
	 * declaration order.
	 */
	public static final byte STR_GIFT_COUNT_CHARGING = 1;
	public static final byte STR_GIFT_MONEY_CHARGING = 3;                                                //게임머니의 문구
	public static final byte STR_GIFT_NOTHING = 5;
	public static final byte STR_GIFT_THANKS_USE = 4;

	//----------------------------------------------------------------------------------------------------------------------------------

	public static final byte STR_BET_SUCCESS_ALL_CHALLENGE = 6;
	public static final byte STR_BET_FAIL_CHALLENGE = 7;

	/**
	 * The exit confirmation is index 9. It follows the challenge results at 6 and 7 and skips 8.
	 */
	public static final byte STR_EXIT_REALY = 9;

	//----------------------------------------------------------------------------------------------------------------------------------
	public static final byte STR_GAME_NOT_OPEN_CHARCARD = 0;
	/**
	 * The card and benefit keys start again from 0. They index their own table, not the word file.
	 */
	public static final byte STR_GAME_NEW_CHARCARD_OPEN = 1;
	public static final byte STR_GAME_CONDITION_BENEFIT_TIME = 2;
	public static final byte STR_GAME_CONDITION_BENEFIT_CLICK = 3;
	public static final byte STR_GAME_CONDITION_BENEFIT_COIN = 4;
	//----------------------------------------------------------------------------------------------------------------------------------
	public static final byte STR_CASH_MONEY = 0;

	//----------------------------------------------------------------------------------------------------------------------------------
	public static final byte STR_ETC_WORKS_STEP_SUCCESS = 0;
	/**
	 * The works step keys are 0 and 1 and form a separate small table.
	 */
	public static final byte STR_ETC_WORKS_CUR_STEP_SUCCESS = 1;
	//----------------------------------------------------------------------------------------------------------------------------------
	public static final byte STR_SG_SAVE = 0;
	/**
	 * The save-game keys cover indexes 0 to 7, with save and load messages for cloud and shared
	 * storage side by side.
	 */
	public static final byte STR_SG_GAME_SAVE = 1;
	public static final byte STR_SG_LOAD_CLOUD = 2;
	public static final byte STR_SG_LOAD_SHARED = 3;
	public static final byte STR_SG_GAME_SAVE_CONTENT = 4;
	public static final byte STR_SG_LOAD_FINISH = 5;
	public static final byte STR_SG_SAVE_FINISH_CLOUD = 6;
	public static final byte STR_SG_SAVE_FINISH_SHARED = 7;
	//----------------------------------------------------------------------------------------------------------------------------------
	public static String[] STR_SRC_AGREE;
	/**
	 * Unlike the other keys these are not final, so any code can reassign them at runtime.
	 */
	public static byte STR_AGREE_POLICY_TERMS                                   =0;
	public static byte STR_AGREE_TERMS_SERVICE                                  =1;
	public static byte STR_AGREE_PRIVATE_POLICY                                  =2;
	public static byte STR_AGREE_AGREE_TERMS                                    =3;
	public static byte STR_AGREE_CONFIRMATION                                   =4;

	/**
	 * It has no initializer, so it starts as null just like the arrays below, and stays null until
	 * InitSetting assigns it.
	 */
	public static String[] STR_SRC_WORD;
	/**
	 * Every table stays null until InitSetting runs. Code that reads one earlier gets a
	 * NullPointerException.
	 */
	public static String[] STR_SRC_NET = null;
	public static String[] STR_SRC_ETC = null;
	public static String[] STR_SRC_POPUP = null;

	public static String[] STR_SRC_ETC_2 = null;
	public static String[] STR_SRC_GIFT_FROM = null;

	public static String[] STR_SRC_WORKS_NAME = null;
	public static String[] STR_SRC_WORKS_CNT = null;
	public static String[] STR_SRC_GAME_ITEM = null;
	public static String[] STR_SRC_MAINMENU = null;
	public static String[] STR_SRC_OPTION = null;
	public static String[] STR_SRC_SAVE_GAME = null;

	public static String[] STR_SRC_THEMA_NAME = null;
	public static String[] STR_SRC_GAME = null;
	/**
	 * The outer array is created once with five rows. InitSetting fills each row from one
	 * character name file, and ThemaManager.charName holds this same outer array, so reloaded rows
	 * show through to it.
	 */
	public static String[][] STR_SRC_CHARNAME = new String[5][];

	public static String[] STR_SRC_MONTH = null;
	public static String[] STR_SRC_MONTH_SHORT = null;
	public static String[] STR_SRC_WEEK = null;
	public static String[] STR_SRC_WEEK_SHORT = null;

	/**
	 * Each name is a path relative to the language folder that InitSetting or TutorialSetting
	 * chooses.
	 */
	public static String fName_agree_manage                                     = "src/file_src_agree_manage.txt";
	public static String fName_etc                                              = "src/file_src_etc.txt";
	public static String fNmae_etc2                                             = "src/file_src_etc2.txt";
	/**
	 * This name has no "src/" prefix, unlike the others, so the network text is read straight from
	 * the language folder.
	 */
	public static String fName_net                                              = "file_game_network.txt";
	public static String fName_giftFrom                                         = "src/file_src_gift_from.txt";
	public static String fName_word                                             = "src/file_src_word.txt";
	public static String fName_popup                                            = "src/file_src_popup.txt";
	public static String fName_worksName                                        = "src/file_src_works_name.txt";
	public static String fName_worksCnt                                         = "src/file_src_works_cnt.txt";
	public static String fName_gameItem                                         ="src/file_src_gameitem.txt";
	public static String fName_mainmenu                                         ="src/file_src_mainmenu.txt";
	public static String fName_option                                           ="src/file_src_option.txt";
	public static String fName_savegame                                         ="src/file_src_savegame.txt";
	public static String fName_game                                             ="src/file_src_game.txt";
	/**
	 * Character name files 1 to 5 fill rows 0 to 4 of STR_SRC_CHARNAME, in that order.
	 */
	public static String fName_charname1                                        ="src/file_src_charname_1.txt";
	public static String fName_charname2                                        ="src/file_src_charname_2.txt";
	public static String fName_charname3                                        ="src/file_src_charname_3.txt";
	public static String fName_charname4                                        ="src/file_src_charname_4.txt";
	public static String fName_charname5                                        ="src/file_src_charname_5.txt";
	public static String fName_themaName                                        ="src/file_src_themaname.txt";


	/**
	 * The calendar files feed CalendarManager's month and weekday names, in full and short form.
	 */
	public static String fName_month                                        	="src/file_src_calendar_month.txt";
	public static String fName_month_short                                  	="src/file_src_calendar_month_short.txt";
	public static String fName_week                                        		="src/file_src_calendar_week.txt";
	public static String fName_week_short                                  		="src/file_src_calendar_week_short.txt";

	/**
	 * kind selects one of the four fName_tut entries, so it must be 0 to 3, or the array access
	 * throws. For language 3 and kind 1, the path combines "speech" and "3", then
	 * "etc/file_tut_result.txt". For language 0 or 15, only "speech" is used. The method always
	 * returns true when it finishes, whatever the loader gave back.
	 */
	public static boolean TutorialSetting(int kind){
		String fName = ClbUtil.DirectoryCombine(
				(Applet.language > 0 && Applet.language < 15) ? ClbUtil.DirectoryCombine("speech", "" + Applet.language) : "speech"
				,fName_tut[kind]);

		// Turns the path relative to the language folder into the full path the loader expects.
		fName = ClbUtil.DirectoryCombine_FullPath(fName);
		// Replaces the tutorial's whole line array at once, so any text from an earlier kind is
		// dropped.
		Applet.gameTutorial.txt_tut = ClbLoader.getFileStringsByLine(fName);
		return true;
	}

	/**
	 * The position in this array is the kind passed to TutorialSetting: 0 play, 1 result, 2 card,
	 * 3 edit. A static method can use it, though it is declared after TutorialSetting, because
	 * static initializers run before any static method is called.
	 */
	public static String []fName_tut = {
			"etc/file_tut_play.txt",
			"etc/file_tut_result.txt",
			"etc/file_tut_card.txt",
			"etc/file_tut_edit.txt"};
	/**
	 * Loads every table in a fixed order and then derives item, skill, diamond, gift and purchase
	 * text from them. The later steps index STR_SRC_GAME_ITEM, STR_SRC_POPUP, STR_SRC_WORD and
	 * STR_SRC_ETC directly. Those files must therefore load with at least 15, 1, 11 and 1 lines,
	 * or the method throws partway through with only some fields set. It returns true whenever it
	 * reaches the end.
	 */
	public static boolean InitSetting()
	{
		String fName;
		String languagePath = "speech";
		// Languages 1 to 14 get their own subfolder. Every other value, including 0, falls back to
		// the base "speech" folder.
		if((Applet.language > 0 && Applet.language < 15)){
			languagePath =  ClbUtil.DirectoryCombine("speech",""+Applet.language);
		}

		// Every load below repeats the same three steps: combine the language folder with the
		// relative name, expand it to a full path, and read the lines. A line's position in the
		// file becomes its index in the array.
		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_word));
		LanguageGlobal.STR_SRC_WORD = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_etc));
		LanguageGlobal.STR_SRC_ETC = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fNmae_etc2));
		LanguageGlobal.STR_SRC_ETC_2 = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_popup));
		LanguageGlobal.STR_SRC_POPUP = ClbLoader.getFileStringsByLine(fName);
		// Game_Popup gets a reference to the same array, not a copy, so it sees the popup text
		// only as of this call.
		Game_Popup.warnString = LanguageGlobal.STR_SRC_POPUP;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_net));
		LanguageGlobal.STR_SRC_NET = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_giftFrom));
		LanguageGlobal.STR_SRC_GIFT_FROM = ClbLoader.getFileStringsByLine(fName);
		// The message box shares the gift-sender array, and the works view shares the quest name
		// and quest count arrays below it in the same way.
		View_MessageBox.giftFromString = LanguageGlobal.STR_SRC_GIFT_FROM;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_worksName));
		LanguageGlobal.STR_SRC_WORKS_NAME = ClbLoader.getFileStringsByLine(fName);
		View_Works.worksQuestName = LanguageGlobal.STR_SRC_WORKS_NAME;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_worksCnt));
		LanguageGlobal.STR_SRC_WORKS_CNT = ClbLoader.getFileStringsByLine(fName);
		View_Works.worksQuestNumberName = LanguageGlobal.STR_SRC_WORKS_CNT;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_gameItem));
		LanguageGlobal.STR_SRC_GAME_ITEM = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_mainmenu));
		LanguageGlobal.STR_SRC_MAINMENU = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_option));
		LanguageGlobal.STR_SRC_OPTION = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_savegame));
		LanguageGlobal.STR_SRC_SAVE_GAME = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_themaName));
		LanguageGlobal.STR_SRC_THEMA_NAME = ClbLoader.getFileStringsByLine(fName);
		// Only the theme names are checked for null. If that file gives nothing, ThemaManager
		// keeps whatever names it already had instead of being set to null.
		if(LanguageGlobal.STR_SRC_THEMA_NAME!=null){
			ThemaManager.ThemaTitleName = LanguageGlobal.STR_SRC_THEMA_NAME;
		}

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_game));
		LanguageGlobal.STR_SRC_GAME = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_charname1));
		LanguageGlobal.STR_SRC_CHARNAME[0] = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_charname2));
		LanguageGlobal.STR_SRC_CHARNAME[1] = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_charname3));
		LanguageGlobal.STR_SRC_CHARNAME[2] = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_charname4));
		LanguageGlobal.STR_SRC_CHARNAME[3] = ClbLoader.getFileStringsByLine(fName);

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_charname5));
		LanguageGlobal.STR_SRC_CHARNAME[4] = ClbLoader.getFileStringsByLine(fName);

		// Assigned after all five rows are filled, so ThemaManager never sees a partly loaded set
		// here.
		ThemaManager.charName = LanguageGlobal.STR_SRC_CHARNAME;
		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_month));
		LanguageGlobal.STR_SRC_MONTH = ClbLoader.getFileStringsByLine(fName);
		// Each calendar array is handed to CalendarManager right after it loads. The month and
		// week tables follow the same pattern.
		CalendarManager.MonthString = LanguageGlobal.STR_SRC_MONTH;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_month_short));
		LanguageGlobal.STR_SRC_MONTH_SHORT = ClbLoader.getFileStringsByLine(fName);
		CalendarManager.MonthShortString = LanguageGlobal.STR_SRC_MONTH_SHORT;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_week));
		LanguageGlobal.STR_SRC_WEEK = ClbLoader.getFileStringsByLine(fName);
		CalendarManager.WeekString = LanguageGlobal.STR_SRC_WEEK;

		fName = ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(languagePath,fName_week_short));
		LanguageGlobal.STR_SRC_WEEK_SHORT = ClbLoader.getFileStringsByLine(fName);
		CalendarManager.WeekShortString = LanguageGlobal.STR_SRC_WEEK_SHORT;

		// 아이템 파일: 이름 5줄, 설명 5줄, 사용불가 문구 5줄 순서
		SkillBox.playItem_name = new String[5];
		SkillBox.playItem_explain = new String[5];
		SkillBox.playItem_notwork = new String[5];

		for(int i=0;i<5; i++){
			SkillBox.playItem_name[i] = LanguageGlobal.STR_SRC_GAME_ITEM[i];
			SkillBox.playItem_explain[i] = LanguageGlobal.STR_SRC_GAME_ITEM[i+5];
			SkillBox.playItem_notwork[i] = LanguageGlobal.STR_SRC_GAME_ITEM[i+10];
		}

		// 팝업 파일의 마지막 줄이 스킬 오류 문구
		SkillBox.SKILL_ERROR_STR = new String[1];
		// The loop runs once with i = 0 and reads index length - 1, which is the last popup line.
		// A popup file of 20 lines gives index 19. An empty array gives index -1 and throws.
		for(int i=0;i<1; i++){
			SkillBox.SKILL_ERROR_STR[i] = LanguageGlobal.STR_SRC_POPUP[LanguageGlobal.STR_SRC_POPUP.length- 1 +i];
		}

		// Both arrays are sized by CASH_DIA_MAXNUM, so CASH_DIA_CNT must hold at least that many
		// counts, or the loop throws.
		SkillBox.CASH_DIA_NAME = new String[SkillBox.CASH_DIA_MAXNUM];
		SkillBox.CASH_DIA_EXPLAIN = new String[SkillBox.CASH_DIA_MAXNUM];
		for(int i=0;i<SkillBox.CASH_DIA_MAXNUM; i++){
			// The name is the formatted count, a space and the diamond word (index 2). The
			// explanation puts the diamond word directly after the count with no space, then adds
			// a space and the charging word (index 10). For a formatted count N, this gives "N
			// dia" and "Ndia charging" in the loaded words.
			SkillBox.CASH_DIA_NAME[i] = Applet.ConvertNumberDotString(SkillBox.CASH_DIA_CNT[i])+" "+LanguageGlobal.STR_SRC_WORD[2];
			SkillBox.CASH_DIA_EXPLAIN[i] = Applet.ConvertNumberDotString(SkillBox.CASH_DIA_CNT[i])+LanguageGlobal.STR_SRC_WORD[2]+" "+LanguageGlobal.STR_SRC_WORD[10];
		}


		// A new three-slot array is created on each call, but only slot 0 is filled here. Slots 1
		// and 2 stay null unless other code sets them.
		GameGiftBox.GIFT_CAT_KIND_STR = new String[3];
		GameGiftBox.GIFT_CAT_KIND_STR[0] = LanguageGlobal.STR_SRC_WORD[1];

		// The first line of the etc file becomes the purchase message, so that file must not be
		// empty.
		GameNetConnect.ACTUAL_BUY_MENT = LanguageGlobal.STR_SRC_ETC[0];
		return  true;
	}

}
