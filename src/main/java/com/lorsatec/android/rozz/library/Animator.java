/*
 * Background thread that plays a list of AnimationSet steps in order. On each tick it ticks every
 * animation of the current step, gathers the returned frames into one Animation bundle and hands
 * it to the Animatable board. When a step yields no frames it moves to the next step; after the
 * last step it stops animating, closes if autoClose is set, and sends endAnimate if anything was
 * drawn. pause, play and rewind work with the run loop through volatile flags, and the outer loop
 * starts a new pass from step 0 every ANIMATOR_SLEEP_MILLIS until close.
 */
package com.lorsatec.android.rozz.library;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs animations in a separate thread.
 * <p>
 * Each animation tick waits for whatever remains of the delay based on
 * Settings.instance.getAnimationSpeed(), or not at all if the tick took longer.
 */
public class Animator extends Thread
{
    /**
     * The tick delay is (11 - speed) * 5 ms. For example, speed 7 gives 20 ms and speed 10 gives 5
     * ms.
     */
    public static final int ANIMATION_TICK_MILLIS = 5;
    /**
     * Sleep between passes of the outer loop, after each playthrough.
     */
    public static final int ANIMATOR_SLEEP_MILLIS = 250;
    
	private int id = -1;
	private List<AnimationSet> animationSets = new CopyOnWriteArrayList<AnimationSet>();
	private Animatable board = null;
	private volatile boolean closed = false;
	private boolean autoClose = false;
	private volatile boolean animating = false;
	private volatile boolean signalPause = false;
	private volatile boolean paused = false;
	private boolean sendEndAnimation = false;
	/** Index of the current AnimationSet being processed. */
	private int currentSet = 0;

	public Animator(int id, String name, Animatable board, boolean autoClose)
	{
		this.id = id;
		setName("Animator_" + name);
		this.board = board;
		this.autoClose = autoClose;
	}

	public int getID()
	{
		return id;
	}
	
	public void pause()
	{
		// Waits only while the run loop is animating and not yet paused; in every other case pause
		// returns at once.
		if (!closed && !paused && animating)
		{
		    signalPause = true;

		    int i = 0;
		    final int DelayMillis = (11 - Settings.instance.getAnimationSpeed()) * ANIMATION_TICK_MILLIS;

		    // Waits until the run loop has seen signalPause and called setPaused(), or stops animating.
		    while (!paused && animating && !closed && i < 10000)
		    {
		        // Limits the wait to 10000 sleeps of DelayMillis, which is 50 seconds at speed 10,
		        // so a run loop that never reaches its pause check cannot hold the caller forever.
		        i++;

		        try
	            {
	                Thread.sleep(DelayMillis);
	            }
	            catch (InterruptedException e)
	            {
	            }
		    }
		}
	}
	
	private void setPaused()
	{
	    paused = true;
	}

	public void play()
	{
		signalPause = false;
		// Clearing paused ends the run loop's sleep loop, so playback continues after the current
		// sleep.
		paused = false;
	}

	public void rewind()
	{ 
		// Pausing first keeps the run loop from ticking while every step is reset. rewind does not
		// call play, so if the pause took effect the animator stays paused until play is called.
		pause();
	    
        Iterator<AnimationSet> it = animationSets.iterator();
        
        while (it.hasNext())
        {
            it.next().reset();
        }
        
        currentSet = 0;
	}
	
	public void clear()
	{
		getAnimations().clear();
		// play is called so that a paused run loop does not keep sleeping over an empty list.
		play();
	}

	/** Adds to the first step in the (Animator) stack. */
	public void add(Animation animation)
	{
		if (animationSets.isEmpty())
		{
		    AnimationSet set = new AnimationSet();
		    set.add(animation);
		    animationSets.add(set);
		}
		else
		{
			// Joins the first step, so it runs alongside the animations already in that step.
			animationSets.get(0).add(animation);
		}
	}

	/** Adds a new step to the (Animator) stack.  */
	public void append(Animation animation)
    {
	    AnimationSet set = new AnimationSet();
	    set.add(animation);
        animationSets.add(set);
    }

	/** Adds to the last step in the (Animator) stack.  */
	public void add(AnimationSet set)
	{
		if (animationSets.isEmpty())
		{
			// When the list is empty the set object itself becomes the first step; otherwise only
			// its animations are copied into the last step.
			animationSets.add(set);
		}
		else
		{
		    final AnimationSet addSet = animationSets.get(animationSets.size() - 1);
		    Iterator<Animation> it = set.getAnimations().iterator();
		    
            while (it.hasNext())
            {
                addSet.add(it.next());
            }
		}
	}

	/** Adds a new step to the (Animator) stack.  */
	public void append(AnimationSet set)
    {
        animationSets.add(set);
    }
	
	public List<AnimationSet> getAnimations()
	{
		return animationSets;
	}

	@Override
	public void run()
	{
		while(!closed)
		{
		    // Speed is read once per outer pass, so a speed change takes effect from the next
		    // playthrough.
		    int DelayMillis = (11 - Settings.instance.getAnimationSpeed()) * ANIMATION_TICK_MILLIS;
		    
			if (animationSets != null)
			{
				try
				{
					animating = true;
					currentSet = 0;
					// Starts true so the first bundle is always drawn; after that a bundle is sent
					// only when one of its frames reports changed.
					boolean somethingToDraw = true;
									
					while (!closed && animating)
					{
						long startMillis = System.currentTimeMillis();
						// A new bundle on each tick collects the frames from every animation in
						// the current step.
						Animation bundle = new Animation(id);
						
						if (animationSets.size() > currentSet)
						{
						    AnimationSet set = animationSets.get(currentSet);
						    final Iterator<Animation> it = set.iterator();
							
							while (!closed && it.hasNext())
							{
								AnimationFrame frame = it.next().tick();
								
								// A null from tick adds nothing for that animation on this tick.
								if (frame != null)
								{
									bundle.getFrames().add(frame);
									
									if (frame.changed)
									{
									    somethingToDraw = true;
									}
								}
							}
						}
						
						if (!bundle.getFrames().isEmpty())
						{
						    if (somethingToDraw)
						    {
						        animate(bundle);
						    }
							somethingToDraw = false;
						}
						else
						{
							// An empty bundle means no animation in this step produced a frame, so
							// play moves to the next step; past the last step, animating goes
							// false and the inner loop ends.
							currentSet++;
							
							if (animationSets.size() <= currentSet)
							{
								animating = false;
							}
						}
						
						if (signalPause)
						{
							// Pause is acknowledged only here, between ticks, so pause() never
							// returns while a tick is still gathering frames.
							setPaused();
						}
							
						long millis = System.currentTimeMillis();
						int elapsed = (int)(millis - startMillis); 
						
						do
						{
						    // Sleeps for what remains of the tick. For example, with DelayMillis
						    // 20 and a tick that took 8 ms it sleeps 12 ms. While paused it
						    // repeats the same sleep until play or close clears the flag.
						    Thread.sleep(elapsed >= DelayMillis ? 0 : DelayMillis - elapsed);
						
						} while (!closed && paused);
					}
				}
				catch (Exception e)
				{
					AndroidUtil.log("Animator.run", e);
				}

				if (autoClose)
				{
					// With autoClose the outer loop ends after this first playthrough.
					close();
				}
			}
			
			if (sendEndAnimation)
            {
                // sendEndAnimation is set by any bundle that was sent, so endAnimate goes out once
                // after a playthrough that drew something, and is then cleared.
                animate(null);
            }
			
			try
            {
                Thread.sleep(ANIMATOR_SLEEP_MILLIS);
            }
            catch (Exception e)
            {
                AndroidUtil.log("Animator.run2", e);
            }
		}
	}

	public void close()
	{
		closed = true;
	}

	private void animate(Animation animation)
	{
	    // With no board, nothing is sent and sendEndAnimation stays unchanged.
	    if (board != null)
	    {
	        if (animation != null)
	        {
	            sendEndAnimation = true;
	            board.animate(animation);
	        }
	        else
	        {
	            sendEndAnimation = false;
	            board.endAnimate(id);
	        }
	    }
	}
}
