/*
 * Contract for per-character data that subclasses initialize, save, load and copy.
 */
package com.ellator.game.solsmodel.data;

public abstract class GameCharInfo {

	public abstract void Initialize();

	public abstract int SaveData(int index, int page);

	public abstract int LoadData(int index, int page);

	public abstract void copy(GameCharInfo diff);
}
