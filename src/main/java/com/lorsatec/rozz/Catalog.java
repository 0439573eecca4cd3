package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named, ordered set of items. Scenario.setCatalog copies the items into a scenario.
 */
public class Catalog implements Serializable {

	private static final long serialVersionUID = 418715100001L;

	private String name;
	private ArrayList<Item> items = new ArrayList<Item>();

	public Catalog(String name) {
		this.name = name;
	}

	/**
	 * Builds a catalog from parallel lists. IDs, abbreviations, names, images and prices are
	 * comma-separated; descriptions and hints are separated by "/" since their text holds commas.
	 */
	public static Catalog create(String name, String ids, String abbreviations, String names, String descriptions,
			String hints, String images, String prices) {
		Catalog catalog = new Catalog(name);
		String[] idList = ids.split(",");
		String[] abbreviationList = abbreviations.split(",");
		String[] nameList = names.split(",");
		String[] descriptionList = descriptions.split("/");
		String[] hintList = hints.split("/");
		String[] imageList = images.split(",");
		String[] priceList = prices.split(",");
		for (int i = 0; i < idList.length; i++) {
			Item item = new Item(Integer.parseInt(idList[i].trim()));
			item.setAbbreviation(abbreviationList[i].trim());
			item.setName(nameList[i].trim());
			item.setDescription(descriptionList[i].trim());
			item.setHint(hintList[i].trim());
			item.setImage(imageList[i].trim());
			item.setPrice(Integer.parseInt(priceList[i].trim()));
			catalog.items.add(item);
		}
		return catalog;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The item with this abbreviation as it stands now, ignoring case; null if none.
	 */
	public Item getItem(String abbreviation) {
		for (Item item : items) {
			if (item.getAbbreviation().equalsIgnoreCase(abbreviation)) return item;
		}
		return null;
	}

	/**
	 * The item with this ID; null if none.
	 */
	public Item getItem(int id) {
		for (Item item : items) {
			if (item.getID() == id) return item;
		}
		return null;
	}

	public Item[] getItems() {
		return items.toArray(new Item[0]);
	}

	/**
	 * Replaces the item with this ID, or appends the item when there is none.
	 */
	public void putItem(int id, Item item) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getID() == id) {
				items.set(i, item);
				return;
			}
		}
		items.add(item);
	}
}
