package com.ellator.game.solsmodel.lib;

/**
 * Gives ClbHash the key of an object and frees an object removed from it.
 */
public interface ClbHash_Delegate
{
	/**
	 * The key an object is stored under; ClbLoader.ViewResHashFunc gives a resource's id.
	 */
	int HASH_FUNC(Object obj);

	/**
	 * Gets the table the object was in, so it can delete the resources nested in it from the same
	 * table.
	 */
	void HASH_DELETE(Object obj, ClbHash hash);
}
