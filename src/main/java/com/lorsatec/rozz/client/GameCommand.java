package com.lorsatec.rozz.client;

/**
 * One command of a player as GameInfo sends it: its text without and with piece positions, and
 * the result and comment the round gave it.
 */
public class GameCommand {
  private String command = "";
  private String commandWithPositions = "";
  private String result = "";
  private String comment = "";

  public GameCommand(String command, String commandWithPositions, String result, String comment) {
    this.command = command;
    this.commandWithPositions = commandWithPositions;
    this.result = result;
    this.comment = comment;
  }
}
