/*
 * Describes one start point in a game snapshot: its color, home tile and occupant, where a null
 * player marks an empty seat that GameInfo's lookups skip.
 */
package com.lorsatec.rozz.client;

public class GameSeat {  
  private String tileName = "";    
  private int tileIndex = 0;
  /**
   * Stays 0 until set; GameInfo.getInfo numbers seats from 1.
   */
  private int colorIndex = 0;
  /**
   * These defaults remain when getInfo fails before copying the start point's color.
   */
  private String colorName = "BLACK";
  private String colorHex = "#000000";
  private GamePlayer player = null;
  
  public void setColorIndex(int colorIndex) {
    this.colorIndex = colorIndex;
  }
  public int getColorIndex() {
    return colorIndex;
  }  
  public void setPlayer(GamePlayer player) {
    this.player = player;
  }
  public GamePlayer getPlayer() {
    return player;
  }
  public void setTileName(String name) {
    this.tileName = name;
  }
  public String getTileName() {
    return tileName;
  }
  public void setTileIndex(int index) {
    this.tileIndex = index;
  }
  public int getTileIndex() {
    return tileIndex;
  }
  public String getColorHex() {
    return colorHex;
  }
  public void setColorHex(String colorHex) {
    this.colorHex = colorHex;
  }
  public String getColorName() {
    return colorName;
  }
  public void setColorName(String colorName) {
    this.colorName = colorName;
  }
}
