/*
 * Queues block coin payouts and releases them first-in first-out, one on each odd Applet.tick.
 * Each release fires a money-shoot effect near the coin's x and a coin-up burst carrying its
 * value.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.lib.ClbUtil;

public class SceneBlockcoin
{
    public int	coinCnt = 0;
    public static final int BLOCK_COIN_MAX=100;
    public int[] blockX = new int[BLOCK_COIN_MAX];
    public int[] blockValue = new int[BLOCK_COIN_MAX];

    public void Init()
    {
        coinCnt = 0;
    }

    public void AddBlockcoin(int x, int cnt)
    {
        blockX[coinCnt] = x;
        blockValue[coinCnt] = cnt;
        coinCnt++;
        Sound.SetEf(1);
    }

    public void Update()
    {
        if (coinCnt <= 0)
            return ;

        // Even ticks are skipped, which halves the release rate.
        if ((Applet.tick % 2) == 0)
            return ;

        // rand center to +-30dot shoot.
        GameMain.rectEff.AddEff_MoneyShoot(blockX[0] + ClbUtil.Rand(60) - 30);

        // add the coin up.
        GameMain.sceneCoin.CoinUpShootGenerate(blockX[0], 20, blockValue[0]);

        coinCnt--;
        if (coinCnt > 0)
        {
            // The remaining entries shift down one place, so index 0 is always the next one
            // released.
            ClbUtil.memcpy(blockX, 1, blockX, 0, coinCnt);
            ClbUtil.memcpy(blockValue, 1, blockValue, 0, coinCnt);
        }
    }


}
