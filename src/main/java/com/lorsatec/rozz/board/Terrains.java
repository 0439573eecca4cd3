/*
 * Builds Terrain objects whose look is a list of polygon ImageVectors placed in coordinates around
 * the origin. getTerrain picks a builder by name, ignoring case. Each builder creates a fresh
 * Terrain with the given ID and starts every vector from getNewTerrainVector's defaults (polygon
 * type, alpha 80, grey border and fill), then overrides the fill color. Every call returns new
 * objects, so terrains built by separate calls share no state.
 */
package com.lorsatec.rozz.board;

import com.lorsatec.rozz.FloatPoint;
import com.lorsatec.rozz.ImageVector;
import com.lorsatec.rozz.Terrain;

import java.util.ArrayList;

public class Terrains
{

    /**
     * The six recognized terrain names. FIELD has no builder of its own and is getTerrain's
     * fallback; nothing in this class reads the array.
     */
    public static String[] TERRAINS =
            {"FIELD", "WATER", "SHORE", "MOUNTAIN", "HILLS", "FOREST"};


    /**
     * This returns a terrain by text name; unknown names give a field
     */
    public static Terrain getTerrain(String name, int terrainID)
    {

        // Matching ignores case, so water and Water both give water. Any other name, FIELD
        // included, gives a Terrain with no image vectors. name must not be null, since
        // equalsIgnoreCase is called on it.
        if (name.equalsIgnoreCase("WATER"))
            return getWater(terrainID);
        else if (name.equalsIgnoreCase("SHORE"))
            return getShore(terrainID);
        else if (name.equalsIgnoreCase("MOUNTAIN"))
            return getMountain(terrainID);
        else if (name.equalsIgnoreCase("HILLS"))
            return getHills(terrainID);
        else if (name.equalsIgnoreCase("FOREST"))
            return getForest(terrainID);
        else
            return new Terrain(terrainID, "FIELD");
    }

    /**
     * Get a water terrain...
     */
    public static Terrain getWater(int terrainID)
    {
        // The single vector is a wave outline of 25 points from (-80,0) to (80,0), symmetric about
        // x=0. It has three crests at y=-30 (x=-40, 0 and 40) and dips to y=-12 between them.
        Terrain terrain = new Terrain(terrainID, "WATER");
        ImageVector terrainVector = getNewTerrainVector();
        ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();
        points.add(new FloatPoint(-80, 0));
        points.add(new FloatPoint(-75, -4));
        points.add(new FloatPoint(-65, -8));
        points.add(new FloatPoint(-60, -12));
        points.add(new FloatPoint(-55, -15));
        points.add(new FloatPoint(-45, -24));
        points.add(new FloatPoint(-40, -30));
        points.add(new FloatPoint(-35, -24));
        points.add(new FloatPoint(-25, -15));
        points.add(new FloatPoint(-20, -12));
        points.add(new FloatPoint(-15, -15));
        points.add(new FloatPoint(-5, -24));
        points.add(new FloatPoint(0, -30));
        points.add(new FloatPoint(5, -24));
        points.add(new FloatPoint(15, -15));
        points.add(new FloatPoint(20, -12));
        points.add(new FloatPoint(25, -15));
        points.add(new FloatPoint(35, -24));
        points.add(new FloatPoint(40, -30));
        points.add(new FloatPoint(45, -24));
        points.add(new FloatPoint(55, -15));
        points.add(new FloatPoint(60, -12));
        points.add(new FloatPoint(65, -8));
        points.add(new FloatPoint(75, -4));
        points.add(new FloatPoint(80, 0));
        terrainVector.points = points;
        // Replaces the default grey fill with #000099 for the wave; setColorHex below colors the
        // terrain itself.
        terrainVector.colorHex = "#000099";
        terrain.addImageVector(terrainVector);

        // Only water sets a terrain color here; shore reuses the same wave but never calls
        // setColorHex.
        terrain.setColorHex("#6BCAE2");

        return terrain;

    }

    /**
     * Get a shore terrain...
     */
    public static Terrain getShore(int terrainID)
    {
        // Same wave points and vector color as getWater; only the name differs, along with the
        // missing setColorHex call.
        Terrain terrain = new Terrain(terrainID, "SHORE");
        ImageVector terrainVector = getNewTerrainVector();
        ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();
        points.add(new FloatPoint(-80, 0));
        points.add(new FloatPoint(-75, -4));
        points.add(new FloatPoint(-65, -8));
        points.add(new FloatPoint(-60, -12));
        points.add(new FloatPoint(-55, -15));
        points.add(new FloatPoint(-45, -24));
        points.add(new FloatPoint(-40, -30));
        points.add(new FloatPoint(-35, -24));
        points.add(new FloatPoint(-25, -15));
        points.add(new FloatPoint(-20, -12));
        points.add(new FloatPoint(-15, -15));
        points.add(new FloatPoint(-5, -24));
        points.add(new FloatPoint(0, -30));
        points.add(new FloatPoint(5, -24));
        points.add(new FloatPoint(15, -15));
        points.add(new FloatPoint(20, -12));
        points.add(new FloatPoint(25, -15));
        points.add(new FloatPoint(35, -24));
        points.add(new FloatPoint(40, -30));
        points.add(new FloatPoint(45, -24));
        points.add(new FloatPoint(55, -15));
        points.add(new FloatPoint(60, -12));
        points.add(new FloatPoint(65, -8));
        points.add(new FloatPoint(75, -4));
        points.add(new FloatPoint(80, 0));
        terrainVector.points = points;
        terrainVector.colorHex = "#000099";
        terrain.addImageVector(terrainVector);
        return terrain;

    }

    /**
     * Get a mountain terrain...
     */
    public static Terrain getMountain(int terrainID)
    {
        Terrain terrain = new Terrain(terrainID, "MOUNTAIN");
        ImageVector terrainVector = getNewTerrainVector();
        ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();
        // Four vectors are added in this order. First comes a left ridge from (-180,0) up to
        // (-125,-100). Next is the main triangle, based from (-160,20) to (160,20) with its apex
        // at (0,-175). Then a #FFFFFF cap sits on that apex, reaching down to y=-150. Last is a
        // small #FFFFFF cap on the ridge top at (-125,-100).
        points.add(new FloatPoint(-180, 0));
        points.add(new FloatPoint(-143, 0));
        points.add(new FloatPoint(-102, -50));
        points.add(new FloatPoint(-125, -100));
        terrainVector.points = points;
        terrainVector.colorHex = "#666600";
        terrain.addImageVector(terrainVector);
        terrainVector = getNewTerrainVector();
        points = new ArrayList<FloatPoint>();
        points.add(new FloatPoint(-160, 20));
        points.add(new FloatPoint(160, 20));
        points.add(new FloatPoint(0, -175));
        terrainVector.points = points;
        terrainVector.colorHex = "#666600";
        terrain.addImageVector(terrainVector);
        terrainVector = getNewTerrainVector();
        points = new ArrayList<FloatPoint>();
        points.add(new FloatPoint(0, -175));
        points.add(new FloatPoint(-25, -150));
        points.add(new FloatPoint(25, -150));
        terrainVector.points = points;
        terrainVector.colorHex = "#FFFFFF";
        terrain.addImageVector(terrainVector);
        terrainVector = getNewTerrainVector();
        points = new ArrayList<FloatPoint>();
        points.add(new FloatPoint(-125, -100));
        points.add(new FloatPoint(-136, -80));
        points.add(new FloatPoint(-115, -80));
        terrainVector.points = points;
        terrainVector.colorHex = "#FFFFFF";
        terrain.addImageVector(terrainVector);
        // Mountain is the only builder here that calls setPattern(false); the others leave the
        // Terrain's pattern setting untouched.
        terrain.setPattern(false);
        return terrain;

    }

    /**
     * Get a hills terrain...
     */
    public static Terrain getHills(int terrainID)
    {
        Terrain terrain = new Terrain(terrainID, "HILLS");
        ImageVector terrainVector = getNewTerrainVector();
        ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();
        // One low symmetric arc of 10 points from (-80,0) to (80,0), flat-topped at y=-17 between
        // x=-5 and x=5. It is about half the height of the water crests at y=-30.
        points.add(new FloatPoint(-80, 0));
        points.add(new FloatPoint(-50, -5));
        points.add(new FloatPoint(-25, -10));
        points.add(new FloatPoint(-10, -15));
        points.add(new FloatPoint(-5, -17));
        points.add(new FloatPoint(5, -17));
        points.add(new FloatPoint(10, -15));
        points.add(new FloatPoint(25, -10));
        points.add(new FloatPoint(50, -5));
        points.add(new FloatPoint(80, 0));
        terrainVector.points = points;
        terrainVector.colorHex = "#666600";
        terrain.addImageVector(terrainVector);
        return terrain;
    }

    /**
     * Get a forest terrain...
     */
    public static Terrain getForest(int terrainID)
    {
        Terrain terrain = new Terrain(terrainID, "FOREST");
        ImageVector terrainVector = getNewTerrainVector();
        ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();
        // A tree. First a trunk rectangle spans x=-10 to 10 and y=5 to 20. Then a #006600 triangle
        // crown has its base at y=5 from x=-25 to 25 and its tip at (0,-50), so the trunk sits
        // below the crown's base.
        points.add(new FloatPoint(-10, 5));
        points.add(new FloatPoint(10, 5));
        points.add(new FloatPoint(10, 20));
        points.add(new FloatPoint(-10, 20));
        terrainVector.points = points;
        terrainVector.colorHex = "#666600";
        terrain.addImageVector(terrainVector);
        terrainVector = getNewTerrainVector();
        points = new ArrayList<FloatPoint>();
        points.add(new FloatPoint(-25, 5));
        points.add(new FloatPoint(25, 5));
        points.add(new FloatPoint(0, -50));
        terrainVector.points = points;
        terrainVector.colorHex = "#006600";
        terrain.addImageVector(terrainVector);
        return terrain;
    }

    /**
     * Create a new terrain vector with some stock attributes
     */
    private static ImageVector getNewTerrainVector()
    {
        // Defaults for every vector: polygon type, alpha 80, and #999999 for both border and fill.
        // Every builder here replaces colorHex but keeps the border color and the alpha.
        ImageVector v = new ImageVector();
        v.type = ImageVector.Type.POLY;
        v.alpha = 80;
        v.borderHex = "#999999";
        v.colorHex = "#999999";
        return v;
    }


}
