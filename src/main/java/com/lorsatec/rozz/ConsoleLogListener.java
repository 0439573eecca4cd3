package com.lorsatec.rozz;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Simple log listener that simply outputs it to the system console. This is
 * meant to be a simple example listener, and used as-is for debugging.
 */
public class ConsoleLogListener implements LogListener{

	/**
	 * The hh field is the 12-hour clock, so the trailing a marker is what tells morning from
	 * afternoon.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm a");
	
	/**
	 * Receive a Throwable log output. This will simply use the printStackTrace
	 * method to output the throw to the console.
	 */
	public void log(String sender,int level,Throwable tr){
		// The level and sender are ignored, and every throwable goes to standard error.
		tr.printStackTrace();
	}

	/**
	 * Receive a String log output. This will simply use the System.out method
	 * to output it to the console with a prepended date and sender.
	 */
	public void log(String sender,int level,String message){
		System.out.println(sdf.format(new Date())+" ["+sender+"] "+message);
	}

}
