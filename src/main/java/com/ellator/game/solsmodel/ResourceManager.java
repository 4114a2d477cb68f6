/*
 * init_viewRes builds a fresh ClbHash sized by imgResCount and installs ResourceHash, replacing
 * any earlier table.
 */
package com.ellator.game.solsmodel;

import com.ellator.game.solsmodel.lib.ClbHash;

public final class ResourceManager
{
    public static ClbHash imgResHashTable = null;

    public static void init_viewRes(int imgResCount)
    {
        imgResHashTable = new ClbHash(imgResCount);
        imgResHashTable.SetHashFunc(new ResourceHash());
    }
}
