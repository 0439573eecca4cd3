/*
 * Scripted JUnit matches drive the Rozz game engine, and each test checks the board, scores,
 * player flags, command counts and serialized text that result. A test creates Member objects and
 * a Game, then attaches a Scenario. The scenario is either loaded by name with Play.getScenario
 * and edited in place, or parsed from inline export text with Scenario.parseScenario. Members are
 * seated with addPlayer and the game is started. Rounds then run in one of two ways: orders queued
 * with Player.play followed by Game.play, or setReady called on every player still in the game.
 * Tiles are looked up by name and players by member name, so those strings must match the scenario
 * and the Member constructors. Every test except the tournament one wraps its body in a try whose
 * catch turns an Exception into fail.
 */
package test.lorsatec.rozz;

import junit.framework.TestCase;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.client.RozzAPI;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Resolution;
import java.util.Date;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Tournament;

/**
 * Holds the text of the "Regicide Battleground" scenario export as a single string constant.
 */
public class TestGame extends TestCase {


  /**
   * The whole scenario export is kept as one string, and a record ends only where "\r\n" appears.
   */
  private static final String regicideText =
      "ROZZ EXPORT SCENARIO VERSION 1.0\r\n"
          + "# Copyright 2012-2016 by Alex Example and Example Studio Co.\r\n"
          + "# All rights reserved.\r\n"
          + "SCENARIO NAME REGICIDE BATTLEGROUND BY ALEX\r\n"
          + "SCENARIO ID 0\r\n"
          + "SCENARIO DESC Instead of a Headquarters, you have a mobile Commander (KING). " +
          "Protect him at all cost!\r\n"
          + "SCENARIO VERSION 0\r\n"
          + "SCENARIO OBJECTIVE Destroy enemy KINGs to win.\r\n"
          + "SCENARIO IMAGE default.gif\r\n"
          + "SCENARIO $SINGLE rozz\r\n"
          + "SCENARIO $PLURAL rozz\r\n"
          + "SCENARIO $SYMBOL $\r\n"
          + "SCENARIO PUBLISHED false\r\n"
          + "SCENARIO PRICE 0\r\n"
          + "SCENARIO ITEMS 22\r\n"
          + "SCENARIO TERRAINS 1\r\n"
          + "SCENARIO STARTPOINTS 3\r\n"
          + "SCENARIO FLAGS 196\r\n"
          + "ITEM ID 0 1\r\n"
          + "ITEM NAME 0 King\r\n"
          + "ITEM ABBREV 0 KING\r\n"
          + "ITEM DESC 0 Your King must defended or you are out of the game.\r\n"
          + "ITEM HINT 0 Kill opposing KINGs to win.\r\n"
          + "ITEM IMAGE 0 hq.gif\r\n"
          + "ITEM VECTORS 0 "
          + "TYPE POLY/ALPHA 100/COLOR #684D05/BORDER #000000/LINE 1.0/X 75.0/Y 63.0"
          + "/POINTS 74.0~69.0,78.0~72.0,79.0~68.0,83.0~71.0,88.0~69.0,89.0~66.0,86.0~63.0,"
          + "76.0~58.0,76.0~58.0,75.0~63.0|"
          + "TYPE POLY/ALPHA 100/COLOR #684D05/BORDER #000000/LINE 1.0/X 25.0/Y 72.0"
          + "/POINTS 26.0~78.0,22.0~81.0,21.0~77.0,17.0~80.0,12.0~78.0,11.0~75.0,14.0"
          + "~72.0,24.0~67.0,24.0~67.0,25.0~72.0|"
          + "TYPE POLY/ALPHA 100/COLOR #034305/BORDER #000000/LINE 1.0/X 25.0/Y 48.0"
          + "/POINTS 19.0~68.0,27.0~74.0,34.0~58.0,35.0~94.0,63.0~93.0,68.0~54.0,72.0~66.0"
          + ",83.0~62.0,72.0~46.0,72.0~46.0,25.0~48.0|"
          + "TYPE POLY/ALPHA 100/COLOR #C7C76F/BORDER #000000/LINE 4.0/X 33.0/Y 21.0"
          + "/POINTS 29.0~33.0,37.0~44.0,60.0~44.0,65.0~31.0,62.0~20.0,62.0~20.0,33.0~21.0|"
          + "TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 54.0/Y 26.0"
          + "/POINTS 60.0~30.0,61.0~32.0,53.0~35.0,59.0~31.0,59.0~31.0,54.0~26.0|"
          + "TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 40.0/Y 27.0"
          + "/POINTS 46.0~25.0,51.0~25.0,51.0~26.0,51.0~26.0,40.0~27.0|"
          + "TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 55.0/Y 23.0"
          + "/POINTS 59.0~23.0,61.0~24.0,59.0~25.0,59.0~25.0,55.0~23.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FDFDF6/BORDER #000000/LINE 3.0/X 30.0/Y 37.0"
          + "/POINTS 24.0~39.0,19.0~48.0,34.0~54.0,53.0~55.0,59.0~51.0,78.0~48.0,71.0"
          + "~38.0,63.0~38.0,56.0~44.0,43.0~41.0,32.0~39.0,32.0~39.0,30.0~37.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #F8F6FD/BORDER #000000/LINE 1.0/X 48.0/Y 29.0/RADIUS 2"
          + ".0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #F8F6FD/BORDER #000000/LINE 1.0/X 60.0/Y 27.0/RADIUS 2"
          + ".0|"
          + "TYPE RECT/ALPHA 100/COLOR #040300/BORDER #000000/LINE 1.0/X 53.0/Y 55.0"
          + "/WIDTH 2.0/HEIGHT 29.0|"
          + "TYPE POLY/ALPHA 100/COLOR #996600/BORDER #000000/LINE 1.0/X 48.0/Y 22.0"
          + "/POINTS 40.0~27.0,40.0~20.0,35.0~31.0,33.0~21.0,29.0~33.0,24.0~31.0,35.0~18.0,62.0~"
          + "20.0,65.0~22.0,64.0~25.0,57.0~20.0,57.0~20.0,48.0~22.0|"
          + "TYPE POLY/ALPHA 100/COLOR #DFE608/BORDER #000000/LINE 3.0/X 28.0/Y 22.0"
          + "/POINTS 65.0~22.0,65.0~6.0,56.0~13.0,53.0~6.0,47.0~13.0,42.0~6.0,38.0~13.0,29.0~6.0,"
          + "29.0~22.0\r\n"
          + "ITEM SOUND 0 hq\r\n"
          + "ITEM PRICE 0 1\r\n"
          + "ITEM MAX 0 1\r\n"
          + "ITEM VPOINTS 0 1\r\n"
          + "ITEM FLAGS 0 514\r\n"
          + "ITEM MOVE 0 VERSION 1/PRIORITY 4/RANGE 1/FORMATION 1/TRAVERSE 50/CARRY "
          + "/COUNT 0/RESTRTERRAINS /FLAGS 3\r\n"
          + "ITEM PRODUCTION 0 VERSION 1/PRIORITY 4/DIV 5/COMMANDS 2/CORR 0/ITEM 0/ITEMCOUNT 0"
          + "/BANCHORS /FLAGS 0\r\n"
          + "ITEM ID 1 2\r\n"
          + "ITEM NAME 1 Infantry Division\r\n"
          + "ITEM ABBREV 1 INF\r\n"
          + "ITEM DESC 1 Infantry divisions are your primary occupying forces.\r\n"
          + "ITEM HINT 1 INF occupy territory.\r\n"
          + "ITEM IMAGE 1 inf.gif\r\n"
          + "ITEM VECTORS 1 "
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 42.0/Y 48.0/WIDTH 8.0/"
          + "HEIGHT 38.0|"
          + "TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1.0/X 45.0/Y 48.0/WIDTH 9.0/"
          + "HEIGHT 36.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 35.0/Y 45.0/WIDTH 16.0/"
          + "HEIGHT 9.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1.0/X 62.0/Y 49.0/RADIUS 4.0"
          + "|"
          + "TYPE RECT/ALPHA 100/COLOR #040404/BORDER #000000/LINE 1.0/X 44.0/Y 83.0/WIDTH 17.0/"
          + "HEIGHT 4.0|"
          + "TYPE POLY/ALPHA 100/COLOR #006600/BORDER #000000/LINE 1.0/X 54.0/Y 38.0"
          + "/POINTS 54.0~38.0,54.0~38.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1.0/X 48.0/Y 40.0/RADIUS 6.0"
          + "|"
          + "TYPE POLY/ALPHA 100/COLOR #009900/BORDER #000000/LINE 2.0/X 56.0/Y 37.0"
          + "/POINTS 43.0~38.0,42.0~41.0,39.0~41.0,39.0~34.0,43.0~31.0,46.0~29.0,51.0~30.0,52.0~32"
          + ".0,52.0~32.0,56.0~37.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 54.0/Y 44.0/WIDTH 30.0/"
          + "HEIGHT 3.0|"
          + "TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1.0/X 37.0/Y 46.0/WIDTH 22.0/"
          + "HEIGHT 6.0\r\n"
          + "ITEM SOUND 1 inf\r\n"
          + "ITEM PRICE 1 1\r\n"
          + "ITEM MAX 1 -1\r\n"
          + "ITEM VPOINTS 1 0\r\n"
          + "ITEM FLAGS 1 3\r\n"
          + "ITEM REQANCHORS 1 1,2,3\r\n"
          + "ITEM MOVE 1 VERSION 1/PRIORITY 4/RANGE 1/FORMATION -1/TRAVERSE 50/CARRY 6,7,8,9,10,"
          + "11,13,16/COUNT -1/RESTRTERRAINS /FLAGS 3\r\n"
          + "ITEM RESOLUTION 1 VERSION 1/PRIORITY 5/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/"
          + "EXCEPT /FLAGS 1\r\n"
          + "ITEM RESOLUTION 1 VERSION 1/PRIORITY 6/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS "
          + "12/EXCEPT /FLAGS 2\r\n"
          + "ITEM RESOLUTION 1 VERSION 1/PRIORITY 7/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 1/"
          + "EXCEPT /FLAGS 129\r\n"
          + "ITEM ID 2 3\r\n"
          + "ITEM NAME 2 Armored Division\r\n"
          + "ITEM ABBREV 2 ARMOR\r\n"
          + "ITEM DESC 2 Armored divisions are secondary occupying forces. They can fortify "
          + "your positions, either offensively or defensively.\r\n"
          + "ITEM HINT 2 ARMOR occupy, attack INF, and strike.\r\n"
          + "ITEM IMAGE 2 armor.gif\r\n"
          + "ITEM VECTORS 2 "
          + "TYPE RECT/ALPHA 100/COLOR #006600/BORDER #000000/LINE 6.0/X 34.0/Y 32.0/WIDTH 36.0/"
          + "HEIGHT 49.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 47.0/Y 11.0/WIDTH 10.0/"
          + "HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 50.0/Y 13.0/WIDTH 4.0/"
          + "HEIGHT 29.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #003300/BORDER #000000/LINE 5.0/X 52.0/Y 54.0/RADIUS "
          + "11.0\r\n"
          + "ITEM SOUND 2 armor\r\n"
          + "ITEM PRICE 2 20\r\n"
          + "ITEM MAX 2 -1\r\n"
          + "ITEM VPOINTS 2 0\r\n"
          + "ITEM FLAGS 2 3\r\n"
          + "ITEM REQANCHORS 2 1,2,3\r\n"
          + "ITEM MOVE 2 VERSION 1/PRIORITY 4/RANGE 1/FORMATION 1/TRAVERSE 50/CARRY 6,7,8,9,10,"
          + "11,13,16/COUNT -1/RESTRTERRAINS /FLAGS 3\r\n"
          + "ITEM RESOLUTION 2 VERSION 1/PRIORITY 3/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 3/"
          + "EXCEPT /FLAGS 1\r\n"
          + "ITEM RESOLUTION 2 VERSION 1/PRIORITY 4/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/"
          + "EXCEPT /FLAGS 1\r\n"
          + "ITEM RESOLUTION 2 VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 1/"
          + "EXCEPT /FLAGS 129\r\n"
          + "ITEM STRIKE 2 VERSION 1/PRIORITY 4/MIN 1/MAX 1/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS /EXCEPT 4,5,20,21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 130\r\n"
          + "ITEM ID 3 4\r\n"
          + "ITEM NAME 3 Bomber\r\n"
          + "ITEM ABBREV 3 BOMBER\r\n"
          + "ITEM DESC 3 A Bomber flies at altitude and strikes specific targets below.\r\n"
          + "ITEM HINT 3 BOMBER strikes targets below.\r\n"
          + "ITEM IMAGE 3 bomber.gif\r\n"
          + "ITEM VECTORS 3 "
          + "TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2.0/X 20.0/Y 25.0/WIDTH 9.0/"
          + "HEIGHT 30.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2.0/X 71.0/Y 25.0/WIDTH 9.0/"
          + "HEIGHT 30.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 50.0/Y 21.0/RADIUS 9"
          + ".0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1.0/X 58.0/Y 9.0/RADIUS 0"
          + ".0|"
          + "TYPE RECT/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1.0/X 13.0/Y 41.0/WIDTH 72.0/"
          + "HEIGHT 6.0|"
          + "TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 85.0/Y 72.0/POINTS 85"
          + ".0~72.0,85.0~72.0|"
          + "TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 89.0/Y 37.0"
          + "/POINTS 89.0~44.0,86.0~47.0,59.0~47.0,59.0~31.0,84.0~31.0,88.0~34.0,88.0~34.0,89"
          + ".0~37.0|"
          + "TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 11.0/Y 37.0"
          + "/POINTS 11.0~44.0,14.0~47.0,41.0~47.0,41.0~31.0,16.0~31.0,12.0~34.0,12.0~34.0,11"
          + ".0~37.0|"
          + "TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 41.0/Y 22.0"
          + "/WIDTH 18.0/HEIGHT 34.0|"
          + "TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 2.0/X 46.0/Y 56.0"
          + "/WIDTH 8.0/HEIGHT 27.0|"
          + "TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 19.0/Y 40.0"
          + "/WIDTH 59.0/HEIGHT 4.0|"
          + "TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2.0/X 49.0/Y 72.0"
          + "/POINTS 28.0~78.0,29.0~83.0,50.0~83.0,50.0~83.0,49.0~72.0|"
          + "TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2.0/X 51.0/Y 72.0"
          + "/POINTS 72.0~78.0,71.0~83.0,50.0~83.0,50.0~83.0,51.0~72.0|"
          + "TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 38.0/Y 76.0"
          + "/WIDTH 24.0/HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 46.0/Y 16.0"
          + "/WIDTH 9.0/HEIGHT 10.0\r\n"
          + "ITEM SOUND 3 bomber\r\n"
          + "ITEM PRICE 3 18\r\n"
          + "ITEM MAX 3 -1\r\n"
          + "ITEM VPOINTS 3 0\r\n"
          + "ITEM FLAGS 3 3\r\n"
          + "ITEM REQANCHORS 3 1,2,3\r\n"
          + "ITEM MOVE 3 VERSION 1/PRIORITY 4/RANGE 2/FORMATION -1/TRAVERSE 50/CARRY "
          + "/COUNT 0/RESTRTERRAINS /FLAGS 3\r\n"
          + "ITEM STRIKE 3 VERSION 1/PRIORITY 4/MIN 0/MAX 0/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS /EXCEPT 4,5,20,21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 130\r\n"
          + "ITEM ID 4 5\r\n"
          + "ITEM NAME 4 Jet\r\n"
          + "ITEM ABBREV 4 JET\r\n"
          + "ITEM DESC 4 Scramble your Fighter Jets to confront Bombers or other Jets.\r\n"
          + "ITEM HINT 4 JET strikes Bombers or Jets.\r\n"
          + "ITEM IMAGE 4 jet.gif\r\n"
          + "ITEM VECTORS 4 "
          + "TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 35.0/Y 70.0/WIDTH 30.0/"
          + "HEIGHT 14.0|"
          + "TYPE POLY/ALPHA 100/COLOR #336600/BORDER #000000/LINE 1.0/X 16.0/Y 78.0"
          + "/POINTS 83.0~79.0,83.0~73.0,58.0~48.0,58.0~37.0,50.0~28.0,50.0~23.0,49.0~23.0,48.0"
          + "~28.0,41.0~37.0,41.0~49.0,17.0~73.0,17.0~77.0,16.0~78.0|"
          + "TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1.0/X 40.0/Y 66.0/WIDTH 4.0/"
          + "HEIGHT 21.0|"
          + "TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1.0/X 56.0/Y 66.0/WIDTH 4.0/"
          + "HEIGHT 21.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 76.0/Y 72.0/WIDTH 3.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 21.0/Y 72.0/WIDTH 3.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 45.0/Y 34.0/WIDTH 9.0/"
          + "HEIGHT 9.0\r\n"
          + "ITEM SOUND 4 jet\r\n"
          + "ITEM PRICE 4 10\r\n"
          + "ITEM MAX 4 -1\r\n"
          + "ITEM VPOINTS 4 0\r\n"
          + "ITEM FLAGS 4 3\r\n"
          + "ITEM REQANCHORS 4 1,2,3\r\n"
          + "ITEM MOVE 4 VERSION 1/PRIORITY 4/RANGE 3/FORMATION -1/TRAVERSE 50/CARRY "
          + "/COUNT 0/RESTRTERRAINS /FLAGS 3\r\n"
          + "ITEM STRIKE 4 VERSION 1/PRIORITY 4/MIN 1/MAX 1/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS 4,5/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 2\r\n"
          + "ITEM ID 5 6\r\n"
          + "ITEM NAME 5 Short-Range Nuclear Missile\r\n"
          + "ITEM ABBREV 5 SRNUKE\r\n"
          + "ITEM DESC 5 A Short-Range Nuke strike will destroy everything except HQ in an "
          + "adjacent tile.\r\n"
          + "ITEM HINT 5 SRNUKE wipes out an adjacent hex.\r\n"
          + "ITEM IMAGE 5 srnuke.gif\r\n"
          + "ITEM VECTORS 5 "
          + "TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 50.0/WIDTH 18"
          + ".0/HEIGHT 28.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0"
          + "/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 49.0"
          + "/POINTS 60.0~49.0,49.0~35.0,49.0~35.0,40.0~49.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 51.0"
          + "/WIDTH 8.0/HEIGHT 26.0\r\n"
          + "ITEM SOUND 5 srnuke\r\n"
          + "ITEM PRICE 5 15\r\n"
          + "ITEM MAX 5 -1\r\n"
          + "ITEM VPOINTS 5 0\r\n"
          + "ITEM FLAGS 5 5\r\n"
          + "ITEM REQANCHORS 5 1,2,3\r\n"
          + "ITEM STRIKE 5 VERSION 1/PRIORITY 5/MIN 1/MAX 1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n"
          + "ITEM ID 6 7\r\n"
          + "ITEM NAME 6 Mid-Range Nuclear Missile\r\n"
          + "ITEM ABBREV 6 MRNUKE\r\n"
          + "ITEM DESC 6 A Mid-Range Nuke strike will destroy everything except HQ in a tile up "
          + "to three hexes away.\r\n"
          + "ITEM HINT 6 MRNUKE wipes out hex up to 3 spaces away.\r\n"
          + "ITEM IMAGE 6 mrnuke.gif\r\n"
          + "ITEM VECTORS 6 "
          + "TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 37.0/WIDTH 18"
          + ".0/HEIGHT 41.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0"
          + "/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 36.0"
          + "/POINTS 60.0~36.0,49.0~22.0,49.0~22.0,40.0~36.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 38.0/WIDTH 8.0/"
          + "HEIGHT 39.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0"
          + "/WIDTH 16.0/HEIGHT 5.0\r\n"
          + "ITEM SOUND 6 mrnuke\r\n"
          + "ITEM PRICE 6 20\r\n"
          + "ITEM MAX 6 -1\r\n"
          + "ITEM VPOINTS 6 0\r\n"
          + "ITEM FLAGS 6 5\r\n"
          + "ITEM REQANCHORS 6 1,2,3\r\n"
          + "ITEM STRIKE 6 VERSION 1/PRIORITY 5/MIN 1/MAX 3/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n"
          + "ITEM ID 7 8\r\n"
          + "ITEM NAME 7 Long-Range Nuclear Missile\r\n"
          + "ITEM ABBREV 7 LRNUKE\r\n"
          + "ITEM DESC 7 A Long-Range Nuke strike will destroy everything except HQ in a tile "
          + "anywhere on the board.\r\n"
          + "ITEM HINT 7 LRNUKE wipes out any hex.\r\n"
          + "ITEM IMAGE 7 lrnuke.gif\r\n"
          + "ITEM VECTORS 7 "
          + "TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 24.0/WIDTH 18"
          + ".0/HEIGHT 54.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0"
          + "/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 23.0"
          + "/POINTS 60.0~23.0,49.0~9.0,49.0~9.0,40.0~23.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 25.0/WIDTH 8.0/"
          + "HEIGHT 52.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 38.0/WIDTH 16.0/"
          + "HEIGHT 5.0\r\n"
          + "ITEM SOUND 7 lrnuke\r\n"
          + "ITEM PRICE 7 25\r\n"
          + "ITEM MAX 7 -1\r\n"
          + "ITEM VPOINTS 7 0\r\n"
          + "ITEM FLAGS 7 5\r\n"
          + "ITEM REQANCHORS 7 1,2,3\r\n"
          + "ITEM STRIKE 7 VERSION 1/PRIORITY 5/MIN 1/MAX -1/SPREAD -1/TTRAVERSE 50/ETRAVERSE "
          + "50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n"
          + "ITEM ID 8 9\r\n"
          + "ITEM NAME 8 Short-Range Neutron Missile\r\n"
          + "ITEM ABBREV 8 SRNUTE\r\n"
          + "ITEM DESC 8 A Short-Range Neutron strike will destroy all Infantry in an adjacent "
          + "tile.\r\n"
          + "ITEM HINT 8 SRNUTE wipes out INF in adjacent hex.\r\n"
          + "ITEM IMAGE 8 srnute.gif\r\n"
          + "ITEM VECTORS 8 "
          + "TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 50.0/WIDTH 18"
          + ".0/HEIGHT 28.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0"
          + "/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 49.0"
          + "/POINTS 60.0~49.0,49.0~35.0,49.0~35.0,40.0~49.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 51.0"
          + "/WIDTH 8.0/HEIGHT 26.0\r\n"
          + "ITEM SOUND 8 srnute\r\n"
          + "ITEM PRICE 8 3\r\n"
          + "ITEM MAX 8 -1\r\n"
          + "ITEM VPOINTS 8 0\r\n"
          + "ITEM FLAGS 8 5\r\n"
          + "ITEM REQANCHORS 8 1,2,3\r\n"
          + "ITEM STRIKE 8 VERSION 1/PRIORITY 6/MIN 1/MAX 1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n"
          + "ITEM ID 9 10\r\n"
          + "ITEM NAME 9 Mid-Range Neutron Missile\r\n"
          + "ITEM ABBREV 9 MRNUTE\r\n"
          + "ITEM DESC 9 A Mid-Range Neutron strike will destroy all Infantry in a tile up to "
          + "three hexes away.\r\n"
          + "ITEM HINT 9 MRNUTE wipes out INF up to 3 spaces away.\r\n"
          + "ITEM IMAGE 9 mrnute.gif\r\n"
          + "ITEM VECTORS 9 "
          + "TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 37.0/WIDTH 18"
          + ".0/HEIGHT 41.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0"
          + "/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 36.0"
          + "/POINTS 60.0~36.0,49.0~22.0,49.0~22.0,40.0~36.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 38.0/WIDTH 8.0/"
          + "HEIGHT 39.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/"
          + "HEIGHT 5.0\r\n"
          + "ITEM SOUND 9 mrnute\r\n"
          + "ITEM PRICE 9 6\r\n"
          + "ITEM MAX 9 -1\r\n"
          + "ITEM VPOINTS 9 0\r\n"
          + "ITEM FLAGS 9 5\r\n"
          + "ITEM REQANCHORS 9 1,2,3\r\n"
          + "ITEM STRIKE 9 VERSION 1/PRIORITY 6/MIN 1/MAX 3/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n"
          + "ITEM ID 10 11\r\n"
          + "ITEM NAME 10 Long-Range Neutron Missile\r\n"
          + "ITEM ABBREV 10 LRNUTE\r\n"
          + "ITEM DESC 10 A Long-Range Neutron strike will destroy all Infantry in a tile "
          + "anywhere on the board.\r\n"
          + "ITEM HINT 10 LRNUTE wipes out INF in any hex.\r\n"
          + "ITEM IMAGE 10 lrnute.gif\r\n"
          + "ITEM VECTORS 10 "
          + "TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 24.0/WIDTH 18"
          + ".0/HEIGHT 54.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0"
          + "/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 23.0"
          + "/POINTS 60.0~23.0,49.0~9.0,49.0~9.0,40.0~23.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 25.0/WIDTH 8.0/"
          + "HEIGHT 52.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 38.0/WIDTH 16.0/"
          + "HEIGHT 5.0\r\n"
          + "ITEM SOUND 10 lrnute\r\n"
          + "ITEM PRICE 10 9\r\n"
          + "ITEM MAX 10 -1\r\n"
          + "ITEM VPOINTS 10 0\r\n"
          + "ITEM FLAGS 10 5\r\n"
          + "ITEM REQANCHORS 10 1,2,3\r\n"
          + "ITEM STRIKE 10 VERSION 1/PRIORITY 6/MIN 1/MAX -1/SPREAD -1/TTRAVERSE 50/ETRAVERSE "
          + "50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n"
          + "ITEM ID 11 12\r\n"
          + "ITEM NAME 11 Tank Trap\r\n"
          + "ITEM ABBREV 11 TRAP\r\n"
          + "ITEM DESC 11 A Tank Trap will destroy one incoming tank. Watch out for strategic TT"
          + " purchases!\r\n"
          + "ITEM HINT 11 TRAP will destroy 1 incoming ARMOR.\r\n"
          + "ITEM IMAGE 11 trap.gif\r\n"
          + "ITEM VECTORS 11 "
          + "TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 50.0/Y 71.0"
          + "/POINTS 74.0~48.0,78.0~47.0,78.0~50.0,52.0~75.0,52.0~75.0,50.0~71.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 18.0/Y 51.0"
          + "/POINTS 42.0~28.0,46.0~27.0,46.0~30.0,20.0~55.0,20.0~55.0,18.0~51.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 3.0/X 22.0/Y 37.0"
          + "/POINTS 53.0~69.0,55.0~68.0,25.0~36.0,22.0~37.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 31.0/Y 44.0"
          + "/WIDTH 0.0/HEIGHT 0.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 15.0/Y 43.0/WIDTH 30.0/"
          + "HEIGHT 3.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 45.0/Y 64.0/WIDTH 30.0/"
          + "HEIGHT 3.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 55.0/Y 58.0"
          + "/POINTS 69.0~76.0,72.0~74.0,57.0~55.0,57.0~55.0,55.0~58.0\r\n"
          + "ITEM SOUND 11 trap\r\n"
          + "ITEM PRICE 11 10\r\n"
          + "ITEM MAX 11 -1\r\n"
          + "ITEM VPOINTS 11 0\r\n"
          + "ITEM FLAGS 11 3\r\n"
          + "ITEM REQANCHORS 11 1,2,3\r\n"
          + "ITEM RESOLUTION 11 VERSION 1/PRIORITY 2/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS "
          + "3/EXCEPT /FLAGS 17\r\n"
          + "ITEM ID 12 13\r\n"
          + "ITEM NAME 12 Patriot Missile\r\n"
          + "ITEM ABBREV 12 PATRIOT\r\n"
          + "ITEM DESC 12 A Patriot Missile will launch to destroy an incoming missile or bomber."
          + "\r\n"
          + "ITEM HINT 12 PATRIOT destroy an incoming missile.\r\n"
          + "ITEM IMAGE 12 patriot.gif\r\n"
          + "ITEM VECTORS 12 "
          + "TYPE POLY/ALPHA 100/COLOR #FFFF33/BORDER #FF0008/LINE 1.0/X 44.0/Y 26.0"
          + "/POINTS 54.0~26.0,49.0~21.0,49.0~21.0,44.0~26.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 44.0/Y 72.0"
          + "/POINTS 54.0~72.0,60.0~77.0,39.0~77.0,39.0~77.0,44.0~72.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 45.0/Y 27.0/WIDTH 8.0/"
          + "HEIGHT 44.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 45.0/Y 60.0/WIDTH 8.0/"
          + "HEIGHT 10.0\r\n"
          + "ITEM SOUND 12 patriot\r\n"
          + "ITEM PRICE 12 22\r\n"
          + "ITEM MAX 12 -1\r\n"
          + "ITEM VPOINTS 12 0\r\n"
          + "ITEM FLAGS 12 5\r\n"
          + "ITEM REQANCHORS 12 1,2,3\r\n"
          + "ITEM COUNTER 12 VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS 6,7,8,9,10,11/EXCEPT /FLAGS 512\r\n"
          + "ITEM ID 13 14\r\n"
          + "ITEM NAME 13 Missile Defense System\r\n"
          + "ITEM ABBREV 13 MDS\r\n"
          + "ITEM DESC 13 A Missile Defense System will defend a tile against three incoming "
          + "missiles per round.\r\n"
          + "ITEM HINT 13 MDS destroys 3 missiles per round.\r\n"
          + "ITEM IMAGE 13 mds.gif\r\n"
          + "ITEM VECTORS 13 "
          + "TYPE POLY/ALPHA 100/COLOR #F3FC04/BORDER #000000/LINE 3.0/X 56.0/Y 57.0"
          + "/POINTS 76.0~29.0,85.0~25.0,84.0~33.0,68.0~56.0,68.0~56.0,56.0~57.0|"
          + "TYPE POLY/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 1.0/X 29.0/Y 47.0"
          + "/POINTS 36.0~60.0,38.0~59.0,33.0~46.0,33.0~46.0,29.0~47.0|"
          + "TYPE RECT/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 2.0/X 14.0/Y 56.0/WIDTH 72.0/"
          + "HEIGHT 31.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1.0/X 30.0/Y 42.0/RADIUS 9"
          + ".0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 2.0/X 30.0/Y 42.0/RADIUS 8"
          + ".0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 30.0/Y 39.0/WIDTH 5"
          + ".0/HEIGHT 5.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 40.0/Y 68.0"
          + "/POINTS 40.0~68.0,40.0~68.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 35.0/Y 67.0"
          + "/WIDTH 0.0/HEIGHT 0.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 63.0/WIDTH 12.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 75.0/WIDTH 12.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 52.0/Y 68.0/WIDTH 12.0/"
          + "HEIGHT 5.0\r\n"
          + "ITEM SOUND 13 mds\r\n"
          + "ITEM PRICE 13 50\r\n"
          + "ITEM MAX 13 1\r\n"
          + "ITEM VPOINTS 13 0\r\n"
          + "ITEM FLAGS 13 5\r\n"
          + "ITEM REQANCHORS 13 1,2,3\r\n"
          + "ITEM COUNTER 13 VERSION 1/PRIORITY 3/SPREAD 3/TTRAVERSE 50/ETRAVERSE 50/TARGETS 6,7,"
          + "8,9,10,11/EXCEPT /FLAGS 0\r\n"
          + "ITEM ID 14 15\r\n"
          + "ITEM NAME 14 Air Defense System\r\n"
          + "ITEM ABBREV 14 ADS\r\n"
          + "ITEM DESC 14 An Air Defense System will defend a tile against three incoming "
          + "bombers or jets per round.\r\n"
          + "ITEM HINT 14 ADS destroys 3 aircraft per round.\r\n"
          + "ITEM IMAGE 14 ads.gif\r\n"
          + "ITEM VECTORS 14 "
          + "TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2.0/X 72.0/Y 29.0/RADIUS "
          + "3.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2.0/X 82.0/Y 39.0/RADIUS "
          + "3.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 68.0/Y 28.0"
          + "/POINTS 74.0~32.0,53.0~53.0,46.0~48.0,69.0~27.0,68.0~28.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 78.0/Y 38.0"
          + "/POINTS 84.0~42.0,63.0~63.0,56.0~58.0,79.0~37.0,78.0~38.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 57.0"
          + "/POINTS 26.0~79.0,61.0~79.0,62.0~70.0,62.0~70.0,48.0~57.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 12.0/Y 79.0/WIDTH 31.0/"
          + "HEIGHT 8.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 78.0/WIDTH 25.0/"
          + "HEIGHT 9.0|"
          + "TYPE POLY/ALPHA 100/COLOR #0000CC/BORDER #040404/LINE 2.0/X 29.0/Y 44.0"
          + "/POINTS 42.0~45.0,48.0~46.0,54.0~52.0,64.0~65.0,67.0~76.0,59.0~75.0,54.0~64.0"
          + ",40.0~54.0,31.0~52.0,28.0~49.0,29.0~44.0|"
          + "TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #000000/LINE 1.0/X 55.0/Y 76.0"
          + "/WIDTH 16.0/HEIGHT 7.0|"
          + "TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #090909/LINE 1.0/X 20.0/Y 77.0"
          + "/WIDTH 21.0/HEIGHT 7.0\r\n"
          + "ITEM SOUND 14 ads\r\n"
          + "ITEM PRICE 14 45\r\n"
          + "ITEM MAX 14 1\r\n"
          + "ITEM VPOINTS 14 0\r\n"
          + "ITEM FLAGS 14 5\r\n"
          + "ITEM REQANCHORS 14 1,2,3\r\n"
          + "ITEM RESOLUTION 14 VERSION 1/PRIORITY 5/SPREAD 3/TTRAVERSE 50/ETRAVERSE 50/"
          + "TARGETS 4,5/EXCEPT /FLAGS 9\r\n"
          + "ITEM ID 15 16\r\n"
          + "ITEM NAME 15 Infantry Transport\r\n"
          + "ITEM ABBREV 15 TRANS\r\n"
          + "ITEM DESC 15 An Infantry Transport can transport up to ten (10) men to a tile up to "
          + "three hexes away.\r\n"
          + "ITEM HINT 15 TRANS transport 10 INF up to 3 hexes.\r\n"
          + "ITEM IMAGE 15 trans.gif\r\n"
          + "ITEM VECTORS 15 "
          + "TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 3.0/X 28.0/Y 29.0/WIDTH 42"
          + ".0/HEIGHT 56.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 28.0/Y 50.0/WIDTH 42"
          + ".0/HEIGHT 6.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 37.0/Y 43.0/WIDTH 23"
          + ".0/HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 43.0/Y 24.0/WIDTH 14"
          + ".0/HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 70.0/Y 33.0/WIDTH 6.0/"
          + "HEIGHT 14.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 70.0/Y 65.0/WIDTH 6.0/"
          + "HEIGHT 14.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 22.0/Y 65.0/WIDTH 6.0/"
          + "HEIGHT 14.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 22.0/Y 33.0/WIDTH 6.0/"
          + "HEIGHT 14.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 34.0/Y 24.0/WIDTH 9"
          + ".0/HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 57.0/Y 24.0/WIDTH 9"
          + ".0/HEIGHT 4.0\r\n"
          + "ITEM SOUND 15 trans\r\n"
          + "ITEM PRICE 15 16\r\n"
          + "ITEM MAX 15 -1\r\n"
          + "ITEM VPOINTS 15 0\r\n"
          + "ITEM FLAGS 15 5\r\n"
          + "ITEM REQANCHORS 15 1,2,3\r\n"
          + "ITEM MOVE 15 VERSION 1/PRIORITY 2/RANGE 3/FORMATION -1/TRAVERSE 50/CARRY 1,2/"
          + "COUNT 10/RESTRTERRAINS /FLAGS 19\r\n"
          + "ITEM ID 16 17\r\n"
          + "ITEM NAME 16 Command Center\r\n"
          + "ITEM ABBREV 16 CC\r\n"
          + "ITEM DESC 16 A Command Center provides the player with an extra command per round.\r"
          + "\n"
          + "ITEM HINT 16 CC provides extra command per round.\r\n"
          + "ITEM IMAGE 16 cc.gif\r\n"
          + "ITEM VECTORS 16 "
          + "TYPE RECT/ALPHA 100/COLOR #FF6600/BORDER #FF9900/LINE 1.0/X 67.0/Y 15.0/WIDTH 6.0/"
          + "HEIGHT 14.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 40.0/Y 34.0/RADIUS 14"
          + ".0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 27.0/Y 43.0/WIDTH 11.0/"
          + "HEIGHT 7.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 49.0/WIDTH 0.0/"
          + "HEIGHT 13.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 24.0/Y 60.0/WIDTH 11.0/"
          + "HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 64.0/Y 59.0/WIDTH 12.0/"
          + "HEIGHT 5.0|"
          + "TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 1.0/X 40.0/Y 34.0/RADIUS 11"
          + ".0|"
          + "TYPE RECT/ALPHA 100/COLOR #990099/BORDER #000000/LINE 3.0/X 8.0/Y 64.0/WIDTH 83"
          + ".0/HEIGHT 24.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 39.0/Y 74.0/WIDTH 22"
          + ".0/HEIGHT 13.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 16.0/Y 74.0/WIDTH 5.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 27.0/Y 74.0/WIDTH 5.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 68.0/Y 74.0/WIDTH 5.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 79.0/Y 74.0/WIDTH 5.0/"
          + "HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 89.0/Y 16.0/WIDTH 0.0/"
          + "HEIGHT 0.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 28.0/Y 47.0/WIDTH 4.0/"
          + "HEIGHT 14.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 67.0/Y 29.0/WIDTH 6.0/"
          + "HEIGHT 30.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 42.0/Y 32.0/WIDTH 4"
          + ".0/HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #FFFF00/LINE 1.0/X 67.0/Y 20.0/WIDTH 6"
          + ".0/HEIGHT 5.0\r\n"
          + "ITEM SOUND 16 cc\r\n"
          + "ITEM PRICE 16 30\r\n"
          + "ITEM MAX 16 1\r\n"
          + "ITEM VPOINTS 16 0\r\n"
          + "ITEM FLAGS 16 5\r\n"
          + "ITEM REQANCHORS 16 1,2,3\r\n"
          + "ITEM PRODUCTION 16 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 1/CORR 0/ITEM 0/ITEMCOUNT 0/"
          + "BANCHORS 1,2,3/FLAGS 0\r\n"
          + "ITEM ID 17 18\r\n"
          + "ITEM NAME 17 Industry Unit\r\n"
          + "ITEM ABBREV 17 IU\r\n"
          + "ITEM DESC 17 An Industry Unit produces two (2) monetary units before the start of "
          + "each round.\r\n"
          + "ITEM HINT 17 IU produces $2 each round.\r\n"
          + "ITEM IMAGE 17 iu.gif\r\n"
          + "ITEM VECTORS 17 "
          + "TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 28.0/Y 56.0/WIDTH 45"
          + ".0/HEIGHT 28.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 36.0/WIDTH 8.0/"
          + "HEIGHT 19.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 53.0/Y 50.0/WIDTH 9.0/"
          + "HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 36.0/Y 74.0/WIDTH 4.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 74.0/WIDTH 4.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 60.0/Y 74.0/WIDTH 4.0/"
          + "HEIGHT 9.0\r\n"
          + "ITEM SOUND 17 iu\r\n"
          + "ITEM PRICE 17 10\r\n"
          + "ITEM MAX 17 8\r\n"
          + "ITEM VPOINTS 17 0\r\n"
          + "ITEM FLAGS 17 5\r\n"
          + "ITEM REQANCHORS 17 1,2,3\r\n"
          + "ITEM PRODUCTION 17 VERSION 1/PRIORITY 4/DIV 2/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0"
          + "/BANCHORS 1,2,3/FLAGS 0\r\n"
          + "ITEM ID 18 19\r\n"
          + "ITEM NAME 18 Industry Complex\r\n"
          + "IEM ABBREV 18 IC\r\n"
          + "ITEM DESC 18 An Industry Complex produces ten (10) monetary units before the start "
          + "of each round.\r\n"
          + "ITEM HINT 18 IC produces $10 each round.\r\n"
          + "ITEM IMAGE 18 ic.gif\r\n"
          + "ITEM VECTORS 18 "
          + "TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 9.0/Y 44.0/WIDTH 82.0/"
          + "HEIGHT 33.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 28.0/Y 56.0/WIDTH 45"
          + ".0/HEIGHT 28.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 36.0/WIDTH 8.0/"
          + "HEIGHT 19.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 53.0/Y 50.0/WIDTH 9.0/"
          + "HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 36.0/Y 74.0/WIDTH 4.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 74.0/WIDTH 4.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 60.0/Y 74.0/WIDTH 4.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 17.0/Y 16.0/WIDTH 12"
          + ".0/HEIGHT 25.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 16.0/Y 64.0/WIDTH 6.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 78.0/Y 64.0/WIDTH 6.0/"
          + "HEIGHT 9.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 68.0/Y 35.0/WIDTH 12"
          + ".0/HEIGHT 6.0\r\n"
          + "ITEM SOUND 18 ic\r\n"
          + "ITEM PRICE 18 40\r\n"
          + "ITEM MAX 18 2\r\n"
          + "ITEM VPOINTS 18 0\r\n"
          + "ITEM FLAGS 18 5\r\n"
          + "ITEM REQANCHORS 18 1,2,3\r\n"
          + "ITEM PRODUCTION 18 VERSION 1/PRIORITY 4/DIV 10/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/"
          + "BANCHORS 1,2,3/FLAGS 0\r\n"
          + "ITEM ID 19 20\r\n"
          + "ITEM NAME 19 Government Control\r\n"
          + "ITEM ABBREV 19 GOV\r\n"
          + "ITEM DESC 19 Establish Government Control to increase resources and range of "
          + "influence on the board.\r\n"
          + "ITEM HINT 19 GOV produces 1 INF each round.\r\n"
          + "ITEM IMAGE 19 gov.gif\r\n"
          + "ITEM VECTORS 19 "
          + "TYPE POLY/ALPHA 100/COLOR #030303/BORDER #000000/LINE 1.0/X 41.0/Y 28.0"
          + "/POINTS 73.0~28.0,76.0~33.0,80.0~36.0,83.0~39.0,82.0~55.0,73.0~55.0,69.0~52.0,41.0"
          + "~50.0,41.0~50.0,41.0~28.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FCFC01/BORDER #000000/LINE 2.0/X 39.0/Y 25.0"
          + "/POINTS 71.0~25.0,74.0~30.0,78.0~33.0,81.0~36.0,80.0~52.0,71.0~52.0,67.0~49.0,39"
          + ".0~47.0,39.0~47.0,39.0~25.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1.0/X 40.0/Y 36.0/WIDTH 27"
          + ".0/HEIGHT 3.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 1.0/X 43.0/Y 29.0/WIDTH 4"
          + ".0/HEIGHT 17.0|"
          + "TYPE RECT/ALPHA 100/COLOR #339900/BORDER #339900/LINE 1.0/X 51.0/Y 29.0/WIDTH 5"
          + ".0/HEIGHT 18.0|"
          + "TYPE RECT/ALPHA 100/COLOR #0000FF/BORDER #0000FF/LINE 1.0/X 41.0/Y 26.0/WIDTH 26"
          + ".0/HEIGHT 2.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1.0/X 64.0/Y 38.0/WIDTH 14"
          + ".0/HEIGHT 5.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 24.0/WIDTH 4"
          + ".0/HEIGHT 61.0\r\n"
          + "ITEM SOUND 19 gov\r\n"
          + "ITEM PRICE 19 4\r\n"
          + "ITEM MAX 19 1\r\n"
          + "ITEM VPOINTS 19 0\r\n"
          + "ITEM FLAGS 19 259\r\n"
          + "ITEM REQANCHORS 19 1,2,3\r\n"
          + "ITEM PRODUCTION 19 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 0/CORR 0/ITEM 2/ITEMCOUNT 1/"
          + "BANCHORS /FLAGS 0\r\n"
          + "ITEM ID 20 21\r\n"
          + "ITEM NAME 20 Correspondence\r\n"
          + "ITEM ABBREV 20 CORR\r\n"
          + "ITEM DESC 20 Correspondence sends a secret message to another player.\r\n"
          + "ITEM HINT 20 CORR sends a secret message.\r\n"
          + "ITEM IMAGE 20 corr.gif\r\n"
          + "ITEM VECTORS 20 "
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 3.0/X 23.0/Y 20.0/WIDTH 53"
          + ".0/HEIGHT 60.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 35.0/Y 30.0/WIDTH 29"
          + ".0/HEIGHT 2.0|"
          + "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 35.0/Y 43.0/WIDTH 29"
          + ".0/HEIGHT 2.0\r\n"
          + "ITEM SOUND 20 corr\r\n"
          + "ITEM PRICE 20 1\r\n"
          + "ITEM MAX 20 -1\r\n"
          + "ITEM VPOINTS 20 0\r\n"
          + "ITEM FLAGS 20 3\r\n"
          + "ITEM PRODUCTION 20 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 0/CORR 1/ITEM 0/ITEMCOUNT 0/"
          + "BANCHORS /FLAGS 640\r\n"
          + "ITEM ID 21 22\r\n"
          + "ITEM NAME 21 Foreign Aid\r\n"
          + "ITEM ABBREV 21 AID\r\n"
          + "ITEM DESC 21 Foreign Aid to another player may stave off your own defeat.\r\n"
          + "ITEM HINT 21 AID sends funds to another player.\r\n"
          + "ITEM IMAGE 21 aid.gif\r\n"
          + "ITEM VECTORS 21 "
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 30.0/Y 43.0"
          + "/POINTS 16.0~30.0,22.0~28.0,25.0~23.0,38.0~23.0,44.0~30.0,39.0~39.0,42.0~42"
          + ".0,52.0~42.0,63.0~46.0,73.0~53.0,76.0~63.0,76.0~71.0,74.0~79.0,65.0~86.0,59"
          + ".0~89.0,37.0~88.0,28.0~85.0,17.0~85.0,13.0~78.0,15.0~68.0,16.0~63.0,24.0~5"
          + "7.0,26.0~52.0,29.0~46.0,30.0~43.0|"
          + "TYPE POLY/ALPHA 100/COLOR #33CC00/BORDER #000000/LINE 3.0/X 38.0/Y 40.0"
          + "/POINTS 24.0~27.0,30.0~25.0,33.0~20.0,46.0~20.0,52.0~27.0,47.0~36.0,50.0~39"
          + ".0,60.0~39.0,71.0~43.0,81.0~50.0,84.0~60.0,84.0~68.0,82.0~76.0,73.0~83.0,67."
          + "0~86.0,45.0~85.0,36.0~82.0,25.0~82.0,21.0~75.0,23.0~65.0,24.0~60.0,32.0~54."
          + "0,34.0~49.0,37.0~43.0,38.0~40.0|"
          + "TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1.0/X 50.0/Y 86.0"
          + "/POINTS 48.0~86.0,34.0~81.0,22.0~81.0,19.0~75.0,21.0~65.0,22.0~59.0,30.0~53.0"
          + ",33.0~45.0,35.0~39.0,37.0~54.0,45.0~62.0,42.0~70.0,50.0~74.0,43.0~79.0,48.0~8"
          + "2.0,50.0~86.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 49.0/Y 76.0"
          + "/POINTS 49.0~80.0,49.0~85.0,49.0~90.0,50.0~92.0,47.0~94.0,55.0~96.0,67.0~97.0"
          + ",77.0~93.0,77.0~89.0,75.0~85.0,76.0~80.0,75.0~78.0,76.0~74.0,72.0~70.0,63.0~69"
          + ".0,51.0~71.0,49.0~76.0|"
          + "TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 2.0/X 66.0/Y 40.0"
          + "/POINTS 78.0~46.0,83.0~53.0,85.0~62.0,81.0~78.0,76.0~82.0,67.0~86.0,76.0~73.0,76"
          + ".0~66.0,76.0~59.0,76.0~51.0,66.0~43.0,66.0~43.0,66.0~40.0|"
          + "TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1.0/X 30.0/Y 21.0"
          + "/POINTS 27.0~23.0,22.0~25.0,34.0~38.0,41.0~35.0,35.0~30.0,40.0~23.0,32.0~25.0,32"
          + ".0~25.0,30.0~21.0|"
          + "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 38.0/Y 40.0"
          + "/POINTS 48.0~34.0,51.0~36.0,33.0~45.0,35.0~40.0|"
          + "TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 88.0"
          + "/POINTS 51.0~92.0,59.0~93.0,66.0~93.0,72.0~92.0,75.0~88.0,72.0~86.0,61.0~88.0,5"
          + "2.0~88.0|"
          + "TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 83.0"
          + "/POINTS 51.0~87.0,59.0~88.0,66.0~88.0,72.0~87.0,75.0~83.0,72.0~81.0,61.0~83.0,5"
          + "2.0~83.0|"
          + "TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 78.0"
          + "/POINTS 51.0~82.0,59.0~83.0,66.0~83.0,72.0~82.0,75.0~78.0,72.0~76.0,61.0~78.0,5"
          + "2.0~78.0|"
          + "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 1.0/X 52.0/Y 78.0"
          + "/POINTS 57.0~79.0,67.0~79.0,73.0~76.0,73.0~73.0,61.0~72.0,53.0~74.0,51.0~75.0,5"
          + "1.0~75.0,52.0~78.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 65.0/Y 73.0/WIDTH 5"
          + ".0/HEIGHT 4.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 68.0/Y 80.0/WIDTH 4"
          + ".0/HEIGHT 1.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 63.0/Y 85.0/WIDTH 8"
          + ".0/HEIGHT 1.0|"
          + "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 65.0/Y 90.0/WIDTH 6"
          + ".0/HEIGHT 1.0\r\n"
          + "ITEM SOUND 21 aid\r\n"
          + "ITEM PRICE 21 1\r\n"
          + "ITEM MAX 21 -1\r\n"
          + "ITEM VPOINTS 21 0\r\n"
          + "ITEM FLAGS 21 5\r\n"
          + "ITEM PRODUCTION 21 VERSION 1/PRIORITY 4/DIV 1/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/"
          + "BANCHORS 1/FLAGS 512\r\n"
          + "TERRAIN ID 0 0\r\n"
          + "TERRAIN NAME 0 FIELD\r\n"
          + "TERRAIN PATTERN 0 true\r\n"
          + "STARTPOINT TILE 0 22\r\n"
          + "STARTPOINT COLORNAME 0 BLUE\r\n"
          + "STARTPOINT COLOR 0 #0038B8\r\n"
          + "STARTPOINT PLAYER 0 \r\n"
          + "STARTPOINT FLAGS 0 0\r\n"
          + "STARTPOINT PRODUCTION 0 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/"
          + "ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n"
          + "STARTPOINT TILE 1 29\r\n"
          + "STARTPOINT COLORNAME 1 RED\r\n"
          + "STARTPOINT COLOR 1 #CE1126\r\n"
          + "STARTPOINT PLAYER 1 \r\n"
          + "STARTPOINT FLAGS 1 0\r\n"
          + "STARTPOINT PRODUCTION 1 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/"
          + "ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n"
          + "STARTPOINT TILE 2 36\r\n"
          + "STARTPOINT COLORNAME 2 GREEN\r\n"
          + "STARTPOINT COLOR 2 #006600\r\n"
          + "STARTPOINT PLAYER 2 \r\n"
          + "STARTPOINT FLAGS 2 0\r\n"
          + "STARTPOINT PRODUCTION 2 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/"
          + "ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n"
          + "NEUTRAL TILE -1\r\n"
          + "NEUTRAL COLORNAME BLACK\r\n"
          + "NEUTRAL COLOR #000000\r\n"
          + "NEUTRAL PLAYER \r\n"
          + "NEUTRAL FLAGS 0\r\n"
          + "BOARD START\r\n"
          + "VERSION 1.1\r\n"
          + "BOARD ID 31\r\n"
          + "BOARD NAME Triple Big\r\n"
          + "BOARD VERSION 0\r\n"
          + "BOARD PUBLISHED false\r\n"
          + "BOARD PRICE 0\r\n"
          + "HEX Rozz, 0:0/0\r\n"
          + "HEX R1, 0:-1/0\r\n"
          + "HEX R2, 1:0/0\r\n"
          + "HEX R3, 1:1/0\r\n"
          + "HEX R4, 0:1/0\r\n"
          + "HEX R5, -1:1/0\r\n"
          + "HEX R6, -1:0/0\r\n"
          + "HEX Stark, -2:-2/0\r\n"
          + "HEX S1, -2:-3/0\r\n"
          + "HEX S2, -1:-2/0\r\n"
          + "HEX S3, -1:-1/0\r\n"
          + "HEX S4, -2:-1/0\r\n"
          + "HEX S5, -3:-1/0\r\n"
          + "HEX S6, -3:-2/0\r\n"
          + "HEX Trell, 1:-2/0\r\n"
          + "HEX T1, 1:-3/0\r\n"
          + "HEX T2, 2:-3/0\r\n"
          + "HEX T3, 2:-2/0\r\n"
          + "HEX T4, 1:-1/0\r\n"
          + "HEX T5, 0:-2/0\r\n"
          + "HEX T6, 0:-3/0\r\n"
          + "HEX Axia, -5:-3/0\r\n"
          + "HEX A1, -5:-4/0\r\n"
          + "HEX A2, -4:-4/0\r\n"
          + "HEX A3, -4:-3/0\r\n"
          + "HEX A4, -5:-2/0\r\n"
          + "HEX A5, -6:-3/0\r\n"
          + "HEX A6, -6:-4/0\r\n"
          + "HEX Braxx, 4:-4/0\r\n"
          + "HEX B1, 4:-5/0\r\n"
          + "HEX B2, 5:-4/0\r\n"
          + "HEX B3, 5:-3/0\r\n"
          + "HEX B4, 4:-3/0\r\n"
          + "HEX B5, 3:-3/0\r\n"
          + "HEX B6, 3:-4/0\r\n"
          + "HEX Crull, 0:3/0\r\n"
          + "HEX C1, 0:2/0\r\n"
          + "HEX C2, 1:3/0\r\n"
          + "HEX C3, 1:4/0\r\n"
          + "HEX C4, 0:4/0\r\n"
          + "HEX C5, -1:4/0\r\n"
          + "HEX C6, -1:3/0\r\n"
          + "LINKS "
          + "Rozz~R1,Rozz~R2,Rozz~R3,Rozz~R4,Rozz~R5,Rozz~R6,R1~R2,R1~R6,R1~S3,R1~T5,R1~T4,R2~R3"
          + ",R2~T4,R3~R4,R4~R5,R4~C1,R5~R6,R6~S4,R6~S3,Stark~S1,Stark~S2,Stark~S3,Stark~S4,Stark"
          + "~S5,Stark~S6,S1~S2,S1~S6,S2~S3,S2~T6,S2~T5,S3~S4,S3~T5,S4~S5,S5~S6,S6~A3,Trell~T1,"
          + "Trell~T2,Trell~T3,Trell~T4,Trell~T5,Trell~T6,T1~T2,T1~T6,T2~T3,T2~B5,T3~T4,T4~T5,T"
          + "5~T6,Axia~A1,Axia~A2,Axia~A3,Axia~A4,Axia~A5,Axia~A6,A1~A2,A1~A6,A2~A3,A3~A4,A4~A5,A"
          + "5~A6,Braxx~B1,Braxx~B2,Braxx~B3,Braxx~B4,Braxx~B5,Braxx~B6,B1~B2,B1~B6,B2~B3,B3~B4,B"
          + "4~B5,B5~B6,Crull~C1,Crull~C2,Crull~C3,Crull~C4,Crull~C5,Crull~C6,C1~C2,C1~C6,C2~C3,C"
          + "3~C4,C4~C5,C5~C6\r\n"
          + "HEXLIST "
          + "0,0,0,-1,1,0,1,1,0,1,-1,1,-1,0,-2,-2,-2,-3,-1,-2,-1,-1,-2,-1,-3,-"
          + "1,-3,-2,1,-2,1,-3,2,-3,2,-2,1,-1,0,-2,0,-3,-5,-3,-5,-4,-4,-4,-4,-3,-5,-2,-6,-3,-6,-4"
          + ",4,-4,4,-5,5,-4,5,-3,4,-3,3,-3,3,-4,0,3,0,2,1,3,1,4,0,4,-1,4,-1,3\r\n"
          + "HEXSHADOWLIST "
          + "0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,"
          + "4\r\n"
          + "BACKGROUNDCOLOR #66aaff\r\n"
          + "HIGHLIGHTCOLOR #ffffaa\r\n"
          + "BOARD END\r\n"
          + "STARTPIECES \r\n"
          + "END\r\n";

/**
 * Every test seats members with addPlayer, queues string orders per player, and resolves a round
 * with game.play(). Owner indexes in the asserts are those seat numbers, and -1 means neutral.
 */

	public void testConquest(){
		// Everything from member creation to the last assertion sits inside this try. A missing
		// scenario name, a bad order string or any engine exception therefore stops the script
		// where it happens and is reported through fail in the catch at the end.
		try{
			// Member takes a display name and a second string. The display name is what getPlayer
			// looks up later, so "Tom", "Matt" and "Phil" must match the strings passed to
			// getPlayer exactly.
			Member tom = new Member("Tom","test");
			// Matt is created second, but creation order does not matter; only the seat index
			// given to addPlayer decides the owner number seen in the asserts.
			Member matt = new Member("Matt","test");
			// Phil is created last yet takes seat 2. That is why the ownership checks below name
			// player 2 whenever they mean Phil.
			Member phil = new Member("Phil","test");
			
			// Each test builds its own Game, so no state carries over from one scripted match to
			// the next; the 1L argument is the same in every test.
			Game game = new Game(1L);
			// The Scenario fetched here is changed in place by the next three calls before
			// setScenario hands it to the game, so the edits must come first.
			Scenario s = Play.getScenario("Triple Blitz");
			// Raised so one conquest point cannot end the game. testNonConquest keeps the scenario
			// default, and the same opening ends with Phil winning on one point.
			s.setPointsToVictory(100);
			//set a new behavior so we can test it
			s.setFlag(4L, true);
			// The array index picks the HQ item's second production. If this scenario ever gave HQ
			// fewer productions, the index would throw, and the catch would report it through fail
			// before any round is played.
			s.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS, true);
			// The scenario is attached only after the raised target, flag 4 and the HQ production
			// flag are all set, so the game sees every change from its first round.
			game.setScenario(s);
			
			// Tom takes seat 0. Every value later read through getOwnerIndex is one of these seat
			// numbers, or -1 for a neutral piece.
			game.addPlayer(tom, 0);
			// Matt takes seat 1, the owner index expected on the HQs Matt captures near the end of
			// this test.
			game.addPlayer(matt, 1);
			// Phil takes seat 2, the owner index the ARMOR at R6 is expected to carry after Phil's
			// first capture.
			game.addPlayer(phil, 2);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			// Phil buys one TRANS and ten INF in a single string. The "INF*10" in his later move
			// orders refers to exactly these ten.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt makes the same purchase. His stack stays home this round and the next, then
			// follows Phil's route through Rozz.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			// Round one resolves here, and all three players' purchases take effect in this one
			// call.
			game.play();
			//r2
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's loaded TRANS goes to Rozz. Unlike the later moves, this order gives no origin
			// tile with "@".
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt only buys an ARMOR this round, so none of Matt's pieces moves during round two.
			game.getPlayer("Matt").play("P:ARMOR");
			// Round two resolves: Tom's ARMOR is ordered to A3 and Phil's stack to Rozz.
			game.play();
			//r3
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack moves from Rozz into Axia, the tile that holds Tom's HQ. The checks
			// after this round expect this move to take it.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			// Matt's stack is ordered into Rozz in the same round that Phil's stack is ordered out
			// of it.
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			// Round three resolves. This is the round whose outcome the first block of asserts
			// below checks.
			game.play();
			
			//------------------------------------------------------------
			//Debug some
			System.out.println(game.getScenario().getBoard());
			// The round posts are printed only. No assertion reads them.
			for(Round r : game.getRounds()){
				// The inner loop prints one line per post of the current round; it only reads game
				// state and never changes it.
				for (String p : r.posts)
					System.out.println(p);
			}
			//------------------------------------------------------------
			//test final state
			assertFalse("Phil should not have won.",game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Taking Axia gives Phil +1 and Tom -1. The game goes on because 1 is far below the
			// 100 set above.
			assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
			// assertEquals pins the exact value, so losing a second point, or losing none, would
			// fail here just as a wrong win flag would above.
			assertEquals("Tom should have -1 victory point.",-1,game.getPlayer("Tom").getVictoryPoints());
			// Defeat is expected from the loss of Axia alone. Tom's only other piece, the ARMOR at
			// R6, is checked below to have changed owner.
			assertTrue("Tom should be defeated.",game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// The game stays open here: one of three players is defeated and nobody has reached
			// the target of 100.
			assertFalse("Game should not be over.",game.isOver());
			// getPieces().length counts every piece on the tile regardless of owner. A result of 1
			// therefore means the ARMOR is the only thing at R6.
			assertEquals("There should be one ARMOR at R6.",1,game.getScenario().getBoard().getTile("R6").getPieces().length);
			// Tom moved this ARMOR, but after Phil takes Tom's HQ it is owned by seat 2. Conquest
			// hands the loser's pieces to the conqueror.
			assertEquals("The ARMOR at R6 should belong to player 2.",2,game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			// Holding a second HQ raises Phil from 2 commands (as in testNonConquest) to 4.
			assertEquals("Phil should have four commands.",4,game.getPlayer("Phil").determineCommandCount());
			// Loops over every piece left on Axia after the capture. The tile is looked up here as
			// "AXIA" but as "Axia" elsewhere in these tests.
			for(Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()){
				// The failure message names the item through getItem(itemID).getAbbreviation(), so
				// a failing run shows which kind of piece was still owned by seat 0.
				assertTrue("Piece " + game.getScenario().getItem(p.getItemID()).getAbbreviation() + " should not be Tom's!" ,p.getOwnerIndex()!=0);
			}
			// Prints the board once the first block of checks has passed; no assertion reads this
			// output.
			System.out.println(game.getScenario().getBoard());
			//------------------------------------------------------------
			//let's put some pressure on Phil - TRANS[Rozz]->Crull
			game.getPlayer("Phil").play("M:ARMOR @ R6 -> Rozz");
			// Matt's stack leaves Rozz for Crull, the tile holding Phil's HQ. The asserts after
			// this round expect Crull's HQ to pass to Matt at seat 1.
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Crull");
			// This round resolves Phil's ARMOR moving into Rozz and Matt's stack leaving Rozz,
			// both ordered in this same round.
			game.play();
			//------------------------------------------------------------
			//poor Phil...
			assertFalse("Matt should not have won.",game.getPlayer("Matt").getFlag(Player.VICTOR));
			// Matt's one point comes from one capture. It is far below 100, which is why the line
			// above expects no win flag.
			assertEquals("Matt should have one victory point.",1,game.getPlayer("Matt").getVictoryPoints());
			// Phil loses his point to Matt: 1 - 1 = 0.
			assertEquals("Phil should have 0 victory point.",0,game.getPlayer("Phil").getVictoryPoints());
			// Phil still holds Axia after losing Crull, so he is expected to stay in the game.
			// Tom, by contrast, lost his only HQ and was defeated.
			assertFalse("Phil should not be defeated.",game.getPlayer("Phil").getFlag(Player.DEFEATED));
			// With only Tom defeated, two players remain active and the game is expected to
			// continue.
			assertFalse("Game should not be over.",game.isOver());
			// The HQ is read as getPieces()[0], so this check assumes the HQ is listed first among
			// Crull's pieces.
			assertEquals("The HQ at Crull should belong to player 1.",1,game.getScenario().getBoard().getTile("Crull").getPieces()[0].getOwnerIndex());
			// Phil's count falls back to 2, the figure testNonConquest expects for a player who
			// holds only one HQ.
			assertEquals("Phil should have two commands.",2,game.getPlayer("Phil").determineCommandCount());
			// Matt reaches 4, the same figure Phil had earlier while holding two HQs.
			assertEquals("Matt should have four commands.",4,game.getPlayer("Matt").determineCommandCount());
			// Only one piece is expected at Rozz, which means Matt's stack that was there last
			// round has left it for Crull.
			assertEquals("There should be one ARMOR at Rozz.",1,game.getScenario().getBoard().getTile("Rozz").getPieces().length);
			// Phil still holds Axia, so he is not defeated and keeps his ARMOR at Rozz. Only his
			// Crull commands pass to Matt (Phil 4 -> 2, Matt 4).
			assertEquals("The ARMOR at Rozz should belong to player 2.",2,game.getScenario().getBoard().getTile("Rozz").getPieces()[0].getOwnerIndex());

			//lastly, Matt takes Axia
			// Phil: M:ARMOR[Rozz]->R4
			// Matt: M:TRANS+10INF[Crull]->Rozz
			game.getPlayer("Phil").play("M:ARMOR @ Rozz -> R4");
			// The trailing semicolon is accepted. Matt produces at Crull and moves out in the same
			// order string.
			game.getPlayer("Matt").play("P:ARMOR -> Crull;M:TRANS+INF*10 @ Crull -> Rozz;");
			// This round resolves Phil's ARMOR going to R4, together with Matt's ARMOR production
			// at Crull and his stack's return to Rozz.
			game.play();
			//Phil: M:TRANS+INF*10[Axia]->Rozz
			//Matt: M:TRANS+INF*10[Rozz]->Axia
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Axia -> Rozz");
			// Matt's stack heads for Axia, Phil's last HQ, while Phil's stack leaves Axia for
			// Rozz; the two TRANS orders cross in one round.
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Axia;");
			// Matt takes Phil's last HQ. The game ends with Matt's win flag set even though only 2
			// points were scored against a target of 100.
			game.play();
			//------------------------------------------------------------
			System.out.println(game.getScenario().getBoard());
			// Matt's win is read from the flag because his points stay far below the target of
			// 100.
			assertTrue("Matt should have won.",game.getPlayer("Matt").getFlag(Player.VICTOR));
			// Phil drops from 0 to -1, and his ARMOR at R4 passes to seat 1 along with Axia.
			assertEquals("Phil should have -1 victory point.",-1,game.getPlayer("Phil").getVictoryPoints());
			// Phil has now lost both HQs, Crull last phase and Axia this round, and is expected to
			// be flagged defeated.
			assertTrue("Phil should be defeated.",game.getPlayer("Phil").getFlag(Player.DEFEATED));
			// Tom and Phil are both flagged defeated, which leaves Matt as the only active player,
			// and the game is expected to report itself over.
			assertTrue("Game should be over.",game.isOver());
			// As before, the HQ is assumed to be the first piece listed at Axia.
			assertEquals("The HQ at Axia should belong to player 1.",1,game.getScenario().getBoard().getTile("Axia").getPieces()[0].getOwnerIndex());
			// Only the ARMOR is expected at R4; Phil moved it there this round.
			assertEquals("There should be one ARMOR at R4.",1,game.getScenario().getBoard().getTile("R4").getPieces().length);
			// The ARMOR has now changed owner twice: Tom's at seat 0, then Phil's at seat 2, now
			// Matt's at seat 1.
			assertEquals("The ARMOR at R4 should belong to player 1.",1,game.getScenario().getBoard().getTile("R4").getPieces()[0].getOwnerIndex());
		}catch (Exception rex){
			// The message is printed before fail, so it appears in the console next to the board
			// and round logs printed earlier.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// fail turns the caught exception into a test failure that carries the same message
			// text.
			fail(rex.getMessage());
		}
	}

	/**
	 * Plays four rounds on the four-seat Crisscross scenario with the conquest settings used by
	 * testConquest. One player is conquered, and then two opponents conquer the conqueror in the
	 * same round. The test checks victory points, defeater counts and command counts. It also
	 * checks that a piece owned by a player with two defeaters ends up neutral rather than with
	 * either conqueror.
	 */
	public void testConquestMutualConquer(){
		// One try covers the whole script, so the first exception from setup or from a round ends
		// the test in the catch below.
		try{
			// Four members are created. Their names are the keys that getPlayer uses in every
			// order and assertion below.
			Member tom = new Member("Tom","test");
			// Phil is created second and seated at index 1.
			Member phil = new Member("Phil","test");
			// Matt is created third and seated at index 2. His HQ is the first one captured.
			Member matt = new Member("Matt","test");
			// Suz is the fourth member, seated at index 3. Her seat number is what the asserts
			// expect on the HQ she captures.
			Member suz = new Member("Suz","test");

			// Same Game constructor argument as every other test; this test never reads it back.
			Game game = new Game(1L);
			// Crisscross is loaded by name. The tiles named below (Rozz, R1, R4, C1, Crull, Axia)
			// must all exist in it.
			Scenario s = Play.getScenario("Crisscross");
			// A target of 100 keeps any single capture from ending the game, so the script can run
			// through two rounds of captures.
			s.setPointsToVictory(100);
			//set a new behavior so we can test it
			s.setFlag(4L, true);
			// Same HQ production flag as in testConquest, set before setScenario like the other
			// conquest settings.
			s.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS, true);
			// The scenario is attached only after all three edits are made.
			game.setScenario(s);

			// Seats: Tom 0, Phil 1, Matt 2, Suz 3. The owner-index checks below use these numbers,
			// and -1 for neutral.
			game.addPlayer(tom, 0);
			// Phil at seat 1 later takes Axia, Tom's home HQ tile.
			game.addPlayer(phil, 1);
			// Matt at seat 2 owns the HQ at Crull until Tom takes it in round three.
			game.addPlayer(matt, 2);
			// Suz at seat 3 later takes Crull from Tom.
			game.addPlayer(suz, 3);

			// The game must be started before any play call. Round one's purchases follow.
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:TRANS;P:INF*10");
			// Phil buys eleven INF but later moves only ten with his TRANS.
			game.getPlayer("Phil").play("P:TRANS;P:INF*11");
			// Matt buys a single INF. This is the piece whose owner is tracked through both
			// conquests.
			game.getPlayer("Matt").play("P:INF");
			// Suz buys thirteen INF and also moves only ten of them.
			game.getPlayer("Suz").play("P:TRANS;P:INF*13");
			// Round one resolves all four purchases together.
			game.play();
			//r2		
			game.getPlayer("Tom").play("M:TRANS+INF*10->Rozz");
			// Phil's stack waits at R1, one link from Rozz, until round four.
			game.getPlayer("Phil").play("M:TRANS+INF*10->R1");
			// Matt's lone INF is sent to C1, a tile next to Crull.
			game.getPlayer("Matt").play("M:INF->C1"); //keep an INF here now to prove that it IS NON-NEUTRAL after conquest
			// Suz's stack waits at R4, which links to both Rozz and C1.
			game.getPlayer("Suz").play("M:TRANS+INF*10->R4");
			// Round two resolves. After this, Tom's stack stands at Rozz and Matt's INF at C1.
			game.play();
			// Matt's INF has reached C1 and nothing of his has been captured yet.
			assertEquals("Matt should have no defeaters.",0,game.getPlayer("Matt").getDefeaters().length);
			//r3	[Tom(2nd Fleet)====]->Crull
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Rozz->Crull");
			// Round three resolves with a single order, Tom's move from Rozz into Crull.
			game.play();
			// Tom's fleet reached Crull in a round where only Tom gave orders. Players with no
			// queued order simply pass.
			assertEquals("Matt should have one defeater.",1,game.getPlayer("Matt").getDefeaters().length);
			// One capture is worth one point against a target of 100, so Tom is not expected to
			// have won.
			assertFalse("Tom should not have won.",game.getPlayer("Tom").getFlag(Player.VICTOR));
			// The points move the same way as in testConquest: +1 to the taker.
			assertEquals("Tom should have one victory point.",1,game.getPlayer("Tom").getVictoryPoints());
			// Matt goes to -1, the loser's side of the same exchange.
			assertEquals("Matt should have -1 victory point.",-1,game.getPlayer("Matt").getVictoryPoints());
			// Matt's only HQ is gone, so he is expected to be defeated.
			assertTrue("Matt should be defeated.",game.getPlayer("Matt").getFlag(Player.DEFEATED));
			// Three players are still active, so the game continues.
			assertFalse("Game should not be over.",game.isOver());
			// Holding his own HQ plus Matt's, Tom is expected to have 4 commands.
			assertEquals("Tom should have four commands.",4,game.getPlayer("Tom").determineCommandCount());
			// The single piece at C1 is Matt's former INF.
			assertEquals("There should be one INF at C1.",1,game.getScenario().getBoard().getTile("C1").getPieces().length);
			// Matt's INF at C1 now belongs to Tom (seat 0). This is the state that later goes
			// neutral.
			assertEquals("The INF at C1 should belong to player 0.",0,game.getScenario().getBoard().getTile("C1").getPieces()[0].getOwnerIndex());
			//r4
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ R1 -> Axia");
			// Suz's stack at R4 is ordered into Crull, the HQ Tom captured from Matt last round.
			game.getPlayer("Suz").play("M:TRANS+INF*10 @ R4 -> Crull");
			// Tom pulls his stack out of Crull in the same round, so it is moving away while Suz
			// moves in.
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Crull -> Rozz");
			// Phil and Suz each take one of Tom's HQs in the same round, so both score against
			// Tom.
			game.play();
			//Phil and Suz both conquer, leaving Tom with two defeaters
			
			assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
			// Suz also gains one point, so both captures of Tom's HQs are scored.
			assertEquals("Suz should have one victory point.",1,game.getPlayer("Suz").getVictoryPoints());
			// Tom had +1 from conquering Matt. Losing once gives -1, so the second loss is not
			// counted as another point.
			assertEquals("Tom should have -1 victory point.",-1,game.getPlayer("Tom").getVictoryPoints());
			// Tom's defeaters are expected to be Phil and Suz, hence length 2. Matt's defeaters
			// had length 1 after Tom alone took his HQ.
			assertEquals("Tom should have two defeaters.",2,game.getPlayer("Tom").getDefeaters().length);
			// One point each is far below 100, so neither conqueror wins.
			assertFalse("Phil should not have won.",game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Suz, like Phil, holds one point and no win flag.
			assertFalse("Suz should not have won.",game.getPlayer("Suz").getFlag(Player.VICTOR));
			// Tom has lost both HQs he held, his own and Matt's, and is expected to be defeated.
			assertTrue("Tom should be defeated.",game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// Phil and Suz are still active, so the game is not over.
			assertFalse("Game should not be over.",game.isOver());	
			// Axia now belongs to Phil at seat 1; the HQ is read as the first piece listed there.
			assertEquals("The HQ at Axia should belong to player 1.",1,game.getScenario().getBoard().getTile("Axia").getPieces()[0].getOwnerIndex());
			// Crull has changed owner twice: Matt, then Tom, now Suz at seat 3.
			assertEquals("The HQ at Crull should belong to player 3.",3,game.getScenario().getBoard().getTile("Crull").getPieces()[0].getOwnerIndex());
			// Phil holds two HQs and is expected to have 4 commands, the same figure Tom reached
			// after one conquest.
			assertEquals("Phil should have four commands.",4,game.getPlayer("Phil").determineCommandCount());
			// Suz likewise is expected to have 4 commands.
			assertEquals("Suz should have four commands.",4,game.getPlayer("Suz").determineCommandCount());
			// C1 still holds exactly one piece, the INF first bought by Matt.
			assertEquals("There should be one INF at C1.",1,game.getScenario().getBoard().getTile("C1").getPieces().length);
			// Because Tom has two defeaters, his INF at C1 goes neutral (-1) instead of passing to
			// Phil or Suz. In testConquest, Tom's single defeater took his ARMOR.
			assertEquals("The INF at C1 should be neutral.",-1,game.getScenario().getBoard().getTile("C1").getPieces()[0].getOwnerIndex());
			// Prints the final board for inspection only.
			System.out.println(game.getScenario().getBoard());
		}catch (Exception rex){
			// Prints the exception message before the test fails with it.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// fail carries the exception's message into the test report.
			fail(rex.getMessage());
		}
	}

	/**
	 * Repeats the first three rounds of testConquestMutualConquer. Tom then builds an LRNUKE at
	 * Crull, and both Tom and Suz launch it in the round Suz captures Crull. The final piece
	 * counts at R1, Rozz and Crull check that neither launch lands and that the missile is still
	 * at Crull.
	 */
	public void testConquestFireMissileAfterHQFall(){
		// A single try wraps the script; any exception ends up in fail below.
		try{
			// Same four members as the mutual-conquest test, seated in the same order.
			Member tom = new Member("Tom","test");
			// Phil is seat 1. His stack ends at R1, the tile Tom's launch targets.
			Member phil = new Member("Phil","test");
			// Matt is seat 2. His HQ at Crull is captured by Tom in round three.
			Member matt = new Member("Matt","test");
			// Suz is seat 3. She captures Crull in the final round.
			Member suz = new Member("Suz","test");

			// A fresh game with the usual constructor argument.
			Game game = new Game(1L);
			// Crisscross again, so the tiles and start points match the previous test.
			Scenario s = Play.getScenario("Crisscross");
			// The target of 100 keeps the captures from ending the game.
			s.setPointsToVictory(100);
			//set a new behavior so we can test it
			s.setFlag(4L, true);
			// The HQ production flag is set, as in the other conquest tests.
			s.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS, true);
			// The scenario is attached after the edits.
			game.setScenario(s);

			// Seat 0 is Tom, whose HQ tile is Axia.
			game.addPlayer(tom, 0);
			// Seat 1 is Phil.
			game.addPlayer(phil, 1);
			// Seat 2 is Matt.
			game.addPlayer(matt, 2);
			// Seat 3 is Suz.
			game.addPlayer(suz, 3);

			// Starting the game is required before queuing any orders.
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:TRANS;P:INF*10");
			// Phil buys his TRANS and eleven INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*11");
			// Matt buys one INF.
			game.getPlayer("Matt").play("P:INF");
			// Suz buys her TRANS and thirteen INF.
			game.getPlayer("Suz").play("P:TRANS;P:INF*13");
			// Round one resolves the purchases.
			game.play();
			//r2		
			game.getPlayer("Tom").play("M:TRANS+INF*10->Rozz");
			// Phil's stack waits at R1. The final round expects it to survive there untouched as
			// 11 pieces.
			game.getPlayer("Phil").play("M:TRANS+INF*10->R1");
			// Matt's INF goes to C1 again; this test does not check its owner.
			game.getPlayer("Matt").play("M:INF->C1");
			// Suz's stack waits at R4, one link from Crull.
			game.getPlayer("Suz").play("M:TRANS+INF*10->R4");
			// Round two resolves the three moves.
			game.play();
			//r3	[Tom(2nd Fleet)====]->Crull
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Rozz->Crull");
			// Round three resolves Tom's move from Rozz into Crull. Its effect is confirmed by the
			// defeater count just below.
			game.play();
			// One defeater for Matt confirms that Tom holds Crull before the LRNUKE is built
			// there.
			assertEquals("Matt should have one defeater.",1,game.getPlayer("Matt").getDefeaters().length);
			//r4	
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Crull -> Rozz; P:LRNUKE -> Crull");
			// Tom pulls his fleet back to Rozz and builds an LRNUKE at Crull, which Suz captures
			// next round.
			game.play();
			
			//Suz takes Crull while both fire the LRNUKE there
			game.getPlayer("Suz").play("M:TRANS+INF*10 @ R4 -> Crull;S:LRNUKE @ Crull -> Rozz");
			// Suz captures Crull in the same round both players launch its LRNUKE. The asserts
			// below expect neither launch to land: R1 and Rozz keep 11 pieces each, and the
			// missile is still among Crull's 13.
			game.getPlayer("Tom").play("S:LRNUKE @ Crull -> R1");
			
			// This round resolves Suz's move into Crull together with both LRNUKE launches from
			// Crull.
			game.play();
			// Prints the board right after the contested round so the log shows the tile contents
			// before the asserts run.
			System.out.println(game.getScenario().getBoard());
			// Suz is expected to have 4 commands, which shows that she now holds Crull as well as
			// her own HQ.
			assertEquals("Suz should have four commands.",4,game.getPlayer("Suz").determineCommandCount());
			// 11 = TRANS + 10 INF left untouched by the nuke aimed at R1.
			assertEquals("There should be a TRANS and 10 INF at R1.",11,game.getScenario().getBoard().getTile("R1").getPieces().length);
			// Rozz keeps its 11 pieces (Tom's TRANS and ten INF), so Suz's launch at Rozz is
			// expected not to land either.
			assertEquals("Rozz should not have been wiped out.",11,game.getScenario().getBoard().getTile("Rozz").getPieces().length);
			// 13 = LRNUKE + HQ + TRANS + 10 INF.
			assertEquals("There should be an LRNUKE, HQ, TRANS, and 10 INF at Crull.",13,game.getScenario().getBoard().getTile("Crull").getPieces().length);
			
			//------------------------------------------------------------
			//Debug some
			System.out.println(game.getScenario().getBoard());
			//------------------------------------------------------------
		}catch (Exception rex){
			// Prints the exception message before failing.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// The test fails with that message.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Plays the same three opening rounds as testConquest on Triple Blitz, but with the scenario
	 * left unedited. It shows that the first HQ capture then ends the game as a plain win: no
	 * points are taken from the loser and no pieces change hands.
	 */
	public void testNonConquest(){
		// One try covers setup and all three rounds.
		try{
			// Member names must match the getPlayer lookups below.
			Member tom = new Member("Tom","test");
			// Matt is seat 1 here as in testConquest.
			Member matt = new Member("Matt","test");
			// Phil is seat 2 and is the one expected to win.
			Member phil = new Member("Phil","test");
			
			// Same constructor argument as the other tests.
			Game game = new Game(1L);
			// The scenario is used exactly as loaded: no raised target, no flag 4 and no HQ
			// production flag.
			Scenario s = Play.getScenario("Triple Blitz");
			// Attached unchanged, which is the one setup difference from testConquest.
			game.setScenario(s);
			
			// Tom is seat 0, the owner index the ARMOR at R6 is expected to keep.
			game.addPlayer(tom, 0);
			// Matt is seat 1.
			game.addPlayer(matt, 1);
			// Phil is seat 2.
			game.addPlayer(phil, 2);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:ARMOR");
			// Phil buys the same TRANS and ten INF as in testConquest.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt makes the same purchase.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			// Round one resolves. Tom bought only an ARMOR, without the GOV he buys in
			// testConquest.
			game.play();
			//r2
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's stack moves to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys an ARMOR and moves nothing.
			game.getPlayer("Matt").play("P:ARMOR");
			// Round two resolves.
			game.play();
			//r3; Phil conquers Axia
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack is ordered into Axia, Tom's HQ tile.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			// Matt's stack is ordered into Rozz as Phil's leaves it.
			game.getPlayer("Matt").play("M:TRANS+INF*10 -> Rozz");
			// Round three resolves, and the game is expected to end in this round.
			game.play();
			
				// Without the scenario flags and the raised target, the first HQ capture ends the
				// game with a win for Phil.
				assertTrue("Phil should have won.",game.getPlayer("Phil").getFlag(Player.VICTOR));
				// Phil's single point is enough here; the default target is evidently no higher
				// than 1 in this scenario.
				assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
				// Tom's points stay at 0, unlike the -1 testConquest expects for the same capture.
				assertEquals("Tom should have 0 victory point.",0,game.getPlayer("Tom").getVictoryPoints());
				// The game is expected to be over as soon as Phil's win is recorded.
				assertTrue("Game should be over.",game.isOver());
				// Only the ARMOR Tom moved this round is expected at R6.
				assertEquals("There should be one ARMOR at R6.",1,game.getScenario().getBoard().getTile("R6").getPieces().length);
				// Tom's ARMOR stays seat 0, and Tom stays at 0 points, because the capture counts
				// as a win rather than a conquest.
				assertEquals("The ARMOR at R6 should belong to player 0.",0,game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
				// No conquest here, so Phil keeps the base 2 commands.
				assertEquals("Phil should have two commands.",2,game.getPlayer("Phil").determineCommandCount());

		}catch (Exception rex){
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails the test with that message.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Two-player Jousting Ground game in which each player captures the other's HQ in the same
	 * round. Both are expected to win with one point each, and the game ends.
	 */
	public void testNonConquest_DualWithMutualVictory(){
		// One try surrounds setup and four rounds.
		try{
			// Tom takes seat 0, whose HQ is at Axia in this scenario.
			Member tom = new Member("Tom","test");
			// Matt takes seat 1, whose HQ is at Braxx.
			Member matt = new Member("Matt","test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Jousting Ground is used unchanged.
			Scenario s = Play.getScenario("Jousting Ground");
			// No scenario edits are made before it is attached.
			game.setScenario(s);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:TRANS;P:INF*10");
			// Both players buy a TRANS and ten INF in round one.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			// Round one resolves.
			game.play();
			//r2
			game.getPlayer("Tom").play("M:TRANS+INF*10->Rozz");
			// Matt buys one more INF and keeps his stack home for a round.
			game.getPlayer("Matt").play("P:INF");
			// Round two resolves Tom's move to Rozz.
			game.play();
			//r3
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Rozz->B1");
			// Matt's stack reaches Rozz as Tom's leaves it for B1.
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			// Round three resolves, leaving each stack one step from the other player's HQ.
			game.play();
			//r4 - this should result in victory for both players
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ B1 -> Braxx");
			// Matt's stack enters Axia in the same round Tom's enters Braxx.
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Axia");
			// Tom and Matt take each other's HQ in the same round. Both get the win flag and 1
			// point, and the game ends.
			game.play();
			
			// The game is expected to be over after the double capture.
			assertTrue("Game should be over.",game.isOver());
			// Tom captured Braxx and is expected to carry the win flag.
			assertTrue("Tom should have won.",game.getPlayer("Tom").getFlag(Player.VICTOR));
			// One point for Tom's single capture.
			assertEquals("Tom should have one victory point.",1,game.getPlayer("Tom").getVictoryPoints());
			// Matt captured Axia in the same round and is also expected to carry the win flag.
			assertTrue("Matt should have won.",game.getPlayer("Matt").getFlag(Player.VICTOR));
			// Matt's point matches Tom's, so neither capture cancels the other.
			assertEquals("Matt should have one victory point.",1,game.getPlayer("Matt").getVictoryPoints());
		}catch (Exception rex){
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with that message.
			fail(rex.getMessage());
		}
	}


	/**
	 * Three-player version of the mutual victory case on Triple Blitz without scenario edits. Phil
	 * takes Axia while Matt takes Crull in one round, so both are expected to win, while Tom,
	 * whose ARMOR moves into Rozz that round, keeps his piece and scores nothing.
	 */
	public void testNonConquest_TripleWithMutualVictory(){
		// Whole script in one try.
		try{
			// Tom is seat 0 and owns Axia.
			Member tom = new Member("Tom","test");
			// Matt is seat 1.
			Member matt = new Member("Matt","test");
			// Phil is seat 2 and owns Crull.
			Member phil = new Member("Phil","test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Triple Blitz unchanged.
			Scenario s = Play.getScenario("Triple Blitz");
			// Attached without edits, so captures count as wins.
			game.setScenario(s);
			
			// Seat 0 for Tom.
			game.addPlayer(tom, 0);
			// Seat 1 for Matt.
			game.addPlayer(matt, 1);
			// Seat 2 for Phil.
			game.addPlayer(phil, 2);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:ARMOR");
			// Phil buys a TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			// Round one resolves.
			game.play();
			//r2
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's stack goes to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys one INF and stays home.
			game.getPlayer("Matt").play("P:INF");
			// Round two resolves.
			game.play();
			//r3
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack stops at A4, next to Axia, instead of entering Axia this round.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->A4");
			// Matt's stack reaches Rozz.
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			// Round three resolves. Each attacking stack now stands one move from its target HQ.
			game.play();
			//r4 - this should result in victory for Phil and Matt
			game.getPlayer("Tom").play("M:ARMOR @ R6 -> Rozz");
			// Phil's stack moves from A4 into Axia.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ A4 -> Axia");
			// Matt's stack moves from Rozz toward Crull, Phil's HQ, while Phil's own stack is away
			// at Axia.
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Crull");
			// Phil takes Axia and Matt takes Crull in one round, so both win. Tom's ARMOR, moved
			// into Rozz that same round, stays his.
			game.play();
			
			// Both captures resolve in one round, and the game is expected to end.
			assertTrue("Game should be over.",game.isOver());
			// Phil is expected to have won by taking Axia.
			assertTrue("Phil should have won.",game.getPlayer("Phil").getFlag(Player.VICTOR));
			// One point for Phil's capture.
			assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
			// Matt is expected to have won by taking Crull in the same round.
			assertTrue("Matt should have won.",game.getPlayer("Matt").getFlag(Player.VICTOR));
			// One point for Matt as well.
			assertEquals("Matt should have one victory point.",1,game.getPlayer("Matt").getVictoryPoints());
			// Tom neither gains nor loses points in this non-conquest setup.
			assertEquals("Tom should have 0 victory points.",0,game.getPlayer("Tom").getVictoryPoints());
			// Tom's ARMOR is expected to be the only piece at Rozz once both stacks have left.
			assertEquals("There should be one ARMOR at Rozz.",1,game.getScenario().getBoard().getTile("Rozz").getPieces().length);
			// The ARMOR keeps owner index 0.
			assertEquals("The ARMOR at Rozz should belong to player 0.",0,game.getScenario().getBoard().getTile("Rozz").getPieces()[0].getOwnerIndex());
			// Phil keeps 2 commands; the captured HQ adds none here.
			assertEquals("Phil should have two commands.",2,game.getPlayer("Phil").determineCommandCount());
			// Matt likewise keeps 2 commands.
			assertEquals("Matt should have two commands.",2,game.getPlayer("Matt").determineCommandCount());
		}catch (Exception rex){
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}


	/**
	 * Checks that buying a Command Center raises a player's command count by one after a single
	 * round.
	 */
	public void testCommandCenter(){
		// One try covers the short script.
		try{
			// The local names p1 and p2 differ from the member names; getPlayer uses the member
			// names "Tom" and "Matt".
			Member p1 = new Member("Tom","test");
			// Second member, seated at index 1.
			Member p2 = new Member("Matt","test");

			// A fresh game.
			Game game = new Game(1L);
			// Jousting Ground, unchanged.
			Scenario s = Play.getScenario("Jousting Ground");
			// Attached without edits.
			game.setScenario(s);

			// Tom at seat 0.
			game.addPlayer(p1, 0);
			// Matt at seat 1.
			game.addPlayer(p2, 1);
			// Starting deals the initial state before orders are accepted.
			game.start(); //blind deal
			// Tom buys a CC; Matt gives no order and passes.
			game.getPlayer("Tom").play("P:CC");
			// One round resolves; the command count is read afterwards.
			game.play();
			// Building a CC raises Tom from the base 2 commands to 3.
			assertTrue("Tom should have three commands",(game.getPlayer("Tom").determineCommandCount()==3));
		}catch (Exception rex){
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}

	/**
	 * Checks that two LRNUKEs fired in the same order string are both used up. One player buys
	 * two, fires them the next round at two different HQ tiles, and his own start tile is then
	 * expected to hold a single piece.
	 */
	public void testNukeResolution(){
		// One try covers the script.
		try{
			// Tom is seat 0, whose HQ tile is Axia.
			Member tom = new Member("Tom","test");
			// Matt is seat 1, whose HQ tile is Braxx.
			Member matt = new Member("Matt","test");
			// Mike is seat 2, whose HQ tile is Crull, where his missiles are counted.
			Member mike = new Member("Mike","test");

			// A fresh game.
			Game game = new Game(1L);
			// Triple Blitz, unchanged.
			Scenario s = Play.getScenario("Triple Blitz");
			// Attached without edits.
			game.setScenario(s);

			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Mike at seat 2.
			game.addPlayer(mike, 2);
			// Start before any order.
			game.start(); //blind deal
			// Tom buys an IC in round one.
			game.getPlayer("Tom").play("P:IC");
			// Matt buys an IC too.
			game.getPlayer("Matt").play("P:IC");
			// Mike buys two LRNUKEs. Along with his HQ they are expected to sit at Crull, making
			// three pieces before they are fired.
			game.getPlayer("Mike").play("P:LRNUKE*2");
			// Round one resolves the purchases.
			game.play();
			// Tom buys a GOV in round two.
			game.getPlayer("Tom").play("P:GOV");
			// Matt buys a GOV in round two.
			game.getPlayer("Matt").play("P:GOV");
			// Both LRNUKEs built last round are fired at different HQ tiles in one order string.
			game.getPlayer("Mike").play("S:LRNUKE->Axia;S:LRNUKE->Braxx");
			// The round with both launches resolves. Crull is counted right after it.
			game.play();

			// Leaving exactly one piece at Crull means neither LRNUKE remains after both are
			// fired.
			assertTrue("Both nukes should have been expended",game.getScenario().getBoard().getTile("Crull").getPieces().length==1);
		}catch (Exception rex){
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}

	
	/**
	 * Two-player Jousting Ground test in which the player at Axia buys a PATRIOT, then buys an MDS
	 * in the same round the opponent launches an LRNUKE from Braxx at Axia. The test passes only
	 * if Axia then holds exactly three pieces.
	 */
	public void testPatriotOnMDSPurchase() {
		// One try covers the script.
		try {
			// Stays true throughout, so only the piece count at the end decides the result.
			boolean pass = true;
			// Tom at seat 0 defends Axia.
			Member tom = new Member("Tom", "test");
			// Matt at seat 1 launches from Braxx.
			Member matt = new Member("Matt", "test");
	
			// A fresh game.
			Game game = new Game(1L);
			// The scenario is fetched and attached in one call, with no edits.
			game.setScenario(Play.getScenario("Jousting Ground"));
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Start before the deposit and the orders.
			game.start();
			
			// Tom's extra funds are added after start and before any order is placed.
			game.getPlayer("Tom").deposit(200);
			// Player moves
			game.getPlayer("Tom").play("P:PATRIOT");
			// Matt buys the LRNUKE that he fires next round.
			game.getPlayer("Matt").play("P:LRNUKE");
			
			// Round one resolves both purchases.
			game.play();
			
			// Tom buys the MDS in the same round the strike is ordered.
			game.getPlayer("Tom").play("P:MDS");
			// This strike is ordered in the same turn that Tom buys MDS, so both resolve in one
			// call to play().
			game.getPlayer("Matt").play("S:LRNUKE @ Braxx -> Axia");
			
			// Resolves the MDS purchase and the strike in one call.
			game.play();
			
			// The ternary yields false unless Axia holds exactly three pieces, and pass never
			// changes from true, so this assertion passes only on a count of exactly three.
			assertTrue("The patriot should not have activated.", game.getScenario().getBoard().getTile("Axia").getPieces().length != 3 ? false : pass);
		} catch(Exception rex) {
			// Any exception prints its message and then fails the test with it.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with the message of any exception caught above.
			fail(rex.getMessage());
		}
	}

	/**
	 * Stealth Bombers game in which one player flies a STEALTH piece over five rounds from Braxx
	 * to Axia. On the last turn it strikes the IU there. The final piece list at Axia must match
	 * one exact string.
	 */
	public void testStealthStrikeHQ() {
		// One try covers the whole flight.
		try {
			// Tom at seat 0 holds Axia.
			Member tom = new Member("Tom", "test");
			// Matt at seat 1 flies the STEALTH.
			Member matt = new Member("Matt", "test");
	
			// A fresh game.
			Game game = new Game(1L);
			// Stealth Bombers is fetched and attached unchanged.
			game.setScenario(Play.getScenario("Stealth Bombers"));
			
			// Tom at seat 0; the expected list shows his pieces as BLUE.
			game.addPlayer(tom, 0);
			// Matt at seat 1; his STEALTH shows as RED in the expected list.
			game.addPlayer(matt, 1);
			// Start before orders.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:IU");
			// Matt buys the STEALTH that makes the whole flight.
			game.getPlayer("Matt").play("P:STEALTH");
			// Round one resolves.
			game.play();
			
			// Tom buys ten INF, which appear as BLUE/INF*10 in the final list.
			game.getPlayer("Tom").play("P:INF*10");
			// The STEALTH leaves Braxx for T2.
			game.getPlayer("Matt").play("M:STEALTH @ BRAXX -> T2");
			// Round two resolves.
			game.play();
			
			// Tom buys an ADS in round three; the final list still shows an ADS at Axia.
			game.getPlayer("Tom").play("P:ADS");
			// The STEALTH continues from T2 to T5.
			game.getPlayer("Matt").play("M:STEALTH @ T2 -> T5");
			// Round three resolves. Tom gives no further orders after this.
			game.play();
			
			// Only Matt gives orders in these turns, and play() still resolves each turn.
			game.getPlayer("Matt").play("M:STEALTH @ T5 -> S1");
			// Round four resolves the flight from T5 to S1.
			game.play();
			
			// The STEALTH moves from S1 to A3, a tile that links to Axia.
			game.getPlayer("Matt").play("M:STEALTH @ S1 -> A3");
			// Round five resolves, leaving the STEALTH one link from Axia.
			game.play();
			
			game.getPlayer("Matt").play("M:STEALTH @ A3 -> Axia");
			// A second play() call for the same player in one turn adds to the move above. The
			// expected contents rely on the stealth piece both reaching Axia and striking there in
			// this turn.
			game.getPlayer("Matt").play("S:STEALTH @ Axia -> BLACK/IU @ Axia");
			// Resolves the move into Axia and the strike on the IU in one round.
			game.play();
			
			// getPieceList builds the textual list of the tile's pieces; the two boolean arguments
			// are fixed here and shape the exact text compared below.
			String contents = game.getScenario().getBoard().getTile("Axia").getPieceList(true, false);
			// Printed so a mismatch can be compared by eye with the expected string.
			System.out.println(contents);
			// The expected string fixes both the order and the format of the entries. Stacked
			// pieces appear as NAME*count, and each entry carries its owner's colour. BLACK/ADS
			// must remain while the struck BLACK/IU must be gone.
			assertEquals("BLUE/HQ,BLUE/INF*10,BLACK/ADS,RED/STEALTH", contents);
		} catch(Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Plays three rounds of Jousting Ground with chat lines and a final set of unresolved orders.
	 * It then exports the game, parses the export back and exports again. The ID, the player list
	 * and the two export strings must all match.
	 */
	public void testImportExport() {
		// One try covers play, export and parse.
		try {
			// Tom is expected first in the parsed player list.
			Member tom = new Member("Tom", "test");
			// Matt is expected second.
			Member matt = new Member("Matt", "test");
			
			// This ID must come back unchanged after export and parse.
			Game game = new Game(1L);
			// Jousting Ground is attached unchanged.
			game.setScenario(Play.getScenario("Jousting Ground"));
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Start before orders and chat.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			// Matt buys a TRANS and a GOV in round one.
			game.getPlayer("Matt").play("P:TRANS;P:GOV");
			
			// Chat lines are added before the first play(), so they belong to round one's state.
			game.getPlayer("Matt").chat("Nice town, I'll take it!");
			// A second chat line, this one from Tom.
			game.getPlayer("Tom").chat("Come and get it!");
			
			// Round one resolves purchases and chat.
			game.play();
			// Orders are joined with ";". "@" names the origin tile, "->" the destination, and "+"
			// joins pieces that move together.
			game.getPlayer("Tom").play("M:ARMOR@Axia->A4;P:IU");
			// Matt's TRANS carries one INF from Braxx to Rozz and he buys an IU.
			game.getPlayer("Matt").play("M:TRANS+INF@Braxx->Rozz;P:IU");
			// Round two resolves.
			game.play();
			
			// Tom produces an ARMOR at Axia, naming the tile with "@".
			game.getPlayer("Tom").play("P:ARMOR@Axia");
			// Matt moves his TRANS and INF on from Rozz to Axia and buys another IU.
			game.getPlayer("Matt").play("M:TRANS%20.20+INF@Rozz->Axia;P:IU");
			// Round three resolves. After this, only unresolved orders are added.
			game.play();
			
			// These orders are placed but never resolved, since no play() follows. The export
			// below therefore carries pending orders, the chat lines and Tom's ready state.
			game.getPlayer("Tom").play("P:SRNUTE@Axia");
			// Matt's pending orders are left unresolved too and must appear in both exports.
			game.getPlayer("Matt").play("M:TRANS+INF@Rozz->R1;P:GOV->Rozz");
			
			// Only Tom is marked ready, so the round is not resolved before export.
			game.getPlayer("Tom").setReady();
			
			// Game.export is static and takes the game to serialize.
			String export = Game.export(game);
			
			// Printed for comparison with the second export below.
			System.out.println(export);
			
			// parseGame builds a new Game from the exported text.
			Game imported = Game.parseGame(export);
			
			// Exporting the parsed copy gives the string compared with the first export.
			String echoExport = Game.export(imported);
			
			// Separator line between the two printed exports.
			System.out.println("----------------------------------------------------");
			// The second export is printed after the separator.
			System.out.println(echoExport);
		
			// The game ID must come back unchanged from the parse.
			assertEquals(game.getID(), imported.getID());
			// Exactly two players must be rebuilt.
			assertEquals(2, imported.getPlayers().length);
			// Players come back in the order of their addPlayer index.
			assertEquals("Tom", imported.getPlayers()[0].getName());
			// Matt is expected at index 1.
			assertEquals("Matt", imported.getPlayers()[1].getName());
			// Exporting the parsed game must reproduce the first export exactly, so every field
			// that export writes must survive parseGame.
			assertEquals(export, echoExport);
		} catch(Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Team version of testConquest. Phil and Matt play on team 2 against Tom on team 1 with the
	 * conquest settings. When Phil takes Tom's HQ, both team members are expected to win at once
	 * with the full target of points.
	 */
	public void testTeam_Conquest(){
		// One try covers setup and three rounds.
		try {
			// Tom is alone on team 1.
			Member tom = new Member("Tom", "test");
			// Matt is on team 2 with Phil.
			Member matt = new Member("Matt", "test");
			// Phil is on team 2 and makes the capture.
			Member phil = new Member("Phil", "test");
			
			// A fresh game; team play is switched on with the next call.
			Game game = new Game(1L);
			// Every three-player test here sets this same flag on the game before the scenario is
			// attached.
			game.setFlag(Game.ALLOW_TEAMS, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			// These three scenario settings, plus Tom's GOV order, are what set this test apart
			// from testTeam_NonConquest, which plays the same moves.
			scene.setPointsToVictory(100);
			// Flag 4 is set on the scenario, as in the other conquest tests.
			scene.setFlag(4L, true);
			// This indexes the second production, so HQ in this scenario must have at least two.
			scene.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS, true);
			
			// The scenario is attached after its edits and after the team flag is set on the game.
			game.setScenario(scene);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Phil at seat 2; the captured ARMOR is expected to carry this index.
			game.addPlayer(phil, 2);
			
			// Teams are assigned after addPlayer, which getPlayer by name depends on, and before
			// start.
			game.getPlayer("Tom").setTeam(1);
			// Phil joins team 2.
			game.getPlayer("Phil").setTeam(2);
			// Matt joins team 2, making him Phil's teammate.
			game.getPlayer("Matt").setTeam(2);
			
			// Start comes after all team assignments.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			// Phil buys his TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			// Round one resolves.
			game.play();
			
			// Tom's ARMOR goes to A3.
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's stack goes to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys an ARMOR.
			game.getPlayer("Matt").play("P:ARMOR");
			
			// Round two resolves.
			game.play();
			
			// Tom's ARMOR moves on to R6.
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack enters Axia, Tom's HQ tile.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			// Matt's stack enters Rozz.
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			
			// Round three resolves, and the team win is expected here.
			game.play();
			
			// Phil made the capture and is expected to have won.
			assertTrue("Phil should have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Matt made no capture but shares Phil's team and is also expected to have won.
			assertTrue("Matt should have won.", game.getPlayer("Matt").getFlag(Player.VICTOR));
			// The 100 matches the points-to-victory value set on the scenario above.
			assertEquals("Phil should have 100 victory point.", 100, game.getPlayer("Phil").getVictoryPoints());
			// Matt also carries 100 points, matching Phil.
			assertEquals("Matt should have 100 victory point.", 100, game.getPlayer("Matt").getVictoryPoints());
			// Tom drops to -1, as the loser does in testConquest.
			assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
			// Tom's only HQ is gone, so he is defeated.
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// The game is over, since the one opposing team has no active player left.
			assertTrue("Game should be over.", game.isOver());
			// Only the ARMOR is expected at R6.
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			// Tom moved this ARMOR to R6, yet it must now carry owner index 2, Phil's addPlayer
			// index. In the non-conquest tests it stays with index 0.
			assertEquals("The ARMOR at R6 should belong to player 2.", 2, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			// Phil holds two HQs and is expected to have 4 commands.
			assertEquals("Phil should have four commands.", 4, game.getPlayer("Phil").determineCommandCount());
			
			// No piece left on Axia may have owner index 0, which is Tom's.
			for(Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()) {
				// The failure message names the piece's abbreviation.
				assertTrue("Piece " + game.getScenario().getItem(p.getItemID()).getAbbreviation() + " should not be Tom's!", p.getOwnerIndex() != 0);
			}
		} catch(Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Team version of testNonConquest. The same moves are played without the conquest settings,
	 * and both team-2 members are expected to win with one point each while Tom keeps his ARMOR
	 * and his zero points.
	 */
	public void testTeam_NonConquest() {
		// One try covers the script.
		try {
			// Tom is on team 1.
			Member tom = new Member("Tom", "test");
			// Matt is on team 2.
			Member matt = new Member("Matt", "test");
			// Phil is on team 2.
			Member phil = new Member("Phil", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Teams are enabled before the scenario is attached, as in the other team tests.
			game.setFlag(Game.ALLOW_TEAMS, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			// Triple Blitz is attached unchanged.
			game.setScenario(scene);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Phil at seat 2.
			game.addPlayer(phil, 2);
			
			// Tom on team 1.
			game.getPlayer("Tom").setTeam(1);
			// Phil on team 2.
			game.getPlayer("Phil").setTeam(2);
			// Matt on team 2.
			game.getPlayer("Matt").setTeam(2);
			
			// Start after teams are set.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR");
			// Phil buys his TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			// Round one resolves.
			game.play();
			
			// Tom's ARMOR goes to A3.
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's stack goes to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys an ARMOR.
			game.getPlayer("Matt").play("P:ARMOR");
			
			// Round two resolves.
			game.play();
			
			// Tom's ARMOR moves to R6.
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack enters Axia.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			// Matt's stack enters Rozz.
			game.getPlayer("Matt").play("M:TRANS+INF*10 -> Rozz");
			
			// Round three resolves, and the capture ends the game.
			game.play();
			
			// Phil made the capture and won.
			assertTrue("Phil should have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Matt shares Phil's team and is expected to win too.
			assertTrue("Matt should have won.", game.getPlayer("Matt").getFlag(Player.VICTOR));
			// One point each here, against 100 in the conquest version.
			assertEquals("Phil should have one victory point.", 1, game.getPlayer("Phil").getVictoryPoints());
			// Matt gets one point as well.
			assertEquals("Matt should have one victory point.", 1, game.getPlayer("Matt").getVictoryPoints());
			// Tom stays at 0 without the conquest settings.
			assertEquals("Tom should have 0 victory point.", 0, game.getPlayer("Tom").getVictoryPoints());
			// The game is over after the team win.
			assertTrue("Game should be over.", game.isOver());
			// Only the ARMOR is at R6.
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			// Without the conquest settings, the ARMOR that Tom moved keeps owner index 0.
			assertEquals("The ARMOR at R6 should belong to player 0.", 0, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			// Phil keeps the base 2 commands.
			assertEquals("Phil should have two commands.", 2, game.getPlayer("Phil").determineCommandCount());
		} catch(Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	
	/**
	 * Conquest settings with teams in which Phil shares Tom's team and still captures Tom's HQ.
	 * The test expects Tom's defeat and the transfer of his pieces to Phil, but no win for anyone
	 * and no points for Phil.
	 */
	public void testTeam_Conquest_InvadeTeammate() {
		// One try covers the script.
		try {
			// Tom is on team 1.
			Member tom = new Member("Tom", "test");
			// Matt is alone on team 2.
			Member matt = new Member("Matt", "test");
			// Phil is on team 1 with Tom.
			Member phil = new Member("Phil", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Teams are enabled.
			game.setFlag(Game.ALLOW_TEAMS, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			// Target of 100, as in the other conquest tests.
			scene.setPointsToVictory(100);
			// Flag 4 is set.
			scene.setFlag(4L, true);
			// The HQ production flag is set.
			scene.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS, true);
			
			// Attached after the edits.
			game.setScenario(scene);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Phil at seat 2.
			game.addPlayer(phil, 2);
			
			// Tom on team 1.
			game.getPlayer("Tom").setTeam(1);
			// Unlike testTeam_Conquest, Phil shares Tom's team, so Phil lands on a teammate's
			// tile. The assertions still expect flag 4 on Tom, but no winner flag on anyone and
			// the game not over.
			game.getPlayer("Phil").setTeam(1);
			// Matt alone on team 2.
			game.getPlayer("Matt").setTeam(2);
			
			// Start after teams are set.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			// Phil buys his TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			// Round one resolves.
			game.play();
			
			// Tom's ARMOR goes to A3.
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's stack goes to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys an ARMOR.
			game.getPlayer("Matt").play("P:ARMOR");
			
			// Round two resolves.
			game.play();
			
			// Tom's ARMOR moves to R6.
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack enters Axia, his teammate's HQ tile.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			// Matt's stack enters Rozz.
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			
			// Round three resolves the capture of a teammate's HQ.
			game.play();
			
			// No win for Phil despite the capture.
			assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// No win for Matt.
			assertFalse("Matt should not have won.", game.getPlayer("Matt").getFlag(Player.VICTOR));
			// No win for Tom.
			assertFalse("Tom should not have won.", game.getPlayer("Tom").getFlag(Player.VICTOR));
			// Phil gains no point for capturing a teammate's HQ.
			assertEquals("Phil should have 0 victory point.", 0, game.getPlayer("Phil").getVictoryPoints());
			// Matt scores nothing.
			assertEquals("Matt should have 0 victory point.", 0, game.getPlayer("Matt").getVictoryPoints());
			// Tom still loses one point.
			assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
			// Tom is defeated, as in the other conquest tests.
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// Two active players remain on different teams, so the game continues.
			assertFalse("Game should not be over.", game.isOver());
			// Only the ARMOR is at R6.
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			// The ARMOR passes to Phil at seat 2.
			assertEquals("The ARMOR at R6 should belong to player 2.", 2, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			// Phil holds two HQs and has 4 commands.
			assertEquals("Phil should have four commands.", 4, game.getPlayer("Phil").determineCommandCount());
			
			// Loops over every piece at Axia after the capture.
			for(Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()) {
				// No piece at Axia may still belong to seat 0.
				assertTrue("Piece " + game.getScenario().getItem(p.getItemID()).getAbbreviation() + " should not be Tom's!", p.getOwnerIndex() != 0);
			}
		} catch(Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Without conquest settings, Phil moves into the HQ tile of his teammate Tom. Nothing is
	 * expected to change hands or score: no win, no points, no defeat, and Tom's ARMOR keeps its
	 * owner.
	 */
	public void testTeam_NonConquest_InvadeTeammate() {
		// One try covers the script.
		try {
			// Tom is on team 1.
			Member tom = new Member("Tom", "test");
			// Matt is on team 2.
			Member matt = new Member("Matt", "test");
			// Phil is on team 1 with Tom.
			Member phil = new Member("Phil", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Teams are enabled.
			game.setFlag(Game.ALLOW_TEAMS, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			// Triple Blitz is attached unchanged.
			game.setScenario(scene);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Phil at seat 2.
			game.addPlayer(phil, 2);
			
			// Tom on team 1.
			game.getPlayer("Tom").setTeam(1);
			// Phil on team 1.
			game.getPlayer("Phil").setTeam(1);
			// Matt on team 2.
			game.getPlayer("Matt").setTeam(2);
			
			// Start after teams are set.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR");
			// Phil buys his TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			// Round one resolves.
			game.play();
			
			// Tom's ARMOR goes to A3.
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			// Phil's stack goes to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys an ARMOR.
			game.getPlayer("Matt").play("P:ARMOR");
			
			// Round two resolves.
			game.play();
			
			// Tom's ARMOR moves to R6.
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			// Phil's stack enters Axia, Tom's HQ tile.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			// Matt's stack enters Rozz.
			game.getPlayer("Matt").play("M:TRANS+INF*10 -> Rozz");
			
			// Round three resolves.
			game.play();
			
			// Phil does not win by entering a teammate's tile.
			assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Matt does not win.
			assertFalse("Matt should not have won.", game.getPlayer("Matt").getFlag(Player.VICTOR));
			// Tom does not win.
			assertFalse("Tom should not have won.", game.getPlayer("Tom").getFlag(Player.VICTOR));
			// Phil scores nothing.
			assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
			// Matt scores nothing.
			assertEquals("Matt should have no victory point.", 0, game.getPlayer("Matt").getVictoryPoints());
			// Tom loses nothing either.
			assertEquals("Tom should have no victory point.", 0, game.getPlayer("Tom").getVictoryPoints());
			// Unlike the conquest version, Tom is not defeated.
			assertFalse("Tom should not be defeated.", game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// Tom is left with no commands here, while Phil keeps two.
			assertEquals("Tom should have no commands.", 0, game.getPlayer("Tom").getCommands().length);
			// Nobody has won or been defeated, so the game continues.
			assertFalse("Game should not be over.", game.isOver());
			// Only the ARMOR is at R6.
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			// The ARMOR is still Tom's.
			assertEquals("The ARMOR at R6 should belong to player 0.", 0, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			// Phil keeps his base 2 commands.
			assertEquals("Phil should have two commands.", 2, game.getPlayer("Phil").determineCommandCount());
		} catch(Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}

	/**
	 * Checks that a team game survives export and parse unchanged. It also checks that a
	 * customized item price is carried by the export and changes the exported text.
	 */
	public void testExport() {
		// One try covers play, export and parse.
		try {
			// Tom is on team 1.
			Member tom = new Member("Tom", "test");
			// Matt is on team 2.
			Member matt = new Member("Matt", "test");
			// Phil is on team 1.
			Member phil = new Member("Phil", "test");

			// A fresh game.
			Game game = new Game(1L);
			// Teams are enabled.
			game.setFlag(Game.ALLOW_TEAMS, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			// Triple Blitz is attached unchanged.
			game.setScenario(scene);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Phil at seat 2.
			game.addPlayer(phil, 2);
			
			// Tom on team 1.
			game.getPlayer("Tom").setTeam(1);
			// Phil on team 1.
			game.getPlayer("Phil").setTeam(1);
			// Matt on team 2.
			game.getPlayer("Matt").setTeam(2);
			
			// Start after teams are set.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR");
			// Phil buys a TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			// One round resolves before the first export.
			game.play();
			
			// The first export is taken before any customization.
			String gameString1 = Game.export(game);
			// Declared here and assigned after the price change.
			String gameString2;
			// Before any customization, a freshly parsed export must export back to the same
			// string.
			assertEquals("The game should match the export.",
					gameString1,
					Game.export(Game.parseGame(gameString1)));
			
			// customize
			game.getScenario().getItem("INF").setPrice(2);
			// The game is marked customized together with the price change.
			game.setCustomized(true);
			
			// The second export is taken after customization.
			gameString2 = Game.export(game);
			// The game variable is replaced by the parsed copy, so the checks below read the
			// parsed game.
			game = Game.parseGame(gameString2);
			// Exporting the parsed copy gives the string compared with gameString2.
			String gameString2_b = Game.export(game);
			// The changed price must survive export and parse.
			assertEquals("INF should cost 2.", 2, game.getScenario().getItem("INF").getPrice());
			// Lengths are compared first, so a length mismatch is reported before the full string
			// comparison.
			assertEquals("The customized game should match the export lengths.",
					gameString2.length(),
					gameString2_b.length());
			// The full strings must match once the lengths do.
			assertEquals("The customized game should match the export.",
					gameString2,
					gameString2_b);
			// The export must differ once the price is customized.
			assertFalse("The two game exports should not match.", gameString1.equals(gameString2));
		} catch(Exception ex) {
			// Any exception fails the test with its message; nothing is printed first.
			fail(ex.getMessage());
		}
	}
	
	/**
	 * City Lights game with teams enabled. A nuke clears S3, then two loaded stacks reach T5 and
	 * R1. The piece counts there must be unchanged after the game is converted to its API form and
	 * a dummy game.
	 */
	public void testCityLights_NukeIC(){
		// One try covers the script.
		try{
			// Tom at seat 0 buys the LRNUKEs.
			Member tom = new Member("Tom", "test");
			// Matt at seat 1 moves from Braxx.
			Member matt = new Member("Matt", "test");
			// Phil at seat 2 moves from Crull.
			Member phil = new Member("Phil", "test");

			// A fresh game.
			Game game = new Game(1L);
			// Teams are enabled but none are assigned.
			game.setFlag(Game.ALLOW_TEAMS, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("City Lights");
			// City Lights is attached unchanged.
			game.setScenario(scene);
			
			// Tom at seat 0.
			game.addPlayer(tom, 0);
			// Matt at seat 1.
			game.addPlayer(matt, 1);
			// Phil at seat 2.
			game.addPlayer(phil, 2);
			
			// Start before orders.
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:LRNUKE");
			// Phil buys his TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			// Round one resolves.
			game.play();
			
			// LRNUKE on S3, Phil sends to Rozz, Matt to Trell
			game.getPlayer("Tom").play("S:LRNUKE->S3");
			// Phil's stack goes from Crull to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10@Crull->Rozz");
			// Matt's stack goes from Braxx to Trell.
			game.getPlayer("Matt").play("M:TRANS+INF*10@Braxx->Trell");
			
			// Round two resolves the strike and both moves.
			game.play();
			
			// The strike on S3 must leave no pieces on that tile.
			assertEquals(0, game.getScenario().getBoard().getTile("S3").getPieces().length);
			
			// Tom buys another LRNUKE but fires nothing this round.
			game.getPlayer("Tom").play("P:LRNUKE");
			// Phil's order lists INF before TRANS, the reverse of his earlier move.
			game.getPlayer("Phil").play("M:INF*10+TRANS@Rozz->R1");
			// Matt's stack moves from Trell to T5.
			game.getPlayer("Matt").play("M:INF*10+TRANS@Trell->T5");
			
			// Round three resolves.
			game.play();
			
			// Both moved stacks must show the same piece count on arrival.
			assertEquals(14, game.getScenario().getBoard().getTile("T5").getPieces().length);
			// R1 must show the same count as T5.
			assertEquals(14, game.getScenario().getBoard().getTile("R1").getPieces().length);
			
			// Converting to an APIGame and a dummy must leave the game unchanged
			RozzAPI.APIGame apig = RozzAPI.toAPIGame(game, "Matt");
			// toDummy builds a dummy game from the API form.
			RozzAPI.toDummy(apig);
			
			// T5 must still hold 14 pieces after the conversions.
			assertEquals(14, game.getScenario().getBoard().getTile("T5").getPieces().length);
			// R1 must also be unchanged.
			assertEquals(14, game.getScenario().getBoard().getTile("R1").getPieces().length);
			
		}catch(Exception ex){
			// Fails with the exception's message.
			fail(ex.getMessage());
		}
	}

/**
 * JUnit test class for the Rozz game engine.
 */

	/**
	 * Tests that a game filled up with auto-added players is not over right after it starts.
	*/
	public void testGameEndingAfterStart() {
		// Only Exceptions are caught here. fail() and the assertions throw JUnit assertion errors,
		// which are not Exceptions, so they reach JUnit unchanged.
		try {
			// Five members are seated at indexes 0 to 4 below.
			Member dorrin = new Member("Dorrin", "test");
			// Second member, seat 1.
			Member brenn = new Member("Brenn", "test");
			// Third member, seat 2.
			Member ironLance = new Member("IronLance", "test");
			// Fourth member, seat 3.
			Member umbra = new Member("Umbra", "test");
			// Fifth member, seat 4.
			Member fenwick = new Member("Fenwick", "test");
			// 1l with a lowercase suffix is the same long value written 1L elsewhere.
			Game game = new Game(1l);
			// Teams are allowed, but no setTeam call follows, so the team check below sees
			// whatever team each Player starts with.
			game.setFlag(Game.ALLOW_TEAMS, true);
			// 8000 * 60 is computed as the int 480000 before it is passed on.
			game.setTimeControlMinutes(8000 * 60);
			// Puts the start deadline 9999999999 ms (about 115.7 days) before now, so it has
			// already passed when the game is checked.
			game.setStartDeadlineMillis((new Date()).getTime()
				- 9999999999L);
			// The scenario is fetched by name and attached unchanged.
			Scenario scene = Play.getScenario("Classic Rozz Conquest");
			// The deadline above is set before the scenario is attached.
			game.setScenario(scene);
			// Seats 0 to 4 are filled before the validation block, so the fewer-than-two check
			// below is false.
			game.addPlayer(dorrin, 0);
			// Second seat.
			game.addPlayer(brenn, 1);
			// Third seat.
			game.addPlayer(ironLance, 2);
			// Fourth seat.
			game.addPlayer(umbra, 3);
			// Fifth seat.
			game.addPlayer(fenwick, 4);
			// The inner block decides whether to cancel, adds bot players, then either cancels or
			// starts the game; its own catch fails the test directly.
			try {
				// validate new game
				boolean cancel = false;
				// With five seated players this is false, and cancel stays false going into the
				// team check.
				if (game.getPlayers().length < 2) {
					//there should be at least two players in a game
					cancel = true;
				}
				// -1 means no team seen yet. Each player's team is stored here after it is
				// checked.
				int team = -1;
				// Runs the team check only while the game is still valid.
				if (!cancel) {
					// there should be multiple teams
					cancel = true;
					// The loop clears cancel at the first player on team 0 or the first player
					// whose team differs from the one before. cancel stays true only when every
					// player shares one nonzero team.
					for (Player p : game.getPlayers()) {
						// A player on team 0 ends the loop at once with cancel false.
						if (p.getTeam() == 0) {
							// Clears cancel when a player without a team is found.
							cancel = false;
							// Stops the loop, since one such player decides the outcome.
							break;
						}
						// The team != -1 guard skips the comparison for the first player, who has
						// no predecessor.
						if (team != -1 && p.getTeam() != team) {
							// Clears cancel because two different teams are present.
							cancel = false;
							// Stops the loop once a difference is found.
							break;
						}
						// Remembers this player's team for the next comparison.
						team = p.getTeam();
					}
				}
				// Ten numeral strings used as bot name suffixes; i advances once per bot created.
				String[] roman = {
					"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"
				};
				// The numeral index for the next bot name.
				int i = 0;
				// Entered only when every player shared one nonzero team; one bot is added to
				// break that single-team case.
				if (cancel) {
					// this is an auto-game and Lorsatec to the rescue!
					Member lorsatec = new Member("WARBOT " + roman[i++], "test");
					// addPlayer(Member) without a seat index returns a boolean. True clears cancel
					// and false keeps it set.
					if (game.addPlayer(lorsatec)) {
						// The bot joined, so the game can proceed.
						cancel = false;
					} else {
						// The bot could not join, so the game stays marked for cancelling.
						cancel = true;
					}
				}
				// fill the remaining start points with bots
				while ((i < roman.length - 1)
					&& !game.getFlag(Game.START_WITH_EMPTY_STARTPOINTS)
					&& game.getPlayers().length
						< game.getScenario().getStartPoints().length) {
					// Each pass adds one bot named with the next numeral. The guard stops at i ==
					// 9, so names go no further than IX. It also stops once players fill all start
					// points, or if the game is flagged to start with empty start points.
					Member lorsatec = new Member("WARBOT " + roman[i++], "test");
					// Only the last addPlayer result decides cancel, so a failure on an earlier
					// bot is overwritten by a later success.
					if (game.addPlayer(lorsatec)) {
						// A bot joined; cancel is cleared.
						cancel = false;
					} else {
						// A bot failed to join; cancel is set.
						cancel = true;
					}
				}
				// cancel reflects only the last decision made above.
				if (cancel) {
					// The message passed to broadcast begins with "#" as written.
					game.broadcast("#Could not auto-add players"
						+ " and game set to no-empty-startpoints.");
					// The game is cancelled when no bot could be added.
					game.cancel();
				} else {
					// Otherwise the game starts here, inside the validation block.
					game.start();
				}
			} catch (Exception e) {
				// An exception in the validation block fails the test with its message.
				fail(e.getMessage());
			}
			// start is called again after the block in either branch. The assertion below only
			// checks that the game is not over.
			game.start();
			// Each Round is printed through string concatenation before its posts.
			for (Round r : game.getRounds()) {
				// The "ROUND " prefix separates rounds in the console output.
				System.out.println("ROUND " + r);
				// Prints each post of the round on its own line.
				for (String s : r.posts) {
					// One printed line per post.
					System.out.println(s);
				}
			}
			// The only check in this test: the game must still be running.
			assertFalse("The game should not be over!", game.isOver());
		} catch (Exception e) {
			// Fails with the exception's message.
			fail(e.getMessage());
		}
	}

	/**
	 * Test defeat and victory points.
	 */
	public void testDefeatPoints() {
		// Assertion failures pass through this catch; only Exceptions thrown by the engine end up
		// in fail().
		try {
			// Ansel takes seat 0, whose HQ is BLUE at Axia in this scenario.
			Member ansel = new Member("Ansel", "test");
			// Brenn takes seat 1 and ends as the winner.
			Member brenn = new Member("Brenn", "test");
			// Corvin takes seat 2, whose HQ is GREEN at Crull.
			Member corvin = new Member("Corvin", "test");
			// A fresh game.
			Game game = new Game(1l);
			// Triple Blitz is fetched and then edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// These scenario changes come before setScenario, so the game starts with them. Points
			// to victory is 1, and Brenn's single point below is expected to end the game.
			scene.setPointsToVictory(1);
			// Flag 128 is switched on for the scenario.
			scene.setFlag(128L, true);
			// HQ items are marked to award defeat points when destroyed.
			scene.getItem("HQ").setFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION, true);
			// Item 1 is removed from the exception list of ARMOR's first strike; the asserts
			// expect the ARMOR strikes on HQs to succeed afterwards.
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			// Attached after all edits.
			game.setScenario(scene);
			// Ansel at seat 0.
			game.addPlayer(ansel, 0);
			// Brenn at seat 1.
			game.addPlayer(brenn, 1);
			// Corvin at seat 2.
			game.addPlayer(corvin, 2);
			// Start before orders.
			game.start();
			// Each round, every player queues orders with play(String) and then game.play()
			// resolves the round. Several orders in one string are separated by ';'.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin buys a TRANS and ten INF.
			game.getPlayer("Corvin").play("P:TRANS;P:INF*10");
			// Brenn buys the same.
			game.getPlayer("Brenn").play("P:TRANS;P:INF*10");
			// Round one resolves.
			game.play();
			// Ansel's second INF.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin's stack goes to Rozz.
			game.getPlayer("Corvin").play("M:TRANS+INF*10->Rozz");
			// Brenn buys one more INF.
			game.getPlayer("Brenn").play("P:INF");
			// Round two resolves.
			game.play();
			// Ansel's third INF.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin's stack moves from Rozz to A3, next to Axia.
			game.getPlayer("Corvin").play("M:TRANS+INF*10 @ Rozz->A3");
			// Brenn's stack goes to Rozz.
			game.getPlayer("Brenn").play("M:TRANS+INF*10->Rozz");
			// Round three resolves.
			game.play();
			// Ansel's fourth INF.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin produces an ARMOR at A3, the tile his stack holds.
			game.getPlayer("Corvin").play("P:ARMOR->A3");
			// Brenn's stack moves from Rozz to C1, next to Crull.
			game.getPlayer("Brenn").play("M:TRANS+INF*10 @ Rozz -> C1");
			// Round four resolves.
			game.play();
			// Ansel's fifth INF.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin's ARMOR at A3 strikes the BLUE HQ at Axia.
			game.getPlayer("Corvin").play("S:ARMOR @ A3->BLUE/HQ @ Axia");
			// Brenn produces an ARMOR at C1, the tile his stack holds.
			game.getPlayer("Brenn").play("P:ARMOR->C1");
			// Round five resolves the strike on Axia.
			game.play();
			// Ansel placed INF in each of the five rounds, which accounts for all five pieces. The
			// HQ struck in the last round is expected to be gone.
			assertEquals("There should be only five INF at Axia.", 5,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// Destroying Ansel's HQ is not expected to give Corvin a win.
			assertEquals("Corvin should not have won.", false,
				game.getPlayer("Corvin").getFlag(Player.VICTOR));
			// Corvin gains no points from the strike, even though Ansel loses one.
			assertEquals("Corvin should have no victory points.", 0,
				game.getPlayer("Corvin").getVictoryPoints());
			// Ansel loses one point when his HQ is destroyed.
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			// Ansel is expected to be defeated.
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(Player.DEFEATED));
			// Two active players remain.
			assertEquals("Game should not be over.", false,
				game.isOver());
			// Ansel is defeated by now and gets no further orders.
			game.getPlayer("Corvin").play("P:INF");
			// Brenn's ARMOR at C1 strikes the GREEN HQ at Crull.
			game.getPlayer("Brenn").play("S:ARMOR @ C1->GREEN/HQ @ Crull");
			// Round six resolves the second HQ strike.
			game.play();
			// Prints the final board.
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
				// One line per post.
				for (String p : r.posts) {
					// Prints the post.
					System.out.println(p);
				}
			}
			// The one piece is Corvin's INF placed this round; the struck HQ is expected to be
			// gone.
			assertEquals("There should be only one INF at Crull.", 1,
				game.getScenario().getBoard().getTile("Crull").getPieces().length);
			// Brenn is expected to have won once Corvin's HQ falls.
			assertEquals("Brenn should have won.", true,
				game.getPlayer("Brenn").getFlag(Player.VICTOR));
			// Corvin loses one point as Ansel did.
			assertEquals("Corvin should have -1 victory point.", -1,
				game.getPlayer("Corvin").getVictoryPoints());
			// Brenn's one point meets the target of 1. The asserts expect Brenn to gain a point
			// here, whereas Corvin gained none when Ansel's HQ fell.
			assertEquals("Brenn should have 1 victory points.", 1,
				game.getPlayer("Brenn").getVictoryPoints());
			// Corvin is defeated.
			assertEquals("Corvin should be defeated.", true,
				game.getPlayer("Corvin").getFlag(Player.DEFEATED));
			// Only Brenn is left active, and the game is over.
			assertEquals("Game should be over.", true,
				game.isOver());
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}

	/**
	 * Test regicide victory with ARMOR strikes on the HQs.
	 */
	public void testRegicide() {
		// One try covers the whole script.
		try {
			// Ansel at seat 0 moves his HQ to A1.
			Member ansel = new Member("Ansel", "test");
			// Brenn at seat 1.
			Member brenn = new Member("Brenn", "test");
			// Corvin at seat 2.
			Member corvin = new Member("Corvin", "test");
			// A fresh game.
			Game game = new Game(1l);
			// Triple Blitz is fetched and edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// Target of 1, so one scored point ends the game.
			scene.setPointsToVictory(1);
			// Flag 128 is switched on.
			scene.setFlag(128L, true);
			// HQ destruction awards defeat points.
			scene.getItem("HQ").setFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION, true);
			// Item 1 is removed from ARMOR's first strike exceptions, as in testDefeatPoints.
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			// Adds a Move to the HQ item so it can be ordered with M:HQ.
			scene.getItem("HQ").addMove(new Move(4, 4, 1, 1, 50));
			// Attached after all edits.
			game.setScenario(scene);
			// Ansel at seat 0.
			game.addPlayer(ansel, 0);
			// Brenn at seat 1.
			game.addPlayer(brenn, 1);
			// Corvin at seat 2.
			game.addPlayer(corvin, 2);
			// Start before orders.
			game.start();
			// The HQ moves from Axia to A1 in round one.
			game.getPlayer("Ansel").play("M:HQ->A1");
			// Corvin buys a TRANS and ten INF.
			game.getPlayer("Corvin").play("P:TRANS;P:INF*10");
			// Brenn buys the same.
			game.getPlayer("Brenn").play("P:TRANS;P:INF*10");
			// Round one resolves the HQ move.
			game.play();
			// Prints the board after round one.
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
				// One line per post.
				for (String p : r.posts) {
					// Prints the post.
					System.out.println(p);
				}
			}
			// Checked right after the first round, before any INF has been placed.
			assertEquals("Ansel should have two commands.", 2,
				game.getPlayer("Ansel").determineCommandCount());
			// Only the HQ is expected at A1 after round one.
			assertEquals("There should be an HQ at A1.", 1,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			// Ansel buys an INF without naming a tile.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin's stack goes to Rozz.
			game.getPlayer("Corvin").play("M:TRANS+INF*10->Rozz");
			// Brenn buys one more INF.
			game.getPlayer("Brenn").play("P:INF");
			// Round two resolves.
			game.play();
			// Ansel produces an INF directly at A1, where his HQ now stands.
			game.getPlayer("Ansel").play("P:INF->A1");
			// Corvin's stack moves from Rozz to A3.
			game.getPlayer("Corvin").play("M:TRANS+INF*10 @ Rozz->A3");
			// Brenn's stack goes to Rozz.
			game.getPlayer("Brenn").play("M:TRANS+INF*10->Rozz");
			// Round three resolves.
			game.play();
			// Another INF is produced at A1.
			game.getPlayer("Ansel").play("P:INF->A1");
			// Corvin produces an ARMOR at A3.
			game.getPlayer("Corvin").play("P:ARMOR->A3");
			// Brenn's stack moves on to C1.
			game.getPlayer("Brenn").play("M:TRANS+INF*10 @ Rozz -> C1");
			// Round four resolves.
			game.play();
			// The third INF is produced at A1.
			game.getPlayer("Ansel").play("P:INF->A1");
			// The strike is issued from A2, the tile that the first order in the same string moves
			// the ARMOR to.
			game.getPlayer("Corvin").play("M:ARMOR @ A3 -> A2;S:ARMOR @ A2 -> BLUE/HQ @ A1");
			// Brenn produces an ARMOR at C1.
			game.getPlayer("Brenn").play("P:ARMOR->C1");
			// Round five resolves the move to A2 and the strike on A1.
			game.play();
			// Nothing is expected at Axia, since the HQ left it in round one.
			assertEquals("There should be nothing in Axia.", 0,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// Before the strike A1 held the HQ plus three INF (1 + 3 = 4). Three pieces left means
			// only the HQ was removed.
			assertEquals("There should be three pieces in A1.", 3,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			// Corvin does not win by destroying Ansel's HQ.
			assertEquals("Corvin should not have won.", false,
				game.getPlayer("Corvin").getFlag(Player.VICTOR));
			// Corvin gains no points.
			assertEquals("Corvin should have no victory points.", 0,
				game.getPlayer("Corvin").getVictoryPoints());
			// Ansel loses one point.
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			// Ansel is defeated even though his INF at A1 survive.
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(Player.DEFEATED));
			// Two active players remain.
			assertEquals("Game should not be over.", false,
				game.isOver());
			// Corvin buys one INF.
			game.getPlayer("Corvin").play("P:INF");
			// Brenn's ARMOR at C1 strikes the GREEN HQ at Crull.
			game.getPlayer("Brenn").play("S:ARMOR @ C1->GREEN/HQ @ Crull");
			// Round six resolves.
			game.play();
			// Prints the final board.
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
				// One line per post.
				for (String p : r.posts) {
					// Prints the post.
					System.out.println(p);
				}
			}
			// Corvin's new INF is expected to be the only piece left at Crull.
			assertEquals("There should be only one INF at Crull.", 1,
				game.getScenario().getBoard().getTile("Crull").getPieces().length);
			// Brenn wins.
			assertEquals("Brenn should have won.", true,
				game.getPlayer("Brenn").getFlag(Player.VICTOR));
			// Corvin loses one point.
			assertEquals("Corvin should have -1 victory point.", -1,
				game.getPlayer("Corvin").getVictoryPoints());
			// Brenn's point meets the target of 1.
			assertEquals("Brenn should have 1 victory points.", 1,
				game.getPlayer("Brenn").getVictoryPoints());
			// Corvin is defeated.
			assertEquals("Corvin should be defeated.", true,
				game.getPlayer("Corvin").getFlag(Player.DEFEATED));
			// The game is over.
			assertEquals("Game should be over.", true,
				game.isOver());
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}

	/**
	 * Test regicide victory with LRNUKE.
	 */
	public void testRegicide_Nuke() {
		// One try covers the script.
		try {
			// Ansel at seat 0.
			Member ansel = new Member("Ansel", "test");
			// Brenn at seat 1.
			Member brenn = new Member("Brenn", "test");
			// Corvin at seat 2.
			Member corvin = new Member("Corvin", "test");
			// A fresh game.
			Game game = new Game(1l);
			// Triple Blitz is edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// Target of 1.
			scene.setPointsToVictory(1);
			// Flag 128 is on, as in the other regicide tests.
			scene.setFlag(128L, true);
			// This test also switches on flag 64.
			scene.setFlag(64L, true);
			// HQ destruction awards defeat points.
			scene.getItem("HQ").setFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION, true);
			// The ARMOR strike change is kept although no ARMOR is used here.
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			// The LRNUKE strike gets the same exception removal as ARMOR, so it can hit the HQ at
			// A1 below.
			scene.getItem("LRNUKE").getStrikes()[0].removeExceptionItem(1);
			// The HQ gets a Move so it can go to A1.
			scene.getItem("HQ").addMove(new Move(4, 4, 1, 1, 50));
			// Attached after all edits.
			game.setScenario(scene);
			// Ansel at seat 0.
			game.addPlayer(ansel, 0);
			// Brenn at seat 1.
			game.addPlayer(brenn, 1);
			// Corvin at seat 2.
			game.addPlayer(corvin, 2);
			// Start before orders.
			game.start();
			// The HQ moves from Axia to A1.
			game.getPlayer("Ansel").play("M:HQ->A1");
			// Corvin buys the LRNUKE he fires in round three.
			game.getPlayer("Corvin").play("P:LRNUKE");
			// Brenn buys the LRNUKE he fires in round two.
			game.getPlayer("Brenn").play("P:LRNUKE");
			// Round one resolves.
			game.play();
			// Prints the board after round one.
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
				// One line per post.
				for (String p : r.posts) {
					// Prints the post.
					System.out.println(p);
				}
			}
			// Ansel keeps 2 commands after moving his HQ.
			assertEquals("Ansel should have two commands.", 2,
				game.getPlayer("Ansel").determineCommandCount());
			// Only the HQ is at A1.
			assertEquals("There should be an HQ at A1.", 1,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			// Ansel buys an INF.
			game.getPlayer("Ansel").play("P:INF");
			// Corvin buys an INF.
			game.getPlayer("Corvin").play("P:INF");
			// Brenn fires the LRNUKE placed in the first round at the tile Ansel's HQ moved to.
			game.getPlayer("Brenn").play("S:LRNUKE->A1");
			// Round two resolves the strike on A1.
			game.play();
			// Nothing is expected at Axia.
			assertEquals("There should be nothing in Axia.", 0,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// Zero pieces at A1 means the strike removed the HQ as well as anything else on the
			// tile.
			assertEquals("There should nothing in A1.", 0,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			// Corvin does not win.
			assertEquals("Corvin should not have won.", false,
				game.getPlayer("Corvin").getFlag(Player.VICTOR));
			// Corvin gains no points.
			assertEquals("Corvin should have no victory points.", 0,
				game.getPlayer("Corvin").getVictoryPoints());
			// Ansel loses one point.
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			// Ansel is defeated.
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(Player.DEFEATED));
			// Two active players remain.
			assertEquals("Game should not be over.", false,
				game.isOver());
			// The assertions below expect this strike to defeat Brenn and give Corvin the win.
			game.getPlayer("Corvin").play("S:LRNUKE->Braxx");
			// Brenn buys an INF this round.
			game.getPlayer("Brenn").play("P:INF");
			// Round three resolves the strike on Braxx.
			game.play();
			// Prints the final board.
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
				// One line per post.
				for (String p : r.posts) {
					// Prints the post.
					System.out.println(p);
				}
			}
			// Corvin wins after destroying Brenn's HQ.
			assertEquals("Corvin should have won.", true,
				game.getPlayer("Corvin").getFlag(Player.VICTOR));
			// Brenn loses one point.
			assertEquals("Brenn should have -1 victory point.", -1,
				game.getPlayer("Brenn").getVictoryPoints());
			// Corvin's point meets the target of 1.
			assertEquals("Corvin should have 1 victory points.", 1,
				game.getPlayer("Corvin").getVictoryPoints());
			// Brenn is defeated.
			assertEquals("Brenn should be defeated.", true,
				game.getPlayer("Brenn").getFlag(Player.DEFEATED));
			// The game is over.
			assertEquals("Game should be over.", true,
				game.isOver());
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}

	/**
	 * Test regicide victory with INF.
	 */
	public void testRegicide_INF() {
		// One try covers the script.
		try {
			// Ansel at seat 0 moves his HQ.
			Member ansel = new Member("Ansel", "test");
			// Brenn at seat 1.
			Member brenn = new Member("Brenn", "test");
			// Corvin at seat 2 owns the stack at A3.
			Member corvin = new Member("Corvin", "test");
			// A fresh game.
			Game game = new Game(1l);
			// Triple Blitz is edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// Target of 1.
			scene.setPointsToVictory(1);
			// Flag 128 is on.
			scene.setFlag(128L, true);
			// HQ destruction awards defeat points.
			scene.getItem("HQ").setFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION, true);
			// ARMOR's strike exception is removed, as in the other regicide tests.
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			// The HQ gets a Move.
			scene.getItem("HQ").addMove(new Move(4, 4, 1, 1, 50));
			// Appends a new Resolution to INF; the next two calls configure it by index.
			scene.getItem("INF").addResolution(new Resolution(7, 1, false, 50));
			// Index 2 has to be the resolution added on the line above. That holds only if INF had
			// exactly two resolutions before and addResolution appends.
			scene.getItem("INF").getResolutions()[2].addTargetItem(1);
			// The added resolution is marked to award victory points.
			scene.getItem("INF").getResolutions()[2].setFlag(
				Resolution.VICTORY_POINTS_AWARDED, true);
			// Attached after all edits.
			game.setScenario(scene);
			// Ansel at seat 0.
			game.addPlayer(ansel, 0);
			// Brenn at seat 1.
			game.addPlayer(brenn, 1);
			// Corvin at seat 2.
			game.addPlayer(corvin, 2);
			// Start before orders.
			game.start();
			// The HQ moves from Axia to A1.
			game.getPlayer("Ansel").play("M:HQ->A1");
			// Corvin buys a TRANS and ten INF.
			game.getPlayer("Corvin").play("P:TRANS;P:INF*10");
			// Brenn buys the same.
			game.getPlayer("Brenn").play("P:TRANS;P:INF*10");
			// Round one resolves.
			game.play();
			// The HQ moves back from A1 to Axia.
			game.getPlayer("Ansel").play("M:HQ@A1->Axia");
			// Corvin's stack goes to Rozz.
			game.getPlayer("Corvin").play("M:TRANS+INF*10->Rozz");
			// Brenn buys an INF.
			game.getPlayer("Brenn").play("P:INF");
			// Round two resolves.
			game.play();
			// Ansel's order is "N:" this round, and his HQ stays at Axia.
			game.getPlayer("Ansel").play("N:");
			// Corvin's stack moves from Rozz to A3.
			game.getPlayer("Corvin").play("M:TRANS+INF*10 @ Rozz->A3");
			// Brenn's stack goes to Rozz.
			game.getPlayer("Brenn").play("M:TRANS+INF*10->Rozz");
			// Round three resolves.
			game.play();
			// Ansel again gives "N:".
			game.getPlayer("Ansel").play("N:");
			// Corvin produces an IU at A3, one of the 12 pieces counted there later.
			game.getPlayer("Corvin").play("P:IU->A3");
			// Brenn's stack moves on to C1.
			game.getPlayer("Brenn").play("M:TRANS+INF*10 @ Rozz -> C1");
			// Round four resolves.
			game.play();
			// Ansel moves the HQ into A3, which holds Corvin's TRANS, ten INF and IU.
			game.getPlayer("Ansel").play("M:HQ->A3");
			// Corvin buys an INF without naming a tile.
			game.getPlayer("Corvin").play("P:INF");
			// Brenn produces an ARMOR at C1.
			game.getPlayer("Brenn").play("P:ARMOR->C1");
			// Round five resolves the HQ's move into A3.
			game.play();
			// Prints the final board.
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
				// One line per post.
				for (String p : r.posts) {
					// Prints the post.
					System.out.println(p);
				}
			}
			// Axia is empty because the HQ left it this round.
			assertEquals("There should be nothing in Axia.", 0,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// TRANS + 10 INF + IU = 12, so the HQ that moved in is not counted among the pieces.
			assertEquals("There should be 12 pieces in A3.", 12,
				game.getScenario().getBoard().getTile("A3").getPieces().length);
			// Ansel loses one point when his HQ is lost at A3.
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			// Ansel is defeated.
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(Player.DEFEATED));
			// Brenn and Corvin are still active.
			assertEquals("Game should not be over.", false,
				game.isOver());
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}


/**
 * Unit tests for the game class.
 *
 */
    /**
     * Simulates the Regicide Battleground scenario.
     */
    public void testRegicide_ManualParse() {
        // The whole scenario runs inside one try. A checked exception from parsing or from a play
        // call then fails the test instead of escaping it. Assertion failures are Errors, not
        // Exceptions, so the catch below never swallows them.
        try {
            // Create the players and a new game.
            Member tom = new Member("Tom", "test");
            // Alex is the name used for seat 1. Every getPlayer("Alex") call below depends on this
            // spelling.
            Member alex = new Member("Alex", "test");
            // Phil is the name used for seat 2.
            Member phil = new Member("Phil", "test");
            // This game gets no scenario by name; it receives the one parsed from the inline text
            // below.
            Game game = new Game(1L);

            // Create the scenario and assign players.
            Scenario scene = Scenario.parseScenario(
                    "ROZZ EXPORT SCENARIO VERSION 1.0\r\n" +
                    "# Copyright 2012-2016 by Alex Parker and Example Studios, Inc.\r\n" +
                    "# All rights reserved.\r\n" +
                    "SCENARIO NAME REGICIDE BATTLEGROUND BY ALEX\r\n" +
                    "SCENARIO ID 0\r\n" +
                    "SCENARIO DESC Instead of a Headquarters, you have a mobile Commander (KING). Protect him at all cost!\r\n" +
                    "SCENARIO VERSION 0\r\n" +
                    "SCENARIO OBJECTIVE Destroy enemy KINGs to win.\r\n" +
                    "SCENARIO IMAGE default.gif\r\n" +
                    "SCENARIO $SINGLE rozz\r\n" +
                    "SCENARIO $PLURAL rozz\r\n" +
                    "SCENARIO $SYMBOL $\r\n" +
                    "SCENARIO PUBLISHED false\r\n" +
                    "SCENARIO PRICE 0\r\n" +
                    "SCENARIO ITEMS 22\r\n" +
                    "SCENARIO TERRAINS 1\r\n" +
                    "SCENARIO STARTPOINTS 3\r\n" +
                    "SCENARIO FLAGS 196\r\n" +
                    "ITEM ID 0 1\r\n" +
                    "ITEM NAME 0 King\r\n" +
                    "ITEM ABBREV 0 KING\r\n" +
                    "ITEM DESC 0 Your King must defended or you are out of the game.\r\n" +
                    "ITEM HINT 0 Kill opposing KINGs to win.\r\n" +
                    "ITEM IMAGE 0 hq.gif\r\n" +
                    "ITEM VECTORS 0 TYPE POLY/ALPHA 100/COLOR #684D05/BORDER #000000/LINE 1.0/X 75.0/Y 63.0/POINTS 74.0~69.0,78.0~72.0,79.0~68.0,83.0~71.0,88.0~69.0,89.0~66.0,86.0~63.0,76.0~58.0,76.0~58.0,75.0~63.0|TYPE POLY/ALPHA 100/COLOR #684D05/BORDER #000000/LINE 1.0/X 25.0/Y 72.0/POINTS 26.0~78.0,22.0~81.0,21.0~77.0,17.0~80.0,12.0~78.0,11.0~75.0,14.0~72.0,24.0~67.0,24.0~67.0,25.0~72.0|TYPE POLY/ALPHA 100/COLOR #034305/BORDER #000000/LINE 1.0/X 25.0/Y 48.0/POINTS 19.0~68.0,27.0~74.0,34.0~58.0,35.0~94.0,63.0~93.0,68.0~54.0,72.0~66.0,83.0~62.0,72.0~46.0,72.0~46.0,25.0~48.0|TYPE POLY/ALPHA 100/COLOR #C7C76F/BORDER #000000/LINE 4.0/X 33.0/Y 21.0/POINTS 29.0~33.0,37.0~44.0,60.0~44.0,65.0~31.0,62.0~20.0,62.0~20.0,33.0~21.0|TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 54.0/Y 26.0/POINTS 60.0~30.0,61.0~32.0,53.0~35.0,59.0~31.0,59.0~31.0,54.0~26.0|TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 40.0/Y 27.0/POINTS 46.0~25.0,51.0~25.0,51.0~26.0,51.0~26.0,40.0~27.0|TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 55.0/Y 23.0/POINTS 59.0~23.0,61.0~24.0,59.0~25.0,59.0~25.0,55.0~23.0|TYPE POLY/ALPHA 100/COLOR #FDFDF6/BORDER #000000/LINE 3.0/X 30.0/Y 37.0/POINTS 24.0~39.0,19.0~48.0,34.0~54.0,53.0~55.0,59.0~51.0,78.0~48.0,71.0~38.0,63.0~38.0,56.0~44.0,43.0~41.0,32.0~39.0,32.0~39.0,30.0~37.0|TYPE CIRCLE/ALPHA 100/COLOR #F8F6FD/BORDER #000000/LINE 1.0/X 48.0/Y 29.0/RADIUS 2.0|TYPE CIRCLE/ALPHA 100/COLOR #F8F6FD/BORDER #000000/LINE 1.0/X 60.0/Y 27.0/RADIUS 2.0|TYPE RECT/ALPHA 100/COLOR #040300/BORDER #000000/LINE 1.0/X 53.0/Y 55.0/WIDTH 2.0/HEIGHT 29.0|TYPE POLY/ALPHA 100/COLOR #996600/BORDER #000000/LINE 1.0/X 48.0/Y 22.0/POINTS 40.0~27.0,40.0~20.0,35.0~31.0,33.0~21.0,29.0~33.0,24.0~31.0,35.0~18.0,62.0~20.0,65.0~22.0,64.0~25.0,57.0~20.0,57.0~20.0,48.0~22.0|TYPE POLY/ALPHA 100/COLOR #DFE608/BORDER #000000/LINE 3.0/X 28.0/Y 22.0/POINTS 65.0~22.0,65.0~6.0,56.0~13.0,53.0~6.0,47.0~13.0,42.0~6.0,38.0~13.0,29.0~6.0,29.0~22.0\r\n" +
                    "ITEM SOUND 0 hq\r\n" +
                    "ITEM PRICE 0 1\r\n" +
                    "ITEM MAX 0 1\r\n" +
                    "ITEM VPOINTS 0 1\r\n" +
                    "ITEM FLAGS 0 514\r\n" +
                    "ITEM MOVE 0 VERSION 1/PRIORITY 4/RANGE 1/FORMATION 1/TRAVERSE 50/CARRY /COUNT 0/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM PRODUCTION 0 VERSION 1/PRIORITY 4/DIV 5/COMMANDS 2/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS /FLAGS 0\r\n" +
                    "ITEM ID 1 2\r\n" +
                    "ITEM NAME 1 Infantry Division\r\n" +
                    "ITEM ABBREV 1 INF\r\n" +
                    "ITEM DESC 1 Infantry divisions are your primary occupying forces.\r\n" +
                    "ITEM HINT 1 INF occupy territory.\r\n" +
                    "ITEM IMAGE 1 inf.gif\r\n" +
                    "ITEM VECTORS 1 TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 42.0/Y 48.0/WIDTH 8.0/HEIGHT 38.0|TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1.0/X 45.0/Y 48.0/WIDTH 9.0/HEIGHT 36.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 35.0/Y 45.0/WIDTH 16.0/HEIGHT 9.0|TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1.0/X 62.0/Y 49.0/RADIUS 4.0|TYPE RECT/ALPHA 100/COLOR #040404/BORDER #000000/LINE 1.0/X 44.0/Y 83.0/WIDTH 17.0/HEIGHT 4.0|TYPE POLY/ALPHA 100/COLOR #006600/BORDER #000000/LINE 1.0/X 54.0/Y 38.0/POINTS 54.0~38.0,54.0~38.0|TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1.0/X 48.0/Y 40.0/RADIUS 6.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #000000/LINE 2.0/X 56.0/Y 37.0/POINTS 43.0~38.0,42.0~41.0,39.0~41.0,39.0~34.0,43.0~31.0,46.0~29.0,51.0~30.0,52.0~32.0,52.0~32.0,56.0~37.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 54.0/Y 44.0/WIDTH 30.0/HEIGHT 3.0|TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1.0/X 37.0/Y 46.0/WIDTH 22.0/HEIGHT 6.0\r\n" +
                    "ITEM SOUND 1 inf\r\n" +
                    "ITEM PRICE 1 1\r\n" +
                    "ITEM MAX 1 -1\r\n" +
                    "ITEM VPOINTS 1 0\r\n" +
                    "ITEM FLAGS 1 3\r\n" +
                    "ITEM REQANCHORS 1 1,2,3\r\n" +
                    "ITEM MOVE 1 VERSION 1/PRIORITY 4/RANGE 1/FORMATION -1/TRAVERSE 50/CARRY 6,7,8,9,10,11,13,16/COUNT -1/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM RESOLUTION 1 VERSION 1/PRIORITY 5/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /FLAGS 1\r\n" +
                    "ITEM RESOLUTION 1 VERSION 1/PRIORITY 6/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 12/EXCEPT /FLAGS 2\r\n" +
                    "ITEM RESOLUTION 1 VERSION 1/PRIORITY 7/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 1/EXCEPT /FLAGS 129\r\n" +
                    "ITEM ID 2 3\r\n" +
                    "ITEM NAME 2 Armored Division\r\n" +
                    "ITEM ABBREV 2 ARMOR\r\n" +
                    "ITEM DESC 2 Armored divisions are secondary occupying forces. They can fortify your positions, either offensively or defensively.\r\n" +
                    "ITEM HINT 2 ARMOR occupy, attack INF, and strike.\r\n" +
                    "ITEM IMAGE 2 armor.gif\r\n" +
                    "ITEM VECTORS 2 TYPE RECT/ALPHA 100/COLOR #006600/BORDER #000000/LINE 6.0/X 34.0/Y 32.0/WIDTH 36.0/HEIGHT 49.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 47.0/Y 11.0/WIDTH 10.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 50.0/Y 13.0/WIDTH 4.0/HEIGHT 29.0|TYPE CIRCLE/ALPHA 100/COLOR #003300/BORDER #000000/LINE 5.0/X 52.0/Y 54.0/RADIUS 11.0\r\n" +
                    "ITEM SOUND 2 armor\r\n" +
                    "ITEM PRICE 2 20\r\n" +
                    "ITEM MAX 2 -1\r\n" +
                    "ITEM VPOINTS 2 0\r\n" +
                    "ITEM FLAGS 2 3\r\n" +
                    "ITEM REQANCHORS 2 1,2,3\r\n" +
                    "ITEM MOVE 2 VERSION 1/PRIORITY 4/RANGE 1/FORMATION 1/TRAVERSE 50/CARRY 6,7,8,9,10,11,13,16/COUNT -1/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM RESOLUTION 2 VERSION 1/PRIORITY 3/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 3/EXCEPT /FLAGS 1\r\n" +
                    "ITEM RESOLUTION 2 VERSION 1/PRIORITY 4/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /FLAGS 1\r\n" +
                    "ITEM RESOLUTION 2 VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 1/EXCEPT /FLAGS 129\r\n" +
                    "ITEM STRIKE 2 VERSION 1/PRIORITY 4/MIN 1/MAX 1/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 4,5,20,21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 130\r\n" +
                    "ITEM ID 3 4\r\n" +
                    "ITEM NAME 3 Bomber\r\n" +
                    "ITEM ABBREV 3 BOMBER\r\n" +
                    "ITEM DESC 3 A Bomber flies at altitude and strikes specific targets below.\r\n" +
                    "ITEM HINT 3 BOMBER strikes targets below.\r\n" +
                    "ITEM IMAGE 3 bomber.gif\r\n" +
                    "ITEM VECTORS 3 TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2.0/X 20.0/Y 25.0/WIDTH 9.0/HEIGHT 30.0|TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2.0/X 71.0/Y 25.0/WIDTH 9.0/HEIGHT 30.0|TYPE CIRCLE/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 50.0/Y 21.0/RADIUS 9.0|TYPE CIRCLE/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1.0/X 58.0/Y 9.0/RADIUS 0.0|TYPE RECT/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1.0/X 13.0/Y 41.0/WIDTH 72.0/HEIGHT 6.0|TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 85.0/Y 72.0/POINTS 85.0~72.0,85.0~72.0|TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 89.0/Y 37.0/POINTS 89.0~44.0,86.0~47.0,59.0~47.0,59.0~31.0,84.0~31.0,88.0~34.0,88.0~34.0,89.0~37.0|TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 11.0/Y 37.0/POINTS 11.0~44.0,14.0~47.0,41.0~47.0,41.0~31.0,16.0~31.0,12.0~34.0,12.0~34.0,11.0~37.0|TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 41.0/Y 22.0/WIDTH 18.0/HEIGHT 34.0|TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 2.0/X 46.0/Y 56.0/WIDTH 8.0/HEIGHT 27.0|TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 19.0/Y 40.0/WIDTH 59.0/HEIGHT 4.0|TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2.0/X 49.0/Y 72.0/POINTS 28.0~78.0,29.0~83.0,50.0~83.0,50.0~83.0,49.0~72.0|TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2.0/X 51.0/Y 72.0/POINTS 72.0~78.0,71.0~83.0,50.0~83.0,50.0~83.0,51.0~72.0|TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 38.0/Y 76.0/WIDTH 24.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 46.0/Y 16.0/WIDTH 9.0/HEIGHT 10.0\r\n" +
                    "ITEM SOUND 3 bomber\r\n" +
                    "ITEM PRICE 3 18\r\n" +
                    "ITEM MAX 3 -1\r\n" +
                    "ITEM VPOINTS 3 0\r\n" +
                    "ITEM FLAGS 3 3\r\n" +
                    "ITEM REQANCHORS 3 1,2,3\r\n" +
                    "ITEM MOVE 3 VERSION 1/PRIORITY 4/RANGE 2/FORMATION -1/TRAVERSE 50/CARRY /COUNT 0/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM STRIKE 3 VERSION 1/PRIORITY 4/MIN 0/MAX 0/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 4,5,20,21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 130\r\n" +
                    "ITEM ID 4 5\r\n" +
                    "ITEM NAME 4 Jet\r\n" +
                    "ITEM ABBREV 4 JET\r\n" +
                    "ITEM DESC 4 Scramble your Fighter Jets to confront Bombers or other Jets.\r\n" +
                    "ITEM HINT 4 JET strikes Bombers or Jets.\r\n" +
                    "ITEM IMAGE 4 jet.gif\r\n" +
                    "ITEM VECTORS 4 TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 35.0/Y 70.0/WIDTH 30.0/HEIGHT 14.0|TYPE POLY/ALPHA 100/COLOR #336600/BORDER #000000/LINE 1.0/X 16.0/Y 78.0/POINTS 83.0~79.0,83.0~73.0,58.0~48.0,58.0~37.0,50.0~28.0,50.0~23.0,49.0~23.0,48.0~28.0,41.0~37.0,41.0~49.0,17.0~73.0,17.0~77.0,16.0~78.0|TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1.0/X 40.0/Y 66.0/WIDTH 4.0/HEIGHT 21.0|TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1.0/X 56.0/Y 66.0/WIDTH 4.0/HEIGHT 21.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 76.0/Y 72.0/WIDTH 3.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 21.0/Y 72.0/WIDTH 3.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 45.0/Y 34.0/WIDTH 9.0/HEIGHT 9.0\r\n" +
                    "ITEM SOUND 4 jet\r\n" +
                    "ITEM PRICE 4 10\r\n" +
                    "ITEM MAX 4 -1\r\n" +
                    "ITEM VPOINTS 4 0\r\n" +
                    "ITEM FLAGS 4 3\r\n" +
                    "ITEM REQANCHORS 4 1,2,3\r\n" +
                    "ITEM MOVE 4 VERSION 1/PRIORITY 4/RANGE 3/FORMATION -1/TRAVERSE 50/CARRY /COUNT 0/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM STRIKE 4 VERSION 1/PRIORITY 4/MIN 1/MAX 1/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 4,5/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 2\r\n" +
                    "ITEM ID 5 6\r\n" +
                    "ITEM NAME 5 Short-Range Nuclear Missile\r\n" +
                    "ITEM ABBREV 5 SRNUKE\r\n" +
                    "ITEM DESC 5 A Short-Range Nuke strike will destroy everything except HQ in an adjacent tile.\r\n" +
                    "ITEM HINT 5 SRNUKE wipes out an adjacent hex.\r\n" +
                    "ITEM IMAGE 5 srnuke.gif\r\n" +
                    "ITEM VECTORS 5 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 50.0/WIDTH 18.0/HEIGHT 28.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 49.0/POINTS 60.0~49.0,49.0~35.0,49.0~35.0,40.0~49.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 51.0/WIDTH 8.0/HEIGHT 26.0\r\n" +
                    "ITEM SOUND 5 srnuke\r\n" +
                    "ITEM PRICE 5 15\r\n" +
                    "ITEM MAX 5 -1\r\n" +
                    "ITEM VPOINTS 5 0\r\n" +
                    "ITEM FLAGS 5 5\r\n" +
                    "ITEM REQANCHORS 5 1,2,3\r\n" +
                    "ITEM STRIKE 5 VERSION 1/PRIORITY 5/MIN 1/MAX 1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n" +
                    "ITEM ID 6 7\r\n" +
                    "ITEM NAME 6 Mid-Range Nuclear Missile\r\n" +
                    "ITEM ABBREV 6 MRNUKE\r\n" +
                    "ITEM DESC 6 A Mid-Range Nuke strike will destroy everything except HQ in a tile up to three hexes away.\r\n" +
                    "ITEM HINT 6 MRNUKE wipes out hex up to 3 spaces away.\r\n" +
                    "ITEM IMAGE 6 mrnuke.gif\r\n" +
                    "ITEM VECTORS 6 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 37.0/WIDTH 18.0/HEIGHT 41.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 36.0/POINTS 60.0~36.0,49.0~22.0,49.0~22.0,40.0~36.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 38.0/WIDTH 8.0/HEIGHT 39.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 6 mrnuke\r\n" +
                    "ITEM PRICE 6 20\r\n" +
                    "ITEM MAX 6 -1\r\n" +
                    "ITEM VPOINTS 6 0\r\n" +
                    "ITEM FLAGS 6 5\r\n" +
                    "ITEM REQANCHORS 6 1,2,3\r\n" +
                    "ITEM STRIKE 6 VERSION 1/PRIORITY 5/MIN 1/MAX 3/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n" +
                    "ITEM ID 7 8\r\n" +
                    "ITEM NAME 7 Long-Range Nuclear Missile\r\n" +
                    "ITEM ABBREV 7 LRNUKE\r\n" +
                    "ITEM DESC 7 A Long-Range Nuke strike will destroy everything except HQ in a tile anywhere on the board.\r\n" +
                    "ITEM HINT 7 LRNUKE wipes out any hex.\r\n" +
                    "ITEM IMAGE 7 lrnuke.gif\r\n" +
                    "ITEM VECTORS 7 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 24.0/WIDTH 18.0/HEIGHT 54.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 23.0/POINTS 60.0~23.0,49.0~9.0,49.0~9.0,40.0~23.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 25.0/WIDTH 8.0/HEIGHT 52.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 38.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 7 lrnuke\r\n" +
                    "ITEM PRICE 7 25\r\n" +
                    "ITEM MAX 7 -1\r\n" +
                    "ITEM VPOINTS 7 0\r\n" +
                    "ITEM FLAGS 7 5\r\n" +
                    "ITEM REQANCHORS 7 1,2,3\r\n" +
                    "ITEM STRIKE 7 VERSION 1/PRIORITY 5/MIN 1/MAX -1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n" +
                    "ITEM ID 8 9\r\n" +
                    "ITEM NAME 8 Short-Range Neutron Missile\r\n" +
                    "ITEM ABBREV 8 SRNUTE\r\n" +
                    "ITEM DESC 8 A Short-Range Neutron strike will destroy all Infantry in an adjacent tile.\r\n" +
                    "ITEM HINT 8 SRNUTE wipes out INF in adjacent hex.\r\n" +
                    "ITEM IMAGE 8 srnute.gif\r\n" +
                    "ITEM VECTORS 8 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 50.0/WIDTH 18.0/HEIGHT 28.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 49.0/POINTS 60.0~49.0,49.0~35.0,49.0~35.0,40.0~49.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 51.0/WIDTH 8.0/HEIGHT 26.0\r\n" +
                    "ITEM SOUND 8 srnute\r\n" +
                    "ITEM PRICE 8 3\r\n" +
                    "ITEM MAX 8 -1\r\n" +
                    "ITEM VPOINTS 8 0\r\n" +
                    "ITEM FLAGS 8 5\r\n" +
                    "ITEM REQANCHORS 8 1,2,3\r\n" +
                    "ITEM STRIKE 8 VERSION 1/PRIORITY 6/MIN 1/MAX 1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n" +
                    "ITEM ID 9 10\r\n" +
                    "ITEM NAME 9 Mid-Range Neutron Missile\r\n" +
                    "ITEM ABBREV 9 MRNUTE\r\n" +
                    "ITEM DESC 9 A Mid-Range Neutron strike will destroy all Infantry in a tile up to three hexes away.\r\n" +
                    "ITEM HINT 9 MRNUTE wipes out INF up to 3 spaces away.\r\n" +
                    "ITEM IMAGE 9 mrnute.gif\r\n" +
                    "ITEM VECTORS 9 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 37.0/WIDTH 18.0/HEIGHT 41.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 36.0/POINTS 60.0~36.0,49.0~22.0,49.0~22.0,40.0~36.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 38.0/WIDTH 8.0/HEIGHT 39.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 9 mrnute\r\n" +
                    "ITEM PRICE 9 6\r\n" +
                    "ITEM MAX 9 -1\r\n" +
                    "ITEM VPOINTS 9 0\r\n" +
                    "ITEM FLAGS 9 5\r\n" +
                    "ITEM REQANCHORS 9 1,2,3\r\n" +
                    "ITEM STRIKE 9 VERSION 1/PRIORITY 6/MIN 1/MAX 3/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n" +
                    "ITEM ID 10 11\r\n" +
                    "ITEM NAME 10 Long-Range Neutron Missile\r\n" +
                    "ITEM ABBREV 10 LRNUTE\r\n" +
                    "ITEM DESC 10 A Long-Range Neutron strike will destroy all Infantry in a tile anywhere on the board.\r\n" +
                    "ITEM HINT 10 LRNUTE wipes out INF in any hex.\r\n" +
                    "ITEM IMAGE 10 lrnute.gif\r\n" +
                    "ITEM VECTORS 10 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 24.0/WIDTH 18.0/HEIGHT 54.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 23.0/POINTS 60.0~23.0,49.0~9.0,49.0~9.0,40.0~23.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 25.0/WIDTH 8.0/HEIGHT 52.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 38.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 10 lrnute\r\n" +
                    "ITEM PRICE 10 9\r\n" +
                    "ITEM MAX 10 -1\r\n" +
                    "ITEM VPOINTS 10 0\r\n" +
                    "ITEM FLAGS 10 5\r\n" +
                    "ITEM REQANCHORS 10 1,2,3\r\n" +
                    "ITEM STRIKE 10 VERSION 1/PRIORITY 6/MIN 1/MAX -1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n" +
                    "ITEM ID 11 12\r\n" +
                    "ITEM NAME 11 Tank Trap\r\n" +
                    "ITEM ABBREV 11 TRAP\r\n" +
                    "ITEM DESC 11 A Tank Trap will destroy one incoming tank. Watch out for strategic TT purchases!\r\n" +
                    "ITEM HINT 11 TRAP will destroy 1 incoming ARMOR.\r\n" +
                    "ITEM IMAGE 11 trap.gif\r\n" +
                    "ITEM VECTORS 11 TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 50.0/Y 71.0/POINTS 74.0~48.0,78.0~47.0,78.0~50.0,52.0~75.0,52.0~75.0,50.0~71.0|TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 18.0/Y 51.0/POINTS 42.0~28.0,46.0~27.0,46.0~30.0,20.0~55.0,20.0~55.0,18.0~51.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 3.0/X 22.0/Y 37.0/POINTS 53.0~69.0,55.0~68.0,25.0~36.0,22.0~37.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 31.0/Y 44.0/WIDTH 0.0/HEIGHT 0.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 15.0/Y 43.0/WIDTH 30.0/HEIGHT 3.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 45.0/Y 64.0/WIDTH 30.0/HEIGHT 3.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 55.0/Y 58.0/POINTS 69.0~76.0,72.0~74.0,57.0~55.0,57.0~55.0,55.0~58.0\r\n" +
                    "ITEM SOUND 11 trap\r\n" +
                    "ITEM PRICE 11 10\r\n" +
                    "ITEM MAX 11 -1\r\n" +
                    "ITEM VPOINTS 11 0\r\n" +
                    "ITEM FLAGS 11 3\r\n" +
                    "ITEM REQANCHORS 11 1,2,3\r\n" +
                    "ITEM RESOLUTION 11 VERSION 1/PRIORITY 2/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 3/EXCEPT /FLAGS 17\r\n" +
                    "ITEM ID 12 13\r\n" +
                    "ITEM NAME 12 Patriot Missile\r\n" +
                    "ITEM ABBREV 12 PATRIOT\r\n" +
                    "ITEM DESC 12 A Patriot Missile will launch to destroy an incoming missile or bomber.\r\n" +
                    "ITEM HINT 12 PATRIOT destroy an incoming missile.\r\n" +
                    "ITEM IMAGE 12 patriot.gif\r\n" +
                    "ITEM VECTORS 12 TYPE POLY/ALPHA 100/COLOR #FFFF33/BORDER #FF0008/LINE 1.0/X 44.0/Y 26.0/POINTS 54.0~26.0,49.0~21.0,49.0~21.0,44.0~26.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 44.0/Y 72.0/POINTS 54.0~72.0,60.0~77.0,39.0~77.0,39.0~77.0,44.0~72.0|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 45.0/Y 27.0/WIDTH 8.0/HEIGHT 44.0|TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 45.0/Y 60.0/WIDTH 8.0/HEIGHT 10.0\r\n" +
                    "ITEM SOUND 12 patriot\r\n" +
                    "ITEM PRICE 12 22\r\n" +
                    "ITEM MAX 12 -1\r\n" +
                    "ITEM VPOINTS 12 0\r\n" +
                    "ITEM FLAGS 12 5\r\n" +
                    "ITEM REQANCHORS 12 1,2,3\r\n" +
                    "ITEM COUNTER 12 VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 6,7,8,9,10,11/EXCEPT /FLAGS 512\r\n" +
                    "ITEM ID 13 14\r\n" +
                    "ITEM NAME 13 Missile Defense System\r\n" +
                    "ITEM ABBREV 13 MDS\r\n" +
                    "ITEM DESC 13 A Missile Defense System will defend a tile against three incoming missiles per round.\r\n" +
                    "ITEM HINT 13 MDS destroys 3 missiles per round.\r\n" +
                    "ITEM IMAGE 13 mds.gif\r\n" +
                    "ITEM VECTORS 13 TYPE POLY/ALPHA 100/COLOR #F3FC04/BORDER #000000/LINE 3.0/X 56.0/Y 57.0/POINTS 76.0~29.0,85.0~25.0,84.0~33.0,68.0~56.0,68.0~56.0,56.0~57.0|TYPE POLY/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 1.0/X 29.0/Y 47.0/POINTS 36.0~60.0,38.0~59.0,33.0~46.0,33.0~46.0,29.0~47.0|TYPE RECT/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 2.0/X 14.0/Y 56.0/WIDTH 72.0/HEIGHT 31.0|TYPE CIRCLE/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1.0/X 30.0/Y 42.0/RADIUS 9.0|TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 2.0/X 30.0/Y 42.0/RADIUS 8.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 30.0/Y 39.0/WIDTH 5.0/HEIGHT 5.0|TYPE POLY/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 40.0/Y 68.0/POINTS 40.0~68.0,40.0~68.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 35.0/Y 67.0/WIDTH 0.0/HEIGHT 0.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 63.0/WIDTH 12.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 75.0/WIDTH 12.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 52.0/Y 68.0/WIDTH 12.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 13 mds\r\n" +
                    "ITEM PRICE 13 50\r\n" +
                    "ITEM MAX 13 1\r\n" +
                    "ITEM VPOINTS 13 0\r\n" +
                    "ITEM FLAGS 13 5\r\n" +
                    "ITEM REQANCHORS 13 1,2,3\r\n" +
                    "ITEM COUNTER 13 VERSION 1/PRIORITY 3/SPREAD 3/TTRAVERSE 50/ETRAVERSE 50/TARGETS 6,7,8,9,10,11/EXCEPT /FLAGS 0\r\n" +
                    "ITEM ID 14 15\r\n" +
                    "ITEM NAME 14 Air Defense System\r\n" +
                    "ITEM ABBREV 14 ADS\r\n" +
                    "ITEM DESC 14 An Air Defense System will defend a tile against three incoming bombers or jets per round.\r\n" +
                    "ITEM HINT 14 ADS destroys 3 aircraft per round.\r\n" +
                    "ITEM IMAGE 14 ads.gif\r\n" +
                    "ITEM VECTORS 14 TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2.0/X 72.0/Y 29.0/RADIUS 3.0|TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2.0/X 82.0/Y 39.0/RADIUS 3.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 68.0/Y 28.0/POINTS 74.0~32.0,53.0~53.0,46.0~48.0,69.0~27.0,68.0~28.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 78.0/Y 38.0/POINTS 84.0~42.0,63.0~63.0,56.0~58.0,79.0~37.0,78.0~38.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 57.0/POINTS 26.0~79.0,61.0~79.0,62.0~70.0,62.0~70.0,48.0~57.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 12.0/Y 79.0/WIDTH 31.0/HEIGHT 8.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 78.0/WIDTH 25.0/HEIGHT 9.0|TYPE POLY/ALPHA 100/COLOR #0000CC/BORDER #040404/LINE 2.0/X 29.0/Y 44.0/POINTS 42.0~45.0,48.0~46.0,54.0~52.0,64.0~65.0,67.0~76.0,59.0~75.0,54.0~64.0,40.0~54.0,31.0~52.0,28.0~49.0,29.0~44.0|TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #000000/LINE 1.0/X 55.0/Y 76.0/WIDTH 16.0/HEIGHT 7.0|TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #090909/LINE 1.0/X 20.0/Y 77.0/WIDTH 21.0/HEIGHT 7.0\r\n" +
                    "ITEM SOUND 14 ads\r\n" +
                    "ITEM PRICE 14 45\r\n" +
                    "ITEM MAX 14 1\r\n" +
                    "ITEM VPOINTS 14 0\r\n" +
                    "ITEM FLAGS 14 5\r\n" +
                    "ITEM REQANCHORS 14 1,2,3\r\n" +
                    "ITEM RESOLUTION 14 VERSION 1/PRIORITY 5/SPREAD 3/TTRAVERSE 50/ETRAVERSE 50/TARGETS 4,5/EXCEPT /FLAGS 9\r\n" +
                    "ITEM ID 15 16\r\n" +
                    "ITEM NAME 15 Infantry Transport\r\n" +
                    "ITEM ABBREV 15 TRANS\r\n" +
                    "ITEM DESC 15 An Infantry Transport can transport up to ten (10) men to a tile up to three hexes away.\r\n" +
                    "ITEM HINT 15 TRANS transport 10 INF up to 3 hexes.\r\n" +
                    "ITEM IMAGE 15 trans.gif\r\n" +
                    "ITEM VECTORS 15 TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 3.0/X 28.0/Y 29.0/WIDTH 42.0/HEIGHT 56.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 28.0/Y 50.0/WIDTH 42.0/HEIGHT 6.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 37.0/Y 43.0/WIDTH 23.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 43.0/Y 24.0/WIDTH 14.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 70.0/Y 33.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 70.0/Y 65.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 22.0/Y 65.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 22.0/Y 33.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 34.0/Y 24.0/WIDTH 9.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 57.0/Y 24.0/WIDTH 9.0/HEIGHT 4.0\r\n" +
                    "ITEM SOUND 15 trans\r\n" +
                    "ITEM PRICE 15 16\r\n" +
                    "ITEM MAX 15 -1\r\n" +
                    "ITEM VPOINTS 15 0\r\n" +
                    "ITEM FLAGS 15 5\r\n" +
                    "ITEM REQANCHORS 15 1,2,3\r\n" +
                    "ITEM MOVE 15 VERSION 1/PRIORITY 2/RANGE 3/FORMATION -1/TRAVERSE 50/CARRY 1,2/COUNT 10/RESTRTERRAINS /FLAGS 19\r\n" +
                    "ITEM ID 16 17\r\n" +
                    "ITEM NAME 16 Command Center\r\n" +
                    "ITEM ABBREV 16 CC\r\n" +
                    "ITEM DESC 16 A Command Center provides the player with an extra command per round.\r\n" +
                    "ITEM HINT 16 CC provides extra command per round.\r\n" +
                    "ITEM IMAGE 16 cc.gif\r\n" +
                    "ITEM VECTORS 16 TYPE RECT/ALPHA 100/COLOR #FF6600/BORDER #FF9900/LINE 1.0/X 67.0/Y 15.0/WIDTH 6.0/HEIGHT 14.0|TYPE CIRCLE/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 40.0/Y 34.0/RADIUS 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 27.0/Y 43.0/WIDTH 11.0/HEIGHT 7.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 49.0/WIDTH 0.0/HEIGHT 13.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 24.0/Y 60.0/WIDTH 11.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 64.0/Y 59.0/WIDTH 12.0/HEIGHT 5.0|TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 1.0/X 40.0/Y 34.0/RADIUS 11.0|TYPE RECT/ALPHA 100/COLOR #990099/BORDER #000000/LINE 3.0/X 8.0/Y 64.0/WIDTH 83.0/HEIGHT 24.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 39.0/Y 74.0/WIDTH 22.0/HEIGHT 13.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 16.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 27.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 68.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 79.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 89.0/Y 16.0/WIDTH 0.0/HEIGHT 0.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 28.0/Y 47.0/WIDTH 4.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 67.0/Y 29.0/WIDTH 6.0/HEIGHT 30.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 42.0/Y 32.0/WIDTH 4.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #FFFF00/LINE 1.0/X 67.0/Y 20.0/WIDTH 6.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 16 cc\r\n" +
                    "ITEM PRICE 16 30\r\n" +
                    "ITEM MAX 16 1\r\n" +
                    "ITEM VPOINTS 16 0\r\n" +
                    "ITEM FLAGS 16 5\r\n" +
                    "ITEM REQANCHORS 16 1,2,3\r\n" +
                    "ITEM PRODUCTION 16 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 1/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1,2,3/FLAGS 0\r\n" +
                    "ITEM ID 17 18\r\n" +
                    "ITEM NAME 17 Industry Unit\r\n" +
                    "ITEM ABBREV 17 IU\r\n" +
                    "ITEM DESC 17 An Industry Unit produces two (2) monetary units before the start of each round.\r\n" +
                    "ITEM HINT 17 IU produces $2 each round.\r\n" +
                    "ITEM IMAGE 17 iu.gif\r\n" +
                    "ITEM VECTORS 17 TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 28.0/Y 56.0/WIDTH 45.0/HEIGHT 28.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 36.0/WIDTH 8.0/HEIGHT 19.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 53.0/Y 50.0/WIDTH 9.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 36.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 60.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0\r\n" +
                    "ITEM SOUND 17 iu\r\n" +
                    "ITEM PRICE 17 10\r\n" +
                    "ITEM MAX 17 8\r\n" +
                    "ITEM VPOINTS 17 0\r\n" +
                    "ITEM FLAGS 17 5\r\n" +
                    "ITEM REQANCHORS 17 1,2,3\r\n" +
                    "ITEM PRODUCTION 17 VERSION 1/PRIORITY 4/DIV 2/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1,2,3/FLAGS 0\r\n" +
                    "ITEM ID 18 19\r\n" +
                    "ITEM NAME 18 Industry Complex\r\n" +
                    "IEM ABBREV 18 IC\r\n" +
                    "ITEM DESC 18 An Industry Complex produces ten (10) monetary units before the start of each round.\r\n" +
                    "ITEM HINT 18 IC produces $10 each round.\r\n" +
                    "ITEM IMAGE 18 ic.gif\r\n" +
                    "ITEM VECTORS 18 TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 9.0/Y 44.0/WIDTH 82.0/HEIGHT 33.0|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 28.0/Y 56.0/WIDTH 45.0/HEIGHT 28.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 36.0/WIDTH 8.0/HEIGHT 19.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 53.0/Y 50.0/WIDTH 9.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 36.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 60.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 17.0/Y 16.0/WIDTH 12.0/HEIGHT 25.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 16.0/Y 64.0/WIDTH 6.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 78.0/Y 64.0/WIDTH 6.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 68.0/Y 35.0/WIDTH 12.0/HEIGHT 6.0\r\n" +
                    "ITEM SOUND 18 ic\r\n" +
                    "ITEM PRICE 18 40\r\n" +
                    "ITEM MAX 18 2\r\n" +
                    "ITEM VPOINTS 18 0\r\n" +
                    "ITEM FLAGS 18 5\r\n" +
                    "ITEM REQANCHORS 18 1,2,3\r\n" +
                    "ITEM PRODUCTION 18 VERSION 1/PRIORITY 4/DIV 10/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1,2,3/FLAGS 0\r\n" +
                    "ITEM ID 19 20\r\n" +
                    "ITEM NAME 19 Government Control\r\n" +
                    "ITEM ABBREV 19 GOV\r\n" +
                    "ITEM DESC 19 Establish Government Control to increase resources and range of influence on the board.\r\n" +
                    "ITEM HINT 19 GOV produces 1 INF each round.\r\n" +
                    "ITEM IMAGE 19 gov.gif\r\n" +
                    "ITEM VECTORS 19 TYPE POLY/ALPHA 100/COLOR #030303/BORDER #000000/LINE 1.0/X 41.0/Y 28.0/POINTS 73.0~28.0,76.0~33.0,80.0~36.0,83.0~39.0,82.0~55.0,73.0~55.0,69.0~52.0,41.0~50.0,41.0~50.0,41.0~28.0|TYPE POLY/ALPHA 100/COLOR #FCFC01/BORDER #000000/LINE 2.0/X 39.0/Y 25.0/POINTS 71.0~25.0,74.0~30.0,78.0~33.0,81.0~36.0,80.0~52.0,71.0~52.0,67.0~49.0,39.0~47.0,39.0~47.0,39.0~25.0|TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1.0/X 40.0/Y 36.0/WIDTH 27.0/HEIGHT 3.0|TYPE RECT/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 1.0/X 43.0/Y 29.0/WIDTH 4.0/HEIGHT 17.0|TYPE RECT/ALPHA 100/COLOR #339900/BORDER #339900/LINE 1.0/X 51.0/Y 29.0/WIDTH 5.0/HEIGHT 18.0|TYPE RECT/ALPHA 100/COLOR #0000FF/BORDER #0000FF/LINE 1.0/X 41.0/Y 26.0/WIDTH 26.0/HEIGHT 2.0|TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1.0/X 64.0/Y 38.0/WIDTH 14.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 24.0/WIDTH 4.0/HEIGHT 61.0\r\n" +
                    "ITEM SOUND 19 gov\r\n" +
                    "ITEM PRICE 19 4\r\n" +
                    "ITEM MAX 19 1\r\n" +
                    "ITEM VPOINTS 19 0\r\n" +
                    "ITEM FLAGS 19 259\r\n" +
                    "ITEM REQANCHORS 19 1,2,3\r\n" +
                    "ITEM PRODUCTION 19 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 0/CORR 0/ITEM 2/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "ITEM ID 20 21\r\n" +
                    "ITEM NAME 20 Correspondence\r\n" +
                    "ITEM ABBREV 20 CORR\r\n" +
                    "ITEM DESC 20 Correspondence sends a secret message to another player.\r\n" +
                    "ITEM HINT 20 CORR sends a secret message.\r\n" +
                    "ITEM IMAGE 20 corr.gif\r\n" +
                    "ITEM VECTORS 20 TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 3.0/X 23.0/Y 20.0/WIDTH 53.0/HEIGHT 60.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 35.0/Y 30.0/WIDTH 29.0/HEIGHT 2.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 35.0/Y 43.0/WIDTH 29.0/HEIGHT 2.0\r\n" +
                    "ITEM SOUND 20 corr\r\n" +
                    "ITEM PRICE 20 1\r\n" +
                    "ITEM MAX 20 -1\r\n" +
                    "ITEM VPOINTS 20 0\r\n" +
                    "ITEM FLAGS 20 3\r\n" +
                    "ITEM PRODUCTION 20 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 0/CORR 1/ITEM 0/ITEMCOUNT 0/BANCHORS /FLAGS 640\r\n" +
                    "ITEM ID 21 22\r\n" +
                    "ITEM NAME 21 Foreign Aid\r\n" +
                    "ITEM ABBREV 21 AID\r\n" +
                    "ITEM DESC 21 Foreign Aid to another player may stave off your own defeat.\r\n" +
                    "ITEM HINT 21 AID sends funds to another player.\r\n" +
                    "ITEM IMAGE 21 aid.gif\r\n" +
                    "ITEM VECTORS 21 TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 30.0/Y 43.0/POINTS 16.0~30.0,22.0~28.0,25.0~23.0,38.0~23.0,44.0~30.0,39.0~39.0,42.0~42.0,52.0~42.0,63.0~46.0,73.0~53.0,76.0~63.0,76.0~71.0,74.0~79.0,65.0~86.0,59.0~89.0,37.0~88.0,28.0~85.0,17.0~85.0,13.0~78.0,15.0~68.0,16.0~63.0,24.0~57.0,26.0~52.0,29.0~46.0,30.0~43.0|TYPE POLY/ALPHA 100/COLOR #33CC00/BORDER #000000/LINE 3.0/X 38.0/Y 40.0/POINTS 24.0~27.0,30.0~25.0,33.0~20.0,46.0~20.0,52.0~27.0,47.0~36.0,50.0~39.0,60.0~39.0,71.0~43.0,81.0~50.0,84.0~60.0,84.0~68.0,82.0~76.0,73.0~83.0,67.0~86.0,45.0~85.0,36.0~82.0,25.0~82.0,21.0~75.0,23.0~65.0,24.0~60.0,32.0~54.0,34.0~49.0,37.0~43.0,38.0~40.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1.0/X 50.0/Y 86.0/POINTS 48.0~86.0,34.0~81.0,22.0~81.0,19.0~75.0,21.0~65.0,22.0~59.0,30.0~53.0,33.0~45.0,35.0~39.0,37.0~54.0,45.0~62.0,42.0~70.0,50.0~74.0,43.0~79.0,48.0~82.0,50.0~86.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 49.0/Y 76.0/POINTS 49.0~80.0,49.0~85.0,49.0~90.0,50.0~92.0,47.0~94.0,55.0~96.0,67.0~97.0,77.0~93.0,77.0~89.0,75.0~85.0,76.0~80.0,75.0~78.0,76.0~74.0,72.0~70.0,63.0~69.0,51.0~71.0,49.0~76.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 2.0/X 66.0/Y 40.0/POINTS 78.0~46.0,83.0~53.0,85.0~62.0,81.0~78.0,76.0~82.0,67.0~86.0,76.0~73.0,76.0~66.0,76.0~59.0,76.0~51.0,66.0~43.0,66.0~43.0,66.0~40.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1.0/X 30.0/Y 21.0/POINTS 27.0~23.0,22.0~25.0,34.0~38.0,41.0~35.0,35.0~30.0,40.0~23.0,32.0~25.0,32.0~25.0,30.0~21.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 38.0/Y 40.0/POINTS 48.0~34.0,51.0~36.0,33.0~45.0,35.0~40.0|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 88.0/POINTS 51.0~92.0,59.0~93.0,66.0~93.0,72.0~92.0,75.0~88.0,72.0~86.0,61.0~88.0,52.0~88.0|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 83.0/POINTS 51.0~87.0,59.0~88.0,66.0~88.0,72.0~87.0,75.0~83.0,72.0~81.0,61.0~83.0,52.0~83.0|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 78.0/POINTS 51.0~82.0,59.0~83.0,66.0~83.0,72.0~82.0,75.0~78.0,72.0~76.0,61.0~78.0,52.0~78.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 1.0/X 52.0/Y 78.0/POINTS 57.0~79.0,67.0~79.0,73.0~76.0,73.0~73.0,61.0~72.0,53.0~74.0,51.0~75.0,51.0~75.0,52.0~78.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 65.0/Y 73.0/WIDTH 5.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 68.0/Y 80.0/WIDTH 4.0/HEIGHT 1.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 63.0/Y 85.0/WIDTH 8.0/HEIGHT 1.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 65.0/Y 90.0/WIDTH 6.0/HEIGHT 1.0\r\n" +
                    "ITEM SOUND 21 aid\r\n" +
                    "ITEM PRICE 21 1\r\n" +
                    "ITEM MAX 21 -1\r\n" +
                    "ITEM VPOINTS 21 0\r\n" +
                    "ITEM FLAGS 21 5\r\n" +
                    "ITEM PRODUCTION 21 VERSION 1/PRIORITY 4/DIV 1/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1/FLAGS 512\r\n" +
                    "TERRAIN ID 0 0\r\n" +
                    "TERRAIN NAME 0 FIELD\r\n" +
                    "TERRAIN PATTERN 0 true\r\n" +
                    "STARTPOINT TILE 0 22\r\n" +
                    "STARTPOINT COLORNAME 0 BLUE\r\n" +
                    "STARTPOINT COLOR 0 #0038B8\r\n" +
                    "STARTPOINT PLAYER 0 \r\n" +
                    "STARTPOINT FLAGS 0 0\r\n" +
                    "STARTPOINT PRODUCTION 0 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "STARTPOINT TILE 1 29\r\n" +
                    "STARTPOINT COLORNAME 1 RED\r\n" +
                    "STARTPOINT COLOR 1 #CE1126\r\n" +
                    "STARTPOINT PLAYER 1 \r\n" +
                    "STARTPOINT FLAGS 1 0\r\n" +
                    "STARTPOINT PRODUCTION 1 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "STARTPOINT TILE 2 36\r\n" +
                    "STARTPOINT COLORNAME 2 GREEN\r\n" +
                    "STARTPOINT COLOR 2 #006600\r\n" +
                    "STARTPOINT PLAYER 2 \r\n" +
                    "STARTPOINT FLAGS 2 0\r\n" +
                    "STARTPOINT PRODUCTION 2 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "NEUTRAL TILE -1\r\n" +
                    "NEUTRAL COLORNAME BLACK\r\n" +
                    "NEUTRAL COLOR #000000\r\n" +
                    "NEUTRAL PLAYER \r\n" +
                    "NEUTRAL FLAGS 0\r\n" +
                    "BOARD START\r\n" +
                    "VERSION 1.1\r\n" +
                    "BOARD ID 31\r\n" +
                    "BOARD NAME Triple Big\r\n" +
                    "BOARD VERSION 0\r\n" +
                    "BOARD PUBLISHED false\r\n" +
                    "BOARD PRICE 0\r\n" +
                    "HEX Rozz, 0:0/0\r\n" +
                    "HEX R1, 0:-1/0\r\n" +
                    "HEX R2, 1:0/0\r\n" +
                    "HEX R3, 1:1/0\r\n" +
                    "HEX R4, 0:1/0\r\n" +
                    "HEX R5, -1:1/0\r\n" +
                    "HEX R6, -1:0/0\r\n" +
                    "HEX Stark, -2:-2/0\r\n" +
                    "HEX S1, -2:-3/0\r\n" +
                    "HEX S2, -1:-2/0\r\n" +
                    "HEX S3, -1:-1/0\r\n" +
                    "HEX S4, -2:-1/0\r\n" +
                    "HEX S5, -3:-1/0\r\n" +
                    "HEX S6, -3:-2/0\r\n" +
                    "HEX Trell, 1:-2/0\r\n" +
                    "HEX T1, 1:-3/0\r\n" +
                    "HEX T2, 2:-3/0\r\n" +
                    "HEX T3, 2:-2/0\r\n" +
                    "HEX T4, 1:-1/0\r\n" +
                    "HEX T5, 0:-2/0\r\n" +
                    "HEX T6, 0:-3/0\r\n" +
                    "HEX Axia, -5:-3/0\r\n" +
                    "HEX A1, -5:-4/0\r\n" +
                    "HEX A2, -4:-4/0\r\n" +
                    "HEX A3, -4:-3/0\r\n" +
                    "HEX A4, -5:-2/0\r\n" +
                    "HEX A5, -6:-3/0\r\n" +
                    "HEX A6, -6:-4/0\r\n" +
                    "HEX Braxx, 4:-4/0\r\n" +
                    "HEX B1, 4:-5/0\r\n" +
                    "HEX B2, 5:-4/0\r\n" +
                    "HEX B3, 5:-3/0\r\n" +
                    "HEX B4, 4:-3/0\r\n" +
                    "HEX B5, 3:-3/0\r\n" +
                    "HEX B6, 3:-4/0\r\n" +
                    "HEX Crull, 0:3/0\r\n" +
                    "HEX C1, 0:2/0\r\n" +
                    "HEX C2, 1:3/0\r\n" +
                    "HEX C3, 1:4/0\r\n" +
                    "HEX C4, 0:4/0\r\n" +
                    "HEX C5, -1:4/0\r\n" +
                    "HEX C6, -1:3/0\r\n" +
                    "LINKS Rozz~R1,Rozz~R2,Rozz~R3,Rozz~R4,Rozz~R5,Rozz~R6,R1~R2,R1~R6,R1~S3,R1~T5,R1~T4,R2~R3,R2~T4,R3~R4,R4~R5,R4~C1,R5~R6,R6~S4,R6~S3,Stark~S1,Stark~S2,Stark~S3,Stark~S4,Stark~S5,Stark~S6,S1~S2,S1~S6,S2~S3,S2~T6,S2~T5,S3~S4,S3~T5,S4~S5,S5~S6,S6~A3,Trell~T1,Trell~T2,Trell~T3,Trell~T4,Trell~T5,Trell~T6,T1~T2,T1~T6,T2~T3,T2~B5,T3~T4,T4~T5,T5~T6,Axia~A1,Axia~A2,Axia~A3,Axia~A4,Axia~A5,Axia~A6,A1~A2,A1~A6,A2~A3,A3~A4,A4~A5,A5~A6,Braxx~B1,Braxx~B2,Braxx~B3,Braxx~B4,Braxx~B5,Braxx~B6,B1~B2,B1~B6,B2~B3,B3~B4,B4~B5,B5~B6,Crull~C1,Crull~C2,Crull~C3,Crull~C4,Crull~C5,Crull~C6,C1~C2,C1~C6,C2~C3,C3~C4,C4~C5,C5~C6\r\n" +
                    "HEXLIST 0,0,0,-1,1,0,1,1,0,1,-1,1,-1,0,-2,-2,-2,-3,-1,-2,-1,-1,-2,-1,-3,-1,-3,-2,1,-2,1,-3,2,-3,2,-2,1,-1,0,-2,0,-3,-5,-3,-5,-4,-4,-4,-4,-3,-5,-2,-6,-3,-6,-4,4,-4,4,-5,5,-4,5,-3,4,-3,3,-3,3,-4,0,3,0,2,1,3,1,4,0,4,-1,4,-1,3\r\n" +
                    "HEXSHADOWLIST 0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4\r\n" +
                    "BACKGROUNDCOLOR #66aaff\r\n" +
                    "HIGHLIGHTCOLOR #ffffaa\r\n" +
                    "BOARD END\r\n" +
                    "STARTPIECES \r\n" +
                    "END\r\n" +
                    ""
            );
            // The scenario is set before any player joins. The second argument of addPlayer runs 0
            // to 2, matching the three start points the scenario declares (STARTPOINTS 3, entries
            // 0, 1 and 2).
            game.setScenario(scene);
            // Start point 0 is BLUE, 1 is RED and 2 is GREEN. So tom takes BLUE, alex takes RED
            // and phil takes GREEN.
            game.addPlayer(tom, 0);
            // Alex at seat 1 readies last in every round below.
            game.addPlayer(alex, 1);
            // Phil at seat 2 is the last of the three seats the scenario declares.
            game.addPlayer(phil, 2);
            // Orders are only played after start. Every play call below assumes the game is
            // running with all three players seated.
            game.start();

            // Move the King to A1.
            game.getPlayer("Tom").play("M:KING->A1");
            // Produce a TRANS.
            game.getPlayer("Phil").play("P:TRANS");
            // Produce a Long-Range Nuke.
            game.getPlayer("Alex").play("P:LRNUKE");
            // End turns.
            game.getPlayer("Tom").setReady();
            // Each round's orders take effect only when every player still in the game has called
            // setReady. The assertions after each batch of setReady calls depend on the round
            // having resolved by then.
            game.getPlayer("Phil").setReady();
            // Alex readies last here. The KING move and both productions are expected to be
            // applied once this call returns.
            game.getPlayer("Alex").setReady();
            // Test.
            assertEquals("Tom should have two commands.", 2, game.getPlayer("Tom").determineCommandCount());
            // A1 is expected to hold exactly one piece, the moved KING. The KING's MOVE has RANGE
            // 1, so A1 must be one link from where it started; A1 links to Axia, A2 and A6.
            assertEquals("There should be an KING at A1.", 1, game.getScenario().getBoard().getTile("A1").getPieces().length);
            // Produce INF.
            game.getPlayer("Tom").play("P:INF");
            // Tom and Phil both order an INF in the same round that Alex's nuke lands. The outcome
            // asserted below is checked after all three orders resolve together.
            game.getPlayer("Phil").play("P:INF");
            // Strike A1 with the nuke.
            game.getPlayer("Alex").play("S:LRNUKE->A1");
            // End turns.
            game.getPlayer("Tom").setReady();
            // All three players still ready here. Tom's defeat only shows up once this round
            // resolves.
            game.getPlayer("Phil").setReady();
            // This last setReady triggers the round in which the LRNUKE hits A1 while Tom's KING
            // is there.
            game.getPlayer("Alex").setReady();
            // Test to ensure everything is gone.
            assertEquals("There should be nothing in Axia.", 0, game.getScenario().getBoard().getTile("Axia").getPieces().length);
            // The LRNUKE STRIKE lists only ids 21 and 22 under EXCEPT, which are CORR and AID. The
            // KING (id 1) is therefore in scope, and A1 is expected to be wiped. Its MAX -1 is the
            // only range value the strike carries, and A1 is far from any start but still hit.
            assertEquals("There should nothing in A1.", 0, game.getScenario().getBoard().getTile("A1").getPieces().length);
            // Flag 1 marks a win, flag 4 a defeat.
            assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
            // Phil still holds his KING, whose VPOINTS entry is 1. The expected total here is 0,
            // so holding the KING is not counted as a point.
            assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
            // Tom's only KING (VPOINTS 1, MAX 1 so he cannot own another) is gone, and the
            // expected total is -1.
            assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
            // Losing the KING alone is expected to set the defeat flag. Tom still gave an INF
            // order this round, and that order does not keep him in the game.
            assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(Player.DEFEATED));
            // Two players are still undefeated, so the game must go on. Every round after this one
            // is readied by Phil and Alex only.
            assertFalse("Game should not be over.", game.isOver());
            // Send the TRANS carrying INF and the KING to Rozz and produce an INF.
            game.getPlayer("Phil").play("M:TRANS+INF,KING @ Crull -> Rozz");
            // Phil's move just above sends the TRANS from Crull to Rozz. The path is Crull to C1
            // to R4 to Rozz, three links, exactly the TRANS MOVE RANGE of 3. Its CARRY list 1,2
            // names the KING and INF ids, which is why both may ride along.
            game.getPlayer("Alex").play("P:INF");
            // Tom is defeated and no longer readies. The round is expected to resolve with only
            // the two remaining players ready.
            game.getPlayer("Phil").setReady();
            // Once this round resolves, Rozz should hold three pieces: the TRANS, the carried INF
            // and the carried KING.
            game.getPlayer("Alex").setReady();
            // Test to ensure all is in place.
            assertEquals("There should be three pieces at Rozz.", 3, game.getScenario().getBoard().getTile("Rozz").getPieces().length);
            // Send TRANS+KING to Trell and move an INF to B5.
            game.getPlayer("Phil").play("M:TRANS+KING @ Rozz -> Trell");
            // The TRANS now carries only the KING. The INF dropped at Rozz stays behind, leaving
            // two pieces at Trell. Rozz to Trell takes three links, for example Rozz to R1 to T4
            // to Trell, which is still within RANGE 3.
            game.getPlayer("Alex").play("M:INF -> B5");
            // Still only two players ready each round from here on.
            game.getPlayer("Phil").setReady();
            // Alex's INF moves with RANGE 1, so B5 must be one link from wherever that INF stood.
            // B5 links to Braxx, B4, B6 and T2.
            game.getPlayer("Alex").setReady();
            // Test.
            assertEquals("There should be two pieces at Trell.", 2, game.getScenario().getBoard().getTile("Trell").getPieces().length);
            // The single piece at B5 is Alex's INF. T2 also links to B5, which sets up the final
            // move.
            assertEquals("There should be one piece at B5.", 1, game.getScenario().getBoard().getTile("B5").getPieces().length);
            // Next round, move KING to T2.
            // At the same time, deploy more INF at B5.
            game.getPlayer("Phil").play("M:KING @ Trell -> T2");
            // Unlike the earlier untargeted P:INF, this production names a destination. The new
            // INF is expected to appear at B5 directly, bringing it to two pieces.
            game.getPlayer("Alex").play("P:INF -> B5");
            // The KING leaves the TRANS behind. Trell links directly to T2, one step, within the
            // KING's RANGE of 1.
            game.getPlayer("Phil").setReady();
            // This round puts Phil's KING on T2, one link away from Alex's two INF at B5.
            game.getPlayer("Alex").setReady();
            // Test.
            assertEquals("There should be one piece at T2.", 1, game.getScenario().getBoard().getTile("T2").getPieces().length);
            // B5 holds both of Alex's INF. One arrived by the earlier move and one by the targeted
            // production.
            assertEquals("There should two pieces at B5.", 2, game.getScenario().getBoard().getTile("B5").getPieces().length);
            // Move the KING into B5, where it is lost and the game ends.
            game.getPlayer("Phil").play("M:KING @ T2 -> B5");
            // This INF names no destination. The test expects it not to land at B5, which is why
            // B5 still counts two below.
            game.getPlayer("Alex").play("P:INF");
            // The KING moves T2 to B5, a single link, into a tile held by two enemy INF. Each INF
            // carries a RESOLUTION entry whose TARGETS list is 1, the KING's id.
            game.getPlayer("Phil").setReady();
            // Alex readies last. This resolution is expected to remove Phil's KING and end the
            // game.
            game.getPlayer("Alex").setReady();
            // Print log.
            System.out.println(game.getScenario().getBoard());
            // Rounds are walked in the order getRounds returns them. The posts field is read
            // directly, one line per post.
            for (Round r : game.getRounds()) {
                // An empty posts list prints nothing for that round.
                for (String p : r.posts) {
                    // Prints each post on its own line.
                    System.out.println(p);
                }
            }
            // Test.
            assertEquals("There should two pieces at B5.", 2, game.getScenario().getBoard().getTile("B5").getPieces().length);
            // Only Alex's two INF remain at B5. The entering KING is expected to be gone and not
            // to have destroyed anything.
            assertEquals("Phil should have -1 victory point.", -1, game.getPlayer("Phil").getVictoryPoints());
            // As with Tom earlier, losing the single KING (VPOINTS 1) is expected to give -1.
            assertTrue("Phil should be defeated.", game.getPlayer("Phil").getFlag(Player.DEFEATED));
            // Alex is the last player with a KING and is expected to carry the win flag. No
            // victory points are asserted for Alex.
            assertTrue("Alex should have won.", game.getPlayer("Alex").getFlag(Player.VICTOR));
            // With one undefeated player left, the game must report itself over. Earlier, with two
            // left, it was not.
            assertTrue("Game should be over.", game.isOver());
        } catch (Exception rex) {
            // getMessage may be null, so this line can print "EXCEPTION: null". The stack trace is
            // not printed.
            System.out.println("EXCEPTION: " + rex.getMessage());
            // fail turns the exception into a test failure carrying the same message, or no
            // message if it was null.
            fail(rex.getMessage());
        }
    }

/**
 * Runs a scripted regicide game from a manually parsed scenario and checks
 * piece counts on the board.
 */

    /**
     * Scripts seven rounds of a three-player game in which every player's TRANS and KING end up on
     * T5 together, then checks the piece counts at T5 and T1 after each contested round. Each
     * round is a batch of play(String) orders followed by one game.play() call, and the board is
     * only read after that call.
     */
    public void testRegicide_ManualParse_VyingForTransport()
    {
        // Any exception from parsing, setup or a round becomes a test failure with the exception's
        // message.
        try
        {
            // The first constructor argument is the string that getPlayer is later called with, so
            // the names here and in the orders below must match exactly.
            Member mem1 = new Member("Tom", "test");
            // Alex is the name for seat 1 in every order below.
            Member mem2 = new Member("Alex", "test");
            // Phil is the name for seat 2.
            Member mem3 = new Member("Phil", "test");
            // The scenario is kept inline and its lines end in "\r\n". ITEMS 22 matches the item
            // blocks indexed 0 to 21, and STARTPOINTS 3 matches the three players seated below. In
            // "ITEM ID 0 1" the first number is the index shared by that item's other lines. The
            // second number is the ID that lists such as CARRY and TARGETS use. TRANS (index 15)
            // has a MOVE line with RANGE 3, CARRY 1,2 and COUNT 10, and KING has ID 1.
            String scenario = "ROZZ EXPORT SCENARIO VERSION 1.0\r\n" +
                    "# Copyright 2012-2016 by Alex Sample and Example Games, Inc.\r\n" +
                    "# All rights reserved.\r\n" +
                    "SCENARIO NAME REGICIDE BATTLEGROUND BY ALEX\r\n" +
                    "SCENARIO ID 0\r\n" +
                    "SCENARIO DESC Instead of a Headquarters, you have a mobile Commander (KING). Protect him at all cost!\r\n" +
                    "SCENARIO VERSION 0\r\n" +
                    "SCENARIO OBJECTIVE Destroy enemy KINGs to win.\r\n" +
                    "SCENARIO IMAGE default.gif\r\n" +
                    "SCENARIO $SINGLE rozz\r\n" +
                    "SCENARIO $PLURAL rozz\r\n" +
                    "SCENARIO $SYMBOL $\r\n" +
                    "SCENARIO PUBLISHED false\r\n" +
                    "SCENARIO PRICE 0\r\n" +
                    "SCENARIO ITEMS 22\r\n" +
                    "SCENARIO TERRAINS 1\r\n" +
                    "SCENARIO STARTPOINTS 3\r\n" +
                    "SCENARIO FLAGS 196\r\n" +
                    "ITEM ID 0 1\r\n" +
                    "ITEM NAME 0 King\r\n" +
                    "ITEM ABBREV 0 KING\r\n" +
                    "ITEM DESC 0 Your King must defended or you are out of the game.\r\n" +
                    "ITEM HINT 0 Kill opposing KINGs to win.\r\n" +
                    "ITEM IMAGE 0 hq.gif\r\n" +
                    "ITEM VECTORS 0 TYPE POLY/ALPHA 100/COLOR #684D05/BORDER #000000/LINE 1.0/X 75.0/Y 63.0/POINTS 74.0~69.0,78.0~72.0,79.0~68.0,83.0~71.0,88.0~69.0,89.0~66.0,86.0~63.0,76.0~58.0,76.0~58.0,75.0~63.0|TYPE POLY/ALPHA 100/COLOR #684D05/BORDER #000000/LINE 1.0/X 25.0/Y 72.0/POINTS 26.0~78.0,22.0~81.0,21.0~77.0,17.0~80.0,12.0~78.0,11.0~75.0,14.0~72.0,24.0~67.0,24.0~67.0,25.0~72.0|TYPE POLY/ALPHA 100/COLOR #034305/BORDER #000000/LINE 1.0/X 25.0/Y 48.0/POINTS 19.0~68.0,27.0~74.0,34.0~58.0,35.0~94.0,63.0~93.0,68.0~54.0,72.0~66.0,83.0~62.0,72.0~46.0,72.0~46.0,25.0~48.0|TYPE POLY/ALPHA 100/COLOR #C7C76F/BORDER #000000/LINE 4.0/X 33.0/Y 21.0/POINTS 29.0~33.0,37.0~44.0,60.0~44.0,65.0~31.0,62.0~20.0,62.0~20.0,33.0~21.0|TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 54.0/Y 26.0/POINTS 60.0~30.0,61.0~32.0,53.0~35.0,59.0~31.0,59.0~31.0,54.0~26.0|TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 40.0/Y 27.0/POINTS 46.0~25.0,51.0~25.0,51.0~26.0,51.0~26.0,40.0~27.0|TYPE POLY/ALPHA 100/COLOR #898906/BORDER #000000/LINE 1.0/X 55.0/Y 23.0/POINTS 59.0~23.0,61.0~24.0,59.0~25.0,59.0~25.0,55.0~23.0|TYPE POLY/ALPHA 100/COLOR #FDFDF6/BORDER #000000/LINE 3.0/X 30.0/Y 37.0/POINTS 24.0~39.0,19.0~48.0,34.0~54.0,53.0~55.0,59.0~51.0,78.0~48.0,71.0~38.0,63.0~38.0,56.0~44.0,43.0~41.0,32.0~39.0,32.0~39.0,30.0~37.0|TYPE CIRCLE/ALPHA 100/COLOR #F8F6FD/BORDER #000000/LINE 1.0/X 48.0/Y 29.0/RADIUS 2.0|TYPE CIRCLE/ALPHA 100/COLOR #F8F6FD/BORDER #000000/LINE 1.0/X 60.0/Y 27.0/RADIUS 2.0|TYPE RECT/ALPHA 100/COLOR #040300/BORDER #000000/LINE 1.0/X 53.0/Y 55.0/WIDTH 2.0/HEIGHT 29.0|TYPE POLY/ALPHA 100/COLOR #996600/BORDER #000000/LINE 1.0/X 48.0/Y 22.0/POINTS 40.0~27.0,40.0~20.0,35.0~31.0,33.0~21.0,29.0~33.0,24.0~31.0,35.0~18.0,62.0~20.0,65.0~22.0,64.0~25.0,57.0~20.0,57.0~20.0,48.0~22.0|TYPE POLY/ALPHA 100/COLOR #DFE608/BORDER #000000/LINE 3.0/X 28.0/Y 22.0/POINTS 65.0~22.0,65.0~6.0,56.0~13.0,53.0~6.0,47.0~13.0,42.0~6.0,38.0~13.0,29.0~6.0,29.0~22.0\r\n" +
                    "ITEM SOUND 0 hq\r\n" +
                    "ITEM PRICE 0 1\r\n" +
                    "ITEM MAX 0 1\r\n" +
                    "ITEM VPOINTS 0 1\r\n" +
                    "ITEM FLAGS 0 514\r\n" +
                    "ITEM MOVE 0 VERSION 1/PRIORITY 4/RANGE 1/FORMATION 1/TRAVERSE 50/CARRY /COUNT 0/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM PRODUCTION 0 VERSION 1/PRIORITY 4/DIV 5/COMMANDS 2/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS /FLAGS 0\r\n" +
                    "ITEM ID 1 2\r\n" +
                    "ITEM NAME 1 Infantry Division\r\n" +
                    "ITEM ABBREV 1 INF\r\n" +
                    "ITEM DESC 1 Infantry divisions are your primary occupying forces.\r\n" +
                    "ITEM HINT 1 INF occupy territory.\r\n" +
                    "ITEM IMAGE 1 inf.gif\r\n" +
                    "ITEM VECTORS 1 TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 42.0/Y 48.0/WIDTH 8.0/HEIGHT 38.0|TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1.0/X 45.0/Y 48.0/WIDTH 9.0/HEIGHT 36.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 35.0/Y 45.0/WIDTH 16.0/HEIGHT 9.0|TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1.0/X 62.0/Y 49.0/RADIUS 4.0|TYPE RECT/ALPHA 100/COLOR #040404/BORDER #000000/LINE 1.0/X 44.0/Y 83.0/WIDTH 17.0/HEIGHT 4.0|TYPE POLY/ALPHA 100/COLOR #006600/BORDER #000000/LINE 1.0/X 54.0/Y 38.0/POINTS 54.0~38.0,54.0~38.0|TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1.0/X 48.0/Y 40.0/RADIUS 6.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #000000/LINE 2.0/X 56.0/Y 37.0/POINTS 43.0~38.0,42.0~41.0,39.0~41.0,39.0~34.0,43.0~31.0,46.0~29.0,51.0~30.0,52.0~32.0,52.0~32.0,56.0~37.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 54.0/Y 44.0/WIDTH 30.0/HEIGHT 3.0|TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1.0/X 37.0/Y 46.0/WIDTH 22.0/HEIGHT 6.0\r\n" +
                    "ITEM SOUND 1 inf\r\n" +
                    "ITEM PRICE 1 1\r\n" +
                    "ITEM MAX 1 -1\r\n" +
                    "ITEM VPOINTS 1 0\r\n" +
                    "ITEM FLAGS 1 3\r\n" +
                    "ITEM REQANCHORS 1 1,2,3\r\n" +
                    "ITEM MOVE 1 VERSION 1/PRIORITY 4/RANGE 1/FORMATION -1/TRAVERSE 50/CARRY 6,7,8,9,10,11,13,16/COUNT -1/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM RESOLUTION 1 VERSION 1/PRIORITY 5/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /FLAGS 1\r\n" +
                    "ITEM RESOLUTION 1 VERSION 1/PRIORITY 6/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 12/EXCEPT /FLAGS 2\r\n" +
                    "ITEM RESOLUTION 1 VERSION 1/PRIORITY 7/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 1/EXCEPT /FLAGS 129\r\n" +
                    "ITEM ID 2 3\r\n" +
                    "ITEM NAME 2 Armored Division\r\n" +
                    "ITEM ABBREV 2 ARMOR\r\n" +
                    "ITEM DESC 2 Armored divisions are secondary occupying forces. They can fortify your positions, either offensively or defensively.\r\n" +
                    "ITEM HINT 2 ARMOR occupy, attack INF, and strike.\r\n" +
                    "ITEM IMAGE 2 armor.gif\r\n" +
                    "ITEM VECTORS 2 TYPE RECT/ALPHA 100/COLOR #006600/BORDER #000000/LINE 6.0/X 34.0/Y 32.0/WIDTH 36.0/HEIGHT 49.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 47.0/Y 11.0/WIDTH 10.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 50.0/Y 13.0/WIDTH 4.0/HEIGHT 29.0|TYPE CIRCLE/ALPHA 100/COLOR #003300/BORDER #000000/LINE 5.0/X 52.0/Y 54.0/RADIUS 11.0\r\n" +
                    "ITEM SOUND 2 armor\r\n" +
                    "ITEM PRICE 2 20\r\n" +
                    "ITEM MAX 2 -1\r\n" +
                    "ITEM VPOINTS 2 0\r\n" +
                    "ITEM FLAGS 2 3\r\n" +
                    "ITEM REQANCHORS 2 1,2,3\r\n" +
                    "ITEM MOVE 2 VERSION 1/PRIORITY 4/RANGE 1/FORMATION 1/TRAVERSE 50/CARRY 6,7,8,9,10,11,13,16/COUNT -1/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM RESOLUTION 2 VERSION 1/PRIORITY 3/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 3/EXCEPT /FLAGS 1\r\n" +
                    "ITEM RESOLUTION 2 VERSION 1/PRIORITY 4/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /FLAGS 1\r\n" +
                    "ITEM RESOLUTION 2 VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 1/EXCEPT /FLAGS 129\r\n" +
                    "ITEM STRIKE 2 VERSION 1/PRIORITY 4/MIN 1/MAX 1/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 4,5,20,21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 130\r\n" +
                    "ITEM ID 3 4\r\n" +
                    "ITEM NAME 3 Bomber\r\n" +
                    "ITEM ABBREV 3 BOMBER\r\n" +
                    "ITEM DESC 3 A Bomber flies at altitude and strikes specific targets below.\r\n" +
                    "ITEM HINT 3 BOMBER strikes targets below.\r\n" +
                    "ITEM IMAGE 3 bomber.gif\r\n" +
                    "ITEM VECTORS 3 TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2.0/X 20.0/Y 25.0/WIDTH 9.0/HEIGHT 30.0|TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2.0/X 71.0/Y 25.0/WIDTH 9.0/HEIGHT 30.0|TYPE CIRCLE/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 50.0/Y 21.0/RADIUS 9.0|TYPE CIRCLE/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1.0/X 58.0/Y 9.0/RADIUS 0.0|TYPE RECT/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1.0/X 13.0/Y 41.0/WIDTH 72.0/HEIGHT 6.0|TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 85.0/Y 72.0/POINTS 85.0~72.0,85.0~72.0|TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 89.0/Y 37.0/POINTS 89.0~44.0,86.0~47.0,59.0~47.0,59.0~31.0,84.0~31.0,88.0~34.0,88.0~34.0,89.0~37.0|TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 11.0/Y 37.0/POINTS 11.0~44.0,14.0~47.0,41.0~47.0,41.0~31.0,16.0~31.0,12.0~34.0,12.0~34.0,11.0~37.0|TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1.0/X 41.0/Y 22.0/WIDTH 18.0/HEIGHT 34.0|TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 2.0/X 46.0/Y 56.0/WIDTH 8.0/HEIGHT 27.0|TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 19.0/Y 40.0/WIDTH 59.0/HEIGHT 4.0|TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2.0/X 49.0/Y 72.0/POINTS 28.0~78.0,29.0~83.0,50.0~83.0,50.0~83.0,49.0~72.0|TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2.0/X 51.0/Y 72.0/POINTS 72.0~78.0,71.0~83.0,50.0~83.0,50.0~83.0,51.0~72.0|TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 38.0/Y 76.0/WIDTH 24.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1.0/X 46.0/Y 16.0/WIDTH 9.0/HEIGHT 10.0\r\n" +
                    "ITEM SOUND 3 bomber\r\n" +
                    "ITEM PRICE 3 18\r\n" +
                    "ITEM MAX 3 -1\r\n" +
                    "ITEM VPOINTS 3 0\r\n" +
                    "ITEM FLAGS 3 3\r\n" +
                    "ITEM REQANCHORS 3 1,2,3\r\n" +
                    "ITEM MOVE 3 VERSION 1/PRIORITY 4/RANGE 2/FORMATION -1/TRAVERSE 50/CARRY /COUNT 0/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM STRIKE 3 VERSION 1/PRIORITY 4/MIN 0/MAX 0/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 4,5,20,21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 130\r\n" +
                    "ITEM ID 4 5\r\n" +
                    "ITEM NAME 4 Jet\r\n" +
                    "ITEM ABBREV 4 JET\r\n" +
                    "ITEM DESC 4 Scramble your Fighter Jets to confront Bombers or other Jets.\r\n" +
                    "ITEM HINT 4 JET strikes Bombers or Jets.\r\n" +
                    "ITEM IMAGE 4 jet.gif\r\n" +
                    "ITEM VECTORS 4 TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 35.0/Y 70.0/WIDTH 30.0/HEIGHT 14.0|TYPE POLY/ALPHA 100/COLOR #336600/BORDER #000000/LINE 1.0/X 16.0/Y 78.0/POINTS 83.0~79.0,83.0~73.0,58.0~48.0,58.0~37.0,50.0~28.0,50.0~23.0,49.0~23.0,48.0~28.0,41.0~37.0,41.0~49.0,17.0~73.0,17.0~77.0,16.0~78.0|TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1.0/X 40.0/Y 66.0/WIDTH 4.0/HEIGHT 21.0|TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1.0/X 56.0/Y 66.0/WIDTH 4.0/HEIGHT 21.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 76.0/Y 72.0/WIDTH 3.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 21.0/Y 72.0/WIDTH 3.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 45.0/Y 34.0/WIDTH 9.0/HEIGHT 9.0\r\n" +
                    "ITEM SOUND 4 jet\r\n" +
                    "ITEM PRICE 4 10\r\n" +
                    "ITEM MAX 4 -1\r\n" +
                    "ITEM VPOINTS 4 0\r\n" +
                    "ITEM FLAGS 4 3\r\n" +
                    "ITEM REQANCHORS 4 1,2,3\r\n" +
                    "ITEM MOVE 4 VERSION 1/PRIORITY 4/RANGE 3/FORMATION -1/TRAVERSE 50/CARRY /COUNT 0/RESTRTERRAINS /FLAGS 3\r\n" +
                    "ITEM STRIKE 4 VERSION 1/PRIORITY 4/MIN 1/MAX 1/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 4,5/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 2\r\n" +
                    "ITEM ID 5 6\r\n" +
                    "ITEM NAME 5 Short-Range Nuclear Missile\r\n" +
                    "ITEM ABBREV 5 SRNUKE\r\n" +
                    "ITEM DESC 5 A Short-Range Nuke strike will destroy everything except HQ in an adjacent tile.\r\n" +
                    "ITEM HINT 5 SRNUKE wipes out an adjacent hex.\r\n" +
                    "ITEM IMAGE 5 srnuke.gif\r\n" +
                    "ITEM VECTORS 5 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 50.0/WIDTH 18.0/HEIGHT 28.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 49.0/POINTS 60.0~49.0,49.0~35.0,49.0~35.0,40.0~49.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 51.0/WIDTH 8.0/HEIGHT 26.0\r\n" +
                    "ITEM SOUND 5 srnuke\r\n" +
                    "ITEM PRICE 5 15\r\n" +
                    "ITEM MAX 5 -1\r\n" +
                    "ITEM VPOINTS 5 0\r\n" +
                    "ITEM FLAGS 5 5\r\n" +
                    "ITEM REQANCHORS 5 1,2,3\r\n" +
                    "ITEM STRIKE 5 VERSION 1/PRIORITY 5/MIN 1/MAX 1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n" +
                    "ITEM ID 6 7\r\n" +
                    "ITEM NAME 6 Mid-Range Nuclear Missile\r\n" +
                    "ITEM ABBREV 6 MRNUKE\r\n" +
                    "ITEM DESC 6 A Mid-Range Nuke strike will destroy everything except HQ in a tile up to three hexes away.\r\n" +
                    "ITEM HINT 6 MRNUKE wipes out hex up to 3 spaces away.\r\n" +
                    "ITEM IMAGE 6 mrnuke.gif\r\n" +
                    "ITEM VECTORS 6 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 37.0/WIDTH 18.0/HEIGHT 41.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 36.0/POINTS 60.0~36.0,49.0~22.0,49.0~22.0,40.0~36.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 38.0/WIDTH 8.0/HEIGHT 39.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 6 mrnuke\r\n" +
                    "ITEM PRICE 6 20\r\n" +
                    "ITEM MAX 6 -1\r\n" +
                    "ITEM VPOINTS 6 0\r\n" +
                    "ITEM FLAGS 6 5\r\n" +
                    "ITEM REQANCHORS 6 1,2,3\r\n" +
                    "ITEM STRIKE 6 VERSION 1/PRIORITY 5/MIN 1/MAX 3/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n" +
                    "ITEM ID 7 8\r\n" +
                    "ITEM NAME 7 Long-Range Nuclear Missile\r\n" +
                    "ITEM ABBREV 7 LRNUKE\r\n" +
                    "ITEM DESC 7 A Long-Range Nuke strike will destroy everything except HQ in a tile anywhere on the board.\r\n" +
                    "ITEM HINT 7 LRNUKE wipes out any hex.\r\n" +
                    "ITEM IMAGE 7 lrnuke.gif\r\n" +
                    "ITEM VECTORS 7 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 24.0/WIDTH 18.0/HEIGHT 54.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2.0/X 40.0/Y 23.0/POINTS 60.0~23.0,49.0~9.0,49.0~9.0,40.0~23.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 25.0/WIDTH 8.0/HEIGHT 52.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 38.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 7 lrnuke\r\n" +
                    "ITEM PRICE 7 25\r\n" +
                    "ITEM MAX 7 -1\r\n" +
                    "ITEM VPOINTS 7 0\r\n" +
                    "ITEM FLAGS 7 5\r\n" +
                    "ITEM REQANCHORS 7 1,2,3\r\n" +
                    "ITEM STRIKE 7 VERSION 1/PRIORITY 5/MIN 1/MAX -1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS /EXCEPT 21,22/RESTRTERRAINS /REQTERRAINS /FLAGS 704\r\n" +
                    "ITEM ID 8 9\r\n" +
                    "ITEM NAME 8 Short-Range Neutron Missile\r\n" +
                    "ITEM ABBREV 8 SRNUTE\r\n" +
                    "ITEM DESC 8 A Short-Range Neutron strike will destroy all Infantry in an adjacent tile.\r\n" +
                    "ITEM HINT 8 SRNUTE wipes out INF in adjacent hex.\r\n" +
                    "ITEM IMAGE 8 srnute.gif\r\n" +
                    "ITEM VECTORS 8 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 50.0/WIDTH 18.0/HEIGHT 28.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 49.0/POINTS 60.0~49.0,49.0~35.0,49.0~35.0,40.0~49.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 51.0/WIDTH 8.0/HEIGHT 26.0\r\n" +
                    "ITEM SOUND 8 srnute\r\n" +
                    "ITEM PRICE 8 3\r\n" +
                    "ITEM MAX 8 -1\r\n" +
                    "ITEM VPOINTS 8 0\r\n" +
                    "ITEM FLAGS 8 5\r\n" +
                    "ITEM REQANCHORS 8 1,2,3\r\n" +
                    "ITEM STRIKE 8 VERSION 1/PRIORITY 6/MIN 1/MAX 1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n" +
                    "ITEM ID 9 10\r\n" +
                    "ITEM NAME 9 Mid-Range Neutron Missile\r\n" +
                    "ITEM ABBREV 9 MRNUTE\r\n" +
                    "ITEM DESC 9 A Mid-Range Neutron strike will destroy all Infantry in a tile up to three hexes away.\r\n" +
                    "ITEM HINT 9 MRNUTE wipes out INF up to 3 spaces away.\r\n" +
                    "ITEM IMAGE 9 mrnute.gif\r\n" +
                    "ITEM VECTORS 9 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 37.0/WIDTH 18.0/HEIGHT 41.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 36.0/POINTS 60.0~36.0,49.0~22.0,49.0~22.0,40.0~36.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 38.0/WIDTH 8.0/HEIGHT 39.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 9 mrnute\r\n" +
                    "ITEM PRICE 9 6\r\n" +
                    "ITEM MAX 9 -1\r\n" +
                    "ITEM VPOINTS 9 0\r\n" +
                    "ITEM FLAGS 9 5\r\n" +
                    "ITEM REQANCHORS 9 1,2,3\r\n" +
                    "ITEM STRIKE 9 VERSION 1/PRIORITY 6/MIN 1/MAX 3/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n" +
                    "ITEM ID 10 11\r\n" +
                    "ITEM NAME 10 Long-Range Neutron Missile\r\n" +
                    "ITEM ABBREV 10 LRNUTE\r\n" +
                    "ITEM DESC 10 A Long-Range Neutron strike will destroy all Infantry in a tile anywhere on the board.\r\n" +
                    "ITEM HINT 10 LRNUTE wipes out INF in any hex.\r\n" +
                    "ITEM IMAGE 10 lrnute.gif\r\n" +
                    "ITEM VECTORS 10 TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2.0/X 41.0/Y 24.0/WIDTH 18.0/HEIGHT 54.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3.0/X 40.0/Y 79.0/POINTS 60.0~79.0,72.0~92.0,28.0~92.0,40.0~79.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 40.0/Y 23.0/POINTS 60.0~23.0,49.0~9.0,49.0~9.0,40.0~23.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 50.0/Y 25.0/WIDTH 8.0/HEIGHT 52.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 53.0/WIDTH 16.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 41.0/Y 38.0/WIDTH 16.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 10 lrnute\r\n" +
                    "ITEM PRICE 10 9\r\n" +
                    "ITEM MAX 10 -1\r\n" +
                    "ITEM VPOINTS 10 0\r\n" +
                    "ITEM FLAGS 10 5\r\n" +
                    "ITEM REQANCHORS 10 1,2,3\r\n" +
                    "ITEM STRIKE 10 VERSION 1/PRIORITY 6/MIN 1/MAX -1/SPREAD -1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 2/EXCEPT /RESTRTERRAINS /REQTERRAINS /FLAGS 576\r\n" +
                    "ITEM ID 11 12\r\n" +
                    "ITEM NAME 11 Tank Trap\r\n" +
                    "ITEM ABBREV 11 TRAP\r\n" +
                    "ITEM DESC 11 A Tank Trap will destroy one incoming tank. Watch out for strategic TT purchases!\r\n" +
                    "ITEM HINT 11 TRAP will destroy 1 incoming ARMOR.\r\n" +
                    "ITEM IMAGE 11 trap.gif\r\n" +
                    "ITEM VECTORS 11 TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 50.0/Y 71.0/POINTS 74.0~48.0,78.0~47.0,78.0~50.0,52.0~75.0,52.0~75.0,50.0~71.0|TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 18.0/Y 51.0/POINTS 42.0~28.0,46.0~27.0,46.0~30.0,20.0~55.0,20.0~55.0,18.0~51.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 3.0/X 22.0/Y 37.0/POINTS 53.0~69.0,55.0~68.0,25.0~36.0,22.0~37.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 31.0/Y 44.0/WIDTH 0.0/HEIGHT 0.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 15.0/Y 43.0/WIDTH 30.0/HEIGHT 3.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 45.0/Y 64.0/WIDTH 30.0/HEIGHT 3.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 55.0/Y 58.0/POINTS 69.0~76.0,72.0~74.0,57.0~55.0,57.0~55.0,55.0~58.0\r\n" +
                    "ITEM SOUND 11 trap\r\n" +
                    "ITEM PRICE 11 10\r\n" +
                    "ITEM MAX 11 -1\r\n" +
                    "ITEM VPOINTS 11 0\r\n" +
                    "ITEM FLAGS 11 3\r\n" +
                    "ITEM REQANCHORS 11 1,2,3\r\n" +
                    "ITEM RESOLUTION 11 VERSION 1/PRIORITY 2/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 3/EXCEPT /FLAGS 17\r\n" +
                    "ITEM ID 12 13\r\n" +
                    "ITEM NAME 12 Patriot Missile\r\n" +
                    "ITEM ABBREV 12 PATRIOT\r\n" +
                    "ITEM DESC 12 A Patriot Missile will launch to destroy an incoming missile or bomber.\r\n" +
                    "ITEM HINT 12 PATRIOT destroy an incoming missile.\r\n" +
                    "ITEM IMAGE 12 patriot.gif\r\n" +
                    "ITEM VECTORS 12 TYPE POLY/ALPHA 100/COLOR #FFFF33/BORDER #FF0008/LINE 1.0/X 44.0/Y 26.0/POINTS 54.0~26.0,49.0~21.0,49.0~21.0,44.0~26.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 44.0/Y 72.0/POINTS 54.0~72.0,60.0~77.0,39.0~77.0,39.0~77.0,44.0~72.0|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2.0/X 45.0/Y 27.0/WIDTH 8.0/HEIGHT 44.0|TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1.0/X 45.0/Y 60.0/WIDTH 8.0/HEIGHT 10.0\r\n" +
                    "ITEM SOUND 12 patriot\r\n" +
                    "ITEM PRICE 12 22\r\n" +
                    "ITEM MAX 12 -1\r\n" +
                    "ITEM VPOINTS 12 0\r\n" +
                    "ITEM FLAGS 12 5\r\n" +
                    "ITEM REQANCHORS 12 1,2,3\r\n" +
                    "ITEM COUNTER 12 VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 50/ETRAVERSE 50/TARGETS 6,7,8,9,10,11/EXCEPT /FLAGS 512\r\n" +
                    "ITEM ID 13 14\r\n" +
                    "ITEM NAME 13 Missile Defense System\r\n" +
                    "ITEM ABBREV 13 MDS\r\n" +
                    "ITEM DESC 13 A Missile Defense System will defend a tile against three incoming missiles per round.\r\n" +
                    "ITEM HINT 13 MDS destroys 3 missiles per round.\r\n" +
                    "ITEM IMAGE 13 mds.gif\r\n" +
                    "ITEM VECTORS 13 TYPE POLY/ALPHA 100/COLOR #F3FC04/BORDER #000000/LINE 3.0/X 56.0/Y 57.0/POINTS 76.0~29.0,85.0~25.0,84.0~33.0,68.0~56.0,68.0~56.0,56.0~57.0|TYPE POLY/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 1.0/X 29.0/Y 47.0/POINTS 36.0~60.0,38.0~59.0,33.0~46.0,33.0~46.0,29.0~47.0|TYPE RECT/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 2.0/X 14.0/Y 56.0/WIDTH 72.0/HEIGHT 31.0|TYPE CIRCLE/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1.0/X 30.0/Y 42.0/RADIUS 9.0|TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 2.0/X 30.0/Y 42.0/RADIUS 8.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 30.0/Y 39.0/WIDTH 5.0/HEIGHT 5.0|TYPE POLY/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 40.0/Y 68.0/POINTS 40.0~68.0,40.0~68.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 35.0/Y 67.0/WIDTH 0.0/HEIGHT 0.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 63.0/WIDTH 12.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 75.0/WIDTH 12.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 52.0/Y 68.0/WIDTH 12.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 13 mds\r\n" +
                    "ITEM PRICE 13 50\r\n" +
                    "ITEM MAX 13 1\r\n" +
                    "ITEM VPOINTS 13 0\r\n" +
                    "ITEM FLAGS 13 5\r\n" +
                    "ITEM REQANCHORS 13 1,2,3\r\n" +
                    "ITEM COUNTER 13 VERSION 1/PRIORITY 3/SPREAD 3/TTRAVERSE 50/ETRAVERSE 50/TARGETS 6,7,8,9,10,11/EXCEPT /FLAGS 0\r\n" +
                    "ITEM ID 14 15\r\n" +
                    "ITEM NAME 14 Air Defense System\r\n" +
                    "ITEM ABBREV 14 ADS\r\n" +
                    "ITEM DESC 14 An Air Defense System will defend a tile against three incoming bombers or jets per round.\r\n" +
                    "ITEM HINT 14 ADS destroys 3 aircraft per round.\r\n" +
                    "ITEM IMAGE 14 ads.gif\r\n" +
                    "ITEM VECTORS 14 TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2.0/X 72.0/Y 29.0/RADIUS 3.0|TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2.0/X 82.0/Y 39.0/RADIUS 3.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 68.0/Y 28.0/POINTS 74.0~32.0,53.0~53.0,46.0~48.0,69.0~27.0,68.0~28.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 78.0/Y 38.0/POINTS 84.0~42.0,63.0~63.0,56.0~58.0,79.0~37.0,78.0~38.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 57.0/POINTS 26.0~79.0,61.0~79.0,62.0~70.0,62.0~70.0,48.0~57.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 12.0/Y 79.0/WIDTH 31.0/HEIGHT 8.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 78.0/WIDTH 25.0/HEIGHT 9.0|TYPE POLY/ALPHA 100/COLOR #0000CC/BORDER #040404/LINE 2.0/X 29.0/Y 44.0/POINTS 42.0~45.0,48.0~46.0,54.0~52.0,64.0~65.0,67.0~76.0,59.0~75.0,54.0~64.0,40.0~54.0,31.0~52.0,28.0~49.0,29.0~44.0|TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #000000/LINE 1.0/X 55.0/Y 76.0/WIDTH 16.0/HEIGHT 7.0|TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #090909/LINE 1.0/X 20.0/Y 77.0/WIDTH 21.0/HEIGHT 7.0\r\n" +
                    "ITEM SOUND 14 ads\r\n" +
                    "ITEM PRICE 14 45\r\n" +
                    "ITEM MAX 14 1\r\n" +
                    "ITEM VPOINTS 14 0\r\n" +
                    "ITEM FLAGS 14 5\r\n" +
                    "ITEM REQANCHORS 14 1,2,3\r\n" +
                    "ITEM RESOLUTION 14 VERSION 1/PRIORITY 5/SPREAD 3/TTRAVERSE 50/ETRAVERSE 50/TARGETS 4,5/EXCEPT /FLAGS 9\r\n" +
                    "ITEM ID 15 16\r\n" +
                    "ITEM NAME 15 Infantry Transport\r\n" +
                    "ITEM ABBREV 15 TRANS\r\n" +
                    "ITEM DESC 15 An Infantry Transport can transport up to ten (10) men to a tile up to three hexes away.\r\n" +
                    "ITEM HINT 15 TRANS transport 10 INF up to 3 hexes.\r\n" +
                    "ITEM IMAGE 15 trans.gif\r\n" +
                    "ITEM VECTORS 15 TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 3.0/X 28.0/Y 29.0/WIDTH 42.0/HEIGHT 56.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 28.0/Y 50.0/WIDTH 42.0/HEIGHT 6.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 37.0/Y 43.0/WIDTH 23.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 43.0/Y 24.0/WIDTH 14.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 70.0/Y 33.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 70.0/Y 65.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 22.0/Y 65.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 22.0/Y 33.0/WIDTH 6.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 34.0/Y 24.0/WIDTH 9.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 57.0/Y 24.0/WIDTH 9.0/HEIGHT 4.0\r\n" +
                    "ITEM SOUND 15 trans\r\n" +
                    "ITEM PRICE 15 16\r\n" +
                    "ITEM MAX 15 -1\r\n" +
                    "ITEM VPOINTS 15 0\r\n" +
                    "ITEM FLAGS 15 5\r\n" +
                    "ITEM REQANCHORS 15 1,2,3\r\n" +
                    "ITEM MOVE 15 VERSION 1/PRIORITY 2/RANGE 3/FORMATION -1/TRAVERSE 50/CARRY 1,2/COUNT 10/RESTRTERRAINS /FLAGS 19\r\n" +
                    "ITEM ID 16 17\r\n" +
                    "ITEM NAME 16 Command Center\r\n" +
                    "ITEM ABBREV 16 CC\r\n" +
                    "ITEM DESC 16 A Command Center provides the player with an extra command per round.\r\n" +
                    "ITEM HINT 16 CC provides extra command per round.\r\n" +
                    "ITEM IMAGE 16 cc.gif\r\n" +
                    "ITEM VECTORS 16 TYPE RECT/ALPHA 100/COLOR #FF6600/BORDER #FF9900/LINE 1.0/X 67.0/Y 15.0/WIDTH 6.0/HEIGHT 14.0|TYPE CIRCLE/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 40.0/Y 34.0/RADIUS 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 27.0/Y 43.0/WIDTH 11.0/HEIGHT 7.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 29.0/Y 49.0/WIDTH 0.0/HEIGHT 13.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 24.0/Y 60.0/WIDTH 11.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 64.0/Y 59.0/WIDTH 12.0/HEIGHT 5.0|TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 1.0/X 40.0/Y 34.0/RADIUS 11.0|TYPE RECT/ALPHA 100/COLOR #990099/BORDER #000000/LINE 3.0/X 8.0/Y 64.0/WIDTH 83.0/HEIGHT 24.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 39.0/Y 74.0/WIDTH 22.0/HEIGHT 13.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 16.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 27.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 68.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 79.0/Y 74.0/WIDTH 5.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1.0/X 89.0/Y 16.0/WIDTH 0.0/HEIGHT 0.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 28.0/Y 47.0/WIDTH 4.0/HEIGHT 14.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 67.0/Y 29.0/WIDTH 6.0/HEIGHT 30.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 42.0/Y 32.0/WIDTH 4.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #FFFF00/LINE 1.0/X 67.0/Y 20.0/WIDTH 6.0/HEIGHT 5.0\r\n" +
                    "ITEM SOUND 16 cc\r\n" +
                    "ITEM PRICE 16 30\r\n" +
                    "ITEM MAX 16 1\r\n" +
                    "ITEM VPOINTS 16 0\r\n" +
                    "ITEM FLAGS 16 5\r\n" +
                    "ITEM REQANCHORS 16 1,2,3\r\n" +
                    "ITEM PRODUCTION 16 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 1/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1,2,3/FLAGS 0\r\n" +
                    "ITEM ID 17 18\r\n" +
                    "ITEM NAME 17 Industry Unit\r\n" +
                    "ITEM ABBREV 17 IU\r\n" +
                    "ITEM DESC 17 An Industry Unit produces two (2) monetary units before the start of each round.\r\n" +
                    "ITEM HINT 17 IU produces $2 each round.\r\n" +
                    "ITEM IMAGE 17 iu.gif\r\n" +
                    "ITEM VECTORS 17 TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 28.0/Y 56.0/WIDTH 45.0/HEIGHT 28.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 36.0/WIDTH 8.0/HEIGHT 19.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 53.0/Y 50.0/WIDTH 9.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 36.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 60.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0\r\n" +
                    "ITEM SOUND 17 iu\r\n" +
                    "ITEM PRICE 17 10\r\n" +
                    "ITEM MAX 17 8\r\n" +
                    "ITEM VPOINTS 17 0\r\n" +
                    "ITEM FLAGS 17 5\r\n" +
                    "ITEM REQANCHORS 17 1,2,3\r\n" +
                    "ITEM PRODUCTION 17 VERSION 1/PRIORITY 4/DIV 2/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1,2,3/FLAGS 0\r\n" +
                    "ITEM ID 18 19\r\n" +
                    "ITEM NAME 18 Industry Complex\r\n" +
                    "IEM ABBREV 18 IC\r\n" +
                    "ITEM DESC 18 An Industry Complex produces ten (10) monetary units before the start of each round.\r\n" +
                    "ITEM HINT 18 IC produces $10 each round.\r\n" +
                    "ITEM IMAGE 18 ic.gif\r\n" +
                    "ITEM VECTORS 18 TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 9.0/Y 44.0/WIDTH 82.0/HEIGHT 33.0|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6.0/X 28.0/Y 56.0/WIDTH 45.0/HEIGHT 28.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 36.0/WIDTH 8.0/HEIGHT 19.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 53.0/Y 50.0/WIDTH 9.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 36.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 48.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 60.0/Y 74.0/WIDTH 4.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 17.0/Y 16.0/WIDTH 12.0/HEIGHT 25.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 16.0/Y 64.0/WIDTH 6.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 78.0/Y 64.0/WIDTH 6.0/HEIGHT 9.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 68.0/Y 35.0/WIDTH 12.0/HEIGHT 6.0\r\n" +
                    "ITEM SOUND 18 ic\r\n" +
                    "ITEM PRICE 18 40\r\n" +
                    "ITEM MAX 18 2\r\n" +
                    "ITEM VPOINTS 18 0\r\n" +
                    "ITEM FLAGS 18 5\r\n" +
                    "ITEM REQANCHORS 18 1,2,3\r\n" +
                    "ITEM PRODUCTION 18 VERSION 1/PRIORITY 4/DIV 10/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1,2,3/FLAGS 0\r\n" +
                    "ITEM ID 19 20\r\n" +
                    "ITEM NAME 19 Government Control\r\n" +
                    "ITEM ABBREV 19 GOV\r\n" +
                    "ITEM DESC 19 Establish Government Control to increase resources and range of influence on the board.\r\n" +
                    "ITEM HINT 19 GOV produces 1 INF each round.\r\n" +
                    "ITEM IMAGE 19 gov.gif\r\n" +
                    "ITEM VECTORS 19 TYPE POLY/ALPHA 100/COLOR #030303/BORDER #000000/LINE 1.0/X 41.0/Y 28.0/POINTS 73.0~28.0,76.0~33.0,80.0~36.0,83.0~39.0,82.0~55.0,73.0~55.0,69.0~52.0,41.0~50.0,41.0~50.0,41.0~28.0|TYPE POLY/ALPHA 100/COLOR #FCFC01/BORDER #000000/LINE 2.0/X 39.0/Y 25.0/POINTS 71.0~25.0,74.0~30.0,78.0~33.0,81.0~36.0,80.0~52.0,71.0~52.0,67.0~49.0,39.0~47.0,39.0~47.0,39.0~25.0|TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1.0/X 40.0/Y 36.0/WIDTH 27.0/HEIGHT 3.0|TYPE RECT/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 1.0/X 43.0/Y 29.0/WIDTH 4.0/HEIGHT 17.0|TYPE RECT/ALPHA 100/COLOR #339900/BORDER #339900/LINE 1.0/X 51.0/Y 29.0/WIDTH 5.0/HEIGHT 18.0|TYPE RECT/ALPHA 100/COLOR #0000FF/BORDER #0000FF/LINE 1.0/X 41.0/Y 26.0/WIDTH 26.0/HEIGHT 2.0|TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1.0/X 64.0/Y 38.0/WIDTH 14.0/HEIGHT 5.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 36.0/Y 24.0/WIDTH 4.0/HEIGHT 61.0\r\n" +
                    "ITEM SOUND 19 gov\r\n" +
                    "ITEM PRICE 19 4\r\n" +
                    "ITEM MAX 19 1\r\n" +
                    "ITEM VPOINTS 19 0\r\n" +
                    "ITEM FLAGS 19 259\r\n" +
                    "ITEM REQANCHORS 19 1,2,3\r\n" +
                    "ITEM PRODUCTION 19 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 0/CORR 0/ITEM 2/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "ITEM ID 20 21\r\n" +
                    "ITEM NAME 20 Correspondence\r\n" +
                    "ITEM ABBREV 20 CORR\r\n" +
                    "ITEM DESC 20 Correspondence sends a secret message to another player.\r\n" +
                    "ITEM HINT 20 CORR sends a secret message.\r\n" +
                    "ITEM IMAGE 20 corr.gif\r\n" +
                    "ITEM VECTORS 20 TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 3.0/X 23.0/Y 20.0/WIDTH 53.0/HEIGHT 60.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 35.0/Y 30.0/WIDTH 29.0/HEIGHT 2.0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2.0/X 35.0/Y 43.0/WIDTH 29.0/HEIGHT 2.0\r\n" +
                    "ITEM SOUND 20 corr\r\n" +
                    "ITEM PRICE 20 1\r\n" +
                    "ITEM MAX 20 -1\r\n" +
                    "ITEM VPOINTS 20 0\r\n" +
                    "ITEM FLAGS 20 3\r\n" +
                    "ITEM PRODUCTION 20 VERSION 1/PRIORITY 4/DIV 0/COMMANDS 0/CORR 1/ITEM 0/ITEMCOUNT 0/BANCHORS /FLAGS 640\r\n" +
                    "ITEM ID 21 22\r\n" +
                    "ITEM NAME 21 Foreign Aid\r\n" +
                    "ITEM ABBREV 21 AID\r\n" +
                    "ITEM DESC 21 Foreign Aid to another player may stave off your own defeat.\r\n" +
                    "ITEM HINT 21 AID sends funds to another player.\r\n" +
                    "ITEM IMAGE 21 aid.gif\r\n" +
                    "ITEM VECTORS 21 TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 30.0/Y 43.0/POINTS 16.0~30.0,22.0~28.0,25.0~23.0,38.0~23.0,44.0~30.0,39.0~39.0,42.0~42.0,52.0~42.0,63.0~46.0,73.0~53.0,76.0~63.0,76.0~71.0,74.0~79.0,65.0~86.0,59.0~89.0,37.0~88.0,28.0~85.0,17.0~85.0,13.0~78.0,15.0~68.0,16.0~63.0,24.0~57.0,26.0~52.0,29.0~46.0,30.0~43.0|TYPE POLY/ALPHA 100/COLOR #33CC00/BORDER #000000/LINE 3.0/X 38.0/Y 40.0/POINTS 24.0~27.0,30.0~25.0,33.0~20.0,46.0~20.0,52.0~27.0,47.0~36.0,50.0~39.0,60.0~39.0,71.0~43.0,81.0~50.0,84.0~60.0,84.0~68.0,82.0~76.0,73.0~83.0,67.0~86.0,45.0~85.0,36.0~82.0,25.0~82.0,21.0~75.0,23.0~65.0,24.0~60.0,32.0~54.0,34.0~49.0,37.0~43.0,38.0~40.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1.0/X 50.0/Y 86.0/POINTS 48.0~86.0,34.0~81.0,22.0~81.0,19.0~75.0,21.0~65.0,22.0~59.0,30.0~53.0,33.0~45.0,35.0~39.0,37.0~54.0,45.0~62.0,42.0~70.0,50.0~74.0,43.0~79.0,48.0~82.0,50.0~86.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 49.0/Y 76.0/POINTS 49.0~80.0,49.0~85.0,49.0~90.0,50.0~92.0,47.0~94.0,55.0~96.0,67.0~97.0,77.0~93.0,77.0~89.0,75.0~85.0,76.0~80.0,75.0~78.0,76.0~74.0,72.0~70.0,63.0~69.0,51.0~71.0,49.0~76.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 2.0/X 66.0/Y 40.0/POINTS 78.0~46.0,83.0~53.0,85.0~62.0,81.0~78.0,76.0~82.0,67.0~86.0,76.0~73.0,76.0~66.0,76.0~59.0,76.0~51.0,66.0~43.0,66.0~43.0,66.0~40.0|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1.0/X 30.0/Y 21.0/POINTS 27.0~23.0,22.0~25.0,34.0~38.0,41.0~35.0,35.0~30.0,40.0~23.0,32.0~25.0,32.0~25.0,30.0~21.0|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1.0/X 38.0/Y 40.0/POINTS 48.0~34.0,51.0~36.0,33.0~45.0,35.0~40.0|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 88.0/POINTS 51.0~92.0,59.0~93.0,66.0~93.0,72.0~92.0,75.0~88.0,72.0~86.0,61.0~88.0,52.0~88.0|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 83.0/POINTS 51.0~87.0,59.0~88.0,66.0~88.0,72.0~87.0,75.0~83.0,72.0~81.0,61.0~83.0,52.0~83.0|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1.0/X 52.0/Y 78.0/POINTS 51.0~82.0,59.0~83.0,66.0~83.0,72.0~82.0,75.0~78.0,72.0~76.0,61.0~78.0,52.0~78.0|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 1.0/X 52.0/Y 78.0/POINTS 57.0~79.0,67.0~79.0,73.0~76.0,73.0~73.0,61.0~72.0,53.0~74.0,51.0~75.0,51.0~75.0,52.0~78.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1.0/X 65.0/Y 73.0/WIDTH 5.0/HEIGHT 4.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 68.0/Y 80.0/WIDTH 4.0/HEIGHT 1.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 63.0/Y 85.0/WIDTH 8.0/HEIGHT 1.0|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1.0/X 65.0/Y 90.0/WIDTH 6.0/HEIGHT 1.0\r\n" +
                    "ITEM SOUND 21 aid\r\n" +
                    "ITEM PRICE 21 1\r\n" +
                    "ITEM MAX 21 -1\r\n" +
                    "ITEM VPOINTS 21 0\r\n" +
                    "ITEM FLAGS 21 5\r\n" +
                    "ITEM PRODUCTION 21 VERSION 1/PRIORITY 4/DIV 1/COMMANDS 0/CORR 0/ITEM 0/ITEMCOUNT 0/BANCHORS 1/FLAGS 512\r\n" +
                    "TERRAIN ID 0 0\r\n" +
                    "TERRAIN NAME 0 FIELD\r\n" +
                    "TERRAIN PATTERN 0 true\r\n" +
                    "STARTPOINT TILE 0 22\r\n" +
                    "STARTPOINT COLORNAME 0 BLUE\r\n" +
                    "STARTPOINT COLOR 0 #0038B8\r\n" +
                    "STARTPOINT PLAYER 0 \r\n" +
                    "STARTPOINT FLAGS 0 0\r\n" +
                    "STARTPOINT PRODUCTION 0 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "STARTPOINT TILE 1 29\r\n" +
                    "STARTPOINT COLORNAME 1 RED\r\n" +
                    "STARTPOINT COLOR 1 #CE1126\r\n" +
                    "STARTPOINT PLAYER 1 \r\n" +
                    "STARTPOINT FLAGS 1 0\r\n" +
                    "STARTPOINT PRODUCTION 1 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "STARTPOINT TILE 2 36\r\n" +
                    "STARTPOINT COLORNAME 2 GREEN\r\n" +
                    "STARTPOINT COLOR 2 #006600\r\n" +
                    "STARTPOINT PLAYER 2 \r\n" +
                    "STARTPOINT FLAGS 2 0\r\n" +
                    "STARTPOINT PRODUCTION 2 VERSION 1/PRIORITY 4/DIV 50/COMMANDS 0/CORR 0/ITEM 1/ITEMCOUNT 1/BANCHORS /FLAGS 0\r\n" +
                    "NEUTRAL TILE -1\r\n" +
                    "NEUTRAL COLORNAME BLACK\r\n" +
                    "NEUTRAL COLOR #000000\r\n" +
                    "NEUTRAL PLAYER \r\n" +
                    "NEUTRAL FLAGS 0\r\n" +
                    "BOARD START\r\n" +
                    "VERSION 1.1\r\n" +
                    "BOARD ID 31\r\n" +
                    "BOARD NAME Triple Big\r\n" +
                    "BOARD VERSION 0\r\n" +
                    "BOARD PUBLISHED false\r\n" +
                    "BOARD PRICE 0\r\n" +
                    "HEX Rozz, 0:0/0\r\n" +
                    "HEX R1, 0:-1/0\r\n" +
                    "HEX R2, 1:0/0\r\n" +
                    "HEX R3, 1:1/0\r\n" +
                    "HEX R4, 0:1/0\r\n" +
                    "HEX R5, -1:1/0\r\n" +
                    "HEX R6, -1:0/0\r\n" +
                    "HEX Stark, -2:-2/0\r\n" +
                    "HEX S1, -2:-3/0\r\n" +
                    "HEX S2, -1:-2/0\r\n" +
                    "HEX S3, -1:-1/0\r\n" +
                    "HEX S4, -2:-1/0\r\n" +
                    "HEX S5, -3:-1/0\r\n" +
                    "HEX S6, -3:-2/0\r\n" +
                    "HEX Trell, 1:-2/0\r\n" +
                    "HEX T1, 1:-3/0\r\n" +
                    "HEX T2, 2:-3/0\r\n" +
                    "HEX T3, 2:-2/0\r\n" +
                    "HEX T4, 1:-1/0\r\n" +
                    "HEX T5, 0:-2/0\r\n" +
                    "HEX T6, 0:-3/0\r\n" +
                    "HEX Axia, -5:-3/0\r\n" +
                    "HEX A1, -5:-4/0\r\n" +
                    "HEX A2, -4:-4/0\r\n" +
                    "HEX A3, -4:-3/0\r\n" +
                    "HEX A4, -5:-2/0\r\n" +
                    "HEX A5, -6:-3/0\r\n" +
                    "HEX A6, -6:-4/0\r\n" +
                    "HEX Braxx, 4:-4/0\r\n" +
                    "HEX B1, 4:-5/0\r\n" +
                    "HEX B2, 5:-4/0\r\n" +
                    "HEX B3, 5:-3/0\r\n" +
                    "HEX B4, 4:-3/0\r\n" +
                    "HEX B5, 3:-3/0\r\n" +
                    "HEX B6, 3:-4/0\r\n" +
                    "HEX Crull, 0:3/0\r\n" +
                    "HEX C1, 0:2/0\r\n" +
                    "HEX C2, 1:3/0\r\n" +
                    "HEX C3, 1:4/0\r\n" +
                    "HEX C4, 0:4/0\r\n" +
                    "HEX C5, -1:4/0\r\n" +
                    "HEX C6, -1:3/0\r\n" +
                    "LINKS Rozz~R1,Rozz~R2,Rozz~R3,Rozz~R4,Rozz~R5,Rozz~R6,R1~R2,R1~R6,R1~S3,R1~T5,R1~T4,R2~R3,R2~T4,R3~R4,R4~R5,R4~C1,R5~R6,R6~S4,R6~S3,Stark~S1,Stark~S2,Stark~S3,Stark~S4,Stark~S5,Stark~S6,S1~S2,S1~S6,S2~S3,S2~T6,S2~T5,S3~S4,S3~T5,S4~S5,S5~S6,S6~A3,Trell~T1,Trell~T2,Trell~T3,Trell~T4,Trell~T5,Trell~T6,T1~T2,T1~T6,T2~T3,T2~B5,T3~T4,T4~T5,T5~T6,Axia~A1,Axia~A2,Axia~A3,Axia~A4,Axia~A5,Axia~A6,A1~A2,A1~A6,A2~A3,A3~A4,A4~A5,A5~A6,Braxx~B1,Braxx~B2,Braxx~B3,Braxx~B4,Braxx~B5,Braxx~B6,B1~B2,B1~B6,B2~B3,B3~B4,B4~B5,B5~B6,Crull~C1,Crull~C2,Crull~C3,Crull~C4,Crull~C5,Crull~C6,C1~C2,C1~C6,C2~C3,C3~C4,C4~C5,C5~C6\r\n" +
                    "HEXLIST 0,0,0,-1,1,0,1,1,0,1,-1,1,-1,0,-2,-2,-2,-3,-1,-2,-1,-1,-2,-1,-3,-1,-3,-2,1,-2,1,-3,2,-3,2,-2,1,-1,0,-2,0,-3,-5,-3,-5,-4,-4,-4,-4,-3,-5,-2,-6,-3,-6,-4,4,-4,4,-5,5,-4,5,-3,4,-3,3,-3,3,-4,0,3,0,2,1,3,1,4,0,4,-1,4,-1,3\r\n" +
                    "HEXSHADOWLIST 0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4,0,0,1,3,7,6,4\r\n" +
                    "BACKGROUNDCOLOR #66aaff\r\n" +
                    "HIGHLIGHTCOLOR #ffffaa\r\n" +
                    "BOARD END\r\n" +
                    "STARTPIECES \r\n" +
                    "END\r\n";

            // The game is created after the scenario text is built. The text is a plain String
            // until parseScenario reads it.
            Game game = new Game(1L);
            // Parsing runs after the whole text is built. The board section (HEX, LINKS, HEXLIST)
            // comes from this same string, so tile names in the orders below must match the HEX
            // names exactly.
            Scenario scen = Scenario.parseScenario(scenario);
            // The seat numbers passed to addPlayer line up with STARTPOINT 0, 1 and 2 in the
            // scenario, so the scenario is set before any player is added.
            game.setScenario(scen);

            // Seats 0, 1 and 2 are the BLUE, RED and GREEN start points in that order.
            game.addPlayer(mem1, 0);
            // Alex at seat 1, the RED start point.
            game.addPlayer(mem2, 1);
            // Phil at seat 2, the GREEN start point.
            game.addPlayer(mem3, 2);
            // Orders are only issued after start().
            game.start();

            // Opening round: each player buys exactly one TRANS. Later orders that name TRANS
            // depend on this purchase, and it is the only buying in the test.
            game.getPlayer("Tom").play("P:TRANS");
            // Phil buys his single TRANS.
            game.getPlayer("Phil").play("P:TRANS");
            // Alex buys his single TRANS.
            game.getPlayer("Alex").play("P:TRANS");

            // Resolves the queued purchase orders. The orders were issued in a different sequence
            // than the seats, and the outcome is expected to be the same either way.
            game.play();

            // Each player moves a TRANS with its KING from one cluster centre to another. Each
            // route is three links in LINKS, which matches TRANS RANGE 3. For example, Axia to
            // Stark goes Axia~A3, A3~S6, S6~Stark. Braxx to Trell goes Braxx~B5, B5~T2, T2~Trell.
            // Crull to Rozz goes Crull~C1, C1~R4, R4~Rozz.
            game.getPlayer("Tom").play("M:TRANS+KING @ Axia -> Stark");
            // Alex's pair goes from Braxx to Trell.
            game.getPlayer("Alex").play("M:TRANS+KING @ Braxx -> Trell");
            // Phil's pair goes from Crull to Rozz.
            game.getPlayer("Phil").play("M:TRANS+KING @ Crull -> Rozz");
            // This round resolves the three moves to the cluster centres.
            game.play();

            // All three pairs converge on T5. From Stark the route is two links (Stark~S3, S3~T5),
            // from Trell it is one (Trell~T5), and from Rozz it is two (Rozz~R1, R1~T5). After
            // this round T5 holds three TRANS and three KING.
            game.getPlayer("Tom").play("M:TRANS+KING @ Stark -> T5");
            // Alex's pair moves from Trell to T5.
            game.getPlayer("Alex").play("M:TRANS+KING @ Trell -> T5");
            // Phil's pair moves from Rozz to T5.
            game.getPlayer("Phil").play("M:TRANS+KING @ Rozz -> T5");
            // This round resolves the convergence on T5.
            game.play();

            // Each player orders its TRANS and KING from T5 to a different T hex two links away.
            // These are T1 by T6, T2 by Trell and T3 by T4.
            game.getPlayer("Tom").play("M:TRANS+KING @ T5 -> T1");
            // Alex orders his pair from T5 to T2.
            game.getPlayer("Alex").play("M:TRANS+KING @ T5 -> T2");
            // Phil orders his pair from T5 to T3.
            game.getPlayer("Phil").play("M:TRANS+KING @ T5 -> T3");
            // The six-piece count below is read right after this call returns.
            game.play();

            // After those three orders, all six pieces (3 TRANS + 3 KING) are still expected on
            // T5. So none of the moves away from the shared tile takes effect in this round.
            assertEquals("There should six pieces at T5.", 6, game.getScenario().getBoard().getTile("T5").getPieces().length);

            // One order moves a TRANS with its KING. The other two move a KING alone. Every order
            // starts from T5.
            game.getPlayer("Tom").play("M:TRANS+KING @ T5 -> T4");
            // Alex's KING alone goes to T6.
            game.getPlayer("Alex").play("M:KING @ T5 -> T6");
            // Phil's KING alone goes to Trell.
            game.getPlayer("Phil").play("M:KING @ T5 -> Trell");
            // This round resolves the mixed orders from T5.
            game.play();

            // 6 - 2 = 4 pieces are expected to remain on T5. The next round's counts fit only the
            // two lone KING moves having left. That leaves the three TRANS and one KING on T5.
            assertEquals("There should four pieces at T5.", 4, game.getScenario().getBoard().getTile("T5").getPieces().length);
            // Each player bought only one TRANS, so TRANS*2 asks for two of the TRANS on T5, which
            // is more than this player bought. The other two players bring their KINGs back to T5
            // in the same round.
            game.getPlayer("Tom").play("M:TRANS*2+KING @ T5 -> T1");
            // Alex's KING returns from T6 to T5.
            game.getPlayer("Alex").play("M:KING @ T6 -> T5");
            // Phil's KING returns from Trell to T5.
            game.getPlayer("Phil").play("M:KING @ Trell -> T5");
            // This round resolves the TRANS*2 order and the two returns.
            game.play();

            // T5 expects 4 - 3 + 2 = 3 pieces. The TRANS*2+KING order takes three pieces off, and
            // the two returning KINGs add two. What remains is one TRANS and two KING.
            assertEquals("There should three pieces at T5.", 3, game.getScenario().getBoard().getTile("T5").getPieces().length);
            // T1 expects exactly the three pieces named in the TRANS*2+KING order (two TRANS and
            // one KING).
            assertEquals("There should four pieces at T1.", 3, game.getScenario().getBoard().getTile("T1").getPieces().length);

            // The three pieces on T1 move on together. The two players left on T5 each order a
            // TRANS+KING move, but only one TRANS remains there for both orders.
            game.getPlayer("Tom").play("M:TRANS*2+KING @ T1 -> T4");
            // Alex orders TRANS and KING from T5 to T2.
            game.getPlayer("Alex").play("M:TRANS+KING @ T5 -> T2");
            // Phil orders TRANS and KING from T5 to T3.
            game.getPlayer("Phil").play("M:TRANS+KING @ T5 -> T3");
            // After this round the assertions below check that T1 emptied and that T5 kept its
            // count.
            game.play();

            // Printed for inspection only. Neither the board text nor the posts are asserted on.
            System.out.println(game.getScenario().getBoard());

            // Each Round's posts field is read directly and printed in round order.
            for (Round r : game.getRounds())
            {
                // Prints each post on its own line.
                for (String p : r.posts)
                    System.out.println(p);
            }

            // T5 is still expected to hold three pieces. So neither TRANS+KING order moves
            // anything out of T5 this round.
            assertEquals("There should three pieces at T5.", 3, game.getScenario().getBoard().getTile("T5").getPieces().length);
            // T1 is expected to be empty, so the TRANS*2+KING move from T1 to T4 takes effect.
            assertEquals("There should no pieces at T1.", 0, game.getScenario().getBoard().getTile("T1").getPieces().length);
        }
        catch (Exception rex)
        {
            // getMessage() can return null, in which case fail reports no message text.
            System.out.println("EXCEPTION: " + rex.getMessage());
            // Fails with the exception's message.
            fail(rex.getMessage());
        }
    }

	
	/**
	 * Plays the testDefeatPoints script under the names Tom, Matt and Phil, checks the state after
	 * five rounds on the live game, then plays one more round. The final checks run on a game
	 * rebuilt by export and parse, so they cover both the rules and the round trip.
	 */
	public void testGame_ExportParse() {
		// One try covers play, export and parse.
		try {				 
			// Tom at seat 0 owns the BLUE HQ at Axia.
			Member member0 = new Member("Tom", "test");
			// Matt at seat 1 wins at the end.
			Member member1 = new Member("Matt", "test");
			// Phil at seat 2 owns the GREEN HQ at Crull.
			Member member2 = new Member("Phil", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Triple Blitz is fetched and edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// Target of 1, so one scored point ends the game.
			scene.setPointsToVictory(1);
			// Flag 128 is on.
			scene.setFlag(128L, true);
			// Scenario and item tweaks are all applied before setScenario and start(), so the game
			// begins with them in place.
			scene.getItem("HQ").setFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION, true);
			// Exception item 1 is removed from ARMOR's first strike before the scenario is
			// attached. The strike on HQ in the fifth round depends on it.
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			// Attached after all edits.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Matt at seat 1.
			game.addPlayer(member1, 1);
			// Phil at seat 2.
			game.addPlayer(member2, 2);
			// Start before orders.
			game.start();
			
			// Tom's first INF; he adds one per round for five rounds.
			game.getPlayer("Tom").play("P:INF");
			// Phil buys a TRANS and ten INF.
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			// Matt buys the same.
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			// Round one resolves.
			game.play();
			
			// Tom's second INF.
			game.getPlayer("Tom").play("P:INF");
			// Phil's stack goes to Rozz.
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			// Matt buys an INF.
			game.getPlayer("Matt").play("P:INF");
			// Round two resolves.
			game.play();
			
			// Tom's third INF.
			game.getPlayer("Tom").play("P:INF");
			// Phil's stack moves from Rozz to A3.
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->A3");
			// Matt's stack goes to Rozz.
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			// Round three resolves.
			game.play();
						
			// Tom's fourth INF.
			game.getPlayer("Tom").play("P:INF");
			// Phil produces an ARMOR at A3.
			game.getPlayer("Phil").play("P:ARMOR->A3");
			// Matt's stack moves from Rozz to C1.
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> C1");
			// Round four resolves.
			game.play();

			// Tom's fifth INF, the last of the five counted at Axia.
			game.getPlayer("Tom").play("P:INF");
			// Phil's ARMOR at A3 strikes the BLUE HQ at Axia.
			game.getPlayer("Phil").play("S:ARMOR @ A3->BLUE/HQ @ Axia");
			// Matt produces an ARMOR at C1.
			game.getPlayer("Matt").play("P:ARMOR->C1");
			// Round five resolves the first HQ strike.
			game.play();
						
			// The first five rounds are checked on the live game before export. The game must not
			// be over yet, so the round below still resolves.
			assertEquals("There should be only five INF at Axia.", 5, game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// Phil does not win by destroying Tom's HQ.
			assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Phil gains no points.
			assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
			// Tom loses one point.
			assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
			// Tom is defeated.
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// Two active players remain.
			assertFalse("Game should not be over.", game.isOver());
						
			// Phil buys an INF, which is expected to be the one piece left at Crull.
			game.getPlayer("Phil").play("P:INF");
			// Matt's ARMOR at C1 strikes the GREEN HQ at Crull.
			game.getPlayer("Matt").play("S:ARMOR @ C1->GREEN/HQ @ Crull");
			// Round six resolves the second HQ strike.
			game.play();
						
			// The end state is checked on parsedGame only, so these asserts cover the export/parse
			// round trip as well as the game rules.
			String export_1 = Game.export(game);
			// The parsed copy is the only game read by the asserts below.
			Game parsedGame = Game.parseGame(export_1);
			
			// Phil's new INF is the only piece at Crull in the parsed copy.
			assertEquals("There should be only one INF at Crull.", 1, parsedGame.getScenario().getBoard().getTile("Crull").getPieces().length);
			// Matt's win flag must survive the round trip.
			assertTrue("Matt should have won.", parsedGame.getPlayer("Matt").getFlag(Player.VICTOR));
			// Phil's -1 must survive the round trip.
			assertEquals("Phil should have -1 victory point.", -1, parsedGame.getPlayer("Phil").getVictoryPoints());
			// Matt's one point must survive the round trip.
			assertEquals("Matt should have 1 victory points.", 1, parsedGame.getPlayer("Matt").getVictoryPoints());
			// Phil's defeat flag must survive the round trip.
			assertTrue("Phil should be defeated.", parsedGame.getPlayer("Phil").getFlag(Player.DEFEATED));
			// The game-over state must survive the round trip.
			assertTrue("Game should be over.", parsedGame.isOver());
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Starts a one-player Solo Training Hex game and checks that the four starting pieces at R1
	 * survive export and parse. They must also survive conversion to the API form and then to a
	 * dummy game.
	 */
	public void testGame_ExportParseSoloTraining() {
		// One try covers the script.
		try {				 
			// The only member, at seat 0.
			Member member0 = new Member("Tom", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Solo Training Hex is fetched and attached unchanged.
			Scenario scene = Play.getScenario("Solo Training Hex");
			// Attached before the player is added.
			game.setScenario(scene);
			// The single player at seat 0.
			game.addPlayer(member0, 0);
			// Start places the scenario's starting pieces.
			game.start();
			
			// Exported right after start; no round is played.
			String export_1 = Game.export(game);
			// The parsed copy is what the next checks read.
			Game parsedGame = Game.parseGame(export_1);
			
			// R1 holds four pieces in the parsed copy.
			assertEquals("There should be four pieces at R1.", 4, parsedGame.getScenario().getBoard().getTile("R1").getPieces().length);
						
			// toAPIGame is built from the parsed game, and toDummy is built from the API form. The
			// R1 count must hold at both steps.
			RozzAPI.APIGame apiGame = RozzAPI.toAPIGame(parsedGame, null);
			
			// The scenario name in the API info must match the original game's scenario.
			assertEquals(game.getScenario().getName(), apiGame.info.getScenarioName());
			// Prints the scenario text carried by the API form.
			System.out.println(apiGame.scenario.text);
			// The dummy game rebuilt from the API form must also have four pieces at R1.
			assertEquals("There should be four pieces at R1.", 4, RozzAPI.toDummy(apiGame).getScenario().getBoard().getTile("R1").getPieces().length);
			
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Adds three chained items to Solo Training Hex. X1 is bought, is expected to turn into X2
	 * after one round and into X3 after the next. The balance is tracked as 20, 20, 25 and 130.
	 */
	public void testGame_ProgressingItems() {
		// One try covers setup and three rounds.
		try {				 
			// The only member, seat 0.
			Member member0 = new Member("Tom", "test");
			// A fresh game.
			Game game = new Game(1L);

			// Solo Training Hex is fetched and extended before setScenario.
			Scenario scene = Play.getScenario("Solo Training Hex");
			
			// The third Production argument matches the ID the test later expects to find: X1 (7)
			// names 6, X2 (6) names 5, and X3 (5) names 0. Renumbering any item breaks the
			// getItemID checks below.
			Item it = new Item(5);
			// Named X3.
			it.setName("X3");
			// The abbreviation is what appears in board printouts.
			it.setAbbreviation("X3");
			// X3 is not available for purchase.
			it.setFlag(Item.AVAILABLE, false);
			// X3's only production.
			Production prod = new Production(4, 100, 0, 0);
			// Attached to X3 before the item is added to the scenario.
			it.addProduction(prod);
			// X3 is added to the scenario.
			scene.addItem(it);				
			
			// X2 has ID 6, the value checked at R4 after the first round.
			Item it1 = new Item(6);
			// Named X2.
			it1.setName("X2");
			// Abbreviated X2.
			it1.setAbbreviation("X2");
			// X2 is not available for purchase either.
			it1.setFlag(Item.AVAILABLE, false);
			// X2's production names item 5, which is X3.
			Production prod1 = new Production(4, 0, 5, 1);
			// X2 is destroyed after producing, so only one chain piece is on R4 at a time.
			prod1.setFlag(Production.DESTRUCT_AFTER, true);
			// Attached to X2.
			it1.addProduction(prod1);
			// X2 is added to the scenario.
			scene.addItem(it1);
			
			// X1 has ID 7 and is the only one of the three left available to buy.
			Item it2 = new Item(7);
			// Named X1.
			it2.setName("X1");
			// Abbreviated X1, the name used in the P:X1 order.
			it2.setAbbreviation("X1");
			// X1 costs 5.
			it2.setPrice(5);
			// X1's production names item 6, which is X2.
			Production prod2 = new Production(4, 0, 6, 1);
			// X1 is also destroyed after producing.
			prod2.setFlag(Production.DESTRUCT_AFTER, true);
			// Attached to X1.
			it2.addProduction(prod2);

			// X1 is added last.
			scene.addItem(it2);

			// Attached after all three items are added.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Start places the starting piece at R4.
			game.start();
			// One piece at R4 before anything is bought.
			assertEquals("There should be one piece at R4.", 1, game.getScenario().getBoard().getTile("R4").getPieces().length);
			// The balance is asserted after each round as 20, 20, 25 and then 130. Any change to a
			// Production argument or to X1's price shifts these figures.
			assertEquals("Tom should have $20", 20, game.getPlayer("Tom").getBankBalance()); // initial amount
			
			// buy X1 (worth $5)
			game.getPlayer("Tom").play("P:X1");
			// Round one resolves the purchase.
			game.play();
			
			// Two pieces are expected at R4, the starting piece plus the chain piece.
			assertEquals("There should be two piece at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			// Set by the loop below if any piece at R4 has ID 6.
			boolean hasPiece = false;
			// Scans R4 for an X2.
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				// ID 6 is X2.
				if (p.getItemID() == 6) hasPiece = true;
			}
			// X1 is expected to have become X2 within the same round it was bought.
			assertTrue("Should have an X2 at R4.", hasPiece); // X1 progressed to an X2
			// The balance is unchanged at 20 after paying 5, so this round added 5.
			assertEquals("Tom should have $20", 20, game.getPlayer("Tom").getBankBalance());
			
			// we shouldn't do anything except pass so we can see X2 advance to X3 at the end of the round
			game.play();
			
			// Still two pieces at R4.
			assertEquals("There should be two piece at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			// Reset before scanning for X3.
			hasPiece = false;
			// Scans R4 for an X3.
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				// ID 5 is X3.
				if (p.getItemID() == 5) hasPiece = true;
			}
			// X2 is expected to have become X3.
			assertTrue("Should have an X3 at R4.", hasPiece); // X2 progressed to an X3
			// The balance rose by 5, from 20 to 25.
			assertEquals("Tom should have $25", 25, game.getPlayer("Tom").getBankBalance());
			
			// Round three is played with no orders.
			game.play();
			
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
		    // One line per post.
		    for (String p : r.posts) {
		    		// Prints the post.
		    		System.out.println(p);
		    }
			}
			
			// Still two pieces; X3 produces no further item.
			assertEquals("There should be two piece at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			// Reset before scanning again.
			hasPiece = false;
			// Scans R4 for X3.
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				// ID 5 is X3.
				if (p.getItemID() == 5) hasPiece = true;
			}
			// X3 is still at R4.
			assertTrue("Should have an X3 at R4.", hasPiece);
			// The step from 25 to 130 is 105, which fits the usual 5 plus the 100 given as X3's
			// second Production argument.
			assertEquals("Tom should have $130", 130, game.getPlayer("Tom").getBankBalance());
									
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Same three chained items as testGame_ProgressingItems, except that X1's first Production
	 * argument is 5 and the start point produces an X1. It checks that right after start the X1 is
	 * still at R4 unchanged and the balance is still 20.
	 */
	public void testGame_ProgressingItems_FromStartPoint() {
		// One try covers the script.
		try {				 
			// The only member, seat 0.
			Member member0 = new Member("Tom", "test");
			// A fresh game.
			Game game = new Game(1L);

			// Solo Training Hex is extended before setScenario.
			Scenario scene = Play.getScenario("Solo Training Hex");
			
			// X3 with ID 5.
			Item it = new Item(5);
			// Named X3.
			it.setName("X3");
			// Abbreviated X3.
			it.setAbbreviation("X3");
			// Not available for purchase.
			it.setFlag(Item.AVAILABLE, false);
			// Same production as in the previous test.
			Production prod = new Production(4, 100, 0, 0);
			// Attached to X3.
			it.addProduction(prod);
			// X3 is added to the scenario.
			scene.addItem(it);				
			
			// X2 with ID 6.
			Item it1 = new Item(6);
			// Named X2.
			it1.setName("X2");
			// Abbreviated X2.
			it1.setAbbreviation("X2");
			// Not available for purchase.
			it1.setFlag(Item.AVAILABLE, false);
			// Names item 5, X3.
			Production prod1 = new Production(4, 0, 5, 1);
			// Destroyed after producing.
			prod1.setFlag(Production.DESTRUCT_AFTER, true);
			// Attached to X2.
			it1.addProduction(prod1);
			// X2 is added to the scenario.
			scene.addItem(it1);
			
			// X1 with ID 7.
			Item it2 = new Item(7);
			// Named X1.
			it2.setName("X1");
			// Abbreviated X1.
			it2.setAbbreviation("X1");
			// X1 costs 5, although nothing is bought in this test.
			it2.setPrice(5);
			// This differs from the previous test only in X1's first Production argument, 5
			// instead of 4. Here X1 placed by the start point must still be item 7 after start()
			// and the balance must stay 20.
			Production prod2 = new Production(5, 0, 6, 1);
			// Destroyed after producing, as before.
			prod2.setFlag(Production.DESTRUCT_AFTER, true);
			// Attached to X1.
			it2.addProduction(prod2);

			// X1 is added to the scenario.
			scene.addItem(it2);
			
			// The start point itself produces item 7 (X1), so R4 begins with two pieces instead of
			// the one asserted in the previous test.
			scene.getStartPoints()[0].addProduction(new Production(4, 0, 7, 1));

			// Attached after the start-point change.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Start runs the start point's productions.
			game.start();
			
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
		    // One line per post.
		    for (String p : r.posts) {
		    		// Prints the post.
		    		System.out.println(p);
		    }
			}
			
			// Two pieces: the usual starting piece plus the X1 from the start point.
			assertEquals("There should be two pieces at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			// Set if an X1 is found at R4.
			boolean hasPiece = false;
			// Scans R4 for an X1.
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				// ID 7 is X1.
				if (p.getItemID() == 7) hasPiece = true;
			}
			// The X1 from the start point is expected to be unchanged.
			assertTrue("Should have an X1 at R4.", hasPiece); // X1 still there and hasn't progressed at all
			// The balance stays at its initial 20.
			assertEquals("Tom should have $20", 20, game.getPlayer("Tom").getBankBalance()); 											
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Sets Basic Training's default command count to 1 and checks the command count the player is
	 * given right after start.
	 */
	public void testGame_ScenarioCommands() {
		// One try covers the script.
		try {				 
			// The only member, seat 0.
			Member member0 = new Member("Tom", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Basic Training is fetched and edited before setScenario.
			Scenario scene = Play.getScenario("Basic Training");
			// The default command count is changed to 1.
			scene.setDefaultCommandCount(1);
			// Attached after the edit.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Start before reading the command count.
			game.start();
			// Only one default command is set, yet three are expected. The count comes from
			// determineCommandCount rather than from the scenario default alone.
			assertEquals("Tom should have three commands.", 3, game.getPlayer("Tom").determineCommandCount());
			
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}	
		
	/**
	 * Gives INF one victory point while owned, against a target of 1, and checks that the player
	 * who buys one INF wins after the first round.
	 */
	public void testGame_ItemVictoryPoints() {
		// One try covers the script.
		try {				 
			// Tom at seat 0 buys the INF.
			Member member0 = new Member("Tom", "test");
			// Matt at seat 1 buys an ARMOR.
			Member member1 = new Member("Matt", "test");
			// Phil at seat 2 buys an ARMOR.
			Member member2 = new Member("Phil", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Triple Blitz is edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// Target of 1.
			scene.setPointsToVictory(1);
			// INF is given one victory point against a target of 1. A single INF bought by Tom in
			// round one is enough to end the game.
			scene.getItem("INF").setVictoryPoints(1);
			// The INF's point counts while the INF is owned.
			scene.getItem("INF").setFlag(Item.VICTORY_POINTS_WHEN_OWNED, true);
			// Attached after the edits.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Matt at seat 1.
			game.addPlayer(member1, 1);
			// Phil at seat 2.
			game.addPlayer(member2, 2);
			// Start before orders.
			game.start();
			
			// Tom's one INF is enough for the target.
			game.getPlayer("Tom").play("P:INF");
			// Phil buys an ARMOR, which has no victory points.
			game.getPlayer("Phil").play("P:ARMOR");
			// Matt buys an ARMOR as well.
			game.getPlayer("Matt").play("P:ARMOR");
			// Round one resolves and the game ends.
			game.play();			
						
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
		    // One line per post.
		    for (String p : r.posts) {
		    		// Prints the post.
		    		System.out.println(p);
		    }
			}
									
			// Tom holds one point from his INF.
			assertEquals("Tom should have 1 victory point.", 1, game.getPlayer("Tom").getVictoryPoints());
			// Tom wins.
			assertTrue("Tom should have won.", game.getPlayer("Tom").getFlag(Player.VICTOR));
			// Phil holds no INF and has no points.
			assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
			// Matt has no points either.
			assertEquals("Matt should have no victory points.", 0, game.getPlayer("Matt").getVictoryPoints());
			// The game is over after the first round.
			assertTrue("Game should be over.", game.isOver());
			
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Uses owned-INF victory points with flags 1024 and 128 and a target of 0. Players without INF
	 * points are expected to be defeated, and the game is expected to end only when one player
	 * alone keeps a point after a nuke exchange.
	 */
	public void testGame_ItemVictoryPoints_DefeatLevel() {
		// One try covers the script.
		try {				 
			// Tom at seat 0, Axia.
			Member member0 = new Member("Tom", "test");
			// Matt at seat 1, who buys no INF.
			Member member1 = new Member("Matt", "test");
			// Phil at seat 2, Crull.
			Member member2 = new Member("Phil", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			// Triple Blitz is edited before setScenario.
			Scenario scene = Play.getScenario("Triple Blitz");
			// First target setting, replaced further down.
			scene.setPointsToVictory(1);
			// Points to victory is set to 1 and then to 0 further down. Both calls run before
			// setScenario.
			scene.setFlag(1024L, true);
			// Flag 128 is on.
			scene.setFlag(128L, true);
			// The final target is 0.
			scene.setPointsToVictory(0);
			// INF is worth one point.
			scene.getItem("INF").setVictoryPoints(1);
			// INF points count while owned.
			scene.getItem("INF").setFlag(Item.VICTORY_POINTS_WHEN_OWNED, true);
			// Attached after the edits.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Matt at seat 1.
			game.addPlayer(member1, 1);
			// Phil at seat 2.
			game.addPlayer(member2, 2);
			// Start before the first check.
			game.start();
			
			// Nobody is over or defeated at start even with a zero target. The first round must
			// then defeat Matt, who bought no INF, and still leave the game open.
			assertFalse("Game should not be over.", game.isOver());
			
			// Tom buys an INF.
			game.getPlayer("Tom").play("P:INF");
			// Phil buys an INF.
			game.getPlayer("Phil").play("P:INF");
			// Matt buys only an ARMOR.
			game.getPlayer("Matt").play("P:ARMOR");
			// Round one resolves.
			game.play();			
						
			// Tom does not win with the target at 0.
			assertFalse("Tom should have not have won.", game.getPlayer("Tom").getFlag(Player.VICTOR));
			// Phil does not win either.
			assertFalse("Phil should have not have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Matt, with no INF, is expected to be defeated.
			assertTrue("Matt should be defeated.", game.getPlayer("Matt").getFlag(Player.DEFEATED));
			// Tom and Phil remain active.
			assertFalse("Game should not be over.", game.isOver());
			
			// Tom buys an INF and an LRNUKE in one string.
			game.getPlayer("Tom").play("P:INF;P:LRNUKE");
			// Phil buys the same.
			game.getPlayer("Phil").play("P:INF;P:LRNUKE");
			// Round two resolves.
			game.play();
			
			// Still two active players.
			assertFalse("Game should not be over.", game.isOver());
			
			// Tom's second INF and LRNUKE purchase.
			game.getPlayer("Tom").play("P:INF;P:LRNUKE");
			// Phil's second INF and LRNUKE purchase.
			game.getPlayer("Phil").play("P:INF;P:LRNUKE");
			// Round three resolves.
			game.play();
			
			// Both nukes are fired in the same round, and Phil also moves INF out to C1 in it.
			// Afterwards only Phil holds a victory point and wins.
			game.getPlayer("Tom").play("S:LRNUKE@Axia->Crull");
			// Phil fires at Axia and, in the same string, moves an INF from his start tile to C1.
			game.getPlayer("Phil").play("S:LRNUKE@Crull->Axia;M:INF->C1");
			// Round four resolves both launches and Phil's move.
			game.play();		
						
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			// Prints every round's posts.
			for (Round r : game.getRounds()) {
		    // One line per post.
		    for (String p : r.posts) {
		    		// Prints the post.
		    		System.out.println(p);
		    }
			}			
						
			// Tom ends with no points.
			assertEquals("Tom should have no victory points.", 0, game.getPlayer("Tom").getVictoryPoints());
			// Tom does not win.
			assertFalse("Tom should have not have won.", game.getPlayer("Tom").getFlag(Player.VICTOR));
			// Tom is defeated.
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(Player.DEFEATED));
			// Phil keeps one point.
			assertEquals("Phil should have 1 victory point.", 1, game.getPlayer("Phil").getVictoryPoints());
			// Phil wins.
			assertTrue("Phil should have have won.", game.getPlayer("Phil").getFlag(Player.VICTOR));
			// Matt stays at 0 points.
			assertEquals("Matt should have no victory points.", 0, game.getPlayer("Matt").getVictoryPoints());
			// Matt remains defeated.
			assertTrue("Matt should be defeated.", game.getPlayer("Matt").getFlag(Player.DEFEATED));
			// The game is over.
			assertTrue("Game should be over.", game.isOver());
			
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Places pieces by hand before start. Tom buys an ARMOR and a TRAP at Axia in the same round
	 * Matt attacks Axia with an ARMOR and four INF. The only check is that the game is not over
	 * afterwards.
	 */
	public void testGame_StaveOffVictoryPurchase() {
		// One try covers the script.
		try {				 
			// Tom at seat 0, Axia.
			Member member0 = new Member("Tom", "test");
			// Matt at seat 1, attacking from A1.
			Member member1 = new Member("Matt", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			
			// Jousting Ground is attached unchanged.
			Scenario scene = Play.getScenario("Jousting Ground");
			// The scenario is attached before pieces are placed on its board.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Matt at seat 1.
			game.addPlayer(member1, 1);
			
			// put the necessary pieces in the start hex but don't give Tom his hex
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "Tom");
			// Second INF for Tom at Axia.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "Tom");
			// A TRAP for Tom at Axia.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("TRAP").getID(), "Tom");
			
			// First of four INF for Matt at A1.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Second INF at A1.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Third INF at A1.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Fourth INF at A1; all four move in the INF*4 order.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// The ARMOR that leads Matt's attack.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Matt");
			
			// Start runs after the hand placement, so the placed pieces are part of the starting
			// board.
			game.start();
			
			// Tom issues two separate play calls here rather than one string joined with ';'.
			game.getPlayer("Tom").play("P: ARMOR -> Axia");
			// Tom also buys a TRAP for Axia.
			game.getPlayer("Tom").play("P: TRAP -> Axia");
			
			// Matt's ARMOR moves from A1 into Axia.
			game.getPlayer("Matt").play("M: ARMOR @ A1 -> AXIA");			
			// Matt's four INF follow in a second play call.
			game.getPlayer("Matt").play("M: INF*4 @ A1 -> AXIA");
			
			// One round resolves every order.
			game.play();
			
			// Prints the posts through getPosts() rather than the posts field.
			for (Round r : game.getRounds()) {
		    // One line per post.
		    for (String p : r.getPosts()) {
		    		// Prints the post.
		    		System.out.println(p);
		    }
			}
			
			// Matt attacks Axia with ARMOR and four INF. The game must still not be over after
			// this round.
			assertFalse("Game should not be over!", game.isOver());
			
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Hand-places an IC and a PATRIOT at Axia and an SRNUKE and an ARMOR at A1. The ARMOR strikes
	 * the PATRIOT and the SRNUKE is fired at Axia in the same round, and Axia must then hold
	 * exactly three pieces.
	 */
	public void testGame_StrikePatriot() {
		// One try covers the script.
		try {				 
			// Tom at seat 0, Axia.
			Member member0 = new Member("Tom", "test");
			// Matt at seat 1, striking from A1.
			Member member1 = new Member("Matt", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			
			// Jousting Ground is attached unchanged.
			Scenario scene = Play.getScenario("Jousting Ground");
			// Attached before pieces are placed.
			game.setScenario(scene);
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Matt at seat 1.
			game.addPlayer(member1, 1);
			
			// put the necessary pieces in the start hex but don't give Tom his hex
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID(), "Tom");
			// PATRIOT is added with no owner name, and so is SRNUKE at A1. Only IC and ARMOR are
			// tied to a player.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
			
			// The SRNUKE at A1 is placed without an owner name, yet Matt fires it.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("SRNUKE").getID());
			// Matt's ARMOR at A1 makes the strike on the PATRIOT.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Matt");
			
			// Start after the hand placement.
			game.start();
			
			// Tom buys an ARMOR at Axia.
			game.getPlayer("Tom").play("P: ARMOR -> Axia");
			
			// Matt first strikes the PATRIOT with ARMOR and then fires SRNUKE at Axia in the same
			// round. Axia must end with exactly three pieces.
			game.getPlayer("Matt").play("S: ARMOR @ A1 -> BLACK/PATRIOT @ AXIA");
			// The SRNUKE launch is queued in a second play call in the same round.
			game.getPlayer("Matt").play("S: SRNUKE @ A1 -> AXIA");
			// One round resolves both strikes and Tom's purchase.
			game.play();
						
			// Axia must hold exactly three pieces afterwards.
			assertEquals("There should be three pieces at Axia.", 3, game.getScenario().getBoard().getTile("Axia").getPieces().length);					
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Resolution 1 of ARMOR gets flags 16 and 32 and a spread of 3. The two rounds below pin the
	 * outcome at two attackers and then at three.
	 */
	public void testGame_ONLY_DESTRUCT_AT_MAX_SPREAD() {
		// One try covers the script.
		try {				 
			// Tom at seat 0 owns the ARMOR at Rozz.
			Member member0 = new Member("Tom", "test");
			// Matt at seat 1 attacks from R1.
			Member member1 = new Member("Matt", "test");
			
			// A fresh game.
			Game game = new Game(1L);
			
			// Jousting Ground is attached before its items are edited.
			Scenario scene = Play.getScenario("Jousting Ground");
			// Attached first; the next three calls edit the attached scenario through getScenario.
			game.setScenario(scene);
			
			// Resolution index 1 of ARMOR is destroyed after it resolves.
			game.getScenario().getItem("ARMOR").getResolutions()[1].setFlag(Resolution.DESTRUCT_AFTER, true);
			// The destruction is limited to when the resolution is at its maximum spread.
			game.getScenario().getItem("ARMOR").getResolutions()[1].setFlag(Resolution.ONLY_DESTRUCT_AT_MAX_SPREAD, true);
			// The spread becomes 3, the number of attackers in the second round.
			game.getScenario().getItem("ARMOR").getResolutions()[1].setSpread(3);
			
			// Tom at seat 0.
			game.addPlayer(member0, 0);
			// Matt at seat 1.
			game.addPlayer(member1, 1);
			
			// put the necessary pieces in the start hex but don't give Tom his hex
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("ARMOR").getID(), "Tom");

			// The first of thirteen identical placements; the later counts of 11 and 8 assume
			// exactly thirteen.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Second INF at R1.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Third INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Fourth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Fifth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Sixth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Seventh INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Eighth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Ninth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Tenth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Eleventh INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Twelfth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			// Thirteenth INF.
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			
			// Start after the hand placement.
			game.start();
			
			// Two INF attack Rozz, one fewer than the spread of 3.
			game.getPlayer("Matt").play("M: INF * 2 @ R1 -> ROZZ");			
			// Round one resolves the two-INF attack.
			game.play();
			
			// R1 starts with 13 INF, so moving 2 leaves 13 - 2 = 11. Rozz keeps exactly one piece
			// after this attack.
			assertEquals("There should one piece at Rozz.", 1, game.getScenario().getBoard().getTile("ROZZ").getPieces().length);
			// Eleven pieces remain at R1.
			assertEquals("There should 11 pieces at R1.", 11, game.getScenario().getBoard().getTile("R1").getPieces().length);
			
			// With three attackers, Rozz is emptied and R1 drops to 11 - 3 = 8.
			game.getPlayer("Matt").play("M: INF * 3 @ R1 -> ROZZ");			
			// Round two resolves the three-INF attack.
			game.play();
			
			// Rozz is empty once three attackers match the spread.
			assertEquals("There should be no pieces Rozz.", 0, game.getScenario().getBoard().getTile("ROZZ").getPieces().length);
			// Eight pieces remain at R1.
			assertEquals("There should 8 pieces at R1.", 8, game.getScenario().getBoard().getTile("R1").getPieces().length);			
		} catch (Exception rex) {
			// Prints the exception message.
			System.out.println("EXCEPTION: " + rex.getMessage());
			// Fails with it.
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Checks that a Tournament with a player limit of 2 accepts the first two members and rejects
	 * the third with a RozzException. Because the method throws Exception, any other exception
	 * fails the test as an error.
	 */
	public void testTournamentPlayerLimit() throws Exception {
		// A Tournament built with the same 1L argument the games use.
		Tournament tournament = new Tournament(1L);
		// The limit of 2 means the third addPlayer is expected to throw.
		tournament.setPlayerLimit(2);
		// Tries to add three members in order: Joe, Sally, Tom.
		for (String name : new String[] {"Joe", "Sally", "Tom"}) {
			// Each member is created with the same second string.
			Member member = new Member(name, "P1");
			// promote is called on each member before it is added.
			member.promote();
			// Only a RozzException is caught; any other exception leaves the method and fails the
			// test.
			try {
				// Joe and Sally are expected to be added and Tom refused.
				tournament.addPlayer(member);
			} catch (RozzException ex) {
				// If Joe or Sally were refused, this assert would fail, because only Tom's add may
				// throw.
				assertEquals("Tom", name);
			}
		}
		// Exactly two players are expected. If Tom had been added without an exception, the count
		// would be 3 and this assert would fail.
		assertEquals(2, tournament.getPlayers().length);
	}
}
