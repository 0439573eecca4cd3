/*
 * Keeps one round's report: its number, text posts, chat messages, destroyed pieces, start time, a
 * static-image flag and a comma-separated sound list. Each add method grows its array by copying
 * into a new array one slot longer, and quietly drops the item once a cap is reached. clone copies
 * all of this for a cloned game, while shallowClone keeps only the number and carnage. Both clones
 * point each copied piece at the tile with the same ID on the cloned game's board.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.Date;

/** Instances of this class hold information pertaining to a round's report.
 */
public class Round implements Serializable{

    private static final long serialVersionUID = 418715160001L;
    /**
     * Set only by the constructor; no setter exists.
     */
    private int number = 0;
    /**
     * Public and returned as-is by getPosts, so callers see and may replace the live array. It
     * starts empty rather than null so the length checks in addPost work at once.
     */
    public String[] posts = new String[0];
    public Chat[] chatter = new Chat[0];
    /** Destroyed pieces killed by this round. */
    protected Piece[] carnage = new Piece[0];
    /**
     * Set when the round is built. clone shares this same Date object rather than making a new
     * one.
     */
    protected Date startDate = new Date();
    private boolean staticImage = false;
    private String sounds = ""; // Sound file names, separated by a comma.

    /** The round constructor requires the round number. */
    public Round(int number){
        this.number = number;
    }

    public int getNumber(){
        return number;
    }

    /** The round holds an array of strings that store the report data. */
    public String[] getPosts(){
        return posts;
    }

    public void addPost(String post){
        // At most 10000 posts are kept; any later post is dropped without error. Each add copies
        // the whole array, so adding n posts copies about n²/2 elements in total.
        if(posts.length < 10000){
            String[] temp = new String[posts.length + 1];
            for(int i = 0; i < posts.length; i++){
                temp[i] = posts[i];
            }
            temp[posts.length] = post;
            posts = temp;
        }
    }

    public Chat[] getChatter(){
        return chatter;
    }

    public void addChat(Chat chat){
        // Chat messages are capped at 30000, and further ones are dropped silently.
        if(chatter.length < 30000){
            Chat[] temp = new Chat[chatter.length + 1];
            for(int i = 0; i < chatter.length; i++){
                temp[i] = chatter[i];
            }
            temp[chatter.length] = chat;
            chatter = temp;
        }
    }

    public Piece[] getCarnage(){
        return carnage;
    }

    public void addCarnage(Piece piece){
        // Carnage is capped at 30000 pieces in the same way.
        if(carnage.length < 30000){
            Piece[] temp = new Piece[carnage.length + 1];
            for(int i = 0; i < carnage.length; i++){
                temp[i] = carnage[i];
            }
            temp[carnage.length] = piece;
            carnage = temp;
        }
    }

    public Date getStartDate(){
        return startDate;
    }

    public boolean hasStaticImage(){
        return staticImage;
    }

    public void setStaticImage(boolean value){
        staticImage = value;
    }

    public String getSounds(){
        return sounds;
    }

    public void addSound(String sound){
        // Null or empty names are ignored, so the list never has empty entries. The comma goes
        // only between entries: adding "a" and then "b" gives "a,b".
        if(sound == null || sound.equals("")) return;
        if(!this.sounds.equals("")) this.sounds += ",";
        this.sounds +=sound;
    }

    public String toString(){
        StringBuffer sb = new StringBuffer();
        // Each post ends with a CR LF pair; a round with no posts gives an empty string.
        for(int i = 0; i < posts.length; i++){
            sb.append(posts[i] + "\r\n");
        }
        return sb.toString();
    }

    /** Returns a copy of the round holding only its number and carnage. */
    public Round shallowClone(Game gameClone){
        Round round = new Round(this.number);
        round.carnage = new Piece[this.carnage.length];
        for(int i = 0; i < this.carnage.length; i++){
            round.carnage[i] = (this.carnage[i]).clone();
            try{
                // The piece is moved onto the cloned board's tile with the same ID, so the copy
                // does not refer to the source board. If any step of that lookup throws, the piece
                // gets a fresh Tile holding just the ID instead.
                round.carnage[i].setTile(
                    gameClone.getScenario().getBoard().getTile(this.carnage[i].getTile().getID()));
            }catch(Exception e){
                round.carnage[i].setTile(new Tile(this.carnage[i].getTile().getID()));
            }
        }
        return round;
    }

    public Round clone(Game gameClone){
        Round round = new Round(this.number);
        round.posts = new String[this.posts.length];
        for(int i = 0; i < this.posts.length; i++){
            round.posts[i] = new String(this.posts[i]);
        }
        round.chatter = new Chat[this.chatter.length];
        for(int i = 0; i < this.chatter.length; i++){
            round.chatter[i] = (this.chatter[i]).clone();
        }
        round.carnage = new Piece[this.carnage.length];
        // Both arrays have the same length here, so the two bounds always agree.
        for(int i = 0; i < round.carnage.length && i < this.carnage.length; i++){
            round.carnage[i] = (this.carnage[i]).clone();
            try{
                round.carnage[i].setTile(
                    gameClone.getScenario().getBoard().getTile(this.carnage[i].getTile().getID()));
            }catch(Exception e){
                round.carnage[i].setTile(new Tile(this.carnage[i].getTile().getID()));
            }
        }
        round.startDate = this.startDate;
        round.staticImage = this.staticImage;
        round.sounds = new String(sounds);
        return round;
    }
}
