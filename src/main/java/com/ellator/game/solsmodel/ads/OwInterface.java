/*
 * Declares init, resume and destroy hooks, an availability check and a point query for
 * implementers.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;

public interface OwInterface {

    public final static int owPoint = 0;

    public void OwDestroy();

    public void OwResume();

    public void OwInit();

    public void OwInitialize(Activity owActivity);

    public boolean OwCheckAvailable();

    public void OwQueryPoint();
}
