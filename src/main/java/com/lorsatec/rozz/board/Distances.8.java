package com.lorsatec.rozz.board;

/**
 * Lookup table of move distances between the 64 squares of an 8×8 board. Square s sits at row s /
 * 8 and column s % 8, and each distance is max(|row gap|, |column gap|). For example, square 10
 * (row 1, column 2) to square 45 (row 5, column 5) is max(4, 3) = 4.
 */
public class Distances {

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
}
