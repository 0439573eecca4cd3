package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * <p>Represents an entity that can participate in a game.</p>
 *
 */
public class Player implements Serializable {

    /**
     * Player Flag: Player is Victorious.
     */
    public final static long VICTOR = 1;

    /**
     * Player Flag: Player has conceded but not forfeited.
     */
    public final static long RESIGNED = 2;

    /**
     * Player Flag: Player lost the game.
     */
    public final static long DEFEATED = 4;

    /**
     * Player Flag: Player has forfeited.
     */
    public final static long FORFEITED = 8;

    /**
     * Player Flag: Skips the trial play of a game copy after each command.
     */
    public final static long NO_SANITY_CHECK = 4096;


    /**
     * Player Flag: like NO_SANITY_CHECK, this also skips the trial play in play(Command).
     */
    public final static long LORSATEC = 2048;


    public final static long ARCHIVE = 8192;


    /**
     * Inclusive upper bound for setTeam, so teams 0 to 20 are accepted.
     */
    public final static int MAX_TEAM_NUMBER = 20;


    /**
     * Changing this makes previously serialized Player objects fail to deserialize.
     */
    private static final long serialVersionUID = 418715130001L;


    /**
     * Index of this player within the game.
     */
    protected int index = -1;

    /**
     * Credits.
     */
    protected int bank = 0;

    /**
     * Reference to game.
     */
    protected Game game = null;

    /**
     * Commands for current round.
     */
    protected Command[] commands = new Command[0];


    /**
     * readiness flag.
     */
    protected boolean ready = false;

    /**
     * Start point index.
     */
    protected int startPointIndex = -1;

    /**
     * Correspondence counter.
     */
    protected int correspondence = 0;

    /**
     * Player flags.
     */
    protected long flags = 0;

    /**
     * Victory points.
     */
    protected int victoryPoints = 0;

    /**
     * Scratch game points.
     */
    protected int scratchPoints = 0;


    /**
     * A cumulative bitwise flag needed to determine which level of
     * update is needed for each player.
     */
    public byte updateFlag = 0x0;


    //Cached command count for commandCountRound
    private int commandCount = 0;

    //Round that we checked command count for
    protected int commandCountRound = -100;


    //Defeaters are those players who defeated this player
    protected int[] defeaters = new int[0];

    //defeat round
    protected int defeatRound = -1;


    //player team
    protected int team = 0;

    //name of player
    protected String name;



    public Player(String name)
        {
        super();
        this.name = name;
        }




    public void setName(String name)
        {
        this.name = name;
        }

    public String getName()
        {
        return this.name;
        }




    public void setGame(Game game)
        {
        this.game = game;
        }

    public Game getGame()
        {
        return this.game;
        }




    public String toString()
        {
        return name;
        }






    /**
     * Credit.
     */
    public void deposit(int money)
        {
        bank = bank + money;
        }


    /**
     * Debit.
     */
    public void withdraw(int money)
        {
        bank = bank - money;
        //could be a negative number
        }


    /**
     * Returns player's bank balance.
     */
    public int getBankBalance()
        {
        return bank;
        }


    /**
     * Sets player's bank balance.
     */
    public void setBankBalance(int bank)
        {
        this.bank = bank;
        }



    /**
     * Determines how many moves the player can make.
     */
    public int determineCommandCount()
        {
        // Returns 0 without caching when there is no game, scenario, board or start points, or
        // when the player is defeated.
        int count = 0;
        if (game!=null)
            {
            // The cache is used only for positive rounds; the initial -100 and round 0 always
            // force a recount.
            if ((commandCountRound>0) && (game.getRound()==commandCountRound))
                {
                count = commandCount;
                }
            else
                if ((game.hasScenario()) && (game.getScenario().hasBoard()) &&
                 (game.getScenario().getStartPoints()!=null) && (game.getScenario().getStartPoints().length!=0) && (!isDefeated()))
                    {
                    // Count is the scenario default, plus every production of a piece for which
                    // this player is the sole beneficiary, plus the start point's productions.
                    // With default 3, two such pieces giving 1 each, and a start point giving 2,
                    // the count is 7.
                    count = game.getScenario().getDefaultCommandCount();
                    int i = 0;
                    for (i=0; i<game.getScenario().getBoard().getTiles().length; i++)
                        {
                        Tile t = game.getScenario().getBoard().getTiles()[i];

                        for (int j=0; j<t.getPieces().length; j++)
                            {
                            // A failure on one piece skips that piece's remaining productions but
                            // keeps the others already added.
                            try
                                {
                                Production[] prods = game.getScenario().getItem(t.getPieces()[j].getItemID()).getProductions();
                                for (int k=0; k<prods.length; k++)
                                    {
                                    if ((prods[k].getCommandCount()!=0) && (index == t.getSoleBeneficiary(t.getPieces()[j].getOwnerIndex(), prods[k])))
                                        {
                                        count = count + prods[k].getCommandCount();
                                        }
                                    }

                                }
                            catch (Exception e) {}
                            }
                        }

                    if (startPointIndex!=-1)
                        {
                        try
                            {
                            Production[] prods = game.getScenario().getStartPoints()[startPointIndex].getProductions();
                            for (int k=0; k<prods.length; k++)
                              {
                              if (prods[k].getCommandCount()!=0)
                                {
                                count = count + prods[k].getCommandCount();
                                }
                              }
                            }
                        catch (Exception e) {}
                        }

                    commandCount = count;

                    commandCountRound = game.getRound();

                    return count;

                    }
            }
        return count;
        }



    /**
     * Sets list of actions the player wants to make this turn.
     */
    public void setCommands(Command[] commands)
        {
        // Defeated players keep their current list; the array is stored by reference, not copied.
        if (!isDefeated())
            {
            this.commands = commands;
            }
        }


    /**
     * Returns actions the player gave for this turn.
     */
    public Command[] getCommands()
        {
        return commands;
        }

    public String getCommandList(Game game)
        {
        // Commands joined with ';'; no commands gives an empty string.
        String temp="";
        for (int i=0; i<commands.length; i++)
            {
            if (i!=0)
                {
                temp = temp + ";";
                }

            temp = temp + commands[i].toString(game);
            }
        return temp;
        }

    /**
     * Clears the moves this turn. Clears list.
     */
    public void clearCommands()
        {
        this.commands = new Command[0];
        }


    /**
     * Clears all updates. Does not require syncing.
     */
    public void clearUpdates()
        {
        updateFlag = 0;
        }


    /**
     * Undoes the last move.
     */
    public void undo()
        {
        // Drops only the last command; does nothing for defeated players or an empty list.
        if (!isDefeated())
            {
            if (commands.length>0)
                {
	            Command[] temp = new Command[commands.length-1];

	            for (int i=0; i<commands.length-1; i++)
	                {
	                temp[i] = commands[i];
	                }

	            //resize command array accordingly
	            commands = temp;
                }
            }
        }


    /**
     * Uses play(Command) to play a command. Can send in a list of commands too.
     *
     * @return String representation of the play.
     */
    public String play(String command)
        {
        // Only a ';' after the first character splits the string; one starting with ';' goes whole
        // to playSingle.
        if (command.indexOf(";")>0)
        	{
        	return playCommandString(command);
        	}
        else
        	{
        	return playSingle(command);
        	}

        }


    private String playCommandString(String commandString)
    	{
    	String result = "";
    	// StringTokenizer skips empty tokens, so ";;" plays nothing between them. Each token holds
    	// no ';' and goes through playSingle.
    	StringTokenizer tokenizer = new StringTokenizer(commandString, ";");
    	boolean firstToken = true;
    	while (tokenizer.hasMoreTokens())
    		{
    		if (!firstToken)
    			{
    			result = result + ";";
    			}
    		else
    			{
    			firstToken = false;
    			}
    		result = result + play(tokenizer.nextToken());
    		}
    	return result;
    	}

    private String playSingle(String command)
    	{
    	return play(Command.parse(game, name, command));
    	}


    public String play(Command command)
        {


        // Flag 32 is cleared on every incoming command, and again below on each command taken back
        // from the trial play.
        command.setFlag(Command.ISSUED, false);

        // Defeated players and commands with flag 5 or 4 get the command echoed back but never
        // stored.
        if ((isDefeated()) ||
                (command.getFlag(5L)) ||
                (command.getFlag(4L))
           )
            return command.toString(game);

        // When the list is already at the allowed count, the last command is dropped so the new
        // one replaces it. With a count of 3 and 3 stored, the third is replaced.
        int cc = determineCommandCount();
        if (commands.length + 1 > cc)
            {
            undo();
            }

        // Stamped before storing so the command carries its owner into the trial play.
        command.playerName = name;


        Command[] temp = new Command[commands.length + 1];

        int i;
        for (i=0; i<commands.length; i++)
            {
            temp[i] = commands[i];
            }

        temp[commands.length] = command;


        //resize command array
        commands = temp;


        //trial play on a copy of the game, keeping only this player's commands
        if ( (game!=null)
           && (!getFlag(LORSATEC))
           && (!getFlag(NO_SANITY_CHECK))
           )
            {
            try
                {
                // Other players on the copy are cleared and unready, so the trial runs with this
                // player's commands only. Players are matched by name.
                Game gameCopy = game.shallowClone();
                Player[] players = gameCopy.getPlayers();
                Player me = null;
                for (int j=0; j<players.length; j++)
                    {
                    if (!players[j].getName().equals(name))
                        {
                        players[j].clearCommands();
                        players[j].setReady(false);
                        }
                    else
                        {
                        me = players[j];
                        }
                    }

                // Game flag 32768 is set on the copy only, never on the real game.
                gameCopy.setFlag(Game.LEAVE_COMMANDS_AFTER_ROUND, true);
                gameCopy.play();

                if (me!=null)
                  {
                  //take over the commands as adjusted by the trial play
                  commands = me.commands;
                  for (i=0; i<commands.length; i++)
                    {
                    commands[i].setFlag(Command.ISSUED, false);
                    }
                  }
                }
            catch (Exception e) {Util.log(e);}
            }

        return command.toString(game);
        }


    public String play(CommandSet commandSet)
        {
        Command[] commands = commandSet.getCommands();
        for (int i = 0; i < commands.length; i++)
            play(commands[i]);

        return commandSet.toString(game);
        }



    public int getStartPointIndex()
        {
        return startPointIndex;
        }

    public void setStartPointIndex(int startPointIndex)
        {
        this.startPointIndex = startPointIndex;
        }




    /**
     * Sets player's readiness to 'true' == ready.
     *
     * @return the result of game play if it was triggered, false otherwise.
     */
    public boolean setReady()
        {
        return setReady(true);
        }


    /**
     * Sets player's readiness to either true==ready or false==not ready.
     * If the game plays automatically and all players are ready, game is played.
     * Defeated players are not altered.
     *
     * @return the result of game play if it was triggered. Otherwise, false.
     * Also returns false if game is null, or if 'ready' parameter not changed.
     */
    public boolean setReady(boolean value)
        {

        // No change, no update and no auto play when the player is defeated or the value is
        // unchanged.
        if ((!isDefeated()) && (ready!=value))
            {
            ready = value;
            if (game!=null)
                {
                game.lastAction = new Date();

                // Marks the game with update bit 2 so the change in readiness is passed on.
                game.addUpdate((byte) 2);


                if (game.isAutoPlay() && game.allReady())
                    {
                    return game.play();
                    }
                }
            }

        //didn't activate the game, so return false
        return false;
        }


    public boolean isReady()
        {
        // Defeated players always report ready.
        if (!isDefeated())
        	return ready;
        else
        	return true;
        }



    /**
     * Concedes game victory.
     * @return true if game play broke out, false otherwise.
     */
    public boolean resign()
        {
        return resign(false);
        }

    /**
     * Concedes game victory.
     * @return true if game play broke out, false otherwise.
     */
    public boolean resign(boolean forced)
        {

        // Commands go first, so a resigned player's moves never reach the next play.
        clearCommands();

        // Both branches make isDefeated() true; only a forced resignation sets DEFEATED and
        // FORFEITED.
        if (forced)
            {
            setFlag(DEFEATED, true);
            setFlag(FORFEITED, true);
            }
        else
            {
            setFlag(RESIGNED, true);
            }

        if (game!=null)
            {
            game.broadcast("#" + name + " has " + (forced?"forfeited":"resigned") + "!");
            game.lastAction = new Date();

            game.addUpdate((byte) 2);

            int activePlayers = 0;
            Player[] players = game.getPlayers();
            for (int i=0; i<players.length; i++)
                {
                if (!players[i].isDefeated())
                    {
                    activePlayers ++;
                    }
                }

            // With one or no undefeated players left, the game is played without waiting for
            // readiness.
            if ((activePlayers<=1))
                {
                return game.play();
                }
            else
                {
                //Game is not over; play only if all remaining players are ready
                if (game.allReady())
                    {
                    return game.play();
                    }
                }

            }



        return false;
        }



    protected void cashInPoints()
        {
        // Moves scratch points into victory points and resets them to 0.
        victoryPoints = victoryPoints + scratchPoints;
        scratchPoints = 0;
        }


    /**
     * Broadcasts message to all.
     */
    public void chat(String message)
        {

        if (game!=null)
            game.addChat(name, message);
        }


    /**
     * Broadcasts message to all.
     * @param gameRelated if true, a defeated player cannot broadcast unless the game is over.
     * If the message is not game related, it doesn't check for defeat.
     */
    public void chat(String message, boolean gameRelated)
        {
        if (game!=null)
            {
            // Non-game messages are always allowed; game-related ones from defeated players only
            // once the game is over.
            if ((!gameRelated) || (!isDefeated()) || (game.isOver()) )
                {
                game.addChat(name, message, gameRelated);
                }
            }
        }

    public void chat(String message, String recipient)
        {
        if (game!=null)
            {
            // Private messages follow the same rule as game-related chat.
            if (!isDefeated() || game.isOver())
                {
                game.addChat(name, message, recipient);
                }
            }
        }





    public boolean isDefeated()
        {
        // Any of the three flags counts; VICTOR does not.
        return ((getFlag(RESIGNED)) ||
                (getFlag(FORFEITED)) ||
                (getFlag(DEFEATED))
               );
        }


    public int getCorrespondence()
        {
        return correspondence;
        }


    public void addCorrespondence(int messageCount)
        {
        // The limit is checked before adding, so the total can pass it. 19990 plus 50 gives 20040.
        if (correspondence < 20000)
            correspondence = correspondence + messageCount;
        }


    public int getVictoryPoints()
        {
        return victoryPoints;
        }


    public void setVictoryPoints(int points)
        {
        victoryPoints = points;
        }


    public void addVictoryPoints(int points)
        {
        // Same rule as correspondence: the cap is checked before adding, so it can be exceeded by
        // one addition.
        if (victoryPoints<20000)
            victoryPoints = victoryPoints + points;
        }


    public void subtractVictoryPoints(int points)
        {
        // Only a positive total is reduced, and it can go below 0. 3 minus 5 gives -2.
        if (victoryPoints > 0)
            {
            victoryPoints = victoryPoints - points;
            }
        }



    public byte getUpdateFlag()
        {
        return updateFlag;
        }


    public boolean getUpdateFlag(byte flag)
        {
        return ((updateFlag & flag) > 0);
        }


    public void setUpdateFlag(byte flag, boolean value)
        {
        if (value)
            updateFlag = (byte)(updateFlag | flag);
        else
            updateFlag = (byte)(updateFlag & ~flag);
        }


    public void clearUpdateFlag()
        {
        updateFlag = 0;
        }



    /**
     * Returns true if parameter bitwise flag is 1, otherwise false.
     */
    public boolean getFlag(long flag)
        {
        // All bits of the mask must be set; a mask of 0 always returns true.
        return ((flags & flag)==flag);
        }


    /**
     * Sets parameter bitwise flag to 1 if true, else 0.
     */
    public void setFlag(long flag, boolean value)
        {
        if (value)
            {
            flags = flags | flag;
            }
        else
            {
            flags = flags & ~flag;
            }
        }


    public long getFlags()
        {
        return flags;
        }




    public int getDefeatRound()
        {
        return defeatRound;
        }




    public int[] getDefeaters()
        {
        return defeaters;
        }



    public void clearDefeaters()
        {
        defeaters = new int[0];
        }



    public boolean isDefeater(int playerIndex)
        {
        for (int i=0; i<defeaters.length; i++)
            {
            if (defeaters[i]==playerIndex)
                {
                return true;
                }
            }
        return false;
        }


    public void addDefeater(int defeaterIndex)
        {
        // Duplicates are ignored; indices keep the order of first addition.
        if (!isDefeater(defeaterIndex))
            {
            int[] temp = new int[defeaters.length+1];
            for (int i=0; i<defeaters.length; i++)
                {
                temp[i] = defeaters[i];
                }
            temp[defeaters.length] = defeaterIndex;
            defeaters = temp;
            }
        }





    public int getTeam()
        {
        return team;
        }


    public void setTeam(int team) throws RozzException
        {
        // Checked in this order; the first failing rule decides the message. Game flag 8192 must
        // be set.
        if ((team < 0) || (team > MAX_TEAM_NUMBER))
            throw new RozzException("Team must be between 0 and " + MAX_TEAM_NUMBER);
        else if (game == null)
            throw new RozzException("Player is not in a game.");
        else if (!game.getFlag(Game.ALLOW_TEAMS))
            throw new RozzException("Game does not allow teams.");
        else if (game.isStarted())
            throw new RozzException("Game is already started.");
        else
            this.team = team;

        // Only reached after a successful set, since every other branch throws.
        if (game != null)
            game.broadcast("#Player " + name + " team set to " + team + ".");

        }




    public Player shallowClone()
        {
        // The copy has no game reference and no cached command count, so it recounts on first use.
        // Commands and defeaters are copied element by element.
        Player p = new Player(new String(this.name));

        p.bank = bank;

        p.index = index;

        p.startPointIndex = startPointIndex;

        p.commands = new Command[commands.length];
        for (int i=0; i<commands.length; i++)
            {
            p.commands[i] = commands[i].clone();
            }

        p.ready = ready;

        p.correspondence = correspondence;

        p.flags = flags;

        p.victoryPoints = victoryPoints;
        p.scratchPoints = scratchPoints;

        p.updateFlag = updateFlag;


        if (defeaters!=null)
            {
            p.defeaters = defeaters.clone();
            }
        else
            {
            p.defeaters = new int[0];
            }

        p.defeatRound = defeatRound;

        p.team = team;

        return p;
        }


    public Player clone()
        {
        // Same copy as shallowClone, including cloning each command.
        Player p = new Player(new String(this.name));

        p.bank = bank;

        p.index = index;

        p.startPointIndex = startPointIndex;

        p.commands = new Command[commands.length];
        for (int i=0; i<commands.length; i++)
            {
            p.commands[i] = commands[i].clone();
            }

        p.ready = ready;

        p.correspondence = correspondence;

        p.flags = flags;

        p.victoryPoints = victoryPoints;
        p.scratchPoints = scratchPoints;

        p.updateFlag = updateFlag;


        if (defeaters!=null)
            {
            p.defeaters = defeaters.clone();
            }
        else
            {
            p.defeaters = new int[0];
            }

        p.defeatRound = defeatRound;

        p.team = team;

        return p;
        }


    }
