/*
 * Converts a line-based board script into a Board, and writes a Board back out as that same
 * script. createBoard reads the script in three passes over the same kept lines. The first pass
 * gathers the TERRITORY lines, because Board.create needs them. The second pass applies BOARD, HEX
 * and POLY lines to set properties and add tiles. The third pass handles LINKS, BORDERS and the
 * list and color lines once every named tile exists. generateTemplate writes the same commands
 * with the same date pattern, so its output can be fed back to createBoard; the comment lines it
 * writes start with # and are skipped on reading.
 */
package com.lorsatec.rozz.board;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.KeyValuePair;
import com.lorsatec.rozz.Point;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Holds only static methods and no fields; each call builds its own date formatter, so separate
 * calls share nothing.
 */
public class Designer
{

    /**
     * This is a template creator, turning a string script into a board.
     * <p/>
     * Each line holds a command followed by its parameters, for example:
     * <p/>
     * VERSION 1.1
     * BOARD NAME Example Board
     * HEX NAME1, 1:1
     * HEX NAME2, 1:2/3
     * LINKS NAME1~NAME2
     * <p/>
     * Lines starting with # are ignored.
     */
    public static Board createBoard(String template) throws RozzException
    {
        // Uses the same pattern as generateTemplate: month/day/year with a 12-hour clock and an
        // AM/PM marker, so a date written there parses here. Being local, the formatter is never
        // shared between threads.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");

        // Holds every trimmed non-comment line, including lines without a command; the later
        // passes replay this list instead of tokenizing the template again.
        ArrayList<String> list = new ArrayList<String>();

        // Tile IDs start here and each TERRITORY adds 7. With two TERRITORY lines the first HEX or
        // POLY tile gets ID 15; with none it gets 1. IDs then rise by one per tile in script
        // order.
        int nextTileID = 1; //Note: hardcoded for now
        String boardName = "TEMPLATE";
        String territories = "";
        String placements = "";
        String extraLinks = "";
        Board resboard;
        // Splits on \n only, and StringTokenizer drops empty lines. The trim below strips the \r
        // that generateTemplate writes before each \n.
        StringTokenizer lines = new StringTokenizer(template, "\n");
        while (lines.hasMoreTokens())
        {
            String line = lines.nextToken().trim();
            if (!line.startsWith("#"))
            {
                list.add(line);

                // The command is everything before the first space. A line with no space is kept
                // in the list but ignored by every pass.
                int spaceIndex = line.indexOf(" ");
                if (spaceIndex > 0)
                {
                    String command = line.substring(0, spaceIndex).trim().toUpperCase();
                    String params = line.substring(spaceIndex + 1).trim();

                    // Only TERRITORY is acted on in this pass; other commands wait until the board
                    // exists.
                    if (command.equals("VERSION"))
                    {
                        //Do nothing
                    }
                    else if (command.equals("TERRITORY"))
                    {
                        // The format is TERRITORY name, placement. Both halves are appended in
                        // step to comma-joined lists, so the nth territory pairs with the nth
                        // placement. Example: TERRITORY North, A then TERRITORY South, B give
                        // territories North,South and placements A,B.
                        int commaIndex = params.indexOf(",");
                        if (commaIndex == -1)
                        {
                            throw new RozzException("MISSING PARAMS FOR COMMAND " + command + ": " + params);
                        }
                        else
                        {
                            String param1 = params.substring(0, commaIndex).trim();
                            String param2 = params.substring(commaIndex + 1).trim();

                            if (territories.length() > 0)
                                territories += ",";
                            territories += param1;

                            if (placements.length() > 0)
                                placements += ",";
                            placements += param2;

                            nextTileID += 7;
                        }
                    }

                }
            }
        }

        // Board.create receives version 1, the default name TEMPLATE and an empty extra-link
        // string; a BOARD NAME line in the next pass replaces the name.
        resboard = Board.create(1, boardName, territories, placements, extraLinks);

        // Second pass, for properties and tiles. Tiles must be added here, before the third pass
        // looks them up by name.
        for (String line : list)
        {
            int spaceIndex = line.indexOf(" ");
            if (spaceIndex > 0)
            {
                String command = line.substring(0, spaceIndex).trim().toUpperCase();
                String params = line.substring(spaceIndex + 1).trim();

                if (command.equals("VERSION"))
                {
                    //Do nothing
                }
                else if (command.equals("BOARD"))
                {
                    //The sub-params of this line
                    try
                    {
                        // Any failure in this block, such as a malformed number or a date not
                        // matching sdf, is only logged. One bad BOARD line skips that property
                        // without stopping the build.
                        KeyValuePair subentry = Util.parseKeyValue(params);
                        if (subentry.getKey().equals("NAME"))
                            resboard.setName(subentry.getValue());
                        else if (subentry.getKey().equals("VERSION"))
                            resboard.setVersion(Integer.parseInt(subentry.getValue()));
                        else if (subentry.getKey().equals("ID"))
                            resboard.setID(Long.parseLong(subentry.getValue()));
                        else if (subentry.getKey().equals("PUBLISHED"))
                            resboard.setPublished(Boolean.parseBoolean(subentry.getValue()));
                        else if (subentry.getKey().equals("AUTHOR"))
                            resboard.setAuthor(subentry.getValue());
                        else if (subentry.getKey().equals("SUBMITDATE"))
                            resboard.setSubmitDate(sdf.parse(subentry.getValue()));
                        else if (subentry.getKey().equals("PUBLISHDATE"))
                            resboard.setPublishDate(sdf.parse(subentry.getValue()));
                        else if (subentry.getKey().equals("VERSIONDATE"))
                            resboard.setVersionDate(sdf.parse(subentry.getValue()));
                        else if (subentry.getKey().equals("VERSIONCOMMENT"))
                            resboard.setVersionComment(subentry.getValue());
                        else if (subentry.getKey().equals("PRICE"))
                            resboard.setPrice(Integer.parseInt(subentry.getValue()));
                        else
                        {
                            Util.log("Unknown sub command " + subentry.getKey() + " in BOARD token.");
                        }
                    }
                    catch (Exception ex)
                    {
                        Util.log("BOARD PARSE ERROR: " + ex.getMessage());
                    }


                }
                else if (command.equals("HEX"))
                {
                    // The format is HEX name, position[/terrain]. The part after the first comma
                    // is split on /, so 1:2/3 gives position 1:2 and terrain 3, while 1:2 alone
                    // leaves terrain 0. Anything after a second / is ignored, and a non-numeric
                    // terrain throws NumberFormatException out of createBoard.
                    int commaIndex = params.indexOf(",");
                    if (commaIndex == -1)
                    {
                        throw new RozzException("MISSING PARAMS FOR COMMAND " + command + ": " + params);
                    }
                    else
                    {
                        String param1 = params.substring(0, commaIndex).trim();
                        String param2 = params.substring(commaIndex + 1).trim();

                        String pointString = param2;
                        int terrainID = 0;
                        String[] extra = param2.split("/");
                        if (extra.length > 1)
                        {
                            pointString = extra[0];
                            terrainID = Integer.parseInt(extra[1]);
                        }

                        // Takes the next sequential ID, so the order of tiles in the script fixes
                        // the IDs that LINKS later records.
                        Tile t = new Tile(nextTileID++);
                        t.setName(param1);
                        t.setHexPosition(new Point(pointString));
                        t.setTerrainID(terrainID);
                        resboard.addTile(t);
                    }
                }
                else if (command.equals("POLY"))
                {
                    int commaIndex = params.indexOf(",");
                    if (commaIndex == -1)
                    {
                        throw new RozzException("MISSING PARAMS FOR COMMAND " + command + ": " + params);
                    }
                    else
                    {
                        String param1 = params.substring(0, commaIndex).trim();
                        String param2 = params.substring(commaIndex + 1).trim();

                        String pointString = param2;
                        int terrainID = 0;
                        String[] extra = param2.split("/");
                        if (extra.length > 1)
                        {
                            pointString = extra[0];
                            terrainID = Integer.parseInt(extra[1]);
                        }

                        Tile t = new Tile(nextTileID++);
                        t.setName(param1);
                        // The format is POLY name, center|p1|p2|p3...[/terrain]. Tokens are split
                        // on |; the first is the center and the rest form the polygon, so at least
                        // four tokens (three polygon points) are required. Example: A, c|p|q|r/2
                        // gives center c, polygon [p, q, r] and terrain 2.
                        StringTokenizer tokenizer = new StringTokenizer(pointString, "|");
                        int count = tokenizer.countTokens();
                        if (count < 4)
                        {
                            throw new RozzException("TOO FEW POINTS FOR COMMAND " + command + ": " + params);
                        }
                        t.setCenter(new Point(tokenizer.nextToken().trim()));
                        Point[] poly = new Point[count - 1];
                        for (int i = 0; i < count - 1; i++)
                        {
                            poly[i] = new Point(tokenizer.nextToken().trim());
                        }
                        t.setPolygon(poly);
                        t.setTerrainID(terrainID);
                        resboard.addTile(t);
                    }
                }
            }
        }

        // Third pass. It runs after every HEX and POLY tile has been added, so names in LINKS and
        // BORDERS resolve wherever these lines sit in the script.
        for (String line : list)
        {
            int spaceIndex = line.indexOf(" ");
            if (spaceIndex > 0)
            {
                String command = line.substring(0, spaceIndex).trim().toUpperCase();
                String params = line.substring(spaceIndex + 1).trim();

                if (command.equals("LINKS"))
                {
                    // The format is LINKS a~b, c~d. Each comma-separated pair links both tiles to
                    // each other by ID. An entry without exactly two ~-separated names is skipped
                    // silently. Any exception while looking up or linking becomes a RozzException
                    // that stops the build.
                    StringTokenizer st = new StringTokenizer(params, ",");
                    while (st.hasMoreTokens())
                    {
                        StringTokenizer st2 = new StringTokenizer(st.nextToken().trim(), "~");
                        try
                        {
                            if (st2.countTokens() == 2)
                            {
                                Tile temp1 = resboard.getTile(st2.nextToken());
                                Tile temp2 = resboard.getTile(st2.nextToken());
                                temp1.addLink(temp2.getID());
                                temp2.addLink(temp1.getID());
                            }
                        }
                        catch (Exception ee)
                        {
                            throw new RozzException("BOARDBUILDER LINKS PARSE ERROR: " + ee.getMessage());
                        }
                    }
                }
                else if (command.equals("BORDERS"))
                {
                    // The format is BORDERS name, i|j|k. A line without a comma is skipped and an
                    // unknown tile name throws. Each |-separated value must be an integer, or
                    // parseInt throws out of createBoard. Example: BORDERS A, 0|2 sets borders [0,
                    // 2] on tile A.
                    int commaIndex = params.indexOf(",");
                    if (commaIndex == -1)
                    {
                        //ignore...not valid polygon but getting on to other stuff
                    }
                    else
                    {
                        String param1 = params.substring(0, commaIndex).trim();
                        String param2 = params.substring(commaIndex + 1).trim();

                        Tile t = resboard.getTile(param1);
                        if (t == null)
                        {
                            throw new RozzException("BORDER NO TILE " + param1);
                        }
                        else
                        {
                            StringTokenizer tokenizer = new StringTokenizer(param2, "|");
                            int[] lineIndexes = new int[0];
                            while (tokenizer.hasMoreTokens())
                            {
                                lineIndexes = Util.addToArray(lineIndexes, Integer.parseInt(tokenizer.nextToken()));
                            }
                            t.setBorders(lineIndexes);
                        }
                    }
                }
                else if (command.equals("HEXLIST"))
                {
                    // These four commands store the raw parameter text as given, without parsing
                    // it.
                    resboard.setHexList(params);
                }
                else if (command.equals("HEXSHADOWLIST"))
                {
                    resboard.setHexShadowList(params);
                }
                else if (command.equals("BACKGROUNDCOLOR"))
                {
                    resboard.setBackgroundColor(params);
                }
                else if (command.equals("HIGHLIGHTCOLOR"))
                {
                    resboard.setHighlightColor(params);
                }
            }


        }
        // Commands matched by none of the three passes were skipped without error.
        return resboard;
    }

    /**
     * Standalone form: it includes the generated-board header comment and, on error, the failing
     * line number.
     */
    public static String generateTemplate(Board board)
    {
        return generateTemplate(board, false);
    }

    /**
     * Generate a board template given a board
     *
     * @param embedded if true, this is embedded in another document
     */
    public static String generateTemplate(Board board, boolean embedded)
    {

        // Same pattern as createBoard uses, so the dates written here parse back there.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");

        StringBuffer sb = new StringBuffer();
        // The header is a # line, which createBoard ignores; it is left out when embedded.
        if (!embedded)
            sb.append("# BOARDDESIGNER GENERATED BOARD \r\n");
        sb.append("VERSION 1.1\r\n");
        // A null board yields only the header, if any, and the VERSION line.
        if (board == null)
        {
            return sb.toString();
        }
        sb.append("BOARD ID " + board.getID() + "\r\n");
        sb.append("BOARD NAME " + board.getName() + "\r\n");
        sb.append("BOARD VERSION " + board.getVersion() + "\r\n");
        // Optional fields are written only when non-null; ID, name, version, published and price
        // are always written.
        if (board.getAuthor() != null)
            sb.append("BOARD AUTHOR " + board.getAuthor() + "\r\n");
        sb.append("BOARD PUBLISHED " + board.isPublished() + "\r\n");
        if (board.getSubmitDate() != null)
            sb.append("BOARD SUBMITDATE " + sdf.format(board.getSubmitDate()) + "\r\n");
        if (board.getPublishDate() != null)
            sb.append("BOARD PUBLISHDATE " + sdf.format(board.getPublishDate()) + "\r\n");
        if (board.getVersionDate() != null)
            sb.append("BOARD VERSIONDATE " + sdf.format(board.getVersionDate()) + "\r\n");
        if (board.getVersionComment() != null)
            sb.append("BOARD VERSIONCOMMENT " + board.getVersionComment() + "\r\n");
        sb.append("BOARD PRICE " + board.getPrice() + "\r\n");

        // Any exception from here on keeps the text written so far and appends an error comment,
        // so the caller always receives a string.
        try
        {
            //Now for each tile, get hex or poly and centers
            for (int t = 0; t < board.getTiles().length; t++)
            {
                Tile tile = board.getTiles()[t];
                // A tile without a usable polygon (no center, a center marked as the hex position,
                // or zero points) is written as HEX name, x:y/terrain. The terrain suffix is
                // always present, so reading the line back restores it.
                if (tile.getCenter() == null || tile.isCenterForHex() || tile.getPolygon().length == 0)
                {
                    Point p = tile.getHexPosition();
                    //Uh-oh, no polygon!  Just write the hex header now
                    sb.append("HEX " + tile.getName() + ", " + p.x + ":" + p.y + "/" + tile.getTerrainID() + "\r\n");
                }
                else
                {
                    sb.append("POLY " + tile.getName() + ", ");
                    // POLY points are written as x.y joined by |, center first, which matches
                    // createBoard's center-then-polygon order. Example: tile A with center (5,6),
                    // points (1,2), (3,4), (5,7) and terrain 0 gives POLY A, 5.6|1.2|3.4|5.7/0.
                    sb.append(tile.getCenter().x + "." + tile.getCenter().y);
                    Point[] points = tile.getPolygon();
                    for (int i = 0; i < points.length; i++)
                    {
                        Point p = points[i];
                        sb.append("|" + p.x + "." + p.y);
                    }
                    sb.append("/" + tile.getTerrainID() + "\r\n");
                    //If there are any, borders
                    if (tile.getBorders() != null && tile.getBorders().length > 0)
                    {
                        // BORDERS lines are written only for POLY tiles with at least one border
                        // index, joined by | with no leading separator.
                        sb.append("BORDERS " + tile.getName() + ", ");
                        for (int i = 0; i < tile.getBorders().length; i++)
                        {
                            if (i > 0)
                                sb.append("|");
                            sb.append(tile.getBorders()[i]);
                        }
                        sb.append("\r\n");
                    }
                }
            }


            // LINKS is written once from board.getLinks(). createBoard handles it in the third
            // pass after all tiles exist, so its place after the tiles is not needed for reading.
            sb.append("LINKS ");
            sb.append(board.getLinks());
            sb.append("\r\n");
            sb.append("HEXLIST " + board.getHexList() + "\r\n");
            sb.append("HEXSHADOWLIST " + board.getHexShadowList() + "\r\n");
            sb.append("BACKGROUNDCOLOR " + board.getBackgroundColor() + "\r\n");
            sb.append("HIGHLIGHTCOLOR " + board.getHighlightColor() + "\r\n");
        }
        catch (Exception ex)
        {
            // Starts with # so createBoard skips the error when this text is read back.
            sb.append("# ERROR: " + ex.getMessage() + "\r\n");
            // The line number comes from the top stack frame, which may lie inside a called method
            // rather than this one; it is left out when embedded.
            if (!embedded && ex.getStackTrace().length > 0)
                sb.append("# LINE: " + ex.getStackTrace()[0].getLineNumber() + "\r\n");
            Util.log("ExportBoard error " + ex.getMessage());
            Util.trace(ex);
        }
        return sb.toString();
    }
}
