package com.lorsatec.rozz.board;

/**
 * Shortest hop counts between board nodes, indexed [from][to]. Each table is symmetric with zeros
 * on the diagonal.
 */
public class Distances
{

	private Distances()
	{
	}

	public static int[][] getStoredDistances(String boardName)
	{
		// Names must match exactly, case included. An unknown name returns null, and a null name
		// throws NullPointerException.
		return boardName.equals("Training") ?
			getDistancesTraining()
			: boardName.equals("Joust") ?
				getDistancesJoust()
				: boardName.equals("Triple Blitz") ?
					getDistancesTriple_Blitz()
					: boardName.equals("Crisscross") ?
						getDistancesCrisscross()
						: boardName.equals("Fray Five") ?
							getDistancesFray_Five()
							: boardName.equals("Classic") ?
								getDistancesClassic()
								: boardName.equals("Triple Big") ?
									getDistancesTriple_Big()
									: boardName.equals("Middle East") ?
										getDistancesMiddle_East()
										: boardName.equals("World") ?
											getDistancesWorld()
											: boardName.equals("Triple Islands") ?
												getDistancesTriple_Islands()
												: boardName.equals("Chess") ?
													getDistancesChess() : null ;
	}

	private static int[][] getDistancesTraining()
	{
		// Node 0 touches every node, and 1 to 6 form a ring, so no two nodes are more than 2
		// apart. A new array is built on every call.
		return new int[][]
		{
			{ 0, 1, 1, 1, 1, 1, 1 },	//0
			{ 1, 0, 1, 2, 2, 2, 1 },	//1
			{ 1, 1, 0, 1, 2, 2, 2 },	//2
			{ 1, 2, 1, 0, 1, 2, 2 },	//3
			{ 1, 2, 2, 1, 0, 1, 2 },	//4
			{ 1, 2, 2, 2, 1, 0, 1 },	//5
			{ 1, 1, 2, 2, 2, 1, 0 }		//6
		};
	}

	private static int[][] getDistancesJoust()
	{
		// Three seven-node groups (0-6, 7-13, 14-20) linked only by 11-1 and 4-15. Example: 8 to
		// 17 is 8 hops, 8-7-11-1-0-4-15-14-17.
		return new int[][]
		{
			{ 0, 1, 1, 1, 1, 1, 1, 3, 4, 4, 3, 2, 3, 4, 3, 2, 3, 4, 4, 4, 3 },	//0
			{ 1, 0, 1, 2, 2, 2, 1, 2, 3, 3, 2, 1, 2, 3, 4, 3, 4, 5, 5, 5, 4 },	//1
			{ 1, 1, 0, 1, 2, 2, 2, 3, 4, 4, 3, 2, 3, 4, 4, 3, 4, 5, 5, 5, 4 },	//2
			{ 1, 2, 1, 0, 1, 2, 2, 4, 5, 5, 4, 3, 4, 5, 3, 2, 3, 4, 4, 4, 3 },	//3
			{ 1, 2, 2, 1, 0, 1, 2, 4, 5, 5, 4, 3, 4, 5, 2, 1, 2, 3, 3, 3, 2 },	//4
			{ 1, 2, 2, 2, 1, 0, 1, 4, 5, 5, 4, 3, 4, 5, 3, 2, 3, 4, 4, 4, 3 },	//5
			{ 1, 1, 2, 2, 2, 1, 0, 3, 4, 4, 3, 2, 3, 4, 4, 3, 4, 5, 5, 5, 4 },	//6
			{ 3, 2, 3, 4, 4, 4, 3, 0, 1, 1, 1, 1, 1, 1, 6, 5, 6, 7, 7, 7, 6 },	//7
			{ 4, 3, 4, 5, 5, 5, 4, 1, 0, 1, 2, 2, 2, 1, 7, 6, 7, 8, 8, 8, 7 },	//8
			{ 4, 3, 4, 5, 5, 5, 4, 1, 1, 0, 1, 2, 2, 2, 7, 6, 7, 8, 8, 8, 7 },	//9
			{ 3, 2, 3, 4, 4, 4, 3, 1, 2, 1, 0, 1, 2, 2, 6, 5, 6, 7, 7, 7, 6 },	//10
			{ 2, 1, 2, 3, 3, 3, 2, 1, 2, 2, 1, 0, 1, 2, 5, 4, 5, 6, 6, 6, 5 },	//11
			{ 3, 2, 3, 4, 4, 4, 3, 1, 2, 2, 2, 1, 0, 1, 6, 5, 6, 7, 7, 7, 6 },	//12
			{ 4, 3, 4, 5, 5, 5, 4, 1, 1, 2, 2, 2, 1, 0, 7, 6, 7, 8, 8, 8, 7 },	//13
			{ 3, 4, 4, 3, 2, 3, 4, 6, 7, 7, 6, 5, 6, 7, 0, 1, 1, 1, 1, 1, 1 },	//14
			{ 2, 3, 3, 2, 1, 2, 3, 5, 6, 6, 5, 4, 5, 6, 1, 0, 1, 2, 2, 2, 1 },	//15
			{ 3, 4, 4, 3, 2, 3, 4, 6, 7, 7, 6, 5, 6, 7, 1, 1, 0, 1, 2, 2, 2 },	//16
			{ 4, 5, 5, 4, 3, 4, 5, 7, 8, 8, 7, 6, 7, 8, 1, 2, 1, 0, 1, 2, 2 },	//17
			{ 4, 5, 5, 4, 3, 4, 5, 7, 8, 8, 7, 6, 7, 8, 1, 2, 2, 1, 0, 1, 2 },	//18
			{ 4, 5, 5, 4, 3, 4, 5, 7, 8, 8, 7, 6, 7, 8, 1, 2, 2, 2, 1, 0, 1 },	//19
			{ 3, 4, 4, 3, 2, 3, 4, 6, 7, 7, 6, 5, 6, 7, 1, 1, 2, 2, 2, 1, 0 }	//20
		};

	}



/**
 * Holds precomputed hop counts between board points, so a lookup never needs a path search.
 */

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


/**
 * Holds distance tables between 35 numbered board positions. In the crisscross table, positions
 * fall into five groups of seven: 0-6, 7-13, 14-20, 21-27 and 28-34. Each group is a center plus a
 * ring of six.
 */

  /**
   * Builds the symmetric crisscross distance table, one row per board position.
   */
  private static int[][] getDistancesCrisscross() {

    // Java zero-fills the array, so ret[i][i] stays 0 and is never assigned. Any i<j pair left out
    // below would also read 0, which looks the same as a position's distance to itself. Only
    // indices 0..34 are valid; anything else throws ArrayIndexOutOfBoundsException.
    int[][] ret = new int[35][35];

    // Each line writes both ret[i][j] and ret[j][i], so every pair appears once, with i<j.
    // Changing only one half would break the symmetry. Position 0 is at distance 1 from each of
    // 1-6 because it is the center of its group.
    ret[0][1] = ret[1][0] = 1;
    ret[0][2] = ret[2][0] = 1;
    ret[0][3] = ret[3][0] = 1;
    ret[0][4] = ret[4][0] = 1;
    ret[0][5] = ret[5][0] = 1;
    ret[0][6] = ret[6][0] = 1;
    // From here the entries reach into other groups, and each value counts unit steps. For
    // example, 0 to 7 is 3, via 0-6-10-7 with each hop a 1-entry.
    ret[0][7] = ret[7][0] = 3;
    ret[0][8] = ret[8][0] = 4;
    ret[0][9] = ret[9][0] = 3;
    ret[0][10] = ret[10][0] = 2;
    ret[0][11] = ret[11][0] = 2;
    ret[0][12] = ret[12][0] = 3;
    ret[0][13] = ret[13][0] = 4;
    ret[0][14] = ret[14][0] = 3;
    ret[0][15] = ret[15][0] = 4;
    ret[0][16] = ret[16][0] = 4;
    ret[0][17] = ret[17][0] = 3;
    ret[0][18] = ret[18][0] = 2;
    ret[0][19] = ret[19][0] = 2;
    ret[0][20] = ret[20][0] = 3;
    ret[0][21] = ret[21][0] = 3;
    ret[0][22] = ret[22][0] = 2;
    ret[0][23] = ret[23][0] = 3;
    ret[0][24] = ret[24][0] = 4;
    ret[0][25] = ret[25][0] = 4;
    ret[0][26] = ret[26][0] = 3;
    ret[0][27] = ret[27][0] = 2;
    ret[0][28] = ret[28][0] = 3;
    ret[0][29] = ret[29][0] = 2;
    ret[0][30] = ret[30][0] = 2;
    ret[0][31] = ret[31][0] = 3;
    ret[0][32] = ret[32][0] = 4;
    ret[0][33] = ret[33][0] = 4;
    ret[0][34] = ret[34][0] = 3;

    // Inside a group the six ring positions form a cycle in index order. So 1 neighbours 2 and 6,
    // and 1 to the opposite side (4) is 2, going through the center.
    ret[1][2] = ret[2][1] = 1;
    ret[1][3] = ret[3][1] = 2;
    ret[1][4] = ret[4][1] = 2;
    ret[1][5] = ret[5][1] = 2;
    ret[1][6] = ret[6][1] = 1;
    ret[1][7] = ret[7][1] = 2;
    ret[1][8] = ret[8][1] = 3;
    ret[1][9] = ret[9][1] = 2;
    // The 1-entries that span two groups are the only links between groups: 1-10, 1-19, 2-18,
    // 2-19, 3-22, 3-27, 4-27, 4-30, 5-29, 5-30, 6-10 and 6-11. Each outer group touches only group
    // 0-6, so a path between two outer groups always passes through it.
    ret[1][10] = ret[10][1] = 1;
    ret[1][11] = ret[11][1] = 2;
    ret[1][12] = ret[12][1] = 3;
    ret[1][13] = ret[13][1] = 3;
    ret[1][14] = ret[14][1] = 2;
    ret[1][15] = ret[15][1] = 3;
    ret[1][16] = ret[16][1] = 3;
    ret[1][17] = ret[17][1] = 3;
    ret[1][18] = ret[18][1] = 2;
    ret[1][19] = ret[19][1] = 1;
    ret[1][20] = ret[20][1] = 2;
    ret[1][21] = ret[21][1] = 4;
    ret[1][22] = ret[22][1] = 3;
    ret[1][23] = ret[23][1] = 4;
    ret[1][24] = ret[24][1] = 5;
    ret[1][25] = ret[25][1] = 5;
    ret[1][26] = ret[26][1] = 4;
    ret[1][27] = ret[27][1] = 3;
    ret[1][28] = ret[28][1] = 4;
    ret[1][29] = ret[29][1] = 3;
    ret[1][30] = ret[30][1] = 3;
    ret[1][31] = ret[31][1] = 4;
    ret[1][32] = ret[32][1] = 5;
    ret[1][33] = ret[33][1] = 5;
    ret[1][34] = ret[34][1] = 4;

    ret[2][3] = ret[3][2] = 1;
    ret[2][4] = ret[4][2] = 2;
    ret[2][5] = ret[5][2] = 2;
    ret[2][6] = ret[6][2] = 2;
    ret[2][7] = ret[7][2] = 3;
    ret[2][8] = ret[8][2] = 4;
    ret[2][9] = ret[9][2] = 3;
    ret[2][10] = ret[10][2] = 2;
    ret[2][11] = ret[11][2] = 3;
    ret[2][12] = ret[12][2] = 4;
    ret[2][13] = ret[13][2] = 4;
    ret[2][14] = ret[14][2] = 2;
    ret[2][15] = ret[15][2] = 3;
    ret[2][16] = ret[16][2] = 3;
    ret[2][17] = ret[17][2] = 2;
    ret[2][18] = ret[18][2] = 1;
    ret[2][19] = ret[19][2] = 1;
    ret[2][20] = ret[20][2] = 2;
    ret[2][21] = ret[21][2] = 3;
    ret[2][22] = ret[22][2] = 2;
    ret[2][23] = ret[23][2] = 3;
    ret[2][24] = ret[24][2] = 4;
    ret[2][25] = ret[25][2] = 4;
    ret[2][26] = ret[26][2] = 3;
    ret[2][27] = ret[27][2] = 2;
    ret[2][28] = ret[28][2] = 4;
    ret[2][29] = ret[29][2] = 3;
    ret[2][30] = ret[30][2] = 3;
    ret[2][31] = ret[31][2] = 4;
    ret[2][32] = ret[32][2] = 5;
    ret[2][33] = ret[33][2] = 5;
    ret[2][34] = ret[34][2] = 4;

    ret[3][4] = ret[4][3] = 1;
    ret[3][5] = ret[5][3] = 2;
    ret[3][6] = ret[6][3] = 2;
    ret[3][7] = ret[7][3] = 4;
    ret[3][8] = ret[8][3] = 5;
    ret[3][9] = ret[9][3] = 4;
    ret[3][10] = ret[10][3] = 3;
    ret[3][11] = ret[11][3] = 3;
    ret[3][12] = ret[12][3] = 4;
    ret[3][13] = ret[13][3] = 5;
    ret[3][14] = ret[14][3] = 3;
    ret[3][15] = ret[15][3] = 4;
    ret[3][16] = ret[16][3] = 4;
    ret[3][17] = ret[17][3] = 3;
    ret[3][18] = ret[18][3] = 2;
    ret[3][19] = ret[19][3] = 2;
    ret[3][20] = ret[20][3] = 3;
    ret[3][21] = ret[21][3] = 2;
    ret[3][22] = ret[22][3] = 1;
    ret[3][23] = ret[23][3] = 2;
    ret[3][24] = ret[24][3] = 3;
    ret[3][25] = ret[25][3] = 3;
    ret[3][26] = ret[26][3] = 2;
    ret[3][27] = ret[27][3] = 1;
    ret[3][28] = ret[28][3] = 3;
    ret[3][29] = ret[29][3] = 3;
    ret[3][30] = ret[30][3] = 2;
    ret[3][31] = ret[31][3] = 3;
    ret[3][32] = ret[32][3] = 4;
    ret[3][33] = ret[33][3] = 4;
    ret[3][34] = ret[34][3] = 4;

    ret[4][5] = ret[5][4] = 1;
    ret[4][6] = ret[6][4] = 2;
    ret[4][7] = ret[7][4] = 4;
    ret[4][8] = ret[8][4] = 5;
    ret[4][9] = ret[9][4] = 4;
    ret[4][10] = ret[10][4] = 3;
    ret[4][11] = ret[11][4] = 3;
    ret[4][12] = ret[12][4] = 4;
    ret[4][13] = ret[13][4] = 5;
    ret[4][14] = ret[14][4] = 4;
    ret[4][15] = ret[15][4] = 5;
    ret[4][16] = ret[16][4] = 5;
    ret[4][17] = ret[17][4] = 4;
    ret[4][18] = ret[18][4] = 3;
    ret[4][19] = ret[19][4] = 3;
    ret[4][20] = ret[20][4] = 4;
    ret[4][21] = ret[21][4] = 2;
    ret[4][22] = ret[22][4] = 2;
    ret[4][23] = ret[23][4] = 3;
    ret[4][24] = ret[24][4] = 3;
    ret[4][25] = ret[25][4] = 3;
    ret[4][26] = ret[26][4] = 2;
    ret[4][27] = ret[27][4] = 1;
    ret[4][28] = ret[28][4] = 2;
    ret[4][29] = ret[29][4] = 2;
    ret[4][30] = ret[30][4] = 1;
    ret[4][31] = ret[31][4] = 2;
    ret[4][32] = ret[32][4] = 3;
    ret[4][33] = ret[33][4] = 3;
    ret[4][34] = ret[34][4] = 3;

    ret[5][6] = ret[6][5] = 1;
    ret[5][7] = ret[7][5] = 3;
    ret[5][8] = ret[8][5] = 4;
    ret[5][9] = ret[9][5] = 3;
    ret[5][10] = ret[10][5] = 2;
    ret[5][11] = ret[11][5] = 2;
    ret[5][12] = ret[12][5] = 3;
    ret[5][13] = ret[13][5] = 4;
    ret[5][14] = ret[14][5] = 4;
    ret[5][15] = ret[15][5] = 5;
    ret[5][16] = ret[16][5] = 5;
    ret[5][17] = ret[17][5] = 4;
    ret[5][18] = ret[18][5] = 3;
    ret[5][19] = ret[19][5] = 3;
    ret[5][20] = ret[20][5] = 4;
    ret[5][21] = ret[21][5] = 3;
    ret[5][22] = ret[22][5] = 3;
    ret[5][23] = ret[23][5] = 4;
    ret[5][24] = ret[24][5] = 4;
    ret[5][25] = ret[25][5] = 4;
    ret[5][26] = ret[26][5] = 3;
    ret[5][27] = ret[27][5] = 2;
    ret[5][28] = ret[28][5] = 2;
    ret[5][29] = ret[29][5] = 1;
    ret[5][30] = ret[30][5] = 1;
    ret[5][31] = ret[31][5] = 2;
    ret[5][32] = ret[32][5] = 3;
    ret[5][33] = ret[33][5] = 3;
    ret[5][34] = ret[34][5] = 2;

    ret[6][7] = ret[7][6] = 2;
    ret[6][8] = ret[8][6] = 3;
    ret[6][9] = ret[9][6] = 2;
    ret[6][10] = ret[10][6] = 1;
    ret[6][11] = ret[11][6] = 1;
    ret[6][12] = ret[12][6] = 2;
    ret[6][13] = ret[13][6] = 3;
    ret[6][14] = ret[14][6] = 3;
    ret[6][15] = ret[15][6] = 4;
    ret[6][16] = ret[16][6] = 4;
    ret[6][17] = ret[17][6] = 4;
    ret[6][18] = ret[18][6] = 3;
    ret[6][19] = ret[19][6] = 2;
    ret[6][20] = ret[20][6] = 3;
    ret[6][21] = ret[21][6] = 4;
    ret[6][22] = ret[22][6] = 3;
    ret[6][23] = ret[23][6] = 4;
    ret[6][24] = ret[24][6] = 5;
    ret[6][25] = ret[25][6] = 5;
    ret[6][26] = ret[26][6] = 4;
    ret[6][27] = ret[27][6] = 3;
    ret[6][28] = ret[28][6] = 3;
    ret[6][29] = ret[29][6] = 2;
    ret[6][30] = ret[30][6] = 2;
    ret[6][31] = ret[31][6] = 3;
    ret[6][32] = ret[32][6] = 4;
    ret[6][33] = ret[33][6] = 4;
    ret[6][34] = ret[34][6] = 3;

    // 7 is the center of 7-13, and 8..13 form its ring in cyclic order. Only 10 and 11 touch group
    // 0-6.
    ret[7][8] = ret[8][7] = 1;
    ret[7][9] = ret[9][7] = 1;
    ret[7][10] = ret[10][7] = 1;
    ret[7][11] = ret[11][7] = 1;
    ret[7][12] = ret[12][7] = 1;
    ret[7][13] = ret[13][7] = 1;
    ret[7][14] = ret[14][7] = 4;
    ret[7][15] = ret[15][7] = 5;
    ret[7][16] = ret[16][7] = 5;
    ret[7][17] = ret[17][7] = 5;
    ret[7][18] = ret[18][7] = 4;
    ret[7][19] = ret[19][7] = 3;
    ret[7][20] = ret[20][7] = 4;
    // Worked value: 7 to 21 is 6, one per step of 7-10-6-0-3-22-21.
    ret[7][21] = ret[21][7] = 6;
    ret[7][22] = ret[22][7] = 5;
    ret[7][23] = ret[23][7] = 6;
    ret[7][24] = ret[24][7] = 7;
    ret[7][25] = ret[25][7] = 7;
    ret[7][26] = ret[26][7] = 6;
    ret[7][27] = ret[27][7] = 5;
    ret[7][28] = ret[28][7] = 5;
    ret[7][29] = ret[29][7] = 4;
    ret[7][30] = ret[30][7] = 4;
    ret[7][31] = ret[31][7] = 5;
    ret[7][32] = ret[32][7] = 6;
    ret[7][33] = ret[33][7] = 6;
    ret[7][34] = ret[34][7] = 5;

    ret[8][9] = ret[9][8] = 1;
    ret[8][10] = ret[10][8] = 2;
    ret[8][11] = ret[11][8] = 2;
    ret[8][12] = ret[12][8] = 2;
    ret[8][13] = ret[13][8] = 1;
    ret[8][14] = ret[14][8] = 5;
    ret[8][15] = ret[15][8] = 6;
    ret[8][16] = ret[16][8] = 6;
    ret[8][17] = ret[17][8] = 6;
    ret[8][18] = ret[18][8] = 5;
    ret[8][19] = ret[19][8] = 4;
    ret[8][20] = ret[20][8] = 5;
    ret[8][21] = ret[21][8] = 7;
    ret[8][22] = ret[22][8] = 6;
    ret[8][23] = ret[23][8] = 7;
    // 8 is the largest value in the table. Here it takes the 8 steps 8-9-10-6-0-3-22-23-24.
    ret[8][24] = ret[24][8] = 8;
    ret[8][25] = ret[25][8] = 8;
    ret[8][26] = ret[26][8] = 7;
    ret[8][27] = ret[27][8] = 6;
    ret[8][28] = ret[28][8] = 6;
    ret[8][29] = ret[29][8] = 5;
    ret[8][30] = ret[30][8] = 5;
    ret[8][31] = ret[31][8] = 6;
    ret[8][32] = ret[32][8] = 7;
    ret[8][33] = ret[33][8] = 7;
    ret[8][34] = ret[34][8] = 6;

    ret[9][10] = ret[10][9] = 1;
    ret[9][11] = ret[11][9] = 2;
    ret[9][12] = ret[12][9] = 2;
    ret[9][13] = ret[13][9] = 2;
    ret[9][14] = ret[14][9] = 4;
    ret[9][15] = ret[15][9] = 5;
    ret[9][16] = ret[16][9] = 5;
    ret[9][17] = ret[17][9] = 5;
    ret[9][18] = ret[18][9] = 4;
    ret[9][19] = ret[19][9] = 3;
    ret[9][20] = ret[20][9] = 4;
    ret[9][21] = ret[21][9] = 6;
    ret[9][22] = ret[22][9] = 5;
    ret[9][23] = ret[23][9] = 6;
    ret[9][24] = ret[24][9] = 7;
    ret[9][25] = ret[25][9] = 7;
    ret[9][26] = ret[26][9] = 6;
    ret[9][27] = ret[27][9] = 5;
    ret[9][28] = ret[28][9] = 5;
    ret[9][29] = ret[29][9] = 4;
    ret[9][30] = ret[30][9] = 4;
    ret[9][31] = ret[31][9] = 5;
    ret[9][32] = ret[32][9] = 6;
    ret[9][33] = ret[33][9] = 6;
    ret[9][34] = ret[34][9] = 5;

    ret[10][11] = ret[11][10] = 1;
    ret[10][12] = ret[12][10] = 2;
    ret[10][13] = ret[13][10] = 2;
    ret[10][14] = ret[14][10] = 3;
    ret[10][15] = ret[15][10] = 4;
    ret[10][16] = ret[16][10] = 4;
    ret[10][17] = ret[17][10] = 4;
    ret[10][18] = ret[18][10] = 3;
    ret[10][19] = ret[19][10] = 2;
    ret[10][20] = ret[20][10] = 3;
    ret[10][21] = ret[21][10] = 5;
    ret[10][22] = ret[22][10] = 4;
    ret[10][23] = ret[23][10] = 5;
    ret[10][24] = ret[24][10] = 6;
    ret[10][25] = ret[25][10] = 6;
    ret[10][26] = ret[26][10] = 5;
    ret[10][27] = ret[27][10] = 4;
    ret[10][28] = ret[28][10] = 4;
    ret[10][29] = ret[29][10] = 3;
    ret[10][30] = ret[30][10] = 3;
    ret[10][31] = ret[31][10] = 4;
    ret[10][32] = ret[32][10] = 5;
    ret[10][33] = ret[33][10] = 5;
    ret[10][34] = ret[34][10] = 4;

    ret[11][12] = ret[12][11] = 1;
    ret[11][13] = ret[13][11] = 2;
    ret[11][14] = ret[14][11] = 4;
    ret[11][15] = ret[15][11] = 5;
    ret[11][16] = ret[16][11] = 5;
    ret[11][17] = ret[17][11] = 5;
    ret[11][18] = ret[18][11] = 4;
    ret[11][19] = ret[19][11] = 3;
    ret[11][20] = ret[20][11] = 4;
    ret[11][21] = ret[21][11] = 5;
    ret[11][22] = ret[22][11] = 4;
    ret[11][23] = ret[23][11] = 5;
    ret[11][24] = ret[24][11] = 6;
    ret[11][25] = ret[25][11] = 6;
    ret[11][26] = ret[26][11] = 5;
    ret[11][27] = ret[27][11] = 4;
    ret[11][28] = ret[28][11] = 4;
    ret[11][29] = ret[29][11] = 3;
    ret[11][30] = ret[30][11] = 3;
    ret[11][31] = ret[31][11] = 4;
    ret[11][32] = ret[32][11] = 5;
    ret[11][33] = ret[33][11] = 5;
    ret[11][34] = ret[34][11] = 4;

    ret[12][13] = ret[13][12] = 1;
    ret[12][14] = ret[14][12] = 5;
    ret[12][15] = ret[15][12] = 6;
    ret[12][16] = ret[16][12] = 6;
    ret[12][17] = ret[17][12] = 6;
    ret[12][18] = ret[18][12] = 5;
    ret[12][19] = ret[19][12] = 4;
    ret[12][20] = ret[20][12] = 5;
    ret[12][21] = ret[21][12] = 6;
    ret[12][22] = ret[22][12] = 5;
    ret[12][23] = ret[23][12] = 6;
    ret[12][24] = ret[24][12] = 7;
    ret[12][25] = ret[25][12] = 7;
    ret[12][26] = ret[26][12] = 6;
    ret[12][27] = ret[27][12] = 5;
    ret[12][28] = ret[28][12] = 5;
    ret[12][29] = ret[29][12] = 4;
    ret[12][30] = ret[30][12] = 4;
    ret[12][31] = ret[31][12] = 5;
    ret[12][32] = ret[32][12] = 6;
    ret[12][33] = ret[33][12] = 6;
    ret[12][34] = ret[34][12] = 5;

    ret[13][14] = ret[14][13] = 5;
    ret[13][15] = ret[15][13] = 6;
    ret[13][16] = ret[16][13] = 6;
    ret[13][17] = ret[17][13] = 6;
    ret[13][18] = ret[18][13] = 5;
    ret[13][19] = ret[19][13] = 4;
    ret[13][20] = ret[20][13] = 5;
    ret[13][21] = ret[21][13] = 7;
    ret[13][22] = ret[22][13] = 6;
    ret[13][23] = ret[23][13] = 7;
    ret[13][24] = ret[24][13] = 8;
    ret[13][25] = ret[25][13] = 8;
    ret[13][26] = ret[26][13] = 7;
    ret[13][27] = ret[27][13] = 6;
    ret[13][28] = ret[28][13] = 6;
    ret[13][29] = ret[29][13] = 5;
    ret[13][30] = ret[30][13] = 5;
    ret[13][31] = ret[31][13] = 6;
    ret[13][32] = ret[32][13] = 7;
    ret[13][33] = ret[33][13] = 7;
    ret[13][34] = ret[34][13] = 6;

    // 14 is the center of 14-20. 18 and 19 are this group's links to group 0-6.
    ret[14][15] = ret[15][14] = 1;
    ret[14][16] = ret[16][14] = 1;
    ret[14][17] = ret[17][14] = 1;
    ret[14][18] = ret[18][14] = 1;
    ret[14][19] = ret[19][14] = 1;
    ret[14][20] = ret[20][14] = 1;
    ret[14][21] = ret[21][14] = 5;
    ret[14][22] = ret[22][14] = 4;
    ret[14][23] = ret[23][14] = 5;
    ret[14][24] = ret[24][14] = 6;
    ret[14][25] = ret[25][14] = 6;
    ret[14][26] = ret[26][14] = 5;
    ret[14][27] = ret[27][14] = 4;
    ret[14][28] = ret[28][14] = 6;
    ret[14][29] = ret[29][14] = 5;
    ret[14][30] = ret[30][14] = 5;
    ret[14][31] = ret[31][14] = 6;
    ret[14][32] = ret[32][14] = 7;
    ret[14][33] = ret[33][14] = 7;
    ret[14][34] = ret[34][14] = 6;

    ret[15][16] = ret[16][15] = 1;
    ret[15][17] = ret[17][15] = 2;
    ret[15][18] = ret[18][15] = 2;
    ret[15][19] = ret[19][15] = 2;
    ret[15][20] = ret[20][15] = 1;
    ret[15][21] = ret[21][15] = 6;
    ret[15][22] = ret[22][15] = 5;
    ret[15][23] = ret[23][15] = 6;
    ret[15][24] = ret[24][15] = 7;
    ret[15][25] = ret[25][15] = 7;
    ret[15][26] = ret[26][15] = 6;
    ret[15][27] = ret[27][15] = 5;
    ret[15][28] = ret[28][15] = 7;
    ret[15][29] = ret[29][15] = 6;
    ret[15][30] = ret[30][15] = 6;
    ret[15][31] = ret[31][15] = 7;
    ret[15][32] = ret[32][15] = 8;
    ret[15][33] = ret[33][15] = 8;
    ret[15][34] = ret[34][15] = 7;

    ret[16][17] = ret[17][16] = 1;
    ret[16][18] = ret[18][16] = 2;
    ret[16][19] = ret[19][16] = 2;
    ret[16][20] = ret[20][16] = 2;
    ret[16][21] = ret[21][16] = 6;
    ret[16][22] = ret[22][16] = 5;
    ret[16][23] = ret[23][16] = 6;
    ret[16][24] = ret[24][16] = 7;
    ret[16][25] = ret[25][16] = 7;
    ret[16][26] = ret[26][16] = 6;
    ret[16][27] = ret[27][16] = 5;
    ret[16][28] = ret[28][16] = 7;
    ret[16][29] = ret[29][16] = 6;
    ret[16][30] = ret[30][16] = 6;
    ret[16][31] = ret[31][16] = 7;
    ret[16][32] = ret[32][16] = 8;
    ret[16][33] = ret[33][16] = 8;
    ret[16][34] = ret[34][16] = 7;

    ret[17][18] = ret[18][17] = 1;
    ret[17][19] = ret[19][17] = 2;
    ret[17][20] = ret[20][17] = 2;
    ret[17][21] = ret[21][17] = 5;
    ret[17][22] = ret[22][17] = 4;
    ret[17][23] = ret[23][17] = 5;
    ret[17][24] = ret[24][17] = 6;
    ret[17][25] = ret[25][17] = 6;
    ret[17][26] = ret[26][17] = 5;
    ret[17][27] = ret[27][17] = 4;
    ret[17][28] = ret[28][17] = 6;
    ret[17][29] = ret[29][17] = 5;
    ret[17][30] = ret[30][17] = 5;
    ret[17][31] = ret[31][17] = 6;
    ret[17][32] = ret[32][17] = 7;
    ret[17][33] = ret[33][17] = 7;
    ret[17][34] = ret[34][17] = 6;

    ret[18][19] = ret[19][18] = 1;
    ret[18][20] = ret[20][18] = 2;
    ret[18][21] = ret[21][18] = 4;
    ret[18][22] = ret[22][18] = 3;
    ret[18][23] = ret[23][18] = 4;
    ret[18][24] = ret[24][18] = 5;
    ret[18][25] = ret[25][18] = 5;
    ret[18][26] = ret[26][18] = 4;
    ret[18][27] = ret[27][18] = 3;
    ret[18][28] = ret[28][18] = 5;
    ret[18][29] = ret[29][18] = 4;
    ret[18][30] = ret[30][18] = 4;
    ret[18][31] = ret[31][18] = 5;
    ret[18][32] = ret[32][18] = 6;
    ret[18][33] = ret[33][18] = 6;
    ret[18][34] = ret[34][18] = 5;

    ret[19][20] = ret[20][19] = 1;
    ret[19][21] = ret[21][19] = 4;
    ret[19][22] = ret[22][19] = 3;
    ret[19][23] = ret[23][19] = 4;
    ret[19][24] = ret[24][19] = 5;
    ret[19][25] = ret[25][19] = 5;
    ret[19][26] = ret[26][19] = 4;
    ret[19][27] = ret[27][19] = 3;
    ret[19][28] = ret[28][19] = 5;
    ret[19][29] = ret[29][19] = 4;
    ret[19][30] = ret[30][19] = 4;
    ret[19][31] = ret[31][19] = 5;
    ret[19][32] = ret[32][19] = 6;
    ret[19][33] = ret[33][19] = 6;
    ret[19][34] = ret[34][19] = 5;

    ret[20][21] = ret[21][20] = 5;
    ret[20][22] = ret[22][20] = 4;
    ret[20][23] = ret[23][20] = 5;
    ret[20][24] = ret[24][20] = 6;
    ret[20][25] = ret[25][20] = 6;
    ret[20][26] = ret[26][20] = 5;
    ret[20][27] = ret[27][20] = 4;
    ret[20][28] = ret[28][20] = 6;
    ret[20][29] = ret[29][20] = 5;
    ret[20][30] = ret[30][20] = 5;
    ret[20][31] = ret[31][20] = 6;
    ret[20][32] = ret[32][20] = 7;
    ret[20][33] = ret[33][20] = 7;
    ret[20][34] = ret[34][20] = 6;

    // 21 is the center of 21-27. 22 and 27 are this group's links to group 0-6.
    ret[21][22] = ret[22][21] = 1;
    ret[21][23] = ret[23][21] = 1;
    ret[21][24] = ret[24][21] = 1;
    ret[21][25] = ret[25][21] = 1;
    ret[21][26] = ret[26][21] = 1;
    ret[21][27] = ret[27][21] = 1;
    ret[21][28] = ret[28][21] = 4;
    ret[21][29] = ret[29][21] = 4;
    ret[21][30] = ret[30][21] = 3;
    ret[21][31] = ret[31][21] = 4;
    ret[21][32] = ret[32][21] = 5;
    ret[21][33] = ret[33][21] = 5;
    ret[21][34] = ret[34][21] = 5;

    ret[22][23] = ret[23][22] = 1;
    ret[22][24] = ret[24][22] = 2;
    ret[22][25] = ret[25][22] = 2;
    ret[22][26] = ret[26][22] = 2;
    ret[22][27] = ret[27][22] = 1;
    ret[22][28] = ret[28][22] = 4;
    ret[22][29] = ret[29][22] = 4;
    ret[22][30] = ret[30][22] = 3;
    ret[22][31] = ret[31][22] = 4;
    ret[22][32] = ret[32][22] = 5;
    ret[22][33] = ret[33][22] = 5;
    ret[22][34] = ret[34][22] = 5;

    ret[23][24] = ret[24][23] = 1;
    ret[23][25] = ret[25][23] = 2;
    ret[23][26] = ret[26][23] = 2;
    ret[23][27] = ret[27][23] = 2;
    ret[23][28] = ret[28][23] = 5;
    ret[23][29] = ret[29][23] = 5;
    ret[23][30] = ret[30][23] = 4;
    ret[23][31] = ret[31][23] = 5;
    ret[23][32] = ret[32][23] = 6;
    ret[23][33] = ret[33][23] = 6;
    ret[23][34] = ret[34][23] = 6;

    ret[24][25] = ret[25][24] = 1;
    ret[24][26] = ret[26][24] = 2;
    ret[24][27] = ret[27][24] = 2;
    ret[24][28] = ret[28][24] = 5;
    ret[24][29] = ret[29][24] = 5;
    ret[24][30] = ret[30][24] = 4;
    ret[24][31] = ret[31][24] = 5;
    ret[24][32] = ret[32][24] = 6;
    ret[24][33] = ret[33][24] = 6;
    ret[24][34] = ret[34][24] = 6;

    ret[25][26] = ret[26][25] = 1;
    ret[25][27] = ret[27][25] = 2;
    ret[25][28] = ret[28][25] = 5;
    ret[25][29] = ret[29][25] = 5;
    ret[25][30] = ret[30][25] = 4;
    ret[25][31] = ret[31][25] = 5;
    ret[25][32] = ret[32][25] = 6;
    ret[25][33] = ret[33][25] = 6;
    ret[25][34] = ret[34][25] = 6;

    ret[26][27] = ret[27][26] = 1;
    ret[26][28] = ret[28][26] = 4;
    ret[26][29] = ret[29][26] = 4;
    ret[26][30] = ret[30][26] = 3;
    ret[26][31] = ret[31][26] = 4;
    ret[26][32] = ret[32][26] = 5;
    ret[26][33] = ret[33][26] = 5;
    ret[26][34] = ret[34][26] = 5;

    ret[27][28] = ret[28][27] = 3;
    ret[27][29] = ret[29][27] = 3;
    ret[27][30] = ret[30][27] = 2;
    ret[27][31] = ret[31][27] = 3;
    ret[27][32] = ret[32][27] = 4;
    ret[27][33] = ret[33][27] = 4;
    ret[27][34] = ret[34][27] = 4;

    // 28 is the center of 28-34. 29 and 30 are this group's links to group 0-6.
    ret[28][29] = ret[29][28] = 1;
    ret[28][30] = ret[30][28] = 1;
    ret[28][31] = ret[31][28] = 1;
    ret[28][32] = ret[32][28] = 1;
    ret[28][33] = ret[33][28] = 1;
    ret[28][34] = ret[34][28] = 1;

    ret[29][30] = ret[30][29] = 1;
    ret[29][31] = ret[31][29] = 2;
    ret[29][32] = ret[32][29] = 2;
    ret[29][33] = ret[33][29] = 2;
    ret[29][34] = ret[34][29] = 1;

    ret[30][31] = ret[31][30] = 1;
    ret[30][32] = ret[32][30] = 2;
    ret[30][33] = ret[33][30] = 2;
    ret[30][34] = ret[34][30] = 2;

    ret[31][32] = ret[32][31] = 1;
    ret[31][33] = ret[33][31] = 2;
    ret[31][34] = ret[34][31] = 2;

    ret[32][33] = ret[33][32] = 1;
    ret[32][34] = ret[34][32] = 2;

    ret[33][34] = ret[34][33] = 1;

    // Every call builds a new array, so a caller that writes into the result does not change what
    // later calls return.
    return ret;
  }

/**
 * Holds the field-to-field distance table of the classic board, with 49 fields numbered 0 to 48.
 * In the table they fall into seven groups of seven: 0-6, 7-13, 14-20, 21-27, 28-34, 35-41 and
 * 42-48.
 */







    /**
     * Gets distances between fields of the classic board.
     *
     * @return Table with distances between fields.
     */
    private static int[][] getDistancesClassic() {

        // Every call allocates all 49 rows anew, so a caller that changes an entry of the result
        // leaves the table of any other call untouched. Every index from 0 to 48 gets a row below;
        // leaving one out would leave a null row and throw on the first lookup from that field.
        int distances[][] = new int[49][];
        // This one variable is reused for every row, so each block must start with its own new
        // int[49]. Without it, all rows would share one array and later blocks would overwrite the
        // entries of earlier ones.
        int distancesFrom[];

        // distances from 0th ...
        distancesFrom = new int[49];
        // Java zero-fills a new int array, and no block writes its own index, so the diagonal
        // reads 0 without being set. By the same rule, any entry left out of a block also reads 0
        // and looks exactly like "same field". An entry of 1 marks a direct neighbour. A larger
        // entry is one more than the smallest entry any neighbour holds for the same target, as
        // worked in the example at each row. Row 0 is 1 from each of 1-6, and 0 to 8 is 4 because
        // d[1][8] = 3 is the smallest among 1-6.
        distancesFrom[1] = 1;
        distancesFrom[2] = 1;
        distancesFrom[3] = 1;
        distancesFrom[4] = 1;
        distancesFrom[5] = 1;
        distancesFrom[6] = 1;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 4;
        distancesFrom[10] = 3;
        distancesFrom[11] = 2;
        distancesFrom[12] = 3;
        distancesFrom[13] = 4;
        distancesFrom[14] = 3;
        distancesFrom[15] = 4;
        distancesFrom[16] = 4;
        distancesFrom[17] = 4;
        distancesFrom[18] = 3;
        distancesFrom[19] = 2;
        distancesFrom[20] = 3;
        distancesFrom[21] = 3;
        distancesFrom[22] = 3;
        distancesFrom[23] = 4;
        distancesFrom[24] = 4;
        distancesFrom[25] = 4;
        distancesFrom[26] = 3;
        distancesFrom[27] = 2;
        distancesFrom[28] = 3;
        distancesFrom[29] = 2;
        distancesFrom[30] = 3;
        distancesFrom[31] = 4;
        distancesFrom[32] = 4;
        distancesFrom[33] = 4;
        distancesFrom[34] = 3;
        distancesFrom[35] = 3;
        distancesFrom[36] = 3;
        distancesFrom[37] = 2;
        distancesFrom[38] = 3;
        distancesFrom[39] = 4;
        distancesFrom[40] = 4;
        distancesFrom[41] = 4;
        distancesFrom[42] = 3;
        distancesFrom[43] = 4;
        distancesFrom[44] = 3;
        distancesFrom[45] = 2;
        distancesFrom[46] = 3;
        distancesFrom[47] = 4;
        distancesFrom[48] = 4;
        // Storing the row here, before the next block allocates a fresh one, is what keeps each
        // row distinct.
        distances[0] = distancesFrom;

        // distances from 1st ...
        distancesFrom = new int[49];
        // Row 1 has neighbours 0, 2, 6 and 11, so 11 is this group's single link to the 7-13
        // group. 1 to 23 is 5: the neighbours give 4 (0), 4 (2), 5 (6) and 6 (11), so 4 + 1.
        distancesFrom[0] = 1;
        distancesFrom[2] = 1;
        distancesFrom[3] = 2;
        distancesFrom[4] = 2;
        distancesFrom[5] = 2;
        distancesFrom[6] = 1;
        distancesFrom[7] = 2;
        distancesFrom[8] = 3;
        distancesFrom[9] = 3;
        distancesFrom[10] = 2;
        distancesFrom[11] = 1;
        distancesFrom[12] = 2;
        distancesFrom[13] = 3;
        distancesFrom[14] = 3;
        distancesFrom[15] = 4;
        distancesFrom[16] = 4;
        distancesFrom[17] = 4;
        distancesFrom[18] = 3;
        distancesFrom[19] = 2;
        distancesFrom[20] = 3;
        distancesFrom[21] = 4;
        distancesFrom[22] = 4;
        distancesFrom[23] = 5;
        distancesFrom[24] = 5;
        distancesFrom[25] = 5;
        distancesFrom[26] = 4;
        distancesFrom[27] = 3;
        distancesFrom[28] = 4;
        distancesFrom[29] = 3;
        distancesFrom[30] = 4;
        distancesFrom[31] = 5;
        distancesFrom[32] = 5;
        distancesFrom[33] = 5;
        distancesFrom[34] = 4;
        distancesFrom[35] = 4;
        distancesFrom[36] = 4;
        distancesFrom[37] = 3;
        distancesFrom[38] = 4;
        distancesFrom[39] = 5;
        distancesFrom[40] = 5;
        distancesFrom[41] = 5;
        distancesFrom[42] = 3;
        distancesFrom[43] = 4;
        distancesFrom[44] = 3;
        distancesFrom[45] = 2;
        distancesFrom[46] = 3;
        distancesFrom[47] = 4;
        distancesFrom[48] = 4;
        distances[1] = distancesFrom;

        // distances from 2nd ...
        distancesFrom = new int[49];
        // Row 2 has neighbours 0, 1, 3 and 19, linking to the 14-20 group through 19. 2 to 31 is
        // 5: the smallest neighbour entry is d[0][31] = d[3][31] = 4.
        distancesFrom[0] = 1;
        distancesFrom[1] = 1;
        distancesFrom[3] = 1;
        distancesFrom[4] = 2;
        distancesFrom[5] = 2;
        distancesFrom[6] = 2;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 4;
        distancesFrom[10] = 3;
        distancesFrom[11] = 2;
        distancesFrom[12] = 3;
        distancesFrom[13] = 4;
        distancesFrom[14] = 2;
        distancesFrom[15] = 3;
        distancesFrom[16] = 3;
        distancesFrom[17] = 3;
        distancesFrom[18] = 2;
        distancesFrom[19] = 1;
        distancesFrom[20] = 2;
        distancesFrom[21] = 3;
        distancesFrom[22] = 3;
        distancesFrom[23] = 4;
        distancesFrom[24] = 4;
        distancesFrom[25] = 4;
        distancesFrom[26] = 3;
        distancesFrom[27] = 2;
        distancesFrom[28] = 4;
        distancesFrom[29] = 3;
        distancesFrom[30] = 4;
        distancesFrom[31] = 5;
        distancesFrom[32] = 5;
        distancesFrom[33] = 5;
        distancesFrom[34] = 4;
        distancesFrom[35] = 4;
        distancesFrom[36] = 4;
        distancesFrom[37] = 3;
        distancesFrom[38] = 4;
        distancesFrom[39] = 5;
        distancesFrom[40] = 5;
        distancesFrom[41] = 5;
        distancesFrom[42] = 4;
        distancesFrom[43] = 5;
        distancesFrom[44] = 4;
        distancesFrom[45] = 3;
        distancesFrom[46] = 4;
        distancesFrom[47] = 5;
        distancesFrom[48] = 5;
        distances[2] = distancesFrom;

        // distances from 3rd ...
        distancesFrom = new int[49];
        // Row 3 has neighbours 0, 2, 4 and 27, linking to the 21-27 group through 27. 3 to 8 is 5:
        // d[0][8] = d[2][8] = 4, against 5 from 4 and 6 from 27.
        distancesFrom[0] = 1;
        distancesFrom[1] = 2;
        distancesFrom[2] = 1;
        distancesFrom[4] = 1;
        distancesFrom[5] = 2;
        distancesFrom[6] = 2;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 5;
        distancesFrom[10] = 4;
        distancesFrom[11] = 3;
        distancesFrom[12] = 4;
        distancesFrom[13] = 5;
        distancesFrom[14] = 3;
        distancesFrom[15] = 4;
        distancesFrom[16] = 4;
        distancesFrom[17] = 4;
        distancesFrom[18] = 3;
        distancesFrom[19] = 2;
        distancesFrom[20] = 3;
        distancesFrom[21] = 2;
        distancesFrom[22] = 2;
        distancesFrom[23] = 3;
        distancesFrom[24] = 3;
        distancesFrom[25] = 3;
        distancesFrom[26] = 2;
        distancesFrom[27] = 1;
        distancesFrom[28] = 3;
        distancesFrom[29] = 2;
        distancesFrom[30] = 3;
        distancesFrom[31] = 4;
        distancesFrom[32] = 4;
        distancesFrom[33] = 4;
        distancesFrom[34] = 3;
        distancesFrom[35] = 4;
        distancesFrom[36] = 4;
        distancesFrom[37] = 3;
        distancesFrom[38] = 4;
        distancesFrom[39] = 5;
        distancesFrom[40] = 5;
        distancesFrom[41] = 5;
        distancesFrom[42] = 4;
        distancesFrom[43] = 5;
        distancesFrom[44] = 4;
        distancesFrom[45] = 3;
        distancesFrom[46] = 4;
        distancesFrom[47] = 5;
        distancesFrom[48] = 5;
        distances[3] = distancesFrom;

        // distances from 4th ...
        distancesFrom = new int[49];
        // Row 4 has neighbours 0, 3, 5 and 29, linking to the 28-34 group through 29. 4 to 15 is
        // 5: d[0][15] = d[3][15] = 4 is the smallest.
        distancesFrom[0] = 1;
        distancesFrom[1] = 2;
        distancesFrom[2] = 2;
        distancesFrom[3] = 1;
        distancesFrom[5] = 1;
        distancesFrom[6] = 2;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 5;
        distancesFrom[10] = 4;
        distancesFrom[11] = 3;
        distancesFrom[12] = 4;
        distancesFrom[13] = 5;
        distancesFrom[14] = 4;
        distancesFrom[15] = 5;
        distancesFrom[16] = 5;
        distancesFrom[17] = 5;
        distancesFrom[18] = 4;
        distancesFrom[19] = 3;
        distancesFrom[20] = 4;
        distancesFrom[21] = 3;
        distancesFrom[22] = 3;
        distancesFrom[23] = 4;
        distancesFrom[24] = 4;
        distancesFrom[25] = 4;
        distancesFrom[26] = 3;
        distancesFrom[27] = 2;
        distancesFrom[28] = 2;
        distancesFrom[29] = 1;
        distancesFrom[30] = 2;
        distancesFrom[31] = 3;
        distancesFrom[32] = 3;
        distancesFrom[33] = 3;
        distancesFrom[34] = 2;
        distancesFrom[35] = 3;
        distancesFrom[36] = 3;
        distancesFrom[37] = 2;
        distancesFrom[38] = 3;
        distancesFrom[39] = 4;
        distancesFrom[40] = 4;
        distancesFrom[41] = 4;
        distancesFrom[42] = 4;
        distancesFrom[43] = 5;
        distancesFrom[44] = 4;
        distancesFrom[45] = 3;
        distancesFrom[46] = 4;
        distancesFrom[47] = 5;
        distancesFrom[48] = 5;
        distances[4] = distancesFrom;

        // distances from 5th ...
        distancesFrom = new int[49];
        // Row 5 has neighbours 0, 4, 6 and 37, linking to the 35-41 group through 37. 5 to 23 is
        // 5: d[0][23] = d[4][23] = 4, while d[37][23] = 6.
        distancesFrom[0] = 1;
        distancesFrom[1] = 2;
        distancesFrom[2] = 2;
        distancesFrom[3] = 2;
        distancesFrom[4] = 1;
        distancesFrom[6] = 1;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 5;
        distancesFrom[10] = 4;
        distancesFrom[11] = 3;
        distancesFrom[12] = 4;
        distancesFrom[13] = 5;
        distancesFrom[14] = 4;
        distancesFrom[15] = 5;
        distancesFrom[16] = 5;
        distancesFrom[17] = 5;
        distancesFrom[18] = 4;
        distancesFrom[19] = 3;
        distancesFrom[20] = 4;
        distancesFrom[21] = 4;
        distancesFrom[22] = 4;
        distancesFrom[23] = 5;
        distancesFrom[24] = 5;
        distancesFrom[25] = 5;
        distancesFrom[26] = 4;
        distancesFrom[27] = 3;
        distancesFrom[28] = 3;
        distancesFrom[29] = 2;
        distancesFrom[30] = 3;
        distancesFrom[31] = 4;
        distancesFrom[32] = 4;
        distancesFrom[33] = 4;
        distancesFrom[34] = 3;
        distancesFrom[35] = 2;
        distancesFrom[36] = 2;
        distancesFrom[37] = 1;
        distancesFrom[38] = 2;
        distancesFrom[39] = 3;
        distancesFrom[40] = 3;
        distancesFrom[41] = 3;
        distancesFrom[42] = 3;
        distancesFrom[43] = 4;
        distancesFrom[44] = 3;
        distancesFrom[45] = 2;
        distancesFrom[46] = 3;
        distancesFrom[47] = 4;
        distancesFrom[48] = 4;
        distances[5] = distancesFrom;

        // distances from 6th ...
        distancesFrom = new int[49];
        // Row 6 has neighbours 0, 1, 5 and 45, linking to the 42-48 group through 45. 6 to 15 is
        // 5: d[0][15] = d[1][15] = 4. Fields 1-6 form a ring in which 6 and 1 are also 1 apart.
        distancesFrom[0] = 1;
        distancesFrom[1] = 1;
        distancesFrom[2] = 2;
        distancesFrom[3] = 2;
        distancesFrom[4] = 2;
        distancesFrom[5] = 1;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 4;
        distancesFrom[10] = 3;
        distancesFrom[11] = 2;
        distancesFrom[12] = 3;
        distancesFrom[13] = 4;
        distancesFrom[14] = 4;
        distancesFrom[15] = 5;
        distancesFrom[16] = 5;
        distancesFrom[17] = 5;
        distancesFrom[18] = 4;
        distancesFrom[19] = 3;
        distancesFrom[20] = 4;
        distancesFrom[21] = 4;
        distancesFrom[22] = 4;
        distancesFrom[23] = 5;
        distancesFrom[24] = 5;
        distancesFrom[25] = 5;
        distancesFrom[26] = 4;
        distancesFrom[27] = 3;
        distancesFrom[28] = 4;
        distancesFrom[29] = 3;
        distancesFrom[30] = 4;
        distancesFrom[31] = 5;
        distancesFrom[32] = 5;
        distancesFrom[33] = 5;
        distancesFrom[34] = 4;
        distancesFrom[35] = 3;
        distancesFrom[36] = 3;
        distancesFrom[37] = 2;
        distancesFrom[38] = 3;
        distancesFrom[39] = 4;
        distancesFrom[40] = 4;
        distancesFrom[41] = 4;
        distancesFrom[42] = 2;
        distancesFrom[43] = 3;
        distancesFrom[44] = 2;
        distancesFrom[45] = 1;
        distancesFrom[46] = 2;
        distancesFrom[47] = 3;
        distancesFrom[48] = 3;
        distances[6] = distancesFrom;

        // distances from 7th ...
        distancesFrom = new int[49];
        // Row 7 is 1 from each of 8-13, the same pattern field 0 has with 1-6. 7 to 24 is 7: the
        // smallest neighbour entry is d[10][24] = d[11][24] = 6.
        distancesFrom[0] = 3;
        distancesFrom[1] = 2;
        distancesFrom[2] = 3;
        distancesFrom[3] = 4;
        distancesFrom[4] = 4;
        distancesFrom[5] = 4;
        distancesFrom[6] = 3;
        distancesFrom[8] = 1;
        distancesFrom[9] = 1;
        distancesFrom[10] = 1;
        distancesFrom[11] = 1;
        distancesFrom[12] = 1;
        distancesFrom[13] = 1;
        distancesFrom[14] = 3;
        distancesFrom[15] = 3;
        distancesFrom[16] = 4;
        distancesFrom[17] = 4;
        distancesFrom[18] = 4;
        distancesFrom[19] = 3;
        distancesFrom[20] = 2;
        distancesFrom[21] = 6;
        distancesFrom[22] = 5;
        distancesFrom[23] = 6;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 6;
        distancesFrom[36] = 5;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 6;
        distancesFrom[42] = 3;
        distancesFrom[43] = 3;
        distancesFrom[44] = 2;
        distancesFrom[45] = 3;
        distancesFrom[46] = 4;
        distancesFrom[47] = 4;
        distancesFrom[48] = 4;
        distances[7] = distancesFrom;

        // distances from 8th ...
        distancesFrom = new int[49];
        // Row 8 has neighbours 7, 9 and 13. 8 to 24 is 8: the neighbours give 7 (7), 7 (9) and 8
        // (13). Fields 8-13 form a ring in which 13 and 8 are 1 apart.
        distancesFrom[0] = 4;
        distancesFrom[1] = 3;
        distancesFrom[2] = 4;
        distancesFrom[3] = 5;
        distancesFrom[4] = 5;
        distancesFrom[5] = 5;
        distancesFrom[6] = 4;
        distancesFrom[7] = 1;
        distancesFrom[9] = 1;
        distancesFrom[10] = 2;
        distancesFrom[11] = 2;
        distancesFrom[12] = 2;
        distancesFrom[13] = 1;
        distancesFrom[14] = 4;
        distancesFrom[15] = 4;
        distancesFrom[16] = 5;
        distancesFrom[17] = 5;
        distancesFrom[18] = 5;
        distancesFrom[19] = 4;
        distancesFrom[20] = 3;
        distancesFrom[21] = 7;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 8;
        distancesFrom[25] = 8;
        distancesFrom[26] = 7;
        distancesFrom[27] = 6;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 7;
        distancesFrom[31] = 8;
        distancesFrom[32] = 8;
        distancesFrom[33] = 8;
        distancesFrom[34] = 7;
        distancesFrom[35] = 7;
        distancesFrom[36] = 6;
        distancesFrom[37] = 6;
        distancesFrom[38] = 7;
        distancesFrom[39] = 8;
        distancesFrom[40] = 8;
        distancesFrom[41] = 7;
        distancesFrom[42] = 4;
        distancesFrom[43] = 4;
        distancesFrom[44] = 3;
        distancesFrom[45] = 4;
        distancesFrom[46] = 5;
        distancesFrom[47] = 5;
        distancesFrom[48] = 5;
        distances[8] = distancesFrom;

        // distances from 9th ...
        distancesFrom = new int[49];
        // Row 9 has neighbours 7, 8 and 10. 9 to 31 is 8: d[7][31] = d[10][31] = 7 and d[8][31] =
        // 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 3;
        distancesFrom[2] = 4;
        distancesFrom[3] = 5;
        distancesFrom[4] = 5;
        distancesFrom[5] = 5;
        distancesFrom[6] = 4;
        distancesFrom[7] = 1;
        distancesFrom[8] = 1;
        distancesFrom[10] = 1;
        distancesFrom[11] = 2;
        distancesFrom[12] = 2;
        distancesFrom[13] = 2;
        distancesFrom[14] = 3;
        distancesFrom[15] = 3;
        distancesFrom[16] = 4;
        distancesFrom[17] = 4;
        distancesFrom[18] = 4;
        distancesFrom[19] = 3;
        distancesFrom[20] = 2;
        distancesFrom[21] = 6;
        distancesFrom[22] = 5;
        distancesFrom[23] = 6;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 7;
        distancesFrom[27] = 6;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 7;
        distancesFrom[31] = 8;
        distancesFrom[32] = 8;
        distancesFrom[33] = 8;
        distancesFrom[34] = 7;
        distancesFrom[35] = 7;
        distancesFrom[36] = 6;
        distancesFrom[37] = 6;
        distancesFrom[38] = 7;
        distancesFrom[39] = 8;
        distancesFrom[40] = 8;
        distancesFrom[41] = 7;
        distancesFrom[42] = 4;
        distancesFrom[43] = 4;
        distancesFrom[44] = 3;
        distancesFrom[45] = 4;
        distancesFrom[46] = 5;
        distancesFrom[47] = 5;
        distancesFrom[48] = 5;
        distances[9] = distancesFrom;

        // distances from 10th ...
        distancesFrom = new int[49];
        // Row 10 has neighbours 7, 9, 11 and 20, where 20 links to the 14-20 group. 10 to 0 is 3:
        // d[11][0] = 2 is the smallest neighbour entry.
        distancesFrom[0] = 3;
        distancesFrom[1] = 2;
        distancesFrom[2] = 3;
        distancesFrom[3] = 4;
        distancesFrom[4] = 4;
        distancesFrom[5] = 4;
        distancesFrom[6] = 3;
        distancesFrom[7] = 1;
        distancesFrom[8] = 2;
        distancesFrom[9] = 1;
        distancesFrom[11] = 1;
        distancesFrom[12] = 2;
        distancesFrom[13] = 2;
        distancesFrom[14] = 2;
        distancesFrom[15] = 2;
        distancesFrom[16] = 3;
        distancesFrom[17] = 3;
        distancesFrom[18] = 3;
        distancesFrom[19] = 2;
        distancesFrom[20] = 1;
        distancesFrom[21] = 5;
        distancesFrom[22] = 4;
        distancesFrom[23] = 5;
        distancesFrom[24] = 6;
        distancesFrom[25] = 6;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 6;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 4;
        distancesFrom[43] = 4;
        distancesFrom[44] = 3;
        distancesFrom[45] = 4;
        distancesFrom[46] = 5;
        distancesFrom[47] = 5;
        distancesFrom[48] = 5;
        distances[10] = distancesFrom;

        // distances from 11th ...
        distancesFrom = new int[49];
        // Row 11 has neighbours 1, 7, 10 and 12; the 1 at index 1 matches the 1 for 11 in row 1.
        // 11 to 23 is 6: d[1][23] = d[10][23] = 5.
        distancesFrom[0] = 2;
        distancesFrom[1] = 1;
        distancesFrom[2] = 2;
        distancesFrom[3] = 3;
        distancesFrom[4] = 3;
        distancesFrom[5] = 3;
        distancesFrom[6] = 2;
        distancesFrom[7] = 1;
        distancesFrom[8] = 2;
        distancesFrom[9] = 2;
        distancesFrom[10] = 1;
        distancesFrom[12] = 1;
        distancesFrom[13] = 2;
        distancesFrom[14] = 3;
        distancesFrom[15] = 3;
        distancesFrom[16] = 4;
        distancesFrom[17] = 4;
        distancesFrom[18] = 4;
        distancesFrom[19] = 3;
        distancesFrom[20] = 2;
        distancesFrom[21] = 5;
        distancesFrom[22] = 5;
        distancesFrom[23] = 6;
        distancesFrom[24] = 6;
        distancesFrom[25] = 6;
        distancesFrom[26] = 5;
        distancesFrom[27] = 4;
        distancesFrom[28] = 5;
        distancesFrom[29] = 4;
        distancesFrom[30] = 5;
        distancesFrom[31] = 6;
        distancesFrom[32] = 6;
        distancesFrom[33] = 6;
        distancesFrom[34] = 5;
        distancesFrom[35] = 5;
        distancesFrom[36] = 5;
        distancesFrom[37] = 4;
        distancesFrom[38] = 5;
        distancesFrom[39] = 6;
        distancesFrom[40] = 6;
        distancesFrom[41] = 6;
        distancesFrom[42] = 3;
        distancesFrom[43] = 3;
        distancesFrom[44] = 2;
        distancesFrom[45] = 3;
        distancesFrom[46] = 4;
        distancesFrom[47] = 4;
        distancesFrom[48] = 4;
        distances[11] = distancesFrom;

        // distances from 12th ...
        distancesFrom = new int[49];
        // Row 12 has neighbours 7, 11, 13 and 44, where 44 links to the 42-48 group. 12 to 36 is
        // 4: d[44][36] = 3 beats the 5 from 7, 11 and 13.
        distancesFrom[0] = 3;
        distancesFrom[1] = 2;
        distancesFrom[2] = 3;
        distancesFrom[3] = 4;
        distancesFrom[4] = 4;
        distancesFrom[5] = 4;
        distancesFrom[6] = 3;
        distancesFrom[7] = 1;
        distancesFrom[8] = 2;
        distancesFrom[9] = 2;
        distancesFrom[10] = 2;
        distancesFrom[11] = 1;
        distancesFrom[13] = 1;
        distancesFrom[14] = 4;
        distancesFrom[15] = 4;
        distancesFrom[16] = 5;
        distancesFrom[17] = 5;
        distancesFrom[18] = 5;
        distancesFrom[19] = 4;
        distancesFrom[20] = 3;
        distancesFrom[21] = 6;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 5;
        distancesFrom[36] = 4;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 6;
        distancesFrom[40] = 6;
        distancesFrom[41] = 5;
        distancesFrom[42] = 2;
        distancesFrom[43] = 2;
        distancesFrom[44] = 1;
        distancesFrom[45] = 2;
        distancesFrom[46] = 3;
        distancesFrom[47] = 3;
        distancesFrom[48] = 3;
        distances[12] = distancesFrom;

        // distances from 13th ...
        distancesFrom = new int[49];
        // Row 13 has neighbours 7, 8 and 12. 13 to 24 is 8: d[7][24] = d[12][24] = 7 and d[8][24]
        // = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 3;
        distancesFrom[2] = 4;
        distancesFrom[3] = 5;
        distancesFrom[4] = 5;
        distancesFrom[5] = 5;
        distancesFrom[6] = 4;
        distancesFrom[7] = 1;
        distancesFrom[8] = 1;
        distancesFrom[9] = 2;
        distancesFrom[10] = 2;
        distancesFrom[11] = 2;
        distancesFrom[12] = 1;
        distancesFrom[14] = 4;
        distancesFrom[15] = 4;
        distancesFrom[16] = 5;
        distancesFrom[17] = 5;
        distancesFrom[18] = 5;
        distancesFrom[19] = 4;
        distancesFrom[20] = 3;
        distancesFrom[21] = 7;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 8;
        distancesFrom[25] = 8;
        distancesFrom[26] = 7;
        distancesFrom[27] = 6;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 7;
        distancesFrom[31] = 8;
        distancesFrom[32] = 8;
        distancesFrom[33] = 8;
        distancesFrom[34] = 7;
        distancesFrom[35] = 6;
        distancesFrom[36] = 5;
        distancesFrom[37] = 6;
        distancesFrom[38] = 7;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 6;
        distancesFrom[42] = 3;
        distancesFrom[43] = 3;
        distancesFrom[44] = 2;
        distancesFrom[45] = 3;
        distancesFrom[46] = 4;
        distancesFrom[47] = 4;
        distancesFrom[48] = 4;
        distances[13] = distancesFrom;

        // distances from 14th ...
        distancesFrom = new int[49];
        // Row 14 is 1 from each of 15-20. 14 to 32 is 7: the smallest neighbour entry is d[18][32]
        // = d[19][32] = 6.
        distancesFrom[0] = 3;
        distancesFrom[1] = 3;
        distancesFrom[2] = 2;
        distancesFrom[3] = 3;
        distancesFrom[4] = 4;
        distancesFrom[5] = 4;
        distancesFrom[6] = 4;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 3;
        distancesFrom[10] = 2;
        distancesFrom[11] = 3;
        distancesFrom[12] = 4;
        distancesFrom[13] = 4;
        distancesFrom[15] = 1;
        distancesFrom[16] = 1;
        distancesFrom[17] = 1;
        distancesFrom[18] = 1;
        distancesFrom[19] = 1;
        distancesFrom[20] = 1;
        distancesFrom[21] = 3;
        distancesFrom[22] = 2;
        distancesFrom[23] = 3;
        distancesFrom[24] = 4;
        distancesFrom[25] = 4;
        distancesFrom[26] = 4;
        distancesFrom[27] = 3;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 5;
        distancesFrom[31] = 6;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 6;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 6;
        distancesFrom[43] = 6;
        distancesFrom[44] = 5;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[14] = distancesFrom;

        // distances from 15th ...
        distancesFrom = new int[49];
        // Row 15 has neighbours 14, 16 and 20. 15 to 32 is 8: d[14][32] = d[20][32] = 7 and
        // d[16][32] = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 4;
        distancesFrom[2] = 3;
        distancesFrom[3] = 4;
        distancesFrom[4] = 5;
        distancesFrom[5] = 5;
        distancesFrom[6] = 5;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 3;
        distancesFrom[10] = 2;
        distancesFrom[11] = 3;
        distancesFrom[12] = 4;
        distancesFrom[13] = 4;
        distancesFrom[14] = 1;
        distancesFrom[16] = 1;
        distancesFrom[17] = 2;
        distancesFrom[18] = 2;
        distancesFrom[19] = 2;
        distancesFrom[20] = 1;
        distancesFrom[21] = 4;
        distancesFrom[22] = 3;
        distancesFrom[23] = 4;
        distancesFrom[24] = 5;
        distancesFrom[25] = 5;
        distancesFrom[26] = 5;
        distancesFrom[27] = 4;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 8;
        distancesFrom[33] = 8;
        distancesFrom[34] = 7;
        distancesFrom[35] = 7;
        distancesFrom[36] = 7;
        distancesFrom[37] = 6;
        distancesFrom[38] = 7;
        distancesFrom[39] = 8;
        distancesFrom[40] = 8;
        distancesFrom[41] = 8;
        distancesFrom[42] = 6;
        distancesFrom[43] = 6;
        distancesFrom[44] = 5;
        distancesFrom[45] = 6;
        distancesFrom[46] = 7;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[15] = distancesFrom;

        // distances from 16th ...
        distancesFrom = new int[49];
        // Row 16 has neighbours 14, 15 and 17. 16 to 0 is 4: d[14][0] = 3, against 4 from both 15
        // and 17.
        distancesFrom[0] = 4;
        distancesFrom[1] = 4;
        distancesFrom[2] = 3;
        distancesFrom[3] = 4;
        distancesFrom[4] = 5;
        distancesFrom[5] = 5;
        distancesFrom[6] = 5;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 4;
        distancesFrom[10] = 3;
        distancesFrom[11] = 4;
        distancesFrom[12] = 5;
        distancesFrom[13] = 5;
        distancesFrom[14] = 1;
        distancesFrom[15] = 1;
        distancesFrom[17] = 1;
        distancesFrom[18] = 2;
        distancesFrom[19] = 2;
        distancesFrom[20] = 2;
        distancesFrom[21] = 4;
        distancesFrom[22] = 3;
        distancesFrom[23] = 4;
        distancesFrom[24] = 5;
        distancesFrom[25] = 5;
        distancesFrom[26] = 5;
        distancesFrom[27] = 4;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 8;
        distancesFrom[33] = 8;
        distancesFrom[34] = 7;
        distancesFrom[35] = 7;
        distancesFrom[36] = 7;
        distancesFrom[37] = 6;
        distancesFrom[38] = 7;
        distancesFrom[39] = 8;
        distancesFrom[40] = 8;
        distancesFrom[41] = 8;
        distancesFrom[42] = 7;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 6;
        distancesFrom[46] = 7;
        distancesFrom[47] = 8;
        distancesFrom[48] = 8;
        distances[16] = distancesFrom;

        // distances from 17th ...
        distancesFrom = new int[49];
        // Row 17 has neighbours 14, 16 and 18. 17 to 39 is 8: d[14][39] = d[18][39] = 7 and
        // d[16][39] = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 4;
        distancesFrom[2] = 3;
        distancesFrom[3] = 4;
        distancesFrom[4] = 5;
        distancesFrom[5] = 5;
        distancesFrom[6] = 5;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 4;
        distancesFrom[10] = 3;
        distancesFrom[11] = 4;
        distancesFrom[12] = 5;
        distancesFrom[13] = 5;
        distancesFrom[14] = 1;
        distancesFrom[15] = 2;
        distancesFrom[16] = 1;
        distancesFrom[18] = 1;
        distancesFrom[19] = 2;
        distancesFrom[20] = 2;
        distancesFrom[21] = 3;
        distancesFrom[22] = 2;
        distancesFrom[23] = 3;
        distancesFrom[24] = 4;
        distancesFrom[25] = 4;
        distancesFrom[26] = 4;
        distancesFrom[27] = 3;
        distancesFrom[28] = 6;
        distancesFrom[29] = 6;
        distancesFrom[30] = 5;
        distancesFrom[31] = 6;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 7;
        distancesFrom[35] = 7;
        distancesFrom[36] = 7;
        distancesFrom[37] = 6;
        distancesFrom[38] = 7;
        distancesFrom[39] = 8;
        distancesFrom[40] = 8;
        distancesFrom[41] = 8;
        distancesFrom[42] = 7;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 6;
        distancesFrom[46] = 7;
        distancesFrom[47] = 8;
        distancesFrom[48] = 8;
        distances[17] = distancesFrom;

        // distances from 18th ...
        distancesFrom = new int[49];
        // Row 18 has neighbours 14, 17, 19 and 22, where 22 links to the 21-27 group. 18 to 28 is
        // 5: d[22][28] = 4 is the smallest.
        distancesFrom[0] = 3;
        distancesFrom[1] = 3;
        distancesFrom[2] = 2;
        distancesFrom[3] = 3;
        distancesFrom[4] = 4;
        distancesFrom[5] = 4;
        distancesFrom[6] = 4;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 4;
        distancesFrom[10] = 3;
        distancesFrom[11] = 4;
        distancesFrom[12] = 5;
        distancesFrom[13] = 5;
        distancesFrom[14] = 1;
        distancesFrom[15] = 2;
        distancesFrom[16] = 2;
        distancesFrom[17] = 1;
        distancesFrom[19] = 1;
        distancesFrom[20] = 2;
        distancesFrom[21] = 2;
        distancesFrom[22] = 1;
        distancesFrom[23] = 2;
        distancesFrom[24] = 3;
        distancesFrom[25] = 3;
        distancesFrom[26] = 3;
        distancesFrom[27] = 2;
        distancesFrom[28] = 5;
        distancesFrom[29] = 5;
        distancesFrom[30] = 4;
        distancesFrom[31] = 5;
        distancesFrom[32] = 6;
        distancesFrom[33] = 6;
        distancesFrom[34] = 6;
        distancesFrom[35] = 6;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[18] = distancesFrom;

        // distances from 19th ...
        distancesFrom = new int[49];
        // Row 19 has neighbours 2, 14, 18 and 20; the 1 at index 2 matches the 1 for 19 in row 2.
        // 19 to 31 is 6: d[2][31] = d[18][31] = 5.
        distancesFrom[0] = 2;
        distancesFrom[1] = 2;
        distancesFrom[2] = 1;
        distancesFrom[3] = 2;
        distancesFrom[4] = 3;
        distancesFrom[5] = 3;
        distancesFrom[6] = 3;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 3;
        distancesFrom[10] = 2;
        distancesFrom[11] = 3;
        distancesFrom[12] = 4;
        distancesFrom[13] = 4;
        distancesFrom[14] = 1;
        distancesFrom[15] = 2;
        distancesFrom[16] = 2;
        distancesFrom[17] = 2;
        distancesFrom[18] = 1;
        distancesFrom[20] = 1;
        distancesFrom[21] = 3;
        distancesFrom[22] = 2;
        distancesFrom[23] = 3;
        distancesFrom[24] = 4;
        distancesFrom[25] = 4;
        distancesFrom[26] = 4;
        distancesFrom[27] = 3;
        distancesFrom[28] = 5;
        distancesFrom[29] = 4;
        distancesFrom[30] = 5;
        distancesFrom[31] = 6;
        distancesFrom[32] = 6;
        distancesFrom[33] = 6;
        distancesFrom[34] = 5;
        distancesFrom[35] = 5;
        distancesFrom[36] = 5;
        distancesFrom[37] = 4;
        distancesFrom[38] = 5;
        distancesFrom[39] = 6;
        distancesFrom[40] = 6;
        distancesFrom[41] = 6;
        distancesFrom[42] = 5;
        distancesFrom[43] = 6;
        distancesFrom[44] = 5;
        distancesFrom[45] = 4;
        distancesFrom[46] = 5;
        distancesFrom[47] = 6;
        distancesFrom[48] = 6;
        distances[19] = distancesFrom;

        // distances from 20th ...
        distancesFrom = new int[49];
        // Row 20 has neighbours 10, 14, 15 and 19. 20 to 7 is 2 through 10, because d[10][7] = 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 3;
        distancesFrom[2] = 2;
        distancesFrom[3] = 3;
        distancesFrom[4] = 4;
        distancesFrom[5] = 4;
        distancesFrom[6] = 4;
        distancesFrom[7] = 2;
        distancesFrom[8] = 3;
        distancesFrom[9] = 2;
        distancesFrom[10] = 1;
        distancesFrom[11] = 2;
        distancesFrom[12] = 3;
        distancesFrom[13] = 3;
        distancesFrom[14] = 1;
        distancesFrom[15] = 1;
        distancesFrom[16] = 2;
        distancesFrom[17] = 2;
        distancesFrom[18] = 2;
        distancesFrom[19] = 1;
        distancesFrom[21] = 4;
        distancesFrom[22] = 3;
        distancesFrom[23] = 4;
        distancesFrom[24] = 5;
        distancesFrom[25] = 5;
        distancesFrom[26] = 5;
        distancesFrom[27] = 4;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 6;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 5;
        distancesFrom[43] = 5;
        distancesFrom[44] = 4;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 6;
        distancesFrom[48] = 6;
        distances[20] = distancesFrom;

        // distances from 21st ...
        distancesFrom = new int[49];
        // Row 21 is 1 from each of 22-27. 21 to 8 is 7: d[22][8] = d[27][8] = 6 is the smallest
        // neighbour entry.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 3;
        distancesFrom[3] = 2;
        distancesFrom[4] = 3;
        distancesFrom[5] = 4;
        distancesFrom[6] = 4;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 6;
        distancesFrom[10] = 5;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 3;
        distancesFrom[15] = 4;
        distancesFrom[16] = 4;
        distancesFrom[17] = 3;
        distancesFrom[18] = 2;
        distancesFrom[19] = 3;
        distancesFrom[20] = 4;
        distancesFrom[22] = 1;
        distancesFrom[23] = 1;
        distancesFrom[24] = 1;
        distancesFrom[25] = 1;
        distancesFrom[26] = 1;
        distancesFrom[27] = 1;
        distancesFrom[28] = 3;
        distancesFrom[29] = 3;
        distancesFrom[30] = 2;
        distancesFrom[31] = 3;
        distancesFrom[32] = 4;
        distancesFrom[33] = 4;
        distancesFrom[34] = 4;
        distancesFrom[35] = 6;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 5;
        distancesFrom[39] = 6;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[21] = distancesFrom;

        // distances from 22nd ...
        distancesFrom = new int[49];
        // Row 22 has neighbours 18, 21, 23 and 27. 22 to 14 is 2 through 18, because d[18][14] =
        // 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 3;
        distancesFrom[3] = 2;
        distancesFrom[4] = 3;
        distancesFrom[5] = 4;
        distancesFrom[6] = 4;
        distancesFrom[7] = 5;
        distancesFrom[8] = 6;
        distancesFrom[9] = 5;
        distancesFrom[10] = 4;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 6;
        distancesFrom[14] = 2;
        distancesFrom[15] = 3;
        distancesFrom[16] = 3;
        distancesFrom[17] = 2;
        distancesFrom[18] = 1;
        distancesFrom[19] = 2;
        distancesFrom[20] = 3;
        distancesFrom[21] = 1;
        distancesFrom[23] = 1;
        distancesFrom[24] = 2;
        distancesFrom[25] = 2;
        distancesFrom[26] = 2;
        distancesFrom[27] = 1;
        distancesFrom[28] = 4;
        distancesFrom[29] = 4;
        distancesFrom[30] = 3;
        distancesFrom[31] = 4;
        distancesFrom[32] = 5;
        distancesFrom[33] = 5;
        distancesFrom[34] = 5;
        distancesFrom[35] = 6;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[22] = distancesFrom;

        // distances from 23rd ...
        distancesFrom = new int[49];
        // Row 23 has neighbours 21, 22 and 24. 23 to 40 is 8: d[21][40] = d[22][40] = 7 and
        // d[24][40] = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 4;
        distancesFrom[3] = 3;
        distancesFrom[4] = 4;
        distancesFrom[5] = 5;
        distancesFrom[6] = 5;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 6;
        distancesFrom[10] = 5;
        distancesFrom[11] = 6;
        distancesFrom[12] = 7;
        distancesFrom[13] = 7;
        distancesFrom[14] = 3;
        distancesFrom[15] = 4;
        distancesFrom[16] = 4;
        distancesFrom[17] = 3;
        distancesFrom[18] = 2;
        distancesFrom[19] = 3;
        distancesFrom[20] = 4;
        distancesFrom[21] = 1;
        distancesFrom[22] = 1;
        distancesFrom[24] = 1;
        distancesFrom[25] = 2;
        distancesFrom[26] = 2;
        distancesFrom[27] = 2;
        distancesFrom[28] = 4;
        distancesFrom[29] = 4;
        distancesFrom[30] = 3;
        distancesFrom[31] = 4;
        distancesFrom[32] = 5;
        distancesFrom[33] = 5;
        distancesFrom[34] = 5;
        distancesFrom[35] = 7;
        distancesFrom[36] = 7;
        distancesFrom[37] = 6;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 8;
        distancesFrom[41] = 8;
        distancesFrom[42] = 7;
        distancesFrom[43] = 8;
        distancesFrom[44] = 7;
        distancesFrom[45] = 6;
        distancesFrom[46] = 7;
        distancesFrom[47] = 8;
        distancesFrom[48] = 8;
        distances[23] = distancesFrom;

        // distances from 24th ...
        distancesFrom = new int[49];
        // Row 24 has neighbours 21, 23 and 25. 24 to 8 is 8: d[21][8] = d[23][8] = 7 and d[25][8]
        // = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 4;
        distancesFrom[3] = 3;
        distancesFrom[4] = 4;
        distancesFrom[5] = 5;
        distancesFrom[6] = 5;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 6;
        distancesFrom[12] = 7;
        distancesFrom[13] = 8;
        distancesFrom[14] = 4;
        distancesFrom[15] = 5;
        distancesFrom[16] = 5;
        distancesFrom[17] = 4;
        distancesFrom[18] = 3;
        distancesFrom[19] = 4;
        distancesFrom[20] = 5;
        distancesFrom[21] = 1;
        distancesFrom[22] = 2;
        distancesFrom[23] = 1;
        distancesFrom[25] = 1;
        distancesFrom[26] = 2;
        distancesFrom[27] = 2;
        distancesFrom[28] = 4;
        distancesFrom[29] = 4;
        distancesFrom[30] = 3;
        distancesFrom[31] = 4;
        distancesFrom[32] = 5;
        distancesFrom[33] = 5;
        distancesFrom[34] = 5;
        distancesFrom[35] = 7;
        distancesFrom[36] = 7;
        distancesFrom[37] = 6;
        distancesFrom[38] = 6;
        distancesFrom[39] = 7;
        distancesFrom[40] = 8;
        distancesFrom[41] = 8;
        distancesFrom[42] = 7;
        distancesFrom[43] = 8;
        distancesFrom[44] = 7;
        distancesFrom[45] = 6;
        distancesFrom[46] = 7;
        distancesFrom[47] = 8;
        distancesFrom[48] = 8;
        distances[24] = distancesFrom;

        // distances from 25th ...
        distancesFrom = new int[49];
        // Row 25 has neighbours 21, 24 and 26. 25 to 28 is 3: d[26][28] = 2 is smaller than 3 from
        // 21 and 4 from 24.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 4;
        distancesFrom[3] = 3;
        distancesFrom[4] = 4;
        distancesFrom[5] = 5;
        distancesFrom[6] = 5;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 6;
        distancesFrom[12] = 7;
        distancesFrom[13] = 8;
        distancesFrom[14] = 4;
        distancesFrom[15] = 5;
        distancesFrom[16] = 5;
        distancesFrom[17] = 4;
        distancesFrom[18] = 3;
        distancesFrom[19] = 4;
        distancesFrom[20] = 5;
        distancesFrom[21] = 1;
        distancesFrom[22] = 2;
        distancesFrom[23] = 2;
        distancesFrom[24] = 1;
        distancesFrom[26] = 1;
        distancesFrom[27] = 2;
        distancesFrom[28] = 3;
        distancesFrom[29] = 3;
        distancesFrom[30] = 2;
        distancesFrom[31] = 3;
        distancesFrom[32] = 4;
        distancesFrom[33] = 4;
        distancesFrom[34] = 4;
        distancesFrom[35] = 6;
        distancesFrom[36] = 7;
        distancesFrom[37] = 6;
        distancesFrom[38] = 5;
        distancesFrom[39] = 6;
        distancesFrom[40] = 7;
        distancesFrom[41] = 7;
        distancesFrom[42] = 7;
        distancesFrom[43] = 8;
        distancesFrom[44] = 7;
        distancesFrom[45] = 6;
        distancesFrom[46] = 7;
        distancesFrom[47] = 8;
        distancesFrom[48] = 8;
        distances[25] = distancesFrom;

        // distances from 26th ...
        distancesFrom = new int[49];
        // Row 26 has neighbours 21, 25, 27 and 30, where 30 links to the 28-34 group. 26 to 28 is
        // 2 through 30, because d[30][28] = 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 3;
        distancesFrom[3] = 2;
        distancesFrom[4] = 3;
        distancesFrom[5] = 4;
        distancesFrom[6] = 4;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 4;
        distancesFrom[15] = 5;
        distancesFrom[16] = 5;
        distancesFrom[17] = 4;
        distancesFrom[18] = 3;
        distancesFrom[19] = 4;
        distancesFrom[20] = 5;
        distancesFrom[21] = 1;
        distancesFrom[22] = 2;
        distancesFrom[23] = 2;
        distancesFrom[24] = 2;
        distancesFrom[25] = 1;
        distancesFrom[27] = 1;
        distancesFrom[28] = 2;
        distancesFrom[29] = 2;
        distancesFrom[30] = 1;
        distancesFrom[31] = 2;
        distancesFrom[32] = 3;
        distancesFrom[33] = 3;
        distancesFrom[34] = 3;
        distancesFrom[35] = 5;
        distancesFrom[36] = 6;
        distancesFrom[37] = 5;
        distancesFrom[38] = 4;
        distancesFrom[39] = 5;
        distancesFrom[40] = 6;
        distancesFrom[41] = 6;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[26] = distancesFrom;

        // distances from 27th ...
        distancesFrom = new int[49];
        // Row 27 has neighbours 3, 21, 22 and 26; the 1 at index 3 matches row 3. 27 to 8 is 6:
        // d[3][8] = 5 is the smallest neighbour entry.
        distancesFrom[0] = 2;
        distancesFrom[1] = 3;
        distancesFrom[2] = 2;
        distancesFrom[3] = 1;
        distancesFrom[4] = 2;
        distancesFrom[5] = 3;
        distancesFrom[6] = 3;
        distancesFrom[7] = 5;
        distancesFrom[8] = 6;
        distancesFrom[9] = 6;
        distancesFrom[10] = 5;
        distancesFrom[11] = 4;
        distancesFrom[12] = 5;
        distancesFrom[13] = 6;
        distancesFrom[14] = 3;
        distancesFrom[15] = 4;
        distancesFrom[16] = 4;
        distancesFrom[17] = 3;
        distancesFrom[18] = 2;
        distancesFrom[19] = 3;
        distancesFrom[20] = 4;
        distancesFrom[21] = 1;
        distancesFrom[22] = 1;
        distancesFrom[23] = 2;
        distancesFrom[24] = 2;
        distancesFrom[25] = 2;
        distancesFrom[26] = 1;
        distancesFrom[28] = 3;
        distancesFrom[29] = 3;
        distancesFrom[30] = 2;
        distancesFrom[31] = 3;
        distancesFrom[32] = 4;
        distancesFrom[33] = 4;
        distancesFrom[34] = 4;
        distancesFrom[35] = 5;
        distancesFrom[36] = 5;
        distancesFrom[37] = 4;
        distancesFrom[38] = 5;
        distancesFrom[39] = 6;
        distancesFrom[40] = 6;
        distancesFrom[41] = 6;
        distancesFrom[42] = 5;
        distancesFrom[43] = 6;
        distancesFrom[44] = 5;
        distancesFrom[45] = 4;
        distancesFrom[46] = 5;
        distancesFrom[47] = 6;
        distancesFrom[48] = 6;
        distances[27] = distancesFrom;

        // distances from 28th ...
        distancesFrom = new int[49];
        // Row 28 is 1 from each of 29-34. 28 to 8 is 7: d[29][8] = 6 is the smallest neighbour
        // entry.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 4;
        distancesFrom[3] = 3;
        distancesFrom[4] = 2;
        distancesFrom[5] = 3;
        distancesFrom[6] = 4;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 6;
        distancesFrom[18] = 5;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 3;
        distancesFrom[22] = 4;
        distancesFrom[23] = 4;
        distancesFrom[24] = 4;
        distancesFrom[25] = 3;
        distancesFrom[26] = 2;
        distancesFrom[27] = 3;
        distancesFrom[29] = 1;
        distancesFrom[30] = 1;
        distancesFrom[31] = 1;
        distancesFrom[32] = 1;
        distancesFrom[33] = 1;
        distancesFrom[34] = 1;
        distancesFrom[35] = 3;
        distancesFrom[36] = 4;
        distancesFrom[37] = 3;
        distancesFrom[38] = 2;
        distancesFrom[39] = 3;
        distancesFrom[40] = 4;
        distancesFrom[41] = 4;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 5;
        distancesFrom[47] = 6;
        distancesFrom[48] = 7;
        distances[28] = distancesFrom;

        // distances from 29th ...
        distancesFrom = new int[49];
        // Row 29 has neighbours 4, 28, 30 and 34; the 1 at index 4 matches row 4. 29 to 8 is 6:
        // d[4][8] = 5, while the other three neighbours give 7.
        distancesFrom[0] = 2;
        distancesFrom[1] = 3;
        distancesFrom[2] = 3;
        distancesFrom[3] = 2;
        distancesFrom[4] = 1;
        distancesFrom[5] = 2;
        distancesFrom[6] = 3;
        distancesFrom[7] = 5;
        distancesFrom[8] = 6;
        distancesFrom[9] = 6;
        distancesFrom[10] = 5;
        distancesFrom[11] = 4;
        distancesFrom[12] = 5;
        distancesFrom[13] = 6;
        distancesFrom[14] = 5;
        distancesFrom[15] = 6;
        distancesFrom[16] = 6;
        distancesFrom[17] = 6;
        distancesFrom[18] = 5;
        distancesFrom[19] = 4;
        distancesFrom[20] = 5;
        distancesFrom[21] = 3;
        distancesFrom[22] = 4;
        distancesFrom[23] = 4;
        distancesFrom[24] = 4;
        distancesFrom[25] = 3;
        distancesFrom[26] = 2;
        distancesFrom[27] = 3;
        distancesFrom[28] = 1;
        distancesFrom[30] = 1;
        distancesFrom[31] = 2;
        distancesFrom[32] = 2;
        distancesFrom[33] = 2;
        distancesFrom[34] = 1;
        distancesFrom[35] = 3;
        distancesFrom[36] = 4;
        distancesFrom[37] = 3;
        distancesFrom[38] = 2;
        distancesFrom[39] = 3;
        distancesFrom[40] = 4;
        distancesFrom[41] = 4;
        distancesFrom[42] = 5;
        distancesFrom[43] = 6;
        distancesFrom[44] = 5;
        distancesFrom[45] = 4;
        distancesFrom[46] = 5;
        distancesFrom[47] = 6;
        distancesFrom[48] = 6;
        distances[29] = distancesFrom;

        // distances from 30th ...
        distancesFrom = new int[49];
        // Row 30 has neighbours 26, 28, 29 and 31. 30 to 21 is 2 through 26, because d[26][21] =
        // 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 4;
        distancesFrom[3] = 3;
        distancesFrom[4] = 2;
        distancesFrom[5] = 3;
        distancesFrom[6] = 4;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 5;
        distancesFrom[15] = 6;
        distancesFrom[16] = 6;
        distancesFrom[17] = 5;
        distancesFrom[18] = 4;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 2;
        distancesFrom[22] = 3;
        distancesFrom[23] = 3;
        distancesFrom[24] = 3;
        distancesFrom[25] = 2;
        distancesFrom[26] = 1;
        distancesFrom[27] = 2;
        distancesFrom[28] = 1;
        distancesFrom[29] = 1;
        distancesFrom[31] = 1;
        distancesFrom[32] = 2;
        distancesFrom[33] = 2;
        distancesFrom[34] = 2;
        distancesFrom[35] = 4;
        distancesFrom[36] = 5;
        distancesFrom[37] = 4;
        distancesFrom[38] = 3;
        distancesFrom[39] = 4;
        distancesFrom[40] = 5;
        distancesFrom[41] = 5;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 7;
        distances[30] = distancesFrom;

        // distances from 31st ...
        distancesFrom = new int[49];
        // Row 31 has neighbours 28, 30 and 32. 31 to 8 is 8: d[28][8] = d[30][8] = 7 and d[32][8]
        // = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 5;
        distancesFrom[3] = 4;
        distancesFrom[4] = 3;
        distancesFrom[5] = 4;
        distancesFrom[6] = 5;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 8;
        distancesFrom[10] = 7;
        distancesFrom[11] = 6;
        distancesFrom[12] = 7;
        distancesFrom[13] = 8;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 6;
        distancesFrom[18] = 5;
        distancesFrom[19] = 6;
        distancesFrom[20] = 7;
        distancesFrom[21] = 3;
        distancesFrom[22] = 4;
        distancesFrom[23] = 4;
        distancesFrom[24] = 4;
        distancesFrom[25] = 3;
        distancesFrom[26] = 2;
        distancesFrom[27] = 3;
        distancesFrom[28] = 1;
        distancesFrom[29] = 2;
        distancesFrom[30] = 1;
        distancesFrom[32] = 1;
        distancesFrom[33] = 2;
        distancesFrom[34] = 2;
        distancesFrom[35] = 4;
        distancesFrom[36] = 5;
        distancesFrom[37] = 4;
        distancesFrom[38] = 3;
        distancesFrom[39] = 4;
        distancesFrom[40] = 5;
        distancesFrom[41] = 5;
        distancesFrom[42] = 7;
        distancesFrom[43] = 8;
        distancesFrom[44] = 7;
        distancesFrom[45] = 6;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 8;
        distances[31] = distancesFrom;

        // distances from 32nd ...
        distancesFrom = new int[49];
        // Row 32 has neighbours 28, 31 and 33. 32 to 15 is 8: d[28][15] = d[31][15] = 7 and
        // d[33][15] = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 5;
        distancesFrom[3] = 4;
        distancesFrom[4] = 3;
        distancesFrom[5] = 4;
        distancesFrom[6] = 5;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 8;
        distancesFrom[10] = 7;
        distancesFrom[11] = 6;
        distancesFrom[12] = 7;
        distancesFrom[13] = 8;
        distancesFrom[14] = 7;
        distancesFrom[15] = 8;
        distancesFrom[16] = 8;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 6;
        distancesFrom[20] = 7;
        distancesFrom[21] = 4;
        distancesFrom[22] = 5;
        distancesFrom[23] = 5;
        distancesFrom[24] = 5;
        distancesFrom[25] = 4;
        distancesFrom[26] = 3;
        distancesFrom[27] = 4;
        distancesFrom[28] = 1;
        distancesFrom[29] = 2;
        distancesFrom[30] = 2;
        distancesFrom[31] = 1;
        distancesFrom[33] = 1;
        distancesFrom[34] = 2;
        distancesFrom[35] = 4;
        distancesFrom[36] = 5;
        distancesFrom[37] = 4;
        distancesFrom[38] = 3;
        distancesFrom[39] = 4;
        distancesFrom[40] = 5;
        distancesFrom[41] = 5;
        distancesFrom[42] = 7;
        distancesFrom[43] = 8;
        distancesFrom[44] = 7;
        distancesFrom[45] = 6;
        distancesFrom[46] = 6;
        distancesFrom[47] = 7;
        distancesFrom[48] = 8;
        distances[32] = distancesFrom;

        // distances from 33rd ...
        distancesFrom = new int[49];
        // Row 33 has neighbours 28, 32 and 34. 33 to 35 is 3: d[34][35] = 2 is smaller than 3 from
        // 28 and 4 from 32.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 5;
        distancesFrom[3] = 4;
        distancesFrom[4] = 3;
        distancesFrom[5] = 4;
        distancesFrom[6] = 5;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 8;
        distancesFrom[10] = 7;
        distancesFrom[11] = 6;
        distancesFrom[12] = 7;
        distancesFrom[13] = 8;
        distancesFrom[14] = 7;
        distancesFrom[15] = 8;
        distancesFrom[16] = 8;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 6;
        distancesFrom[20] = 7;
        distancesFrom[21] = 4;
        distancesFrom[22] = 5;
        distancesFrom[23] = 5;
        distancesFrom[24] = 5;
        distancesFrom[25] = 4;
        distancesFrom[26] = 3;
        distancesFrom[27] = 4;
        distancesFrom[28] = 1;
        distancesFrom[29] = 2;
        distancesFrom[30] = 2;
        distancesFrom[31] = 2;
        distancesFrom[32] = 1;
        distancesFrom[34] = 1;
        distancesFrom[35] = 3;
        distancesFrom[36] = 4;
        distancesFrom[37] = 3;
        distancesFrom[38] = 2;
        distancesFrom[39] = 3;
        distancesFrom[40] = 4;
        distancesFrom[41] = 4;
        distancesFrom[42] = 6;
        distancesFrom[43] = 7;
        distancesFrom[44] = 7;
        distancesFrom[45] = 6;
        distancesFrom[46] = 5;
        distancesFrom[47] = 6;
        distancesFrom[48] = 7;
        distances[33] = distancesFrom;

        // distances from 34th ...
        distancesFrom = new int[49];
        // Row 34 has neighbours 28, 29, 33 and 38, where 38 links to the 35-41 group. 34 to 35 is
        // 2 through 38, because d[38][35] = 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 4;
        distancesFrom[3] = 3;
        distancesFrom[4] = 2;
        distancesFrom[5] = 3;
        distancesFrom[6] = 4;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 4;
        distancesFrom[22] = 5;
        distancesFrom[23] = 5;
        distancesFrom[24] = 5;
        distancesFrom[25] = 4;
        distancesFrom[26] = 3;
        distancesFrom[27] = 4;
        distancesFrom[28] = 1;
        distancesFrom[29] = 1;
        distancesFrom[30] = 2;
        distancesFrom[31] = 2;
        distancesFrom[32] = 2;
        distancesFrom[33] = 1;
        distancesFrom[35] = 2;
        distancesFrom[36] = 3;
        distancesFrom[37] = 2;
        distancesFrom[38] = 1;
        distancesFrom[39] = 2;
        distancesFrom[40] = 3;
        distancesFrom[41] = 3;
        distancesFrom[42] = 5;
        distancesFrom[43] = 6;
        distancesFrom[44] = 6;
        distancesFrom[45] = 5;
        distancesFrom[46] = 4;
        distancesFrom[47] = 5;
        distancesFrom[48] = 6;
        distances[34] = distancesFrom;

        // distances from 35th ...
        distancesFrom = new int[49];
        // Row 35 is 1 from each of 36-41. 35 to 8 is 7: d[36][8] = d[37][8] = 6 is the smallest
        // neighbour entry.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 4;
        distancesFrom[3] = 4;
        distancesFrom[4] = 3;
        distancesFrom[5] = 2;
        distancesFrom[6] = 3;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 5;
        distancesFrom[13] = 6;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 6;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 6;
        distancesFrom[26] = 5;
        distancesFrom[27] = 5;
        distancesFrom[28] = 3;
        distancesFrom[29] = 3;
        distancesFrom[30] = 4;
        distancesFrom[31] = 4;
        distancesFrom[32] = 4;
        distancesFrom[33] = 3;
        distancesFrom[34] = 2;
        distancesFrom[36] = 1;
        distancesFrom[37] = 1;
        distancesFrom[38] = 1;
        distancesFrom[39] = 1;
        distancesFrom[40] = 1;
        distancesFrom[41] = 1;
        distancesFrom[42] = 3;
        distancesFrom[43] = 4;
        distancesFrom[44] = 4;
        distancesFrom[45] = 3;
        distancesFrom[46] = 2;
        distancesFrom[47] = 3;
        distancesFrom[48] = 4;
        distances[35] = distancesFrom;

        // distances from 36th ...
        distancesFrom = new int[49];
        // Row 36 has neighbours 35, 37, 41 and 46, where 46 links to the 42-48 group. 36 to 42 is
        // 2 through 46, because d[46][42] = 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 4;
        distancesFrom[3] = 4;
        distancesFrom[4] = 3;
        distancesFrom[5] = 2;
        distancesFrom[6] = 3;
        distancesFrom[7] = 5;
        distancesFrom[8] = 6;
        distancesFrom[9] = 6;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 4;
        distancesFrom[13] = 5;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 6;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 4;
        distancesFrom[29] = 4;
        distancesFrom[30] = 5;
        distancesFrom[31] = 5;
        distancesFrom[32] = 5;
        distancesFrom[33] = 4;
        distancesFrom[34] = 3;
        distancesFrom[35] = 1;
        distancesFrom[37] = 1;
        distancesFrom[38] = 2;
        distancesFrom[39] = 2;
        distancesFrom[40] = 2;
        distancesFrom[41] = 1;
        distancesFrom[42] = 2;
        distancesFrom[43] = 3;
        distancesFrom[44] = 3;
        distancesFrom[45] = 2;
        distancesFrom[46] = 1;
        distancesFrom[47] = 2;
        distancesFrom[48] = 3;
        distances[36] = distancesFrom;

        // distances from 37th ...
        distancesFrom = new int[49];
        // Row 37 has neighbours 5, 35, 36 and 38; the 1 at index 5 matches row 5. 37 to 23 is 6:
        // d[5][23] = 5, against 6 or 7 from the others.
        distancesFrom[0] = 2;
        distancesFrom[1] = 3;
        distancesFrom[2] = 3;
        distancesFrom[3] = 3;
        distancesFrom[4] = 2;
        distancesFrom[5] = 1;
        distancesFrom[6] = 2;
        distancesFrom[7] = 5;
        distancesFrom[8] = 6;
        distancesFrom[9] = 6;
        distancesFrom[10] = 5;
        distancesFrom[11] = 4;
        distancesFrom[12] = 5;
        distancesFrom[13] = 6;
        distancesFrom[14] = 5;
        distancesFrom[15] = 6;
        distancesFrom[16] = 6;
        distancesFrom[17] = 6;
        distancesFrom[18] = 5;
        distancesFrom[19] = 4;
        distancesFrom[20] = 5;
        distancesFrom[21] = 5;
        distancesFrom[22] = 5;
        distancesFrom[23] = 6;
        distancesFrom[24] = 6;
        distancesFrom[25] = 6;
        distancesFrom[26] = 5;
        distancesFrom[27] = 4;
        distancesFrom[28] = 3;
        distancesFrom[29] = 3;
        distancesFrom[30] = 4;
        distancesFrom[31] = 4;
        distancesFrom[32] = 4;
        distancesFrom[33] = 3;
        distancesFrom[34] = 2;
        distancesFrom[35] = 1;
        distancesFrom[36] = 1;
        distancesFrom[38] = 1;
        distancesFrom[39] = 2;
        distancesFrom[40] = 2;
        distancesFrom[41] = 2;
        distancesFrom[42] = 3;
        distancesFrom[43] = 4;
        distancesFrom[44] = 4;
        distancesFrom[45] = 3;
        distancesFrom[46] = 2;
        distancesFrom[47] = 3;
        distancesFrom[48] = 4;
        distances[37] = distancesFrom;

        // distances from 38th ...
        distancesFrom = new int[49];
        // Row 38 has neighbours 34, 35, 37 and 39. 38 to 28 is 2 through 34, because d[34][28] =
        // 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 4;
        distancesFrom[2] = 4;
        distancesFrom[3] = 4;
        distancesFrom[4] = 3;
        distancesFrom[5] = 2;
        distancesFrom[6] = 3;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 6;
        distancesFrom[11] = 5;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 5;
        distancesFrom[22] = 6;
        distancesFrom[23] = 6;
        distancesFrom[24] = 6;
        distancesFrom[25] = 5;
        distancesFrom[26] = 4;
        distancesFrom[27] = 5;
        distancesFrom[28] = 2;
        distancesFrom[29] = 2;
        distancesFrom[30] = 3;
        distancesFrom[31] = 3;
        distancesFrom[32] = 3;
        distancesFrom[33] = 2;
        distancesFrom[34] = 1;
        distancesFrom[35] = 1;
        distancesFrom[36] = 2;
        distancesFrom[37] = 1;
        distancesFrom[39] = 1;
        distancesFrom[40] = 2;
        distancesFrom[41] = 2;
        distancesFrom[42] = 4;
        distancesFrom[43] = 5;
        distancesFrom[44] = 5;
        distancesFrom[45] = 4;
        distancesFrom[46] = 3;
        distancesFrom[47] = 4;
        distancesFrom[48] = 5;
        distances[38] = distancesFrom;

        // distances from 39th ...
        distancesFrom = new int[49];
        // Row 39 has neighbours 35, 38 and 40. 39 to 8 is 8: d[35][8] = d[38][8] = 7 and d[40][8]
        // = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 5;
        distancesFrom[3] = 5;
        distancesFrom[4] = 4;
        distancesFrom[5] = 3;
        distancesFrom[6] = 4;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 8;
        distancesFrom[10] = 7;
        distancesFrom[11] = 6;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 7;
        distancesFrom[15] = 8;
        distancesFrom[16] = 8;
        distancesFrom[17] = 8;
        distancesFrom[18] = 7;
        distancesFrom[19] = 6;
        distancesFrom[20] = 7;
        distancesFrom[21] = 6;
        distancesFrom[22] = 7;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 6;
        distancesFrom[26] = 5;
        distancesFrom[27] = 6;
        distancesFrom[28] = 3;
        distancesFrom[29] = 3;
        distancesFrom[30] = 4;
        distancesFrom[31] = 4;
        distancesFrom[32] = 4;
        distancesFrom[33] = 3;
        distancesFrom[34] = 2;
        distancesFrom[35] = 1;
        distancesFrom[36] = 2;
        distancesFrom[37] = 2;
        distancesFrom[38] = 1;
        distancesFrom[40] = 1;
        distancesFrom[41] = 2;
        distancesFrom[42] = 4;
        distancesFrom[43] = 5;
        distancesFrom[44] = 5;
        distancesFrom[45] = 4;
        distancesFrom[46] = 3;
        distancesFrom[47] = 4;
        distancesFrom[48] = 5;
        distances[39] = distancesFrom;

        // distances from 40th ...
        distancesFrom = new int[49];
        // Row 40 has neighbours 35, 39 and 41. 40 to 23 is 8: d[35][23] = d[39][23] = 7 and
        // d[41][23] = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 5;
        distancesFrom[3] = 5;
        distancesFrom[4] = 4;
        distancesFrom[5] = 3;
        distancesFrom[6] = 4;
        distancesFrom[7] = 7;
        distancesFrom[8] = 8;
        distancesFrom[9] = 8;
        distancesFrom[10] = 7;
        distancesFrom[11] = 6;
        distancesFrom[12] = 6;
        distancesFrom[13] = 7;
        distancesFrom[14] = 7;
        distancesFrom[15] = 8;
        distancesFrom[16] = 8;
        distancesFrom[17] = 8;
        distancesFrom[18] = 7;
        distancesFrom[19] = 6;
        distancesFrom[20] = 7;
        distancesFrom[21] = 7;
        distancesFrom[22] = 7;
        distancesFrom[23] = 8;
        distancesFrom[24] = 8;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 6;
        distancesFrom[28] = 4;
        distancesFrom[29] = 4;
        distancesFrom[30] = 5;
        distancesFrom[31] = 5;
        distancesFrom[32] = 5;
        distancesFrom[33] = 4;
        distancesFrom[34] = 3;
        distancesFrom[35] = 1;
        distancesFrom[36] = 2;
        distancesFrom[37] = 2;
        distancesFrom[38] = 2;
        distancesFrom[39] = 1;
        distancesFrom[41] = 1;
        distancesFrom[42] = 4;
        distancesFrom[43] = 5;
        distancesFrom[44] = 5;
        distancesFrom[45] = 4;
        distancesFrom[46] = 3;
        distancesFrom[47] = 4;
        distancesFrom[48] = 5;
        distances[40] = distancesFrom;

        // distances from 41st ...
        distancesFrom = new int[49];
        // Row 41 has neighbours 35, 36 and 40. 41 to 42 is 3: d[36][42] = 2 is smaller than 3 from
        // 35 and 4 from 40.
        distancesFrom[0] = 4;
        distancesFrom[1] = 5;
        distancesFrom[2] = 5;
        distancesFrom[3] = 5;
        distancesFrom[4] = 4;
        distancesFrom[5] = 3;
        distancesFrom[6] = 4;
        distancesFrom[7] = 6;
        distancesFrom[8] = 7;
        distancesFrom[9] = 7;
        distancesFrom[10] = 7;
        distancesFrom[11] = 6;
        distancesFrom[12] = 5;
        distancesFrom[13] = 6;
        distancesFrom[14] = 7;
        distancesFrom[15] = 8;
        distancesFrom[16] = 8;
        distancesFrom[17] = 8;
        distancesFrom[18] = 7;
        distancesFrom[19] = 6;
        distancesFrom[20] = 7;
        distancesFrom[21] = 7;
        distancesFrom[22] = 7;
        distancesFrom[23] = 8;
        distancesFrom[24] = 8;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 6;
        distancesFrom[28] = 4;
        distancesFrom[29] = 4;
        distancesFrom[30] = 5;
        distancesFrom[31] = 5;
        distancesFrom[32] = 5;
        distancesFrom[33] = 4;
        distancesFrom[34] = 3;
        distancesFrom[35] = 1;
        distancesFrom[36] = 1;
        distancesFrom[37] = 2;
        distancesFrom[38] = 2;
        distancesFrom[39] = 2;
        distancesFrom[40] = 1;
        distancesFrom[42] = 3;
        distancesFrom[43] = 4;
        distancesFrom[44] = 4;
        distancesFrom[45] = 3;
        distancesFrom[46] = 2;
        distancesFrom[47] = 3;
        distancesFrom[48] = 4;
        distances[41] = distancesFrom;

        // distances from 42nd ...
        distancesFrom = new int[49];
        // Row 42 is 1 from each of 43-48. 42 to 16 is 7: d[44][16] = d[45][16] = 6 is the smallest
        // neighbour entry.
        distancesFrom[0] = 3;
        distancesFrom[1] = 3;
        distancesFrom[2] = 4;
        distancesFrom[3] = 4;
        distancesFrom[4] = 4;
        distancesFrom[5] = 3;
        distancesFrom[6] = 2;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 4;
        distancesFrom[10] = 4;
        distancesFrom[11] = 3;
        distancesFrom[12] = 2;
        distancesFrom[13] = 3;
        distancesFrom[14] = 6;
        distancesFrom[15] = 6;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 5;
        distancesFrom[21] = 6;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 6;
        distancesFrom[34] = 5;
        distancesFrom[35] = 3;
        distancesFrom[36] = 2;
        distancesFrom[37] = 3;
        distancesFrom[38] = 4;
        distancesFrom[39] = 4;
        distancesFrom[40] = 4;
        distancesFrom[41] = 3;
        distancesFrom[43] = 1;
        distancesFrom[44] = 1;
        distancesFrom[45] = 1;
        distancesFrom[46] = 1;
        distancesFrom[47] = 1;
        distancesFrom[48] = 1;
        distances[42] = distancesFrom;

        // distances from 43rd ...
        distancesFrom = new int[49];
        // Row 43 has neighbours 42, 44 and 48. 43 to 7 is 3: d[44][7] = 2 is smaller than 3 from
        // 42 and 4 from 48.
        distancesFrom[0] = 4;
        distancesFrom[1] = 4;
        distancesFrom[2] = 5;
        distancesFrom[3] = 5;
        distancesFrom[4] = 5;
        distancesFrom[5] = 4;
        distancesFrom[6] = 3;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 4;
        distancesFrom[10] = 4;
        distancesFrom[11] = 3;
        distancesFrom[12] = 2;
        distancesFrom[13] = 3;
        distancesFrom[14] = 6;
        distancesFrom[15] = 6;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 7;
        distancesFrom[19] = 6;
        distancesFrom[20] = 5;
        distancesFrom[21] = 7;
        distancesFrom[22] = 7;
        distancesFrom[23] = 8;
        distancesFrom[24] = 8;
        distancesFrom[25] = 8;
        distancesFrom[26] = 7;
        distancesFrom[27] = 6;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 7;
        distancesFrom[31] = 8;
        distancesFrom[32] = 8;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 4;
        distancesFrom[36] = 3;
        distancesFrom[37] = 4;
        distancesFrom[38] = 5;
        distancesFrom[39] = 5;
        distancesFrom[40] = 5;
        distancesFrom[41] = 4;
        distancesFrom[42] = 1;
        distancesFrom[44] = 1;
        distancesFrom[45] = 2;
        distancesFrom[46] = 2;
        distancesFrom[47] = 2;
        distancesFrom[48] = 1;
        distances[43] = distancesFrom;

        // distances from 44th ...
        distancesFrom = new int[49];
        // Row 44 has neighbours 12, 42, 43 and 45; the 1 at index 12 matches row 12. 44 to 7 is 2
        // through 12, because d[12][7] = 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 3;
        distancesFrom[2] = 4;
        distancesFrom[3] = 4;
        distancesFrom[4] = 4;
        distancesFrom[5] = 3;
        distancesFrom[6] = 2;
        distancesFrom[7] = 2;
        distancesFrom[8] = 3;
        distancesFrom[9] = 3;
        distancesFrom[10] = 3;
        distancesFrom[11] = 2;
        distancesFrom[12] = 1;
        distancesFrom[13] = 2;
        distancesFrom[14] = 5;
        distancesFrom[15] = 5;
        distancesFrom[16] = 6;
        distancesFrom[17] = 6;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 4;
        distancesFrom[21] = 6;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 6;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 4;
        distancesFrom[36] = 3;
        distancesFrom[37] = 4;
        distancesFrom[38] = 5;
        distancesFrom[39] = 5;
        distancesFrom[40] = 5;
        distancesFrom[41] = 4;
        distancesFrom[42] = 1;
        distancesFrom[43] = 1;
        distancesFrom[45] = 1;
        distancesFrom[46] = 2;
        distancesFrom[47] = 2;
        distancesFrom[48] = 2;
        distances[44] = distancesFrom;

        // distances from 45th ...
        distancesFrom = new int[49];
        // Row 45 has neighbours 6, 42, 44 and 46; the 1 at index 6 matches row 6. 45 to 23 is 6:
        // d[6][23] = 5, while the others give 7.
        distancesFrom[0] = 2;
        distancesFrom[1] = 2;
        distancesFrom[2] = 3;
        distancesFrom[3] = 3;
        distancesFrom[4] = 3;
        distancesFrom[5] = 2;
        distancesFrom[6] = 1;
        distancesFrom[7] = 3;
        distancesFrom[8] = 4;
        distancesFrom[9] = 4;
        distancesFrom[10] = 4;
        distancesFrom[11] = 3;
        distancesFrom[12] = 2;
        distancesFrom[13] = 3;
        distancesFrom[14] = 5;
        distancesFrom[15] = 6;
        distancesFrom[16] = 6;
        distancesFrom[17] = 6;
        distancesFrom[18] = 5;
        distancesFrom[19] = 4;
        distancesFrom[20] = 5;
        distancesFrom[21] = 5;
        distancesFrom[22] = 5;
        distancesFrom[23] = 6;
        distancesFrom[24] = 6;
        distancesFrom[25] = 6;
        distancesFrom[26] = 5;
        distancesFrom[27] = 4;
        distancesFrom[28] = 5;
        distancesFrom[29] = 4;
        distancesFrom[30] = 5;
        distancesFrom[31] = 6;
        distancesFrom[32] = 6;
        distancesFrom[33] = 6;
        distancesFrom[34] = 5;
        distancesFrom[35] = 3;
        distancesFrom[36] = 2;
        distancesFrom[37] = 3;
        distancesFrom[38] = 4;
        distancesFrom[39] = 4;
        distancesFrom[40] = 4;
        distancesFrom[41] = 3;
        distancesFrom[42] = 1;
        distancesFrom[43] = 2;
        distancesFrom[44] = 1;
        distancesFrom[46] = 1;
        distancesFrom[47] = 2;
        distancesFrom[48] = 2;
        distances[45] = distancesFrom;

        // distances from 46th ...
        distancesFrom = new int[49];
        // Row 46 has neighbours 36, 42, 45 and 47. 46 to 35 is 2 through 36, because d[36][35] =
        // 1.
        distancesFrom[0] = 3;
        distancesFrom[1] = 3;
        distancesFrom[2] = 4;
        distancesFrom[3] = 4;
        distancesFrom[4] = 4;
        distancesFrom[5] = 3;
        distancesFrom[6] = 2;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 5;
        distancesFrom[10] = 5;
        distancesFrom[11] = 4;
        distancesFrom[12] = 3;
        distancesFrom[13] = 4;
        distancesFrom[14] = 6;
        distancesFrom[15] = 7;
        distancesFrom[16] = 7;
        distancesFrom[17] = 7;
        distancesFrom[18] = 6;
        distancesFrom[19] = 5;
        distancesFrom[20] = 6;
        distancesFrom[21] = 6;
        distancesFrom[22] = 6;
        distancesFrom[23] = 7;
        distancesFrom[24] = 7;
        distancesFrom[25] = 7;
        distancesFrom[26] = 6;
        distancesFrom[27] = 5;
        distancesFrom[28] = 5;
        distancesFrom[29] = 5;
        distancesFrom[30] = 6;
        distancesFrom[31] = 6;
        distancesFrom[32] = 6;
        distancesFrom[33] = 5;
        distancesFrom[34] = 4;
        distancesFrom[35] = 2;
        distancesFrom[36] = 1;
        distancesFrom[37] = 2;
        distancesFrom[38] = 3;
        distancesFrom[39] = 3;
        distancesFrom[40] = 3;
        distancesFrom[41] = 2;
        distancesFrom[42] = 1;
        distancesFrom[43] = 2;
        distancesFrom[44] = 2;
        distancesFrom[45] = 1;
        distancesFrom[47] = 1;
        distancesFrom[48] = 2;
        distances[46] = distancesFrom;

        // distances from 47th ...
        distancesFrom = new int[49];
        // Row 47 has neighbours 42, 46 and 48. 47 to 16 is 8: d[42][16] = d[46][16] = 7 and
        // d[48][16] = 8.
        distancesFrom[0] = 4;
        distancesFrom[1] = 4;
        distancesFrom[2] = 5;
        distancesFrom[3] = 5;
        distancesFrom[4] = 5;
        distancesFrom[5] = 4;
        distancesFrom[6] = 3;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 5;
        distancesFrom[10] = 5;
        distancesFrom[11] = 4;
        distancesFrom[12] = 3;
        distancesFrom[13] = 4;
        distancesFrom[14] = 7;
        distancesFrom[15] = 7;
        distancesFrom[16] = 8;
        distancesFrom[17] = 8;
        distancesFrom[18] = 7;
        distancesFrom[19] = 6;
        distancesFrom[20] = 6;
        distancesFrom[21] = 7;
        distancesFrom[22] = 7;
        distancesFrom[23] = 8;
        distancesFrom[24] = 8;
        distancesFrom[25] = 8;
        distancesFrom[26] = 7;
        distancesFrom[27] = 6;
        distancesFrom[28] = 6;
        distancesFrom[29] = 6;
        distancesFrom[30] = 7;
        distancesFrom[31] = 7;
        distancesFrom[32] = 7;
        distancesFrom[33] = 6;
        distancesFrom[34] = 5;
        distancesFrom[35] = 3;
        distancesFrom[36] = 2;
        distancesFrom[37] = 3;
        distancesFrom[38] = 4;
        distancesFrom[39] = 4;
        distancesFrom[40] = 4;
        distancesFrom[41] = 3;
        distancesFrom[42] = 1;
        distancesFrom[43] = 2;
        distancesFrom[44] = 2;
        distancesFrom[45] = 2;
        distancesFrom[46] = 1;
        distancesFrom[48] = 1;
        distances[47] = distancesFrom;

        // distances from 48th ...
        distancesFrom = new int[49];
        // Row 48 has neighbours 42, 43 and 47, closing the 43-48 ring through 43. 48 to 24 is 8:
        // d[42][24] = 7, against 8 from 43 and 47.
        distancesFrom[0] = 4;
        distancesFrom[1] = 4;
        distancesFrom[2] = 5;
        distancesFrom[3] = 5;
        distancesFrom[4] = 5;
        distancesFrom[5] = 4;
        distancesFrom[6] = 3;
        distancesFrom[7] = 4;
        distancesFrom[8] = 5;
        distancesFrom[9] = 5;
        distancesFrom[10] = 5;
        distancesFrom[11] = 4;
        distancesFrom[12] = 3;
        distancesFrom[13] = 4;
        distancesFrom[14] = 7;
        distancesFrom[15] = 7;
        distancesFrom[16] = 8;
        distancesFrom[17] = 8;
        distancesFrom[18] = 7;
        distancesFrom[19] = 6;
        distancesFrom[20] = 6;
        distancesFrom[21] = 7;
        distancesFrom[22] = 7;
        distancesFrom[23] = 8;
        distancesFrom[24] = 8;
        distancesFrom[25] = 8;
        distancesFrom[26] = 7;
        distancesFrom[27] = 6;
        distancesFrom[28] = 7;
        distancesFrom[29] = 6;
        distancesFrom[30] = 7;
        distancesFrom[31] = 8;
        distancesFrom[32] = 8;
        distancesFrom[33] = 7;
        distancesFrom[34] = 6;
        distancesFrom[35] = 4;
        distancesFrom[36] = 3;
        distancesFrom[37] = 4;
        distancesFrom[38] = 5;
        distancesFrom[39] = 5;
        distancesFrom[40] = 5;
        distancesFrom[41] = 4;
        distancesFrom[42] = 1;
        distancesFrom[43] = 1;
        distancesFrom[44] = 2;
        distancesFrom[45] = 2;
        distancesFrom[46] = 2;
        distancesFrom[47] = 1;
        distances[48] = distancesFrom;

        // Rows are indexed by the starting field and columns by the target, both 0 to 48. An index
        // outside that range throws rather than reading a default.
        return distances;
    }





/**
 * Hard-coded step distances between board fields. Each row lists every other field, so a lookup is
 * a single array access with no search.
 */

    // Distances between each pair of the 42 fields of the big triple board; a field's distance to itself stays 0.
    private static int[][] getDistancesTriple_Big() {

        // One row per field index 0..41. Every row is assigned below; a row left unassigned would
        // stay null and fail on the first lookup into it.
        int[][] distances =new int[42][];
        // Each row is a fresh int[42], and Java fills it with 0. The row's own index is never
        // assigned, which is what keeps the diagonal at 0. Any index outside 0..41 throws
        // ArrayIndexOutOfBoundsException.
        distances[0] =new int[42];
        // The fields fall into six blocks of seven: 0-6, 7-13, 14-20, 21-27, 28-34 and 35-41. In
        // every block the first field is at distance 1 from the other six. Those six form a ring
        // where each is 1 from its two neighbours, e.g. 1 touches 2 and 6 here.
        distances[0][1]=1;
        distances[0][2]=1;
        distances[0][3]=1;
        distances[0][4]=1;
        distances[0][5]=1;
        distances[0][6]=1;
        // Every entry matches counting steps along the pairs set to 1. Here 0 to 7 is 3: 0→1→10→7.
        distances[0][7]=3;
        distances[0][8]=4;
        distances[0][9]=3;
        distances[0][10]=2;
        distances[0][11]=2;
        distances[0][12]=3;
        distances[0][13]=4;
        distances[0][14]=3;
        distances[0][15]=4;
        distances[0][16]=4;
        distances[0][17]=3;
        distances[0][18]=2;
        distances[0][19]=2;
        distances[0][20]=3;
        // Worked example of a long entry, 0 to 21 = 6: 0→1→10→7→13→24→21. Block 21-27 is only
        // reachable through the 13-24 link.
        distances[0][21]=6;
        distances[0][22]=7;
        distances[0][23]=6;
        distances[0][24]=5;
        distances[0][25]=6;
        distances[0][26]=7;
        distances[0][27]=7;
        distances[0][28]=6;
        distances[0][29]=7;
        distances[0][30]=7;
        distances[0][31]=7;
        distances[0][32]=6;
        distances[0][33]=5;
        distances[0][34]=6;
        // 0 to 35 = 3: 0→4→36→35. The 4-36 link is the only way into block 35-41.
        distances[0][35]=3;
        distances[0][36]=2;
        distances[0][37]=3;
        distances[0][38]=4;
        distances[0][39]=4;
        distances[0][40]=4;
        distances[0][41]=3;

        // Besides 0, 2 and 6 in its own block, field 1 is at distance 1 from 10, 18 and 19. It is
        // one of the few fields linking block 0-6 to blocks 7-13 and 14-20.
        distances[1] =new int[42];
        distances[1][0]=1;
        distances[1][2]=1;
        distances[1][3]=2;
        distances[1][4]=2;
        distances[1][5]=2;
        distances[1][6]=1;
        distances[1][7]=2;
        distances[1][8]=3;
        distances[1][9]=2;
        distances[1][10]=1;
        distances[1][11]=2;
        distances[1][12]=3;
        distances[1][13]=3;
        distances[1][14]=2;
        distances[1][15]=3;
        distances[1][16]=3;
        distances[1][17]=2;
        distances[1][18]=1;
        distances[1][19]=1;
        distances[1][20]=2;
        distances[1][21]=5;
        distances[1][22]=6;
        distances[1][23]=5;
        distances[1][24]=4;
        distances[1][25]=5;
        distances[1][26]=6;
        distances[1][27]=6;
        distances[1][28]=5;
        distances[1][29]=6;
        distances[1][30]=6;
        distances[1][31]=6;
        distances[1][32]=5;
        distances[1][33]=4;
        distances[1][34]=5;
        distances[1][35]=4;
        distances[1][36]=3;
        distances[1][37]=4;
        distances[1][38]=5;
        distances[1][39]=5;
        distances[1][40]=5;
        distances[1][41]=4;

        // Field 2's only link outside its block is 18.
        distances[2] =new int[42];
        distances[2][0]=1;
        distances[2][1]=1;
        distances[2][3]=1;
        distances[2][4]=2;
        distances[2][5]=2;
        distances[2][6]=2;
        distances[2][7]=3;
        distances[2][8]=4;
        distances[2][9]=3;
        distances[2][10]=2;
        distances[2][11]=3;
        distances[2][12]=4;
        distances[2][13]=4;
        distances[2][14]=2;
        distances[2][15]=3;
        distances[2][16]=3;
        distances[2][17]=2;
        distances[2][18]=1;
        distances[2][19]=2;
        distances[2][20]=3;
        distances[2][21]=6;
        distances[2][22]=7;
        distances[2][23]=6;
        distances[2][24]=5;
        distances[2][25]=6;
        distances[2][26]=7;
        distances[2][27]=7;
        distances[2][28]=5;
        distances[2][29]=6;
        distances[2][30]=6;
        distances[2][31]=6;
        distances[2][32]=5;
        distances[2][33]=4;
        distances[2][34]=5;
        distances[2][35]=4;
        distances[2][36]=3;
        distances[2][37]=4;
        distances[2][38]=5;
        distances[2][39]=5;
        distances[2][40]=5;
        distances[2][41]=4;

        // Field 3 has no distance-1 entry outside block 0-6. Its nearest outside fields are 36 at
        // 2 and 18 at 2.
        distances[3] =new int[42];
        distances[3][0]=1;
        distances[3][1]=2;
        distances[3][2]=1;
        distances[3][4]=1;
        distances[3][5]=2;
        distances[3][6]=2;
        distances[3][7]=4;
        distances[3][8]=5;
        distances[3][9]=4;
        distances[3][10]=3;
        distances[3][11]=3;
        distances[3][12]=4;
        distances[3][13]=5;
        distances[3][14]=3;
        distances[3][15]=4;
        distances[3][16]=4;
        distances[3][17]=3;
        distances[3][18]=2;
        distances[3][19]=3;
        distances[3][20]=4;
        distances[3][21]=7;
        distances[3][22]=8;
        distances[3][23]=7;
        distances[3][24]=6;
        distances[3][25]=7;
        distances[3][26]=8;
        distances[3][27]=8;
        distances[3][28]=6;
        distances[3][29]=7;
        distances[3][30]=7;
        distances[3][31]=7;
        distances[3][32]=6;
        distances[3][33]=5;
        distances[3][34]=6;
        distances[3][35]=3;
        distances[3][36]=2;
        distances[3][37]=3;
        distances[3][38]=4;
        distances[3][39]=4;
        distances[3][40]=4;
        distances[3][41]=3;

        // Field 4 is the only field of 0-6, and of any other block, with a 1 into block 35-41,
        // namely 36. Every entry between 35-41 and the rest of the board runs through this pair.
        distances[4] =new int[42];
        distances[4][0]=1;
        distances[4][1]=2;
        distances[4][2]=2;
        distances[4][3]=1;
        distances[4][5]=1;
        distances[4][6]=2;
        distances[4][7]=4;
        distances[4][8]=5;
        distances[4][9]=4;
        distances[4][10]=3;
        distances[4][11]=3;
        distances[4][12]=4;
        distances[4][13]=5;
        distances[4][14]=4;
        distances[4][15]=5;
        distances[4][16]=5;
        distances[4][17]=4;
        distances[4][18]=3;
        distances[4][19]=3;
        distances[4][20]=4;
        distances[4][21]=7;
        distances[4][22]=8;
        distances[4][23]=7;
        distances[4][24]=6;
        distances[4][25]=7;
        distances[4][26]=8;
        distances[4][27]=8;
        distances[4][28]=7;
        distances[4][29]=8;
        distances[4][30]=8;
        distances[4][31]=8;
        distances[4][32]=7;
        distances[4][33]=6;
        distances[4][34]=7;
        distances[4][35]=2;
        // Keep this in step with distances[36][4]. Changing this link would change the entire rows
        // 35..41 and the columns 35..41, not just this entry.
        distances[4][36]=1;
        distances[4][37]=2;
        distances[4][38]=3;
        distances[4][39]=3;
        distances[4][40]=3;
        distances[4][41]=2;

        // Field 5 has no distance-1 entry outside block 0-6.
        distances[5] =new int[42];
        distances[5][0]=1;
        distances[5][1]=2;
        distances[5][2]=2;
        distances[5][3]=2;
        distances[5][4]=1;
        distances[5][6]=1;
        distances[5][7]=3;
        distances[5][8]=4;
        distances[5][9]=3;
        distances[5][10]=2;
        distances[5][11]=2;
        distances[5][12]=3;
        distances[5][13]=4;
        distances[5][14]=4;
        distances[5][15]=5;
        distances[5][16]=5;
        distances[5][17]=4;
        distances[5][18]=3;
        distances[5][19]=3;
        distances[5][20]=4;
        distances[5][21]=6;
        distances[5][22]=7;
        distances[5][23]=6;
        distances[5][24]=5;
        distances[5][25]=6;
        distances[5][26]=7;
        distances[5][27]=7;
        distances[5][28]=7;
        distances[5][29]=8;
        distances[5][30]=8;
        distances[5][31]=8;
        distances[5][32]=7;
        distances[5][33]=6;
        distances[5][34]=7;
        distances[5][35]=3;
        distances[5][36]=2;
        distances[5][37]=3;
        distances[5][38]=4;
        distances[5][39]=4;
        distances[5][40]=4;
        distances[5][41]=3;

        // Field 6 links to 10 and 11 in block 7-13, so 0-6 and 7-13 share three links in all:
        // 1-10, 6-10 and 6-11.
        distances[6] =new int[42];
        distances[6][0]=1;
        distances[6][1]=1;
        distances[6][2]=2;
        distances[6][3]=2;
        distances[6][4]=2;
        distances[6][5]=1;
        distances[6][7]=2;
        distances[6][8]=3;
        distances[6][9]=2;
        distances[6][10]=1;
        distances[6][11]=1;
        distances[6][12]=2;
        distances[6][13]=3;
        distances[6][14]=3;
        distances[6][15]=4;
        distances[6][16]=4;
        distances[6][17]=3;
        distances[6][18]=2;
        distances[6][19]=2;
        distances[6][20]=3;
        distances[6][21]=5;
        distances[6][22]=6;
        distances[6][23]=5;
        distances[6][24]=4;
        distances[6][25]=5;
        distances[6][26]=6;
        distances[6][27]=6;
        distances[6][28]=6;
        distances[6][29]=7;
        distances[6][30]=7;
        distances[6][31]=7;
        distances[6][32]=6;
        distances[6][33]=5;
        distances[6][34]=6;
        distances[6][35]=4;
        distances[6][36]=3;
        distances[6][37]=4;
        distances[6][38]=5;
        distances[6][39]=5;
        distances[6][40]=5;
        distances[6][41]=4;

        // Field 7 is the first field of block 7-13. Its only neighbours are 8..13, so its entries
        // to other blocks are 1 more than the best of its ring.
        distances[7] =new int[42];
        distances[7][0]=3;
        distances[7][1]=2;
        distances[7][2]=3;
        distances[7][3]=4;
        distances[7][4]=4;
        distances[7][5]=3;
        distances[7][6]=2;
        distances[7][8]=1;
        distances[7][9]=1;
        distances[7][10]=1;
        distances[7][11]=1;
        distances[7][12]=1;
        distances[7][13]=1;
        distances[7][14]=3;
        distances[7][15]=3;
        distances[7][16]=4;
        distances[7][17]=4;
        distances[7][18]=3;
        distances[7][19]=2;
        distances[7][20]=2;
        distances[7][21]=3;
        distances[7][22]=4;
        distances[7][23]=3;
        distances[7][24]=2;
        distances[7][25]=3;
        distances[7][26]=4;
        distances[7][27]=4;
        distances[7][28]=6;
        distances[7][29]=7;
        distances[7][30]=7;
        distances[7][31]=7;
        distances[7][32]=6;
        distances[7][33]=5;
        distances[7][34]=6;
        distances[7][35]=6;
        distances[7][36]=5;
        distances[7][37]=6;
        distances[7][38]=7;
        distances[7][39]=7;
        distances[7][40]=7;
        distances[7][41]=6;

        distances[8] =new int[42];
        distances[8][0]=4;
        distances[8][1]=3;
        distances[8][2]=4;
        distances[8][3]=5;
        distances[8][4]=5;
        distances[8][5]=4;
        distances[8][6]=3;
        distances[8][7]=1;
        distances[8][9]=1;
        distances[8][10]=2;
        distances[8][11]=2;
        distances[8][12]=2;
        distances[8][13]=1;
        distances[8][14]=3;
        distances[8][15]=3;
        distances[8][16]=4;
        distances[8][17]=4;
        distances[8][18]=3;
        distances[8][19]=2;
        distances[8][20]=2;
        distances[8][21]=3;
        distances[8][22]=4;
        distances[8][23]=3;
        distances[8][24]=2;
        distances[8][25]=3;
        distances[8][26]=4;
        distances[8][27]=4;
        distances[8][28]=6;
        distances[8][29]=7;
        distances[8][30]=7;
        distances[8][31]=7;
        distances[8][32]=6;
        distances[8][33]=5;
        distances[8][34]=6;
        distances[8][35]=7;
        distances[8][36]=6;
        distances[8][37]=7;
        distances[8][38]=8;
        distances[8][39]=8;
        distances[8][40]=8;
        distances[8][41]=7;

        // Field 9 links to 19 and 20. Together with 10-19, these are the only links between blocks
        // 7-13 and 14-20.
        distances[9] =new int[42];
        distances[9][0]=3;
        distances[9][1]=2;
        distances[9][2]=3;
        distances[9][3]=4;
        distances[9][4]=4;
        distances[9][5]=3;
        distances[9][6]=2;
        distances[9][7]=1;
        distances[9][8]=1;
        distances[9][10]=1;
        distances[9][11]=2;
        distances[9][12]=2;
        distances[9][13]=2;
        distances[9][14]=2;
        distances[9][15]=2;
        distances[9][16]=3;
        distances[9][17]=3;
        distances[9][18]=2;
        distances[9][19]=1;
        distances[9][20]=1;
        distances[9][21]=4;
        distances[9][22]=5;
        distances[9][23]=4;
        distances[9][24]=3;
        distances[9][25]=4;
        distances[9][26]=5;
        distances[9][27]=5;
        distances[9][28]=5;
        distances[9][29]=6;
        distances[9][30]=6;
        distances[9][31]=6;
        distances[9][32]=5;
        distances[9][33]=4;
        distances[9][34]=5;
        distances[9][35]=6;
        distances[9][36]=5;
        distances[9][37]=6;
        distances[9][38]=7;
        distances[9][39]=7;
        distances[9][40]=7;
        distances[9][41]=6;

        // Field 10 is at 1 from 1, 6 and 19 outside its block, the most outside links of any
        // field.
        distances[10] =new int[42];
        distances[10][0]=2;
        distances[10][1]=1;
        distances[10][2]=2;
        distances[10][3]=3;
        distances[10][4]=3;
        distances[10][5]=2;
        distances[10][6]=1;
        distances[10][7]=1;
        distances[10][8]=2;
        distances[10][9]=1;
        distances[10][11]=1;
        distances[10][12]=2;
        distances[10][13]=2;
        distances[10][14]=2;
        distances[10][15]=3;
        distances[10][16]=3;
        distances[10][17]=3;
        distances[10][18]=2;
        distances[10][19]=1;
        distances[10][20]=2;
        distances[10][21]=4;
        distances[10][22]=5;
        distances[10][23]=4;
        distances[10][24]=3;
        distances[10][25]=4;
        distances[10][26]=5;
        distances[10][27]=5;
        distances[10][28]=5;
        distances[10][29]=6;
        distances[10][30]=6;
        distances[10][31]=6;
        distances[10][32]=5;
        distances[10][33]=4;
        distances[10][34]=5;
        distances[10][35]=5;
        distances[10][36]=4;
        distances[10][37]=5;
        distances[10][38]=6;
        distances[10][39]=6;
        distances[10][40]=6;
        distances[10][41]=5;

        distances[11] =new int[42];
        distances[11][0]=2;
        distances[11][1]=2;
        distances[11][2]=3;
        distances[11][3]=3;
        distances[11][4]=3;
        distances[11][5]=2;
        distances[11][6]=1;
        distances[11][7]=1;
        distances[11][8]=2;
        distances[11][9]=2;
        distances[11][10]=1;
        distances[11][12]=1;
        distances[11][13]=2;
        distances[11][14]=3;
        distances[11][15]=4;
        distances[11][16]=4;
        distances[11][17]=4;
        distances[11][18]=3;
        distances[11][19]=2;
        distances[11][20]=3;
        distances[11][21]=4;
        distances[11][22]=5;
        distances[11][23]=4;
        distances[11][24]=3;
        distances[11][25]=4;
        distances[11][26]=5;
        distances[11][27]=5;
        distances[11][28]=6;
        distances[11][29]=7;
        distances[11][30]=7;
        distances[11][31]=7;
        distances[11][32]=6;
        distances[11][33]=5;
        distances[11][34]=6;
        distances[11][35]=5;
        distances[11][36]=4;
        distances[11][37]=5;
        distances[11][38]=6;
        distances[11][39]=6;
        distances[11][40]=6;
        distances[11][41]=5;

        distances[12] =new int[42];
        distances[12][0]=3;
        distances[12][1]=3;
        distances[12][2]=4;
        distances[12][3]=4;
        distances[12][4]=4;
        distances[12][5]=3;
        distances[12][6]=2;
        distances[12][7]=1;
        distances[12][8]=2;
        distances[12][9]=2;
        distances[12][10]=2;
        distances[12][11]=1;
        distances[12][13]=1;
        distances[12][14]=4;
        distances[12][15]=4;
        distances[12][16]=5;
        distances[12][17]=5;
        distances[12][18]=4;
        distances[12][19]=3;
        distances[12][20]=3;
        distances[12][21]=3;
        distances[12][22]=4;
        distances[12][23]=3;
        distances[12][24]=2;
        distances[12][25]=3;
        distances[12][26]=4;
        distances[12][27]=4;
        distances[12][28]=7;
        distances[12][29]=8;
        distances[12][30]=8;
        distances[12][31]=8;
        distances[12][32]=7;
        distances[12][33]=6;
        distances[12][34]=7;
        distances[12][35]=6;
        distances[12][36]=5;
        distances[12][37]=6;
        distances[12][38]=7;
        distances[12][39]=7;
        distances[12][40]=7;
        distances[12][41]=6;

        // Field 13 is the only field of 7-13 with a 1 into block 21-27, at 24. Field 12 and field
        // 8 are both 2 from 24.
        distances[13] =new int[42];
        distances[13][0]=4;
        distances[13][1]=3;
        distances[13][2]=4;
        distances[13][3]=5;
        distances[13][4]=5;
        distances[13][5]=4;
        distances[13][6]=3;
        distances[13][7]=1;
        distances[13][8]=1;
        distances[13][9]=2;
        distances[13][10]=2;
        distances[13][11]=2;
        distances[13][12]=1;
        distances[13][14]=4;
        distances[13][15]=4;
        distances[13][16]=5;
        distances[13][17]=5;
        distances[13][18]=4;
        distances[13][19]=3;
        distances[13][20]=3;
        distances[13][21]=2;
        distances[13][22]=3;
        distances[13][23]=2;
        // This is the sole link into block 21-27. Rows 21..27 for outside fields follow from row
        // 13: row 24 is row 13 plus 1, rows 21, 23 and 25 are row 24 plus 1, and rows 22, 26 and
        // 27 are row 24 plus 2. Example: to field 0, 13 has 4, 24 has 5, 21 has 6 and 22 has 7.
        distances[13][24]=1;
        distances[13][25]=2;
        distances[13][26]=3;
        distances[13][27]=3;
        distances[13][28]=7;
        distances[13][29]=8;
        distances[13][30]=8;
        distances[13][31]=8;
        distances[13][32]=7;
        distances[13][33]=6;
        distances[13][34]=7;
        distances[13][35]=7;
        distances[13][36]=6;
        distances[13][37]=7;
        distances[13][38]=8;
        distances[13][39]=8;
        distances[13][40]=8;
        distances[13][41]=7;

        // Field 14 is the first field of block 14-20 and has no link outside it.
        distances[14] =new int[42];
        distances[14][0]=3;
        distances[14][1]=2;
        distances[14][2]=2;
        distances[14][3]=3;
        distances[14][4]=4;
        distances[14][5]=4;
        distances[14][6]=3;
        distances[14][7]=3;
        distances[14][8]=3;
        distances[14][9]=2;
        distances[14][10]=2;
        distances[14][11]=3;
        distances[14][12]=4;
        distances[14][13]=4;
        distances[14][15]=1;
        distances[14][16]=1;
        distances[14][17]=1;
        distances[14][18]=1;
        distances[14][19]=1;
        distances[14][20]=1;
        distances[14][21]=6;
        distances[14][22]=7;
        distances[14][23]=6;
        distances[14][24]=5;
        distances[14][25]=6;
        distances[14][26]=7;
        distances[14][27]=7;
        distances[14][28]=3;
        distances[14][29]=4;
        distances[14][30]=4;
        distances[14][31]=4;
        distances[14][32]=3;
        distances[14][33]=2;
        distances[14][34]=3;
        distances[14][35]=6;
        distances[14][36]=5;
        distances[14][37]=6;
        distances[14][38]=7;
        distances[14][39]=7;
        distances[14][40]=7;
        distances[14][41]=6;

        distances[15] =new int[42];
        distances[15][0]=4;
        distances[15][1]=3;
        distances[15][2]=3;
        distances[15][3]=4;
        distances[15][4]=5;
        distances[15][5]=5;
        distances[15][6]=4;
        distances[15][7]=3;
        distances[15][8]=3;
        distances[15][9]=2;
        distances[15][10]=3;
        distances[15][11]=4;
        distances[15][12]=4;
        distances[15][13]=4;
        distances[15][14]=1;
        distances[15][16]=1;
        distances[15][17]=2;
        distances[15][18]=2;
        distances[15][19]=2;
        distances[15][20]=1;
        distances[15][21]=6;
        distances[15][22]=7;
        distances[15][23]=6;
        distances[15][24]=5;
        distances[15][25]=6;
        distances[15][26]=7;
        distances[15][27]=7;
        distances[15][28]=3;
        distances[15][29]=4;
        distances[15][30]=4;
        distances[15][31]=4;
        distances[15][32]=3;
        distances[15][33]=2;
        distances[15][34]=3;
        distances[15][35]=7;
        distances[15][36]=6;
        distances[15][37]=7;
        distances[15][38]=8;
        distances[15][39]=8;
        distances[15][40]=8;
        distances[15][41]=7;

        // Field 16 is the only field anywhere with a 1 into block 28-34, at 33.
        distances[16] =new int[42];
        distances[16][0]=4;
        distances[16][1]=3;
        distances[16][2]=3;
        distances[16][3]=4;
        distances[16][4]=5;
        distances[16][5]=5;
        distances[16][6]=4;
        distances[16][7]=4;
        distances[16][8]=4;
        distances[16][9]=3;
        distances[16][10]=3;
        distances[16][11]=4;
        distances[16][12]=5;
        distances[16][13]=5;
        distances[16][14]=1;
        distances[16][15]=1;
        distances[16][17]=1;
        distances[16][18]=2;
        distances[16][19]=2;
        distances[16][20]=2;
        distances[16][21]=7;
        distances[16][22]=8;
        distances[16][23]=7;
        distances[16][24]=6;
        distances[16][25]=7;
        distances[16][26]=8;
        distances[16][27]=8;
        distances[16][28]=2;
        distances[16][29]=3;
        distances[16][30]=3;
        distances[16][31]=3;
        distances[16][32]=2;
        // This is the sole link into block 28-34. Row 33 is row 16 plus 1 for outside fields, rows
        // 28, 32 and 34 are row 33 plus 1, and rows 29, 30 and 31 are row 33 plus 2. Example to
        // field 0: 16 has 4, 33 has 5, 28 has 6 and 29 has 7.
        distances[16][33]=1;
        distances[16][34]=2;
        distances[16][35]=7;
        distances[16][36]=6;
        distances[16][37]=7;
        distances[16][38]=8;
        distances[16][39]=8;
        distances[16][40]=8;
        distances[16][41]=7;

        // Field 17 has no distance-1 entry outside block 14-20.
        distances[17] =new int[42];
        distances[17][0]=3;
        distances[17][1]=2;
        distances[17][2]=2;
        distances[17][3]=3;
        distances[17][4]=4;
        distances[17][5]=4;
        distances[17][6]=3;
        distances[17][7]=4;
        distances[17][8]=4;
        distances[17][9]=3;
        distances[17][10]=3;
        distances[17][11]=4;
        distances[17][12]=5;
        distances[17][13]=5;
        distances[17][14]=1;
        distances[17][15]=2;
        distances[17][16]=1;
        distances[17][18]=1;
        distances[17][19]=2;
        distances[17][20]=2;
        distances[17][21]=7;
        distances[17][22]=8;
        distances[17][23]=7;
        distances[17][24]=6;
        distances[17][25]=7;
        distances[17][26]=8;
        distances[17][27]=8;
        distances[17][28]=3;
        distances[17][29]=4;
        distances[17][30]=4;
        distances[17][31]=4;
        distances[17][32]=3;
        distances[17][33]=2;
        distances[17][34]=3;
        distances[17][35]=6;
        distances[17][36]=5;
        distances[17][37]=6;
        distances[17][38]=7;
        distances[17][39]=7;
        distances[17][40]=7;
        distances[17][41]=6;

        // Field 18 links to 1 and 2 in block 0-6.
        distances[18] =new int[42];
        distances[18][0]=2;
        distances[18][1]=1;
        distances[18][2]=1;
        distances[18][3]=2;
        distances[18][4]=3;
        distances[18][5]=3;
        distances[18][6]=2;
        distances[18][7]=3;
        distances[18][8]=3;
        distances[18][9]=2;
        distances[18][10]=2;
        distances[18][11]=3;
        distances[18][12]=4;
        distances[18][13]=4;
        distances[18][14]=1;
        distances[18][15]=2;
        distances[18][16]=2;
        distances[18][17]=1;
        distances[18][19]=1;
        distances[18][20]=2;
        distances[18][21]=6;
        distances[18][22]=7;
        distances[18][23]=6;
        distances[18][24]=5;
        distances[18][25]=6;
        distances[18][26]=7;
        distances[18][27]=7;
        distances[18][28]=4;
        distances[18][29]=5;
        distances[18][30]=5;
        distances[18][31]=5;
        distances[18][32]=4;
        distances[18][33]=3;
        distances[18][34]=4;
        distances[18][35]=5;
        distances[18][36]=4;
        distances[18][37]=5;
        distances[18][38]=6;
        distances[18][39]=6;
        distances[18][40]=6;
        distances[18][41]=5;

        // Field 19 links to 1, 9 and 10. It is the only field at 1 from both blocks 0-6 and 7-13.
        distances[19] =new int[42];
        distances[19][0]=2;
        distances[19][1]=1;
        distances[19][2]=2;
        distances[19][3]=3;
        distances[19][4]=3;
        distances[19][5]=3;
        distances[19][6]=2;
        distances[19][7]=2;
        distances[19][8]=2;
        distances[19][9]=1;
        distances[19][10]=1;
        distances[19][11]=2;
        distances[19][12]=3;
        distances[19][13]=3;
        distances[19][14]=1;
        distances[19][15]=2;
        distances[19][16]=2;
        distances[19][17]=2;
        distances[19][18]=1;
        distances[19][20]=1;
        distances[19][21]=5;
        distances[19][22]=6;
        distances[19][23]=5;
        distances[19][24]=4;
        distances[19][25]=5;
        distances[19][26]=6;
        distances[19][27]=6;
        distances[19][28]=4;
        distances[19][29]=5;
        distances[19][30]=5;
        distances[19][31]=5;
        distances[19][32]=4;
        distances[19][33]=3;
        distances[19][34]=4;
        distances[19][35]=5;
        distances[19][36]=4;
        distances[19][37]=5;
        distances[19][38]=6;
        distances[19][39]=6;
        distances[19][40]=6;
        distances[19][41]=5;

        // Field 20 links to 9.
        distances[20] =new int[42];
        distances[20][0]=3;
        distances[20][1]=2;
        distances[20][2]=3;
        distances[20][3]=4;
        distances[20][4]=4;
        distances[20][5]=4;
        distances[20][6]=3;
        distances[20][7]=2;
        distances[20][8]=2;
        distances[20][9]=1;
        distances[20][10]=2;
        distances[20][11]=3;
        distances[20][12]=3;
        distances[20][13]=3;
        distances[20][14]=1;
        distances[20][15]=1;
        distances[20][16]=2;
        distances[20][17]=2;
        distances[20][18]=2;
        distances[20][19]=1;
        distances[20][21]=5;
        distances[20][22]=6;
        distances[20][23]=5;
        distances[20][24]=4;
        distances[20][25]=5;
        distances[20][26]=6;
        distances[20][27]=6;
        distances[20][28]=4;
        distances[20][29]=5;
        distances[20][30]=5;
        distances[20][31]=5;
        distances[20][32]=4;
        distances[20][33]=3;
        distances[20][34]=4;
        distances[20][35]=6;
        distances[20][36]=5;
        distances[20][37]=6;
        distances[20][38]=7;
        distances[20][39]=7;
        distances[20][40]=7;
        distances[20][41]=6;

        // Block 21-27 hangs off 24 alone, so every entry from 21..27 to an outside field is at
        // least 2 (21 to 13 is 2).
        distances[21] =new int[42];
        distances[21][0]=6;
        distances[21][1]=5;
        distances[21][2]=6;
        distances[21][3]=7;
        distances[21][4]=7;
        distances[21][5]=6;
        distances[21][6]=5;
        distances[21][7]=3;
        distances[21][8]=3;
        distances[21][9]=4;
        distances[21][10]=4;
        distances[21][11]=4;
        distances[21][12]=3;
        distances[21][13]=2;
        distances[21][14]=6;
        distances[21][15]=6;
        distances[21][16]=7;
        distances[21][17]=7;
        distances[21][18]=6;
        distances[21][19]=5;
        distances[21][20]=5;
        distances[21][22]=1;
        distances[21][23]=1;
        distances[21][24]=1;
        distances[21][25]=1;
        distances[21][26]=1;
        distances[21][27]=1;
        distances[21][28]=9;
        distances[21][29]=10;
        distances[21][30]=10;
        distances[21][31]=10;
        distances[21][32]=9;
        distances[21][33]=8;
        distances[21][34]=9;
        distances[21][35]=9;
        distances[21][36]=8;
        distances[21][37]=9;
        distances[21][38]=10;
        distances[21][39]=10;
        distances[21][40]=10;
        distances[21][41]=9;

        distances[22] =new int[42];
        distances[22][0]=7;
        distances[22][1]=6;
        distances[22][2]=7;
        distances[22][3]=8;
        distances[22][4]=8;
        distances[22][5]=7;
        distances[22][6]=6;
        distances[22][7]=4;
        distances[22][8]=4;
        distances[22][9]=5;
        distances[22][10]=5;
        distances[22][11]=5;
        distances[22][12]=4;
        distances[22][13]=3;
        distances[22][14]=7;
        distances[22][15]=7;
        distances[22][16]=8;
        distances[22][17]=8;
        distances[22][18]=7;
        distances[22][19]=6;
        distances[22][20]=6;
        distances[22][21]=1;
        distances[22][23]=1;
        distances[22][24]=2;
        distances[22][25]=2;
        distances[22][26]=2;
        distances[22][27]=1;
        distances[22][28]=10;
        // 11 is the largest entry in the table: 22→21→24→13→7→9→20→14→16→33→28→29. The same 11
        // shows for 22 to 38..40 via 24, 13, field 4 and 36.
        distances[22][29]=11;
        distances[22][30]=11;
        distances[22][31]=11;
        distances[22][32]=10;
        distances[22][33]=9;
        distances[22][34]=10;
        distances[22][35]=10;
        distances[22][36]=9;
        distances[22][37]=10;
        distances[22][38]=11;
        distances[22][39]=11;
        distances[22][40]=11;
        distances[22][41]=10;

        distances[23] =new int[42];
        distances[23][0]=6;
        distances[23][1]=5;
        distances[23][2]=6;
        distances[23][3]=7;
        distances[23][4]=7;
        distances[23][5]=6;
        distances[23][6]=5;
        distances[23][7]=3;
        distances[23][8]=3;
        distances[23][9]=4;
        distances[23][10]=4;
        distances[23][11]=4;
        distances[23][12]=3;
        distances[23][13]=2;
        distances[23][14]=6;
        distances[23][15]=6;
        distances[23][16]=7;
        distances[23][17]=7;
        distances[23][18]=6;
        distances[23][19]=5;
        distances[23][20]=5;
        distances[23][21]=1;
        distances[23][22]=1;
        distances[23][24]=1;
        distances[23][25]=2;
        distances[23][26]=2;
        distances[23][27]=2;
        distances[23][28]=9;
        distances[23][29]=10;
        distances[23][30]=10;
        distances[23][31]=10;
        distances[23][32]=9;
        distances[23][33]=8;
        distances[23][34]=9;
        distances[23][35]=9;
        distances[23][36]=8;
        distances[23][37]=9;
        distances[23][38]=10;
        distances[23][39]=10;
        distances[23][40]=10;
        distances[23][41]=9;

        // Field 24 is 1 from 13, its only link out. Every other entry of this row to an outside
        // field is row 13's entry plus 1, e.g. 24 to 0 is 4 + 1 = 5.
        distances[24] =new int[42];
        distances[24][0]=5;
        distances[24][1]=4;
        distances[24][2]=5;
        distances[24][3]=6;
        distances[24][4]=6;
        distances[24][5]=5;
        distances[24][6]=4;
        distances[24][7]=2;
        distances[24][8]=2;
        distances[24][9]=3;
        distances[24][10]=3;
        distances[24][11]=3;
        distances[24][12]=2;
        distances[24][13]=1;
        distances[24][14]=5;
        distances[24][15]=5;
        distances[24][16]=6;
        distances[24][17]=6;
        distances[24][18]=5;
        distances[24][19]=4;
        distances[24][20]=4;
        distances[24][21]=1;
        distances[24][22]=2;
        distances[24][23]=1;
        distances[24][25]=1;
        distances[24][26]=2;
        distances[24][27]=2;
        distances[24][28]=8;
        distances[24][29]=9;
        distances[24][30]=9;
        distances[24][31]=9;
        distances[24][32]=8;
        distances[24][33]=7;
        distances[24][34]=8;
        distances[24][35]=8;
        distances[24][36]=7;
        distances[24][37]=8;
        distances[24][38]=9;
        distances[24][39]=9;
        distances[24][40]=9;
        distances[24][41]=8;

        distances[25] =new int[42];
        distances[25][0]=6;
        distances[25][1]=5;
        distances[25][2]=6;
        distances[25][3]=7;
        distances[25][4]=7;
        distances[25][5]=6;
        distances[25][6]=5;
        distances[25][7]=3;
        distances[25][8]=3;
        distances[25][9]=4;
        distances[25][10]=4;
        distances[25][11]=4;
        distances[25][12]=3;
        distances[25][13]=2;
        distances[25][14]=6;
        distances[25][15]=6;
        distances[25][16]=7;
        distances[25][17]=7;
        distances[25][18]=6;
        distances[25][19]=5;
        distances[25][20]=5;
        distances[25][21]=1;
        distances[25][22]=2;
        distances[25][23]=2;
        distances[25][24]=1;
        distances[25][26]=1;
        distances[25][27]=2;
        distances[25][28]=9;
        distances[25][29]=10;
        distances[25][30]=10;
        distances[25][31]=10;
        distances[25][32]=9;
        distances[25][33]=8;
        distances[25][34]=9;
        distances[25][35]=9;
        distances[25][36]=8;
        distances[25][37]=9;
        distances[25][38]=10;
        distances[25][39]=10;
        distances[25][40]=10;
        distances[25][41]=9;

        distances[26] =new int[42];
        distances[26][0]=7;
        distances[26][1]=6;
        distances[26][2]=7;
        distances[26][3]=8;
        distances[26][4]=8;
        distances[26][5]=7;
        distances[26][6]=6;
        distances[26][7]=4;
        distances[26][8]=4;
        distances[26][9]=5;
        distances[26][10]=5;
        distances[26][11]=5;
        distances[26][12]=4;
        distances[26][13]=3;
        distances[26][14]=7;
        distances[26][15]=7;
        distances[26][16]=8;
        distances[26][17]=8;
        distances[26][18]=7;
        distances[26][19]=6;
        distances[26][20]=6;
        distances[26][21]=1;
        distances[26][22]=2;
        distances[26][23]=2;
        distances[26][24]=2;
        distances[26][25]=1;
        distances[26][27]=1;
        distances[26][28]=10;
        distances[26][29]=11;
        distances[26][30]=11;
        distances[26][31]=11;
        distances[26][32]=10;
        distances[26][33]=9;
        distances[26][34]=10;
        distances[26][35]=10;
        distances[26][36]=9;
        distances[26][37]=10;
        distances[26][38]=11;
        distances[26][39]=11;
        distances[26][40]=11;
        distances[26][41]=10;

        distances[27] =new int[42];
        distances[27][0]=7;
        distances[27][1]=6;
        distances[27][2]=7;
        distances[27][3]=8;
        distances[27][4]=8;
        distances[27][5]=7;
        distances[27][6]=6;
        distances[27][7]=4;
        distances[27][8]=4;
        distances[27][9]=5;
        distances[27][10]=5;
        distances[27][11]=5;
        distances[27][12]=4;
        distances[27][13]=3;
        distances[27][14]=7;
        distances[27][15]=7;
        distances[27][16]=8;
        distances[27][17]=8;
        distances[27][18]=7;
        distances[27][19]=6;
        distances[27][20]=6;
        distances[27][21]=1;
        distances[27][22]=1;
        distances[27][23]=2;
        distances[27][24]=2;
        distances[27][25]=2;
        distances[27][26]=1;
        distances[27][28]=10;
        distances[27][29]=11;
        distances[27][30]=11;
        distances[27][31]=11;
        distances[27][32]=10;
        distances[27][33]=9;
        distances[27][34]=10;
        distances[27][35]=10;
        distances[27][36]=9;
        distances[27][37]=10;
        distances[27][38]=11;
        distances[27][39]=11;
        distances[27][40]=11;
        distances[27][41]=10;

        // Block 28-34 hangs off 33 alone. Field 28 reaches outside fields in 2 steps at best
        // (28→33→16).
        distances[28] =new int[42];
        distances[28][0]=6;
        distances[28][1]=5;
        distances[28][2]=5;
        distances[28][3]=6;
        distances[28][4]=7;
        distances[28][5]=7;
        distances[28][6]=6;
        distances[28][7]=6;
        distances[28][8]=6;
        distances[28][9]=5;
        distances[28][10]=5;
        distances[28][11]=6;
        distances[28][12]=7;
        distances[28][13]=7;
        distances[28][14]=3;
        distances[28][15]=3;
        distances[28][16]=2;
        distances[28][17]=3;
        distances[28][18]=4;
        distances[28][19]=4;
        distances[28][20]=4;
        distances[28][21]=9;
        distances[28][22]=10;
        distances[28][23]=9;
        distances[28][24]=8;
        distances[28][25]=9;
        distances[28][26]=10;
        distances[28][27]=10;
        distances[28][29]=1;
        distances[28][30]=1;
        distances[28][31]=1;
        distances[28][32]=1;
        distances[28][33]=1;
        distances[28][34]=1;
        distances[28][35]=9;
        distances[28][36]=8;
        distances[28][37]=9;
        distances[28][38]=10;
        distances[28][39]=10;
        distances[28][40]=10;
        distances[28][41]=9;

        distances[29] =new int[42];
        distances[29][0]=7;
        distances[29][1]=6;
        distances[29][2]=6;
        distances[29][3]=7;
        distances[29][4]=8;
        distances[29][5]=8;
        distances[29][6]=7;
        distances[29][7]=7;
        distances[29][8]=7;
        distances[29][9]=6;
        distances[29][10]=6;
        distances[29][11]=7;
        distances[29][12]=8;
        distances[29][13]=8;
        distances[29][14]=4;
        distances[29][15]=4;
        distances[29][16]=3;
        distances[29][17]=4;
        distances[29][18]=5;
        distances[29][19]=5;
        distances[29][20]=5;
        distances[29][21]=10;
        distances[29][22]=11;
        distances[29][23]=10;
        distances[29][24]=9;
        distances[29][25]=10;
        distances[29][26]=11;
        distances[29][27]=11;
        distances[29][28]=1;
        distances[29][30]=1;
        distances[29][31]=2;
        distances[29][32]=2;
        distances[29][33]=2;
        distances[29][34]=1;
        distances[29][35]=10;
        distances[29][36]=9;
        distances[29][37]=10;
        distances[29][38]=11;
        distances[29][39]=11;
        distances[29][40]=11;
        distances[29][41]=10;

        distances[30] =new int[42];
        distances[30][0]=7;
        distances[30][1]=6;
        distances[30][2]=6;
        distances[30][3]=7;
        distances[30][4]=8;
        distances[30][5]=8;
        distances[30][6]=7;
        distances[30][7]=7;
        distances[30][8]=7;
        distances[30][9]=6;
        distances[30][10]=6;
        distances[30][11]=7;
        distances[30][12]=8;
        distances[30][13]=8;
        distances[30][14]=4;
        distances[30][15]=4;
        distances[30][16]=3;
        distances[30][17]=4;
        distances[30][18]=5;
        distances[30][19]=5;
        distances[30][20]=5;
        distances[30][21]=10;
        distances[30][22]=11;
        distances[30][23]=10;
        distances[30][24]=9;
        distances[30][25]=10;
        distances[30][26]=11;
        distances[30][27]=11;
        distances[30][28]=1;
        distances[30][29]=1;
        distances[30][31]=1;
        distances[30][32]=2;
        distances[30][33]=2;
        distances[30][34]=2;
        distances[30][35]=10;
        distances[30][36]=9;
        distances[30][37]=10;
        distances[30][38]=11;
        distances[30][39]=11;
        distances[30][40]=11;
        distances[30][41]=10;

        distances[31] =new int[42];
        distances[31][0]=7;
        distances[31][1]=6;
        distances[31][2]=6;
        distances[31][3]=7;
        distances[31][4]=8;
        distances[31][5]=8;
        distances[31][6]=7;
        distances[31][7]=7;
        distances[31][8]=7;
        distances[31][9]=6;
        distances[31][10]=6;
        distances[31][11]=7;
        distances[31][12]=8;
        distances[31][13]=8;
        distances[31][14]=4;
        distances[31][15]=4;
        distances[31][16]=3;
        distances[31][17]=4;
        distances[31][18]=5;
        distances[31][19]=5;
        distances[31][20]=5;
        distances[31][21]=10;
        distances[31][22]=11;
        distances[31][23]=10;
        distances[31][24]=9;
        distances[31][25]=10;
        distances[31][26]=11;
        distances[31][27]=11;
        distances[31][28]=1;
        distances[31][29]=2;
        distances[31][30]=1;
        distances[31][32]=1;
        distances[31][33]=2;
        distances[31][34]=2;
        distances[31][35]=10;
        distances[31][36]=9;
        distances[31][37]=10;
        distances[31][38]=11;
        distances[31][39]=11;
        distances[31][40]=11;
        distances[31][41]=10;

        distances[32] =new int[42];
        distances[32][0]=6;
        distances[32][1]=5;
        distances[32][2]=5;
        distances[32][3]=6;
        distances[32][4]=7;
        distances[32][5]=7;
        distances[32][6]=6;
        distances[32][7]=6;
        distances[32][8]=6;
        distances[32][9]=5;
        distances[32][10]=5;
        distances[32][11]=6;
        distances[32][12]=7;
        distances[32][13]=7;
        distances[32][14]=3;
        distances[32][15]=3;
        distances[32][16]=2;
        distances[32][17]=3;
        distances[32][18]=4;
        distances[32][19]=4;
        distances[32][20]=4;
        distances[32][21]=9;
        distances[32][22]=10;
        distances[32][23]=9;
        distances[32][24]=8;
        distances[32][25]=9;
        distances[32][26]=10;
        distances[32][27]=10;
        distances[32][28]=1;
        distances[32][29]=2;
        distances[32][30]=2;
        distances[32][31]=1;
        distances[32][33]=1;
        distances[32][34]=2;
        distances[32][35]=9;
        distances[32][36]=8;
        distances[32][37]=9;
        distances[32][38]=10;
        distances[32][39]=10;
        distances[32][40]=10;
        distances[32][41]=9;

        // Field 33's only link out is 16. Its entries to outside fields are row 16 plus 1, e.g. to
        // field 7 it is 4 + 1 = 5.
        distances[33] =new int[42];
        distances[33][0]=5;
        distances[33][1]=4;
        distances[33][2]=4;
        distances[33][3]=5;
        distances[33][4]=6;
        distances[33][5]=6;
        distances[33][6]=5;
        distances[33][7]=5;
        distances[33][8]=5;
        distances[33][9]=4;
        distances[33][10]=4;
        distances[33][11]=5;
        distances[33][12]=6;
        distances[33][13]=6;
        distances[33][14]=2;
        distances[33][15]=2;
        distances[33][16]=1;
        distances[33][17]=2;
        distances[33][18]=3;
        distances[33][19]=3;
        distances[33][20]=3;
        distances[33][21]=8;
        distances[33][22]=9;
        distances[33][23]=8;
        distances[33][24]=7;
        distances[33][25]=8;
        distances[33][26]=9;
        distances[33][27]=9;
        distances[33][28]=1;
        distances[33][29]=2;
        distances[33][30]=2;
        distances[33][31]=2;
        distances[33][32]=1;
        distances[33][34]=1;
        distances[33][35]=8;
        distances[33][36]=7;
        distances[33][37]=8;
        distances[33][38]=9;
        distances[33][39]=9;
        distances[33][40]=9;
        distances[33][41]=8;

        distances[34] =new int[42];
        distances[34][0]=6;
        distances[34][1]=5;
        distances[34][2]=5;
        distances[34][3]=6;
        distances[34][4]=7;
        distances[34][5]=7;
        distances[34][6]=6;
        distances[34][7]=6;
        distances[34][8]=6;
        distances[34][9]=5;
        distances[34][10]=5;
        distances[34][11]=6;
        distances[34][12]=7;
        distances[34][13]=7;
        distances[34][14]=3;
        distances[34][15]=3;
        distances[34][16]=2;
        distances[34][17]=3;
        distances[34][18]=4;
        distances[34][19]=4;
        distances[34][20]=4;
        distances[34][21]=9;
        distances[34][22]=10;
        distances[34][23]=9;
        distances[34][24]=8;
        distances[34][25]=9;
        distances[34][26]=10;
        distances[34][27]=10;
        distances[34][28]=1;
        distances[34][29]=1;
        distances[34][30]=2;
        distances[34][31]=2;
        distances[34][32]=2;
        distances[34][33]=1;
        distances[34][35]=9;
        distances[34][36]=8;
        distances[34][37]=9;
        distances[34][38]=10;
        distances[34][39]=10;
        distances[34][40]=10;
        distances[34][41]=9;

        // Block 35-41 hangs off 36 alone. Field 35 reaches field 4 in 2 (35→36→4) and field 0 in
        // 3.
        distances[35] =new int[42];
        distances[35][0]=3;
        distances[35][1]=4;
        distances[35][2]=4;
        distances[35][3]=3;
        distances[35][4]=2;
        distances[35][5]=3;
        distances[35][6]=4;
        distances[35][7]=6;
        distances[35][8]=7;
        distances[35][9]=6;
        distances[35][10]=5;
        distances[35][11]=5;
        distances[35][12]=6;
        distances[35][13]=7;
        distances[35][14]=6;
        distances[35][15]=7;
        distances[35][16]=7;
        distances[35][17]=6;
        distances[35][18]=5;
        distances[35][19]=5;
        distances[35][20]=6;
        distances[35][21]=9;
        distances[35][22]=10;
        distances[35][23]=9;
        distances[35][24]=8;
        distances[35][25]=9;
        distances[35][26]=10;
        distances[35][27]=10;
        distances[35][28]=9;
        distances[35][29]=10;
        distances[35][30]=10;
        distances[35][31]=10;
        distances[35][32]=9;
        distances[35][33]=8;
        distances[35][34]=9;
        distances[35][36]=1;
        distances[35][37]=1;
        distances[35][38]=1;
        distances[35][39]=1;
        distances[35][40]=1;
        distances[35][41]=1;

        // Field 36's only link out is 4. Its entries to outside fields are row 4 plus 1, e.g. to
        // field 13 it is 5 + 1 = 6.
        distances[36] =new int[42];
        distances[36][0]=2;
        distances[36][1]=3;
        distances[36][2]=3;
        distances[36][3]=2;
        distances[36][4]=1;
        distances[36][5]=2;
        distances[36][6]=3;
        distances[36][7]=5;
        distances[36][8]=6;
        distances[36][9]=5;
        distances[36][10]=4;
        distances[36][11]=4;
        distances[36][12]=5;
        distances[36][13]=6;
        distances[36][14]=5;
        distances[36][15]=6;
        distances[36][16]=6;
        distances[36][17]=5;
        distances[36][18]=4;
        distances[36][19]=4;
        distances[36][20]=5;
        distances[36][21]=8;
        distances[36][22]=9;
        distances[36][23]=8;
        distances[36][24]=7;
        distances[36][25]=8;
        distances[36][26]=9;
        distances[36][27]=9;
        distances[36][28]=8;
        distances[36][29]=9;
        distances[36][30]=9;
        distances[36][31]=9;
        distances[36][32]=8;
        distances[36][33]=7;
        distances[36][34]=8;
        distances[36][35]=1;
        distances[36][37]=1;
        distances[36][38]=2;
        distances[36][39]=2;
        distances[36][40]=2;
        distances[36][41]=1;

        distances[37] =new int[42];
        distances[37][0]=3;
        distances[37][1]=4;
        distances[37][2]=4;
        distances[37][3]=3;
        distances[37][4]=2;
        distances[37][5]=3;
        distances[37][6]=4;
        distances[37][7]=6;
        distances[37][8]=7;
        distances[37][9]=6;
        distances[37][10]=5;
        distances[37][11]=5;
        distances[37][12]=6;
        distances[37][13]=7;
        distances[37][14]=6;
        distances[37][15]=7;
        distances[37][16]=7;
        distances[37][17]=6;
        distances[37][18]=5;
        distances[37][19]=5;
        distances[37][20]=6;
        distances[37][21]=9;
        distances[37][22]=10;
        distances[37][23]=9;
        distances[37][24]=8;
        distances[37][25]=9;
        distances[37][26]=10;
        distances[37][27]=10;
        distances[37][28]=9;
        distances[37][29]=10;
        distances[37][30]=10;
        distances[37][31]=10;
        distances[37][32]=9;
        distances[37][33]=8;
        distances[37][34]=9;
        distances[37][35]=1;
        distances[37][36]=1;
        distances[37][38]=1;
        distances[37][39]=2;
        distances[37][40]=2;
        distances[37][41]=2;

        // Fields 38, 39 and 40 sit opposite 36 in their ring. They are 2 from 36 and 3 from field
        // 4, so they carry the largest entries of this block, up to 11.
        distances[38] =new int[42];
        distances[38][0]=4;
        distances[38][1]=5;
        distances[38][2]=5;
        distances[38][3]=4;
        distances[38][4]=3;
        distances[38][5]=4;
        distances[38][6]=5;
        distances[38][7]=7;
        distances[38][8]=8;
        distances[38][9]=7;
        distances[38][10]=6;
        distances[38][11]=6;
        distances[38][12]=7;
        distances[38][13]=8;
        distances[38][14]=7;
        distances[38][15]=8;
        distances[38][16]=8;
        distances[38][17]=7;
        distances[38][18]=6;
        distances[38][19]=6;
        distances[38][20]=7;
        distances[38][21]=10;
        distances[38][22]=11;
        distances[38][23]=10;
        distances[38][24]=9;
        distances[38][25]=10;
        distances[38][26]=11;
        distances[38][27]=11;
        distances[38][28]=10;
        distances[38][29]=11;
        distances[38][30]=11;
        distances[38][31]=11;
        distances[38][32]=10;
        distances[38][33]=9;
        distances[38][34]=10;
        distances[38][35]=1;
        distances[38][36]=2;
        distances[38][37]=1;
        distances[38][39]=1;
        distances[38][40]=2;
        distances[38][41]=2;

        distances[39] =new int[42];
        distances[39][0]=4;
        distances[39][1]=5;
        distances[39][2]=5;
        distances[39][3]=4;
        distances[39][4]=3;
        distances[39][5]=4;
        distances[39][6]=5;
        distances[39][7]=7;
        distances[39][8]=8;
        distances[39][9]=7;
        distances[39][10]=6;
        distances[39][11]=6;
        distances[39][12]=7;
        distances[39][13]=8;
        distances[39][14]=7;
        distances[39][15]=8;
        distances[39][16]=8;
        distances[39][17]=7;
        distances[39][18]=6;
        distances[39][19]=6;
        distances[39][20]=7;
        distances[39][21]=10;
        distances[39][22]=11;
        distances[39][23]=10;
        distances[39][24]=9;
        distances[39][25]=10;
        distances[39][26]=11;
        distances[39][27]=11;
        distances[39][28]=10;
        distances[39][29]=11;
        distances[39][30]=11;
        distances[39][31]=11;
        distances[39][32]=10;
        distances[39][33]=9;
        distances[39][34]=10;
        distances[39][35]=1;
        distances[39][36]=2;
        distances[39][37]=2;
        distances[39][38]=1;
        distances[39][40]=1;
        distances[39][41]=2;

        distances[40] =new int[42];
        distances[40][0]=4;
        distances[40][1]=5;
        distances[40][2]=5;
        distances[40][3]=4;
        distances[40][4]=3;
        distances[40][5]=4;
        distances[40][6]=5;
        distances[40][7]=7;
        distances[40][8]=8;
        distances[40][9]=7;
        distances[40][10]=6;
        distances[40][11]=6;
        distances[40][12]=7;
        distances[40][13]=8;
        distances[40][14]=7;
        distances[40][15]=8;
        distances[40][16]=8;
        distances[40][17]=7;
        distances[40][18]=6;
        distances[40][19]=6;
        distances[40][20]=7;
        distances[40][21]=10;
        distances[40][22]=11;
        distances[40][23]=10;
        distances[40][24]=9;
        distances[40][25]=10;
        distances[40][26]=11;
        distances[40][27]=11;
        distances[40][28]=10;
        distances[40][29]=11;
        distances[40][30]=11;
        distances[40][31]=11;
        distances[40][32]=10;
        distances[40][33]=9;
        distances[40][34]=10;
        distances[40][35]=1;
        distances[40][36]=2;
        distances[40][37]=2;
        distances[40][38]=2;
        distances[40][39]=1;
        distances[40][41]=1;

        distances[41] =new int[42];
        distances[41][0]=3;
        distances[41][1]=4;
        distances[41][2]=4;
        distances[41][3]=3;
        distances[41][4]=2;
        distances[41][5]=3;
        distances[41][6]=4;
        distances[41][7]=6;
        distances[41][8]=7;
        distances[41][9]=6;
        distances[41][10]=5;
        distances[41][11]=5;
        distances[41][12]=6;
        distances[41][13]=7;
        distances[41][14]=6;
        distances[41][15]=7;
        distances[41][16]=7;
        distances[41][17]=6;
        distances[41][18]=5;
        distances[41][19]=5;
        distances[41][20]=6;
        distances[41][21]=9;
        distances[41][22]=10;
        distances[41][23]=9;
        distances[41][24]=8;
        distances[41][25]=9;
        distances[41][26]=10;
        distances[41][27]=10;
        distances[41][28]=9;
        distances[41][29]=10;
        distances[41][30]=10;
        distances[41][31]=10;
        distances[41][32]=9;
        distances[41][33]=8;
        distances[41][34]=9;
        distances[41][35]=1;
        distances[41][36]=1;
        distances[41][37]=2;
        distances[41][38]=2;
        distances[41][39]=2;
        distances[41][40]=1;

        // A new array is built on every call, so a caller that changes entries does not affect
        // later calls. Entries mirror across the diagonal, e.g. [0][7] and [7][0] are both 3.
        // Lookups therefore give the same value whichever field is used as the row, and any edit
        // must be made at [i][j] and [j][i] together.
        return distances;

}


/**
 * Holds the table of move distances between the 40 squares of the world board. Squares are
 * numbered 0 to 39 and used directly as array indices, so any other index throws
 * ArrayIndexOutOfBoundsException. Entries run from 0 to 10.
 */

    /**
     * Builds the table of distances between the squares of the world board, one row for each square.
     */
    private static int[][] getDistancesWorld() {
        // The outer array is created without rows, and every slot starts as null. Each of the 40
        // rows must be assigned below, or a lookup from that square fails with a
        // NullPointerException instead of returning a distance.
        int[][] result = new int[40][];

        // from item 0
        int[] temp = new int[40];
        // No row sets its own index, so Java's default of 0 stands as the distance from a square
        // to itself. Every other entry is at least 1, which makes 0 occur only on the diagonal.
        temp[1] = 1;
        temp[2] = 2;
        // A value of 1 marks two neighbouring squares, and larger values count steps through
        // neighbours. For example, 0 to 3 is 5, the length of the chain 0, 1, 31, 21, 5, 3, where
        // each step is an entry of 1.
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 4;
        temp[6] = 5;
        // Square 0 has the neighbours 1, 7, 17, 19 and 34. These are exactly the entries of 1 in
        // this row.
        temp[7] = 1;
        temp[8] = 6;
        temp[9] = 4;
        temp[10] = 5;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 5;
        temp[14] = 4;
        temp[15] = 6;
        temp[16] = 3;
        temp[17] = 1;
        temp[18] = 5;
        temp[19] = 1;
        temp[20] = 3;
        temp[21] = 3;
        temp[22] = 3;
        temp[23] = 4;
        temp[24] = 2;
        temp[25] = 2;
        temp[26] = 5;
        temp[27] = 5;
        temp[28] = 5;
        temp[29] = 5;
        temp[30] = 6;
        temp[31] = 2;
        temp[32] = 2;
        temp[33] = 2;
        temp[34] = 1;
        temp[35] = 3;
        temp[36] = 3;
        temp[37] = 2;
        temp[38] = 3;
        temp[39] = 4;

        // The row is stored by reference, so the next row must start from a new array before it is
        // filled. Writing into this same array again would overwrite row 0 and leave several outer
        // slots sharing one row.
        result[0] = temp;

        // from item 1
        temp = new int[40];
        // Each distance is stored twice, once in the row of each square. Here the 1 matches
        // temp[1] = 1 in row 0. An edit to one pair must be repeated in the other row, or the
        // lookup gives different answers depending on which square is asked first.
        temp[0] = 1;
        temp[2] = 1;
        temp[3] = 4;
        temp[4] = 4;
        temp[5] = 3;
        temp[6] = 5;
        temp[7] = 2;
        temp[8] = 5;
        temp[9] = 5;
        temp[10] = 6;
        temp[11] = 4;
        temp[12] = 4;
        temp[13] = 4;
        temp[14] = 5;
        temp[15] = 5;
        temp[16] = 4;
        temp[17] = 2;
        temp[18] = 4;
        temp[19] = 2;
        temp[20] = 4;
        temp[21] = 2;
        temp[22] = 2;
        temp[23] = 5;
        temp[24] = 3;
        temp[25] = 2;
        temp[26] = 6;
        temp[27] = 6;
        temp[28] = 6;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 1;
        temp[32] = 1;
        temp[33] = 1;
        temp[34] = 1;
        temp[35] = 4;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 2;
        temp[39] = 3;

        result[1] = temp;

        // from item 2
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 1;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 4;
        temp[6] = 6;
        temp[7] = 3;
        temp[8] = 6;
        temp[9] = 5;
        temp[10] = 6;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 3;
        temp[14] = 6;
        temp[15] = 4;
        temp[16] = 5;
        temp[17] = 2;
        temp[18] = 3;
        temp[19] = 3;
        temp[20] = 4;
        temp[21] = 3;
        temp[22] = 1;
        temp[23] = 5;
        temp[24] = 4;
        temp[25] = 1;
        temp[26] = 6;
        temp[27] = 6;
        temp[28] = 6;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 2;
        temp[32] = 2;
        temp[33] = 1;
        temp[34] = 1;
        temp[35] = 4;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 1;
        temp[39] = 2;

        result[2] = temp;

        // from item 3
        temp = new int[40];
        // Row 3 holds the same values as row 4 except at each other's index. The two squares are 1
        // apart and equally far from every other square, so a change to one of these rows usually
        // belongs in both.
        temp[0] = 5;
        temp[1] = 4;
        temp[2] = 5;
        // Squares 3 and 4 are neighbours. Their rows differ only in where the 0 and this 1 fall.
        temp[4] = 1;
        temp[5] = 1;
        temp[6] = 3;
        temp[7] = 6;
        temp[8] = 1;
        temp[9] = 3;
        temp[10] = 3;
        temp[11] = 2;
        temp[12] = 2;
        temp[13] = 8;
        temp[14] = 4;
        temp[15] = 9;
        temp[16] = 5;
        temp[17] = 6;
        temp[18] = 8;
        temp[19] = 6;
        temp[20] = 4;
        temp[21] = 2;
        temp[22] = 6;
        temp[23] = 7;
        temp[24] = 5;
        temp[25] = 6;
        temp[26] = 4;
        temp[27] = 2;
        temp[28] = 3;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 3;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 5;
        temp[35] = 5;
        temp[36] = 6;
        temp[37] = 5;
        temp[38] = 6;
        temp[39] = 7;

        result[3] = temp;

        // from item 4
        temp = new int[40];
        // Row 4 mirrors row 3; see the note at row 3 before changing either.
        temp[0] = 5;
        temp[1] = 4;
        temp[2] = 5;
        temp[3] = 1;
        temp[5] = 1;
        temp[6] = 3;
        temp[7] = 6;
        temp[8] = 1;
        temp[9] = 3;
        temp[10] = 3;
        temp[11] = 2;
        temp[12] = 2;
        temp[13] = 8;
        temp[14] = 4;
        temp[15] = 9;
        temp[16] = 5;
        temp[17] = 6;
        temp[18] = 8;
        temp[19] = 6;
        temp[20] = 4;
        temp[21] = 2;
        temp[22] = 6;
        temp[23] = 7;
        temp[24] = 5;
        temp[25] = 6;
        temp[26] = 4;
        temp[27] = 2;
        temp[28] = 3;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 3;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 5;
        temp[35] = 5;
        temp[36] = 6;
        temp[37] = 5;
        temp[38] = 6;
        temp[39] = 7;

        result[4] = temp;

        // from item 5
        temp = new int[40];
        temp[0] = 4;
        temp[1] = 3;
        temp[2] = 4;
        temp[3] = 1;
        temp[4] = 1;
        temp[6] = 2;
        temp[7] = 5;
        temp[8] = 2;
        temp[9] = 4;
        temp[10] = 4;
        temp[11] = 1;
        temp[12] = 1;
        temp[13] = 7;
        temp[14] = 3;
        temp[15] = 8;
        temp[16] = 4;
        temp[17] = 5;
        temp[18] = 7;
        temp[19] = 5;
        temp[20] = 5;
        temp[21] = 1;
        temp[22] = 5;
        temp[23] = 8;
        temp[24] = 5;
        temp[25] = 5;
        temp[26] = 5;
        temp[27] = 3;
        temp[28] = 4;
        temp[29] = 5;
        temp[30] = 6;
        temp[31] = 2;
        temp[32] = 4;
        temp[33] = 4;
        temp[34] = 4;
        temp[35] = 6;
        temp[36] = 7;
        temp[37] = 6;
        temp[38] = 5;
        temp[39] = 6;

        result[5] = temp;

        // from item 6
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 5;
        temp[2] = 6;
        temp[3] = 3;
        temp[4] = 3;
        temp[5] = 2;
        temp[7] = 4;
        temp[8] = 4;
        temp[9] = 5;
        temp[10] = 6;
        temp[11] = 2;
        temp[12] = 1;
        temp[13] = 9;
        temp[14] = 1;
        // This 10 is the largest value in the table. It is reached only between 15 and the squares
        // 6, 8 and 30. The value in row 15 at each of those indices is also 10.
        temp[15] = 10;
        temp[16] = 2;
        temp[17] = 5;
        temp[18] = 9;
        temp[19] = 4;
        temp[20] = 4;
        temp[21] = 3;
        temp[22] = 7;
        temp[23] = 7;
        temp[24] = 3;
        temp[25] = 6;
        temp[26] = 6;
        temp[27] = 5;
        temp[28] = 6;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 4;
        temp[32] = 6;
        temp[33] = 6;
        temp[34] = 6;
        temp[35] = 5;
        temp[36] = 6;
        temp[37] = 5;
        temp[38] = 7;
        temp[39] = 8;

        result[6] = temp;

        // from item 7
        temp = new int[40];
        temp[0] = 1;
        temp[1] = 2;
        temp[2] = 3;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 5;
        temp[6] = 4;
        temp[8] = 5;
        temp[9] = 3;
        temp[10] = 4;
        temp[11] = 6;
        temp[12] = 5;
        temp[13] = 5;
        temp[14] = 3;
        temp[15] = 6;
        temp[16] = 2;
        temp[17] = 1;
        temp[18] = 5;
        temp[19] = 1;
        temp[20] = 2;
        temp[21] = 4;
        temp[22] = 4;
        temp[23] = 4;
        temp[24] = 1;
        temp[25] = 2;
        temp[26] = 4;
        temp[27] = 4;
        temp[28] = 4;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 3;
        temp[32] = 3;
        temp[33] = 3;
        temp[34] = 2;
        temp[35] = 3;
        temp[36] = 3;
        temp[37] = 2;
        temp[38] = 3;
        temp[39] = 4;

        result[7] = temp;

        // from item 8
        temp = new int[40];
        temp[0] = 6;
        temp[1] = 5;
        temp[2] = 6;
        temp[3] = 1;
        temp[4] = 1;
        temp[5] = 2;
        temp[6] = 4;
        temp[7] = 5;
        temp[9] = 2;
        temp[10] = 2;
        temp[11] = 3;
        temp[12] = 3;
        temp[13] = 9;
        temp[14] = 5;
        temp[15] = 10;
        temp[16] = 5;
        temp[17] = 5;
        temp[18] = 9;
        temp[19] = 5;
        temp[20] = 3;
        temp[21] = 3;
        temp[22] = 7;
        temp[23] = 6;
        temp[24] = 4;
        temp[25] = 6;
        temp[26] = 3;
        temp[27] = 1;
        temp[28] = 2;
        temp[29] = 3;
        temp[30] = 4;
        temp[31] = 4;
        temp[32] = 6;
        temp[33] = 6;
        temp[34] = 6;
        temp[35] = 4;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 7;
        temp[39] = 8;

        result[8] = temp;

        // from item 9
        temp = new int[40];
        temp[0] = 4;
        temp[1] = 5;
        temp[2] = 5;
        temp[3] = 3;
        temp[4] = 3;
        temp[5] = 4;
        temp[6] = 5;
        temp[7] = 3;
        temp[8] = 2;
        temp[10] = 1;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 7;
        temp[14] = 4;
        temp[15] = 8;
        temp[16] = 3;
        temp[17] = 3;
        temp[18] = 7;
        temp[19] = 3;
        temp[20] = 1;
        temp[21] = 5;
        temp[22] = 6;
        temp[23] = 4;
        temp[24] = 2;
        temp[25] = 4;
        temp[26] = 1;
        temp[27] = 1;
        temp[28] = 1;
        temp[29] = 1;
        temp[30] = 2;
        temp[31] = 6;
        temp[32] = 6;
        temp[33] = 6;
        temp[34] = 4;
        temp[35] = 2;
        temp[36] = 3;
        temp[37] = 2;
        temp[38] = 5;
        temp[39] = 6;

        result[9] = temp;

        // from item 10
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 6;
        temp[2] = 6;
        temp[3] = 3;
        temp[4] = 3;
        temp[5] = 4;
        temp[6] = 6;
        temp[7] = 4;
        temp[8] = 2;
        temp[9] = 1;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 8;
        temp[14] = 5;
        temp[15] = 9;
        temp[16] = 4;
        temp[17] = 4;
        temp[18] = 8;
        temp[19] = 4;
        temp[20] = 2;
        temp[21] = 5;
        temp[22] = 7;
        temp[23] = 5;
        temp[24] = 3;
        temp[25] = 5;
        temp[26] = 1;
        temp[27] = 1;
        temp[28] = 2;
        temp[29] = 2;
        temp[30] = 2;
        temp[31] = 6;
        temp[32] = 7;
        temp[33] = 7;
        temp[34] = 5;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 6;
        temp[39] = 7;

        result[10] = temp;

        // from item 11
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 4;
        temp[2] = 5;
        temp[3] = 2;
        temp[4] = 2;
        temp[5] = 1;
        temp[6] = 2;
        temp[7] = 6;
        temp[8] = 3;
        temp[9] = 5;
        temp[10] = 5;
        temp[12] = 1;
        temp[13] = 8;
        temp[14] = 3;
        temp[15] = 9;
        temp[16] = 4;
        temp[17] = 6;
        temp[18] = 8;
        temp[19] = 6;
        temp[20] = 6;
        temp[21] = 2;
        temp[22] = 6;
        temp[23] = 9;
        temp[24] = 5;
        temp[25] = 6;
        temp[26] = 6;
        temp[27] = 4;
        temp[28] = 5;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 3;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 5;
        temp[35] = 7;
        temp[36] = 8;
        temp[37] = 7;
        temp[38] = 6;
        temp[39] = 7;

        result[11] = temp;

        // from item 12
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 4;
        temp[2] = 5;
        temp[3] = 2;
        temp[4] = 2;
        temp[5] = 1;
        temp[6] = 1;
        temp[7] = 5;
        temp[8] = 3;
        temp[9] = 5;
        temp[10] = 5;
        temp[11] = 1;
        temp[13] = 8;
        temp[14] = 2;
        temp[15] = 9;
        temp[16] = 3;
        temp[17] = 6;
        temp[18] = 8;
        temp[19] = 5;
        temp[20] = 5;
        temp[21] = 2;
        temp[22] = 6;
        temp[23] = 8;
        temp[24] = 4;
        temp[25] = 6;
        temp[26] = 6;
        temp[27] = 4;
        temp[28] = 5;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 3;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 5;
        temp[35] = 6;
        temp[36] = 7;
        temp[37] = 6;
        temp[38] = 6;
        temp[39] = 7;

        result[12] = temp;

        // from item 13
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 4;
        temp[2] = 3;
        temp[3] = 8;
        temp[4] = 8;
        temp[5] = 7;
        temp[6] = 9;
        temp[7] = 5;
        temp[8] = 9;
        temp[9] = 7;
        temp[10] = 8;
        temp[11] = 8;
        temp[12] = 8;
        temp[14] = 8;
        // Squares 13 and 15 are neighbours. Square 18 is 1 from 13 but 2 from 15, so a path from
        // 18 to 15 runs through 13, giving 1 + 1 = 2.
        temp[15] = 1;
        temp[16] = 7;
        temp[17] = 4;
        temp[18] = 1;
        temp[19] = 6;
        temp[20] = 6;
        temp[21] = 6;
        temp[22] = 4;
        temp[23] = 7;
        temp[24] = 6;
        temp[25] = 3;
        temp[26] = 8;
        temp[27] = 8;
        temp[28] = 8;
        temp[29] = 8;
        temp[30] = 9;
        temp[31] = 5;
        temp[32] = 5;
        temp[33] = 4;
        temp[34] = 4;
        temp[35] = 6;
        temp[36] = 6;
        temp[37] = 5;
        temp[38] = 2;
        temp[39] = 1;

        result[13] = temp;

        // from item 14
        temp = new int[40];
        temp[0] = 4;
        temp[1] = 5;
        temp[2] = 6;
        temp[3] = 4;
        temp[4] = 4;
        temp[5] = 3;
        temp[6] = 1;
        temp[7] = 3;
        temp[8] = 5;
        temp[9] = 4;
        temp[10] = 5;
        temp[11] = 3;
        temp[12] = 2;
        temp[13] = 8;
        temp[15] = 9;
        temp[16] = 1;
        temp[17] = 4;
        temp[18] = 8;
        temp[19] = 3;
        temp[20] = 3;
        temp[21] = 4;
        temp[22] = 7;
        temp[23] = 6;
        temp[24] = 2;
        temp[25] = 5;
        temp[26] = 5;
        temp[27] = 5;
        temp[28] = 5;
        temp[29] = 5;
        temp[30] = 6;
        temp[31] = 5;
        temp[32] = 6;
        temp[33] = 6;
        temp[34] = 5;
        temp[35] = 4;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 6;
        temp[39] = 7;

        result[14] = temp;

        // from item 15
        temp = new int[40];
        temp[0] = 6;
        temp[1] = 5;
        temp[2] = 4;
        temp[3] = 9;
        temp[4] = 9;
        temp[5] = 8;
        temp[6] = 10;
        temp[7] = 6;
        temp[8] = 10;
        temp[9] = 8;
        temp[10] = 9;
        temp[11] = 9;
        temp[12] = 9;
        temp[13] = 1;
        temp[14] = 9;
        // Row 15 carries the largest distances in the table, because its only neighbour is 13.
        // Every route out of 15 passes through 13, so each value here is 1 more than the value for
        // 13 to the same square, except at 13 itself. For example, 15 to 6 is 9 + 1 = 10.
        temp[16] = 8;
        temp[17] = 5;
        temp[18] = 2;
        temp[19] = 7;
        temp[20] = 7;
        temp[21] = 7;
        temp[22] = 5;
        temp[23] = 8;
        temp[24] = 7;
        temp[25] = 4;
        temp[26] = 9;
        temp[27] = 9;
        temp[28] = 9;
        temp[29] = 9;
        temp[30] = 10;
        temp[31] = 6;
        temp[32] = 6;
        temp[33] = 5;
        temp[34] = 5;
        temp[35] = 7;
        temp[36] = 7;
        temp[37] = 6;
        temp[38] = 3;
        temp[39] = 2;

        result[15] = temp;

        // from item 16
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 4;
        temp[2] = 5;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 4;
        temp[6] = 2;
        temp[7] = 2;
        temp[8] = 5;
        temp[9] = 3;
        temp[10] = 4;
        temp[11] = 4;
        temp[12] = 3;
        temp[13] = 7;
        temp[14] = 1;
        temp[15] = 8;
        temp[17] = 3;
        temp[18] = 7;
        temp[19] = 2;
        temp[20] = 2;
        temp[21] = 5;
        temp[22] = 6;
        temp[23] = 5;
        temp[24] = 1;
        temp[25] = 4;
        temp[26] = 4;
        temp[27] = 4;
        temp[28] = 4;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 5;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 4;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 5;
        temp[39] = 6;

        result[16] = temp;

        // from item 17
        temp = new int[40];
        temp[0] = 1;
        temp[1] = 2;
        temp[2] = 2;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 5;
        temp[6] = 5;
        temp[7] = 1;
        temp[8] = 5;
        temp[9] = 3;
        temp[10] = 4;
        temp[11] = 6;
        temp[12] = 6;
        temp[13] = 4;
        temp[14] = 4;
        temp[15] = 5;
        temp[16] = 3;
        temp[18] = 4;
        temp[19] = 2;
        temp[20] = 2;
        temp[21] = 4;
        temp[22] = 3;
        temp[23] = 3;
        temp[24] = 2;
        temp[25] = 1;
        temp[26] = 4;
        temp[27] = 4;
        temp[28] = 4;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 3;
        temp[32] = 3;
        temp[33] = 3;
        temp[34] = 1;
        temp[35] = 2;
        temp[36] = 2;
        temp[37] = 1;
        temp[38] = 2;
        temp[39] = 3;

        result[17] = temp;

        // from item 18
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 4;
        temp[2] = 3;
        temp[3] = 8;
        temp[4] = 8;
        temp[5] = 7;
        temp[6] = 9;
        temp[7] = 5;
        temp[8] = 9;
        temp[9] = 7;
        temp[10] = 8;
        temp[11] = 8;
        temp[12] = 8;
        temp[13] = 1;
        temp[14] = 8;
        temp[15] = 2;
        temp[16] = 7;
        temp[17] = 4;
        temp[19] = 6;
        temp[20] = 6;
        temp[21] = 6;
        temp[22] = 4;
        temp[23] = 7;
        temp[24] = 6;
        temp[25] = 3;
        temp[26] = 8;
        temp[27] = 8;
        temp[28] = 8;
        temp[29] = 8;
        temp[30] = 9;
        temp[31] = 5;
        temp[32] = 5;
        temp[33] = 4;
        temp[34] = 4;
        temp[35] = 6;
        temp[36] = 6;
        temp[37] = 5;
        temp[38] = 2;
        temp[39] = 1;

        result[18] = temp;

        // from item 19
        temp = new int[40];
        temp[0] = 1;
        temp[1] = 2;
        temp[2] = 3;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 5;
        temp[6] = 4;
        temp[7] = 1;
        temp[8] = 5;
        temp[9] = 3;
        temp[10] = 4;
        temp[11] = 6;
        temp[12] = 5;
        temp[13] = 6;
        temp[14] = 3;
        temp[15] = 7;
        temp[16] = 2;
        temp[17] = 2;
        temp[18] = 6;
        temp[20] = 2;
        temp[21] = 4;
        temp[22] = 4;
        temp[23] = 5;
        temp[24] = 1;
        temp[25] = 3;
        temp[26] = 4;
        temp[27] = 4;
        temp[28] = 4;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 3;
        temp[32] = 3;
        temp[33] = 3;
        temp[34] = 2;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 4;
        temp[39] = 5;

        result[19] = temp;

        // from item 20
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 4;
        temp[2] = 4;
        temp[3] = 4;
        temp[4] = 4;
        temp[5] = 5;
        temp[6] = 4;
        temp[7] = 2;
        temp[8] = 3;
        temp[9] = 1;
        temp[10] = 2;
        temp[11] = 6;
        temp[12] = 5;
        temp[13] = 6;
        temp[14] = 3;
        temp[15] = 7;
        temp[16] = 2;
        temp[17] = 2;
        temp[18] = 6;
        temp[19] = 2;
        temp[21] = 6;
        temp[22] = 5;
        temp[23] = 3;
        temp[24] = 1;
        temp[25] = 3;
        temp[26] = 2;
        temp[27] = 2;
        temp[28] = 2;
        temp[29] = 2;
        temp[30] = 3;
        temp[31] = 5;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 3;
        temp[35] = 1;
        temp[36] = 2;
        temp[37] = 1;
        temp[38] = 4;
        temp[39] = 5;

        result[20] = temp;

        // from item 21
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 2;
        temp[2] = 3;
        temp[3] = 2;
        temp[4] = 2;
        temp[5] = 1;
        temp[6] = 3;
        temp[7] = 4;
        temp[8] = 3;
        temp[9] = 5;
        temp[10] = 5;
        temp[11] = 2;
        temp[12] = 2;
        temp[13] = 6;
        temp[14] = 4;
        temp[15] = 7;
        temp[16] = 5;
        temp[17] = 4;
        temp[18] = 6;
        temp[19] = 4;
        temp[20] = 6;
        temp[22] = 4;
        temp[23] = 7;
        temp[24] = 5;
        temp[25] = 4;
        temp[26] = 6;
        temp[27] = 4;
        temp[28] = 5;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 1;
        temp[32] = 3;
        temp[33] = 3;
        temp[34] = 3;
        temp[35] = 6;
        temp[36] = 6;
        temp[37] = 5;
        temp[38] = 4;
        temp[39] = 5;

        result[21] = temp;

        // from item 22
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 2;
        temp[2] = 1;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 5;
        temp[6] = 7;
        temp[7] = 4;
        temp[8] = 7;
        temp[9] = 6;
        temp[10] = 7;
        temp[11] = 6;
        temp[12] = 6;
        temp[13] = 4;
        temp[14] = 7;
        temp[15] = 5;
        temp[16] = 6;
        temp[17] = 3;
        temp[18] = 4;
        temp[19] = 4;
        temp[20] = 5;
        temp[21] = 4;
        temp[23] = 6;
        temp[24] = 5;
        temp[25] = 2;
        temp[26] = 7;
        temp[27] = 7;
        temp[28] = 7;
        temp[29] = 7;
        temp[30] = 8;
        temp[31] = 3;
        temp[32] = 1;
        temp[33] = 2;
        temp[34] = 2;
        temp[35] = 5;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 2;
        temp[39] = 3;

        result[22] = temp;

        // from item 23
        temp = new int[40];
        temp[0] = 4;
        temp[1] = 5;
        temp[2] = 5;
        temp[3] = 7;
        temp[4] = 7;
        temp[5] = 8;
        temp[6] = 7;
        temp[7] = 4;
        temp[8] = 6;
        temp[9] = 4;
        temp[10] = 5;
        temp[11] = 9;
        temp[12] = 8;
        temp[13] = 7;
        temp[14] = 6;
        temp[15] = 8;
        temp[16] = 5;
        temp[17] = 3;
        temp[18] = 7;
        temp[19] = 5;
        temp[20] = 3;
        temp[21] = 7;
        temp[22] = 6;
        temp[24] = 4;
        temp[25] = 4;
        temp[26] = 5;
        temp[27] = 5;
        temp[28] = 5;
        temp[29] = 5;
        temp[30] = 6;
        temp[31] = 6;
        temp[32] = 6;
        temp[33] = 6;
        temp[34] = 4;
        temp[35] = 2;
        // Squares 23 and 36 are neighbours. The only other neighbour of 23 is 35, which is also 1
        // from 36.
        temp[36] = 1;
        temp[37] = 2;
        temp[38] = 5;
        temp[39] = 6;

        result[23] = temp;

        // from item 24
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 3;
        temp[2] = 4;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 5;
        temp[6] = 3;
        temp[7] = 1;
        temp[8] = 4;
        temp[9] = 2;
        temp[10] = 3;
        temp[11] = 5;
        temp[12] = 4;
        temp[13] = 6;
        temp[14] = 2;
        temp[15] = 7;
        temp[16] = 1;
        temp[17] = 2;
        temp[18] = 6;
        temp[19] = 1;
        temp[20] = 1;
        temp[21] = 5;
        temp[22] = 5;
        temp[23] = 4;
        temp[25] = 3;
        temp[26] = 3;
        temp[27] = 3;
        temp[28] = 3;
        temp[29] = 3;
        temp[30] = 4;
        temp[31] = 4;
        temp[32] = 4;
        temp[33] = 4;
        temp[34] = 3;
        temp[35] = 2;
        temp[36] = 3;
        temp[37] = 2;
        temp[38] = 4;
        temp[39] = 5;

        result[24] = temp;

        // from item 25
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 2;
        temp[2] = 1;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 5;
        temp[6] = 6;
        temp[7] = 2;
        temp[8] = 6;
        temp[9] = 4;
        temp[10] = 5;
        temp[11] = 6;
        temp[12] = 6;
        temp[13] = 3;
        temp[14] = 5;
        temp[15] = 4;
        temp[16] = 4;
        temp[17] = 1;
        temp[18] = 3;
        temp[19] = 3;
        temp[20] = 3;
        temp[21] = 4;
        temp[22] = 2;
        temp[23] = 4;
        temp[24] = 3;
        temp[26] = 5;
        temp[27] = 5;
        temp[28] = 5;
        temp[29] = 5;
        temp[30] = 6;
        temp[31] = 3;
        temp[32] = 3;
        temp[33] = 2;
        temp[34] = 2;
        temp[35] = 3;
        temp[36] = 3;
        temp[37] = 2;
        temp[38] = 1;
        temp[39] = 2;

        result[25] = temp;

        // from item 26
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 6;
        temp[2] = 6;
        temp[3] = 4;
        temp[4] = 4;
        temp[5] = 5;
        temp[6] = 6;
        temp[7] = 4;
        temp[8] = 3;
        temp[9] = 1;
        temp[10] = 1;
        temp[11] = 6;
        temp[12] = 6;
        temp[13] = 8;
        temp[14] = 5;
        temp[15] = 9;
        temp[16] = 4;
        temp[17] = 4;
        temp[18] = 8;
        temp[19] = 4;
        temp[20] = 2;
        temp[21] = 6;
        temp[22] = 7;
        temp[23] = 5;
        temp[24] = 3;
        temp[25] = 5;
        temp[27] = 2;
        temp[28] = 2;
        // Squares 26, 29 and 30 are all 1 apart from each other. Square 26 also borders 9 and 10,
        // so the route to 30 runs through 26 or 29. For example, 9 to 30 is 1 + 1 = 2.
        temp[29] = 1;
        temp[30] = 1;
        temp[31] = 7;
        temp[32] = 7;
        temp[33] = 7;
        temp[34] = 5;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 6;
        temp[39] = 7;

        result[26] = temp;

        // from item 27
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 6;
        temp[2] = 6;
        temp[3] = 2;
        temp[4] = 2;
        temp[5] = 3;
        temp[6] = 5;
        temp[7] = 4;
        temp[8] = 1;
        temp[9] = 1;
        temp[10] = 1;
        temp[11] = 4;
        temp[12] = 4;
        temp[13] = 8;
        temp[14] = 5;
        temp[15] = 9;
        temp[16] = 4;
        temp[17] = 4;
        temp[18] = 8;
        temp[19] = 4;
        temp[20] = 2;
        temp[21] = 4;
        temp[22] = 7;
        temp[23] = 5;
        temp[24] = 3;
        temp[25] = 5;
        temp[26] = 2;
        temp[28] = 1;
        temp[29] = 2;
        temp[30] = 3;
        temp[31] = 5;
        temp[32] = 7;
        temp[33] = 7;
        temp[34] = 5;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 6;
        temp[39] = 7;

        result[27] = temp;

        // from item 28
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 6;
        temp[2] = 6;
        temp[3] = 3;
        temp[4] = 3;
        temp[5] = 4;
        temp[6] = 6;
        temp[7] = 4;
        temp[8] = 2;
        temp[9] = 1;
        temp[10] = 2;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 8;
        temp[14] = 5;
        temp[15] = 9;
        temp[16] = 4;
        temp[17] = 4;
        temp[18] = 8;
        temp[19] = 4;
        temp[20] = 2;
        temp[21] = 5;
        temp[22] = 7;
        temp[23] = 5;
        temp[24] = 3;
        temp[25] = 5;
        temp[26] = 2;
        temp[27] = 1;
        temp[29] = 2;
        temp[30] = 3;
        temp[31] = 6;
        temp[32] = 7;
        temp[33] = 7;
        temp[34] = 5;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 6;
        temp[39] = 7;

        result[28] = temp;

        // from item 29
        temp = new int[40];
        temp[0] = 5;
        temp[1] = 6;
        temp[2] = 6;
        temp[3] = 4;
        temp[4] = 4;
        temp[5] = 5;
        temp[6] = 6;
        temp[7] = 4;
        temp[8] = 3;
        temp[9] = 1;
        temp[10] = 2;
        temp[11] = 6;
        temp[12] = 6;
        temp[13] = 8;
        temp[14] = 5;
        temp[15] = 9;
        temp[16] = 4;
        temp[17] = 4;
        temp[18] = 8;
        temp[19] = 4;
        temp[20] = 2;
        temp[21] = 6;
        temp[22] = 7;
        temp[23] = 5;
        temp[24] = 3;
        temp[25] = 5;
        temp[26] = 1;
        temp[27] = 2;
        temp[28] = 2;
        temp[30] = 1;
        temp[31] = 7;
        temp[32] = 7;
        temp[33] = 7;
        temp[34] = 5;
        temp[35] = 3;
        temp[36] = 4;
        temp[37] = 3;
        temp[38] = 6;
        temp[39] = 7;

        result[29] = temp;

        // from item 30
        temp = new int[40];
        temp[0] = 6;
        temp[1] = 7;
        temp[2] = 7;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 6;
        temp[6] = 7;
        temp[7] = 5;
        temp[8] = 4;
        temp[9] = 2;
        temp[10] = 2;
        temp[11] = 7;
        temp[12] = 7;
        temp[13] = 9;
        temp[14] = 6;
        temp[15] = 10;
        temp[16] = 5;
        temp[17] = 5;
        temp[18] = 9;
        temp[19] = 5;
        temp[20] = 3;
        temp[21] = 7;
        temp[22] = 8;
        temp[23] = 6;
        temp[24] = 4;
        temp[25] = 6;
        temp[26] = 1;
        temp[27] = 3;
        temp[28] = 3;
        temp[29] = 1;
        temp[31] = 8;
        temp[32] = 8;
        temp[33] = 8;
        temp[34] = 6;
        temp[35] = 4;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 7;
        temp[39] = 8;

        result[30] = temp;

        // from item 31
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 1;
        temp[2] = 2;
        temp[3] = 3;
        temp[4] = 3;
        temp[5] = 2;
        temp[6] = 4;
        temp[7] = 3;
        temp[8] = 4;
        temp[9] = 6;
        temp[10] = 6;
        temp[11] = 3;
        temp[12] = 3;
        temp[13] = 5;
        temp[14] = 5;
        temp[15] = 6;
        temp[16] = 5;
        temp[17] = 3;
        temp[18] = 5;
        temp[19] = 3;
        temp[20] = 5;
        temp[21] = 1;
        temp[22] = 3;
        temp[23] = 6;
        temp[24] = 4;
        temp[25] = 3;
        temp[26] = 7;
        temp[27] = 5;
        temp[28] = 6;
        temp[29] = 7;
        temp[30] = 8;
        // Row 31 has neighbours only at 1 and 21. It links the group around 0 to square 5 and the
        // squares next to it.
        temp[32] = 2;
        temp[33] = 2;
        temp[34] = 2;
        temp[35] = 5;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 3;
        temp[39] = 4;

        result[31] = temp;

        // from item 32
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 1;
        temp[2] = 2;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 4;
        temp[6] = 6;
        temp[7] = 3;
        temp[8] = 6;
        temp[9] = 6;
        temp[10] = 7;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 5;
        temp[14] = 6;
        temp[15] = 6;
        temp[16] = 5;
        temp[17] = 3;
        temp[18] = 5;
        temp[19] = 3;
        temp[20] = 5;
        temp[21] = 3;
        temp[22] = 1;
        temp[23] = 6;
        temp[24] = 4;
        temp[25] = 3;
        temp[26] = 7;
        temp[27] = 7;
        temp[28] = 7;
        temp[29] = 7;
        temp[30] = 8;
        temp[31] = 2;
        temp[33] = 2;
        temp[34] = 2;
        temp[35] = 5;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 3;
        temp[39] = 4;

        result[32] = temp;

        // from item 33
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 1;
        temp[2] = 1;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 4;
        temp[6] = 6;
        temp[7] = 3;
        temp[8] = 6;
        temp[9] = 6;
        temp[10] = 7;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 4;
        temp[14] = 6;
        temp[15] = 5;
        temp[16] = 5;
        temp[17] = 3;
        temp[18] = 4;
        temp[19] = 3;
        temp[20] = 5;
        temp[21] = 3;
        temp[22] = 2;
        temp[23] = 6;
        temp[24] = 4;
        temp[25] = 2;
        temp[26] = 7;
        temp[27] = 7;
        temp[28] = 7;
        temp[29] = 7;
        temp[30] = 8;
        temp[31] = 2;
        temp[32] = 2;
        temp[34] = 2;
        temp[35] = 5;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 2;
        temp[39] = 3;

        result[33] = temp;

        // from item 34
        temp = new int[40];
        temp[0] = 1;
        temp[1] = 1;
        temp[2] = 1;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 4;
        temp[6] = 6;
        temp[7] = 2;
        temp[8] = 6;
        temp[9] = 4;
        temp[10] = 5;
        temp[11] = 5;
        temp[12] = 5;
        temp[13] = 4;
        temp[14] = 5;
        temp[15] = 5;
        temp[16] = 4;
        temp[17] = 1;
        temp[18] = 4;
        temp[19] = 2;
        temp[20] = 3;
        temp[21] = 3;
        temp[22] = 2;
        temp[23] = 4;
        temp[24] = 3;
        temp[25] = 2;
        temp[26] = 5;
        temp[27] = 5;
        temp[28] = 5;
        temp[29] = 5;
        temp[30] = 6;
        temp[31] = 2;
        temp[32] = 2;
        temp[33] = 2;
        temp[35] = 3;
        temp[36] = 3;
        temp[37] = 2;
        temp[38] = 2;
        temp[39] = 3;

        result[34] = temp;

        // from item 35
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 4;
        temp[2] = 4;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 6;
        temp[6] = 5;
        temp[7] = 3;
        temp[8] = 4;
        temp[9] = 2;
        temp[10] = 3;
        temp[11] = 7;
        temp[12] = 6;
        temp[13] = 6;
        temp[14] = 4;
        temp[15] = 7;
        temp[16] = 3;
        temp[17] = 2;
        temp[18] = 6;
        temp[19] = 3;
        temp[20] = 1;
        temp[21] = 6;
        temp[22] = 5;
        temp[23] = 2;
        temp[24] = 2;
        temp[25] = 3;
        temp[26] = 3;
        temp[27] = 3;
        temp[28] = 3;
        temp[29] = 3;
        temp[30] = 4;
        temp[31] = 5;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 3;
        temp[36] = 1;
        temp[37] = 1;
        temp[38] = 4;
        temp[39] = 5;

        result[35] = temp;

        // from item 36
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 4;
        temp[2] = 4;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 7;
        temp[6] = 6;
        temp[7] = 3;
        temp[8] = 5;
        temp[9] = 3;
        temp[10] = 4;
        temp[11] = 8;
        temp[12] = 7;
        temp[13] = 6;
        temp[14] = 5;
        temp[15] = 7;
        temp[16] = 4;
        temp[17] = 2;
        temp[18] = 6;
        temp[19] = 4;
        temp[20] = 2;
        temp[21] = 6;
        temp[22] = 5;
        temp[23] = 1;
        temp[24] = 3;
        temp[25] = 3;
        temp[26] = 4;
        temp[27] = 4;
        temp[28] = 4;
        temp[29] = 4;
        temp[30] = 5;
        temp[31] = 5;
        temp[32] = 5;
        temp[33] = 5;
        temp[34] = 3;
        temp[35] = 1;
        temp[37] = 1;
        temp[38] = 4;
        temp[39] = 5;

        result[36] = temp;

        // from item 37
        temp = new int[40];
        temp[0] = 2;
        temp[1] = 3;
        temp[2] = 3;
        temp[3] = 5;
        temp[4] = 5;
        temp[5] = 6;
        temp[6] = 5;
        temp[7] = 2;
        temp[8] = 4;
        temp[9] = 2;
        temp[10] = 3;
        temp[11] = 7;
        temp[12] = 6;
        temp[13] = 5;
        temp[14] = 4;
        temp[15] = 6;
        temp[16] = 3;
        temp[17] = 1;
        temp[18] = 5;
        temp[19] = 3;
        temp[20] = 1;
        temp[21] = 5;
        temp[22] = 4;
        temp[23] = 2;
        temp[24] = 2;
        temp[25] = 2;
        temp[26] = 3;
        temp[27] = 3;
        temp[28] = 3;
        temp[29] = 3;
        temp[30] = 4;
        temp[31] = 4;
        temp[32] = 4;
        temp[33] = 4;
        temp[34] = 2;
        temp[35] = 1;
        temp[36] = 1;
        temp[38] = 3;
        temp[39] = 4;

        result[37] = temp;

        // from item 38
        temp = new int[40];
        temp[0] = 3;
        temp[1] = 2;
        temp[2] = 1;
        temp[3] = 6;
        temp[4] = 6;
        temp[5] = 5;
        temp[6] = 7;
        temp[7] = 3;
        temp[8] = 7;
        temp[9] = 5;
        temp[10] = 6;
        temp[11] = 6;
        temp[12] = 6;
        temp[13] = 2;
        temp[14] = 6;
        temp[15] = 3;
        temp[16] = 5;
        temp[17] = 2;
        temp[18] = 2;
        temp[19] = 4;
        temp[20] = 4;
        temp[21] = 4;
        temp[22] = 2;
        temp[23] = 5;
        temp[24] = 4;
        temp[25] = 1;
        temp[26] = 6;
        temp[27] = 6;
        temp[28] = 6;
        temp[29] = 6;
        temp[30] = 7;
        temp[31] = 3;
        temp[32] = 3;
        temp[33] = 2;
        temp[34] = 2;
        temp[35] = 4;
        temp[36] = 4;
        temp[37] = 3;
        // Squares 38 and 39 are neighbours. Square 39 also borders 13 and 18, so entries from 39
        // toward the 13/15/18 area are small. For example, 39 to 15 is 1 + 1 = 2, through 13.
        temp[39] = 1;

        result[38] = temp;

        // from item 39
        temp = new int[40];
        temp[0] = 4;
        temp[1] = 3;
        temp[2] = 2;
        temp[3] = 7;
        temp[4] = 7;
        temp[5] = 6;
        temp[6] = 8;
        temp[7] = 4;
        temp[8] = 8;
        temp[9] = 6;
        temp[10] = 7;
        temp[11] = 7;
        temp[12] = 7;
        temp[13] = 1;
        temp[14] = 7;
        temp[15] = 2;
        temp[16] = 6;
        temp[17] = 3;
        temp[18] = 1;
        temp[19] = 5;
        temp[20] = 5;
        temp[21] = 5;
        temp[22] = 3;
        temp[23] = 6;
        temp[24] = 5;
        temp[25] = 2;
        temp[26] = 7;
        temp[27] = 7;
        temp[28] = 7;
        temp[29] = 7;
        temp[30] = 8;
        temp[31] = 4;
        temp[32] = 4;
        temp[33] = 3;
        temp[34] = 3;
        temp[35] = 5;
        temp[36] = 5;
        temp[37] = 4;
        temp[38] = 1;

        result[39] = temp;

        // Every call builds a new outer array and 40 new rows. A caller that modifies the returned
        // table changes only its own copy, and later calls are not affected.
        return result;
    }

/**
 * Holds fixed position-to-position step counts; none are computed at run time, so a change to the
 * board layout means rewriting the table entries by hand.
 */
// Distance table for the Triple Islands board: row i holds the distance from position i to every other position.
private static int[][] getDistancesTriple_Islands()
	{
		// There are 42 positions, 0 to 41, in six blocks of seven: 0-6, 7-13, 14-20, 21-27, 28-34
		// and 35-41. The first position of each block is 1 step from the other six. Those six form
		// a ring, so each is 1 step from its two ring neighbours and 2 from the other three. For
		// example, row 1 has 2 and 6 at 1 and 3 to 5 at 2. Every call builds a new set of arrays.
		int[][] result = new int[42][];
		// No row ever assigns its own index, so result[i][i] keeps Java's default of 0. Every
		// other entry is set to at least 1, so 0 only ever means the same position. Values run
		// from 0 to 11, and any index outside 0..41 throws ArrayIndexOutOfBoundsException.
		int[] z = new int[42];
		z[1]=1;
		z[2]=1;
		z[3]=1;
		z[4]=1;
		z[5]=1;
		z[6]=1;
		z[7]=3;
		z[8]=4;
		z[9]=3;
		z[10]=2;
		z[11]=2;
		z[12]=3;
		z[13]=4;
		z[14]=3;
		z[15]=4;
		z[16]=4;
		z[17]=3;
		z[18]=2;
		z[19]=2;
		z[20]=3;
		z[21]=6;
		z[22]=7;
		z[23]=6;
		z[24]=5;
		z[25]=6;
		z[26]=7;
		z[27]=7;
		z[28]=6;
		z[29]=7;
		z[30]=7;
		z[31]=7;
		z[32]=6;
		z[33]=5;
		z[34]=6;
		z[35]=3;
		z[36]=2;
		z[37]=3;
		z[38]=4;
		z[39]=4;
		z[40]=4;
		z[41]=3;
		result[0] = z;
		// Besides its own block, position 1 is 1 step from 10, 18 and 19. These links, together
		// with 2-18, 6-10, 6-11, 9-19, 9-20 and 10-19, tie the blocks starting at 0, 7 and 14
		// together. Each of the other three blocks hangs off them by a single link.
		int[] o = new int[42];
		o[0]=1;
		o[2]=1;
		o[3]=2;
		o[4]=2;
		o[5]=2;
		o[6]=1;
		o[7]=2;
		o[8]=3;
		o[9]=2;
		o[10]=1;
		o[11]=2;
		o[12]=3;
		o[13]=3;
		o[14]=2;
		o[15]=3;
		o[16]=3;
		o[17]=2;
		o[18]=1;
		o[19]=1;
		o[20]=2;
		o[21]=5;
		o[22]=6;
		o[23]=5;
		o[24]=4;
		o[25]=5;
		o[26]=6;
		o[27]=6;
		o[28]=5;
		o[29]=6;
		o[30]=6;
		o[31]=6;
		o[32]=5;
		o[33]=4;
		o[34]=5;
		o[35]=4;
		o[36]=3;
		o[37]=4;
		o[38]=5;
		o[39]=5;
		o[40]=5;
		o[41]=4;
		result[1] = o;
		int[] t = new int[42];
		t[0]=1;
		t[1]=1;
		t[3]=1;
		t[4]=2;
		t[5]=2;
		t[6]=2;
		t[7]=3;
		t[8]=4;
		t[9]=3;
		t[10]=2;
		t[11]=3;
		t[12]=4;
		t[13]=4;
		t[14]=2;
		t[15]=3;
		t[16]=3;
		t[17]=2;
		t[18]=1;
		t[19]=2;
		t[20]=3;
		t[21]=6;
		t[22]=7;
		t[23]=6;
		t[24]=5;
		t[25]=6;
		t[26]=7;
		t[27]=7;
		t[28]=5;
		t[29]=6;
		t[30]=6;
		t[31]=6;
		t[32]=5;
		t[33]=4;
		t[34]=5;
		t[35]=4;
		t[36]=3;
		t[37]=4;
		t[38]=5;
		t[39]=5;
		t[40]=5;
		t[41]=4;
		result[2] = t;
		int[] t1 = new int[42];
		t1[0]=1;
		t1[1]=2;
		t1[2]=1;
		t1[4]=1;
		t1[5]=2;
		t1[6]=2;
		t1[7]=4;
		t1[8]=5;
		t1[9]=4;
		t1[10]=3;
		t1[11]=3;
		t1[12]=4;
		t1[13]=5;
		t1[14]=3;
		t1[15]=4;
		t1[16]=4;
		t1[17]=3;
		t1[18]=2;
		t1[19]=3;
		t1[20]=4;
		t1[21]=7;
		t1[22]=8;
		t1[23]=7;
		t1[24]=6;
		t1[25]=7;
		t1[26]=8;
		t1[27]=8;
		t1[28]=6;
		t1[29]=7;
		t1[30]=7;
		t1[31]=7;
		t1[32]=6;
		t1[33]=5;
		t1[34]=6;
		t1[35]=3;
		t1[36]=2;
		t1[37]=3;
		t1[38]=4;
		t1[39]=4;
		t1[40]=4;
		t1[41]=3;
		result[3] = t1;
		// Position 4 is the only position outside block 35-41 that is 1 step from it, through 36.
		// Every distance into that block therefore passes 4-36. From 0, position 36 is 1 + 1 = 2
		// and position 35 is 3.
		int[] t2 = new int[42];
		t2[0]=1;
		t2[1]=2;
		t2[2]=2;
		t2[3]=1;
		t2[5]=1;
		t2[6]=2;
		t2[7]=4;
		t2[8]=5;
		t2[9]=4;
		t2[10]=3;
		t2[11]=3;
		t2[12]=4;
		t2[13]=5;
		t2[14]=4;
		t2[15]=5;
		t2[16]=5;
		t2[17]=4;
		t2[18]=3;
		t2[19]=3;
		t2[20]=4;
		t2[21]=7;
		t2[22]=8;
		t2[23]=7;
		t2[24]=6;
		t2[25]=7;
		t2[26]=8;
		t2[27]=8;
		t2[28]=7;
		t2[29]=8;
		t2[30]=8;
		t2[31]=8;
		t2[32]=7;
		t2[33]=6;
		t2[34]=7;
		t2[35]=2;
		t2[36]=1;
		t2[37]=2;
		t2[38]=3;
		t2[39]=3;
		t2[40]=3;
		t2[41]=2;
		result[4] = t2;
		int[] t3 = new int[42];
		t3[0]=1;
		t3[1]=2;
		t3[2]=2;
		t3[3]=2;
		t3[4]=1;
		t3[6]=1;
		t3[7]=3;
		t3[8]=4;
		t3[9]=3;
		t3[10]=2;
		t3[11]=2;
		t3[12]=3;
		t3[13]=4;
		t3[14]=4;
		t3[15]=5;
		t3[16]=5;
		t3[17]=4;
		t3[18]=3;
		t3[19]=3;
		t3[20]=4;
		t3[21]=6;
		t3[22]=7;
		t3[23]=6;
		t3[24]=5;
		t3[25]=6;
		t3[26]=7;
		t3[27]=7;
		t3[28]=7;
		t3[29]=8;
		t3[30]=8;
		t3[31]=8;
		t3[32]=7;
		t3[33]=6;
		t3[34]=7;
		t3[35]=3;
		t3[36]=2;
		t3[37]=3;
		t3[38]=4;
		t3[39]=4;
		t3[40]=4;
		t3[41]=3;
		result[5] = t3;
		int[] t4 = new int[42];
		t4[0]=1;
		t4[1]=1;
		t4[2]=2;
		t4[3]=2;
		t4[4]=2;
		t4[5]=1;
		t4[7]=2;
		t4[8]=3;
		t4[9]=2;
		t4[10]=1;
		t4[11]=1;
		t4[12]=2;
		t4[13]=3;
		t4[14]=3;
		t4[15]=4;
		t4[16]=4;
		t4[17]=3;
		t4[18]=2;
		t4[19]=2;
		t4[20]=3;
		t4[21]=5;
		t4[22]=6;
		t4[23]=5;
		t4[24]=4;
		t4[25]=5;
		t4[26]=6;
		t4[27]=6;
		t4[28]=6;
		t4[29]=7;
		t4[30]=7;
		t4[31]=7;
		t4[32]=6;
		t4[33]=5;
		t4[34]=6;
		t4[35]=4;
		t4[36]=3;
		t4[37]=4;
		t4[38]=5;
		t4[39]=5;
		t4[40]=5;
		t4[41]=4;
		result[6] = t4;
		int[] t5 = new int[42];
		t5[0]=3;
		t5[1]=2;
		t5[2]=3;
		t5[3]=4;
		t5[4]=4;
		t5[5]=3;
		t5[6]=2;
		t5[8]=1;
		t5[9]=1;
		t5[10]=1;
		t5[11]=1;
		t5[12]=1;
		t5[13]=1;
		t5[14]=3;
		t5[15]=3;
		t5[16]=4;
		t5[17]=4;
		t5[18]=3;
		t5[19]=2;
		t5[20]=2;
		t5[21]=3;
		t5[22]=4;
		t5[23]=3;
		t5[24]=2;
		t5[25]=3;
		t5[26]=4;
		t5[27]=4;
		t5[28]=6;
		t5[29]=7;
		t5[30]=7;
		t5[31]=7;
		t5[32]=6;
		t5[33]=5;
		t5[34]=6;
		t5[35]=6;
		t5[36]=5;
		t5[37]=6;
		t5[38]=7;
		t5[39]=7;
		t5[40]=7;
		t5[41]=6;
		result[7] = t5;
		int[] t6 = new int[42];
		t6[0]=4;
		t6[1]=3;
		t6[2]=4;
		t6[3]=5;
		t6[4]=5;
		t6[5]=4;
		t6[6]=3;
		t6[7]=1;
		t6[9]=1;
		t6[10]=2;
		t6[11]=2;
		t6[12]=2;
		t6[13]=1;
		t6[14]=3;
		t6[15]=3;
		t6[16]=4;
		t6[17]=4;
		t6[18]=3;
		t6[19]=2;
		t6[20]=2;
		t6[21]=3;
		t6[22]=4;
		t6[23]=3;
		t6[24]=2;
		t6[25]=3;
		t6[26]=4;
		t6[27]=4;
		t6[28]=6;
		t6[29]=7;
		t6[30]=7;
		t6[31]=7;
		t6[32]=6;
		t6[33]=5;
		t6[34]=6;
		t6[35]=7;
		t6[36]=6;
		t6[37]=7;
		t6[38]=8;
		t6[39]=8;
		t6[40]=8;
		t6[41]=7;
		result[8] = t6;
		int[] t7 = new int[42];
		t7[0]=3;
		t7[1]=2;
		t7[2]=3;
		t7[3]=4;
		t7[4]=4;
		t7[5]=3;
		t7[6]=2;
		t7[7]=1;
		t7[8]=1;
		t7[10]=1;
		t7[11]=2;
		t7[12]=2;
		t7[13]=2;
		t7[14]=2;
		t7[15]=2;
		t7[16]=3;
		t7[17]=3;
		t7[18]=2;
		t7[19]=1;
		t7[20]=1;
		t7[21]=4;
		t7[22]=5;
		t7[23]=4;
		t7[24]=3;
		t7[25]=4;
		t7[26]=5;
		t7[27]=5;
		t7[28]=5;
		t7[29]=6;
		t7[30]=6;
		t7[31]=6;
		t7[32]=5;
		t7[33]=4;
		t7[34]=5;
		t7[35]=6;
		t7[36]=5;
		t7[37]=6;
		t7[38]=7;
		t7[39]=7;
		t7[40]=7;
		t7[41]=6;
		result[9] = t7;
		int[] t8 = new int[42];
		t8[0]=2;
		t8[1]=1;
		t8[2]=2;
		t8[3]=3;
		t8[4]=3;
		t8[5]=2;
		t8[6]=1;
		t8[7]=1;
		t8[8]=2;
		t8[9]=1;
		t8[11]=1;
		t8[12]=2;
		t8[13]=2;
		t8[14]=2;
		t8[15]=3;
		t8[16]=3;
		t8[17]=3;
		t8[18]=2;
		t8[19]=1;
		t8[20]=2;
		t8[21]=4;
		t8[22]=5;
		t8[23]=4;
		t8[24]=3;
		t8[25]=4;
		t8[26]=5;
		t8[27]=5;
		t8[28]=5;
		t8[29]=6;
		t8[30]=6;
		t8[31]=6;
		t8[32]=5;
		t8[33]=4;
		t8[34]=5;
		t8[35]=5;
		t8[36]=4;
		t8[37]=5;
		t8[38]=6;
		t8[39]=6;
		t8[40]=6;
		t8[41]=5;
		result[10] = t8;
		int[] t9 = new int[42];
		t9[0]=2;
		t9[1]=2;
		t9[2]=3;
		t9[3]=3;
		t9[4]=3;
		t9[5]=2;
		t9[6]=1;
		t9[7]=1;
		t9[8]=2;
		t9[9]=2;
		t9[10]=1;
		t9[12]=1;
		t9[13]=2;
		t9[14]=3;
		t9[15]=4;
		t9[16]=4;
		t9[17]=4;
		t9[18]=3;
		t9[19]=2;
		t9[20]=3;
		t9[21]=4;
		t9[22]=5;
		t9[23]=4;
		t9[24]=3;
		t9[25]=4;
		t9[26]=5;
		t9[27]=5;
		t9[28]=6;
		t9[29]=7;
		t9[30]=7;
		t9[31]=7;
		t9[32]=6;
		t9[33]=5;
		t9[34]=6;
		t9[35]=5;
		t9[36]=4;
		t9[37]=5;
		t9[38]=6;
		t9[39]=6;
		t9[40]=6;
		t9[41]=5;
		result[11] = t9;
		int[] t10 = new int[42];
		t10[0]=3;
		t10[1]=3;
		t10[2]=4;
		t10[3]=4;
		t10[4]=4;
		t10[5]=3;
		t10[6]=2;
		t10[7]=1;
		t10[8]=2;
		t10[9]=2;
		t10[10]=2;
		t10[11]=1;
		t10[13]=1;
		t10[14]=4;
		t10[15]=4;
		t10[16]=5;
		t10[17]=5;
		t10[18]=4;
		t10[19]=3;
		t10[20]=3;
		t10[21]=3;
		t10[22]=4;
		t10[23]=3;
		t10[24]=2;
		t10[25]=3;
		t10[26]=4;
		t10[27]=4;
		t10[28]=7;
		t10[29]=8;
		t10[30]=8;
		t10[31]=8;
		t10[32]=7;
		t10[33]=6;
		t10[34]=7;
		t10[35]=6;
		t10[36]=5;
		t10[37]=6;
		t10[38]=7;
		t10[39]=7;
		t10[40]=7;
		t10[41]=6;
		result[12] = t10;
		// Position 13 is the only link into block 21-27, through 24. Row 0 reaches 13 in 4, so it
		// reaches 24 in 4 + 1 = 5.
		int[] t11 = new int[42];
		t11[0]=4;
		t11[1]=3;
		t11[2]=4;
		t11[3]=5;
		t11[4]=5;
		t11[5]=4;
		t11[6]=3;
		t11[7]=1;
		t11[8]=1;
		t11[9]=2;
		t11[10]=2;
		t11[11]=2;
		t11[12]=1;
		t11[14]=4;
		t11[15]=4;
		t11[16]=5;
		t11[17]=5;
		t11[18]=4;
		t11[19]=3;
		t11[20]=3;
		t11[21]=2;
		t11[22]=3;
		t11[23]=2;
		t11[24]=1;
		t11[25]=2;
		t11[26]=3;
		t11[27]=3;
		t11[28]=7;
		t11[29]=8;
		t11[30]=8;
		t11[31]=8;
		t11[32]=7;
		t11[33]=6;
		t11[34]=7;
		t11[35]=7;
		t11[36]=6;
		t11[37]=7;
		t11[38]=8;
		t11[39]=8;
		t11[40]=8;
		t11[41]=7;
		result[13] = t11;
		int[] t12 = new int[42];
		t12[0]=3;
		t12[1]=2;
		t12[2]=2;
		t12[3]=3;
		t12[4]=4;
		t12[5]=4;
		t12[6]=3;
		t12[7]=3;
		t12[8]=3;
		t12[9]=2;
		t12[10]=2;
		t12[11]=3;
		t12[12]=4;
		t12[13]=4;
		t12[15]=1;
		t12[16]=1;
		t12[17]=1;
		t12[18]=1;
		t12[19]=1;
		t12[20]=1;
		t12[21]=6;
		t12[22]=7;
		t12[23]=6;
		t12[24]=5;
		t12[25]=6;
		t12[26]=7;
		t12[27]=7;
		t12[28]=3;
		t12[29]=4;
		t12[30]=4;
		t12[31]=4;
		t12[32]=3;
		t12[33]=2;
		t12[34]=3;
		t12[35]=6;
		t12[36]=5;
		t12[37]=6;
		t12[38]=7;
		t12[39]=7;
		t12[40]=7;
		t12[41]=6;
		result[14] = t12;
		int[] t13 = new int[42];
		t13[0]=4;
		t13[1]=3;
		t13[2]=3;
		t13[3]=4;
		t13[4]=5;
		t13[5]=5;
		t13[6]=4;
		t13[7]=3;
		t13[8]=3;
		t13[9]=2;
		t13[10]=3;
		t13[11]=4;
		t13[12]=4;
		t13[13]=4;
		t13[14]=1;
		t13[16]=1;
		t13[17]=2;
		t13[18]=2;
		t13[19]=2;
		t13[20]=1;
		t13[21]=6;
		t13[22]=7;
		t13[23]=6;
		t13[24]=5;
		t13[25]=6;
		t13[26]=7;
		t13[27]=7;
		t13[28]=3;
		t13[29]=4;
		t13[30]=4;
		t13[31]=4;
		t13[32]=3;
		t13[33]=2;
		t13[34]=3;
		t13[35]=7;
		t13[36]=6;
		t13[37]=7;
		t13[38]=8;
		t13[39]=8;
		t13[40]=8;
		t13[41]=7;
		result[15] = t13;
		// Position 16 is the only link into block 28-34, through 33. Row 0 reaches 16 in 4, so it
		// reaches 33 in 4 + 1 = 5.
		int[] t14 = new int[42];
		t14[0]=4;
		t14[1]=3;
		t14[2]=3;
		t14[3]=4;
		t14[4]=5;
		t14[5]=5;
		t14[6]=4;
		t14[7]=4;
		t14[8]=4;
		t14[9]=3;
		t14[10]=3;
		t14[11]=4;
		t14[12]=5;
		t14[13]=5;
		t14[14]=1;
		t14[15]=1;
		t14[17]=1;
		t14[18]=2;
		t14[19]=2;
		t14[20]=2;
		t14[21]=7;
		t14[22]=8;
		t14[23]=7;
		t14[24]=6;
		t14[25]=7;
		t14[26]=8;
		t14[27]=8;
		t14[28]=2;
		t14[29]=3;
		t14[30]=3;
		t14[31]=3;
		t14[32]=2;
		t14[33]=1;
		t14[34]=2;
		t14[35]=7;
		t14[36]=6;
		t14[37]=7;
		t14[38]=8;
		t14[39]=8;
		t14[40]=8;
		t14[41]=7;
		result[16] = t14;
		int[] t15 = new int[42];
		t15[0]=3;
		t15[1]=2;
		t15[2]=2;
		t15[3]=3;
		t15[4]=4;
		t15[5]=4;
		t15[6]=3;
		t15[7]=4;
		t15[8]=4;
		t15[9]=3;
		t15[10]=3;
		t15[11]=4;
		t15[12]=5;
		t15[13]=5;
		t15[14]=1;
		t15[15]=2;
		t15[16]=1;
		t15[18]=1;
		t15[19]=2;
		t15[20]=2;
		t15[21]=7;
		t15[22]=8;
		t15[23]=7;
		t15[24]=6;
		t15[25]=7;
		t15[26]=8;
		t15[27]=8;
		t15[28]=3;
		t15[29]=4;
		t15[30]=4;
		t15[31]=4;
		t15[32]=3;
		t15[33]=2;
		t15[34]=3;
		t15[35]=6;
		t15[36]=5;
		t15[37]=6;
		t15[38]=7;
		t15[39]=7;
		t15[40]=7;
		t15[41]=6;
		result[17] = t15;
		int[] t16 = new int[42];
		t16[0]=2;
		t16[1]=1;
		t16[2]=1;
		t16[3]=2;
		t16[4]=3;
		t16[5]=3;
		t16[6]=2;
		t16[7]=3;
		t16[8]=3;
		t16[9]=2;
		t16[10]=2;
		t16[11]=3;
		t16[12]=4;
		t16[13]=4;
		t16[14]=1;
		t16[15]=2;
		t16[16]=2;
		t16[17]=1;
		t16[19]=1;
		t16[20]=2;
		t16[21]=6;
		t16[22]=7;
		t16[23]=6;
		t16[24]=5;
		t16[25]=6;
		t16[26]=7;
		t16[27]=7;
		t16[28]=4;
		t16[29]=5;
		t16[30]=5;
		t16[31]=5;
		t16[32]=4;
		t16[33]=3;
		t16[34]=4;
		t16[35]=5;
		t16[36]=4;
		t16[37]=5;
		t16[38]=6;
		t16[39]=6;
		t16[40]=6;
		t16[41]=5;
		result[18] = t16;
		int[] t17 = new int[42];
		t17[0]=2;
		t17[1]=1;
		t17[2]=2;
		t17[3]=3;
		t17[4]=3;
		t17[5]=3;
		t17[6]=2;
		t17[7]=2;
		t17[8]=2;
		t17[9]=1;
		t17[10]=1;
		t17[11]=2;
		t17[12]=3;
		t17[13]=3;
		t17[14]=1;
		t17[15]=2;
		t17[16]=2;
		t17[17]=2;
		t17[18]=1;
		t17[20]=1;
		t17[21]=5;
		t17[22]=6;
		t17[23]=5;
		t17[24]=4;
		t17[25]=5;
		t17[26]=6;
		t17[27]=6;
		t17[28]=4;
		t17[29]=5;
		t17[30]=5;
		t17[31]=5;
		t17[32]=4;
		t17[33]=3;
		t17[34]=4;
		t17[35]=5;
		t17[36]=4;
		t17[37]=5;
		t17[38]=6;
		t17[39]=6;
		t17[40]=6;
		t17[41]=5;
		result[19] = t17;
		int[] t18 = new int[42];
		t18[0]=3;
		t18[1]=2;
		t18[2]=3;
		t18[3]=4;
		t18[4]=4;
		t18[5]=4;
		t18[6]=3;
		t18[7]=2;
		t18[8]=2;
		t18[9]=1;
		t18[10]=2;
		t18[11]=3;
		t18[12]=3;
		t18[13]=3;
		t18[14]=1;
		t18[15]=1;
		t18[16]=2;
		t18[17]=2;
		t18[18]=2;
		t18[19]=1;
		t18[21]=5;
		t18[22]=6;
		t18[23]=5;
		t18[24]=4;
		t18[25]=5;
		t18[26]=6;
		t18[27]=6;
		t18[28]=4;
		t18[29]=5;
		t18[30]=5;
		t18[31]=5;
		t18[32]=4;
		t18[33]=3;
		t18[34]=4;
		t18[35]=6;
		t18[36]=5;
		t18[37]=6;
		t18[38]=7;
		t18[39]=7;
		t18[40]=7;
		t18[41]=6;
		result[20] = t18;
		// Rows for block 21-27 count the way back out through 24 and 13. For example, row 21 to 0
		// is 1 (to 24) + 1 (to 13) + 4 = 6.
		int[] t19 = new int[42];
		t19[0]=6;
		t19[1]=5;
		t19[2]=6;
		t19[3]=7;
		t19[4]=7;
		t19[5]=6;
		t19[6]=5;
		t19[7]=3;
		t19[8]=3;
		t19[9]=4;
		t19[10]=4;
		t19[11]=4;
		t19[12]=3;
		t19[13]=2;
		t19[14]=6;
		t19[15]=6;
		t19[16]=7;
		t19[17]=7;
		t19[18]=6;
		t19[19]=5;
		t19[20]=5;
		t19[22]=1;
		t19[23]=1;
		t19[24]=1;
		t19[25]=1;
		t19[26]=1;
		t19[27]=1;
		t19[28]=9;
		t19[29]=10;
		t19[30]=10;
		t19[31]=10;
		t19[32]=9;
		t19[33]=8;
		t19[34]=9;
		t19[35]=9;
		t19[36]=8;
		t19[37]=9;
		t19[38]=10;
		t19[39]=10;
		t19[40]=10;
		t19[41]=9;
		result[21] = t19;
		int[] t20 = new int[42];
		t20[0]=7;
		t20[1]=6;
		t20[2]=7;
		t20[3]=8;
		t20[4]=8;
		t20[5]=7;
		t20[6]=6;
		t20[7]=4;
		t20[8]=4;
		t20[9]=5;
		t20[10]=5;
		t20[11]=5;
		t20[12]=4;
		t20[13]=3;
		t20[14]=7;
		t20[15]=7;
		t20[16]=8;
		t20[17]=8;
		t20[18]=7;
		t20[19]=6;
		t20[20]=6;
		t20[21]=1;
		t20[23]=1;
		t20[24]=2;
		t20[25]=2;
		t20[26]=2;
		t20[27]=1;
		t20[28]=10;
		// This is one of the largest values. The path from 22 to 29 runs to 24 (2), then 13 (3),
		// 16 (8), 33 (9) and 29 (11).
		t20[29]=11;
		t20[30]=11;
		t20[31]=11;
		t20[32]=10;
		t20[33]=9;
		t20[34]=10;
		t20[35]=10;
		t20[36]=9;
		t20[37]=10;
		t20[38]=11;
		t20[39]=11;
		t20[40]=11;
		t20[41]=10;
		result[22] = t20;
		int[] t21 = new int[42];
		t21[0]=6;
		t21[1]=5;
		t21[2]=6;
		t21[3]=7;
		t21[4]=7;
		t21[5]=6;
		t21[6]=5;
		t21[7]=3;
		t21[8]=3;
		t21[9]=4;
		t21[10]=4;
		t21[11]=4;
		t21[12]=3;
		t21[13]=2;
		t21[14]=6;
		t21[15]=6;
		t21[16]=7;
		t21[17]=7;
		t21[18]=6;
		t21[19]=5;
		t21[20]=5;
		t21[21]=1;
		t21[22]=1;
		t21[24]=1;
		t21[25]=2;
		t21[26]=2;
		t21[27]=2;
		t21[28]=9;
		t21[29]=10;
		t21[30]=10;
		t21[31]=10;
		t21[32]=9;
		t21[33]=8;
		t21[34]=9;
		t21[35]=9;
		t21[36]=8;
		t21[37]=9;
		t21[38]=10;
		t21[39]=10;
		t21[40]=10;
		t21[41]=9;
		result[23] = t21;
		int[] t22 = new int[42];
		t22[0]=5;
		t22[1]=4;
		t22[2]=5;
		t22[3]=6;
		t22[4]=6;
		t22[5]=5;
		t22[6]=4;
		t22[7]=2;
		t22[8]=2;
		t22[9]=3;
		t22[10]=3;
		t22[11]=3;
		t22[12]=2;
		// This 1 matches result[13][24]. Entries come in mirrored pairs, so an edit to one must be
		// repeated in the other, or distances will depend on direction.
		t22[13]=1;
		t22[14]=5;
		t22[15]=5;
		t22[16]=6;
		t22[17]=6;
		t22[18]=5;
		t22[19]=4;
		t22[20]=4;
		t22[21]=1;
		t22[22]=2;
		t22[23]=1;
		t22[25]=1;
		t22[26]=2;
		t22[27]=2;
		t22[28]=8;
		t22[29]=9;
		t22[30]=9;
		t22[31]=9;
		t22[32]=8;
		t22[33]=7;
		t22[34]=8;
		t22[35]=8;
		t22[36]=7;
		t22[37]=8;
		t22[38]=9;
		t22[39]=9;
		t22[40]=9;
		t22[41]=8;
		result[24] = t22;
		int[] t23 = new int[42];
		t23[0]=6;
		t23[1]=5;
		t23[2]=6;
		t23[3]=7;
		t23[4]=7;
		t23[5]=6;
		t23[6]=5;
		t23[7]=3;
		t23[8]=3;
		t23[9]=4;
		t23[10]=4;
		t23[11]=4;
		t23[12]=3;
		t23[13]=2;
		t23[14]=6;
		t23[15]=6;
		t23[16]=7;
		t23[17]=7;
		t23[18]=6;
		t23[19]=5;
		t23[20]=5;
		t23[21]=1;
		t23[22]=2;
		t23[23]=2;
		t23[24]=1;
		t23[26]=1;
		t23[27]=2;
		t23[28]=9;
		t23[29]=10;
		t23[30]=10;
		t23[31]=10;
		t23[32]=9;
		t23[33]=8;
		t23[34]=9;
		t23[35]=9;
		t23[36]=8;
		t23[37]=9;
		t23[38]=10;
		t23[39]=10;
		t23[40]=10;
		t23[41]=9;
		result[25] = t23;
		int[] t24 = new int[42];
		t24[0]=7;
		t24[1]=6;
		t24[2]=7;
		t24[3]=8;
		t24[4]=8;
		t24[5]=7;
		t24[6]=6;
		t24[7]=4;
		t24[8]=4;
		t24[9]=5;
		t24[10]=5;
		t24[11]=5;
		t24[12]=4;
		t24[13]=3;
		t24[14]=7;
		t24[15]=7;
		t24[16]=8;
		t24[17]=8;
		t24[18]=7;
		t24[19]=6;
		t24[20]=6;
		t24[21]=1;
		t24[22]=2;
		t24[23]=2;
		t24[24]=2;
		t24[25]=1;
		t24[27]=1;
		t24[28]=10;
		t24[29]=11;
		t24[30]=11;
		t24[31]=11;
		t24[32]=10;
		t24[33]=9;
		t24[34]=10;
		t24[35]=10;
		t24[36]=9;
		t24[37]=10;
		t24[38]=11;
		t24[39]=11;
		t24[40]=11;
		t24[41]=10;
		result[26] = t24;
		int[] t25 = new int[42];
		t25[0]=7;
		t25[1]=6;
		t25[2]=7;
		t25[3]=8;
		t25[4]=8;
		t25[5]=7;
		t25[6]=6;
		t25[7]=4;
		t25[8]=4;
		t25[9]=5;
		t25[10]=5;
		t25[11]=5;
		t25[12]=4;
		t25[13]=3;
		t25[14]=7;
		t25[15]=7;
		t25[16]=8;
		t25[17]=8;
		t25[18]=7;
		t25[19]=6;
		t25[20]=6;
		t25[21]=1;
		t25[22]=1;
		t25[23]=2;
		t25[24]=2;
		t25[25]=2;
		t25[26]=1;
		t25[28]=10;
		t25[29]=11;
		t25[30]=11;
		t25[31]=11;
		t25[32]=10;
		t25[33]=9;
		t25[34]=10;
		t25[35]=10;
		t25[36]=9;
		t25[37]=10;
		t25[38]=11;
		t25[39]=11;
		t25[40]=11;
		t25[41]=10;
		result[27] = t25;
		// Rows for block 28-34 leave through 33 and 16. For example, row 28 to 0 is 1 (to 33) + 1
		// (to 16) + 4 = 6.
		int[] t26 = new int[42];
		t26[0]=6;
		t26[1]=5;
		t26[2]=5;
		t26[3]=6;
		t26[4]=7;
		t26[5]=7;
		t26[6]=6;
		t26[7]=6;
		t26[8]=6;
		t26[9]=5;
		t26[10]=5;
		t26[11]=6;
		t26[12]=7;
		t26[13]=7;
		t26[14]=3;
		t26[15]=3;
		t26[16]=2;
		t26[17]=3;
		t26[18]=4;
		t26[19]=4;
		t26[20]=4;
		t26[21]=9;
		t26[22]=10;
		t26[23]=9;
		t26[24]=8;
		t26[25]=9;
		t26[26]=10;
		t26[27]=10;
		t26[29]=1;
		t26[30]=1;
		t26[31]=1;
		t26[32]=1;
		t26[33]=1;
		t26[34]=1;
		t26[35]=9;
		t26[36]=8;
		t26[37]=9;
		t26[38]=10;
		t26[39]=10;
		t26[40]=10;
		t26[41]=9;
		result[28] = t26;
		int[] t27 = new int[42];
		t27[0]=7;
		t27[1]=6;
		t27[2]=6;
		t27[3]=7;
		t27[4]=8;
		t27[5]=8;
		t27[6]=7;
		t27[7]=7;
		t27[8]=7;
		t27[9]=6;
		t27[10]=6;
		t27[11]=7;
		t27[12]=8;
		t27[13]=8;
		t27[14]=4;
		t27[15]=4;
		t27[16]=3;
		t27[17]=4;
		t27[18]=5;
		t27[19]=5;
		t27[20]=5;
		t27[21]=10;
		t27[22]=11;
		t27[23]=10;
		t27[24]=9;
		t27[25]=10;
		t27[26]=11;
		t27[27]=11;
		t27[28]=1;
		t27[30]=1;
		t27[31]=2;
		t27[32]=2;
		t27[33]=2;
		t27[34]=1;
		t27[35]=10;
		t27[36]=9;
		t27[37]=10;
		t27[38]=11;
		t27[39]=11;
		t27[40]=11;
		t27[41]=10;
		result[29] = t27;
		int[] t28 = new int[42];
		t28[0]=7;
		t28[1]=6;
		t28[2]=6;
		t28[3]=7;
		t28[4]=8;
		t28[5]=8;
		t28[6]=7;
		t28[7]=7;
		t28[8]=7;
		t28[9]=6;
		t28[10]=6;
		t28[11]=7;
		t28[12]=8;
		t28[13]=8;
		t28[14]=4;
		t28[15]=4;
		t28[16]=3;
		t28[17]=4;
		t28[18]=5;
		t28[19]=5;
		t28[20]=5;
		t28[21]=10;
		t28[22]=11;
		t28[23]=10;
		t28[24]=9;
		t28[25]=10;
		t28[26]=11;
		t28[27]=11;
		t28[28]=1;
		t28[29]=1;
		t28[31]=1;
		t28[32]=2;
		t28[33]=2;
		t28[34]=2;
		t28[35]=10;
		t28[36]=9;
		t28[37]=10;
		t28[38]=11;
		t28[39]=11;
		t28[40]=11;
		t28[41]=10;
		result[30] = t28;
		int[] t29 = new int[42];
		t29[0]=7;
		t29[1]=6;
		t29[2]=6;
		t29[3]=7;
		t29[4]=8;
		t29[5]=8;
		t29[6]=7;
		t29[7]=7;
		t29[8]=7;
		t29[9]=6;
		t29[10]=6;
		t29[11]=7;
		t29[12]=8;
		t29[13]=8;
		t29[14]=4;
		t29[15]=4;
		t29[16]=3;
		t29[17]=4;
		t29[18]=5;
		t29[19]=5;
		t29[20]=5;
		t29[21]=10;
		t29[22]=11;
		t29[23]=10;
		t29[24]=9;
		t29[25]=10;
		t29[26]=11;
		t29[27]=11;
		t29[28]=1;
		t29[29]=2;
		t29[30]=1;
		t29[32]=1;
		t29[33]=2;
		t29[34]=2;
		t29[35]=10;
		t29[36]=9;
		t29[37]=10;
		t29[38]=11;
		t29[39]=11;
		t29[40]=11;
		t29[41]=10;
		result[31] = t29;
		int[] t30 = new int[42];
		t30[0]=6;
		t30[1]=5;
		t30[2]=5;
		t30[3]=6;
		t30[4]=7;
		t30[5]=7;
		t30[6]=6;
		t30[7]=6;
		t30[8]=6;
		t30[9]=5;
		t30[10]=5;
		t30[11]=6;
		t30[12]=7;
		t30[13]=7;
		t30[14]=3;
		t30[15]=3;
		t30[16]=2;
		t30[17]=3;
		t30[18]=4;
		t30[19]=4;
		t30[20]=4;
		t30[21]=9;
		t30[22]=10;
		t30[23]=9;
		t30[24]=8;
		t30[25]=9;
		t30[26]=10;
		t30[27]=10;
		t30[28]=1;
		t30[29]=2;
		t30[30]=2;
		t30[31]=1;
		t30[33]=1;
		t30[34]=2;
		t30[35]=9;
		t30[36]=8;
		t30[37]=9;
		t30[38]=10;
		t30[39]=10;
		t30[40]=10;
		t30[41]=9;
		result[32] = t30;
		int[] t31 = new int[42];
		t31[0]=5;
		t31[1]=4;
		t31[2]=4;
		t31[3]=5;
		t31[4]=6;
		t31[5]=6;
		t31[6]=5;
		t31[7]=5;
		t31[8]=5;
		t31[9]=4;
		t31[10]=4;
		t31[11]=5;
		t31[12]=6;
		t31[13]=6;
		t31[14]=2;
		t31[15]=2;
		// This is the link back to 16; it must stay equal to result[16][33].
		t31[16]=1;
		t31[17]=2;
		t31[18]=3;
		t31[19]=3;
		t31[20]=3;
		t31[21]=8;
		t31[22]=9;
		t31[23]=8;
		t31[24]=7;
		t31[25]=8;
		t31[26]=9;
		t31[27]=9;
		t31[28]=1;
		t31[29]=2;
		t31[30]=2;
		t31[31]=2;
		t31[32]=1;
		t31[34]=1;
		t31[35]=8;
		t31[36]=7;
		t31[37]=8;
		t31[38]=9;
		t31[39]=9;
		t31[40]=9;
		t31[41]=8;
		result[33] = t31;
		int[] t32 = new int[42];
		t32[0]=6;
		t32[1]=5;
		t32[2]=5;
		t32[3]=6;
		t32[4]=7;
		t32[5]=7;
		t32[6]=6;
		t32[7]=6;
		t32[8]=6;
		t32[9]=5;
		t32[10]=5;
		t32[11]=6;
		t32[12]=7;
		t32[13]=7;
		t32[14]=3;
		t32[15]=3;
		t32[16]=2;
		t32[17]=3;
		t32[18]=4;
		t32[19]=4;
		t32[20]=4;
		t32[21]=9;
		t32[22]=10;
		t32[23]=9;
		t32[24]=8;
		t32[25]=9;
		t32[26]=10;
		t32[27]=10;
		t32[28]=1;
		t32[29]=1;
		t32[30]=2;
		t32[31]=2;
		t32[32]=2;
		t32[33]=1;
		t32[35]=9;
		t32[36]=8;
		t32[37]=9;
		t32[38]=10;
		t32[39]=10;
		t32[40]=10;
		t32[41]=9;
		result[34] = t32;
		// Rows for block 35-41 leave through 36 and 4. For example, row 35 to 0 is 1 (to 36) + 1
		// (to 4) + 1 = 3.
		int[] t33 = new int[42];
		t33[0]=3;
		t33[1]=4;
		t33[2]=4;
		t33[3]=3;
		t33[4]=2;
		t33[5]=3;
		t33[6]=4;
		t33[7]=6;
		t33[8]=7;
		t33[9]=6;
		t33[10]=5;
		t33[11]=5;
		t33[12]=6;
		t33[13]=7;
		t33[14]=6;
		t33[15]=7;
		t33[16]=7;
		t33[17]=6;
		t33[18]=5;
		t33[19]=5;
		t33[20]=6;
		t33[21]=9;
		t33[22]=10;
		t33[23]=9;
		t33[24]=8;
		t33[25]=9;
		t33[26]=10;
		t33[27]=10;
		t33[28]=9;
		t33[29]=10;
		t33[30]=10;
		t33[31]=10;
		t33[32]=9;
		t33[33]=8;
		t33[34]=9;
		t33[36]=1;
		t33[37]=1;
		t33[38]=1;
		t33[39]=1;
		t33[40]=1;
		t33[41]=1;
		result[35] = t33;
		int[] t34 = new int[42];
		t34[0]=2;
		t34[1]=3;
		t34[2]=3;
		t34[3]=2;
		// This is the link back to 4; it must stay equal to result[4][36].
		t34[4]=1;
		t34[5]=2;
		t34[6]=3;
		t34[7]=5;
		t34[8]=6;
		t34[9]=5;
		t34[10]=4;
		t34[11]=4;
		t34[12]=5;
		t34[13]=6;
		t34[14]=5;
		t34[15]=6;
		t34[16]=6;
		t34[17]=5;
		t34[18]=4;
		t34[19]=4;
		t34[20]=5;
		t34[21]=8;
		t34[22]=9;
		t34[23]=8;
		t34[24]=7;
		t34[25]=8;
		t34[26]=9;
		t34[27]=9;
		t34[28]=8;
		t34[29]=9;
		t34[30]=9;
		t34[31]=9;
		t34[32]=8;
		t34[33]=7;
		t34[34]=8;
		t34[35]=1;
		t34[37]=1;
		t34[38]=2;
		t34[39]=2;
		t34[40]=2;
		t34[41]=1;
		result[36] = t34;
		int[] t35 = new int[42];
		t35[0]=3;
		t35[1]=4;
		t35[2]=4;
		t35[3]=3;
		t35[4]=2;
		t35[5]=3;
		t35[6]=4;
		t35[7]=6;
		t35[8]=7;
		t35[9]=6;
		t35[10]=5;
		t35[11]=5;
		t35[12]=6;
		t35[13]=7;
		t35[14]=6;
		t35[15]=7;
		t35[16]=7;
		t35[17]=6;
		t35[18]=5;
		t35[19]=5;
		t35[20]=6;
		t35[21]=9;
		t35[22]=10;
		t35[23]=9;
		t35[24]=8;
		t35[25]=9;
		t35[26]=10;
		t35[27]=10;
		t35[28]=9;
		t35[29]=10;
		t35[30]=10;
		t35[31]=10;
		t35[32]=9;
		t35[33]=8;
		t35[34]=9;
		t35[35]=1;
		t35[36]=1;
		t35[38]=1;
		t35[39]=2;
		t35[40]=2;
		t35[41]=2;
		result[37] = t35;
		int[] t36 = new int[42];
		t36[0]=4;
		t36[1]=5;
		t36[2]=5;
		t36[3]=4;
		t36[4]=3;
		t36[5]=4;
		t36[6]=5;
		t36[7]=7;
		t36[8]=8;
		t36[9]=7;
		t36[10]=6;
		t36[11]=6;
		t36[12]=7;
		t36[13]=8;
		t36[14]=7;
		t36[15]=8;
		t36[16]=8;
		t36[17]=7;
		t36[18]=6;
		t36[19]=6;
		t36[20]=7;
		t36[21]=10;
		t36[22]=11;
		t36[23]=10;
		t36[24]=9;
		t36[25]=10;
		t36[26]=11;
		t36[27]=11;
		t36[28]=10;
		t36[29]=11;
		t36[30]=11;
		t36[31]=11;
		t36[32]=10;
		t36[33]=9;
		t36[34]=10;
		t36[35]=1;
		t36[36]=2;
		t36[37]=1;
		t36[39]=1;
		t36[40]=2;
		t36[41]=2;
		result[38] = t36;
		int[] t37 = new int[42];
		t37[0]=4;
		t37[1]=5;
		t37[2]=5;
		t37[3]=4;
		t37[4]=3;
		t37[5]=4;
		t37[6]=5;
		t37[7]=7;
		t37[8]=8;
		t37[9]=7;
		t37[10]=6;
		t37[11]=6;
		t37[12]=7;
		t37[13]=8;
		t37[14]=7;
		t37[15]=8;
		t37[16]=8;
		t37[17]=7;
		t37[18]=6;
		t37[19]=6;
		t37[20]=7;
		t37[21]=10;
		t37[22]=11;
		t37[23]=10;
		t37[24]=9;
		t37[25]=10;
		t37[26]=11;
		t37[27]=11;
		t37[28]=10;
		t37[29]=11;
		t37[30]=11;
		t37[31]=11;
		t37[32]=10;
		t37[33]=9;
		t37[34]=10;
		t37[35]=1;
		t37[36]=2;
		t37[37]=2;
		t37[38]=1;
		t37[40]=1;
		t37[41]=2;
		result[39] = t37;
		int[] t38 = new int[42];
		t38[0]=4;
		t38[1]=5;
		t38[2]=5;
		t38[3]=4;
		t38[4]=3;
		t38[5]=4;
		t38[6]=5;
		t38[7]=7;
		t38[8]=8;
		t38[9]=7;
		t38[10]=6;
		t38[11]=6;
		t38[12]=7;
		t38[13]=8;
		t38[14]=7;
		t38[15]=8;
		t38[16]=8;
		t38[17]=7;
		t38[18]=6;
		t38[19]=6;
		t38[20]=7;
		t38[21]=10;
		t38[22]=11;
		t38[23]=10;
		t38[24]=9;
		t38[25]=10;
		t38[26]=11;
		t38[27]=11;
		t38[28]=10;
		t38[29]=11;
		t38[30]=11;
		t38[31]=11;
		t38[32]=10;
		t38[33]=9;
		t38[34]=10;
		t38[35]=1;
		t38[36]=2;
		t38[37]=2;
		t38[38]=2;
		t38[39]=1;
		t38[41]=1;
		result[40] = t38;
		int[] t39 = new int[42];
		t39[0]=3;
		t39[1]=4;
		t39[2]=4;
		t39[3]=3;
		t39[4]=2;
		t39[5]=3;
		t39[6]=4;
		t39[7]=6;
		t39[8]=7;
		t39[9]=6;
		t39[10]=5;
		t39[11]=5;
		t39[12]=6;
		t39[13]=7;
		t39[14]=6;
		t39[15]=7;
		t39[16]=7;
		t39[17]=6;
		t39[18]=5;
		t39[19]=5;
		t39[20]=6;
		t39[21]=9;
		t39[22]=10;
		t39[23]=9;
		t39[24]=8;
		t39[25]=9;
		t39[26]=10;
		t39[27]=10;
		t39[28]=9;
		t39[29]=10;
		t39[30]=10;
		t39[31]=10;
		t39[32]=9;
		t39[33]=8;
		t39[34]=9;
		t39[35]=1;
		t39[36]=1;
		t39[37]=2;
		t39[38]=2;
		t39[39]=2;
		t39[40]=1;
		result[41] = t39;
		// Rows are handed back as built. Since the arrays are new on every call, writing into them
		// affects only this caller's copy.
		return result;
	}

/**
 * Lookup table of move distances between the 64 squares of an 8×8 board. Square s sits at row s /
 * 8 and column s % 8, and each distance is max(|row gap|, |column gap|). For example, square 10
 * (row 1, column 2) to square 45 (row 5, column 5) is max(4, 3) = 4.
 */

    /**
     * Chebyshev (King's Move) distance matrix — 64×64.
     * Each cell holds the minimum number of king moves to travel between two squares.
     */
    private static int[][] getDistancesChess() {
        // Java zero-fills the new array, and no block below ever assigns distances[s][s], so every
        // diagonal cell keeps 0 as the distance from a square to itself. Each of the 64 blocks
        // sets the other 63 cells of one row, 4032 assignments in all. Every value lies in 0..7.
        // The table is symmetric, so distances[a][b] equals distances[b][a], and changing one cell
        // means changing its mirror in the other block as well.
        int[][] distances = new int[64][64];

        // from square 0
        distances[0][1] = 1; distances[0][2] = 2; distances[0][3] = 3; distances[0][4] = 4;
        // Squares 5 to 7 share square 0's row, so only the column gap counts: 5, 6 and 7.
        distances[0][5] = 5; distances[0][6] = 6; distances[0][7] = 7;
        distances[0][8] = 1; distances[0][9] = 1; distances[0][10] = 2; distances[0][11] = 3;
        distances[0][12] = 4; distances[0][13] = 5; distances[0][14] = 6; distances[0][15] = 7;
        distances[0][16] = 2; distances[0][17] = 2; distances[0][18] = 2; distances[0][19] = 3;
        distances[0][20] = 4; distances[0][21] = 5; distances[0][22] = 6; distances[0][23] = 7;
        distances[0][24] = 3; distances[0][25] = 3; distances[0][26] = 3; distances[0][27] = 3;
        distances[0][28] = 4; distances[0][29] = 5; distances[0][30] = 6; distances[0][31] = 7;
        distances[0][32] = 4; distances[0][33] = 4; distances[0][34] = 4; distances[0][35] = 4;
        distances[0][36] = 4; distances[0][37] = 5; distances[0][38] = 6; distances[0][39] = 7;
        distances[0][40] = 5; distances[0][41] = 5; distances[0][42] = 5; distances[0][43] = 5;
        distances[0][44] = 5; distances[0][45] = 5; distances[0][46] = 6; distances[0][47] = 7;
        distances[0][48] = 6; distances[0][49] = 6; distances[0][50] = 6; distances[0][51] = 6;
        distances[0][52] = 6; distances[0][53] = 6; distances[0][54] = 6; distances[0][55] = 7;
        distances[0][56] = 7; distances[0][57] = 7; distances[0][58] = 7; distances[0][59] = 7;
        // The whole of row 7 is 7 away from square 0, because the row gap alone is 7. 0 to 63 is
        // max(7, 7) = 7, the largest value anywhere in the table.
        distances[0][60] = 7; distances[0][61] = 7; distances[0][62] = 7; distances[0][63] = 7;

        // from square 1
        distances[1][0] = 1; distances[1][2] = 1; distances[1][3] = 2; distances[1][4] = 3;
        // Same row as square 1 (column 1), so these are column gaps 4, 5 and 6.
        distances[1][5] = 4; distances[1][6] = 5; distances[1][7] = 6;
        // Square 8 is one row down and one column left of square 1, a diagonal step: max(1, 1) =
        // 1. Square 11 is max(1, 2) = 2.
        distances[1][8] = 1; distances[1][9] = 1; distances[1][10] = 1; distances[1][11] = 2;
        distances[1][12] = 3; distances[1][13] = 4; distances[1][14] = 5; distances[1][15] = 6;
        distances[1][16] = 2; distances[1][17] = 2; distances[1][18] = 2; distances[1][19] = 2;
        distances[1][20] = 3; distances[1][21] = 4; distances[1][22] = 5; distances[1][23] = 6;
        distances[1][24] = 3; distances[1][25] = 3; distances[1][26] = 3; distances[1][27] = 3;
        distances[1][28] = 3; distances[1][29] = 4; distances[1][30] = 5; distances[1][31] = 6;
        distances[1][32] = 4; distances[1][33] = 4; distances[1][34] = 4; distances[1][35] = 4;
        distances[1][36] = 4; distances[1][37] = 4; distances[1][38] = 5; distances[1][39] = 6;
        distances[1][40] = 5; distances[1][41] = 5; distances[1][42] = 5; distances[1][43] = 5;
        distances[1][44] = 5; distances[1][45] = 5; distances[1][46] = 5; distances[1][47] = 6;
        distances[1][48] = 6; distances[1][49] = 6; distances[1][50] = 6; distances[1][51] = 6;
        distances[1][52] = 6; distances[1][53] = 6; distances[1][54] = 6; distances[1][55] = 6;
        distances[1][56] = 7; distances[1][57] = 7; distances[1][58] = 7; distances[1][59] = 7;
        distances[1][60] = 7; distances[1][61] = 7; distances[1][62] = 7; distances[1][63] = 7;

        // from square 2
        distances[2][0] = 2; distances[2][1] = 1; distances[2][3] = 1; distances[2][4] = 2;
        // Column gaps from column 2: 3, 4 and 5 for squares 5, 6 and 7.
        distances[2][5] = 3; distances[2][6] = 4; distances[2][7] = 5;
        distances[2][8] = 2; distances[2][9] = 1; distances[2][10] = 1; distances[2][11] = 1;
        distances[2][12] = 2; distances[2][13] = 3; distances[2][14] = 4; distances[2][15] = 5;
        distances[2][16] = 2; distances[2][17] = 2; distances[2][18] = 2; distances[2][19] = 2;
        distances[2][20] = 2; distances[2][21] = 3; distances[2][22] = 4; distances[2][23] = 5;
        // Here the row gap wins: square 24 is row 3, column 0, so 2 to 24 is max(3, 2) = 3.
        distances[2][24] = 3; distances[2][25] = 3; distances[2][26] = 3; distances[2][27] = 3;
        distances[2][28] = 3; distances[2][29] = 3; distances[2][30] = 4; distances[2][31] = 5;
        distances[2][32] = 4; distances[2][33] = 4; distances[2][34] = 4; distances[2][35] = 4;
        distances[2][36] = 4; distances[2][37] = 4; distances[2][38] = 4; distances[2][39] = 5;
        distances[2][40] = 5; distances[2][41] = 5; distances[2][42] = 5; distances[2][43] = 5;
        distances[2][44] = 5; distances[2][45] = 5; distances[2][46] = 5; distances[2][47] = 5;
        distances[2][48] = 6; distances[2][49] = 6; distances[2][50] = 6; distances[2][51] = 6;
        distances[2][52] = 6; distances[2][53] = 6; distances[2][54] = 6; distances[2][55] = 6;
        distances[2][56] = 7; distances[2][57] = 7; distances[2][58] = 7; distances[2][59] = 7;
        distances[2][60] = 7; distances[2][61] = 7; distances[2][62] = 7; distances[2][63] = 7;

        // from square 3
        distances[3][0] = 3; distances[3][1] = 2; distances[3][2] = 1; distances[3][4] = 1;
        // From column 3 along row 0, the gaps are 2, 3 and 4.
        distances[3][5] = 2; distances[3][6] = 3; distances[3][7] = 4;
        distances[3][8] = 3; distances[3][9] = 2; distances[3][10] = 1; distances[3][11] = 1;
        distances[3][12] = 1; distances[3][13] = 2; distances[3][14] = 3; distances[3][15] = 4;
        distances[3][16] = 3; distances[3][17] = 2; distances[3][18] = 2; distances[3][19] = 2;
        distances[3][20] = 2; distances[3][21] = 2; distances[3][22] = 3; distances[3][23] = 4;
        distances[3][24] = 3; distances[3][25] = 3; distances[3][26] = 3; distances[3][27] = 3;
        // Square 28 is max(3, 1) = 3 and square 31 is max(3, 4) = 4, so the column gap overtakes
        // the row gap near the right edge.
        distances[3][28] = 3; distances[3][29] = 3; distances[3][30] = 3; distances[3][31] = 4;
        distances[3][32] = 4; distances[3][33] = 4; distances[3][34] = 4; distances[3][35] = 4;
        distances[3][36] = 4; distances[3][37] = 4; distances[3][38] = 4; distances[3][39] = 4;
        distances[3][40] = 5; distances[3][41] = 5; distances[3][42] = 5; distances[3][43] = 5;
        distances[3][44] = 5; distances[3][45] = 5; distances[3][46] = 5; distances[3][47] = 5;
        distances[3][48] = 6; distances[3][49] = 6; distances[3][50] = 6; distances[3][51] = 6;
        distances[3][52] = 6; distances[3][53] = 6; distances[3][54] = 6; distances[3][55] = 6;
        distances[3][56] = 7; distances[3][57] = 7; distances[3][58] = 7; distances[3][59] = 7;
        distances[3][60] = 7; distances[3][61] = 7; distances[3][62] = 7; distances[3][63] = 7;

        // from square 4
        distances[4][0] = 4; distances[4][1] = 3; distances[4][2] = 2; distances[4][3] = 1;
        // The cell for square 4 itself falls between the two lines of this row and is never set.
        // Squares 5 to 7 are 1, 2 and 3 columns away.
        distances[4][5] = 1; distances[4][6] = 2; distances[4][7] = 3;
        // Square 8 is row 1, column 0, so it is max(1, 4) = 4 away, although its index is only 4
        // greater.
        distances[4][8] = 4; distances[4][9] = 3; distances[4][10] = 2; distances[4][11] = 1;
        distances[4][12] = 1; distances[4][13] = 1; distances[4][14] = 2; distances[4][15] = 3;
        distances[4][16] = 4; distances[4][17] = 3; distances[4][18] = 2; distances[4][19] = 2;
        distances[4][20] = 2; distances[4][21] = 2; distances[4][22] = 2; distances[4][23] = 3;
        distances[4][24] = 4; distances[4][25] = 3; distances[4][26] = 3; distances[4][27] = 3;
        distances[4][28] = 3; distances[4][29] = 3; distances[4][30] = 3; distances[4][31] = 3;
        distances[4][32] = 4; distances[4][33] = 4; distances[4][34] = 4; distances[4][35] = 4;
        distances[4][36] = 4; distances[4][37] = 4; distances[4][38] = 4; distances[4][39] = 4;
        distances[4][40] = 5; distances[4][41] = 5; distances[4][42] = 5; distances[4][43] = 5;
        distances[4][44] = 5; distances[4][45] = 5; distances[4][46] = 5; distances[4][47] = 5;
        distances[4][48] = 6; distances[4][49] = 6; distances[4][50] = 6; distances[4][51] = 6;
        distances[4][52] = 6; distances[4][53] = 6; distances[4][54] = 6; distances[4][55] = 6;
        distances[4][56] = 7; distances[4][57] = 7; distances[4][58] = 7; distances[4][59] = 7;
        distances[4][60] = 7; distances[4][61] = 7; distances[4][62] = 7; distances[4][63] = 7;

        // from square 5
        distances[5][0] = 5; distances[5][1] = 4; distances[5][2] = 3; distances[5][3] = 2;
        // distances[5][5] is left out, so 5 to 4 and 5 to 6 are both 1, and 5 to 7 is 2.
        distances[5][4] = 1; distances[5][6] = 1; distances[5][7] = 2;
        // Square 8 is max(1, 5) = 5 from square 5, the same as square 0 in the row above.
        distances[5][8] = 5; distances[5][9] = 4; distances[5][10] = 3; distances[5][11] = 2;
        distances[5][12] = 1; distances[5][13] = 1; distances[5][14] = 1; distances[5][15] = 2;
        distances[5][16] = 5; distances[5][17] = 4; distances[5][18] = 3; distances[5][19] = 2;
        distances[5][20] = 2; distances[5][21] = 2; distances[5][22] = 2; distances[5][23] = 2;
        distances[5][24] = 5; distances[5][25] = 4; distances[5][26] = 3; distances[5][27] = 3;
        distances[5][28] = 3; distances[5][29] = 3; distances[5][30] = 3; distances[5][31] = 3;
        distances[5][32] = 5; distances[5][33] = 4; distances[5][34] = 4; distances[5][35] = 4;
        distances[5][36] = 4; distances[5][37] = 4; distances[5][38] = 4; distances[5][39] = 4;
        distances[5][40] = 5; distances[5][41] = 5; distances[5][42] = 5; distances[5][43] = 5;
        distances[5][44] = 5; distances[5][45] = 5; distances[5][46] = 5; distances[5][47] = 5;
        distances[5][48] = 6; distances[5][49] = 6; distances[5][50] = 6; distances[5][51] = 6;
        distances[5][52] = 6; distances[5][53] = 6; distances[5][54] = 6; distances[5][55] = 6;
        distances[5][56] = 7; distances[5][57] = 7; distances[5][58] = 7; distances[5][59] = 7;
        distances[5][60] = 7; distances[5][61] = 7; distances[5][62] = 7; distances[5][63] = 7;

        // from square 6
        distances[6][0] = 6; distances[6][1] = 5; distances[6][2] = 4; distances[6][3] = 3;
        // The cell for square 6 itself is skipped; squares 4, 5 and 7 are 2, 1 and 1 columns away.
        distances[6][4] = 2; distances[6][5] = 1; distances[6][7] = 1;
        distances[6][8] = 6; distances[6][9] = 5; distances[6][10] = 4; distances[6][11] = 3;
        distances[6][12] = 2; distances[6][13] = 1; distances[6][14] = 1; distances[6][15] = 1;
        // Square 16 is row 2, column 0, so it is max(2, 6) = 6 away.
        distances[6][16] = 6; distances[6][17] = 5; distances[6][18] = 4; distances[6][19] = 3;
        distances[6][20] = 2; distances[6][21] = 2; distances[6][22] = 2; distances[6][23] = 2;
        distances[6][24] = 6; distances[6][25] = 5; distances[6][26] = 4; distances[6][27] = 3;
        distances[6][28] = 3; distances[6][29] = 3; distances[6][30] = 3; distances[6][31] = 3;
        distances[6][32] = 6; distances[6][33] = 5; distances[6][34] = 4; distances[6][35] = 4;
        distances[6][36] = 4; distances[6][37] = 4; distances[6][38] = 4; distances[6][39] = 4;
        distances[6][40] = 6; distances[6][41] = 5; distances[6][42] = 5; distances[6][43] = 5;
        distances[6][44] = 5; distances[6][45] = 5; distances[6][46] = 5; distances[6][47] = 5;
        distances[6][48] = 6; distances[6][49] = 6; distances[6][50] = 6; distances[6][51] = 6;
        distances[6][52] = 6; distances[6][53] = 6; distances[6][54] = 6; distances[6][55] = 6;
        distances[6][56] = 7; distances[6][57] = 7; distances[6][58] = 7; distances[6][59] = 7;
        distances[6][60] = 7; distances[6][61] = 7; distances[6][62] = 7; distances[6][63] = 7;

        // from square 7
        distances[7][0] = 7; distances[7][1] = 6; distances[7][2] = 5; distances[7][3] = 4;
        // Columns 4, 5 and 6 count back from column 7: 3, 2 and 1.
        distances[7][4] = 3; distances[7][5] = 2; distances[7][6] = 1;
        // Index 8 follows 7 but starts the next row. Square 7 is row 0, column 7 and square 8 is
        // row 1, column 0, so the distance is max(1, 7) = 7, not 1. Indices never wrap across a
        // row edge.
        distances[7][8] = 7; distances[7][9] = 6; distances[7][10] = 5; distances[7][11] = 4;
        distances[7][12] = 3; distances[7][13] = 2; distances[7][14] = 1; distances[7][15] = 1;
        distances[7][16] = 7; distances[7][17] = 6; distances[7][18] = 5; distances[7][19] = 4;
        distances[7][20] = 3; distances[7][21] = 2; distances[7][22] = 2; distances[7][23] = 2;
        distances[7][24] = 7; distances[7][25] = 6; distances[7][26] = 5; distances[7][27] = 4;
        distances[7][28] = 3; distances[7][29] = 3; distances[7][30] = 3; distances[7][31] = 3;
        distances[7][32] = 7; distances[7][33] = 6; distances[7][34] = 5; distances[7][35] = 4;
        distances[7][36] = 4; distances[7][37] = 4; distances[7][38] = 4; distances[7][39] = 4;
        distances[7][40] = 7; distances[7][41] = 6; distances[7][42] = 5; distances[7][43] = 5;
        distances[7][44] = 5; distances[7][45] = 5; distances[7][46] = 5; distances[7][47] = 5;
        distances[7][48] = 7; distances[7][49] = 6; distances[7][50] = 6; distances[7][51] = 6;
        distances[7][52] = 6; distances[7][53] = 6; distances[7][54] = 6; distances[7][55] = 6;
        // Every square in row 7 is 7 away from square 7, because the row gap is 7; 7 to 59 is
        // max(7, 4) = 7.
        distances[7][56] = 7; distances[7][57] = 7; distances[7][58] = 7; distances[7][59] = 7;
        distances[7][60] = 7; distances[7][61] = 7; distances[7][62] = 7; distances[7][63] = 7;

        // from square 8
        distances[8][0] = 1; distances[8][1] = 1; distances[8][2] = 2; distances[8][3] = 3;
        // From row 1, column 0, squares 4 to 7 of row 0 are simply 4 to 7 away, because the column
        // gap exceeds the single row step.
        distances[8][4] = 4; distances[8][5] = 5; distances[8][6] = 6; distances[8][7] = 7;
        distances[8][9] = 1; distances[8][10] = 2; distances[8][11] = 3; distances[8][12] = 4;
        // This is square 8's own row: 13, 14 and 15 sit 5, 6 and 7 columns away. The cell for 8
        // itself is skipped in the line above.
        distances[8][13] = 5; distances[8][14] = 6; distances[8][15] = 7;
        distances[8][16] = 1; distances[8][17] = 1; distances[8][18] = 2; distances[8][19] = 3;
        distances[8][20] = 4; distances[8][21] = 5; distances[8][22] = 6; distances[8][23] = 7;
        distances[8][24] = 2; distances[8][25] = 2; distances[8][26] = 2; distances[8][27] = 3;
        distances[8][28] = 4; distances[8][29] = 5; distances[8][30] = 6; distances[8][31] = 7;
        distances[8][32] = 3; distances[8][33] = 3; distances[8][34] = 3; distances[8][35] = 3;
        distances[8][36] = 4; distances[8][37] = 5; distances[8][38] = 6; distances[8][39] = 7;
        distances[8][40] = 4; distances[8][41] = 4; distances[8][42] = 4; distances[8][43] = 4;
        distances[8][44] = 4; distances[8][45] = 5; distances[8][46] = 6; distances[8][47] = 7;
        distances[8][48] = 5; distances[8][49] = 5; distances[8][50] = 5; distances[8][51] = 5;
        distances[8][52] = 5; distances[8][53] = 5; distances[8][54] = 6; distances[8][55] = 7;
        // Square 56 is straight down six rows, so it is 6 away.
        distances[8][56] = 6; distances[8][57] = 6; distances[8][58] = 6; distances[8][59] = 6;
        distances[8][60] = 6; distances[8][61] = 6; distances[8][62] = 6; distances[8][63] = 7;

        // from square 9
        distances[9][0] = 1; distances[9][1] = 1; distances[9][2] = 1; distances[9][3] = 2;
        distances[9][4] = 3; distances[9][5] = 4; distances[9][6] = 5; distances[9][7] = 6;
        distances[9][8] = 1; distances[9][10] = 1; distances[9][11] = 2; distances[9][12] = 3;
        // Along row 1 from column 1 the gaps are 4, 5 and 6; distances[9][9] is never set.
        distances[9][13] = 4; distances[9][14] = 5; distances[9][15] = 6;
        distances[9][16] = 1; distances[9][17] = 1; distances[9][18] = 1; distances[9][19] = 2;
        distances[9][20] = 3; distances[9][21] = 4; distances[9][22] = 5; distances[9][23] = 6;
        distances[9][24] = 2; distances[9][25] = 2; distances[9][26] = 2; distances[9][27] = 2;
        distances[9][28] = 3; distances[9][29] = 4; distances[9][30] = 5; distances[9][31] = 6;
        distances[9][32] = 3; distances[9][33] = 3; distances[9][34] = 3; distances[9][35] = 3;
        distances[9][36] = 3; distances[9][37] = 4; distances[9][38] = 5; distances[9][39] = 6;
        distances[9][40] = 4; distances[9][41] = 4; distances[9][42] = 4; distances[9][43] = 4;
        distances[9][44] = 4; distances[9][45] = 4; distances[9][46] = 5; distances[9][47] = 6;
        distances[9][48] = 5; distances[9][49] = 5; distances[9][50] = 5; distances[9][51] = 5;
        distances[9][52] = 5; distances[9][53] = 5; distances[9][54] = 5; distances[9][55] = 6;
        distances[9][56] = 6; distances[9][57] = 6; distances[9][58] = 6; distances[9][59] = 6;
        // Square 63 is max(6, 6) = 6 from square 9, one less than from the corner square 0.
        distances[9][60] = 6; distances[9][61] = 6; distances[9][62] = 6; distances[9][63] = 6;

        // from square 10
        distances[10][0] = 2; distances[10][1] = 1; distances[10][2] = 1; distances[10][3] = 1;
        // Square 7 is row 0, column 7, so it is max(1, 5) = 5 from square 10.
        distances[10][4] = 2; distances[10][5] = 3; distances[10][6] = 4; distances[10][7] = 5;
        distances[10][8] = 2; distances[10][9] = 1; distances[10][11] = 1; distances[10][12] = 2;
        // Squares 13, 14 and 15 are 3, 4 and 5 columns to the right of square 10.
        distances[10][13] = 3; distances[10][14] = 4; distances[10][15] = 5;
        distances[10][16] = 2; distances[10][17] = 1; distances[10][18] = 1; distances[10][19] = 1;
        distances[10][20] = 2; distances[10][21] = 3; distances[10][22] = 4; distances[10][23] = 5;
        distances[10][24] = 2; distances[10][25] = 2; distances[10][26] = 2; distances[10][27] = 2;
        distances[10][28] = 2; distances[10][29] = 3; distances[10][30] = 4; distances[10][31] = 5;
        distances[10][32] = 3; distances[10][33] = 3; distances[10][34] = 3; distances[10][35] = 3;
        distances[10][36] = 3; distances[10][37] = 3; distances[10][38] = 4; distances[10][39] = 5;
        distances[10][40] = 4; distances[10][41] = 4; distances[10][42] = 4; distances[10][43] = 4;
        distances[10][44] = 4; distances[10][45] = 4; distances[10][46] = 4; distances[10][47] = 5;
        distances[10][48] = 5; distances[10][49] = 5; distances[10][50] = 5; distances[10][51] = 5;
        distances[10][52] = 5; distances[10][53] = 5; distances[10][54] = 5; distances[10][55] = 5;
        distances[10][56] = 6; distances[10][57] = 6; distances[10][58] = 6; distances[10][59] = 6;
        distances[10][60] = 6; distances[10][61] = 6; distances[10][62] = 6; distances[10][63] = 6;

        // from square 11
        distances[11][0] = 3; distances[11][1] = 2; distances[11][2] = 1; distances[11][3] = 1;
        distances[11][4] = 1; distances[11][5] = 2; distances[11][6] = 3; distances[11][7] = 4;
        distances[11][8] = 3; distances[11][9] = 2; distances[11][10] = 1; distances[11][12] = 1;
        // Same-row gaps from column 3 are 2, 3 and 4; square 11's own cell stays 0.
        distances[11][13] = 2; distances[11][14] = 3; distances[11][15] = 4;
        distances[11][16] = 3; distances[11][17] = 2; distances[11][18] = 1; distances[11][19] = 1;
        distances[11][20] = 1; distances[11][21] = 2; distances[11][22] = 3; distances[11][23] = 4;
        distances[11][24] = 3; distances[11][25] = 2; distances[11][26] = 2; distances[11][27] = 2;
        distances[11][28] = 2; distances[11][29] = 2; distances[11][30] = 3; distances[11][31] = 4;
        distances[11][32] = 3; distances[11][33] = 3; distances[11][34] = 3; distances[11][35] = 3;
        distances[11][36] = 3; distances[11][37] = 3; distances[11][38] = 3; distances[11][39] = 4;
        distances[11][40] = 4; distances[11][41] = 4; distances[11][42] = 4; distances[11][43] = 4;
        distances[11][44] = 4; distances[11][45] = 4; distances[11][46] = 4; distances[11][47] = 4;
        distances[11][48] = 5; distances[11][49] = 5; distances[11][50] = 5; distances[11][51] = 5;
        distances[11][52] = 5; distances[11][53] = 5; distances[11][54] = 5; distances[11][55] = 5;
        // Square 56 is row 7, column 0, so it is max(6, 3) = 6 away.
        distances[11][56] = 6; distances[11][57] = 6; distances[11][58] = 6; distances[11][59] = 6;
        distances[11][60] = 6; distances[11][61] = 6; distances[11][62] = 6; distances[11][63] = 6;

        // from square 12
        distances[12][0] = 4; distances[12][1] = 3; distances[12][2] = 2; distances[12][3] = 1;
        // Square 4 is directly above square 12, so 1; square 7 is max(1, 3) = 3.
        distances[12][4] = 1; distances[12][5] = 1; distances[12][6] = 2; distances[12][7] = 3;
        distances[12][8] = 4; distances[12][9] = 3; distances[12][10] = 2; distances[12][11] = 1;
        // The row gap is 0 here, leaving column gaps 1, 2 and 3. Square 12 is skipped between 11
        // and 13.
        distances[12][13] = 1; distances[12][14] = 2; distances[12][15] = 3;
        distances[12][16] = 4; distances[12][17] = 3; distances[12][18] = 2; distances[12][19] = 1;
        distances[12][20] = 1; distances[12][21] = 1; distances[12][22] = 2; distances[12][23] = 3;
        distances[12][24] = 4; distances[12][25] = 3; distances[12][26] = 2; distances[12][27] = 2;
        distances[12][28] = 2; distances[12][29] = 2; distances[12][30] = 2; distances[12][31] = 3;
        distances[12][32] = 4; distances[12][33] = 3; distances[12][34] = 3; distances[12][35] = 3;
        distances[12][36] = 3; distances[12][37] = 3; distances[12][38] = 3; distances[12][39] = 3;
        distances[12][40] = 4; distances[12][41] = 4; distances[12][42] = 4; distances[12][43] = 4;
        distances[12][44] = 4; distances[12][45] = 4; distances[12][46] = 4; distances[12][47] = 4;
        distances[12][48] = 5; distances[12][49] = 5; distances[12][50] = 5; distances[12][51] = 5;
        distances[12][52] = 5; distances[12][53] = 5; distances[12][54] = 5; distances[12][55] = 5;
        distances[12][56] = 6; distances[12][57] = 6; distances[12][58] = 6; distances[12][59] = 6;
        distances[12][60] = 6; distances[12][61] = 6; distances[12][62] = 6; distances[12][63] = 6;

        // from square 13
        distances[13][0] = 5; distances[13][1] = 4; distances[13][2] = 3; distances[13][3] = 2;
        // Square 4 (row 0, column 4) is diagonally next to square 13 (row 1, column 5), so the
        // distance is 1.
        distances[13][4] = 1; distances[13][5] = 1; distances[13][6] = 1; distances[13][7] = 2;
        distances[13][8] = 5; distances[13][9] = 4; distances[13][10] = 3; distances[13][11] = 2;
        // Square 13 is skipped between 12 and 14, which are both 1 away; 15 is 2.
        distances[13][12] = 1; distances[13][14] = 1; distances[13][15] = 2;
        distances[13][16] = 5; distances[13][17] = 4; distances[13][18] = 3; distances[13][19] = 2;
        distances[13][20] = 1; distances[13][21] = 1; distances[13][22] = 1; distances[13][23] = 2;
        distances[13][24] = 5; distances[13][25] = 4; distances[13][26] = 3; distances[13][27] = 2;
        distances[13][28] = 2; distances[13][29] = 2; distances[13][30] = 2; distances[13][31] = 2;
        distances[13][32] = 5; distances[13][33] = 4; distances[13][34] = 3; distances[13][35] = 3;
        distances[13][36] = 3; distances[13][37] = 3; distances[13][38] = 3; distances[13][39] = 3;
        distances[13][40] = 5; distances[13][41] = 4; distances[13][42] = 4; distances[13][43] = 4;
        distances[13][44] = 4; distances[13][45] = 4; distances[13][46] = 4; distances[13][47] = 4;
        distances[13][48] = 5; distances[13][49] = 5; distances[13][50] = 5; distances[13][51] = 5;
        distances[13][52] = 5; distances[13][53] = 5; distances[13][54] = 5; distances[13][55] = 5;
        distances[13][56] = 6; distances[13][57] = 6; distances[13][58] = 6; distances[13][59] = 6;
        distances[13][60] = 6; distances[13][61] = 6; distances[13][62] = 6; distances[13][63] = 6;

        // from square 14
        distances[14][0] = 6; distances[14][1] = 5; distances[14][2] = 4; distances[14][3] = 3;
        distances[14][4] = 2; distances[14][5] = 1; distances[14][6] = 1; distances[14][7] = 1;
        distances[14][8] = 6; distances[14][9] = 5; distances[14][10] = 4; distances[14][11] = 3;
        // Gaps from column 6 are 2, 1 and 1, with square 14 itself missing.
        distances[14][12] = 2; distances[14][13] = 1; distances[14][15] = 1;
        distances[14][16] = 6; distances[14][17] = 5; distances[14][18] = 4; distances[14][19] = 3;
        distances[14][20] = 2; distances[14][21] = 1; distances[14][22] = 1; distances[14][23] = 1;
        distances[14][24] = 6; distances[14][25] = 5; distances[14][26] = 4; distances[14][27] = 3;
        distances[14][28] = 2; distances[14][29] = 2; distances[14][30] = 2; distances[14][31] = 2;
        distances[14][32] = 6; distances[14][33] = 5; distances[14][34] = 4; distances[14][35] = 3;
        distances[14][36] = 3; distances[14][37] = 3; distances[14][38] = 3; distances[14][39] = 3;
        distances[14][40] = 6; distances[14][41] = 5; distances[14][42] = 4; distances[14][43] = 4;
        distances[14][44] = 4; distances[14][45] = 4; distances[14][46] = 4; distances[14][47] = 4;
        distances[14][48] = 6; distances[14][49] = 5; distances[14][50] = 5; distances[14][51] = 5;
        distances[14][52] = 5; distances[14][53] = 5; distances[14][54] = 5; distances[14][55] = 5;
        // Squares 56 and 59 are both 6 away, because the row gap of 6 dominates column gaps of 6
        // and 3.
        distances[14][56] = 6; distances[14][57] = 6; distances[14][58] = 6; distances[14][59] = 6;
        distances[14][60] = 6; distances[14][61] = 6; distances[14][62] = 6; distances[14][63] = 6;

        // from square 15
        distances[15][0] = 7; distances[15][1] = 6; distances[15][2] = 5; distances[15][3] = 4;
        distances[15][4] = 3; distances[15][5] = 2; distances[15][6] = 1; distances[15][7] = 1;
        distances[15][8] = 7; distances[15][9] = 6; distances[15][10] = 5; distances[15][11] = 4;
        // Counting back from column 7 gives 3, 2 and 1; distances[15][15] stays 0.
        distances[15][12] = 3; distances[15][13] = 2; distances[15][14] = 1;
        distances[15][16] = 7; distances[15][17] = 6; distances[15][18] = 5; distances[15][19] = 4;
        distances[15][20] = 3; distances[15][21] = 2; distances[15][22] = 1; distances[15][23] = 1;
        distances[15][24] = 7; distances[15][25] = 6; distances[15][26] = 5; distances[15][27] = 4;
        distances[15][28] = 3; distances[15][29] = 2; distances[15][30] = 2; distances[15][31] = 2;
        distances[15][32] = 7; distances[15][33] = 6; distances[15][34] = 5; distances[15][35] = 4;
        distances[15][36] = 3; distances[15][37] = 3; distances[15][38] = 3; distances[15][39] = 3;
        distances[15][40] = 7; distances[15][41] = 6; distances[15][42] = 5; distances[15][43] = 4;
        distances[15][44] = 4; distances[15][45] = 4; distances[15][46] = 4; distances[15][47] = 4;
        distances[15][48] = 7; distances[15][49] = 6; distances[15][50] = 5; distances[15][51] = 5;
        distances[15][52] = 5; distances[15][53] = 5; distances[15][54] = 5; distances[15][55] = 5;
        // Square 56 is max(6, 7) = 7, but square 57 is max(6, 6) = 6.
        distances[15][56] = 7; distances[15][57] = 6; distances[15][58] = 6; distances[15][59] = 6;
        distances[15][60] = 6; distances[15][61] = 6; distances[15][62] = 6; distances[15][63] = 6;

        // from square 16
        distances[16][0] = 2; distances[16][1] = 2; distances[16][2] = 2; distances[16][3] = 3;
        // Seen from square 16 (row 2, column 0), squares 4 to 7 are 4 to 7 columns away, more than
        // the row gap of 2.
        distances[16][4] = 4; distances[16][5] = 5; distances[16][6] = 6; distances[16][7] = 7;
        distances[16][8] = 1; distances[16][9] = 1; distances[16][10] = 2; distances[16][11] = 3;
        distances[16][12] = 4; distances[16][13] = 5; distances[16][14] = 6; distances[16][15] = 7;
        distances[16][17] = 1; distances[16][18] = 2; distances[16][19] = 3; distances[16][20] = 4;
        // In square 16's row, columns 5 to 7 are 5, 6 and 7 away. Square 16 itself is not
        // assigned.
        distances[16][21] = 5; distances[16][22] = 6; distances[16][23] = 7;
        distances[16][24] = 1; distances[16][25] = 1; distances[16][26] = 2; distances[16][27] = 3;
        distances[16][28] = 4; distances[16][29] = 5; distances[16][30] = 6; distances[16][31] = 7;
        distances[16][32] = 2; distances[16][33] = 2; distances[16][34] = 2; distances[16][35] = 3;
        distances[16][36] = 4; distances[16][37] = 5; distances[16][38] = 6; distances[16][39] = 7;
        distances[16][40] = 3; distances[16][41] = 3; distances[16][42] = 3; distances[16][43] = 3;
        distances[16][44] = 4; distances[16][45] = 5; distances[16][46] = 6; distances[16][47] = 7;
        distances[16][48] = 4; distances[16][49] = 4; distances[16][50] = 4; distances[16][51] = 4;
        distances[16][52] = 4; distances[16][53] = 5; distances[16][54] = 6; distances[16][55] = 7;
        distances[16][56] = 5; distances[16][57] = 5; distances[16][58] = 5; distances[16][59] = 5;
        distances[16][60] = 5; distances[16][61] = 5; distances[16][62] = 6; distances[16][63] = 7;

        // from square 17
        distances[17][0] = 2; distances[17][1] = 2; distances[17][2] = 2; distances[17][3] = 2;
        distances[17][4] = 3; distances[17][5] = 4; distances[17][6] = 5; distances[17][7] = 6;
        distances[17][8] = 1; distances[17][9] = 1; distances[17][10] = 1; distances[17][11] = 2;
        distances[17][12] = 3; distances[17][13] = 4; distances[17][14] = 5; distances[17][15] = 6;
        distances[17][16] = 1; distances[17][18] = 1; distances[17][19] = 2; distances[17][20] = 3;
        // Columns 5, 6 and 7 are 4, 5 and 6 from column 1; distances[17][17] stays 0.
        distances[17][21] = 4; distances[17][22] = 5; distances[17][23] = 6;
        distances[17][24] = 1; distances[17][25] = 1; distances[17][26] = 1; distances[17][27] = 2;
        distances[17][28] = 3; distances[17][29] = 4; distances[17][30] = 5; distances[17][31] = 6;
        distances[17][32] = 2; distances[17][33] = 2; distances[17][34] = 2; distances[17][35] = 2;
        distances[17][36] = 3; distances[17][37] = 4; distances[17][38] = 5; distances[17][39] = 6;
        distances[17][40] = 3; distances[17][41] = 3; distances[17][42] = 3; distances[17][43] = 3;
        distances[17][44] = 3; distances[17][45] = 4; distances[17][46] = 5; distances[17][47] = 6;
        distances[17][48] = 4; distances[17][49] = 4; distances[17][50] = 4; distances[17][51] = 4;
        distances[17][52] = 4; distances[17][53] = 4; distances[17][54] = 5; distances[17][55] = 6;
        // Square 56 is row 7, column 0, so it is max(5, 1) = 5 away.
        distances[17][56] = 5; distances[17][57] = 5; distances[17][58] = 5; distances[17][59] = 5;
        distances[17][60] = 5; distances[17][61] = 5; distances[17][62] = 5; distances[17][63] = 6;

        // from square 18
        distances[18][0] = 2; distances[18][1] = 2; distances[18][2] = 2; distances[18][3] = 2;
        // Square 4 is max(2, 2) = 2 from square 18; square 7 is max(2, 5) = 5.
        distances[18][4] = 2; distances[18][5] = 3; distances[18][6] = 4; distances[18][7] = 5;
        distances[18][8] = 2; distances[18][9] = 1; distances[18][10] = 1; distances[18][11] = 1;
        distances[18][12] = 2; distances[18][13] = 3; distances[18][14] = 4; distances[18][15] = 5;
        distances[18][16] = 2; distances[18][17] = 1; distances[18][19] = 1; distances[18][20] = 2;
        // Own-row gaps are 3, 4 and 5. The cell for 18 is skipped in the line above.
        distances[18][21] = 3; distances[18][22] = 4; distances[18][23] = 5;
        distances[18][24] = 2; distances[18][25] = 1; distances[18][26] = 1; distances[18][27] = 1;
        distances[18][28] = 2; distances[18][29] = 3; distances[18][30] = 4; distances[18][31] = 5;
        distances[18][32] = 2; distances[18][33] = 2; distances[18][34] = 2; distances[18][35] = 2;
        distances[18][36] = 2; distances[18][37] = 3; distances[18][38] = 4; distances[18][39] = 5;
        distances[18][40] = 3; distances[18][41] = 3; distances[18][42] = 3; distances[18][43] = 3;
        distances[18][44] = 3; distances[18][45] = 3; distances[18][46] = 4; distances[18][47] = 5;
        distances[18][48] = 4; distances[18][49] = 4; distances[18][50] = 4; distances[18][51] = 4;
        distances[18][52] = 4; distances[18][53] = 4; distances[18][54] = 4; distances[18][55] = 5;
        distances[18][56] = 5; distances[18][57] = 5; distances[18][58] = 5; distances[18][59] = 5;
        distances[18][60] = 5; distances[18][61] = 5; distances[18][62] = 5; distances[18][63] = 5;

        // from square 19
        distances[19][0] = 3; distances[19][1] = 2; distances[19][2] = 2; distances[19][3] = 2;
        distances[19][4] = 2; distances[19][5] = 2; distances[19][6] = 3; distances[19][7] = 4;
        distances[19][8] = 3; distances[19][9] = 2; distances[19][10] = 1; distances[19][11] = 1;
        distances[19][12] = 1; distances[19][13] = 2; distances[19][14] = 3; distances[19][15] = 4;
        distances[19][16] = 3; distances[19][17] = 2; distances[19][18] = 1; distances[19][20] = 1;
        // Squares 21 to 23 are 2, 3 and 4 columns from column 3.
        distances[19][21] = 2; distances[19][22] = 3; distances[19][23] = 4;
        distances[19][24] = 3; distances[19][25] = 2; distances[19][26] = 1; distances[19][27] = 1;
        distances[19][28] = 1; distances[19][29] = 2; distances[19][30] = 3; distances[19][31] = 4;
        distances[19][32] = 3; distances[19][33] = 2; distances[19][34] = 2; distances[19][35] = 2;
        distances[19][36] = 2; distances[19][37] = 2; distances[19][38] = 3; distances[19][39] = 4;
        distances[19][40] = 3; distances[19][41] = 3; distances[19][42] = 3; distances[19][43] = 3;
        distances[19][44] = 3; distances[19][45] = 3; distances[19][46] = 3; distances[19][47] = 4;
        distances[19][48] = 4; distances[19][49] = 4; distances[19][50] = 4; distances[19][51] = 4;
        distances[19][52] = 4; distances[19][53] = 4; distances[19][54] = 4; distances[19][55] = 4;
        distances[19][56] = 5; distances[19][57] = 5; distances[19][58] = 5; distances[19][59] = 5;
        // Row 7 is 5 rows down: 19 to 60 is max(5, 1) = 5, and 19 to 63 is max(5, 4) = 5.
        distances[19][60] = 5; distances[19][61] = 5; distances[19][62] = 5; distances[19][63] = 5;

        // from square 20
        distances[20][0] = 4; distances[20][1] = 3; distances[20][2] = 2; distances[20][3] = 2;
        // Square 4 is two rows straight up, so 2; square 7 is max(2, 3) = 3.
        distances[20][4] = 2; distances[20][5] = 2; distances[20][6] = 2; distances[20][7] = 3;
        distances[20][8] = 4; distances[20][9] = 3; distances[20][10] = 2; distances[20][11] = 1;
        distances[20][12] = 1; distances[20][13] = 1; distances[20][14] = 2; distances[20][15] = 3;
        distances[20][16] = 4; distances[20][17] = 3; distances[20][18] = 2; distances[20][19] = 1;
        // Column gaps from column 4 are 1, 2 and 3; square 20 has no assignment.
        distances[20][21] = 1; distances[20][22] = 2; distances[20][23] = 3;
        distances[20][24] = 4; distances[20][25] = 3; distances[20][26] = 2; distances[20][27] = 1;
        distances[20][28] = 1; distances[20][29] = 1; distances[20][30] = 2; distances[20][31] = 3;
        distances[20][32] = 4; distances[20][33] = 3; distances[20][34] = 2; distances[20][35] = 2;
        distances[20][36] = 2; distances[20][37] = 2; distances[20][38] = 2; distances[20][39] = 3;
        distances[20][40] = 4; distances[20][41] = 3; distances[20][42] = 3; distances[20][43] = 3;
        distances[20][44] = 3; distances[20][45] = 3; distances[20][46] = 3; distances[20][47] = 3;
        distances[20][48] = 4; distances[20][49] = 4; distances[20][50] = 4; distances[20][51] = 4;
        distances[20][52] = 4; distances[20][53] = 4; distances[20][54] = 4; distances[20][55] = 4;
        distances[20][56] = 5; distances[20][57] = 5; distances[20][58] = 5; distances[20][59] = 5;
        distances[20][60] = 5; distances[20][61] = 5; distances[20][62] = 5; distances[20][63] = 5;

        // from square 21
        distances[21][0] = 5; distances[21][1] = 4; distances[21][2] = 3; distances[21][3] = 2;
        distances[21][4] = 2; distances[21][5] = 2; distances[21][6] = 2; distances[21][7] = 2;
        distances[21][8] = 5; distances[21][9] = 4; distances[21][10] = 3; distances[21][11] = 2;
        distances[21][12] = 1; distances[21][13] = 1; distances[21][14] = 1; distances[21][15] = 2;
        distances[21][16] = 5; distances[21][17] = 4; distances[21][18] = 3; distances[21][19] = 2;
        // Square 21 is skipped between 20 and 22, which are each 1 away.
        distances[21][20] = 1; distances[21][22] = 1; distances[21][23] = 2;
        distances[21][24] = 5; distances[21][25] = 4; distances[21][26] = 3; distances[21][27] = 2;
        distances[21][28] = 1; distances[21][29] = 1; distances[21][30] = 1; distances[21][31] = 2;
        // Square 32 (row 4, column 0) is max(2, 5) = 5; square 35 (row 4, column 3) is max(2, 2) =
        // 2.
        distances[21][32] = 5; distances[21][33] = 4; distances[21][34] = 3; distances[21][35] = 2;
        distances[21][36] = 2; distances[21][37] = 2; distances[21][38] = 2; distances[21][39] = 2;
        distances[21][40] = 5; distances[21][41] = 4; distances[21][42] = 3; distances[21][43] = 3;
        distances[21][44] = 3; distances[21][45] = 3; distances[21][46] = 3; distances[21][47] = 3;
        distances[21][48] = 5; distances[21][49] = 4; distances[21][50] = 4; distances[21][51] = 4;
        distances[21][52] = 4; distances[21][53] = 4; distances[21][54] = 4; distances[21][55] = 4;
        distances[21][56] = 5; distances[21][57] = 5; distances[21][58] = 5; distances[21][59] = 5;
        distances[21][60] = 5; distances[21][61] = 5; distances[21][62] = 5; distances[21][63] = 5;

        // from square 22
        distances[22][0] = 6; distances[22][1] = 5; distances[22][2] = 4; distances[22][3] = 3;
        distances[22][4] = 2; distances[22][5] = 2; distances[22][6] = 2; distances[22][7] = 2;
        distances[22][8] = 6; distances[22][9] = 5; distances[22][10] = 4; distances[22][11] = 3;
        distances[22][12] = 2; distances[22][13] = 1; distances[22][14] = 1; distances[22][15] = 1;
        distances[22][16] = 6; distances[22][17] = 5; distances[22][18] = 4; distances[22][19] = 3;
        // Squares 20, 21 and 23 are 2, 1 and 1 away; distances[22][22] stays 0.
        distances[22][20] = 2; distances[22][21] = 1; distances[22][23] = 1;
        distances[22][24] = 6; distances[22][25] = 5; distances[22][26] = 4; distances[22][27] = 3;
        distances[22][28] = 2; distances[22][29] = 1; distances[22][30] = 1; distances[22][31] = 1;
        distances[22][32] = 6; distances[22][33] = 5; distances[22][34] = 4; distances[22][35] = 3;
        distances[22][36] = 2; distances[22][37] = 2; distances[22][38] = 2; distances[22][39] = 2;
        distances[22][40] = 6; distances[22][41] = 5; distances[22][42] = 4; distances[22][43] = 3;
        distances[22][44] = 3; distances[22][45] = 3; distances[22][46] = 3; distances[22][47] = 3;
        distances[22][48] = 6; distances[22][49] = 5; distances[22][50] = 4; distances[22][51] = 4;
        distances[22][52] = 4; distances[22][53] = 4; distances[22][54] = 4; distances[22][55] = 4;
        // Square 56 is max(5, 6) = 6; square 57 is max(5, 5) = 5.
        distances[22][56] = 6; distances[22][57] = 5; distances[22][58] = 5; distances[22][59] = 5;
        distances[22][60] = 5; distances[22][61] = 5; distances[22][62] = 5; distances[22][63] = 5;

        // from square 23
        distances[23][0] = 7; distances[23][1] = 6; distances[23][2] = 5; distances[23][3] = 4;
        // Square 4 is max(2, 3) = 3 from square 23, and square 5 is max(2, 2) = 2.
        distances[23][4] = 3; distances[23][5] = 2; distances[23][6] = 2; distances[23][7] = 2;
        distances[23][8] = 7; distances[23][9] = 6; distances[23][10] = 5; distances[23][11] = 4;
        distances[23][12] = 3; distances[23][13] = 2; distances[23][14] = 1; distances[23][15] = 1;
        distances[23][16] = 7; distances[23][17] = 6; distances[23][18] = 5; distances[23][19] = 4;
        // Counting back from column 7 gives 3, 2 and 1.
        distances[23][20] = 3; distances[23][21] = 2; distances[23][22] = 1;
        distances[23][24] = 7; distances[23][25] = 6; distances[23][26] = 5; distances[23][27] = 4;
        distances[23][28] = 3; distances[23][29] = 2; distances[23][30] = 1; distances[23][31] = 1;
        distances[23][32] = 7; distances[23][33] = 6; distances[23][34] = 5; distances[23][35] = 4;
        distances[23][36] = 3; distances[23][37] = 2; distances[23][38] = 2; distances[23][39] = 2;
        distances[23][40] = 7; distances[23][41] = 6; distances[23][42] = 5; distances[23][43] = 4;
        distances[23][44] = 3; distances[23][45] = 3; distances[23][46] = 3; distances[23][47] = 3;
        distances[23][48] = 7; distances[23][49] = 6; distances[23][50] = 5; distances[23][51] = 4;
        distances[23][52] = 4; distances[23][53] = 4; distances[23][54] = 4; distances[23][55] = 4;
        distances[23][56] = 7; distances[23][57] = 6; distances[23][58] = 5; distances[23][59] = 5;
        distances[23][60] = 5; distances[23][61] = 5; distances[23][62] = 5; distances[23][63] = 5;

        // from square 24
        distances[24][0] = 3; distances[24][1] = 3; distances[24][2] = 3; distances[24][3] = 3;
        distances[24][4] = 4; distances[24][5] = 5; distances[24][6] = 6; distances[24][7] = 7;
        distances[24][8] = 2; distances[24][9] = 2; distances[24][10] = 2; distances[24][11] = 3;
        distances[24][12] = 4; distances[24][13] = 5; distances[24][14] = 6; distances[24][15] = 7;
        distances[24][16] = 1; distances[24][17] = 1; distances[24][18] = 2; distances[24][19] = 3;
        distances[24][20] = 4; distances[24][21] = 5; distances[24][22] = 6; distances[24][23] = 7;
        distances[24][25] = 1; distances[24][26] = 2; distances[24][27] = 3; distances[24][28] = 4;
        // Square 24 opens row 3 at column 0, so 29 to 31 are 5, 6 and 7 along the row; its own
        // cell is absent.
        distances[24][29] = 5; distances[24][30] = 6; distances[24][31] = 7;
        distances[24][32] = 1; distances[24][33] = 1; distances[24][34] = 2; distances[24][35] = 3;
        distances[24][36] = 4; distances[24][37] = 5; distances[24][38] = 6; distances[24][39] = 7;
        distances[24][40] = 2; distances[24][41] = 2; distances[24][42] = 2; distances[24][43] = 3;
        distances[24][44] = 4; distances[24][45] = 5; distances[24][46] = 6; distances[24][47] = 7;
        distances[24][48] = 3; distances[24][49] = 3; distances[24][50] = 3; distances[24][51] = 3;
        distances[24][52] = 4; distances[24][53] = 5; distances[24][54] = 6; distances[24][55] = 7;
        // Row 7 lies 4 rows down, and square 59 (column 3) is still max(4, 3) = 4.
        distances[24][56] = 4; distances[24][57] = 4; distances[24][58] = 4; distances[24][59] = 4;
        distances[24][60] = 4; distances[24][61] = 5; distances[24][62] = 6; distances[24][63] = 7;

        // from square 25
        distances[25][0] = 3; distances[25][1] = 3; distances[25][2] = 3; distances[25][3] = 3;
        // Square 4 is max(3, 3) = 3 from square 25, an exact diagonal.
        distances[25][4] = 3; distances[25][5] = 4; distances[25][6] = 5; distances[25][7] = 6;
        distances[25][8] = 2; distances[25][9] = 2; distances[25][10] = 2; distances[25][11] = 2;
        distances[25][12] = 3; distances[25][13] = 4; distances[25][14] = 5; distances[25][15] = 6;
        distances[25][16] = 1; distances[25][17] = 1; distances[25][18] = 1; distances[25][19] = 2;
        distances[25][20] = 3; distances[25][21] = 4; distances[25][22] = 5; distances[25][23] = 6;
        distances[25][24] = 1; distances[25][26] = 1; distances[25][27] = 2; distances[25][28] = 3;
        // Same-row gaps are 4, 5 and 6; distances[25][25] stays 0.
        distances[25][29] = 4; distances[25][30] = 5; distances[25][31] = 6;
        distances[25][32] = 1; distances[25][33] = 1; distances[25][34] = 1; distances[25][35] = 2;
        distances[25][36] = 3; distances[25][37] = 4; distances[25][38] = 5; distances[25][39] = 6;
        distances[25][40] = 2; distances[25][41] = 2; distances[25][42] = 2; distances[25][43] = 2;
        distances[25][44] = 3; distances[25][45] = 4; distances[25][46] = 5; distances[25][47] = 6;
        distances[25][48] = 3; distances[25][49] = 3; distances[25][50] = 3; distances[25][51] = 3;
        distances[25][52] = 3; distances[25][53] = 4; distances[25][54] = 5; distances[25][55] = 6;
        distances[25][56] = 4; distances[25][57] = 4; distances[25][58] = 4; distances[25][59] = 4;
        distances[25][60] = 4; distances[25][61] = 4; distances[25][62] = 5; distances[25][63] = 6;

        // from square 26
        distances[26][0] = 3; distances[26][1] = 3; distances[26][2] = 3; distances[26][3] = 3;
        distances[26][4] = 3; distances[26][5] = 3; distances[26][6] = 4; distances[26][7] = 5;
        distances[26][8] = 2; distances[26][9] = 2; distances[26][10] = 2; distances[26][11] = 2;
        distances[26][12] = 2; distances[26][13] = 3; distances[26][14] = 4; distances[26][15] = 5;
        distances[26][16] = 2; distances[26][17] = 1; distances[26][18] = 1; distances[26][19] = 1;
        distances[26][20] = 2; distances[26][21] = 3; distances[26][22] = 4; distances[26][23] = 5;
        distances[26][24] = 2; distances[26][25] = 1; distances[26][27] = 1; distances[26][28] = 2;
        // Columns 5 to 7 lie 3, 4 and 5 from column 2.
        distances[26][29] = 3; distances[26][30] = 4; distances[26][31] = 5;
        distances[26][32] = 2; distances[26][33] = 1; distances[26][34] = 1; distances[26][35] = 1;
        distances[26][36] = 2; distances[26][37] = 3; distances[26][38] = 4; distances[26][39] = 5;
        distances[26][40] = 2; distances[26][41] = 2; distances[26][42] = 2; distances[26][43] = 2;
        distances[26][44] = 2; distances[26][45] = 3; distances[26][46] = 4; distances[26][47] = 5;
        distances[26][48] = 3; distances[26][49] = 3; distances[26][50] = 3; distances[26][51] = 3;
        // Square 52 (row 6, column 4) is max(3, 2) = 3; square 55 (row 6, column 7) is max(3, 5) =
        // 5.
        distances[26][52] = 3; distances[26][53] = 3; distances[26][54] = 4; distances[26][55] = 5;
        distances[26][56] = 4; distances[26][57] = 4; distances[26][58] = 4; distances[26][59] = 4;
        distances[26][60] = 4; distances[26][61] = 4; distances[26][62] = 4; distances[26][63] = 5;

        // from square 27
        distances[27][0] = 3; distances[27][1] = 3; distances[27][2] = 3; distances[27][3] = 3;
        distances[27][4] = 3; distances[27][5] = 3; distances[27][6] = 3; distances[27][7] = 4;
        distances[27][8] = 3; distances[27][9] = 2; distances[27][10] = 2; distances[27][11] = 2;
        distances[27][12] = 2; distances[27][13] = 2; distances[27][14] = 3; distances[27][15] = 4;
        distances[27][16] = 3; distances[27][17] = 2; distances[27][18] = 1; distances[27][19] = 1;
        distances[27][20] = 1; distances[27][21] = 2; distances[27][22] = 3; distances[27][23] = 4;
        distances[27][24] = 3; distances[27][25] = 2; distances[27][26] = 1; distances[27][28] = 1;
        // Along its own row from column 3 the gaps are 2, 3 and 4; the cell for square 27 is
        // skipped.
        distances[27][29] = 2; distances[27][30] = 3; distances[27][31] = 4;
        distances[27][32] = 3; distances[27][33] = 2; distances[27][34] = 1; distances[27][35] = 1;
        distances[27][36] = 1; distances[27][37] = 2; distances[27][38] = 3; distances[27][39] = 4;
        distances[27][40] = 3; distances[27][41] = 2; distances[27][42] = 2; distances[27][43] = 2;
        distances[27][44] = 2; distances[27][45] = 2; distances[27][46] = 3; distances[27][47] = 4;
        distances[27][48] = 3; distances[27][49] = 3; distances[27][50] = 3; distances[27][51] = 3;
        distances[27][52] = 3; distances[27][53] = 3; distances[27][54] = 3; distances[27][55] = 4;
        distances[27][56] = 4; distances[27][57] = 4; distances[27][58] = 4; distances[27][59] = 4;
        // Square 27 is one of the four middle squares, with 28, 35 and 36, and nothing lies more
        // than 4 away from any of them; even the corner square 63 is max(4, 4) = 4.
        distances[27][60] = 4; distances[27][61] = 4; distances[27][62] = 4; distances[27][63] = 4;

        // from square 28
        distances[28][0] = 4; distances[28][1] = 3; distances[28][2] = 3; distances[28][3] = 3;
        distances[28][4] = 3; distances[28][5] = 3; distances[28][6] = 3; distances[28][7] = 3;
        distances[28][8] = 4; distances[28][9] = 3; distances[28][10] = 2; distances[28][11] = 2;
        distances[28][12] = 2; distances[28][13] = 2; distances[28][14] = 2; distances[28][15] = 3;
        distances[28][16] = 4; distances[28][17] = 3; distances[28][18] = 2; distances[28][19] = 1;
        distances[28][20] = 1; distances[28][21] = 1; distances[28][22] = 2; distances[28][23] = 3;
        distances[28][24] = 4; distances[28][25] = 3; distances[28][26] = 2; distances[28][27] = 1;
        // Gaps from column 4 are 1, 2 and 3; square 28 has no assignment.
        distances[28][29] = 1; distances[28][30] = 2; distances[28][31] = 3;
        distances[28][32] = 4; distances[28][33] = 3; distances[28][34] = 2; distances[28][35] = 1;
        distances[28][36] = 1; distances[28][37] = 1; distances[28][38] = 2; distances[28][39] = 3;
        distances[28][40] = 4; distances[28][41] = 3; distances[28][42] = 2; distances[28][43] = 2;
        distances[28][44] = 2; distances[28][45] = 2; distances[28][46] = 2; distances[28][47] = 3;
        distances[28][48] = 4; distances[28][49] = 3; distances[28][50] = 3; distances[28][51] = 3;
        distances[28][52] = 3; distances[28][53] = 3; distances[28][54] = 3; distances[28][55] = 3;
        // Square 56 is max(4, 4) = 4, the largest value in this row.
        distances[28][56] = 4; distances[28][57] = 4; distances[28][58] = 4; distances[28][59] = 4;
        distances[28][60] = 4; distances[28][61] = 4; distances[28][62] = 4; distances[28][63] = 4;

        // from square 29
        distances[29][0] = 5; distances[29][1] = 4; distances[29][2] = 3; distances[29][3] = 3;
        distances[29][4] = 3; distances[29][5] = 3; distances[29][6] = 3; distances[29][7] = 3;
        distances[29][8] = 5; distances[29][9] = 4; distances[29][10] = 3; distances[29][11] = 2;
        distances[29][12] = 2; distances[29][13] = 2; distances[29][14] = 2; distances[29][15] = 2;
        distances[29][16] = 5; distances[29][17] = 4; distances[29][18] = 3; distances[29][19] = 2;
        distances[29][20] = 1; distances[29][21] = 1; distances[29][22] = 1; distances[29][23] = 2;
        distances[29][24] = 5; distances[29][25] = 4; distances[29][26] = 3; distances[29][27] = 2;
        // Square 29 sits between 28 and 30, both 1 away; 31 is 2.
        distances[29][28] = 1; distances[29][30] = 1; distances[29][31] = 2;
        distances[29][32] = 5; distances[29][33] = 4; distances[29][34] = 3; distances[29][35] = 2;
        distances[29][36] = 1; distances[29][37] = 1; distances[29][38] = 1; distances[29][39] = 2;
        // Square 40 (row 5, column 0) is max(2, 5) = 5; square 43 is max(2, 2) = 2.
        distances[29][40] = 5; distances[29][41] = 4; distances[29][42] = 3; distances[29][43] = 2;
        distances[29][44] = 2; distances[29][45] = 2; distances[29][46] = 2; distances[29][47] = 2;
        distances[29][48] = 5; distances[29][49] = 4; distances[29][50] = 3; distances[29][51] = 3;
        distances[29][52] = 3; distances[29][53] = 3; distances[29][54] = 3; distances[29][55] = 3;
        distances[29][56] = 5; distances[29][57] = 4; distances[29][58] = 4; distances[29][59] = 4;
        distances[29][60] = 4; distances[29][61] = 4; distances[29][62] = 4; distances[29][63] = 4;

        // from square 30
        distances[30][0] = 6; distances[30][1] = 5; distances[30][2] = 4; distances[30][3] = 3;
        // Square 4 is max(3, 2) = 3 from square 30 (row 3, column 6).
        distances[30][4] = 3; distances[30][5] = 3; distances[30][6] = 3; distances[30][7] = 3;
        distances[30][8] = 6; distances[30][9] = 5; distances[30][10] = 4; distances[30][11] = 3;
        distances[30][12] = 2; distances[30][13] = 2; distances[30][14] = 2; distances[30][15] = 2;
        distances[30][16] = 6; distances[30][17] = 5; distances[30][18] = 4; distances[30][19] = 3;
        distances[30][20] = 2; distances[30][21] = 1; distances[30][22] = 1; distances[30][23] = 1;
        distances[30][24] = 6; distances[30][25] = 5; distances[30][26] = 4; distances[30][27] = 3;
        // Squares 28, 29 and 31 are 2, 1 and 1 along the row; distances[30][30] stays 0.
        distances[30][28] = 2; distances[30][29] = 1; distances[30][31] = 1;
        distances[30][32] = 6; distances[30][33] = 5; distances[30][34] = 4; distances[30][35] = 3;
        distances[30][36] = 2; distances[30][37] = 1; distances[30][38] = 1; distances[30][39] = 1;
        distances[30][40] = 6; distances[30][41] = 5; distances[30][42] = 4; distances[30][43] = 3;
        distances[30][44] = 2; distances[30][45] = 2; distances[30][46] = 2; distances[30][47] = 2;
        distances[30][48] = 6; distances[30][49] = 5; distances[30][50] = 4; distances[30][51] = 3;
        distances[30][52] = 3; distances[30][53] = 3; distances[30][54] = 3; distances[30][55] = 3;
        distances[30][56] = 6; distances[30][57] = 5; distances[30][58] = 4; distances[30][59] = 4;
        distances[30][60] = 4; distances[30][61] = 4; distances[30][62] = 4; distances[30][63] = 4;

        // from square 31
        distances[31][0] = 7; distances[31][1] = 6; distances[31][2] = 5; distances[31][3] = 4;
        distances[31][4] = 3; distances[31][5] = 3; distances[31][6] = 3; distances[31][7] = 3;
        distances[31][8] = 7; distances[31][9] = 6; distances[31][10] = 5; distances[31][11] = 4;
        distances[31][12] = 3; distances[31][13] = 2; distances[31][14] = 2; distances[31][15] = 2;
        distances[31][16] = 7; distances[31][17] = 6; distances[31][18] = 5; distances[31][19] = 4;
        distances[31][20] = 3; distances[31][21] = 2; distances[31][22] = 1; distances[31][23] = 1;
        distances[31][24] = 7; distances[31][25] = 6; distances[31][26] = 5; distances[31][27] = 4;
        // Counting back from column 7 gives 3, 2 and 1.
        distances[31][28] = 3; distances[31][29] = 2; distances[31][30] = 1;
        distances[31][32] = 7; distances[31][33] = 6; distances[31][34] = 5; distances[31][35] = 4;
        distances[31][36] = 3; distances[31][37] = 2; distances[31][38] = 1; distances[31][39] = 1;
        distances[31][40] = 7; distances[31][41] = 6; distances[31][42] = 5; distances[31][43] = 4;
        distances[31][44] = 3; distances[31][45] = 2; distances[31][46] = 2; distances[31][47] = 2;
        distances[31][48] = 7; distances[31][49] = 6; distances[31][50] = 5; distances[31][51] = 4;
        distances[31][52] = 3; distances[31][53] = 3; distances[31][54] = 3; distances[31][55] = 3;
        // Square 56 is max(4, 7) = 7, while square 59 is max(4, 4) = 4.
        distances[31][56] = 7; distances[31][57] = 6; distances[31][58] = 5; distances[31][59] = 4;
        distances[31][60] = 4; distances[31][61] = 4; distances[31][62] = 4; distances[31][63] = 4;

        // from square 32
        distances[32][0] = 4; distances[32][1] = 4; distances[32][2] = 4; distances[32][3] = 4;
        // From square 32 (row 4, column 0), square 4 is max(4, 4) = 4 and square 7 is max(4, 7) =
        // 7.
        distances[32][4] = 4; distances[32][5] = 5; distances[32][6] = 6; distances[32][7] = 7;
        distances[32][8] = 3; distances[32][9] = 3; distances[32][10] = 3; distances[32][11] = 3;
        distances[32][12] = 4; distances[32][13] = 5; distances[32][14] = 6; distances[32][15] = 7;
        distances[32][16] = 2; distances[32][17] = 2; distances[32][18] = 2; distances[32][19] = 3;
        distances[32][20] = 4; distances[32][21] = 5; distances[32][22] = 6; distances[32][23] = 7;
        distances[32][24] = 1; distances[32][25] = 1; distances[32][26] = 2; distances[32][27] = 3;
        distances[32][28] = 4; distances[32][29] = 5; distances[32][30] = 6; distances[32][31] = 7;
        distances[32][33] = 1; distances[32][34] = 2; distances[32][35] = 3; distances[32][36] = 4;
        // Along its own row from column 0 the gaps are 5, 6 and 7; square 32 itself stays 0.
        distances[32][37] = 5; distances[32][38] = 6; distances[32][39] = 7;
        distances[32][40] = 1; distances[32][41] = 1; distances[32][42] = 2; distances[32][43] = 3;
        distances[32][44] = 4; distances[32][45] = 5; distances[32][46] = 6; distances[32][47] = 7;
        distances[32][48] = 2; distances[32][49] = 2; distances[32][50] = 2; distances[32][51] = 3;
        distances[32][52] = 4; distances[32][53] = 5; distances[32][54] = 6; distances[32][55] = 7;
        distances[32][56] = 3; distances[32][57] = 3; distances[32][58] = 3; distances[32][59] = 3;
        distances[32][60] = 4; distances[32][61] = 5; distances[32][62] = 6; distances[32][63] = 7;

        // from square 33
        distances[33][0] = 4; distances[33][1] = 4; distances[33][2] = 4; distances[33][3] = 4;
        distances[33][4] = 4; distances[33][5] = 4; distances[33][6] = 5; distances[33][7] = 6;
        distances[33][8] = 3; distances[33][9] = 3; distances[33][10] = 3; distances[33][11] = 3;
        distances[33][12] = 3; distances[33][13] = 4; distances[33][14] = 5; distances[33][15] = 6;
        distances[33][16] = 2; distances[33][17] = 2; distances[33][18] = 2; distances[33][19] = 2;
        distances[33][20] = 3; distances[33][21] = 4; distances[33][22] = 5; distances[33][23] = 6;
        distances[33][24] = 1; distances[33][25] = 1; distances[33][26] = 1; distances[33][27] = 2;
        distances[33][28] = 3; distances[33][29] = 4; distances[33][30] = 5; distances[33][31] = 6;
        distances[33][32] = 1; distances[33][34] = 1; distances[33][35] = 2; distances[33][36] = 3;
        // Column gaps from column 1 are 4, 5 and 6.
        distances[33][37] = 4; distances[33][38] = 5; distances[33][39] = 6;
        distances[33][40] = 1; distances[33][41] = 1; distances[33][42] = 1; distances[33][43] = 2;
        distances[33][44] = 3; distances[33][45] = 4; distances[33][46] = 5; distances[33][47] = 6;
        distances[33][48] = 2; distances[33][49] = 2; distances[33][50] = 2; distances[33][51] = 2;
        distances[33][52] = 3; distances[33][53] = 4; distances[33][54] = 5; distances[33][55] = 6;
        // Square 56 is max(3, 1) = 3 from square 33.
        distances[33][56] = 3; distances[33][57] = 3; distances[33][58] = 3; distances[33][59] = 3;
        distances[33][60] = 3; distances[33][61] = 4; distances[33][62] = 5; distances[33][63] = 6;

        // from square 34
        distances[34][0] = 4; distances[34][1] = 4; distances[34][2] = 4; distances[34][3] = 4;
        // Square 4 is max(4, 2) = 4, and square 7 is max(4, 5) = 5.
        distances[34][4] = 4; distances[34][5] = 4; distances[34][6] = 4; distances[34][7] = 5;
        distances[34][8] = 3; distances[34][9] = 3; distances[34][10] = 3; distances[34][11] = 3;
        distances[34][12] = 3; distances[34][13] = 3; distances[34][14] = 4; distances[34][15] = 5;
        distances[34][16] = 2; distances[34][17] = 2; distances[34][18] = 2; distances[34][19] = 2;
        distances[34][20] = 2; distances[34][21] = 3; distances[34][22] = 4; distances[34][23] = 5;
        distances[34][24] = 2; distances[34][25] = 1; distances[34][26] = 1; distances[34][27] = 1;
        distances[34][28] = 2; distances[34][29] = 3; distances[34][30] = 4; distances[34][31] = 5;
        distances[34][32] = 2; distances[34][33] = 1; distances[34][35] = 1; distances[34][36] = 2;
        // Squares 37 to 39 are 3, 4 and 5 columns from column 2; the cell for square 34 is
        // skipped.
        distances[34][37] = 3; distances[34][38] = 4; distances[34][39] = 5;
        distances[34][40] = 2; distances[34][41] = 1; distances[34][42] = 1; distances[34][43] = 1;
        distances[34][44] = 2; distances[34][45] = 3; distances[34][46] = 4; distances[34][47] = 5;
        distances[34][48] = 2; distances[34][49] = 2; distances[34][50] = 2; distances[34][51] = 2;
        distances[34][52] = 2; distances[34][53] = 3; distances[34][54] = 4; distances[34][55] = 5;
        distances[34][56] = 3; distances[34][57] = 3; distances[34][58] = 3; distances[34][59] = 3;
        distances[34][60] = 3; distances[34][61] = 3; distances[34][62] = 4; distances[34][63] = 5;

        // from square 35
        distances[35][0] = 4; distances[35][1] = 4; distances[35][2] = 4; distances[35][3] = 4;
        // Squares 4 to 7 all read 4: the row gap is 4 and the column gaps only run from 1 to 4.
        distances[35][4] = 4; distances[35][5] = 4; distances[35][6] = 4; distances[35][7] = 4;
        distances[35][8] = 3; distances[35][9] = 3; distances[35][10] = 3; distances[35][11] = 3;
        distances[35][12] = 3; distances[35][13] = 3; distances[35][14] = 3; distances[35][15] = 4;
        distances[35][16] = 3; distances[35][17] = 2; distances[35][18] = 2; distances[35][19] = 2;
        distances[35][20] = 2; distances[35][21] = 2; distances[35][22] = 3; distances[35][23] = 4;
        distances[35][24] = 3; distances[35][25] = 2; distances[35][26] = 1; distances[35][27] = 1;
        distances[35][28] = 1; distances[35][29] = 2; distances[35][30] = 3; distances[35][31] = 4;
        distances[35][32] = 3; distances[35][33] = 2; distances[35][34] = 1; distances[35][36] = 1;
        // Along the row the gaps are 2, 3 and 4; distances[35][35] stays 0.
        distances[35][37] = 2; distances[35][38] = 3; distances[35][39] = 4;
        distances[35][40] = 3; distances[35][41] = 2; distances[35][42] = 1; distances[35][43] = 1;
        distances[35][44] = 1; distances[35][45] = 2; distances[35][46] = 3; distances[35][47] = 4;
        distances[35][48] = 3; distances[35][49] = 2; distances[35][50] = 2; distances[35][51] = 2;
        distances[35][52] = 2; distances[35][53] = 2; distances[35][54] = 3; distances[35][55] = 4;
        distances[35][56] = 3; distances[35][57] = 3; distances[35][58] = 3; distances[35][59] = 3;
        distances[35][60] = 3; distances[35][61] = 3; distances[35][62] = 3; distances[35][63] = 4;

        // from square 36
        distances[36][0] = 4; distances[36][1] = 4; distances[36][2] = 4; distances[36][3] = 4;
        distances[36][4] = 4; distances[36][5] = 4; distances[36][6] = 4; distances[36][7] = 4;
        // Square 8 is max(3, 4) = 4 from square 36 (row 4, column 4).
        distances[36][8] = 4; distances[36][9] = 3; distances[36][10] = 3; distances[36][11] = 3;
        distances[36][12] = 3; distances[36][13] = 3; distances[36][14] = 3; distances[36][15] = 3;
        distances[36][16] = 4; distances[36][17] = 3; distances[36][18] = 2; distances[36][19] = 2;
        distances[36][20] = 2; distances[36][21] = 2; distances[36][22] = 2; distances[36][23] = 3;
        distances[36][24] = 4; distances[36][25] = 3; distances[36][26] = 2; distances[36][27] = 1;
        distances[36][28] = 1; distances[36][29] = 1; distances[36][30] = 2; distances[36][31] = 3;
        distances[36][32] = 4; distances[36][33] = 3; distances[36][34] = 2; distances[36][35] = 1;
        // Gaps from column 4 are 1, 2 and 3; square 36 has no assignment.
        distances[36][37] = 1; distances[36][38] = 2; distances[36][39] = 3;
        distances[36][40] = 4; distances[36][41] = 3; distances[36][42] = 2; distances[36][43] = 1;
        distances[36][44] = 1; distances[36][45] = 1; distances[36][46] = 2; distances[36][47] = 3;
        distances[36][48] = 4; distances[36][49] = 3; distances[36][50] = 2; distances[36][51] = 2;
        distances[36][52] = 2; distances[36][53] = 2; distances[36][54] = 2; distances[36][55] = 3;
        distances[36][56] = 4; distances[36][57] = 3; distances[36][58] = 3; distances[36][59] = 3;
        distances[36][60] = 3; distances[36][61] = 3; distances[36][62] = 3; distances[36][63] = 3;

        // from square 37
        distances[37][0] = 5; distances[37][1] = 4; distances[37][2] = 4; distances[37][3] = 4;
        distances[37][4] = 4; distances[37][5] = 4; distances[37][6] = 4; distances[37][7] = 4;
        distances[37][8] = 5; distances[37][9] = 4; distances[37][10] = 3; distances[37][11] = 3;
        distances[37][12] = 3; distances[37][13] = 3; distances[37][14] = 3; distances[37][15] = 3;
        distances[37][16] = 5; distances[37][17] = 4; distances[37][18] = 3; distances[37][19] = 2;
        distances[37][20] = 2; distances[37][21] = 2; distances[37][22] = 2; distances[37][23] = 2;
        distances[37][24] = 5; distances[37][25] = 4; distances[37][26] = 3; distances[37][27] = 2;
        distances[37][28] = 1; distances[37][29] = 1; distances[37][30] = 1; distances[37][31] = 2;
        distances[37][32] = 5; distances[37][33] = 4; distances[37][34] = 3; distances[37][35] = 2;
        // Square 37 falls between 36 and 38, both 1 away; 39 is 2.
        distances[37][36] = 1; distances[37][38] = 1; distances[37][39] = 2;
        distances[37][40] = 5; distances[37][41] = 4; distances[37][42] = 3; distances[37][43] = 2;
        distances[37][44] = 1; distances[37][45] = 1; distances[37][46] = 1; distances[37][47] = 2;
        distances[37][48] = 5; distances[37][49] = 4; distances[37][50] = 3; distances[37][51] = 2;
        distances[37][52] = 2; distances[37][53] = 2; distances[37][54] = 2; distances[37][55] = 2;
        // Square 56 is max(3, 5) = 5; square 58 is max(3, 3) = 3.
        distances[37][56] = 5; distances[37][57] = 4; distances[37][58] = 3; distances[37][59] = 3;
        distances[37][60] = 3; distances[37][61] = 3; distances[37][62] = 3; distances[37][63] = 3;

        // from square 38
        distances[38][0] = 6; distances[38][1] = 5; distances[38][2] = 4; distances[38][3] = 4;
        distances[38][4] = 4; distances[38][5] = 4; distances[38][6] = 4; distances[38][7] = 4;
        // Square 8 (row 1, column 0) is max(3, 6) = 6, and square 11 is max(3, 3) = 3.
        distances[38][8] = 6; distances[38][9] = 5; distances[38][10] = 4; distances[38][11] = 3;
        distances[38][12] = 3; distances[38][13] = 3; distances[38][14] = 3; distances[38][15] = 3;
        distances[38][16] = 6; distances[38][17] = 5; distances[38][18] = 4; distances[38][19] = 3;
        distances[38][20] = 2; distances[38][21] = 2; distances[38][22] = 2; distances[38][23] = 2;
        distances[38][24] = 6; distances[38][25] = 5; distances[38][26] = 4; distances[38][27] = 3;
        distances[38][28] = 2; distances[38][29] = 1; distances[38][30] = 1; distances[38][31] = 1;
        distances[38][32] = 6; distances[38][33] = 5; distances[38][34] = 4; distances[38][35] = 3;
        // Squares 36, 37 and 39 are 2, 1 and 1 away.
        distances[38][36] = 2; distances[38][37] = 1; distances[38][39] = 1;
        distances[38][40] = 6; distances[38][41] = 5; distances[38][42] = 4; distances[38][43] = 3;
        distances[38][44] = 2; distances[38][45] = 1; distances[38][46] = 1; distances[38][47] = 1;
        distances[38][48] = 6; distances[38][49] = 5; distances[38][50] = 4; distances[38][51] = 3;
        distances[38][52] = 2; distances[38][53] = 2; distances[38][54] = 2; distances[38][55] = 2;
        distances[38][56] = 6; distances[38][57] = 5; distances[38][58] = 4; distances[38][59] = 3;
        distances[38][60] = 3; distances[38][61] = 3; distances[38][62] = 3; distances[38][63] = 3;

        // from square 39
        distances[39][0] = 7; distances[39][1] = 6; distances[39][2] = 5; distances[39][3] = 4;
        distances[39][4] = 4; distances[39][5] = 4; distances[39][6] = 4; distances[39][7] = 4;
        distances[39][8] = 7; distances[39][9] = 6; distances[39][10] = 5; distances[39][11] = 4;
        distances[39][12] = 3; distances[39][13] = 3; distances[39][14] = 3; distances[39][15] = 3;
        distances[39][16] = 7; distances[39][17] = 6; distances[39][18] = 5; distances[39][19] = 4;
        distances[39][20] = 3; distances[39][21] = 2; distances[39][22] = 2; distances[39][23] = 2;
        distances[39][24] = 7; distances[39][25] = 6; distances[39][26] = 5; distances[39][27] = 4;
        distances[39][28] = 3; distances[39][29] = 2; distances[39][30] = 1; distances[39][31] = 1;
        distances[39][32] = 7; distances[39][33] = 6; distances[39][34] = 5; distances[39][35] = 4;
        // Counting back from column 7 gives 3, 2 and 1; square 39 itself stays 0.
        distances[39][36] = 3; distances[39][37] = 2; distances[39][38] = 1;
        distances[39][40] = 7; distances[39][41] = 6; distances[39][42] = 5; distances[39][43] = 4;
        distances[39][44] = 3; distances[39][45] = 2; distances[39][46] = 1; distances[39][47] = 1;
        distances[39][48] = 7; distances[39][49] = 6; distances[39][50] = 5; distances[39][51] = 4;
        distances[39][52] = 3; distances[39][53] = 2; distances[39][54] = 2; distances[39][55] = 2;
        distances[39][56] = 7; distances[39][57] = 6; distances[39][58] = 5; distances[39][59] = 4;
        // Square 60 is max(3, 3) = 3, and square 63 is max(3, 0) = 3.
        distances[39][60] = 3; distances[39][61] = 3; distances[39][62] = 3; distances[39][63] = 3;

        // from square 40
        distances[40][0] = 5; distances[40][1] = 5; distances[40][2] = 5; distances[40][3] = 5;
        // Square 4 is max(5, 4) = 5 from square 40, and square 6 is max(5, 6) = 6.
        distances[40][4] = 5; distances[40][5] = 5; distances[40][6] = 6; distances[40][7] = 7;
        distances[40][8] = 4; distances[40][9] = 4; distances[40][10] = 4; distances[40][11] = 4;
        distances[40][12] = 4; distances[40][13] = 5; distances[40][14] = 6; distances[40][15] = 7;
        distances[40][16] = 3; distances[40][17] = 3; distances[40][18] = 3; distances[40][19] = 3;
        distances[40][20] = 4; distances[40][21] = 5; distances[40][22] = 6; distances[40][23] = 7;
        distances[40][24] = 2; distances[40][25] = 2; distances[40][26] = 2; distances[40][27] = 3;
        distances[40][28] = 4; distances[40][29] = 5; distances[40][30] = 6; distances[40][31] = 7;
        distances[40][32] = 1; distances[40][33] = 1; distances[40][34] = 2; distances[40][35] = 3;
        distances[40][36] = 4; distances[40][37] = 5; distances[40][38] = 6; distances[40][39] = 7;
        distances[40][41] = 1; distances[40][42] = 2; distances[40][43] = 3; distances[40][44] = 4;
        // Along its own row from column 0 the gaps are 5, 6 and 7.
        distances[40][45] = 5; distances[40][46] = 6; distances[40][47] = 7;
        distances[40][48] = 1; distances[40][49] = 1; distances[40][50] = 2; distances[40][51] = 3;
        distances[40][52] = 4; distances[40][53] = 5; distances[40][54] = 6; distances[40][55] = 7;
        distances[40][56] = 2; distances[40][57] = 2; distances[40][58] = 2; distances[40][59] = 3;
        distances[40][60] = 4; distances[40][61] = 5; distances[40][62] = 6; distances[40][63] = 7;

        // from square 41
        distances[41][0] = 5; distances[41][1] = 5; distances[41][2] = 5; distances[41][3] = 5;
        distances[41][4] = 5; distances[41][5] = 5; distances[41][6] = 5; distances[41][7] = 6;
        distances[41][8] = 4; distances[41][9] = 4; distances[41][10] = 4; distances[41][11] = 4;
        distances[41][12] = 4; distances[41][13] = 4; distances[41][14] = 5; distances[41][15] = 6;
        distances[41][16] = 3; distances[41][17] = 3; distances[41][18] = 3; distances[41][19] = 3;
        distances[41][20] = 3; distances[41][21] = 4; distances[41][22] = 5; distances[41][23] = 6;
        distances[41][24] = 2; distances[41][25] = 2; distances[41][26] = 2; distances[41][27] = 2;
        distances[41][28] = 3; distances[41][29] = 4; distances[41][30] = 5; distances[41][31] = 6;
        distances[41][32] = 1; distances[41][33] = 1; distances[41][34] = 1; distances[41][35] = 2;
        distances[41][36] = 3; distances[41][37] = 4; distances[41][38] = 5; distances[41][39] = 6;
        distances[41][40] = 1; distances[41][42] = 1; distances[41][43] = 2; distances[41][44] = 3;
        // Gaps from column 1 are 4, 5 and 6; distances[41][41] stays 0.
        distances[41][45] = 4; distances[41][46] = 5; distances[41][47] = 6;
        distances[41][48] = 1; distances[41][49] = 1; distances[41][50] = 1; distances[41][51] = 2;
        distances[41][52] = 3; distances[41][53] = 4; distances[41][54] = 5; distances[41][55] = 6;
        // Row 7 is only 2 rows down: 56 is max(2, 1) = 2 and 59 is max(2, 2) = 2.
        distances[41][56] = 2; distances[41][57] = 2; distances[41][58] = 2; distances[41][59] = 2;
        distances[41][60] = 3; distances[41][61] = 4; distances[41][62] = 5; distances[41][63] = 6;

        // from square 42
        distances[42][0] = 5; distances[42][1] = 5; distances[42][2] = 5; distances[42][3] = 5;
        // Square 7 is max(5, 5) = 5 from square 42.
        distances[42][4] = 5; distances[42][5] = 5; distances[42][6] = 5; distances[42][7] = 5;
        distances[42][8] = 4; distances[42][9] = 4; distances[42][10] = 4; distances[42][11] = 4;
        distances[42][12] = 4; distances[42][13] = 4; distances[42][14] = 4; distances[42][15] = 5;
        distances[42][16] = 3; distances[42][17] = 3; distances[42][18] = 3; distances[42][19] = 3;
        distances[42][20] = 3; distances[42][21] = 3; distances[42][22] = 4; distances[42][23] = 5;
        distances[42][24] = 2; distances[42][25] = 2; distances[42][26] = 2; distances[42][27] = 2;
        distances[42][28] = 2; distances[42][29] = 3; distances[42][30] = 4; distances[42][31] = 5;
        distances[42][32] = 2; distances[42][33] = 1; distances[42][34] = 1; distances[42][35] = 1;
        distances[42][36] = 2; distances[42][37] = 3; distances[42][38] = 4; distances[42][39] = 5;
        distances[42][40] = 2; distances[42][41] = 1; distances[42][43] = 1; distances[42][44] = 2;
        // Along the row the gaps are 3, 4 and 5.
        distances[42][45] = 3; distances[42][46] = 4; distances[42][47] = 5;
        distances[42][48] = 2; distances[42][49] = 1; distances[42][50] = 1; distances[42][51] = 1;
        distances[42][52] = 2; distances[42][53] = 3; distances[42][54] = 4; distances[42][55] = 5;
        distances[42][56] = 2; distances[42][57] = 2; distances[42][58] = 2; distances[42][59] = 2;
        distances[42][60] = 2; distances[42][61] = 3; distances[42][62] = 4; distances[42][63] = 5;

        // from square 43
        distances[43][0] = 5; distances[43][1] = 5; distances[43][2] = 5; distances[43][3] = 5;
        distances[43][4] = 5; distances[43][5] = 5; distances[43][6] = 5; distances[43][7] = 5;
        distances[43][8] = 4; distances[43][9] = 4; distances[43][10] = 4; distances[43][11] = 4;
        distances[43][12] = 4; distances[43][13] = 4; distances[43][14] = 4; distances[43][15] = 4;
        distances[43][16] = 3; distances[43][17] = 3; distances[43][18] = 3; distances[43][19] = 3;
        distances[43][20] = 3; distances[43][21] = 3; distances[43][22] = 3; distances[43][23] = 4;
        distances[43][24] = 3; distances[43][25] = 2; distances[43][26] = 2; distances[43][27] = 2;
        distances[43][28] = 2; distances[43][29] = 2; distances[43][30] = 3; distances[43][31] = 4;
        distances[43][32] = 3; distances[43][33] = 2; distances[43][34] = 1; distances[43][35] = 1;
        distances[43][36] = 1; distances[43][37] = 2; distances[43][38] = 3; distances[43][39] = 4;
        distances[43][40] = 3; distances[43][41] = 2; distances[43][42] = 1; distances[43][44] = 1;
        // Gaps from column 3 are 2, 3 and 4; the cell for square 43 is skipped.
        distances[43][45] = 2; distances[43][46] = 3; distances[43][47] = 4;
        distances[43][48] = 3; distances[43][49] = 2; distances[43][50] = 1; distances[43][51] = 1;
        distances[43][52] = 1; distances[43][53] = 2; distances[43][54] = 3; distances[43][55] = 4;
        distances[43][56] = 3; distances[43][57] = 2; distances[43][58] = 2; distances[43][59] = 2;
        // Square 60 is max(2, 1) = 2, and square 63 is max(2, 4) = 4.
        distances[43][60] = 2; distances[43][61] = 2; distances[43][62] = 3; distances[43][63] = 4;

        // from square 44
        distances[44][0] = 5; distances[44][1] = 5; distances[44][2] = 5; distances[44][3] = 5;
        distances[44][4] = 5; distances[44][5] = 5; distances[44][6] = 5; distances[44][7] = 5;
        distances[44][8] = 4; distances[44][9] = 4; distances[44][10] = 4; distances[44][11] = 4;
        distances[44][12] = 4; distances[44][13] = 4; distances[44][14] = 4; distances[44][15] = 4;
        // Square 16 (row 2, column 0) is max(3, 4) = 4 from square 44.
        distances[44][16] = 4; distances[44][17] = 3; distances[44][18] = 3; distances[44][19] = 3;
        distances[44][20] = 3; distances[44][21] = 3; distances[44][22] = 3; distances[44][23] = 3;
        distances[44][24] = 4; distances[44][25] = 3; distances[44][26] = 2; distances[44][27] = 2;
        distances[44][28] = 2; distances[44][29] = 2; distances[44][30] = 2; distances[44][31] = 3;
        distances[44][32] = 4; distances[44][33] = 3; distances[44][34] = 2; distances[44][35] = 1;
        distances[44][36] = 1; distances[44][37] = 1; distances[44][38] = 2; distances[44][39] = 3;
        distances[44][40] = 4; distances[44][41] = 3; distances[44][42] = 2; distances[44][43] = 1;
        // Gaps from column 4 are 1, 2 and 3.
        distances[44][45] = 1; distances[44][46] = 2; distances[44][47] = 3;
        distances[44][48] = 4; distances[44][49] = 3; distances[44][50] = 2; distances[44][51] = 1;
        distances[44][52] = 1; distances[44][53] = 1; distances[44][54] = 2; distances[44][55] = 3;
        distances[44][56] = 4; distances[44][57] = 3; distances[44][58] = 2; distances[44][59] = 2;
        distances[44][60] = 2; distances[44][61] = 2; distances[44][62] = 2; distances[44][63] = 3;

        // from square 45
        distances[45][0] = 5; distances[45][1] = 5; distances[45][2] = 5; distances[45][3] = 5;
        distances[45][4] = 5; distances[45][5] = 5; distances[45][6] = 5; distances[45][7] = 5;
        // Square 8 is max(4, 5) = 5, and square 9 is max(4, 4) = 4.
        distances[45][8] = 5; distances[45][9] = 4; distances[45][10] = 4; distances[45][11] = 4;
        distances[45][12] = 4; distances[45][13] = 4; distances[45][14] = 4; distances[45][15] = 4;
        distances[45][16] = 5; distances[45][17] = 4; distances[45][18] = 3; distances[45][19] = 3;
        distances[45][20] = 3; distances[45][21] = 3; distances[45][22] = 3; distances[45][23] = 3;
        distances[45][24] = 5; distances[45][25] = 4; distances[45][26] = 3; distances[45][27] = 2;
        distances[45][28] = 2; distances[45][29] = 2; distances[45][30] = 2; distances[45][31] = 2;
        distances[45][32] = 5; distances[45][33] = 4; distances[45][34] = 3; distances[45][35] = 2;
        distances[45][36] = 1; distances[45][37] = 1; distances[45][38] = 1; distances[45][39] = 2;
        distances[45][40] = 5; distances[45][41] = 4; distances[45][42] = 3; distances[45][43] = 2;
        // Square 45 sits between 44 and 46, each 1 away; 47 is 2.
        distances[45][44] = 1; distances[45][46] = 1; distances[45][47] = 2;
        distances[45][48] = 5; distances[45][49] = 4; distances[45][50] = 3; distances[45][51] = 2;
        distances[45][52] = 1; distances[45][53] = 1; distances[45][54] = 1; distances[45][55] = 2;
        distances[45][56] = 5; distances[45][57] = 4; distances[45][58] = 3; distances[45][59] = 2;
        distances[45][60] = 2; distances[45][61] = 2; distances[45][62] = 2; distances[45][63] = 2;

        // from square 46
        distances[46][0] = 6; distances[46][1] = 5; distances[46][2] = 5; distances[46][3] = 5;
        // Square 4 is max(5, 2) = 5 from square 46.
        distances[46][4] = 5; distances[46][5] = 5; distances[46][6] = 5; distances[46][7] = 5;
        distances[46][8] = 6; distances[46][9] = 5; distances[46][10] = 4; distances[46][11] = 4;
        distances[46][12] = 4; distances[46][13] = 4; distances[46][14] = 4; distances[46][15] = 4;
        distances[46][16] = 6; distances[46][17] = 5; distances[46][18] = 4; distances[46][19] = 3;
        distances[46][20] = 3; distances[46][21] = 3; distances[46][22] = 3; distances[46][23] = 3;
        distances[46][24] = 6; distances[46][25] = 5; distances[46][26] = 4; distances[46][27] = 3;
        distances[46][28] = 2; distances[46][29] = 2; distances[46][30] = 2; distances[46][31] = 2;
        distances[46][32] = 6; distances[46][33] = 5; distances[46][34] = 4; distances[46][35] = 3;
        distances[46][36] = 2; distances[46][37] = 1; distances[46][38] = 1; distances[46][39] = 1;
        distances[46][40] = 6; distances[46][41] = 5; distances[46][42] = 4; distances[46][43] = 3;
        // Squares 44, 45 and 47 are 2, 1 and 1 away; distances[46][46] stays 0.
        distances[46][44] = 2; distances[46][45] = 1; distances[46][47] = 1;
        distances[46][48] = 6; distances[46][49] = 5; distances[46][50] = 4; distances[46][51] = 3;
        distances[46][52] = 2; distances[46][53] = 1; distances[46][54] = 1; distances[46][55] = 1;
        distances[46][56] = 6; distances[46][57] = 5; distances[46][58] = 4; distances[46][59] = 3;
        distances[46][60] = 2; distances[46][61] = 2; distances[46][62] = 2; distances[46][63] = 2;

        // from square 47
        distances[47][0] = 7; distances[47][1] = 6; distances[47][2] = 5; distances[47][3] = 5;
        distances[47][4] = 5; distances[47][5] = 5; distances[47][6] = 5; distances[47][7] = 5;
        distances[47][8] = 7; distances[47][9] = 6; distances[47][10] = 5; distances[47][11] = 4;
        distances[47][12] = 4; distances[47][13] = 4; distances[47][14] = 4; distances[47][15] = 4;
        distances[47][16] = 7; distances[47][17] = 6; distances[47][18] = 5; distances[47][19] = 4;
        distances[47][20] = 3; distances[47][21] = 3; distances[47][22] = 3; distances[47][23] = 3;
        distances[47][24] = 7; distances[47][25] = 6; distances[47][26] = 5; distances[47][27] = 4;
        distances[47][28] = 3; distances[47][29] = 2; distances[47][30] = 2; distances[47][31] = 2;
        distances[47][32] = 7; distances[47][33] = 6; distances[47][34] = 5; distances[47][35] = 4;
        distances[47][36] = 3; distances[47][37] = 2; distances[47][38] = 1; distances[47][39] = 1;
        distances[47][40] = 7; distances[47][41] = 6; distances[47][42] = 5; distances[47][43] = 4;
        // Counting back from column 7 gives 3, 2 and 1.
        distances[47][44] = 3; distances[47][45] = 2; distances[47][46] = 1;
        distances[47][48] = 7; distances[47][49] = 6; distances[47][50] = 5; distances[47][51] = 4;
        distances[47][52] = 3; distances[47][53] = 2; distances[47][54] = 1; distances[47][55] = 1;
        // Square 56 is max(2, 7) = 7, and square 59 is max(2, 4) = 4.
        distances[47][56] = 7; distances[47][57] = 6; distances[47][58] = 5; distances[47][59] = 4;
        distances[47][60] = 3; distances[47][61] = 2; distances[47][62] = 2; distances[47][63] = 2;

        // from square 48
        distances[48][0] = 6; distances[48][1] = 6; distances[48][2] = 6; distances[48][3] = 6;
        // Square 4 is max(6, 4) = 6, and square 7 is max(6, 7) = 7.
        distances[48][4] = 6; distances[48][5] = 6; distances[48][6] = 6; distances[48][7] = 7;
        distances[48][8] = 5; distances[48][9] = 5; distances[48][10] = 5; distances[48][11] = 5;
        distances[48][12] = 5; distances[48][13] = 5; distances[48][14] = 6; distances[48][15] = 7;
        distances[48][16] = 4; distances[48][17] = 4; distances[48][18] = 4; distances[48][19] = 4;
        distances[48][20] = 4; distances[48][21] = 5; distances[48][22] = 6; distances[48][23] = 7;
        distances[48][24] = 3; distances[48][25] = 3; distances[48][26] = 3; distances[48][27] = 3;
        distances[48][28] = 4; distances[48][29] = 5; distances[48][30] = 6; distances[48][31] = 7;
        distances[48][32] = 2; distances[48][33] = 2; distances[48][34] = 2; distances[48][35] = 3;
        distances[48][36] = 4; distances[48][37] = 5; distances[48][38] = 6; distances[48][39] = 7;
        distances[48][40] = 1; distances[48][41] = 1; distances[48][42] = 2; distances[48][43] = 3;
        distances[48][44] = 4; distances[48][45] = 5; distances[48][46] = 6; distances[48][47] = 7;
        distances[48][49] = 1; distances[48][50] = 2; distances[48][51] = 3; distances[48][52] = 4;
        // Along row 6 from column 0 the gaps are 5, 6 and 7; the cell for square 48 is absent.
        distances[48][53] = 5; distances[48][54] = 6; distances[48][55] = 7;
        distances[48][56] = 1; distances[48][57] = 1; distances[48][58] = 2; distances[48][59] = 3;
        distances[48][60] = 4; distances[48][61] = 5; distances[48][62] = 6; distances[48][63] = 7;

        // from square 49
        distances[49][0] = 6; distances[49][1] = 6; distances[49][2] = 6; distances[49][3] = 6;
        // Square 7 is max(6, 6) = 6 from square 49.
        distances[49][4] = 6; distances[49][5] = 6; distances[49][6] = 6; distances[49][7] = 6;
        distances[49][8] = 5; distances[49][9] = 5; distances[49][10] = 5; distances[49][11] = 5;
        distances[49][12] = 5; distances[49][13] = 5; distances[49][14] = 5; distances[49][15] = 6;
        distances[49][16] = 4; distances[49][17] = 4; distances[49][18] = 4; distances[49][19] = 4;
        distances[49][20] = 4; distances[49][21] = 4; distances[49][22] = 5; distances[49][23] = 6;
        distances[49][24] = 3; distances[49][25] = 3; distances[49][26] = 3; distances[49][27] = 3;
        distances[49][28] = 3; distances[49][29] = 4; distances[49][30] = 5; distances[49][31] = 6;
        distances[49][32] = 2; distances[49][33] = 2; distances[49][34] = 2; distances[49][35] = 2;
        distances[49][36] = 3; distances[49][37] = 4; distances[49][38] = 5; distances[49][39] = 6;
        distances[49][40] = 1; distances[49][41] = 1; distances[49][42] = 1; distances[49][43] = 2;
        distances[49][44] = 3; distances[49][45] = 4; distances[49][46] = 5; distances[49][47] = 6;
        distances[49][48] = 1; distances[49][50] = 1; distances[49][51] = 2; distances[49][52] = 3;
        // Gaps from column 1 are 4, 5 and 6.
        distances[49][53] = 4; distances[49][54] = 5; distances[49][55] = 6;
        distances[49][56] = 1; distances[49][57] = 1; distances[49][58] = 1; distances[49][59] = 2;
        distances[49][60] = 3; distances[49][61] = 4; distances[49][62] = 5; distances[49][63] = 6;

        // from square 50
        distances[50][0] = 6; distances[50][1] = 6; distances[50][2] = 6; distances[50][3] = 6;
        distances[50][4] = 6; distances[50][5] = 6; distances[50][6] = 6; distances[50][7] = 6;
        distances[50][8] = 5; distances[50][9] = 5; distances[50][10] = 5; distances[50][11] = 5;
        distances[50][12] = 5; distances[50][13] = 5; distances[50][14] = 5; distances[50][15] = 5;
        distances[50][16] = 4; distances[50][17] = 4; distances[50][18] = 4; distances[50][19] = 4;
        distances[50][20] = 4; distances[50][21] = 4; distances[50][22] = 4; distances[50][23] = 5;
        distances[50][24] = 3; distances[50][25] = 3; distances[50][26] = 3; distances[50][27] = 3;
        distances[50][28] = 3; distances[50][29] = 3; distances[50][30] = 4; distances[50][31] = 5;
        distances[50][32] = 2; distances[50][33] = 2; distances[50][34] = 2; distances[50][35] = 2;
        distances[50][36] = 2; distances[50][37] = 3; distances[50][38] = 4; distances[50][39] = 5;
        // Square 40 (row 5, column 0) is max(1, 2) = 2 from square 50.
        distances[50][40] = 2; distances[50][41] = 1; distances[50][42] = 1; distances[50][43] = 1;
        distances[50][44] = 2; distances[50][45] = 3; distances[50][46] = 4; distances[50][47] = 5;
        distances[50][48] = 2; distances[50][49] = 1; distances[50][51] = 1; distances[50][52] = 2;
        // Gaps from column 2 are 3, 4 and 5; distances[50][50] stays 0.
        distances[50][53] = 3; distances[50][54] = 4; distances[50][55] = 5;
        distances[50][56] = 2; distances[50][57] = 1; distances[50][58] = 1; distances[50][59] = 1;
        distances[50][60] = 2; distances[50][61] = 3; distances[50][62] = 4; distances[50][63] = 5;

        // from square 51
        distances[51][0] = 6; distances[51][1] = 6; distances[51][2] = 6; distances[51][3] = 6;
        distances[51][4] = 6; distances[51][5] = 6; distances[51][6] = 6; distances[51][7] = 6;
        distances[51][8] = 5; distances[51][9] = 5; distances[51][10] = 5; distances[51][11] = 5;
        distances[51][12] = 5; distances[51][13] = 5; distances[51][14] = 5; distances[51][15] = 5;
        distances[51][16] = 4; distances[51][17] = 4; distances[51][18] = 4; distances[51][19] = 4;
        distances[51][20] = 4; distances[51][21] = 4; distances[51][22] = 4; distances[51][23] = 4;
        distances[51][24] = 3; distances[51][25] = 3; distances[51][26] = 3; distances[51][27] = 3;
        distances[51][28] = 3; distances[51][29] = 3; distances[51][30] = 3; distances[51][31] = 4;
        // Square 32 is max(2, 3) = 3, and square 35 is max(2, 0) = 2.
        distances[51][32] = 3; distances[51][33] = 2; distances[51][34] = 2; distances[51][35] = 2;
        distances[51][36] = 2; distances[51][37] = 2; distances[51][38] = 3; distances[51][39] = 4;
        distances[51][40] = 3; distances[51][41] = 2; distances[51][42] = 1; distances[51][43] = 1;
        distances[51][44] = 1; distances[51][45] = 2; distances[51][46] = 3; distances[51][47] = 4;
        distances[51][48] = 3; distances[51][49] = 2; distances[51][50] = 1; distances[51][52] = 1;
        // Along the row the gaps are 2, 3 and 4.
        distances[51][53] = 2; distances[51][54] = 3; distances[51][55] = 4;
        distances[51][56] = 3; distances[51][57] = 2; distances[51][58] = 1; distances[51][59] = 1;
        distances[51][60] = 1; distances[51][61] = 2; distances[51][62] = 3; distances[51][63] = 4;

        // from square 52
        distances[52][0] = 6; distances[52][1] = 6; distances[52][2] = 6; distances[52][3] = 6;
        distances[52][4] = 6; distances[52][5] = 6; distances[52][6] = 6; distances[52][7] = 6;
        distances[52][8] = 5; distances[52][9] = 5; distances[52][10] = 5; distances[52][11] = 5;
        distances[52][12] = 5; distances[52][13] = 5; distances[52][14] = 5; distances[52][15] = 5;
        distances[52][16] = 4; distances[52][17] = 4; distances[52][18] = 4; distances[52][19] = 4;
        distances[52][20] = 4; distances[52][21] = 4; distances[52][22] = 4; distances[52][23] = 4;
        // Square 24 (row 3, column 0) is max(3, 4) = 4 from square 52.
        distances[52][24] = 4; distances[52][25] = 3; distances[52][26] = 3; distances[52][27] = 3;
        distances[52][28] = 3; distances[52][29] = 3; distances[52][30] = 3; distances[52][31] = 3;
        distances[52][32] = 4; distances[52][33] = 3; distances[52][34] = 2; distances[52][35] = 2;
        distances[52][36] = 2; distances[52][37] = 2; distances[52][38] = 2; distances[52][39] = 3;
        distances[52][40] = 4; distances[52][41] = 3; distances[52][42] = 2; distances[52][43] = 1;
        distances[52][44] = 1; distances[52][45] = 1; distances[52][46] = 2; distances[52][47] = 3;
        distances[52][48] = 4; distances[52][49] = 3; distances[52][50] = 2; distances[52][51] = 1;
        // Gaps from column 4 are 1, 2 and 3; square 52 has no assignment.
        distances[52][53] = 1; distances[52][54] = 2; distances[52][55] = 3;
        distances[52][56] = 4; distances[52][57] = 3; distances[52][58] = 2; distances[52][59] = 1;
        distances[52][60] = 1; distances[52][61] = 1; distances[52][62] = 2; distances[52][63] = 3;

        // from square 53
        distances[53][0] = 6; distances[53][1] = 6; distances[53][2] = 6; distances[53][3] = 6;
        distances[53][4] = 6; distances[53][5] = 6; distances[53][6] = 6; distances[53][7] = 6;
        distances[53][8] = 5; distances[53][9] = 5; distances[53][10] = 5; distances[53][11] = 5;
        distances[53][12] = 5; distances[53][13] = 5; distances[53][14] = 5; distances[53][15] = 5;
        // Square 16 is max(4, 5) = 5, and square 17 is max(4, 4) = 4.
        distances[53][16] = 5; distances[53][17] = 4; distances[53][18] = 4; distances[53][19] = 4;
        distances[53][20] = 4; distances[53][21] = 4; distances[53][22] = 4; distances[53][23] = 4;
        distances[53][24] = 5; distances[53][25] = 4; distances[53][26] = 3; distances[53][27] = 3;
        distances[53][28] = 3; distances[53][29] = 3; distances[53][30] = 3; distances[53][31] = 3;
        distances[53][32] = 5; distances[53][33] = 4; distances[53][34] = 3; distances[53][35] = 2;
        distances[53][36] = 2; distances[53][37] = 2; distances[53][38] = 2; distances[53][39] = 2;
        distances[53][40] = 5; distances[53][41] = 4; distances[53][42] = 3; distances[53][43] = 2;
        distances[53][44] = 1; distances[53][45] = 1; distances[53][46] = 1; distances[53][47] = 2;
        distances[53][48] = 5; distances[53][49] = 4; distances[53][50] = 3; distances[53][51] = 2;
        // Square 53 is skipped between 52 and 54, each 1 away; 55 is 2.
        distances[53][52] = 1; distances[53][54] = 1; distances[53][55] = 2;
        distances[53][56] = 5; distances[53][57] = 4; distances[53][58] = 3; distances[53][59] = 2;
        distances[53][60] = 1; distances[53][61] = 1; distances[53][62] = 1; distances[53][63] = 2;

        // from square 54
        distances[54][0] = 6; distances[54][1] = 6; distances[54][2] = 6; distances[54][3] = 6;
        distances[54][4] = 6; distances[54][5] = 6; distances[54][6] = 6; distances[54][7] = 6;
        // Square 8 is max(5, 6) = 6, and square 9 is max(5, 5) = 5.
        distances[54][8] = 6; distances[54][9] = 5; distances[54][10] = 5; distances[54][11] = 5;
        distances[54][12] = 5; distances[54][13] = 5; distances[54][14] = 5; distances[54][15] = 5;
        distances[54][16] = 6; distances[54][17] = 5; distances[54][18] = 4; distances[54][19] = 4;
        distances[54][20] = 4; distances[54][21] = 4; distances[54][22] = 4; distances[54][23] = 4;
        distances[54][24] = 6; distances[54][25] = 5; distances[54][26] = 4; distances[54][27] = 3;
        distances[54][28] = 3; distances[54][29] = 3; distances[54][30] = 3; distances[54][31] = 3;
        distances[54][32] = 6; distances[54][33] = 5; distances[54][34] = 4; distances[54][35] = 3;
        distances[54][36] = 2; distances[54][37] = 2; distances[54][38] = 2; distances[54][39] = 2;
        distances[54][40] = 6; distances[54][41] = 5; distances[54][42] = 4; distances[54][43] = 3;
        distances[54][44] = 2; distances[54][45] = 1; distances[54][46] = 1; distances[54][47] = 1;
        distances[54][48] = 6; distances[54][49] = 5; distances[54][50] = 4; distances[54][51] = 3;
        // Squares 52, 53 and 55 are 2, 1 and 1 away.
        distances[54][52] = 2; distances[54][53] = 1; distances[54][55] = 1;
        distances[54][56] = 6; distances[54][57] = 5; distances[54][58] = 4; distances[54][59] = 3;
        distances[54][60] = 2; distances[54][61] = 1; distances[54][62] = 1; distances[54][63] = 1;

        // from square 55
        distances[55][0] = 7; distances[55][1] = 6; distances[55][2] = 6; distances[55][3] = 6;
        distances[55][4] = 6; distances[55][5] = 6; distances[55][6] = 6; distances[55][7] = 6;
        distances[55][8] = 7; distances[55][9] = 6; distances[55][10] = 5; distances[55][11] = 5;
        distances[55][12] = 5; distances[55][13] = 5; distances[55][14] = 5; distances[55][15] = 5;
        distances[55][16] = 7; distances[55][17] = 6; distances[55][18] = 5; distances[55][19] = 4;
        distances[55][20] = 4; distances[55][21] = 4; distances[55][22] = 4; distances[55][23] = 4;
        distances[55][24] = 7; distances[55][25] = 6; distances[55][26] = 5; distances[55][27] = 4;
        distances[55][28] = 3; distances[55][29] = 3; distances[55][30] = 3; distances[55][31] = 3;
        distances[55][32] = 7; distances[55][33] = 6; distances[55][34] = 5; distances[55][35] = 4;
        distances[55][36] = 3; distances[55][37] = 2; distances[55][38] = 2; distances[55][39] = 2;
        distances[55][40] = 7; distances[55][41] = 6; distances[55][42] = 5; distances[55][43] = 4;
        distances[55][44] = 3; distances[55][45] = 2; distances[55][46] = 1; distances[55][47] = 1;
        distances[55][48] = 7; distances[55][49] = 6; distances[55][50] = 5; distances[55][51] = 4;
        // Counting back from column 7 gives 3, 2 and 1; square 55 itself stays 0.
        distances[55][52] = 3; distances[55][53] = 2; distances[55][54] = 1;
        // 55 and 56 are consecutive indices on opposite edges of the board: row 6, column 7 to row
        // 7, column 0 gives max(1, 7) = 7.
        distances[55][56] = 7; distances[55][57] = 6; distances[55][58] = 5; distances[55][59] = 4;
        distances[55][60] = 3; distances[55][61] = 2; distances[55][62] = 1; distances[55][63] = 1;

        // from square 56
        distances[56][0] = 7; distances[56][1] = 7; distances[56][2] = 7; distances[56][3] = 7;
        // Square 56 is the corner opposite square 7, and all of row 0 is 7 away because the row
        // gap alone is 7.
        distances[56][4] = 7; distances[56][5] = 7; distances[56][6] = 7; distances[56][7] = 7;
        distances[56][8] = 6; distances[56][9] = 6; distances[56][10] = 6; distances[56][11] = 6;
        distances[56][12] = 6; distances[56][13] = 6; distances[56][14] = 6; distances[56][15] = 7;
        distances[56][16] = 5; distances[56][17] = 5; distances[56][18] = 5; distances[56][19] = 5;
        distances[56][20] = 5; distances[56][21] = 5; distances[56][22] = 6; distances[56][23] = 7;
        distances[56][24] = 4; distances[56][25] = 4; distances[56][26] = 4; distances[56][27] = 4;
        distances[56][28] = 4; distances[56][29] = 5; distances[56][30] = 6; distances[56][31] = 7;
        distances[56][32] = 3; distances[56][33] = 3; distances[56][34] = 3; distances[56][35] = 3;
        distances[56][36] = 4; distances[56][37] = 5; distances[56][38] = 6; distances[56][39] = 7;
        distances[56][40] = 2; distances[56][41] = 2; distances[56][42] = 2; distances[56][43] = 3;
        distances[56][44] = 4; distances[56][45] = 5; distances[56][46] = 6; distances[56][47] = 7;
        distances[56][48] = 1; distances[56][49] = 1; distances[56][50] = 2; distances[56][51] = 3;
        distances[56][52] = 4; distances[56][53] = 5; distances[56][54] = 6; distances[56][55] = 7;
        distances[56][57] = 1; distances[56][58] = 2; distances[56][59] = 3; distances[56][60] = 4;
        // Along row 7 from column 0 the gaps are 5, 6 and 7; the cell for square 56 is absent.
        distances[56][61] = 5; distances[56][62] = 6; distances[56][63] = 7;

        // from square 57
        distances[57][0] = 7; distances[57][1] = 7; distances[57][2] = 7; distances[57][3] = 7;
        distances[57][4] = 7; distances[57][5] = 7; distances[57][6] = 7; distances[57][7] = 7;
        distances[57][8] = 6; distances[57][9] = 6; distances[57][10] = 6; distances[57][11] = 6;
        // Square 15 (row 1, column 7) is max(6, 6) = 6 from square 57.
        distances[57][12] = 6; distances[57][13] = 6; distances[57][14] = 6; distances[57][15] = 6;
        distances[57][16] = 5; distances[57][17] = 5; distances[57][18] = 5; distances[57][19] = 5;
        distances[57][20] = 5; distances[57][21] = 5; distances[57][22] = 5; distances[57][23] = 6;
        distances[57][24] = 4; distances[57][25] = 4; distances[57][26] = 4; distances[57][27] = 4;
        distances[57][28] = 4; distances[57][29] = 4; distances[57][30] = 5; distances[57][31] = 6;
        distances[57][32] = 3; distances[57][33] = 3; distances[57][34] = 3; distances[57][35] = 3;
        distances[57][36] = 3; distances[57][37] = 4; distances[57][38] = 5; distances[57][39] = 6;
        distances[57][40] = 2; distances[57][41] = 2; distances[57][42] = 2; distances[57][43] = 2;
        distances[57][44] = 3; distances[57][45] = 4; distances[57][46] = 5; distances[57][47] = 6;
        distances[57][48] = 1; distances[57][49] = 1; distances[57][50] = 1; distances[57][51] = 2;
        distances[57][52] = 3; distances[57][53] = 4; distances[57][54] = 5; distances[57][55] = 6;
        distances[57][56] = 1; distances[57][58] = 1; distances[57][59] = 2; distances[57][60] = 3;
        // Gaps from column 1 are 4, 5 and 6.
        distances[57][61] = 4; distances[57][62] = 5; distances[57][63] = 6;

        // from square 58
        distances[58][0] = 7; distances[58][1] = 7; distances[58][2] = 7; distances[58][3] = 7;
        distances[58][4] = 7; distances[58][5] = 7; distances[58][6] = 7; distances[58][7] = 7;
        distances[58][8] = 6; distances[58][9] = 6; distances[58][10] = 6; distances[58][11] = 6;
        distances[58][12] = 6; distances[58][13] = 6; distances[58][14] = 6; distances[58][15] = 6;
        distances[58][16] = 5; distances[58][17] = 5; distances[58][18] = 5; distances[58][19] = 5;
        distances[58][20] = 5; distances[58][21] = 5; distances[58][22] = 5; distances[58][23] = 5;
        // Square 24 is max(4, 2) = 4 from square 58.
        distances[58][24] = 4; distances[58][25] = 4; distances[58][26] = 4; distances[58][27] = 4;
        distances[58][28] = 4; distances[58][29] = 4; distances[58][30] = 4; distances[58][31] = 5;
        distances[58][32] = 3; distances[58][33] = 3; distances[58][34] = 3; distances[58][35] = 3;
        distances[58][36] = 3; distances[58][37] = 3; distances[58][38] = 4; distances[58][39] = 5;
        distances[58][40] = 2; distances[58][41] = 2; distances[58][42] = 2; distances[58][43] = 2;
        distances[58][44] = 2; distances[58][45] = 3; distances[58][46] = 4; distances[58][47] = 5;
        distances[58][48] = 2; distances[58][49] = 1; distances[58][50] = 1; distances[58][51] = 1;
        distances[58][52] = 2; distances[58][53] = 3; distances[58][54] = 4; distances[58][55] = 5;
        distances[58][56] = 2; distances[58][57] = 1; distances[58][59] = 1; distances[58][60] = 2;
        // Gaps from column 2 are 3, 4 and 5; distances[58][58] stays 0.
        distances[58][61] = 3; distances[58][62] = 4; distances[58][63] = 5;

        // from square 59
        distances[59][0] = 7; distances[59][1] = 7; distances[59][2] = 7; distances[59][3] = 7;
        distances[59][4] = 7; distances[59][5] = 7; distances[59][6] = 7; distances[59][7] = 7;
        distances[59][8] = 6; distances[59][9] = 6; distances[59][10] = 6; distances[59][11] = 6;
        distances[59][12] = 6; distances[59][13] = 6; distances[59][14] = 6; distances[59][15] = 6;
        distances[59][16] = 5; distances[59][17] = 5; distances[59][18] = 5; distances[59][19] = 5;
        distances[59][20] = 5; distances[59][21] = 5; distances[59][22] = 5; distances[59][23] = 5;
        distances[59][24] = 4; distances[59][25] = 4; distances[59][26] = 4; distances[59][27] = 4;
        distances[59][28] = 4; distances[59][29] = 4; distances[59][30] = 4; distances[59][31] = 4;
        distances[59][32] = 3; distances[59][33] = 3; distances[59][34] = 3; distances[59][35] = 3;
        distances[59][36] = 3; distances[59][37] = 3; distances[59][38] = 3; distances[59][39] = 4;
        // Square 40 is max(2, 3) = 3 from square 59.
        distances[59][40] = 3; distances[59][41] = 2; distances[59][42] = 2; distances[59][43] = 2;
        distances[59][44] = 2; distances[59][45] = 2; distances[59][46] = 3; distances[59][47] = 4;
        distances[59][48] = 3; distances[59][49] = 2; distances[59][50] = 1; distances[59][51] = 1;
        distances[59][52] = 1; distances[59][53] = 2; distances[59][54] = 3; distances[59][55] = 4;
        distances[59][56] = 3; distances[59][57] = 2; distances[59][58] = 1; distances[59][60] = 1;
        // Along the row the gaps are 2, 3 and 4.
        distances[59][61] = 2; distances[59][62] = 3; distances[59][63] = 4;

        // from square 60
        distances[60][0] = 7; distances[60][1] = 7; distances[60][2] = 7; distances[60][3] = 7;
        distances[60][4] = 7; distances[60][5] = 7; distances[60][6] = 7; distances[60][7] = 7;
        distances[60][8] = 6; distances[60][9] = 6; distances[60][10] = 6; distances[60][11] = 6;
        distances[60][12] = 6; distances[60][13] = 6; distances[60][14] = 6; distances[60][15] = 6;
        distances[60][16] = 5; distances[60][17] = 5; distances[60][18] = 5; distances[60][19] = 5;
        distances[60][20] = 5; distances[60][21] = 5; distances[60][22] = 5; distances[60][23] = 5;
        distances[60][24] = 4; distances[60][25] = 4; distances[60][26] = 4; distances[60][27] = 4;
        distances[60][28] = 4; distances[60][29] = 4; distances[60][30] = 4; distances[60][31] = 4;
        // Square 32 is max(3, 4) = 4 from square 60.
        distances[60][32] = 4; distances[60][33] = 3; distances[60][34] = 3; distances[60][35] = 3;
        distances[60][36] = 3; distances[60][37] = 3; distances[60][38] = 3; distances[60][39] = 3;
        distances[60][40] = 4; distances[60][41] = 3; distances[60][42] = 2; distances[60][43] = 2;
        distances[60][44] = 2; distances[60][45] = 2; distances[60][46] = 2; distances[60][47] = 3;
        distances[60][48] = 4; distances[60][49] = 3; distances[60][50] = 2; distances[60][51] = 1;
        distances[60][52] = 1; distances[60][53] = 1; distances[60][54] = 2; distances[60][55] = 3;
        distances[60][56] = 4; distances[60][57] = 3; distances[60][58] = 2; distances[60][59] = 1;
        // Gaps from column 4 are 1, 2 and 3; square 60 has no assignment.
        distances[60][61] = 1; distances[60][62] = 2; distances[60][63] = 3;

        // from square 61
        distances[61][0] = 7; distances[61][1] = 7; distances[61][2] = 7; distances[61][3] = 7;
        distances[61][4] = 7; distances[61][5] = 7; distances[61][6] = 7; distances[61][7] = 7;
        distances[61][8] = 6; distances[61][9] = 6; distances[61][10] = 6; distances[61][11] = 6;
        distances[61][12] = 6; distances[61][13] = 6; distances[61][14] = 6; distances[61][15] = 6;
        distances[61][16] = 5; distances[61][17] = 5; distances[61][18] = 5; distances[61][19] = 5;
        distances[61][20] = 5; distances[61][21] = 5; distances[61][22] = 5; distances[61][23] = 5;
        // Square 24 is max(4, 5) = 5, and square 25 is max(4, 4) = 4.
        distances[61][24] = 5; distances[61][25] = 4; distances[61][26] = 4; distances[61][27] = 4;
        distances[61][28] = 4; distances[61][29] = 4; distances[61][30] = 4; distances[61][31] = 4;
        distances[61][32] = 5; distances[61][33] = 4; distances[61][34] = 3; distances[61][35] = 3;
        distances[61][36] = 3; distances[61][37] = 3; distances[61][38] = 3; distances[61][39] = 3;
        distances[61][40] = 5; distances[61][41] = 4; distances[61][42] = 3; distances[61][43] = 2;
        distances[61][44] = 2; distances[61][45] = 2; distances[61][46] = 2; distances[61][47] = 2;
        distances[61][48] = 5; distances[61][49] = 4; distances[61][50] = 3; distances[61][51] = 2;
        distances[61][52] = 1; distances[61][53] = 1; distances[61][54] = 1; distances[61][55] = 2;
        distances[61][56] = 5; distances[61][57] = 4; distances[61][58] = 3; distances[61][59] = 2;
        // Square 61 sits between 60 and 62, each 1 away; 63 is 2.
        distances[61][60] = 1; distances[61][62] = 1; distances[61][63] = 2;

        // from square 62
        distances[62][0] = 7; distances[62][1] = 7; distances[62][2] = 7; distances[62][3] = 7;
        distances[62][4] = 7; distances[62][5] = 7; distances[62][6] = 7; distances[62][7] = 7;
        distances[62][8] = 6; distances[62][9] = 6; distances[62][10] = 6; distances[62][11] = 6;
        distances[62][12] = 6; distances[62][13] = 6; distances[62][14] = 6; distances[62][15] = 6;
        // Square 16 is max(5, 6) = 6, and square 17 is max(5, 5) = 5.
        distances[62][16] = 6; distances[62][17] = 5; distances[62][18] = 5; distances[62][19] = 5;
        distances[62][20] = 5; distances[62][21] = 5; distances[62][22] = 5; distances[62][23] = 5;
        distances[62][24] = 6; distances[62][25] = 5; distances[62][26] = 4; distances[62][27] = 4;
        distances[62][28] = 4; distances[62][29] = 4; distances[62][30] = 4; distances[62][31] = 4;
        distances[62][32] = 6; distances[62][33] = 5; distances[62][34] = 4; distances[62][35] = 3;
        distances[62][36] = 3; distances[62][37] = 3; distances[62][38] = 3; distances[62][39] = 3;
        distances[62][40] = 6; distances[62][41] = 5; distances[62][42] = 4; distances[62][43] = 3;
        distances[62][44] = 2; distances[62][45] = 2; distances[62][46] = 2; distances[62][47] = 2;
        distances[62][48] = 6; distances[62][49] = 5; distances[62][50] = 4; distances[62][51] = 3;
        distances[62][52] = 2; distances[62][53] = 1; distances[62][54] = 1; distances[62][55] = 1;
        distances[62][56] = 6; distances[62][57] = 5; distances[62][58] = 4; distances[62][59] = 3;
        // Squares 60, 61 and 63 are 2, 1 and 1 away.
        distances[62][60] = 2; distances[62][61] = 1; distances[62][63] = 1;

        // from square 63
        distances[63][0] = 7; distances[63][1] = 7; distances[63][2] = 7; distances[63][3] = 7;
        distances[63][4] = 7; distances[63][5] = 7; distances[63][6] = 7; distances[63][7] = 7;
        // Square 8 is max(6, 7) = 7, while square 9 is max(6, 6) = 6.
        distances[63][8] = 7; distances[63][9] = 6; distances[63][10] = 6; distances[63][11] = 6;
        distances[63][12] = 6; distances[63][13] = 6; distances[63][14] = 6; distances[63][15] = 6;
        distances[63][16] = 7; distances[63][17] = 6; distances[63][18] = 5; distances[63][19] = 5;
        distances[63][20] = 5; distances[63][21] = 5; distances[63][22] = 5; distances[63][23] = 5;
        distances[63][24] = 7; distances[63][25] = 6; distances[63][26] = 5; distances[63][27] = 4;
        distances[63][28] = 4; distances[63][29] = 4; distances[63][30] = 4; distances[63][31] = 4;
        distances[63][32] = 7; distances[63][33] = 6; distances[63][34] = 5; distances[63][35] = 4;
        distances[63][36] = 3; distances[63][37] = 3; distances[63][38] = 3; distances[63][39] = 3;
        distances[63][40] = 7; distances[63][41] = 6; distances[63][42] = 5; distances[63][43] = 4;
        distances[63][44] = 3; distances[63][45] = 2; distances[63][46] = 2; distances[63][47] = 2;
        distances[63][48] = 7; distances[63][49] = 6; distances[63][50] = 5; distances[63][51] = 4;
        distances[63][52] = 3; distances[63][53] = 2; distances[63][54] = 1; distances[63][55] = 1;
        distances[63][56] = 7; distances[63][57] = 6; distances[63][58] = 5; distances[63][59] = 4;
        // Counting back from column 7 gives 3, 2 and 1; distances[63][63], the last diagonal cell,
        // stays 0.
        distances[63][60] = 3; distances[63][61] = 2; distances[63][62] = 1;

        // The caller gets a newly built array on every call, so writes to it affect no other
        // caller; the price is 65 allocations and 4032 stores per call. A lookup with any index
        // outside 0..63 throws ArrayIndexOutOfBoundsException rather than returning a distance.
        return distances;
    }

	private static int[][] getDistancesFray_Five()
	{
		// Generated by TestBoard.generateDistances from the board's links.
		return new int[][]
		{
			{ 0, 1, 1, 1, 1, 1, 1, 3, 3, 2, 2, 3, 4, 4, 3, 3, 4, 4, 3, 2, 2, 4, 5, 5, 4, 3, 4, 5, 4, 5, 5, 4, 3, 4, 5, 5, 4, 5, 6, 6, 5, 4, 3, 2, 3, 4, 4, 4, 3, 5, 4, 4, 5, 6, 6, 5 },	//0
			{ 1, 0, 1, 2, 2, 2, 1, 3, 3, 2, 2, 3, 4, 4, 3, 3, 4, 4, 3, 2, 2, 4, 5, 5, 4, 3, 4, 5, 4, 5, 5, 4, 3, 4, 5, 5, 4, 5, 6, 6, 5, 4, 4, 3, 4, 5, 5, 5, 4, 5, 4, 4, 5, 6, 6, 5 },	//1
			{ 1, 1, 0, 1, 2, 2, 2, 4, 4, 3, 3, 4, 5, 5, 2, 2, 3, 3, 2, 1, 1, 5, 6, 6, 5, 4, 5, 6, 3, 4, 4, 3, 2, 3, 4, 4, 3, 4, 5, 5, 4, 3, 4, 3, 4, 5, 5, 5, 4, 6, 5, 5, 6, 7, 7, 6 },	//2
			{ 1, 2, 1, 0, 1, 2, 2, 4, 4, 3, 3, 4, 5, 5, 2, 3, 3, 3, 2, 1, 2, 5, 6, 6, 5, 4, 5, 6, 4, 5, 5, 4, 3, 4, 5, 4, 3, 4, 5, 5, 4, 3, 3, 2, 3, 4, 4, 4, 3, 6, 5, 5, 6, 7, 7, 6 },	//3
			{ 1, 2, 2, 1, 0, 1, 2, 3, 4, 3, 2, 3, 4, 4, 3, 4, 4, 4, 3, 2, 3, 5, 6, 6, 5, 4, 5, 6, 5, 6, 6, 5, 4, 5, 6, 5, 4, 5, 6, 6, 5, 4, 2, 1, 2, 3, 3, 3, 2, 5, 4, 4, 5, 6, 6, 5 },	//4
			{ 1, 2, 2, 2, 1, 0, 1, 2, 3, 2, 1, 2, 3, 3, 4, 4, 5, 5, 4, 3, 3, 4, 5, 5, 4, 3, 4, 5, 5, 6, 6, 5, 4, 5, 6, 6, 5, 6, 7, 7, 6, 5, 3, 2, 3, 4, 4, 4, 3, 4, 3, 3, 4, 5, 5, 4 },	//5
			{ 1, 1, 2, 2, 2, 1, 0, 2, 2, 1, 1, 2, 3, 3, 4, 4, 5, 5, 4, 3, 3, 3, 4, 4, 3, 2, 3, 4, 5, 6, 6, 5, 4, 5, 6, 6, 5, 6, 7, 7, 6, 5, 4, 3, 4, 5, 5, 5, 4, 4, 3, 3, 4, 5, 5, 4 },	//6
			{ 3, 3, 4, 4, 3, 2, 2, 0, 1, 1, 1, 1, 1, 1, 6, 6, 7, 7, 6, 5, 5, 3, 4, 4, 3, 2, 2, 3, 7, 8, 8, 7, 6, 7, 8, 8, 7, 8, 9, 9, 8, 7, 5, 4, 5, 6, 6, 6, 5, 3, 2, 2, 3, 4, 4, 3 },	//7
			{ 3, 3, 4, 4, 4, 3, 2, 1, 0, 1, 2, 2, 2, 1, 6, 6, 7, 7, 6, 5, 5, 2, 3, 3, 2, 1, 1, 2, 7, 8, 8, 7, 6, 7, 8, 8, 7, 8, 9, 9, 8, 7, 6, 5, 6, 7, 7, 7, 6, 4, 3, 3, 4, 5, 5, 4 },	//8
			{ 2, 2, 3, 3, 3, 2, 1, 1, 1, 0, 1, 2, 2, 2, 5, 5, 6, 6, 5, 4, 4, 2, 3, 3, 2, 1, 2, 3, 6, 7, 7, 6, 5, 6, 7, 7, 6, 7, 8, 8, 7, 6, 5, 4, 5, 6, 6, 6, 5, 4, 3, 3, 4, 5, 5, 4 },	//9
			{ 2, 2, 3, 3, 2, 1, 1, 1, 2, 1, 0, 1, 2, 2, 5, 5, 6, 6, 5, 4, 4, 3, 4, 4, 3, 2, 3, 4, 6, 7, 7, 6, 5, 6, 7, 7, 6, 7, 8, 8, 7, 6, 4, 3, 4, 5, 5, 5, 4, 3, 2, 2, 3, 4, 4, 3 },	//10
			{ 3, 3, 4, 4, 3, 2, 2, 1, 2, 2, 1, 0, 1, 2, 6, 6, 7, 7, 6, 5, 5, 4, 5, 5, 4, 3, 3, 4, 7, 8, 8, 7, 6, 7, 8, 8, 7, 8, 9, 9, 8, 7, 5, 4, 5, 6, 6, 6, 5, 2, 1, 1, 2, 3, 3, 2 },	//11
			{ 4, 4, 5, 5, 4, 3, 3, 1, 2, 2, 2, 1, 0, 1, 7, 7, 8, 8, 7, 6, 6, 4, 5, 5, 4, 3, 3, 4, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 6, 5, 6, 7, 7, 7, 6, 2, 1, 2, 3, 3, 3, 2 },	//12
			{ 4, 4, 5, 5, 4, 3, 3, 1, 1, 2, 2, 2, 1, 0, 7, 7, 8, 8, 7, 6, 6, 3, 4, 4, 3, 2, 2, 3, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 6, 5, 6, 7, 7, 7, 6, 3, 2, 3, 4, 4, 4, 3 },	//13
			{ 3, 3, 2, 2, 3, 4, 4, 6, 6, 5, 5, 6, 7, 7, 0, 1, 1, 1, 1, 1, 1, 7, 8, 8, 7, 6, 7, 8, 3, 4, 3, 2, 2, 3, 4, 3, 2, 3, 4, 4, 3, 2, 5, 4, 5, 6, 6, 6, 5, 8, 7, 7, 8, 9, 9, 8 },	//14
			{ 3, 3, 2, 3, 4, 4, 4, 6, 6, 5, 5, 6, 7, 7, 1, 0, 1, 2, 2, 2, 1, 7, 8, 8, 7, 6, 7, 8, 2, 3, 2, 1, 1, 2, 3, 4, 3, 4, 5, 5, 4, 3, 6, 5, 6, 7, 7, 7, 6, 8, 7, 7, 8, 9, 9, 8 },	//15
			{ 4, 4, 3, 3, 4, 5, 5, 7, 7, 6, 6, 7, 8, 8, 1, 1, 0, 1, 2, 2, 2, 8, 9, 9, 8, 7, 8, 9, 3, 4, 3, 2, 2, 3, 4, 3, 2, 3, 4, 4, 4, 3, 6, 5, 6, 7, 7, 7, 6, 9, 8, 8, 9, 10, 10, 9 },	//16
			{ 4, 4, 3, 3, 4, 5, 5, 7, 7, 6, 6, 7, 8, 8, 1, 2, 1, 0, 1, 2, 2, 8, 9, 9, 8, 7, 8, 9, 4, 5, 4, 3, 3, 4, 5, 2, 1, 2, 3, 3, 3, 2, 6, 5, 6, 7, 7, 7, 6, 9, 8, 8, 9, 10, 10, 9 },	//17
			{ 3, 3, 2, 2, 3, 4, 4, 6, 6, 5, 5, 6, 7, 7, 1, 2, 2, 1, 0, 1, 2, 7, 8, 8, 7, 6, 7, 8, 4, 5, 4, 3, 3, 4, 5, 2, 1, 2, 3, 3, 2, 1, 5, 4, 5, 6, 6, 6, 5, 8, 7, 7, 8, 9, 9, 8 },	//18
			{ 2, 2, 1, 1, 2, 3, 3, 5, 5, 4, 4, 5, 6, 6, 1, 2, 2, 2, 1, 0, 1, 6, 7, 7, 6, 5, 6, 7, 3, 4, 4, 3, 2, 3, 4, 3, 2, 3, 4, 4, 3, 2, 4, 3, 4, 5, 5, 5, 4, 7, 6, 6, 7, 8, 8, 7 },	//19
			{ 2, 2, 1, 2, 3, 3, 3, 5, 5, 4, 4, 5, 6, 6, 1, 1, 2, 2, 2, 1, 0, 6, 7, 7, 6, 5, 6, 7, 2, 3, 3, 2, 1, 2, 3, 4, 3, 4, 5, 5, 4, 3, 5, 4, 5, 6, 6, 6, 5, 7, 6, 6, 7, 8, 8, 7 },	//20
			{ 4, 4, 5, 5, 5, 4, 3, 3, 2, 2, 3, 4, 4, 3, 7, 7, 8, 8, 7, 6, 6, 0, 1, 1, 1, 1, 1, 1, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 7, 6, 7, 8, 8, 8, 7, 6, 5, 5, 6, 7, 7, 6 },	//21
			{ 5, 5, 6, 6, 6, 5, 4, 4, 3, 3, 4, 5, 5, 4, 8, 8, 9, 9, 8, 7, 7, 1, 0, 1, 2, 2, 2, 1, 9, 10, 10, 9, 8, 9, 10, 10, 9, 10, 11, 11, 10, 9, 8, 7, 8, 9, 9, 9, 8, 7, 6, 6, 7, 8, 8, 7 },	//22
			{ 5, 5, 6, 6, 6, 5, 4, 4, 3, 3, 4, 5, 5, 4, 8, 8, 9, 9, 8, 7, 7, 1, 1, 0, 1, 2, 2, 2, 9, 10, 10, 9, 8, 9, 10, 10, 9, 10, 11, 11, 10, 9, 8, 7, 8, 9, 9, 9, 8, 7, 6, 6, 7, 8, 8, 7 },	//23
			{ 4, 4, 5, 5, 5, 4, 3, 3, 2, 2, 3, 4, 4, 3, 7, 7, 8, 8, 7, 6, 6, 1, 2, 1, 0, 1, 2, 2, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 7, 6, 7, 8, 8, 8, 7, 6, 5, 5, 6, 7, 7, 6 },	//24
			{ 3, 3, 4, 4, 4, 3, 2, 2, 1, 1, 2, 3, 3, 2, 6, 6, 7, 7, 6, 5, 5, 1, 2, 2, 1, 0, 1, 2, 7, 8, 8, 7, 6, 7, 8, 8, 7, 8, 9, 9, 8, 7, 6, 5, 6, 7, 7, 7, 6, 5, 4, 4, 5, 6, 6, 5 },	//25
			{ 4, 4, 5, 5, 5, 4, 3, 2, 1, 2, 3, 3, 3, 2, 7, 7, 8, 8, 7, 6, 6, 1, 2, 2, 2, 1, 0, 1, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 7, 6, 7, 8, 8, 8, 7, 5, 4, 4, 5, 6, 6, 5 },	//26
			{ 5, 5, 6, 6, 6, 5, 4, 3, 2, 3, 4, 4, 4, 3, 8, 8, 9, 9, 8, 7, 7, 1, 1, 2, 2, 2, 1, 0, 9, 10, 10, 9, 8, 9, 10, 10, 9, 10, 11, 11, 10, 9, 8, 7, 8, 9, 9, 9, 8, 6, 5, 5, 6, 7, 7, 6 },	//27
			{ 4, 4, 3, 4, 5, 5, 5, 7, 7, 6, 6, 7, 8, 8, 3, 2, 3, 4, 4, 3, 2, 8, 9, 9, 8, 7, 8, 9, 0, 1, 1, 1, 1, 1, 1, 6, 5, 6, 7, 7, 6, 5, 7, 6, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 10, 9 },	//28
			{ 5, 5, 4, 5, 6, 6, 6, 8, 8, 7, 7, 8, 9, 9, 4, 3, 4, 5, 5, 4, 3, 9, 10, 10, 9, 8, 9, 10, 1, 0, 1, 2, 2, 2, 1, 7, 6, 7, 8, 8, 7, 6, 8, 7, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 11, 10 },	//29
			{ 5, 5, 4, 5, 6, 6, 6, 8, 8, 7, 7, 8, 9, 9, 3, 2, 3, 4, 4, 4, 3, 9, 10, 10, 9, 8, 9, 10, 1, 1, 0, 1, 2, 2, 2, 6, 5, 6, 7, 7, 6, 5, 8, 7, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 11, 10 },	//30
			{ 4, 4, 3, 4, 5, 5, 5, 7, 7, 6, 6, 7, 8, 8, 2, 1, 2, 3, 3, 3, 2, 8, 9, 9, 8, 7, 8, 9, 1, 2, 1, 0, 1, 2, 2, 5, 4, 5, 6, 6, 5, 4, 7, 6, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 10, 9 },	//31
			{ 3, 3, 2, 3, 4, 4, 4, 6, 6, 5, 5, 6, 7, 7, 2, 1, 2, 3, 3, 2, 1, 7, 8, 8, 7, 6, 7, 8, 1, 2, 2, 1, 0, 1, 2, 5, 4, 5, 6, 6, 5, 4, 6, 5, 6, 7, 7, 7, 6, 8, 7, 7, 8, 9, 9, 8 },	//32
			{ 4, 4, 3, 4, 5, 5, 5, 7, 7, 6, 6, 7, 8, 8, 3, 2, 3, 4, 4, 3, 2, 8, 9, 9, 8, 7, 8, 9, 1, 2, 2, 2, 1, 0, 1, 6, 5, 6, 7, 7, 6, 5, 7, 6, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 10, 9 },	//33
			{ 5, 5, 4, 5, 6, 6, 6, 8, 8, 7, 7, 8, 9, 9, 4, 3, 4, 5, 5, 4, 3, 9, 10, 10, 9, 8, 9, 10, 1, 1, 2, 2, 2, 1, 0, 7, 6, 7, 8, 8, 7, 6, 8, 7, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 11, 10 },	//34
			{ 5, 5, 4, 4, 5, 6, 6, 8, 8, 7, 7, 8, 9, 9, 3, 4, 3, 2, 2, 3, 4, 9, 10, 10, 9, 8, 9, 10, 6, 7, 6, 5, 5, 6, 7, 0, 1, 1, 1, 1, 1, 1, 7, 6, 7, 8, 8, 8, 7, 10, 9, 9, 10, 11, 11, 10 },	//35
			{ 4, 4, 3, 3, 4, 5, 5, 7, 7, 6, 6, 7, 8, 8, 2, 3, 2, 1, 1, 2, 3, 8, 9, 9, 8, 7, 8, 9, 5, 6, 5, 4, 4, 5, 6, 1, 0, 1, 2, 2, 2, 1, 6, 5, 6, 7, 7, 7, 6, 9, 8, 8, 9, 10, 10, 9 },	//36
			{ 5, 5, 4, 4, 5, 6, 6, 8, 8, 7, 7, 8, 9, 9, 3, 4, 3, 2, 2, 3, 4, 9, 10, 10, 9, 8, 9, 10, 6, 7, 6, 5, 5, 6, 7, 1, 1, 0, 1, 2, 2, 2, 7, 6, 7, 8, 8, 8, 7, 10, 9, 9, 10, 11, 11, 10 },	//37
			{ 6, 6, 5, 5, 6, 7, 7, 9, 9, 8, 8, 9, 10, 10, 4, 5, 4, 3, 3, 4, 5, 10, 11, 11, 10, 9, 10, 11, 7, 8, 7, 6, 6, 7, 8, 1, 2, 1, 0, 1, 2, 2, 8, 7, 8, 9, 9, 9, 8, 11, 10, 10, 11, 12, 12, 11 },	//38
			{ 6, 6, 5, 5, 6, 7, 7, 9, 9, 8, 8, 9, 10, 10, 4, 5, 4, 3, 3, 4, 5, 10, 11, 11, 10, 9, 10, 11, 7, 8, 7, 6, 6, 7, 8, 1, 2, 2, 1, 0, 1, 2, 8, 7, 8, 9, 9, 9, 8, 11, 10, 10, 11, 12, 12, 11 },	//39
			{ 5, 5, 4, 4, 5, 6, 6, 8, 8, 7, 7, 8, 9, 9, 3, 4, 4, 3, 2, 3, 4, 9, 10, 10, 9, 8, 9, 10, 6, 7, 6, 5, 5, 6, 7, 1, 2, 2, 2, 1, 0, 1, 7, 6, 7, 8, 8, 8, 7, 10, 9, 9, 10, 11, 11, 10 },	//40
			{ 4, 4, 3, 3, 4, 5, 5, 7, 7, 6, 6, 7, 8, 8, 2, 3, 3, 2, 1, 2, 3, 8, 9, 9, 8, 7, 8, 9, 5, 6, 5, 4, 4, 5, 6, 1, 1, 2, 2, 2, 1, 0, 6, 5, 6, 7, 7, 7, 6, 9, 8, 8, 9, 10, 10, 9 },	//41
			{ 3, 4, 4, 3, 2, 3, 4, 5, 6, 5, 4, 5, 6, 6, 5, 6, 6, 6, 5, 4, 5, 7, 8, 8, 7, 6, 7, 8, 7, 8, 8, 7, 6, 7, 8, 7, 6, 7, 8, 8, 7, 6, 0, 1, 1, 1, 1, 1, 1, 7, 6, 6, 7, 8, 8, 7 },	//42
			{ 2, 3, 3, 2, 1, 2, 3, 4, 5, 4, 3, 4, 5, 5, 4, 5, 5, 5, 4, 3, 4, 6, 7, 7, 6, 5, 6, 7, 6, 7, 7, 6, 5, 6, 7, 6, 5, 6, 7, 7, 6, 5, 1, 0, 1, 2, 2, 2, 1, 6, 5, 5, 6, 7, 7, 6 },	//43
			{ 3, 4, 4, 3, 2, 3, 4, 5, 6, 5, 4, 5, 6, 6, 5, 6, 6, 6, 5, 4, 5, 7, 8, 8, 7, 6, 7, 8, 7, 8, 8, 7, 6, 7, 8, 7, 6, 7, 8, 8, 7, 6, 1, 1, 0, 1, 2, 2, 2, 7, 6, 6, 7, 8, 8, 7 },	//44
			{ 4, 5, 5, 4, 3, 4, 5, 6, 7, 6, 5, 6, 7, 7, 6, 7, 7, 7, 6, 5, 6, 8, 9, 9, 8, 7, 8, 9, 8, 9, 9, 8, 7, 8, 9, 8, 7, 8, 9, 9, 8, 7, 1, 2, 1, 0, 1, 2, 2, 8, 7, 7, 8, 9, 9, 8 },	//45
			{ 4, 5, 5, 4, 3, 4, 5, 6, 7, 6, 5, 6, 7, 7, 6, 7, 7, 7, 6, 5, 6, 8, 9, 9, 8, 7, 8, 9, 8, 9, 9, 8, 7, 8, 9, 8, 7, 8, 9, 9, 8, 7, 1, 2, 2, 1, 0, 1, 2, 8, 7, 7, 8, 9, 9, 8 },	//46
			{ 4, 5, 5, 4, 3, 4, 5, 6, 7, 6, 5, 6, 7, 7, 6, 7, 7, 7, 6, 5, 6, 8, 9, 9, 8, 7, 8, 9, 8, 9, 9, 8, 7, 8, 9, 8, 7, 8, 9, 9, 8, 7, 1, 2, 2, 2, 1, 0, 1, 8, 7, 7, 8, 9, 9, 8 },	//47
			{ 3, 4, 4, 3, 2, 3, 4, 5, 6, 5, 4, 5, 6, 6, 5, 6, 6, 6, 5, 4, 5, 7, 8, 8, 7, 6, 7, 8, 7, 8, 8, 7, 6, 7, 8, 7, 6, 7, 8, 8, 7, 6, 1, 1, 2, 2, 2, 1, 0, 7, 6, 6, 7, 8, 8, 7 },	//48
			{ 5, 5, 6, 6, 5, 4, 4, 3, 4, 4, 3, 2, 2, 3, 8, 8, 9, 9, 8, 7, 7, 6, 7, 7, 6, 5, 5, 6, 9, 10, 10, 9, 8, 9, 10, 10, 9, 10, 11, 11, 10, 9, 7, 6, 7, 8, 8, 8, 7, 0, 1, 1, 1, 1, 1, 1 },	//49
			{ 4, 4, 5, 5, 4, 3, 3, 2, 3, 3, 2, 1, 1, 2, 7, 7, 8, 8, 7, 6, 6, 5, 6, 6, 5, 4, 4, 5, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 6, 5, 6, 7, 7, 7, 6, 1, 0, 1, 2, 2, 2, 1 },	//50
			{ 4, 4, 5, 5, 4, 3, 3, 2, 3, 3, 2, 1, 2, 3, 7, 7, 8, 8, 7, 6, 6, 5, 6, 6, 5, 4, 4, 5, 8, 9, 9, 8, 7, 8, 9, 9, 8, 9, 10, 10, 9, 8, 6, 5, 6, 7, 7, 7, 6, 1, 1, 0, 1, 2, 2, 2 },	//51
			{ 5, 5, 6, 6, 5, 4, 4, 3, 4, 4, 3, 2, 3, 4, 8, 8, 9, 9, 8, 7, 7, 6, 7, 7, 6, 5, 5, 6, 9, 10, 10, 9, 8, 9, 10, 10, 9, 10, 11, 11, 10, 9, 7, 6, 7, 8, 8, 8, 7, 1, 2, 1, 0, 1, 2, 2 },	//52
			{ 6, 6, 7, 7, 6, 5, 5, 4, 5, 5, 4, 3, 3, 4, 9, 9, 10, 10, 9, 8, 8, 7, 8, 8, 7, 6, 6, 7, 10, 11, 11, 10, 9, 10, 11, 11, 10, 11, 12, 12, 11, 10, 8, 7, 8, 9, 9, 9, 8, 1, 2, 2, 1, 0, 1, 2 },	//53
			{ 6, 6, 7, 7, 6, 5, 5, 4, 5, 5, 4, 3, 3, 4, 9, 9, 10, 10, 9, 8, 8, 7, 8, 8, 7, 6, 6, 7, 10, 11, 11, 10, 9, 10, 11, 11, 10, 11, 12, 12, 11, 10, 8, 7, 8, 9, 9, 9, 8, 1, 2, 2, 2, 1, 0, 1 },	//54
			{ 5, 5, 6, 6, 5, 4, 4, 3, 4, 4, 3, 2, 2, 3, 8, 8, 9, 9, 8, 7, 7, 6, 7, 7, 6, 5, 5, 6, 9, 10, 10, 9, 8, 9, 10, 10, 9, 10, 11, 11, 10, 9, 7, 6, 7, 8, 8, 8, 7, 1, 1, 2, 2, 2, 1, 0 }	//55
		};
	}

	private static int[][] getDistancesMiddle_East()
	{
		// Generated by TestBoard.generateDistances from the board's links.
		return new int[][]
		{
			{ 0, 1, 2, 2, 3, 3, 3, 2, 4, 4, 5, 5, 5, 4, 6, 5, 5, 6, 7, 6, 6, 7, 7, 8, 7, 8, 8, 8, 8, 9, 9, 9, 9, 9, 10, 4, 2, 3, 3, 4, 5, 4, 3, 4, 4, 5, 7, 6, 6, 5, 5, 9, 1, 2, 3, 4, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 5, 5, 5, 6, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 4, 9, 10, 9, 5, 5, 6, 7, 6, 7, 6 },	//0
			{ 1, 0, 1, 1, 2, 2, 2, 1, 3, 3, 4, 4, 4, 3, 5, 4, 4, 5, 6, 5, 5, 6, 6, 7, 6, 7, 7, 7, 7, 8, 8, 8, 8, 8, 9, 3, 1, 2, 2, 3, 4, 3, 2, 3, 3, 4, 6, 5, 5, 4, 4, 8, 2, 3, 4, 5, 3, 3, 4, 4, 4, 4, 5, 5, 6, 6, 6, 6, 6, 7, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 5, 8, 9, 8, 6, 6, 7, 8, 7, 8, 7 },	//1
			{ 2, 1, 0, 2, 1, 1, 1, 1, 2, 2, 3, 3, 3, 2, 4, 3, 3, 4, 5, 4, 4, 5, 5, 6, 5, 6, 6, 6, 6, 7, 7, 7, 7, 7, 8, 3, 1, 2, 3, 3, 3, 2, 1, 2, 2, 3, 5, 4, 4, 3, 3, 7, 3, 4, 5, 6, 4, 4, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 8, 6, 6, 7, 7, 7, 6, 6, 4, 5, 5, 5, 4, 4, 5, 8, 6, 7, 6, 7, 6, 7, 8, 7, 7, 7, 8, 9, 8, 9, 8 },	//2
			{ 2, 1, 2, 0, 3, 3, 3, 2, 4, 4, 5, 5, 5, 4, 6, 5, 5, 6, 7, 6, 6, 7, 7, 8, 7, 8, 8, 8, 8, 9, 9, 9, 9, 9, 10, 2, 1, 2, 1, 2, 5, 4, 3, 3, 4, 3, 5, 5, 5, 4, 5, 9, 3, 4, 5, 6, 4, 4, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 8, 6, 4, 5, 6, 7, 6, 6, 7, 10, 8, 9, 8, 9, 6, 9, 10, 9, 7, 7, 8, 9, 8, 9, 8 },	//3
			{ 3, 2, 1, 3, 0, 1, 2, 2, 1, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 5, 4, 5, 5, 6, 5, 5, 5, 6, 6, 7, 6, 7, 7, 7, 8, 4, 2, 3, 4, 4, 4, 3, 2, 3, 3, 4, 6, 5, 5, 4, 4, 8, 4, 5, 6, 7, 5, 5, 6, 6, 6, 6, 7, 7, 8, 8, 8, 8, 8, 9, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 7, 8, 9, 8, 8, 8, 9, 10, 9, 10, 9 },	//4
			{ 3, 2, 1, 3, 1, 0, 1, 2, 1, 1, 2, 2, 2, 2, 3, 2, 3, 3, 4, 4, 3, 4, 4, 5, 4, 5, 5, 5, 5, 6, 6, 6, 6, 6, 7, 4, 2, 3, 4, 4, 4, 3, 2, 3, 3, 4, 6, 5, 5, 4, 4, 8, 4, 5, 6, 7, 5, 5, 6, 6, 6, 6, 7, 7, 8, 8, 8, 8, 8, 9, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 7, 8, 9, 8, 8, 8, 9, 10, 9, 10, 9 },	//5
			{ 3, 2, 1, 3, 2, 1, 0, 2, 2, 1, 3, 2, 2, 1, 4, 2, 2, 3, 4, 3, 3, 4, 4, 5, 4, 5, 5, 5, 5, 6, 6, 6, 6, 6, 7, 4, 2, 3, 4, 4, 3, 2, 1, 2, 2, 3, 5, 4, 4, 3, 3, 7, 4, 5, 6, 7, 5, 5, 6, 6, 6, 6, 7, 7, 8, 8, 8, 8, 8, 9, 6, 6, 7, 7, 7, 6, 6, 4, 5, 5, 5, 4, 4, 5, 8, 6, 7, 6, 7, 7, 7, 8, 7, 8, 8, 9, 10, 9, 10, 9 },	//6
			{ 2, 1, 1, 2, 2, 2, 2, 0, 3, 3, 4, 4, 4, 3, 5, 4, 4, 5, 6, 5, 5, 6, 6, 7, 6, 7, 7, 7, 7, 8, 8, 8, 8, 8, 9, 4, 2, 3, 3, 4, 4, 3, 2, 3, 3, 4, 6, 5, 5, 4, 4, 8, 3, 4, 5, 6, 4, 4, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 8, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 6, 8, 9, 8, 7, 7, 8, 9, 8, 9, 8 },	//7
			{ 4, 3, 2, 4, 1, 1, 2, 3, 0, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 4, 3, 4, 4, 5, 4, 4, 4, 5, 5, 6, 5, 6, 6, 6, 7, 5, 3, 4, 5, 5, 4, 3, 3, 4, 4, 5, 7, 6, 6, 5, 5, 9, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 8, 9, 10, 9, 9, 9, 10, 11, 10, 11, 10 },	//8
			{ 4, 3, 2, 4, 2, 1, 1, 3, 1, 0, 2, 1, 1, 1, 3, 1, 2, 2, 3, 3, 2, 3, 3, 4, 3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 6, 5, 3, 4, 5, 5, 3, 2, 2, 3, 3, 4, 6, 5, 5, 4, 4, 8, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 8, 8, 9, 8, 9, 9, 10, 11, 10, 11, 10 },	//9
			{ 5, 4, 3, 5, 2, 2, 3, 4, 1, 2, 0, 1, 2, 3, 1, 3, 4, 2, 2, 5, 4, 3, 5, 6, 5, 3, 3, 4, 5, 5, 4, 6, 6, 5, 6, 6, 4, 5, 6, 6, 5, 4, 4, 5, 5, 6, 8, 7, 7, 6, 6, 10, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 9, 10, 11, 10, 10, 10, 11, 12, 11, 12, 11 },	//10
			{ 5, 4, 3, 5, 3, 2, 2, 4, 2, 1, 1, 0, 1, 2, 2, 2, 3, 1, 2, 4, 3, 2, 4, 5, 4, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 4, 5, 6, 6, 4, 3, 3, 4, 4, 5, 7, 6, 6, 5, 5, 9, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 9, 9, 10, 9, 10, 10, 11, 12, 11, 12, 11 },	//11
			{ 5, 4, 3, 5, 3, 2, 2, 4, 2, 1, 2, 1, 0, 2, 3, 1, 2, 1, 2, 3, 2, 2, 3, 4, 3, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 4, 5, 6, 6, 4, 3, 3, 4, 4, 5, 7, 6, 6, 5, 5, 9, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 9, 9, 10, 9, 10, 10, 11, 12, 11, 12, 11 },	//12
			{ 4, 3, 2, 4, 3, 2, 1, 3, 2, 1, 3, 2, 2, 0, 4, 1, 1, 2, 3, 2, 2, 3, 3, 4, 3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 6, 5, 3, 4, 5, 4, 2, 1, 2, 3, 2, 3, 5, 4, 4, 3, 3, 7, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 6, 6, 7, 7, 7, 6, 6, 4, 5, 5, 5, 4, 4, 5, 8, 6, 7, 6, 7, 8, 7, 8, 7, 9, 9, 10, 11, 10, 11, 10 },	//13
			{ 6, 5, 4, 6, 3, 3, 4, 5, 2, 3, 1, 2, 3, 4, 0, 3, 4, 2, 1, 4, 3, 2, 4, 5, 4, 2, 2, 3, 4, 4, 3, 5, 5, 4, 5, 7, 5, 6, 7, 7, 5, 5, 5, 6, 6, 7, 9, 8, 8, 7, 7, 11, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 10, 11, 12, 11, 11, 11, 12, 13, 12, 13, 12 },	//14
			{ 5, 4, 3, 5, 3, 2, 2, 4, 2, 1, 3, 2, 1, 1, 3, 0, 1, 1, 2, 2, 1, 2, 2, 3, 2, 3, 3, 3, 3, 4, 4, 4, 4, 4, 5, 6, 4, 5, 6, 5, 3, 2, 3, 4, 3, 4, 6, 5, 5, 4, 4, 8, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 9, 8, 9, 8, 10, 10, 11, 12, 11, 12, 11 },	//15
			{ 5, 4, 3, 5, 4, 3, 2, 4, 3, 2, 4, 3, 2, 1, 4, 1, 0, 2, 3, 1, 1, 2, 2, 3, 2, 3, 4, 3, 3, 4, 4, 4, 4, 4, 5, 5, 4, 4, 5, 4, 2, 1, 2, 3, 2, 3, 5, 4, 4, 3, 3, 7, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 6, 6, 7, 7, 7, 6, 6, 4, 5, 5, 5, 4, 4, 5, 8, 6, 7, 6, 7, 9, 7, 8, 7, 10, 10, 11, 12, 11, 12, 11 },	//16
			{ 6, 5, 4, 6, 4, 3, 3, 5, 3, 2, 2, 1, 1, 2, 2, 1, 2, 0, 1, 3, 2, 1, 3, 4, 3, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 7, 5, 6, 7, 6, 4, 3, 4, 5, 4, 5, 7, 6, 6, 5, 5, 9, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 10, 9, 10, 9, 11, 11, 12, 13, 12, 13, 12 },	//17
			{ 7, 6, 5, 7, 4, 4, 4, 6, 3, 3, 2, 2, 2, 3, 1, 2, 3, 1, 0, 3, 2, 1, 3, 4, 3, 1, 1, 2, 3, 3, 2, 4, 4, 3, 4, 8, 6, 7, 8, 7, 4, 4, 5, 6, 5, 6, 8, 7, 7, 6, 6, 10, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 11, 10, 11, 10, 12, 12, 13, 14, 13, 14, 13 },	//18
			{ 6, 5, 4, 6, 5, 4, 3, 5, 4, 3, 5, 4, 3, 2, 4, 2, 1, 3, 3, 0, 1, 2, 1, 3, 2, 3, 4, 3, 3, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 4, 1, 2, 3, 4, 2, 3, 5, 4, 4, 3, 3, 7, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 6, 6, 7, 7, 7, 6, 6, 4, 5, 5, 5, 4, 4, 5, 8, 6, 7, 6, 7, 10, 7, 8, 7, 11, 11, 12, 13, 12, 13, 12 },	//19
			{ 6, 5, 4, 6, 4, 3, 3, 5, 3, 2, 4, 3, 2, 2, 3, 1, 1, 2, 2, 1, 0, 1, 1, 2, 1, 2, 3, 2, 2, 3, 3, 3, 3, 3, 4, 6, 5, 5, 6, 5, 2, 2, 3, 4, 3, 4, 6, 5, 5, 4, 4, 8, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 10, 8, 9, 8, 11, 11, 12, 13, 12, 13, 12 },	//20
			{ 7, 6, 5, 7, 5, 4, 4, 6, 4, 3, 3, 2, 2, 3, 2, 2, 2, 1, 1, 2, 1, 0, 2, 3, 2, 1, 2, 1, 2, 2, 2, 3, 3, 3, 4, 7, 6, 6, 7, 6, 3, 3, 4, 5, 4, 5, 7, 6, 6, 5, 5, 9, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 11, 9, 10, 9, 12, 12, 13, 14, 13, 14, 13 },	//21
			{ 7, 6, 5, 7, 5, 4, 4, 6, 4, 3, 5, 4, 3, 3, 4, 2, 2, 3, 3, 1, 1, 2, 0, 2, 1, 3, 4, 2, 2, 3, 3, 3, 3, 3, 4, 6, 6, 6, 6, 5, 2, 3, 4, 5, 3, 4, 6, 5, 5, 4, 4, 8, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 7, 7, 8, 8, 8, 7, 7, 5, 6, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 11, 8, 9, 8, 12, 12, 13, 14, 13, 14, 13 },	//22
			{ 8, 7, 6, 8, 6, 5, 5, 7, 5, 4, 6, 5, 4, 4, 5, 3, 3, 4, 4, 3, 2, 3, 2, 0, 1, 3, 4, 2, 2, 3, 3, 3, 3, 3, 4, 8, 7, 7, 8, 7, 4, 4, 5, 6, 5, 6, 8, 7, 7, 6, 6, 10, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 12, 10, 11, 10, 13, 13, 14, 15, 14, 15, 14 },	//23
			{ 7, 6, 5, 7, 5, 4, 4, 6, 4, 3, 5, 4, 3, 3, 4, 2, 2, 3, 3, 2, 1, 2, 1, 1, 0, 2, 3, 1, 1, 2, 2, 2, 2, 2, 3, 7, 6, 6, 7, 6, 3, 3, 4, 5, 4, 5, 7, 6, 6, 5, 5, 9, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 8, 8, 9, 9, 9, 8, 8, 6, 7, 7, 7, 6, 6, 7, 10, 8, 9, 8, 9, 11, 9, 10, 9, 12, 12, 13, 14, 13, 14, 13 },	//24
			{ 8, 7, 6, 8, 5, 5, 5, 7, 4, 4, 3, 3, 3, 4, 2, 3, 3, 2, 1, 3, 2, 1, 3, 3, 2, 0, 1, 1, 2, 2, 2, 3, 3, 3, 4, 8, 7, 7, 8, 7, 4, 4, 5, 6, 5, 6, 8, 7, 7, 6, 6, 10, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 12, 10, 11, 10, 13, 13, 14, 15, 14, 15, 14 },	//25
			{ 8, 7, 6, 8, 5, 5, 5, 7, 4, 4, 3, 3, 3, 4, 2, 3, 4, 2, 1, 4, 3, 2, 4, 4, 3, 1, 0, 2, 3, 2, 1, 3, 4, 2, 3, 9, 7, 8, 9, 8, 5, 5, 6, 7, 6, 7, 9, 8, 8, 7, 7, 11, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 12, 11, 12, 11, 13, 13, 14, 15, 14, 15, 14 },	//26
			{ 8, 7, 6, 8, 6, 5, 5, 7, 5, 4, 4, 3, 3, 4, 3, 3, 3, 2, 2, 3, 2, 1, 2, 2, 1, 1, 2, 0, 1, 1, 1, 2, 2, 2, 3, 8, 7, 7, 8, 7, 4, 4, 5, 6, 5, 6, 8, 7, 7, 6, 6, 10, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 12, 10, 11, 10, 13, 13, 14, 15, 14, 15, 14 },	//27
			{ 8, 7, 6, 8, 6, 5, 5, 7, 5, 4, 5, 4, 4, 4, 4, 3, 3, 3, 3, 3, 2, 2, 2, 2, 1, 2, 3, 1, 0, 1, 2, 1, 1, 1, 2, 8, 7, 7, 8, 7, 4, 4, 5, 6, 5, 6, 8, 7, 7, 6, 6, 10, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 12, 10, 11, 10, 13, 13, 14, 15, 14, 15, 14 },	//28
			{ 9, 8, 7, 9, 7, 6, 6, 8, 6, 5, 5, 4, 4, 5, 4, 4, 4, 3, 3, 4, 3, 2, 3, 3, 2, 2, 2, 1, 1, 0, 1, 2, 2, 1, 2, 9, 8, 8, 9, 8, 5, 5, 6, 7, 6, 7, 9, 8, 8, 7, 7, 11, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 13, 11, 12, 11, 14, 14, 15, 16, 15, 16, 15 },	//29
			{ 9, 8, 7, 9, 6, 6, 6, 8, 5, 5, 4, 4, 4, 5, 3, 4, 4, 3, 2, 4, 3, 2, 3, 3, 2, 2, 1, 1, 2, 1, 0, 2, 3, 1, 2, 9, 8, 8, 9, 8, 5, 5, 6, 7, 6, 7, 9, 8, 8, 7, 7, 11, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 13, 11, 12, 11, 14, 14, 15, 16, 15, 16, 15 },	//30
			{ 9, 8, 7, 9, 7, 6, 6, 8, 6, 5, 6, 5, 5, 5, 5, 4, 4, 4, 4, 4, 3, 3, 3, 3, 2, 3, 3, 2, 1, 2, 2, 0, 1, 1, 1, 9, 8, 8, 9, 8, 5, 5, 6, 7, 6, 7, 9, 8, 8, 7, 7, 11, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 13, 11, 12, 11, 14, 14, 15, 16, 15, 16, 15 },	//31
			{ 9, 8, 7, 9, 7, 6, 6, 8, 6, 5, 6, 5, 5, 5, 5, 4, 4, 4, 4, 4, 3, 3, 3, 3, 2, 3, 4, 2, 1, 2, 3, 1, 0, 2, 1, 9, 8, 8, 9, 8, 5, 5, 6, 7, 6, 7, 9, 8, 8, 7, 7, 11, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 13, 11, 12, 11, 14, 14, 15, 16, 15, 16, 15 },	//32
			{ 9, 8, 7, 9, 7, 6, 6, 8, 6, 5, 5, 5, 5, 5, 4, 4, 4, 4, 3, 4, 3, 3, 3, 3, 2, 3, 2, 2, 1, 1, 1, 1, 2, 0, 1, 9, 8, 8, 9, 8, 5, 5, 6, 7, 6, 7, 9, 8, 8, 7, 7, 11, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 13, 11, 12, 11, 14, 14, 15, 16, 15, 16, 15 },	//33
			{ 10, 9, 8, 10, 8, 7, 7, 9, 7, 6, 6, 6, 6, 6, 5, 5, 5, 5, 4, 5, 4, 4, 4, 4, 3, 4, 3, 3, 2, 2, 2, 1, 1, 1, 0, 10, 9, 9, 10, 9, 6, 6, 7, 8, 7, 8, 10, 9, 9, 8, 8, 12, 11, 12, 13, 14, 12, 12, 13, 13, 13, 13, 14, 14, 15, 15, 15, 15, 15, 16, 11, 11, 12, 12, 12, 11, 11, 9, 10, 10, 10, 9, 9, 10, 13, 11, 12, 11, 12, 14, 12, 13, 12, 15, 15, 16, 17, 16, 17, 16 },	//34
			{ 4, 3, 3, 2, 4, 4, 4, 4, 5, 5, 6, 6, 6, 5, 7, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 0, 2, 1, 1, 1, 4, 4, 3, 2, 3, 2, 4, 4, 4, 3, 4, 8, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 7, 7, 8, 8, 8, 7, 5, 3, 4, 5, 6, 5, 5, 6, 9, 7, 8, 7, 8, 8, 8, 9, 8, 9, 9, 10, 11, 10, 11, 10 },	//35
			{ 2, 1, 1, 1, 2, 2, 2, 2, 3, 3, 4, 4, 4, 3, 5, 4, 4, 5, 6, 5, 5, 6, 6, 7, 6, 7, 7, 7, 7, 8, 8, 8, 8, 8, 9, 2, 0, 1, 2, 2, 4, 3, 2, 2, 3, 3, 5, 5, 5, 4, 4, 8, 3, 4, 5, 6, 4, 4, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 8, 7, 7, 8, 8, 8, 7, 6, 4, 5, 6, 6, 5, 5, 6, 9, 7, 8, 7, 8, 6, 8, 9, 8, 7, 7, 8, 9, 8, 9, 8 },	//36
			{ 3, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 5, 4, 6, 5, 4, 6, 7, 5, 5, 6, 6, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 1, 1, 0, 1, 1, 4, 3, 2, 1, 3, 2, 4, 4, 4, 3, 4, 8, 4, 5, 6, 7, 5, 5, 6, 6, 6, 6, 7, 7, 8, 8, 8, 8, 8, 9, 7, 7, 8, 8, 8, 7, 5, 3, 4, 5, 6, 5, 5, 6, 9, 7, 8, 7, 8, 7, 8, 9, 8, 8, 8, 9, 10, 9, 10, 9 },	//37
			{ 3, 2, 3, 1, 4, 4, 4, 3, 5, 5, 6, 6, 6, 5, 7, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 1, 2, 1, 0, 1, 4, 4, 3, 2, 3, 2, 4, 4, 4, 3, 4, 8, 4, 5, 6, 7, 5, 5, 6, 6, 6, 6, 7, 7, 8, 8, 8, 8, 8, 9, 7, 7, 8, 8, 8, 7, 5, 3, 4, 5, 6, 5, 5, 6, 9, 7, 8, 7, 8, 7, 8, 9, 8, 8, 8, 9, 10, 9, 10, 9 },	//38
			{ 4, 3, 3, 2, 4, 4, 4, 4, 5, 5, 6, 6, 6, 4, 7, 5, 4, 6, 7, 4, 5, 6, 5, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 1, 2, 1, 1, 0, 3, 3, 3, 2, 2, 1, 3, 3, 3, 2, 3, 7, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 6, 6, 7, 7, 7, 6, 4, 2, 3, 4, 5, 4, 4, 5, 8, 6, 7, 6, 7, 8, 7, 8, 7, 9, 9, 10, 11, 10, 11, 10 },	//39
			{ 5, 4, 3, 5, 4, 4, 3, 4, 4, 3, 5, 4, 4, 2, 5, 3, 2, 4, 4, 1, 2, 3, 2, 4, 3, 4, 5, 4, 4, 5, 5, 5, 5, 5, 6, 4, 4, 4, 4, 3, 0, 1, 2, 3, 1, 2, 4, 3, 3, 2, 2, 6, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 5, 5, 6, 6, 6, 5, 5, 3, 4, 4, 4, 3, 3, 4, 7, 5, 6, 5, 6, 9, 6, 7, 6, 10, 10, 11, 12, 11, 12, 11 },	//40
			{ 4, 3, 2, 4, 3, 3, 2, 3, 3, 2, 4, 3, 3, 1, 5, 2, 1, 3, 4, 2, 2, 3, 3, 4, 3, 4, 5, 4, 4, 5, 5, 5, 5, 5, 6, 4, 3, 3, 4, 3, 1, 0, 1, 2, 1, 2, 4, 3, 3, 2, 2, 6, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 5, 5, 6, 6, 6, 5, 5, 3, 4, 4, 4, 3, 3, 4, 7, 5, 6, 5, 6, 8, 6, 7, 6, 9, 9, 10, 11, 10, 11, 10 },	//41
			{ 3, 2, 1, 3, 2, 2, 1, 2, 3, 2, 4, 3, 3, 2, 5, 3, 2, 4, 5, 3, 3, 4, 4, 5, 4, 5, 6, 5, 5, 6, 6, 6, 6, 6, 7, 3, 2, 2, 3, 3, 2, 1, 0, 1, 1, 2, 4, 3, 3, 2, 2, 6, 4, 5, 6, 7, 5, 5, 6, 6, 6, 6, 7, 7, 8, 8, 8, 8, 8, 9, 5, 5, 6, 6, 6, 5, 5, 3, 4, 4, 4, 3, 3, 4, 7, 5, 6, 5, 6, 7, 6, 7, 6, 8, 8, 9, 10, 9, 10, 9 },	//42
			{ 4, 3, 2, 3, 3, 3, 2, 3, 4, 3, 5, 4, 4, 3, 6, 4, 3, 5, 6, 4, 4, 5, 5, 6, 5, 6, 7, 6, 6, 7, 7, 7, 7, 7, 8, 2, 2, 1, 2, 2, 3, 2, 1, 0, 2, 1, 3, 3, 3, 2, 3, 7, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 6, 6, 7, 7, 7, 6, 4, 2, 3, 4, 5, 4, 4, 5, 8, 6, 7, 6, 7, 8, 7, 8, 7, 9, 9, 10, 11, 10, 11, 10 },	//43
			{ 4, 3, 2, 4, 3, 3, 2, 3, 4, 3, 5, 4, 4, 2, 6, 3, 2, 4, 5, 2, 3, 4, 3, 5, 4, 5, 6, 5, 5, 6, 6, 6, 6, 6, 7, 3, 3, 3, 3, 2, 1, 1, 1, 2, 0, 1, 3, 2, 2, 1, 1, 5, 5, 6, 7, 8, 6, 6, 7, 7, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 4, 4, 5, 5, 5, 4, 4, 2, 3, 3, 3, 2, 2, 3, 6, 4, 5, 4, 5, 8, 5, 6, 5, 9, 9, 10, 11, 10, 11, 10 },	//44
			{ 5, 4, 3, 3, 4, 4, 3, 4, 5, 4, 6, 5, 5, 3, 7, 4, 3, 5, 6, 3, 4, 5, 4, 6, 5, 6, 7, 6, 6, 7, 7, 7, 7, 7, 8, 2, 3, 2, 2, 1, 2, 2, 2, 1, 1, 0, 2, 2, 2, 1, 2, 6, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 5, 5, 6, 6, 6, 5, 3, 1, 2, 3, 4, 3, 3, 4, 7, 5, 6, 5, 6, 9, 6, 7, 6, 10, 10, 11, 12, 11, 12, 11 },	//45
			{ 7, 6, 5, 5, 6, 6, 5, 6, 7, 6, 8, 7, 7, 5, 9, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 4, 5, 4, 4, 3, 4, 4, 4, 3, 3, 2, 0, 1, 2, 2, 2, 4, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 3, 3, 4, 4, 4, 3, 1, 1, 1, 1, 2, 2, 2, 3, 6, 4, 5, 4, 5, 11, 4, 5, 5, 12, 12, 13, 14, 13, 14, 13 },	//46
			{ 6, 5, 4, 5, 5, 5, 4, 5, 6, 5, 7, 6, 6, 4, 8, 5, 4, 6, 7, 4, 5, 6, 5, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 4, 5, 4, 4, 3, 3, 3, 3, 3, 2, 2, 1, 0, 1, 2, 1, 5, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 4, 4, 5, 5, 5, 4, 2, 1, 2, 2, 3, 1, 2, 3, 6, 4, 5, 4, 5, 10, 5, 6, 5, 11, 11, 12, 13, 12, 13, 12 },	//47
			{ 6, 5, 4, 5, 5, 5, 4, 5, 6, 5, 7, 6, 6, 4, 8, 5, 4, 6, 7, 4, 5, 6, 5, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 4, 5, 4, 4, 3, 3, 3, 3, 3, 2, 2, 2, 1, 0, 1, 1, 5, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 4, 4, 5, 5, 5, 4, 3, 1, 2, 3, 3, 2, 2, 3, 6, 4, 5, 4, 5, 10, 5, 6, 5, 11, 11, 12, 13, 12, 13, 12 },	//48
			{ 5, 4, 3, 4, 4, 4, 3, 4, 5, 4, 6, 5, 5, 3, 7, 4, 3, 5, 6, 3, 4, 5, 4, 6, 5, 6, 7, 6, 6, 7, 7, 7, 7, 7, 8, 3, 4, 3, 3, 2, 2, 2, 2, 2, 1, 1, 2, 2, 1, 0, 1, 5, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 4, 4, 5, 5, 5, 4, 3, 1, 2, 3, 3, 2, 2, 3, 6, 4, 5, 4, 5, 9, 5, 6, 5, 10, 10, 11, 12, 11, 12, 11 },	//49
			{ 5, 4, 3, 5, 4, 4, 3, 4, 5, 4, 6, 5, 5, 3, 7, 4, 3, 5, 6, 3, 4, 5, 4, 6, 5, 6, 7, 6, 6, 7, 7, 7, 7, 7, 8, 4, 4, 4, 4, 3, 2, 2, 2, 3, 1, 2, 2, 1, 1, 1, 0, 4, 6, 7, 8, 9, 7, 7, 8, 8, 8, 8, 9, 9, 10, 10, 10, 10, 10, 11, 3, 3, 4, 4, 4, 3, 3, 2, 3, 2, 2, 1, 1, 2, 5, 3, 4, 3, 4, 9, 4, 5, 4, 10, 10, 11, 12, 11, 12, 11 },	//50
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 4, 5, 5, 5, 4, 0, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 1, 2, 1, 1, 2, 1, 3, 5, 5, 3, 2, 4, 3, 3, 4, 3, 4, 4, 4, 13, 2, 3, 3, 14, 14, 15, 16, 15, 16, 15 },	//51
			{ 1, 2, 3, 3, 4, 4, 4, 3, 5, 5, 6, 6, 6, 5, 7, 6, 6, 7, 8, 7, 7, 8, 8, 9, 8, 9, 9, 9, 9, 10, 10, 10, 10, 10, 11, 5, 3, 4, 4, 5, 6, 5, 4, 5, 5, 6, 8, 7, 7, 6, 6, 10, 0, 1, 2, 3, 1, 1, 2, 2, 2, 2, 3, 3, 4, 4, 4, 4, 4, 5, 9, 9, 10, 10, 10, 9, 9, 7, 8, 8, 8, 7, 7, 8, 11, 9, 10, 9, 10, 3, 10, 11, 10, 4, 4, 5, 6, 5, 6, 5 },	//52
			{ 2, 3, 4, 4, 5, 5, 5, 4, 6, 6, 7, 7, 7, 6, 8, 7, 7, 8, 9, 8, 8, 9, 9, 10, 9, 10, 10, 10, 10, 11, 11, 11, 11, 11, 12, 6, 4, 5, 5, 6, 7, 6, 5, 6, 6, 7, 9, 8, 8, 7, 7, 11, 1, 0, 1, 2, 2, 1, 2, 3, 2, 1, 2, 3, 4, 4, 4, 4, 4, 5, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 3, 11, 12, 11, 4, 4, 5, 6, 5, 6, 5 },	//53
			{ 3, 4, 5, 5, 6, 6, 6, 5, 7, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 9, 9, 10, 10, 11, 10, 11, 11, 11, 11, 12, 12, 12, 12, 12, 13, 7, 5, 6, 6, 7, 8, 7, 6, 7, 7, 8, 10, 9, 9, 8, 8, 12, 2, 1, 0, 1, 3, 2, 3, 4, 2, 1, 1, 2, 3, 3, 3, 3, 3, 4, 11, 11, 12, 12, 12, 11, 11, 9, 10, 10, 10, 9, 9, 10, 13, 11, 12, 11, 12, 3, 12, 13, 12, 4, 3, 4, 5, 4, 5, 4 },	//54
			{ 4, 5, 6, 6, 7, 7, 7, 6, 8, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 10, 10, 11, 11, 12, 11, 12, 12, 12, 12, 13, 13, 13, 13, 13, 14, 8, 6, 7, 7, 8, 9, 8, 7, 8, 8, 9, 11, 10, 10, 9, 9, 13, 3, 2, 1, 0, 3, 3, 2, 3, 2, 2, 1, 1, 2, 2, 2, 2, 2, 3, 12, 12, 13, 13, 13, 12, 12, 10, 11, 11, 11, 10, 10, 11, 14, 12, 13, 12, 13, 2, 13, 14, 13, 3, 2, 3, 4, 3, 4, 3 },	//55
			{ 2, 3, 4, 4, 5, 5, 5, 4, 6, 6, 7, 7, 7, 6, 8, 7, 7, 8, 9, 8, 8, 9, 9, 10, 9, 10, 10, 10, 10, 11, 11, 11, 11, 11, 12, 6, 4, 5, 5, 6, 7, 6, 5, 6, 6, 7, 9, 8, 8, 7, 7, 11, 1, 2, 3, 3, 0, 1, 1, 1, 2, 2, 3, 2, 3, 3, 3, 3, 3, 4, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 2, 11, 12, 11, 3, 3, 4, 5, 4, 5, 4 },	//56
			{ 2, 3, 4, 4, 5, 5, 5, 4, 6, 6, 7, 7, 7, 6, 8, 7, 7, 8, 9, 8, 8, 9, 9, 10, 9, 10, 10, 10, 10, 11, 11, 11, 11, 11, 12, 6, 4, 5, 5, 6, 7, 6, 5, 6, 6, 7, 9, 8, 8, 7, 7, 11, 1, 1, 2, 3, 1, 0, 1, 2, 1, 1, 2, 2, 3, 3, 3, 3, 3, 4, 10, 10, 11, 11, 11, 10, 10, 8, 9, 9, 9, 8, 8, 9, 12, 10, 11, 10, 11, 2, 11, 12, 11, 3, 3, 4, 5, 4, 5, 4 },	//57
			{ 3, 4, 5, 5, 6, 6, 6, 5, 7, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 9, 9, 10, 10, 11, 10, 11, 11, 11, 11, 12, 12, 12, 12, 12, 13, 7, 5, 6, 6, 7, 8, 7, 6, 7, 7, 8, 10, 9, 9, 8, 8, 12, 2, 2, 3, 2, 1, 1, 0, 1, 1, 2, 2, 1, 2, 2, 2, 2, 2, 3, 11, 11, 12, 12, 12, 11, 11, 9, 10, 10, 10, 9, 9, 10, 13, 11, 12, 11, 12, 1, 12, 13, 12, 2, 2, 3, 4, 3, 4, 3 },	//58
			{ 3, 4, 5, 5, 6, 6, 6, 5, 7, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 9, 9, 10, 10, 11, 10, 11, 11, 11, 11, 12, 12, 12, 12, 12, 13, 7, 5, 6, 6, 7, 8, 7, 6, 7, 7, 8, 10, 9, 9, 8, 8, 12, 2, 3, 4, 3, 1, 2, 1, 0, 2, 3, 3, 2, 3, 3, 3, 3, 3, 4, 11, 11, 12, 12, 12, 11, 11, 9, 10, 10, 10, 9, 9, 10, 13, 11, 12, 11, 12, 1, 12, 13, 12, 2, 2, 4, 5, 4, 5, 4 },	//59
			{ 3, 4, 5, 5, 6, 6, 6, 5, 7, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 9, 9, 10, 10, 11, 10, 11, 11, 11, 11, 12, 12, 12, 12, 12, 13, 7, 5, 6, 6, 7, 8, 7, 6, 7, 7, 8, 10, 9, 9, 8, 8, 12, 2, 2, 2, 2, 2, 1, 1, 2, 0, 1, 1, 1, 2, 2, 2, 2, 2, 3, 11, 11, 12, 12, 12, 11, 11, 9, 10, 10, 10, 9, 9, 10, 13, 11, 12, 11, 12, 2, 12, 13, 12, 3, 2, 3, 4, 3, 4, 3 },	//60
			{ 3, 4, 5, 5, 6, 6, 6, 5, 7, 7, 8, 8, 8, 7, 9, 8, 8, 9, 10, 9, 9, 10, 10, 11, 10, 11, 11, 11, 11, 12, 12, 12, 12, 12, 13, 7, 5, 6, 6, 7, 8, 7, 6, 7, 7, 8, 10, 9, 9, 8, 8, 12, 2, 1, 1, 2, 2, 1, 2, 3, 1, 0, 1, 2, 3, 3, 3, 3, 3, 4, 11, 11, 12, 12, 12, 11, 11, 9, 10, 10, 10, 9, 9, 10, 13, 11, 12, 11, 12, 3, 12, 13, 12, 4, 3, 4, 5, 4, 5, 4 },	//61
			{ 4, 5, 6, 6, 7, 7, 7, 6, 8, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 10, 10, 11, 11, 12, 11, 12, 12, 12, 12, 13, 13, 13, 13, 13, 14, 8, 6, 7, 7, 8, 9, 8, 7, 8, 8, 9, 11, 10, 10, 9, 9, 13, 3, 2, 1, 1, 3, 2, 2, 3, 1, 1, 0, 1, 2, 2, 2, 2, 2, 3, 12, 12, 13, 13, 13, 12, 12, 10, 11, 11, 11, 10, 10, 11, 14, 12, 13, 12, 13, 2, 13, 14, 13, 3, 2, 3, 4, 3, 4, 3 },	//62
			{ 4, 5, 6, 6, 7, 7, 7, 6, 8, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 10, 10, 11, 11, 12, 11, 12, 12, 12, 12, 13, 13, 13, 13, 13, 14, 8, 6, 7, 7, 8, 9, 8, 7, 8, 8, 9, 11, 10, 10, 9, 9, 13, 3, 3, 2, 1, 2, 2, 1, 2, 1, 2, 1, 0, 1, 1, 1, 1, 1, 2, 12, 12, 13, 13, 13, 12, 12, 10, 11, 11, 11, 10, 10, 11, 14, 12, 13, 12, 13, 1, 13, 14, 13, 2, 1, 2, 3, 2, 3, 2 },	//63
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 3, 2, 3, 3, 2, 3, 2, 3, 2, 1, 0, 1, 2, 2, 2, 2, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 2, 14, 15, 14, 3, 2, 3, 4, 3, 4, 3 },	//64
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 3, 2, 3, 3, 2, 3, 2, 3, 2, 1, 1, 0, 1, 1, 2, 1, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 2, 14, 15, 14, 3, 2, 2, 3, 2, 3, 3 },	//65
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 3, 2, 3, 3, 2, 3, 2, 3, 2, 1, 2, 1, 0, 2, 2, 2, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 2, 14, 15, 14, 3, 2, 2, 2, 1, 3, 3 },	//66
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 3, 2, 3, 3, 2, 3, 2, 3, 2, 1, 2, 1, 2, 0, 1, 1, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 2, 14, 15, 14, 3, 2, 2, 3, 2, 3, 2 },	//67
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 3, 2, 3, 3, 2, 3, 2, 3, 2, 1, 2, 2, 2, 1, 0, 1, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 2, 14, 15, 14, 3, 2, 1, 2, 2, 2, 1 },	//68
			{ 6, 7, 8, 8, 9, 9, 9, 8, 10, 10, 11, 11, 11, 10, 12, 11, 11, 12, 13, 12, 12, 13, 13, 14, 13, 14, 14, 14, 14, 15, 15, 15, 15, 15, 16, 10, 8, 9, 9, 10, 11, 10, 9, 10, 10, 11, 13, 12, 12, 11, 11, 15, 5, 5, 4, 3, 4, 4, 3, 4, 3, 4, 3, 2, 2, 1, 2, 1, 1, 0, 14, 14, 15, 15, 15, 14, 14, 12, 13, 13, 13, 12, 12, 13, 16, 14, 15, 14, 15, 3, 15, 16, 15, 4, 3, 1, 2, 1, 2, 2 },	//69
			{ 8, 7, 6, 8, 7, 7, 6, 7, 8, 7, 9, 8, 8, 6, 10, 7, 6, 8, 9, 6, 7, 8, 7, 9, 8, 9, 10, 9, 9, 10, 10, 10, 10, 10, 11, 7, 7, 7, 7, 6, 5, 5, 5, 6, 4, 5, 3, 4, 4, 4, 3, 1, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 0, 1, 2, 2, 2, 1, 2, 4, 4, 2, 1, 3, 2, 2, 4, 2, 3, 3, 4, 12, 2, 3, 3, 13, 13, 14, 15, 14, 15, 14 },	//70
			{ 8, 7, 6, 8, 7, 7, 6, 7, 8, 7, 9, 8, 8, 6, 10, 7, 6, 8, 9, 6, 7, 8, 7, 9, 8, 9, 10, 9, 9, 10, 10, 10, 10, 10, 11, 7, 7, 7, 7, 6, 5, 5, 5, 6, 4, 5, 3, 4, 4, 4, 3, 2, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 1, 0, 1, 2, 1, 2, 2, 4, 4, 2, 1, 3, 2, 2, 3, 1, 2, 2, 3, 12, 2, 2, 2, 13, 13, 14, 15, 14, 15, 14 },	//71
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 4, 5, 5, 5, 4, 1, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 2, 1, 0, 1, 2, 2, 3, 5, 5, 3, 2, 4, 3, 3, 4, 2, 3, 3, 4, 13, 2, 3, 3, 14, 14, 15, 16, 15, 16, 15 },	//72
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 4, 5, 5, 5, 4, 1, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 2, 2, 1, 0, 1, 1, 3, 5, 5, 3, 2, 4, 3, 3, 3, 3, 4, 4, 3, 13, 1, 2, 2, 14, 14, 15, 16, 15, 16, 15 },	//73
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 4, 5, 5, 5, 4, 2, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 2, 1, 2, 1, 0, 2, 3, 5, 5, 3, 2, 4, 3, 3, 2, 2, 3, 3, 2, 13, 1, 1, 1, 14, 14, 15, 16, 15, 16, 15 },	//74
			{ 8, 7, 6, 8, 7, 7, 6, 7, 8, 7, 9, 8, 8, 6, 10, 7, 6, 8, 9, 6, 7, 8, 7, 9, 8, 9, 10, 9, 9, 10, 10, 10, 10, 10, 11, 7, 7, 7, 7, 6, 5, 5, 5, 6, 4, 5, 3, 4, 4, 4, 3, 1, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 1, 2, 2, 1, 2, 0, 2, 4, 4, 2, 1, 3, 2, 2, 4, 3, 4, 3, 4, 12, 1, 3, 3, 13, 13, 14, 15, 14, 15, 14 },	//75
			{ 8, 7, 6, 6, 7, 7, 6, 7, 8, 7, 9, 8, 8, 6, 10, 7, 6, 8, 9, 6, 7, 8, 7, 9, 8, 9, 10, 9, 9, 10, 10, 10, 10, 10, 11, 5, 6, 5, 5, 4, 5, 5, 5, 4, 4, 3, 1, 2, 3, 3, 3, 3, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 2, 2, 3, 3, 3, 2, 0, 2, 2, 1, 1, 2, 2, 2, 5, 3, 4, 3, 4, 12, 3, 4, 4, 13, 13, 14, 15, 14, 15, 14 },	//76
			{ 6, 5, 4, 4, 5, 5, 4, 5, 6, 5, 7, 6, 6, 4, 8, 5, 4, 6, 7, 4, 5, 6, 5, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 3, 4, 3, 3, 2, 3, 3, 3, 2, 2, 1, 1, 1, 1, 1, 2, 5, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 4, 4, 5, 5, 5, 4, 2, 0, 1, 2, 3, 2, 3, 4, 7, 5, 6, 5, 6, 10, 5, 6, 6, 11, 11, 12, 13, 12, 13, 12 },	//77
			{ 7, 6, 5, 5, 6, 6, 5, 6, 7, 6, 8, 7, 7, 5, 9, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 4, 5, 4, 4, 3, 4, 4, 4, 3, 3, 2, 1, 2, 2, 2, 3, 5, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 4, 4, 5, 5, 5, 4, 2, 1, 0, 2, 3, 3, 3, 4, 7, 5, 6, 5, 6, 11, 5, 6, 6, 12, 12, 13, 14, 13, 14, 13 },	//78
			{ 7, 6, 5, 6, 6, 6, 5, 6, 7, 6, 8, 7, 7, 5, 9, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 5, 6, 5, 5, 4, 4, 4, 4, 4, 3, 3, 1, 2, 3, 3, 2, 3, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 2, 2, 3, 3, 3, 2, 1, 2, 2, 0, 1, 1, 1, 2, 5, 3, 4, 3, 4, 11, 3, 4, 4, 12, 12, 13, 14, 13, 14, 13 },	//79
			{ 7, 6, 5, 7, 6, 6, 5, 6, 7, 6, 8, 7, 7, 5, 9, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 6, 6, 6, 6, 5, 4, 4, 4, 5, 3, 4, 2, 3, 3, 3, 2, 2, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 1, 1, 2, 2, 2, 1, 1, 3, 3, 1, 0, 2, 1, 1, 4, 2, 3, 2, 3, 11, 2, 3, 3, 12, 12, 13, 14, 13, 14, 13 },	//80
			{ 6, 5, 4, 6, 5, 5, 4, 5, 6, 5, 7, 6, 6, 4, 8, 5, 4, 6, 7, 4, 5, 6, 5, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 5, 5, 5, 5, 4, 3, 3, 3, 4, 2, 3, 2, 1, 2, 2, 1, 4, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 3, 3, 4, 4, 4, 3, 2, 2, 3, 1, 2, 0, 1, 2, 5, 3, 4, 3, 4, 10, 4, 5, 4, 11, 11, 12, 13, 12, 13, 12 },	//81
			{ 6, 5, 4, 6, 5, 5, 4, 5, 6, 5, 7, 6, 6, 4, 8, 5, 4, 6, 7, 4, 5, 6, 5, 7, 6, 7, 8, 7, 7, 8, 8, 8, 8, 8, 9, 5, 5, 5, 5, 4, 3, 3, 3, 4, 2, 3, 2, 2, 2, 2, 1, 3, 7, 8, 9, 10, 8, 8, 9, 9, 9, 9, 10, 10, 11, 11, 11, 11, 11, 12, 2, 2, 3, 3, 3, 2, 2, 3, 3, 1, 1, 1, 0, 1, 4, 2, 3, 2, 3, 10, 3, 4, 3, 11, 11, 12, 13, 12, 13, 12 },	//82
			{ 7, 6, 5, 7, 6, 6, 5, 6, 7, 6, 8, 7, 7, 5, 9, 6, 5, 7, 8, 5, 6, 7, 6, 8, 7, 8, 9, 8, 8, 9, 9, 9, 9, 9, 10, 6, 6, 6, 6, 5, 4, 4, 4, 5, 3, 4, 3, 3, 3, 3, 2, 3, 8, 9, 10, 11, 9, 9, 10, 10, 10, 10, 11, 11, 12, 12, 12, 12, 12, 13, 2, 2, 3, 3, 3, 2, 2, 4, 4, 2, 1, 2, 1, 0, 3, 1, 2, 1, 2, 11, 3, 3, 2, 12, 12, 13, 14, 13, 14, 13 },	//83
			{ 10, 9, 8, 10, 9, 9, 8, 9, 10, 9, 11, 10, 10, 8, 12, 9, 8, 10, 11, 8, 9, 10, 9, 11, 10, 11, 12, 11, 11, 12, 12, 12, 12, 12, 13, 9, 9, 9, 9, 8, 7, 7, 7, 8, 6, 7, 6, 6, 6, 6, 5, 4, 11, 12, 13, 14, 12, 12, 13, 13, 13, 13, 14, 14, 15, 15, 15, 15, 15, 16, 4, 3, 4, 3, 2, 4, 5, 7, 7, 5, 4, 5, 4, 3, 0, 2, 1, 2, 2, 14, 3, 1, 1, 15, 15, 16, 17, 16, 17, 16 },	//84
			{ 8, 7, 6, 8, 7, 7, 6, 7, 8, 7, 9, 8, 8, 6, 10, 7, 6, 8, 9, 6, 7, 8, 7, 9, 8, 9, 10, 9, 9, 10, 10, 10, 10, 10, 11, 7, 7, 7, 7, 6, 5, 5, 5, 6, 4, 5, 4, 4, 4, 4, 3, 3, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 2, 1, 2, 3, 2, 3, 3, 5, 5, 3, 2, 3, 2, 1, 2, 0, 1, 1, 2, 12, 3, 2, 1, 13, 13, 14, 15, 14, 15, 14 },	//85
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 5, 5, 5, 5, 4, 4, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 3, 2, 3, 4, 3, 4, 4, 6, 6, 4, 3, 4, 3, 2, 1, 1, 0, 1, 1, 13, 4, 2, 2, 14, 14, 15, 16, 15, 16, 15 },	//86
			{ 8, 7, 6, 8, 7, 7, 6, 7, 8, 7, 9, 8, 8, 6, 10, 7, 6, 8, 9, 6, 7, 8, 7, 9, 8, 9, 10, 9, 9, 10, 10, 10, 10, 10, 11, 7, 7, 7, 7, 6, 5, 5, 5, 6, 4, 5, 4, 4, 4, 4, 3, 4, 9, 10, 11, 12, 10, 10, 11, 11, 11, 11, 12, 12, 13, 13, 13, 13, 13, 14, 3, 2, 3, 4, 3, 3, 3, 5, 5, 3, 2, 3, 2, 1, 2, 1, 1, 0, 1, 12, 4, 2, 2, 13, 13, 14, 15, 14, 15, 14 },	//87
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 5, 5, 5, 5, 4, 4, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 4, 3, 4, 3, 2, 4, 4, 6, 6, 4, 3, 4, 3, 2, 2, 2, 1, 1, 0, 13, 3, 1, 2, 14, 14, 15, 16, 15, 16, 15 },	//88
			{ 4, 5, 6, 6, 7, 7, 7, 6, 8, 8, 9, 9, 9, 8, 10, 9, 9, 10, 11, 10, 10, 11, 11, 12, 11, 12, 12, 12, 12, 13, 13, 13, 13, 13, 14, 8, 6, 7, 7, 8, 9, 8, 7, 8, 8, 9, 11, 10, 10, 9, 9, 13, 3, 3, 3, 2, 2, 2, 1, 1, 2, 3, 2, 1, 2, 2, 2, 2, 2, 3, 12, 12, 13, 13, 13, 12, 12, 10, 11, 11, 11, 10, 10, 11, 14, 12, 13, 12, 13, 0, 13, 14, 13, 1, 1, 3, 4, 3, 4, 3 },	//89
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 4, 5, 5, 5, 4, 2, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 2, 2, 2, 1, 1, 1, 3, 5, 5, 3, 2, 4, 3, 3, 3, 3, 4, 4, 3, 13, 0, 2, 2, 14, 14, 15, 16, 15, 16, 15 },	//90
			{ 10, 9, 8, 10, 9, 9, 8, 9, 10, 9, 11, 10, 10, 8, 12, 9, 8, 10, 11, 8, 9, 10, 9, 11, 10, 11, 12, 11, 11, 12, 12, 12, 12, 12, 13, 9, 9, 9, 9, 8, 7, 7, 7, 8, 6, 7, 5, 6, 6, 6, 5, 3, 11, 12, 13, 14, 12, 12, 13, 13, 13, 13, 14, 14, 15, 15, 15, 15, 15, 16, 3, 2, 3, 2, 1, 3, 4, 6, 6, 4, 3, 5, 4, 3, 1, 2, 2, 2, 1, 14, 2, 0, 1, 15, 15, 16, 17, 16, 17, 16 },	//91
			{ 9, 8, 7, 9, 8, 8, 7, 8, 9, 8, 10, 9, 9, 7, 11, 8, 7, 9, 10, 7, 8, 9, 8, 10, 9, 10, 11, 10, 10, 11, 11, 11, 11, 11, 12, 8, 8, 8, 8, 7, 6, 6, 6, 7, 5, 6, 5, 5, 5, 5, 4, 3, 10, 11, 12, 13, 11, 11, 12, 12, 12, 12, 13, 13, 14, 14, 14, 14, 14, 15, 3, 2, 3, 2, 1, 3, 4, 6, 6, 4, 3, 4, 3, 2, 1, 1, 2, 2, 2, 13, 2, 1, 0, 14, 14, 15, 16, 15, 16, 15 },	//92
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 4, 3, 3, 3, 2, 2, 3, 4, 3, 2, 3, 3, 3, 3, 3, 4, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 1, 14, 15, 14, 0, 2, 4, 5, 4, 5, 4 },	//93
			{ 5, 6, 7, 7, 8, 8, 8, 7, 9, 9, 10, 10, 10, 9, 11, 10, 10, 11, 12, 11, 11, 12, 12, 13, 12, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15, 9, 7, 8, 8, 9, 10, 9, 8, 9, 9, 10, 12, 11, 11, 10, 10, 14, 4, 4, 3, 2, 3, 3, 2, 2, 2, 3, 2, 1, 2, 2, 2, 2, 2, 3, 13, 13, 14, 14, 14, 13, 13, 11, 12, 12, 12, 11, 11, 12, 15, 13, 14, 13, 14, 1, 14, 15, 14, 2, 0, 3, 4, 3, 4, 3 },	//94
			{ 6, 7, 8, 8, 9, 9, 9, 8, 10, 10, 11, 11, 11, 10, 12, 11, 11, 12, 13, 12, 12, 13, 13, 14, 13, 14, 14, 14, 14, 15, 15, 15, 15, 15, 16, 10, 8, 9, 9, 10, 11, 10, 9, 10, 10, 11, 13, 12, 12, 11, 11, 15, 5, 5, 4, 3, 4, 4, 3, 4, 3, 4, 3, 2, 3, 2, 2, 2, 1, 1, 14, 14, 15, 15, 15, 14, 14, 12, 13, 13, 13, 12, 12, 13, 16, 14, 15, 14, 15, 3, 15, 16, 15, 4, 3, 0, 1, 1, 1, 1 },	//95
			{ 7, 8, 9, 9, 10, 10, 10, 9, 11, 11, 12, 12, 12, 11, 13, 12, 12, 13, 14, 13, 13, 14, 14, 15, 14, 15, 15, 15, 15, 16, 16, 16, 16, 16, 17, 11, 9, 10, 10, 11, 12, 11, 10, 11, 11, 12, 14, 13, 13, 12, 12, 16, 6, 6, 5, 4, 5, 5, 4, 5, 4, 5, 4, 3, 4, 3, 2, 3, 2, 2, 15, 15, 16, 16, 16, 15, 15, 13, 14, 14, 14, 13, 13, 14, 17, 15, 16, 15, 16, 4, 16, 17, 16, 5, 4, 1, 0, 1, 1, 2 },	//96
			{ 6, 7, 8, 8, 9, 9, 9, 8, 10, 10, 11, 11, 11, 10, 12, 11, 11, 12, 13, 12, 12, 13, 13, 14, 13, 14, 14, 14, 14, 15, 15, 15, 15, 15, 16, 10, 8, 9, 9, 10, 11, 10, 9, 10, 10, 11, 13, 12, 12, 11, 11, 15, 5, 5, 4, 3, 4, 4, 3, 4, 3, 4, 3, 2, 3, 2, 1, 2, 2, 1, 14, 14, 15, 15, 15, 14, 14, 12, 13, 13, 13, 12, 12, 13, 16, 14, 15, 14, 15, 3, 15, 16, 15, 4, 3, 1, 1, 0, 2, 2 },	//97
			{ 7, 8, 9, 9, 10, 10, 10, 9, 11, 11, 12, 12, 12, 11, 13, 12, 12, 13, 14, 13, 13, 14, 14, 15, 14, 15, 15, 15, 15, 16, 16, 16, 16, 16, 17, 11, 9, 10, 10, 11, 12, 11, 10, 11, 11, 12, 14, 13, 13, 12, 12, 16, 6, 6, 5, 4, 5, 5, 4, 5, 4, 5, 4, 3, 4, 3, 3, 3, 2, 2, 15, 15, 16, 16, 16, 15, 15, 13, 14, 14, 14, 13, 13, 14, 17, 15, 16, 15, 16, 4, 16, 17, 16, 5, 4, 1, 1, 2, 0, 2 },	//98
			{ 6, 7, 8, 8, 9, 9, 9, 8, 10, 10, 11, 11, 11, 10, 12, 11, 11, 12, 13, 12, 12, 13, 13, 14, 13, 14, 14, 14, 14, 15, 15, 15, 15, 15, 16, 10, 8, 9, 9, 10, 11, 10, 9, 10, 10, 11, 13, 12, 12, 11, 11, 15, 5, 5, 4, 3, 4, 4, 3, 4, 3, 4, 3, 2, 3, 3, 3, 2, 1, 2, 14, 14, 15, 15, 15, 14, 14, 12, 13, 13, 13, 12, 12, 13, 16, 14, 15, 14, 15, 3, 15, 16, 15, 4, 3, 1, 2, 2, 2, 0 }	//99
		};
	}
}
