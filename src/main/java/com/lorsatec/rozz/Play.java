/*
 * Builds the game's built-in content from literal data: boards by name, item catalogs, and
 * scenarios looked up by name, list index or numeric ID. An index or ID is turned into a name
 * through the parallel scenarioNames and scenarioIDs arrays. getScenario then dispatches on that
 * name, asks getBoard for the board and a catalog getter for the items, and adds start points,
 * pieces and flags. Conquest variants come from getConquest, which rebuilds the base scenario
 * through getScenario and overrides its ID, name and victory settings. All members are static, and
 * the class keeps no cache of its own, so each lookup runs the builder code again.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.board.Chess;
import com.lorsatec.rozz.board.MiddleEast;
import com.lorsatec.rozz.board.Terrains;
import com.lorsatec.rozz.board.World;
import com.lorsatec.rozz.catalog.Solo;
import com.lorsatec.rozz.catalog.Standard;
import com.lorsatec.rozz.catalog.Training;
import com.lorsatec.rozz.scenario.RozzChess;

/*
 * Load game content: boards, catalogs and scenarios.
 */
public class Play {
/**
 * Names accepted by getBoard, in the order surveyDistances visits them. Matching elsewhere ignores
 * case, so the case written here only affects display. getBoardNames returns this same array
 * object, so a caller that writes into it changes what hasBoardName accepts.
 */
private static String[] boardNames = {
  "Training","Joust","Triple Blitz","Crisscross","Fray Five",
  "Classic","Triple Big","Middle East","World","Triple Islands",
  "Chess"};

/**
 * Position matters. Entry i pairs with scenarioIDs[i], and getScenarioByIndex uses the position
 * directly, so a new name needs its ID inserted at the same position. Every entry must match a
 * branch in getScenario or lookups of it yield null. Each conquest entry sits right after its base
 * scenario.
 */
private static String[] scenarioNames = {
  "Solo Training Hex",
  "Basic Training","Jousting Ground",
  "Triple Blitz","Triple Blitz Conquest",
  "Triple Battleground","Triple Battleground Conquest",
  "City Lights","City Lights Conquest",
  "Crisscross","Crisscross Conquest",
  "Fray for Five","Fray for Five Conquest",
  "Classic Rozz","Classic Rozz Conquest","King of the Hill",
  "Deep Pockets","Deep Pockets Conquest",
  "Stealth Bombers","Stealth Bombers Conquest",
  "Middle East Minor","Middle East Minor Conquest",
  "Middle East Major","Middle East Major Conquest",
  "World Conquest",
  "Triple Islands",
  "Rozz Chess"};

/**
 * Parallel to scenarioNames, holding the ID each getScenario branch gives its scenario. For
 * example, index 4 holds 17, which getScenario passes to getConquest for Triple Blitz Conquest.
 * IDs 15 to 24 belong to the conquests built by getConquest, and the array lists 50 for Rozz
 * Chess. The Long values are unboxed into the primitive array.
 */
private static long[] scenarioIDs = {
  Long.valueOf(0),Long.valueOf(1),Long.valueOf(2),
  Long.valueOf(3),Long.valueOf(17),Long.valueOf(4),Long.valueOf(18),
  Long.valueOf(5),Long.valueOf(19),Long.valueOf(6),Long.valueOf(20),
  Long.valueOf(7),Long.valueOf(21),Long.valueOf(8),Long.valueOf(22),Long.valueOf(9),
  Long.valueOf(10),Long.valueOf(23),Long.valueOf(11),Long.valueOf(24),
  Long.valueOf(12),Long.valueOf(15),Long.valueOf(13),Long.valueOf(16),
  Long.valueOf(14),Long.valueOf(25),Long.valueOf(50)};

/**
 * Returns the live array rather than a copy, so its order is exactly the index order
 * getScenarioByIndex expects.
 */
public static String[] getScenarioNames() {
  return scenarioNames;
  }

public static String[] getBoardNames() {
  return boardNames;
  }

/**
 * Case-insensitive membership test. The loop visits every entry with no early exit, and a null
 * argument matches nothing because equalsIgnoreCase returns false for null.
 */
public static boolean hasScenarioName(String scenarioName) {
  boolean found = false;
  for (String name:scenarioNames)
    if (name.equalsIgnoreCase(scenarioName)) found = true;
  return found;
  }

/**
 * Same test as hasScenarioName, run against boardNames. For example, "triple blitz" is accepted
 * because matching ignores case.
 */
public static boolean hasBoardName(String boardName) {
  boolean found = false;
  for (String name:boardNames)
    if (name.equalsIgnoreCase(boardName)) found = true;
  return found;
  }

// [Europe briten] becomes Europe^briten
public static String bracket(String text) {
  // Walks the text once and drops the bracket characters themselves. Only while inside a bracket
  // pair does it replace each space with '^', so a multi-word name becomes one token with no
  // spaces.
  StringBuffer sb = new StringBuffer();
  // A second '[' before ']' changes nothing, and the first ']' ends the bracketed span. An
  // unclosed '[' keeps converting spaces to the end of the text.
  boolean bracketing = false;
  char[] chars = text.toCharArray();
  for (int i=0; i<chars.length; i++) {
    if (chars[i]=='[')
      bracketing = true;
    else if (chars[i]==']')
      bracketing = false;
    else if (bracketing) {
      // Spaces outside brackets pass through unchanged, so "go [New York] now" becomes "go
      // New^York now".
      if (chars[i]==' ')
        sb.append('^');
      else
        sb.append(chars[i]);
      }
    else
      sb.append(chars[i]);
    }
  return sb.toString();
  }

// Europe^briten becomes Europe briten
public static String deBracket(String text) {
  // Turns every '^' back into a space, including any '^' the text already had before bracket ran.
  // The brackets that bracket removed are not put back.
  return text.replace('^',' ');
  }

/**
 * Each catalog getter forwards to its catalog class. getScenario chooses one of the solo,
 * training, standard or water catalogs per scenario.
 */
public static Catalog getSoloCatalog() {
  return Solo.getCatalog();
  }

public static Catalog getTrainingCatalog() {
  return Training.getCatalog();
  }

public static Catalog getStandardCatalog() {
  return Standard.getCatalog();
  }

/**
 * Derives the water-map catalog from the standard one. It renames the catalog, reworks its TRANS
 * item into a boat, then restricts other items on terrain IDs 1 and 2, which the Triple Islands
 * scenario registers as water and shore.
 */
public static Catalog getWaterCatalog() {
  // The catalog returned by Standard.getCatalog is changed through this reference and that same
  // object is returned.
  Catalog cat = Standard.getCatalog();
  cat.setName("WATER");
  // The boat is the TRANS item changed in place, so it keeps TRANS's ID. That ID is used below to
  // remove boats from the INF and ARMOR carry lists. This code expects the standard catalog to
  // contain TRANS.
  Item boat = cat.getItem("TRANS");
  boat.setAbbreviation("BOAT");
  boat.setName("Boat");
  boat.setDescription("A boat transports ten INF one space on shore or water, and strikes like ARMOR.");
  boat.setHint("BOAT moves 10 INF on shore or water 1 space, and strikes like ARMOR.");
  boat.addRequiredTerrain(1);
  boat.addRequiredTerrain(2);
  // Only the first move is reworked. getMoves()[0] expects TRANS to have at least one move. Any
  // exception thrown here leaves this method uncaught, and getScenario logs it.
  boat.getMoves()[0].setMaxRange(1);
  boat.getMoves()[0].addRestrictingTerrain(0);
  boat.getMoves()[0].setFlag(Move.MOVE_NEUTRAL,false);
  boat.setFlag(Item.ALWAYS_NEUTRAL,false);
  boat.setFlag(Item.ALWAYS_OWNED,true);
  // Built with the same arguments as the stealth bomber strike in getScenario except the second
  // one. It lists the same exception items 1, 4, 5, 20, 21 and 22; the stealth bomber's list also
  // adds 23.
  Strike strike = new Strike(4,1,1,false,true,Standard.MAX_ITEM_ID);
  strike.addExceptionItem(1);
  strike.addExceptionItem(4);
  strike.addExceptionItem(5);
  strike.addExceptionItem(20);
  strike.addExceptionItem(21);
  strike.addExceptionItem(22);
  boat.addStrike(strike);
  boat.setPrice(22);
  boat.setImage("boat.gif");
  // A RozzException from parsing the drawing string is only logged, so the terrain restrictions
  // below still run and the catalog is still returned.
  try {
    boat.parseVectors("TYPE RECT/ALPHA 100/COLOR #00FFFF/BORDER #00FFFF/LINE 1/X 3/Y 3/WIDTH 93/HEIGHT 93|TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 2/X 34/Y 37/WIDTH 32/HEIGHT 39|TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 2/X 37/Y 76/WIDTH 26/HEIGHT 7|TYPE RECT/ALPHA 100/COLOR #339900/BORDER #000000/LINE 1/X 39/Y 42/WIDTH 22/HEIGHT 28|TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 1/X 50/Y 32/WIDTH 0/HEIGHT 0|TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 1/X 37/Y 30/WIDTH 26/HEIGHT 7|TYPE RECT/ALPHA 100/COLOR #333333/BORDER #000000/LINE 1/X 45/Y 26/WIDTH 0/HEIGHT 0|TYPE RECT/ALPHA 100/COLOR #333333/BORDER #000000/LINE 1/X 42/Y 25/WIDTH 16/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 1/X 46/Y 20/WIDTH 9/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 49/Y 22/WIDTH 3/HEIGHT 27|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 39/Y 59/WIDTH 22/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 45/Y 49/WIDTH 10/HEIGHT 12|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #CCCCCC/LINE 1/X 37/Y 34/WIDTH 9/HEIGHT 3|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #CCCCCC/LINE 1/X 54/Y 34/WIDTH 9/HEIGHT 3|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 45/Y 75/WIDTH 10/HEIGHT 5|TYPE CIRCLE/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 50/Y 83/RADIUS 5|TYPE RECT/ALPHA 100/COLOR #00FFFF/BORDER #00FFFF/LINE 1/X 52/Y 32/WIDTH 0/HEIGHT 0");
    }
  catch (RozzException re) {
    Util.log("Play.getWaterCatalog:",re);
    }
  // Items and their moves are restricted separately. INF, ARMOR, GOV, IU, IC, CC, ADS and MDS get
  // item-level restrictions on terrain 1 and/or 2. Only INF and ARMOR also have their first move
  // restricted, on terrain 1.
  cat.getItem("INF").addRestrictingTerrain(1);
  cat.getItem("ARMOR").addRestrictingTerrain(1);
  cat.getItem("GOV").addRestrictingTerrain(1);
  cat.getItem("GOV").addRestrictingTerrain(2);
  cat.getItem("IU").addRestrictingTerrain(2);
  cat.getItem("IC").addRestrictingTerrain(2);
  cat.getItem("CC").addRestrictingTerrain(2);
  cat.getItem("ADS").addRestrictingTerrain(2);
  cat.getItem("MDS").addRestrictingTerrain(2);
  cat.getItem("INF").getMoves()[0].addRestrictingTerrain(1);
  cat.getItem("ARMOR").getMoves()[0].addRestrictingTerrain(1);
  // Removes the ID the boat kept from TRANS from the INF and ARMOR first-move carry lists.
  cat.getItem("INF").getMoves()[0].removeCarryItem(boat.getID());
  cat.getItem("ARMOR").getMoves()[0].removeCarryItem(boat.getID());
  return cat;
  }

/**
 * Builds a board for a name from boardNames, matched without regard to case. The placeholder
 * Board(0L) is returned when the name matches no branch or when Board.create or a builder throws,
 * so those cases give a board object rather than null.
 */
public static Board getBoard(String boardName) {
  Board board = new Board(0L);
  try {
    if (boardName.equalsIgnoreCase("Training")) {
      // Board.create takes an ID, a display name, a comma list of names, a parallel comma list of
      // x:y coordinates, and a comma list of links. Training has one name at 0:0 and an empty link
      // list.
      board = Board.create(1,"Training",
        "Rozz","0:0","");
      board.setImageFile("trainhex.gif");
      }
    else if (boardName.equalsIgnoreCase("Joust")) {
      // The name and coordinate lists are parallel: Rozz at 0:0, Axia at 0:-3, Braxx at 0:3. Each
      // link pairs two tiles written as a name's initial plus a number from 1 to 6, such as R1 and
      // A4. getScenario looks up tile names of this form, such as R1 and S3.
      board = Board.create(2,"Joust",
        "Rozz,Axia,Braxx",
        "0:0,0:-3,0:3",
        "R1-A4,R4-B1");
      board.setImageFile("joust.gif");
      }
    else if (boardName.equalsIgnoreCase("Triple Blitz")) {
      board = Board.create(3,"Triple Blitz",
        "Rozz,Axia,Braxx,Crull",
        "0:0,-3:-1,3:-1,0:3",
        "R6-A3,R2-B5,R4-C1");
      board.setImageFile("blitz3.gif");
      }
    else if (boardName.equalsIgnoreCase("Crisscross")) {
      board = Board.create(4,"Crisscross",
        "Rozz,Axia,Braxx,Crull,Dracon",
        "0:0,-2:-2,2:-2,2:2,-2:2",
        "R1-A3,R1-B5,R2-B5,R2-B4,R3-C1,R3-C6,R4-C6,R4-D2,R5-D2,R5-D1,R6-A4,R6-A3");
      board.setImageFile("blitz4.gif");
      }
    else if (boardName.equalsIgnoreCase("Fray Five")) {
      // Fray Five lists eight names, so its links use the initials R, Q, S, A, B, C, D and E. The
      // initials within this board are all different.
      board = Board.create(5,"Fray Five",
        "Rozz,Quag,Stark,Axia,Braxx,Crull,Dracon,Eldoth",
        "0:0,-3:0,3:0,-2:-3,2:-3,4:2,0:3,-4:2",
        "R6-Q2,R6-Q3,R5-Q3,R2-S6,R2-S5,R3-S5,Q1-A5,Q1-A4,Q2-A4,S1-B3,S1-B4,S6-B4,S4-C1,S4-C6,S3-C1,R4-D1,Q4-E1,Q4-E2,Q5-E1");
      board.setImageFile("small5.gif");
      }
    else if (boardName.equalsIgnoreCase("Classic")) {
      board = Board.create(6,"Classic",
        "Rozz,Axia,Braxx,Crull,Dracon,Eldoth,Fekk",
        "0:0,0:-3,3:-1,3:2,0:3,-3:2,-3:-1",
        "R1-A4,R2-B5,R3-C6,R4-D1,R5-E2,R6-F3,A3-B6,B4-C1,C5-D2,D6-E3,E1-F4,F2-A5");
      board.setImageFile("blitz6.gif");
      }
    else if (boardName.equalsIgnoreCase("Triple Big")) {
      // Triple Big and Triple Islands use identical name, coordinate and link lists and the same
      // image, differing only in ID, 31 versus 34. The islands' water and shore are set per tile
      // by the Triple Islands scenario.
      board = Board.create(31,"Triple Big",
        "Rozz,Stark,Trell,Axia,Braxx,Crull",
        "0:0,-2:-2,1:-2,-5:-3,4:-4,0:3",
        "R6-S4,R6-S3,R1-S3,R1-T5,R1-T4,R2-T4,S2-T6,S2-T5,S3-T5,A3-S6,B5-T2,C1-R4");
      board.setImageFile("classic3.gif");
      }
    else if (boardName.equalsIgnoreCase("Middle East")) {
      // The Middle East, World and Chess boards come from their own builder classes instead of
      // literal lists.
      board = MiddleEast.getBoard();
      }
    else if (boardName.equalsIgnoreCase("World")) {
      board = World.getBoard();
      }
    else if (boardName.equalsIgnoreCase("Triple Islands")) {
      board = Board.create(34,"Triple Islands",
        "Rozz,Stark,Trell,Axia,Braxx,Crull",
        "0:0,-2:-2,1:-2,-5:-3,4:-4,0:3",
        "R6-S4,R6-S3,R1-S3,R1-T5,R1-T4,R2-T4,S2-T6,S2-T5,S3-T5,A3-S6,B5-T2,C1-R4");
      board.setImageFile("classic3.gif");
      }
    else if (boardName.equalsIgnoreCase("Chess")) {
      board = Chess.getBoard();
      }
    else
      Util.log("Play.getBoard: NO BOARD "+boardName);
    }
  catch (Exception ex) {
    // Any exception, including a NullPointerException from a null name, is logged here. Whatever
    // board was assigned before the failure is returned.
    Util.log("Play.getBoard:",ex);
    }
  return board;
  }

/**
 * Out-of-range indexes, negative or past the end, give an empty string. That matches no
 * getScenario branch, so the scenario comes back null.
 */
public static String getScenarioName(int index) {
  return (index>=0 && index<scenarioNames.length) ?
    scenarioNames[index] : "";
  }

/**
 * Index 0 gives Solo Training Hex. Index -1 or 27 gives null by way of the empty name.
 */
public static Scenario getScenarioByIndex(int index) {
  return getScenario(getScenarioName(index));
  }

/**
 * Linear scan of scenarioIDs with no early exit, so if an ID appeared twice the later index would
 * win. An unknown ID returns null. Example: ID 15 sits at index 21, so this builds Middle East
 * Minor Conquest.
 */
public static Scenario getScenarioByID(long id) {
  Scenario scenario = null;
  for (int i=0; i<scenarioIDs.length; i++)
    if (scenarioIDs[i]==id)
      scenario = getScenarioByIndex(i);
  return scenario;
  }

/**
 * Dispatches on the name, ignoring case, to a branch that builds one scenario; conquest names
 * delegate to getConquest with their fixed IDs. Unknown names give null. A null name throws inside
 * the try and is caught, also giving null.
 */
public static Scenario getScenario(String scenarioName) {
  Scenario scenario = null;
  try {
    // Reassigned in each branch. All start points within one branch are given this one array.
    Production[] productions;
    if (scenarioName.equalsIgnoreCase("Solo Training Hex")) {
      // Unlike the later branches, tiles here are picked by numeric ID, 5 for the start point and
      // 2 for the preplaced pieces, rather than looked up by name.
      scenario = new Scenario(0L,getBoard("Training"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Solo Training Hex");
      scenario.setDescription("The Solo Training Hex is designed to aquaint a new player with the game of Rozz without an opponent.");
      scenario.setObjective("Occupy the enemy Headquarters by ending up with an Armored or Infantry Division at R1.");
      scenario.setImageFile("solo.gif");
      scenario.setCatalog(getSoloCatalog());
      productions = new Production[] {new Production(20,1,1)};
      scenario.addStartPoint(5,"GREEN","#006600",productions);
      scenario.getBoard().getTile(2).addPiece(new Piece(1));
      scenario.getBoard().getTile(2).addPiece(new Piece(3));
      scenario.getBoard().getTile(2).addPiece(new Piece(3));
      scenario.getBoard().getTile(2).addPiece(new Piece(3));
      scenario.setPointsToVictory(1);
      scenario.setStartingZoom(2);
      }
    else if (scenarioName.equalsIgnoreCase("Basic Training")) {
      scenario = new Scenario(1L,getBoard("Training"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Basic Training");
      scenario.setDescription("Basic Training introduces the game of Rozz with a small arena and simple item catalog.");
      scenario.setObjective("Occupy your opponent's headquarters and win.");
      scenario.setImageFile("train.gif");
      scenario.setCatalog(getTrainingCatalog());
      productions = new Production[] {new Production(30,1,1)};
      // Both start points share the same productions array on the Training board and differ only
      // in start tile and colour.
      scenario.addStartPoint(2,"BLUE","#000099",productions);
      scenario.addStartPoint(5,"RED","#990000",productions);
      scenario.setStartingZoom(3);
      }
    else if (scenarioName.equalsIgnoreCase("Jousting Ground")) {
      scenario = new Scenario(2L,getBoard("Joust"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Jousting Ground");
      scenario.setDescription("Take it to the Jousting Ground, and see who's left standing!");
      scenario.setObjective("Occupy your opponent's headquarters and win.");
      scenario.setImageFile("basic2.gif");
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      // Start tiles are found by name on the board just built, so each name must be in that
      // board's name list. getTile's result is dereferenced directly, and any resulting exception
      // lands in the outer catch.
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Triple Blitz")) {
      scenario = new Scenario(3L,getBoard("Triple Blitz"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Triple Blitz");
      scenario.setDescription("A close-quarter battleground for three players, using the standard item catalog.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("basic3.gif");
      // Flag 32 is set in every branch from here on that builds its own scenario. Flag 16 is set
      // in exactly the branches that give the board the #aaccaa background.
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Triple Battleground")) {
      // Triple Battleground, City Lights and Stealth Bombers all use the Triple Big board with
      // Axia, Braxx and Crull as start tiles. They differ only in what is added after the start
      // points.
      scenario = new Scenario(4L,getBoard("Triple Big"));
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("Triple Battleground");
      scenario.setDescription("A classic three-way scenario, with more central space than the blitz version.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("wide3.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("City Lights")) {
      scenario = new Scenario(5L,getBoard("Triple Big"));
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("City Lights");
      scenario.setDescription("A specialty scenario with industry waiting in the center of the board.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("city.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      // Three Piece(19) go on each of R1, S3 and T5, one tile in each of the Rozz, Stark and Trell
      // groups of Triple Big.
      scenario.getBoard().getTile("R1").addPiece(new Piece(19));
      scenario.getBoard().getTile("R1").addPiece(new Piece(19));
      scenario.getBoard().getTile("R1").addPiece(new Piece(19));
      scenario.getBoard().getTile("S3").addPiece(new Piece(19));
      scenario.getBoard().getTile("S3").addPiece(new Piece(19));
      scenario.getBoard().getTile("S3").addPiece(new Piece(19));
      scenario.getBoard().getTile("T5").addPiece(new Piece(19));
      scenario.getBoard().getTile("T5").addPiece(new Piece(19));
      scenario.getBoard().getTile("T5").addPiece(new Piece(19));
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Crisscross")) {
      scenario = new Scenario(6L,getBoard("Crisscross"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Crisscross");
      scenario.setDescription("A close-quarter battleground for four players, using the standard item catalog.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("basic4.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Dracon").getID(),"PURPLE","#660066",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Fray for Five")) {
      scenario = new Scenario(7L,getBoard("Fray Five"));
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("Fray for Five");
      scenario.setDescription("A not-quite symmetrical battleground for five players, using the standard item catalog.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("basic5.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Dracon").getID(),"PURPLE","#660066",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Eldoth").getID(),"ORANGE","#FF3300",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Classic Rozz")) {
      scenario = new Scenario(8L,getBoard("Classic"));
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("Classic Rozz");
      scenario.setDescription("The classic Rozz scenario for up to six players.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("basic6.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Dracon").getID(),"PURPLE","#660066",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Eldoth").getID(),"ORANGE","#FF3300",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Fekk").getID(),"GOLD","#666600",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("King of the Hill")) {
      // King of the Hill repeats the Classic Rozz setup and adds one Piece(1) on the Rozz tile,
      // which none of its start points use.
      scenario = new Scenario(9L,getBoard("Classic"));
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("King of the Hill");
      scenario.setDescription("A specialty scenario using the classic Rozz board, with a centralized neutral HQ.");
      scenario.setObjective("Occupy any opponent's headquarters, or Rozz, and win.");
      scenario.setImageFile("koh.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Dracon").getID(),"PURPLE","#660066",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Eldoth").getID(),"ORANGE","#FF3300",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Fekk").getID(),"GOLD","#666600",productions);
      scenario.getBoard().getTile("Rozz").addPiece(new Piece(1));
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Deep Pockets")) {
      scenario = new Scenario(10L,getBoard("Classic"));
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("Deep Pockets");
      scenario.setDescription("A specialty scenario using the classic Rozz board, where players start with a bank of 500.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("pockets.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      // Deep Pockets matches Classic Rozz except that the first Production argument is 500 instead
      // of 50.
      productions = new Production[] {new Production(500,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Dracon").getID(),"PURPLE","#660066",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Eldoth").getID(),"ORANGE","#FF3300",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Fekk").getID(),"GOLD","#666600",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Stealth Bombers")) {
      // Stealth Bombers passes 150 as the first Production argument and is the only branch here
      // that calls setVersion.
      scenario = new Scenario(11L,getBoard("Triple Big"));
      scenario.setVersion(1);
      scenario.setAuthor("RozzManager");
      scenario.setFlag(16L,true);
      scenario.getBoard().setBackgroundColor("#aaccaa");
      scenario.setName("Stealth Bombers");
      scenario.setDescription("A specialty three-way with an extra stealth bomber item.");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("stealth3.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(150,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BLUE","#000099",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.setStartingZoom(1);

      // The numeric ID 23 is what the strike lists below refer to, both in this item's own strike
      // and in the JET, ARMOR and BOMBER edits.
      Item stealthBomber = new Item(23);
      stealthBomber.setName("Stealth Bomber");
      stealthBomber.setAbbreviation("STEALTH");
      stealthBomber.setDescription("Like a regular bomber, but cannot be targeted by ADS.");
      stealthBomber.setImage("stealth.gif");
      stealthBomber.setSound("bomber");
      stealthBomber.setPrice(40);
      stealthBomber.setFlag(Item.AVAILABLE,true);
      stealthBomber.setFlag(Item.ALWAYS_OWNED,true);
      stealthBomber.addRequiredAnchor(1);
      stealthBomber.addRequiredAnchor(2);
      stealthBomber.addRequiredAnchor(3);

      Move move = new Move(4,2,-1,0,Standard.MAX_ITEM_ID);
      stealthBomber.addMove(move);

      // Same exception list as the boat strike in getWaterCatalog, plus 23 itself. setMinRange(0)
      // then adjusts the range passed to the constructor.
      Strike strike = new Strike(4,0,1,false,true,Standard.MAX_ITEM_ID);
      strike.setMinRange(0);
      strike.addExceptionItem(1);
      strike.addExceptionItem(4);
      strike.addExceptionItem(5);
      strike.addExceptionItem(20);
      strike.addExceptionItem(21);
      strike.addExceptionItem(22);
      strike.addExceptionItem(23);
      stealthBomber.addStrike(strike);

      // Unlike in getWaterCatalog, a RozzException from parseVectors is not caught here. It
      // reaches the outer catch, so the scenario is returned without the bomber added and without
      // the strike edits that follow.
      stealthBomber.parseVectors("TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 6/Y 67/POINTS 51.25,91.68,82.74,74.67,67.74,59.67,51.74,42.67,33.74,24.67,15.74,6.67|TYPE POLY/ALPHA 100/COLOR #003399/BORDER #000000/LINE 3/X 6/Y 64/POINTS 51.22,91.65,82.71,74.64,67.71,59.64,51.71,42.64,33.71,24.64,15.71,6.64|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #FA0303/LINE 1/X 50/Y 24/POINTS 42.33,58.33,50.24|TYPE RECT/ALPHA 100/COLOR #000099/BORDER #000000/LINE 1/X 40/Y 35/WIDTH 20/HEIGHT 29|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 32/Y 51/WIDTH 4/HEIGHT 12|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 64/Y 51/WIDTH 4/HEIGHT 12");

      // addItem must come before these lookups. JET's first strike gains 23 as a target, while
      // ARMOR's and BOMBER's first strikes list it as an exception. Each of those items must have
      // at least one strike.
      scenario.addItem(stealthBomber);
      scenario.getItem("JET").getStrikes()[0].addTargetItem(23);
      scenario.getItem("ARMOR").getStrikes()[0].addExceptionItem(23);
      scenario.getItem("BOMBER").getStrikes()[0].addExceptionItem(23);
      }
    else if (scenarioName.equalsIgnoreCase("Middle East Minor")) {
      // Start tiles here are looked up by tile names that the MiddleEast board builder defines.
      scenario = new Scenario(12L,getBoard("Middle East"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Middle East Minor");
      scenario.setDescription("Wage your own Minor War on Terror!");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("mideast3.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getStandardCatalog());
      scenario.setStartingZoom(1);
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("IRAQ").getID(),"RED","#CE1126",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("IRAN").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("SYRIA").getID(),"ORANGE","#FFA500",productions);
      }
    else if (scenarioName.equalsIgnoreCase("Middle East Major")) {
      // Twelve start points, one per named tile, all share a single Production array.
      scenario = new Scenario(13L,getBoard("Middle East"));
      scenario.setAuthor("RozzManager");
      scenario.setName("Middle East Major");
      scenario.setDescription("Wage your own War on Terror!");
      scenario.setObjective("Occupy any opponent's headquarters and win.");
      scenario.setImageFile("mideast12.gif");
      scenario.setFlag(32L,true);
      scenario.setStartingZoom(1);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("ISRAEL").getID(),"BLUE","#0038B8",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("IRAQ").getID(),"RED","#CE1126",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("IRAN").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("SYRIA").getID(),"ORANGE","#FFA500",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("S-ARABIA").getID(),"PURPLE","#800080",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("SUDAN").getID(),"YELLOW","#cccc00",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("PAKISTAN").getID(),"LIME","#00FF00",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("AFGHANISTAN").getID(),"PINK","#FF00FF",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("EGYPT").getID(),"TAN","#D2B48C",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("LIBYA").getID(),"BROWN","#996600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("YEMEN").getID(),"CYAN","#00ffff",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("SOMALIA").getID(),"TEAL","#008080",productions);
      }
    else if (scenarioName.equalsIgnoreCase("World Conquest")) {
      // Built directly rather than through getConquest, but it ends with the same three settings
      // getConquest applies: 100 points to victory, flag 4, and the convert flag on HQ's second
      // production.
      scenario = new Scenario(14L,getBoard("World"));
      scenario.setAuthor("RozzManager");
      scenario.setName("World Conquest");
      scenario.setDescription("Conquer the World!");
      scenario.setObjective("Conquer all opponents and win.");
      scenario.setImageFile("world7.gif");
      scenario.setFlag(32L,true);
      scenario.setStartingZoom(1);
      scenario.setCatalog(getStandardCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("EastUSA").getID(),"BLUE","#0038B8",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Russia").getID(),"RED","#CE1126",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("China").getID(),"GREEN","#006600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Australia").getID(),"ORANGE","#FFA500",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("UK").getID(),"PURPLE","#800080",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Brazil").getID(),"YELLOW","#cccc00",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("SouthAfrica").getID(),"BROWN","#996600",productions);
      scenario.setPointsToVictory(100);
      scenario.setFlag(4L,true);
      // getProductions()[1] needs the standard catalog's HQ item to have at least two productions.
      // Otherwise the outer catch logs the failure and the scenario is returned without this flag.
      scenario.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS,true);
      }
    else if (scenarioName.equalsIgnoreCase("Middle East Minor Conquest")) {
      // The Middle East conquests replace the description that getConquest keeps from the base
      // scenario. The other conquests keep the base text.
      scenario = getConquest("Middle East Minor",15L);
      scenario.setDescription("Conquer the Middle East!");
      }
    else if (scenarioName.equalsIgnoreCase("Middle East Major Conquest")) {
      scenario = getConquest("Middle East Major",16L);
      scenario.setDescription("Conquer the Middle East!");
      }
    else if (scenarioName.equalsIgnoreCase("Triple Blitz Conquest"))
      scenario = getConquest("Triple Blitz",17L);
    else if (scenarioName.equalsIgnoreCase("Triple Battleground Conquest"))
      scenario = getConquest("Triple Battleground",18L);
    else if (scenarioName.equalsIgnoreCase("City Lights Conquest"))
      scenario = getConquest("City Lights",19L);
    else if (scenarioName.equalsIgnoreCase("Crisscross Conquest"))
      scenario = getConquest("Crisscross",20L);
    else if (scenarioName.equalsIgnoreCase("Fray for Five Conquest"))
      scenario = getConquest("Fray for Five",21L);
    else if (scenarioName.equalsIgnoreCase("Classic Rozz Conquest"))
      scenario = getConquest("Classic Rozz",22L);
    else if (scenarioName.equalsIgnoreCase("Deep Pockets Conquest"))
      scenario = getConquest("Deep Pockets",23L);
    else if (scenarioName.equalsIgnoreCase("Stealth Bombers Conquest"))
      scenario = getConquest("Stealth Bombers",24L);
    else if (scenarioName.equalsIgnoreCase("Triple Islands")) {
      // Water as terrain 1 and shore as terrain 2 are registered before any tile is given those
      // IDs. The catalog from getWaterCatalog restricts items on the same two IDs.
      scenario = new Scenario(25L,getBoard("Triple Islands"));
      scenario.setAuthor("RozzManager");
      scenario.getBoard().setBackgroundColor("#6BCAE2");
      scenario.addTerrain(Terrains.getWater(1));
      scenario.addTerrain(Terrains.getShore(2));
      // Each tile of the Rozz, Stark and Trell groups gets terrain 1 or 2. The Axia, Braxx and
      // Crull tiles are left unassigned here, and they are the start tiles.
      scenario.getBoard().getTile("Rozz").setTerrainID(1);
      scenario.getBoard().getTile("R1").setTerrainID(1);
      scenario.getBoard().getTile("R2").setTerrainID(1);
      scenario.getBoard().getTile("R3").setTerrainID(2);
      scenario.getBoard().getTile("R4").setTerrainID(2);
      scenario.getBoard().getTile("R5").setTerrainID(2);
      scenario.getBoard().getTile("R6").setTerrainID(1);
      scenario.getBoard().getTile("Stark").setTerrainID(1);
      scenario.getBoard().getTile("S1").setTerrainID(2);
      scenario.getBoard().getTile("S2").setTerrainID(1);
      scenario.getBoard().getTile("S3").setTerrainID(1);
      scenario.getBoard().getTile("S4").setTerrainID(1);
      scenario.getBoard().getTile("S5").setTerrainID(2);
      scenario.getBoard().getTile("S6").setTerrainID(2);
      scenario.getBoard().getTile("Trell").setTerrainID(1);
      scenario.getBoard().getTile("T1").setTerrainID(2);
      scenario.getBoard().getTile("T2").setTerrainID(2);
      scenario.getBoard().getTile("T3").setTerrainID(2);
      scenario.getBoard().getTile("T4").setTerrainID(1);
      scenario.getBoard().getTile("T5").setTerrainID(1);
      scenario.getBoard().getTile("T6").setTerrainID(1);
      scenario.setName("Triple Islands");
      scenario.setDescription("An island map for three players.");
      // The objective text separates its parts with "||" and describes the BOAT item that
      // getWaterCatalog creates from TRANS.
      scenario.setObjective("This map has WATER and SHORE terrain."+
        "||Instead of a transport, you can purchase a BOAT that can carry INF through WATER terrain and strike like armor."+
        "||Only BOAT, INF, ARMOR, and missiles are allowed on SHORE terrain."+
        "||Infantry in water can swim to shore if they are close enough.");
      scenario.setImageFile("islands3.gif");
      scenario.setFlag(32L,true);
      scenario.setCatalog(getWaterCatalog());
      productions = new Production[] {new Production(50,1,1)};
      scenario.addStartPoint(scenario.getBoard().getTile("Axia").getID(),"BROWN","#996600",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Braxx").getID(),"RED","#990000",productions);
      scenario.addStartPoint(scenario.getBoard().getTile("Crull").getID(),"GREEN","#006600",productions);
      scenario.setStartingZoom(1);
      }
    else if (scenarioName.equalsIgnoreCase("Rozz Chess"))
      scenario = RozzChess.getScenario();
    }
  catch (Exception ex) {
    // Any failure, such as a missing tile name or item, is logged. The variable keeps whatever the
    // failing branch had assigned, so a partly built scenario can be returned.
    Util.log("Play.getScenario:",ex);
    }
  // Null when the name matched no branch, or when the failure came before the branch assigned a
  // scenario.
  return scenario;
  }

// Example: scenario: Middle East Minor, conquestID: 15
public static Scenario getConquest(String mainName, long id)
  throws RozzException {
  // Refuses names ending in Conquest, so only a base scenario can be turned into a conquest.
  // getScenario never passes such a name.
  if (mainName.endsWith("Conquest"))
    throw new RozzException("Map is already a conquest map.");
  // The base is rebuilt through getScenario, and its ID, name and objective are overwritten while
  // description, board, catalog and start points carry over. Example: Middle East Minor is built
  // with ID 12, then becomes ID 15 named Middle East Minor Conquest. An unknown base name gives
  // null, and setID then throws an unchecked NullPointerException.
  Scenario scenario = getScenario(mainName);
  scenario.setID(id);
  scenario.setName(mainName+" Conquest");
  scenario.setObjective("Conquer all opponents and win.");
  scenario.setPointsToVictory(100);
  scenario.setFlag(4L,true);
  // As in World Conquest, the HQ item must have a second production in the base scenario's
  // catalog.
  scenario.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS,true);
  return scenario;
  }

/**
 * Calls Board.getDistances on each board, in boardNames order, and discards the results. A single
 * try covers all eleven calls, so the first exception is logged and the remaining boards are
 * skipped.
 */
public static void surveyDistances() {
  try {
    Board.getDistances(Play.getBoard("Training"));
    Board.getDistances(Play.getBoard("Joust"));
    Board.getDistances(Play.getBoard("Triple Blitz"));
    Board.getDistances(Play.getBoard("Crisscross"));
    Board.getDistances(Play.getBoard("Fray Five"));
    Board.getDistances(Play.getBoard("Classic"));
    Board.getDistances(Play.getBoard("Triple Big"));
    Board.getDistances(Play.getBoard("Middle East"));
    Board.getDistances(Play.getBoard("World"));
    Board.getDistances(Play.getBoard("Triple Islands"));
    Board.getDistances(Play.getBoard("Chess"));
    }
  catch (Exception ex) {
    Util.log(ex);
    }
  }
}
