package test.lorsatec.rozz;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Scenario;

import junit.framework.TestCase;

/**
 * Runs a scripted regicide game from a manually parsed scenario and checks
 * piece counts on the board.
 */
public class TestGame extends TestCase {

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
            Member mem2 = new Member("Alex", "test");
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
            game.addPlayer(mem2, 1);
            game.addPlayer(mem3, 2);
            // Orders are only issued after start().
            game.start();

            // Opening round: each player buys exactly one TRANS. Later orders that name TRANS
            // depend on this purchase, and it is the only buying in the test.
            game.getPlayer("Tom").play("P:TRANS");
            game.getPlayer("Phil").play("P:TRANS");
            game.getPlayer("Alex").play("P:TRANS");

            // Resolves the queued purchase orders. The orders were issued in a different sequence
            // than the seats, and the outcome is expected to be the same either way.
            game.play();

            // Each player moves a TRANS with its KING from one cluster centre to another. Each
            // route is three links in LINKS, which matches TRANS RANGE 3. For example, Axia to
            // Stark goes Axia~A3, A3~S6, S6~Stark. Braxx to Trell goes Braxx~B5, B5~T2, T2~Trell.
            // Crull to Rozz goes Crull~C1, C1~R4, R4~Rozz.
            game.getPlayer("Tom").play("M:TRANS+KING @ Axia -> Stark");
            game.getPlayer("Alex").play("M:TRANS+KING @ Braxx -> Trell");
            game.getPlayer("Phil").play("M:TRANS+KING @ Crull -> Rozz");
            game.play();

            // All three pairs converge on T5. From Stark the route is two links (Stark~S3, S3~T5),
            // from Trell it is one (Trell~T5), and from Rozz it is two (Rozz~R1, R1~T5). After
            // this round T5 holds three TRANS and three KING.
            game.getPlayer("Tom").play("M:TRANS+KING @ Stark -> T5");
            game.getPlayer("Alex").play("M:TRANS+KING @ Trell -> T5");
            game.getPlayer("Phil").play("M:TRANS+KING @ Rozz -> T5");
            game.play();

            // Each player orders its TRANS and KING from T5 to a different T hex two links away.
            // These are T1 by T6, T2 by Trell and T3 by T4.
            game.getPlayer("Tom").play("M:TRANS+KING @ T5 -> T1");
            game.getPlayer("Alex").play("M:TRANS+KING @ T5 -> T2");
            game.getPlayer("Phil").play("M:TRANS+KING @ T5 -> T3");
            game.play();

            // After those three orders, all six pieces (3 TRANS + 3 KING) are still expected on
            // T5. So none of the moves away from the shared tile takes effect in this round.
            assertEquals("There should six pieces at T5.", 6, game.getScenario().getBoard().getTile("T5").getPieces().length);

            // One order moves a TRANS with its KING. The other two move a KING alone. Every order
            // starts from T5.
            game.getPlayer("Tom").play("M:TRANS+KING @ T5 -> T4");
            game.getPlayer("Alex").play("M:KING @ T5 -> T6");
            game.getPlayer("Phil").play("M:KING @ T5 -> Trell");
            game.play();

            // 6 - 2 = 4 pieces are expected to remain on T5. The next round's counts fit only the
            // two lone KING moves having left. That leaves the three TRANS and one KING on T5.
            assertEquals("There should four pieces at T5.", 4, game.getScenario().getBoard().getTile("T5").getPieces().length);
            // Each player bought only one TRANS, so TRANS*2 asks for two of the TRANS on T5, which
            // is more than this player bought. The other two players bring their KINGs back to T5
            // in the same round.
            game.getPlayer("Tom").play("M:TRANS*2+KING @ T5 -> T1");
            game.getPlayer("Alex").play("M:KING @ T6 -> T5");
            game.getPlayer("Phil").play("M:KING @ Trell -> T5");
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
            game.getPlayer("Alex").play("M:TRANS+KING @ T5 -> T2");
            game.getPlayer("Phil").play("M:TRANS+KING @ T5 -> T3");
            // After this round the assertions below check that T1 emptied and that T5 kept its
            // count.
            game.play();

            // Printed for inspection only. Neither the board text nor the posts are asserted on.
            System.out.println(game.getScenario().getBoard());

            // Each Round's posts field is read directly and printed in round order.
            for (Round r : game.getRounds())
            {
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
            fail(rex.getMessage());
        }
    }
}
