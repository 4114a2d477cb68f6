/*
 * Plugs ClbLoader's view-resource hashing and deletion routines into ClbHash by forwarding each
 * delegate callback straight to the matching ClbLoader static.
 */
package com.ellator.game.solsmodel;

import com.ellator.game.solsmodel.lib.ClbHash;
import com.ellator.game.solsmodel.lib.ClbHash_Delegate;
import com.ellator.game.solsmodel.lib.ClbLoader;

public class ResourceHash implements ClbHash_Delegate
{

    @Override
    public int HASH_FUNC(Object obj)
    {
        return ClbLoader.ViewResHashFunc(obj);
    }

    @Override
    public void HASH_DELETE(Object obj, ClbHash hash)
    {
        ClbLoader.ViewResHashDelete(obj, hash);
    }
}
