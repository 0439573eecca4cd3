/*
 * Holds the state of one menu button: image resource, label, enabled flag and the screen Rect
 * written by a view's layout. It also keeps separate tap and long-press actions, each with an
 * optional extra that is passed along when not null. Setters return the button so calls can be
 * chained while building a menu. getRect returns the same Rect object that setRect updates in
 * place, so a view's layout and its hit tests see the same bounds.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Rect;

public class MenuButton {
    private int imageID = 0;
    private String text;
    private boolean enabled = true;
    private Rect rect = new Rect();
    //tap actions and extras;
    private OptionAction actionTap = null;
    private Object actionTapExtra = null;
    //press actions and extras;
    private OptionAction actionPress = null;
    private Object actionPressExtra = null;
    //disabled note, defaults to the text with " is not available." appended
    private String disabledNote;

    /**
     * Starts at -1, and this class only stores and returns it.
     */
    private int override = -1;
    public MenuButton(int imageID, String text, OptionAction actionTap){
        setImageID(imageID);
        this.text = text;
        // The note is built from the label only here. A later setText leaves the old note in
        // place.
        this.disabledNote = text + " is not available.";
        this.actionTap = actionTap;
    }

    public MenuButton(int imageID, String text, OptionAction actionTap, Object actionTapExtra){
        setImageID(imageID);
        this.text = text;
        this.disabledNote = text + " is not available.";
        this.actionTap = actionTap;
        // The extra goes through its setter. A null tap action is accepted and makes taps do
        // nothing.
        setActionTapExtra(actionTapExtra);
    }


    public String getText(){
        return this.text;
    }
    public MenuButton setText(String text){
        this.text = text;
        return this;
    }
    public boolean isEnabled(){
        return this.enabled;
    }
    public MenuButton setEnabled(boolean enabled){
        this.enabled = enabled;
        return this;
    }
    public Rect getRect(){
        return this.rect;
    }
    public MenuButton setRect(int left, int top, int right, int bottom){
        this.rect.set(left, top, right, bottom);
        return this;
    }
    public OptionAction getActionTap(){
        return this.actionTap;
    };
    public MenuButton setActionTap(OptionAction action){
        this.actionTap = action;
        return this;
    }
    public OptionAction getActionPress(){
        return this.actionPress;
    }
    public MenuButton setActionPress(OptionAction action){
        this.actionPress = action;
        return this;
    }
    public String getDisabledNote(){
        return this.disabledNote;
    }
    public MenuButton setDisabledNote(String note){
        this.disabledNote = note;
        return this;
    }
    public int getImageID(){
        return imageID;
    }
    public MenuButton setImageID(int imageID){
        this.imageID = imageID;
        return this;
    }
    public Object getActionPressExtra() {
        return actionPressExtra;
    }
    public MenuButton setActionPressExtra(Object actionPressExtra) {
        this.actionPressExtra = actionPressExtra;
        return this;
    }
    public Object getActionTapExtra() {
        return (actionTapExtra);
    }
    public MenuButton setActionTapExtra(Object actionTapExtra) {
        this.actionTapExtra = actionTapExtra;
        return this;
    }
    public int getOverride() {
        return override;
    }
    public MenuButton setOverride(int override) {
        this.override = override;
        return this;
    }
}
