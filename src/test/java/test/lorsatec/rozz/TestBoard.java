/*
 * Runs JUnit 3 tests over board loading, distance tables, template round trips, cloning and
 * bounds. Most tests load a named board through Play.getBoard, then either assert a property or
 * just print output for a person to read. Two methods print distance tables written out as Java
 * source. generateDistances prints a dispatcher method plus one distance method for every board
 * name.
 */
package test.lorsatec.rozz;

import com.google.gson.Gson;
import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.board.Designer;

import junit.framework.TestCase;

public class TestBoard extends TestCase {

	/**
	 * Only prints the polygon list, so this test passes unless loading or printing throws.
	 */
	public void testPolygons(){
		Board board = Play.getBoard("Middle East");
		System.out.println(board.getPolyList());
	}
	
	public void testDistances(){
		System.out.println("--------------------------------------------------------------------");
		Board board = Play.getBoard("Middle East");
		int[][] distances = Board.getDistances(board);
		System.out.println("  int[][] distances = {");
		// Prints each row as a brace-wrapped, comma-separated line with no comma after the last
		// row, so the output is a valid array initializer; a 2x2 table {{0,1},{1,0}} prints "
		// {0,1}," and then "    {1,0}".
		for(int i = 0; i < distances.length; i++){
			System.out.print("    {");
			for(int ii =0; ii < distances[i].length; ii++){
				if(ii>0) System.out.print(",");
				System.out.print(distances[i][ii]);
			}
			if(i == distances.length-1) System.out.println("}");
			else System.out.println("},");
		}
		System.out.println("  };");
		System.out.println("  return distances;");
		System.out.println("}\r\n");
	}
	
	public void testDistanceFromIraqToSyria(){
		Board board = Play.getBoard("Middle East");
		try{ 
			int distance = board.getDistance(board.getTile("Iraq").getID(), board.getTile("Syria").getID(), 12);
			assertEquals("Distance from Iraq to Syria should be 3.", 3, distance);
		} catch (RozzException e){
			// A RozzException from the tile lookup or the distance call becomes a test failure
			// carrying its message.
			fail(e.getMessage());
		}
	}

	/**
	 * JUnit 3 does not run this method because its name lacks the "test" prefix. When called by
	 * hand, it prints source for getStoredDistances, which maps each board name to its own
	 * getDistances method returning a stored table, or null for an unknown name.
	 */
	public void generateDistances(){
		String[] keys = Play.getBoardNames();
		System.out.println("        // ****************************  START GENERATED **************************************** ");
		System.out.println("        public static int[][] getStoredDistances(String boardName) {");
		for(String key: keys){
			// Spaces in a board name become underscores so the printed method name is a valid
			// identifier; "Middle East" gives getDistancesMiddle_East.
			System.out.println("            if(boardName.equals(\""+key+"\")) return getDistances"+key.replace(" ", "_")+"();");
		}
		System.out.println("            return null;");
		System.out.println("        }\r\n");
		
		for(String key: keys){
			System.out.println("        private static int[][] getDistances"+key.replace(" ", "_")+"() {");
			Board board = Play.getBoard(key);
			int[][] distances = Board.getDistances(board, false);
			System.out.println("            int[][] distances = {");
			for(int i = 0; i < distances.length; i++){
				System.out.print("            {");
				for(int ii =0; ii < distances[i].length; ii++){
					if(ii>0) System.out.print(",");
					System.out.print(distances[i][ii]);
				}
				if(i == distances.length-1) System.out.println("}");
				else System.out.println("},");
			}
			System.out.println("            };");
			System.out.println("            return distances;");
			System.out.println("        }\r\n");
		}
		System.out.println("        // ****************************  END GENERATED **************************************** ");
	}
	
	public void testDesign(){
		Board board = Play.getBoard("World");
		// Round-trips the World board through a text template and checks that the rebuilt board
		// has the same tile count and equal links; no other tile detail is compared.
		String template = Designer.generateTemplate(board);
		System.out.println(template);
		try {
			Board clone = Designer.createBoard(template);
			assertEquals(board.getTiles().length, clone.getTiles().length);
			assertEquals(board.getLinks(), clone.getLinks());
		} catch (RozzException ex) {
			fail(ex.getMessage());
		}
	}
	
	public void testClone(){
		
		try{
			Board board = Play.getBoard("World");
			Board boardClone = board.clone();
			
			// The exports are compared before the tile fields are changed below, so they reflect
			// both boards as loaded and cloned.
			String export = Board.export(board);
			String exportClone = Board.export(boardClone);
			assertEquals(export, exportClone);
			
			// Clears each tile's board field on both boards alike; Gson leaves out null fields by
			// default, so that field is absent from both JSON strings compared below.
			for(Tile tile : board.getTiles()){
				tile.board=null;
			}
			for(Tile tile : boardClone.getTiles()){
				tile.board=null;
			}
			
			Gson gson = new Gson();
			String json = gson.toJson(board);
			String jsonClone = gson.toJson(boardClone);
			
			System.out.println(json);
			System.out.println("-------------------------------");
			System.out.println(jsonClone);
			
			assertEquals(json, jsonClone);
			
		} catch (Exception e){
			fail(e.getMessage());
		}
	}
	
	public void testBounds(){
		Board board = Play.getBoard("Training");
		System.out.println(board.getBounds(25));
	}
	
}
