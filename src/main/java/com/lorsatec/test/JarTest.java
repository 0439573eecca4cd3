/*
 * Prints a fixed test string to standard output when run as a program.
 */
package com.lorsatec.test;

public class JarTest {

	public String getTestString() {
		return "JARTEST STRING";
	}
	public static void main(String[] args) {
		JarTest test = new JarTest();
		System.out.println(test.getTestString());
	}
}
