package com.lorsatec.rozz.board;

/**
 * Holds precomputed hop counts between board points, so a lookup never needs a path search.
 */
public class Distances {

	// Builds the table of distances between every pair of points on the triple blitz board.
	private static int[][] getDistancesTriple_Blitz() {
		// There are 28 points, in four groups of seven: points 0, 7, 14 and 21 are each the centre
		// of a group, and the six points that follow each centre form a ring around it. Any index
		// outside 0 to 27 will throw when used on this table.
		int count=28;
		// Every row gets its own array of length count, so table[a][b] is valid for any two points
		// in range.
		int[][] table = new int[count][];
		
// Distances for point 0 on the Triple-blitz board
		int[] dat = new int[count];
		// Each entry is the number of single steps on the shortest path between two points.
		// Self-distances are never written and stay 0 from Java's array initialisation. The table
		// must stay symmetric, so when one entry is edited its mirror, table[b][a], must be edited
		// to match.
		dat[1] = 1;
		dat[2] = 1;
		dat[3] = 1;
		dat[4] = 1;
		dat[5] = 1;
		dat[6] = 1;
		// Point 7 is one step beyond link point 10, so the distance is 0 to 6 to 10 to 7, which is
		// 3.
		dat[7] = 3;
		dat[8] = 4;
		dat[9] = 3;
		// Point 10 is reached through the link from 6, so the distance is 0 to 6 to 10, which is
		// 2.
		dat[10] = 2;
		dat[11] = 3;
		dat[12] = 4;
		dat[13] = 4;
		dat[14] = 3;
		dat[15] = 4;
		dat[16] = 4;
		dat[17] = 4;
		dat[18] = 3;
		dat[19] = 2;
		dat[20] = 3;
		dat[21] = 3;
		dat[22] = 2;
		dat[23] = 3;
		dat[24] = 4;
		dat[25] = 4;
		dat[26] = 4;
		dat[27] = 3;
		table[0] = dat;

// Distances for point 1 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 1;
		dat[2] = 1;
		dat[3] = 2;
		dat[4] = 2;
		dat[5] = 2;
		// The ring 1 to 6 is cyclic, so 1 and 6 are adjacent. Two ring points that are not
		// neighbours are always 2 apart, because the path through the centre is never longer.
		dat[6] = 1;
		dat[7] = 3;
		dat[8] = 4;
		dat[9] = 3;
		dat[10] = 2;
		dat[11] = 3;
		dat[12] = 4;
		dat[13] = 4;
		dat[14] = 3;
		dat[15] = 4;
		dat[16] = 4;
		dat[17] = 4;
		dat[18] = 3;
		dat[19] = 2;
		dat[20] = 3;
		dat[21] = 4;
		dat[22] = 3;
		dat[23] = 4;
		dat[24] = 5;
		dat[25] = 5;
		dat[26] = 5;
		dat[27] = 4;
		table[1] = dat;

// Distances for point 2 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 1;
		dat[1] = 1;
		dat[3] = 1;
		dat[4] = 2;
		dat[5] = 2;
		dat[6] = 2;
		dat[7] = 4;
		dat[8] = 5;
		dat[9] = 4;
		dat[10] = 3;
		dat[11] = 4;
		dat[12] = 5;
		dat[13] = 5;
		dat[14] = 2;
		dat[15] = 3;
		dat[16] = 3;
		dat[17] = 3;
		dat[18] = 2;
		// The link from 2 to 19 is one of only three links between the central group and an outer
		// group. The others are 6 to 10 and 4 to 22. Every path from one outer group to another
		// passes through the central group, so changing a link changes many rows.
		dat[19] = 1;
		dat[20] = 2;
		dat[21] = 4;
		dat[22] = 3;
		dat[23] = 4;
		dat[24] = 5;
		dat[25] = 5;
		dat[26] = 5;
		dat[27] = 4;
		table[2] = dat;

// Distances for point 3 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 1;
		dat[1] = 2;
		dat[2] = 1;
		dat[4] = 1;
		dat[5] = 2;
		dat[6] = 2;
		dat[7] = 4;
		dat[8] = 5;
		dat[9] = 4;
		dat[10] = 3;
		dat[11] = 4;
		dat[12] = 5;
		dat[13] = 5;
		dat[14] = 3;
		dat[15] = 4;
		dat[16] = 4;
		dat[17] = 4;
		dat[18] = 3;
		dat[19] = 2;
		dat[20] = 3;
		dat[21] = 3;
		dat[22] = 2;
		dat[23] = 3;
		dat[24] = 4;
		dat[25] = 4;
		dat[26] = 4;
		dat[27] = 3;
		table[3] = dat;

// Distances for point 4 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 1;
		dat[1] = 2;
		dat[2] = 2;
		dat[3] = 1;
		dat[5] = 1;
		dat[6] = 2;
		dat[7] = 4;
		dat[8] = 5;
		dat[9] = 4;
		dat[10] = 3;
		dat[11] = 4;
		dat[12] = 5;
		dat[13] = 5;
		dat[14] = 4;
		dat[15] = 5;
		dat[16] = 5;
		dat[17] = 5;
		dat[18] = 4;
		dat[19] = 3;
		dat[20] = 4;
		dat[21] = 2;
		dat[22] = 1;
		dat[23] = 2;
		dat[24] = 3;
		dat[25] = 3;
		dat[26] = 3;
		dat[27] = 2;
		table[4] = dat;

// Distances for point 5 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 1;
		dat[1] = 2;
		dat[2] = 2;
		dat[3] = 2;
		dat[4] = 1;
		dat[6] = 1;
		dat[7] = 3;
		dat[8] = 4;
		dat[9] = 3;
		dat[10] = 2;
		dat[11] = 3;
		dat[12] = 4;
		dat[13] = 4;
		dat[14] = 4;
		dat[15] = 5;
		dat[16] = 5;
		dat[17] = 5;
		dat[18] = 4;
		dat[19] = 3;
		dat[20] = 4;
		dat[21] = 3;
		dat[22] = 2;
		dat[23] = 3;
		dat[24] = 4;
		dat[25] = 4;
		dat[26] = 4;
		dat[27] = 3;
		table[5] = dat;

// Distances for point 6 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 1;
		dat[1] = 1;
		dat[2] = 2;
		dat[3] = 2;
		dat[4] = 2;
		dat[5] = 1;
		dat[7] = 2;
		dat[8] = 3;
		dat[9] = 2;
		dat[10] = 1;
		dat[11] = 2;
		dat[12] = 3;
		dat[13] = 3;
		dat[14] = 4;
		dat[15] = 5;
		dat[16] = 5;
		dat[17] = 5;
		dat[18] = 4;
		dat[19] = 3;
		dat[20] = 4;
		dat[21] = 4;
		dat[22] = 3;
		dat[23] = 4;
		dat[24] = 5;
		dat[25] = 5;
		dat[26] = 5;
		dat[27] = 4;
		table[6] = dat;

// Distances for point 7 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 3;
		dat[2] = 4;
		dat[3] = 4;
		dat[4] = 4;
		dat[5] = 3;
		dat[6] = 2;
		// Point 7 is adjacent to every point of its ring, 8 to 13, just as point 0 is adjacent to
		// 1 to 6.
		dat[8] = 1;
		dat[9] = 1;
		dat[10] = 1;
		dat[11] = 1;
		dat[12] = 1;
		dat[13] = 1;
		dat[14] = 6;
		dat[15] = 7;
		dat[16] = 7;
		dat[17] = 7;
		dat[18] = 6;
		dat[19] = 5;
		dat[20] = 6;
		dat[21] = 6;
		dat[22] = 5;
		dat[23] = 6;
		dat[24] = 7;
		dat[25] = 7;
		dat[26] = 7;
		dat[27] = 6;
		table[7] = dat;

// Distances for point 8 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 4;
		dat[2] = 5;
		dat[3] = 5;
		dat[4] = 5;
		dat[5] = 4;
		dat[6] = 3;
		dat[7] = 1;
		dat[9] = 1;
		dat[10] = 2;
		dat[11] = 2;
		dat[12] = 2;
		dat[13] = 1;
		dat[14] = 7;
		// As a worked example of a long path, 8 to 7 to 10 to 6 to 1 to 2 to 19 to 14 to 15 is 8
		// steps. That is the largest value in the table, reached between opposite ring points of
		// two outer groups.
		dat[15] = 8;
		dat[16] = 8;
		dat[17] = 8;
		dat[18] = 7;
		dat[19] = 6;
		dat[20] = 7;
		dat[21] = 7;
		dat[22] = 6;
		dat[23] = 7;
		dat[24] = 8;
		dat[25] = 8;
		dat[26] = 8;
		dat[27] = 7;
		table[8] = dat;

// Distances for point 9 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 3;
		dat[2] = 4;
		dat[3] = 4;
		dat[4] = 4;
		dat[5] = 3;
		dat[6] = 2;
		dat[7] = 1;
		dat[8] = 1;
		dat[10] = 1;
		dat[11] = 2;
		dat[12] = 2;
		dat[13] = 2;
		dat[14] = 6;
		dat[15] = 7;
		dat[16] = 7;
		dat[17] = 7;
		dat[18] = 6;
		dat[19] = 5;
		dat[20] = 6;
		dat[21] = 6;
		dat[22] = 5;
		dat[23] = 6;
		dat[24] = 7;
		dat[25] = 7;
		dat[26] = 7;
		dat[27] = 6;
		table[9] = dat;

// Distances for point 10 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 2;
		dat[1] = 2;
		dat[2] = 3;
		dat[3] = 3;
		dat[4] = 3;
		dat[5] = 2;
		dat[6] = 1;
		dat[7] = 1;
		dat[8] = 2;
		dat[9] = 1;
		dat[11] = 1;
		dat[12] = 2;
		dat[13] = 2;
		dat[14] = 5;
		dat[15] = 6;
		dat[16] = 6;
		dat[17] = 6;
		dat[18] = 5;
		dat[19] = 4;
		dat[20] = 5;
		dat[21] = 5;
		dat[22] = 4;
		dat[23] = 5;
		dat[24] = 6;
		dat[25] = 6;
		dat[26] = 6;
		dat[27] = 5;
		table[10] = dat;

// Distances for point 11 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 3;
		dat[2] = 4;
		dat[3] = 4;
		dat[4] = 4;
		dat[5] = 3;
		dat[6] = 2;
		dat[7] = 1;
		dat[8] = 2;
		dat[9] = 2;
		dat[10] = 1;
		dat[12] = 1;
		dat[13] = 2;
		dat[14] = 6;
		dat[15] = 7;
		dat[16] = 7;
		dat[17] = 7;
		dat[18] = 6;
		dat[19] = 5;
		dat[20] = 6;
		dat[21] = 6;
		dat[22] = 5;
		dat[23] = 6;
		dat[24] = 7;
		dat[25] = 7;
		dat[26] = 7;
		dat[27] = 6;
		table[11] = dat;

// Distances for point 12 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 4;
		dat[2] = 5;
		dat[3] = 5;
		dat[4] = 5;
		dat[5] = 4;
		dat[6] = 3;
		dat[7] = 1;
		dat[8] = 2;
		dat[9] = 2;
		dat[10] = 2;
		dat[11] = 1;
		dat[13] = 1;
		dat[14] = 7;
		dat[15] = 8;
		dat[16] = 8;
		dat[17] = 8;
		dat[18] = 7;
		dat[19] = 6;
		dat[20] = 7;
		dat[21] = 7;
		dat[22] = 6;
		dat[23] = 7;
		dat[24] = 8;
		dat[25] = 8;
		dat[26] = 8;
		dat[27] = 7;
		table[12] = dat;

// Distances for point 13 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 4;
		dat[2] = 5;
		dat[3] = 5;
		dat[4] = 5;
		dat[5] = 4;
		dat[6] = 3;
		dat[7] = 1;
		dat[8] = 1;
		dat[9] = 2;
		dat[10] = 2;
		dat[11] = 2;
		dat[12] = 1;
		dat[14] = 7;
		dat[15] = 8;
		dat[16] = 8;
		dat[17] = 8;
		dat[18] = 7;
		dat[19] = 6;
		dat[20] = 7;
		dat[21] = 7;
		dat[22] = 6;
		dat[23] = 7;
		dat[24] = 8;
		dat[25] = 8;
		dat[26] = 8;
		dat[27] = 7;
		table[13] = dat;

// Distances for point 14 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 3;
		dat[2] = 2;
		dat[3] = 3;
		dat[4] = 4;
		dat[5] = 4;
		dat[6] = 4;
		dat[7] = 6;
		dat[8] = 7;
		dat[9] = 6;
		dat[10] = 5;
		dat[11] = 6;
		dat[12] = 7;
		dat[13] = 7;
		// Point 14 is the centre of its group and is 1 step from each of 15 to 20.
		dat[15] = 1;
		dat[16] = 1;
		dat[17] = 1;
		dat[18] = 1;
		dat[19] = 1;
		dat[20] = 1;
		dat[21] = 6;
		dat[22] = 5;
		dat[23] = 6;
		dat[24] = 7;
		dat[25] = 7;
		dat[26] = 7;
		dat[27] = 6;
		table[14] = dat;

// Distances for point 15 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 4;
		dat[2] = 3;
		dat[3] = 4;
		dat[4] = 5;
		dat[5] = 5;
		dat[6] = 5;
		dat[7] = 7;
		dat[8] = 8;
		dat[9] = 7;
		dat[10] = 6;
		dat[11] = 7;
		dat[12] = 8;
		dat[13] = 8;
		dat[14] = 1;
		dat[16] = 1;
		dat[17] = 2;
		dat[18] = 2;
		dat[19] = 2;
		dat[20] = 1;
		dat[21] = 7;
		dat[22] = 6;
		dat[23] = 7;
		dat[24] = 8;
		dat[25] = 8;
		dat[26] = 8;
		dat[27] = 7;
		table[15] = dat;

// Distances for point 16 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 4;
		dat[2] = 3;
		dat[3] = 4;
		dat[4] = 5;
		dat[5] = 5;
		dat[6] = 5;
		dat[7] = 7;
		dat[8] = 8;
		dat[9] = 7;
		dat[10] = 6;
		dat[11] = 7;
		dat[12] = 8;
		dat[13] = 8;
		dat[14] = 1;
		dat[15] = 1;
		dat[17] = 1;
		dat[18] = 2;
		dat[19] = 2;
		dat[20] = 2;
		dat[21] = 7;
		dat[22] = 6;
		dat[23] = 7;
		dat[24] = 8;
		dat[25] = 8;
		dat[26] = 8;
		dat[27] = 7;
		table[16] = dat;

// Distances for point 17 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 4;
		dat[2] = 3;
		dat[3] = 4;
		dat[4] = 5;
		dat[5] = 5;
		dat[6] = 5;
		dat[7] = 7;
		dat[8] = 8;
		dat[9] = 7;
		dat[10] = 6;
		dat[11] = 7;
		dat[12] = 8;
		dat[13] = 8;
		dat[14] = 1;
		dat[15] = 2;
		dat[16] = 1;
		dat[18] = 1;
		dat[19] = 2;
		dat[20] = 2;
		dat[21] = 7;
		dat[22] = 6;
		dat[23] = 7;
		dat[24] = 8;
		dat[25] = 8;
		dat[26] = 8;
		dat[27] = 7;
		table[17] = dat;

// Distances for point 18 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 3;
		dat[2] = 2;
		dat[3] = 3;
		dat[4] = 4;
		dat[5] = 4;
		dat[6] = 4;
		dat[7] = 6;
		dat[8] = 7;
		dat[9] = 6;
		dat[10] = 5;
		dat[11] = 6;
		dat[12] = 7;
		dat[13] = 7;
		dat[14] = 1;
		dat[15] = 2;
		dat[16] = 2;
		dat[17] = 1;
		dat[19] = 1;
		dat[20] = 2;
		dat[21] = 6;
		dat[22] = 5;
		dat[23] = 6;
		dat[24] = 7;
		dat[25] = 7;
		dat[26] = 7;
		dat[27] = 6;
		table[18] = dat;

// Distances for point 19 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 2;
		dat[1] = 2;
		dat[2] = 1;
		dat[3] = 2;
		dat[4] = 3;
		dat[5] = 3;
		dat[6] = 3;
		dat[7] = 5;
		dat[8] = 6;
		dat[9] = 5;
		dat[10] = 4;
		dat[11] = 5;
		dat[12] = 6;
		dat[13] = 6;
		dat[14] = 1;
		dat[15] = 2;
		dat[16] = 2;
		dat[17] = 2;
		dat[18] = 1;
		dat[20] = 1;
		dat[21] = 5;
		dat[22] = 4;
		dat[23] = 5;
		dat[24] = 6;
		dat[25] = 6;
		dat[26] = 6;
		dat[27] = 5;
		table[19] = dat;

// Distances for point 20 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 3;
		dat[2] = 2;
		dat[3] = 3;
		dat[4] = 4;
		dat[5] = 4;
		dat[6] = 4;
		dat[7] = 6;
		dat[8] = 7;
		dat[9] = 6;
		dat[10] = 5;
		dat[11] = 6;
		dat[12] = 7;
		dat[13] = 7;
		dat[14] = 1;
		dat[15] = 1;
		dat[16] = 2;
		dat[17] = 2;
		dat[18] = 2;
		dat[19] = 1;
		dat[21] = 6;
		dat[22] = 5;
		dat[23] = 6;
		dat[24] = 7;
		dat[25] = 7;
		dat[26] = 7;
		dat[27] = 6;
		table[20] = dat;

// Distances for point 21 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 4;
		dat[2] = 4;
		dat[3] = 3;
		dat[4] = 2;
		dat[5] = 3;
		dat[6] = 4;
		dat[7] = 6;
		dat[8] = 7;
		dat[9] = 6;
		dat[10] = 5;
		dat[11] = 6;
		dat[12] = 7;
		dat[13] = 7;
		dat[14] = 6;
		dat[15] = 7;
		dat[16] = 7;
		dat[17] = 7;
		dat[18] = 6;
		dat[19] = 5;
		dat[20] = 6;
		// Point 21 is the centre of its group and is 1 step from each of 22 to 27.
		dat[22] = 1;
		dat[23] = 1;
		dat[24] = 1;
		dat[25] = 1;
		dat[26] = 1;
		dat[27] = 1;
		table[21] = dat;

// Distances for point 22 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 2;
		dat[1] = 3;
		dat[2] = 3;
		dat[3] = 2;
		dat[4] = 1;
		dat[5] = 2;
		dat[6] = 3;
		dat[7] = 5;
		dat[8] = 6;
		dat[9] = 5;
		dat[10] = 4;
		dat[11] = 5;
		dat[12] = 6;
		dat[13] = 6;
		dat[14] = 5;
		dat[15] = 6;
		dat[16] = 6;
		dat[17] = 6;
		dat[18] = 5;
		dat[19] = 4;
		dat[20] = 5;
		dat[21] = 1;
		dat[23] = 1;
		dat[24] = 2;
		dat[25] = 2;
		dat[26] = 2;
		dat[27] = 1;
		table[22] = dat;

// Distances for point 23 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 4;
		dat[2] = 4;
		dat[3] = 3;
		dat[4] = 2;
		dat[5] = 3;
		dat[6] = 4;
		dat[7] = 6;
		dat[8] = 7;
		dat[9] = 6;
		dat[10] = 5;
		dat[11] = 6;
		dat[12] = 7;
		dat[13] = 7;
		dat[14] = 6;
		dat[15] = 7;
		dat[16] = 7;
		dat[17] = 7;
		dat[18] = 6;
		dat[19] = 5;
		dat[20] = 6;
		dat[21] = 1;
		dat[22] = 1;
		dat[24] = 1;
		dat[25] = 2;
		dat[26] = 2;
		dat[27] = 2;
		table[23] = dat;

// Distances for point 24 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 5;
		dat[2] = 5;
		dat[3] = 4;
		dat[4] = 3;
		dat[5] = 4;
		dat[6] = 5;
		dat[7] = 7;
		dat[8] = 8;
		dat[9] = 7;
		dat[10] = 6;
		dat[11] = 7;
		dat[12] = 8;
		dat[13] = 8;
		dat[14] = 7;
		dat[15] = 8;
		dat[16] = 8;
		dat[17] = 8;
		dat[18] = 7;
		dat[19] = 6;
		dat[20] = 7;
		dat[21] = 1;
		dat[22] = 2;
		dat[23] = 1;
		dat[25] = 1;
		dat[26] = 2;
		dat[27] = 2;
		table[24] = dat;

// Distances for point 25 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 5;
		dat[2] = 5;
		dat[3] = 4;
		dat[4] = 3;
		dat[5] = 4;
		dat[6] = 5;
		dat[7] = 7;
		dat[8] = 8;
		dat[9] = 7;
		dat[10] = 6;
		dat[11] = 7;
		dat[12] = 8;
		dat[13] = 8;
		dat[14] = 7;
		dat[15] = 8;
		dat[16] = 8;
		dat[17] = 8;
		dat[18] = 7;
		dat[19] = 6;
		dat[20] = 7;
		dat[21] = 1;
		dat[22] = 2;
		dat[23] = 2;
		dat[24] = 1;
		dat[26] = 1;
		dat[27] = 2;
		table[25] = dat;

// Distances for point 26 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 4;
		dat[1] = 5;
		dat[2] = 5;
		dat[3] = 4;
		dat[4] = 3;
		dat[5] = 4;
		dat[6] = 5;
		dat[7] = 7;
		dat[8] = 8;
		dat[9] = 7;
		dat[10] = 6;
		dat[11] = 7;
		dat[12] = 8;
		dat[13] = 8;
		dat[14] = 7;
		dat[15] = 8;
		dat[16] = 8;
		dat[17] = 8;
		dat[18] = 7;
		dat[19] = 6;
		dat[20] = 7;
		dat[21] = 1;
		dat[22] = 2;
		dat[23] = 2;
		dat[24] = 2;
		dat[25] = 1;
		dat[27] = 1;
		table[26] = dat;

// Distances for point 27 on the Triple-blitz board
		dat = new int[count];
		dat[0] = 3;
		dat[1] = 4;
		dat[2] = 4;
		dat[3] = 3;
		dat[4] = 2;
		dat[5] = 3;
		dat[6] = 4;
		dat[7] = 6;
		dat[8] = 7;
		dat[9] = 6;
		dat[10] = 5;
		dat[11] = 6;
		dat[12] = 7;
		dat[13] = 7;
		dat[14] = 6;
		dat[15] = 7;
		dat[16] = 7;
		dat[17] = 7;
		dat[18] = 6;
		dat[19] = 5;
		dat[20] = 6;
		dat[21] = 1;
		dat[22] = 1;
		dat[23] = 2;
		dat[24] = 2;
		dat[25] = 2;
		dat[26] = 1;
		table[27] = dat;

		// The arrays are built fresh on every call, so changes a caller makes to the returned
		// table are not seen by later calls.
		return table;
	}

}
