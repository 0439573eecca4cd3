package test.lorsatec.rozz.ai;

/**
 * One personality's points in TestArena: 1 a win, 0.5 a draw. Sorts lowest points first, so the
 * arena prints ranks from the end.
 */
public class Score implements Comparable<Score>
{
	private String name;
	private int levelDepth;
	private int levelQuantity;
	private float points = 0f;

	public Score(String name, int levelDepth, int levelQuantity)
	{
		this.name = name;
		this.levelDepth = levelDepth;
		this.levelQuantity = levelQuantity;
	}

	public void add(float points)
	{
		this.points += points;
	}

	@Override
	public int compareTo(Score o)
	{
		return Float.compare(points, o.points);
	}

	@Override
	public String toString()
	{
		return name + " (depth " + levelDepth + ", quantity " + levelQuantity + "): " + points;
	}
}
