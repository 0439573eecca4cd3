/*
 * Holds an ordered list of frames that play one at a time. tick advances the first active frame
 * and returns it, so frames run in list order, and null means every frame is finished. reset
 * rewinds all frames so the animation can replay. append adds another animation's frames to the
 * end.
 */
package com.lorsatec.android.rozz.library;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Animation {
	private int animatorId = -1;
	private LinkedList<AnimationFrame> frames = new LinkedList<AnimationFrame>();
	
	public Animation() {
	}
	public Animation(int animatorId) {
		this.animatorId = animatorId;
	}
	
	public void reset() {
		Iterator<AnimationFrame> ith = frames.iterator();
		while (ith.hasNext()) {
			ith.next().reset();
		}
	}
	
	/**
	 * Tick down the first active frame found.
	 * @return the frame to be animated. Returns NULL if the animation is finished.
	 */
	public AnimationFrame tick() {
		AnimationFrame frameToAnimate = null;
		if (!frames.isEmpty()) {
			for (int i=0; i < frames.size(); i++) {
				AnimationFrame animationFrame = frames.get(i);
				if (animationFrame.isActive()) {
					// changed starts as the frame's newFrame flag and is forced to true when
					// tickDown reports a change.
					animationFrame.changed = animationFrame.newFrame;
					if (animationFrame.tickDown()) {
						animationFrame.changed = true;
					}
					frameToAnimate = animationFrame;
					break;
				}
			}
		}
		return frameToAnimate;
	}

	public int getAnimatorId() {
		return animatorId;
	}

	public List<AnimationFrame> getFrames() {
		return frames;
	}
	
	public void append(Animation animation) {
		// The same frame objects are added, so both animations share their state.
		frames.addAll(animation.getFrames());
	}
}
