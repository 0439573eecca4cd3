package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * <h1>Traversal</h1>
 * 
 * Tracking class to keep track of traversed values by using a byte array. These values
 * are stored in the Traversal as 1 or 0 (really byte).<br>
 * <br>
 * Note that the size of the array is based on the max ID passed in at object creation time;
 * IDs greater than the max ID are ignored unless the max ID is expanded with expandMaxID().
 */
public class Traversal implements Serializable
{
	private static final long serialVersionUID = -7619820920296462236l;
	private byte[] flags;
	/**
	 * Counts the slots set to 1. add and remove change it only on a real 0/1 change, so it stays
	 * exact.
	 */
	private int count = 0;
	
	/**
	 * Allocates maxID+1 bytes so maxID itself is valid; maxID 9 gives slots 0 to 9. A negative id
	 * throws ArrayIndexOutOfBoundsException in any method.
	 */
	public Traversal(int maxID)
	{
		this.flags = new byte[maxID+1];
	}
	
	public Traversal(Traversal traversal)
	{
		// Copies the bytes so the two traversals change independently.
		this.flags = traversal.flags.clone();
		this.count = traversal.count;
	}
	
	/**
	 * Adds all the included ID's as 1
	 */
	public void add(int[] ids)
	{
		for(int id : ids)
			this.add(id);
	}
	
	/**
	 * Removes all the included ID's as 0
	 */
	public void remove(int[] ids)
	{
		for(int id : ids)
			this.remove(id);
	}
	
	/**
	 * Adds indicated id as traversed
	 */
	public void add(int id)
	{
		if(id<this.flags.length)
		{
			if(this.flags[id]==0)
				count++;
			this.flags[id]=1;
		}
	}
	
	/**
	 * Adds indicated Traversal as traversed (joins all traversed to this)
	 */
	public void add(Traversal t)
	{
		for(int id : t.getTraversed())
			this.add(id);
	}
	
	/**
	 * Removes indicated id as if untraversed
	 */
	public void remove(int id)
	{
		if(id<this.flags.length)
		{
			if(this.flags[id]==1)
				count--;
			this.flags[id]=0;
		}
	}
	
	/**
	 * Removes indicated Traversal as traversed (removes all traversed from this)
	 */
	public void remove(Traversal t)
	{
		for(int id : t.getTraversed())
			this.remove(id);
	}
	
	/**
	 * Returns true or false as to whether the id is set to traversed
	 */
	public boolean has(int id)
	{
		return(id<this.flags.length ? this.flags[id]==1 : false);
	}
	
	/**
	 * Gets the next ID in the indicated index in the flags of the Traversal. This method
	 * in conjunction with length() enables the traversal of the Traversal.
	 */
	public int get(int index)
	{
		// Scans linearly on every call and returns -1 when index is at or past length().
		int c = 0;
		for(int i=0; i < this.flags.length; i++)
			if(this.flags[i]==1)
			{
				if(c++==index)
					return(i);
			}
		return(-1);
	}
	
	/**
	 * Returns an array of currently traversed ID's in the Traversal.
	 */
	public int[] getTraversed()
	{
		// Sized from count, which must equal the number of slots set to 1.
		int[] t = new int[this.count];
		int index=0;
		for(int i=0; i < this.flags.length; i++)
			if(this.flags[i]==1)
				t[index++]=i;
		return(t);
	}
	
	/**
	 * Creates a Traversal that contains the union of this Traversal
	 * and the provided Traversal.
	 */
	public Traversal getTraversedUnion(Traversal t2)
	{
		Traversal t;
		// Cloning the side with the larger max ID first means every ID of the other side fits, so
		// none is dropped.
		if(t2.getMaxID()>getMaxID())
		{
			t = t2.clone();
			t.add(this);
		}
		else
		{
			t = this.clone();
			t.add(t2);
		}
		return(t);
	}
	
	/**
	 * Returns the number of traversed ID's in the Traversal
	 */
	public int length()
	{
		return(this.count);
	}
	
	/**
	 * Returns the max ID that can be assigned 1 in the Traversal.
	 */
	public int getMaxID()
	{
		return(this.flags.length-1);
	}
	
	/**
	 * Creates and returns a clone of this Traversal
	 */
	public Traversal clone()
	{
		return(new Traversal(this));
	}
	
	/**
	 * Expands the current max ID to a greater value, or does nothing if maxID is not greater than the
	 * current max ID.
	 */
	public void expandMaxID(int maxID)
	{
		if(maxID>getMaxID())
		{
			// New slots start at 0 and count is unchanged.
			byte[] temp = new byte[maxID+1];
			for(int i=0; i<this.flags.length; i++)
				temp[i] = this.flags[i];
			this.flags=temp;
		}
	}
}
