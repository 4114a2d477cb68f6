package com.ellator.game.solsmodel.lib;

/**
 * Hash table with a fixed number of buckets and chained entries, so it holds any number of
 * objects. Several objects may share a key. The delegate gives the key of an object when it is
 * removed, and frees it on Delete.
 */
public class ClbHash
{
	static class Entry
	{
		int key;
		Object obj;
		Entry next;
	}

	Entry[] buckets;
	ClbHash_Delegate func;

	public ClbHash(int size)
	{
		buckets = new Entry[size];
	}

	public void SetHashFunc(ClbHash_Delegate delegate)
	{
		func = delegate;
	}

	int Bucket(int key)
	{
		// The second modulo keeps negative keys in range. For example, key -7 with 5 buckets gives
		// -2 + 5 = 3.
		return (key % buckets.length + buckets.length) % buckets.length;
	}

	public void Insert(int key, Object obj)
	{
		Entry e = new Entry();
		e.key = key;
		e.obj = obj;
		e.next = buckets[Bucket(key)];
		// New entries go in front, so the newest is found first.
		buckets[Bucket(key)] = e;
	}

	/**
	 * Takes obj (matched by identity) out of the table without freeing it; false when it is not
	 * there.
	 */
	public boolean Remove(Object obj)
	{
		// SetHashFunc must have run, and the delegate must give the key used at insert. Otherwise
		// the object is not found.
		int b = Bucket(func.HASH_FUNC(obj));
		for(Entry e = buckets[b], prev = null; e != null; prev = e, e = e.next)
		{
			if(e.obj == obj)
			{
				if(prev == null) buckets[b] = e.next;
				else prev.next = e.next;
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes obj and has the delegate free it; false when it is not in the table.
	 */
	public boolean Delete(Object obj)
	{
		if(!Remove(obj)) return false;
		func.HASH_DELETE(obj, this);
		return true;
	}
}
