/*
 * Plays sound effects, voice and background music across 103 numbered channels: 0..99 play at the
 * effect volume, 100 and 101 at voice volume and 102 at BGM volume. A channel plays either a
 * SoundPool sample, when its ClbSoundClip holds a loaded SoundPool id, or a MediaPlayer stream
 * opened from the asset named in a sound list file. Requests start at once through play or
 * playDirect, or are queued with SetSound/SetSoundDirect and started by SoundControl. Only the
 * highest-priority queued request per channel is kept. Mute, the volumes and per-channel priority
 * decide whether a request plays, and init must run before any other call.
 */
package com.ellator.game.solsmodel.lib;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import com.ellator.game.solsmodel.Applet;

public class ClbSound {
	private static final int	CLB_SND_MAX_CHANNEL		= 100;
	private static final int	CLB_MEDIA_MAX_CHANNEL	= 3;
	private static final int	CLB_MAX_CHANNEL			= 100;

	public static final int		CLB_MEDIACHN_MIIDLE	= 100;
	public static final int		CLB_MEDIACHN_DUMMY	= 101;
	public static final int		CLB_MEDIACHN_BGM	= 102;

	private static final int	MAX_VOLUME				= 5;
	private static final double	BGM_VOLUME_FACTOR		= 0.4;
	private static final float	VOICE_VOLUME_FACTOR		= 2.0f;

	/**
	 * Counts lower-priority play requests dropped in a row; all channels share it, and it resets
	 * whenever a sound starts.
	 */
	private static int			skipSndCnt;

	private static boolean		bMute;
	private static int			maxVolume;
	private static float		volume;
	private static float		bgmVolume;
	private static float		voiceVolume;
	private static int			vibration;

	private static AudioManager	audioManager;
	private static SoundPool	soundPlayer;
	/**
	 * Per-channel arrays hold 103 slots, covering effect channels 0..99 and MediaPlayer channels
	 * 100..102; soundOrder is -1 when a channel is idle.
	 */
	private static int playState[] = new int[CLB_MAX_CHANNEL+3];
	private static int soundPlayTime[] = new int[CLB_MAX_CHANNEL+3];
	private static int soundOrder[] = new int[CLB_MAX_CHANNEL+3];
	private static int soundStreamId[] = new int[CLB_MAX_CHANNEL+3];
	private static ClbSoundClip	soundChannelClip[] = new ClbSoundClip[CLB_MAX_CHANNEL+3];
	/**
	 * The preserve arrays hold one queued request per channel for SoundControl; a null clip means
	 * nothing is queued.
	 */
	private static ClbSoundClip	preserveChannelClip[] = new ClbSoundClip[CLB_MAX_CHANNEL+3];
	private static int preserveOrder[] = new int[CLB_MAX_CHANNEL+3];
	private static boolean preserveLoop[] = new boolean[CLB_MAX_CHANNEL + 3];

	/**
	 * The clip field of these stays -1 so they stand for MediaPlayer playback: playDirect records
	 * directLoadSoundClip as the playing clip, and tempSoundClip carries the id queued by
	 * SetSoundDirect.
	 */
	private static ClbSoundClip	directLoadSoundClip[] = new ClbSoundClip[CLB_MAX_CHANNEL + 3];
	private static ClbSoundClip	tempSoundClip[] = new ClbSoundClip[CLB_MAX_CHANNEL + 3];

	private static Vibrator		vib;

	/**
	 * Last id started on each channel; stop does not clear it.
	 */
	static int[] lastSoundIndex = new int[CLB_MAX_CHANNEL + 3];
	private static MediaPlayer[] mediaPlayer = new MediaPlayer[CLB_MAX_CHANNEL+3];
	private static MediaPlayer.OnCompletionListener[] completionListeners = new MediaPlayer.OnCompletionListener[CLB_MAX_CHANNEL + 3];

	public static void init() {

		bMute = false;

		for (int i = 0; i < CLB_MAX_CHANNEL + 3; i++) {
			playState[i] = 0;
			soundPlayTime[i] = 0;
			soundOrder[0] = -1;
			soundChannelClip[i] = null;
			preserveChannelClip[i] = null;
			preserveOrder[i] = 0;
			preserveLoop[i] = false;
			directLoadSoundClip[i] = new ClbSoundClip();
			tempSoundClip[i] = new ClbSoundClip();

			directLoadSoundClip[i].clip = -1;
			directLoadSoundClip[i].index = -1;
			directLoadSoundClip[i].param = (short)0;
			directLoadSoundClip[i].bLoad = -1;

			tempSoundClip[i].clip = -1;
			tempSoundClip[i].index = -1;
			tempSoundClip[i].param = (short)0;
			tempSoundClip[i].bLoad = -1;

			lastSoundIndex[i] = -1;
			mediaPlayer[i] = new MediaPlayer();
		}

		// Effect channels get listeners that do nothing, so playState stays 1 after playback ends.
		// Channels 100..102 call stop on completion, which clears their state and priority.
		for (int i = 0; i < CLB_SND_MAX_CHANNEL; i++) {
			completionListeners[CLB_MEDIACHN_MIIDLE - CLB_SND_MAX_CHANNEL + i] =
					new MediaPlayer.OnCompletionListener() {
					 	@Override
					  	public void onCompletion(MediaPlayer mp) {
					  	}
				  	};
		}

		completionListeners[CLB_MEDIACHN_MIIDLE] =
				new MediaPlayer.OnCompletionListener() {
			 		@Override
			  		public void onCompletion(MediaPlayer mp) {
			 			stop(CLB_MEDIACHN_MIIDLE);
			  		}
		  		};
		completionListeners[CLB_MEDIACHN_DUMMY] =
				new MediaPlayer.OnCompletionListener() {
			 		@Override
			  		public void onCompletion(MediaPlayer mp) {
			 			stop(CLB_MEDIACHN_DUMMY);
			  		}
		  		};
		completionListeners[CLB_MEDIACHN_BGM] =
				new MediaPlayer.OnCompletionListener() {
			 		@Override
			  		public void onCompletion(MediaPlayer mp) {
			 			stop(CLB_MEDIACHN_BGM);
			  		}
		  		};

		audioManager = (AudioManager)Applet.context.getSystemService(Context.AUDIO_SERVICE);
		soundPlayer = new SoundPool(206, AudioManager.STREAM_MUSIC, 0);

		audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		maxVolume = 100;
		vib = (Vibrator)Applet.context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static void delete() {
		releaseSoundPlayer();
	}

	/**
	 * Releases every MediaPlayer and the SoundPool, so init must run again before any further
	 * playback.
	 */
	public static boolean releaseSoundPlayer() {
		for (int i = 0; i < CLB_SND_MAX_CHANNEL + CLB_MEDIA_MAX_CHANNEL; i++) {
			stop(i);
			mediaPlayer[i].release();
		}

		soundPlayer.release();
		return true;
	}

	/**
	 * The id is split by 200: for example, 415 reads list data/f_soundlist_2.bin with entry 15 to
	 * get the asset path. bLoad 1 marks the clip as kept, so stop will not unload it.
	 */
	public static boolean loadSoundClip(ClbSoundClip clip, int sndId) {

		int nMapNum, nId;
		nMapNum = sndId / 200;
		nId = sndId % 200;
		String path = "data/f_soundlist_" + nMapNum + ".bin";
		path = ClbLoader.getFileLineString(path, nId);
		try {
			AssetFileDescriptor afd =
					Applet.context.getAssets().openFd(path);
			clip.clip = soundPlayer.load(afd, 1);
			clip.bLoad = 1;
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * Setting clip to -1 makes a second call do nothing and sends later play calls for this clip
	 * through playDirect.
	 */
	public static void releaseSoundClip(ClbSoundClip clip) {
		if (clip.clip >= 0) {
			soundPlayer.unload(clip.clip);
			clip.clip = -1;
			clip.index = -1;
		}
	}

	public static void stop(int channel) {
		try {
			// Channels 100 and above use MediaPlayer; below 100 the SoundPool stream is stopped,
			// a clip played directly has its MediaPlayer reset, and a clip whose bLoad is not 1
			// is unloaded.
			if (channel < CLB_MEDIACHN_DUMMY) {
				if (channel < CLB_MEDIACHN_MIIDLE) {
					if (soundPlayer != null)
						soundPlayer.stop(soundStreamId[channel]);
					if (mediaPlayer[channel] != null)
						mediaPlayer[channel].reset();

					if (soundChannelClip[channel] != null) {
						if (soundChannelClip[channel].bLoad <= 0)
							releaseSoundClip(soundChannelClip[channel]);
					}
				} else {
					if (mediaPlayer[channel] != null) {
						mediaPlayer[channel].stop();
						mediaPlayer[channel].reset();
					}
				}
			} else {
				if (mediaPlayer[channel] != null) {
					mediaPlayer[channel].stop();
					mediaPlayer[channel].reset();
				}
			}
		} catch(Exception e) {
		}

		// Runs even if stopping threw, so the channel always reads as idle afterwards.
		playState[channel] = 0;
		soundPlayTime[channel] = 0;
		soundChannelClip[channel] = null;
		soundOrder[channel] = -1;
	}

	/**
	 * Muting stops every channel, and the play and queue methods return early while muted;
	 * unmuting restarts nothing.
	 */
	public static void setMute(boolean bMuteFlag) {

		bMute = bMuteFlag;

		if (bMute) {
			for (int i = 0; i < CLB_MAX_CHANNEL + CLB_MEDIA_MAX_CHANNEL; i++) {
				stop(i);
			}
		}
	}

	/**
	 * Maps 0..5 to 0..1, so 3 gives 0.6. Only the effect channels' MediaPlayers change at once;
	 * SoundPool streams use it from their next play.
	 */
	public static void setVolume(int nVolume) {
		volume = (float)nVolume / MAX_VOLUME;
		for (int i = 0; i < CLB_SND_MAX_CHANNEL; i++) {
			mediaPlayer[i].setVolume(volume, volume);
		}
	}

	public static void setVolumeBgm(int nVolume) {
		// For example, 3 gives 3/5 * 0.4 = 0.24.
		bgmVolume = (float)((double)((float)nVolume / MAX_VOLUME) * BGM_VOLUME_FACTOR);
		mediaPlayer[CLB_MEDIACHN_BGM].setVolume(bgmVolume, bgmVolume);
	}

	public static void setVolumeVoice(int nVolume) {
		// For example, 3 gives 3/5 * 2.0 = 1.2. It is applied only when a sound starts on channel
		// 100 or 101.
		voiceVolume = (float)nVolume / MAX_VOLUME * VOICE_VOLUME_FACTOR;
	}

	/**
	 * A MediaPlayer-backed clip (clip < 0) counts only while its player is playing, since effect
	 * channels keep playState 1 after playback ends.
	 */
	public static int getCurPlayingIndex(int channel) {
		if (playState[channel] == 0)
			return -1;

		if (soundChannelClip[channel] == null)
			return -1;

		if (soundChannelClip[channel].clip < 0 && !mediaPlayer[channel].isPlaying())
			return -1;

		return soundChannelClip[channel].index;
	}

	/**
	 * Stops the channel before the mute and volume checks, so even a call that plays nothing
	 * silences it. LoadClip prepares the player synchronously; if it fails the channel stays idle.
	 */
	public static void playDirect(int id, int priority, boolean repeat, int nChannel) {

		stop(nChannel);
		if (bMute)
			return;

		if (nChannel != CLB_MEDIACHN_BGM) {
			if (volume == 0)
				return;
		} else {
			if (bgmVolume == 0)
				return;
		}

		if (!LoadClip(id, nChannel))
			return;

		mediaPlayer[nChannel].setLooping(repeat);

		if (nChannel < CLB_MEDIACHN_BGM) {
			if (nChannel < CLB_MEDIACHN_MIIDLE) {
				mediaPlayer[nChannel].setVolume(volume, volume);
			} else {
				mediaPlayer[nChannel].setVolume(voiceVolume, voiceVolume);
			}
		} else {
			mediaPlayer[nChannel].setVolume(bgmVolume, bgmVolume);
		}

		mediaPlayer[nChannel].setOnCompletionListener(completionListeners[nChannel]);
		mediaPlayer[nChannel].start();

		playState[nChannel] = 1;
		soundPlayTime[nChannel] = 0;
		soundOrder[nChannel] = priority;
		// The shared directLoadSoundClip has clip -1, so getCurPlayingIndex falls back to
		// isPlaying and the release in stop does nothing.
		soundChannelClip[nChannel] = directLoadSoundClip[nChannel];
		soundChannelClip[nChannel].index = (short)id;
		lastSoundIndex[nChannel] = id;
	}

	public static void play(ClbSoundClip clip,int priority, boolean repeat, int nChannel) {

		if (bMute)
			return;

		if (nChannel != CLB_MEDIACHN_BGM) {
			if (volume == 0)
				return;
		} else {
			if (bgmVolume == 0)
				return;
		}

		// A lower-priority request over a playing channel is dropped up to three times in a row.
		// For example, with priority 5 playing, the fourth request in a row at priority 2 plays
		// anyway.
		if (playState[nChannel] != 0 && soundOrder[nChannel] > priority) {
			if (skipSndCnt < 3) {
				skipSndCnt ++;
				return;
			}
		}

		skipSndCnt = 0;

		if (clip.clip >= 0) {

			if (nChannel < CLB_MEDIACHN_BGM) {
				if (nChannel < CLB_MEDIACHN_MIIDLE) {
					// Loop -1 repeats forever and 0 plays once; the new stream id replaces the
					// channel's stored one for stop.
					soundStreamId[nChannel] = soundPlayer.play(clip.clip, volume, volume, 1, (repeat)?-1:0, 1);
				} else {
					soundStreamId[nChannel] = soundPlayer.play(clip.clip, voiceVolume, voiceVolume, 1, (repeat)?-1:0, 1);
				}
			} else {
				soundStreamId[nChannel] = soundPlayer.play(clip.clip, bgmVolume, bgmVolume, 1, (repeat)?-1:0, 1);
			}

			playState[nChannel] = 1;
			soundPlayTime[nChannel] = 0;
			soundOrder[nChannel] = priority;
			soundChannelClip[nChannel] = clip;

		} else {
			playDirect(clip.index, priority, repeat, nChannel);
		}
		lastSoundIndex[nChannel] = clip.index;
	}

	public static void SetSound(ClbSoundClip clip, int priority, boolean repeat, int nChannel) {
		if (bMute)
			return;

		if (nChannel != CLB_MEDIACHN_BGM) {
			if (volume == 0)
				return;
		}else {
			if (bgmVolume == 0)
				return;
		}

		// Only an equal or higher priority replaces a queued request: a queued 3 is kept against a
		// new 2 but replaced by another 3.
		if (preserveChannelClip[nChannel] != null) {
			if (preserveOrder[nChannel] > priority)
				return;
		}

		preserveChannelClip[nChannel] = clip;
		preserveOrder[nChannel] = priority;
		preserveLoop[nChannel] = repeat;
	}

	public static void SetSoundDirect(int id, int priority, boolean repeat, int nChannel) {

		if (bMute)
			return;

		if (nChannel != CLB_MEDIACHN_BGM) {
			if (volume == 0)
				return;
		} else {
			if (bgmVolume == 0)
				return;
		}


		if (preserveChannelClip[nChannel] != null) {
			if(preserveOrder[nChannel] > priority)
				return;
		}

		// tempSoundClip has clip -1, so SoundControl hands this id to playDirect.
		tempSoundClip[nChannel].index = (short)id;
		preserveChannelClip[nChannel] = tempSoundClip[nChannel];
		preserveOrder[nChannel] = priority;
		preserveLoop[nChannel] = repeat;
	}

	/**
	 * Starts and clears each queued request; play's priority rule still applies against what the
	 * channel is already playing.
	 */
	public static void SoundControl () {

		if (bMute)
			return;

		for (int i = 0; i < CLB_MAX_CHANNEL + CLB_MEDIA_MAX_CHANNEL; i++) {
			if (preserveChannelClip[i] != null) {
				play(preserveChannelClip[i], preserveOrder[i], preserveLoop[i], i);
				preserveChannelClip[i] = null;
			}
		}
	}

	public static void setVibration(int nEnable)
	{
		vibration = nEnable;
	}

	public static void VibrationSet(int nTime, int milliTime)
	{
		if(vibration == 0) {
			return;
		}

		vib.vibrate(milliTime);
	}

	public static int getVibration() {
		return vibration;
	}

	public static float getVolume() { return volume; }
	public static float getVolumeBgm() { return bgmVolume; }
	public static float getVolumeVoice() { return voiceVolume; }
	public static boolean getMute() { return bMute; }
	public static int getPlayState(int chId) { return playState[chId]; }

	/**
	 * State 0 also sets the priority to -1, leaving the channel free for any later play.
	 */
	public static void setPlayState(int ch, int state) {
		if(state == 0) soundOrder[ch] = -1;
		playState[ch] = state;
	}

	/**
	 * Finds the channel whose MediaPlayer equals the given object, such as the player passed to a
	 * completion callback; returns -1 if none matches.
	 */
	public static int getChannelIndexByClip(Object clip)
	{
		for (int i = 0; i < CLB_MAX_CHANNEL + CLB_MEDIA_MAX_CHANNEL; i++) {
			if (mediaPlayer[i] != null) {
				if (mediaPlayer[i].equals(clip)) {
					return i;
				}
			}
		}

		return -1;
	}

	public static int getLastSoundIndex(int nCh) {
		return lastSoundIndex[nCh];
	}

	/**
	 * Uses the same id split as loadSoundClip. The asset's offset and length are passed to
	 * setDataSource along with its descriptor. Returns false if the asset can't be opened or the
	 * player can't be prepared.
	 */
	public static boolean LoadClip(int id, int nChannel)
	{
		int nMapNum, nId;
		nMapNum = id / 200;
		nId = id % 200;
		String path = "data/f_soundlist_" + nMapNum + ".bin";
		path = ClbLoader.getFileLineString(path, nId);
		try {
			AssetFileDescriptor afd =
					Applet.context.getAssets().openFd(path);
			mediaPlayer[nChannel].setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			mediaPlayer[nChannel].prepare();
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
