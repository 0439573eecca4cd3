package com.lorsatec.rozz;

import com.lorsatec.rozz.board.Designer;
import com.lorsatec.rozz.board.Distances;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * The tiles of a scenario, their links and the pieces on them, with the drawing details the
 * views use. Tile IDs start at 1; distance tables are indexed by the position in getTiles().
 */
public class Board implements Serializable, Publishable {

	private static final long serialVersionUID = 418715090001L;

	/**
	 * Side offsets of the six ring tiles around a centre on the flat-topped hex grid, N, NE, SE,
	 * S, SW and NW, for even and for odd columns (odd columns sit half a hex higher).
	 */
	private static final int[][] EVEN_RING = {{0, -1}, {1, 0}, {1, 1}, {0, 1}, {-1, 1}, {-1, 0}};
	private static final int[][] ODD_RING = {{0, -1}, {1, -1}, {1, 0}, {0, 1}, {-1, 0}, {-1, -1}};

	/**
	 * The side a ring tile drops its shadow on; the centre drops none.
	 */
	private static final int[] RING_SHADOWS = {0, 1, 3, 7, 6, 4};

	/**
	 * The scenario the board belongs to; null for a bare board.
	 */
	public Scenario scenario = null;

	private long id;
	private String name = "";
	private String imageFile = "";
	private String color = "#ffffcc";
	private String backgroundColor = "#66aaff";
	private String highlightColor = "#ffffaa";
	private Tile[] tiles = new Tile[0];
	private long nextPieceID = 1;

	private boolean published = false;
	private String author = null;
	private int price = 0;
	private int version = 0;
	private String versionComment = null;
	private Date submitDate = null;
	private Date publishDate = null;
	private Date versionDate = null;

	/**
	 * Hop counts by tile position, worked out on first use.
	 */
	private transient int[][] distances = null;

	public Board(long id) {
		this.id = id;
	}

	/**
	 * Builds a board of hex clusters. Each centre (name at "x:y") gets six ring tiles named by its
	 * first letter and 1 to 6, starting north and going clockwise; the k-th centre takes IDs 7k+1
	 * to 7k+7. Extra links are "A1-B2" pairs.
	 */
	public static Board create(int id, String name, String centres, String coords, String links) throws RozzException {
		Board board = new Board(id);
		board.setName(name);
		String[] centreNames = centres.split(",");
		String[] centreCoords = coords.split(",");
		int k = 0;
		for (int c = 0; c < centreNames.length; c++) {
			String centreName = centreNames[c].trim();
			if (centreName.equals("")) continue;
			Point p = new Point(centreCoords[c].trim());
			int centreID = 7 * k + 1;
			Tile centre = new Tile(centreID);
			centre.setName(centreName);
			centre.setHexPosition(new Point(p));
			board.addTile(centre);
			int[][] ring = p.x % 2 != 0 ? ODD_RING : EVEN_RING;
			for (int r = 0; r < 6; r++) {
				Tile tile = new Tile(centreID + 1 + r);
				tile.setName(centreName.substring(0, 1) + (r + 1));
				tile.setHexPosition(new Point(p.x + ring[r][0], p.y + ring[r][1]));
				tile.setHexShadow(RING_SHADOWS[r]);
				board.addTile(tile);
			}
			for (int r = 0; r < 6; r++) {
				centre.addLink(centreID + 1 + r);
			}
			for (int r = 0; r < 6; r++) {
				Tile tile = board.getTile(centreID + 1 + r);
				tile.addLink(centreID);
				tile.addLink(centreID + 1 + (r + 1) % 6);
				tile.addLink(centreID + 1 + (r + 5) % 6);
			}
			k++;
		}
		for (String pair : links.split(",")) {
			String[] names = pair.split("-");
			if (names.length == 2) {
				Tile a = board.getTile(names[0].trim());
				Tile b = board.getTile(names[1].trim());
				a.addLink(b.getID());
				b.addLink(a.getID());
			}
		}
		return board;
	}

	/**
	 * The board as a Designer template.
	 */
	public static String export(Board board) {
		return Designer.generateTemplate(board);
	}

	public static Board parseBoard(String text) throws RozzException {
		return Designer.createBoard(text);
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

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getHighlightColor() {
		return highlightColor;
	}

	public void setHighlightColor(String highlightColor) {
		this.highlightColor = highlightColor;
	}

	public Scenario getScenario() {
		return scenario;
	}

	public void addTile(Tile tile) {
		tiles = Arrays.copyOf(tiles, tiles.length + 1);
		tiles[tiles.length - 1] = tile;
		tile.setBoard(this);
		distances = null;
	}

	public Tile[] getTiles() {
		return tiles;
	}

	/**
	 * The tile of that name, ignoring case.
	 */
	public Tile getTile(String name) throws RozzException {
		for (Tile tile : tiles) {
			if (tile.getName().equalsIgnoreCase(name)) return tile;
		}
		throw new RozzException("No tile " + name);
	}

	public Tile getTile(int id) throws RozzException {
		return tiles[getTileIndex(id)];
	}

	/**
	 * The position in getTiles() of the tile with that ID.
	 */
	public int getTileIndex(int id) throws RozzException {
		int i = indexOf(id);
		if (i == -1) throw new RozzException("No tile with ID " + id);
		return i;
	}

	private int indexOf(int id) {
		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i].getID() == id) return i;
		}
		return -1;
	}

	public int getMaxTileID() {
		int max = 0;
		for (Tile tile : tiles) {
			max = Math.max(max, tile.getID());
		}
		return max;
	}

	public static int[][] getDistances(Board board) {
		return getDistances(board, true);
	}

	/**
	 * Hop counts between tiles by position, -1 where there is no path. With useStored the table
	 * stored for the board's name is taken when it fits the board.
	 */
	public static int[][] getDistances(Board board, boolean useStored) {
		if (useStored && board.name != null) {
			int[][] stored = Distances.getStoredDistances(board.name);
			if (stored != null && stored.length == board.tiles.length) return stored;
		}
		int[][] table = new int[board.tiles.length][];
		for (int i = 0; i < board.tiles.length; i++) {
			table[i] = board.search(i, -1);
		}
		return table;
	}

	/**
	 * Breadth-first hop counts from the tile at position from, up to max steps (-1 for no limit).
	 */
	private int[] search(int from, int max) {
		int[] hops = new int[tiles.length];
		Arrays.fill(hops, -1);
		hops[from] = 0;
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
		queue.add(from);
		while (!queue.isEmpty()) {
			int current = queue.poll();
			if (max != -1 && hops[current] >= max) continue;
			for (int link : tiles[current].getLinks()) {
				int next = indexOf(link);
				if (next != -1 && hops[next] == -1) {
					hops[next] = hops[current] + 1;
					queue.add(next);
				}
			}
		}
		return hops;
	}

	/**
	 * Hop count between the tiles at these positions; -1 if unknown or unreachable.
	 */
	public int getDistanceByIndex(int fromIndex, int toIndex) {
		if (distances == null) distances = getDistances(this);
		if (fromIndex < 0 || toIndex < 0 || fromIndex >= distances.length || toIndex >= distances.length) return -1;
		return distances[fromIndex][toIndex];
	}

	/**
	 * Hop count between the tiles with these IDs; -1 if unknown or unreachable.
	 */
	public int getDistance(int fromID, int toID) {
		return getDistanceByIndex(indexOf(fromID), indexOf(toID));
	}

	/**
	 * Hop count between the tiles with these IDs, searching at most max steps; -1 beyond that.
	 */
	public int getDistance(int fromID, int toID, int max) throws RozzException {
		return search(getTileIndex(fromID), max)[getTileIndex(toID)];
	}

	public long getNextPieceID() {
		return nextPieceID++;
	}

	public Piece getPiece(long pieceID) throws RozzException {
		for (Tile tile : tiles) {
			for (Piece piece : tile.getPieces()) {
				if (piece.getID() == pieceID) return piece;
			}
		}
		throw new RozzException("No piece with ID " + pieceID);
	}

	public Piece getPiece(String pieceID) throws RozzException {
		try {
			return getPiece(Long.parseLong(pieceID.trim()));
		} catch (NumberFormatException e) {
			throw new RozzException("No piece with ID " + pieceID);
		}
	}

	/**
	 * Moves the piece to the tile with that ID at the given position (null for none), keeping its
	 * ID.
	 */
	public void movePiece(Piece piece, int targetTileID, Point position) throws RozzException {
		Tile target = getTile(targetTileID);
		if (piece.getTile() != null) piece.getTile().removePiece(piece);
		piece.setPosition(position);
		target.addPiece(piece);
	}

	/**
	 * The pieces of every tile that holds any, as "tile:list" joined by ";".
	 */
	public String getFullPieceList(boolean quantify, boolean withPositions) {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			String list = tile.getPieceList(quantify, withPositions);
			if (!list.equals("")) {
				if (sb.length() > 0) sb.append(";");
				sb.append(tile.getName()).append(":").append(list);
			}
		}
		return sb.toString();
	}

	public void fill(String list) {
		fill(list, false);
	}

	/**
	 * Clears every tile and places the pieces of a list in the form getFullPieceList writes:
	 * "Tile:COLOR/ABBR*N%x.y!x.y,..." with ";" between tiles. A part that cannot be read is
	 * logged and skipped.
	 */
	public void fill(String list, boolean asReceived) {
		for (Tile tile : tiles) {
			for (Piece piece : tile.getPieces()) {
				tile.removePiece(piece);
			}
		}
		StringTokenizer tileTokens = new StringTokenizer(list, ";");
		while (tileTokens.hasMoreTokens()) {
			String tileToken = tileTokens.nextToken();
			int colon = tileToken.indexOf(':');
			if (colon == -1) continue;
			try {
				Tile tile = getTile(tileToken.substring(0, colon).trim());
				StringTokenizer pieceTokens = new StringTokenizer(tileToken.substring(colon + 1), ",");
				while (pieceTokens.hasMoreTokens()) {
					placePieces(tile, pieceTokens.nextToken().trim());
				}
			} catch (Exception e) {
				Util.log("Board.fill: " + tileToken + ": " + e.getMessage());
			}
		}
	}

	private void placePieces(Tile tile, String token) throws RozzException {
		Point[] positions = new Point[0];
		int percent = token.indexOf('%');
		if (percent != -1) {
			positions = Command.parsePositions(token.substring(percent + 1));
			token = token.substring(0, percent);
		}
		int count = 1;
		int star = token.indexOf('*');
		if (star != -1) {
			count = Integer.parseInt(token.substring(star + 1).trim());
			token = token.substring(0, star);
		}
		int slash = token.indexOf('/');
		if (slash == -1) throw new RozzException("No item in " + token);
		int owner = getOwnerIndex(token.substring(0, slash).trim());
		Item item = scenario.getItem(token.substring(slash + 1).trim());
		for (int i = 0; i < count; i++) {
			tile.addPiece(item.getID(), owner, i < positions.length ? positions[i] : null);
		}
	}

	/**
	 * The owner index of a colour: -1 for the neutral colour, else the player seated on the start
	 * point of that colour, or that start point's index while nobody sits there.
	 */
	private int getOwnerIndex(String colorName) throws RozzException {
		if (colorName.equalsIgnoreCase(scenario.getNeutralColorName())) return -1;
		StartPoint[] startPoints = scenario.getStartPoints();
		for (int s = 0; s < startPoints.length; s++) {
			if (startPoints[s].getColorName().equalsIgnoreCase(colorName)) {
				if (scenario.game != null) {
					Player[] players = scenario.game.getPlayers();
					for (int p = 0; p < players.length; p++) {
						if (players[p].getStartPointIndex() == s) return p;
					}
				}
				return s;
			}
		}
		throw new RozzException("No colour " + colorName);
	}

	/**
	 * Tile hex positions in tile order, "x,y,x,y,...".
	 */
	public String getHexList() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			if (sb.length() > 0) sb.append(",");
			sb.append(tile.getHexPosition().x).append(",").append(tile.getHexPosition().y);
		}
		return sb.toString();
	}

	/**
	 * Sets tile hex positions in tile order from "x,y,x,y,...". A tile already at its position is
	 * left alone, since setting a position also moves a polygon tile's centre.
	 */
	public void setHexList(String hexList) {
		int[] values = Util.intArrayFromList(hexList);
		for (int i = 0; i < tiles.length && 2 * i + 1 < values.length; i++) {
			Point p = tiles[i].getHexPosition();
			if (p.x != values[2 * i] || p.y != values[2 * i + 1]) {
				tiles[i].setHexPosition(new Point(values[2 * i], values[2 * i + 1]));
			}
		}
	}

	/**
	 * Shadow sides in tile order, "s,s,...".
	 */
	public String getHexShadowList() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			if (sb.length() > 0) sb.append(",");
			sb.append(tile.getHexShadow());
		}
		return sb.toString();
	}

	public void setHexShadowList(String hexShadowList) {
		int[] values = Util.intArrayFromList(hexShadowList);
		for (int i = 0; i < tiles.length && i < values.length; i++) {
			tiles[i].setHexShadow(values[i]);
		}
	}

	public String getTileNameList() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			if (sb.length() > 0) sb.append(",");
			sb.append(tile.getName());
		}
		return sb.toString();
	}

	/**
	 * "name|terrainID" for every tile, comma-joined.
	 */
	public String getTerrainList() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			if (sb.length() > 0) sb.append(",");
			sb.append(tile.getName()).append("|").append(tile.getTerrainID());
		}
		return sb.toString();
	}

	/**
	 * "name|i|j..." for every tile with borders, comma-joined.
	 */
	public String getBorders() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			if (tile.getBorders() != null && tile.getBorders().length > 0) {
				if (sb.length() > 0) sb.append(",");
				sb.append(tile.getName());
				for (int border : tile.getBorders()) {
					sb.append("|").append(border);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Each link once, "name~name", taken from the tile of lower position, in link order.
	 */
	public String getLinks() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < tiles.length; i++) {
			for (int link : tiles[i].getLinks()) {
				int j = indexOf(link);
				if (j > i) {
					if (sb.length() > 0) sb.append(",");
					sb.append(tiles[i].getName()).append("~").append(tiles[j].getName());
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Each tile's polygon, "name:x.y|x.y|..." joined by ";".
	 */
	public String getPolyList() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			if (sb.length() > 0) sb.append(";");
			sb.append(tile.getName()).append(":");
			Point[] polygon = tile.getPolygon();
			for (int i = 0; i < polygon.length; i++) {
				if (i > 0) sb.append("|");
				sb.append(polygon[i].toCommandString());
			}
		}
		return sb.toString();
	}

	/**
	 * The area that holds every tile.
	 */
	public Rect getBounds(int hexSize) {
		Rect bounds = new Rect();
		for (Tile tile : tiles) {
			Rect r = tile.getBounds(hexSize);
			if (bounds.getTopLeft() == null) {
				bounds.setTopLeft(new Point(r.getTopLeft()));
				bounds.setBottomRight(new Point(r.getBottomRight()));
			} else {
				bounds.getTopLeft().x = Math.min(bounds.getTopLeft().x, r.getTopLeft().x);
				bounds.getTopLeft().y = Math.min(bounds.getTopLeft().y, r.getTopLeft().y);
				bounds.getBottomRight().x = Math.max(bounds.getBottomRight().x, r.getBottomRight().x);
				bounds.getBottomRight().y = Math.max(bounds.getBottomRight().y, r.getBottomRight().y);
			}
		}
		return bounds;
	}

	/**
	 * A deep copy: tiles and pieces are copied and point at the copy. The scenario link is not
	 * copied; Scenario.clone sets it.
	 */
	@Override
	public Board clone() {
		Board b = new Board(id);
		b.name = name;
		b.imageFile = imageFile;
		b.color = color;
		b.backgroundColor = backgroundColor;
		b.highlightColor = highlightColor;
		b.nextPieceID = nextPieceID;
		b.published = published;
		b.author = author;
		b.price = price;
		b.version = version;
		b.versionComment = versionComment;
		b.submitDate = submitDate;
		b.publishDate = publishDate;
		b.versionDate = versionDate;
		b.tiles = new Tile[tiles.length];
		for (int i = 0; i < tiles.length; i++) {
			b.tiles[i] = tiles[i].clone();
			b.tiles[i].setBoard(b);
		}
		b.distances = distances;
		return b;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Tile tile : tiles) {
			sb.append(tile.toString());
		}
		return sb.toString();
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
