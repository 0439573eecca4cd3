package com.lorsatec.android.rozz.library;

import com.lorsatec.rozz.PlayerListener;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.Ponder;
import com.lorsatec.rozz.ai.Lorsatec;
import com.lorsatec.rozz.ai.LorsatecManager;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import java.util.Enumeration;
import java.util.Hashtable;

public class AndroidLorsatecManager extends Thread implements LorsatecManager {
	private static final int SLEEP_MILLIS = 500;
	private OptionActionListener actionListener = null;
	private PlayerListener playerListener = null;
	private volatile boolean closed = false;
	private Hashtable<String, Lorsatec> sengins = new Hashtable<String, Lorsatec>();
	private long lorsatecTimeoutMillis = 900000;
	private boolean trace = false;

	public AndroidLorsatecManager(OptionActionListener actionListener, PlayerListener playerListener) {
		this.actionListener = actionListener;
		setPlayerListener(playerListener);
		setName("AndroidLorsatecManager");
	}

	@Override
	public void run() {
		while (!closed) {
			try {
				// Sleeps 100 times for 500 ms, so a check runs about every 50 seconds while
				// close() still stops the loop within half a second.
				for (int i = 0; i < 100; i++) {
					Thread.sleep(SLEEP_MILLIS);
					if (closed) {
						break;
					}
				}
				checkSengins();
			} catch (Exception ex) {
				AndroidUtil.log("AndroidLorsatecManager.run", ex);
			}
		}
	}

	private void checkSengins() {
		long now = System.currentTimeMillis();
		Lorsatec[] sengins = getSengins();
		for (int i = 0; i < sengins.length; i++) {
			// On a null entry, null entries are purged and the rest of this pass is skipped until
			// the next check.
			if (sengins[i] == null) {
				purgeNullSengins();
				break;
			}
			// Removes and closes sengins whose thread has died or that have been idle past the
			// timeout. The default is 900000 ms, or 15 minutes.
			if (!sengins[i].isAlive() || ((sengins[i].getLastAction().getTime() + getLorsatecTimeoutMillis()) < now)) {
				Util.log("Lorsatec " + sengins[i].getID() + " timed out.");
				removeLorsatec(sengins[i].getID());
			}
		}
	}

	public void close() {
		// The flag is set before closing so that run() exits at its next half-second wake-up.
		closed = true;
		closeSengins();
	}

	@Override
	public void ponder(long id, final String lorsatecName, final Ponder ponder) {
		Lorsatec lorsatec = null;
		try {
			lorsatec = AndroidRozzManager.getInstance().getMemberCopy(lorsatecName).getLorsatec();
		} catch (RozzException e) {
		}
		if (lorsatec == null) {
			lorsatec = new BenchLorsatec(lorsatecName);
			LorsatecPersonalities.set(lorsatec);
		}
		lorsatec.setPriority(Thread.NORM_PRIORITY);
		if (Settings.dev) {
			lorsatec.debug = true;
		}
		ponderGame(id, lorsatec, ponder);
	}

	@Override
	public void setPlayerListener(PlayerListener l) {
		playerListener = l;
	}

	@Override
	public PlayerListener getPlayerListener() {
		return playerListener;
	}

	@Override
	public Lorsatec[] getSengins() {
		return sengins.values().toArray(new Lorsatec[0]);
	}

	@Override
	public Lorsatec getLorsatec(String key) {
		return sengins.get(key);
	}

	public synchronized void ponderGame(final long gameID, Lorsatec lorsatec, final Ponder ponder) {
		try {
			// Does nothing if the lorsatec has no member name or the pondering player is already
			// defeated. Exceptions here are swallowed and logged only while trace is on.
			if (lorsatec != null && !lorsatec.getMemberName().equals("") && !ponder.gameCopy.getPlayers()[ponder.playerIndex].isDefeated()) {
				ponder.millis = 10000;
				lorsatec.setLastAction();
				// The key is member name plus game id, for example "name/42", so each member has
				// one lorsatec per game.
				lorsatec.setID(lorsatec.getMemberName() + "/" + gameID);
				lorsatec.setName(lorsatec.getClass().getSimpleName() + " " + lorsatec.getID());
				lorsatec.setPlayerListener(playerListener);
				final Lorsatec current = getLorsatec(lorsatec.getID());
				if (current == null) {
					addLorsatec(lorsatec);
					lorsatec.start();
					long startWait = 0;
					// Polls every 10 ms. The counter stops only after Long.MAX_VALUE steps, so in
					// practice the wait ends when the lorsatec starts pondering or closes.
					while (!lorsatec.isPondering() && !lorsatec.isClosed() && startWait < Long.MAX_VALUE) {
						Thread.sleep(10);
						startWait++;
					}
					// The start chat is sent at most once per round for this lorsatec.
					if (lorsatec.chatRound < ponder.gameCopy.getRound()) {
						playerListener.chat(gameID, lorsatec.getMemberName(), lorsatec.getStartChat());
						lorsatec.chatRound = ponder.gameCopy.getRound();
					}
					if (!lorsatec.isClosed()) {
						lorsatec.addPonder(ponder);
					}
				} else if (current.isPondering()) {
					/*
					 * An existing lorsatec is already pondering; hand it the new ponder
					 */
					current.setLastAction();
					// If the running lorsatec refuses the ponder, the new lorsatec takes over its key
					// and the old one is closed.
					if (current.addPonder(ponder) == false) {
						/*
						 * Replace the lorsatec if there is a problem adding it
						 */
						replaceLorsatec(lorsatec);
						lorsatec.start();
						long startWait = 0;
						while (!lorsatec.isPondering() && !lorsatec.isClosed() && startWait < Long.MAX_VALUE) {
							Thread.sleep(10);
							startWait++;
						}
						lorsatec.addPonder(ponder);
					}
				} else {
					// An existing lorsatec that is not pondering is replaced by the new one instead
					// of being reused.
					replaceLorsatec(lorsatec);
					lorsatec.start();
					long startWait = 0;
					while (!lorsatec.isPondering() && !lorsatec.isClosed() && startWait < Long.MAX_VALUE) {
						Thread.sleep(10);
						startWait++;
					}
					lorsatec.addPonder(ponder);
				}
			}
		} catch (Exception e) {
			if (trace) {
				AndroidUtil.log("Add Update", e);
			}
		}
	}

	@Override
	public Lorsatec addLorsatec(Lorsatec lorsatec) {
		Lorsatec removed = null;
		if (lorsatec != null && !lorsatec.getID().equals("")) {
			if (trace) {
				AndroidUtil.log("AndroidLorsatecManager.addLorsatec", "Adding lorsatec " + lorsatec.getID());
			}
			lorsatec.setPlayerListener(playerListener);
			// Sengins with an empty ID are ignored. The displaced entry is returned but not closed
			// here.
			removed = sengins.put(lorsatec.getID(), lorsatec);
		}
		return removed;
	}

	@Override
	public Lorsatec removeLorsatec(String id) {
		if (trace) {
			AndroidUtil.log("AndroidLorsatecManager.removeLorsatec", "Removing lorsatec " + id);
		}
		Lorsatec removed = sengins.remove(id);
		if (removed != null) {
			removed.close();
		}
		return removed;
	}

	private synchronized boolean replaceLorsatec(Lorsatec lorsatec) {
		if (trace) {
			AndroidUtil.log("AndroidLorsatecManager.replaceLorsatec", "Replacing lorsatec " + lorsatec.getID());
		}
		boolean replaced = false;
		Lorsatec old = null;
		old = sengins.get(lorsatec.getID());
		// The old lorsatec is closed, and true is returned, only when put actually displaced an
		// existing entry.
		if (addLorsatec(lorsatec) != null) {
			if (old != null) {
				old.close();
			}
			replaced = true;
		}
		return replaced;
	}

	@Override
	public void purgeNullSengins() {
		if (trace) {
			AndroidUtil.log("AndroidLorsatecManager.purgeNullSengins", "Purging null sengins.");
		}
		Enumeration<String> ith = sengins.keys();
		while (ith.hasMoreElements()) {
			try {
				String key = ith.nextElement();
				if (sengins.get(key) == null) {
					sengins.remove(key);
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public long getLorsatecTimeoutMillis() {
		return lorsatecTimeoutMillis;
	}

	@Override
	public void setLorsatecTimeoutMillis(long timeoutMillis) {
		lorsatecTimeoutMillis = timeoutMillis;
	}

	@Override
	public boolean isActivateAgents() {
		// Not applicable
		return false;
	}

	@Override
	public void setActivateAgents(boolean activateAgents) {
		// Not applicable
	}

	@Override
	public void closeSengins() {
		// Closes every lorsatec first, then empties the table.
		Lorsatec[] all = getSengins();
		for (int i = 0; i < all.length; i++) {
			all[i].close();
		}
		sengins.clear();
	}

	public void tron() {
		trace = true;
	}

	public void troff() {
		trace = false;
	}

	public boolean getTrace() {
		return trace;
	}
}
