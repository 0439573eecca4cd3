/*
 * Loads the troop chatter and a member list on a new thread, then hands both results to the main
 * activity. A non-OK status on either request is reported through APIStatusLoaded, but
 * APIBarracksLoaded still receives both results. Any exception goes to APIError.
 */
package com.lorsatec.android.rozz.library.actions;

import com.lorsatec.android.rozz.library.MainActivity;
import com.lorsatec.android.rozz.library.Settings;
import com.lorsatec.rozz.client.RozzAPI;

public class BarracksAction {
	
	public void perform(MainActivity main,Object object) {
		new Thread() {
			private MainActivity main = null;
			// Returns this so that storing the activity and starting the thread fit in one chained
			// call.
			public Thread setMain(MainActivity main) {
				this.main = main;
				return this;
			}
			public void run() {
				try {
					RozzAPI.APITroopChatter chatResult = RozzAPI.getTroopChatter(Settings.instance.getConnectionAddress());
					if(chatResult.status != RozzAPI.STATUS_OK)
						main.APIStatusLoaded(chatResult);
					
					RozzAPI.APIListMembers recentResult = RozzAPI.getMemberList(Settings.instance.getConnectionAddress(),13);
					if(recentResult.status != RozzAPI.STATUS_OK)
						main.APIStatusLoaded(recentResult);
					main.APIBarracksLoaded(chatResult, recentResult);
				}catch(Exception ex) {main.APIError(ex);}
			}
		}.setMain(main).start();
	}

}
