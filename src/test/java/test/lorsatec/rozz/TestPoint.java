/*
 * Checks that Point parses the string "12,5" into x 12 and y 5.
 */
package test.lorsatec.rozz;

import com.lorsatec.rozz.Point;

import junit.framework.TestCase;

public class TestPoint extends TestCase {

	public void testParse() {
		Point p = new Point("12,5");
		assertEquals(12, p.x);
		assertEquals(5, p.y);
	}

}
