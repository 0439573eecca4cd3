/*
 * Wraps an array of menu buttons and finds, enables or disables them by label, ignoring case. Each
 * lookup stops at the first match, so with duplicate labels only the first button is returned or
 * changed. getButton returns null when nothing matches. getButtons hands out the internal array
 * itself.
 */
package com.lorsatec.android.rozz.library;

public class MenuButtonCollection {
    private MenuButton[] buttons = new MenuButton[0];

    public MenuButton[]getButtons(){
        return buttons;
    }
    public void setButtons(MenuButton[]buttons){
        this.buttons = buttons;
    }
    public MenuButton getButton(String text){
        MenuButton result=null;
        for (MenuButton button : buttons){
            if (button.getText().equalsIgnoreCase(text)){
                result = button;
                break;
            }
        }
        return result;
    }
    public void disable(String text){
        for (MenuButton button : buttons){
            if (button.getText().equalsIgnoreCase(text)) {
                button.setEnabled(false);
                break;
            }
        }
    }

    public void enable(String text){
        for (MenuButton button : buttons){
            if (button.getText().equalsIgnoreCase(text)) {
                button.setEnabled(true);
                break;
            }
        }
    }


}
