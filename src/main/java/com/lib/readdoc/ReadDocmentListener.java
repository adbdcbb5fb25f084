/*
 * Declares a callback, readDOC, that receives a title string and a content string.
 */
package com.lib.readdoc;

public interface ReadDocmentListener{
	public void readDOC(String title, String content);
}
