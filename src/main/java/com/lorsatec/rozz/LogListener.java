/*
 * Receives log entries, tagged by source and integer level, as text or a throwable.
 */
package com.lorsatec.rozz;

public interface LogListener
{
	public void log(String source, int level, String message);
	
	public void log(String source, int level, Throwable t);
}
