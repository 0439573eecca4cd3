/*
 * Startup screen. On the UI thread, onCreate prepares the installation id, settings, sound and the
 * network flag, then starts a background thread. That thread greets the server, applies the
 * setting updates in the reply, runs Play.surveyDistances and keeps the splash visible for at
 * least four seconds. Its finally block then opens MainActivity and finishes this activity,
 * whether or not the greeting worked. showGreet may be called from any thread and reposts itself
 * to the UI thread when needed.
 */
package com.lorsatec.android.rozz.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.RozzAPI;

/**
 * Show the PlayRozz! Splash Screen
 * 
 */
public class SplashActivity extends Activity {

	public String getID(){
		// Same key format as the receiver's, but the type comes from Settings.instance.
		return "A:" + Settings.instance.type + ":" + Installation.id(this);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //
        // Create an installation identifier
        //
		try {
			
	        //
	        //	Set up our AndroidRozzManager
	        //
			Installation.id(this);
			// getID is evaluated where the thread is created, after these setup calls have run.
			Settings.instance.setAppType(this);
			AndroidRozzManager.getInstance();
			
			//
			//	Set stream to be the music so we are as unobtrusive as possible
			//
			setVolumeControlStream(AudioManager.STREAM_MUSIC);

			//
			//	Load layout
			//
	        setContentView(R.layout.splash);
	        
	        //
	        // Set the background color
	        //
			FrameLayout fl = (FrameLayout) findViewById(R.id.frameLayout1);
			// The frame may be missing from the layout, hence the null check.
			if (fl != null) fl.setBackgroundColor(Settings.THEME_COLOR_MAIN_DARK);
			
	        //
	        //	Load the settings and states
	        //
			Settings.instance.restore(this);

	        //
	        //	Start the sound
	        //
			SoundPlayer.init(this);
			
			//
			//	Check for an active network connection
			//
			ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);			
			// getActiveNetworkInfo returns null when there is no default network.
			NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
			if (activeNetwork != null && activeNetwork.isConnected()) {
				Settings.instance.setNetworkAvailable(true);
			} else {
				// Without a network the server is marked unavailable too; only a successful
				// greeting sets it available.
				Settings.instance.setNetworkAvailable(false);
				Settings.instance.setServerAvailable(false);
			}			
			
			//
			//	Start a background task
			//
			new Thread(){
				
				public SplashActivity splash;
				public String deviceId;
				
				// The device id is computed on the UI thread and passed in; set returns this so
				// start() can follow.
				public Thread set(SplashActivity splash, String deviceId){
					this.splash = splash;
					this.deviceId = deviceId;
					return this;
				}
				
				public void run(){
					try {
						super.run();
						// Start time for the minimum display period.
						long start = System.currentTimeMillis();
						try {
							if (Settings.instance.isNetworkAvailable()){

								// Hash up the received id
								int checksum = 0;
								// Each char is cast to a signed byte before adding, so chars above
								// 127 add negative amounts. "A:" adds 65 + 58 = 123.
								for (char c : deviceId.toCharArray()) checksum += (byte) c;
								
								// Sends the device id, type name, a fixed version string, the
								// checksum and the collected stats.
								RozzAPI.APIGreeting greeting = RozzAPI.getGreeting(Settings.instance.getConnectionAddress(),deviceId,Settings.instance.getTypeName(),"2.6.9",checksum,Settings.instance.getStats());
								// Settings change only on a non-null reply with OK status.
								if (greeting != null && greeting.status == RozzAPI.STATUS_OK){
									
									// Make a splash
									splash.showGreet(greeting.message);

									// If we get here, we are connected, and welcomed
									// Restart the clock so the greeting stays up for the full time
									start = System.currentTimeMillis();
									// The server is marked available only after the greeting has
									// been shown.
									Settings.instance.setServerAvailable(true);
									
									// Compile updates
									Settings.instance.setOnlineVersion(greeting.version);
									// SUL and DUL only ever raise a level: with a current level of
									// 3, SUL 2 keeps 3 and SUL 5 sets 5. FSUL and FDUL set the
									// value outright, MCNT above 0 marks the app as having been
									// online, and unrecognised types are ignored.
									for (RozzAPI.APIUpdate u : greeting.updates){
										if (u.type.equals("SUL")){
											if (u.value > Settings.instance.getLorsatecUnlockLevel()) Settings.instance.setLorsatecUnlockLevel(u.value);
										} else if (u.type.equals("DUL")){
											if (u.value > Settings.instance.getDrillUnlockLevel()) Settings.instance.setDrillUnlockLevel(u.value);
										} else if (u.type.equals("FSUL")){
											Settings.instance.setLorsatecUnlockLevel(u.value);
										} else if (u.type.equals("FDUL")){
											Settings.instance.setDrillUnlockLevel(u.value);
										} else if (u.type.equals("MCNT")){
											if (u.value > 0) Settings.instance.setHasBeenOnline(true);
										} else if (u.type.equals("CMPN")){
											Settings.instance.setCampaignListVersion(u.value);
										} else if (u.type.equals("PX")){
											Settings.instance.setPXVersion(u.value);
										} else if (u.type.equals("SOC")){
											Settings.instance.setSocial(u.value);
										}
									}
									// Stats are cleared only after a successful greeting, so they
									// are sent again on the next attempt if this one fails.
									Settings.instance.clearStats();								
								}
							}							
						} catch(Exception ex){
							// A failed greeting is only logged; the survey and the delay still
							// run.
							Util.log("SPLASH: " + ex.getMessage());
							if (ex.getStackTrace().length>0) Util.log("Line " + ex.getStackTrace()[0].getLineNumber());
						}	
						
						//
						//	Process the play distances into a list of Units
						//
						Play.surveyDistances();
												
						//
						//	Keep the splash visible for 4 seconds so the greeting can be read
						//
						long now = System.currentTimeMillis();
						// With a greeting, the clock restarted when it arrived. If that was at
						// t=1000 ms and now is 1200, the thread sleeps 3800 ms more.
						if (now < start + 4000) sleep(start + 4000 - now);

					} catch (Exception ex){
						Util.log("SPLASH: " + ex.getMessage());
						if (ex.getStackTrace().length>0) Util.log("Line " + ex.getStackTrace()[0].getLineNumber());
					} finally {
						try {
							// In finally, so the main screen opens even when the steps above
							// threw.
							Intent in = new Intent(SplashActivity.this, MainActivity.class);
							in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							startActivity(in);
							SplashActivity.this.finish();
							// The fade transition replaces the default one for the close that
							// finish starts.
							SplashActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
						} catch (Exception ex2){
							Util.log("SPLASH RUN FAIL: " + ex2.getMessage());
							if (ex2.getStackTrace().length>0) Util.log("Line " + ex2.getStackTrace()[0].getLineNumber());
						}
					}
				}
				
			}.set(this,getID()).start();		
			
		} catch (Exception ex){
			// Setup failures are logged. The background thread never starts in that case, so the
			// main screen is never opened from here.
			Util.log("SPLASH FAIL: " + ex.getMessage());
			Util.log(ex);
		}							
    }

	/**
	 * Show the given greeting
	 * @param greet
	 */
	public void showGreet(final String greet){
		// A null greeting leaves the text unchanged.
		if (greet == null) return;
		try {
			// Off the main thread, the call reposts itself through runOnUiThread; the reposted
			// call then takes the else branch.
			if (Looper.getMainLooper().getThread() != Thread.currentThread()){
				//
				//	Call from UI thread
				//
				runOnUiThread(new Runnable(){
		
					private SplashActivity splash;
					private String greet;
					
					public Runnable set(SplashActivity splash, String greet){
						this.splash = splash;
						this.greet = greet;
						return this;
					}
					
					@Override
					public void run() {
						splash.showGreet(greet);
					}
					
				}.set(this,greet));
				
			} else {
				//
				//	Perform Action on main thread
				//
				TextView tv = (TextView) findViewById(R.id.textGreet);
				// The greeting view may be missing from the layout; then nothing is shown.
				if (tv != null){
					tv.setText(greet);
					tv.invalidate();
				}
			}			
		} catch (Exception ex){
			Util.log("SPLASH FAIL: " + ex.getMessage());
			if (ex.getStackTrace().length>0) Util.log("Line " + ex.getStackTrace()[0].getLineNumber());

		}		
	}
}
