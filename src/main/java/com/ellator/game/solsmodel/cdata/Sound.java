/*
 * Wraps ClbSound in static helpers. Sound ids below preLoadMax play from a clip pool that init
 * preloads; ids at or above it are played directly. SetEf spreads effects over channels 0 to 99
 * and other sounds over channels 100 and 101. Per-channel queues are drained by SoundControl
 * whenever a channel goes idle, and SoundControl also fires one delayed sound. init must run
 * before anything that touches soundPool. SoundControl is meant to be called once per frame,
 * because both the queue draining and the delay countdown advance only there.
 */
package com.ellator.game.solsmodel.cdata;

import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbSoundClip;

public class Sound {

	static int preLoadMax;
	private static ClbSoundClip[] soundPool;

	/**
	 * One queue counter, priority and id buffer for each channel from 0 to 102.
	 */
	private static int[] bufferSndCnt = new int[ 103 ];
	private static int[] bufferSndOrder = new int[ 103 ];
	/**
	 * init replaces these 10-slot rows with 25-slot rows.
	 */
	private static short[][] bufferSndArr = new short[103][10];

	static int delaySnd_kind;
	static int delaySnd_order;
	static boolean delaySnd_loop;
	static int delaySnd_channel;
	static int delaySnd_time;

	static int sndEffCnt;
	static int sndEffLastIndex;

	static int sndVocCnt;
	static int sndVocLastIndex;


	static public void init(int preLoadMax_)
	{
		preLoadMax	= preLoadMax_;

		//clip pool init
		soundPool = new ClbSoundClip[preLoadMax];

		for(int nCount = 0; nCount < preLoadMax; nCount++ )
		{
			soundPool[nCount] = new ClbSoundClip();
			// The pool slot number equals the sound id, so sound n is loaded into slot n and later
			// found as soundPool[n].
			soundPool[nCount].index = (short)nCount;
			soundPool[nCount].bLoad = 0;

			// 예상되는 preLoadMax 개수 만큼 미리 로드한다.
			Sound.loadSoundClip( nCount , nCount );


		}


		for(int nCount = 0; nCount < 103; nCount++ )
		{
			bufferSndCnt[nCount] = 0;
			bufferSndOrder[nCount] = 0;
			bufferSndArr[nCount] = new short[25];
		}

		//반복지연
		delaySnd_time = 0;

		//이펙트회선번호
		sndEffCnt	= 0;
		//최종이펙트회선번호
		sndEffLastIndex	= 0;

		//보이스회선번호
		sndVocCnt	= 0;
		//최종보이스회선번호
		sndVocLastIndex	= 0;

	}

	static public void delete()
	{
		releaseSoundClipAll();
		ClbSound.delete();
	}

	static public boolean loadSoundClip( int channel_index, int sound_type )
	{
		return	ClbSound.loadSoundClip( soundPool[channel_index] , sound_type );
	}


	public static void releaseSoundClip( int channelIndex )
	{
		// Channel indexes outside the pool are ignored silently.
		if( channelIndex >= 0 && channelIndex < preLoadMax )
			ClbSound.releaseSoundClip( soundPool[ channelIndex ]);
	}

	public static void releaseSoundClipRange( int from_channelIndex, int to_channelIndex )
	{
		//to_channelIndex 포함
		for( int nCount = from_channelIndex; nCount <= to_channelIndex; nCount++ )
			releaseSoundClip( nCount );
	}

	static public void releaseSoundClipAll()
	{
		for( int nCount = 0; nCount < preLoadMax; nCount++) {
			releaseSoundClip( nCount );
		}
	}

	public static void stop( int channel_index )
	{
		ClbSound.stop( channel_index );
	}

	public static void stopAllChannel()
	{
		for( int nCount = 0; nCount < 103; nCount++ )
		{
			ClbSound.stop( nCount );
		}
	}

	public static void setMute( boolean mute)
	{
		ClbSound.setMute( mute );
	}

	public static void setVolume( int volume_ )
	{
		ClbSound.setVolume( volume_ );
	}

	public static void setVolumeBgm( int volume_ )
	{
		ClbSound.setVolumeBgm( volume_ );
	}

	public static int getCurPlayingIndex( int channelIndex_ )
	{
		return ClbSound.getCurPlayingIndex( channelIndex_ );
	}

	public static void playDirect( int index, int order, boolean loop, int channel_index)
	{
		if( ClbSound.getMute() )                //무음
		{
			return;
		}

		if( ClbSound.getVolume() <= 0 )	                    //볼륨 0
		{
			return;
		}

		ClbSound.playDirect(index, order, loop, channel_index);
	}

	public static void play( int index, int order, boolean loop, int channel_index)
	{
		// Starting a sound directly discards anything queued on that channel.
		bufferSndCnt[channel_index] = 0;

		if( index < preLoadMax )
		{
			ClbSound.play(soundPool[index], order, loop, channel_index);
		}
		else
		{
			ClbSound.playDirect( index, order, loop, channel_index);
		}
	}

	public static void SetSound( int index, int order, boolean loop, int channelIndex)
	{

		// While a channel is playing and still has queued sounds, a request with a lower order
		// than the queue's stored order is dropped. Any accepted request clears the queue.
		if( ClbSound.getPlayState( channelIndex ) ==1 && getBufferSndCount(channelIndex)>0 )
		{	//플레이가 되는 중에는 다른 소리로 교체하지 않는다.
			if( order < bufferSndOrder[channelIndex] ) return;
		}

		bufferSndCnt[channelIndex] = 0;

		if( index < preLoadMax )
		{
			ClbSound.SetSound( soundPool[index], order, loop, channelIndex );
		}
		else
		{
			ClbSound.SetSoundDirect( index, order, loop, channelIndex );
		}
	}

	//channel_index 가 102 미만이면 재생할 때 이펙트 회선을 자동으로 배정한다.
	public static void SetSoundDelay(int index, int order, boolean loop, int channel_index, int time_)
	{
		//인덱스
		delaySnd_kind	= index;
		//명령
		delaySnd_order	= order;
		//루프
		delaySnd_loop	= loop;
		//채널
		delaySnd_channel	= channel_index;
		//지연
		delaySnd_time	= time_;
	}

	/**
	 * 이펙트 사운드로 출력
	 * @param index
	 */
	public static void SetEf( int index )
	{
		//회선번호증가
		if( index < preLoadMax )
		{
			// The counter wraps at 10,000,000, which is divisible by 100, so the rotation stays
			// even. For example, 9,999,999 maps to channel 99, and the next call gives 0, which
			// maps to channel 0.
			sndEffCnt = ( sndEffCnt + 1 ) % 10000000;
			//회선번호결정 100회선
			sndEffLastIndex = sndEffCnt % 100;
			SetSound( index, 0, false, sndEffLastIndex );
		}
		else
		{
			sndVocCnt = ( sndVocCnt + 1 ) % 10000000;
			//회선번호결정 2회선
			sndVocLastIndex = (sndVocCnt%2) + 100;
			SetSound( index, 0, false, sndVocLastIndex );
		}
	}

	/**
	 * Behaves like the one-argument form; the order argument is not passed on, and 0 is used
	 * instead.
	 */
	static public void SetEf(int index, int order)
	{
		//회선번호증가
		if( index < preLoadMax )
		{
			sndEffCnt = ( sndEffCnt + 1 ) % 10000000;
			//회선번호결정 100회선

			sndEffLastIndex = sndEffCnt % 100;
			SetSound( index, 0, false, sndEffLastIndex );
		}
		else
		{
			sndVocCnt = ( sndVocCnt + 1 ) % 10000000;
			//회선번호결정 2회선
			sndVocLastIndex = (sndVocCnt%2) + 100;
			SetSound( index, 0, false, sndVocLastIndex );
		}
	}

	public static void SetBufEf(int index, int channelIndex)
	{
		try{
			// Once more than five ids are queued, the queue restarts at slot 0 and drops the
			// earlier entries. A bad channel index raises an exception here, which is swallowed.
			if(bufferSndCnt[channelIndex] > 5) bufferSndCnt[channelIndex] = 0;
			bufferSndArr[channelIndex][bufferSndCnt[channelIndex]] = (short)index;
			bufferSndCnt[channelIndex]++;
			bufferSndOrder[channelIndex] = 0;
		}catch(Exception e) {
		}

	}

	public static void SetBufEf_array(int[] indexArr, int length, int channelIndex)
	{
		try{
			if(bufferSndCnt[channelIndex] > 5) bufferSndCnt[channelIndex] = 0;
			for(int i = 0; i < length; i++) {
				// Writing past the 25-slot row throws an exception, which is swallowed; entries
				// already written stay in place, but the count is not advanced.
				bufferSndArr[channelIndex][bufferSndCnt[channelIndex]+i] = (short)indexArr[i];

			}
			bufferSndCnt[channelIndex] += length;
			bufferSndOrder[channelIndex] = 0;
		}catch(Exception e) {
		}

	}

	public static void SetBufVoice(int index, int loop, int channelIndex)
	{
	}

	public static void SetBufVoice_array(int[] indexArr, int loop, int channelIndex)
	{
	}

	static public void bufferSndplay( int channel, int channelIndex )
	{
		// Plays the head of the queue and shifts the rest forward. For example, [a,b,c] with count
		// 3 plays a and leaves [b,c] with count 2. A pooled head goes to the next rotating effect
		// channel; a direct head goes to channelIndex.
		if(bufferSndCnt[channel]<=0) return;
		// Pooled sounds get a rotating effect channel as in SetEf, not the queue's own channel.
		if( bufferSndArr[channel][0] < preLoadMax )
		{
			sndEffCnt = ( sndEffCnt + 1 ) % 10000000;
			sndEffLastIndex = sndEffCnt % 100;
			ClbSound.SetSound( soundPool[ bufferSndArr[channel][0] ], 0, false, sndEffLastIndex );
		}
		else
		{
			ClbSound.playDirect( bufferSndArr[channel][0], bufferSndOrder[channel], false, channelIndex);
		}
		bufferSndCnt[channel] --;
		if(bufferSndCnt[channel]>0) System.arraycopy(bufferSndArr[channel], 1, bufferSndArr[channel], 0, bufferSndCnt[channel]);
	}

	public static void SoundControl()
	{
		ClbSound.SoundControl();

		for( int i=0; i<103; i++ )
		{
			// At most one queued sound per channel is started per call, and only when ClbSound
			// reports that channel as idle (state 0).
			if( bufferSndCnt[i]>0 && ClbSound.getPlayState(i) == 0 )
			{	//버퍼저장소리가 있을경우.
				bufferSndplay( i, i);
			}
		}

		// The delay counts SoundControl calls. With time 3, the sound fires on the third call.
		if( delaySnd_time > 0 )
		{
			delaySnd_time--;
			if( delaySnd_time==0 )
			{
				// Below channel 102, the stored channel, order and loop values are ignored, and
				// SetEf picks a rotating channel.
				if( delaySnd_channel < 102 )
				{
					//회선 자동배정
					SetEf( delaySnd_kind );
				}
				else
				{
					SetSound( delaySnd_kind, delaySnd_order, delaySnd_loop, delaySnd_channel );
				}
			}
		}
	}

	public static int getBufferSndCount(int channelIndex_)
	{
		return bufferSndCnt[channelIndex_];
		
	}
	
	public static void setVibration( int set )
	{
		ClbSound.setVibration(set);
	}
	
	public static void VibrationSet( int milliseconds, int amplitude )
	{
		ClbSound.VibrationSet(milliseconds,amplitude);
	}
	
	public static  int getVibration()
	{
		return ClbSound.getVibration();
	}
	
	public static float getVolume()
	{
		return ClbSound.getVolume();
	}
	
	
	public static float getVolumeBgm()
	{
		return ClbSound.getVolumeBgm();
	}
	
	public static boolean checkEffectSnd()
	{
		//이펙트 볼륨이 0 이 아니면 true
		return ClbSound.getVolume()!=0;
	}
	
	public static boolean checkBgmSnd()
	{
		//배경음 볼륨이 0 이 아니면 true
		return ClbSound.getVolumeBgm()!=0;
	}
	public static boolean checkVoiceSnd()
	{
		//보이스 볼륨이 0 이 아니면 true
		return ClbSound.getVolumeVoice()!=0;
	}
	
	public static int getLastSoundIndex(int channelIndex_)
	{
		return ClbSound.getLastSoundIndex(channelIndex_);
	}

	public static int getSndMaxCnt_Index()
	{
		//미리 로드한 클립 수 리턴
		return preLoadMax;
	}

	public static int getSndMaxCnt_Clip()
	{
		//클립 최대 개수 리턴
		return 76;
	}

}
