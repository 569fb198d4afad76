/*
 * Removes unwanted or duplicate elements from string lists. Both methods return new lists in the
 * order of the input and leave the inputs unchanged.
 */
package com.spring.eco.global.utils.object;

import java.util.ArrayList;

public class EcoListUtil {
	public static ArrayList<String> subtractList(ArrayList<?> targetList,
			ArrayList<?> excludeList) {

		// Either list being null gives null rather than an empty list.
		if (targetList == null || excludeList == null) {
			return null;
		}

		ArrayList<String> result = new ArrayList<String>();
		
		for (Object string : targetList) {
			if (!excludeList.contains(string)) {
				// Each kept element is cast to String, so a non-String element throws
				// ClassCastException.
				result.add((String) string);
			}
		}

		return result;
	}		

	/**
	 * Keeps the first occurrence of each value; a null targetList throws NullPointerException.
	 */
	public static ArrayList<String> removeDuplicateList(ArrayList<String> targetList) {
		ArrayList<String> resultList = new ArrayList<>();
		for (String string : targetList) {
			if (!resultList.contains(string)) {
				resultList.add(string);
			}
		}
		return resultList;
	}
}
