/*
 * Represents one player order (nothing, purchase, move or strike) as a serializable value. It
 * holds the player name, source and target tile IDs, and three piece arrays: the acting pieces,
 * the carried pieces and the strike targets. Orders are built in one of two ways. Free text goes
 * through parse, which strips comments and brackets, expands home wildcards, splits on the to, at,
 * carry and separator tokens, and resolves toward-tile expressions with modifyForTowardTile. The
 * purchase, move and strike factory chains turn string IDs into numbers and then into CommandPiece
 * arrays. toString writes the same token grammar back out. Equality, hashing and ordering all rest
 * on a numeric code that is computed lazily, cached in a transient field and reset by readObject.
 */
package com.lorsatec.rozz;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.StringTokenizer;

public class Command
	implements Serializable, Comparable<Command>
{
	private static final long serialVersionUID = 418715040001L;
  /**
   * Some characters have two roles: ':' is both TOKEN_COMMAND and TOKEN_POINT_SEPARATOR_ALT, and
   * '*' is both TOKEN_QUANTITY and the toward-tile name separator. What ':' or '*' means therefore
   * depends on the part of the text in which parse or CommandPiece.parse meets it.
   */
  public static final String TOKEN_SPACE = " ",
                             TOKEN_DIVIDER = ";",
                             TOKEN_AT = "@",
                             TOKEN_CARRY = "+",
                             TOKEN_SEPARATOR = ",",
                             TOKEN_WILDCARD_HOME_NUMERIC = "#",
                             TOKEN_WILDCARD_TOWARD_ROZZ = "^",
                             TOKEN_WILDCARD_TOWARD_TILENAME_SEPARATOR = "*",
                             TOKEN_COMMAND =":",
                             TOKEN_POSITION = "%",
                             TOKEN_POINT_SEPARATOR = ".",
                             TOKEN_POINT_SEPARATOR_ALT = ":",
                             TOKEN_POINT_DIVIDER = "!",
                             TOKEN_QUANTITY = "*",
                             TOKEN_COLOR = "/",
                             TOKEN_TO = ">",
                             TOKEN_TO_LONG = "->",
                             TOKEN_CODE = "|";
  /**
   * These are single characters because parse compares them one character at a time; the brackets
   * and parentheses themselves are dropped from the text.
   */
  public static final char   TOKEN_WILDCARD_HOME = '?',
                             TOKEN_BRACKET_OPEN = '[',
                             TOKEN_BRACKET_CLOSE = ']',
                             TOKEN_COMMENT_OPEN = '(',
                             TOKEN_COMMENT_CLOSE = ')';

	/**
	 * The type value also drives getCode, whose leading digit is 9 - 2*type; for example, MOVE
	 * gives 5 and STRIKE gives 3.
	 */
	public static final int NOTHING = 0,
													PURCHASE = 1,
													MOVE = 2,
													STRIKE = 3,
													ILLEGAL = 4,
													INVALID = 5;
	/**
	 * A single bit (value 32) meant for getFlag and setFlag.
	 */
	public static final long ISSUED   = 32L;

  protected String playerName;
  /**
   * A tile ID of -1 means the tile is not set, and toString then omits that part.
   */
  protected int type, sourceTileID, targetTileID;
  /**
   * The constructor never leaves these arrays null. Because parse fills them through addToArray,
   * its arrays come out sorted.
   */
  protected CommandPiece[] pieces, carried, targets;
  protected String comment, result;
	/**
	 * A value of -1 means the code has not been computed yet. Once getCode caches a value, later
	 * field changes are not reflected in it.
	 */
	private transient long code;
  protected long flags;

  /**
   * Protected, so instances come from parse, doNothing and the purchase, move and strike
   * factories. A command left with these defaults is a NOTHING command.
   */
  protected Command()
  {
    playerName = "";
    type = NOTHING;
    sourceTileID = -1;
    targetTileID = -1;
    pieces = new CommandPiece[0];
    carried = new CommandPiece[0];
    targets = new CommandPiece[0];
    comment = "";
    result = "000 COMMAND IGNORED";
		code = -1;
		flags = 0;
  }

  public String getPlayerName()
  { return playerName; }

  public int getType()
  { return type; }

  public int getSourceTileID()
  { return sourceTileID; }

  public int getTargetTileID()
  { return targetTileID; }

  public CommandPiece[] getPieces()
  { return pieces; }

  public CommandPiece[] getCarried()
  { return carried; }

  /**
   * Sums the piece quantities, not the array entries; for example, carried entries with quantities
   * 3 and 1 give 4.
   */
  public int getCarryCount()
  {
    int count = 0;
    for(int i = 0; i < carried.length; i++)
      count += carried[i].getQuantity();
    return count;
  }

  public CommandPiece[] getTargets()
  { return targets; }

  public String getComment()
  { return comment; }

  public void setComment(String comment)
  { this.comment = comment; }

  /**
   * Renders with tile IDs; for example, a MOVE of one piece P from tile 12 to tile 15 prints "M: P
   * @ 12 -> 15".
   */
  public String toString()
  {
    String temp;
    if(type != NOTHING)
    {
      temp = getSymbol(type) + TOKEN_SPACE;
      for(int i = 0; i < pieces.length; i++)
        temp += (i==0 ? "" : TOKEN_SEPARATOR) + pieces[i].toString();
      if(carried.length > 0)
        temp += TOKEN_SPACE+TOKEN_CARRY+TOKEN_SPACE;
      for(int i = 0; i < carried.length; i++)
        temp += (i==0 ? "" : TOKEN_SEPARATOR) + carried[i].toString();
      // Purchases show only a destination, because the purchase factories never set a source tile.
      if((type != PURCHASE) && (sourceTileID != -1))
        temp += TOKEN_SPACE+TOKEN_AT+TOKEN_SPACE+sourceTileID;
      if(targetTileID != -1)
      {
        temp += TOKEN_SPACE+TOKEN_TO_LONG+TOKEN_SPACE;
        for(int i = 0; i < targets.length; i++)
          temp += (i==0 ? "" : TOKEN_SEPARATOR) + targets[i].toString();
        // The '@' separates the target pieces from the tile, so a strike prints "S: A @ 3 -> T @
        // 15", while a move without targets prints "-> 15".
        if( targets.length > 0 )
          temp += TOKEN_SPACE+TOKEN_AT+TOKEN_SPACE;
        temp += targetTileID;
      }
      if(!comment.equals(""))
        temp += TOKEN_SPACE + TOKEN_COMMENT_OPEN + comment + TOKEN_COMMENT_CLOSE;
    }
    else
    {
      // Prints "Nothing:" rather than getSymbol's "N:". Both still parse back as NOTHING, because
      // getCommandType only looks for the first N, P, M or S before the colon.
      temp = "Nothing:";
      if(!comment.equals(""))
        temp += TOKEN_SPACE + TOKEN_COMMENT_OPEN + comment + TOKEN_COMMENT_CLOSE;
    }
    return temp;
  }

  public String toString(Game game)
  { return toString(game, false); }

  /**
   * Same layout as toString(), but it uses tile names (bracketed when they contain spaces) and the
   * game-aware piece text. Target pieces never get positions. If any lookup throws, the error is
   * logged and the ID-based text is returned instead.
   */
  public String toString(Game game, boolean withPositions)
  {
    String temp;
    if(type != NOTHING)
    {
      try
      {
        temp = getSymbol(type) + TOKEN_SPACE;
        for(int i = 0; i < pieces.length; i++)
          temp += (i==0 ? "" : TOKEN_SEPARATOR) + pieces[i].toString(game, withPositions);
        if(carried.length > 0)
          temp += TOKEN_SPACE+TOKEN_CARRY+TOKEN_SPACE;
        for(int i = 0; i < carried.length; i++)
          temp += (i==0 ? "" : TOKEN_SEPARATOR) + carried[i].toString(game, withPositions);
        if((type != PURCHASE) && (sourceTileID != -1))
          temp += TOKEN_SPACE+TOKEN_AT+TOKEN_SPACE + addBrackets(game.getScenario().getBoard().getTile(sourceTileID).getName());
        if(targetTileID != -1)
        {
          temp += TOKEN_SPACE+TOKEN_TO_LONG+TOKEN_SPACE;
          for(int i = 0; i < targets.length; i++)
            temp += (i==0 ? "" : TOKEN_SEPARATOR) + targets[i].toString(game);
          if( targets.length > 0 )
            temp += TOKEN_SPACE+TOKEN_AT+TOKEN_SPACE;
          temp += addBrackets(game.getScenario().getBoard().getTile(targetTileID).getName());
        }
        if(!comment.equals(""))
          temp += TOKEN_SPACE + TOKEN_COMMENT_OPEN + comment + TOKEN_COMMENT_CLOSE;
      }
      catch(Exception e)
      {
        Util.log(e.getMessage());
        temp = toString();
      }
    }
    else
    {
      temp = "Nothing:";
      if(!comment.equals(""))
        temp += TOKEN_SPACE + TOKEN_COMMENT_OPEN + comment + TOKEN_COMMENT_CLOSE;
    }
    return temp;
  }

  /**
   * Wraps names that contain spaces, so "Old Mill" becomes "[Old Mill]". Without the brackets,
   * parse would strip the space, since it only keeps spaces inside brackets.
   */
  public static String addBrackets(String name)
  {
    if( name.indexOf(TOKEN_SPACE) != -1 )
      return TOKEN_BRACKET_OPEN + name + TOKEN_BRACKET_CLOSE;
    else
      return name;
  }

  /**
   * ILLEGAL, INVALID and any unknown value fall to the default and print as "N:".
   */
  public static String getSymbol(int type)
  {
    String s;
    switch(type)
    {
      case NOTHING :  s = "N:";
                      break;
      case PURCHASE : s = "P:";
                      break;
      case MOVE :     s = "M:";
                      break;
      case STRIKE :   s = "S:";
                      break;
      default :       s = "N:";
                      break;
    }
    return s;
  }

  public String getResult()
  { return result; }

  /**
   * Scans only the letters before the first ':', and the first N, P, M or S found wins. For
   * example, "STRIKE:" returns STRIKE at its first letter, and "AM:" returns MOVE. Text with no
   * colon, or with none of those letters before it, defaults to MOVE.
   */
  public static int getCommandType(String command)
  {
    int defaultType = Command.MOVE;
    String currently = command;
    int colon = currently.indexOf(Command.TOKEN_COMMAND);
    if(colon != -1)
    {
      char[] letters = currently.toUpperCase().toCharArray();
      for(int letterIndex = 0; (letterIndex < letters.length) &&
              (letterIndex < colon); letterIndex++)
      {
        if(letters[letterIndex] == 'N')
          return Command.NOTHING;
        else if(letters[letterIndex] == 'P')
          return Command.PURCHASE;
        else if(letters[letterIndex] == 'M')
          return Command.MOVE;
        else if(letters[letterIndex] == 'S')
          return Command.STRIKE;
      }
    }
    return defaultType;
  }

  /**
   * A piece whose item ID is -1 is dropped and the same array is returned. Otherwise the pieces
   * are copied into a new array one entry longer and sorted, so the array passed in is not changed
   * and the result stays in CommandPiece order.
   */
  public static CommandPiece[] addToArray(CommandPiece[] pieces, CommandPiece piece)
  {
    if(piece.getItemID() == -1)
      return pieces;
    else
    {
      CommandPiece[] temp = new CommandPiece[pieces.length + 1];
      for(int i = 0; i < pieces.length; i++)
        temp[i] = pieces[i];
      temp[pieces.length] = piece;
      Arrays.sort(temp);
      pieces = temp;
      return pieces;
    }
  }

  /**
   * Uppercases and trims the text, takes the type from the prefix, then keeps only the text after
   * the first ':'.
   */
  public static Command parse(Game game, String playerName, String command)
  {
    String currently = command.toUpperCase().trim();
    int commandType = getCommandType(currently);
    int index = currently.indexOf(Command.TOKEN_COMMAND);
    if(index != -1)
      currently = currently.substring(index+1);

    CommandPiece[] pieces = new CommandPiece[0],
                    carried = new CommandPiece[0],
                    targets = new CommandPiece[0];
    String sourceTile = "", targetTile = "", comment = "";
    Command c;

    // This single pass removes the parentheses and brackets themselves. Text inside parentheses
    // goes into the comment, spaces are kept only inside brackets, and all other spaces are
    // dropped. "->" was replaced by ">" first so that later splitting needs only one character.
    // For example, "A, B @ [OLD MILL] -> 5 (GO)" becomes "A,B@OLD MILL>5" with the comment "GO".
    boolean ignoreAll = false, ignoreSpaces = true;
    String temp = "";
    char[] chars = currently.replace(Command.TOKEN_TO_LONG,Command.TOKEN_TO).toCharArray();
    for(int i = 0; i < chars.length; i++)
      if(chars[i] == Command.TOKEN_COMMENT_OPEN)
        ignoreAll = true;
      else if(chars[i] == Command.TOKEN_COMMENT_CLOSE)
        ignoreAll = false;
      else if(chars[i] == Command.TOKEN_BRACKET_OPEN)
        ignoreSpaces = false;
      else if(chars[i] == Command.TOKEN_BRACKET_CLOSE)
        ignoreSpaces = true;
      else if(ignoreAll)
        comment += chars[i];
      else if((chars[i] != Command.TOKEN_SPACE.charAt(0)) || (!ignoreSpaces))
        temp += chars[i];

    try
    {
      currently = temp;
      // The player's start point supplies the default color and the home tile. If any of these
      // lookups fails, control jumps to the catch block, which returns an INVALID command.
      StartPoint sp = game.getScenario().getStartPoints()[game.getPlayer(playerName).getStartPointIndex()];
      String defColor = sp.getColorName();
      String homeTileName = game.getScenario().getBoard().getTile(sp.getTileID()).getName();
      // Wildcard expansion uses parts of the home tile name: for a home tile named "K12", '?'
      // becomes 'K' and '#' becomes "12".
      char homePrefix = homeTileName.charAt(0);
      String homeNumeric = "";
      char[] homeChars = homeTileName.toCharArray();
      for(char ch : homeChars)
        if(Character.isDigit(ch))
          homeNumeric += ch;

      while(currently.indexOf(Command.TOKEN_WILDCARD_HOME) != -1)
        currently = currently.replace(Command.TOKEN_WILDCARD_HOME, homePrefix);
      while(currently.indexOf(Command.TOKEN_WILDCARD_HOME_NUMERIC) != -1)
        currently = currently.replace(Command.TOKEN_WILDCARD_HOME_NUMERIC, homeNumeric);

      // Splits on '>'. One part is the source side only; two parts are source and target. Any
      // other count leaves both empty, so both tiles fall back to the home tile below.
      // StringTokenizer skips empty parts, so "A>" counts as one.
      StringTokenizer st = new StringTokenizer(currently, TOKEN_TO), st1;
      int tcount = st.countTokens();
      if( tcount == 1)
        sourceTile = st.nextToken();
      else
      if(tcount == 2)
      {
        sourceTile = st.nextToken();
        targetTile = st.nextToken();
      }

      if(!sourceTile.equals(""))
      {
        String sourceDetail = "";
        // On the source side, a lone part is read as the piece list, not a tile, and the tile is
        // cleared so that the home tile is used. With two parts the form is pieces@tile.
        st = new StringTokenizer(sourceTile,TOKEN_AT);
        tcount = st.countTokens();
        if(tcount==1)
        {
          sourceDetail = st.nextToken();
          sourceTile = "";
        }
        else
          if(tcount == 2)
          {
            sourceDetail = st.nextToken();
            sourceTile = st.nextToken();
          }
        if(!sourceDetail.equals(""))
        {
          // Text after '+' is the carried list and text before it is the acting pieces; both are
          // comma-separated.
          st = new StringTokenizer(sourceDetail,TOKEN_CARRY);
          tcount = st.countTokens();
          if(tcount==1)
            sourceDetail = st.nextToken();
          else
            if(tcount==2)
            {
              sourceDetail = st.nextToken();
              String carriedDetail = st.nextToken();
              st1 = new StringTokenizer(carriedDetail,TOKEN_SEPARATOR);
              while(st1.hasMoreTokens())
              {
                // An unknown item marks the whole command INVALID and appends " NO SUCH ITEM", but
                // parsing goes on. addToArray then discards that piece.
                CommandPiece cp = CommandPiece.parse(game, st1.nextToken(), defColor);
                if(cp.getItemID() == -1)
                {
                  commandType = Command.INVALID;
                  comment += " NO SUCH ITEM";
                }
                carried = addToArray(carried,cp);
              }
            }
          st1 = new StringTokenizer(sourceDetail, TOKEN_SEPARATOR);
          while(st1.hasMoreTokens())
          {
            CommandPiece cp = CommandPiece.parse(game, st1.nextToken(), defColor);
            if(cp.getItemID() == -1)
            {
              commandType = Command.INVALID;
              comment += " NO SUCH ITEM";
            }
            pieces = addToArray(pieces,cp);
          }
        }
      }

      if(!targetTile.equals(""))
      {
        String targetDetail = "";
        // Unlike the source side, a lone part here is the tile. Two parts mean the form
        // targetPieces@tile.
        st1 = new StringTokenizer(targetTile,TOKEN_AT);
        tcount = st1.countTokens();
        if(tcount == 1)
        {
          targetDetail = "";
          targetTile = st1.nextToken();
        }
        else
          if(tcount == 2)
          {
            targetDetail = st1.nextToken();
            targetTile = st1.nextToken();
          }
        if(!targetDetail.equals(""))
        {
          st1 = new StringTokenizer(targetDetail, TOKEN_SEPARATOR);
          while(st1.hasMoreTokens())
          {
            CommandPiece cp = CommandPiece.parse(game, st1.nextToken(), defColor);
            if(cp.getItemID() == -1)
            {
              commandType = Command.INVALID;
              comment += " NO SUCH ITEM";
            }
            targets = addToArray(targets,cp);
          }
        }
      }

      c = new Command();
      c.type = commandType;
      c.playerName = playerName;
      // The source expression is resolved starting from the home tile, and an empty result means
      // the home tile. The target is then resolved from the resolved source, so a '^' step starts
      // from where the pieces are.
      sourceTile = modifyForTowardTile(game,sp.getTileID(),sourceTile);
      if(!sourceTile.equals(""))
        c.sourceTileID = game.getScenario().getBoard().getTile(sourceTile).getID();
      else
        c.sourceTileID = game.getScenario().getStartPoints()[game.getPlayer(playerName).getStartPointIndex()].getTileID();
      targetTile = modifyForTowardTile(game,c.sourceTileID,targetTile);
      // An empty target also defaults to the home start-point tile. If a name is not found,
      // getTile's exception sends control to the catch block below.
      if(!targetTile.equals(""))
        c.targetTileID = game.getScenario().getBoard().getTile(targetTile).getID();
      else
        c.targetTileID = game.getScenario().getStartPoints()[game.getPlayer(playerName).getStartPointIndex()].getTileID();
      //Setting array fields directly because pieces WILL already be ordered,
      //since they were originally added in that order, using addToArray
      c.pieces = pieces;
      c.carried = carried;
      c.targets = targets;
      c.comment = comment;
      return c;
    }
    catch(Exception e)
    {
      // Any exception discards everything parsed so far and returns an INVALID command that
      // carries only the player name and the exception message.
      c = new Command();
      c.type = Command.INVALID;
      c.comment = e.getMessage();
      c.playerName = playerName;
    }
    return c;
  }

  /**
   * Resolves the toward-tile syntax. "^" alone means one step toward tile 1. "^3" means three
   * steps toward tile 1, "^NAME" one step toward NAME, and "^NAME*2" two steps toward NAME. A
   * further '^' segment chains another step from where the last one ended. A plain name is
   * returned unchanged, unless a trailing '^' segment follows it, in which case the trail is
   * resolved starting from that named tile.
   */
  private static String modifyForTowardTile(Game game, int sourceTileID, String targetTile)
  {
    String result = targetTile, towardTrail = "";
    if(targetTile.length()>1)
    {
      // Searching from index 1 keeps a leading '^' with the first segment, so only a later '^'
      // starts the trail.
      int trailToken = targetTile.indexOf(Command.TOKEN_WILDCARD_TOWARD_ROZZ,1);
      if(trailToken != -1)
      {
        towardTrail = targetTile.substring(trailToken).trim();
        targetTile = targetTile.substring(0,trailToken);
      }
    }
    Board b = game.getScenario().getBoard();
    if(targetTile.startsWith(Command.TOKEN_WILDCARD_TOWARD_ROZZ))
    {
      try
      {
        int rozzID = 1, spaces = 1;
        if(targetTile.length() > 1)
        {
          int sepToken = targetTile.indexOf(Command.TOKEN_WILDCARD_TOWARD_TILENAME_SEPARATOR,1);
          if(sepToken == -1)
          {
            // A numeric remainder is a step count toward tile 1. Any other remainder is treated as
            // a tile name with one step.
            try
            { spaces = Integer.parseInt(targetTile.substring(1)); }
            catch(NumberFormatException e)
            { rozzID = b.getTile(targetTile.substring(1)).getID(); }
          }
          else
          {
            String charTargetTile = targetTile.substring(1,sepToken);
            try
            {
              // A trailing '*' with nothing after it keeps the default of one step.
              if( sepToken < targetTile.length() - 1 )
                spaces = Integer.parseInt(targetTile.substring(sepToken + 1));
              rozzID = b.getTile(charTargetTile).getID();
            }
            catch(NumberFormatException e)
            {}
          }
        }
        // Each step moves to the neighbour with the smallest board distance to the goal. The
        // comparison is strict, so among equally close links the first in link order wins.
        int stepFromID = sourceTileID;
        for(int step = 0; step < spaces; step++)
        {
          Tile source = b.getTile(stepFromID);
          int[] linkIDs = source.getLinks();
          int findDist = 100, findID = -1;
          for(int test = 0; test < linkIDs.length; test++)
          {
            int dist = b.getDistance(rozzID,linkIDs[test]);
            if(dist < findDist)
            {
              findDist = dist;
              findID = linkIDs[test];
            }
          }
          stepFromID = findID;
          // Stopping once the goal is reached keeps the remaining steps from moving past it.
          if(stepFromID == rozzID)
            break;
        }
        // When a trail follows, the next segment is resolved starting from the tile this one
        // reached.
        if(towardTrail.equals(""))
          result = b.getTile(stepFromID).getName();
        else
          result = modifyForTowardTile(game,stepFromID,towardTrail);

      }
      catch(Exception ex)
      {
        // Returning "" makes parse fall back to the home tile.
        Util.log(ex);
        result = "";
      }
    }
    else
    {
      if(!towardTrail.equals(""))
      {
        try
        {
          int currentID = b.getTile(targetTile).getID();
          result = modifyForTowardTile(game,currentID,towardTrail);
        }
        catch(RozzException e)
        { Util.log(e); }
      }
    }
    return result;
  }

  /**
   * Builds a NOTHING command with the constructor's defaults, including the "000 COMMAND IGNORED"
   * result.
   */
  public static Command doNothing(String playerName)
  {
    Command c = new Command();
    c.playerName = playerName;
    return c;
  }

  /**
   * A quantity that is not numeric becomes 1. The item is looked up first as a numeric ID and then
   * as a name; if both fail, the command is INVALID and carries that error message.
   */
  public static Command purchase(Game game, String playerName, String itemID, String quantity,
          String targetTile, String position)
  {
    Command c;
    if(game != null)
    {
      int q = 1, item;
      try{ q = Integer.parseInt(quantity); }catch(Exception e){}
      try
      { item = game.getScenario().getItem(Integer.parseInt(itemID)).getID(); }
      catch(Exception e)
      {
        try{ item = game.getScenario().getItem(itemID).getID(); }
        catch(Exception ee)
        {
          c = new Command();
          c.type = INVALID;
          c.comment = ee.getMessage();
          c.playerName = playerName;
          return c;
        }
      }
      c = purchase(game, playerName, item, q, targetTile, position);
    }
    else
    {
      c = new Command();
      c.type = INVALID;
      c.comment = "No game context.";
      c.playerName = playerName;
    }
    return c;
  }

  /**
   * The target is looked up as a numeric tile ID, then as a name, and stays 0 if neither resolves.
   * An exception from the next overload also ends in the INVALID command below.
   */
  public static Command purchase(Game game, String playerName, int itemID, int quantity, String targetTile, String position)
  {
    Command c;
    if(game != null)
    {
      int targetID = 0;
      try
      {
        int tt = Integer.parseInt(targetTile);
        targetID = game.getScenario().getBoard().getTile(tt).getID();
      }
      catch(Exception e)
      {
        try{ targetID = game.getScenario().getBoard().getTile(targetTile).getID(); }
        catch(Exception e1){}
      }
      try{ c = purchase(game, playerName, itemID, quantity, targetID, position); return c; }
      catch(Exception e){}
    }
    c = new Command();
    c.type = INVALID;
    c.comment = "No game context.";
    c.playerName = playerName;
    return c;
  }

  /**
   * Items flagged ALWAYS_NEUTRAL get the buyer's player index as owner; every other item keeps -1.
   * A failed lookup is only logged.
   */
  public static Command purchase(Game game, String playerName, int itemID, int quantity, int targetTileID, String position)
  {
    CommandPiece[] pieces = new CommandPiece[1];
    int ownerIndex = -1;
    try
    {
      if(game.scenario.getItem(itemID).getFlag(Item.ALWAYS_NEUTRAL))
        ownerIndex = game.getPlayer(playerName).index;
    }
    catch(RozzException rex)
    { Util.log("Command.purchase: " + rex.getMessage()); }
    pieces[0] = new CommandPiece(itemID, ownerIndex, quantity, position);
    return purchase(game, playerName, pieces, targetTileID);
  }

  /**
   * Stores the pieces exactly as given, without sorting them through addToArray, and leaves the
   * source tile at -1.
   */
  public static Command purchase(Game game, String playerName, CommandPiece[] pieces, int targetTileID)
  {
    Command c = new Command();
    c.type = PURCHASE;
    c.playerName = playerName;
    c.targetTileID = targetTileID;
    c.pieces = pieces;
    return c;
  }

  /**
   * Each comma-separated carried entry may be a numeric ID or an item name, and a name that fails
   * returns an INVALID command. Any other exception in this loop leaves an empty carried list.
   */
  public static Command move(Game game, String playerName, String itemID, String quantity,
          String piecesCarried, String sourceTile, String targetTile, String position, String carryPositions)
  {
    Command c;
    if(game != null)
    {
      int q = 1, item;
      try{ q = Integer.parseInt(quantity); }catch(Exception e){}
      try
      { item = game.getScenario().getItem(Integer.parseInt(itemID)).getID(); }
      catch(Exception e)
      {
        try{ item = game.getScenario().getItem(itemID).getID(); }
        catch(Exception ee)
        {
          c = new Command();
          c.type = INVALID;
          c.comment = ee.getMessage();
          c.playerName = playerName;
          return c;
        }
      }
      int[] temp = {};
      try
      {
        StringTokenizer st = new StringTokenizer(piecesCarried, ",");
        temp = new int[st.countTokens()];
        for(int i = 0; i < temp.length; i++)
        {
          String token = st.nextToken();
          try{ temp[i] = Integer.parseInt(token); }
          catch(Exception e)
          {
            try{ temp[i] = game.getScenario().getItem(token).getID(); }
            catch(Exception ee)
            {
              c = new Command();
              c.type = INVALID;
              c.comment = ee.getMessage();
              c.playerName = playerName;
              return c;
            }
          }
        }
      }
      catch(Exception e){}
      c = move(game, playerName, item, q, temp, sourceTile, targetTile, position, carryPositions);
    }
    else
    {
      c = new Command();
      c.type = INVALID;
      c.comment = "No game context.";
      c.playerName = playerName;
    }
    return c;
  }

  /**
   * A source or target that resolves neither as a number nor as a name stays at tile ID 0.
   */
  public static Command move(Game game, String playerName, int itemID, int quantity,
          int[] carriedItems, String sourceTile, String targetTile, String position, String carryPositions)
  {
    Command c;
    if(game != null)
    {
      int sourceID = 0, targetID = 0;
      try
      {
        int st = Integer.parseInt(sourceTile);
        sourceID = game.getScenario().getBoard().getTile(st).getID();
      }
      catch(Exception e)
      {
        try{ sourceID = game.getScenario().getBoard().getTile(sourceTile).getID(); }
        catch(Exception e1){}
      }
      try
      {
        int tt = Integer.parseInt(targetTile);
        targetID = game.getScenario().getBoard().getTile(tt).getID();
      }
      catch(Exception e)
      {
        try{ targetID = game.getScenario().getBoard().getTile(targetTile).getID(); }
        catch(Exception e1){}
      }
      try{ c = move(game, playerName, itemID, quantity, carriedItems, sourceID, targetID, position, carryPositions); return c;}
      catch(Exception e){}
    }
    c = new Command();
    c.type = INVALID;
    c.comment = "No game context.";
    c.playerName = playerName;
    return c;
  }
  
  /**
   * Splits on '!' and builds one Point per part; null or empty text gives an empty array.
   */
  public static Point[] parsePositions(String positions)
  {
	  Point[] points;
	  if( positions != null && !positions.equals(""))
	    {
	      StringTokenizer st3 = new StringTokenizer(positions,TOKEN_POINT_DIVIDER);
	      points = new Point[st3.countTokens()];
	      for(int i = 0; i < points.length; i++)
	    	  points[i] = new Point(st3.nextToken());
	    }
	  else
		  points = new Point[0];
	  return points;
  }

  /**
   * Carried items take positions by index. Items beyond the number of parsed points get no
   * position.
   */
  public static Command move(Game game, String playerName, int itemID, int quantity,
          int[] carriedItems, int sourceTileID, int targetTileID, String position, String carryPositions)
  {
    CommandPiece[] pieces = new CommandPiece[1];
    int ownerIndex = -1;
    try
    {
      if(game.scenario.getItem(itemID).getFlag(Item.ALWAYS_NEUTRAL))
        ownerIndex = game.getPlayer(playerName).index;
    }
    catch(RozzException rex)
    { Util.log("Command.purchase: " + rex.getMessage()); }
    pieces[0] = new CommandPiece(itemID, ownerIndex, quantity, position);
    CommandPiece[] carried = new CommandPiece[carriedItems.length];
    Point[] points = parsePositions(carryPositions);
    for(int i = 0; i < carriedItems.length; i++)
    {
    	if( i < points.length )
    		carried[i] = new CommandPiece(carriedItems[i], points[i].toString());
    	else
    		carried[i] = new CommandPiece(carriedItems[i]);
    }
    return move(game, playerName, pieces, carried, sourceTileID, targetTileID);
  }

  /**
   * The core move builder: it stores the arrays as given and does no validation.
   */
  public static Command move(Game game, String playerName, CommandPiece[] pieces, CommandPiece[] carried, int sourceTileID, int targetTileID)
  {
    Command c = new Command();
    c.type = MOVE;
    c.playerName = playerName;
    c.targetTileID = targetTileID;
    c.sourceTileID = sourceTileID;
    c.pieces = pieces;
    c.carried = carried;
    return c;
  }

	/**
	 * An empty targetItemID leaves the target as -1. An owner color equal to the neutral color
	 * name means no owner. Otherwise the owner is found by matching start-point colors (ignoring
	 * case), and then through getPlayerIndexFromColor; if neither finds it, the command is
	 * INVALID.
	 */
	public static Command strike(Game game, String playerName, String itemID, String targetItemID,
		String ownerColor, String sourceTile, String targetTile)
	{
		Command c;
		if(game != null)
		{
			int item, target;
			try
			{ item = game.getScenario().getItem(Integer.parseInt(itemID)).getID(); }
			catch(Exception e)
			{
				try{ item = game.getScenario().getItem(itemID).getID(); }
				catch(Exception ee)
				{
					c = new Command();
					c.type = INVALID;
					c.comment = ee.getMessage();
					c.playerName = playerName;
					return c;
				}
			}
			target = -1;
			if(!targetItemID.equals(""))
				try
				{ target = game.getScenario().getItem(Integer.parseInt(targetItemID)).getID(); }
				catch(Exception e)
				{
					try{ target = game.getScenario().getItem(targetItemID).getID(); }
					catch(Exception ee)
					{
						c = new Command();
						c.type = INVALID;
						c.comment = ee.getMessage();
						c.playerName = playerName;
						return c;
					}
				}
			int temp = -1;
			if(ownerColor.equals(game.getScenario().getNeutralColorName()))
				ownerColor = "";
			if(!ownerColor.equals(""))
			{
				try
				{
					StartPoint[] spoints = game.getScenario().getStartPoints();
					for(int i = 0; i < spoints.length; i++)
						if(spoints[i].getColorName().equalsIgnoreCase(ownerColor))
						{
							temp = game.getPlayerIndex(spoints[i].getPlayerName());
							break;
						}
				}
				catch(Exception e){}
				if(temp == -1)
					try
					{ temp = game.getPlayerIndexFromColor(ownerColor); }
					catch(Exception e)
					{
						c = new Command();
						c.type = INVALID;
						c.comment = "Color/Player " + ownerColor + " not valid.";
						c.playerName = playerName;
						return c;
					}
			}
			c = strike(game, playerName, item, target, temp, sourceTile, targetTile);
		}
		else
		{
			c = new Command();
			c.type = INVALID;
			c.comment = "No game context.";
			c.playerName = playerName;
		}
		return c;
	}

	/**
	 * Unlike the move and purchase chains, an unresolvable target tile returns INVALID with its
	 * error message, while an unresolvable source stays 0.
	 */
	public static Command strike(Game game, String playerName, int itemID, int targetItemID,
		int ownerIndex, String sourceTile, String targetTile)
	{
		Command c;
		if(game != null)
		{
			int sourceID = 0, targetID;
			try
			{
				int st = Integer.parseInt(sourceTile);
				sourceID = game.getScenario().getBoard().getTile(st).getID();
			}
			catch(Exception e)
			{
				try{ sourceID = game.getScenario().getBoard().getTile(sourceTile).getID(); }
				catch(Exception e1){}
			}
			try
			{
				int tt = Integer.parseInt(targetTile);
				targetID = game.getScenario().getBoard().getTile(tt).getID();
			}
			catch(Exception e)
			{
				try{ targetID = game.getScenario().getBoard().getTile(targetTile).getID(); }
				catch(Exception ee)
				{
					c = new Command();
					c.type = INVALID;
					c.comment = ee.getMessage();
					c.playerName = playerName;
					return c;
				}
			}
			try{ c = strike(game, playerName, itemID, targetItemID, ownerIndex, sourceID, targetID); return c; }
			catch(Exception e){}
		}
		c = new Command();
		c.type = INVALID;
		c.comment = "No game context.";
		c.playerName = playerName;
		return c;
	}

	/**
	 * Builds exactly one acting piece and one target piece. The target piece carries the owner
	 * index and no position.
	 */
	public static Command strike(Game game, String playerName, int itemID, int targetItemID,
		int ownerIndex, int sourceTileID, int targetTileID)
	{
		CommandPiece[] pieces = {new CommandPiece(itemID)};
		CommandPiece[] targets = new CommandPiece[1];
		try
		{
			// The target piece is labelled with the owner's start-point color, or the neutral color
			// when there is no owner. If that lookup fails, the owner's player name is used in its place.
			String color = ownerIndex == -1 ? game.getScenario().getNeutralColorName() : game.getScenario().getStartPoints()[game.getPlayers()[ownerIndex].getStartPointIndex()].getColorName();
			targets[0] = new CommandPiece(targetItemID, color, ownerIndex, null);
		}
		catch(Exception e)
		{ targets[0] = new CommandPiece(targetItemID, game.getPlayers()[ownerIndex].getName(), ownerIndex, null); }
		return strike(game, playerName, pieces, targets, sourceTileID, targetTileID);
	}

	public static Command strike(Game game, String playerName, CommandPiece[] pieces, CommandPiece[] targets, int sourceTileID, int targetTileID)
	{
		Command c = new Command();
		c.type = STRIKE;
		c.playerName = playerName;
		c.targetTileID = targetTileID;
		c.sourceTileID = sourceTileID;
		c.pieces = pieces;
		c.targets = targets;
		return c;
	}

  /**
   * True when any bit of the given mask is set in flags.
   */
  public boolean getFlag(long flag)
	{ return (flags & flag) > 0; }

	/**
	 * XOR with all ones gives the complement of the mask, so only those bits are cleared. Flags
	 * are not part of getCode, so they never affect equality or ordering.
	 */
	public void setFlag(long flag, boolean value)
	{
		if(value)
			flags |= flag;
		else
			flags &= 0xffffffffffffffffL ^ flag;
	}

	/**
	 * Compares only the codes, so the player name, comment, result and flags are ignored. Any
	 * exception, such as a null argument, gives false.
	 */
	public boolean equals(Command o)
	{
		boolean z = false;
		try
		{
			if(getCode() == o.getCode())
				z = true;
		}
		catch(Exception e){}
		return z;
	}

	public boolean equals(Object o)
	{ return (o instanceof Command) && equals((Command)o); }

	public int hashCode()
	{ return (int)getCode(); }

	/**
	 * A transient long comes back as 0 after deserialization, and getCode would treat 0 as a
	 * cached value. Resetting the field to -1 forces the code to be recomputed.
	 */
	private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		code = -1;
	}

	/**
	 * For example, a MOVE from tile 12 to tile 15 with no pieces starts at 5*100000000 +
	 * 13*10000000 + 16*100000, which is 631600000. Each piece code then adds 100 times its value,
	 * each carried code 10 times, and each target code once.
	 */
	public long getCode()
	{
		if(code > -1)
			return code;
		else
		{
			code = (9 - (type * 2)) * 100000000 + (sourceTileID + 1) * 10000000 + (targetTileID + 1) * 100000;
			int i;
			for(i = 0; i < pieces.length; i++)
				code += (pieces[i].getCode() * 100l);
			for(i = 0; i < carried.length; i++)
				code += (carried[i].getCode() * 10l);
			for(i = 0; i < targets.length; i++)
				code += targets[i].getCode();
			return code;
		}
	}

	/**
	 * Orders commands by their codes, which matches the code-based equals and hashCode.
	 */
	public int compareTo(Command o)
	throws ClassCastException
	{ return (int)(getCode() - o.getCode()); }

  /**
   * Makes a deep copy, with each piece cloned. The cached code is not copied; the new command
   * starts at -1, so its code is recomputed on first use.
   */
  public Command clone()
  {
    Command c = new Command();
    c.playerName = new String(playerName);
    c.type = type;
    c.sourceTileID = sourceTileID;
    c.targetTileID = targetTileID;
    c.pieces = new CommandPiece[pieces.length];
    int i;
    for(i = 0; i < pieces.length; i++)
      c.pieces[i] = pieces[i].clone();
    c.carried = new CommandPiece[carried.length];
    for(i = 0; i < carried.length; i++)
      c.carried[i] = carried[i].clone();
    c.targets = new CommandPiece[targets.length];
    for(i = 0; i < targets.length; i++)
      c.targets[i] = targets[i].clone();
    c.comment = new String(comment);
    c.result = new String(result);
		c.flags = flags;
    return c;
  }
}
