/*
 * Queues up to ten network jobs (push registration, init, gift list fetch and gift accept) and
 * runs them one at a time on a background thread that posts form data over HTTPS and applies the
 * JSON reply to shared Applet state. It also wraps local save-file reads and writes and a few date
 * helpers. Callers add jobs with SetNetWork or SetNetWorkZero and then call NetWorkStart; the
 * thread takes the front job, requestNetWork builds sendUrl and sendLists from workKind[0] and the
 * parallel arrays, SendReceiveNetwork posts them, parse turns the reply into a list, ApplyNetWork
 * acts on it, and DeleteFrontWork shifts the queue. Most counters and flags are stored packed
 * through ClbUtil and are read and written only through their Get and Set methods. Update drives a
 * separate tick-based sequence for an init job at the front of the queue.
 */
package com.ellator.game.solsmodel.social;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.game.GameNetConnect;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.mainActivity;
import com.ellator.game.solsmodel.net.redevilParam;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class NetRwData{	

	/**
	 * Path codes declared alongside URLS; requestNetWork picks URLS entries by literal index, not
	 * through these constants.
	 */
	public final static int URL_USER=0;
	public final static int URL_GIFT_REQUEST=1;
	public final static int URL_GIFT_ACCEPT=2;
	public final static int URL_PAY_LOG=3;
	public final static int URL_NOTICE_REQUEST=4;
	public final static int URL_NOTICE_RECEIVE=5;
	public final static int URL_SOCIAL_GET=6;
	public final static int URL_SOCIAL_SET=7;
	
	/**
	 * Job kind codes stored in workKind; the WORK_INIT_PROC_* values are instead stages for the
	 * process field used by Update, so their numbers overlap the kind codes
	 * (WORK_INIT_PROC_PLATFORM and WORK_INIT_DATA are both 1).
	 */
	public final static int WORK_NONE						= 0;
	public final static int WORK_INIT_DATA					= 1;
	public final static int WORK_INIT_PROC_DOWNLOAD			= 0;
	public final static int WORK_INIT_PROC_PLATFORM			= 1;
	public final static int WORK_INIT_PROC_DATA				= 2;
	public final static int WORK_PUSH_UPDATE				= 3;
	public final static int WORK_GIFTLIST_REQUEST			= 13;
	public final static int WORK_GIFTLIST_ACCEPT			= 14;
	public final static int WORK_GIFTALL_REQUEST			= 15;
	public final static int WORK_GIFTALL_ACCEPT				= 16;
	
	/**
	 * Capacity of the job queue; SetNetWork drops a job offered when the count already equals
	 * this, and NetWorkStart only starts with fewer than this many queued.
	 */
	public final static int WORK_STACK_MAXNUM				= 10;

	/**
	 * Values kept in workState: Connect and init set NONE, WorkComplete sets COMPLETE, and
	 * WorkFail and NetworkFailMessage set FAIL.
	 */
	public final static int WORK_STATE_NONE					= 0;
	public final static int WORK_STATE_RUN					= 1;
	public final static int WORK_STATE_COMPLETE				= 2;
	public final static int WORK_STATE_FAIL					= -1;
	public final static int WORK_STATE_WAIT_RESPONSE		= 3;
	
	
	// The server address. A run points it elsewhere with -Dgameserver.url=https://host:port
	// (read on each request in SendReceiveNetwork).
	private final static String SERVER_URL = "https://gameserver.example:443";
	
	/**
	 * Endpoints are built on SERVER_URL so SendReceiveNetwork can swap that prefix; requestNetWork
	 * posts to entry 0 for push and init jobs, entry 1 for gift list requests and entry 2 for gift
	 * accepts.
	 */
	private final static String[] URLS = new String[] 
	{
		SERVER_URL + "/app/pushUser/addpro.jsp?",
		SERVER_URL + "/app/user/getUserInfo.jsp",
		SERVER_URL + "/app/user/setUserInfo.jsp",
		SERVER_URL + "/app/emt/saveemt.jsp",
		SERVER_URL + "/app/bbs/mView.jsp?",
		SERVER_URL + "/app/bbs/mView1.jsp?",
		SERVER_URL + "/app/user/getUserInfo.jsp?",
		SERVER_URL + "/app/user/setUserInfo.jsp?",
	};	
	
	/**
	 * Packed flag: 0 after initialize, set to 1 when Update passes the platform stage.
	 */
	private int 		platformLogin;
	
	/**
	 * process and step are packed stage values for Update; tick below is a plain per-Update
	 * counter reset by ChangeStep.
	 */
	private int			process;
	private int			step;
	private int			tick;
	/**
	 * Packed number of queued jobs; requestNetWork and ApplyNetWork read only index 0 of the
	 * arrays below.
	 */
	private int			workCount;
	private int			workState;

	
	/**
	 * Parallel arrays forming the job queue: entry i of every array belongs to the same job.
	 * workParam_5 carries the gift seq for accept jobs and workString the push id for push update
	 * jobs.
	 */
	private int			workKind[]				= new int[WORK_STACK_MAXNUM];
	private long		workParam[]				= new long[WORK_STACK_MAXNUM];
	private long		workParam_2[]			= new long[WORK_STACK_MAXNUM];
	private long		workParam_3[]			= new long[WORK_STACK_MAXNUM];
	private long		workParam_4[]			= new long[WORK_STACK_MAXNUM];
	private long		workParam_5[]			= new long[WORK_STACK_MAXNUM];
	private String		workString[]			= new String[WORK_STACK_MAXNUM];
	private String		workString_2[]			= new String[WORK_STACK_MAXNUM];
	private String		workString_3[]			= new String[WORK_STACK_MAXNUM];
	/**
	 * Packed result flags: success is 1, -1 or 0; complete becomes 1 when a job or the worker
	 * thread ends; error holds -2 or -3 from NetworkFailMessage or the code passed to WorkFail;
	 * netRun is 1 from Connect until init, WorkComplete or WorkFail.
	 */
	private int			bSuccess;
	private int			bComplete;

	private int			bError;
	private int			bNetRun;
	
	private Object		tempObj;
	private String		str;
	

	/**
	 * Holds an absolute deadline in milliseconds, not an interval: SetAfterMsgRequestTime puts it
	 * 30 minutes past now and CheckMsgRequestTime fires once the clock reaches it.
	 */
	private	long		lastMessageRequestTime;					// 목록 갱신 요청 간격
	
	
	/**
	 * Request built by requestNetWork and read by the no-argument SendReceiveNetwork; as shared
	 * fields, each request overwrites the previous one.
	 */
	ArrayList<redevilParam> sendLists = new ArrayList<redevilParam>();	
	String sendUrl = "";
	
	private int noticeRecieveCnt = 0;
	
	// 실패 처리 스트링
	public static String FAIL_CHK_STR = "no";
	/**
	 * Reply value of the result field that makes ApplyNetWork apply an accepted gift; compared
	 * with equals, so case must match.
	 */
	public static String SUCCESS_CHK_STR = "ok";
	public static String GUEST_STRING = "GUEST";
	
	// 문자열 처리 기호
	public static String SPLIT_WORD = ":";	
	
	
	/**
	 * Resets platform login and the queue, then sets the first automatic gift-list check 30
	 * minutes into the future.
	 */
	public void initialize()
	{
		SetPlatformLogin(0);
		
		init();
		SetAfterMsgRequestTime();		
	}
	
	/**
	 * Clears the queue and every status flag; setting netRun back to 0 here is what lets
	 * NetWorkStart launch a new worker after the previous one finishes.
	 */
	public void init()
	{
		ChangeProcess(0);
		SetWorkState(WORK_STATE_NONE);
		SetWorkCount(0);
		
		ClbUtil.PackCipherIntArrayMemset(Applet.testValue, workKind, 0, 0, workKind.length);		
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam, 0, 0, workParam.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_2, 0, 0, workParam_2.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_3, 0, 0, workParam_3.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_4, 0, 0, workParam_4.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_5, 0, 0, workParam_5.length);
		// String slots are reset to empty rather than null, so a cleared slot still reads as a
		// string.
		for( int i = 0; i < WORK_STACK_MAXNUM; i++ )
		{
			workString[ i ]		= "";
			workString_2[ i ]	= "";
			workString_3[ i ]	= "";
		}
		
		SetComplete(0);
		SetSuccess(0);
		SetError(0);
		SetNetRun(0);
		
	}
	
	public void SetNetWorkZero(int kind, long lParam, long lParam_2, long lParam_3, long lParam_4, long lParam_5)
	{
		SetNetWorkZero( kind, lParam, lParam_2, lParam_3, lParam_4, lParam_5, "" );
	}
	
	/**
	 * Discards any queued jobs and flags first, so the new job becomes the only one in the queue.
	 */
	public void SetNetWorkZero(int kind, long lParam, long lParam_2, long lParam_3, long lParam_4, long lParam_5, String s )
	{
		init();
		SetNetWork(kind, lParam, lParam_2, lParam_3, lParam_4, lParam_5, s);
	}
	
	public void SetNetWork(int kind, long lParam, long lParam_2, long lParam_3, long lParam_4, long lParam_5)
	{
		SetNetWork(kind, lParam, lParam_2, lParam_3, lParam_4, lParam_5, "", "");
	}
	
	public void SetNetWork(int kind, long lParam, long lParam_2, long lParam_3, long lParam_4, long lParam_5, String s)
	{
		SetNetWork(kind, lParam, lParam_2, lParam_3, lParam_4, lParam_5, s, "");
	}
	
	public void SetNetWork(int kind, long lParam, long lParam_2, long lParam_3, long lParam_4, long lParam_5, String s, String s_2)
	{
		SetNetWork(kind, lParam, lParam_2, lParam_3, lParam_4, lParam_5, s, s_2, "" );
	}
	
	/**
	 * Appends a job at index workCount. On an empty queue everything is cleared first so stale
	 * flags from the last run don't carry over; with WORK_STACK_MAXNUM jobs already queued the new
	 * one is dropped silently. Example: with 3 queued, the job goes to index 3 and the count
	 * becomes 4.
	 */
	public void SetNetWork(int kind, long lParam, long lParam_2, long lParam_3, long lParam_4, long lParam_5, String s, String s_2, String s_3 )
	{
		if( CheckNetWork(kind, lParam, lParam_2) == false )
		{
			return;
		}
		
		int nWorkCount = GetWorkCount();
		if(nWorkCount == 0) {
			init();
		}	
		else {
			if(nWorkCount >= WORK_STACK_MAXNUM) {
				return;
			}
		}
	
		workKind[nWorkCount] 		= kind;
		workParam[nWorkCount] 		= lParam;
		workParam_2[nWorkCount] 	= lParam_2;
		workParam_3[nWorkCount] 	= lParam_3;
		workParam_4[nWorkCount] 	= lParam_4;
		workParam_5[nWorkCount]		= lParam_5;
		workString[nWorkCount] 		= s;
		workString_2[nWorkCount]	= s_2;
		workString_3[nWorkCount]	= s_3;
		
		AddWorkCount(1);
	}
	
	/**
	 * Gate for enqueueing and starting; as written it accepts every job.
	 */
	public boolean CheckNetWork( int kind, long lParam, long lParam_2 )
	{
		return true;
	}
	
	/**
	 * Removes the job at index 0 by shifting every parallel array down one slot and returns
	 * whether jobs remain. The count is first capped at WORK_STACK_MAXNUM - 1 because copying
	 * count elements from index 1 needs count + 1 slots; a count of 10 would read past the 10-slot
	 * arrays and throw. Example: count 3 copies indices 1..3 to 0..2 and leaves 2.
	 */
	public boolean DeleteFrontWork()
	{		
		if( GetWorkCount() >= WORK_STACK_MAXNUM )
		{
			SetWorkCount( WORK_STACK_MAXNUM - 1 );
		}
		
		if( GetWorkCount() > 0 )
		{
			int nCopyCnt = GetWorkCount();
			
			System.arraycopy(workKind, 1, workKind, 0, nCopyCnt);
			System.arraycopy(workParam, 1, workParam, 0, nCopyCnt);
			System.arraycopy(workParam_2, 1, workParam_2, 0, nCopyCnt);
			System.arraycopy(workParam_3, 1, workParam_3, 0, nCopyCnt);
			System.arraycopy(workParam_4, 1, workParam_4, 0, nCopyCnt);
			System.arraycopy(workParam_5, 1, workParam_5, 0, nCopyCnt);
			System.arraycopy(workString, 1, workString, 0, nCopyCnt);
			System.arraycopy(workString_2, 1, workString_2, 0, nCopyCnt);
			System.arraycopy(workString_3, 1, workString_3, 0, nCopyCnt);
			
			AddWorkCount(-1);
		}
		
		if( GetWorkCount() < 0 )
		{
			SetWorkCount( 0 );
		}
		
		return GetWorkCount() != 0;
	}
	
	/**
	 * Starts a worker only when 1 to 9 jobs are queued, the front job passes CheckNetWork and no
	 * worker is marked running; Connect sets netRun before the thread starts, so a second call
	 * returns early.
	 */
	public void NetWorkStart()
	{
		if( GetWorkCount() > 0 && GetWorkCount() < WORK_STACK_MAXNUM )
		{				
			if( CheckNetWork(workKind[0], workParam[0], workParam_2[0]) == false )
			{
				return;
			}
			
			if( GetNetRun() == 1 )
			{
				return;
			}
			
			Connect();
			
			new Process().start();	
		}
	}
	
	
	/**
	 * Worker thread that drains the queue front to back. It waits 200 ms before the first request
	 * and 100 ms between requests, and removes each front job whatever requestNetWork returned, so
	 * failed jobs are not retried. Jobs added while it runs are picked up because the loop
	 * re-reads the count each pass.
	 */
	public class Process extends Thread
	{	
		@Override
		public void run()
		{			
			try 
			{
				Thread.sleep(200);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try
			{
				while( GetWorkCount() > 0 )
				{
					requestNetWork();
					DeleteFrontWork();
					Thread.sleep(100);
				}
			}
			catch (Exception e) {
				// An exception from the request or a sleep ends the loop with error -2; the jobs
				// still queued are then dropped by init below.
				NetworkFailMessage(-2);
			}
			finally 
			{
				Close();
			}
			
			
			// 끝 처리
			init();
			// Set after init so the flag survives the reset; init has already put success and
			// netRun back to 0, so a caller polling GetComplete can start new work at once.
			SetComplete(1);

			Close();
		}	
	}
	
	
	/**
	 * Changing process also resets step and tick, so each tick-based wait in Update restarts from
	 * 0 at every stage.
	 */
	public void ChangeProcess(int nProcess)
	{
		SetProcess(nProcess);
		ChangeStep(0);
	}
	
	public void ChangeStep(int nStep)
	{
		SetStep(nStep);
		tick = 0;
	}
	
	/**
	 * Does nothing; called from the worker thread's finally block and end, and from WorkComplete
	 * and WorkFail.
	 */
	public void Close()
	{
		
	}
	
	/**
	 * Marks work finished with success 1; Update calls it when an init job reaches the end of its
	 * data stage.
	 */
	public void WorkComplete()
	{
		SetComplete(1);
		SetSuccess(1);
		SetNetRun(0);
		SetWorkState(WORK_STATE_COMPLETE);
		Close();
	}
	
	/**
	 * Marks work finished with success -1, keeping nError for GetError.
	 */
	public void WorkFail(int nError)
	{
		SetComplete(1);
		SetSuccess(-1);
		SetNetRun(0);
		SetWorkState(WORK_STATE_FAIL);
		SetError(nError);
		Close();
	}
	

	// 30분
	public void SetAfterMsgRequestTime()
	{
		lastMessageRequestTime = ClbUtil.CurrentTimeMs();
		lastMessageRequestTime += 1000 * 60 * 30;
	}
	
	/**
	 * Once the clock reaches the deadline, moves it 30 minutes ahead, queues a gift-list request
	 * on Applet.netManager.netData, starts it and returns true; before the deadline it does
	 * nothing and returns false.
	 */
	public boolean CheckMsgRequestTime()
	{
		long l = ClbUtil.CurrentTimeMs();
		if(l >= lastMessageRequestTime)
		{
			SetAfterMsgRequestTime();			

			Applet.netManager.netData.SetNetWork(					
					NetRwData.WORK_GIFTLIST_REQUEST,
					0, 0, 0, 0, 0
					);
			Applet.netManager.netData.NetWorkStart();
			
			return true;
		}
		return false;
	}
	
	public void Draw()
	{
		
	}
	
	public void DrawLoadingBar(int x, int y, int w, int h, String str)
	{
		
	}
	
	/**
	 * Treats any nonzero key code as handled.
	 */
	public boolean Input( int nKey )
	{
		return nKey != 0;
	}
	
	/**
	 * Per-frame driver; tick counts calls. For an init job at the queue front it walks three
	 * stages: download waits until UpdateReourceDownLoad reports done at tick 61, platform sets
	 * login and moves on in one call, and data waits another 61 ticks before WorkComplete. As
	 * ChangeProcess resets tick, a fresh start completes on call 61 + 1 + 61 = 123. Returns 1 once
	 * more than 30 calls have passed since the last stage change, for any job kind.
	 */
	public int Update()
	{
		tick++;
		
		if( workKind[ 0 ] == WORK_INIT_DATA )
		{
			int nStep = 0;
			
			switch( GetProcess() )
			{
				case WORK_INIT_PROC_DOWNLOAD:
				{
					nStep = UpdateReourceDownLoad();
					if( nStep > 0 )
					{
						ChangeProcess( WORK_INIT_PROC_PLATFORM );
					}	
				}
				break;
				
				case WORK_INIT_PROC_PLATFORM:
				{					
					SetPlatformLogin(1);
					ChangeProcess( WORK_INIT_PROC_DATA );
				}				
				break;
				
				case WORK_INIT_PROC_DATA:
				{
					if( tick > 2 * 30 )
					{
						WorkComplete();
					}
				}
				break;
			}
		}
		
		if( tick > 30 )
		{
			return 1;
		}
		
		return 0;
	}
	
	// ret => 1: complete
	public int UpdateReourceDownLoad()
	{
		// Reports done only after more than 60 ticks in the current stage; there is only the wait,
		// no transfer.
		if(tick > 2 * 30)
		{
			return 1;			//게임 시작
		}
		return 0;
	}
	
	/**
	 * Loads resource data from save-file slot 0 and returns 1, or 0 if open or load throws; the
	 * file is closed on both paths. Every reader here opens with the false flag.
	 */
	public int ReadResource()
	{
		try {
			ClbRms.open(cons.rwFileName[0], false, 0);
			CharacterManager.defaultHeroData.LoadData_Resource();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	/**
	 * Counterpart of ReadResource: opens slot 0 with the true flag and saves through the same hero
	 * data object.
	 */
	public int WriteResource()
	{
		try
		{
			ClbRms.open(cons.rwFileName[0], true, 0);
			CharacterManager.defaultHeroData.SaveData_Resource();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	/**
	 * Same open/load/close pattern for user data in slot 2; in each of these helpers the third
	 * argument to ClbRms.open equals the file index.
	 */
	public int ReadUserInfo()
	{
		try{
			ClbRms.open(cons.rwFileName[2], false, 2);
			Applet.userData.LoadData();
		}catch(Exception e){
			ClbRms.close();			
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	public int WriteUserInfo()
	{
		try
		{
			ClbRms.open(cons.rwFileName[2], true, 2);
			Applet.userData.SaveData();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	/**
	 * Loads the gift list held by Applet.messageBox.gift from slot 8.
	 */
	public int ReadGiftList()
	{
		try
		{
			ClbRms.open(cons.rwFileName[8], false, 8);
			Applet.messageBox.gift.LoadData();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	/**
	 * Performs no I/O and returns 1, as do the other one-line helpers down to ReadNotice.
	 */
	public int WriteUserScore()
	{
		return 1;
	}
	
	public int ReadUserScore()
	{
		return 1;
	}	
	
	/**
	 * Only closes ClbRms and returns 1; no file is opened here.
	 */
	public int ReadMessageList()
	{
		ClbRms.close();
		return 1;
	}
	
	public int WriteDeleteMessage( int nMsgId )
	{
		return 1;
	}
	
	public int WriteDeleteMessageAll()
	{
		return 1;
	}	
	
	public int WriteFriendInvite()
	{
		return 1;
	}
	
	public int WriteFriendGift()
	{
		return 1;
	}
	
	public int WriteFriendBullet()
	{
		return 1;
	}
	
	public int WriteDeleteGift( int nNum )
	{
		return 1;
	}
	
	public int WriteDeleteGiftAll()
	{
		return 1;
	}
	
	public int ReadFAQ()
	{
		return 1;
	}
	
	public int WriteFAQ()
	{
		return 1;
	}	
	
	public int ReadFreindList()
	{
		return 1;
	}
	
	public int ReadWeekEvent()
	{
		return 1;
	}
	
	public int WriteWeekEvent()
	{
		return 1;
	}
	
	public int ReadNotice()
	{
		return 1;
	}
	
	// ret => 0: 실패, 1: 성공
	public int ReadHeroInfo()
	{
		try
		{
			ClbRms.open(cons.rwFileName[1], false, 1);
			CharacterManager.defaultHeroData.LoadData_HeroInfo();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	public int WriteHeroInfo()
	{
		try
		{
			ClbRms.open(cons.rwFileName[1], true, 1);
			CharacterManager.defaultHeroData.SaveData_HeroInfo();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	public int ReadEnterBonus()
	{
		try{
			ClbRms.open(cons.rwFileName[5], false, 5);
			Applet.enterBonus.LoadData();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	/**
	 * This write opens the file with the true flag used by the other writers.
	 */
	public int WriteEnterBonus()
	{
		try{
			ClbRms.open(cons.rwFileName[5], true, 5);
			Applet.enterBonus.SaveData();
		}
		catch(Exception e){
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	public int ReadWorksData()
	{
		try {
			ClbRms.open(cons.rwFileName[6], false, 6);
			Applet.works.LoadData();
		}
		catch (Exception e) {
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	public int WriteWorksData()
	{
		try {
			ClbRms.open(cons.rwFileName[6], true, 6);
			Applet.works.SaveData();
		}
		catch (Exception e) {
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	/**
	 * Like ReadMessageList, only closes ClbRms and returns 1.
	 */
	public int WriteLogPlayResult()
	{
		ClbRms.close();
		return 1;
	}
	
	/**
	 * Saves pay charging data through file slot 11 and returns 1, or 0 if open or save throws.
	 */
	public int WriteLogPayCharging()
	{
		try {
			ClbRms.open(cons.rwFileName[11], false, 11);
			Applet.payChargingData.SaveData();
		}
		catch (Exception e) {
			ClbRms.close();
			return 0;
		}
		ClbRms.close();
		return 1;
	}
	
	
	/**
	 * Each Get/Set pair stores its field packed via ClbUtil with Applet.testValue, so the raw
	 * field does not hold the plain number; the Add methods unpack, add and repack.
	 */
	public int GetPlatformLogin()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, platformLogin );
	}
	
	public void SetPlatformLogin( int n )
	{
		platformLogin = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public void AddPlatformLogin( int n )
	{
		SetPlatformLogin( GetPlatformLogin() + n );
	}
	
	public int GetProcess()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, process );
	}
	
	public void SetProcess( int n )
	{
		process = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public void AddProcess( int n )
	{
		SetProcess( GetProcess() + n );
	}
	
	public int GetStep()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, step );
	}
	
	public void SetStep( int n )
	{
		step = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public void AddStep( int n )
	{
		SetStep( GetStep() + n );
	}
	
	public int GetWorkState()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, workState );
	}
	
	public void SetWorkState( int n )
	{
		workState = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public int GetWorkCount()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, workCount );
	}
	
	public void SetWorkCount( int n )
	{
		workCount = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public void AddWorkCount( int n )
	{
		SetWorkCount( GetWorkCount() + n );
	}
	
	public int GetSuccess()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, bSuccess );
	}
	
	public void SetSuccess( int n )
	{
		bSuccess = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public int GetComplete()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, bComplete );
	}
	
	public void SetComplete( int n )
	{
		bComplete = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public int GetError()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, bError );
	}
	
	public void SetError( int n )
	{
		bError = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	public int GetNetRun()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, bNetRun );
	}
	
	public void SetNetRun( int n )
	{
		bNetRun = ClbUtil.PackValueCipher(Applet.testValue, n);
	}
	
	/**
	 * Prepares flags for a new worker run and marks the network busy so NetWorkStart refuses a
	 * second thread.
	 */
	public void Connect()
	{
		SetComplete(0);
		SetSuccess(0);
		SetError(0);
		SetNetRun(1);
		SetWorkState(WORK_STATE_NONE);
	}	

	/**
	 * Builds and sends the request for the job at index 0, then hands the parsed reply to
	 * ApplyNetWork. Kinds other than push update, init and the four gift kinds return false
	 * without sending. Any exception inside is caught and gives false, so nothing reaches the
	 * worker loop's handler from here.
	 */
	public boolean requestNetWork(){
		// URL 선택&파라메터 설정
		sendLists.clear();
		try {
	
			switch(workKind[0]) {
				case WORK_PUSH_UPDATE:
				{
					sendUrl = URLS[0];
					String phoneId = Applet.mainApp.GetUniquePhoneId();
	
					sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
					sendLists.add(new redevilParam("type", "pushupdate"));
					sendLists.add(new redevilParam("pushid", workString[0]));
					sendLists.add(new redevilParam("emailaddr", Applet.userData.id));
					sendLists.add(new redevilParam("phoneid", phoneId));
					sendLists.add(new redevilParam("language", Applet.userData.lang));
					sendLists.add(new redevilParam("pushyn", "Y"));
					
					// Parameters are added before this check, but returning here skips the send: a
					// push id under 3 characters, or a user id and phone id both under 3, aborts
					// the job.
					if( workString[0] == null || workString[0].length() < 3 ||
							(Applet.userData.id.length() < 3 && phoneId.length() < 3) )
					{
						return false;
					}
				}
				break;
				
				case WORK_INIT_DATA:
				{
					sendUrl = URLS[0];
					String mail = Applet.mainApp.GetGmailAccount(0);
					String phoneId = Applet.mainApp.GetUniquePhoneId();
					
					String lang = Applet.mainApp.GetLocationLanguage();
					if( lang != "ko" )
					{
						if( lang == "kr" )
						{
							lang = "ko";
						}
					}					
					
					// Device values replace the stored push id, user id and language only when
					// longer than 2, 2 and 1 characters, so an empty lookup keeps the previous
					// values.
					if( mainActivity.gcmId.length() > 2 )
					{
						Applet.userData.pushId = mainActivity.gcmId;
					}
					if( mail.length() > 2 )
					{
						Applet.userData.id = mail;
					}
					if( lang != null )
					{
						if( lang.length() > 1 )
						{
							Applet.userData.lang = lang;
						}
					}
					
					// Sends nothing when push id, user id and phone id are all shorter than 3
					// characters.
					if( Applet.userData.pushId.length() < 3 &&
							Applet.userData.id.length() < 3 && 
							phoneId.length() < 3 ) {
						return false;
					}
	
					sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
					sendLists.add(new redevilParam("type", "init"));
					sendLists.add(new redevilParam("emailaddr", Applet.userData.id));
					sendLists.add(new redevilParam("phoneid", phoneId));
					sendLists.add(new redevilParam("pushid", Applet.userData.pushId));
					sendLists.add(new redevilParam("language", Applet.userData.lang));
					sendLists.add(new redevilParam("pushyn", "Y"));
					break;
				}
				
				case WORK_GIFTLIST_REQUEST:
				{
					sendUrl = URLS[1];
					String tempStr = "";
	
					sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
					sendLists.add(new redevilParam("type", "giftbox"));
	
					// The user number is truncated to int before being sent as userid.
					tempStr = Integer.toString((int) Applet.userData.GetUniqueNum());
					sendLists.add(new redevilParam("userid", tempStr));
					break;
				}
				case WORK_GIFTLIST_ACCEPT:
				{
					sendUrl = URLS[2];
					String tempStr = "";
	
					sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
					sendLists.add(new redevilParam("type", "giftbox"));
	
					tempStr = Integer.toString((int) Applet.userData.GetUniqueNum());
					sendLists.add(new redevilParam("userid", tempStr));
	
					// The front job's workParam_5 carries the gift seq to accept; ApplyNetWork
					// reads the same slot once the server confirms.
					tempStr = Integer.toString((int) workParam_5[0]);
					sendLists.add(new redevilParam("seq", tempStr));
					break;
				}
				
				case WORK_GIFTALL_REQUEST:
				{
					sendUrl = URLS[1];	
					String tempStr = "";
	
					sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
					sendLists.add(new redevilParam("type", "giftbox_all"));
	
					tempStr = Integer.toString((int) Applet.userData.GetUniqueNum());
					sendLists.add(new redevilParam("userid", tempStr));			
					break;
				}
				case WORK_GIFTALL_ACCEPT:
				{
					sendUrl = URLS[2];	
					String tempStr = "";
	
					sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
					sendLists.add(new redevilParam("type", "giftbox_all"));
	
					tempStr = Integer.toString((int) Applet.userData.GetUniqueNum());
					sendLists.add(new redevilParam("userid", tempStr));
	
					tempStr = Integer.toString((int) workParam_5[0]);
					sendLists.add(new redevilParam("seq", tempStr));
					break;
				}
				
				default:
					return false;
			}
	
			// request and receive network
			String strRecieve = SendReceiveNetwork();
			
			ArrayList<Object> objRevieve = null;
			try
			{
				// Gson yields null for the empty string SendReceiveNetwork returns on failure, and
				// a top-level object instead of an array makes parse's cast throw; both leave the
				// list null and the method returns false.
				objRevieve = parse(strRecieve);
			}catch(Exception e){
				e.printStackTrace();
				objRevieve = null;
			}
			
			if(objRevieve != null) {
				return ApplyNetWork(objRevieve);				
			}	
		}		
		catch(Exception e){
			e.toString();
		}
		return false;
	}
	
	/**
	 * Applies a parsed reply to game state for the front job's kind. Every path returns false,
	 * including those that applied data, so the outcome shows only through side effects and, on an
	 * exception, through NetworkFailMessage(-3).
	 */
	public boolean ApplyNetWork(ArrayList<Object> list) 
	{
		
		try
		{
			int i;
			LinkedTreeMap<String, String> userObj = null;
			switch(workKind[0])
				{
				case WORK_INIT_DATA:
				case WORK_PUSH_UPDATE:
					// Only the first element is read; a reply without user_id aborts. For a push
					// update job the push id goes to GcmResponse_PushUpdate and nothing else
					// happens.
					userObj = (LinkedTreeMap<String, String>) list.get(0);	//all list					
					if( userObj.containsKey("user_id") )
					{

						String strPushId = userObj.get("push_id");
						if(workKind[0] == WORK_PUSH_UPDATE)
						{
							Applet.netManager.GcmResponse_PushUpdate( strPushId );
							return false;
						}
						// A non-numeric user_id throws here and ends in NetworkFailMessage(-3);
						// ids of 1000 or less are rejected unchanged. A new id is stored and saved
						// with Applet.SaveFile(11, 0, 0) before GcmRegistFinish runs.
						long uniqueNum = Integer.parseInt(userObj.get("user_id") );
						if(uniqueNum <= 1000)
						{
							return false;
						}						
						if(uniqueNum != Applet.userData.GetUniqueNum())
						{
							Applet.userData.SetUniqueNum( uniqueNum );
							Applet.SaveFile( 11, 0, 0);
						}
						Applet.netManager.GcmRegistFinish( strPushId );
					}
					else
					{
						return false;
					}
					
					break;
					
				case WORK_GIFTLIST_REQUEST:
				case WORK_GIFTALL_REQUEST:
				{
					// giftAll is 0 for WORK_GIFTALL_REQUEST and 1 for WORK_GIFTLIST_REQUEST,
					// passed as is to AddGiftServer.
					int giftAll = 0;
					if(workKind[0] == WORK_GIFTALL_REQUEST)
					{
						giftAll = 0;
					}
					else
					{
						giftAll = 1;
					}
	
					int nSize = list.size();
					// Replies with 0 or at least 1000 entries are ignored entirely,
					// RefreshOrderServer included.
					if(nSize > 0 && nSize < 1000) {
						
						for(i = 0; i < nSize; i++)
						{
							userObj = (LinkedTreeMap<String, String>) list.get(i);
	
							// Each numeric field falls back when missing, empty or non-numeric:
							// seq and the three gift fields to -1, event_type to 1. event_type
							// outside 0..7 is also forced to 1, so "9" becomes 1 while "7" stays
							// 7.
							String strSeq = userObj.get("seq");
							int nSeq = -1;
							if(strSeq != null) {
								if(strSeq.length() > 0) {
									try {
										nSeq = Integer.parseInt(strSeq); 
									}catch (Exception e) {
										nSeq = -1; 
									}
								}
							}
							String strEventType = userObj.get("event_type");
							int nEventType = 1;
							if(strEventType != null) {
								if(strEventType.length() > 0) {
									try {
										nEventType = Integer.parseInt(strEventType); 
										if(nEventType >= 8 || nEventType < 0)
											nEventType = 1;
									}catch (Exception e) {
										nEventType = 1; 
									}
								}
							}
	
							String tempStr = userObj.get("gift_type");
							int nGiftType = -1;
							if(tempStr != null) {
								if(tempStr.length() > 0) {
									try {
										nGiftType = Integer.parseInt(tempStr); 
									}catch (Exception e) {
										nGiftType = -1; 
									}
								}
							}
							
							tempStr = userObj.get("giftSubItem");
							int nGiftSubItem = -1;
							if(tempStr != null) {
								if(tempStr.length() > 0) {
									try {
										nGiftSubItem = Integer.parseInt(tempStr); 
									}catch (Exception e) {
										nGiftSubItem = -1; 
									}
								}
							}
							
							tempStr = userObj.get("gift_value");
							int nGiftValue = -1;
							if(tempStr != null) {
								if(tempStr.length() > 0) {
									try {
										nGiftValue = Integer.parseInt(tempStr); 
									}catch (Exception e) {
										nGiftValue = -1; 
									}
								}
							}
							
							String strSendId = userObj.get("send_id");
	
							// An entry is added only with seq at least 0 and a gift triple
							// accepted by M_Compensation.CheckAvailable, appended at index
							// GetListServerCnt(); seq "12" with a rejected gift type is skipped.
							if(nSeq >= 0 && M_Compensation.CheckAvailable(nGiftType, nGiftSubItem, nGiftValue) == true) {
								Applet.messageBox.gift.AddGiftServer(Applet.messageBox.gift.GetListServerCnt(), nGiftType, nGiftSubItem, nGiftValue, nEventType, nSeq, giftAll, strSendId);
							}
	
						}
						
						// Runs once after all entries are added, not per entry.
						Applet.messageBox.gift.RefreshOrderServer();
					}				
				}
				break;
				
				case WORK_GIFTLIST_ACCEPT:
				case WORK_GIFTALL_ACCEPT:
				{
					// An empty reply aborts; otherwise only a result of exactly "ok" in the first
					// element applies the gift whose seq was queued in workParam_5, and any
					// exception from that step is swallowed.
					if(list.size() > 0) {
						userObj = (LinkedTreeMap<String, String>) list.get(0);		// giftaccept와 giftallaccept의 내용을 받아옴				
						String strResult = userObj.get("result");
						if(strResult != null) {
							if(strResult.length() > 0)
							{
								if(strResult.equals(SUCCESS_CHK_STR) == true) {							
									try {
										Applet.messageBox.gift.ApplyServerGiftBySeq((int)workParam_5[0]);
									} catch (Exception e) {
									}
								}
							}
						}
					}					
					else {
						return false;
					}
				}
				break;
				default:
					return false;
				}
		}
		catch(Exception e) {
			NetworkFailMessage(-3);
		}
		return false;
	}
	
	/**
	 * Records a failure code without touching complete, success or netRun; -2 comes from the
	 * worker loop and -3 from ApplyNetWork.
	 */
	void NetworkFailMessage(int nRet)
	{
		SetWorkState( WORK_STATE_FAIL );
		SetError(nRet);
	}
	

	/**
	 * Posts the request most recently built by requestNetWork.
	 */
	public String SendReceiveNetwork()
	{
		return SendReceiveNetwork(sendUrl, sendLists);
	}
	
	/**
	 * Posts sendLists as a URL-encoded form and returns the response body, or an empty string on
	 * any exception. The request goes through a second client on a single-connection manager whose
	 * registry maps https to the library's default SSL socket factory on port 443 with the
	 * browser-compatible hostname verifier. A URL not starting with SERVER_URL is sent unchanged.
	 */
	public String SendReceiveNetwork(String sendUrl, ArrayList<redevilParam> sendLists)
	{
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			
			X509HostnameVerifier hv = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
			//Setting
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			SSLSocketFactory sslSocketFactory = org.apache.http.conn.ssl.SSLSocketFactory.getSocketFactory();
			sslSocketFactory.setHostnameVerifier(hv);
			schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));
			ClientConnectionManager cccm = new SingleClientConnManager(httpClient.getParams(), schemeRegistry);
			DefaultHttpClient httpClient2 = new DefaultHttpClient(cccm, httpClient.getParams());
			
			// This sets the process-wide default verifier for every HttpsURLConnection, not only
			// this request.
			HttpsURLConnection.setDefaultHostnameVerifier(hv);						
			HttpPost httpPost = new HttpPost(sendUrl.replace(SERVER_URL, System.getProperty("gameserver.url", SERVER_URL)));
			
			//Setting Parameter
			List<NameValuePair> postParams = new ArrayList<NameValuePair>();
			// A null or empty list sends an empty form body.
			if(sendLists != null)
			{
				if(sendLists.size() > 0)
				{
					for (redevilParam param : sendLists) {
						postParams.add(new BasicNameValuePair(param.getKey(), 
								param.getValue()));
					}
				}
			}
			
			UrlEncodedFormEntity entityRequest = new UrlEncodedFormEntity(postParams);
			httpPost.setEntity(entityRequest);
			
			// The 5000 ms connect and read timeouts go on httpClient's parameters, the object also
			// passed to httpClient2's constructor.
			HttpParams params2 = httpClient.getParams();
			final int TIME_OUT = 5000;
			HttpConnectionParams.setConnectionTimeout(params2, TIME_OUT);
			HttpConnectionParams.setSoTimeout(params2, TIME_OUT);			
	
			//Sending Data & Receiving Data
			HttpResponse httpResponse = httpClient2.execute(httpPost);
			HttpEntity entityReceive = httpResponse.getEntity();		
			
			String responseStr = EntityUtils.toString(entityReceive);
			return responseStr;			
		}
		catch (Exception e) {
			// Failure surfaces only as the empty string returned below; parse then yields null and
			// the job ends with false.
			e.printStackTrace();
			httpClient.getConnectionManager().shutdown();
		}
		return "";
	}
	
	
	/**
	 * Gson maps JSON into generic types: arrays to ArrayList, objects to LinkedTreeMap, numbers to
	 * Double. The cast assumes a top-level array; a top-level object or primitive throws
	 * ClassCastException.
	 */
	public ArrayList parse(String str)
	{
		Gson gson = new Gson();
		ArrayList result = (ArrayList) gson.fromJson(str, Object.class);

		return result;
	}
	
	/**
	 * Goes through float so Gson number text converts: "12.0" gives 12 and "-3.7" gives -3
	 * (truncation toward zero). Null, empty or unparsable input gives 0.
	 */
	public static int ConvertIntFromFloatObject( Object obj )
	{
		int n = 0;
		if( obj != null )
	    {
			String szTemp = obj.toString();
    		if(szTemp != null)
    		{
    			if(szTemp.length() > 0)
    			{
    				try {
    					float fTemp = Float.parseFloat( szTemp );
    					n = (int)fTemp;
    				}catch (Exception e) {
    				}
    			}
    		}
    	}
		return n;
	}
	
	/**
	 * Same as ConvertIntFromFloatObject but truncates to long; the value still passes through a
	 * float first.
	 */
	public static long ConvertLongFromFloatObject( Object obj )
	{
		long n = 0;
		if( obj != null )
    	{
			String szTemp = obj.toString();
    		if(szTemp != null)
    		{
    			if(szTemp.length() > 0)
    			{
    				try {
    					float fTemp = Float.parseFloat( szTemp );
    					n = (long)fTemp;
    				}catch (Exception e) {
    				}
    			}
    		}
    	}
		return n;
	}
	
	/**
	 * Strict integer parse: "12" gives 12, but "12.0", the text of a Gson Double, fails and gives
	 * 0, as do null and empty input.
	 */
	public static int ConvertIntFromObject( Object obj )
	{
		int n = 0;
		if( obj != null )
		{
			String szTemp = obj.toString();
			if(szTemp != null)
			{
				if(szTemp.length() > 0)
				{
					try {
						n = Integer.parseInt( szTemp );
					}catch (Exception e) {
					}
				}
			}
		}
		return n;
	}


	// 2014-02-20 18:27:03 형식
	public static int ReturnYMSFromDateString(String sDate)
	{
		// Takes the first 10 characters, strips dashes and parses the rest, so a yyyy-MM-dd prefix
		// becomes the int yyyyMMdd. Inputs shorter than 10 characters, or with non-digits left
		// after stripping, give 0.
		int nRet = 0;
		String r;
		
		if(sDate != null)
		{
			if(sDate.length() >= 10)
			{
				try{
					r = sDate.substring(0, 10);
					r = r.replace("-", "");
					try
					{
						nRet = Integer.parseInt(r);
					}catch(Exception e)
					{
						nRet = 0;
					}
				}catch(Exception e)
				{
					nRet = 0;
				}	
			}
		}
		return nRet;
	}
	
	// ret string yyyy-mm-dd
	public static String GetDateStringFromYMS(int nYMS)
	{
		// Accepts only eight-digit values (10,000,000 to 99,999,999) and returns "" otherwise.
		// Month and day are not zero-padded, so a value ending in 0506 gives a string ending in
		// -5-6, which a yyyy-MM-dd SimpleDateFormat still parses.
		String sRet;
		if(nYMS < 10000000 || nYMS >= 100000000)
		{
			return "";
		}
		
		try{
			sRet = "";
				
			sRet += nYMS / 10000;
			sRet += "-";
			sRet += nYMS % 10000 / 100;
			sRet += "-";
			sRet += nYMS % 100;
		}catch(Exception e)
		{
			sRet = "";
		}
		
		return sRet;
	}
	
	/**
	 * Moves the current time by nDate days (negative goes back), letting Calendar handle month and
	 * year rollover, and returns that day as yyyyMMdd through ReturnYMSFromDateString.
	 */
	public static int AddYMSFromCurrentDate(int nDate)
	{
		int nRet;
		Calendar c = new GregorianCalendar(Locale.KOREA);

		c.setTime(new Date());
		c.add(Calendar.DAY_OF_YEAR, nDate);
		
		String sDate = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sDate = sdf.format(c.getTime());
		nRet = ReturnYMSFromDateString(sDate);
		
		return nRet;
	}
	
	// yyyyMMdd 형식
	public static int GetCurrentYMS()
	{
		// Formats now and keeps only the date part, giving an eight-digit int in the default time
		// zone.
		int nRet;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
		String sDate = sdf.format(new Date());
		nRet = ReturnYMSFromDateString( sDate );
		return nRet;
	}	
	
	/**
	 * Whole days between two yyyyMMdd values as an absolute number, so argument order does not
	 * matter. A value below 10,000,000 gives 0, and one of nine or more digits makes
	 * GetDateStringFromYMS return "", whose parse fails and also gives 0. The millisecond
	 * difference is divided by 86,400,000 and truncated: 172,800,000 ms gives 2.
	 */
	public static int GetDaysFrom2YMS(int nDate1, int nDate2)
	{
		int nSub = 0;
		if(nDate1 < 10000000 || nDate2 < 10000000)
		{
			return 0;
		}		
		
		long lDays;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		try {
			String s1 = GetDateStringFromYMS(nDate1);
			String s2 = GetDateStringFromYMS(nDate2);
			Date date1 = sdf.parse( s1 );
			Date date2 = sdf.parse( s2 );
			
			long d1 = date1.getTime();
			long d2 = date2.getTime();
			lDays = (d2 - d1) / (1000 * 60 * 60 * 24);
		} catch (ParseException e) {
			
			lDays = 0;
		}
		
		nSub = (int)cons.ABS(lDays);	
		return nSub;
	}
	
	/**
	 * Days between today and nDate, in either direction.
	 */
	public static int GetDaysFromCurrentAndYMS( int nDate )
	{
		int nCurrentYMS = GetCurrentYMS();
		return GetDaysFrom2YMS(nCurrentYMS, nDate);
	}
	
	
	/**
	 * Returns Calendar field n, such as Calendar.YEAR, for now; an invalid field number throws
	 * inside and yields -1.
	 */
	public static int GetCurDate( int n )
	{
		int nVal = -1;
		
		try
		{
			Calendar c = Calendar.getInstance();
			nVal = c.get(n);
		}catch(Exception e)
		{
			
		}
		
		return nVal;
	}
}
