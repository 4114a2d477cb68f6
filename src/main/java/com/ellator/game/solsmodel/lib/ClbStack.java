/*
 * Fixed-capacity stack over an Object array; topIndex points at the newest item and is -1 when
 * empty. Push past capacity is silently dropped.
 */
package com.ellator.game.solsmodel.lib;

public class ClbStack {

	public Object items[];
	public int itemMaxNum;
	public int topIndex;

	public ClbStack(int size) {
		itemMaxNum = size;
		topIndex = -1;
		items = new Object[size];
	}

	public void Push(Object obj) {

		if (topIndex + 1 == itemMaxNum) {
			return;
		}

		items[++topIndex] = obj;
	}

	public Object Pop() {

		if (topIndex < 0)
			return null;

		return items[topIndex--];
	}
	public boolean Delete(int index) {

		if (index < 0)
			return false;

		if (index > topIndex)
			return false;

		while(index < topIndex)
		{
			// The left index is taken before ++index, so this copies items[i+1] into items[i];
			// [A,B,C] after Delete(0) becomes [B,C].
			items[index] = items[++index];
		}

		items[topIndex] = null;
		topIndex--;

		return true;
	}

	// 現在のトップの値を取得する(削除しない)
	public Object Peek() {

		if (topIndex < 0)
			return null;

		return items[topIndex];
	}

	public Object PeekIndex(int index) {
		if (index <= topIndex)
			return items[index];

		return null;
	}

	public int GetCount() {
		return topIndex + 1;
	}

	public boolean Empty() {
		return topIndex < 0;
	}
	public boolean Full() {
		return topIndex + 1 == itemMaxNum;
	}
}
