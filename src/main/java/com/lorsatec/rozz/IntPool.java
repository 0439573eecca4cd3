package com.lorsatec.rozz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public class IntPool{

	public static IntPool instance = new IntPool();
	private static final int MAX = 51;
	
	// One stack of reusable arrays per array length.
	private ArrayList<Stack<int[]>> pool = new ArrayList<Stack<int[]>>(MAX);
	
	private IntPool(){
		// Seeds one array for each length from 0 through 50, so the first get of each such size
		// needs no allocation.
		for (int i=0;i<MAX;i++){
			Stack<int[]> stack = new Stack<int[]>();
			stack.push(new int[i]);
			pool.add(i,stack);
		}
	}
	
	/**
	 * Returns a pooled array of the given size, or a new one if none is left.
	 * 
	 * @param size
	 * @return
	 */
	public int[] get(int size){
		return (size<pool.size()&&pool.get(size)!=null&&!pool.get(size).empty()?pool.get(size).pop():new int[size]);
	}
	
	/**
	 * Clears the array and returns it to the pool.
	 * 
	 * @param array
	 */
	public void release(int[] array){
		// Zero-filled on return so the next get of this size receives a cleared array.
		Arrays.fill(array,0);
		if (array.length<pool.size()&&pool.get(array.length)!=null) pool.get(array.length).push(array);
		else {
			Stack<int[]> stack = new Stack<int[]>();
			stack.push(array);
			while (pool.size()<array.length) pool.add(new Stack<int[]>());
			pool.add(array.length,stack);
		}
	}
	
	public void close(){
		for (Stack<int[]> stack:pool){
			stack.clear();
		}
		pool.clear();
	}
}
