/*
 * Builds a fixed 64-square chess layout as a Board of Tiles, entirely from hard-coded data. Each
 * getTileN factory makes a new Tile with id N and gives it a square name, a centre point, a
 * four-corner polygon and the ids of its neighbouring squares; squares on the outer rim also get
 * one or two side numbers through setBorders. Ids run down column A first (1 is A8, 8 is A1), then
 * column B from 9, and so on up to 64 at H1, so id = 8 × column index + (8 − rank) + 1. getBoard
 * calls all 64 factories once each, in id order, and adds the results to a new Board named Chess.
 * Links are stored as plain ids rather than object references, so no factory depends on any other
 * having run first.
 */
package com.lorsatec.rozz.board;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Point;
import com.lorsatec.rozz.Tile;

/**
 * Holds only static factories. Each call builds a new Tile or Board, so a caller that edits a
 * returned object does not change what a later call returns.
 */
public class Chess {

	/**
	 * Private so the class is used only through its static methods and is never instantiated.
	 */
	private Chess(){}
	
	/**
	 * A8 is the corner at minimum x and minimum y, spanning -400 to -300 on both axes. As a corner
	 * it has only three neighbours: 2 (id+1, A7 in the same column), 9 (id+8, B8 in the next
	 * column) and 10 (id+9, the diagonal B7).
	 */
	public static Tile getTile1(){
		// The constructor argument is the id that other tiles pass to addLink. It must follow the
		// id formula, 8 × 0 + (8 − 8) + 1 = 1 for A8, or the neighbours' links will point at the
		// wrong square.
		final Tile tile = new Tile(1);
		tile.setName("A8");
		// The centre is the midpoint of the polygon: x = -350 + 100 × column index (A is 0) and y
		// = -350 + 100 × (8 − rank), which gives (-350,-350) for A8.
		tile.setCenter(new Point(-350,-350));
		// The corners run min-x/min-y, min-x/max-y, max-x/max-y, max-x/min-y. The factories below
		// keep this order, so edge k runs from polygon[k] to polygon[k+1], and edge 3 wraps back
		// to polygon[0].
		Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,-400);
		polygon[1] = new Point(-400,-300);
		polygon[2] = new Point(-300,-300);
		polygon[3] = new Point(-300,-400);
		tile.setPolygon(polygon);
		tile.addLink(2);
		tile.addLink(10);
		tile.addLink(9);
		// Two edges lie on the rim. Side 3 is the edge from polygon[3] to polygon[0] at y=-400,
		// shared by the rank-8 squares. Side 0 is the edge from polygon[0] to polygon[1] at
		// x=-400, shared by column A. The same numbering recurs elsewhere: 1 for y=400 (rank 1)
		// and 2 for x=400 (column H).
		tile.setBorders(3,0);
		return tile;
	}
	/**
	 * A7 is an edge square on column A. Its five links are 1 and 3 (id−1 and id+1 in the same
	 * column) and 9, 10 and 11 (id+7, id+8 and id+9 in column B). There is no column to its left,
	 * so only side 0 touches the rim.
	 */
	public static Tile getTile2(){
		final Tile tile = new Tile(2);
		tile.setName("A7");
		tile.setCenter(new Point(-350,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,-300);
		polygon[1] = new Point(-400,-200);
		polygon[2] = new Point(-300,-200);
		polygon[3] = new Point(-300,-300);
		tile.setPolygon(polygon);
		tile.addLink(1);
		tile.addLink(3);
		tile.addLink(11);
		tile.addLink(10);
		tile.addLink(9);
		tile.setBorders(0);
		return tile;
	}
	/**
	 * A6 lies one row further on, with centre y = -350 + 100 × (8 − 6) = -150. Its links follow
	 * the same id±1 and id+7 to id+9 pattern as A7, listed in a different order.
	 */
	public static Tile getTile3(){
		final Tile tile = new Tile(3);
		tile.setName("A6");
		tile.setCenter(new Point(-350,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,-200);
		polygon[1] = new Point(-400,-100);
		polygon[2] = new Point(-300,-100);
		polygon[3] = new Point(-300,-200);
		tile.setPolygon(polygon);
		tile.addLink(2);
		tile.addLink(4);
		tile.addLink(12);
		tile.addLink(10);
		tile.addLink(11);
		tile.setBorders(0);
		return tile;
	}
	/**
	 * A5 ends at y=0, the horizontal centre line of the board. A4 starts at that line, so the two
	 * polygons share their edge exactly.
	 */
	public static Tile getTile4(){
		final Tile tile = new Tile(4);
		tile.setName("A5");
		tile.setCenter(new Point(-350,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,-100);
		polygon[1] = new Point(-400, 0);
		polygon[2] = new Point(-300, 0);
		polygon[3] = new Point(-300,-100);
		tile.setPolygon(polygon);
		tile.addLink(3);
		tile.addLink(5);
		tile.addLink(13);
		tile.addLink(11);
		tile.addLink(12);
		tile.setBorders(0);
		return tile;
	}
	/**
	 * A4 spans y from 0 to 100. Its links are 4 and 6 in column A and 12, 13 and 14 (id+7, id+8,
	 * id+9) in column B, with side 0 on the rim.
	 */
	public static Tile getTile5(){
		final Tile tile = new Tile(5);
		tile.setName("A4");
		tile.setCenter(new Point(-350,50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400, 0);
		polygon[1] = new Point(-400,100);
		polygon[2] = new Point(-300,100);
		polygon[3] = new Point(-300, 0);
		tile.setPolygon(polygon);
		tile.addLink(4);
		tile.addLink(6);
		tile.addLink(14);
		tile.addLink(12);
		tile.addLink(13);
		tile.setBorders(0);
		return tile;
	}
	/**
	 * A3 has centre y = -350 + 100 × 5 = 150. Its neighbour ids are 5, 7, 13, 14 and 15, and side
	 * 0 is its only rim edge.
	 */
	public static Tile getTile6(){
		final Tile tile = new Tile(6);
		tile.setName("A3");
		tile.setCenter(new Point(-350,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,100);
		polygon[1] = new Point(-400,200);
		polygon[2] = new Point(-300,200);
		polygon[3] = new Point(-300,100);
		tile.setPolygon(polygon);
		tile.addLink(5);
		tile.addLink(7);
		tile.addLink(15);
		tile.addLink(13);
		tile.addLink(14);
		tile.setBorders(0);
		return tile;
	}
	
	/**
	 * A2 is the last column-A edge square before the corner. Its links are 6 and 8 in its own
	 * column, plus 14, 15 and 16 in column B.
	 */
	public static Tile getTile7(){
		final Tile tile = new Tile(7);
		tile.setName("A2");
		tile.setCenter(new Point(-350,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,200);
		polygon[1] = new Point(-400,300);
		polygon[2] = new Point(-300,300);
		polygon[3] = new Point(-300,200);
		tile.setPolygon(polygon);
		tile.addLink(6);
		tile.addLink(8);
		tile.addLink(16);
		tile.addLink(14);
		tile.addLink(15);
		tile.setBorders(0);
		return tile;
	}
	/**
	 * A1 is the corner at maximum y and minimum x. It has three links: 7 (id−1), 15 (id+7, the
	 * diagonal B2) and 16 (id+8, B1). It has no id+1, because 9 would be B8 at the far end of the
	 * next column.
	 */
	public static Tile getTile8(){
		final Tile tile = new Tile(8);
		tile.setName("A1");
		tile.setCenter(new Point(-350,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-400,300);
		polygon[1] = new Point(-400,400);
		polygon[2] = new Point(-300,400);
		polygon[3] = new Point(-300,300);
		tile.setPolygon(polygon);
		tile.addLink(7);
		tile.addLink(15);
		tile.addLink(16);
		// The rim sides are 1 (y=400, rank 1) and 0 (x=-400, column A). This mirrors A8, which
		// passes 3 and 0.
		tile.setBorders(1,0);
		return tile;
	}
	/**
	 * B8 starts column B with id 9 = 8 × 1 + (8 − 8) + 1, and its x shifts by 100 to -250. It
	 * links to column A (1, 2), to 10 below it and to column C (17, 18). It leaves out 8, because
	 * id−1 would wrap to A1, and only side 3 is on the rim.
	 */
	public static Tile getTile9(){
		final Tile tile = new Tile(9);
		tile.setName("B8");
		tile.setCenter(new Point(-250,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,-400);
		polygon[1] = new Point(-300,-300);
		polygon[2] = new Point(-200,-300);
		polygon[3] = new Point(-200,-400);
		tile.setPolygon(polygon);
		tile.addLink(1);
		tile.addLink(2);
		tile.addLink(10);
		tile.addLink(18);
		tile.addLink(17);
		tile.setBorders(3);
		return tile;
	}
	/**
	 * B7 is the first interior square. It has eight links, one for each surrounding square: 1–3 in
	 * column A, 9 and 11 in its own column and 17–19 in column C. It makes no setBorders call
	 * because none of its edges lies on the rim.
	 */
	public static Tile getTile10(){
		final Tile tile = new Tile(10);
		tile.setName("B7");
		tile.setCenter(new Point(-250,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,-300);
		polygon[1] = new Point(-300,-200);
		polygon[2] = new Point(-200,-200);
		polygon[3] = new Point(-200,-300);
		tile.setPolygon(polygon);
		tile.addLink(1);
		tile.addLink(2);
		tile.addLink(3);
		tile.addLink(9);
		tile.addLink(11);
		tile.addLink(19);
		tile.addLink(18);
		tile.addLink(17);
		return tile;
	}
	/**
	 * B6 is interior. Its neighbours are at id−9, id−8 and id−7 (2, 3, 4), id±1 (10, 12) and id+7,
	 * id+8 and id+9 (18, 19, 20).
	 */
	public static Tile getTile11(){
		final Tile tile = new Tile(11);
		tile.setName("B6");
		tile.setCenter(new Point(-250,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,-200);
		polygon[1] = new Point(-300,-100);
		polygon[2] = new Point(-200,-100);
		polygon[3] = new Point(-200,-200);
		tile.setPolygon(polygon);
		tile.addLink(2);
		tile.addLink(3);
		tile.addLink(4);
		tile.addLink(10);
		tile.addLink(12);
		tile.addLink(20);
		tile.addLink(18);
		tile.addLink(19);
		return tile;
	}
	/**
	 * B5 is interior and spans y from -100 to 0. The same eight offsets give 3, 4, 5, 11, 13, 19,
	 * 20 and 21.
	 */
	public static Tile getTile12(){
		final Tile tile = new Tile(12);
		tile.setName("B5");
		tile.setCenter(new Point(-250,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,-100);
		polygon[1] = new Point(-300, 0);
		polygon[2] = new Point(-200, 0);
		polygon[3] = new Point(-200,-100);
		tile.setPolygon(polygon);
		tile.addLink(3);
		tile.addLink(4);
		tile.addLink(5);
		tile.addLink(11);
		tile.addLink(13);
		tile.addLink(21);
		tile.addLink(19);
		tile.addLink(20);
		return tile;
	}
	/**
	 * B4 is interior. For example, id+8 = 21 is C4, directly across in the next column, and id−8 =
	 * 5 is A4.
	 */
	public static Tile getTile13(){
		final Tile tile = new Tile(13);
		tile.setName("B4");
		tile.setCenter(new Point(-250,50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300, 0);
		polygon[1] = new Point(-300,100);
		polygon[2] = new Point(-200,100);
		polygon[3] = new Point(-200, 0);
		tile.setPolygon(polygon);
		tile.addLink(4);
		tile.addLink(5);
		tile.addLink(6);
		tile.addLink(12);
		tile.addLink(14);
		tile.addLink(22);
		tile.addLink(20);
		tile.addLink(21);
		return tile;
	}
	/**
	 * B3 is interior, with centre (-250,150). It links to 5–7, 13, 15 and 21–23.
	 */
	public static Tile getTile14(){
		final Tile tile = new Tile(14);
		tile.setName("B3");
		tile.setCenter(new Point(-250,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,100);
		polygon[1] = new Point(-300,200);
		polygon[2] = new Point(-200,200);
		polygon[3] = new Point(-200,100);
		tile.setPolygon(polygon);
		tile.addLink(5);
		tile.addLink(6);
		tile.addLink(7);
		tile.addLink(13);
		tile.addLink(15);
		tile.addLink(23);
		tile.addLink(21);
		tile.addLink(22);
		return tile;
	}
	/**
	 * B2 is interior. Its id+1 link, 16, is B1 in the same column, because 15 is not a multiple of
	 * 8 and so does not wrap into column C.
	 */
	public static Tile getTile15(){
		final Tile tile = new Tile(15);
		tile.setName("B2");
		tile.setCenter(new Point(-250,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,200);
		polygon[1] = new Point(-300,300);
		polygon[2] = new Point(-200,300);
		polygon[3] = new Point(-200,200);
		tile.setPolygon(polygon);
		tile.addLink(6);
		tile.addLink(7);
		tile.addLink(8);
		tile.addLink(14);
		tile.addLink(16);
		tile.addLink(24);
		tile.addLink(22);
		tile.addLink(23);
		return tile;
	}
	/**
	 * B1 is a rank-1 edge square. Because 16 is a multiple of 8, id+1 = 17 would wrap to C8 at the
	 * top of the next column, so it is not linked. The five links are 7, 8, 15, 23 and 24, and
	 * side 1 is the rim.
	 */
	public static Tile getTile16(){
		final Tile tile = new Tile(16);
		tile.setName("B1");
		tile.setCenter(new Point(-250,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-300,300);
		polygon[1] = new Point(-300,400);
		polygon[2] = new Point(-200,400);
		polygon[3] = new Point(-200,300);
		tile.setPolygon(polygon);
		tile.addLink(7);
		tile.addLink(8);
		tile.addLink(15);
		tile.addLink(23);
		tile.addLink(24);
		tile.setBorders(1);
		return tile;
	}
	/**
	 * C8 is the rank-8 edge of column C. Its id−1 = 16 is B1 at the far end of the previous
	 * column, so it is left out. Its links are 9, 10, 18, 25 and 26, with side 3 on the rim.
	 */
	public static Tile getTile17(){
		final Tile tile = new Tile(17);
		tile.setName("C8");
		tile.setCenter(new Point(-150,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,-400);
		polygon[1] = new Point(-200,-300);
		polygon[2] = new Point(-100,-300);
		polygon[3] = new Point(-100,-400);
		tile.setPolygon(polygon);
		tile.addLink(9);
		tile.addLink(10);
		tile.addLink(18);
		tile.addLink(26);
		tile.addLink(25);
		tile.setBorders(3);
		return tile;
	}
	/**
	 * C7 is interior. Its links are 9–11, 17, 19 and 25–27, and every one of their centres is
	 * within 100 of (-150,-250) on each axis.
	 */
	public static Tile getTile18(){
		final Tile tile = new Tile(18);
		tile.setName("C7");
		tile.setCenter(new Point(-150,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,-300);
		polygon[1] = new Point(-200,-200);
		polygon[2] = new Point(-100,-200);
		polygon[3] = new Point(-100,-300);
		tile.setPolygon(polygon);
		tile.addLink(9);
		tile.addLink(10);
		tile.addLink(11);
		tile.addLink(17);
		tile.addLink(19);
		tile.addLink(27);
		tile.addLink(26);
		tile.addLink(25);
		return tile;
	}
	/**
	 * C6 is interior. Its polygon spans x from -200 to -100 and y from -200 to -100, sharing one
	 * edge each with B6, D6, C7 and C5.
	 */
	public static Tile getTile19(){
		final Tile tile = new Tile(19);
		tile.setName("C6");
		tile.setCenter(new Point(-150,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,-200);
		polygon[1] = new Point(-200,-100);
		polygon[2] = new Point(-100,-100);
		polygon[3] = new Point(-100,-200);
		tile.setPolygon(polygon);
		tile.addLink(10);
		tile.addLink(11);
		tile.addLink(12);
		tile.addLink(18);
		tile.addLink(20);
		tile.addLink(28);
		tile.addLink(26);
		tile.addLink(27);
		return tile;
	}
	/**
	 * C5 is interior, with neighbour ids 11–13, 19, 21 and 27–29.
	 */
	public static Tile getTile20(){
		final Tile tile = new Tile(20);
		tile.setName("C5");
		tile.setCenter(new Point(-150,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,-100);
		polygon[1] = new Point(-200, 0);
		polygon[2] = new Point(-100, 0);
		polygon[3] = new Point(-100,-100);
		tile.setPolygon(polygon);
		tile.addLink(11);
		tile.addLink(12);
		tile.addLink(13);
		tile.addLink(19);
		tile.addLink(21);
		tile.addLink(29);
		tile.addLink(27);
		tile.addLink(28);
		return tile;
	}
	/**
	 * C4 is interior. Its corner (-100,0) is also a corner of C5, D5 and D4, and all three appear
	 * among its links (20, 28, 29).
	 */
	public static Tile getTile21(){
		final Tile tile = new Tile(21);
		tile.setName("C4");
		tile.setCenter(new Point(-150,50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200, 0);
		polygon[1] = new Point(-200,100);
		polygon[2] = new Point(-100,100);
		polygon[3] = new Point(-100, 0);
		tile.setPolygon(polygon);
		tile.addLink(12);
		tile.addLink(13);
		tile.addLink(14);
		tile.addLink(20);
		tile.addLink(22);
		tile.addLink(30);
		tile.addLink(28);
		tile.addLink(29);
		return tile;
	}
	/**
	 * C3 is interior, linking 13–15, 21, 23 and 29–31.
	 */
	public static Tile getTile22(){
		final Tile tile = new Tile(22);
		tile.setName("C3");
		tile.setCenter(new Point(-150,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,100);
		polygon[1] = new Point(-200,200);
		polygon[2] = new Point(-100,200);
		polygon[3] = new Point(-100,100);
		tile.setPolygon(polygon);
		tile.addLink(13);
		tile.addLink(14);
		tile.addLink(15);
		tile.addLink(21);
		tile.addLink(23);
		tile.addLink(29);
		tile.addLink(30);
		tile.addLink(31);
		return tile;
	}
	/**
	 * C2 is interior, linking 14–16, 22, 24 and 30–32.
	 */
	public static Tile getTile23(){
		final Tile tile = new Tile(23);
		tile.setName("C2");
		tile.setCenter(new Point(-150,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,200);
		polygon[1] = new Point(-200,300);
		polygon[2] = new Point(-100,300);
		polygon[3] = new Point(-100,200);
		tile.setPolygon(polygon);
		tile.addLink(14);
		tile.addLink(15);
		tile.addLink(16);
		tile.addLink(22);
		tile.addLink(24);
		tile.addLink(32);
		tile.addLink(30);
		tile.addLink(31);
		return tile;
	}
	/**
	 * C1 lies on rank 1. Its links are 15, 16, 23, 31 and 32, and id+1 is skipped for the same
	 * wrap reason as B1. Side 1 is the rim.
	 */
	public static Tile getTile24(){
		final Tile tile = new Tile(24);
		tile.setName("C1");
		tile.setCenter(new Point(-150,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-200,300);
		polygon[1] = new Point(-200,400);
		polygon[2] = new Point(-100,400);
		polygon[3] = new Point(-100,300);
		tile.setPolygon(polygon);
		tile.addLink(15);
		tile.addLink(16);
		tile.addLink(23);
		tile.addLink(31);
		tile.addLink(32);
		tile.setBorders(1);
		return tile;
	}
	/**
	 * D8 is a rank-8 edge square whose right edge is x=0, the vertical centre line of the board.
	 * Its links are 17, 18, 26, 33 and 34.
	 */
	public static Tile getTile25(){
		final Tile tile = new Tile(25);
		tile.setName("D8");
		tile.setCenter(new Point(-50,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,-400);
		polygon[1] = new Point(-100,-300);
		polygon[2] = new Point(0,-300);
		polygon[3] = new Point(0,-400);
		tile.setPolygon(polygon);
		tile.addLink(17);
		tile.addLink(18);
		tile.addLink(26);
		tile.addLink(34);
		tile.addLink(33);
		tile.setBorders(3);
		return tile;
	}
	/**
	 * D7 is interior, linking 17–19, 25, 27 and 33–35.
	 */
	public static Tile getTile26(){
		final Tile tile = new Tile(26);
		tile.setName("D7");
		tile.setCenter(new Point(-50,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,-300);
		polygon[1] = new Point(-100,-200);
		polygon[2] = new Point(0,-200);
		polygon[3] = new Point(0,-300);
		tile.setPolygon(polygon);
		tile.addLink(17);
		tile.addLink(18);
		tile.addLink(19);
		tile.addLink(25);
		tile.addLink(27);
		tile.addLink(35);
		tile.addLink(34);
		tile.addLink(33);
		return tile;
	}
	/**
	 * D6 is interior, linking 18–20, 26, 28 and 34–36.
	 */
	public static Tile getTile27(){
		final Tile tile = new Tile(27);
		tile.setName("D6");
		tile.setCenter(new Point(-50,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,-200);
		polygon[1] = new Point(-100,-100);
		polygon[2] = new Point(0,-100);
		polygon[3] = new Point(0,-200);
		tile.setPolygon(polygon);
		tile.addLink(18);
		tile.addLink(19);
		tile.addLink(20);
		tile.addLink(26);
		tile.addLink(28);
		tile.addLink(36);
		tile.addLink(34);
		tile.addLink(35);
		return tile;
	}
	/**
	 * D5 is the square whose max-x/max-y corner, polygon[2], is the origin (0,0). It is interior
	 * and links 19–21, 27, 29 and 35–37.
	 */
	public static Tile getTile28(){
		final Tile tile = new Tile(28);
		tile.setName("D5");
		tile.setCenter(new Point(-50,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,-100);
		polygon[1] = new Point(-100, 0);
		polygon[2] = new Point(0, 0);
		polygon[3] = new Point(0,-100);
		tile.setPolygon(polygon);
		tile.addLink(19);
		tile.addLink(20);
		tile.addLink(21);
		tile.addLink(27);
		tile.addLink(29);
		tile.addLink(37);
		tile.addLink(35);
		tile.addLink(36);
		return tile;
	}
	/**
	 * D4 touches the origin at its max-x/min-y corner. Its id is 8 × 3 + (8 − 4) + 1 = 29, and it
	 * links 20–22, 28, 30 and 36–38.
	 */
	public static Tile getTile29(){
		final Tile tile = new Tile(29);
		tile.setName("D4");
		tile.setCenter(new Point(-50, 50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100, 0);
		polygon[1] = new Point(-100,100);
		polygon[2] = new Point(0, 100);
		polygon[3] = new Point(0,	0);
		tile.setPolygon(polygon);
		tile.addLink(20);
		tile.addLink(21);
		tile.addLink(22);
		tile.addLink(28);
		tile.addLink(30);
		tile.addLink(38);
		tile.addLink(36);
		tile.addLink(37);
		return tile;
	}
	/**
	 * D3 is interior, linking 21–23, 29, 31 and 37–39.
	 */
	public static Tile getTile30(){
		final Tile tile = new Tile(30);
		tile.setName("D3");
		tile.setCenter(new Point(-50,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,100);
		polygon[1] = new Point(-100,200);
		polygon[2] = new Point(0,200);
		polygon[3] = new Point(0,100);
		tile.setPolygon(polygon);
		tile.addLink(21);
		tile.addLink(22);
		tile.addLink(23);
		tile.addLink(29);
		tile.addLink(31);
		tile.addLink(37);
		tile.addLink(38);
		tile.addLink(39);
		return tile;
	}
	/**
	 * D2 is interior, linking 22–24, 30, 32 and 38–40.
	 */
	public static Tile getTile31(){
		final Tile tile = new Tile(31);
		tile.setName("D2");
		tile.setCenter(new Point(-50,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,200);
		polygon[1] = new Point(-100,300);
		polygon[2] = new Point(0,300);
		polygon[3] = new Point(0,200);
		tile.setPolygon(polygon);
		tile.addLink(22);
		tile.addLink(23);
		tile.addLink(24);
		tile.addLink(30);
		tile.addLink(32);
		tile.addLink(40);
		tile.addLink(38);
		tile.addLink(39);
		return tile;
	}
	/**
	 * D1 is a rank-1 edge square with links 23, 24, 31, 39 and 40, and side 1 on the rim.
	 */
	public static Tile getTile32(){
		final Tile tile = new Tile(32);
		tile.setName("D1");
		tile.setCenter(new Point(-50,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(-100,300);
		polygon[1] = new Point(-100,400);
		polygon[2] = new Point(0,400);
		polygon[3] = new Point(0,300);
		tile.setPolygon(polygon);
		tile.addLink(23);
		tile.addLink(24);
		tile.addLink(31);
		tile.addLink(39);
		tile.addLink(40);
		tile.setBorders(1);
		return tile;
	}
	/**
	 * E8 starts column E at x=0, with id 33 = 8 × 4 + 1. Its links are 25, 26, 34, 41 and 42, and
	 * side 3 is on the rim.
	 */
	public static Tile getTile33(){
		final Tile tile = new Tile(33);
		tile.setName("E8");
		tile.setCenter(new Point(50,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,-400);
		polygon[1] = new Point(0,-300);
		polygon[2] = new Point(100,-300);
		polygon[3] = new Point(100,-400);
		tile.setPolygon(polygon);
		tile.addLink(25);
		tile.addLink(26);
		tile.addLink(34);
		tile.addLink(42);
		tile.addLink(41);
		tile.setBorders(3);
		return tile;
	}
	/**
	 * E7 is interior, linking 25–27, 33, 35 and 41–43.
	 */
	public static Tile getTile34(){
		final Tile tile = new Tile(34);
		tile.setName("E7");
		tile.setCenter(new Point(50,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,-300);
		polygon[1] = new Point(0,-200);
		polygon[2] = new Point(100,-200);
		polygon[3] = new Point(100,-300);
		tile.setPolygon(polygon);
		tile.addLink(25);
		tile.addLink(26);
		tile.addLink(27);
		tile.addLink(33);
		tile.addLink(35);
		tile.addLink(43);
		tile.addLink(42);
		tile.addLink(41);
		return tile;
	}
	/**
	 * E6 is interior, linking 26–28, 34, 36 and 42–44.
	 */
	public static Tile getTile35(){
		final Tile tile = new Tile(35);
		tile.setName("E6");
		tile.setCenter(new Point(50,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,-200);
		polygon[1] = new Point(0,-100);
		polygon[2] = new Point(100,-100);
		polygon[3] = new Point(100,-200);
		tile.setPolygon(polygon);
		tile.addLink(26);
		tile.addLink(27);
		tile.addLink(28);
		tile.addLink(34);
		tile.addLink(36);
		tile.addLink(44);
		tile.addLink(42);
		tile.addLink(43);
		return tile;
	}
	/**
	 * E5 has the origin as its min-x/max-y corner, polygon[1]. It is interior and links 27–29, 35,
	 * 37 and 43–45.
	 */
	public static Tile getTile36(){
		final Tile tile = new Tile(36);
		tile.setName("E5");
		tile.setCenter(new Point(50,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,-100);
		polygon[1] = new Point(0, 0);
		polygon[2] = new Point(100, 0);
		polygon[3] = new Point(100,-100);
		tile.setPolygon(polygon);
		tile.addLink(27);
		tile.addLink(28);
		tile.addLink(29);
		tile.addLink(35);
		tile.addLink(37);
		tile.addLink(45);
		tile.addLink(43);
		tile.addLink(44);
		return tile;
	}
	/**
	 * E4's min-x/min-y corner, polygon[0], is the origin, so D5, D4, E5 and E4 all meet at that
	 * point. Its links are 28–30, 36, 38 and 44–46.
	 */
	public static Tile getTile37(){
		final Tile tile = new Tile(37);
		tile.setName("E4");
		tile.setCenter(new Point(50, 50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0, 0);
		polygon[1] = new Point(0,100);
		polygon[2] = new Point(100, 100);
		polygon[3] = new Point(100,0);
		tile.setPolygon(polygon);
		tile.addLink(28);
		tile.addLink(29);
		tile.addLink(30);
		tile.addLink(36);
		tile.addLink(38);
		tile.addLink(46);
		tile.addLink(44);
		tile.addLink(45);
		return tile;
	}
	/**
	 * E3 is interior, linking 29–31, 37, 39 and 45–47.
	 */
	public static Tile getTile38(){
		final Tile tile = new Tile(38);
		tile.setName("E3");
		tile.setCenter(new Point(50,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,100);
		polygon[1] = new Point(0,200);
		polygon[2] = new Point(100,200);
		polygon[3] = new Point(100,100);
		tile.setPolygon(polygon);
		tile.addLink(29);
		tile.addLink(30);
		tile.addLink(31);
		tile.addLink(37);
		tile.addLink(39);
		tile.addLink(47);
		tile.addLink(45);
		tile.addLink(46);
		return tile;
	}
	/**
	 * E2 is interior, linking 30–32, 38, 40 and 46–48.
	 */
	public static Tile getTile39(){
		final Tile tile = new Tile(39);
		tile.setName("E2");
		tile.setCenter(new Point(50,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,200);
		polygon[1] = new Point(0,300);
		polygon[2] = new Point(100,300);
		polygon[3] = new Point(100,200);
		tile.setPolygon(polygon);
		tile.addLink(30);
		tile.addLink(31);
		tile.addLink(32);
		tile.addLink(38);
		tile.addLink(40);
		tile.addLink(48);
		tile.addLink(46);
		tile.addLink(47);
		return tile;
	}
	/**
	 * E1 is a rank-1 edge square with links 31, 32, 39, 47 and 48, and side 1 on the rim.
	 */
	public static Tile getTile40(){
		final Tile tile = new Tile(40);
		tile.setName("E1");
		tile.setCenter(new Point(50,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(0,300);
		polygon[1] = new Point(0,400);
		polygon[2] = new Point(100,400);
		polygon[3] = new Point(100,300);
		tile.setPolygon(polygon);
		tile.addLink(31);
		tile.addLink(32);
		tile.addLink(39);
		tile.addLink(47);
		tile.addLink(48);
		tile.setBorders(1);
		return tile;
	}
	/**
	 * F8 has centre x = -350 + 100 × 5 = 150. Its links are 33, 34, 42, 49 and 50, and side 3 is
	 * on the rim.
	 */
	public static Tile getTile41(){
		final Tile tile = new Tile(41);
		tile.setName("F8");
		tile.setCenter(new Point(150,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,-400);
		polygon[1] = new Point(100,-300);
		polygon[2] = new Point(200,-300);
		polygon[3] = new Point(200,-400);
		tile.setPolygon(polygon);
		tile.addLink(33);
		tile.addLink(34);
		tile.addLink(42);
		tile.addLink(50);
		tile.addLink(49);
		tile.setBorders(3);
		return tile;
	}
	/**
	 * F7 is interior, linking 33–35, 41, 43 and 49–51.
	 */
	public static Tile getTile42(){
		final Tile tile = new Tile(42);
		tile.setName("F7");
		tile.setCenter(new Point(150,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,-300);
		polygon[1] = new Point(100,-200);
		polygon[2] = new Point(200,-200);
		polygon[3] = new Point(200,-300);
		tile.setPolygon(polygon);
		tile.addLink(33);
		tile.addLink(34);
		tile.addLink(35);
		tile.addLink(41);
		tile.addLink(43);
		tile.addLink(51);
		tile.addLink(50);
		tile.addLink(49);
		return tile;
	}
	/**
	 * F6 is interior, linking 34–36, 42, 44 and 50–52.
	 */
	public static Tile getTile43(){
		final Tile tile = new Tile(43);
		tile.setName("F6");
		tile.setCenter(new Point(150,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,-200);
		polygon[1] = new Point(100,-100);
		polygon[2] = new Point(200,-100);
		polygon[3] = new Point(200,-200);
		tile.setPolygon(polygon);
		tile.addLink(34);
		tile.addLink(35);
		tile.addLink(36);
		tile.addLink(42);
		tile.addLink(44);
		tile.addLink(52);
		tile.addLink(50);
		tile.addLink(51);
		return tile;
	}
	/**
	 * F5 is interior, spanning y from -100 to 0, and links 35–37, 43, 45 and 51–53.
	 */
	public static Tile getTile44(){
		final Tile tile = new Tile(44);
		tile.setName("F5");
		tile.setCenter(new Point(150,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,-100);
		polygon[1] = new Point(100, 0);
		polygon[2] = new Point(200, 0);
		polygon[3] = new Point(200,-100);
		tile.setPolygon(polygon);
		tile.addLink(35);
		tile.addLink(36);
		tile.addLink(37);
		tile.addLink(43);
		tile.addLink(45);
		tile.addLink(53);
		tile.addLink(51);
		tile.addLink(52);
		return tile;
	}
	/**
	 * F4 is interior, spanning y from 0 to 100, and links 36–38, 44, 46 and 52–54.
	 */
	public static Tile getTile45(){
		final Tile tile = new Tile(45);
		tile.setName("F4");
		tile.setCenter(new Point(150, 50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100, 0);
		polygon[1] = new Point(100,100);
		polygon[2] = new Point(200,100);
		polygon[3] = new Point(200,	0);
		tile.setPolygon(polygon);
		tile.addLink(36);
		tile.addLink(37);
		tile.addLink(38);
		tile.addLink(44);
		tile.addLink(46);
		tile.addLink(54);
		tile.addLink(52);
		tile.addLink(53);
		return tile;
	}
	/**
	 * F3 is interior, linking 37–39, 45, 47 and 53–55.
	 */
	public static Tile getTile46(){
		final Tile tile = new Tile(46);
		tile.setName("F3");
		tile.setCenter(new Point(150,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,100);
		polygon[1] = new Point(100,200);
		polygon[2] = new Point(200,200);
		polygon[3] = new Point(200,100);
		tile.setPolygon(polygon);
		tile.addLink(37);
		tile.addLink(38);
		tile.addLink(39);
		tile.addLink(45);
		tile.addLink(47);
		tile.addLink(53);
		tile.addLink(54);
		tile.addLink(55);
		return tile;
	}
	/**
	 * F2 is interior, linking 38–40, 46, 48 and 54–56.
	 */
	public static Tile getTile47(){
		final Tile tile = new Tile(47);
		tile.setName("F2");
		tile.setCenter(new Point(150,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,200);
		polygon[1] = new Point(100,300);
		polygon[2] = new Point(200,300);
		polygon[3] = new Point(200,200);
		tile.setPolygon(polygon);
		tile.addLink(38);
		tile.addLink(39);
		tile.addLink(40);
		tile.addLink(46);
		tile.addLink(48);
		tile.addLink(56);
		tile.addLink(54);
		tile.addLink(55);
		return tile;
	}
	/**
	 * F1 is a rank-1 edge square with links 39, 40, 47, 55 and 56, and side 1 on the rim.
	 */
	public static Tile getTile48(){
		final Tile tile = new Tile(48);
		tile.setName("F1");
		tile.setCenter(new Point(150,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(100,300);
		polygon[1] = new Point(100,400);
		polygon[2] = new Point(200,400);
		polygon[3] = new Point(200,300);
		tile.setPolygon(polygon);
		tile.addLink(39);
		tile.addLink(40);
		tile.addLink(47);
		tile.addLink(55);
		tile.addLink(56);
		tile.setBorders(1);
		return tile;
	}
	/**
	 * G8 is a rank-8 edge square with links 41, 42, 50, 57 and 58, and side 3 on the rim.
	 */
	public static Tile getTile49(){
		final Tile tile = new Tile(49);
		tile.setName("G8");
		tile.setCenter(new Point(250,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,-400);
		polygon[1] = new Point(200,-300);
		polygon[2] = new Point(300,-300);
		polygon[3] = new Point(300,-400);
		tile.setPolygon(polygon);
		tile.addLink(41);
		tile.addLink(42);
		tile.addLink(50);
		tile.addLink(58);
		tile.addLink(57);
		tile.setBorders(3);
		return tile;
	}
	/**
	 * G7 is interior, linking 41–43, 49, 51 and 57–59.
	 */
	public static Tile getTile50(){
		final Tile tile = new Tile(50);
		tile.setName("G7");
		tile.setCenter(new Point(250,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,-300);
		polygon[1] = new Point(200,-200);
		polygon[2] = new Point(300,-200);
		polygon[3] = new Point(300,-300);
		tile.setPolygon(polygon);
		tile.addLink(41);
		tile.addLink(42);
		tile.addLink(43);
		tile.addLink(49);
		tile.addLink(51);
		tile.addLink(59);
		tile.addLink(58);
		tile.addLink(57);
		return tile;
	}
	/**
	 * G6 is interior, linking 42–44, 50, 52 and 58–60.
	 */
	public static Tile getTile51(){
		final Tile tile = new Tile(51);
		tile.setName("G6");
		tile.setCenter(new Point(250,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,-200);
		polygon[1] = new Point(200,-100);
		polygon[2] = new Point(300,-100);
		polygon[3] = new Point(300,-200);
		tile.setPolygon(polygon);
		tile.addLink(42);
		tile.addLink(43);
		tile.addLink(44);
		tile.addLink(50);
		tile.addLink(52);
		tile.addLink(60);
		tile.addLink(58);
		tile.addLink(59);
		return tile;
	}
	/**
	 * G5 is interior, linking 43–45, 51, 53 and 59–61. The last three are added in the order 60,
	 * 61, 59.
	 */
	public static Tile getTile52(){
		final Tile tile = new Tile(52);
		tile.setName("G5");
		tile.setCenter(new Point(250,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,-100);
		polygon[1] = new Point(200, 0);
		polygon[2] = new Point(300, 0);
		polygon[3] = new Point(300,-100);
		tile.setPolygon(polygon);
		tile.addLink(43);
		tile.addLink(44);
		tile.addLink(45);
		tile.addLink(51);
		tile.addLink(53);
		tile.addLink(60);
		tile.addLink(61);
		tile.addLink(59);
		return tile;
	}
	/**
	 * G4 is interior, linking 44–46, 52, 54 and 60–62.
	 */
	public static Tile getTile53(){
		final Tile tile = new Tile(53);
		tile.setName("G4");
		tile.setCenter(new Point(250,50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,	0);
		polygon[1] = new Point(200,100);
		polygon[2] = new Point(300,100);
		polygon[3] = new Point(300,0);
		tile.setPolygon(polygon);
		tile.addLink(44);
		tile.addLink(45);
		tile.addLink(46);
		tile.addLink(52);
		tile.addLink(54);
		tile.addLink(62);
		tile.addLink(60);
		tile.addLink(61);
		return tile;
	}
	/**
	 * G3 is interior, linking 45–47, 53, 55 and 61–63.
	 */
	public static Tile getTile54(){
		final Tile tile = new Tile(54);
		tile.setName("G3");
		tile.setCenter(new Point(250,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,100);
		polygon[1] = new Point(200,200);
		polygon[2] = new Point(300,200);
		polygon[3] = new Point(300,100);
		tile.setPolygon(polygon);
		tile.addLink(45);
		tile.addLink(46);
		tile.addLink(47);
		tile.addLink(53);
		tile.addLink(55);
		tile.addLink(63);
		tile.addLink(61);
		tile.addLink(62);
		return tile;
	}
	/**
	 * G2 is interior, linking 46–48, 54, 56 and 62–64.
	 */
	public static Tile getTile55(){
		final Tile tile = new Tile(55);
		tile.setName("G2");
		tile.setCenter(new Point(250,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,200);
		polygon[1] = new Point(200,300);
		polygon[2] = new Point(300,300);
		polygon[3] = new Point(300,200);
		tile.setPolygon(polygon);
		tile.addLink(46);
		tile.addLink(47);
		tile.addLink(48);
		tile.addLink(54);
		tile.addLink(56);
		tile.addLink(64);
		tile.addLink(62);
		tile.addLink(63);
		return tile;
	}
	/**
	 * G1 is a rank-1 edge square with links 47, 48, 55, 63 and 64, and side 1 on the rim.
	 */
	public static Tile getTile56(){
		final Tile tile = new Tile(56);
		tile.setName("G1");
		tile.setCenter(new Point(250,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(200,300);
		polygon[1] = new Point(200,400);
		polygon[2] = new Point(300,400);
		polygon[3] = new Point(300,300);
		tile.setPolygon(polygon);
		tile.addLink(47);
		tile.addLink(48);
		tile.addLink(55);
		tile.addLink(63);
		tile.addLink(64);
		tile.setBorders(1);
		return tile;
	}
	/**
	 * H8 is the corner at maximum x and minimum y. Its links are 49 (id−8), 50 (id−7, the diagonal
	 * G7) and 58 (id+1). It has no id+7 to id+9 links, because column H is the last column.
	 */
	public static Tile getTile57(){
		final Tile tile = new Tile(57);
		tile.setName("H8");
		tile.setCenter(new Point(350,-350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,-400);
		polygon[1] = new Point(300,-300);
		polygon[2] = new Point(400,-300);
		polygon[3] = new Point(400,-400);
		tile.setPolygon(polygon);
		tile.addLink(49);
		tile.addLink(50);
		tile.addLink(58);
		// The rim sides are 3 (y=-400) and 2 (x=400, the edge from polygon[2] to polygon[3]).
		tile.setBorders(3,2);
		return tile;
	}
	/**
	 * H7 starts the run of column-H edge squares, which link only backwards and within the column:
	 * 49–51, 57 and 59, with side 2 on the rim.
	 */
	public static Tile getTile58(){
		final Tile tile = new Tile(58);
		tile.setName("H7");
		tile.setCenter(new Point(350,-250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,-300);
		polygon[1] = new Point(300,-200);
		polygon[2] = new Point(400,-200);
		polygon[3] = new Point(400,-300);
		tile.setPolygon(polygon);
		tile.addLink(49);
		tile.addLink(50);
		tile.addLink(51);
		tile.addLink(57);
		tile.addLink(59);
		tile.setBorders(2);
		return tile;
	}
	/**
	 * H6 is a column-H edge square, linking 50–52, 58 and 60 with side 2.
	 */
	public static Tile getTile59(){
		final Tile tile = new Tile(59);
		tile.setName("H6");
		tile.setCenter(new Point(350,-150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,-200);
		polygon[1] = new Point(300,-100);
		polygon[2] = new Point(400,-100);
		polygon[3] = new Point(400,-200);
		tile.setPolygon(polygon);
		tile.addLink(50);
		tile.addLink(51);
		tile.addLink(52);
		tile.addLink(58);
		tile.addLink(60);
		tile.setBorders(2);
		return tile;
	}
	/**
	 * H5 is a column-H edge square, linking 51–53, 59 and 61 with side 2. Its lower edge is the
	 * centre line y=0.
	 */
	public static Tile getTile60(){
		final Tile tile = new Tile(60);
		tile.setName("H5");
		tile.setCenter(new Point(350,-50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,-100);
		polygon[1] = new Point(300,	0);
		polygon[2] = new Point(400,0);
		polygon[3] = new Point(400,-100);
		tile.setPolygon(polygon);
		tile.addLink(51);
		tile.addLink(52);
		tile.addLink(53);
		tile.addLink(59);
		tile.addLink(61);
		tile.setBorders(2);
		return tile;
	}
	/**
	 * H4 is a column-H edge square, linking 52–54, 60 and 62 with side 2.
	 */
	public static Tile getTile61(){
		final Tile tile = new Tile(61);
		tile.setName("H4");
		tile.setCenter(new Point(350,50));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,0);
		polygon[1] = new Point(300,100);
		polygon[2] = new Point(400,100);
		polygon[3] = new Point(400,0);
		tile.setPolygon(polygon);
		tile.addLink(52);
		tile.addLink(53);
		tile.addLink(54);
		tile.addLink(60);
		tile.addLink(62);
		tile.setBorders(2);
		return tile;
	}
	/**
	 * H3 is a column-H edge square, linking 53–55, 61 and 63 with side 2.
	 */
	public static Tile getTile62(){
		final Tile tile = new Tile(62);
		tile.setName("H3");
		tile.setCenter(new Point(350,150));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,100);
		polygon[1] = new Point(300,200);
		polygon[2] = new Point(400,200);
		polygon[3] = new Point(400,100);
		tile.setPolygon(polygon);
		tile.addLink(53);
		tile.addLink(54);
		tile.addLink(55);
		tile.addLink(61);
		tile.addLink(63);
		tile.setBorders(2);
		return tile;
	}
	/**
	 * H2 is a column-H edge square, linking 54–56, 62 and 64 with side 2.
	 */
	public static Tile getTile63(){
		final Tile tile = new Tile(63);
		tile.setName("H2");
		tile.setCenter(new Point(350,250));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,200);
		polygon[1] = new Point(300,300);
		polygon[2] = new Point(400,300);
		polygon[3] = new Point(400,200);
		tile.setPolygon(polygon);
		tile.addLink(54);
		tile.addLink(55);
		tile.addLink(56);
		tile.addLink(62);
		tile.addLink(64);
		tile.setBorders(2);
		return tile;
	}
	/**
	 * H1 has the last id, 64 = 8 × 7 + (8 − 1) + 1, and is the corner at (350,350). Its links are
	 * 55 (id−9), 56 (id−8) and 63 (id−1), and its rim sides are 2 and 1.
	 */
	public static Tile getTile64(){
		final Tile tile = new Tile(64);
		tile.setName("H1");
		tile.setCenter(new Point(350,350));
		final Point[] polygon = new Point[4];
		polygon[0] = new Point(300,300);
		polygon[1] = new Point(300,400);
		polygon[2] = new Point(400,400);
		polygon[3] = new Point(400,300);
		tile.setPolygon(polygon);
		tile.addLink(55);
		tile.addLink(56);
		tile.addLink(63);
		tile.setBorders(2,1);
		return tile;	}
	/**
	 * Creates a new Board with the value 50, names it Chess, and adds the 64 tiles in id order
	 * from A8 to H1. Every call builds fresh tiles, so two boards from separate calls share no
	 * Tile objects.
	 */
	public static Board getBoard(){
		final Board board = new Board(50);
		board.setName("Chess");
		// Each factory is called exactly once. A tile left out here would still be named in its
		// neighbours' links, because those links hold ids only.
		board.addTile(Chess.getTile1());
		board.addTile(Chess.getTile2());
		board.addTile(Chess.getTile3());
		board.addTile(Chess.getTile4());
		board.addTile(Chess.getTile5());
		board.addTile(Chess.getTile6());
		board.addTile(Chess.getTile7());
		board.addTile(Chess.getTile8());
		board.addTile(Chess.getTile9());
		board.addTile(Chess.getTile10());
		board.addTile(Chess.getTile11());
		board.addTile(Chess.getTile12());
		board.addTile(Chess.getTile13());
		board.addTile(Chess.getTile14());
		board.addTile(Chess.getTile15());
		board.addTile(Chess.getTile16());
		board.addTile(Chess.getTile17());
		board.addTile(Chess.getTile18());
		board.addTile(Chess.getTile19());
		board.addTile(Chess.getTile20());
		board.addTile(Chess.getTile21());
		board.addTile(Chess.getTile22());
		board.addTile(Chess.getTile23());
		board.addTile(Chess.getTile24());
		board.addTile(Chess.getTile25());
		board.addTile(Chess.getTile26());
		board.addTile(Chess.getTile27());
		board.addTile(Chess.getTile28());
		board.addTile(Chess.getTile29());
		board.addTile(Chess.getTile30());
		board.addTile(Chess.getTile31());
		board.addTile(Chess.getTile32());
		board.addTile(Chess.getTile33());
		board.addTile(Chess.getTile34());
		board.addTile(Chess.getTile35());
		board.addTile(Chess.getTile36());
		board.addTile(Chess.getTile37());
		board.addTile(Chess.getTile38());
		board.addTile(Chess.getTile39());
		board.addTile(Chess.getTile40());
		board.addTile(Chess.getTile41());
		board.addTile(Chess.getTile42());
		board.addTile(Chess.getTile43());
		board.addTile(Chess.getTile44());
		board.addTile(Chess.getTile45());
		board.addTile(Chess.getTile46());
		board.addTile(Chess.getTile47());
		board.addTile(Chess.getTile48());
		board.addTile(Chess.getTile49());
		board.addTile(Chess.getTile50());
		board.addTile(Chess.getTile51());
		board.addTile(Chess.getTile52());
		board.addTile(Chess.getTile53());
		board.addTile(Chess.getTile54());
		board.addTile(Chess.getTile55());
		board.addTile(Chess.getTile56());
		board.addTile(Chess.getTile57());
		board.addTile(Chess.getTile58());
		board.addTile(Chess.getTile59());
		board.addTile(Chess.getTile60());
		board.addTile(Chess.getTile61());
		board.addTile(Chess.getTile62());
		board.addTile(Chess.getTile63());
		board.addTile(Chess.getTile64());
		return board;
	}
}
