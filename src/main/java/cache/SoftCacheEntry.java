/*
 * Pairs a key with a softly held item that the collector may clear, after which get() returns
 * null.
 */
package cache;

import java.lang.ref.SoftReference;

import sdk.PalmIdSdk;

public class SoftCacheEntry {
	public String key; // 缓存key
	public SoftReference<PalmIdSdk.ResourceItem> cachedValue;  // 缓存值 软引用持有
}
