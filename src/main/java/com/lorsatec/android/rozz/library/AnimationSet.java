/*
 * Groups the animations that run side by side as one Animator step. The list is copy-on-write, so
 * the animator thread can iterate over it while other threads add or clear.
 */
package com.lorsatec.android.rozz.library;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimationSet
{
	private List<Animation> animations = new CopyOnWriteArrayList<Animation>();

	public void clear()
	{
		getAnimations().clear();
	}

	public void add(Animation animation)
	{
		animations.add(animation);
	}

	public void append(Animation animation)
	{
		// On an empty set this is the same as add. Otherwise the animation is passed to the first
		// animation's append and is not added to this list.
		if (animations.isEmpty())
		{
			add(animation);
		}
		else
		{
		    animations.get(0).append(animation);
		}
	}

	public void add(AnimationSet set)
	{
		// Copies the other set's animation references into this list; the other set is left as it
		// was.
		animations.addAll(set.getAnimations());
	}

	public List<Animation> getAnimations()
	{
		return animations;
	}

	public Iterator<Animation> iterator()
	{
		return animations.iterator();
	}

	public void reset()
    { 
	    Iterator<Animation> it = animations.iterator();
	    
        while (it.hasNext())
        {
            it.next().reset();
        }
    }
}
