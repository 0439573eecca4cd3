/*
 * On each broadcast it reads the app type from resources, installs a log listener, and starts a
 * background thread that asks the server for this device's notifications. The thread hands the
 * reply to receiveNotifications, which turns each entry into a system notification or cancels an
 * old one, and sends any exception to APIError, which only logs. getID builds the device key from
 * the type field, so onReceive sets type before starting the thread that calls it.
 */
package com.lorsatec.android.rozz.library;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.RozzAPI;

/**
 * See if there is any news from the server for this device
 * 
 */
public class RozzReceiver extends BroadcastReceiver {

	// Application type
	int type = 0;

	public RozzReceiver() {
	}

	private String getID(Context context) {
		// Device key is "A:", the app type, ":" and the installation id; with type 3 it reads
		// "A:3:" followed by that id. The type is read when the method runs, so it reflects the
		// value onReceive stored.
		return "A:" + type + ":" + Installation.id(context);
	}

	@Override
	public void onReceive(final Context context, Intent intent) {
		// Anything thrown while reading the resource or starting the thread is caught and logged,
		// so the broadcast itself never throws.
		try {
			//
			// Set the app type
			//
			type = context.getResources().getInteger(R.integer.AppType);
			
			//
			//	Register AndroidLogListener
			//
			AndroidLogListener ll = new AndroidLogListener();
			// The listener is installed before the background thread starts, so it is already set
			// when the thread runs.
			Util.setLogListener(ll);
					
			//
			//	Start a background task
			//
			new Thread(){
				
				private Context context;
				private RozzReceiver receiver;
				
				// The anonymous Thread cannot take constructor arguments, so set stores them and
				// returns this, letting the call chain straight into start().
				public Thread set(Context context, RozzReceiver receiver){
					this.context = context;
					this.receiver = receiver;
					return this;
				}
				
				public void run(){
					//
					//	Call the API
					//	If successful, hand the notifications to the receiver
					//	Otherwise, log the error
					//
					try{
						// The network request runs on this background thread rather than in
						// onReceive itself.
						RozzAPI.APINotifications notifications = RozzAPI.getNotifications(Settings.instance.getConnectionAddress(), getID(context));
						// A null reply or a non-OK status is handled inside receiveNotifications,
						// not here.
						receiver.receiveNotifications(context,notifications);
					} catch (Exception ex){
						// Covers failures of the API call; receiveNotifications catches its own
						// exceptions.
						receiver.APIError(ex);
					}
				}
				
			}.set(context,this).start();						
		} catch (Exception ex){
			Util.log("NOTIFICATION ERROR: " + ex.getMessage());
		}
	}
	
	public void APIError(Exception ex){
		Util.log("ROZZRECEIVER API ERROR: " + ex.getMessage());
		
	}
	
	public void receiveNotifications(Context context, RozzAPI.APINotifications notifications){
		try {
			// Null reply or bad status: log the description and post nothing. An OK reply with a
			// null list does nothing at all.
			if (notifications == null || notifications.status != RozzAPI.STATUS_OK){
				Util.log("NOTIFICATION STATUS ERROR: " + (notifications!=null?notifications.statusDescription:"null notifications"));
			} else if (notifications.notifications != null){
				
				//
				// Notifications for this player to send to the notification manager
				//
				NotificationManager notificationManager = 
						(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				
				//
				//	Convert the notifications to real notifications
				//
				for (RozzAPI.APINotification notification : notifications.notifications){					
					
					//
					//	Format up the messages
					//
					String messages = "";
					// Messages are joined with "; ", so ["Your turn", "New chat"] becomes "Your
					// turn; New chat".
					if (notification.messages != null){
						for (int i=0; i<notification.messages.length; i++){
							if (i>0) messages += "; ";
							messages += notification.messages[i];
						}
					}
					
					//
					//	Format up the games
					//
					String games = "";
					// Game text is built only when there is no message text. Ids [4, 7, 9] give
					// "Your play in games 4, 7 and 9"; a single id 4 gives "Your play in game 4".
					if (messages.equals("") && notification.gameIds.length > 0){
						games = (notification.gameIds.length > 1?"games ":"game ");
						for (int i=0; i<notification.gameIds.length; i++){
							if (i>0){
								if (i == notification.gameIds.length - 1)
									games += " and ";
								else
									games += ", ";
							}
							games += notification.gameIds[i];
						}
						games = "Your play in " + games;
					}
					
					//
					//	We have a notification
					//
					if (!messages.equals("")){
						// Message branch: posts under tag playerName and id 1.
						String tickerContent = "PlayRozz for " + notification.playerName;
						PendingIntent pi = PendingIntent.getActivity(context,0,new Intent(context,MainActivity.class),0);
						Notification.Builder builder = new Notification.Builder(context);
						builder.setAutoCancel(false);
						builder.setTicker("Action for "  + notification.playerName + " on PlayRozz!");
						builder.setContentTitle("Action for " + notification.playerName + " on PlayRozz!");
						builder.setContentText(messages);
						builder.setSmallIcon(R.drawable.notify);
						builder.setContentIntent(pi);
						builder.setOngoing(false);
						builder.setNumber(100);
						Notification noti = builder.build();
						// Id 1 is tagged with the player name, so a later message notification
						// for the same player replaces an earlier one.
						notificationManager.notify(notification.playerName,1,noti);
	
					//
					//	Send play update notification
					//
					} else if (!games.equals("")){
						String tickerContent = "PlayRozz for " + notification.playerName;
						PendingIntent pi = PendingIntent.getActivity(context,0,new Intent(context,MainActivity.class),0);
						Notification.Builder builder = new Notification.Builder(context);
						builder.setAutoCancel(false);
						builder.setTicker("Action for "  + notification.playerName + " on PlayRozz!");
						builder.setContentTitle("Action for " + notification.playerName + " on PlayRozz!");
						builder.setContentText(games);
						builder.setSmallIcon(R.drawable.notify);
						builder.setContentIntent(pi);
						builder.setOngoing(false);
						builder.setNumber(100);
						Notification noti = builder.build();
						// Game updates use id 2 with no tag, so each new game notification
						// replaces the one before, whatever the player.
						notificationManager.notify(2,noti);
						
					//
					//	Clean up old notifications
					//
					} else {
						// An entry with neither messages nor games removes that player's message
						// notification (tag playerName, id 1); the id 2 game notification is left
						// alone.
						notificationManager.cancel(notification.playerName,1);
					}

				}		
			}
		} catch (Exception ex){
			// An exception partway through the loop skips the remaining entries.
			Util.log("NOTIFICATION RECEIVE ERROR: " + ex.getMessage());
		}		
	
	}

}
