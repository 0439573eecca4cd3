/*
 * Runs two kinds of AI matches on the "Jousting Ground" scenario and writes a plain-text log of
 * each run to a timestamped file under a fixed test folder. testPersonalities plays every ordered
 * pair of the 21 personalities against each other. It tallies wins and draws into Score objects
 * and a result grid, then prints a ranking and the grid. autoTune repeatedly pits a default
 * "static" AI against a "tuning" AI whose evaluation weightings are swept over a grid of values,
 * and it keeps the 20 best settings. Both methods follow the same per-game loop: clone the game,
 * let each AI ponder on its own clone, copy the chosen commands back, mark the player ready, and
 * repeat until the game ends or the round limit runs out.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.DefaultEvaluator;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;

import junit.framework.TestCase;

/**
 * Plays the Lorsatec AI personalities against each other and
 * auto-tunes evaluation weightings, writing the results
 * to text files for review.
 */
public class TestArena extends TestCase
{
	/**
	 * Caps the ponder passes per game: the do-while decrements before testing, so a value of 20
	 * allows exactly 20 passes before a game that is still running is scored as abandoned.
	 */
	public static final int ROUND_LIMIT = 20;
	/**
	 * Time budget handed to each ponder call, in milliseconds, for both sides on every pass.
	 */
	public static final int PONDER_MILLIS = 5000;
		
	public void testPersonalities()
	{
		BenchLorsatec.badAIFolder = "\\sengin\\rozz\\test\\badai\\";
		// One slot per personality index 0..20; table[i][j] holds the result letter for
		// personality i in seat 0 against personality j in seat 1.
		Score[] scores=new Score[21];
		char[][] table=new char[scores.length][scores.length];
		String scenarioRoot = "C:\\sengin\\rozz\\test\\testgames";
		File gameDir = new File(scenarioRoot);
		if (!gameDir.exists())
			gameDir.mkdir();
		
		Calendar cal=Calendar.getInstance();
		
		// Calendar fields are joined with no separators after the hour, so 14:05:07.123
		// contributes "1457123".
		String fileToSaveTo = scenarioRoot+File.separator+"ARENA_"+
				cal.get(Calendar.YEAR)+"_"+
				(cal.get(Calendar.MONTH)+1)+"_"+
				cal.get(Calendar.DAY_OF_MONTH)+"_"+
				cal.get(Calendar.HOUR_OF_DAY)+
				cal.get(Calendar.MINUTE)+
				cal.get(Calendar.SECOND)+
				cal.get(Calendar.MILLISECOND);
		if (fileToSaveTo.length()<24)
			fileToSaveTo+=new String(new char[24-fileToSaveTo.length()]).replace('\0', '0');
		
		fileToSaveTo+=".txt";
			
		File file = new File(fileToSaveTo);
		BufferedWriter writer=null;
		
		try
		{
			long start=System.currentTimeMillis();
			writer=new BufferedWriter(new FileWriter(file));
			writer.write("LORSATEC ARENA WITH "+scores.length+" PLAYERS\r\n");
			
			// set up the scores
			int maxNameLength=0;
			// Each personality gets a throwaway BenchLorsatec here only to read its level values
			// for the Score; the games below build fresh instances. maxNameLength later sizes the
			// name column of the table.
			for (int i=0;i<scores.length;i++)
			{
				String name=LorsatecPersonalities.getName(i);
				if (name.length()>maxNameLength)
					maxNameLength=name.length();
				BenchLorsatec lorsatec=new BenchLorsatec();
				LorsatecPersonalities.set(lorsatec,i);
				scores[i]=new Score(name,lorsatec.LEVEL_DEPTH,lorsatec.LEVEL_QUANTITY);
			}
			
			// output evaluation weighting
			writer.write("\r\n"+DefaultEvaluator.settings());
		
			// run every combination
			for (int i=0;i<scores.length;i++)
			{
				String namei=LorsatecPersonalities.getName(i);
				// Every ordered pair is played, so each pairing meets twice with seats swapped;
				// the diagonal is marked 'x' and skipped.
				for (int j=0;j<scores.length;j++)
				{
					if (i==j)
					{
						table[i][j]='x';
						continue;
					}

					Member a = new Member(namei, "test");
					BenchLorsatec aLorsatec=new BenchLorsatec();
					aLorsatec.setMemberName(namei);
					aLorsatec.setID(namei);
					aLorsatec.debug=true;
					LorsatecPersonalities.set(aLorsatec, i);
					a.setLorsatec(aLorsatec);
					String nameJ = LorsatecPersonalities.getName(j);
					Member b = new Member(nameJ, "test");
					BenchLorsatec bLorsatec=new BenchLorsatec();
					bLorsatec.setMemberName(nameJ);
					bLorsatec.setID(nameJ);
					bLorsatec.debug=true;
					LorsatecPersonalities.set(bLorsatec, j);
					b.setLorsatec(bLorsatec);
					
					// Gives each ordered pair a distinct game ID; for example, i=2, j=5 with 21
					// players gives 2*21+5+1 = 48.
					Game game=new Game(i*scores.length+j+1);
					try
					{
						game.setScenario(Play.getScenario("Jousting Ground"));
						game.addPlayer(a,0);
						game.addPlayer(b,1);
						game.setAutoPlay(true);
						GameSurvey.clearSurvey(aLorsatec,game);
						
						System.out.print("PLAYING "+namei+" vs "+nameJ+" ");
						
						// write game number to file
						writer.write("\r\n########################################################################################\r\n");
						writer.write("PLAYING Game "+game.getID()+", "+namei+" vs "+nameJ+" ");
						
						game.start();
						int ponderMillis=PONDER_MILLIS;
						int limit=ROUND_LIMIT;
						// Both clones are taken before either AI ponders, so a and b decide from
						// the same position and neither sees the other's commands for this pass;
						// only the commands are copied back into the real game.
						do
						{
							System.out.print(".");
							writer.write(".");
							
							Game clone = game.shallowClone();
							Game clone2 = game.shallowClone();
							
							// let b ponder against a clone
							bLorsatec.ponder(clone2,clone2.getPlayer(nameJ),1,ponderMillis);
							game.getPlayer(nameJ).setCommands(clone2.getPlayer(nameJ).getCommands());
							game.getPlayer(nameJ).setReady();
							
							// let a ponder
							aLorsatec.ponder(clone,clone.getPlayer(namei),0,ponderMillis);
							game.getPlayer(namei).setCommands(clone.getPlayer(namei).getCommands());
						
							game.getPlayer(namei).setReady();
						}
						while (--limit>0 && !game.isOver());
						
						// A game still running after the round limit is judged by each side's
						// percentile score instead of the victor flags.
						if (!game.isOver())
						{
							System.out.print(" ABANDONED");
							writer.write(" ABANDONED");
							
							float aScore=BenchLorsatec.percentileScore(aLorsatec, game, 0);
							float bScore=BenchLorsatec.percentileScore(bLorsatec, game, 1);
						
							System.out.print(" {"+aScore+","+bScore+"}");
							writer.write(" {"+aScore+","+bScore+"}");
							// An agreed result needs both scores to agree. For example, {0.7, 0.3}
							// gives 'w' to a, while {0.55, 0.45} or {0.7, 0.5} falls through to a
							// declared draw worth half a point each.
							if (aScore>=0.6 && bScore<=0.4)
							{
								System.out.println(" agreed "+namei+" WINS");
								writer.write(" agreed "+namei+" WINS\r\n");
								table[i][j]='w';
								scores[i].add(1);
							}
							else if (bScore>=0.6 && aScore<=0.4)
							{
								System.out.println(" agreed "+nameJ+" WINS");
								writer.write(" agreed "+nameJ+" WINS\r\n");
								table[i][j]='l';
								scores[j].add(1);
							}
							else
							{
								System.out.println(" declared DRAW");
								writer.write(" declared DRAW\r\n");
								table[i][j]='d';
								scores[i].add(0.5f);
								scores[j].add(0.5f);
							}
						}
						else if (game.getPlayer(namei).getFlag(Player.VICTOR))	// player flag 1
						{
							if (game.getPlayer(nameJ).getFlag(Player.VICTOR))
							{
								System.out.println(" DRAW");
								writer.write(" DRAW\r\n");
								table[i][j]='D';
								scores[i].add(0.5f);
								scores[j].add(0.5f);
							}
							else
							{	
								System.out.println(" "+namei+" WINS");
								writer.write(" "+namei+" WINS\r\n");
								table[i][j]='W';
								scores[i].add(1);
							}
						}
						else	// b wins
						{
							System.out.println(" "+nameJ+" WINS");
							writer.write(" "+nameJ+" WINS\r\n");
							table[i][j]='L';
							scores[j].add(1);
						}
					
						// write game report to a text file
						boolean purchaseError = false;
						writer.write("########################################################################################\r\n\r\n");
						writer.write(game.toString()+"\r\n");
						// Posts starting with "+" or "$" are indented three spaces and posts
						// starting with "=" seven, so the round log reads as a nested outline.
						Round[] rounds = game.getRounds();
						for (int roundIndex=0;roundIndex<rounds.length;roundIndex++)
						{
							// output the round
							writer.write("========================================================\r\n");
							writer.write("ROUND "+roundIndex+"\r\n");
							writer.write("========================================================\r\n");
							String[] commands = rounds[roundIndex].getPosts();
							for (int commandIndex=0;commandIndex<commands.length;commandIndex++)
							{
								if (commands[commandIndex].startsWith("+") || commands[commandIndex].startsWith("$")) 
									writer.write("   ");
								if (commands[commandIndex].startsWith("=")) 
									writer.write("       ");
								if (commands[commandIndex].startsWith("=311")) // insufficient funds
									purchaseError = true;
								writer.write(commands[commandIndex]+"\r\n");
							}
						}
						
						// The whole report is written before this check. The failure it raises is
						// an Error, not an Exception, so it skips the catch below, and the outer
						// finally's close flushes the buffered report.
						assertFalse("A Lorsatec tried a purchase with insufficient funds!",purchaseError);
						
						// flush after every game
						writer.flush();
					}
					catch (Exception e)
					{
						e.printStackTrace();		
						fail(e.getMessage());
					}
				}
			}

			// The end time is taken before the summary is written, so the elapsed figure covers
			// only the games.
			long end=System.currentTimeMillis();
			System.out.println("\r\n"+DateFormat.getInstance().format(Calendar.getInstance().getTime()));
			writer.write("\r\n"+DateFormat.getInstance().format(Calendar.getInstance().getTime())+"\r\n");
			System.out.println("SCORES:\r\n");
			writer.write("SCORES:\r\n\r\n");
			// Printing from the last element down makes rank 1 the last entry after sorting. Ranks
			// 1 to 9 get two spaces of padding and ranks 10 and up get one, which keeps the names
			// aligned.
			Arrays.sort(scores);
			for (int i=scores.length-1;i>=0;i--)
			{
				System.out.println((scores.length-i)+((scores.length-i)>9? " " : "  ")+scores[i]);
				writer.write((scores.length-i)+((scores.length-i)>9? " " : "  ")+scores[i].toString()+"\r\n");
			}
			
			System.out.println("\r\nTABLE:\r\n");
			writer.write("\r\nTABLE:\r\n\r\n");
			// The header indent matches each row's prefix: a 3-wide index column plus the name
			// padded to maxNameLength+2.
			System.out.print("   "+new String(new char[maxNameLength+2]).replace('\0', ' '));
			writer.write("   "+new String(new char[maxNameLength+2]).replace('\0', ' '));
			for (int i=0;i<scores.length;i++)
			{
				System.out.print(i);
				writer.write(String.valueOf(i));
				// Pads each index to three characters ("7" plus two spaces, "12" plus one),
				// matching the one-letter-plus-two-spaces cells in each row.
				System.out.print(new String(new char[3-String.valueOf(i).length()]).replace('\0', ' '));
				writer.write(new String(new char[3-String.valueOf(i).length()]).replace('\0', ' '));
			}
			System.out.println();
			writer.write("\r\n");
			for (int i=0;i<scores.length;i++)
			{
				String namei=LorsatecPersonalities.getName(i);
				System.out.print(i);
				writer.write(String.valueOf(i));
				System.out.print(new String(new char[3-String.valueOf(i).length()]).replace('\0', ' '));
				writer.write(new String(new char[3-String.valueOf(i).length()]).replace('\0', ' '));
				System.out.print(namei+new String(new char[maxNameLength+2-namei.length()]).replace('\0', ' '));
				writer.write(namei+new String(new char[maxNameLength+2-namei.length()]).replace('\0', ' '));
				
				for (int j=0;j<scores.length;j++)
				{
					System.out.print(table[i][j]);
					writer.write(table[i][j]);
					System.out.print("  ");
					writer.write("  ");
				}
				
				System.out.println();
				writer.write("\r\n");
			}
			
			System.out.println();
			writer.write("\r\n");
			System.out.println("KEY:\r\nW = Win\r\nL = Loss\r\nD = Draw\r\nw = Win (agreed)\r\nl = Loss (agreed)\r\nd = Draw (declared)\r\nx = N/A");
			writer.write("KEY:\r\nW = Win\r\nL = Loss\r\nD = Draw\r\nw = Win (agreed)\r\nl = Loss (agreed)\r\nd = Draw (declared)\r\nx = N/A\r\n");
			System.out.println();
			writer.write("\r\n");

			System.out.println("ELAPSED: "+(int)((end-start)/1000)+" seconds");
			writer.write("ELAPSED: "+(int)((end-start)/1000)+" seconds\r\n");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (writer != null)
			{
				try
				{
					writer.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Pairs a tuning result with the weightings that produced it; autoTune keeps an array of these
	 * sorted best-first.
	 */
	public static class TopScore implements Comparable<TopScore>
	{
		public float score;
		public float[] weightings;
		
		public TopScore(float score, float[] weightings)
		{
			this.score = score;
			this.weightings = weightings;
		}
		
		@Override
		public int compareTo(TopScore o)
		{
			// Orders by descending score. Scaling by 5000 before the int cast keeps half-point
			// gaps from truncating to zero; for example, 7 versus 6.5 gives (6.5-7)*5000 = -2500,
			// so 7 sorts first.
			return (int)(o.score*5000-score*5000);
		}
	}
		
	/**
	 * Sweeps every pair of evaluation weightings against an AI with default settings. Because the
	 * name does not start with "test", JUnit 3 does not run it automatically.
	 */
	public void autoTune()
	{
		final float TUNING_LOW_WEIGHT = 1;
		final float TUNING_HIGH_WEIGHT = 10;
		// With low 1, high 10 and step 3, each swept weight takes the values 1, 4, 7 and 10, since
		// 13 exceeds the high bound.
		final float TUNING_STEP = 3;
		final int TESTGAMES_PER_TUNING = 10;
		final int TOP_SCORE_SIZE=20;
		BenchLorsatec.badAIFolder = "\\sengin\\rozz\\test\\badai\\";
		
		// The same two Member and BenchLorsatec objects are reused for every test game; static
		// always sits in seat 0 and tuning in seat 1.
		Member staticMember = new Member("static", "test");
		BenchLorsatec staticLorsatec=new BenchLorsatec();
		staticLorsatec.setMemberName("static");
		staticLorsatec.setID("static");
		staticLorsatec.debug=true;
		staticMember.setLorsatec(staticLorsatec);
		
		Member tuningMember = new Member("tuning", "test");
		BenchLorsatec tuningLorsatec=new BenchLorsatec();
		tuningLorsatec.setMemberName("tuning");
		tuningLorsatec.setID("tuning");
		tuningLorsatec.debug=true;
		tuningMember.setLorsatec(tuningLorsatec);
		
		String[] names=staticLorsatec.getWeightingNames();
		String scenarioRoot = "C:\\sengin\\rozz\\test\\testgames";
		File gameDir = new File(scenarioRoot);
		if (!gameDir.exists())
			gameDir.mkdir();
		
		Calendar cal=Calendar.getInstance();
		String fileToSaveTo = scenarioRoot+File.separator+"AUTOTUNE_"+
				cal.get(Calendar.YEAR)+"_"+
				(cal.get(Calendar.MONTH)+1)+"_"+
				cal.get(Calendar.DAY_OF_MONTH)+"_"+
				cal.get(Calendar.HOUR_OF_DAY)+
				cal.get(Calendar.MINUTE)+
				cal.get(Calendar.SECOND)+
				cal.get(Calendar.MILLISECOND);
		if (fileToSaveTo.length()<24)
			fileToSaveTo+=new String(new char[24-fileToSaveTo.length()]).replace('\0', '0');
		fileToSaveTo+=".txt";
			
		File file = new File(fileToSaveTo);
		BufferedWriter writer=null;
		
		try
		{
			long start=System.currentTimeMillis();
			writer=new BufferedWriter(new FileWriter(file));
			writer.write("TUNING_LOW_WEIGHT: "+TUNING_LOW_WEIGHT+"\r\n");
			writer.write("TUNING_HIGH_WEIGHT: "+TUNING_HIGH_WEIGHT+"\r\n");
			writer.write("TUNING_STEP: "+TUNING_STEP+"\r\n");
			writer.write("TESTGAMES_PER_TUNING: "+TESTGAMES_PER_TUNING+"\r\n");
			writer.write("TOP_SCORE_SIZE: "+TOP_SCORE_SIZE+"\r\n");
			
			// output evaluation weighting
			writer.write("\r\n"+DefaultEvaluator.settings());
			
			long testGameID=0;
			TopScore[] topScores = new TopScore[TOP_SCORE_SIZE];
			// This single array is mutated throughout the sweep, and every initial TopScore entry
			// refers to it with a score of 0.
			float[] fillWeightings=new float[names.length];
			Arrays.fill(fillWeightings,0);
			for (int i=0;i<topScores.length;i++)
				topScores[i]=new TopScore(0,fillWeightings);
			
			// run every combination
			for (int iWeight=0;iWeight<names.length;iWeight++)
			{
				System.out.print("TUNING "+names[iWeight]+" ...");
				
				// Entries are never reset, so a weight keeps its last swept value (10 after a full
				// sweep) in later combinations, and untouched weights stay at 0.
				for (float iWeightCount=TUNING_LOW_WEIGHT;iWeightCount<=TUNING_HIGH_WEIGHT;iWeightCount+=TUNING_STEP)
				{
					fillWeightings[iWeight]=iWeightCount;
					
					// Only later indices are paired, so each unordered pair of weights is tried
					// once, with 4×4 value combinations. The last weight has no partner and runs
					// no games of its own.
					for (int jWeight=iWeight+1;jWeight<names.length;jWeight++)
					{
						System.out.print(".");
						
						for (float jWeightCount=TUNING_LOW_WEIGHT;jWeightCount<=TUNING_HIGH_WEIGHT;jWeightCount+=TUNING_STEP)
						{
							fillWeightings[jWeight]=jWeightCount;
							tuningLorsatec.setWeightings(fillWeightings);
							// Counts the tuning side's results over the batch: 1 per win, 0.5 per
							// draw, 0 per loss, so it ranges from 0 to TESTGAMES_PER_TUNING.
							float totalKillScore=0;
								
							for (int k=0;k<TESTGAMES_PER_TUNING;k++)
							{	
								testGameID++;
								Game game=new Game(testGameID);
								try
								{
									game.setScenario(Play.getScenario("Jousting Ground"));
									game.addPlayer(staticMember,0);
									game.addPlayer(tuningMember,1);
									game.setAutoPlay(true);
									GameSurvey.clearSurvey(tuningLorsatec,game);
									
									game.start();
									
									int ponderMillis=PONDER_MILLIS;
									int limit=ROUND_LIMIT;
									do
									{
										Game clone = game.shallowClone();
										Game clone2 = game.shallowClone();
										
										// let staticmember ponder against a clone
										staticLorsatec.ponder(clone,clone.getPlayer("static"),0,ponderMillis);
										game.getPlayer("static").setCommands(clone.getPlayer("static").getCommands());
										game.getPlayer("static").setReady();
										
										// let tuning ponder
										tuningLorsatec.ponder(clone2,clone2.getPlayer("tuning"),1,ponderMillis);
										game.getPlayer("tuning").setCommands(clone2.getPlayer("tuning").getCommands());
									
										game.getPlayer("tuning").setReady();
									}
									while (--limit>0 && !game.isOver());
									
									// An abandoned game is judged only by static's percentile: 0.6
									// or more counts as a tuning loss, 0.4 or less as a tuning
									// win, and anything between as a draw.
									if (!game.isOver())
									{
										float score=BenchLorsatec.percentileScore(staticLorsatec, game, 0);
										
										if (score>=0.6)
											{}
										else if (score<=0.4)	// static was defeated
											totalKillScore++;
										else
											totalKillScore+=0.5f;	// draw
									}
									else if (game.getPlayer("static").getFlag(Player.VICTOR))
									{
										if (game.getPlayer("tuning").getFlag(Player.VICTOR))
											totalKillScore+=0.5f;	// draw
										else
											{}		// lost
									}
									else	// tuning member wins
										totalKillScore++;
								}
								catch (Exception e)
								{
									e.printStackTrace();		
									fail(e.getMessage());
								}
							}
									
							// The array is kept sorted best-first, so only the last entry needs
							// beating. The strict comparison means a total that only ties the
							// weakest kept entry does not enter the list.
							if (totalKillScore>topScores[topScores.length-1].score)
							{
								topScores[topScores.length-1]=new TopScore(totalKillScore,tuningLorsatec.getWeightings());
								Arrays.sort(topScores);
								
								// write high score to file
								writer.write("HIGH SCORE: "+totalKillScore+" at "+
										names[iWeight]+"="+iWeightCount+
										" and "+
										names[jWeight]+"="+jWeightCount+", WEIGHTINGS: "+Util.toList(tuningLorsatec.getWeightings())+"\r\n");
							}
						}
					}
				}
				System.out.println();
				// Flushes once per swept weight, so high-score lines reach the file in batches.
				writer.flush();
			}

			long end=System.currentTimeMillis();
			System.out.println("\r\n"+DateFormat.getInstance().format(Calendar.getInstance().getTime()));
			writer.write("\r\n"+DateFormat.getInstance().format(Calendar.getInstance().getTime())+"\r\n");
			// testGameID counts every game played. For example, three weightings give 3 pairs × 16
			// combinations × 10 games = 480.
			System.out.println("TOTAL TEST GAMES:"+testGameID+"\r\n");
			writer.write("TOTAL TEST GAMES:"+testGameID+"\r\n\r\n");
			System.out.println("TOP SCORES:\r\n");
			writer.write("TOP SCORES:\r\n\r\n");
			
			for (TopScore score:topScores)
			{
				System.out.println("TOP SCORE: "+score.score+" WEIGHTINGS: "+Util.toList(score.weightings));
				writer.write("TOP SCORE: "+score.score+" WEIGHTINGS: "+Util.toList(score.weightings)+"\r\n");
			}
				
			System.out.println();
			writer.write("\r\n");
			System.out.println("ELAPSED: "+(int)((end-start)/1000)+" seconds");
			writer.write("ELAPSED: "+(int)((end-start)/1000)+" seconds\r\n");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (writer != null)
			{
				try
				{
					writer.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
