/*
 * Keeps one member's account state: identity, bank, experience, rank, the games joined, messages,
 * awards and game counters. IDs come from a static counter that every member shares; the
 * constructor takes the next value and deserialization moves the counter past each ID it reads.
 * addGame and removeGame keep the game list and totalGamesPlayed in step, and setLorsatec keeps
 * the Lorsatec group flag matched to whether an opponent is attached.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.Lorsatec;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A player's account: name and password, bank, experience and rank, the games joined, messages,
 * awards and statistics. A Player is the member's seat in one game.
 */
public class Member implements Serializable, Cloneable {

	private static final long serialVersionUID = 418715110001L;

	/**
	 * Group flag of members played by a Lorsatec; Game.addPlayer turns it into the player's
	 * PRIVATE_CHATTER flag.
	 */
	public static final long GROUP_LORSATEC = 2048L;

	/**
	 * Shared by all members in the JVM; atomic, so members built on different threads get distinct
	 * IDs.
	 */
	private static final AtomicLong nextID = new AtomicLong(1);

	private long id;
	private String name;
	private String password;
	private String email = "";
	private String country = "";
	private String referName = "";
	private long bank = 0;
	private int exp = 0;
	private int rank = 0;
	private long groupFlags = 0;
	private long flags = 0;
	private long currentGame = 0;
	private long[] games = new long[0];
	private Chat[] messages = new Chat[0];
	private Award[] awards = new Award[0];
	private int referCount = 0;
	private int welcomeCount = 0;
	private int totalGamesCreated = 0;
	private int totalGamesPlayed = 0;
	private int totalGamesPractice = 0;
	private int totalGamesCanceled = 0;
	private String lastDeviceType = "";
	private byte mobileAlertLevel = 0;
	/**
	 * Not serialized, so a member read back has no Lorsatec until setLorsatec is called again.
	 */
	private transient Lorsatec lorsatec = null;

	public Date joinDate = new Date();
	public Date lastOn = null;
	public Date lastOff = null;
	public int rankVanquished = 0;
	public int vanquishedCount = 0;
	public int totalGamesWon = 0;

	public Member(String name, String password) {
		this.id = nextID.getAndIncrement();
		this.name = name;
		this.password = password;
	}

	/**
	 * After the default read restores id, the counter is raised to id + 1 if it is lower. For
	 * example, with the counter at 5 and a member with ID 9 read, the counter becomes 10, so the
	 * next new member gets ID 10 and not a loaded ID.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		nextID.accumulateAndGet(id + 1, Math::max);
	}

	public Member(String name, String password, String referName) {
		this(name, password);
		this.referName = referName;
	}

	public long getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getEmail() {
		return email;
	}

	public String getCountry() {
		return country;
	}

	public String getReferName() {
		return referName;
	}

	public void setReferName(String referName) {
		this.referName = referName;
	}

	public long getBankBalance() {
		return bank;
	}

	public void deposit(long amount) {
		bank += amount;
	}

	public void withdraw(long amount) {
		bank -= amount;
	}

	public int getExp() {
		return exp;
	}

	public void addExp(int amount) {
		exp += amount;
	}

	public int getRank() {
		return rank;
	}

	public void promote() {
		rank = Rank.getNext(rank);
	}

	public int getRankVanquished() {
		return rankVanquished;
	}

	public int getVanquishedCount() {
		return vanquishedCount;
	}

	/**
	 * A game already in the list is ignored and not counted again. New games go at the end, which
	 * is where getActiveGame looks.
	 */
	public void addGame(long gameID) {
		for (long g : games) {
			if (g == gameID) return;
		}
		long[] temp = new long[games.length + 1];
		System.arraycopy(games, 0, temp, 0, games.length);
		temp[games.length] = gameID;
		games = temp;
		totalGamesPlayed++;
	}

	public void removeGame(long gameID) {
		long[] temp = new long[0];
		for (long g : games) {
			if (g != gameID) {
				temp = java.util.Arrays.copyOf(temp, temp.length + 1);
				temp[temp.length - 1] = g;
			}
		}
		// Lowers the played count by the number of entries removed; because addGame keeps IDs
		// unique, this is 0 or 1. For example, games {4, 7} less 7 leaves {4} and subtracts 1.
		totalGamesPlayed -= games.length - temp.length;
		games = temp;
		// Leaving the current game also clears it, so the member has no current game until one is
		// set.
		if (currentGame == gameID) currentGame = 0;
	}

	public long[] getGames() {
		return games;
	}

	public long getCurrentGame() {
		return currentGame;
	}

	public void setCurrentGame(long currentGame) {
		this.currentGame = currentGame;
	}

	/**
	 * The game joined last that the member is still in, or 0.
	 */
	public long getActiveGame() {
		return games.length > 0 ? games[games.length - 1] : 0;
	}

	public boolean getGroupFlag(long bitMask) {
		return (groupFlags & bitMask) > 0;
	}

	public long getGroupFlags() {
		return groupFlags;
	}

	public long getFlags() {
		return flags;
	}

	public void addMessage(Chat chat) {
		Chat[] temp = new Chat[messages.length + 1];
		System.arraycopy(messages, 0, temp, 0, messages.length);
		temp[messages.length] = chat;
		messages = temp;
	}

	public Chat[] getMessages() {
		return messages;
	}

	/**
	 * A notice from the game manager, kept among the member's messages.
	 */
	public void addNotificationMessage(String message) {
		addMessage(new Chat("RozzManager", message, name));
	}

	public Award[] getAwards() {
		return awards;
	}

	public int getReferCount() {
		return referCount;
	}

	public int getWelcomeCount() {
		return welcomeCount;
	}

	public int getTotalGamesCreated() {
		return totalGamesCreated;
	}

	public int getTotalGamesPlayed() {
		return totalGamesPlayed;
	}

	public int getTotalGamesWon() {
		return totalGamesWon;
	}

	public int getTotalGamesPractice() {
		return totalGamesPractice;
	}

	public int getTotalGamesCanceled() {
		return totalGamesCanceled;
	}

	public int getTotalRatedGamesPlayed() {
		// Practice games also go into totalGamesPlayed, so they are subtracted to count only rated
		// games.
		return totalGamesPlayed - totalGamesPractice;
	}

	/**
	 * Rated games won, in percent of rated games played, rounded as RozzAPI.APIMember rounds it;
	 * 0 before any.
	 */
	public int getWinningPercentage() {
		int total = getTotalRatedGamesPlayed();
		// For example, 2 wins in 3 rated games gives 0.6667 + 0.005 = 0.6717, times 100 is 67.17,
		// and the int cast gives 67.
		return total > 0 ? (int)((((float)totalGamesWon / (float)total) + 0.005f) * 100) : 0;
	}

	public String getLastDeviceType() {
		return lastDeviceType;
	}

	public byte getMobileAlertLevel() {
		return mobileAlertLevel;
	}

	public Lorsatec getLorsatec() {
		return lorsatec;
	}

	/**
	 * Gives the member a computer opponent, which plays under the member's name and marks it with
	 * the Lorsatec group flag.
	 */
	public void setLorsatec(Lorsatec lorsatec) {
		this.lorsatec = lorsatec;
		if (lorsatec != null) {
			lorsatec.setMemberName(name);
			// The flag is set here and cleared in the else branch, so it changes only together
			// with the opponent.
			groupFlags |= GROUP_LORSATEC;
		} else {
			groupFlags &= ~GROUP_LORSATEC;
		}
	}

	/**
	 * A copy with its own arrays; the Lorsatec is copied as a new, unstarted one.
	 */
	@Override
	public Member clone() {
		try {
			// super.clone copies every field shallowly, including the id, so the copy has the same
			// ID. The arrays are then cloned so that adding or removing on one object leaves the
			// other alone; the Chat and Award objects themselves, and lastOn and lastOff, stay
			// shared.
			Member m = (Member) super.clone();
			m.games = games.clone();
			m.messages = messages.clone();
			m.awards = awards.clone();
			m.joinDate = joinDate == null ? null : (Date) joinDate.clone();
			m.lorsatec = lorsatec == null ? null : lorsatec.clone();
			return m;
		} catch (CloneNotSupportedException e) {
			// Member implements Cloneable, so super.clone does not throw here; the checked
			// exception is only rewrapped.
			throw new IllegalStateException(e);
		}
	}
}
