/*
 * Declares the operations a game implementation exposes: chip and current-chip counters in get,
 * set and add forms, a mission gauge count and maximum, per-frame update and drawing, save, load
 * and delete keyed by kind, index and etc, resource loading and freeing by type, process and step
 * states, and touch and key input handlers. It carries no behaviour or state of its own.
 */
package com.ellator.game.solsmodel.cdata;

public  interface GameInterface
{
      public long  GetChipCount_Game();
      public long  GetCurChip_Game();
      public void  SetChipCount_Game(long chipCount);
      public void  SetCurChip_Game(long curChip);
      public void  AddChipCount_Game(long chipCount);
      public void  AddCurChip_Game(long curChip);
      public int   GetMissionGageCnt_Game();
      public int   GetMissionGageMaxCnt_Game();
      /**
       * The setter takes a short while the add form takes an int, so a value set directly is
       * limited to the short range.
       */
      public void  SetMissionGageCnt_Game(short gageCnt);
      public void  AddMissionGageCnt_Game(int addGageCnt);
      
      
      
      public  void  Update();
      public  void  Paint();
      public  void  DrawEffect();
      public  void  DrawTutorial( int stepNo, int playScore, int nowScore );
      public  void  PaintUi();
      
      public  boolean SaveFile(int kind, int index, int etc);
      public  boolean LoadFile(int kind, int index, int etc);
      
      public  boolean Initialize( int levelNo );
      public  void    GameStart();
      
      public  boolean LoadResource(int loadType);
      public  boolean FreeResource(int freeType);
      
      public  boolean InitSetting( int gameLevel );
      
      public  void    ChangeProcState(int state);
      public  boolean DeleteFile( int kind, int index, int etc );
      
      
      public  void    UpdateProcState();
      public  int     CheckButton( int action, int type );
      
      public  boolean TouchClick( int moveX, int moveY );
      public  boolean TouchDrag( int moveX, int moveY );
      public  boolean TouchRelease( int moveX, int moveY );
      public  boolean InputProcess( int type );
      public  boolean CheckResultState();
      public  void    ApplyAddChipCount();
      public  int     GetProcState();
      public  void    ApplyBettingUp();
      
      public void      SetStepState(int stepState, int param, int etc) ;
      public int       GetStepState() ;
      public void      TouchSetting( int moveX, int moveY );
}
