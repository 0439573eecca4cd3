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


}
