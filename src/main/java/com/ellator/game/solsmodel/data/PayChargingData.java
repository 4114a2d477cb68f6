/*
 * Holds one payment record and writes it through ClbRms in the order int, byte, byte, int, int,
 * long, always returning 1.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.lib.ClbRms;

public class PayChargingData {
    private int order;
    private byte code;
    private byte kindName;
    private int cnt;
    private int money;
    private long date;
    
    public int SaveData() {
        ClbRms.writeInt(order);
        ClbRms.writeByte(code);
        ClbRms.writeByte(kindName);
        ClbRms.writeInt(cnt);
        ClbRms.writeInt(money);
        ClbRms.writeLong(date);
        return 1;
    }

}
