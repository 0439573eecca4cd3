/*
 * Keeps one process-wide SoundPool holding twenty raw sounds and plays them by index. init must
 * run before getInstance returns anything, and close releases the pool and clears the singleton so
 * a later init loads everything again. play(String) maps a unit name to an index through getID,
 * then play(int) checks the sound setting and the index range before playing.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lorsatec.rozz.Util;

public class SoundPlayer {

	// The sound ids
	public static final int SOUND_ADS = 0;
	public static final int SOUND_ARMOR = 1;
	public static final int SOUND_BOMBER = 2;
	public static final int SOUND_CHAT = 3;
	public static final int SOUND_DEFEAT = 4;
	public static final int SOUND_INF = 5;
	public static final int SOUND_MDS = 6;
	public static final int SOUND_MISS = 7;
	public static final int SOUND_NUKE = 8;
	public static final int SOUND_NUTE = 9;
	public static final int SOUND_PATRIOT = 10;
	public static final int SOUND_PICK = 11;
	public static final int SOUND_PLOP = 12;
	public static final int SOUND_START = 13;
	public static final int SOUND_TRAP = 14;
	public static final int SOUND_VICTORY = 15;
	public static final int SOUND_KERCHING = 16;
	public static final int SOUND_DRUMS = 17;
	public static final int SOUND_LAUNCH = 18;
	/**
	 * The constants run 0 to 19 and index soundID, which has exactly 20 slots; a new sound needs
	 * both a constant and a larger array.
	 */
	public static final int SOUND_SHOOT = 19;
	
	// The sound player
	private static SoundPlayer soundPlayer = null;
	
	// The sound pool
	private SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	
	// The sounds
	private int[] soundID = new int[20];

	/**
	 * Constructor
	 */
	private SoundPlayer(Context context){
		// Each load returns the pool's sample id, stored at its constant's index. SoundPool
		// decodes samples asynchronously, so a sound played right after init may not be ready yet.
		soundID[SOUND_ADS] = soundPool.load(context, R.raw.ads, 1);
        soundID[SOUND_ARMOR] = soundPool.load(context, R.raw.armor, 1);
        soundID[SOUND_BOMBER] = soundPool.load(context, R.raw.bomber, 1);
        soundID[SOUND_CHAT] = soundPool.load(context, R.raw.chat, 1);
        soundID[SOUND_DEFEAT] = soundPool.load(context, R.raw.defeat, 1);
        soundID[SOUND_INF] = soundPool.load(context, R.raw.inf, 1);
        soundID[SOUND_MDS] = soundPool.load(context, R.raw.mds, 1);
        soundID[SOUND_MISS] = soundPool.load(context, R.raw.miss, 1);
        soundID[SOUND_NUKE] = soundPool.load(context, R.raw.nuke, 1);
        soundID[SOUND_NUTE] = soundPool.load(context, R.raw.nute, 1);
        soundID[SOUND_PATRIOT] = soundPool.load(context, R.raw.patriot, 1);
        soundID[SOUND_PICK] = soundPool.load(context, R.raw.pick, 1);
        soundID[SOUND_PLOP] = soundPool.load(context, R.raw.plop, 1);
        soundID[SOUND_START] = soundPool.load(context, R.raw.start, 1);
        soundID[SOUND_TRAP] = soundPool.load(context, R.raw.trap, 1);
        soundID[SOUND_VICTORY] = soundPool.load(context, R.raw.victory, 1);
        soundID[SOUND_KERCHING] = soundPool.load(context,R.raw.kerching,1);
        soundID[SOUND_DRUMS] = soundPool.load(context,R.raw.drums,1);
        soundID[SOUND_LAUNCH] = soundPool.load(context, R.raw.launch, 1);
        soundID[SOUND_SHOOT] = soundPool.load(context, R.raw.shoot, 1);		
	}
	
	/**
	 * Return the singleton
	 * @return
	 */
	public static SoundPlayer getInstance(){
		// Returns null before the first init and after close.
		return soundPlayer;
	}
	
	/**
	 * Init the singleton with the given context
	 * @param context
	 * @return
	 */
	public static SoundPlayer init(Context context) {
		// Only the first call builds the player; later calls return it unchanged and ignore their
		// context.
		if (soundPlayer == null){		
			soundPlayer = new SoundPlayer(context);
		}
		return soundPlayer;
	}
	
	/**
	 * Play the sound designated by the given String
	 * @param what
	 */
	public void play(String what){
		// An unknown name yields -1, which the range check in play(int) rejects, so nothing plays.
		int n = getID(what);
		play(n);
	}
	
	/**
	 * Play the sound designated by the given SOUND id
	 * @param n
	 */
	public void play(final int n){
		// The setting is read on every call, so switching sound off takes effect on the next play.
		if (Settings.instance.isSound()){
			if (n>=0 && n<soundID.length)
				try {
					// Full left and right volume, priority 1, no loop (plays once), normal rate.
					soundPool.play(soundID[n], 1, 1, 1, 0, 1);
				} catch (Exception ex){
					Util.log("SoundPlayer.play","ERROR: " + ex.getMessage());
				}
		}
	}
	
	/**
	 * Call when app is shutting down
	 */
	public void close(){
		soundPool.release();
		soundPool = null;
		// With the static reference cleared, the next init builds a fresh player and reloads every
		// sound.
		soundPlayer = null;
	}
	
	/**
	 * Return the ID of the sound associated with the given unit name
	 * @param name
	 * @return
	 */
	public static int getID(String name){
		int i=-1;
		// Lower-casing makes the match case-insensitive ("ARMOR" finds armor); a null name throws
		// here.
		name = name.toLowerCase();
		// Some names share a sound: "jet" and "patriot" both give SOUND_PATRIOT, and the sr/mr/lr
		// nuke and nute variants map to the plain nuke and nute sounds. Sounds such as chat,
		// victory or drums have no name here and are reachable only by index.
		if (name.equals("ads")) i = SoundPlayer.SOUND_ADS;
		else if (name.equals("armor")) i = SoundPlayer.SOUND_ARMOR;
		else if (name.equals("jet")) i = SoundPlayer.SOUND_PATRIOT;
		else if (name.equals("bomber")) i = SoundPlayer.SOUND_BOMBER;
		else if (name.equals("inf")) i = SoundPlayer.SOUND_INF;
		else if (name.equals("mds")) i = SoundPlayer.SOUND_MDS;
		else if (name.equals("miss")) i = SoundPlayer.SOUND_MISS;
		else if (name.equals("nuke")) i = SoundPlayer.SOUND_NUKE;
		else if (name.equals("srnuke")) i = SoundPlayer.SOUND_NUKE;
		else if (name.equals("mrnuke")) i = SoundPlayer.SOUND_NUKE;
		else if (name.equals("lrnuke")) i = SoundPlayer.SOUND_NUKE;
		else if (name.equals("nute")) i = SoundPlayer.SOUND_NUTE;
		else if (name.equals("srnute")) i = SoundPlayer.SOUND_NUTE;
		else if (name.equals("mrnute")) i = SoundPlayer.SOUND_NUTE;
		else if (name.equals("lrnute")) i = SoundPlayer.SOUND_NUTE;
		else if (name.equals("patriot")) i = SoundPlayer.SOUND_PATRIOT;
		else if (name.equals("trap")) i = SoundPlayer.SOUND_TRAP;
		// -1 when no name matched.
		return i;
	}
}
