/*
 * Builds a fixed board of forty tiles. Each tile is a named region with a center point, an outline
 * polygon and a list of neighbouring tile ids. Each getTileN method creates a fresh Tile with id
 * N, fills it and returns it. getBoard calls all forty in id order and adds the results to one new
 * Board, along with a name and two colors. The methods share no state, and tiles refer to each
 * other only by integer id through addLink; every link in the file is written at both ends.
 */
package com.lorsatec.rozz.board;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Point;
import com.lorsatec.rozz.Tile;

/**
 * Holds no fields, only static factory methods. Coordinates run from x -4991 to 4940 and y -2810
 * to 2790. Each outline is written in full, so a border between two tiles appears twice, once per
 * tile, often a few units apart; moving a border means editing both arrays. Negatives are mostly
 * written as a literal times -1 (730*-1 is -730), with a few plain negative literals such as -20
 * and -101. Several outlines contain a spur: a long out-and-back detour whose tip is two vertices
 * a few units apart.
 */
public class World {
    /**
     * Tile 1 uses positive x and negative y throughout. It traces the same border as Kazakhstan
     * (tile 35) separately. Here the points are (1430,-470), (1500,-510), (1660,-560); there they
     * are (1426,-467), (1502,-515), (1662,-560). The first Kazakhstan vertex, (1040,-329), appears
     * identically in both lists.
     */
    public static Tile getTile1() {
        Tile tile = new Tile(1);
        tile.setName("Russia");
        tile.setCenter(new Point(1120, 730*-1));

        Point[] polygon = new Point[]{new Point(670,1339*-1),new Point(720,1289*-1),new Point(820,1219*-1),new Point(860,1139*-1),new Point(780,1129*-1),new Point(670,1139*-1),new Point(700,1039*-1),new Point(760,1019*-1),new Point(820,989*-1),new Point(860,1059*-1),new Point(930,1129*-1),new Point(960,1199*-1),new Point(1020,1159*-1),new Point(1140,1219*-1),new Point(1210,1239*-1),new Point(1280,1249*-1),new Point(1340,1279*-1),new Point(1410,1309*-1),new Point(1390,1379*-1),new Point(1560,1270*-1),new Point(1641,1240*-1),new Point(1660,920*-1),new Point(1660,690*-1),new Point(1660,560*-1),new Point(1500,510*-1),new Point(1430,470*-1),new Point(1410,380*-1),new Point(1340,370*-1),new Point(1230,360*-1),new Point(1120,349*-1),new Point(1040,329*-1),new Point(1060,220*-1),new Point(1090,170*-1),new Point(1000,129*-1),new Point(1070,9*-1),new Point(970,9*-1),new Point(860,79*-1),new Point(786,152*-1),new Point(820,229*-1),new Point(810,299*-1),new Point(670,389*-1),new Point(600,409*-1),new Point(600,459*-1),new Point(560,529*-1),new Point(520,579*-1),new Point(480,589*-1),new Point(480,659*-1),new Point(480,739*-1),new Point(530,789*-1),new Point(481,816*-1),new Point(519,859*-1),new Point(559,918*-1),new Point(530,969*-1),new Point(540,1039*-1),new Point(520,1129*-1),new Point(520,1209*-1),new Point(510,1249*-1),new Point(510,1299*-1),new Point(580,1349*-1)};
        tile.setPolygon(polygon);

        // Each of these five ids also lists 1 in its own method. Nothing in this file adds a
        // reverse link automatically, so removing one here without removing its partner leaves the
        // two sides out of step.
        tile.addLink(8);
        tile.addLink(20);
        tile.addLink(2);
        tile.addLink(35);
        tile.addLink(18);
        return tile;
    }

    /**
     * Tile 2 spans x from 1600 to 4770. Its eastern end shares (4230,-1120), (4140,-990) and
     * (4120,-860) exactly with Kamchatka (tile 32). The nearby (4477,-1137) and (4627,-1195)
     * differ slightly from Kamchatka's (4472,-1137) and (4630,-1200). Its last vertex,
     * (1660,-562), sits two units from Russia's and Kazakhstan's (1660,-560) and (1662,-560).
     * Japan's first spur ends on this outline's edge between (3620,-200) and (3480,-110).
     */
    public static Tile getTile2() {
        Tile tile = new Tile(2);
        tile.setName("Siberia");
        tile.setCenter(new Point(2650, 990*-1));

        Point[] polygon = new Point[]{new Point(1640,1310*-1),new Point(1600,1420*-1),new Point(1620,1470*-1),new Point(1660,1530*-1),new Point(1690,1620*-1),new Point(1730,1510*-1),new Point(1740,1390*-1),new Point(1770,1290*-1),new Point(1830,1230*-1),new Point(1810,1300*-1),new Point(1780,1490*-1),new Point(1830,1590*-1),new Point(1863,1528*-1),new Point(1877,1522*-1),new Point(1920,1570*-1),new Point(2070,1410*-1),new Point(2060,1520*-1),new Point(1990,1560*-1),new Point(1990,1650*-1),new Point(2140,1660*-1),new Point(2160,1710*-1),new Point(2190,1810*-1),new Point(2250,1850*-1),new Point(2280,1860*-1),new Point(2360,1910*-1),new Point(2430,1900*-1),new Point(2500,1910*-1),new Point(2550,2000*-1),new Point(2560,2010*-1),new Point(2590,2070*-1),new Point(2640,2060*-1),new Point(2710,2010*-1),new Point(2830,1940*-1),new Point(2870,1900*-1),new Point(2880,1830*-1),new Point(2650,1600*-1),new Point(2840,1680*-1),new Point(2940,1670*-1),new Point(3050,1640*-1),new Point(3110,1590*-1),new Point(3190,1660*-1),new Point(3250,1640*-1),new Point(3310,1600*-1),new Point(3280,1500*-1),new Point(3390,1440*-1),new Point(3440,1510*-1),new Point(3440,1510*-1),new Point(3520,1490*-1),new Point(3630,1480*-1),new Point(3640,1580*-1),new Point(3840,1560*-1),new Point(3880,1490*-1),new Point(3960,1430*-1),new Point(4080,1440*-1),new Point(4140,1420*-1),new Point(4220,1320*-1),new Point(4370,1360*-1),new Point(4400,1280*-1),new Point(4470,1280*-1),new Point(4490,1360*-1),new Point(4580,1350*-1),new Point(4700,1300*-1),new Point(4770,1230*-1),new Point(4627,1195*-1),new Point(4477,1137*-1),new Point(4230,1120*-1),new Point(4140,990*-1),new Point(4120,860*-1),new Point(4060,820*-1),new Point(3990,750*-1),new Point(3920,720*-1),new Point(3832,732*-1),new Point(3680,740*-1),new Point(3470,510*-1),new Point(3570,490*-1),new Point(3630,440*-1),new Point(3680,330*-1),new Point(3620,200*-1),new Point(3480,110*-1),new Point(3410,94*-1),new Point(3408,150*-1),new Point(3460,280*-1),new Point(3370,270*-1),new Point(3280,310*-1),new Point(3240,410*-1),new Point(3120,460*-1),new Point(3070,380*-1),new Point(2970,310*-1),new Point(2860,300*-1),new Point(2730,290*-1),new Point(2570,360*-1),new Point(2480,390*-1),new Point(2440,310*-1),new Point(2290,360*-1),new Point(2139,289*-1),new Point(2050,340*-1),new Point(1940,400*-1),new Point(1850,500*-1),new Point(1780,470*-1),new Point(1720,520*-1),new Point(1660,562*-1)};
        tile.setPolygon(polygon);

        // Six links, tied with tiles 3 and 10 for the most in the file; each of the six ids lists
        // 2 back.
        tile.addLink(1);
        tile.addLink(32);
        tile.addLink(3);
        tile.addLink(33);
        tile.addLink(34);
        tile.addLink(35);
        return tile;
    }

    /**
     * Tile 3's center has a positive y of 259, while its outline runs from y -467 to 619 and so
     * crosses zero. Its corners (1911,349), (1941,189) and (1788,169) also appear exactly in
     * India's list. Nearby, (2059,460) and (2231,499) sit one unit from India's (2058,459) and
     * (2230,498). Korea and Mongolia also repeat stretches of this outline within a few units.
     */
    public static Tile getTile3() {
        Tile tile = new Tile(3);
        tile.setName("China");
        tile.setCenter(new Point(2561, 259));

        Point[] polygon = new Point[]{new Point(2174,237*-1),new Point(2241,221*-1),new Point(2291,141*-1),new Point(2432,73*-1),new Point(2591,41*-1),new Point(2741,31*-1),new Point(2811,71*-1),new Point(2860,123*-1),new Point(2921,151*-1),new Point(2981,181*-1),new Point(3020,241*-1),new Point(2951,241*-1),new Point(2975,313*-1),new Point(3070,387*-1),new Point(3117,467*-1),new Point(3240,414*-1),new Point(3287,314*-1),new Point(3370,280*-1),new Point(3462,281*-1),new Point(3410,150*-1),new Point(3414,94*-1),new Point(3231,21*-1),new Point(3151,49),new Point(3061,39),new Point(2951,109),new Point(3031,229),new Point(3071,309),new Point(3091,389),new Point(3061,499),new Point(2761,619),new Point(2650,580),new Point(2481,599),new Point(2411,519),new Point(2421,440),new Point(2360,410),new Point(2291,529),new Point(2231,499),new Point(2059,460),new Point(1911,349),new Point(1941,189),new Point(1788,169),new Point(1779,83),new Point(1938,30*-1),new Point(1931,91*-1),new Point(2077,197*-1),new Point(2140,290*-1)};
        tile.setPolygon(polygon);

        // Ids 2, 23, 34, 35, 26 and 39 are the tiles named Siberia, Korea, Mongolia, Kazakhstan,
        // India and Thailand by their setName calls, and each lists 3 back.
        tile.addLink(2);
        tile.addLink(23);
        tile.addLink(34);
        tile.addLink(35);
        tile.addLink(26);
        tile.addLink(39);

        return tile;
    }

    /**
     * Tile 4 has negative x throughout. Its first three vertices, (-3282,-266), (-3270,-160) and
     * (-3250,-20), form the edge with EastUSA, which lists (-3282,-264) and (-3256,-42) for it.
     * Further on, (-3113,349) is held exactly by Mexico as well, so the two tiles meet at that
     * corner.
     */
    public static Tile getTile4() {
        Tile tile = new Tile(4);
        tile.setName("WestUSA");
        tile.setCenter(new Point(3460*-1, 40));

        Point[] polygon = new Point[]{new Point(3282*-1,266*-1),new Point(3270*-1,160*-1),new Point(3250*-1,20*-1),new Point(3210*-1,160),new Point(3050*-1,320),new Point(2975*-1,430),new Point(3037*-1,397),new Point(3113*-1,349),new Point(3250*-1,290),new Point(3330*-1,290),new Point(3440*-1,290),new Point(3500*-1,280),new Point(3580*-1,230),new Point(3680*-1,80),new Point(3710*-1,80*-1),new Point(3670*-1,270*-1)};
        tile.setPolygon(polygon);

        // All three ids list 4 back; 6, 9 and 5 are the only tiles linked to it.
        tile.addLink(6);
        tile.addLink(9);
        tile.addLink(5);

        return tile;
    }

    /**
     * Tile 5's edge with Canada is repeated point by point but not exactly. Here the points are
     * (-2900,-264), (-2834,-232) and (-2754,-249); Canada lists (-2900,-264), (-2833,-229) and
     * (-2753,-246). The first of these is the only exact match along that run, so a change to this
     * edge needs the matching change in tile 6.
     */
    public static Tile getTile5() {
        Tile tile = new Tile(5);
        tile.setName("EastUSA");
        tile.setCenter(new Point(2856*-1, 76));

        Point[] polygon = new Point[]{new Point(3047*-1,324),new Point(3212*-1,158),new Point(3256*-1,42*-1),new Point(3282*-1,264*-1),new Point(2900*-1,264*-1),new Point(2834*-1,232*-1),new Point(2754*-1,249*-1),new Point(2642*-1,197*-1),new Point(2572*-1,137*-1),new Point(2552*-1,97*-1),new Point(2577*-1,19*-1),new Point(2454*-1,75*-1),new Point(2358*-1,118*-1),new Point(2237*-1,171*-1),new Point(2184*-1,199*-1),new Point(2120*-1,111*-1),new Point(2190*-1,100*-1),new Point(2250*-1,60*-1),new Point(2330*-1,30),new Point(2390*-1,170),new Point(2530*-1,300),new Point(2510*-1,380),new Point(2490*-1,490),new Point(2540*-1,460),new Point(2580*-1,370),new Point(2690*-1,320),new Point(2800*-1,350),new Point(2870*-1,350),new Point(2980*-1,424)};
        tile.setPolygon(polygon);

        tile.addLink(4);
        tile.addLink(6);
        tile.addLink(9);

        return tile;
    }

    /**
     * Tile 6 meets Alaska at (-4069,-988), (-4072,-1182) and (-4070,-1299), against Alaska's
     * (-4069,-986) and (-4069,-1298). Near the end, the list runs out to (-2673,-1387), steps to
     * (-2670,-1387) and comes back. That spur's tip lies on C2's edge between (-2750,-1410) and
     * (-2480,-1330); at x -2670 that edge is at y -1386.
     */
    public static Tile getTile6() {
        Tile tile = new Tile(6);
        tile.setName("Canada");
        tile.setCenter(new Point(3295*-1, 595*-1));

        Point[] polygon = new Point[]{new Point(2868*-1,889*-1),new Point(2898*-1,699*-1),new Point(2688*-1,559*-1),new Point(2558*-1,529*-1),new Point(2548*-1,399*-1),new Point(2468*-1,429*-1),new Point(2458*-1,519*-1),new Point(2388*-1,589*-1),new Point(2468*-1,669*-1),new Point(2408*-1,769*-1),new Point(2448*-1,879*-1),new Point(2338*-1,889*-1),new Point(2218*-1,809*-1),new Point(2208*-1,699*-1),new Point(2168*-1,669*-1),new Point(2068*-1,759*-1),new Point(1958*-1,539*-1),new Point(1850*-1,440*-1),new Point(1850*-1,350*-1),new Point(1790*-1,280*-1),new Point(1830*-1,240*-1),new Point(1900*-1,240*-1),new Point(1870*-1,340*-1),new Point(1900*-1,410*-1),new Point(1950*-1,350*-1),new Point(2050*-1,310*-1),new Point(2120*-1,240*-1),new Point(2080*-1,190*-1),new Point(1980*-1,170*-1),new Point(2120*-1,110*-1),new Point(2185*-1,198*-1),new Point(2243*-1,167*-1),new Point(2371*-1,112*-1),new Point(2577*-1,18*-1),new Point(2552*-1,97*-1),new Point(2578*-1,140*-1),new Point(2643*-1,196*-1),new Point(2753*-1,246*-1),new Point(2833*-1,229*-1),new Point(2900*-1,264*-1),new Point(3672*-1,264*-1),new Point(3900*-1,490*-1),new Point(3980*-1,620*-1),new Point(4050*-1,720*-1),new Point(4120*-1,770*-1),new Point(4069*-1,988*-1),new Point(4072*-1,1182*-1),new Point(4070*-1,1299*-1),new Point(3898*-1,1399*-1),new Point(3668*-1,1369*-1),new Point(3468*-1,1269*-1),new Point(3488*-1,1219*-1),new Point(3268*-1,1249*-1),new Point(3048*-1,1179*-1),new Point(2868*-1,1309*-1),new Point(2700*-1,1290*-1),new Point(2616*-1,1218*-1),new Point(2673*-1,1387*-1),new Point(2670*-1,1387*-1),new Point(2611*-1,1213*-1),new Point(2583*-1,1197*-1),new Point(2567*-1,1180*-1),new Point(2658*-1,1099*-1)};
        tile.setPolygon(polygon);

        // C2 (13) is the spur's target above. Alaska (22) and C1 (12) join this tile to the two
        // outlines on either side.
        tile.addLink(4);
        tile.addLink(5);
        tile.addLink(13);
        tile.addLink(22);
        tile.addLink(12);
        return tile;
    }

    /**
     * Tile 7 holds the smallest y on the board, -2810, at its first vertex. It has two spurs. The
     * first goes from (-1086,-1253) to (-879,-1105)/(-884,-1105) and back, ending on Iceland's
     * edge between (-820,-1110) and (-930,-1100). The second goes from (-1743,-1380) to
     * (-2154,-1283)/(-2154,-1285) and back, ending on C2's edge between (-2160,-1380) and
     * (-2150,-1230).
     */
    public static Tile getTile7() {
        Tile tile = new Tile(7);
        tile.setName("Greenland");
        tile.setCenter(new Point(1370*-1, 1940*-1));

        Point[] polygon = new Point[]{new Point(1510*-1,2810*-1),new Point(1150*-1,2680*-1),new Point(890*-1,2680*-1),new Point(690*-1,2670*-1),new Point(610*-1,2610*-1),new Point(760*-1,2420*-1),new Point(810*-1,2320*-1),new Point(800*-1,1930*-1),new Point(920*-1,1370*-1),new Point(1086*-1,1253*-1),new Point(879*-1,1105*-1),new Point(884*-1,1105*-1),new Point(1087*-1,1251*-1),new Point(1260*-1,1130*-1),new Point(1430*-1,1030*-1),new Point(1470*-1,810*-1),new Point(1600*-1,840*-1),new Point(1700*-1,1010*-1),new Point(1750*-1,1180*-1),new Point(1710*-1,1290*-1),new Point(1743*-1,1380*-1),new Point(2154*-1,1283*-1),new Point(2154*-1,1285*-1),new Point(1744*-1,1383*-1),new Point(1790*-1,1590*-1),new Point(1860*-1,1800*-1),new Point(1980*-1,1940*-1),new Point(2170*-1,1930*-1),new Point(2200*-1,1990*-1),new Point(2120*-1,2070*-1),new Point(2330*-1,2120*-1),new Point(2250*-1,2180*-1),new Point(2120*-1,2250*-1),new Point(2050*-1,2400*-1),new Point(2140*-1,2440*-1),new Point(2020*-1,2580*-1),new Point(1950*-1,2600*-1),new Point(1900*-1,2700*-1)};
        tile.setPolygon(polygon);

        // Exactly the two tiles the spurs above reach; this tile has no other links.
        tile.addLink(13);
        tile.addLink(15);
        return tile;
    }

    /**
     * Tile 8 uses both ways of writing a negative in consecutive points: 100*-1 and -20 give
     * (-100,-90) and (-20,-160). WestEurope holds both points exactly. Its (180,-241), (238,-311),
     * (140,-372) and (118,-492) sit within two units of WestEurope's (180,-240), (240,-313),
     * (140,-373) and (120,-493). Its (500,-30) also appears exactly in MiddleEast's list.
     */
    public static Tile getTile8() {
        Tile tile = new Tile(8);
        tile.setName("EastEurope");
        tile.setCenter(new Point(460, 260*-1));

        Point[] polygon = new Point[]{new Point(350,640*-1),new Point(380,700*-1),new Point(480,740*-1),new Point(480,590*-1),new Point(522,581*-1),new Point(562,528*-1),new Point(600,460*-1),new Point(600,410*-1),new Point(668,393*-1),new Point(811,300*-1),new Point(821,230*-1),new Point(786,153*-1),new Point(700,178*-1),new Point(650,120*-1),new Point(540,160*-1),new Point(500,110*-1),new Point(500,30*-1),new Point(420,10*-1),new Point(370,30),new Point(380,140),new Point(350,130),new Point(260,10*-1),new Point(180,70*-1),new Point(230,40),new Point(160,20),new Point(160,80),new Point(100,20*-1),new Point(30,40*-1),new Point(100*-1,90*-1),new Point(-20,160*-1),new Point(180,241*-1),new Point(238,311*-1),new Point(140,372*-1),new Point(118,492*-1),new Point(260,540*-1),new Point(310,600*-1)};
        tile.setPolygon(polygon);

        tile.addLink(1);
        tile.addLink(25);
        tile.addLink(20);
        tile.addLink(18);
        return tile;
    }

    /**
     * Tile 9 starts at (-3113,349), the corner it shares exactly with WestUSA. It ends at
     * (-3250,286), four units from WestUSA's (-3250,290).
     */
    public static Tile getTile9() {
        Tile tile = new Tile(9);
        tile.setName("Mexico");
        tile.setCenter(new Point(3133*-1, 469));

        Point[] polygon = new Point[]{new Point(3113*-1,349),new Point(3065*-1,341),new Point(3035*-1,396),new Point(2975*-1,429),new Point(2963*-1,499),new Point(3013*-1,589),new Point(2913*-1,659),new Point(2833*-1,639),new Point(2773*-1,589),new Point(2673*-1,599),new Point(2743*-1,689),new Point(2623*-1,739),new Point(2623*-1,829),new Point(2523*-1,889),new Point(2359*-1,887),new Point(2428*-1,929),new Point(2548*-1,959),new Point(2613*-1,909),new Point(2703*-1,809),new Point(2953*-1,769),new Point(3103*-1,699),new Point(3183*-1,649),new Point(3253*-1,529),new Point(3313*-1,489),new Point(3333*-1,449),new Point(3379*-1,363),new Point(3413*-1,369),new Point(3363*-1,469),new Point(3299*-1,553),new Point(3289*-1,593),new Point(3349*-1,543),new Point(3403*-1,509),new Point(3416*-1,443),new Point(3469*-1,359),new Point(3498*-1,280),new Point(3447*-1,288),new Point(3250*-1,286)};
        tile.setPolygon(polygon);

        // Columbia (28) is its only link beyond tiles 4 and 5, and Columbia lists 9 back.
        tile.addLink(4);
        tile.addLink(5);
        tile.addLink(28);
        return tile;
    }

    /**
     * Tile 10 has a spur: from (-1250,1310) the list runs to (-736,836), steps to (-730,838) and
     * returns to (-1246,1313). The tip lands beside WestAfrica's vertex (-740,830). Its last
     * vertex, (-1700,1020), is within two units of Venezuela's (-1699,1022).
     */
    public static Tile getTile10() {
        Tile tile = new Tile(10);
        tile.setName("Brazil");
        tile.setCenter(new Point(1690*-1, 1440));

        Point[] polygon = new Point[]{new Point(1630*-1,1150),new Point(1500*-1,1200),new Point(1390*-1,1220),new Point(1250*-1,1310),new Point(736*-1,836),new Point(730*-1,838),new Point(1246*-1,1313),new Point(1290*-1,1390),new Point(1365*-1,1655),new Point(1600*-1,1800),new Point(1730*-1,2040),new Point(1840*-1,1940),new Point(1780*-1,1810),new Point(1820*-1,1730),new Point(1870*-1,1700),new Point(1890*-1,1600),new Point(1920*-1,1500),new Point(2030*-1,1470),new Point(2090*-1,1380),new Point(2170*-1,1430),new Point(2290*-1,1400),new Point(2290*-1,1310),new Point(2210*-1,1220),new Point(2110*-1,1240),new Point(2070*-1,1140),new Point(2060*-1,1060),new Point(1950*-1,1040),new Point(1910*-1,1110),new Point(1850*-1,1100),new Point(1750*-1,1080),new Point(1700*-1,1020)};
        tile.setPolygon(polygon);

        // Six links, one of them WestAfrica (21), the tile the spur above reaches; each of the six
        // lists 10 back.
        tile.addLink(28);
        tile.addLink(11);
        tile.addLink(29);
        tile.addLink(27);
        tile.addLink(30);
        tile.addLink(21);
        return tile;
    }

    /**
     * Tile 11 opens with (-2167,1430), (-2200,1520) and (-2198,1641), the same edge Bolivia lists
     * as (-2167,1429), (-2200,1520) and (-2199,1638). Its (-2443,1270) and (-2520,1280) match
     * Columbia's (-2442,1270) and (-2520,1280).
     */
    public static Tile getTile11() {
        Tile tile = new Tile(11);
        tile.setName("Peru");
        tile.setCenter(new Point(2360*-1, 1390));

        Point[] polygon = new Point[]{new Point(2167*-1,1430),new Point(2200*-1,1520),new Point(2198*-1,1641),new Point(2350*-1,1560),new Point(2390*-1,1490),new Point(2450*-1,1420),new Point(2520*-1,1280),new Point(2443*-1,1270),new Point(2360*-1,1170),new Point(2280*-1,1210),new Point(2210*-1,1222),new Point(2289*-1,1312),new Point(2285*-1,1400)};
        tile.setPolygon(polygon);

        tile.addLink(10);
        tile.addLink(28);
        tile.addLink(27);
        return tile;
    }

    /**
     * Tile 12 has a spur from (-3067,-1332) out to (-3103,-1197)/(-3105,-1197) and back to
     * (-3069,-1332). The tip lies on Canada's edge between (-3048,-1179) and (-3268,-1249); at x
     * -3103 that edge is at y -1196.5. C2's own spur ends on this tile's edge.
     */
    public static Tile getTile12() {
        Tile tile = new Tile(12);
        tile.setName("C1");
        tile.setCenter(new Point(3270*-1, 1450*-1));

        Point[] polygon = new Point[]{new Point(3320*-1,1590*-1),new Point(3250*-1,1570*-1),new Point(3220*-1,1650*-1),new Point(3100*-1,1640*-1),new Point(3020*-1,1690*-1),new Point(2950*-1,1640*-1),new Point(2930*-1,1580*-1),new Point(2800*-1,1410*-1),new Point(3067*-1,1332*-1),new Point(3103*-1,1197*-1),new Point(3105*-1,1197*-1),new Point(3069*-1,1332*-1),new Point(3230*-1,1340*-1),new Point(3350*-1,1270*-1),new Point(3450*-1,1310*-1),new Point(3520*-1,1370*-1),new Point(3670*-1,1480*-1),new Point(3740*-1,1520*-1),new Point(3730*-1,1580*-1),new Point(3720*-1,1650*-1),new Point(3700*-1,1720*-1),new Point(3620*-1,1730*-1),new Point(3520*-1,1700*-1),new Point(3390*-1,1560*-1)};
        tile.setPolygon(polygon);

        // Canada (6) is the spur target; C2 (13) touches this outline through its own spur. Both
        // list 12 back.
        tile.addLink(6);
        tile.addLink(13);
        return tile;
    }

    /**
     * Tile 13 has a spur from (-2777,-1538) out to (-2896,-1538)/(-2901,-1540) and back to
     * (-2779,-1540). The tip lies on C1's edge from (-2930,-1580) to (-2800,-1410); at x -2896
     * that edge is at about y -1536. This outline is also where Greenland's second spur and
     * Canada's spur end.
     */
    public static Tile getTile13() {
        Tile tile = new Tile(13);
        tile.setName("C2");
        tile.setCenter(new Point(2510*-1, 1470*-1));

        Point[] polygon = new Point[]{new Point(2370*-1,1620*-1),new Point(2290*-1,1460*-1),new Point(2160*-1,1380*-1),new Point(2150*-1,1230*-1),new Point(2020*-1,1170*-1),new Point(2070*-1,1070*-1),new Point(2160*-1,1110*-1),new Point(2130*-1,1040*-1),new Point(2090*-1,970*-1),new Point(2160*-1,950*-1),new Point(2110*-1,870*-1),new Point(2270*-1,940*-1),new Point(2280*-1,1000*-1),new Point(2410*-1,1020*-1),new Point(2340*-1,1070*-1),new Point(2310*-1,1120*-1),new Point(2330*-1,1230*-1),new Point(2480*-1,1330*-1),new Point(2750*-1,1410*-1),new Point(2790*-1,1470*-1),new Point(2777*-1,1538*-1),new Point(2896*-1,1538*-1),new Point(2901*-1,1540*-1),new Point(2779*-1,1540*-1),new Point(2750*-1,1680*-1),new Point(2520*-1,1670*-1)};
        tile.setPolygon(polygon);

        // These are the three tiles whose spurs meet this outline or that this outline's spur
        // meets.
        tile.addLink(6);
        tile.addLink(7);
        tile.addLink(12);
        return tile;
    }

    /**
     * Tile 14 uses positive x and y throughout. Its spur goes from (3644,1469) to
     * (3635,1362)/(3639,1359) and back to (3649,1468), reaching NewGuinea's vertex (3630,1360).
     * NewZealand's spur ends on its edge between (3990,1880) and (3940,2060). Indonesia's spur
     * ends on its edge between (2930,1710) and (3100,1650).
     */
    public static Tile getTile14() {
        Tile tile = new Tile(14);
        tile.setName("Australia");
        tile.setCenter(new Point(3450, 1820));

        Point[] polygon = new Point[]{new Point(3620,1610),new Point(3640,1530),new Point(3644,1469),new Point(3635,1362),new Point(3639,1359),new Point(3649,1468),new Point(3750,1570),new Point(3830,1670),new Point(3890,1750),new Point(3990,1880),new Point(3940,2060),new Point(3860,2200),new Point(3730,2220),new Point(3610,2170),new Point(3510,2100),new Point(3440,2030),new Point(3330,1990),new Point(3130,2070),new Point(2940,2080),new Point(2880,1870),new Point(2880,1770),new Point(2930,1710),new Point(3100,1650),new Point(3130,1600),new Point(3240,1510),new Point(3310,1520),new Point(3380,1450),new Point(3480,1480),new Point(3510,1560)};
        tile.setPolygon(polygon);

        // Each of these is a tile joined to this outline by a spur, and each lists 14 back.
        tile.addLink(16);
        tile.addLink(19);
        tile.addLink(40);
        return tile;
    }

    /**
     * Tile 15 has a spur from (-703,-979) to (-458,-658)/(-461,-656) and back to (-705,-977). The
     * tip meets UK's vertex (-460,-660). Greenland's first spur ends on this tile's edge from
     * (-820,-1110) to (-930,-1100).
     */
    public static Tile getTile15() {
        Tile tile = new Tile(15);
        tile.setName("Iceland");
        tile.setCenter(new Point(810*-1, 1020*-1));

        Point[] polygon = new Point[]{new Point(820*-1,1110*-1),new Point(720*-1,1130*-1),new Point(670*-1,1070*-1),new Point(703*-1,979*-1),new Point(458*-1,658*-1),new Point(461*-1,656*-1),new Point(705*-1,977*-1),new Point(820*-1,940*-1),new Point(900*-1,970*-1),new Point(930*-1,1100*-1)};
        tile.setPolygon(polygon);

        // Greenland (7) and UK (17); through this tile, those two are connected in the link graph,
        // which has no direct link between them.
        tile.addLink(7);
        tile.addLink(17);
        return tile;
    }

    /**
     * Tile 16's second and third vertices start a spur. It runs from (4547,2230) to
     * (3943,2046)/(3943,2048) and back to (4546,2233). The tip lies on Australia's edge between
     * (3990,1880) and (3940,2060); at y 2046 that edge is at x 3944.
     */
    public static Tile getTile16() {
        Tile tile = new Tile(16);
        tile.setName("NewZealand");
        tile.setCenter(new Point(4473, 2393));

        Point[] polygon = new Point[]{new Point(4530,2100),new Point(4547,2230),new Point(3943,2046),new Point(3943,2048),new Point(4546,2233),new Point(4490,2310),new Point(4400,2400),new Point(4363,2436),new Point(4369,2479),new Point(4420,2510),new Point(4540,2380),new Point(4610,2280),new Point(4670,2210),new Point(4590,2190)};
        tile.setPolygon(polygon);

        // Sole link, and tile 14 lists 16 back. Tiles 16 and 24 are the only tiles with a single
        // link, so removing this one would leave tile 16 unreachable from any other tile.
        tile.addLink(14);
        return tile;
    }

    /**
     * Tile 17 has a spur from (-270,-460) to (-152,-431)/(-162,-418) and back to (-280,-340),
     * meeting WestEurope's vertex (-150,-433). Its vertex (-460,-660) is where Iceland's spur
     * ends.
     */
    public static Tile getTile17() {
        Tile tile = new Tile(17);
        tile.setName("UK");
        tile.setCenter(new Point(430*-1, 480*-1));

        Point[] polygon = new Point[]{new Point(390*-1,680*-1),new Point(330*-1,620*-1),new Point(320*-1,520*-1),new Point(270*-1,460*-1),new Point(152*-1,431*-1),new Point(162*-1,418*-1),new Point(280*-1,340*-1),new Point(370*-1,300*-1),new Point(410*-1,380*-1),new Point(490*-1,380*-1),new Point(560*-1,370*-1),new Point(540*-1,500*-1),new Point(460*-1,660*-1)};
        tile.setPolygon(polygon);

        // Iceland (15) and WestEurope (25), the two tiles a spur joins to this outline.
        tile.addLink(15);
        tile.addLink(25);
        return tile;
    }

    /**
     * Tile 18 has mostly positive y. Its few negative-y points trace the border with Kazakhstan:
     * (1209,-33), (1286,-31) and (1369,-43) here, against (1210,-30), (1280,-30) and (1370,-40)
     * there. Its (500,-30) is identical in EastEurope's list. Its (971,-9) and (1068,-9) sit
     * beside Russia's (970,-9) and (1070,-9).
     */
    public static Tile getTile18() {
        Tile tile = new Tile(18);
        tile.setName("MiddleEast");
        tile.setCenter(new Point(1110, 250));

        Point[] polygon = new Point[]{new Point(1068,9*-1),new Point(1070,110),new Point(1170,160),new Point(1220,120),new Point(1209,33*-1),new Point(1286,31*-1),new Point(1369,43*-1),new Point(1443,21),new Point(1554,93),new Point(1641,108),new Point(1729,108),new Point(1789,166),new Point(1770,310),new Point(1690,410),new Point(1660,440),new Point(1680,490),new Point(1600,530),new Point(1530,470),new Point(1400,490),new Point(1240,450),new Point(1160,390),new Point(1060,340),new Point(1050,400),new Point(1130,460),new Point(1250,500),new Point(1360,580),new Point(1310,650),new Point(1230,720),new Point(1100,770),new Point(960,820),new Point(910,720),new Point(830,590),new Point(680,390),new Point(750,360),new Point(790,300),new Point(720,260),new Point(730,200),new Point(660,160),new Point(500,150),new Point(450,60),new Point(446,18*-1),new Point(500,30*-1),new Point(620,0),new Point(700,20*-1),new Point(800,0),new Point(870,20*-1),new Point(971,9*-1)};
        tile.setPolygon(polygon);

        // Five links, each reciprocated; EastAfrica (38) is its only link among the positive-y
        // tiles.
        tile.addLink(1);
        tile.addLink(8);
        tile.addLink(35);
        tile.addLink(26);
        tile.addLink(38);
        return tile;
    }

    /**
     * Tile 19 has no spur of its own. Australia's spur ends at its vertex (3630,1360). Indonesia's
     * first spur ends on its edge from (3420,1280) to (3360,1170); at y 1209 that edge is at x
     * 3381.
     */
    public static Tile getTile19() {
        Tile tile = new Tile(19);
        tile.setName("NewGuinea");
        tile.setCenter(new Point(3620, 1300));

        Point[] polygon = new Point[]{new Point(3453,1226),new Point(3560,1200),new Point(3700,1240),new Point(3850,1360),new Point(3809,1366),new Point(3710,1340),new Point(3630,1360),new Point(3530,1340),new Point(3420,1280),new Point(3360,1170)};
        tile.setPolygon(polygon);

        tile.addLink(14);
        tile.addLink(40);
        return tile;
    }

    /**
     * Tile 20 has two spurs near the end of its list. The first goes from (175,-619) to
     * (245,-536)/(243,-535) and back to (174,-616), ending beside EastEurope's vertex (260,-540).
     * The second goes from (101,-579) to (82,-509)/(80,-509) and back to (98,-577), ending on
     * WestEurope's edge between (20,-533) and (120,-493). Its (580,-1350) and (512,-1297) sit
     * beside Russia's (580,-1349) and (510,-1299).
     */
    public static Tile getTile20() {
        Tile tile = new Tile(20);
        tile.setName("Scandinavia");
        tile.setCenter(new Point(315, 1155*-1));

        Point[] polygon = new Point[]{new Point(419,1447*-1),new Point(580,1350*-1),new Point(512,1297*-1),new Point(512,1242*-1),new Point(522,1212*-1),new Point(520,1127*-1),new Point(540,1040*-1),new Point(532,970*-1),new Point(562,922*-1),new Point(522,862*-1),new Point(480,815*-1),new Point(409,767*-1),new Point(279,787*-1),new Point(309,917*-1),new Point(377,1027*-1),new Point(372,1067*-1),new Point(342,1060*-1),new Point(299,1007*-1),new Point(180,830*-1),new Point(190,780*-1),new Point(220,740*-1),new Point(179,677*-1),new Point(175,619*-1),new Point(245,536*-1),new Point(243,535*-1),new Point(174,616*-1),new Point(101,579*-1),new Point(82,509*-1),new Point(80,509*-1),new Point(98,577*-1),new Point(78,572*-1),new Point(51,567*-1),new Point(-21,547*-1),new Point(-21,627*-1),new Point(59,677*-1),new Point(59,737*-1),new Point(-21,687*-1),new Point(-101,677*-1),new Point(-101,777*-1),new Point(-100,890*-1),new Point(0,980*-1),new Point(199,1297*-1)};
        tile.setPolygon(polygon);

        // Russia (1) by a shared edge; EastEurope (8) and WestEurope (25) are the two spur targets
        // above.
        tile.addLink(1);
        tile.addLink(8);
        tile.addLink(25);
        return tile;
    }

    /**
     * Tile 21 straddles x = 0. Its spur is the short run (-425,187), (-425,147), (-420,149),
     * (-420,190), a strip about five units wide whose tip is at WestEurope's vertex (-430,147).
     * Brazil's spur ends at this tile's vertex (-740,830). Its (0,440) and (90,270) match
     * EastAfrica's (0,441) and (88,270).
     */
    public static Tile getTile21() {
        Tile tile = new Tile(21);
        tile.setName("WestAfrica");
        tile.setCenter(new Point(340*-1, 660));

        Point[] polygon = new Point[]{new Point(90*-1,130),new Point(60*-1,170),new Point(10*-1,240),new Point(90,270),new Point(0,440),new Point(40,520),new Point(130,560),new Point(170,650),new Point(100,800),new Point(140,850),new Point(90,890),new Point(150,950),new Point(151,1009),new Point(151,1125),new Point(162,1178),new Point(99,1212),new Point(61,1271),new Point(10*-1,1210),new Point(10*-1,1150),new Point(0,1030),new Point(100*-1,1030),new Point(130*-1,980),new Point(320*-1,1040),new Point(540*-1,1020),new Point(740*-1,830),new Point(730*-1,730),new Point(760*-1,590),new Point(740*-1,530),new Point(600*-1,390),new Point(540*-1,290),new Point(480*-1,230),new Point(425*-1,187),new Point(425*-1,147),new Point(420*-1,149),new Point(420*-1,190),new Point(330*-1,200),new Point(210*-1,140)};
        tile.setPolygon(polygon);

        // WestEurope (25) and Brazil (10) are reached by spurs; Congo (36) and EastAfrica (38)
        // share edges.
        tile.addLink(25);
        tile.addLink(36);
        tile.addLink(38);
        tile.addLink(10);
        return tile;
    }

    /**
     * Tile 22 contains the smallest x on the board, -4991, at the tip of a spur. The spur runs
     * from (-4855,-842) to (-4991,-842)/(-4990,-846) and back to (-4856,-845). Kamchatka, its
     * other link besides Canada, has a spur at about the same y at the positive end of x, ending
     * at (4806,-836)/(4804,-832).
     */
    public static Tile getTile22() {
        Tile tile = new Tile(22);
        tile.setName("Alaska");
        tile.setCenter(new Point(4500*-1, 1040*-1));

        Point[] polygon = new Point[]{new Point(4270*-1,1390*-1),new Point(4069*-1,1298*-1),new Point(4069*-1,986*-1),new Point(4120*-1,770*-1),new Point(4290*-1,770*-1),new Point(4420*-1,790*-1),new Point(4480*-1,720*-1),new Point(4540*-1,630*-1),new Point(4730*-1,560*-1),new Point(4640*-1,660*-1),new Point(4720*-1,700*-1),new Point(4780*-1,760*-1),new Point(4870*-1,760*-1),new Point(4855*-1,842*-1),new Point(4991*-1,842*-1),new Point(4990*-1,846*-1),new Point(4856*-1,845*-1),new Point(4820*-1,920*-1),new Point(4720*-1,900*-1),new Point(4870*-1,1040*-1),new Point(4890*-1,1090*-1),new Point(4790*-1,1130*-1),new Point(4860*-1,1300*-1),new Point(4750*-1,1390*-1),new Point(4610*-1,1470*-1)};
        tile.setPolygon(polygon);

        // Canada (6) by the shared edge near x -4069, and Kamchatka (32); this pair of links is
        // the only one between a tile with negative x and a tile with positive x at that y.
        tile.addLink(6);
        tile.addLink(32);
        return tile;
    }

    /**
     * Tile 23's nine vertices lean on China's outline. Here (3235,-25), (3152,49) and (3412,-94)
     * stand against China's (3231,-21), (3151,49) and (3414,-94). Japan's second spur ends at this
     * tile's vertex (3370,140).
     */
    public static Tile getTile23() {
        Tile tile = new Tile(23);
        tile.setName("Korea");
        tile.setCenter(new Point(3290, 60));

        Point[] polygon = new Point[]{new Point(3235,25*-1),new Point(3412,94*-1),new Point(3350,30),new Point(3370,140),new Point(3330,182),new Point(3262,200),new Point(3252,120),new Point(3225,75),new Point(3152,49)};
        tile.setPolygon(polygon);

        tile.addLink(3);
        tile.addLink(33);
        return tile;
    }

    /**
     * Tile 24's spur runs from (947,1561) to (849,1522)/(848,1518) and back to (948,1557), ending
     * at SouthAfrica's vertex (850,1520).
     */
    public static Tile getTile24() {
        Tile tile = new Tile(24);
        tile.setName("Madagascar");
        tile.setCenter(new Point(1046, 1608));

        Point[] polygon = new Point[]{new Point(960,1650),new Point(947,1561),new Point(849,1522),new Point(848,1518),new Point(948,1557),new Point(1030,1490),new Point(1080,1460),new Point(1100,1475),new Point(1110,1550),new Point(1090,1650),new Point(1060,1740),new Point(1020,1830),new Point(960,1830),new Point(930,1760),new Point(980,1720)};
        tile.setPolygon(polygon);

        // Sole link, reciprocated by tile 37. Like tile 16, tile 24 is unreachable in the link
        // graph if this line is removed.
        tile.addLink(37);
        return tile;
    }

    /**
     * Tile 25 straddles x = 0, running from -520 to 240. Three spurs end on it: UK's at
     * (-150,-433), Scandinavia's on its edge (20,-533) to (120,-493), and WestAfrica's at
     * (-430,147). It shares (-100,-90) and (-20,-160) exactly with EastEurope.
     */
    public static Tile getTile25() {
        Tile tile = new Tile(25);
        tile.setName("WestEurope");
        tile.setCenter(new Point(156*-1, 200*-1));

        Point[] polygon = new Point[]{new Point(310*-1,83*-1),new Point(300*-1,93*-1),new Point(350*-1,143*-1),new Point(350*-1,203*-1),new Point(390*-1,263*-1),new Point(320*-1,273*-1),new Point(230*-1,333*-1),new Point(150*-1,433*-1),new Point(50*-1,493*-1),new Point(20,533*-1),new Point(120,493*-1),new Point(140,373*-1),new Point(240,313*-1),new Point(180,240*-1),new Point(80,200*-1),new Point(20*-1,160*-1),new Point(100*-1,90*-1),new Point(180*-1,100*-1),new Point(220*-1,7),new Point(300*-1,77),new Point(350*-1,157),new Point(430*-1,147),new Point(520*-1,117),new Point(510*-1,37),new Point(480*-1,13*-1),new Point(490*-1,73*-1),new Point(420*-1,113*-1)};
        tile.setPolygon(polygon);

        // EastEurope by shared edge; UK (17), Scandinavia (20) and WestAfrica (21) by the spurs
        // that end on this outline.
        tile.addLink(8);
        tile.addLink(17);
        tile.addLink(20);
        tile.addLink(21);
        return tile;
    }

    /**
     * Tile 26 uses only positive coordinates. Its corners (1911,349), (1941,189) and (1788,169)
     * also appear exactly in China's list. (1788,169) is also within two units of Kazakhstan's
     * (1790,168). Its (2170,590) and (2291,529) stand beside Thailand's (2180,585) and (2292,528).
     */
    public static Tile getTile26() {
        Tile tile = new Tile(26);
        tile.setName("India");
        tile.setCenter(new Point(1900, 600));

        Point[] polygon = new Point[]{new Point(1911,349),new Point(2058,459),new Point(2230,498),new Point(2291,529),new Point(2170,590),new Point(2040,690),new Point(1970,760),new Point(1930,840),new Point(1960,960),new Point(1870,920),new Point(1830,880),new Point(1780,770),new Point(1740,620),new Point(1670,630),new Point(1601,528),new Point(1679,488),new Point(1659,439),new Point(1771,308),new Point(1788,169),new Point(1941,189)};
        tile.setPolygon(polygon);

        tile.addLink(3);
        tile.addLink(18);
        tile.addLink(39);
        return tile;
    }

    /**
     * Tile 27 meets Argentina at (-1869,1697) and (-2140,1750), against Argentina's (-1869,1696)
     * and (-2142,1747). It meets Chile at (-2199,1638), which Chile holds exactly. Its first
     * vertex (-2090,1375) is five units from Brazil's (-2090,1380).
     */
    public static Tile getTile27() {
        Tile tile = new Tile(27);
        tile.setName("Bolivia");
        tile.setCenter(new Point(2070*-1, 1590));

        Point[] polygon = new Point[]{new Point(2090*-1,1375),new Point(2031*-1,1469),new Point(1919*-1,1499),new Point(1889*-1,1599),new Point(1869*-1,1697),new Point(2020*-1,1720),new Point(2090*-1,1730),new Point(2140*-1,1750),new Point(2199*-1,1638),new Point(2200*-1,1570),new Point(2200*-1,1520),new Point(2167*-1,1429)};
        tile.setPolygon(polygon);

        // Four links, one to each neighbour whose vertices it repeats; each lists 27 back.
        tile.addLink(10);
        tile.addLink(11);
        tile.addLink(30);
        tile.addLink(31);
        return tile;
    }

    /**
     * Tile 28's (-2300,850) and (-2070,1142) appear exactly in Venezuela's list. (-2442,1270) and
     * (-2520,1280) match Peru's (-2443,1270) and (-2520,1280).
     */
    public static Tile getTile28() {
        Tile tile = new Tile(28);
        tile.setName("Columbia");
        tile.setCenter(new Point(2340*-1, 1120));

        Point[] polygon = new Point[]{new Point(2140*-1,1120),new Point(2070*-1,1142),new Point(2110*-1,1242),new Point(2285*-1,1210),new Point(2362*-1,1172),new Point(2442*-1,1270),new Point(2520*-1,1280),new Point(2510*-1,1190),new Point(2520*-1,1100),new Point(2430*-1,1040),new Point(2430*-1,930),new Point(2300*-1,850),new Point(2150*-1,1000),new Point(2170*-1,1050)};
        tile.setPolygon(polygon);

        // Mexico (9) is this tile's only link outside tiles 10, 11 and 29.
        tile.addLink(9);
        tile.addLink(10);
        tile.addLink(11);
        tile.addLink(29);
        return tile;
    }

    /**
     * Tile 29 shares (-2300,850) and (-2070,1142) exactly with Columbia. Its (-1699,1022) is
     * within two units of Brazil's (-1700,1020).
     */
    public static Tile getTile29() {
        Tile tile = new Tile(29);
        tile.setName("Venezuela");
        tile.setCenter(new Point(2009*-1, 1019));

        Point[] polygon = new Point[]{new Point(2103*-1,903),new Point(1993*-1,893),new Point(1903*-1,923),new Point(1903*-1,983),new Point(1699*-1,1022),new Point(1751*-1,1082),new Point(1916*-1,1117),new Point(1949*-1,1041),new Point(2060*-1,1060),new Point(2070*-1,1142),new Point(2143*-1,1123),new Point(2176*-1,1047),new Point(2154*-1,1004),new Point(2300*-1,850)};
        tile.setPolygon(polygon);

        tile.addLink(10);
        tile.addLink(28);
        return tile;
    }

    /**
     * Tile 30 holds the largest y on the board, 2790, at (-2150,2790). Its closing vertices, read
     * backwards from (-2140,1810), track Chile's opening ones within a few units. For example,
     * (-2280,2550) here stands against (-2280,2552) there.
     */
    public static Tile getTile30() {
        Tile tile = new Tile(30);
        tile.setName("Argentina");
        tile.setCenter(new Point(2010*-1, 2000));

        Point[] polygon = new Point[]{new Point(2142*-1,1747),new Point(2091*-1,1728),new Point(1869*-1,1696),new Point(1821*-1,1728),new Point(1780*-1,1811),new Point(1839*-1,1938),new Point(1729*-1,2038),new Point(1790*-1,2090),new Point(1900*-1,2060),new Point(1840*-1,2170),new Point(1880*-1,2220),new Point(1970*-1,2260),new Point(2020*-1,2290),new Point(2090*-1,2290),new Point(2050*-1,2350),new Point(2100*-1,2410),new Point(2170*-1,2460),new Point(2100*-1,2530),new Point(2200*-1,2630),new Point(2150*-1,2790),new Point(2240*-1,2700),new Point(2270*-1,2640),new Point(2280*-1,2550),new Point(2250*-1,2390),new Point(2250*-1,2210),new Point(2220*-1,2100),new Point(2210*-1,2030),new Point(2170*-1,1920),new Point(2140*-1,1810)};
        tile.setPolygon(polygon);

        tile.addLink(10);
        tile.addLink(27);
        tile.addLink(31);
        return tile;
    }

    /**
     * Tile 31 starts at (-2141,1747), one unit from Argentina's first vertex (-2142,1747). It ends
     * at (-2199,1638), which Bolivia's list holds exactly.
     */
    public static Tile getTile31() {
        Tile tile = new Tile(31);
        tile.setName("Chile");
        tile.setCenter(new Point(2250*-1, 2030));

        Point[] polygon = new Point[]{new Point(2141*-1,1747),new Point(2140*-1,1812),new Point(2170*-1,1921),new Point(2209*-1,2032),new Point(2217*-1,2091),new Point(2249*-1,2211),new Point(2249*-1,2394),new Point(2280*-1,2552),new Point(2270*-1,2639),new Point(2241*-1,2698),new Point(2188*-1,2751),new Point(2340*-1,2680),new Point(2360*-1,2580),new Point(2351*-1,2483),new Point(2311*-1,2353),new Point(2321*-1,2213),new Point(2291*-1,2113),new Point(2251*-1,1943),new Point(2251*-1,1823),new Point(2199*-1,1638)};
        tile.setPolygon(polygon);

        tile.addLink(27);
        tile.addLink(30);
        return tile;
    }

    /**
     * Tile 32 has a spur from (4526,-836) out to (4806,-836)/(4804,-832) and back to (4522,-832),
     * a strip about four units wide. Its (4230,-1120), (4140,-990) and (4120,-860) are identical
     * in Siberia's list.
     */
    public static Tile getTile32() {
        Tile tile = new Tile(32);
        tile.setName("Kamchatka");
        tile.setCenter(new Point(4410, 960*-1));

        Point[] polygon = new Point[]{new Point(4472,1137*-1),new Point(4630,1200*-1),new Point(4770,1230*-1),new Point(4940,1120*-1),new Point(4890,1010*-1),new Point(4780,1080*-1),new Point(4660,1040*-1),new Point(4690,910*-1),new Point(4610,910*-1),new Point(4526,836*-1),new Point(4806,836*-1),new Point(4804,832*-1),new Point(4522,832*-1),new Point(4400,780*-1),new Point(4300,750*-1),new Point(4260,690*-1),new Point(4240,570*-1),new Point(4180,500*-1),new Point(4080,380*-1),new Point(4050,500*-1),new Point(4050,600*-1),new Point(4120,660*-1),new Point(4180,710*-1),new Point(4120,860*-1),new Point(4140,990*-1),new Point(4230,1120*-1)};
        tile.setPolygon(polygon);

        // Siberia (2) by shared vertices, and Alaska (22) at the far negative end of x; both list
        // 32 back.
        tile.addLink(2);
        tile.addLink(22);
        return tile;
    }

    /**
     * Tile 33 has two spurs. The first runs from (3595,-66) to (3546,-152)/(3548,-153) and back,
     * ending on Siberia's edge between (3620,-200) and (3480,-110). The second is the closing
     * group (3426,196) to (3365,142)/(3368,140) and back to (3428,195), ending at Korea's vertex
     * (3370,140).
     */
    public static Tile getTile33() {
        Tile tile = new Tile(33);
        tile.setName("Japan");
        tile.setCenter(new Point(3580, 130));

        Point[] polygon = new Point[]{new Point(3520,130),new Point(3580,30),new Point(3595,66*-1),new Point(3546,152*-1),new Point(3548,153*-1),new Point(3597,68*-1),new Point(3680,120*-1),new Point(3720,70*-1),new Point(3660,0),new Point(3620,90),new Point(3630,130),new Point(3590,190),new Point(3560,180),new Point(3510,210),new Point(3430,270),new Point(3320,270),new Point(3426,196),new Point(3365,142),new Point(3368,140),new Point(3428,195)};
        tile.setPolygon(polygon);

        // The two spur targets above, and its only links.
        tile.addLink(2);
        tile.addLink(23);
        return tile;
    }

    /**
     * Tile 34's outline repeats the opening part of China's list in nearly the same order. Here
     * (2241,-218), (2288,-140) and (2428,-72) stand against China's (2241,-221), (2291,-141) and
     * (2432,-73). (2974,311*-1) matches China's (2975,-313) within two units.
     */
    public static Tile getTile34() {
        Tile tile = new Tile(34);
        tile.setName("Mongolia");
        tile.setCenter(new Point(2594, 188*-1));

        Point[] polygon = new Point[]{new Point(2481,391*-1),new Point(2574,361*-1),new Point(2731,291*-1),new Point(2974,311*-1),new Point(2951,242*-1),new Point(3019,241*-1),new Point(2981,179*-1),new Point(2859,121*-1),new Point(2805,65*-1),new Point(2739,28*-1),new Point(2587,39*-1),new Point(2428,72*-1),new Point(2288,140*-1),new Point(2241,218*-1),new Point(2170,237*-1),new Point(2138,290*-1),new Point(2290,362*-1),new Point(2438,311*-1)};
        tile.setPolygon(polygon);

        tile.addLink(2);
        tile.addLink(3);
        return tile;
    }

    /**
     * Tile 35 borders each of its four links by near-duplicate points. With Russia it shares
     * (1040,-329) exactly. With China it has (2140,-289) against (2140,-290), and with MiddleEast
     * (1210,-30) against (1209,-33). With Siberia it has (1662,-560) against (1660,-562).
     */
    public static Tile getTile35() {
        Tile tile = new Tile(35);
        tile.setName("Kazakhstan");
        tile.setCenter(new Point(1625, 195*-1));

        Point[] polygon = new Point[]{new Point(1040,329*-1),new Point(1107,347*-1),new Point(1137,353*-1),new Point(1410,380*-1),new Point(1426,467*-1),new Point(1502,515*-1),new Point(1662,560*-1),new Point(1722,522*-1),new Point(1780,470*-1),new Point(1847,505*-1),new Point(1940,400*-1),new Point(2055,340*-1),new Point(2140,289*-1),new Point(2072,190*-1),new Point(1932,92*-1),new Point(1940,30*-1),new Point(1780,85),new Point(1790,168),new Point(1730,110),new Point(1650,110),new Point(1560,100),new Point(1440,20),new Point(1370,40*-1),new Point(1280,30*-1),new Point(1210,30*-1),new Point(1160,90*-1),new Point(1150,140*-1),new Point(1200,190*-1),new Point(1090,170*-1),new Point(1058,220*-1)};
        tile.setPolygon(polygon);

        tile.addLink(1);
        tile.addLink(2);
        tile.addLink(3);
        tile.addLink(18);
        return tile;
    }

    /**
     * Tile 36 lies wholly in positive x and y. Its run (110,1300), (210,1320), (300,1340),
     * (320,1410), (500,1450) follows SouthAfrica's (109,1300), (299,1338), (321,1408), (498,1449).
     * Its (570,1190) is identical in SouthAfrica's list.
     */
    public static Tile getTile36() {
        Tile tile = new Tile(36);
        tile.setName("Congo");
        tile.setCenter(new Point(340, 1210));

        Point[] polygon = new Point[]{new Point(230,1020),new Point(330,1030),new Point(420,1020),new Point(490,1030),new Point(560,1070),new Point(520,1140),new Point(570,1190),new Point(520,1270),new Point(550,1350),new Point(490,1380),new Point(500,1450),new Point(390,1430),new Point(320,1410),new Point(300,1340),new Point(210,1320),new Point(110,1300),new Point(60,1270),new Point(100,1210),new Point(160,1180),new Point(150,1120),new Point(150,1010)};
        tile.setPolygon(polygon);

        tile.addLink(21);
        tile.addLink(37);
        tile.addLink(38);
        return tile;
    }

    /**
     * Tile 37 is where Madagascar's spur ends, at (850,1520). It shares (570,1190) exactly with
     * Congo. Its (720,1220) and (800,1277) match EastAfrica's (717,1220) and (801,1278).
     */
    public static Tile getTile37() {
        Tile tile = new Tile(37);
        tile.setName("SouthAfrica");
        tile.setCenter(new Point(400, 1720));

        Point[] polygon = new Point[]{new Point(109,1300),new Point(299,1338),new Point(321,1408),new Point(498,1449),new Point(491,1379),new Point(550,1349),new Point(518,1268),new Point(570,1190),new Point(720,1220),new Point(800,1277),new Point(820,1410),new Point(850,1520),new Point(810,1590),new Point(680,1680),new Point(710,1790),new Point(620,1930),new Point(480,2050),new Point(250,2050),new Point(195,1945),new Point(95,1770),new Point(62,1269)};
        tile.setPolygon(polygon);

        tile.addLink(24);
        tile.addLink(36);
        tile.addLink(38);
        return tile;
    }

    /**
     * Tile 38 borders each of its four links through near-identical points. With MiddleEast:
     * (680,391) and (750,361) against (680,390) and (750,360). With WestAfrica: (0,441) against
     * (0,440). With Congo: (331,1030) against (330,1030). With SouthAfrica: (801,1278) against
     * (800,1277).
     */
    public static Tile getTile38() {
        Tile tile = new Tile(38);
        tile.setName("EastAfrica");
        tile.setCenter(new Point(480, 720));

        Point[] polygon = new Point[]{new Point(260,320),new Point(320,280),new Point(400,290),new Point(520,320),new Point(610,320),new Point(680,300),new Point(721,261),new Point(790,300),new Point(750,361),new Point(680,391),new Point(690,500),new Point(730,610),new Point(810,720),new Point(900,810),new Point(920,880),new Point(1150,850),new Point(1100,940),new Point(1040,1030),new Point(890,1170),new Point(801,1278),new Point(717,1220),new Point(571,1190),new Point(517,1141),new Point(560,1070),new Point(491,1031),new Point(417,1020),new Point(331,1030),new Point(150,1012),new Point(148,951),new Point(88,890),new Point(138,850),new Point(100,800),new Point(170,650),new Point(131,561),new Point(41,520),new Point(0,441),new Point(88,270)};
        tile.setPolygon(polygon);

        tile.addLink(18);
        tile.addLink(21);
        tile.addLink(36);
        tile.addLink(37);
        return tile;
    }

    /**
     * Tile 39 begins at (2482,598) and (2650,580), matching China's (2481,599) and (2650,580).
     * Later it passes (2180,585) and (2292,528), beside India's (2170,590) and (2291,529).
     * Indonesia's third spur ends on its edge from (2580,1090) to (2490,990).
     */
    public static Tile getTile39() {
        Tile tile = new Tile(39);
        tile.setName("Thailand");
        tile.setCenter(new Point(2498, 708));

        Point[] polygon = new Point[]{new Point(2482,598),new Point(2650,580),new Point(2660,610),new Point(2660,690),new Point(2720,760),new Point(2740,850),new Point(2650,890),new Point(2610,840),new Point(2560,810),new Point(2500,810),new Point(2470,850),new Point(2510,930),new Point(2580,1010),new Point(2580,1090),new Point(2490,990),new Point(2420,870),new Point(2430,740),new Point(2350,730),new Point(2280,590),new Point(2180,585),new Point(2292,528),new Point(2360,410),new Point(2422,440),new Point(2412,518)};
        tile.setPolygon(polygon);

        tile.addLink(3);
        tile.addLink(26);
        tile.addLink(40);
        return tile;
    }

    /**
     * Tile 40 has three spurs, each ending on the outline of one of its three links. One reaches
     * NewGuinea's edge at (3381,1209)/(3381,1211), one Australia's edge at
     * (2982,1692)/(2979,1693), and one Thailand's edge at (2528,1031)/(2530,1033). Each is written
     * as out, a step of two or three units, and back.
     */
    public static Tile getTile40() {
        Tile tile = new Tile(40);
        tile.setName("Indonesia");
        tile.setCenter(new Point(2870, 1160));

        Point[] polygon = new Point[]{new Point(3000,930),new Point(2971,1109),new Point(3381,1209),new Point(3381,1211),new Point(2970,1111),new Point(2910,1200),new Point(2694,1322),new Point(2770,1325),new Point(2990,1360),new Point(2853,1399),new Point(2982,1692),new Point(2979,1693),new Point(2851,1401),new Point(2690,1380),new Point(2650,1300),new Point(2520,1220),new Point(2420,1050),new Point(2495,1083),new Point(2528,1031),new Point(2530,1033),new Point(2497,1085),new Point(2560,1135),new Point(2600,1200),new Point(2690,1240),new Point(2697,1317),new Point(2767,1277),new Point(2750,1220),new Point(2790,1110)};
        tile.setPolygon(polygon);

        tile.addLink(14);
        tile.addLink(19);
        tile.addLink(39);
        return tile;
    }

    /**
     * Creates a Board with the fixed long 33, a name, and two colors in #rrggbb form, then adds
     * tiles 1 to 40. Every getTileN call builds new objects, so each call here returns tiles that
     * share nothing with those of an earlier call. Every id used in an addLink call in this file
     * belongs to exactly one tile added below. A new tile therefore needs its own method, an
     * addTile line here, and matching addLink calls in it and each neighbour.
     */
    public static Board getBoard() {
        Board board = new Board(33L);
        board.setName("World");
        board.setBackgroundColor("#66aaff");
        board.setColor("#ffffcc");

        // Added in id order. The links among these forty tiles reach every tile from any other.
        // Links such as 10 to 21, 7 to 15 and 22 to 32 join the negative-x tiles to the rest.
        board.addTile(getTile1());
        board.addTile(getTile2());
        board.addTile(getTile3());
        board.addTile(getTile4());
        board.addTile(getTile5());
        board.addTile(getTile6());
        board.addTile(getTile7());
        board.addTile(getTile8());
        board.addTile(getTile9());
        board.addTile(getTile10());
        board.addTile(getTile11());
        board.addTile(getTile12());
        board.addTile(getTile13());
        board.addTile(getTile14());
        board.addTile(getTile15());
        board.addTile(getTile16());
        board.addTile(getTile17());
        board.addTile(getTile18());
        board.addTile(getTile19());
        board.addTile(getTile20());
        board.addTile(getTile21());
        board.addTile(getTile22());
        board.addTile(getTile23());
        board.addTile(getTile24());
        board.addTile(getTile25());
        board.addTile(getTile26());
        board.addTile(getTile27());
        board.addTile(getTile28());
        board.addTile(getTile29());
        board.addTile(getTile30());
        board.addTile(getTile31());
        board.addTile(getTile32());
        board.addTile(getTile33());
        board.addTile(getTile34());
        board.addTile(getTile35());
        board.addTile(getTile36());
        board.addTile(getTile37());
        board.addTile(getTile38());
        board.addTile(getTile39());
        board.addTile(getTile40());

        return board;
    }
}
