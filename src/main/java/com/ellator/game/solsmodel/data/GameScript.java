/*
 * Keeps script mode, text, scene clip, character and speech values as public fields, and gates key
 * input on a frame counter. Run raises tick by one per call, and KeyProcess accepts a nonzero key
 * only once tick reaches 5.
 */
package com.ellator.game.solsmodel.data;

public class GameScript {

	public static final int STORYMODE_SCRIPT = 0;
	public static final int STORYMODE_ENDING = 1;
	
	
	public static final int TUT_INIT_START = 10;

	public int scriptMode; 
	
	public String str_data;
	
	//씬 클립 정보
	public int scene_clip_x;
	public int scene_clip_y;
	public int scene_clip_width;
	public int scene_clip_height;
	
	//캐릭터 정보
	public int char_kind;
	public int char_motion;
	public int char_dir;
	
	
	public int script_kind;
	
	public int script_param;
	public int script_param2;
	public int script_param3;
	public int script_store;
	
	
	public int scene_kind;
	public int scene_id;
	
	public int char_draw_kind;
	public int char_face;
	
	public int tick;
	
	public int line_start;
	public int line_end;
	
	public String speechStr;
	
	public void init(){
		
		scriptMode = STORYMODE_SCRIPT;
		
	}
	
	/**
	 * Sets scriptMode to 0, the value of STORYMODE_SCRIPT, and empties str_data, but leaves tick
	 * alone, so key gating continues from its old count.
	 */
	public boolean Free(){
		
		scriptMode = 0;
		str_data = "";
		
		
		return true;
	}
	
	
	
	/**
	 * A key of 0 means no input and returns false; any other key returns true only once tick is 5
	 * or more, which takes five Run calls on a new object.
	 */
	public boolean KeyProcess(int uer_key_event){
		
		boolean keyProcessed = false;
		
		
		if(uer_key_event == 0){
			return keyProcessed; 
		}  
		
		// 일정 틱이 지난 뒤에만 키 입력을 처리한다.
		if(tick >= 5){
			
			keyProcessed = true;
		}
		
		
		return keyProcessed;
	}
	
	public boolean Set(int scriptMode, int parameter, int parameter2, int parameter3){
		
		
		
		return true;
	}
	
	public void Draw(){
		
	}
	
	/**
	 * Each call advances the counter KeyProcess checks; the return value is always 0.
	 */
	public int Run(){
		
	
		
		tick++;
		
		return 0;
	}
	
	
}
