/*
 * Renders the lobby for one online game from a GameInfo and turns taps on it into server requests.
 * Sizing (onMeasure, onSizeChanged) sets the screen rect, then checkSize builds the title and
 * button rects plus one team, seat and logo rect per seat; onDraw and the touch handlers index
 * those arrays by seat and give up when their length differs from the seat count. onDraw also
 * records which action the bottom button carries, which onTouchEvent later reads. Sit, stand and
 * team changes run on background threads that send a request, refetch the game and hand it to the
 * owning activity.
 */
package com.lorsatec.android.rozz.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.GamePlayer;
import com.lorsatec.rozz.client.GameSeat;
import com.lorsatec.rozz.client.RozzAPI;

import java.text.SimpleDateFormat;

/**
 * Displays an online game room: its seats, teams and the action button.
 */
@SuppressLint("SimpleDateFormat")
public class OnlineRoomView extends View implements GestureDetector.OnGestureListener {
    /**
     * Listener to be notified of button hits.
     */
    private OptionActionListener listener = null;

    /**
     * Display density.
     */
    private final float density = getResources().getDisplayMetrics().density;

    /**
     * Screen bounds.
     */
    private Rect screen = new Rect();

    /**
     * Screen center x.
     */
    private int centerX = 255;

    /**
     * Screen center y.
     */
    private int centerY = 255;

    /**
     * Rectangle to draw action button.
     */
    private Rect readyRect = new Rect();

    /**
     * Rectangle to draw screen title.
     */
    private Rect titleRect = new Rect();

    /**
     * Info
     */
    private GameInfo info = null;

    /**
     * Colored element of each starting point tile.
     */
    private Rect spRects[] = new Rect[0];

    /**
     * Square box left of each seat row holding the team color and number; index t matches
     * getSeats()[t], and checkSize rebuilds it together with spRects and spLorsatecRects.
     */
    private Rect spTeamRects[] = new Rect[0];

    /**
     * Rectangle to contain lorsatec logo on each starting point.
     */
    private Rect spLorsatecRects[] = new Rect[0];

    /**
     * Owning activity, used for waiting displays and server results.
     */
    private MainActivity main = null;

    /**
     * Gesture detector allows smoother scrolling and other ops.
     */
    private GestureDetector gestureDetector;

    /**
     * Action button type currently being displayed.  This will select behavior when it's pressed.
     */
    private int buttonType = 0;

    /**
     * Date format.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 'at' hh:mm zzz");

    /**
     * Action type for button actions.
     */
    private static final int BUTTON_TYPE_NONE = 0, BUTTON_TYPE_START = 1, BUTTON_TYPE_ROUND = 2,
            BUTTON_TYPE_BOARD = 3, BUTTON_TYPE_NEW = 4;

    /**
     * Flag to indicate we are in the middle of drawing.
     */
    private static boolean drawing = false;

    /**
     * Create a blank panel object.
     * @param c Context.
     */
    public OnlineRoomView(Context c) {
        super(c);
        // Every constructor routes through init, so the gesture detector and the activity
        // reference are set up however the view is created.
        init(c);

    }

    /**
     * Create a blank panel object.
     * @param c Context.
     */
    public OnlineRoomView(Context c, AttributeSet attrs) {
        super(c,attrs);
        init(c);

    }

    /**
     * Create a blank panel object.
     * @param c Context.
     */
    public OnlineRoomView(Context c, AttributeSet attrs, int defStyle) {
        super(c,attrs,defStyle);
        init(c);

    }

    /**
     * Constructor helper method.
     * @param c
     */
    public void init(Context c) {
        // The detector calls back into this view's onDown, onLongPress and related methods; only
        // events that onTouchEvent forwards to it ever reach them.
        gestureDetector = new GestureDetector(this);

        // main stays null for any other context, and onTouchEvent then consumes every touch
        // without acting on it.
        if (c instanceof MainActivity)
            main = (MainActivity)c;
    }

    /**
     * Draw the object.
     * @param canvas Target for drawing commands.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // vertSpace uses raw pixels rather than density-scaled ones: (h - 180) / 6 > 48 holds from
        // h = 474 upward (294 / 6 = 49), while h = 473 gives 48 and is false.
        boolean portrait = (centerY >= centerX), vertSpace = ((screen.height() - 180) / 6) > 48;
        // Sizes are in dp converted to pixels; at density 2 pad is 8, lineHeight 48 and textSize
        // 28.
        int pad = (int)(4 * density), lineHeight = (int)(24 * density);
        int textSize = (int)(14 * density);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(2);
        p.setAntiAlias(true);

        // Paints the whole screen rect as the background before anything else is drawn.
        p.setColor(Settings.THEME_COLOR_ALT2_DARK);
        canvas.drawRect(screen,p);

        //Title.
        canvas.drawBitmap(loadImage(R.drawable.title),null,titleRect,p);

        p.setColor(Color.BLACK);
        p.setTypeface(Typeface.SANS_SERIF);
        p.setTextSize(textSize);
        p.setTextAlign(Paint.Align.CENTER);
        p.setStyle(Paint.Style.FILL);

        int textNudge = (int)(3 * density);
        // The baseline sits half a text height below the title's center, minus a small nudge, so
        // the caption appears vertically centered on the title bitmap.
        int x = titleRect.centerX(), y = titleRect.centerY() + (textSize / 2) - textNudge;
        canvas.drawText("ONLINE ROOM", x, y, p);
        // Light gray carries over to the game name and subheading lines drawn below.
        p.setColor(Color.LTGRAY);

        int teamNum = 0;
        // sameTeam only becomes true when a seated player has team 0 or a team other than the
        // first nonzero team seen, so it ends true exactly when the seated players are not all on
        // one nonzero team; the Start button requires it.
        boolean sameTeam = false;

        //Game name.
        if ((info != null) && (info.getScenarioName() != null) && (!info.getScenarioName().equals(""))
                && (!drawing)) {
            try {
                drawing = true;
                String winner = "";

                GameSeat sp[] = info.getSeats();

                // The rect arrays come from checkSize; if the seat count changed since then,
                // nothing is drawn, and returning here still runs the finally block, which clears
                // drawing.
                if ((sp.length != spRects.length) || (sp.length < 1)) {
                    AndroidUtil.log("OnlineRoomView.onDraw", "StartingPoint Rects miscount");
                    return;
                }

                p.setTypeface(Typeface.SANS_SERIF);
                p.setTextSize(textSize);

                // In portrait or on a tall enough screen the text is centered under the title;
                // otherwise it is centered in the space right of the title, starting two text
                // lines above the title's bottom.
                x = (portrait || vertSpace) ? x : titleRect.right + ((screen.right - titleRect.right) / 2);
                y = titleRect.bottom + pad;
                y = (portrait || vertSpace) ? y : titleRect.bottom - (textSize * 2);


                String sub = info.getFlag(Game.GAME_PRACTICE) ? " (practice)" : "";

                //Game ID and Scenario
                canvas.drawText("Game " + info.getID() + ": " + info.getScenarioName() + sub, x, y, p);
                y += textSize;

                //Game info subheading ... not started, round 2, game over, etc.
                String ss = "";

                // The textSize set in these branches does not affect the subheading, which keeps
                // the paint's 14dp size; it takes effect at the seat text below. Before the start
                // it is half a seat row, e.g. 96 px rows at density 2 give 48.
                if (!info.isStarted()) {
                    ss = GameInfo.getInfoDesc(info);
                    textSize = spRects[0].height() / 2;
                }
                else
                if (info.isOver()) {
                    ss = "Game Over";
                    textSize =  (int)(12 * density);
                }
                else {
                    ss = "Round " + (info.getRound() + 1);
                    textSize =  (int)(12 * density);
                }
                canvas.drawText(ss, x, y, p);

                //Starting point name at specified position.
                p.setTextAlign(Paint.Align.LEFT);

                boolean sitting = false;
                int playerCount = 0;

                // Team boxes get colors only for games with more than two seats that allow teams;
                // checkSize uses the same test to shift the seat boxes right of the team column.
                boolean colors = ((sp.length > 2) && (info.getFlag(Game.ALLOW_TEAMS)));
                boolean drewTeams = false;


                for (int t = 0; t < sp.length; t++) {
                    // Kept for seats with no named player; it is shown only in a started game, as
                    // "tile: Closed".
                    String tileName = "Closed";

                    boolean winnerThisOne = false;

                    GamePlayer gp = sp[t].getPlayer();

                    // A player object with an empty name is not counted and keeps the "Closed"
                    // label, though its team and seat boxes are still drawn as occupied.
                    if ((gp != null) && (!gp.getName().equals(""))) {
                        playerCount++;
                        tileName = gp.getName().toUpperCase();

                        if (gp.isVictor()) {
                            winnerThisOne = true;

                            if (!winner.equals(""))
                                winner += " and ";

                            winner += gp.getName();
                        }

                        // Once sameTeam is true it stays true for the rest of the loop; e.g. teams
                        // 1, 1 keep it false, while teams 1, 2 set it on the second seat.
                        if (!sameTeam) {
                            if ((gp.getTeam() != 0) && ((teamNum == 0) || (gp.getTeam() == teamNum))) {
                                teamNum = gp.getTeam();
                            }
                            else
                                sameTeam = true;
                        }
                    }

                    //Colored element for the starting point.
                    p.setColor(Color.WHITE);
                    p.setStyle(Paint.Style.FILL);

                    // Team boxes are drawn only for seats with a player object; without colors the
                    // box stays white and sits under the seat box, which starts at the same x and
                    // is drawn afterwards.
                    if (gp == null)
                        p.setColor(Color.GRAY);
                    else {
                        p.setTextSize(lineHeight);
                        if (colors) {
                            drewTeams = true;
                            // Teams 1 to 6 map to fixed colors, team 0 to white and any other
                            // number to gray.
                            switch (gp.getTeam()) {
                                case 0 : {
                                    p.setColor(Color.WHITE);
                                    break;
                                }
                                case 1 : {
                                    p.setColor(Color.BLUE);
                                    break;
                                }
                                case 2 : {
                                    p.setColor(Color.CYAN);
                                    break;
                                }
                                case 3 : {
                                    p.setColor(Color.GREEN);
                                    break;
                                }
                                case 4 : {
                                    p.setColor(Color.MAGENTA);
                                    break;
                                }
                                case 5 : {
                                    p.setColor(Color.RED);
                                    break;
                                }
                                case 6 : {
                                    p.setColor(Color.YELLOW);
                                    break;
                                }
                                default: {
                                    p.setColor(Color.GRAY);
                                }
                            }

                        }
                        p.setStyle(Paint.Style.FILL);
                        canvas.drawRect(spTeamRects[t],p);
                        p.setColor(Color.BLACK);
                        p.setStyle(Paint.Style.STROKE);
                        canvas.drawRect(spTeamRects[t],p);

                        // Shading marks boxes the current user may act on: any seat when they
                        // created the game, otherwise only their own, matching the permission test
                        // onTouchEvent applies to team taps.
                        if ((gp != null ) && ((info.getCreator().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()) || gp.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))))
                            drawButtonShading(spTeamRects[t],canvas,p);

                        // The team number is centered horizontally in its box using the measured
                        // text width; team 0 shows no number.
                        if ((gp != null) && (gp.getTeam() != 0)) {
                            String team = "" + gp.getTeam();
                            float tw = p.measureText(team);

                            x = (int)(spTeamRects[t].centerX() - (tw / 2.f));
                            y = spTeamRects[t].top + lineHeight + pad + (int)(3 * density);
                            canvas.drawText(team, x, y, p);
                        }
                    }

                    //Seat box.
                    p.setTextSize(textSize);
                    p.setStyle(Paint.Style.FILL);
                    p.setColor(Color.WHITE);

                    // Both branches build the seat box from the seat rect's left to the logo
                    // rect's right, so the box includes the logo area; own seat is white, others
                    // light gray, missing players gray. Only the not-started branch adds shading,
                    // since seat taps act only before the start.
                    if (info.isStarted()) {
                        Rect r = new Rect(spRects[t].left,spRects[t].top,spLorsatecRects[t].right,spLorsatecRects[t].bottom);

                        if (gp == null)
                            p.setColor(Color.GRAY);
                        else
                        if (!gp.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))
                            p.setColor(Color.LTGRAY);

                        canvas.drawRect(r, p);
                        if ((gp != null) && (gp.isLorsatec()))
                            canvas.drawBitmap(loadImage(R.drawable.senginlogo),null, spLorsatecRects[t], p);

                        p.setColor(Color.BLACK);
                        p.setStyle(Paint.Style.STROKE);
                        canvas.drawRect(r, p);

                        if ((gp != null ) && (gp.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName())))
                            sitting = true;
                    }
                    else {
                        Rect r = new Rect(spRects[t].left,spRects[t].top,spLorsatecRects[t].right,spLorsatecRects[t].bottom);

                        if (gp == null)
                            p.setColor(Color.GRAY);
                        else
                        if (!gp.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))
                            p.setColor(Color.LTGRAY);

                        canvas.drawRect(r, p);
                        if ((gp != null) && (gp.isLorsatec()))
                            canvas.drawBitmap(loadImage(R.drawable.senginlogo),null, spLorsatecRects[t], p);

                        p.setColor(Color.BLACK);
                        p.setStyle(Paint.Style.STROKE);
                        canvas.drawRect(r, p);

                        if ((gp != null ) && ((info.getCreator().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()) || gp.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))))
                            drawButtonShading(r,canvas,p);

                        if ((gp != null ) && (gp.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName())))
                            sitting = true;
                    }

                    //Player side color and status box.
                    p.setColor(Color.parseColor(sp[t].getColorHex()));

                    x = spRects[t].left + pad;
                    y = spRects[t].top + pad;

                    // Status icon square at the row's top-left, lineHeight on each side; the name
                    // text starts one pad to its right.
                    Rect r = new Rect(x,y,x + lineHeight,y + lineHeight);

                    //Name of tile

                    x = r.right + pad;
                    y = spRects[t].top + textSize + pad + (int)(3 * density);

                    // In a started game the icon is chosen in order: winner badge for victors once
                    // the game is over (none for others), otherwise defeated cross, ready check
                    // mark, or empty checkbox.
                    if (info.isStarted()) {
                        if (gp == null)
                            //Game in progress, no player.
                            canvas.drawText(sp[t].getTileName() + ": " + tileName, x, y, p);
                        else {
                            //Game in progress, player.
                            if (info.isOver()) {
                                if (winnerThisOne)
                                    canvas.drawBitmap(loadImage(R.drawable.winner),null, r, p);
                            }
                            else
                            if (gp.isDefeated()) {
                                canvas.drawBitmap(loadImage(R.drawable.xboxbig),null, r, p);
                            }
                            else
                            if (gp.isReady()) {
                                canvas.drawBitmap(loadImage(R.drawable.chkmrkbig),null, r, p);
                            }
                            else
                                canvas.drawBitmap(loadImage(R.drawable.chkboxbig),null, r, p);

                            canvas.drawText(sp[t].getTileName() + ": " + tileName, x, y, p);
                            p.setColor(Color.BLACK);
                            // Second line sits two text heights plus 8dp below the row top and is
                            // black, showing bank balance with the game's currency symbol, command
                            // count and correspondence.
                            y = spRects[t].top + textSize * 2 + (int)(8 * density);
                            canvas.drawText("Bank " + info.getCurrencySymbol() + gp.getBankBalance() + " Commands " +
                                sp[t].getPlayer().getCommandCount() + " Corr " + sp[t].getPlayer().getCorrespondence(),
                                    x, y,p);
                        }

                    }
                    else {
                        //Game not in progress.
                        if (gp == null)
                            canvas.drawText(sp[t].getTileName(), x, y, p);
                        else {
                            // Before the start an occupied row shows the tile name at half size
                            // and the player name below at half size plus 6dp; with textSize 48 at
                            // density 2 these are 24 and 36 px.
                            int tempSize = textSize / 2;

                            ss = sp[t].getTileName();
                            p.setTextSize(tempSize);
                            y = spRects[t].top + tempSize + pad + (int)(3 * density);
                            canvas.drawText(ss, x, y, p);

                            p.setColor(Color.BLACK);
                            y = spRects[t].top + tempSize * 2 + (int)(12 * density);
                            tempSize = tempSize + (int)(6 * density);
                            p.setTextSize(tempSize);

                            ss = tileName;
                            canvas.drawText(ss, x, y, p);

                            p.setTextSize(textSize);
                         }
                    }

                    // Clears any shadow so the next row starts from a plain paint.
                    p.clearShadowLayer();
                }

                // The TEAM header is drawn above the first team box only when at least one colored
                // box was drawn.
                if (drewTeams) {
                    textSize =  (int)(11 * density);
                    p.setTextSize(textSize);
                    y = spTeamRects[0].top - textSize;
                    p.setColor(Settings.THEME_COLOR_MAIN_LIGHT);
                    p.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("TEAM", spTeamRects[0].centerX(),y,p);
                }

                p.setColor(Color.BLACK);
                p.setTextAlign(Paint.Align.CENTER);
                textSize =  (int)(18 * density);
                p.setTextSize(textSize);

                // Once a game has started the button always opens the board, whatever the seat
                // state.
                if (info.isStarted()) {
                    //Game is in progress
                    canvas.drawBitmap(loadImage(R.drawable.mainbutton),null,readyRect,p);
                    x = readyRect.centerX();
                    y = readyRect.centerY() + (textSize / 2) - textNudge;
                    canvas.drawText("Open Board", x, y, p);
                    buttonType = BUTTON_TYPE_BOARD;
                }
                else {
                    //Game not started.

                    //Display sit down/stand message
                    p.setAlpha(200);
                    // Reset on each pre-start draw so a tap on the button area does nothing unless
                    // Start is drawn in this pass.
                    buttonType = BUTTON_TYPE_NONE;

                    // Start is offered when the user is seated and either every seat is filled, or
                    // more than one player sits and the user is the creator or the game allows
                    // empty starting points. E.g. 4 seats, 2 players, user seated but not creator,
                    // flag off: "Waiting for more players".
                    if ((sitting) && (((playerCount > 1) &&
                            ((info.getCreator().equalsIgnoreCase(Settings.instance.getOnlinePlayerName())) || ((info.getFlag(Game.START_WITH_EMPTY_STARTPOINTS))))) || playerCount == info.getSeats().length)) {
                        if (sameTeam) {
                            canvas.drawBitmap(loadImage(R.drawable.mainbutton),null,readyRect,p);
                            x = readyRect.centerX();
                            y = readyRect.centerY() + (textSize / 2) - textNudge;
                            canvas.drawText("Start Game", x, y, p);
                            buttonType = BUTTON_TYPE_START;
                        }
                        else
                            canvas.drawText("Choose multiple teams ...",readyRect.centerX(),readyRect.centerY(),p);
                    }
                    else
                    if (sitting)
                        canvas.drawText("Waiting for more players ...",readyRect.centerX(),readyRect.centerY(),p);
                    else
                        if (playerCount == info.getSeats().length)
                            canvas.drawText("This game has no available seats ...",readyRect.centerX(),readyRect.centerY(),p);
                        else
                            canvas.drawText("Choose an available seat ...",readyRect.centerX(),readyRect.centerY(),p);
                }
            }
            catch (Exception ex) {
                AndroidUtil.log("OnlineRoomView.onDraw2",ex);
            }
            finally {
                drawing = false;
            }
        }
        else
            canvas.drawText("No Game Info",readyRect.centerX(),readyRect.centerY(),p);
    }

    /**
     * Draw shading on the right and bottom edges of a rect.  Assumes color is already set.
     * @param r
     * @param canvas
     */
    private void drawButtonShading(Rect r, Canvas canvas, Paint p) {
        // Saves the stroke width so the caller's paint is unchanged afterwards; the lines use
        // whatever color the paint has, black at both call sites.
        float sw = p.getStrokeWidth();

        p.setStrokeWidth(3);

        // Lines sit 2 px outside the bottom and right edges with a 3 px stroke, giving a
        // drop-shadow look.
        canvas.drawLine(r.left + 2,r.bottom + 2,r.right + 2,r.bottom + 2,p);
        canvas.drawLine(r.right + 2,r.top + 2,r.right + 2,r.bottom + 2,p);

        p.setStrokeWidth(sw);
    }

    /**
     * Helper for loading images.
     * @param imageID
     * @return
     */
    private Bitmap loadImage(int imageID) {
        Resources r = getContext().getResources();
        // Decodes a new bitmap on every call, so each frame decodes every image it draws; a failed
        // decode is logged and returned as null.
        Bitmap bitmap = BitmapFactory.decodeResource(r,imageID);

        if (bitmap == null)
            AndroidUtil.log("OnlineRoomView.loadImage","Could not load image " + imageID + "!");

        return bitmap;
    }

    /**
     * Helper called every time the size of the screen changes.
     */
    private void checkSize() {


        // Title and button share one width: 234dp, or 80% of the screen when narrower; e.g. a 400
        // px screen at density 2 gives 468, reduced to 320.
        centerX = screen.centerX();
        centerY = screen.centerY();
        int pad = (int)(30 * density), textPad = (int)(8 * density);
        int buttonHeight = (int)(60 * density);
        int buttonWidth = (int)(234 * density);
        int padXL = (int)(20 * density);

        if (buttonWidth > screen.width())
            buttonWidth = (int)(screen.width() * 0.8);

        int x = centerX-buttonWidth/2, y = 0;
        titleRect = new Rect(x,y,x + buttonWidth,y + (int)(60 * density));

        x = centerX-buttonWidth/2;
        // The action button sits at the bottom, 8dp above the screen's bottom edge.
        y = screen.bottom - buttonHeight - textPad;

        //Action button at the bottom.
        readyRect = new Rect(x,y,x + buttonWidth,y + buttonHeight);

        // Seat rects are rebuilt only when info has a scenario name; otherwise the previous arrays
        // stay and drawing skips on a count mismatch.
        if ((info != null ) && (info.getScenarioName() != null) && (!info.getScenarioName().equals(""))) {
            GameSeat sp[] = info.getSeats();
            spRects = new Rect[sp.length];
            spTeamRects = new Rect[sp.length];
            spLorsatecRects = new Rect[sp.length];

            boolean colors = ((sp.length > 2) && (info.getFlag(Game.ALLOW_TEAMS)));

            int w = (int)(48 * density);

            for (int u = 0; u < sp.length; u++) {
                // Rows step by 48dp plus 8dp below the title and a 30dp gap; at density 1 row 0
                // starts at 90 and row 1 at 146.
                y = pad + titleRect.height() + (w + textPad) * u;

                spTeamRects[u] = new Rect(screen.left + padXL,y,screen.left + padXL + w,y + w);

                x = colors ? screen.left + padXL + w + padXL : screen.left + padXL;

                // The seat rect ends one box width and two padXL gaps before the right edge,
                // leaving a padXL gap and then the square logo rect at the right.
                spRects[u] = new Rect(x,y,screen.right - w - padXL - padXL,y + w);
                spLorsatecRects[u] = new Rect(screen.right - w - padXL,y,screen.right - padXL,y + w);
            }
        }

    }

    /**
     * Layout elements of the object.
     * @param changed Whether the size of the screen has changed.
     * @param left Screen left.
     * @param top Screen top.
     * @param right Screen right.
     * @param bottom Screen bottom.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Adds nothing to the base layout; all positions come from checkSize.
        super.onLayout(changed,left, top, right, bottom);
    }

    /**
     * Change in screen size is stored and used to alter drawing operations.
     * @param w Width of the object.
     * @param h Height of the object.
     * @param oldw Earlier width of the object.
     * @param oldh Earlier height of the object.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //Do the relative sizing of screen and screen elements.
        screen = new Rect(0,0,w,h);
        // Rebuilds all rects for the actual size, which may be shorter than the height onMeasure
        // requested.
        checkSize();
    }

    public void setPlayer(int i, String s) {
        // Requires info to be set; a bad seat index inside the try is caught and logged.
        if ((!s.equals("")) && (!info.hasPlayer(s))) {
            try {
                GameSeat gs = info.getSeats()[i];

                if ((gs.getPlayer() == null) || (gs.getPlayer().getName().equals(""))) {
                    //empty.
                 }
            }
            catch (Exception ex) {
                AndroidUtil.log("OnlineRoomView.setPlayer",ex);
            }
        }

        // The view is redrawn whether or not the checks above passed.
        invalidate();
    }

    /**
     * Handle touches on the action button, team boxes and seats.
     * @param e Motion event.
     * @return true if the event was handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN is acted on here; every other action goes straight to the gesture
        // detector.
        boolean handled = false;

        // Without a listener or an activity the touch is consumed with no effect.
        if ((listener == null) || (main == null))
            return true;

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN : {
                try {
                    // buttonType reflects the last onDraw, so the button reacts only to what was
                    // last drawn on it; types other than Start and Board go to the gesture
                    // detector.
                    if ((buttonType != BUTTON_TYPE_NONE) && (readyRect.contains((int)e.getX(), (int)e.getY()))) {
                                SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
                                switch(buttonType) {
                                    case BUTTON_TYPE_START : {
                                        listener.optionAction(OptionAction.ACTION_ONLINE_START_GAME, info);
                                        break;
                                    }

                                    case BUTTON_TYPE_BOARD: {
                                        // The game ID is boxed as a Long for the listener.
                                        listener.optionAction(OptionAction.ACTION_ONLINE_PICK_OPEN, Long.valueOf(info.getID()));
                                        break;
                                    }

                                    default : {
                                        try {
                                            handled = gestureDetector.onTouchEvent(e);
                                        }
                                        catch (Exception ex) {
                                            //Not handled.
                                        }

                                        break;
                                    }
                                }
                    }
                    else {
                        // If info is null the lookup throws and the outer catch forwards the event
                        // to the gesture detector.
                        GameSeat sp[] = info.getSeats();

                        if (sp.length != spRects.length) {
                            try {
                                handled = gestureDetector.onTouchEvent(e);
                            }
                            catch (Exception ex) {
                                AndroidUtil.log("OnlineRoomView.onTouchEvent",ex);
                            }
                            return handled;
                        }

                        //See which starting point was hit.

                        if ((sp.length > 2) && (info.getFlag(Game.ALLOW_TEAMS)) && (!info.isStarted())) {
                            boolean eh = false;
                            for (int t = 0; t < spTeamRects.length; t++) {
                                if ((spTeamRects[t].contains((int)e.getX(), (int)e.getY())) && (sp[t].getPlayer() != null)) {
                                    // The creator may change anyone's team; other users only their
                                    // own.
                                    if ((info.getCreator().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()) || sp[t].getPlayer().getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))) {
                                        SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

                                        // showWait runs on the UI thread before the request; the
                                        // thread then passes a non-OK status to APIStatusLoaded,
                                        // or on success refetches the game and reopens the room
                                        // with it through optionAction.
                                        main.showWait();

                                        //Operate on separate thread.
                                        eh = true;
                                        // setMain stores its arguments on the thread and returns
                                        // it so start can be chained; info is read from the view
                                        // when run executes, not at tap time.
                                        new Thread() {
                                            private MainActivity main = null;

                                            private String forPlayer = "";

                                            public Thread setMain(MainActivity main, String forPlayer) {
                                                this.main = main;
                                                this.forPlayer = forPlayer;
                                                return this;
                                            }

                                            public void run() {
                                                try {
                                                    RozzAPI.APIBase b = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), info.getID(), "GAME_TEAM", "-1", forPlayer);
                                                    if (b.status != RozzAPI.STATUS_OK)
                                                        main.APIStatusLoaded(b);
                                                    else {
                                                        RozzAPI.APIInfo aoi = RozzAPI.getInfo(Settings.instance.getConnectionAddress(),info.getID(),main.getSessionToken());
                                                        main.optionAction(OptionAction.ACTION_OPEN_RR_ONLINE,aoi.info);
                                                    }
                                                }
                                                catch (Exception ex) {
                                                    main.APIError(ex);
                                                }
                                            }
                                        }.setMain(main,sp[t].getPlayer().getName()).start();
                                    }

                                    // The first box containing the point ends the search even when
                                    // the user may not change it; eh stays false and the tap falls
                                    // through to the seat check.
                                    break;
                                }
                            }

                            // handled is still false here, and returning false from ACTION_DOWN
                            // tells Android this view does not want the rest of the gesture.
                            if (eh)
                                return handled;
                        }

                        // Seat taps act only before the start: an empty seat sends a sit request
                        // for that index, the user's own seat a stand request, and another
                        // player's seat nothing.
                        for (int t = 0; t < spRects.length; t++) {
                            if ((spRects[t].contains((int)e.getX(), (int)e.getY())) && (!info.isStarted())) {
                                //If seat empty ...
                                if ((info.getSeats()[t].getPlayer() == null) || (info.getSeats()[t].getPlayer().getName().equals(""))) {
                                    SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

                                    main.showWait();

                                    //Operate on separate thread.
                                    new Thread() {
                                        private MainActivity main = null;

                                        private int seat = 0;

                                        public Thread setMain(MainActivity main, int seat) {
                                            this.main = main;
                                            this.seat = seat;
                                            return this;
                                        }

                                        public void run() {
                                            try {
                                                RozzAPI.APIBase b = RozzAPI.transmit(Settings.instance.getConnectionAddress(),main.getSessionToken(), info.getID(), "GAME_SIT", String.valueOf(seat));
                                                if (b.status != RozzAPI.STATUS_OK)
                                                    main.APIStatusLoaded(b);
                                                else {
                                                    RozzAPI.APIInfo aoi = RozzAPI.getInfo(Settings.instance.getConnectionAddress(),info.getID(),main.getSessionToken());
                                                    main.optionAction(OptionAction.ACTION_OPEN_RR_ONLINE,aoi.info);
                                                }
                                            }
                                            catch (Exception ex) {
                                                main.APIError(ex);
                                            }
                                        }
                                    }.setMain(main,t).start();

                                    return handled;
                                }
                                else if ((info.getSeats()[t].getPlayer().getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))) {
                                    SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

                                    main.showWait();

                                    //Operate on separate thread.
                                    new Thread() {
                                        private MainActivity main = null;

                                        public Thread setMain(MainActivity main) {
                                            this.main = main;
                                            return this;
                                        }

                                        public void run() {
                                            try {
                                                RozzAPI.APIBase b = RozzAPI.transmit(Settings.instance.getConnectionAddress(),main.getSessionToken(), info.getID(), "GAME_STAND", "");
                                                if (b.status != RozzAPI.STATUS_OK)
                                                    main.APIStatusLoaded(b);
                                                else {
                                                    RozzAPI.APIInfo aoi = RozzAPI.getInfo(Settings.instance.getConnectionAddress(),info.getID(),main.getSessionToken());
                                                    main.optionAction(OptionAction.ACTION_OPEN_RR_ONLINE,aoi.info);
                                                }
                                            }
                                            catch (Exception ex) {
                                                main.APIError(ex);
                                            }
                                        }
                                    }.setMain(main).start();

                                    return handled;
                                }
                            }
                        }

                        // Touches that triggered no action reach the detector, which is the only
                        // route by which onLongPress fires.
                        try {
                            handled = gestureDetector.onTouchEvent(e);
                        }
                        catch (Exception ex) {
                            AndroidUtil.log("OnlineRoomView.onTouchEvent",ex);
                        }
                    }
                }
                catch (Exception ex) {
                    // Any failure, including missing info, still gives the detector the event so
                    // gestures keep working.
                    AndroidUtil.log("OnlineRoomView.onTouchEvent",ex);

                    try {
                        handled = gestureDetector.onTouchEvent(e);
                    }
                    catch (Exception ex2) {
                        AndroidUtil.log("OnlineRoomView.onTouchEvent",ex2);
                    }
                }

                break;
            }

            default : {
                try {
                    handled = gestureDetector.onTouchEvent(e);
                }
                catch (Exception ex) {
                    AndroidUtil.log("OnlineRoomView.onTouchEvent",ex);
                }
                break;
            }
        }

        return handled;
    }

    /**
     * Called when view gains or loses focus.
     * @param gainFocus True if gaining focus.
     * @param direction View direction if applicable.
     * @param previouslyFocusedRect Rect with previous coordinates, where applicable.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus,direction,previouslyFocusedRect);
    }

    /**
     * Raw pixel height used until info is set; onMeasure then recomputes it from the seat count.
     */
    int requiredHeight = 500;

    /**
     * Handle measurement changes, keeping enough height for all seats.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view never reports less than requiredHeight, so all seat rows fit and a scrolling
        // parent can scroll to them.
        int height = getMeasuredHeight();

        if (info != null) {
            GameSeat sp[] = info.getSeats();
            // 56dp per seat equals the row step of 48dp plus 8dp used by checkSize; 160dp covers
            // title, gaps and button. E.g. 6 seats at density 1 need 496 px.
            requiredHeight = (int)(160 * density) + (int)(56 * density) * sp.length;
        }

        if (height < requiredHeight)
            height = requiredHeight;

        //Set rect coordinate limits.
        screen = new Rect(0,0,getMeasuredWidth(), height);

        setMeasuredDimension(getMeasuredWidth(), height);
        // Rects are rebuilt for the measured size here, before onSizeChanged supplies the final
        // size.
        checkSize();
    }

    /**
     * Set option action listener for handling button hits.
     * @param listener
     */
    public void setOptionActionListener(OptionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Set display object.
     * @param info Info.
     */
    public void setGameInfo(GameInfo info) {
        // For a first or different game the rects are rebuilt while drawing is raised, so onDraw
        // cannot read half-built arrays; for the same game ID only the reference changes, so a
        // changed seat count leaves drawing skipped until the next measure.
        if ((this.info == null) || (this.info.getID() != info.getID())) {
            drawing = true;
            try {
                this.info = info;
                checkSize();
            }
            finally {
                drawing = false;
            }
        }
        else
            this.info = info;

        // Redraws for either path so the new state is shown.
        invalidate();
    }

    public GameInfo getGameInfo() {
        // Returns the reference passed to setGameInfo, or null before the first call.
        return info;
    }

    /**
     * Returning true makes the detector report the down as handled, so onTouchEvent returns true
     * and later events of the gesture, which long-press tracking needs, keep arriving.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Single taps are left unhandled; seat and button taps are acted on in onTouchEvent at
        // ACTION_DOWN.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        // Flings are reported as handled but cause no action.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Uses the same guards as onDraw: no scenario name or a seat-count mismatch means no rects
        // to hit-test.
        if ((info == null) || (info.getScenarioName() == null) || (info.getScenarioName().equals("")))
            return;

        GameSeat sp[] = info.getSeats();

        if (sp.length != spRects.length)
            return;

        //See which starting point was hit.
        try {
            for (int t = 0; t < spRects.length; t++) {
                if (spRects[t].contains((int)e.getX(), (int)e.getY())) {
                    //The seated player or the creator may stand the player up.
                    if ((info.getSeats()[t].getPlayer().getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()) || info.getCreator().equalsIgnoreCase(Settings.instance.getOnlinePlayerName()))) {
                        SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

                        // Called on the UI thread before the stand request starts; results return
                        // through the same APIStatusLoaded, optionAction and APIError paths as the
                        // tap requests.
                        main.showWait();

                        //Operate on separate thread.
                        new Thread() {
                            private MainActivity main = null;

                            private String forPlayer = "";

                            public Thread setMain(MainActivity main, String forPlayer) {
                                this.main = main;
                                this.forPlayer = forPlayer;
                                return this;
                            }

                            public void run() {
                                try {
                                    // Unlike the tap handler's stand request, this one names the
                                    // seated player, so the creator can stand another player up.
                                    RozzAPI.APIBase b = RozzAPI.transmit(Settings.instance.getConnectionAddress(),main.getSessionToken(), info.getID(), "GAME_STAND", "", forPlayer);
                                    if (b.status != RozzAPI.STATUS_OK)
                                        main.APIStatusLoaded(b);
                                    else {
                                        RozzAPI.APIInfo aoi = RozzAPI.getInfo(Settings.instance.getConnectionAddress(),info.getID(),main.getSessionToken());
                                        main.optionAction(OptionAction.ACTION_OPEN_RR_ONLINE,aoi.info);
                                    }
                                }
                                catch (Exception ex) {
                                    main.APIError(ex);
                                }
                            }
                        }.setMain(main,sp[t].getPlayer().getName()).start();

                        // Only the first matching seat is acted on.
                        break;
                    }
                }
            }
        }
        catch (Exception ex) {
            AndroidUtil.log("OnlineRoomView.onLongPress",ex);
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        // Scroll events are reported as handled but nothing in the view moves.
        return true;
    }
}
