/*
 * Checks Util.stripBetween on a long semicolon- and comma-separated piece listing.
 */
package test.lorsatec.rozz;

import com.lorsatec.rozz.Util;

import junit.framework.TestCase;

/**
 * Tests utility functions.
 */
public class TestUtil extends TestCase {

    /**
     * Tests the strip between method.
     */
    public void testStripBetween() {
        // As the expected value shows, each run starting at '%' is removed up to, but not
        // including, the next ',' or ';'. For example, "BLACK/IC*2%-5521.-4231!-5799.-3835,"
        // becomes "BLACK/IC*2,". A '%' run in the last entry, as in "A1:BLUE/INF%-4215.-3529;",
        // ends at its ';'.
        String end = Util.stripBetween("R4:GREEN/INF,BLACK/IU;Trell:RED/INF*4,RED/ARMOR,RED/GOV;T2:RED/INF*3,BLACK/LRNUTE,RED/GOV;Axia:BLUE/HQ,BLACK/IC*2%-5521.-4231!-5799.-3835,BLUE/GOV%-5209.-3770,BLACK/PATRIOT%-4064.-2687,BLUE/INF*2,BLACK/CC%-6111.-4096;A1:BLUE/INF%-4215.-3529;A6:BLUE/INF%-4776.-3234;Braxx:RED/HQ,BLACK/IC,RED/GOV,RED/INF*6,BLACK/LRNUTE;B5:RED/GOV,RED/ARMOR,RED/INF*3;Crull:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/INF*5,BLACK/IU,BLACK/LRNUKE;C1:BLACK/IU,BLACK/IC,GREEN/GOV,GREEN/INF*3;C2:GREEN/INF;C3:GREEN/INF,BLACK/IC"
                , '%', ",;", true);

        assertEquals( "R4:GREEN/INF,BLACK/IU;Trell:RED/INF*4,RED/ARMOR,RED/GOV;T2:RED/INF*3,BLACK/LRNUTE,RED/GOV;Axia:BLUE/HQ,BLACK/IC*2,BLUE/GOV,BLACK/PATRIOT,BLUE/INF*2,BLACK/CC;A1:BLUE/INF;A6:BLUE/INF;Braxx:RED/HQ,BLACK/IC,RED/GOV,RED/INF*6,BLACK/LRNUTE;B5:RED/GOV,RED/ARMOR,RED/INF*3;Crull:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/INF*5,BLACK/IU,BLACK/LRNUKE;C1:BLACK/IU,BLACK/IC,GREEN/GOV,GREEN/INF*3;C2:GREEN/INF;C3:GREEN/INF,BLACK/IC",end);
    }
}
