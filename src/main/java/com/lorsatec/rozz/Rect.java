package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * A rectangle held as its top-left and bottom-right points. The points are returned as stored, so
 * a caller may widen the rectangle through them.
 */
public class Rect implements Serializable {

	private static final long serialVersionUID = 418715140001L;

	private Point topLeft = null;
	private Point bottomRight = null;

	public Rect() {
	}

	public Point getTopLeft() {
		return topLeft;
	}

	public void setTopLeft(Point topLeft) {
		this.topLeft = topLeft;
	}

	public Point getBottomRight() {
		return bottomRight;
	}

	public void setBottomRight(Point bottomRight) {
		this.bottomRight = bottomRight;
	}

	@Override
	public String toString() {
		return "[" + topLeft + "]-[" + bottomRight + "]";
	}
}
