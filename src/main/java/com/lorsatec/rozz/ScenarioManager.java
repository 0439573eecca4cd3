/*
 * Declares a store of scenarios, catalogs, boards and items. Each kind can be fetched as a copy,
 * saved, and listed over a start-to-finish range. Scenarios, catalogs and boards can be looked up
 * by numeric ID or by name. Every method can throw RozzException.
 */
package com.lorsatec.rozz;

/** Retrieves scenarios, boards, catalogs and items. */
public interface ScenarioManager{

	/** Retrieves a scenario with the specified ID from the data store and returns it. */
	public Scenario getScenarioCopy(long id) throws RozzException;
	public Scenario getScenarioCopy(String name) throws RozzException;
	public void storeScenario(Scenario scenario) throws RozzException;
	public Scenario[] getScenarios(long start, long finish) throws RozzException;
	public String[] getScenarioNames() throws RozzException;
	public Catalog getCatalogCopy(long id) throws RozzException;
	public Catalog getCatalogCopy(String name) throws RozzException;
	public void storeCatalog(Catalog catalog) throws RozzException;
	public Catalog[] getCatalogs(long start, long finish) throws RozzException;

	public Board getBoardCopy(long id) throws RozzException;
	public Board getBoardCopy(String name) throws RozzException;
	public void storeBoard(Board board) throws RozzException;
	public Board[] getBoards(long start, long finish) throws RozzException;
	/**
	 * Items can be looked up only by name; no ID-based lookup is declared for them.
	 */
	public Item getItemCopy(String name) throws RozzException;
	public void storeItem(Item item) throws RozzException;
	public Item[] getItems(long start, long finish) throws RozzException;
	public String[] getItemNames() throws RozzException;
}
