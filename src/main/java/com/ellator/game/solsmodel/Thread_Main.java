/*
 * Frame loop thread: until bExit is set, it calls Applet.RefreshCB unless paused, then sleeps for
 * whatever remains of Applet.refreshTime after the callback's duration.
 */
package com.ellator.game.solsmodel;

import com.ellator.game.solsmodel.lib.ClbThread;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class Thread_Main extends ClbThread
{
    private long oldTime = 0;
    private long curTime = 0;

    public long gapTime = 0;

    public Thread_Main(Object _startFunc, int _prio, boolean _bStart)
    {
        super(_startFunc, _prio, _bStart);
    }

    @Override
    public void run()
    {
        try{
            while(bExit == false)
            {
                oldTime = ClbUtil.CurrentTimeMs();
                if(this.bPause == false) Applet.RefreshCB();
                gapTime = ClbUtil.CurrentTimeMs() - oldTime;
                // Example: a refreshTime of 33 and a 10 ms callback sleep 23 ms; a 31 ms callback
                // leaves 2, so the 3 ms floor applies.
                curTime = Applet.refreshTime - gapTime;

                if(curTime < 3) Thread.sleep(3);
                else Thread.sleep(curTime);
            }

        }
        catch(Exception e)
        {
            cons.OutputMsg(e.toString());

        }
    }
}
