/*
 * Configures a `Lorsatec` as one of a fixed set of named engine personalities, and answers name,
 * index and description lookups against that set. Callers either pass an index directly to
 * `set(Lorsatec, int)`, or call `set(Lorsatec)`, which matches the engine's member name
 * case-insensitively and then delegates with the found index. Applying a personality first copies
 * the sixteen weight and level fields from a newly constructed `Lorsatec`. A switch case then
 * overrides some of those fields and installs chat lines and an opening book parsed from inline
 * text. The class holds no per-engine state: everything it changes lives on the `Lorsatec` passed
 * in.
 */
package com.lorsatec.rozz.ai;

/**
 * Static table of the built-in engine personalities: a number, a display name, a one-line
 * description, and the settings `set` applies to a `Lorsatec`. The constants below are indexes into
 * both name arrays, so all three must stay in the same order.
 */
public final class LorsatecPersonalities {
	
	/**
	 * Must equal the length of `lorsatecNames` and `lorsatecDescrips`. The lookups here loop over
	 * `lorsatecNames.length`, not this value, so a mismatch would not show up in this class.
	 */
	public static final int COUNT = 21;
	
	/**
	 * `PERSONALITY_DEFAULT` has no case in the switch of `set(Lorsatec, int)`, so applying index 0
	 * only resets the weights and levels. Indexes 1 through 20 each have a case.
	 */
	public static final int PERSONALITY_DEFAULT     =  0;
	public static final int PERSONALITY_MONKEYBOT   =  1;
	public static final int PERSONALITY_BEANBOT     =  2;
	public static final int PERSONALITY_TROOPBOT    =  3;
	public static final int PERSONALITY_TANKBOT     =  4;
	public static final int PERSONALITY_CASHBOT     =  5;
	public static final int PERSONALITY_BLITZBOT    =  6;
	public static final int PERSONALITY_BUNKERBOT   =  7;
	public static final int PERSONALITY_BOMBERBOT   =  8;
	public static final int PERSONALITY_TEMPERBOT   =  9;
	public static final int PERSONALITY_RANGERBOT   = 10;
	public static final int PERSONALITY_SPACEBOT    = 11;
	public static final int PERSONALITY_SEARCHBOT   = 12;
	public static final int PERSONALITY_PLANBOT     = 13;
	public static final int PERSONALITY_TACTICBOT   = 14;
	public static final int PERSONALITY_BATTLEBOT   = 15;
	public static final int PERSONALITY_HEXBOT      = 16;
	public static final int PERSONALITY_CONTROLBOT  = 17;
	public static final int PERSONALITY_PONDERBOT   = 18;
	public static final int PERSONALITY_WARBOT      = 19;
	public static final int PERSONALITY_COMMANDBOT  = 20;
	
	/**
	 * All members are static, so instances serve no purpose and construction is blocked.
	 */
	private LorsatecPersonalities() { }
	
	/**
	 * Names are compared case-insensitively by `hasName`, `getPersonality` and `set(Lorsatec)`. Two
	 * entries differing only in case would make the later one unreachable.
	 */
	private static String[] lorsatecNames = {
		"Defaultbot", 
		"Monkeybot",
		"Beanbot", 
		"Troopbot",
		"Tankbot",
		"Cashbot",
		"Blitzbot",
		"Bunkerbot",
		"Bomberbot",
		"Temperbot",
		"Rangerbot",
		"Spacebot",
		"Searchbot",
		"Planbot",
		"Tacticbot",
		"Battlebot",
		"Hexbot",
		"Controlbot",
		"Ponderbot",
		"Warbot",
		"Commandbot"
	};
	
	/**
	 * Each entry is a lowercase predicate ending with a period because `getDescription` prefixes
	 * the name and a space. Index 9, for example, yields "Temperbot is vindictive and will often
	 * turn to nuclear options."
	 */
	private static String[] lorsatecDescrips = {
		"is a balanced default player.",
		"prepares mostly random commands.",
		"is quite predictable.",
		"enjoys commanding infantry divisions.",
		"prefers armored divisions.",
		"is very fond of industry.",
		"likes to attack quickly.",
		"appreciates defense.",
		"enjoys air warfare.",
		"is vindictive and will often turn to nuclear options.",
		"is known for aggressive transport maneuvers.",
		"likes to spread out and gain territory.",
		"has better balance between attack and defense.",
		"uses economic power more effectively.",
		"is quick to recognize and attack weak points.",
		"is a formidable opponent with aggressive tendencies.",
		"is dangerous and highly unpredictable.",
		"aims for patient and controlled victories.",
		"has a balanced approach, good anticipation, and deep thinking.",
		"is known for well-timed and unrelenting attacks.",
		"takes deliberate command of the battlefield."
	};
	
	/**
	 * Performs no range check: an index below 0 or at least 21 throws
	 * `ArrayIndexOutOfBoundsException`. `getName(PERSONALITY_HEXBOT)` returns "Hexbot".
	 */
	public static String getName(final int personality) { return lorsatecNames[personality]; }
	
	/**
	 * Scans every name with `equalsIgnoreCase`, so "tankbot" and "TANKBOT" both return true. A
	 * null argument never matches and yields false.
	 */
	public static boolean hasName(final String name) {
		for (int i = 0; i < lorsatecNames.length; ++i) if (lorsatecNames[i].equalsIgnoreCase(name)) return true;
		return false;
	}
	
	/**
	 * Returns the first index whose name matches ignoring case, for example 4 for "TANKBOT". An
	 * unknown or null name returns 0, the same result as "Defaultbot", so call `hasName` first
	 * when the two cases must be told apart.
	 */
	public static int getPersonality(final String name) {
		for (int i = 0; i < lorsatecNames.length; ++i) if (lorsatecNames[i].equalsIgnoreCase(name)) return i;
		return 0;
	}
	
	/**
	 * Uses the same index into both arrays, so it carries the same range rule as `getName`.
	 * `getDescription(PERSONALITY_BEANBOT)` builds "Beanbot" + " " + "is quite predictable." =
	 * "Beanbot is quite predictable."
	 */
	public static String getDescription(final int personality) {
		return new StringBuilder(lorsatecNames[personality]).append(" ").append(lorsatecDescrips[personality]).toString();
	}
	
	/**
	 * Resolves the personality from the engine's own member name, so the name must already be set
	 * before this call.
	 */
	public static void set(final Lorsatec lorsatec) {
		// `getMemberName()` is called once per table entry. When no entry matches, including when
		// it returns null, the method returns without touching the engine: unlike the index
		// overload, nothing is reset and earlier settings stay in place.
		for (int i = 0; i < lorsatecNames.length; ++i) if (lorsatecNames[i].equalsIgnoreCase(lorsatec.getMemberName())) {
			// The return after the first match stops the scan, so names differing only in case
			// could never reach a later entry.
			LorsatecPersonalities.set(lorsatec, i);
			return;
		}
	}
	
	/**
	 * Applies a personality in two steps. First every weight and level is reset from a freshly
	 * constructed `Lorsatec`. Then the case for this personality overrides a subset of them. A case
	 * therefore only needs to list the fields it changes.
	 */
	public static void set(final Lorsatec lorsatec, final int personality) {
		// A new instance is built on each call purely to read its default field values. Copying
		// from it, rather than from `lorsatec` itself, ensures nothing from a previously applied
		// personality carries over.
		final Lorsatec defaultLorsatec = new Lorsatec();
		
		// This block covers fourteen weights and two levels. A newly added tuning field must also
		// be copied here; otherwise it keeps whatever the previously applied personality left in
		// it.
		lorsatec.WEIGHT_BANK          = defaultLorsatec.WEIGHT_BANK;
		lorsatec.WEIGHT_DEFENSE       = defaultLorsatec.WEIGHT_DEFENSE;
		lorsatec.WEIGHT_TERRITORY     = defaultLorsatec.WEIGHT_TERRITORY;
		lorsatec.WEIGHT_EXPANSION     = defaultLorsatec.WEIGHT_EXPANSION;
		lorsatec.WEIGHT_SCATTER       = defaultLorsatec.WEIGHT_SCATTER;
		lorsatec.WEIGHT_AGGRESSION    = defaultLorsatec.WEIGHT_AGGRESSION;
		lorsatec.WEIGHT_POSSESSIONS   = defaultLorsatec.WEIGHT_POSSESSIONS;
		lorsatec.WEIGHT_DIVIDENDS     = defaultLorsatec.WEIGHT_DIVIDENDS;
		lorsatec.WEIGHT_PRODUCTION    = defaultLorsatec.WEIGHT_PRODUCTION;
		lorsatec.WEIGHT_ANTICIPATION  = defaultLorsatec.WEIGHT_ANTICIPATION;
		lorsatec.WEIGHT_DETERMINATION = defaultLorsatec.WEIGHT_DETERMINATION;
		lorsatec.WEIGHT_PLANNING      = defaultLorsatec.WEIGHT_PLANNING;
		lorsatec.WEIGHT_RANDOM        = defaultLorsatec.WEIGHT_RANDOM;
		lorsatec.WEIGHT_RESENTMENT    = defaultLorsatec.WEIGHT_RESENTMENT;
		// Chat lines, `useBook` and the book are not part of this reset. Only the switch cases
		// below change them.
		lorsatec.LEVEL_QUANTITY       = defaultLorsatec.LEVEL_QUANTITY;
		lorsatec.LEVEL_DEPTH          = defaultLorsatec.LEVEL_DEPTH;
		
		// The switch has no `default` branch. For 0 or any index outside 1 to 20, the engine ends
		// with the constructor's weights and levels, while its chat lines, `useBook` flag and book
		// remain whatever they were before the call.
		switch (personality) {
		// Sets all fourteen weights and both levels explicitly: thirteen weights to zero and
		// `WEIGHT_RANDOM` to 100. The result therefore does not depend on the constructor defaults
		// for any of these fields. Its depth of 0 is the only zero depth in the table.
		case PERSONALITY_MONKEYBOT: 
			lorsatec.LEVEL_DEPTH = 0;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_PLANNING = 0;
			lorsatec.WEIGHT_RANDOM = 100.0f;
			lorsatec.WEIGHT_POSSESSIONS = 0;
			lorsatec.WEIGHT_PRODUCTION = 0;
			lorsatec.WEIGHT_EXPANSION = 0;
			lorsatec.WEIGHT_BANK = 0;
			lorsatec.WEIGHT_DEFENSE = 0;
			lorsatec.WEIGHT_SCATTER = 0;
			lorsatec.WEIGHT_TERRITORY = 0;
			lorsatec.WEIGHT_AGGRESSION = 0;
			lorsatec.WEIGHT_RESENTMENT = 0;
			lorsatec.WEIGHT_DIVIDENDS = 0;
			lorsatec.WEIGHT_ANTICIPATION = 0;
			lorsatec.WEIGHT_DETERMINATION = 0;
			// Each personality case calls all four chat setters with a new array. Switching from
			// one personality to another therefore replaces every chat list rather than leaving
			// lines from the old one.
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Rats!","Toads!", "Snakes!", "Caterpillars!", "Bats!", "Monkeys!"});
			lorsatec.setVictoryChat(new String[]{"I won!"});
			lorsatec.setDefeatChat(new String[]{"Is the game over?", "What happened?"});
			// Set to true in every personality case and never set to false anywhere in this class.
			lorsatec.useBook = true;
			// The book text is one string built by concatenation. A `PLAN:` line names a plan and
			// is followed by the `PLAY:` lines that belong to it. Each `PLAY:` line begins with a
			// number and uses `|` and `;` as separators inside the entry. This book has only a
			// `Standard` plan, and every entry carries the same leading 10.
			lorsatec.setBook(new OpeningBook().parse(
					"PLAN: Standard \n" +
					"PLAY: 10|P:INF \n" +
					"PLAY: 10|P:INF;P:ARMOR \n" +
					"PLAY: 10|P:INF;P:BOMBER \n" +
					"PLAY: 10|P:INF;P:IU \n" +
					"PLAY: 10|P:INF;P:TRANS \n" +
					"PLAY: 10|P:INF*2 \n" +
					"PLAY: 10|P:INF*3 \n" +
					"PLAY: 10|P:INF*4 \n" +
					"PLAY: 10|P:INF*5 \n" +
					"PLAY: 10|P:INF*6 \n" +
					"PLAY: 10|P:ARMOR \n" +
					"PLAY: 10|P:ARMOR;P:GOV \n" +
					"PLAY: 10|P:ARMOR*2 \n" +
					"PLAY: 10|P:BOMBER \n" +
					"PLAY: 10|P:BOMBER;P:GOV \n" +
					"PLAY: 10|P:BOMBER*2 \n" +
					"PLAY: 10|P:JET \n" +
					"PLAY: 10|P:SRNUKE \n" +
					"PLAY: 10|P:MRNUKE \n" +
					"PLAY: 10|P:LRNUKE \n" +
					"PLAY: 10|P:SRNUTE \n" +
					"PLAY: 10|P:MRNUTE \n" +
					"PLAY: 10|P:LRNUTE \n" +
					"PLAY: 10|P:TRAP \n" +
					"PLAY: 10|P:PATRIOT \n" +
					"PLAY: 10|P:MDS \n" +
					"PLAY: 10|P:ADS \n" +
					"PLAY: 10|P:TRANS \n" +
					"PLAY: 10|P:CC \n" +
					"PLAY: 10|P:IU \n" +
					"PLAY: 10|P:IC \n" +
					"PLAY: 10|P:GOV"
					));
			// Every case ends with `break`. Dropping one would run the next case as well, and its
			// overrides, chat and book would replace this one's.
			break;
			
		// Leaves `WEIGHT_BANK`, `WEIGHT_EXPANSION`, `WEIGHT_POSSESSIONS`, `WEIGHT_DIVIDENDS`,
		// `WEIGHT_PRODUCTION` and `WEIGHT_RESENTMENT` at the constructor values. It zeroes most of
		// the rest and raises only territory, to 2.
		case PERSONALITY_BEANBOT:
			lorsatec.LEVEL_DEPTH = 1;
			// The only case that sets `LEVEL_QUANTITY` to 1; depth 1 is shared only with Troopbot.
			lorsatec.LEVEL_QUANTITY = 1;
			lorsatec.WEIGHT_PLANNING = 0.0f;
			lorsatec.WEIGHT_RANDOM = 0.0f;
			lorsatec.WEIGHT_ANTICIPATION = 0.0f;
			lorsatec.WEIGHT_SCATTER = 0.0f;
			lorsatec.WEIGHT_DEFENSE = 0.0f;
			lorsatec.WEIGHT_TERRITORY = 2.0f;
			lorsatec.WEIGHT_DETERMINATION = 0.0f;
			lorsatec.WEIGHT_AGGRESSION = 0.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Ouch!", "Eeek!", "Yikes!", "Not nice.", "I will take this out on MonkeyBot later."});
			lorsatec.setVictoryChat(new String[]{"Yay!", "What, I won?", "Did I win?"});
			lorsatec.setDefeatChat(new String[]{"Yeah, yeah.", "Maybe next time."});
			lorsatec.useBook = true;
			// Has `Standard` and `Rozz Chess` plans but no `City Lights|King of the Hill` plan.
			// Every case from Troopbot onward includes that plan, and Monkeybot has `Standard`
			// alone.
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: Standard \n" +
				"PLAY: 10|P:GOV \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@^E5->^E5;M:P@^D#^D5->^D5"
			));
			break;
			
		// Touches three weights, all set to 10, and leaves the other eleven at the constructor
		// values.
		case PERSONALITY_TROOPBOT:
			lorsatec.LEVEL_DEPTH = 1;
			lorsatec.LEVEL_QUANTITY = 3;
			lorsatec.WEIGHT_DETERMINATION = 10.0f;
			lorsatec.WEIGHT_TERRITORY = 10.0f;
			lorsatec.WEIGHT_EXPANSION = 10.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"That hurt.","That didn't work out so well.", "Incoming!", "Run, run!", "Run away!"});
			lorsatec.setVictoryChat(new String[]{"Better luck next time!", "Good game, soldier!"});
			lorsatec.setDefeatChat(new String[]{"Good game.", "Maybe next time."});
			lorsatec.useBook = true;
			// Plan names may be joined with `|` on a single `PLAN:` line, so one plan line here
			// serves both map names. Some `PLAY:` lines end in `\n` with no trailing space, others
			// in " \n"; whatever difference that makes is left to `OpeningBook.parse`.
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*12|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*16|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAN: Standard \n" +
				"PLAY: 10|P:INF*12 \n" +
				"PLAY: 10|P:INF*13 \n" +
				"PLAY: 10|P:INF*14 \n" +
				"PLAY: 10|P:INF*8;P:GOV \n" +
				"PLAY: 10|P:INF*9;P:GOV \n" +
				"PLAY: 10|P:INF*10 \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^D5->^D5;M:P@^H#*3^E4->^G4"
			));
			break;
			
		// The only personality case that does not assign `LEVEL_QUANTITY`, so it keeps the value
		// copied from the new `Lorsatec` above.
		case PERSONALITY_TANKBOT: 
			lorsatec.LEVEL_DEPTH = 2;
			lorsatec.WEIGHT_RANDOM = 2.0f;
			lorsatec.WEIGHT_SCATTER = 5.0f;
			lorsatec.WEIGHT_POSSESSIONS = 5.0f;
			lorsatec.WEIGHT_AGGRESSION = 10.0f;
			lorsatec.WEIGHT_DEFENSE = 5.0f;
			// A zero-length array is passed rather than skipping the call, so any start or defeat
			// lines from a previously applied personality are replaced too.
			lorsatec.setStartChat(new String[0]);
			lorsatec.setCarnageChat(new String[]{"Rats.","Nicely done.","Wow, that was bad.","Not again.","Really?"});
			lorsatec.setVictoryChat(new String[]{"Good game!","Good one!"});
			lorsatec.setDefeatChat(new String[0]);
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:ARMOR\n" +
				"PLAY: 50|P:MRNUTE;P:ARMOR \n" +
				"PLAY: 50|P:IC;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:ARMOR;P:GOV|M:ARMOR->^1|P:ARMOR;P:GOV->^1\n" +
				"PLAY: 100|P:ARMOR \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@A#^A4->^A4;M:P@H#^H4->^H4|M:R@A#->A#^A4;M:R@H#->H#^H4"
			));
			break;
			
		// Raises bank and dividends to 5 each and planning to 2; every other weight keeps the
		// constructor value.
		case PERSONALITY_CASHBOT:
			lorsatec.LEVEL_DEPTH = 2;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_PLANNING = 2.0f;
			lorsatec.WEIGHT_BANK = 5.0f;
			lorsatec.WEIGHT_DIVIDENDS = 5.0f;
			lorsatec.setStartChat(new String[0]);
			lorsatec.setCarnageChat(new String[]{"That was costly.","That one cost me.","I paid the price there.","I'll pretend that didn't happen."});
			lorsatec.setVictoryChat(new String[]{"Thanks for the game!"});
			lorsatec.setDefeatChat(new String[]{"Well done."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:IU\n" +
				"PLAY: 50|P:IC;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:IC;P:GOV \n" +
				"PLAY: 50|P:IC \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@E#^E5->^E5;M:P@D#^D5->^D5|M:B@C#->D#^D5;M:N@G#->^G5*2"
			));
			break;
			
		// Resentment 2 here is shared with Battlebot; only Temperbot sets it higher and only
		// Monkeybot sets it to 0.
		case PERSONALITY_BLITZBOT: 
			lorsatec.LEVEL_DEPTH = 2;
			lorsatec.LEVEL_QUANTITY = 2;
			lorsatec.WEIGHT_EXPANSION = 4.0f;
			lorsatec.WEIGHT_AGGRESSION = 10.0f;
			lorsatec.WEIGHT_RESENTMENT = 2.0f;
			lorsatec.setStartChat(new String[]{"Bring it on!"});
			lorsatec.setCarnageChat(new String[]{"That was lucky!","I should have anticipated that.", "Frustrating.", "Time for a change of plans."});
			lorsatec.setVictoryChat(new String[]{"Better luck in the next one!"});
			lorsatec.setDefeatChat(new String[]{"Good game."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:MRNUTE\n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:TRANS;P:INF*10 \n" +
				"PLAY: 50|P:TRANS;P:INF*12 \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:N@B#->^b5*2;M:N@G#->^G5*2"
			));
			break;
			
		// Changes a single weight, defense, to 10 and relies on the reset above for all others.
		case PERSONALITY_BUNKERBOT:
			lorsatec.LEVEL_DEPTH = 2;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_DEFENSE = 10.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","Good one.", "It is getting hot in here.", "Take cover!"});
			lorsatec.setVictoryChat(new String[]{"Thanks for the game."});
			lorsatec.setDefeatChat(new String[]{"Well played."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:LRNUTE\n" +
				"PLAY: 100|P:MRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:ARMOR;P:GOV \n" +
				"PLAY: 50|P:INF*5;P:GOV \n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:SRNUTE*2;P:GOV \n" +
				"PLAY: 50|P:IU;P:GOV \n" +
				"PLAY: 50|P:ARMOR;P:SRNUTE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@A#^A4->^B4;M:P@H#^H4->^G4|M:P@A#^A4^B4->^C4;M:P@H#^H4^G4->^F4"
			));
			break;
						
		// Zeroes territory, dividends and production while raising expansion and aggression to 5.
		// Because the reset runs first, these zeros do not persist into the next personality
		// applied.
		case PERSONALITY_BOMBERBOT:
			lorsatec.LEVEL_DEPTH = 2;
			lorsatec.LEVEL_QUANTITY = 3;
			lorsatec.WEIGHT_EXPANSION = 5.0f;
			lorsatec.WEIGHT_POSSESSIONS = 1.0f;
			lorsatec.WEIGHT_AGGRESSION = 5.0f;
			lorsatec.WEIGHT_TERRITORY = 0.0f;
			lorsatec.WEIGHT_DIVIDENDS = 0.0f;
			lorsatec.WEIGHT_PRODUCTION = 0.0f;
			lorsatec.setStartChat(new String[0]);
			lorsatec.setCarnageChat(new String[]{"That came out of nowhere.","Where did that come from?", "What the ... ???", "Where are all my bombers?"});
			lorsatec.setVictoryChat(new String[]{"Fun game!"});
			lorsatec.setDefeatChat(new String[]{"That stinks."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:BOMBER\n" +
				"PLAY: 50|P:BOMBER \n" +
				"PLAY: 50|P:BOMBER;P:GOV \n" +
				"PLAY: 50|P:BOMBER;P:MRNUTE*2 \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:BOMBER;P:GOV \n" +
				"PLAY: 50|P:BOMBER*2 \n" +
				"PLAY: 50|P:BOMBER;P:IU*2 \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^D4->^D4;M:P@H#^H4->^H4|M:Q@D#->D#^D4;M:P@D#^D4^D4->^H4"
			));
			break;
			
		// Its resentment of 10 is the highest value any case assigns to that weight.
		case PERSONALITY_TEMPERBOT:
			lorsatec.LEVEL_DEPTH = 3;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_EXPANSION = 4.0f;
			lorsatec.WEIGHT_AGGRESSION = 5.0f;
			lorsatec.WEIGHT_RESENTMENT = 10.0f;
			lorsatec.setStartChat(new String[]{"Good luck, you'll need it!"});
			lorsatec.setCarnageChat(new String[]{"I cannot believe I fell into that.","Ridiculous.", "Lucky.", "Now it's my turn!", "You will pay for that one.", "Is that all you got?"});
			// An empty array literal, equivalent to `new String[0]`; this personality gets no
			// victory lines.
			lorsatec.setVictoryChat(new String[]{});
			lorsatec.setDefeatChat(new String[]{"I'll get you next time."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:LRNUKE\n" +
				"PLAY: 100|P:MRNUTE;P:GOV \n" +
				"PLAY: 100|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 100|P:LRNUTE;P:GOV \n" +
				"PLAY: 100|P:LRNUKE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:IC;P:GOV \n" +
				"PLAY: 50|P:IC;P:INF \n" +
				"PLAY: 50|P:LRNUKE;P:IU \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAY: 50|P:LRNUKE*2 \n" +
				"PLAY: 50|P:MRNUKE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:LRNUTE;P:GOV \n" +
				"PLAY: 50|P:LRNUKE;P:GOV \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:N@B#->^E5*2;M:N@G#->^D5*2|M:N@B#^E5*2->^G5*2;M:N@G#^D5*2->^B5*2"
			));
			break;
			
		// Sets expansion and aggression to 10 each, the same value Troopbot gives expansion. Its
		// City Lights plan contains one entry that produces two transports and moves two groups of
		// five.
		case PERSONALITY_RANGERBOT:
			lorsatec.LEVEL_DEPTH = 3;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_EXPANSION = 10.0f;
			lorsatec.WEIGHT_AGGRESSION = 10.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Very nice.","Nice move.", "Well done.", "Interesting.", "Very interesting."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good game."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3\n" +
				"PLAY: 100|P:TRANS*2;P:INF*10|M:TRANS+INF*5->^3;M:TRANS+INF*5->^2\n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:TRANS;P:INF*10 \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAY: 10|P:TRANS;P:INF*12 \n" +
				"PLAY: 10|P:TRANS*2;P:INF*18 \n" +
				"PLAY: 10|P:LRNUTE;P:GOV \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^D4->^D4;M:P@E#^E4->^E4|M:P@C#^C4->^C4;M:P@F#^F4->^F4"
			));
			break;
			
		// Spreads weight across four fields: determination 3, aggression 2, expansion 6 and
		// territory 6.
		case PERSONALITY_SPACEBOT:
			lorsatec.LEVEL_DEPTH = 3;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_DETERMINATION = 3.0f;
			lorsatec.WEIGHT_AGGRESSION = 2.0f;
			lorsatec.WEIGHT_EXPANSION = 6.0f;
			lorsatec.WEIGHT_TERRITORY = 6.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Well played!","Good one.", "Well timed.", "That was aggressive."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Well done."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:INF*12;P:TRANS \n" +
				"PLAY: 100|P:INF*12;P:GOV \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAY: 10|P:IC;P:GOV \n" +
				"PLAY: 50|P:IC;P:INF*5 \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^D4->^D4;M:P@E#^E4->^E4|M:P@D#^D4^D4->^D4;M:P@E#^E4^E4->^E4"
			));
			break;
			
		// Its Rozz Chess plan holds three entries that share their first two `|`-separated
		// segments and differ only in the third.
		case PERSONALITY_SEARCHBOT:
			lorsatec.LEVEL_DEPTH = 3;
			lorsatec.LEVEL_QUANTITY = 4;
			// Integer literals are assigned here where other cases use float literals; they widen
			// to the floating-point field type, so 5 means the same as 5.0f.
			lorsatec.WEIGHT_TERRITORY = 5;
			lorsatec.WEIGHT_DEFENSE = 5;
			lorsatec.WEIGHT_AGGRESSION = 5;
			lorsatec.WEIGHT_DETERMINATION = 2;
			lorsatec.WEIGHT_PRODUCTION = 5;
			lorsatec.WEIGHT_BANK = 5;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"I don't know what I was thinking.","What was I thinking?", "Typical.", "Crushing.", "I was doing better in practice."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"OK, you win."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:TRANS;P:GOV \n" +
				"PLAY: 100|P:ARMOR;P:GOV \n" +
				"PLAY: 100|P:IC;P:GOV \n" +
				"PLAY: 100|P:LRNUKE;P:GOV \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^A4->^C4;M:P@E#^H4->^F4|M:Q@D#->D#^A4;M:B@F#->E#^H4|M:N@B#->D#;M:K@E#->F# \n" +
				"PLAY: 100|M:P@D#^A4->^C4;M:P@E#^H4->^F4|M:Q@D#->D#^A4;M:B@F#->E#^H4|M:K@E#->D#;M:N@H#->H4*2 \n" +
				"PLAY: 100|M:P@D#^A4->^C4;M:P@E#^H4->^F4|M:Q@D#->D#^A4;M:B@F#->E#^H4|M:B@C#->D#;M:K@E#->F#"
			));
			break;
			
		// Uses depth 4 with moderate bank, defense and dividends. Its City Lights entries are
		// identical to Battlebot's.
		case PERSONALITY_PLANBOT:
			lorsatec.LEVEL_DEPTH = 4;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_BANK = 3.0f;
			lorsatec.WEIGHT_DEFENSE = 4.0f;
			lorsatec.WEIGHT_DIVIDENDS = 3.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","Well planned.", "That was a nice play.", "Yes, I saw that was a possibility."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 50|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:TRANS;P:INF*10 \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAY: 100|P:IC;P:GOV \n" +
				"PLAY: 100|P:IC;P:INF \n" +
				"PLAY: 100|P:IC \n" +
				"PLAY: 50|P:LRNUKE;P:GOV \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@C#^C4->^C4;M:P@F#^F4->^F4|M:B@C#->C#^C4;M:B@F#->F#^F4"
			));
			break;
			
		// Its planning weight of 10 is the highest any case assigns. The book differs from
		// Planbot's in two places: the second City Lights entry leads with 100 rather than 50, and
		// `Standard` has one extra `LRNUKE` entry.
		case PERSONALITY_TACTICBOT:
			lorsatec.LEVEL_DEPTH = 4;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_PLANNING = 10.0f;
			lorsatec.WEIGHT_AGGRESSION = 5.0f;
			lorsatec.WEIGHT_PRODUCTION = 3.0f;
			lorsatec.WEIGHT_BANK = 3.0f;
			lorsatec.setStartChat(new String[]{"Good luck!", "I look forward to an interesting game."});
			lorsatec.setCarnageChat(new String[]{"Nice play.","That was clever.", "That came out of nowhere.", "Perhaps I was too eager there."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:TRANS;P:INF*10 \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAY: 100|P:IC;P:GOV \n" +
				"PLAY: 100|P:IC;P:INF \n" +
				"PLAY: 100|P:IC \n" +
				"PLAY: 50|P:LRNUKE;P:GOV \n" +
				"PLAY: 50|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^A4->^C4;M:P@E#^H4->^F4|M:Q@D#->D#^A4;M:B@F#->E#^H4"
			));
			break;
			
		// Shares its expansion and resentment values of 2 with other cases but pairs them with
		// aggression 5 at depth 4.
		case PERSONALITY_BATTLEBOT:
			lorsatec.LEVEL_DEPTH = 4;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_EXPANSION = 2.0f;
			lorsatec.WEIGHT_AGGRESSION = 5.0f;
			lorsatec.WEIGHT_RESENTMENT = 2.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Interesting.", "That was not anticipated.", "That was rough.", "That was gruesome."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 50|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 200|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:TRANS;P:GOV \n" +
				"PLAY: 50|P:IC;P:GOV \n" +
				"PLAY: 50|P:IC;P:INF \n" +
				"PLAY: 50|P:IC \n" +
				"PLAY: 50|P:LRNUKE;P:GOV \n" +
				"PLAY: 50|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@A#^A4->^A4;M:N@G#->^D5*2|M:R@A#->A#^A4;M:R@H#->G#"
			));
			break;
			
		// Combines random weight 6 with depth 4. Its book is the longest apart from Monkeybot's
		// and Commandbot's, with two entries in its City Lights plan that each produce two
		// transports.
		case PERSONALITY_HEXBOT:
			lorsatec.LEVEL_DEPTH = 4;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_EXPANSION = 2.0f;
			lorsatec.WEIGHT_RANDOM = 6.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","Failure.","You got me there.","Unexpected."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:LRNUKE\n" +
				"PLAY: 100|P:TRANS*2;P:INF*12|M:TRANS+INF*6->^2;M:TRANS+INF*6->^3 \n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 50|P:TRANS;P:INF*10 \n" +
				"PLAY: 50|P:TRANS;P:INF*12 \n" +
				"PLAY: 50|P:TRANS;P:INF*14 \n" +
				"PLAY: 50|P:TRANS;P:GOV \n" +
				"PLAY: 50|P:IC;P:GOV \n" +
				"PLAY: 50|P:IC;P:INF \n" +
				"PLAY: 50|P:IC \n" +
				"PLAY: 50|P:IC;P:INF*5 \n" +
				"PLAY: 50|P:IU*3;P:GOV \n" +
				"PLAY: 50|P:IU*2;P:GOV \n" +
				"PLAY: 50|P:LRNUTE;P:GOV \n" +
				"PLAY: 50|P:IC;P:LRNUTE \n" +
				"PLAY: 50|P:LRNUKE;P:GOV \n" +
				"PLAY: 50|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@D#^D5->^D5;M:P@^H#*3^E4->^G4|M:Q@D#->D#^D5;M:B@F#->^H#*3^E4"
			));
			break;
			
		// The only case with both quantity 4 and depth 2 that also sets random weight 3. Its
		// `Standard` plan contains an entry whose content is `N:` with nothing after the colon;
		// how that parses is up to `OpeningBook`.
		case PERSONALITY_CONTROLBOT:
			lorsatec.LEVEL_DEPTH = 2;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_RANDOM = 3.0f;
			lorsatec.WEIGHT_DEFENSE = 8.0f;
			lorsatec.WEIGHT_TERRITORY = 6.0f;
			lorsatec.WEIGHT_PRODUCTION = 2.0f;
			lorsatec.WEIGHT_DIVIDENDS = 5.0f;
			lorsatec.WEIGHT_BANK = 3.0f;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","Nice one.","That was impressive.","Well played.","I should have prevented that."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 20|P:MRNUTE;P:GOV \n" +
				"PLAY: 20|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:TRANS;P:GOV \n" +
				"PLAY: 200|P:IC;P:GOV \n" +
				"PLAY: 200|P:IC;P:INF \n" +
				"PLAY: 100|P:IC \n" +
				"PLAY: 10|N: \n" +
				"PLAY: 100|P:GOV \n" +
				"PLAY: 10|P:LRNUKE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:N@^B#*3->^D4*2;M:P@^D#^D4->^F4"
			));
			break;
			
		// Sets anticipation to 4, as Warbot and Commandbot also do, along with scatter 5. Its
		// `Standard` plan text is identical to Commandbot's.
		case PERSONALITY_PONDERBOT:
			lorsatec.LEVEL_DEPTH = 4;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_ANTICIPATION = 4.0F;
			lorsatec.WEIGHT_DIVIDENDS = 2.0F;
			lorsatec.WEIGHT_SCATTER = 5.0F;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","You were a step ahead of me there.","Interesting.", "Let's try that again ...", "Very interesting."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 200|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 200|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 10|P:MRNUTE;P:GOV \n" +
				"PLAY: 10|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:TRANS;P:GOV \n" +
				"PLAY: 100|P:IC;P:GOV \n" +
				"PLAY: 100|P:IC;P:INF \n" +
				"PLAY: 100|P:IC \n" +
				"PLAY: 100|P:GOV \n" +
				"PLAY: 10|P:MRNUTE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:N@^B#*3->^E5*2;M:P@^H#*3^E4->^G4"
			));
			break;
			
		// Sets six distinct weights; dividends is assigned twice, and the later assignment with
		// the same 2.0F is what remains.
		case PERSONALITY_WARBOT:
			lorsatec.LEVEL_DEPTH = 4;
			lorsatec.LEVEL_QUANTITY = 4;
			lorsatec.WEIGHT_ANTICIPATION = 4.0F;
			lorsatec.WEIGHT_DIVIDENDS = 2.0F;
			lorsatec.WEIGHT_AGGRESSION = 5.0F;
			lorsatec.WEIGHT_PLANNING = 2.0F;
			lorsatec.WEIGHT_BANK = 2.0F;
			lorsatec.WEIGHT_DIVIDENDS = 2.0F;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","You win some, you lose some.","A minor setback.", "That could have gone either way.", "All part of the plan."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 100|P:TRANS*2;P:INF*12|M:TRANS+INF*9->^2;M:TRANS+INF*9->^3 \n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 300|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:TRANS;P:GOV \n" +
				"PLAY: 100|P:IC;P:GOV \n" +
				"PLAY: 50|P:IC;P:INF \n" +
				"PLAY: 10|P:IC \n" +
				"PLAY: 10|P:LRNUTE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:P@A#^A4->^A4;M:P@H#^H4->^H4|M:R@A#->A#^A4;M:R@H#->H#^H4 \n" +
				"PLAY: 100|M:N@^B#*3->^E5*2;M:N@^G#*2->^D5*2"
			));
			break;
			
		// The only case setting depth and quantity to 5, the highest levels in the table. It
		// assigns nine distinct weights, dividends twice, both times to 2.0F.
		case PERSONALITY_COMMANDBOT:
			lorsatec.LEVEL_DEPTH = 5;
			lorsatec.LEVEL_QUANTITY = 5;
			lorsatec.WEIGHT_DEFENSE = 3.0F;
			lorsatec.WEIGHT_ANTICIPATION = 4.0F;
			lorsatec.WEIGHT_DIVIDENDS = 2.0F;
			lorsatec.WEIGHT_AGGRESSION = 4.0F;
			lorsatec.WEIGHT_PLANNING = 2.0F;
			lorsatec.WEIGHT_BANK = 2.0F;
			lorsatec.WEIGHT_DIVIDENDS = 2.0F;
			lorsatec.WEIGHT_DETERMINATION = 4.0F;
			lorsatec.WEIGHT_PRODUCTION = 3.0F;
			lorsatec.setStartChat(new String[]{"Good luck!"});
			lorsatec.setCarnageChat(new String[]{"Nice play.","You are good at this.","Nice outmaneuver.", "Very well done.", "My tactics need some calibration."});
			lorsatec.setVictoryChat(new String[]{"Good game."});
			lorsatec.setDefeatChat(new String[]{"Good one."});
			lorsatec.useBook = true;
			// Several `Rozz Chess` entries repeat, character for character, entries from other
			// cases, such as those of Hexbot, Battlebot, Planbot, Bunkerbot, Blitzbot and Cashbot.
			// Each is a separate literal, so editing one personality's line leaves the copy here
			// unchanged.
			lorsatec.setBook(new OpeningBook().parse(
				"PLAN: City Lights|King of the Hill \n" +
				"PLAY: 300|P:TRANS;P:INF*10|M:TRANS+INF*10->^3;P:GOV\n" +
				"PLAY: 100|P:TRANS;P:INF*10|M:TRANS+INF*10->^2;P:GOV\n" +
				"PLAY: 50|P:MRNUTE;P:GOV \n" +
				"PLAY: 50|P:MRNUTE*2;P:GOV \n" +
				"PLAY: 5|P:LRNUTE;P:GOV \n" +
				"PLAN: Standard \n" +
				"PLAY: 100|P:TRANS;P:INF*10 \n" +
				"PLAY: 100|P:TRANS;P:GOV \n" +
				"PLAY: 100|P:IC;P:GOV \n" +
				"PLAY: 100|P:IC;P:INF \n" +
				"PLAY: 100|P:IC \n" +
				"PLAY: 100|P:GOV \n" +
				"PLAY: 10|P:MRNUTE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE;P:GOV \n" +
				"PLAY: 10|P:LRNUKE \n" +
				"PLAN: Rozz Chess \n" +
				"PLAY: 100|M:N@B#->^E5*2;M:N@G#->^D5*2 \n" +
				"PLAY: 100|M:N@B#->^E5*2;M:P@^H#*3^E4->^G4 \n" +
				"PLAY: 100|M:N@B#->^D4*2;M:P@^D#^D4->^F4 \n" +
				"PLAY: 100|M:P@D#^D5->^D5;M:P@^H#*3^E4->^G4|M:Q@D#->D#^D5;M:B@F#->^H#*3^E4 \n" +
				"PLAY: 100|M:P@A#^A4->^A4;M:N@G#->^D5*2|M:R@A#->A#^A4;M:R@H#->G# \n" +
				"PLAY: 100|M:P@C#^C4->^C4;M:P@F#^F4->^F4|M:B@C#->C#^C4;M:B@F#->F#^F4 \n" +
				"PLAY: 100|M:P@D#^A4->^C4;M:P@E#^H4->^F4|M:Q@D#->D#^A4;M:B@F#->E#^H4 \n" +
				"PLAY: 100|M:P@D#^A4->^C4;M:P@E#^H4->^F4|M:Q@D#->D#^A4;M:B@F#->E#^H4|M:N@B#->D#;M:K@E#->F# \n" +
				"PLAY: 100|M:P@D#^D4->^D4;M:P@E#^E4->^E4|M:P@D#^D4^D4->^D4;M:P@E#^E4^E4->^E4 \n" +
				"PLAY: 100|M:P@D#^D4->^D4;M:P@E#^E4->^E4|M:P@C#^C4->^C4;M:P@F#^F4->^F4 \n" +
				"PLAY: 100|M:N@B#->^E5*2;M:N@G#->^D5*2|M:N@B#^E5*2->^G5*2;M:N@G#^D5*2->^B5*2 \n" +
				"PLAY: 100|M:P@D#^D4->^D4;M:P@H#^H4->^H4|M:Q@D#->D#^D4;M:P@D#^D4^D4->^H4 \n" +
				"PLAY: 100|M:P@A#^A4->^B4;M:P@H#^H4->^G4|M:P@A#^A4^B4->^C4;M:P@H#^H4^G4->^F4 \n" +
				"PLAY: 100|M:N@B#->^b5*2;M:N@G#->^G5*2 \n" +
				"PLAY: 100|M:P@E#^E5->^E5;M:P@D#^D5->^D5|M:B@C#->D#^D5;M:N@G#->^G5*2"
			));
			// Last case; with no `default` branch after it, unmatched indexes simply leave the
			// switch at this point.
			break;
		}
	}
	
}
