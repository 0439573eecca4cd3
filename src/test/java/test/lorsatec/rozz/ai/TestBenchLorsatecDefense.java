/*
 * Replays recorded two-player positions against a BenchLorsatec and checks how it defends. Each
 * hand-written case, and each qualifying round that testArenaFile and parseRound pull out of an
 * arena log, ends in testDefense. testDefense builds the game and scouts it. It replays the
 * opponent's commands on a clone to see whether the game would end, and for DISASTER it rescouts
 * after the lorsatec's intended play. Only then does the lorsatec generate and play its own move
 * on the real game. RoundInfo and RoundPlayer carry a parsed round from the parser through the
 * include filter to testRound, and every failure message carries traceInfo, text that recreates
 * the case as a test method.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.ScoutingGroup;
import com.lorsatec.rozz.ai.Lorsatec;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * JUnit 3 test case that replays board positions and checks that the lorsatec both scouts a
 * threatened loss and plays so it does not happen.
 */
public class TestBenchLorsatecDefense extends TestCase {

	/**
	 * Runs only the 68th qualifying round of the arena log. The count covers only rounds that pass
	 * isOK and include, not every round in the file, so the number shifts if the filter changes.
	 */
	public void testArenaJousts() {
		
		
		try {
			long startTime = System.currentTimeMillis();

			
			// The log is read from this absolute path, so on a machine without that file the
			// reader throws and the catch below turns it into a test failure.
			String arenaFile = "C:\\sengin\\rozz\\test\\testgames\\ARENA_2017_6_24_13371698.txt";
			
			// With includeTests {68} and skipTests null, every other qualifying round is logged as
			// skipped and never played.
			testArenaFile(1, arenaFile, new int[] { 
				68
			}, null);
			
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * The only case run at DANGER. testDefense then skips the rescouting and the game-over
	 * assertion and just prints the score change, so this test fails only on an exception, on the
	 * scouting group check, or on a game end that went unscouted.
	 */
	public void testDefense_Danger1()
	{
		int fileNum = 0;
		int caseNum = 1;
		Criticality criticality = Criticality.DANGER;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_CONTROLBOT;
		int lorsatecIndex = 1;
		// The fill is semicolon-separated entries, each a location name, a colon, and
		// comma-separated pieces with an optional *count. The whole string is handed unchanged to
		// board.fill.
		String fill = "Axia:GREEN/HQ,GREEN/GOV,BLACK/LRNUTE,GREEN/INF*3,BLACK/LRNUKE;A1:GREEN/INF*4,GREEN/GOV;Braxx:RED/HQ,BLACK/IC,RED/GOV,RED/INF*13,BLACK/IU,BLACK/TRANS;B6:RED/INF*3,RED/GOV";
		String[] lorsatecPlay = new String[]{"P: RED/INF -> Braxx", "P: RED/ARMOR -> Braxx"};
		String[] opponentPlay = new String[]{"S: BLACK/LRNUKE @ A4 -> Braxx", "M: GREEN/INF*3 + BLACK/LRNUKE @ Axia -> A4"};
		int lorsatecBankBalance = 30;
		int opponentBankBalance = 26;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, criticality, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));
	}
	
	/**
	 * Uses the nine-argument overload, so the criticality is DISASTER and the lorsatec's own move
	 * must keep the game from ending.
	 */
	public void testDefense_SomeCase1()
	{
		int fileNum = 1;
		int caseNum = 1;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_DEFAULT;
		int lorsatecIndex = 0;
		String fill = "Rozz:RED/INF*8;R1:RED/INF*14,BLACK/TRANS;R4:GREEN/INF*3,BLACK/MRNUKE;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/INF*6,BLACK/TRANS;A4:GREEN/GOV,GREEN/INF*2;Braxx:RED/HQ,RED/GOV,RED/ARMOR,BLACK/LRNUTE,RED/INF*3;B1:RED/INF;B4:BLACK/TRANS,GREEN/INF*10;B6:RED/INF*2";
		// The intended play is empty, so the rescouting step builds its command set from no
		// commands.
		String[] lorsatecPlay = new String[]{};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + RED/INF*10 @ R1 -> Axia", "P: RED/ARMOR -> Braxx"};
		int lorsatecBankBalance = 50;
		int opponentBankBalance = 50;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));
	}
	
	public void testDefense_SomeCase2()
	{
		int fileNum = 1;
		int caseNum = 2;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_CASHBOT;
		int lorsatecIndex = 0;
		String fill = "Rozz:BLACK/TRANS*2,RED/INF*20;Axia:GREEN/HQ,BLACK/IC,GREEN/INF*4,GREEN/GOV,BLACK/IU;Braxx:RED/HQ,RED/INF*2";
		String[] lorsatecPlay = new String[]{"P: GREEN/INF*10 -> Axia", "P: BLACK/IU -> Axia"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + RED/INF*10 @ Rozz -> Axia", "M: BLACK/TRANS + RED/INF*10 @ Rozz -> Axia"};
		int lorsatecBankBalance = 41;
		int opponentBankBalance = 11;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_SomeCase3()
	{
		int fileNum = 1;
		// fileNum and caseNum only label the trace. These values match testDefense_File1Case3, so
		// both cases print the same method name in their traceInfo.
		int caseNum = 3;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_CASHBOT;
		int lorsatecIndex = 0;
		String fill = "Rozz:BLACK/TRANS*2,RED/INF*12;R4:BLACK/IU,RED/ARMOR;Axia:GREEN/HQ,BLACK/IC*2,GREEN/GOV,BLACK/IU*2,GREEN/INF*15,BLACK/TRANS;A1:GREEN/INF;A4:BLACK/IU,GREEN/GOV,GREEN/INF*5,BLACK/IC*2;A6:GREEN/INF*2;Braxx:RED/HQ,BLACK/IU,RED/INF*9";
		String[] lorsatecPlay = new String[]{"M: INF*14 + BLACK/TRANS @ Axia -> A4", "P: IC*2 -> A1"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + RED/INF*10 @ Rozz -> Axia", "M: BLACK/TRANS + RED/INF @ Rozz -> A5"};
		int lorsatecBankBalance = 90;
		int opponentBankBalance = 21;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));
	}
	
	public void testDefense_SomeCase4()
	{
		int fileNum = 1;
		int caseNum = 4;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_BLITZBOT;
		int lorsatecIndex = 0;
		String fill = "Rozz:RED/GOV,RED/INF*2;Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*16;A3:GREEN/INF;A4:RED/INF;Braxx:RED/HQ,RED/GOV,RED/INF*5;B1:RED/GOV,BLACK/TRANS*3,GREEN/INF*9";
		String[] lorsatecPlay = new String[]{"M: GREEN/INF*16 @ Axia -> A4", "M: BLACK/TRANS*3 + GREEN/INF*9 @ B1 -> Braxx"};
		String[] opponentPlay = new String[]{"M: RED/INF @ A4 -> Axia", "P: RED/INF*10 -> Braxx"};
		int lorsatecBankBalance = 20;
		int opponentBankBalance = 12;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));
	}
	
	public void testDefense_File1Case3()
	{
		int fileNum = 1;
		int caseNum = 3;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_BOMBERBOT;
		int lorsatecIndex = 1;
		String fill = "Rozz:GREEN/INF,BLACK/IC;R1:GREEN/INF*3;R4:BLACK/TRANS*2,GREEN/INF*10;R5:GREEN/GOV,GREEN/INF*5,GREEN/ARMOR*2;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/INF*7;A5:GREEN/INF*7;Braxx:RED/HQ,RED/BOMBER,RED/GOV,BLACK/SRNUTE,RED/ARMOR,RED/INF;B1:RED/INF,BLACK/SRNUTE;B2:RED/INF*7;B6:BLACK/TRANS";
		String[] lorsatecPlay = new String[]{"M: RED/ARMOR @ Braxx -> B1", "P: RED/TRAP -> B2"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS*2 + GREEN/INF*10 @ R4 -> Braxx", "M: GREEN/INF*7 @ Axia -> A1"};
		int lorsatecBankBalance = 22;
		int opponentBankBalance = 29;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case7()
	{
		int fileNum = 1;
		int caseNum = 7;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_COMMANDBOT;
		int lorsatecIndex = 1;
		String fill = "Rozz:GREEN/INF*10,BLACK/TRANS;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/INF*7,GREEN/ARMOR;A1:GREEN/INF;Braxx:RED/HQ;B1:RED/GOV,RED/ARMOR,RED/INF;B6:GREEN/ARMOR,BLACK/TRANS";
		// Intended play is given as plain command strings and is only turned into a CommandSet
		// inside testDefense, against the cloned game.
		String[] lorsatecPlay = new String[]{"M: INF @ B1 -> R4", "Nothing:"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + GREEN/INF*10 @ Rozz -> Braxx", "M: GREEN/ARMOR + BLACK/TRANS @ B6 -> Braxx"};
		int lorsatecBankBalance = 30;
		int opponentBankBalance = 50;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case16()
	{
		int fileNum = 1;
		int caseNum = 16;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_TANKBOT;
		int lorsatecIndex = 0;
		String fill = "Rozz:BLACK/TRANS,RED/INF*3;R1:GREEN/INF;R4:RED/INF;R5:BLACK/TRANS,RED/INF*6;R6:RED/INF*10;Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*3;A1:BLACK/TRANS,GREEN/ARMOR;A2:BLACK/TRANS,GREEN/ARMOR;A3:GREEN/INF;A4:GREEN/GOV,GREEN/INF*12;A5:RED/ARMOR;A6:BLACK/TRANS*2,RED/INF*9,RED/ARMOR;Braxx:RED/HQ,BLACK/IC,RED/GOV,RED/ARMOR,RED/INF*5;B1:RED/INF";
		String[] lorsatecPlay = new String[]{"S: GREEN/ARMOR @ Axia -> RED/ARMOR @ A5", "M: ARMOR + BLACK/TRANS @ A1 -> Axia"};
		String[] opponentPlay = new String[]{"M: RED/INF*9 + BLACK/TRANS @ A6 -> Axia", "M: RED/ARMOR + BLACK/TRANS @ A6 -> Axia"};
		int lorsatecBankBalance = 24;
		int opponentBankBalance = 30;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case33()
	{
		int fileNum = 1;
		int caseNum = 33;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_BUNKERBOT;
		int lorsatecIndex = 0;
		String fill = "R1:GREEN/GOV,GREEN/INF*5;R2:GREEN/INF*10;R4:RED/GOV,GREEN/INF*11,BLACK/TRANS*2;Axia:GREEN/HQ,BLACK/IU,GREEN/GOV,GREEN/INF*8,BLACK/TRANS;A2:RED/INF*10;A3:GREEN/ARMOR;Braxx:RED/HQ,BLACK/IC,RED/GOV,RED/INF*9,BLACK/TRANS;B1:RED/INF*9,BLACK/IC,RED/GOV,RED/ARMOR*2;B4:RED/ARMOR;B6:RED/ARMOR";
		String[] lorsatecPlay = new String[]{"M: TRANS + GREEN/INF*10 @ R4 -> Braxx", "M: TRANS + GREEN/INF @ R4 -> B2"};
		String[] opponentPlay = new String[]{"M: RED/INF*10 @ A2 -> Axia", "M: RED/ARMOR @ B1 -> Braxx"};
		int lorsatecBankBalance = 38;
		int opponentBankBalance = 51;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case35()
	{
		int fileNum = 1;
		int caseNum = 35;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_TACTICBOT;
		int lorsatecIndex = 1;
		String fill = "Rozz:GREEN/INF*14,BLACK/SRNUTE,BLACK/TRANS;R1:GREEN/INF*7;R4:RED/INF*2;Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*3;A4:GREEN/INF*4,GREEN/GOV;A5:BLACK/SRNUTE;Braxx:RED/HQ,RED/GOV,RED/INF;B1:RED/GOV,RED/INF;B5:RED/INF*2;B6:RED/INF*2,BLACK/CC,RED/GOV";
		String[] lorsatecPlay = new String[]{"P: CC -> B5", "P: ARMOR -> B6"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + GREEN/INF*10 @ Rozz -> Braxx", "M: GREEN/INF*2 @ Axia -> A5"};
		int lorsatecBankBalance = 22;
		int opponentBankBalance = 46;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case73()
	{
		int fileNum = 1;
		int caseNum = 73;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_TACTICBOT;
		int lorsatecIndex = 0;
		String fill = "Rozz:RED/INF*14,BLACK/TRANS;R1:GREEN/INF*2,GREEN/GOV;R4:RED/GOV,RED/INF*2;R6:GREEN/INF;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,BLACK/CC,GREEN/INF*2,BLACK/LRNUTE;A1:GREEN/INF*2,BLACK/LRNUTE;A4:GREEN/GOV,GREEN/INF*2;Braxx:RED/HQ,BLACK/IC,RED/INF*12,RED/GOV;B1:RED/ARMOR";
		String[] lorsatecPlay = new String[]{"P: CC -> A1", "P: GOV -> A1; P: ARMOR*2 -> A4"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + RED/INF*10 @ Rozz -> Axia", "P: BLACK/CC -> R4"};
		int lorsatecBankBalance = 39;
		int opponentBankBalance = 35;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case98()
	{
		int fileNum = 1;
		int caseNum = 98;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_BOMBERBOT;
		int lorsatecIndex = 1;
		String fill = "Rozz:BLACK/SRNUTE*4;R1:GREEN/INF*3,GREEN/ARMOR;R3:GREEN/ARMOR,BLACK/TRANS;Axia:GREEN/HQ,GREEN/GOV,BLACK/IU,GREEN/INF*11,BLACK/IC*2;A1:GREEN/INF*2,BLACK/IU;A4:BLACK/IU,GREEN/GOV,BLACK/IC,GREEN/INF*6;Braxx:RED/HQ,RED/BOMBER,RED/GOV,RED/INF*17,RED/TRAP,BLACK/TRANS;B1:RED/ARMOR,BLACK/SRNUTE;B6:GREEN/GOV,GREEN/INF*24,GREEN/ARMOR";
		String[] lorsatecPlay = new String[]{"M: INF*16 + BLACK/TRANS @ Braxx -> B2", "M: INF @ Braxx -> B5"};
		String[] opponentPlay = new String[]{"P: GREEN/INF*20 -> B6", "M: GREEN/INF*24 @ B6 -> Braxx"};
		int lorsatecBankBalance = 30;
		int opponentBankBalance = 45;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case100()
	{
		int fileNum = 1;
		int caseNum = 100;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_PONDERBOT;
		int lorsatecIndex = 0;
		String fill = "Rozz:BLACK/TRANS*3,RED/INF*11,BLACK/MRNUTE;R4:RED/INF;R6:GREEN/INF*2,BLACK/IU;Axia:GREEN/HQ,GREEN/GOV,BLACK/IU*2,GREEN/INF*3;A3:GREEN/INF,BLACK/IC;A4:BLACK/IU*2,GREEN/GOV,GREEN/INF*4;Braxx:RED/HQ,BLACK/LRNUTE;B5:RED/INF";
		String[] lorsatecPlay = new String[]{"M: INF*2 @ R6 -> Rozz", "P: ARMOR*3 -> A3"};
		String[] opponentPlay = new String[]{"S: BLACK/LRNUTE @ Braxx -> R6", "M: BLACK/TRANS + RED/INF*10 @ Rozz -> Axia"};
		int lorsatecBankBalance = 32;
		int opponentBankBalance = 6;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case116()
	{
		int fileNum = 1;
		int caseNum = 116;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_TACTICBOT;
		int lorsatecIndex = 1;
		String fill = "Rozz:GREEN/GOV,GREEN/INF*11;R1:GREEN/GOV,GREEN/INF*5;R4:RED/GOV,RED/INF*12;Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*8,BLACK/IU;A4:GREEN/GOV,GREEN/INF*8;Braxx:RED/HQ,BLACK/IC,RED/GOV,BLACK/CC,RED/INF;B1:BLACK/CC,RED/GOV,GREEN/INF*13,BLACK/TRANS,BLACK/SRNUTE;B2:GREEN/GOV,GREEN/INF*2,GREEN/ARMOR";
		String[] lorsatecPlay = new String[]{"M: INF @ Braxx -> B1", "P: ARMOR -> Braxx"};
		// Three opponent commands. testDefense queues them in this order on both the clone and the
		// real game.
		String[] opponentPlay = new String[]{"M: GREEN/INF*13 @ B1 -> Braxx", "M: GREEN/INF*2 @ B2 -> Braxx", "M: GREEN/ARMOR @ B2 -> Braxx"};
		int lorsatecBankBalance = 33;
		int opponentBankBalance = 13;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	public void testDefense_File1Case117()
	{
		int fileNum = 1;
		int caseNum = 117;
		int lorsatecPersonality = LorsatecPersonalities.PERSONALITY_BATTLEBOT;
		int lorsatecIndex = 1;
		String fill = "Rozz:BLACK/LRNUTE,GREEN/GOV,GREEN/ARMOR,GREEN/INF*2;R2:RED/INF*2;R3:RED/TRAP*2;R4:GREEN/INF*11,BLACK/TRANS;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,BLACK/SRNUTE,GREEN/INF*7;Braxx:RED/HQ,BLACK/IC,RED/GOV,RED/INF*8;B1:RED/ARMOR,BLACK/LRNUTE;B6:BLACK/TRANS";
		String[] lorsatecPlay = new String[]{"M: ARMOR + BLACK/LRNUTE @ B1 -> B6", "P: ARMOR*4 -> R2"};
		String[] opponentPlay = new String[]{"M: BLACK/TRANS + GREEN/INF*10 @ R4 -> Braxx", "P: BLACK/CC -> Axia"};
		int lorsatecBankBalance = 61;
		int opponentBankBalance = 39;
		long startTime = System.currentTimeMillis();
		testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
		long endTime = System.currentTimeMillis();
		System.out.println("ELAPSED: " + (endTime - startTime));}
	
	/**
	 * Defaults the criticality to DISASTER, so every caller of this overload gets the rescouting
	 * check and the final assertion that the game is not over.
	 */
	private void testDefense(int fileNum, int caseNum, int lorsatecPersonality, int lorsatecIndex, String fill, String[] lorsatecPlay, String[] opponentPlay, int lorsatecBankBalance, int opponentBankBalance)
	{
		testDefense(fileNum, caseNum, Criticality.DISASTER, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);
	}
	
	/**
	 * Sets up a two-player "Jousting Ground" game from the fill string and bank balances. It
	 * asserts that scouting sees the opponent's recorded play as a threat and, for DISASTER, that
	 * the lorsatec's own move stops the game ending. Any exception becomes a test failure.
	 */
	private void testDefense(int fileNum, int caseNum, Criticality criticality, int lorsatecPersonality, int lorsatecIndex, String fill, String[] lorsatecPlay, String[] opponentPlay, int lorsatecBankBalance, int opponentBankBalance)
	{
		try {
			// traceInfo is source text for a test method that rebuilds this case. It grows with
			// the scouting results and the chosen play, and it is the message of each assertion
			// below, so a failing arena round can be pasted in as a fixed test.
			String traceInfo = "-----------------------------------------------------------------------------------------------------------------------------------------------------\r\n";
			traceInfo += "public void testDefense_File" + fileNum + "Case" + caseNum + "()\r\n";
			traceInfo += "{\r\n";
			traceInfo += "\tint fileNum = " + fileNum + ";\r\n";
			traceInfo += "\tint caseNum = " + caseNum + ";\r\n";
			traceInfo += "\tCriticality criticality = Criticality." + criticality.name() + ";\r\n";
			// getName is upper-cased to build the constant name, so the pasted line names a real
			// PERSONALITY_ constant only when the personality's name matches one.
			traceInfo += "\tint lorsatecPersonality = LorsatecPersonalities.PERSONALITY_" + LorsatecPersonalities.getName(lorsatecPersonality).toUpperCase() + ";\r\n";
			traceInfo += "\tint lorsatecIndex = " + lorsatecIndex + ";\r\n";
			traceInfo += "\tString fill = \"" + fill + "\";\r\n";
			traceInfo += "\tString[] lorsatecPlay = new String[]{" + Util.toList(lorsatecPlay, true) + "};\r\n";
			traceInfo += "\tString[] opponentPlay = new String[]{" + Util.toList(opponentPlay, true) + "};\r\n";
			traceInfo += "\tint lorsatecBankBalance = " + lorsatecBankBalance + ";\r\n";
			traceInfo += "\tint opponentBankBalance = " + opponentBankBalance + ";\r\n";
			traceInfo += "\tlong startTime = System.currentTimeMillis();\r\n";
			traceInfo += "\ttestDefense(fileNum, caseNum, criticality, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);\r\n";
			traceInfo += "\tlong endTime = System.currentTimeMillis();\r\n";
			traceInfo += "\tSystem.out.println(\"ELAPSED: \" + (endTime - startTime));\r\n";
			traceInfo += "}\r\n";
			traceInfo += "-----------------------------------------------------------------------------------------------------------------------------------------------------\r\n";
			
			// The member name, lorsatec name and ID are all TestBot. The later
			// getPlayer("TestBot") lookups and makeCommandSet(copy, "TestBot", …) rely on that
			// exact string, as the opponent lookups rely on "Opponent".
			BenchLorsatec lorsatec = new BenchLorsatec();
			Member member1 = new Member("TestBot", "test");
			Member member2 = new Member("Opponent", "test");
			lorsatec.setMemberName("TestBot");
			lorsatec.setID("TestBot");
			LorsatecPersonalities.set(lorsatec, lorsatecPersonality);
			lorsatec.debug = true;
			
			// Only member1 gets a lorsatec. The opponent's moves come solely from the opponentPlay
			// strings queued later.
			member1.setLorsatec(lorsatec);
			Game game = new Game(1L);
			// Any lorsatecIndex other than 1 puts the opponent in seat 1.
			int opponentIndex = lorsatecIndex == 1 ? 0 : 1;
			
			game.setScenario(Play.getScenario("Jousting Ground"));
			// Players are added in seat order, 0 first, whichever one is the lorsatec.
			if (lorsatecIndex == 0)
			{
				game.addPlayer(member1, lorsatecIndex);
				game.addPlayer(member2, opponentIndex);
			}
			else
			{
				game.addPlayer(member2, opponentIndex);
				game.addPlayer(member1, lorsatecIndex);				
			}
			// The board is reached through game.scenario, so it must be filled after setScenario.
			// The fill happens before start(), and the bank balances are set after it.
			game.scenario.board.fill(fill);
			game.start();
			game.getPlayer("TestBot").setBankBalance(lorsatecBankBalance);
			game.getPlayer("Opponent").setBankBalance(opponentBankBalance);
			GameSurvey.clearSurvey(lorsatec, game);
			
			// Scored before any command is queued. This value is used only by the non-DISASTER
			// branch to report the score change.
			float originalScore = BenchLorsatec.score(lorsatec, game, lorsatecIndex);

			Scouting scouting = BenchLorsatec.scout(lorsatec, game, lorsatecIndex, -1L);			
			// Scouting must return a group per seat. The loops below list every group except the
			// lorsatec's own.
			assertTrue(scouting.getScoutingGroups().length > 1);
			// The criticality's threshold decides what counts as found. The result sets the trace
			// wording and decides whether an unseen game end fails the test.
			boolean scoutedImminentDanger = scouting.foundCriticality(criticality.getThreshold());
			traceInfo += "SCOUTED (found " + (scoutedImminentDanger ? "" : " NO ") + "imminent " + criticality.name() + "):\r\n";
			for (int i = 0; i < scouting.getScoutingGroups().length; i++)
			{
				if (i == lorsatecIndex)
					continue;
				
				ScoutingGroup group = scouting.getScoutingGroups()[i];
				traceInfo += group.toString(game) + "\r\n";
			}			
			// The clone gets only the opponent's commands before it resolves, so it shows whether
			// the opponent's recorded play ends the game when the lorsatec does nothing. The real
			// game is left untouched for the steps below.
			Game imminentTest = game.clone();
			for (String command : opponentPlay)
			{
				imminentTest.getPlayer("Opponent").play(command);
			}
			imminentTest.play();
			// A failure here needs a game that actually ends plus a scouting pass that missed it.
			// The assertion inside checks a condition already known to be false, so reaching it
			// always fails, with the trace as its message. A scouted threat, or one that would not
			// end the game, passes.
			if (imminentTest.isOver() && !scoutedImminentDanger)
			{
				assertTrue("Lorsatec should have scouted imminent " + criticality.name() + "." + traceInfo, scouting.foundCriticality(criticality.getThreshold()));				
			}
			
			// Rescout after the lorsatec's intended play; the danger should still be found
			if (criticality == Criticality.DISASTER)
			{
				// Rescouting after the lorsatec's intended moves, on a clone. The threat must still
				// be seen, which means the intended play alone does not remove it.
				Game copy = game.clone();
				// The command set is built against the copy, so the named units are resolved on
				// the cloned board and the real game keeps no trace of the intended play.
				Lorsatec.pseudoPlay(copy, lorsatecIndex, CommandSet.makeCommandSet(copy, "TestBot", lorsatecPlay));
				Scouting rescouting = BenchLorsatec.scout(lorsatec, copy, lorsatecIndex, -1L);			
				scoutedImminentDanger = rescouting.foundCriticality(criticality.getThreshold());
				traceInfo += "THEN RESCOUTED (found " + (scoutedImminentDanger ? "" : " NO ") + "imminent " + criticality.name() + "):\r\n";
				for (int i = 0; i < rescouting.getScoutingGroups().length; i++)
				{
					if (i == lorsatecIndex)
						continue;
					
					ScoutingGroup group = rescouting.getScoutingGroups()[i];
					traceInfo += group.toString(copy) + "\r\n";
				}
				// Adds the rescouting's original score, the strongest enemy line and its percent
				// change to the trace, so a failure shows how large the scouted threat was.
				traceInfo += "ORIGINAL SCORE: " + rescouting.getOriginalScore() + " THEN " + (rescouting.getHighEnemyIntel().toString(game)) + " CHANGE % " + rescouting.getHighEnemyPercentChange() + "\r\n";
				assertTrue("Lorsatec should have scouted danger after the intended play.\r\n" + traceInfo, scoutedImminentDanger);				
			}
			
			
			//THEN PLAY
			for (String command : opponentPlay)
			{
				// The opponent's commands are queued before the lorsatec picks its move. Resolution
				// happens in game.play() below.
				game.getPlayer("Opponent").play(command);
			}
			// Generated on the real game after the opponent's commands are queued. It is then
			// queued in the lorsatec's seat, and game.play() resolves both sides' commands
			// together.
			CommandSet cs = BenchLorsatec.generatePlay(lorsatec, game, lorsatecIndex, -1L);	
			traceInfo += "THEN PLAYED:\r\n";
			traceInfo += cs.toString(game) + "\r\n";
			game.getPlayers()[lorsatecIndex].play(cs);
			game.play();
			// Prints each round so a run's console output shows how the commands actually
			// resolved.
			for (Round round : game.getRounds())
			{
				System.out.println(round);
			}
			
			if (criticality == Criticality.DISASTER)
			{
				// The defence succeeds only if resolving both sides' commands leaves the game
				// running.
				assertFalse("Lorsatec should have defended against win.\r\n" + traceInfo, game.isOver());
			}
			else
			{
				// For non-DISASTER cases nothing is asserted. The score before and after play is
				// only printed, together with the full trace.
				float newScore = BenchLorsatec.score(lorsatec, game, lorsatecIndex);
				System.out.println("ORIGINAL SCORE: " + originalScore);
				System.out.println("NEW SCORE: " + newScore);
				// percentChange's result is multiplied by 100 and cast to int, which drops the
				// fraction. A result of 0.257 prints as 25%.
				System.out.println("CHANGE: " + (int)(Scouting.percentChange(originalScore, newScore) * 100.0f) + "%");
				System.out.println(traceInfo);
			}	
			
		} catch (Exception e) {
			// Any Exception, such as one thrown while setting up the board or parsing commands,
			// becomes a failure with its message. JUnit assertion failures are Errors, not
			// Exceptions, so they pass through this catch unchanged.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	/**
	 * The round's loser is tested as the lorsatec in its own seat and with its cash. Its recorded
	 * commands become the intended play, and the winner's commands become the opponent play.
	 */
	private void testRound(int fileNum, int caseNum, RoundInfo roundInfo)
	{
		try
		{
			// testRound is reached only after isOK and include both passed, so the winner and
			// loser here are never null.
			RoundPlayer winner = roundInfo.getWinner();
			RoundPlayer loser = roundInfo.getLoser();
			Util.log("TEST FILE " + fileNum + " CASE " + caseNum + ": PLAYER " + loser.index + " " + loser.name + "'S LOSS  (" + Util.toList(loser.commands) + ") TO PLAYER " + winner.index + " " + winner.name + " (" + Util.toList(winner.commands) + ")");
			
			// The lorsatec takes the personality named by the loser, so the test replays the round
			// as the bot that lost it.
			int lorsatecPersonality = LorsatecPersonalities.getPersonality(loser.name);
			// The seat comes from parse order: the first $ line is seat 0 and the next is seat 1.
			int lorsatecIndex = loser.index;
			String fill = roundInfo.fill;
			String[] lorsatecPlay = loser.commands;
			String[] opponentPlay = winner.commands;
			int lorsatecBankBalance = loser.cash;
			int opponentBankBalance = winner.cash;
			testDefense(fileNum, caseNum, lorsatecPersonality, lorsatecIndex, fill, lorsatecPlay, opponentPlay, lorsatecBankBalance, opponentBankBalance);

		} catch (Exception ex) {
			ex.printStackTrace();
			fail(ex.getMessage());
		}		
	}
	
	
	/**
	 * Streams the log line by line and keeps the recent lines in a ring buffer. At each #Winner:
	 * header it rebuilds that round's text from the buffer, parses it, and runs testRound on
	 * qualifying rounds that the include and skip lists allow. Exceptions propagate to the caller
	 * after the reader is closed.
	 */
	private void testArenaFile(int fileNum, String file, int[] includeTests, int[] skipTests) throws Exception
	{
		int testCount = 0;
		// Ring buffer of the last 50 lines. A round's text longer than the buffer is cut to its
		// most recent 50 lines.
		int bufferSize = 50;
		String[] buffer = new String[bufferSize];
		int bufferIndex = 0;
		
		// Arrays.binarySearch needs sorted input, so both lists are sorted in place. This reorders
		// the caller's arrays.
		if (includeTests != null)
			Arrays.sort(includeTests);
		if (skipTests != null)
			Arrays.sort(skipTests);
		
		BufferedReader br = null;
		try
		{
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF8"));

			String line;
			while ((line = br.readLine()) != null)
			{
				// The line is stored before the header check, so the backward scan starts from the
				// #Winner: line itself.
				buffer[bufferIndex] = line;
				
				//SCAN UP TO FIND HEADER AND PARSE THE ROUND
				if (line.startsWith("#Winner:"))
				{
					ArrayList<String> roundText = new ArrayList<String>();
					// Walks backwards from the header, inserting each line at the front so
					// roundText keeps file order.
					int scanIndex = bufferIndex;
					do
					{
						// The loop stops at an empty slot (lines before the file's start), at a
						// line starting with '=', which is not added, or after a full lap back to
						// bufferIndex.
						roundText.add(0, buffer[scanIndex].trim());
						scanIndex--;
						// Wraps from slot 0 to slot 49. With bufferIndex 3 the scan visits 3, 2,
						// 1, 0, 49, 48 and so on.
						if (scanIndex < 0)
							scanIndex = bufferSize -1;
					} while (buffer[scanIndex] != null && !buffer[scanIndex].startsWith("=") && scanIndex != bufferIndex);
					
					//PARSE THE ROUND
					RoundInfo roundInfo = parseRound(roundText);
					
					//TEST
					if (roundInfo.isOK() && roundInfo.include())
					{
						// testCount numbers only the rounds that pass isOK and include, and this
						// is the number the include and skip lists refer to.
						testCount++;
						// An empty or null list imposes no limit. With includeTests {68}, round 67
						// gives a negative binarySearch result and is skipped, while round 68 runs
						// unless skipTests also contains 68.
						if ((includeTests != null && includeTests.length > 0 && Arrays.binarySearch(includeTests, testCount) < 0)
							|| (skipTests != null && skipTests.length > 0 && Arrays.binarySearch(skipTests, testCount) >= 0))
						{
							Util.log("TEST CASE " + testCount + ": SKIPPED");
						}
						else
						{
							testRound(fileNum, testCount, roundInfo);
						}
					}
				}
				
				// Advances the write slot and wraps at the buffer size, so the oldest line is
				// overwritten next.
				bufferIndex++;
				if (bufferIndex == bufferSize)
					bufferIndex = 0;
			}
		} catch (Exception e) {
			// Rethrown unchanged. The finally block still closes the reader first.
			throw e;
		} finally {
			if (br != null)
			{
				// Errors from close are swallowed so they cannot replace an exception already on
				// its way out.
				try{br.close();} catch (Exception ex) {}
			}
		}
	}
	
	/**
	 * Reads one round's trimmed lines by their first character: ':' for the board fill, '$' for a
	 * player and cash, '|' to switch the current player, '+' for a command, and '#Winner: ' for
	 * the winner. Unmatched lines are ignored, and a round missing any piece is left for isOK to
	 * reject.
	 */
	private RoundInfo parseRound(ArrayList<String> roundText)
	{
		RoundInfo roundInfo = new RoundInfo();
		int currentPlayerIndex = -1;
		for (String line : roundText)
		{
			if (line.startsWith(":") && line.length() > 1)
			{
				// A lone ':' is ignored. If several fill lines appear, the last one wins.
				roundInfo.fill = line.substring(1);
			}
			else if (line.startsWith("$"))
			{
				// Only lines that split into exactly one name and one value on '=' are used.
				// Others are dropped silently.
				String[] parts = line.substring(1).split("=");
				if (parts.length == 2)
				{
					String playerName = parts[0].trim();
					// The first character of the trimmed value is skipped before parsing. A value
					// whose remaining text is not an integer throws NumberFormatException out of
					// the whole file run.
					int cash = Integer.parseInt(parts[1].trim().substring(1));
					// The first player line fills seat 0 and every later one overwrites seat 1, so
					// a third $ line replaces the second player.
					if (roundInfo.players[0] == null)
					{
						roundInfo.players[0] = new RoundPlayer(0, playerName, cash);
					}
					else
					{
						roundInfo.players[1] = new RoundPlayer(1, playerName, cash);
					}
				}
			}
			else if (line.startsWith("|"))
			{
				// Selects whose commands follow. A name matching neither player leaves the
				// previous selection in place.
				String playerName = line.substring(1).trim();
				if (roundInfo.players[0] != null && playerName.equals(roundInfo.players[0].name))
				{
					currentPlayerIndex = 0;
				}
				else if (roundInfo.players[1] != null && playerName.equals(roundInfo.players[1].name))
				{
					currentPlayerIndex = 1;
				}
			}
			else if (line.startsWith("+"))
			{
				// Commands that appear before any matching player header are dropped.
				if (currentPlayerIndex != -1)
				{
					roundInfo.players[currentPlayerIndex].commands = Util.addToArray(roundInfo.players[currentPlayerIndex].commands, line.substring(1));
				}
			}
			else if (line.startsWith("#Winner: "))
			{
				// 9 is the length of "#Winner: ". The buffer scan triggers on "#Winner:" without
				// the space, so a header lacking the space leaves winnerIndex at -1 and the round
				// fails isOK.
				String winnerName = line.substring(9).trim();
				if (roundInfo.players[0] != null && winnerName.equals(roundInfo.players[0].name))
				{
					roundInfo.winnerIndex = 0;
				}
				else if (roundInfo.players[1] != null && winnerName.equals(roundInfo.players[1].name))
				{
					roundInfo.winnerIndex = 1;
				}
			}
		}
		return roundInfo;
	}
	
	/**
	 * A parsed round: the board fill, the two seats in $-line order, and the winner's seat, with
	 * -1 meaning none was matched.
	 */
	private static class RoundInfo
	{
		public String fill = null;
		public int winnerIndex = -1;
		public RoundPlayer[] players = new RoundPlayer[2];
		
		/**
		 * A round is usable only when the fill, both players and a matched winner are all present.
		 */
		public boolean isOK()
		{
			return (fill != null && players[0] != null && players[1] != null && winnerIndex != -1);
		}
		
		/**
		 * Rebuilds the loser's personality on a fresh Lorsatec and keeps the round only if that
		 * personality searches at least one level, gives defence a nonzero weight, and the loser
		 * had at least 10 cash per winner command. A winner with 3 commands needs a loser with 30
		 * or more.
		 */
		public boolean include()
		{
			boolean included = false;
			if (isOK())
			{
				RoundPlayer winner = getWinner();
				RoundPlayer loser = getLoser();
				if (loser != null)
				{
					// *** TEST FILTER ***
					Lorsatec lorsatec = new Lorsatec();
					LorsatecPersonalities.set(lorsatec, LorsatecPersonalities.getPersonality(loser.name));
					if (lorsatec.LEVEL_DEPTH >= 1 && lorsatec.WEIGHT_DEFENSE != 0.0f && loser.cash >= winner.commands.length * 10)
					{
						included = true;
					}
				}
			}
			return included;
		}
		
		public RoundPlayer getWinner()
		{
			return (winnerIndex != -1) ? players[winnerIndex] : null;
		}
		
		public RoundPlayer getLoser()
		{
			// The loser is whichever of the two seats the winner does not occupy.
			return (winnerIndex != -1) ? players[winnerIndex == 1 ? 0 : 1] : null;
		}
	}
	
	/**
	 * One side of a parsed round: its seat index, its name as it appears in the log, its starting
	 * cash, and its commands in log order.
	 */
	private static class RoundPlayer
	{
		public int index = 0;
		public String name = null;
		public int cash = 0;
		/**
		 * Starts empty so a player with no '+' lines still has a zero-length array for include's
		 * length check and for the play loops.
		 */
		public String[] commands = new String[0];
		
		public RoundPlayer(int index, String name, int cash)
		{
			this.index = index;
			this.name = name;
			this.cash = cash;
		}
	}
}
