/*
 * Builds a fixed map of 100 tiles, numbered 1 to 100, and the Board that holds them. Each getTileN
 * factory makes a new Tile with id N and gives it a name, a center point and an outline polygon.
 * It then adds links to neighboring tiles by id, and most tiles also get an int borders array.
 * getBoard makes the Board, sets its name and two hex color strings, and adds every tile in
 * ascending id order. Links always go both ways: each addLink(k) in tile j's factory has an
 * addLink(j) in tile k's factory. Neighboring outlines repeat nearly the same coordinates, usually
 * no more than a few units apart. Nothing is cached between calls.
 */
package com.lorsatec.rozz.board;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Point;
import com.lorsatec.rozz.Tile;

/**
 * Static-only holder of board data. It has no fields, so every call to a factory rebuilds its Tile
 * and Point objects from the literals.
 */
public class MiddleEast {

	/**
	 * The private constructor blocks instantiation, because every member is static and is meant to
	 * be called as MiddleEast.getBoard() or MiddleEast.getTileN().
	 */
	private MiddleEast() {
	}

	/**
	 * Tile 1, "E1", has a 12-vertex outline and links to tiles 2 and 53, which both call
	 * addLink(1) back. Its eastern points (-2130,-1429) and (-1963,-1040) sit within three units
	 * of tile 2's (-2130,-1430) and (-1963,-1037). Its western points (-2490,-1330) and
	 * (-2425,-1147) sit close to tile 53's (-2488,-1334) and (-2423,-1144).
	 */
	public static Tile getTile1() {
		// The constructor number is the id that other factories pass to addLink to reach this
		// tile, so it must stay equal to the N in the method name.
		Tile t = new Tile(1);
		t.setName("E1");
		// The center (-2190,-1030) falls inside the polygon's bounding box, which runs from x
		// -2490 to -1963 and from y -1429 to -680.
		t.setCenter(new Point(-2190, -1030));
		Point[] polygon = {new Point(-2130, -1429), new Point(-2037, -1258), new Point(-1963, -1040), new Point(-2020, -950),
				new Point(-2080, -730), new Point(-2140, -680), new Point(-2210, -720), new Point(-2340, -920), new Point(-2400, -1080),
				new Point(-2425, -1147), new Point(-2490, -1330), new Point(-2350, -1400)};
		t.setPolygon(polygon);
		// Links are plain int ids, so this factory needs no other Tile to exist first, and
		// getBoard can add tiles in any sequence without breaking a reference.
		t.addLink(2);
		t.addLink(53);
		// The array has 11 slots but is filled only from index 1. Slot 0 keeps Java's default 0,
		// so the array handed over is {0, 1, 10, 11, 4, 3, 2, 8, 7, 6, 5}. Every value lies in
		// 0..11, the index range of the 12-point outline, and 9 does not occur.
		int[] borders = new int[11];
		borders[1] = 1;
		borders[2] = 10;
		borders[3] = 11;
		borders[4] = 4;
		borders[5] = 3;
		borders[6] = 2;
		borders[7] = 8;
		borders[8] = 7;
		borders[9] = 6;
		borders[10] = 5;
		t.setBorders(borders);
		return t;
	}

	/**
	 * Tile 2, "ISRAEL", has 17 vertices and five links (1, 3, 8, 4, 37). Its run from
	 * (-1934,-1730) through (-1976,-1652) to (-1871,-1565) repeats tile 8's outline to within two
	 * units. Its first vertex (-1950,-1840) is exactly tile 4's last vertex.
	 */
	public static Tile getTile2() {
		Tile t = new Tile(2);
		t.setName("ISRAEL");
		t.setCenter(new Point(-1990, -1410));
		Point[] polygon = {new Point(-1950, -1840), new Point(-1880, -1860), new Point(-1850, -1880), new Point(-1784, -1873),
				new Point(-1803, -1785), new Point(-1934, -1730), new Point(-1976, -1652), new Point(-1922, -1618), new Point(-1976, -1570),
				new Point(-1950, -1502), new Point(-1871, -1565), new Point(-1898, -1387), new Point(-1934, -1219), new Point(-1963, -1037),
				new Point(-2040, -1260), new Point(-2130, -1430), new Point(-2010, -1620)};
		t.setPolygon(polygon);
		t.addLink(1);
		t.addLink(3);
		t.addLink(8);
		t.addLink(4);
		t.addLink(37);
		// The array has 15 slots, and slot 2 is never assigned, so it stays 0. The result is {15,
		// 16, 0, 1, 2, ..., 12}. All values are below 17, the vertex count, and 13 and 14 do not
		// appear.
		int[] borders = new int[15];
		borders[0] = 15;
		borders[1] = 16;
		borders[3] = 1;
		borders[4] = 2;
		borders[5] = 3;
		borders[6] = 4;
		borders[7] = 5;
		borders[8] = 6;
		borders[9] = 7;
		borders[10] = 8;
		borders[11] = 9;
		borders[12] = 10;
		borders[13] = 11;
		borders[14] = 12;
		t.setBorders(borders);
		return t;
	}

	/**
	 * Tile 3, "JORDAN", has 20 vertices and seven links, including 43 ("IRQ2"). Only tile 64 has
	 * more links, and tiles 10 and 81 have the same number. Its vertex (-1964,-1034) is within a
	 * few units of tile 1's (-1963,-1040) and tile 5's (-1964,-1036), so three outlines meet
	 * there.
	 */
	public static Tile getTile3() {
		Tile t = new Tile(3);
		t.setName("JORDAN");
		t.setCenter(new Point(-1700, -1290));
		Point[] polygon = {new Point(-1870, -1572), new Point(-1806, -1784), new Point(-1776, -1802), new Point(-1609, -1670),
				new Point(-1234, -1912), new Point(-1176, -1714), new Point(-1204, -1687), new Point(-1193, -1671), new Point(-1158, -1684),
				new Point(-1133, -1644), new Point(-1132, -1631), new Point(-1580, -1490), new Point(-1395, -1277), new Point(-1486, -1146),
				new Point(-1605, -1118), new Point(-1720, -995), new Point(-1839, -974), new Point(-1964, -1034), new Point(-1934, -1216),
				new Point(-1898, -1390)};
		t.setPolygon(polygon);
		t.addLink(2);
		t.addLink(8);
		t.addLink(37);
		t.addLink(5);
		t.addLink(6);
		t.addLink(7);
		t.addLink(43);
		// The borders are given as an inline literal of 16 values for a 20-point outline. The
		// indices 0, 7, 18 and 19 do not appear, and the values fall mostly in descending order,
		// with 10 placed near the end.
		t.setBorders(new int[] { 17, 16, 15, 14, 13, 12, 11, 9, 8, 6, 5, 4, 3, 2, 10, 1 });
		return t;
	}

	/**
	 * Tile 4, "LEBANON", has 9 vertices and links to 2, 37 and 39. Its last vertex (-1950,-1840)
	 * equals tile 2's first exactly, and (-1639,-2085) recurs in tiles 37 and 39 within one unit.
	 */
	public static Tile getTile4() {
		Tile t = new Tile(4);
		t.setName("LEBANON");
		t.setCenter(new Point(-1764, -2072));
		Point[] polygon = {new Point(-1870, -2070), new Point(-1790, -2170), new Point(-1700, -2200), new Point(-1639, -2085),
				new Point(-1708, -2032), new Point(-1772, -1967), new Point(-1804, -1909), new Point(-1882, -1858), new Point(-1950, -1840)};
		t.setPolygon(polygon);
		t.addLink(2);
		t.addLink(37);
		t.addLink(39);
		// The array has 8 slots, and slot 1 is never set, so it stays 0. That gives {8, 0, 1, 2,
		// 3, 4, 5, 6}, in which index 7 of the 9-point outline is the only one not listed.
		int[] borders = new int[8];
		borders[0] = 8;
		borders[2] = 1;
		borders[3] = 2;
		borders[4] = 3;
		borders[5] = 4;
		borders[6] = 5;
		borders[7] = 6;
		t.setBorders(borders);
		return t;
	}

	/**
	 * Tile 5, "SA1", has 9 vertices and links 3, 6 and 9. Its first vertex (-1964,-1036) is the
	 * three-way meeting point it shares with tiles 1 and 3.
	 */
	public static Tile getTile5() {
		Tile t = new Tile(5);
		t.setName("SA1");
		t.setCenter(new Point(-1870, -840));
		Point[] polygon = {new Point(-1964, -1036), new Point(-1840, -974), new Point(-1720, -996), new Point(-1660, -800),
				new Point(-1758, -749), new Point(-1760, -640), new Point(-1820, -570), new Point(-1940, -730), new Point(-2040, -750)};
		t.setPolygon(polygon);
		t.addLink(3);
		t.addLink(6);
		t.addLink(9);
		// Slots 0..3 are assigned and slot 4 stays at the default 0, so the array becomes {1, 8,
		// 6, 7, 0}. The trailing 0 comes from the default, not from an assignment.
		int[] borders = new int[5];
		borders[0] = 1;
		borders[1] = 8;
		borders[2] = 6;
		borders[3] = 7;
		t.setBorders(borders);
		return t;
	}

	/**
	 * Tile 6, "SA2", is a 7-vertex outline with five links (3, 5, 9, 10, 7). It makes no
	 * setBorders call, so this Tile is handed back with whatever borders the Tile constructor
	 * gives it.
	 */
	public static Tile getTile6() {
		Tile t = new Tile(6);
		t.setName("SA2");
		t.setCenter(new Point(-1500, -990));
		Point[] polygon = {new Point(-1606, -1118), new Point(-1486, -1146), new Point(-1396, -1278), new Point(-1167, -1144),
				new Point(-1450, -830), new Point(-1666, -809), new Point(-1720, -996)};
		t.setPolygon(polygon);
		t.addLink(3);
		t.addLink(5);
		t.addLink(9);
		t.addLink(10);
		t.addLink(7);
		return t;
	}

	/**
	 * Tile 7, "SA3", has 8 vertices and five links, and sets no borders. Its vertex (-1133,-1630)
	 * matches tile 3's (-1132,-1631) and tile 43's (-1133,-1629), so the link to 43 follows a
	 * shared corner.
	 */
	public static Tile getTile7() {
		Tile t = new Tile(7);
		t.setName("SA3");
		t.setCenter(new Point(-1093, -1403));
		Point[] polygon = {new Point(-919, -1597), new Point(-716, -1450), new Point(-910, -1310), new Point(-980, -1130),
				new Point(-1166, -1143), new Point(-1410, -1286), new Point(-1581, -1491), new Point(-1133, -1630)};
		t.setPolygon(polygon);
		t.addLink(3);
		t.addLink(6);
		t.addLink(14);
		t.addLink(10);
		t.addLink(43);
		return t;
	}

	/**
	 * Tile 8, "PAL", is the smallest outline here at 7 vertices, and it links only to 2 and 3. Its
	 * points trace the same path as a stretch of tile 2's outline, and its borders are the single
	 * descending pair {5, 4}.
	 */
	public static Tile getTile8() {
		Tile t = new Tile(8);
		t.setName("PAL");
		t.setCenter(new Point(-1895, -1670));
		Point[] polygon = {new Point(-1976, -1651), new Point(-1923, -1618), new Point(-1977, -1570), new Point(-1950, -1503),
				new Point(-1872, -1563), new Point(-1806, -1784), new Point(-1934, -1730)};
		t.setPolygon(polygon);
		t.addLink(2);
		t.addLink(3);
		t.setBorders(new int[] { 5, 4 });
		return t;
	}

	/**
	 * Tile 9, "SA4", has 17 vertices and links 5, 6, 10 and 11. Its borders {8, 9, 10, 11, 12, 13}
	 * are one ascending run of six consecutive indices, all below 17.
	 */
	public static Tile getTile9() {
		Tile t = new Tile(9);
		t.setName("SA4");
		t.setCenter(new Point(-1565, -605));
		Point[] polygon = {new Point(-1659, -811), new Point(-1451, -831), new Point(-1310, -630), new Point(-1200, -460),
				new Point(-1440, -430), new Point(-1350, -250), new Point(-1340, -110), new Point(-1300, 0), new Point(-1350, 90),
				new Point(-1470, 60), new Point(-1520, -20), new Point(-1520, -110), new Point(-1640, -270), new Point(-1720, -410),
				new Point(-1825, -574), new Point(-1763, -643), new Point(-1759, -751)};
		t.setPolygon(polygon);
		t.addLink(5);
		t.addLink(6);
		t.addLink(10);
		t.addLink(11);
		t.setBorders(new int[] { 8, 9, 10, 11, 12, 13 });
		return t;
	}

	/**
	 * Tile 10, "SA5", has 10 vertices and seven links (6, 7, 9, 14, 12, 13, 16). It makes no
	 * setBorders call. Its vertex (-1202,-461) is repeated exactly by tiles 11 and 12, and within
	 * one unit by tile 9's (-1200,-460).
	 */
	public static Tile getTile10() {
		Tile t = new Tile(10);
		t.setName("SA5");
		t.setCenter(new Point(-1130, -760));
		Point[] polygon = {new Point(-981, -1130), new Point(-920, -810), new Point(-690, -680), new Point(-580, -570),
				new Point(-730, -600), new Point(-820, -590), new Point(-990, -490), new Point(-1202, -461), new Point(-1451, -831),
				new Point(-1168, -1145)};
		t.setPolygon(polygon);
		t.addLink(6);
		t.addLink(7);
		t.addLink(9);
		t.addLink(14);
		t.addLink(12);
		t.addLink(13);
		t.addLink(16);
		return t;
	}

	/**
	 * Tile 11, "SA6", has 12 vertices and links 9, 12 and 15. Its borders hold the single index 6,
	 * which points at a vertex in the middle of the outline.
	 */
	public static Tile getTile11() {
		Tile t = new Tile(11);
		t.setName("SA6");
		t.setCenter(new Point(-1240, -240));
		Point[] polygon = {new Point(-1202, -461), new Point(-1140, -290), new Point(-1140, -90), new Point(-1070, 50),
				new Point(-1150, 70), new Point(-1210, 140), new Point(-1290, 160), new Point(-1350, 90), new Point(-1301, -2),
				new Point(-1340, -111), new Point(-1350, -232), new Point(-1442, -432)};
		t.setPolygon(polygon);
		t.addLink(9);
		t.addLink(12);
		t.addLink(15);
		t.setBorders(new int[] { 6 });
		return t;
	}

	/**
	 * Tile 12, "SA7", has 12 vertices and links 10, 11, 18 and 13, and sets no borders. Its first
	 * vertex (-991,-491) is one unit from tile 10's (-990,-490).
	 */
	public static Tile getTile12() {
		Tile t = new Tile(12);
		t.setName("SA7");
		t.setCenter(new Point(-990, -310));
		Point[] polygon = {new Point(-991, -491), new Point(-820, -590), new Point(-728, -600), new Point(-770, -490),
				new Point(-760, -420), new Point(-830, -370), new Point(-890, -190), new Point(-830, -80), new Point(-1070, 50),
				new Point(-1140, -90), new Point(-1141, -289), new Point(-1202, -462)};
		t.setPolygon(polygon);
		t.addLink(10);
		t.addLink(11);
		t.addLink(18);
		t.addLink(13);
		return t;
	}

	/**
	 * Tile 13, "SA8", has 9 vertices and links 10, 12, 16 and 18. Its first point (-563,-568) is
	 * close to tile 16's (-558,-564), which fits the link to 16.
	 */
	public static Tile getTile13() {
		Tile t = new Tile(13);
		t.setName("SA8");
		t.setCenter(new Point(-580, -370));
		Point[] polygon = {new Point(-563, -568), new Point(-240, -340), new Point(-520, -240), new Point(-833, -79),
				new Point(-893, -191), new Point(-829, -376), new Point(-761, -421), new Point(-771, -493), new Point(-731, -601)};
		t.setPolygon(polygon);
		t.addLink(10);
		t.addLink(12);
		t.addLink(16);
		t.addLink(18);
		return t;
	}

	/**
	 * Tile 14, "SA9", has 14 vertices and five links, including 42 ("IRAQ"). Its first vertex
	 * (-717,-1450) matches tile 7's (-716,-1450) and tile 42's (-716,-1449).
	 */
	public static Tile getTile14() {
		Tile t = new Tile(14);
		t.setName("SA9");
		t.setCenter(new Point(-640, -1000));
		Point[] polygon = {new Point(-717, -1450), new Point(-561, -1374), new Point(-448, -1265), new Point(-319, -1169),
				new Point(-280, -870), new Point(-430, -790), new Point(-430, -710), new Point(-470, -680), new Point(-590, -720),
				new Point(-690, -678), new Point(-780, -731), new Point(-920, -810), new Point(-981, -1130), new Point(-910, -1311)};
		t.setPolygon(polygon);
		t.addLink(7);
		t.addLink(10);
		t.addLink(17);
		t.addLink(16);
		t.addLink(42);
		return t;
	}

	/**
	 * Tile 15, "SA10", has 10 vertices and only two links, 11 and 19. Its borders {7, 8} name two
	 * adjacent indices of the outline.
	 */
	public static Tile getTile15() {
		Tile t = new Tile(15);
		t.setName("SA10");
		t.setCenter(new Point(-1150, 250));
		Point[] polygon = {new Point(-1207, 137), new Point(-1150, 67), new Point(-1070, 46), new Point(-1060, 170), new Point(-1020, 240),
				new Point(-1020, 340), new Point(-1090, 440), new Point(-1180, 500), new Point(-1210, 340), new Point(-1290, 159)};
		t.setPolygon(polygon);
		t.addLink(11);
		t.addLink(19);
		t.setBorders(new int[] { 7, 8 });
		return t;
	}

	/**
	 * Tile 16, "SA11", has 14 vertices and six links. It sets no borders, and its point (70,-630)
	 * sits within a few units of tile 17's (69,-629) and tile 21's (66,-632).
	 */
	public static Tile getTile16() {
		Tile t = new Tile(16);
		t.setName("SA11");
		t.setCenter(new Point(-229, -556));
		Point[] polygon = {new Point(-469, -681), new Point(-433, -711), new Point(-431, -789), new Point(-281, -873),
				new Point(-170, -780), new Point(-90, -680), new Point(70, -630), new Point(-20, -470), new Point(20, -280),
				new Point(-241, -341), new Point(-558, -564), new Point(-584, -574), new Point(-688, -678), new Point(-588, -723)};
		t.setPolygon(polygon);
		t.addLink(10);
		t.addLink(13);
		t.addLink(14);
		t.addLink(17);
		t.addLink(21);
		t.addLink(18);
		return t;
	}

	/**
	 * Tile 17, "SA12", has 8 vertices and five links. Its vertex (261,-960) equals tile 41's
	 * (261,-960) exactly and is one unit from tile 20's (262,-961), so the link to 20 and the link
	 * to 41 share a corner.
	 */
	public static Tile getTile17() {
		Tile t = new Tile(17);
		t.setName("SA12");
		t.setCenter(new Point(-30, -840));
		Point[] polygon = {new Point(-101, -974), new Point(261, -960), new Point(143, -799), new Point(69, -629), new Point(-88, -679),
				new Point(-176, -786), new Point(-283, -874), new Point(-320, -1170)};
		t.setPolygon(polygon);
		t.addLink(14);
		t.addLink(16);
		t.addLink(20);
		t.addLink(21);
		t.addLink(42);
		return t;
	}

	/**
	 * Tile 18, "SA13", has 10 vertices and links 12, 13, 16, 19 and 22. It sets no borders.
	 */
	public static Tile getTile18() {
		Tile t = new Tile(18);
		t.setName("SA13");
		t.setCenter(new Point(-480, -30));
		Point[] polygon = {new Point(-834, -79), new Point(-516, -242), new Point(-242, -342), new Point(20, -284), new Point(-40, -90),
				new Point(-180, 30), new Point(-400, 90), new Point(-562, 322), new Point(-814, 186), new Point(-1068, 46)};
		t.setPolygon(polygon);
		t.addLink(12);
		t.addLink(13);
		t.addLink(16);
		t.addLink(19);
		t.addLink(22);
		return t;
	}

	/**
	 * Tile 19, "SA14", has 12 vertices and five links. Its borders hold the single index 5, the
	 * point (-930,680), which tile 27's (-925,675) sits close to.
	 */
	public static Tile getTile19() {
		Tile t = new Tile(19);
		t.setName("SA14");
		t.setCenter(new Point(-860, 400));
		Point[] polygon = {new Point(-560, 320), new Point(-600, 410), new Point(-680, 450), new Point(-780, 530), new Point(-930, 680),
				new Point(-1170, 640), new Point(-1180, 500), new Point(-1090, 438), new Point(-1024, 340), new Point(-1020, 238),
				new Point(-1062, 166), new Point(-1070, 45)};
		t.setPolygon(polygon);
		t.addLink(15);
		t.addLink(18);
		t.addLink(22);
		t.addLink(26);
		t.addLink(27);
		t.setBorders(new int[] { 5 });
		return t;
	}

	/**
	 * Tile 20, "SA15", has 9 vertices and links 17, 21, 41 and 23. Its borders {4, 3, 2} run
	 * downward through three consecutive indices.
	 */
	public static Tile getTile20() {
		Tile t = new Tile(20);
		t.setName("SA15");
		t.setCenter(new Point(520, -720));
		Point[] polygon = {new Point(410, -920), new Point(460, -810), new Point(620, -820), new Point(690, -670), new Point(770, -600),
				new Point(910, -430), new Point(370, -710), new Point(143, -798), new Point(262, -961)};
		t.setPolygon(polygon);
		t.addLink(17);
		t.addLink(21);
		t.addLink(41);
		t.addLink(23);
		t.setBorders(new int[] { 4, 3, 2 });
		return t;
	}

	/**
	 * Tile 21, "SA16", has 10 vertices and six links (16, 17, 20, 22, 23, 25). It sets no borders.
	 */
	public static Tile getTile21() {
		Tile t = new Tile(21);
		t.setName("SA16");
		t.setCenter(new Point(300, -370));
		Point[] polygon = {new Point(369, -713), new Point(589, -598), new Point(590, -490), new Point(690, -260), new Point(500, -140),
				new Point(300, -30), new Point(18, -284), new Point(-20, -472), new Point(66, -632), new Point(143, -798)};
		t.setPolygon(polygon);
		t.addLink(16);
		t.addLink(17);
		t.addLink(20);
		t.addLink(22);
		t.addLink(23);
		t.addLink(25);
		return t;
	}

	/**
	 * Tile 22, "S-ARABIA", has 9 vertices and links 18, 19, 21, 26 and 28. It makes no setBorders
	 * call, and its first vertex (-41,-89) lies beside tile 18's (-40,-90).
	 */
	public static Tile getTile22() {
		Tile t = new Tile(22);
		t.setName("S-ARABIA");
		t.setCenter(new Point(-90, 120));
		Point[] polygon = {new Point(-41, -89), new Point(16, -288), new Point(303, -29), new Point(100, 170), new Point(-180, 240),
				new Point(-589, 383), new Point(-559, 319), new Point(-399, 89), new Point(-183, 28)};
		t.setPolygon(polygon);
		t.addLink(18);
		t.addLink(19);
		t.addLink(21);
		t.addLink(26);
		t.addLink(28);
		return t;
	}

	/**
	 * Tile 23, "SA17", has 10 vertices and links 20, 21 and 25. Its borders {3, 2, 1, 0} count
	 * down from index 3 to the first vertex.
	 */
	public static Tile getTile23() {
		Tile t = new Tile(23);
		t.setName("SA17");
		t.setCenter(new Point(830, -330));
		Point[] polygon = {new Point(910, -430), new Point(1000, -320), new Point(980, -200), new Point(1010, -130), new Point(1050, -10),
				new Point(920, -108), new Point(800, -170), new Point(691, -261), new Point(589, -491), new Point(588, -598)};
		t.setPolygon(polygon);
		t.addLink(20);
		t.addLink(21);
		t.addLink(25);
		t.setBorders(new int[] { 3, 2, 1, 0 });
		return t;
	}

	/**
	 * Tile 24, "QATAR", has a single link, to 25, and tile 94 is the only other tile with just one
	 * link. Its 9 borders values {7, 0, 2, 3, 4, 5, 6, 8, 1} are a reordering of every index 0..8
	 * of its 9-vertex outline.
	 */
	public static Tile getTile24() {
		Tile t = new Tile(24);
		t.setName("QATAR");
		t.setCenter(new Point(1160, -170));
		Point[] polygon = {new Point(1080, -250), new Point(1170, -330), new Point(1270, -260), new Point(1230, -150), new Point(1220, -60),
				new Point(1170, 30), new Point(1107, 43), new Point(1047, -16), new Point(1060, -160)};
		t.setPolygon(polygon);
		t.addLink(25);
		t.setBorders(new int[] { 7, 0, 2, 3, 4, 5, 6, 8, 1 });
		return t;
	}

	/**
	 * Tile 25, "SA18", has 9 vertices and five links, including the only link into tile 24. Its
	 * points (1047,-17) and (1102,37) lie close to tile 24's (1047,-16) and (1107,43), and its
	 * borders are {3, 2}.
	 */
	public static Tile getTile25() {
		Tile t = new Tile(25);
		t.setName("SA18");
		t.setCenter(new Point(640, -20));
		Point[] polygon = {new Point(800, -175), new Point(917, -110), new Point(1047, -17), new Point(1102, 37), new Point(1200, 111),
				new Point(358, 111), new Point(340, 30), new Point(302, -32), new Point(690, -260)};
		t.setPolygon(polygon);
		t.addLink(21);
		t.addLink(23);
		t.addLink(24);
		t.addLink(28);
		t.addLink(29);
		t.setBorders(new int[] { 3, 2 });
		return t;
	}

	/**
	 * Tile 26, "SA19", has 15 vertices and links 19, 22, 27 and 28, and sets no borders.
	 */
	public static Tile getTile26() {
		Tile t = new Tile(26);
		t.setName("SA19");
		t.setCenter(new Point(-300, 480));
		Point[] polygon = {new Point(-177, 237), new Point(104, 168), new Point(0, 310), new Point(-30, 380), new Point(-100, 480),
				new Point(-220, 640), new Point(-330, 770), new Point(-470, 950), new Point(-470, 790), new Point(-430, 740),
				new Point(-500, 550), new Point(-630, 540), new Point(-689, 455), new Point(-598, 405), new Point(-587, 380)};
		t.setPolygon(polygon);
		t.addLink(19);
		t.addLink(22);
		t.addLink(27);
		t.addLink(28);
		return t;
	}

	/**
	 * Tile 27, "SA20", has 14 vertices and links 19, 26 and 31. Its borders {9, 10, 11} run upward
	 * through three consecutive indices.
	 */
	public static Tile getTile27() {
		Tile t = new Tile(27);
		t.setName("SA20");
		t.setCenter(new Point(-760, 800));
		Point[] polygon = {new Point(-789, 539), new Point(-689, 453), new Point(-633, 536), new Point(-499, 547), new Point(-429, 739),
				new Point(-467, 785), new Point(-470, 948), new Point(-600, 960), new Point(-680, 960), new Point(-830, 1041),
				new Point(-1070, 900), new Point(-1160, 770), new Point(-1171, 640), new Point(-925, 675)};
		t.setPolygon(polygon);
		t.addLink(19);
		t.addLink(26);
		t.addLink(31);
		t.setBorders(new int[] { 9, 10, 11 });
		return t;
	}

	/**
	 * Tile 28, "SA21", has 15 vertices and six links (22, 25, 26, 29, 30, 31). It sets no borders,
	 * and its point (302,-31) sits within a few units of tile 22's (303,-29) and tile 25's
	 * (302,-32).
	 */
	public static Tile getTile28() {
		Tile t = new Tile(28);
		t.setName("SA21");
		t.setCenter(new Point(0, 610));
		Point[] polygon = {new Point(341, 29), new Point(359, 108), new Point(340, 370), new Point(240, 560), new Point(50, 870),
				new Point(-180, 870), new Point(-310, 1070), new Point(-390, 1220), new Point(-467, 1287), new Point(-450, 1110),
				new Point(-468, 947), new Point(-29, 381), new Point(-2, 312), new Point(102, 169), new Point(302, -31)};
		t.setPolygon(polygon);
		t.addLink(22);
		t.addLink(25);
		t.addLink(26);
		t.addLink(29);
		t.addLink(30);
		t.addLink(31);
		return t;
	}

	/**
	 * Tile 29, "SA22", has 19 vertices and six links. Its borders {12, 11, 10, 9, 8, 7, 6, 1, 0}
	 * are two descending runs: 12 down to 6, then 1 and 0.
	 */
	public static Tile getTile29() {
		Tile t = new Tile(29);
		t.setName("SA22");
		t.setCenter(new Point(809, 701));
		Point[] polygon = {new Point(1199, 111), new Point(1389, 361), new Point(1645, 410), new Point(1479, 601), new Point(1499, 801),
				new Point(1349, 961), new Point(1099, 1191), new Point(759, 1241), new Point(549, 1331), new Point(469, 1441),
				new Point(409, 1551), new Point(349, 1571), new Point(299, 1511), new Point(239, 1491), new Point(-21, 1211),
				new Point(-3, 871), new Point(51, 871), new Point(339, 369), new Point(357, 111)};
		t.setPolygon(polygon);
		t.addLink(25);
		t.addLink(28);
		t.addLink(30);
		t.addLink(34);
		t.addLink(32);
		t.addLink(33);
		t.setBorders(new int[] { 12, 11, 10, 9, 8, 7, 6, 1, 0 });
		return t;
	}

	/**
	 * Tile 30, "SA23", has 15 vertices and links 28, 29, 31 and 34. Its borders run down from
	 * index 7 to index 2 without gaps.
	 */
	public static Tile getTile30() {
		Tile t = new Tile(30);
		t.setName("SA23");
		t.setCenter(new Point(-180, 1309));
		Point[] polygon = {new Point(-1, 871), new Point(-20, 1209), new Point(244, 1493), new Point(213, 1523), new Point(130, 1519),
				new Point(-30, 1479), new Point(-238, 1500), new Point(-300, 1479), new Point(-320, 1449), new Point(-351, 1382),
				new Point(-431, 1333), new Point(-467, 1286), new Point(-390, 1219), new Point(-311, 1068), new Point(-181, 868)};
		t.setPolygon(polygon);
		t.addLink(28);
		t.addLink(29);
		t.addLink(31);
		t.addLink(34);
		t.setBorders(new int[] { 7, 6, 5, 4, 3, 2 });
		return t;
	}

	/**
	 * Tile 31, "SA24", has 15 vertices and four links. Its borders {9, 10, 11, 12, 8, 7, 6, 5}
	 * rise from 9 to 12, then jump to 8 and fall to 5, so together they cover 5..12 in that order.
	 */
	public static Tile getTile31() {
		Tile t = new Tile(31);
		t.setName("SA24");
		t.setCenter(new Point(-615, 1175));
		Point[] polygon = {new Point(-468, 947), new Point(-448, 1112), new Point(-466, 1288), new Point(-431, 1332), new Point(-348, 1382),
				new Point(-326, 1436), new Point(-389, 1486), new Point(-349, 1593), new Point(-397, 1657), new Point(-459, 1694),
				new Point(-540, 1540), new Point(-640, 1400), new Point(-770, 1220), new Point(-828, 1040), new Point(-677, 958)};
		t.setPolygon(polygon);
		t.addLink(27);
		t.addLink(28);
		t.addLink(30);
		t.addLink(34);
		t.setBorders(new int[] { 9, 10, 11, 12, 8, 7, 6, 5 });
		return t;
	}

	/**
	 * Tile 32, "SA25", has 9 vertices and links 29, 33, 35 and 34. Its borders count down from 5
	 * to 0, covering the first six indices.
	 */
	public static Tile getTile32() {
		Tile t = new Tile(32);
		t.setName("SA25");
		t.setCenter(new Point(1730, 720));
		Point[] polygon = {new Point(1647, 410), new Point(1910, 440), new Point(2000, 570), new Point(1860, 960), new Point(1560, 1060),
				new Point(1301, 1161), new Point(1101, 1190), new Point(1498, 799), new Point(1477, 602)};
		t.setPolygon(polygon);
		t.addLink(29);
		t.addLink(33);
		t.addLink(35);
		t.addLink(34);
		t.setBorders(new int[] { 5, 4, 3, 2, 1, 0 });
		return t;
	}

	/**
	 * Tile 33, "UAE", has 20 vertices and links 29, 32 and 35. Its borders run 17, 18, 19, then
	 * wrap from the last index back to 0 and climb to 14, so they list 18 of the 20 indices,
	 * leaving out 15 and 16.
	 */
	public static Tile getTile33() {
		Tile t = new Tile(33);
		t.setName("UAE");
		t.setCenter(new Point(1700, 230));
		Point[] polygon = {new Point(1620, 120), new Point(1750, 50), new Point(1850, -50), new Point(1920, -150), new Point(1990, -220),
				new Point(2070, -280), new Point(2130, -340), new Point(2132, -58), new Point(2069, -22), new Point(2039, -58),
				new Point(2010, -20), new Point(2030, 92), new Point(1961, 180), new Point(1963, 243), new Point(1880, 360),
				new Point(1910, 442), new Point(1658, 413), new Point(1388, 362), new Point(1198, 110), new Point(1410, 110)};
		t.setPolygon(polygon);
		t.addLink(29);
		t.addLink(32);
		t.addLink(35);
		t.setBorders(new int[] { 17, 18, 19, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 });
		return t;
	}

	/**
	 * Tile 34, "YEMEN", has 39 vertices and links 29, 30, 31, 32 and 35. Its borders climb from 16
	 * to 35 and then list 2 and 1, so they come as two separate runs.
	 */
	public static Tile getTile34() {
		Tile t = new Tile(34);
		t.setName("YEMEN");
		t.setCenter(new Point(440, 1860));
		Point[] polygon = {new Point(-389, 1486), new Point(-325, 1435), new Point(-300, 1479), new Point(-240, 1500), new Point(-29, 1479),
				new Point(130, 1519), new Point(210, 1520), new Point(245, 1492), new Point(301, 1511), new Point(348, 1569),
				new Point(410, 1549), new Point(469, 1439), new Point(550, 1331), new Point(759, 1241), new Point(1102, 1189),
				new Point(1301, 1161), new Point(1506, 1618), new Point(1330, 1720), new Point(1350, 1850), new Point(750, 2070),
				new Point(700, 2140), new Point(580, 2160), new Point(520, 2180), new Point(410, 2230), new Point(250, 2290),
				new Point(90, 2280), new Point(20, 2350), new Point(-70, 2420), new Point(-140, 2410), new Point(-220, 2450),
				new Point(-310, 2410), new Point(-370, 2330), new Point(-370, 2240), new Point(-420, 2100), new Point(-450, 1960),
				new Point(-460, 1880), new Point(-459, 1693), new Point(-396, 1656), new Point(-349, 1593)};
		t.setPolygon(polygon);
		t.addLink(29);
		t.addLink(30);
		t.addLink(31);
		t.addLink(32);
		t.addLink(35);
		t.setBorders(new int[] { 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 2, 1 });
		return t;
	}

	/**
	 * Tile 35, "OMAN", has 33 vertices and links 32, 33 and 34. Its 21 borders values start {10,
	 * 9} and then climb from 11 to 29, all below the vertex count.
	 */
	public static Tile getTile35() {
		Tile t = new Tile(35);
		t.setName("OMAN");
		t.setCenter(new Point(2220, 880));
		Point[] polygon = {new Point(1999, 570), new Point(1909, 441), new Point(1880, 360), new Point(1963, 243), new Point(1960, 178),
				new Point(2030, 92), new Point(2010, -22), new Point(2040, -60), new Point(2070, -22), new Point(2132, -60),
				new Point(2210, 70), new Point(2310, 170), new Point(2580, 220), new Point(2680, 350), new Point(2790, 470),
				new Point(2670, 690), new Point(2590, 790), new Point(2530, 890), new Point(2470, 860), new Point(2380, 1040),
				new Point(2400, 1170), new Point(2190, 1230), new Point(2180, 1330), new Point(2120, 1380), new Point(1990, 1390),
				new Point(1920, 1470), new Point(1910, 1570), new Point(1840, 1590), new Point(1760, 1550), new Point(1506, 1619),
				new Point(1300, 1160), new Point(1557, 1060), new Point(1860, 958)};
		t.setPolygon(polygon);
		t.addLink(32);
		t.addLink(33);
		t.addLink(34);
		t.setBorders(new int[] { 10, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 });
		return t;
	}

	/**
	 * Tile 36, "SY3", has only 6 vertices and links 39, 38 and 40, and makes no setBorders call.
	 */
	public static Tile getTile36() {
		Tile t = new Tile(36);
		t.setName("SY3");
		t.setCenter(new Point(-1340, -2320));
		Point[] polygon = {new Point(-1170, -2510), new Point(-960, -2360), new Point(-1230, -2250), new Point(-1450, -2160),
				new Point(-1650, -2230), new Point(-1420, -2430)};
		t.setPolygon(polygon);
		t.addLink(39);
		t.addLink(38);
		t.addLink(40);
		return t;
	}

	/**
	 * Tile 37, "SY1", has 12 vertices and links 2, 3, 4 and 38. It sets no borders, and its vertex
	 * (-1609,-1669) lines up with tile 3's (-1609,-1670).
	 */
	public static Tile getTile37() {
		Tile t = new Tile(37);
		t.setName("SY1");
		t.setCenter(new Point(-1596, -1859));
		Point[] polygon = {new Point(-1500, -1990), new Point(-1390, -1990), new Point(-1231, -1914), new Point(-1609, -1669),
				new Point(-1776, -1803), new Point(-1804, -1781), new Point(-1786, -1874), new Point(-1849, -1880), new Point(-1806, -1909),
				new Point(-1773, -1969), new Point(-1716, -2029), new Point(-1639, -2086)};
		t.setPolygon(polygon);
		t.addLink(2);
		t.addLink(3);
		t.addLink(4);
		t.addLink(38);
		return t;
	}

	/**
	 * Tile 38, "SY2", has 9 vertices and five links, including 44 ("IRQ3"). Its borders hold the
	 * single index 3, the point (-834,-2146), which tiles 40, 44 and 46 repeat within a few units.
	 */
	public static Tile getTile38() {
		Tile t = new Tile(38);
		t.setName("SY2");
		t.setCenter(new Point(-1170, -2100));
		Point[] polygon = {new Point(-1451, -2161), new Point(-962, -2362), new Point(-878, -2271), new Point(-834, -2146),
				new Point(-1232, -1915), new Point(-1389, -1989), new Point(-1499, -1989), new Point(-1640, -2086), new Point(-1649, -2231)};
		t.setPolygon(polygon);
		t.addLink(36);
		t.addLink(37);
		t.addLink(39);
		t.addLink(40);
		t.addLink(44);
		t.setBorders(new int[] { 3 });
		return t;
	}

	/**
	 * Tile 39, "SY4", has 15 vertices and links 4, 36, 38 and 40. Its borders start at 11, run to
	 * 14, wrap to 0 and climb to 5.
	 */
	public static Tile getTile39() {
		Tile t = new Tile(39);
		t.setName("SY4");
		t.setCenter(new Point(-1570, -2530));
		Point[] polygon = {new Point(-1780, -2510), new Point(-1700, -2510), new Point(-1700, -2570), new Point(-1640, -2570),
				new Point(-1630, -2700), new Point(-1410, -2740), new Point(-1300, -2730), new Point(-1370, -2610), new Point(-1309, -2466),
				new Point(-1423, -2425), new Point(-1647, -2233), new Point(-1639, -2085), new Point(-1701, -2198), new Point(-1780, -2230),
				new Point(-1820, -2390)};
		t.setPolygon(polygon);
		t.addLink(4);
		t.addLink(36);
		t.addLink(38);
		t.addLink(40);
		// The trailing comma in the initializer is legal Java and adds no element, so the array
		// has 10 entries.
		t.setBorders(new int[] { 11, 12, 13, 14, 0, 1, 2, 3, 4, 5, });
		return t;
	}

	/**
	 * Tile 40, "SYRIA", has 19 vertices and links 36, 38, 39 and 46. Its borders {18, 0, 1, ...,
	 * 11} start at the last index 18 and wrap to the first.
	 */
	public static Tile getTile40() {
		Tile t = new Tile(40);
		t.setName("SYRIA");
		t.setCenter(new Point(-970, -2570));
		Point[] polygon = {new Point(-1150, -2690), new Point(-960, -2730), new Point(-840, -2800), new Point(-700, -2790),
				new Point(-570, -2830), new Point(-548, -2797), new Point(-649, -2687), new Point(-733, -2649), new Point(-775, -2569),
				new Point(-733, -2448), new Point(-767, -2349), new Point(-763, -2253), new Point(-834, -2145), new Point(-880, -2272),
				new Point(-962, -2360), new Point(-1172, -2510), new Point(-1313, -2464), new Point(-1370, -2612), new Point(-1305, -2730)};
		t.setPolygon(polygon);
		t.addLink(36);
		t.addLink(38);
		t.addLink(39);
		t.addLink(46);
		t.setBorders(new int[] { 18, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
		return t;
	}

	/**
	 * Tile 41, "KUWAIT", has 10 vertices and links 20, 45 and 42. Its borders count down from 6 to
	 * 1, leaving index 0 out.
	 */
	public static Tile getTile41() {
		Tile t = new Tile(41);
		t.setName("KUWAIT");
		t.setCenter(new Point(430, -985));
		Point[] polygon = {new Point(463, -1179), new Point(609, -1138), new Point(550, -1060), new Point(520, -970),
				new Point(620, -819), new Point(460, -810), new Point(410, -919), new Point(261, -960), new Point(355, -1146),
				new Point(418, -1187)};
		t.setPolygon(polygon);
		t.addLink(20);
		t.addLink(45);
		t.addLink(42);
		t.setBorders(new int[] { 6, 5, 4, 3, 2, 1 });
		return t;
	}

	/**
	 * Tile 42, "IRAQ", has 17 vertices and five links. Its borders {12, 11, 10, 13, 14, 0, 16, 15}
	 * do not follow the outline in a single direction.
	 */
	public static Tile getTile42() {
		Tile t = new Tile(42);
		t.setName("IRAQ");
		t.setCenter(new Point(-140, -1300));
		Point[] polygon = {new Point(-559, -1373), new Point(-716, -1449), new Point(-519, -1643), new Point(-326, -1723),
				new Point(-150, -1820), new Point(-136, -1719), new Point(-40, -1640), new Point(120, -1410), new Point(240, -1290),
				new Point(420, -1260), new Point(457, -1180), new Point(417, -1187), new Point(355, -1145), new Point(262, -960),
				new Point(-100, -972), new Point(-320, -1170), new Point(-450, -1265)};
		t.setPolygon(polygon);
		t.addLink(14);
		t.addLink(17);
		t.addLink(41);
		t.addLink(43);
		t.addLink(45);
		t.setBorders(new int[] { 12, 11, 10, 13, 14, 0, 16, 15 });
		return t;
	}

	/**
	 * Tile 43, "IRQ2", has 17 vertices and five links, including 3 and 7 to the west. Its borders
	 * {12, 10, 9, 14, 11, 8, 7, 6} are also out of sequence, with 14 and 11 inserted among a
	 * descending run.
	 */
	public static Tile getTile43() {
		Tile t = new Tile(43);
		t.setName("IRQ2");
		t.setCenter(new Point(-720, -1660));
		Point[] polygon = {new Point(-700, -1853), new Point(-329, -1937), new Point(-147, -1879), new Point(-149, -1794),
				new Point(-263, -1746), new Point(-522, -1638), new Point(-716, -1449), new Point(-920, -1596), new Point(-1069, -1619),
				new Point(-1133, -1629), new Point(-1133, -1643), new Point(-1158, -1682), new Point(-1194, -1670), new Point(-1204, -1686),
				new Point(-1176, -1713), new Point(-1234, -1914), new Point(-1000, -1810)};
		t.setPolygon(polygon);
		t.addLink(3);
		t.addLink(7);
		t.addLink(42);
		t.addLink(44);
		t.addLink(45);
		t.setBorders(new int[] { 12, 10, 9, 14, 11, 8, 7, 6 });
		return t;
	}

	/**
	 * Tile 44, "IRQ3", has 9 vertices and links 38, 43 and 46, and sets no borders.
	 */
	public static Tile getTile44() {
		Tile t = new Tile(44);
		t.setName("IRQ3");
		t.setCenter(new Point(-770, -1960));
		Point[] polygon = {new Point(-659, -2152), new Point(-366, -2018), new Point(-149, -1879), new Point(-330, -1937),
				new Point(-420, -1915), new Point(-699, -1853), new Point(-998, -1808), new Point(-1234, -1914), new Point(-836, -2146)};
		t.setPolygon(polygon);
		t.addLink(38);
		t.addLink(43);
		t.addLink(46);
		return t;
	}

	/**
	 * Tile 45, "IRQ1", has 19 vertices and six links (41, 42, 43, 50, 46, 51). Its borders are the
	 * descending pair {10, 9}.
	 */
	public static Tile getTile45() {
		Tile t = new Tile(45);
		t.setName("IRQ1");
		t.setCenter(new Point(230, -1550));
		Point[] polygon = {new Point(-29, -2009), new Point(42, -2073), new Point(110, -1960), new Point(180, -1860), new Point(400, -1700),
				new Point(500, -1550), new Point(460, -1430), new Point(530, -1330), new Point(530, -1270), new Point(620, -1170),
				new Point(609, -1137), new Point(455, -1180), new Point(418, -1259), new Point(241, -1289), new Point(114, -1416),
				new Point(-48, -1646), new Point(-140, -1717), new Point(-150, -1787), new Point(-147, -1882)};
		t.setPolygon(polygon);
		t.addLink(41);
		t.addLink(42);
		t.addLink(43);
		t.addLink(50);
		t.addLink(46);
		t.addLink(51);
		t.setBorders(new int[] { 10, 9 });
		return t;
	}

	/**
	 * Tile 46, "IRQ4", has 34 vertices and five links, including 78 ("IRN5"). Its borders run from
	 * 15 down to 0 and then add 33, the last index of the outline.
	 */
	public static Tile getTile46() {
		Tile t = new Tile(46);
		t.setName("IRQ4");
		t.setCenter(new Point(-290, -2300));
		Point[] polygon = {new Point(-460, -2840), new Point(-400, -2850), new Point(-280, -2800), new Point(-210, -2840),
				new Point(-200, -2780), new Point(-170, -2750), new Point(-120, -2810), new Point(-60, -2740), new Point(-30, -2690),
				new Point(-70, -2650), new Point(0, -2620), new Point(30, -2530), new Point(90, -2480), new Point(203, -2499),
				new Point(160, -2455), new Point(130, -2410), new Point(183, -2344), new Point(134, -2295), new Point(83, -2242),
				new Point(101, -2199), new Point(52, -2175), new Point(72, -2127), new Point(40, -2070), new Point(-147, -1879),
				new Point(-367, -2015), new Point(-659, -2151), new Point(-838, -2145), new Point(-764, -2255), new Point(-767, -2350),
				new Point(-734, -2449), new Point(-775, -2569), new Point(-735, -2649), new Point(-648, -2687), new Point(-547, -2798)};
		t.setPolygon(polygon);
		t.addLink(40);
		t.addLink(44);
		t.addLink(45);
		t.addLink(50);
		t.addLink(78);
		t.setBorders(new int[] { 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 33 });
		return t;
	}

	/**
	 * Tile 47, "IRAN", has 11 vertices and five links (48, 78, 79, 80, 77). Its borders hold only
	 * index 0.
	 */
	public static Tile getTile47() {
		Tile t = new Tile(47);
		t.setName("IRAN");
		t.setCenter(new Point(1200, -2450));
		Point[] polygon = {new Point(1180, -2670), new Point(1522, -2719), new Point(1492, -2487), new Point(1350, -2280),
				new Point(1270, -2240), new Point(1171, -2112), new Point(1110, -2210), new Point(1069, -2288), new Point(1000, -2220),
				new Point(960, -2310), new Point(969, -2562)};
		t.setPolygon(polygon);
		t.addLink(48);
		t.addLink(78);
		t.addLink(79);
		t.addLink(80);
		t.addLink(77);
		t.setBorders(new int[] { 0 });
		return t;
	}

	/**
	 * Tile 48, "IRN1", has 11 vertices and five links, and makes no setBorders call. Its last two
	 * vertices (650,-2030) and (650,-2280) are exactly tile 49's first two, listed in reverse.
	 */
	public static Tile getTile48() {
		Tile t = new Tile(48);
		t.setName("IRN1");
		t.setCenter(new Point(870, -2020));
		Point[] polygon = {new Point(929, -2329), new Point(961, -2308), new Point(1003, -2226), new Point(1068, -2289),
				new Point(1173, -2113), new Point(995, -1845), new Point(920, -1680), new Point(710, -1845), new Point(570, -1925),
				new Point(650, -2030), new Point(650, -2280)};
		t.setPolygon(polygon);
		t.addLink(47);
		t.addLink(49);
		t.addLink(51);
		t.addLink(82);
		t.addLink(78);
		return t;
	}

	/**
	 * Tile 49, "IRN2", has 8 vertices and links 48, 50, 51 and 78. It sets no borders.
	 */
	public static Tile getTile49() {
		Tile t = new Tile(49);
		t.setName("IRN2");
		t.setCenter(new Point(370, -2130));
		Point[] polygon = {new Point(650, -2280), new Point(650, -2030), new Point(562, -1912), new Point(570, -1810),
				new Point(490, -1800), new Point(245, -1955), new Point(167, -2151), new Point(274, -2328)};
		t.setPolygon(polygon);
		t.addLink(48);
		t.addLink(50);
		t.addLink(51);
		t.addLink(78);
		return t;
	}

	/**
	 * Tile 50, "IRN3", has 15 vertices and five links. Its borders run from 12 down to 3 without
	 * gaps.
	 */
	public static Tile getTile50() {
		Tile t = new Tile(50);
		t.setName("IRN3");
		t.setCenter(new Point(270, -1860));
		Point[] polygon = {new Point(169, -2151), new Point(245, -1962), new Point(587, -1755), new Point(501, -1549),
				new Point(398, -1701), new Point(181, -1860), new Point(109, -1961), new Point(42, -2072), new Point(72, -2127),
				new Point(51, -2176), new Point(99, -2199), new Point(81, -2241), new Point(129, -2291), new Point(182, -2344),
				new Point(274, -2328)};
		t.setPolygon(polygon);
		t.addLink(45);
		t.addLink(46);
		t.addLink(49);
		t.addLink(51);
		t.addLink(78);
		t.setBorders(new int[] { 12, 11, 10, 9, 8, 7, 6, 5, 4, 3 });
		return t;
	}

	/**
	 * Tile 51, "IRN4", has 36 vertices and six links. Its 21 borders values fall from 30 to 14 and
	 * then list 34, 33, 32, 31, so indices 0..13 and 35 do not appear.
	 */
	public static Tile getTile51() {
		Tile t = new Tile(51);
		t.setName("IRN4");
		t.setCenter(new Point(1230, -1090));
		Point[] polygon = {new Point(585, -1757), new Point(509, -1803), new Point(570, -1814), new Point(561, -1913), new Point(572, -1925),
				new Point(705, -1852), new Point(920, -1685), new Point(1070, -1490), new Point(1380, -1280), new Point(1580, -1130),
				new Point(1530, -1070), new Point(1690, -970), new Point(1870, -820), new Point(2080, -660), new Point(2215, -497),
				new Point(2080, -490), new Point(1940, -430), new Point(1820, -390), new Point(1700, -420), new Point(1530, -470),
				new Point(1350, -630), new Point(1230, -680), new Point(1150, -780), new Point(1120, -910), new Point(1060, -970),
				new Point(910, -1190), new Point(840, -1140), new Point(790, -1180), new Point(750, -1240), new Point(730, -1150),
				new Point(660, -1140), new Point(619, -1172), new Point(530, -1270), new Point(530, -1331), new Point(459, -1431),
				new Point(500, -1551)};
		t.setPolygon(polygon);
		t.addLink(45);
		t.addLink(48);
		t.addLink(49);
		t.addLink(50);
		t.addLink(82);
		t.addLink(83);
		t.setBorders(new int[] { 30, 29, 28, 27, 26, 25, 24, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 34, 33, 32, 31 });
		return t;
	}

	/**
	 * Tile 52, "AFGHANISTAN", has 14 vertices and links 71, 73, 76 and 74, all tiles with x
	 * coordinates above 2900. It makes no setBorders call.
	 */
	public static Tile getTile52() {
		Tile t = new Tile(52);
		t.setName("AFGHANISTAN");
		t.setCenter(new Point(3590, -1930));
		Point[] polygon = {new Point(3450, -2140), new Point(3640, -2130), new Point(3720, -2080), new Point(3810, -2170),
				new Point(4100, -2160), new Point(4000, -1960), new Point(3900, -1940), new Point(3720, -1830), new Point(3620, -1760),
				new Point(3470, -1630), new Point(3390, -1720), new Point(3310, -1800), new Point(3270, -1900), new Point(3270, -2140)};
		t.setPolygon(polygon);
		t.addLink(71);
		t.addLink(73);
		t.addLink(76);
		t.addLink(74);
		return t;
	}

	/**
	 * Tile 53, "E2", has 13 vertices and links 1, 54, 58 and 57. Its borders {2, 1, 0, 12, 11, 4}
	 * go down through index 0, wrap to the last index 12, and end with 4.
	 */
	public static Tile getTile53() {
		Tile t = new Tile(53);
		t.setName("E2");
		t.setCenter(new Point(-2770, -1290));
		Point[] polygon = {new Point(-2620, -1460), new Point(-2540, -1480), new Point(-2453, -1401), new Point(-2488, -1334),
				new Point(-2423, -1144), new Point(-2460, -1070), new Point(-2690, -1170), new Point(-2940, -1070), new Point(-3040, -1000),
				new Point(-3160, -1080), new Point(-3210, -1250), new Point(-3076, -1340), new Point(-2780, -1520)};
		t.setPolygon(polygon);
		t.addLink(1);
		t.addLink(54);
		t.addLink(58);
		t.addLink(57);
		t.setBorders(new int[] { 2, 1, 0, 12, 11, 4 });
		return t;
	}

	/**
	 * Tile 54, "E3", has 12 vertices and four links. Its borders {1, 0, 2, 3} cover the first four
	 * indices, with 1 listed before 0.
	 */
	public static Tile getTile54() {
		Tile t = new Tile(54);
		t.setName("E3");
		t.setCenter(new Point(-2530, -660));
		Point[] polygon = {new Point(-2460, -1070), new Point(-2400, -880), new Point(-2260, -690), new Point(-2210, -540),
				new Point(-2183, -448), new Point(-2420, -320), new Point(-2580, -330), new Point(-2710, -470), new Point(-2780, -620),
				new Point(-2780, -750), new Point(-2770, -930), new Point(-2690, -1170)};
		t.setPolygon(polygon);
		t.addLink(53);
		t.addLink(58);
		t.addLink(62);
		t.addLink(55);
		t.setBorders(new int[] { 1, 0, 2, 3 });
		return t;
	}

	/**
	 * Tile 55, "E4", has 6 vertices and links 54, 56, 63 and 62. Its borders hold only index 0,
	 * which tile 54 repeats as (-2183,-448).
	 */
	public static Tile getTile55() {
		Tile t = new Tile(55);
		t.setName("E4");
		t.setCenter(new Point(-2210, -210));
		Point[] polygon = {new Point(-2184, -449), new Point(-1990, -100), new Point(-2140, -90), new Point(-2350, -80),
				new Point(-2430, -170), new Point(-2421, -321)};
		t.setPolygon(polygon);
		t.addLink(54);
		t.addLink(56);
		t.addLink(63);
		t.addLink(62);
		t.setBorders(new int[] { 0 });
		return t;
	}

	/**
	 * Tile 56, "E5", has 13 vertices and links 55, 64 and 63. Its borders list 0..5 and then 7
	 * before 6. Its lower points sit at y 563 or 565, the same line that tiles 59, 61, 63 and 64
	 * use.
	 */
	public static Tile getTile56() {
		Tile t = new Tile(56);
		t.setName("E5");
		t.setCenter(new Point(-2140, 270));
		Point[] polygon = {new Point(-1990, -100), new Point(-1820, 130), new Point(-1910, 110), new Point(-1850, 190),
				new Point(-1840, 340), new Point(-1740, 420), new Point(-1632, 563), new Point(-2057, 563), new Point(-2641, 565),
				new Point(-2580, 460), new Point(-2470, 400), new Point(-2375, 270), new Point(-2348, -81)};
		t.setPolygon(polygon);
		t.addLink(55);
		t.addLink(64);
		t.addLink(63);
		t.setBorders(new int[] { 0, 1, 2, 3, 4, 5, 7, 6 });
		return t;
	}

	/**
	 * Tile 57, "E6", has 18 vertices and four links. Its borders hold only 17, the last index of
	 * the outline.
	 */
	public static Tile getTile57() {
		Tile t = new Tile(57);
		t.setName("E6");
		t.setCenter(new Point(-3400, -1060));
		Point[] polygon = {new Point(-3070, -1340), new Point(-3190, -1250), new Point(-3150, -1090), new Point(-3010, -1000),
				new Point(-3040, -920), new Point(-3100, -870), new Point(-3080, -820), new Point(-3130, -790), new Point(-3170, -860),
				new Point(-3250, -810), new Point(-3360, -860), new Point(-3530, -890), new Point(-3650, -920), new Point(-3780, -1000),
				new Point(-3730, -1110), new Point(-3620, -1200), new Point(-3520, -1350), new Point(-3420, -1420)};
		t.setPolygon(polygon);
		t.addLink(53);
		t.addLink(60);
		t.addLink(59);
		t.addLink(58);
		t.setBorders(new int[] { 17 });
		return t;
	}

	/**
	 * Tile 58, "EGYPT", has 24 vertices and six links (53, 54, 57, 59, 61, 62), and makes no
	 * setBorders call.
	 */
	public static Tile getTile58() {
		Tile t = new Tile(58);
		t.setName("EGYPT");
		t.setCenter(new Point(-3020, -510));
		Point[] polygon = {new Point(-3014, -1000), new Point(-3032, -1016), new Point(-2944, -1072), new Point(-2688, -1174),
				new Point(-2770, -926), new Point(-2780, -620), new Point(-2732, -518), new Point(-2770, -400), new Point(-2790, -210),
				new Point(-2840, -150), new Point(-2970, -130), new Point(-3030, -180), new Point(-3120, -220), new Point(-3190, -250),
				new Point(-3290, -290), new Point(-3340, -370), new Point(-3310, -400), new Point(-3320, -450), new Point(-3310, -500),
				new Point(-3230, -610), new Point(-3130, -792), new Point(-3082, -820), new Point(-3100, -870), new Point(-3040, -920)};
		t.setPolygon(polygon);
		t.addLink(53);
		t.addLink(54);
		t.addLink(57);
		t.addLink(59);
		t.addLink(61);
		t.addLink(62);
		return t;
	}

	/**
	 * Tile 59, "E8", has 22 vertices and six links, including 90 ("LIB1"). Its borders {20, 19,
	 * 18} are the last indices before the closing point, in descending order.
	 */
	public static Tile getTile59() {
		Tile t = new Tile(59);
		t.setName("E8");
		t.setCenter(new Point(-3390, 130));
		Point[] polygon = {new Point(-3770, -1000), new Point(-3650, -920), new Point(-3357, -862), new Point(-3250, -812),
				new Point(-3172, -860), new Point(-3130, -790), new Point(-3235, -605), new Point(-3307, -502), new Point(-3320, -452),
				new Point(-3310, -400), new Point(-3340, -370), new Point(-3292, -292), new Point(-3212, -262), new Point(-3140, -232),
				new Point(-3120, -30), new Point(-3130, 80), new Point(-3120, 250), new Point(-3170, 390), new Point(-3180, 563),
				new Point(-3521, 563), new Point(-3871, 563), new Point(-3870, -970)};
		t.setPolygon(polygon);
		t.addLink(57);
		t.addLink(58);
		t.addLink(60);
		t.addLink(61);
		t.addLink(64);
		t.addLink(90);
		t.setBorders(new int[] { 20, 19, 18 });
		return t;
	}

	/**
	 * Tile 60, "E7", has 13 vertices and links 57, 59 and 90. Its borders run from 12 down to 5,
	 * so they take the second half of the outline.
	 */
	public static Tile getTile60() {
		Tile t = new Tile(60);
		t.setName("E7");
		t.setCenter(new Point(-3756, -1316));
		Point[] polygon = {new Point(-3426, -1423), new Point(-3526, -1346), new Point(-3623, -1196), new Point(-3723, -1116),
				new Point(-3779, -999), new Point(-3869, -973), new Point(-3900, -1080), new Point(-3930, -1230), new Point(-3880, -1300),
				new Point(-3926, -1459), new Point(-3870, -1540), new Point(-3810, -1460), new Point(-3720, -1530)};
		t.setPolygon(polygon);
		t.addLink(57);
		t.addLink(59);
		t.addLink(90);
		t.setBorders(new int[] { 12, 11, 10, 9, 8, 7, 6, 5 });
		return t;
	}

	/**
	 * Tile 61, "E9", has 12 vertices and five links. Its borders hold only 5. Its point
	 * (-3180,563) is exactly the same as one in tile 59.
	 */
	public static Tile getTile61() {
		Tile t = new Tile(61);
		t.setName("E9");
		t.setCenter(new Point(-2980, 148));
		Point[] polygon = {new Point(-3028, -182), new Point(-2972, -134), new Point(-2838, -156), new Point(-2810, 58),
				new Point(-2930, 288), new Point(-2997, 563), new Point(-3180, 563), new Point(-3170, 392), new Point(-3120, 250),
				new Point(-3130, 82), new Point(-3120, -14), new Point(-3140, -232)};
		t.setPolygon(polygon);
		t.addLink(58);
		t.addLink(59);
		t.addLink(62);
		t.addLink(63);
		t.addLink(64);
		t.setBorders(new int[] { 5 });
		return t;
	}

	/**
	 * Tile 62, "E10", has 12 vertices and links 54, 55, 58, 61 and 63, and sets no borders.
	 */
	public static Tile getTile62() {
		Tile t = new Tile(62);
		t.setName("E10");
		t.setCenter(new Point(-2658, -234));
		Point[] polygon = {new Point(-2709, -471), new Point(-2581, -331), new Point(-2421, -321), new Point(-2429, -168),
				new Point(-2521, -111), new Point(-2599, -130), new Point(-2789, -19), new Point(-2811, 58), new Point(-2839, -157),
				new Point(-2791, -217), new Point(-2772, -398), new Point(-2734, -517)};
		t.setPolygon(polygon);
		t.addLink(54);
		t.addLink(55);
		t.addLink(58);
		t.addLink(61);
		t.addLink(63);
		return t;
	}

	/**
	 * Tile 63, "E11", has 12 vertices and five links. Its borders hold only 7, the point
	 * (-2638,563), which lies near tile 56's (-2641,565).
	 */
	public static Tile getTile63() {
		Tile t = new Tile(63);
		t.setName("E11");
		t.setCenter(new Point(-2590, 170));
		Point[] polygon = {new Point(-2600, -130), new Point(-2520, -110), new Point(-2431, -171), new Point(-2345, -78),
				new Point(-2374, 271), new Point(-2469, 399), new Point(-2577, 459), new Point(-2638, 563), new Point(-2999, 563),
				new Point(-2931, 290), new Point(-2809, 55), new Point(-2790, -20)};
		t.setPolygon(polygon);
		t.addLink(55);
		t.addLink(56);
		t.addLink(61);
		t.addLink(62);
		t.addLink(64);
		t.setBorders(new int[] { 7 });
		return t;
	}

	/**
	 * Tile 64, "SU2", has 44 vertices and eleven links, the most of any tile in this class. The
	 * links reach 56, 59, 61, 63, 65, 66, 67, 68, 69, 90 and 95.
	 */
	public static Tile getTile64() {
		Tile t = new Tile(64);
		t.setName("SU2");
		t.setCenter(new Point(-3206, 1186));
		Point[] polygon = {new Point(-1633, 563), new Point(-1580, 710), new Point(-1550, 800), new Point(-1550, 970),
				new Point(-1520, 1120), new Point(-1680, 1290), new Point(-1990, 1370), new Point(-2190, 1440), new Point(-2320, 1400),
				new Point(-2490, 1350), new Point(-2550, 1290), new Point(-2710, 1390), new Point(-2570, 1730), new Point(-2370, 1940),
				new Point(-2460, 1980), new Point(-2490, 2050), new Point(-2420, 2320), new Point(-2460, 2340), new Point(-2600, 2360),
				new Point(-2730, 2410), new Point(-2860, 2330), new Point(-3070, 2350), new Point(-3210, 2410), new Point(-3440, 2290),
				new Point(-3700, 2170), new Point(-3740, 2200), new Point(-3880, 2250), new Point(-3980, 2240), new Point(-4070, 2230),
				new Point(-4220, 2270), new Point(-4300, 2250), new Point(-4390, 2290), new Point(-4440, 2200), new Point(-4340, 2150),
				new Point(-4380, 2050), new Point(-4300, 2030), new Point(-4320, 2000), new Point(-4280, 1940), new Point(-4260, 1850),
				new Point(-4170, 1840), new Point(-4070, 1820), new Point(-4070, 970), new Point(-3869, 973), new Point(-3869, 563)};
		t.setPolygon(polygon);
		t.addLink(56);
		t.addLink(59);
		t.addLink(61);
		t.addLink(63);
		t.addLink(65);
		t.addLink(68);
		t.addLink(66);
		t.addLink(67);
		t.addLink(69);
		t.addLink(90);
		t.addLink(95);
		// Its 16 borders values fall from 42 to 31 without 36, then list 0..3, and put 36 last.
		// All of them are below 44.
		t.setBorders(new int[] { 42, 41, 40, 39, 38, 37, 35, 34, 33, 32, 31, 0, 1, 2, 3, 36 });
		return t;
	}

	/**
	 * Tile 65, "SU1", has 8 vertices and only links 64 and 66, and sets no borders.
	 */
	public static Tile getTile65() {
		Tile t = new Tile(65);
		t.setName("SU1");
		t.setCenter(new Point(-2479, 1569));
		Point[] polygon = {new Point(-2490, 1349), new Point(-2183, 1439), new Point(-2210, 1620), new Point(-2391, 1701),
				new Point(-2438, 1869), new Point(-2569, 1739), new Point(-2716, 1389), new Point(-2551, 1289)};
		t.setPolygon(polygon);
		t.addLink(64);
		t.addLink(66);
		return t;
	}

	/**
	 * Tile 66, "SUDAN", has 14 vertices and five links (64, 65, 70, 67, 68), and makes no
	 * setBorders call.
	 */
	public static Tile getTile66() {
		Tile t = new Tile(66);
		t.setName("SUDAN");
		t.setCenter(new Point(-2000, 1730));
		Point[] polygon = {new Point(-1980, 1360), new Point(-1676, 1286), new Point(-1770, 1420), new Point(-1770, 1670),
				new Point(-1670, 1920), new Point(-1790, 1950), new Point(-1810, 2080), new Point(-1900, 2160), new Point(-2240, 2130),
				new Point(-2373, 1939), new Point(-2439, 1869), new Point(-2390, 1700), new Point(-2210, 1620), new Point(-2183, 1439)};
		t.setPolygon(polygon);
		t.addLink(64);
		t.addLink(65);
		t.addLink(70);
		t.addLink(67);
		t.addLink(68);
		return t;
	}

	/**
	 * Tile 67, "SU3", has 13 vertices and links 64, 66 and 98. Its borders list indices 1 through
	 * 9 in ascending order.
	 */
	public static Tile getTile67() {
		Tile t = new Tile(67);
		t.setName("SU3");
		t.setCenter(new Point(-1570, 1410));
		Point[] polygon = {new Point(-1701, 1314), new Point(-1520, 1118), new Point(-1450, 1220), new Point(-1380, 1260),
				new Point(-1260, 1370), new Point(-1350, 1450), new Point(-1480, 1520), new Point(-1510, 1560), new Point(-1570, 1560),
				new Point(-1620, 1850), new Point(-1676, 1916), new Point(-1773, 1669), new Point(-1770, 1410)};
		t.setPolygon(polygon);
		t.addLink(64);
		t.addLink(66);
		t.addLink(98);
		t.setBorders(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 });
		return t;
	}

	/**
	 * Tile 68, "SU4", has 6 vertices and links 64, 66, 69 and 70, and sets no borders.
	 */
	public static Tile getTile68() {
		Tile t = new Tile(68);
		t.setName("SU4");
		t.setCenter(new Point(-2350, 2160));
		Point[] polygon = {new Point(-2372, 1940), new Point(-2236, 2131), new Point(-2240, 2250), new Point(-2422, 2320),
				new Point(-2490, 2050), new Point(-2460, 1977)};
		t.setPolygon(polygon);
		t.addLink(64);
		t.addLink(66);
		t.addLink(69);
		t.addLink(70);
		return t;
	}

	/**
	 * Tile 69, "SU5", has 59 vertices and links 64, 68, 70, 96 and 100. Its 41 borders values
	 * cover 17..57, ascending except that 28 comes before 27.
	 */
	public static Tile getTile69() {
		Tile t = new Tile(69);
		t.setName("SU5");
		t.setCenter(new Point(-3260, 2710));
		Point[] polygon = {new Point(-4312, 2250), new Point(-4192, 2250), new Point(-4068, 2228), new Point(-3883, 2248),
				new Point(-3739, 2199), new Point(-3700, 2168), new Point(-3463, 2278), new Point(-3206, 2406), new Point(-3071, 2351),
				new Point(-2858, 2326), new Point(-2736, 2403), new Point(-2600, 2359), new Point(-2422, 2320), new Point(-2242, 2240),
				new Point(-2232, 2310), new Point(-2172, 2400), new Point(-2102, 2600), new Point(-2062, 2782), new Point(-2100, 2840),
				new Point(-2110, 2930), new Point(-2159, 3008), new Point(-2186, 2991), new Point(-2174, 2949), new Point(-2172, 2910),
				new Point(-2312, 2780), new Point(-2322, 2630), new Point(-2292, 2520), new Point(-2410, 2520), new Point(-2410, 2580),
				new Point(-2540, 2560), new Point(-2460, 2630), new Point(-2462, 2750), new Point(-2542, 2860), new Point(-2662, 2960),
				new Point(-2812, 2980), new Point(-2932, 2900), new Point(-3022, 2920), new Point(-3022, 3010), new Point(-3142, 3110),
				new Point(-3342, 3110), new Point(-3392, 3060), new Point(-3622, 3050), new Point(-3732, 2860), new Point(-3882, 2890),
				new Point(-3902, 2960), new Point(-3962, 3010), new Point(-4112, 3060), new Point(-4242, 2820), new Point(-4282, 2780),
				new Point(-4292, 2730), new Point(-4312, 2680), new Point(-4342, 2630), new Point(-4342, 2570), new Point(-4372, 2550),
				new Point(-4372, 2470), new Point(-4402, 2420), new Point(-4492, 2440), new Point(-4472, 2350), new Point(-4402, 2280)};
		t.setPolygon(polygon);
		t.addLink(64);
		t.addLink(68);
		t.addLink(70);
		t.addLink(96);
		t.addLink(100);
		t.setBorders(new int[] { 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 28, 27, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43,
				44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57 });
		return t;
	}

	/**
	 * Tile 70, "SU6", has 19 vertices and five links. Its borders {4, 3, 6, 5, 7, ..., 12} swap
	 * two pairs at the start and then climb to 12.
	 */
	public static Tile getTile70() {
		Tile t = new Tile(70);
		t.setName("SU6");
		t.setCenter(new Point(-1988, 2324));
		Point[] polygon = {new Point(-1904, 2156), new Point(-1810, 2080), new Point(-1790, 1948), new Point(-1672, 1918),
				new Point(-1640, 2090), new Point(-1670, 2140), new Point(-1690, 2220), new Point(-1740, 2410), new Point(-1830, 2420),
				new Point(-1940, 2590), new Point(-1970, 2670), new Point(-1970, 2730), new Point(-1990, 2790), new Point(-2062, 2784),
				new Point(-2104, 2602), new Point(-2174, 2398), new Point(-2232, 2308), new Point(-2244, 2242), new Point(-2238, 2130)};
		t.setPolygon(polygon);
		t.addLink(66);
		t.addLink(68);
		t.addLink(69);
		t.addLink(96);
		t.addLink(98);
		t.setBorders(new int[] { 4, 3, 6, 5, 7, 8, 9, 10, 11, 12 });
		return t;
	}

	/**
	 * Tile 71, "A1", has 18 vertices and links 52, 81, 76 and 72. Its borders run 13..17, wrap to
	 * 0 and continue to 5.
	 */
	public static Tile getTile71() {
		Tile t = new Tile(71);
		t.setName("A1");
		t.setCenter(new Point(3130, -1740));
		Point[] polygon = {new Point(3010, -1945), new Point(2946, -1968), new Point(2920, -2030), new Point(2930, -2100),
				new Point(3007, -2139), new Point(2961, -2187), new Point(3017, -2223), new Point(3270, -2140), new Point(3270, -1900),
				new Point(3310, -1802), new Point(3402, -1717), new Point(3470, -1632), new Point(3336, -1517), new Point(3183, -1383),
				new Point(3158, -1450), new Point(2991, -1497), new Point(2980, -1660), new Point(2950, -1850)};
		t.setPolygon(polygon);
		t.addLink(52);
		t.addLink(81);
		t.addLink(76);
		t.addLink(72);
		t.setBorders(new int[] { 13, 14, 15, 16, 17, 0, 1, 2, 3, 4, 5 });
		return t;
	}

	/**
	 * Tile 72, "A2", has 14 vertices and five links, including 86 ("PAK1"). Its borders fall from
	 * 11 to 4 and then add 12.
	 */
	public static Tile getTile72() {
		Tile t = new Tile(72);
		t.setName("A2");
		t.setCenter(new Point(3550, -1280));
		Point[] polygon = {new Point(3470, -1632), new Point(3710, -1550), new Point(3940, -1510), new Point(3970, -1450),
				new Point(4050, -1370), new Point(4030, -1270), new Point(4030, -1130), new Point(3830, -1050), new Point(3700, -1080),
				new Point(3620, -1020), new Point(3530, -1050), new Point(3300, -1020), new Point(2999, -1137), new Point(3184, -1387)};
		t.setPolygon(polygon);
		t.addLink(71);
		t.addLink(81);
		t.addLink(73);
		t.addLink(75);
		t.addLink(86);
		t.setBorders(new int[] { 11, 10, 9, 8, 7, 6, 5, 4, 12 });
		return t;
	}

	/**
	 * Tile 73, "A3", has 10 vertices and links 52, 72 and 74, and makes no setBorders call.
	 */
	public static Tile getTile73() {
		Tile t = new Tile(73);
		t.setName("A3");
		t.setCenter(new Point(3795, -1685));
		Point[] polygon = {new Point(3712, -1830), new Point(3900, -1940), new Point(4000, -1962), new Point(4020, -1870),
				new Point(3960, -1740), new Point(4010, -1650), new Point(3938, -1511), new Point(3710, -1550), new Point(3472, -1632),
				new Point(3610, -1755)};
		t.setPolygon(polygon);
		t.addLink(52);
		t.addLink(72);
		t.addLink(74);
		return t;
	}

	/**
	 * Tile 74, "A4", has 15 vertices and five links, including 91 ("A7"), and sets no borders.
	 */
	public static Tile getTile74() {
		Tile t = new Tile(74);
		t.setName("A4");
		t.setCenter(new Point(4260, -1990));
		Point[] polygon = {new Point(4390, -2260), new Point(4570, -2310), new Point(4540, -2240), new Point(4580, -2160),
				new Point(4460, -1990), new Point(4370, -1870), new Point(4270, -1740), new Point(4130, -1620), new Point(3937, -1510),
				new Point(4010, -1650), new Point(3960, -1740), new Point(4020, -1871), new Point(4001, -1961), new Point(4098, -2158),
				new Point(4180, -2260)};
		t.setPolygon(polygon);
		t.addLink(52);
		t.addLink(73);
		t.addLink(76);
		t.addLink(75);
		t.addLink(91);
		return t;
	}

	/**
	 * Tile 75, "A5", has 25 vertices and five links. Its 18 borders values fall from 20 to 11,
	 * skip 10, continue from 9 to 3, and put 10 last.
	 */
	public static Tile getTile75() {
		Tile t = new Tile(75);
		t.setName("A5");
		t.setCenter(new Point(4430, -1710));
		Point[] polygon = {new Point(4270, -1741), new Point(4580, -2160), new Point(4810, -2170), new Point(4930, -2080),
				new Point(4850, -2040), new Point(4720, -2070), new Point(4770, -1980), new Point(4810, -1900), new Point(4720, -1850),
				new Point(4650, -1850), new Point(4650, -1820), new Point(4630, -1760), new Point(4590, -1690), new Point(4600, -1580),
				new Point(4540, -1520), new Point(4460, -1560), new Point(4390, -1560), new Point(4340, -1510), new Point(4260, -1470),
				new Point(4330, -1450), new Point(4180, -1410), new Point(4048, -1369), new Point(3968, -1451), new Point(3938, -1511),
				new Point(4125, -1618)};
		t.setPolygon(polygon);
		t.addLink(72);
		t.addLink(74);
		t.addLink(91);
		t.addLink(92);
		t.addLink(93);
		t.setBorders(new int[] { 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 9, 8, 7, 6, 5, 4, 3, 10 });
		return t;
	}

	/**
	 * Tile 76, "A6", has 36 vertices and five links. Its 23 borders values run 27..35, wrap to 0,
	 * and climb to 13.
	 */
	public static Tile getTile76() {
		Tile t = new Tile(76);
		t.setName("A6");
		t.setCenter(new Point(3850, -2440));
		Point[] polygon = {new Point(3440, -2500), new Point(3620, -2550), new Point(3690, -2610), new Point(3720, -2660),
				new Point(3740, -2740), new Point(3750, -2810), new Point(3860, -2820), new Point(3940, -2890), new Point(4040, -2840),
				new Point(4150, -2870), new Point(4200, -2810), new Point(4290, -2820), new Point(4390, -2740), new Point(4470, -2810),
				new Point(4521, -2738), new Point(4522, -2610), new Point(4470, -2510), new Point(4512, -2441), new Point(4550, -2400),
				new Point(4570, -2310), new Point(4391, -2260), new Point(4181, -2260), new Point(4098, -2157), new Point(3811, -2168),
				new Point(3720, -2081), new Point(3642, -2128), new Point(3268, -2140), new Point(3018, -2222), new Point(3055, -2353),
				new Point(3090, -2420), new Point(3150, -2370), new Point(3220, -2390), new Point(3240, -2350), new Point(3300, -2350),
				new Point(3380, -2360), new Point(3450, -2430)};
		t.setPolygon(polygon);
		t.addLink(52);
		t.addLink(71);
		t.addLink(74);
		t.addLink(81);
		t.addLink(91);
		t.setBorders(new int[] { 27, 28, 29, 30, 31, 32, 33, 34, 35, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 });
		return t;
	}

	/**
	 * Tile 77, "IRN7", has 22 vertices and links 47, 80 and 81. Its borders fall from 15 to 0 and
	 * then add 21, the last index.
	 */
	public static Tile getTile77() {
		Tile t = new Tile(77);
		t.setName("IRN7");
		t.setCenter(new Point(2200, -2700));
		Point[] polygon = {new Point(1670, -2710), new Point(1670, -2840), new Point(1840, -2870), new Point(1850, -2930),
				new Point(1900, -2990), new Point(2060, -3040), new Point(2250, -3010), new Point(2410, -2970), new Point(2510, -2910),
				new Point(2620, -2910), new Point(2700, -2860), new Point(2730, -2800), new Point(2820, -2760), new Point(2910, -2680),
				new Point(3030, -2670), new Point(3070, -2590), new Point(3094, -2415), new Point(2750, -2580), new Point(2130, -2390),
				new Point(1860, -2620), new Point(1490, -2485), new Point(1522, -2720)};
		t.setPolygon(polygon);
		t.addLink(47);
		t.addLink(80);
		t.addLink(81);
		t.setBorders(new int[] { 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 21 });
		return t;
	}

	/**
	 * Tile 78, "IRN5", has 27 vertices and six links, all to tiles 46..50 and 79. Its borders {22,
	 * 21, 20, 19, 18, 17, 24, 23} are two short descending runs.
	 */
	public static Tile getTile78() {
		Tile t = new Tile(78);
		t.setName("IRN5");
		t.setCenter(new Point(420, -2554));
		Point[] polygon = {new Point(511, -2782), new Point(700, -2620), new Point(810, -2524), new Point(900, -2590),
				new Point(970, -2564), new Point(960, -2308), new Point(928, -2328), new Point(652, -2280), new Point(274, -2326),
				new Point(182, -2344), new Point(131, -2410), new Point(159, -2456), new Point(199, -2497), new Point(91, -2480),
				new Point(29, -2531), new Point(-1, -2621), new Point(-71, -2650), new Point(-31, -2690), new Point(-61, -2742),
				new Point(-121, -2808), new Point(-110, -2900), new Point(-10, -2950), new Point(40, -2810), new Point(120, -2840),
				new Point(60, -2950), new Point(292, -2962), new Point(372, -2802)};
		t.setPolygon(polygon);
		t.addLink(46);
		t.addLink(47);
		t.addLink(48);
		t.addLink(49);
		t.addLink(50);
		t.addLink(79);
		t.setBorders(new int[] { 22, 21, 20, 19, 18, 17, 24, 23 });
		return t;
	}

	/**
	 * Tile 79, "IRN6", has 13 vertices and links only 47 and 78. Its borders count down from 4 to
	 * 0 and then wrap to 12 and 11.
	 */
	public static Tile getTile79() {
		Tile t = new Tile(79);
		t.setName("IRN6");
		t.setCenter(new Point(750, -2770));
		Point[] polygon = {new Point(680, -2980), new Point(790, -2880), new Point(930, -2860), new Point(970, -2780),
				new Point(1080, -2720), new Point(1182, -2670), new Point(970, -2562), new Point(900, -2590), new Point(810, -2522),
				new Point(510, -2782), new Point(372, -2802), new Point(292, -2962), new Point(510, -2970)};
		t.setPolygon(polygon);
		t.addLink(47);
		t.addLink(78);
		t.setBorders(new int[] { 4, 3, 2, 1, 0, 12, 11 });
		return t;
	}

	/**
	 * Tile 80, "IRN8", has 12 vertices and five links (47, 77, 82, 81, 83), and sets no borders.
	 */
	public static Tile getTile80() {
		Tile t = new Tile(80);
		t.setName("IRN8");
		t.setCenter(new Point(1760, -2230));
		Point[] polygon = {new Point(1491, -2486), new Point(1861, -2621), new Point(2133, -2389), new Point(2081, -1971),
				new Point(1980, -1880), new Point(1230, -1740), new Point(1160, -1760), new Point(1240, -1840), new Point(1280, -1960),
				new Point(1171, -2116), new Point(1266, -2238), new Point(1349, -2283)};
		t.setPolygon(polygon);
		t.addLink(47);
		t.addLink(77);
		t.addLink(82);
		t.addLink(81);
		t.addLink(83);
		return t;
	}

	/**
	 * Tile 81, "IRN9", has 21 vertices and seven links. It reaches both the "A" tiles 71, 72, 76
	 * and the "IRN" tiles 77, 80, 83, 84, and it makes no setBorders call.
	 */
	public static Tile getTile81() {
		Tile t = new Tile(81);
		t.setName("IRN9");
		t.setCenter(new Point(2540, -2050));
		Point[] polygon = {new Point(3094, -2416), new Point(3056, -2354), new Point(3018, -2222), new Point(2962, -2186),
				new Point(3008, -2140), new Point(2930, -2096), new Point(2920, -2031), new Point(2947, -1969), new Point(3010, -1947),
				new Point(2951, -1847), new Point(2981, -1659), new Point(2992, -1499), new Point(3159, -1449), new Point(3184, -1384),
				new Point(2998, -1136), new Point(2450, -1640), new Point(2430, -1870), new Point(2290, -1810), new Point(2080, -1970),
				new Point(2132, -2390), new Point(2750, -2584)};
		t.setPolygon(polygon);
		t.addLink(71);
		t.addLink(72);
		t.addLink(76);
		t.addLink(77);
		t.addLink(80);
		t.addLink(83);
		t.addLink(84);
		return t;
	}

	/**
	 * Tile 82, "IRN10", has 11 vertices and links 48, 51, 80 and 83, and sets no borders.
	 */
	public static Tile getTile82() {
		Tile t = new Tile(82);
		t.setName("IRN10");
		t.setCenter(new Point(1150, -1610));
		Point[] polygon = {new Point(1280, -1960), new Point(1246, -1842), new Point(1164, -1760), new Point(1246, -1744),
				new Point(1976, -1880), new Point(1460, -1650), new Point(1174, -1420), new Point(1068, -1492), new Point(920, -1684),
				new Point(998, -1850), new Point(1172, -2112)};
		t.setPolygon(polygon);
		t.addLink(48);
		t.addLink(51);
		t.addLink(80);
		t.addLink(83);
		return t;
	}

	/**
	 * Tile 83, "IRN11", has 14 vertices and five links, and sets no borders. Its point (2217,-495)
	 * sits within two units of tile 84's (2216,-497) and tile 51's (2215,-497).
	 */
	public static Tile getTile83() {
		Tile t = new Tile(83);
		t.setName("IRN11");
		t.setCenter(new Point(1940, -1270));
		Point[] polygon = {new Point(1977, -1882), new Point(2082, -1970), new Point(2290, -1810), new Point(2430, -1872),
				new Point(2450, -1637), new Point(2370, -1020), new Point(2217, -495), new Point(2077, -660), new Point(1857, -830),
				new Point(1687, -970), new Point(1530, -1070), new Point(1580, -1130), new Point(1173, -1420), new Point(1457, -1652)};
		t.setPolygon(polygon);
		t.addLink(51);
		t.addLink(80);
		t.addLink(81);
		t.addLink(82);
		t.addLink(84);
		return t;
	}

	/**
	 * Tile 84, "IRN12", has 28 vertices and links 81, 83, 86 and 88. Its borders fall from 24 to 1
	 * in unbroken order.
	 */
	public static Tile getTile84() {
		Tile t = new Tile(84);
		t.setName("IRN12");
		t.setCenter(new Point(2798, -647));
		Point[] polygon = {new Point(2785, -1334), new Point(2999, -1138), new Point(3058, -1027), new Point(3158, -867),
				new Point(3288, -797), new Point(3328, -757), new Point(3378, -597), new Point(3348, -537), new Point(3448, -547),
				new Point(3461, -503), new Point(3411, -433), new Point(3281, -405), new Point(3251, -347), new Point(3192, -360),
				new Point(3190, -239), new Point(3152, -202), new Point(3128, -79), new Point(2948, -137), new Point(2838, -137),
				new Point(2678, -147), new Point(2598, -187), new Point(2498, -187), new Point(2398, -227), new Point(2308, -257),
				new Point(2278, -367), new Point(2216, -497), new Point(2370, -1034), new Point(2450, -1639)};
		t.setPolygon(polygon);
		t.addLink(81);
		t.addLink(83);
		t.addLink(86);
		t.addLink(88);
		t.setBorders(new int[] { 24, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1 });
		return t;
	}

	/**
	 * Tile 85, "PAKISTAN", has 17 vertices and links 92, 93 and 87, and makes no setBorders call.
	 */
	public static Tile getTile85() {
		Tile t = new Tile(85);
		t.setName("PAKISTAN");
		t.setCenter(new Point(4570, -1030));
		Point[] polygon = {new Point(4280, -1070), new Point(4200, -1160), new Point(4180, -1240), new Point(4270, -1310),
				new Point(4390, -1330), new Point(4480, -1230), new Point(4670, -1270), new Point(4720, -1180), new Point(4790, -1190),
				new Point(4890, -1160), new Point(4830, -1080), new Point(4780, -940), new Point(4670, -800), new Point(4500, -720),
				new Point(4450, -750), new Point(4380, -890), new Point(4330, -1040)};
		t.setPolygon(polygon);
		t.addLink(92);
		t.addLink(93);
		t.addLink(87);
		return t;
	}

	/**
	 * Tile 86, "PAK1", has 26 vertices and five links (72, 84, 93, 87, 88), and sets no borders.
	 */
	public static Tile getTile86() {
		Tile t = new Tile(86);
		t.setName("PAK1");
		t.setCenter(new Point(3640, -780));
		Point[] polygon = {new Point(3531, -1051), new Point(3618, -1024), new Point(3703, -1081), new Point(3829, -1053),
				new Point(4028, -1129), new Point(4029, -1276), new Point(4050, -1369), new Point(4180, -1240), new Point(4150, -1180),
				new Point(4120, -1110), new Point(4090, -960), new Point(4010, -840), new Point(3980, -760), new Point(3890, -630),
				new Point(3750, -570), new Point(3580, -440), new Point(3459, -501), new Point(3449, -547), new Point(3348, -537),
				new Point(3377, -598), new Point(3327, -759), new Point(3287, -797), new Point(3158, -867), new Point(3058, -1027),
				new Point(3000, -1137), new Point(3300, -1021)};
		t.setPolygon(polygon);
		t.addLink(72);
		t.addLink(84);
		t.addLink(93);
		t.addLink(87);
		t.addLink(88);
		return t;
	}

	/**
	 * Tile 87, "PAK2", has 19 vertices and links 85, 86, 88 and 89, and sets no borders.
	 */
	public static Tile getTile87() {
		Tile t = new Tile(87);
		t.setName("PAK2");
		t.setCenter(new Point(4200, -840));
		Point[] polygon = {new Point(4118, -1107), new Point(4148, -1181), new Point(4178, -1240), new Point(4188, -1216),
				new Point(4200, -1160), new Point(4282, -1070), new Point(4331, -1040), new Point(4383, -887), new Point(4450, -751),
				new Point(4502, -720), new Point(4420, -650), new Point(4350, -680), new Point(4250, -730), new Point(4200, -660),
				new Point(4090, -640), new Point(3889, -632), new Point(3978, -759), new Point(4008, -838), new Point(4091, -961)};
		t.setPolygon(polygon);
		t.addLink(85);
		t.addLink(86);
		t.addLink(88);
		t.addLink(89);
		return t;
	}

	/**
	 * Tile 88, "PAK3", has 23 vertices and four links. Its borders climb from 10 to 17 without
	 * gaps.
	 */
	public static Tile getTile88() {
		Tile t = new Tile(88);
		t.setName("PAK3");
		t.setCenter(new Point(3680, -300));
		Point[] polygon = {new Point(3282, -408), new Point(3410, -434), new Point(3459, -503), new Point(3581, -441),
				new Point(3748, -570), new Point(3890, -633), new Point(4095, -642), new Point(4010, -520), new Point(4030, -440),
				new Point(4030, -310), new Point(4120, -210), new Point(4010, -180), new Point(3900, -150), new Point(3700, -110),
				new Point(3610, -150), new Point(3530, -150), new Point(3440, -110), new Point(3310, -120), new Point(3128, -78),
				new Point(3151, -201), new Point(3190, -238), new Point(3192, -360), new Point(3251, -348)};
		t.setPolygon(polygon);
		t.addLink(84);
		t.addLink(86);
		t.addLink(87);
		t.addLink(89);
		t.setBorders(new int[] { 10, 11, 12, 13, 14, 15, 16, 17 });
		return t;
	}

	/**
	 * Tile 89, "PAK4", has 31 vertices and links 87, 88 and 92. Its 21 borders values climb from 4
	 * to 24.
	 */
	public static Tile getTile89() {
		Tile t = new Tile(89);
		t.setName("PAK4");
		t.setCenter(new Point(4420, -290));
		Point[] polygon = {new Point(4251, -732), new Point(4418, -651), new Point(4500, -721), new Point(4545, -650),
				new Point(4635, -510), new Point(4655, -460), new Point(4765, -390), new Point(4755, -280), new Point(4795, -230),
				new Point(4855, -250), new Point(4865, -170), new Point(4935, -20), new Point(4905, 40), new Point(4875, 80),
				new Point(4815, 70), new Point(4745, 70), new Point(4665, 60), new Point(4505, 80), new Point(4495, 120),
				new Point(4425, 140), new Point(4375, 200), new Point(4265, 160), new Point(4235, 90), new Point(4205, -30),
				new Point(4135, -70), new Point(4122, -209), new Point(4029, -311), new Point(4029, -445), new Point(4009, -521),
				new Point(4092, -641), new Point(4200, -661)};
		t.setPolygon(polygon);
		t.addLink(87);
		t.addLink(88);
		t.addLink(92);
		t.setBorders(new int[] { 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 });
		return t;
	}

	/**
	 * Tile 90, "LIB1", has 14 vertices and five links, including the only link into tile 94. Its
	 * borders are {0, 1}.
	 */
	public static Tile getTile90() {
		Tile t = new Tile(90);
		t.setName("LIB1");
		t.setCenter(new Point(-4180, -580));
		Point[] polygon = {new Point(-4017, -1612), new Point(-3920, -1600), new Point(-3872, -1540), new Point(-3920, -1460),
				new Point(-3882, -1305), new Point(-3932, -1227), new Point(-3870, -970), new Point(-3869, 973), new Point(-4220, 10),
				new Point(-4270, -110), new Point(-4403, -229), new Point(-4510, -450), new Point(-4520, -740), new Point(-4809, -1329)};
		t.setPolygon(polygon);
		t.addLink(59);
		t.addLink(60);
		t.addLink(64);
		t.addLink(94);
		t.addLink(95);
		t.setBorders(new int[] { 0, 1 });
		return t;
	}

	/**
	 * Tile 91, "A7", has 36 vertices and links 74, 75 and 76. Its borders are the ascending run
	 * 0..26, covering the first 27 indices.
	 */
	public static Tile getTile91() {
		Tile t = new Tile(91);
		t.setName("A7");
		t.setCenter(new Point(4760, -2500));
		Point[] polygon = {new Point(4521, -2739), new Point(4620, -2730), new Point(4630, -2790), new Point(4680, -2820),
				new Point(4750, -2860), new Point(4770, -2910), new Point(4840, -2990), new Point(4940, -2960), new Point(5000, -2900),
				new Point(4980, -2790), new Point(4970, -2730), new Point(5030, -2670), new Point(5150, -2740), new Point(5220, -2800),
				new Point(5360, -2850), new Point(5390, -2790), new Point(5540, -2790), new Point(5450, -2740), new Point(5340, -2720),
				new Point(5260, -2690), new Point(5140, -2670), new Point(5010, -2590), new Point(4960, -2490), new Point(5000, -2400),
				new Point(5020, -2310), new Point(4980, -2270), new Point(4900, -2220), new Point(4928, -2082), new Point(4809, -2169),
				new Point(4579, -2159), new Point(4539, -2239), new Point(4568, -2309), new Point(4551, -2399), new Point(4509, -2443),
				new Point(4469, -2513), new Point(4521, -2613)};
		t.setPolygon(polygon);
		t.addLink(74);
		t.addLink(75);
		t.addLink(76);
		t.setBorders(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 });
		return t;
	}

	/**
	 * Tile 92, "PAK6", has 38 vertices and four links. Its borders place 37, the last index,
	 * between 0 and 1, and then climb to 17.
	 */
	public static Tile getTile92() {
		Tile t = new Tile(92);
		t.setName("PAK6");
		t.setCenter(new Point(5072, -1535));
		Point[] polygon = {new Point(5120, -2060), new Point(5220, -1980), new Point(5360, -1840), new Point(5500, -1820),
				new Point(5540, -1750), new Point(5640, -1730), new Point(5490, -1580), new Point(5510, -1470), new Point(5400, -1350),
				new Point(5370, -1250), new Point(5270, -1190), new Point(5180, -1020), new Point(5060, -910), new Point(4990, -820),
				new Point(4980, -700), new Point(4910, -670), new Point(4830, -730), new Point(4730, -620), new Point(4631, -515),
				new Point(4500, -720), new Point(4667, -802), new Point(4780, -942), new Point(4832, -1085), new Point(4890, -1160),
				new Point(4790, -1187), new Point(4720, -1180), new Point(4670, -1272), new Point(4540, -1525), new Point(4600, -1581),
				new Point(4590, -1700), new Point(4627, -1757), new Point(4647, -1817), new Point(4649, -1850), new Point(4725, -1855),
				new Point(4810, -1902), new Point(4720, -2070), new Point(4847, -2042), new Point(4927, -2082)};
		t.setPolygon(polygon);
		t.addLink(75);
		t.addLink(85);
		t.addLink(89);
		t.addLink(93);
		t.setBorders(new int[] { 0, 37, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 });
		return t;
	}

	/**
	 * Tile 93, "PAK5", has 13 vertices and links 75, 85, 86 and 92. Its borders hold only 12, the
	 * last index.
	 */
	public static Tile getTile93() {
		Tile t = new Tile(93);
		t.setName("PAK5");
		t.setCenter(new Point(4432, -1400));
		Point[] polygon = {new Point(4329, -1449), new Point(4259, -1471), new Point(4338, -1510), new Point(4390, -1560),
				new Point(4460, -1560), new Point(4540, -1527), new Point(4670, -1270), new Point(4478, -1230), new Point(4394, -1324),
				new Point(4275, -1310), new Point(4178, -1240), new Point(4050, -1369), new Point(4182, -1412)};
		t.setPolygon(polygon);
		t.addLink(75);
		t.addLink(85);
		t.addLink(86);
		t.addLink(92);
		t.setBorders(new int[] { 12 });
		return t;
	}

	/**
	 * Tile 94, "LIBYA", has 10 vertices and a single link, to 90. Its borders list nine of the ten
	 * indices, with 5 left out. Its points (-4010,-1610) and (-4813,-1329) lie within seven units
	 * of tile 90's (-4017,-1612) and (-4809,-1329).
	 */
	public static Tile getTile94() {
		Tile t = new Tile(94);
		t.setName("LIBYA");
		t.setCenter(new Point(-4510, -1590));
		Point[] polygon = {new Point(-4560, -1780), new Point(-4440, -1810), new Point(-4330, -1760), new Point(-4250, -1710),
				new Point(-4170, -1630), new Point(-4010, -1610), new Point(-4813, -1329), new Point(-4850, -1600), new Point(-4760, -1710),
				new Point(-4640, -1780)};
		t.setPolygon(polygon);
		t.addLink(90);
		t.setBorders(new int[] { 4, 3, 2, 1, 0, 9, 8, 7, 6 });
		return t;
	}

	/**
	 * Tile 95, "LIB2", has 47 vertices and links only 64 and 90. Its 40 borders values start 41,
	 * 42, then fall from 40 to 3.
	 */
	public static Tile getTile95() {
		Tile t = new Tile(95);
		t.setName("LIB2");
		t.setCenter(new Point(-5260, -480));
		Point[] polygon = {new Point(-4260, -100), new Point(-3869, 973), new Point(-4073, 973), new Point(-4073, 1056),
				new Point(-4930, 590), new Point(-5590, 260), new Point(-5880, 450), new Point(-6040, 320), new Point(-6320, 260),
				new Point(-6360, 210), new Point(-6470, 80), new Point(-6610, 70), new Point(-6690, -10), new Point(-6700, -110),
				new Point(-6800, -270), new Point(-6810, -330), new Point(-6740, -370), new Point(-6740, -530), new Point(-6730, -620),
				new Point(-6750, -730), new Point(-6760, -980), new Point(-6820, -1120), new Point(-6700, -1200), new Point(-6660, -1320),
				new Point(-6690, -1420), new Point(-6630, -1470), new Point(-6590, -1540), new Point(-6470, -1590), new Point(-6450, -1680),
				new Point(-6420, -1780), new Point(-6310, -1720), new Point(-6200, -1750), new Point(-6070, -1730), new Point(-5970, -1730),
				new Point(-5860, -1660), new Point(-5730, -1640), new Point(-5690, -1560), new Point(-5630, -1460), new Point(-5570, -1370),
				new Point(-5350, -1350), new Point(-5160, -1260), new Point(-5050, -1180), new Point(-4930, -1220), new Point(-4810, -1330),
				new Point(-4513, -733), new Point(-4510, -460), new Point(-4400, -230)};
		t.setPolygon(polygon);
		t.addLink(64);
		t.addLink(90);
		t.setBorders(new int[] { 41, 42, 40, 39, 38, 37, 36, 35, 34, 33, 32, 31, 30, 29, 28, 27, 26, 25, 24, 23, 22, 21, 20, 19, 18, 17, 16, 15,
				14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3 });
		return t;
	}

	/**
	 * Tile 96, "ETHIOPIA", has 66 vertices and six links (69, 70, 98, 97, 99, 100). Its 24 borders
	 * values open with two swapped pairs, 32, 31 and 34, 33, then climb from 35 to 54.
	 */
	public static Tile getTile96() {
		Tile t = new Tile(96);
		t.setName("ETHIOPIA");
		t.setCenter(new Point(-1160, 3140));
		Point[] polygon = {new Point(-1590, 2130), new Point(-1540, 2090), new Point(-1480, 2120), new Point(-1410, 2010),
				new Point(-1350, 2050), new Point(-1280, 2100), new Point(-1200, 2070), new Point(-1160, 2100), new Point(-1110, 2070),
				new Point(-1050, 2090), new Point(-990, 2080), new Point(-820, 2170), new Point(-780, 2250), new Point(-700, 2310),
				new Point(-610, 2390), new Point(-570, 2460), new Point(-670, 2580), new Point(-670, 2750), new Point(-510, 2720),
				new Point(-460, 2750), new Point(-520, 2820), new Point(-430, 2960), new Point(-370, 3040), new Point(-270, 3110),
				new Point(300, 3300), new Point(480, 3330), new Point(-70, 3870), new Point(-300, 3880), new Point(-440, 3950),
				new Point(-500, 4000), new Point(-640, 4020), new Point(-670, 4050), new Point(-790, 4060), new Point(-870, 4000),
				new Point(-1060, 4080), new Point(-1100, 4140), new Point(-1290, 4120), new Point(-1370, 4130), new Point(-1580, 3970),
				new Point(-1760, 3960), new Point(-1810, 3900), new Point(-1800, 3810), new Point(-1860, 3780), new Point(-1890, 3780),
				new Point(-1930, 3730), new Point(-1960, 3660), new Point(-1970, 3580), new Point(-2060, 3530), new Point(-2130, 3470),
				new Point(-2160, 3390), new Point(-2330, 3340), new Point(-2310, 3290), new Point(-2300, 3220), new Point(-2190, 3240),
				new Point(-2120, 3190), new Point(-2157, 3002), new Point(-2112, 2927), new Point(-2100, 2837), new Point(-2060, 2782),
				new Point(-1992, 2785), new Point(-1972, 2727), new Point(-1972, 2670), new Point(-1942, 2592), new Point(-1832, 2422),
				new Point(-1742, 2407), new Point(-1675, 2140), new Point(-1642, 2095)};
		t.setPolygon(polygon);
		t.addLink(69);
		t.addLink(70);
		t.addLink(98);
		t.addLink(97);
		t.addLink(99);
		t.addLink(100);
		t.setBorders(new int[] { 32, 31, 34, 33, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 });
		return t;
	}

	/**
	 * Tile 97, "DJIBOUTI", has 9 vertices and links 96, 98 and 99. Its borders {0, 8, 7, ..., 1}
	 * name every index 0..8 exactly once.
	 */
	public static Tile getTile97() {
		Tile t = new Tile(97);
		t.setName("DJIBOUTI");
		t.setCenter(new Point(-522, 2617));
		Point[] polygon = {new Point(-500, 2457), new Point(-421, 2430), new Point(-350, 2540), new Point(-380, 2630),
				new Point(-462, 2750), new Point(-515, 2721), new Point(-670, 2750), new Point(-670, 2577), new Point(-570, 2460)};
		t.setPolygon(polygon);
		t.addLink(96);
		t.addLink(98);
		t.addLink(99);
		t.setBorders(new int[] { 0, 8, 7, 6, 5, 4, 3, 2, 1 });
		return t;
	}

	/**
	 * Tile 98, "ERITREA", has 34 vertices and links 67, 70, 96 and 97. Its 27 borders values fall
	 * from 13 to 2 and then from 29 to 15, so 0, 1, 14 and 30..33 are not listed.
	 */
	public static Tile getTile98() {
		Tile t = new Tile(98);
		t.setName("ERITREA");
		t.setCenter(new Point(-1360, 1830));
		Point[] polygon = {new Point(-1480, 1520), new Point(-1352, 1450), new Point(-1265, 1367), new Point(-1180, 1610),
				new Point(-1120, 1850), new Point(-1030, 1910), new Point(-950, 2000), new Point(-860, 2030), new Point(-750, 2100),
				new Point(-680, 2180), new Point(-590, 2230), new Point(-550, 2310), new Point(-480, 2370), new Point(-420, 2430),
				new Point(-500, 2457), new Point(-572, 2460), new Point(-610, 2390), new Point(-785, 2245), new Point(-820, 2170),
				new Point(-997, 2080), new Point(-1050, 2090), new Point(-1112, 2070), new Point(-1160, 2102), new Point(-1200, 2070),
				new Point(-1282, 2100), new Point(-1412, 2010), new Point(-1480, 2125), new Point(-1540, 2090), new Point(-1590, 2137),
				new Point(-1640, 2095), new Point(-1672, 1916), new Point(-1620, 1847), new Point(-1570, 1560), new Point(-1510, 1560)};
		t.setPolygon(polygon);
		t.addLink(67);
		t.addLink(70);
		t.addLink(96);
		t.addLink(97);
		t.setBorders(new int[] { 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 29, 28, 27, 26, 25, 24, 23, 22, 21, 20, 19, 18, 17, 16, 15 });
		return t;
	}

	/**
	 * Tile 99, "SOMALIA", has 42 vertices and links 96 and 97. Its 42 borders values {2, 1, 0, 41,
	 * 40, ..., 3} count down once around the outline and name each index 0..41 exactly once.
	 */
	public static Tile getTile99() {
		Tile t = new Tile(99);
		t.setName("SOMALIA");
		t.setCenter(new Point(510, 3040));
		Point[] polygon = {new Point(-462, 2749), new Point(-380, 2631), new Point(-280, 2810), new Point(-120, 2860), new Point(60, 2770),
				new Point(200, 2800), new Point(380, 2710), new Point(480, 2730), new Point(590, 2680), new Point(680, 2700),
				new Point(790, 2670), new Point(930, 2620), new Point(1020, 2560), new Point(1140, 2610), new Point(1110, 2720),
				new Point(1100, 2840), new Point(1060, 2950), new Point(1030, 3080), new Point(880, 3270), new Point(750, 3500),
				new Point(670, 3700), new Point(490, 3970), new Point(220, 4240), new Point(-20, 4430), new Point(-410, 4710),
				new Point(-600, 4910), new Point(-730, 5080), new Point(-840, 4940), new Point(-850, 4270), new Point(-760, 4190),
				new Point(-673, 4049), new Point(-636, 4019), new Point(-496, 3999), new Point(-446, 3956), new Point(-299, 3879),
				new Point(-73, 3869), new Point(466, 3333), new Point(289, 3299), new Point(-273, 3119), new Point(-373, 3046),
				new Point(-449, 2949), new Point(-523, 2816)};
		t.setPolygon(polygon);
		t.addLink(96);
		t.addLink(97);
		t.setBorders(new int[] { 2, 1, 0, 41, 40, 39, 38, 37, 36, 35, 34, 33, 32, 31, 30, 29, 28, 27, 26, 25, 24, 23, 22, 21, 20, 19, 18, 17, 16,
				15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3 });
		return t;
	}

	/**
	 * Tile 100, "S.SUDAN", has 65 vertices and links 69 and 96. Its 24 borders values list 60, 61,
	 * 62 and then fall from 59 to 39, all below 65.
	 */
	public static Tile getTile100() {
		Tile t = new Tile(100);
		t.setName("S.SUDAN");
		t.setCenter(new Point(-2860, 3450));
		Point[] polygon = {new Point(-3902, 2960), new Point(-3884, 2888), new Point(-3734, 2856), new Point(-3622, 3048),
				new Point(-3392, 3060), new Point(-3342, 3108), new Point(-3142, 3108), new Point(-3022, 3012), new Point(-3026, 2922),
				new Point(-2934, 2900), new Point(-2812, 2978), new Point(-2658, 2958), new Point(-2542, 2858), new Point(-2464, 2754),
				new Point(-2462, 2630), new Point(-2540, 2560), new Point(-2412, 2578), new Point(-2414, 2520), new Point(-2288, 2520),
				new Point(-2322, 2630), new Point(-2312, 2780), new Point(-2170, 2914), new Point(-2174, 2950), new Point(-2186, 2990),
				new Point(-2156, 3008), new Point(-2120, 3188), new Point(-2192, 3240), new Point(-2300, 3222), new Point(-2308, 3286),
				new Point(-2330, 3338), new Point(-2158, 3390), new Point(-2130, 3472), new Point(-2060, 3530), new Point(-1970, 3578),
				new Point(-1962, 3656), new Point(-1928, 3730), new Point(-1892, 3780), new Point(-1856, 3778), new Point(-1798, 3810),
				new Point(-1808, 3898), new Point(-2040, 3870), new Point(-2300, 4040), new Point(-2390, 4030), new Point(-2530, 4110),
				new Point(-2580, 4050), new Point(-2680, 4060), new Point(-2800, 4050), new Point(-2910, 3960), new Point(-2980, 3900),
				new Point(-3020, 3940), new Point(-3090, 3910), new Point(-3200, 3950), new Point(-3290, 3890), new Point(-3360, 3800),
				new Point(-3410, 3730), new Point(-3530, 3620), new Point(-3560, 3550), new Point(-3760, 3390), new Point(-3720, 3350),
				new Point(-3800, 3290), new Point(-3900, 3260), new Point(-4010, 3200), new Point(-4020, 3140), new Point(-4110, 3060),
				new Point(-3962, 3008)};
		t.setPolygon(polygon);
		t.addLink(69);
		t.addLink(96);
		t.setBorders(new int[] { 60, 61, 62, 59, 58, 57, 56, 55, 54, 53, 52, 51, 50, 49, 48, 47, 46, 45, 44, 43, 42, 41, 40, 39 });
		return t;
	}

	/**
	 * Assembles the whole map. It creates the Board, sets its name and colors, and adds the
	 * hundred tiles in ascending id order. Every id used in any addLink call lies in 1..100, so
	 * every link names a tile added here. Each call rebuilds all Tile and Point objects, so two
	 * boards never share them.
	 */
	public static Board getBoard() {
		Board board = new Board(32);
		board.setName("Middle East");
		// Both color values are six-digit hex RGB strings in the "#rrggbb" form.
		board.setBackgroundColor("#66aaff");
		board.setColor("#ffffcc");
		// A tile is only on the board if it gets an addTile line here. A new tile needs both its
		// factory and a matching call, or neighbors that link to its id would name a tile the
		// Board never received.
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
		board.addTile(getTile41());
		board.addTile(getTile42());
		board.addTile(getTile43());
		board.addTile(getTile44());
		board.addTile(getTile45());
		board.addTile(getTile46());
		board.addTile(getTile47());
		board.addTile(getTile48());
		board.addTile(getTile49());

		board.addTile(getTile50());
		board.addTile(getTile51());
		board.addTile(getTile52());
		board.addTile(getTile53());
		board.addTile(getTile54());
		board.addTile(getTile55());
		board.addTile(getTile56());
		board.addTile(getTile57());
		board.addTile(getTile58());
		board.addTile(getTile59());

		board.addTile(getTile60());
		board.addTile(getTile61());
		board.addTile(getTile62());
		board.addTile(getTile63());
		board.addTile(getTile64());
		board.addTile(getTile65());
		board.addTile(getTile66());
		board.addTile(getTile67());
		board.addTile(getTile68());
		board.addTile(getTile69());

		board.addTile(getTile70());
		board.addTile(getTile71());
		board.addTile(getTile72());
		board.addTile(getTile73());
		board.addTile(getTile74());
		board.addTile(getTile75());
		board.addTile(getTile76());
		board.addTile(getTile77());
		board.addTile(getTile78());
		board.addTile(getTile79());

		board.addTile(getTile80());
		board.addTile(getTile81());
		board.addTile(getTile82());
		board.addTile(getTile83());
		board.addTile(getTile84());
		board.addTile(getTile85());
		board.addTile(getTile86());
		board.addTile(getTile87());
		board.addTile(getTile88());
		board.addTile(getTile89());

		board.addTile(getTile90());
		board.addTile(getTile91());
		board.addTile(getTile92());
		board.addTile(getTile93());
		board.addTile(getTile94());
		board.addTile(getTile95());
		board.addTile(getTile96());
		board.addTile(getTile97());
		board.addTile(getTile98());
		board.addTile(getTile99());

		// This is the hundredth addTile call, and 100 is also the highest id passed to any
		// addLink.
		board.addTile(getTile100());
		return board;
	}
}
