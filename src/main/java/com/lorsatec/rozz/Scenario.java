/*
 * Holds a game's set-up and turns it to and from a line-based text form. Its fields are plain
 * values and arrays that grow by copying one element on at a time. Lookups scan those arrays in
 * order and throw RozzException when nothing matches. clone and shallowClone both go through
 * copyFields, which copies the board and rebinds the start points and neutral colour to the new
 * scenario; they differ only in whether item and terrain definitions are copied or shared. export
 * writes keyed lines in a fixed order, and parseScenario reads them back, sending each line to a
 * field parser chosen by its first word and building the board from the block between BOARD START
 * and BOARD END.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.board.Designer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * The rules and the set-up of a game: items, terrains, start points, the neutral colour and the
 * board, with its text export and import ("ROZZ EXPORT SCENARIO VERSION 1.0").
 */
public class Scenario implements Serializable, Publishable {

	private static final long serialVersionUID = 418715080001L;

	/**
	 * The date pattern of the exports, the same as the board Designer's and Game's.
	 */
	private static final String DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";

	/**
	 * Assigning this field directly skips the back-reference that setBoard puts on the board.
	 */
	public Board board = null;
	/**
	 * Both clone methods share this reference rather than copying it.
	 */
	public Game game = null;
	/**
	 * Built in the constructor with tile ID -1, so it is never null after construction, and
	 * getColorList and getColorHexList always begin with it.
	 */
	public StartPoint neutralColor;

	private long id;
	private String name = "";
	private String description = "";
	private String objective = "";
	private String imageFile = "";
	/**
	 * Stays null until setCatalog or a CATNAME line sets it, and export leaves its line out while
	 * it is null.
	 */
	private String catalogName = null;
	private String currencySingular = "rozz";
	private String currencyPlural = "rozz";
	private String currencySymbol = "$";
	private long flags = 0;
	private int pointsToVictory = 1;
	private int startingZoom = 5;
	private int defaultCommandCount = 0;
	private int tileDividendLimit = 0;
	/**
	 * Each add copies the array one element longer, so an array that getItems returned earlier
	 * does not see later additions.
	 */
	private Item[] items = new Item[0];
	/**
	 * Starts with one terrain of ID 0, and parseScenario keeps this default when the text has no
	 * TERRAIN lines.
	 */
	private Terrain[] terrains = new Terrain[]{new Terrain(0, "FIELD")};
	private StartPoint[] startPoints = new StartPoint[0];

	private boolean published = false;
	/**
	 * The author, the version comment and the three dates stay null until set, and export writes
	 * each of them only when it is non-null.
	 */
	private String author = null;
	private int price = 0;
	private int version = 1;
	private String versionComment = null;
	private Date submitDate = null;
	private Date publishDate = null;
	private Date versionDate = null;

	public Scenario(long id, Board board) {
		this.id = id;
		this.neutralColor = new StartPoint(this, -1, "BLACK", "#000000");
		// Goes through setBoard so a board passed in gets this scenario as its owner; null leaves
		// the scenario without a board.
		setBoard(board);
	}

	public long getID() {
		return id;
	}

	public void setID(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getObjective() {
		return objective;
	}

	public void setObjective(String objective) {
		this.objective = objective;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public String getCurrencySingular() {
		return currencySingular;
	}

	public String getCurrencyPlural() {
		return currencyPlural;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public long getFlags() {
		return flags;
	}

	public boolean getFlag(long bitMask) {
		// True when any bit of the mask is set: with flags 5 (binary 101), mask 4 gives true and
		// mask 2 gives false.
		return (flags & bitMask) > 0;
	}

	public void setFlag(long bitMask, boolean value) {
		if (value) {
			flags = flags | bitMask;
		} else {
			// Only the mask's bits change: flags 5 with mask 4 and false gives 1.
			flags = flags & ~bitMask;
		}
	}

	public int getPointsToVictory() {
		return pointsToVictory;
	}

	public void setPointsToVictory(int pointsToVictory) {
		this.pointsToVictory = pointsToVictory;
	}

	public int getStartingZoom() {
		return startingZoom;
	}

	public void setStartingZoom(int startingZoom) {
		this.startingZoom = startingZoom;
	}

	public int getDefaultCommandCount() {
		return defaultCommandCount;
	}

	public void setDefaultCommandCount(int defaultCommandCount) {
		this.defaultCommandCount = defaultCommandCount;
	}

	public int getTileDividendLimit() {
		return tileDividendLimit;
	}

	public Board getBoard() {
		return board;
	}

	/**
	 * Attaches the board, which then refers back to this scenario.
	 */
	public void setBoard(Board board) {
		this.board = board;
		// Null is allowed and just clears the board.
		if (board != null) board.scenario = this;
	}

	public boolean hasBoard() {
		return board != null;
	}

	public Game getGame() {
		return game;
	}

	public void setGame(Game game) {
		this.game = game;
	}

	/**
	 * Takes the catalog's items, in its order, and its name.
	 */
	public void setCatalog(Catalog catalog) {
		// Replaces any items added before rather than merging with them.
		items = catalog.getItems();
		catalogName = catalog.getName();
	}

	public void addItem(Item item) {
		items = Arrays.copyOf(items, items.length + 1);
		items[items.length - 1] = item;
	}

	public Item[] getItems() {
		return items;
	}

	/**
	 * The item with this abbreviation, ignoring case.
	 */
	public Item getItem(String abbreviation) throws RozzException {
		for (Item item : items) {
			// The first match in array order wins; a null abbreviation matches nothing and ends in
			// the exception.
			if (item.getAbbreviation().equalsIgnoreCase(abbreviation)) return item;
		}
		throw new RozzException("No item " + abbreviation);
	}

	public Item getItem(int id) throws RozzException {
		// Goes through getItemIndex, so an unknown ID throws there rather than indexing out of
		// range.
		return items[getItemIndex(id)];
	}

	/**
	 * The position in getItems() of the item with this ID.
	 */
	public int getItemIndex(int id) throws RozzException {
		for (int i = 0; i < items.length; i++) {
			// With duplicate IDs the lowest index is returned.
			if (items[i].getID() == id) return i;
		}
		throw new RozzException("No item with ID " + id);
	}

	public void addTerrain(Terrain terrain) {
		terrains = Arrays.copyOf(terrains, terrains.length + 1);
		terrains[terrains.length - 1] = terrain;
	}

	public Terrain[] getTerrains() {
		return terrains;
	}

	public Terrain getTerrain(int id) throws RozzException {
		for (Terrain terrain : terrains) {
			// Linear scan in which the default FIELD terrain counts like any other; with duplicate
			// IDs the first terrain wins.
			if (terrain.getID() == id) return terrain;
		}
		throw new RozzException("No terrain with ID " + id);
	}

	public void addStartPoint(int tileID, String colorName, String colorHex, Production[] productions) {
		startPoints = Arrays.copyOf(startPoints, startPoints.length + 1);
		// The new start point is bound to this scenario and goes at the end, so earlier indices,
		// as used in the export's STARTPOINT lines, are unchanged.
		startPoints[startPoints.length - 1] = new StartPoint(this, tileID, colorName, colorHex, productions);
	}

	public StartPoint[] getStartPoints() {
		return startPoints;
	}

	public String getNeutralColorName() {
		return neutralColor.getColorName();
	}

	/**
	 * True for the colour of a start point or the neutral colour, ignoring case.
	 */
	public boolean hasColor(String colorName) {
		// The neutral colour is checked first, so a start point reusing its name changes nothing
		// here.
		if (neutralColor.getColorName().equalsIgnoreCase(colorName)) return true;
		for (StartPoint sp : startPoints) {
			if (sp.getColorName().equalsIgnoreCase(colorName)) return true;
		}
		return false;
	}

	/**
	 * The player seated on the start point of that colour; "" if none.
	 */
	public String getPlayerName(String colorName) {
		// Only start points are searched, so the neutral colour gives "" here even though hasColor
		// accepts it.
		for (StartPoint sp : startPoints) {
			if (sp.getColorName().equalsIgnoreCase(colorName)) return sp.getPlayerName();
		}
		return "";
	}

	public String getItemList() {
		StringBuilder sb = new StringBuilder();
		for (Item item : items) {
			// The comma goes before every entry after the first, and a scenario with no items
			// gives "".
			if (sb.length() > 0) sb.append(",");
			sb.append(item.getAbbreviation());
		}
		return sb.toString();
	}

	public String getItemPriceList() {
		StringBuilder sb = new StringBuilder();
		for (Item item : items) {
			if (sb.length() > 0) sb.append(",");
			// With symbol "$" and prices 10 and 25 the result is "$10,$25".
			sb.append(currencySymbol).append(item.getPrice());
		}
		return sb.toString();
	}

	public String getItemImageList() {
		StringBuilder sb = new StringBuilder();
		for (Item item : items) {
			if (sb.length() > 0) sb.append(",");
			sb.append(item.getImage());
		}
		return sb.toString();
	}

	/**
	 * Colour names, the neutral colour first and then the start points, comma-joined.
	 */
	public String getColorList() {
		// Seeded with the neutral name, so the result is never empty: with the constructor's
		// neutral colour and start points RED and BLUE it gives "BLACK,RED,BLUE".
		StringBuilder sb = new StringBuilder(neutralColor.getColorName());
		for (StartPoint sp : startPoints) {
			sb.append(",").append(sp.getColorName());
		}
		return sb.toString();
	}

	public String getColorHexList() {
		// Same order as getColorList, so the n-th hex matches the n-th name.
		StringBuilder sb = new StringBuilder(neutralColor.getColorHex());
		for (StartPoint sp : startPoints) {
			sb.append(",").append(sp.getColorHex());
		}
		return sb.toString();
	}

	/**
	 * A deep copy: items, start points, terrains and board are copied, and the board refers to the
	 * copy.
	 */
	@Override
	public Scenario clone() {
		Scenario s = copyFields();
		s.items = new Item[items.length];
		for (int i = 0; i < items.length; i++) {
			// Each Item is replaced by its own clone() result instead of being shared as in
			// shallowClone.
			s.items[i] = items[i].clone();
		}
		s.terrains = new Terrain[terrains.length];
		for (int i = 0; i < terrains.length; i++) {
			// Terrains are rebuilt from their ID, name, colour, pattern flag and vectors; the
			// vectors array is cloned, and a null stays null.
			Terrain t = new Terrain(terrains[i].getID(), terrains[i].getName());
			t.setColorHex(terrains[i].getColorHex());
			t.setPattern(terrains[i].isPattern());
			t.setImageVectors(terrains[i].getImageVectors() == null ? null : terrains[i].getImageVectors().clone());
			s.terrains[i] = t;
		}
		return s;
	}

	/**
	 * The copy a Lorsatec ponders on: the board is copied, item and terrain definitions are
	 * shared.
	 */
	public Scenario shallowClone() {
		Scenario s = copyFields();
		// The arrays themselves are shared: changing an Item or Terrain affects both scenarios,
		// while addItem or addTerrain on one replaces only that one's array.
		s.items = items;
		s.terrains = terrains;
		return s;
	}

	private Scenario copyFields() {
		// Passing the board through the constructor makes setBoard point the copied board at the
		// new scenario rather than at this one.
		Scenario s = new Scenario(id, board == null ? null : board.clone());
		s.game = game;
		// Start points and the neutral colour are cloned against s so that they refer to the copy.
		s.neutralColor = neutralColor.clone(s);
		s.startPoints = new StartPoint[startPoints.length];
		for (int i = 0; i < startPoints.length; i++) {
			s.startPoints[i] = startPoints[i].clone(s);
		}
		s.name = name;
		s.description = description;
		s.objective = objective;
		s.imageFile = imageFile;
		s.catalogName = catalogName;
		s.currencySingular = currencySingular;
		s.currencyPlural = currencyPlural;
		s.currencySymbol = currencySymbol;
		s.flags = flags;
		s.pointsToVictory = pointsToVictory;
		s.startingZoom = startingZoom;
		s.defaultCommandCount = defaultCommandCount;
		s.tileDividendLimit = tileDividendLimit;
		s.published = published;
		s.author = author;
		s.price = price;
		s.version = version;
		s.versionComment = versionComment;
		// The Date objects are shared, not copied.
		s.submitDate = submitDate;
		s.publishDate = publishDate;
		s.versionDate = versionDate;
		return s;
	}

	/**
	 * The scenario as text, one "\r\n" line a value; parseScenario reads it back.
	 */
	public static String export(Scenario s) {
		// A new formatter is made on each call, and parseScenario uses the same pattern, so
		// exported dates parse back.
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		StringBuilder sb = new StringBuilder();
		// The reader skips this line by its first word, ROZZ; the version in it is not checked.
		sb.append("ROZZ EXPORT SCENARIO VERSION 1.0\r\n");
		line(sb, "SCENARIO NAME", s.name);
		line(sb, "SCENARIO ID", s.id);
		line(sb, "SCENARIO DESC", s.description);
		line(sb, "SCENARIO VERSION", s.version);
		line(sb, "SCENARIO OBJECTIVE", s.objective);
		line(sb, "SCENARIO IMAGE", s.imageFile);
		line(sb, "SCENARIO $SINGLE", s.currencySingular);
		line(sb, "SCENARIO $PLURAL", s.currencyPlural);
		line(sb, "SCENARIO $SYMBOL", s.currencySymbol);
		line(sb, "SCENARIO PUBLISHED", s.published);
		// Optional values are left out while null, so on reading the field keeps its default.
		if (s.author != null) line(sb, "SCENARIO AUTHOR", s.author);
		if (s.submitDate != null) line(sb, "SCENARIO SUBMITDATE", sdf.format(s.submitDate));
		if (s.publishDate != null) line(sb, "SCENARIO PUBLISHDATE", sdf.format(s.publishDate));
		if (s.versionDate != null) line(sb, "SCENARIO VERSIONDATE", sdf.format(s.versionDate));
		if (s.versionComment != null) line(sb, "SCENARIO VERSIONCOMMENT", s.versionComment);
		line(sb, "SCENARIO PRICE", s.price);
		if (s.catalogName != null) line(sb, "SCENARIO CATNAME", s.catalogName);
		// parseField has no branch for these counts, so parseScenario ignores them and sizes each
		// list from the indices it meets.
		line(sb, "SCENARIO ITEMS", s.items.length);
		line(sb, "SCENARIO TERRAINS", s.terrains.length);
		line(sb, "SCENARIO STARTPOINTS", s.startPoints.length);
		line(sb, "SCENARIO COMMANDCOUNT", s.defaultCommandCount);
		line(sb, "SCENARIO ZOOM", s.startingZoom);
		line(sb, "SCENARIO VICTORY", s.pointsToVictory);
		line(sb, "SCENARIO TILEDIVLIMIT", s.tileDividendLimit);
		line(sb, "SCENARIO FLAGS", s.flags);
		for (int i = 0; i < s.items.length; i++) {
			Item item = s.items[i];
			// Every item key carries the item's array index after the field name, e.g. "ITEM ID 0
			// 5" for an item at index 0 with ID 5, which parsing splits into ITEM, ID, 0 and 5.
			line(sb, "ITEM ID " + i, item.getID());
			line(sb, "ITEM NAME " + i, item.getName());
			line(sb, "ITEM ABBREV " + i, item.getAbbreviation());
			line(sb, "ITEM DESC " + i, item.getDescription());
			line(sb, "ITEM HINT " + i, item.getHint());
			line(sb, "ITEM IMAGE " + i, item.getImage());
			line(sb, "ITEM VECTORS " + i, item.exportVectors());
			line(sb, "ITEM SOUND " + i, item.getSound());
			line(sb, "ITEM PRICE " + i, item.getPrice());
			line(sb, "ITEM MAX " + i, item.getMaxPerTile());
			line(sb, "ITEM VPOINTS " + i, item.getVictoryPoints());
			line(sb, "ITEM FLAGS " + i, item.flags);
			if (item.getRequiredAnchors().length > 0) line(sb, "ITEM REQANCHORS " + i, Util.toList(item.getRequiredAnchors()));
			if (item.getRestrictingAnchors().length > 0) line(sb, "ITEM RESTRANCHORS " + i, Util.toList(item.getRestrictingAnchors()));
			if (item.getRequiredTerrains().length > 0) line(sb, "ITEM REQTERRAINS " + i, Util.toList(item.getRequiredTerrains()));
			if (item.getRestrictingTerrains().length > 0) line(sb, "ITEM RESTRTERRAINS " + i, Util.toList(item.getRestrictingTerrains()));
			// Moves and the other rule lists write one line per entry under the same key, and
			// parsing adds them back in file order.
			for (Move move : item.getMoves()) line(sb, "ITEM MOVE " + i, Move.export(move));
			for (Resolution resolution : item.getResolutions()) line(sb, "ITEM RESOLUTION " + i, Resolution.export(resolution));
			for (Strike strike : item.getStrikes()) line(sb, "ITEM STRIKE " + i, Strike.export(strike));
			for (CounterStrike counter : item.getCounterStrikes()) line(sb, "ITEM COUNTER " + i, CounterStrike.export(counter));
			for (Production production : item.getProductions()) line(sb, "ITEM PRODUCTION " + i, Production.export(production));
		}
		for (int i = 0; i < s.terrains.length; i++) {
			Terrain terrain = s.terrains[i];
			line(sb, "TERRAIN ID " + i, terrain.getID());
			line(sb, "TERRAIN NAME " + i, terrain.getName());
			if (terrain.getColorHex() != null) line(sb, "TERRAIN COLORHEX " + i, terrain.getColorHex());
			line(sb, "TERRAIN PATTERN " + i, terrain.isPattern());
			String vectors = terrain.exportVectors();
			// Vectors are written only when they are non-empty.
			if (!vectors.equals("")) line(sb, "TERRAIN VECTORS " + i, vectors);
		}
		for (int i = 0; i < s.startPoints.length; i++) {
			// Start point keys put the index after the field, as in "STARTPOINT TILE 0 12", while
			// the neutral colour is written with no index, as in "NEUTRAL TILE -1".
			exportStartPoint(sb, "STARTPOINT", " " + i, s.startPoints[i]);
		}
		exportStartPoint(sb, "NEUTRAL", "", s.neutralColor);
		if (s.board != null) {
			sb.append("BOARD START\r\n");
			// On reading, each template line is trimmed, the lines are joined again with "\r\n"
			// and the result is passed to Designer.createBoard.
			sb.append(Designer.generateTemplate(s.board, true));
			sb.append("BOARD END\r\n");
		}
		// Always written, and empty when there is no board; an empty list reads back as no pieces
		// to place.
		line(sb, "STARTPIECES", s.board == null ? "" : s.board.getFullPieceList(true, true));
		sb.append("END\r\n");
		return sb.toString();
	}

	private static void exportStartPoint(StringBuilder sb, String key, String index, StartPoint sp) {
		line(sb, key + " TILE" + index, sp.getTileID());
		line(sb, key + " COLORNAME" + index, sp.getColorName());
		line(sb, key + " COLOR" + index, sp.getColorHex());
		line(sb, key + " PLAYER" + index, sp.getPlayerName());
		line(sb, key + " FLAGS" + index, sp.flags);
		for (Production production : sp.getProductions()) {
			line(sb, key + " PRODUCTION" + index, Production.export(production));
		}
	}

	private static void line(StringBuilder sb, String key, Object value) {
		// The value goes through StringBuilder.append(Object), so numbers and booleans are written
		// with String.valueOf, e.g. "SCENARIO PUBLISHED false".
		sb.append(key).append(" ").append(value).append("\r\n");
	}

	/**
	 * Reads the text that export writes. Lines may come trimmed; unknown keys are skipped, and
	 * reading stops at END. A scenario without a board block has no board.
	 */
	public static Scenario parseScenario(String text) throws RozzException {
		// Starts from ID 0 and no board, so every field the text does not name keeps its default.
		Scenario s = new Scenario(0, null);
		ArrayList<Item> items = new ArrayList<Item>();
		ArrayList<Terrain> terrains = new ArrayList<Terrain>();
		ArrayList<StartPoint> startPoints = new ArrayList<StartPoint>();
		StringBuilder template = null;
		String startPieces = "";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		// Splitting on "\n" and trimming each line accepts both "\r\n" and "\n" endings, and
		// StringTokenizer also drops empty tokens.
		StringTokenizer lines = new StringTokenizer(text, "\n");
		// Kept outside the loop so that the error message can quote the line that failed.
		String line = "";
		try {
			while (lines.hasMoreTokens()) {
				line = lines.nextToken().trim();
				// Inside a board block every line, including "END" and "#" lines, goes to the
				// template until BOARD END; a block with no BOARD END yields no board.
				if (template != null) {
					if (line.equals("BOARD END")) {
						s.setBoard(Designer.createBoard(template.toString()));
						template = null;
					} else {
						template.append(line).append("\r\n");
					}
					continue;
				}
				if (line.equals("") || line.startsWith("#")) continue;
				if (line.equals("END")) break;
				// Three splits at spaces: "ITEM NAME 0 Tank" gives key ITEM, field NAME and value
				// "0 Tank", and the indexed branches split once more into index 0 and "Tank".
				KeyValuePair entry = Util.parseKeyValue(line);
				String key = entry.getKey();
				KeyValuePair field = Util.parseKeyValue(entry.getValue());
				String value = field.getValue();
				if (key.equals("SCENARIO")) {
					s.parseField(field.getKey(), value, sdf);
				} else if (key.equals("ITEM")) {
					KeyValuePair indexed = Util.parseKeyValue(value);
					int index = Integer.parseInt(indexed.getKey());
					while (items.size() <= index) items.add(new Item());
					parseItemField(items.get(index), field.getKey(), indexed.getValue());
				} else if (key.equals("TERRAIN")) {
					KeyValuePair indexed = Util.parseKeyValue(value);
					int index = Integer.parseInt(indexed.getKey());
					while (terrains.size() <= index) terrains.add(new Terrain(0, ""));
					parseTerrainField(terrains.get(index), field.getKey(), indexed.getValue());
				} else if (key.equals("STARTPOINT")) {
					KeyValuePair indexed = Util.parseKeyValue(value);
					int index = Integer.parseInt(indexed.getKey());
					while (startPoints.size() <= index) startPoints.add(new StartPoint(s, 0, "", null));
					parseStartPointField(startPoints.get(index), field.getKey(), indexed.getValue());
				} else if (key.equals("NEUTRAL")) {
					// Neutral keys carry no index, so the field value is used as it stands.
					parseStartPointField(s.neutralColor, field.getKey(), value);
				} else if (key.equals("BOARD") && entry.getValue().equals("START")) {
					template = new StringBuilder();
				} else if (key.equals("STARTPIECES")) {
					// The whole rest of the line is kept and placed only after the loop, once the
					// board exists.
					startPieces = entry.getValue();
				} else if (!key.equals("ROZZ")) {
					Util.log("Scenario.parseScenario: unknown line " + line);
				}
			}
		} catch (RozzException e) {
			// RozzExceptions from the field parsers pass through unchanged, while any other
			// failure, such as a bad number or date, is wrapped with the offending line.
			throw e;
		} catch (Exception e) {
			throw new RozzException("Scenario parse error at \"" + line + "\": " + e.getMessage());
		}
		// Items and start points always replace the defaults, even when empty; terrains do so only
		// when at least one TERRAIN line was read.
		s.items = items.toArray(new Item[0]);
		if (!terrains.isEmpty()) s.terrains = terrains.toArray(new Terrain[0]);
		s.startPoints = startPoints.toArray(new StartPoint[0]);
		// Filling waits until the end, so it does not matter whether STARTPIECES comes before or
		// after the board block.
		if (s.board != null && !startPieces.equals("")) s.board.fill(startPieces);
		return s;
	}

	/**
	 * Unknown keys, including the ITEMS, TERRAINS and STARTPOINTS counts, fall through every
	 * branch and are ignored; number and date errors are thrown on to parseScenario.
	 */
	private void parseField(String key, String value, SimpleDateFormat sdf) throws Exception {
		if (key.equals("NAME")) name = value;
		else if (key.equals("ID")) id = Long.parseLong(value);
		else if (key.equals("DESC")) description = value;
		else if (key.equals("VERSION")) version = Integer.parseInt(value);
		else if (key.equals("OBJECTIVE")) objective = value;
		else if (key.equals("IMAGE")) imageFile = value;
		else if (key.equals("$SINGLE")) currencySingular = value;
		else if (key.equals("$PLURAL")) currencyPlural = value;
		else if (key.equals("$SYMBOL")) currencySymbol = value;
		else if (key.equals("PUBLISHED")) published = Boolean.parseBoolean(value);
		else if (key.equals("AUTHOR")) author = value;
		else if (key.equals("SUBMITDATE")) submitDate = sdf.parse(value);
		else if (key.equals("PUBLISHDATE")) publishDate = sdf.parse(value);
		else if (key.equals("VERSIONDATE")) versionDate = sdf.parse(value);
		else if (key.equals("VERSIONCOMMENT")) versionComment = value;
		else if (key.equals("PRICE")) price = Integer.parseInt(value);
		else if (key.equals("CATNAME")) catalogName = value;
		else if (key.equals("COMMANDCOUNT")) defaultCommandCount = Integer.parseInt(value);
		else if (key.equals("ZOOM")) startingZoom = Integer.parseInt(value);
		else if (key.equals("VICTORY")) pointsToVictory = Integer.parseInt(value);
		else if (key.equals("TILEDIVLIMIT")) tileDividendLimit = Integer.parseInt(value);
		else if (key.equals("FLAGS")) flags = Long.parseLong(value);
	}

	/**
	 * Scalar keys overwrite, so a repeated NAME keeps the last one, while MOVE, RESOLUTION,
	 * STRIKE, COUNTER and PRODUCTION add an entry each time.
	 */
	private static void parseItemField(Item item, String key, String value) throws RozzException {
		if (key.equals("ID")) item.setID(Integer.parseInt(value));
		else if (key.equals("NAME")) item.setName(value);
		else if (key.equals("ABBREV")) item.setAbbreviation(value);
		else if (key.equals("DESC")) item.setDescription(value);
		else if (key.equals("HINT")) item.setHint(value);
		else if (key.equals("IMAGE")) item.setImage(value);
		else if (key.equals("VECTORS")) item.parseVectors(value);
		else if (key.equals("SOUND")) item.setSound(value);
		else if (key.equals("PRICE")) item.setPrice(Integer.parseInt(value));
		else if (key.equals("MAX")) item.setMaxPerTile(Integer.parseInt(value));
		else if (key.equals("VPOINTS")) item.setVictoryPoints(Integer.parseInt(value));
		else if (key.equals("FLAGS")) item.flags = Long.parseLong(value);
		else if (key.equals("REQANCHORS")) item.setRequiredAnchors(Util.intArrayFromList(value));
		else if (key.equals("RESTRANCHORS")) item.setRestrictingAnchors(Util.intArrayFromList(value));
		else if (key.equals("REQTERRAINS")) item.setRequiredTerrains(Util.intArrayFromList(value));
		else if (key.equals("RESTRTERRAINS")) item.setRestrictingTerrains(Util.intArrayFromList(value));
		else if (key.equals("MOVE")) item.addMove(Move.parse(value));
		else if (key.equals("RESOLUTION")) item.addResolution(Resolution.parse(value));
		else if (key.equals("STRIKE")) item.addStrike(Strike.parse(value));
		else if (key.equals("COUNTER")) item.addCounterStrike(CounterStrike.parse(value));
		else if (key.equals("PRODUCTION")) item.addProduction(Production.parse(value));
	}

	private static void parseTerrainField(Terrain terrain, String key, String value) throws RozzException {
		if (key.equals("ID")) terrain.setID(Integer.parseInt(value));
		else if (key.equals("NAME")) terrain.setName(value);
		else if (key.equals("COLORHEX")) terrain.setColorHex(value);
		else if (key.equals("PATTERN")) terrain.setPattern(Boolean.parseBoolean(value));
		else if (key.equals("VECTORS")) terrain.parseVectors(value);
	}

	/**
	 * Serves both the indexed start points and the neutral colour; PRODUCTION lines accumulate,
	 * while the other keys overwrite.
	 */
	private static void parseStartPointField(StartPoint sp, String key, String value) throws RozzException {
		if (key.equals("TILE")) sp.setTileID(Integer.parseInt(value));
		else if (key.equals("COLORNAME")) sp.setColorName(value);
		else if (key.equals("COLOR")) sp.setColor(value);
		else if (key.equals("PLAYER")) sp.setPlayerName(value);
		else if (key.equals("FLAGS")) sp.flags = Long.parseLong(value);
		else if (key.equals("PRODUCTION")) sp.addProduction(Production.parse(value));
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

	public boolean isPublished() {
		return published;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAuthor() {
		return author;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getPrice() {
		return price;
	}

	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
	}

	public Date getPublishDate() {
		return publishDate;
	}

	public void setVersionComment(String versionComment) {
		this.versionComment = versionComment;
	}

	public String getVersionComment() {
		return versionComment;
	}

	public void setSubmitDate(Date submitDate) {
		this.submitDate = submitDate;
	}

	public Date getSubmitDate() {
		return submitDate;
	}

	public void setVersionDate(Date versionDate) {
		this.versionDate = versionDate;
	}

	public Date getVersionDate() {
		return versionDate;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}
}
