/*
 * Checks that named scenarios from Play load and survive a round trip through Scenario.export and
 * Scenario.parseScenario, and that Scenario.clone yields an equal copy. Each round-trip test
 * exports a scenario to text and parses that text back. It then compares header fields, selected
 * items, terrains, board tiles, start points and the neutral color. Last, it re-exports the parsed
 * copy and requires the exact same text. The clone tests compare exports, Gson dumps and piece
 * lists of the original and the copy.
 */
package test.lorsatec.rozz;

import com.google.gson.Gson;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Tile;

import junit.framework.TestCase;

/**
 * Tests scenario functionality.
 */
public class TestScenario extends TestCase {

    /**
     * Tests loading a new scenario.
     */
    public void testScenario() {
        // create scenario
        Scenario scene = Play.getScenario("Jousting Ground");

        // Jousting Ground is expected to have two start points; the Triple Islands tests below
        // expect three.
        assertNotNull( scene);
        assertEquals( "Jousting Ground", scene.getName());
        assertEquals( 2, scene.getStartPoints().length);
    }

    /**
     * Tests exporting a scenario and then parsing it back into existence.
     */
    public void testExportAndParse() {
        // create scenario
        Scenario scene = Play.getScenario("Jousting Ground");

        // The printed text is the only record of what was parsed, and it is compared with the
        // re-export at the end. Any field the exporter writes but the parser drops therefore fails
        // that final equality.
        String export = Scenario.export(scene);
        System.out.println(export);

        // parse scenario
        try {
            // parseScenario can throw RozzException, which the catch below turns into a test
            // failure carrying the exception's message.
            Scenario parsed = Scenario.parseScenario(export);
            assertNotNull(parsed);
            assertEquals(scene.getID(), parsed.getID());
            assertEquals(scene.getName(), parsed.getName());
            assertEquals(scene.getDescription(), parsed.getDescription());
            assertEquals(scene.getFlags(), parsed.getFlags());
            assertEquals(scene.getAuthor(), parsed.getAuthor());
            assertEquals(scene.getTerrains().length, parsed.getTerrains().length);

            // check movement of a move item
            Item item = parsed.getItem("ARMOR");
            // A null here means no item with this key exists in the parsed scenario, so the later
            // item checks would have nothing to test.
            assertNotNull(item);
            assertEquals(1, item.getMoves().length);
            assertEquals(1, item.getMoves()[0].getFormationCount());

            // check & strike of resolutions
            assertEquals(2, item.getResolutions().length);
            assertEquals(1, item.getResolutions()[0].getSpread());

            item = parsed.getItem("BOMBER");
            assertNotNull(item);
            assertEquals(1, item.getStrikes().length);
            assertEquals(0, item.getStrikes()[0].getMaxRange());

            item = parsed.getItem("MDS");
            assertNotNull(item);
            assertEquals(1, item.getCounterStrikes().length);
            assertEquals(3, item.getCounterStrikes()[0].getSpread());

            item = parsed.getItem("IC");
            assertNotNull(item);
            assertEquals(1, item.getProductions().length);
            assertEquals(10, item.getProductions()[0].getDividends());

            // check terrains
            assertEquals(1, parsed.getTerrains().length);
            assertEquals("FIELD", parsed.getTerrains()[0].getName());

            // check board
            assertNotNull( parsed.getBoard());
            assertNotNull( parsed.getBoard().getTile("Axia"));
            assertEquals( 6, parsed.getBoard().getTile("Axia").getLinks().length);

            // check start points
            assertNotNull( parsed.getStartPoints());
            assertEquals( 2, parsed.getStartPoints().length);
            // The start point stores only a tile ID, which is resolved through the parsed board.
            // This checks that the reference between the two sections still matches after parsing.
            assertEquals( "Axia", parsed.getBoard().getTile( parsed.getStartPoints()[0].getTileID()).getName());

            // check neutral color
            assertEquals( "BLACK", parsed.getNeutralColorName());

            // compare export round trip with original
            assertEquals( export, Scenario.export(parsed));
        } catch (RozzException rex) {
            // Failing with the parser's message reports why the exported text could not be read
            // back.
            fail(rex.getMessage());
        }
    }

    /**
     * Tests exporting a scenario and then parsing it back into existence.
     */
    public void testExportAndParseTerrain() {
        // create scenario
        Scenario scene = Play.getScenario("Triple Islands");

        // Runs the same checks as the Jousting Ground test on a scenario with terrain. The
        // expected counts differ: three terrains, three start points, and a tile with a
        // non-default terrain ID.
        String export = Scenario.export(scene);
        System.out.println(export);

        // parse scenario
        try {
            Scenario parsed = Scenario.parseScenario(export);
            assertNotNull( parsed);
            assertEquals(scene.getID(), parsed.getID());
            assertEquals(scene.getName(), parsed.getName());
            assertEquals(scene.getDescription(), parsed.getDescription());
            assertEquals(scene.getFlags(), parsed.getFlags());
            assertEquals(scene.getAuthor(), parsed.getAuthor());
            assertEquals(scene.getTerrains().length, parsed.getTerrains().length);

            // check movement of a move item
            Item item = parsed.getItem("ARMOR");
            assertNotNull(item);
            assertEquals(1, item.getMoves().length);
            assertEquals(1, item.getMoves()[0].getFormationCount());

            // check & strike of resolutions
            assertEquals(2, item.getResolutions().length);
            assertEquals(1, item.getResolutions()[0].getSpread());

            item = parsed.getItem("BOMBER");
            assertNotNull(item);
            assertEquals(1, item.getStrikes().length);
            assertEquals(0, item.getStrikes()[0].getMaxRange());

            item = parsed.getItem("MDS");
            assertNotNull(item);
            assertEquals(1, item.getCounterStrikes().length);
            assertEquals(3, item.getCounterStrikes()[0].getSpread());

            item = parsed.getItem("IC");
            assertNotNull(item);
            assertEquals(1, item.getProductions().length);
            assertEquals(10, item.getProductions()[0].getDividends());

            // check terrains
            assertEquals( 3, parsed.getTerrains().length);
            assertEquals("FIELD", parsed.getTerrains()[0].getName());

            // check board
            assertNotNull( parsed.getBoard());
            assertNotNull( parsed.getBoard().getTile("Axia"));
            assertEquals( 6, parsed.getBoard().getTile("Axia").getLinks().length);

            // check start points
            assertNotNull( parsed.getStartPoints());
            // Three start points here, against two for Jousting Ground, so the count is specific
            // to each scenario.
            assertEquals( 3, parsed.getStartPoints().length);
            assertEquals( "Axia", parsed.getBoard().getTile( parsed.getStartPoints()[0].getTileID()).getName());

            // check neutral color
            assertEquals( "BLACK", parsed.getNeutralColorName());

            // check specific terrain tile
            assertNotNull( parsed.getBoard());
            assertNotNull( parsed.getBoard().getTile("Stark"));
            // Stark must keep terrain ID 1 after parsing, which shows that per-tile terrain
            // assignments survive the round trip and not just the terrain list.
            assertEquals( 1, parsed.getBoard().getTile("Stark").getTerrainID());

            // compare export round trip with original
            assertEquals( export, Scenario.export(parsed));
        } catch (RozzException rex) {
            fail(rex.getMessage());
        }
    }

    /**
     * Tests exporting a scenario and then parsing it back into existence. Tests all scenarios and only
     * compares important parts such as terrains.
     */
    public void testExportAndParseSweep() {
        // create scenario
        String[] names = Play.getScenarioNames();

        // Covers every name Play reports and checks only the header fields, the terrain count and
        // the text round trip. fail throws outside the RozzException catch, so the first failing
        // scenario ends the whole test.
        for (String name : names) {
            // sanity plan
            System.out.println("SCENARIO: " + name);

            // create scenario
            Scenario scene = Play.getScenario(name);

            // export scenario
            String export = Scenario.export(scene);

            // parse scenario
            try {
                // parse scenario
                Scenario parsed = Scenario.parseScenario(export);
                // The printed SCENARIO line just above tells which scenario a failure belongs to.
                assertNotNull( parsed);
                assertEquals(scene.getID(), parsed.getID());
                assertEquals(scene.getName(), parsed.getName());
                assertEquals(scene.getDescription(), parsed.getDescription());
                assertEquals(scene.getFlags(), parsed.getFlags());
                assertEquals(scene.getAuthor(), parsed.getAuthor());
                assertEquals(scene.getTerrains().length, parsed.getTerrains().length);

                // compare export round trip with original
                assertEquals( export, Scenario.export(parsed));
            } catch (RozzException rex) {
                fail(rex.getMessage());
            }
        }
    }

    /**
     * Tests the scenario clone method.
     */
    public void testClone() {
        // Catches any Exception, so a failure in clone itself is reported through fail rather than
        // as a test error.
        try {
            // create scenario (has terrain)
            Scenario scene = Play.getScenario("Triple Islands");

            // clone a scenario
            Scenario sceneClone = scene.clone();

            // test purists
            String export = Scenario.export(scene);
            String exportClone = Scenario.export(sceneClone);

            // The exports are compared while all parent links are still set, before the steps
            // below clear them.
            assertEquals( export, exportClone);

            // set ignore attributes to null
            scene.board.scenario = null;
            // The board, tiles, neutral color and start points each point back to a parent. The
            // steps below cut every such link on both objects so Gson walks a tree instead of a
            // cycle.
            sceneClone.board.scenario = null;

            // kill parent game references
            scene.setGame(null);
            sceneClone.setGame(null);

            // board tiles
            for (Tile t : scene.board.getTiles()) {
                // Each tile's link back to its board would loop back into the board being
                // serialized.
                t.board = null;
            }

            for (Tile t : sceneClone.board.getTiles()) {
                t.board = null;
            }

            // kill player references
            scene.neutralColor.setScenario(null);
            // The neutral color and start points link back to the scenario; they are cleared on
            // both sides for the same reason.
            sceneClone.neutralColor.setScenario(null);

            for (StartPoint sp : scene.getStartPoints())
                sp.setScenario(null);

            for (StartPoint sp : sceneClone.getStartPoints())
                sp.setScenario(null);

            // compare with easy json method
            Gson gson = new Gson();
            // Gson serializes fields reflectively and cannot follow circular references, which is
            // why the links were cleared above. Both objects are left modified, so they are not
            // used after this comparison.
            String json = gson.toJson(scene);
            String jsonClone = gson.toJson(sceneClone);

            System.out.println(json);
            System.out.println("-------------------------------");
            System.out.println(jsonClone);

            // Equal JSON means the clone's remaining fields match field by field, including ones
            // that export does not write.
            assertEquals( json, jsonClone);
        } catch (Exception ex) {
            fail(ex.getMessage());
        }
    }

    /**
     * Tests that a cloned scenario holds the correct initial piece list.
     */
    public void testClonedInitialPieceList() {
        // Checks that a clone carries the same starting placement of pieces as its source, using a
        // different scenario.
        try {
            // create scenario
            Scenario scene = Play.getScenario("City Lights");

            // clone a scenario
            Scenario sceneClone = scene.clone();

            // get initial piece list
            String list = scene.getBoard().getFullPieceList(true, false);
            // The same flag arguments are passed for both boards, so the two lists are built the
            // same way and can be compared as strings.
            String listClone = sceneClone.getBoard().getFullPieceList(true, false);

            System.out.println("PIECE LIST: " + list);

            // A difference here means clone dropped or changed pieces on some tile.
            assertEquals( list, listClone);
        } catch (Exception ex) {
            fail(ex.getMessage());
        }
    }
}
