/*
 * Checks that Line.getSplits(2^a) returns a for a from 0 to 9, and prints the segments of a
 * diagonal split with segment(16).
 */
package test.lorsatec.rozz;

import com.lorsatec.rozz.Line;
import com.lorsatec.rozz.Point;

import junit.framework.TestCase;

public class TestLine extends TestCase {
	
	public void testMath() {
		for (int a = 0; a < 10; a++) {
			assertEquals(a, Line.getSplits((int)Math.pow(2, a)));
		}
	}
	
	public void testSegments() {
		Line test = new Line(new Point(0, 0), new Point(100, 100));
		Line[] lines;
		
		test.segment(16);
		lines = test.getSegments();
		for (Line l : lines) {
			System.out.println(l);
		}
		
	}
}
