/*
 * Loads game state into a BoardView from either a full Game or an API game record. Each setGame
 * compares the board's current game ID and round with the incoming ones. When either differs, it
 * clears the board and rebuilds the drawing lists from the scenario; otherwise it only refreshes
 * the game info. setPieces then marks starting points and tile owners, and drawBoard redraws.
 * Exceptions during loading are logged, not rethrown.
 */
package com.lorsatec.android.rozz.library;

import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.Lorsatec;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.GamePlayer;
import com.lorsatec.rozz.client.GameSeat;
import com.lorsatec.rozz.client.RozzAPI;

/**
 * Loads a Game into a BoardView.
 */
public class BoardGameLoader {
	
    /**
     * Target of every load; setGame returns early when it is null, while setInfo and setPieces use
     * it without a check.
     */
    BoardView board;
    
    public BoardGameLoader(BoardView boardIn) {
        this.board = boardIn;
    }
    
    public void setGame(Game gameIn) {
            
        // Any missing piece of input ends the call before the board is touched.
        if (gameIn == null || gameIn.getScenario() == null ||
        		board == null) {
            return;
        }
        
        // A full rebuild runs when either the ID or the round differs, so the same game moving
        // from round 3 to round 4 is still cleared and rebuilt. An exception after clear() leaves
        // the board cleared but not repopulated.
        try {
	        // if ID and round new
	        if (board.getGameInfo().getID() != gameIn.getID() ||
	        		board.getGameInfo().getRound() != gameIn.getRound()) {
	            // redo static lists
	            board.clear();
	            // populate the info
	            setInfo(GameInfo.getInfo(gameIn));
	            
	            Scenario scene = gameIn.getScenario();
	            // populate the drawing attributes
	            board.setBoardColor(scene.getBoard().getColor());
	            board.setBackgroundColor(scene.getBoard().getBackgroundColor());
	            board.initItems(scene.getItems());
	            board.setItems(scene.getItemList());
	            board.setItemPrices(scene.getItemPriceList());
	            board.setItemImages(scene.getItemImageList());
	            board.setColors(scene.getColorList());
	            board.setColorHex(scene.getColorHexList());
	            board.setHexes(scene.getBoard().getHexList());
	            board.setNames(scene.getBoard().getTileNameList());
	            board.setShadows(scene.getBoard().getHexShadowList());
	            // Only tiles with a non-empty polygon get a polygon and center, stored at the
	            // tile's array position i; other slots are left untouched.
	            Tile[] tiles = scene.getBoard().getTiles();
	            for (int i=0; i < tiles.length; i++) {
	                if (tiles[i].getPolygon().length > 0) {
	                    board.setPolygon(i, AndroidUtil.convert(tiles[i].getPolygon()));
	                    board.setCenter(i, AndroidUtil.convert(tiles[i].getCenter()));
	                }
	            }
	            board.setBorders(scene.getBoard().getBorders());
	            board.setTerrains(scene.getTerrains(),scene.getBoard().getTerrainList());
	            // Vectors are indexed by position in scene.getItems(), the same array passed to
	            // initItems above.
	            for (int i=0; i < scene.getItems().length; i++) {
	                board.setItemVectors(i,scene.getItems()[i].getVectors());
	            }
	        }
	        else {
	            // update just the info
	            setInfo(GameInfo.getInfo(gameIn));
	        }
	            
	        // determine player colors on board tiles
	        setPieces(gameIn);
	        
	        // Reached by both branches, so info-only refreshes are also redrawn.
	        board.drawBoard();
	        
	    }
        catch (Exception e) {
        	// The caller gets no signal of failure; the board keeps whatever state it had reached.
        	AndroidUtil.log("BoardGameLoader.setGame",e);
        }
    }
    
    /**
     * Sets the button to 1 if the seat's player is ready, else 0, for any seat whose player name
     * matches the board's player name ignoring case; if several match, the last one wins. Null
     * info changes nothing, not even the stored game info.
     */
    public void setInfo(GameInfo gameInfoIn) {
        
        if (gameInfoIn != null) {
            
            // use the info to enable or disable buttons
            for (GameSeat seat : gameInfoIn.getSeats()) {
                if (seat.getPlayer() != null &&
                		board.playerName.equalsIgnoreCase(seat.getPlayer().getName())) {
                    board.setButton(((seat.getPlayer().isReady())? 1 : 0));
                }
            }
            
            board.setGameInfo(gameInfoIn);
        }
    }
    
    public void setPieces(Game gameIn) {
        
        // create all purchasable piece images
        board.resetPieces(gameIn.getScenario().getBoard().getFullPieceList(false,true));
        
        // mark tiles with player starting points
        Scenario scene = gameIn.getScenario();
        // Start point tile IDs are 1-based here: tile 5 marks hexes[4], and 0 or anything above
        // the hex count is skipped.
        for (int i=0; i < gameIn.getPlayers().length; i++) {
            Player player = gameIn.getPlayers()[i];
            StartPoint sp = scene.getStartPoints()[player.getStartPointIndex()];
            int tile = sp.getTileID();
            if (tile > 0 && tile <= board.getHexes().length) {
                board.getHexes()[tile-1].setStartingPoint(true);
            }
        }
        
        // Sample item used only to ask each tile whether a player may purchase on it.
        Item testItem = GameSurvey.findAvailableItem(gameIn.getScenario());
        
        // mark owned and buyable tiles
        Tile[] tiles = scene.getBoard().getTiles();
        // Players are tried in order for each tile; the first who solely owns it or may buy there
        // gives it their start point's owner name and colors, so player 0 beats player 2 when both
        // qualify.
        for (int i=0; i < tiles.length; i++) {
            for (int p=0; p < gameIn.getPlayers().length; p++) {
                Player player = gameIn.getPlayers()[p];
                if (tiles[i].soleOwner(p) ||
                        tiles[i].permitsPurchase(player.getName(),testItem)) {
                    int tile = tiles[i].getID();
                    if (tile > 0 && tile <= board.getHexes().length) {
                        StartPoint sp = scene.getStartPoints()[player.getStartPointIndex()];
                        board.getHexes()[tile-1].setOwner(player.getName());
                        board.getHexes()[tile-1].setColorName(sp.getColorName());
                        board.getHexes()[tile-1].setColorHex(sp.getColorHex());
                    }
                    // The break runs even when the tile ID is out of range, so no later player is
                    // tried for that tile.
                    break;
                }
            }
        }
    }
    
    // API loading methods
    
    public void setGame(RozzAPI.APIGame gameIn) {
        
        // The API route needs info for IDs, seats and the scenario name.
        if (gameIn == null || board == null || gameIn.info == null) {
            return;
        }
        
        try {
	        // if ID and round new
	        if (board.getGameInfo().getID() != gameIn.info.getID() ||
	        		   board.getGameInfo().getRound() != gameIn.info.getRound()) {
	            // redo static lists
	            board.clear();
		        // Zoom is reset only when the game ID changes, not on a new round of the same
		        // game.
		        if (board.getGameInfo().getID() != gameIn.info.getID()) {
                    board.setZoom(gameIn.info.getStartingZoom()); // including first game loaded
		        }
	            // populate the info
	            setInfo(gameIn.info);
	            
	            // Uses the scenario sent with the game if present, otherwise opens it by name.
	            Scenario scene = null;
	            if (gameIn.scenario != null) {
	            	scene = gameIn.scenario.getScenario();
	            } else {
	            	scene = AndroidRozzManager.getInstance().openScenario(
	            			gameIn.info.getScenarioName());
	            }
	            // With no scenario, the board stays cleared and is not drawn; only the name is
	            // logged.
	            if (scene != null) {
		            // populate the drawing attributes
		            board.setBoardColor(scene.getBoard().getColor());
		            board.setBackgroundColor(scene.getBoard().getBackgroundColor());
		            board.initItems(scene.getItems());
		            board.setItems(scene.getItemList());
		            board.setItemPrices(scene.getItemPriceList());
		            board.setItemImages(scene.getItemImageList());
		            board.setColors(scene.getColorList());
		            board.setColorHex(scene.getColorHexList());
		            board.setHexes(scene.getBoard().getHexList());
		            board.setNames(scene.getBoard().getTileNameList());
		            board.setShadows(scene.getBoard().getHexShadowList());
		            Tile[] tiles = scene.getBoard().getTiles();
		            for (int i=0; i < tiles.length; i++) {
		                if (tiles[i].getPolygon().length > 0) {
		                    board.setPolygon(i, AndroidUtil.convert(tiles[i].getPolygon()));
		                    board.setCenter(i, AndroidUtil.convert(tiles[i].getCenter()));
		                }
		            }
		            board.setBorders(scene.getBoard().getBorders());
		            board.setTerrains(scene.getTerrains(),scene.getBoard().getTerrainList());
		            for (int i=0; i < scene.getItems().length; i++) {
		                board.setItemVectors(i,scene.getItems()[i].getVectors());
		            }
		            
		            // determine player colors on board tiles; need scenario to proceed
			        setPieces(gameIn,scene);
			        
			        board.drawBoard();
	            } else {
	            	Util.log("Invalid scenario "+gameIn.info.getScenarioName());
	            }
	        }
	        else {
	            // update just the info
	            setInfo(gameIn.info);
	            
	            // determine player colors on board tiles; need scenario to proceed
		        setPieces(gameIn);
		        
		        // The same-round path resolves the scenario again through setPieces(gameIn) on
		        // every refresh.
		        board.drawBoard();
	        }
	            
	        
	    } catch (Exception e) {
        	AndroidUtil.log("BoardGameLoader.setGame",e);
        }
    }
    
    /**
     * Determines player colors on board tiles.
     * @param gameIn game API object
     * @throws RozzException
     */
    public void setPieces(RozzAPI.APIGame gameIn) throws RozzException {
        // Resolves the scenario the same way setGame does; the declared RozzException passes to
        // the caller.
        Scenario scene = null;
        if (gameIn.scenario != null) {
        	scene = gameIn.scenario.getScenario();
        } else {
        	scene = AndroidRozzManager.getInstance().openScenario(
        			gameIn.info.getScenarioName());
        }
        setPieces(gameIn,scene);
    }
    
    /**
     * Determines player colors on board tiles.
     * @param gameIn game API object
     * @param sceneIn scenario
     */
    public void setPieces(RozzAPI.APIGame gameIn, Scenario sceneIn) {
        
        // Only the game is checked; sceneIn is used as given.
        if (gameIn == null) {
            return;
        }
        
        // create all purchasable piece images
        board.resetPieces(gameIn.pieces);
        
        // mark tiles with player starting points
        for (GameSeat seat : gameIn.info.getSeats()) {
            // Seat tile indexes are zero-based here, unlike the 1-based tile IDs in the Game
            // route.
            GamePlayer player = seat.getPlayer();
            if (player != null) {
                board.getHexes()[seat.getTileIndex()].setStartingPoint(true);
            }
        }
        
        // use a temporary player instance for the catalog lookup
        Lorsatec temp = new BenchLorsatec();
        
        // determine color based on anchor piece
        Catalog cat = GameSurvey.getCatCheck(temp,sceneIn);
        // For each hex, the first piece from the top with a color index above 0 and an anchor item
        // decides the owner. Later pieces are ignored even when no seat matches; with pieces
        // [colored anchor A, uncolored B], B is skipped and A decides.
        for (Hex hex : board.getHexes()) {
        	// The try is per hex, so an exception is logged and the loop moves on to the next hex.
        	try {
	        	// search from the top piece down
		        for (int p=hex.pieces.length - 1; p >= 0; p--) {
		            BoardPiece piece = hex.pieces[p];
		            Item item = cat.getItem(board.itemCodes[piece.getPieceNameIndex()]);
                    // reload the catalog if the item is missing
                    if (item == null) {
                        // On a missing item, the cached catalog is cleared and fetched once more
                        // before the lookup is retried.
                        GameSurvey.clearCatCheck(new BenchLorsatec(),sceneIn);
                        cat = GameSurvey.getCatCheck(temp,sceneIn);
                        item = cat.getItem(board.itemCodes[piece.getPieceNameIndex()]);
                    }
		            if (piece.getPieceColorIndex() > 0 && item.eval_anchor) {
		            	// A seat with no player or an empty player name leaves the hex unchanged,
		            	// yet still ends the scan of that hex.
		            	GameSeat seat = gameIn.info.findSeatByColor(piece.getPieceColorIndex());
			            if (seat != null && seat.getPlayer() != null && !seat.getPlayer().getName().equals("")) {
			                hex.setOwner(seat.getPlayer().getName());
			                hex.setColorName(seat.getColorName());
			                hex.setColorHex(seat.getColorHex());
			            }
		        		break;
		        	}
		        }
	        } catch (Exception e) {
	        	Util.log(e.getMessage());
	        }
        }
    }
}
