/*
 * Static helpers that each walk a fixed path of keys and indexes through a nanojson object tree
 * and return one string found there. Every key comes from a decode call. Any exception along a
 * path, such as a missing node or a failed cast, is caught and logged under TAG. A helper that
 * stores its result in a local returns whatever was set before the failure, and the others return
 * an empty string.
 */
package app.json;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import logging.Logger;
import java.util.Iterator;

import static app.dispatch2.StringDecoder.decode;

/**
 * Reads display text out of nested JSON nodes. Every helper returns an empty
 * string and logs the exception when the expected structure is missing.
 */
public abstract class TextNodes {

	/**
	 * Label passed to the logger for every error caught in this class.
	 */
	public static final String TAG = decode(new byte[]{}, new byte[]{});
		
	/**
	 * Takes the element at index 1 of the first array, descends two objects to a second array, and
	 * joins one string from each of that array's elements, with no separator.
	 */
	public static String getDescription(JsonObject textSourceNode) {
		try {
			StringBuilder sb = new StringBuilder();
			Iterator iterator =
					textSourceNode.getArray(decode(new byte[]{}, new byte[]{}))
							.getObject(1)
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getArray(decode(new byte[]{}, new byte[]{}))
							.iterator();
			while (iterator.hasNext()) {
				// An element that is not an object throws ClassCastException, so the whole result
				// becomes "" and any text already joined is dropped.
				sb.append(
						((JsonObject) iterator.next()).getString(
								decode(new byte[]{}, new byte[]{}),
								null
						)
				);
			}
			return sb.toString();
		} catch (Exception e) {
			Logger.logError(TAG, e);
			return "";
		}
	}
	
	/**
	 * Runs two independent key checks. When both keys exist, the second assignment replaces the
	 * first.
	 */
	public static String getTypeText(JsonObject source) {
		String result = "";
		try {
			if ( source.containsKey(decode(new byte[]{}, new byte[]{})) ) {
				result = source.getObject(decode(new byte[]{}, new byte[]{}))
								.getObject(decode(new byte[]{}, new byte[]{}))
								.getString(decode(new byte[]{}, new byte[]{}), null);
			}
			// a later match takes precedence over the first one
			if ( source.containsKey(decode(new byte[]{}, new byte[]{})) ) {
				result = source.getObject(decode(new byte[]{}, new byte[]{}))
								.getString(decode(new byte[]{}, new byte[]{}), null);
			}
		} catch (Exception e) {
			// An exception in the second branch keeps the value from the first branch instead of
			// resetting it to "".
			Logger.logError(TAG, e);
		}
		return result;
	}

	/**
	 * Returns "" when the outer key is absent, without logging anything.
	 */
	public static String getParams(JsonObject source) {
		String result = "";
		try {
			if ( source.containsKey(decode(new byte[]{}, new byte[]{})) ) {
				result = source.getObject(decode(new byte[]{}, new byte[]{}))
								.getObject(decode(new byte[]{}, new byte[]{}))
								.getString(decode(new byte[]{}, new byte[]{}), null);
			}
		} catch (Exception e) {
			Logger.logError(TAG, e);
		}
		return result;
	}
	
	/**
	 * Reads only the first element of the array. An empty array ends up in the catch block.
	 */
	public static String getHeaderTitle(JsonObject source) {
		try {
			return source.getObject(decode(new byte[]{}, new byte[]{}))
					.getArray(decode(new byte[]{}, new byte[]{}))
					.getObject(0)
					.getString(decode(new byte[]{}, new byte[]{}), null);
		} catch (Exception e) {
			Logger.logError(TAG, e);
			return "";
		}
	}
	
	public static String getThumbnailUrl(JsonObject source) {
		try {
			JsonArray items =
					source.getObject(decode(new byte[]{}, new byte[]{}))
					.getObject(decode(new byte[]{}, new byte[]{}))
					.getObject(decode(new byte[]{}, new byte[]{}))
					.getArray(decode(new byte[]{}, new byte[]{}));
			// Uses the last entry, so three items give index 2. This keeps a later entry over an
			// earlier one in the array.
			return items.getObject( items.size() - 1 )
					.getString(decode(new byte[]{}, new byte[]{}), null);
		} catch (Exception e) {
			Logger.logError(TAG, e);
			return "";
		}
	}
	
	/**
	 * Follows the same first-element path as the start of getId's second branch, then reads a
	 * string from its first inner element.
	 */
	public static String getTitle(JsonObject source) {
		try {
			return source.getArray(decode(new byte[]{}, new byte[]{}))
					.getObject(0)
					.getObject(decode(new byte[]{}, new byte[]{}))
					.getObject(decode(new byte[]{}, new byte[]{}))
					.getArray(decode(new byte[]{}, new byte[]{}))
					.getObject(0)
					.getString(decode(new byte[]{}, new byte[]{}), null);
		} catch (Exception e) {
			Logger.logError(TAG, e);
			return "";
		}
	}

	/**
	 * The outer key decides the branch. The array path is tried only when that key is missing.
	 */
	public static String getId(JsonObject source) {
		String result = "";
		try {
			if ( source.containsKey(decode(new byte[]{}, new byte[]{})) ) {
				if (source.getObject(decode(new byte[]{}, new byte[]{})).has(decode(new byte[]{}, new byte[]{}))) {
					result = source
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getString(decode(new byte[]{}, new byte[]{}));
				}
				// Checked after the previous branch, so when both inner keys exist, this path's
				// value wins.
				if (source.getObject(decode(new byte[]{}, new byte[]{})).has(decode(new byte[]{}, new byte[]{}))) {
					result = source
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getObject(decode(new byte[]{}, new byte[]{}))
							.getString(decode(new byte[]{}, new byte[]{}));
				}
			}
			else if ( source.containsKey(decode(new byte[]{}, new byte[]{})) ) {
				// Descends through the first element of two nested arrays before four object
				// levels and a final string.
				result = source.getArray(decode(new byte[]{}, new byte[]{}))
						.getObject(0)
						.getObject(decode(new byte[]{}, new byte[]{}))
						.getObject(decode(new byte[]{}, new byte[]{}))
						.getArray(decode(new byte[]{}, new byte[]{}))
						.getObject(0)
						.getObject(decode(new byte[]{}, new byte[]{}))
						.getObject(decode(new byte[]{}, new byte[]{}))
						.getObject(decode(new byte[]{}, new byte[]{}))
						.getObject(decode(new byte[]{}, new byte[]{}))
						.getString(decode(new byte[]{}, new byte[]{}));
			}
		} catch (Exception e) {
			Logger.logError(TAG, e);
		}
		return result;
	}


}
